/*
 * Shows one shop's published discovery posts in a paged, pull-to-refresh list hosted by
 * FindShopHomePageActivity, and reads the shop from that activity's findShopInfo. lazyLoad
 * registers with EventBus, attaches the adapter and click routing, then requests page 0.
 * loadShopPushFind replaces the list on page 0 and appends on later pages, and finishRL resets the
 * dialog and spinners after each response. Item clicks pass a login check before clickType
 * dispatches to like, comment, share, goods or live handling. EventBus strings change the like or
 * comment count of the item at positions, which the adapter's home-click listener records.
 */
package com.ixvatro.video.shopping.module.findHomePage.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.FindSharePopupWindow;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryListBean;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryResult;
import com.ixvatro.video.shopping.module.find.entity.FindShopInfo;
import com.ixvatro.video.shopping.module.find.entity.LikeFindResult;
import com.ixvatro.video.shopping.module.findComment.FindCommentActivity;
import com.ixvatro.video.shopping.module.findHomePage.FindShopHomePageActivity;
import com.ixvatro.video.shopping.module.findHomePage.adapter.FindShopPushAdapter;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.LivePlayBackActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.SkipLivePlayBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopPushFragment extends BaseFragment {
    @BindView(R.id.rv_find_shoppush)
    RecyclerView rvFindShoppush;
    @BindView(R.id.sr_find_shoppush)
    SmartRefreshLayout srFindShoppush;
    FindShopPushAdapter findShopPushAdapter;
    /**
     * Zero-based page for the next request; 0 makes the response replace the list instead of
     * extending it.
     */
    private int page_index = 0;
    /**
     * Last-page flag copied from each successful response; load-more checks it before requesting.
     */
    private boolean isEnd = false;
    /**
     * Starts as the adapter's empty backing list, then holds only the most recent page after each
     * success.
     */
    List<FindDiscoevryListBean> findShopPush_history_list;
    /**
     * True while a swipe refresh or load-more is running, which suppresses the loading dialog;
     * finishRL clears it.
     */
    private boolean isRefreshAndLoadMore = false;
    private String findShopId = "";
    private LoadingDialogManager loadingDialogManager;
    private FindShopInfo findShopInfo;
    /**
     * Index of the item last reported by the adapter's home-click listener; the EventBus count
     * updates edit this item, defaulting to index 0.
     */
    private int positions = 0;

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
        return R.layout.fragment_shoppush;
    }

    @Override
    protected void initView(View view) {
        findShopPush_history_list = new ArrayList<>();
        findShopInfo = new FindShopInfo();
        // The cast requires the host to be FindShopHomePageActivity, and its findShopInfo must be
        // set before lazyLoad, because loadShopPushFind reads getShopId from it.
        findShopInfo = ((FindShopHomePageActivity) getActivity()).findShopInfo;
        initListenter();
        // Cancelling the dialog runs an empty hook, so it does not stop a request in flight.
        loadingDialogManager = new LoadingDialogManager(getContext()) {
            @Override
            public void cancle() {

            }
        };

    }

    @Override
    protected void lazyLoad() {
        // The guard keeps a repeated lazyLoad from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        findShopPushAdapter = new FindShopPushAdapter(getContext(), findShopPush_history_list);
        rvFindShoppush.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        rvFindShoppush.setAdapter(findShopPushAdapter);
        // Every child view except the goods link goes through clickStatus, so it needs a login
        // first.
        findShopPushAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_find_imgView:
                    clickStatus(view, R.id.iv_find_imgView, position);
                    break;
                case R.id.rl_find_like://点赞
                    clickStatus(view, R.id.rl_find_like, position);

                    break;
                case R.id.rl_find_comment://评论

                    clickStatus(view, R.id.rl_find_comment, position);
                    break;
                case R.id.tv_find_share://分享
                    clickStatus(view, R.id.tv_find_share, position);

                    break;
                case R.id.tv_find_shopping_info:

                    // The goods link skips the login check and calls clickType directly.
                    clickType(view, R.id.tv_find_shopping_info, position);
                    break;
            }
        });
        findShopPushAdapter.setFindPreResultHomeClickListenter(position -> {//主播主页获取position
            positions = position;
        });
        // Resetting to page 0 makes the first response replace any data the adapter already holds.
        page_index = 0;
        loadShopPushFind();


    }

    /***
     * 获取到数据
     */
    public void loadShopPushFind() {
        // Only loads not started by a swipe gesture show the modal dialog, since gestures have
        // their own spinner.
        if (!isRefreshAndLoadMore) {
            loadingDialogManager.show();
        }
        RequestManager.shopDiscoveryList(getActivity(), findShopInfo.getShopId(), TransfUtil.getUserId(), page_index, 2, new CommonCallback<FindDiscoevryResult>() {
            @Override
            public void onSuccess(FindDiscoevryResult data) {
                if (data != null) {
                    isEnd = data.isEnd();
                    // The field now holds just this page; the full list shown is the adapter's
                    // data.
                    findShopPush_history_list = data.getList();
                    // For example, a refresh (page_index 0) replaces the rows, while page_index 3
                    // appends its items after the earlier pages.
                    if (page_index == 0) {
                        findShopPushAdapter.setNewData(findShopPush_history_list);
                    } else {
                        findShopPushAdapter.addData(findShopPush_history_list);
                    }
                    // This tests the adapter's whole list, so an empty later page still leaves the
                    // content view showing earlier items.
                    if (findShopPushAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_refund_empty, "暂无发布~");
                    }

                } else {
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_refund_empty, "暂无发布~");
                }
                finishRL();

            }

            @Override
            public void onError(int code, String error) {
                finishRL();
                // Code 99 selects the no-network status layout; any other code shows the generic
                // error layout.
                if (code == 99) {
                    baseNoNet(R.layout.status_no_network);
                } else {
                    baseError(R.layout.status_error);
                }


            }
        });
    }


    private void initListenter() {
        // Status-view callbacks: onRefresh restarts from page 0, while the error and no-network
        // retries reload the current page_index with the dialog shown.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout mRefreshLayout) {
                mRefreshLayout.finishRefresh();
                page_index = 0;
                loadShopPushFind();
            }

            @Override
            public void onErrorClick() {
                loadShopPushFind();
            }

            @Override
            public void onNetClick() {
                loadShopPushFind();

            }
        });
        Initrecyclerview.initRecyclerview(getActivity(), srFindShoppush).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout mRefreshLayout) {
                page_index = 0;
                isRefreshAndLoadMore = true;
                loadShopPushFind();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout mRefreshLayout) {
                // isEnd comes from the last response; when it is set, no request is made and the
                // footer shows no more data.
                if (isEnd) {
                    srFindShoppush.finishLoadMoreWithNoMoreData();
                } else {
                    srFindShoppush.resetNoMoreData();
                    // The page advances before the request, so a retry from the error view asks
                    // for this same incremented page.
                    page_index++;
                    isRefreshAndLoadMore = true;
                    loadShopPushFind();
                }


            }
        });

    }

    /**
     * Both onSuccess and onError call this, so the dialog and both spinners stop after each
     * response.
     */
    private void finishRL() {
        isRefreshAndLoadMore = false;
        loadingDialogManager.dismiss();
        srFindShoppush.finishRefresh();
        srFindShoppush.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String str) {
        if ("like_prise_shop".equals(str)) {
            changePriseNum(true);
        } else if ("unlike_prise_shop".equals(str)) {
            changePriseNum(false);
        } else if ("refresh_comment".equals(str)) {
            changeCommentNum();
        }

    }

    /**
     * clickType runs only when the login check reports a fresh login or an existing session;
     * notLoggedIn and onLoginError do nothing.
     */
    private void clickStatus(View view, int id, int position) {
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                clickType(view, id, position);
            }

            @Override
            public void onLoggedIn() {
                clickType(view, id, position);
            }

            @Override
            public void notLoggedIn() {
            }

            @Override
            public void onLoginError(int code, String message) {
            }
        });
    }


    private void clickType(View view, int id, int position) {
        switch (id) {
            case R.id.iv_find_imgView:
                clickLiveType(position);
                break;
            case R.id.rl_find_like://点赞
                likeFind(findShopPushAdapter.getData().get(position).getDiscovery_id(), position);
                break;
            case R.id.rl_find_comment://评论
                skipCommentFind(findShopPushAdapter.getData().get(position).getDiscovery_id());

                break;
            case R.id.tv_find_share://分享
                new FindSharePopupWindow().findShareDia(getContext(), view, findShopPushAdapter.getData().get(position).getShareInfo());
                break;
            case R.id.tv_find_shopping_info:
                // The context is cast to the host activity, and an empty string is passed together
                // with the item's goods id.
                JumpShopLiveUtils.intentActivity((FindShopHomePageActivity) getContext(), "", findShopPushAdapter.getData().get(position).getGoodsId());
                break;
        }
    }

    /**
     * 点赞
     */
    private void likeFind(String discoveryId, int position) {
        RequestManager.likeFind(TransfUtil.getUserId(), discoveryId, new CommonCallback<LikeFindResult>() {
            @Override
            public void onSuccess(LikeFindResult data) {
                // The count and liked state come from the server's reply, not from a local
                // increment.
                findShopPushAdapter.getData().get(position).setPraise_num(data.getPraiseNum());
                findShopPushAdapter.getData().get(position).setDiscoveryPraise(data.isPraiseStatus());
                findShopPushAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.showToast(getActivity(), "" + error);

            }
        });
    }


    private void skipCommentFind(String discoveryId) {
        setActivityIntentClass(getActivity(), FindCommentActivity.class, discoveryId);
    }


    /**
     * A blank count reads as 0, so "7" becomes "8" on like and "6" on unlike. A non-numeric count
     * makes parseInt throw NumberFormatException. This edits the item at positions, not the row
     * that was clicked.
     */
    public void changePriseNum(boolean isLike) {
        int num = 0;

        if (!TextUtils.isEmpty(findShopPushAdapter.getData().get(positions).getPraise_num())) {
            num = Integer.parseInt(findShopPushAdapter.getData().get(positions).getPraise_num());

        }
        findShopPushAdapter.getData().get(positions).setDiscoveryPraise(isLike);
        findShopPushAdapter.getData().get(positions).setPraise_num((isLike ? num + 1 : num - 1) + "");
        refershTypeList();
    }

    /**
     * Edits the item at positions and only ever adds one comment.
     */
    private void changeCommentNum() {
        // An empty count is read as 0, e.g. "4" becomes "5" and "" becomes "1".
        int num = 0;
        if (!TextUtils.isEmpty(findShopPushAdapter.getData().get(positions).getCommentNum())) {
            num = Integer.parseInt(findShopPushAdapter.getData().get(positions).getCommentNum());
        }

        findShopPushAdapter.getData().get(positions).setCommentNum(num + 1 + "");
        refershTypeList();
    }

    private void refershTypeList() {
        // Rebinds every row, since the EventBus paths record an index but do not notify a single
        // item.
        findShopPushAdapter.notifyDataSetChanged();
    }


    // 跳转直播或者实播回放
    private void clickLiveType(int position) {
        // "-1" stands in when the status is blank and matches no case, so it ends in the default
        // toast; getScheduleInfo must be non-null here.
        String scheduleStatus = "-1";
        FindShopHomePageActivity findShopHomePageActivity = ((FindShopHomePageActivity) getActivity());
        if (!TextUtils.isEmpty(findShopPushAdapter.getData().get(position).getScheduleInfo().getSchedule_status())) {

            scheduleStatus = findShopPushAdapter.getData().get(position).getScheduleInfo().getSchedule_status();
        }
        switch (scheduleStatus) {
            // Passes the item's shop id and the host activity's class name to LiveActivity.
            case "2"://正在直播
                LiveSkipResult liveSkipResult = new LiveSkipResult();
                liveSkipResult.setShopId(findShopPushAdapter.getData().get(position).getShopInfo().getShopId());
                liveSkipResult.setSkipName(findShopHomePageActivity.getIntent().getComponent().getClassName());


                findShopHomePageActivity.setIntentClass(LiveActivity.class, liveSkipResult);
                break;
            case "3":
                ToastUtils.getInstanc(getContext()).showToast("实播回放正在整理中，请稍后！");
                break;
            case "5"://实播回放
                // Playback needs both the shop id and the schedule's live id, plus the host class
                // name.
                SkipLivePlayBack skipLivePlayBack = new SkipLivePlayBack();
                skipLivePlayBack.setSuppId(findShopPushAdapter.getData().get(position).getShopInfo().getShopId());
                skipLivePlayBack.setLiveId(findShopPushAdapter.getData().get(position).getScheduleInfo().getLiveId());
                skipLivePlayBack.setPackageName(findShopHomePageActivity.getIntent().getComponent().getClassName());
                findShopHomePageActivity.setIntentClass(LivePlayBackActivity.class, skipLivePlayBack);
                break;
            // Statuses "0" and "6" share one toast.
            case "0":
            case "6"://已下架
                ToastUtils.getInstanc(getContext()).showToast("实播回放已经下架，请观看本店其它实播！");

                break;
            case "1"://历史列表

                // Opens PlayBackListActivity with the shop id and the schedule's live id.
                findShopHomePageActivity.setIntentLiveClass(PlayBackListActivity.class, findShopPushAdapter.getData().get(position).getShopInfo().getShopId(), findShopPushAdapter.getData().get(position).getScheduleInfo().getLiveId());
                break;
            // Reached by any status not listed above, including the blank-status "-1".
            default:
                ToastUtils.getInstanc(getContext()).showToast("缺少信息,无法查看!");


                break;

        }


    }


}
