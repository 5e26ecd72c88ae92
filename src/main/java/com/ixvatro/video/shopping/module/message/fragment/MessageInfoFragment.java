/*
 * Shows promotion notices as a paged pull-to-refresh list and opens a screen for each tapped
 * notice. initView attaches the refresh and load-more listeners, and lazyLoad builds the adapter
 * and click handling and then requests the first page. All requests share page_index and isEnd: a
 * refresh sets the index to 0 so the response replaces the rows, load-more raises it so the
 * response is appended, and a failure steps it back. Tapping a card sends a mark-read request and
 * at once opens a screen chosen by the notice type.
 */
package com.ixvatro.video.shopping.module.message.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.message.MsgInfoActivity;
import com.ixvatro.video.shopping.module.message.adapter.MessageYHNoticeAdapter;
import com.ixvatro.video.shopping.module.message.entity.LogisticsListResult;
import com.ixvatro.video.shopping.module.message.entity.LogisticsNotice;
import com.ixvatro.video.shopping.module.message.entity.NoticeMessage;
import com.ixvatro.video.shopping.module.seckill.SeckillActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.ixvatro.video.shopping.module.vipAssemble.VipAssembleActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class MessageInfoFragment extends BaseFragment {

    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.message_list_refresh)
    SmartRefreshLayout messageListRefresh;
    private MessageYHNoticeAdapter mMessageYHNoticeAdapter;
    private MsgInfoActivity mActivity;
    /**
     * Zero-based page sent with each request. A value of 0 makes a successful response replace the
     * rows, and any higher value makes it append.
     */
    private int page_index = 0;
    /**
     * Copied from every successful response. Load-more reads it to decide whether to request
     * another page.
     */
    private boolean isEnd = false;

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_msg_yh;
    }


    @Override
    protected void initView(View rootView) {
        // Navigation goes through the host activity's intent helpers, so the host is kept here
        // when it is a MsgInfoActivity.
        if (getContext() instanceof MsgInfoActivity) {
            mActivity = (MsgInfoActivity) getContext();
        }
        initListener();
    }

    @Override
    protected void lazyLoad() {
        // The adapter is created here and not in initView, so anything that touches
        // mMessageYHNoticeAdapter, such as setUnReadChangeRead, depends on lazyLoad having run.
        mMessageYHNoticeAdapter = new MessageYHNoticeAdapter(getContext(), R.layout.item_msg_yh_list);
        rvMessage.setLayoutManager(new LinearLayoutManagerUtils(getContext(), RecyclerView.VERTICAL, false));
        rvMessage.setAdapter(mMessageYHNoticeAdapter);

        mMessageYHNoticeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    case R.id.cv_item_msg:
                        // The read request is asynchronous, and the navigation on the next line
                        // does not wait for it.
                        singleChangeNotify(position);
                        skipMethod(mMessageYHNoticeAdapter.getData().get(position));
                        break;
                    // Both the shop name and the logo open ShopLiveActivity with that row's shop
                    // id.
                    case R.id.tv_xx_shop_name:
                    case R.id.iv_xx_shop_logo:
                        mActivity.setIntentShopClass(ShopLiveActivity.class,mMessageYHNoticeAdapter.getData().get(position).getShopInfo().getShopId());
                        break;
                }

            }
        });
        getNotifyActivity();
    }

    /**
     * Picks the target from notifyType. "3" opens PlayBackListActivity with the row's shop id, "1"
     * opens TreasureDetailsActivity with the extend id, "2" opens VipAssembleActivity and "4"
     * opens SeckillActivity. Any other code does nothing, and types 1 and 2 first check the end
     * time.
     */
    private void skipMethod(LogisticsNotice logisticsNotice) {

        Log.e("skipMethod: ",TimeUtils.getCurTimeLongGMT()+"");
        switch (logisticsNotice.getNotifyType()) {
            case "3":
                mActivity.setIntentClass(PlayBackListActivity.class, logisticsNotice.getShopInfo().getShopId());
                break;
            case "1":
                // The end time is scaled by 1000 before the comparison. For example, an end time
                // of 90 gives 90000, so a current value of 90001 shows a toast and returns without
                // navigating.
                if (TimeUtils.getCurTimeLongGMT()>logisticsNotice.getNotifyBody().getActivityEndTime()*1000) {
                    ToastUtils.s(getContext(), "活动已结束！");
                    return;
                }
                mActivity.setIntentClass(TreasureDetailsActivity.class, logisticsNotice.getExtendId());
                break;
            case "2":
                if (TimeUtils.getCurTimeLongGMT()>logisticsNotice.getNotifyBody().getActivityEndTime()*1000) {
                    ToastUtils.s(getContext(), "活动已结束！");
                    return;
                }
                mActivity.setIntentClass(VipAssembleActivity.class);
                break;
            case "4":
                mActivity.setIntentClass(SeckillActivity.class);
                break;
        }

    }

    /**
     * Requests page page_index for the current user. The callback chooses between replacing and
     * appending from the value page_index holds when the response arrives.
     */
    private void getNotifyActivity() {
        RequestManager.getNotifyActivity(getContext(), TransfUtil.getUserId(), page_index, new CommonCallback<LogisticsListResult>() {
            @Override
            public void onSuccess(LogisticsListResult data) {
                if (data != null) {
                    isEnd = data.isEnd();
                    if (page_index == 0) {
                        // Page 0 replaces all rows, which is how a pull-to-refresh clears older
                        // data.
                        mMessageYHNoticeAdapter.setNewData(data.getList());
                    } else {
                        mMessageYHNoticeAdapter.addData(data.getList());
                    }
                    // The empty state depends on the adapter's total data and not on this page, so
                    // an empty later page keeps the existing rows on screen.
                    if (mMessageYHNoticeAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wyhcx, "暂时没有优惠促销活动哦~");
                    }
                } else {
                    // A null response shows the empty state but leaves the adapter data and isEnd
                    // unchanged.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wyhcx, "暂时没有优惠促销活动哦~");
                }
                // Both indicators are stopped because the same request serves both refresh and
                // load-more.
                finishRL();
            }

            @Override
            public void onError(int i, String error) {
                // On failure the list stays as it is. An index already raised by load-more is
                // rolled back so the same page is requested again.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(getActivity(), messageListRefresh).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes the next success replace the rows instead of appending.
                page_index = 0;
                getNotifyActivity();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isEnd) {
                    // When the last response reported the end, the footer shows its no-more state
                    // and no request is sent.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears any earlier no-more state so the footer can load again.
                    refreshLayout.resetNoMoreData();
                    // Raised before the request goes out. onError lowers it again if the request
                    // fails.
                    page_index++;
                    getNotifyActivity();
                }
            }
        });
    }

    private void finishRL() {
        messageListRefresh.finishRefresh();
        messageListRefresh.finishLoadMore();
    }

    /**
     * Marks every loaded row as read in memory only and redraws the whole list. No server request
     * is made here.
     */
    public void setUnReadChangeRead() {
        for (int i = 0; i < mMessageYHNoticeAdapter.getData().size(); i++) {
            mMessageYHNoticeAdapter.getData().get(i).setHasReaded(true);
        }
        mMessageYHNoticeAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the promotion mark-read action for the row's notify id. Only on success does it post a
     * refreshMsgList event with value "0" and update that row.
     */
    private void singleChangeNotify(int position) {
        RequestManager.changeUnRead(getContext(), "setnotifyactivityread",
                TransfUtil.getUserId(), mMessageYHNoticeAdapter.getData().get(position).getNotifyId(), new CommonCallback<NoticeMessage>() {
                    @Override
                    public void onSuccess(NoticeMessage data) {
                        EventBusValue eventBusValue = new EventBusValue();
                        eventBusValue.setType("refreshMsgList");
                        eventBusValue.setValue("0");
                        EventBus.getDefault().post(eventBusValue);

                        mMessageYHNoticeAdapter.getData().get(position).setHasReaded(true);
                        // UPDATE_READ is passed as a RecyclerView payload, so the adapter can
                        // apply a partial bind for the read state instead of rebinding the full
                        // row.
                        mMessageYHNoticeAdapter.notifyItemChanged(position, MessageYHNoticeAdapter.UPDATE_READ);
                    }

                    @Override
                    public void onError(int i, String error) {

                    }
                });
    }
}
