/*
 * Shows the paged list of system notifications inside MsgInfoActivity and sends each tapped
 * notification to its destination screen. Paging works through page_index and isEnd, which are
 * shared between the refresh and load-more listeners and the getNotifySystem callback. Tapping a
 * card asks the server to mark it read and at the same time dispatches on the notification type in
 * skipMethod. Type "2" goes on to skipAct's action switch, which may first fetch live-room or
 * partner-task details before navigating. Tapping the follow icon follows the row's extend id and
 * refreshes that row's intimacy and read state. setUnReadChangeRead marks every loaded row read
 * locally.
 */
package com.ixvatro.video.shopping.module.message.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.JoinLiveResult;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.message.MsgInfoActivity;
import com.ixvatro.video.shopping.module.message.adapter.MessageXTTZAdapter;
import com.ixvatro.video.shopping.module.message.entity.LogisticsListResult;
import com.ixvatro.video.shopping.module.message.entity.LogisticsNotice;
import com.ixvatro.video.shopping.module.message.entity.NoticeMessage;
import com.ixvatro.video.shopping.module.orderDetails.OrderDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.updateIntimacyResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class MessageXTInfoFragment extends BaseFragment {

    /**
     * Zero-based page sent with each request. Page 0 replaces the list and higher pages append.
     */
    private int page_index = 0;
    private MessageXTTZAdapter mMessageXTTZAdapter;
    @BindView(R.id.message_list_refresh)
    SmartRefreshLayout messageListRefresh;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    /**
     * Copied from the latest non-null response. While it is true, load-more stops sending
     * requests.
     */
    private boolean isEnd = false;
    /**
     * Set only when the host is a MsgInfoActivity. All navigation in this fragment goes through
     * it.
     */
    private MsgInfoActivity mActivity;

    @Override
    protected int getContentView() {
        return R.layout.fragment_msg_yh;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView(View view) {
        if (getContext() instanceof MsgInfoActivity) {
            mActivity = (MsgInfoActivity) getContext();
        }
        // The listeners end in callbacks that use the adapter created in lazyLoad, so lazyLoad is
        // expected to run before any refresh or load-more.
        initListener();
    }

    @Override
    protected void lazyLoad() {
        // The adapter is created here rather than in initView, so it and the first request wait
        // until lazyLoad runs.
        mMessageXTTZAdapter = new MessageXTTZAdapter(getContext(), R.layout.item_msg_xttz_list);
        rvMessage.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMessage.setAdapter(mMessageXTTZAdapter);
        mMessageXTTZAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The follow icon and the whole card are handled separately, so tapping the icon
                // does not also navigate.
                switch (view.getId()) {
                    case R.id.img_follow_msg:
                        //关注好友
                        setFollow(position);
                        break;
                    case R.id.cv_item_msg:
                        // The read request is sent and navigation starts right away, without
                        // waiting for the server's reply.
                        singleChangeNotify(position);
                        skipMethod(mMessageXTTZAdapter.getData().get(position));
                        break;
                }
            }
        });
        // The first request uses page_index 0.
        getNotifySystem();
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    /**
     * Follows the user given by the row's extend id. position is fixed when the tap happens, and
     * the callback updates that same index.
     */
    private void setFollow(final int position) {
        RequestManager.setFollowFriends(getContext(), TransfUtil.getUserId(), mMessageXTTZAdapter.getData().get(position).getExtendId(), new CommonCallback<updateIntimacyResult>() {
            @Override
            public void onSuccess(updateIntimacyResult result) {
                if (result != null) {
                    // Only the intimacy value from the response is stored. The UPDATE_FOLLOW
                    // payload lets the adapter redraw just the follow part of that row.
                    mMessageXTTZAdapter.getData().get(position).setIntimacy(result.getIntimacy());
                    mMessageXTTZAdapter.notifyItemChanged(position, MessageXTTZAdapter.UPDATE_FOLLOW);
                    ToastUtils.showToast(getContext(), "关注成功");
                    // A successful follow also marks the notification read on the server.
                    singleChangeNotify(position);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed follow only shows the server's message. The row stays unchanged.
                ToastUtils.showToast(getContext(), msg);
            }
        });
    }

    //系统通知列表
    private void getNotifySystem() {
        RequestManager.getNotifySystem(getContext(), TransfUtil.getUserId(), page_index, new CommonCallback<LogisticsListResult>() {
            @Override
            public void onSuccess(LogisticsListResult logisticsListResult) {
                // A null result is handled like an empty list and shows the empty state.
                if (logisticsListResult != null) {
                    isEnd = logisticsListResult.isEnd();
                    // For example, after refresh a 10-item page 0 replaces the list, and a 10-item
                    // page 1 from load-more then brings it to 20 rows.
                    if (page_index == 0) {
                        mMessageXTTZAdapter.setNewData(logisticsListResult.getList());
                    } else {
                        mMessageXTTZAdapter.addData(logisticsListResult.getList());
                    }
                    // The empty state depends on the adapter's total, so an empty later page keeps
                    // the rows already loaded.
                    if (mMessageXTTZAdapter.getData().size() <= 0) {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wzhtz, "暂时没有系统通知哦~");
                    } else {
                        baseContent();
                    }
                } else {
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wzhtz, "暂时没有系统通知哦~");
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load-more moves back one page, for example from 3 to 2, so the next try
                // asks for the same page. Page 0 stays at 0.
                if (page_index > 0) {
                    page_index = page_index - 1;
                }
                finishRL();
            }
        });
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(getActivity(), messageListRefresh).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 0 makes the response replace the list.
                page_index = 0;
                getNotifySystem();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    // This clears an earlier no-more-data state before asking for the next page.
                    refreshLayout.resetNoMoreData();
                    page_index = page_index + 1;
                    getNotifySystem();
                }
            }
        });
    }

    /**
     * Both indicators are stopped because the same callback ends both refresh and load-more.
     */
    private void finishRL() {
        messageListRefresh.finishRefresh();
        messageListRefresh.finishLoadMore();
    }

    /**
     * Only the local read flags change and no request is sent. The whole list is then redrawn.
     */
    public void setUnReadChangeRead() {
        for (int i = 0; i < mMessageXTTZAdapter.getData().size(); i++) {
            mMessageXTTZAdapter.getData().get(i).setHasReaded(true);
        }
        mMessageXTTZAdapter.notifyDataSetChanged();
    }

    //设为已读
    private void singleChangeNotify(final int listPosition) {
        // The "setnotifysystemyread" action and the row's notify id tell the server which
        // notification to mark read.
        RequestManager.changeUnRead(getContext(), "setnotifysystemyread", TransfUtil.getUserId(), mMessageXTTZAdapter.getData().get(listPosition).getNotifyId(), new CommonCallback<NoticeMessage>() {
            @Override
            public void onSuccess(NoticeMessage noticeMessage) {
                // On success, a refreshMsgList event carrying "3" is posted on the default
                // EventBus, and then the row is flagged read.
                EventBusValue eventBusValue = new EventBusValue();
                eventBusValue.setType("refreshMsgList");
                eventBusValue.setValue("3");
                EventBus.getDefault().post(eventBusValue);
                mMessageXTTZAdapter.getData().get(listPosition).setHasReaded(true);
                // The UPDATE_READ payload redraws only the read state of that row.
                mMessageXTTZAdapter.notifyItemChanged(listPosition, MessageXTTZAdapter.UPDATE_READ);
            }

            // A failure is ignored, so the row still looks unread.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Any notification type not handled in the switch below does nothing when tapped.
     */
    private void skipMethod(LogisticsNotice item) {
        /*1、4 订单详情
        2 按链接类型跳转
        8 店铺*/
        switch (item.getNotifyType()) {
            case "1":
            case "4":
                // The extend id is passed on as the order that the details screen opens.
                mActivity.setIntentOrderDetailsClass(OrderDetailsActivity.class, item.getExtendId());
                break;
            case "2":
                skipAct(item);
                break;
            case "8":
                mActivity.setIntentShopClass(ShopLiveActivity.class, item.getShopInfo().getShopId());
                break;
        }
    }

    //判断OpenLink类型
    private void skipAct(final LogisticsNotice logisticsNotice) {
        /*live 直播间
        shop 店铺入口
        h5 H5地址
        goods 商品ID
        partnerTasks 合伙人任务*/
        switch (logisticsNotice.getNotifyBody().getAct()) {
            // The meaning of the notify body's value depends on act: it is a shop id for shop and
            // live, a URL for h5, and a task id for partnerTasks. Any act not listed does nothing.
            case "goods":
                JumpShopLiveUtils.intentActivity(mActivity, "", logisticsNotice.getNotifyBody().getValue());
                break;
            case "shop":
                //店铺首页入口
                LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
                    @Override
                    public void onLoginSuccess(LoginResult loginResult) {
                        mActivity.setIntentShopClass(ShopLiveActivity.class, logisticsNotice.getNotifyBody().getValue());
                    }

                    @Override
                    public void onLoggedIn() {
                        mActivity.setIntentShopClass(ShopLiveActivity.class, logisticsNotice.getNotifyBody().getValue());
                    }

                    @Override
                    public void notLoggedIn() {

                    }

                    @Override
                    public void onLoginError(int code, String msg) {

                    }
                });
                break;
            case "live":
                //直播间入口
                if (!TextUtils.isEmpty(logisticsNotice.getNotifyBody().getValue())) {
                    getLiveRtmpUrl(mActivity, logisticsNotice.getNotifyBody().getValue());
                } else {
                    ToastUtils.getInstanc(getContext()).showToast("店铺为空");
                }
                break;
            case "h5":
                // The URL is passed to HomeWebViewActivity inside a HomeModularListBean.
                HomeModularListBean homeModularListBean = new HomeModularListBean();
                homeModularListBean.setUrl(logisticsNotice.getNotifyBody().getValue());
                mActivity.setIntentClass(HomeWebViewActivity.class, homeModularListBean);
                break;
            case "partnerTasks":
                getPartnerTask(mActivity, logisticsNotice.getNotifyBody().getValue());
                break;
        }
    }

    //获取合伙人任务信息并跳转商品
    private void getPartnerTask(final BaseActivity activity, String sid_task) {
        // Fetches product details for the task id. With no best partner task, or one whose id is
        // empty, the product opens with the false flag. Otherwise the task id is passed along with
        // the product id. Errors are ignored.
        RequestManager.getPartnerInfo(sid_task, new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                if (result.getBestOnePartnerTasks() == null || TextUtils.isEmpty(result.getBestOnePartnerTasks().getUserPartnerTasksId())) {
                    JumpShopLiveUtils.intentActivity(activity, "", result.getProductId(), false);
                } else {
                    JumpShopLiveUtils.intentActivity(activity, "", result.getProductId(), result.getBestOnePartnerTasks().getUserPartnerTasksId());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void getLiveRtmpUrl(final BaseActivity activity, final String value) {
        // Joins the shop's live room first to find out whether it is streaming now.
        RequestManager.joinLiveRoom(activity, TransfUtil.getUserId(), value, new CommonCallback<JoinLiveResult>() {
            @Override
            public void onSuccess(JoinLiveResult result) {
                // If the room is live, LiveActivity opens with the shop id and the calling
                // activity's class name as skipName. Otherwise the playback list opens with the
                // shop id and the returned live id.
                if (result.getLive().isLiving()) {
                    LiveSkipResult liveSkipResult = new LiveSkipResult();
                    liveSkipResult.setShopId(value);
                    liveSkipResult.setSkipName(activity.getIntent().getComponent().getClassName());
                    activity.setIntentClass(LiveActivity.class, liveSkipResult);
                } else {
                    activity.setIntentLiveClass(PlayBackListActivity.class, value, result.getLiveId());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed join shows the server's message as a toast.
                ToastUtils.showToast(activity, "" + msg);
            }
        });
    }
}
