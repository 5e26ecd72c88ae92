/*
 * Shows a paged list of discovery posts for the goods id passed in the intent, and routes taps on
 * each post to like, share, comment, goods or live screens. initView registers with EventBus,
 * reads the id and sets up the status-view and pull-refresh/load-more listeners. initData builds
 * the adapter and starts the first request. getUserPartneratask fetches the page named by
 * pageIndex, replaces or appends the adapter data, and records isEnd for later load-more calls.
 * Most taps pass through a login check in clickStatus before clickType acts on them. String events
 * received through EventBus change, in place, the post chosen by positions or listBean.
 */
package com.ixvatro.video.shopping.module.findJc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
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
import com.ixvatro.video.shopping.module.find.entity.FindShopInfo;
import com.ixvatro.video.shopping.module.find.entity.LikeFindResult;
import com.ixvatro.video.shopping.module.find.interfaces.OnFindPreResultHomeClickListenter;
import com.ixvatro.video.shopping.module.findComment.FindCommentActivity;
import com.ixvatro.video.shopping.module.findHomePage.FindShopHomePageActivity;
import com.ixvatro.video.shopping.module.findJc.adapter.FindJcAdapter;
import com.ixvatro.video.shopping.module.findJc.entity.FindJcResult;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.LivePlayBackActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.SkipLivePlayBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindJcActivity extends BaseActivity {

    @BindView(R.id.iv_show_all_find)
    ImageView ivShowAllFind;
    @BindView(R.id.rl_show_all_find)
    RelativeLayout rlShowAllFind;
    @BindView(R.id.rl_find_jc_title)
    RelativeLayout rlFindJcTitle;
    @BindView(R.id.sr_find_jc)
    SmartRefreshLayout srFindJc;
    @BindView(R.id.ll_find_jc_back)
    LinearLayout llFindJcBack;
    @BindView(R.id.tv_find_jc_title)
    TextView tvFindJcTitle;
    @BindView(R.id.rv_find_jc)
    RecyclerView rvFindJc;
    private FindJcAdapter findJcAdapter;
    /**
     * Read from the "activity_intent_Tag" extra in initView and sent with every page request.
     */
    private String goodsId;
    private LoadingDialogManager loadingDialogManager;
    /**
     * Zero-based page sent with the request. A value of 0 makes onSuccess replace the adapter
     * data, and higher values append to it. Load-more increments it and onError steps it back.
     */
    private int pageIndex = 0;
    /**
     * Copied from each successful result. When true, the next load-more stops with the
     * no-more-data state instead of sending a request.
     */
    private boolean isEnd = false;
    /**
     * Index of the post last reported by the adapter's popup callback. changePriseNum and
     * changeCommentNum update the post at this index.
     */
    private int positions = 0;
    /**
     * Post last touched, set both by item-child clicks and by the popup callback. Follow and
     * unfollow events change the shop info of this post.
     */
    private FindDiscoevryListBean listBean;
    /**
     * Shop info of the first adapter item after each non-empty load. It is passed to the shop home
     * page by the show-all button.
     */
    public FindShopInfo findShopInfo;
    @Override
    protected int getContentView() {
        return R.layout.activity_find_jc;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so onGetMessage receives events while the
        // activity exists.
        EventBus.getDefault().register(this);
        goodsId = getIntent().getStringExtra("activity_intent_Tag");
        // The cancel override does nothing, so closing the dialog leaves any running request to
        // finish and call finishRL.
        loadingDialogManager = new LoadingDialogManager(FindJcActivity.this) {
            @Override
            public void cancle() {

            }
        };

        // Sets up the status-view callbacks and the refresh and load-more listeners on srFindJc.
        initListenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        findJcAdapter = new FindJcAdapter(FindJcActivity.this);
        rvFindJc.setLayoutManager(new LinearLayoutManagerUtils(FindJcActivity.this, RecyclerView.VERTICAL, false));
        rvFindJc.setAdapter(findJcAdapter);
        //item点击
        findJcAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //记录当前点击的数据
                listBean = findJcAdapter.getData().get(position);
                // Like, share, media and comment taps go through clickStatus, so they act only for
                // a logged-in user. A goods tap skips the check and goes straight to clickType.
                switch (view.getId()) {
                    case R.id.rl_find_like://点赞
                        clickStatus(view, R.id.rl_find_like, position);
                        break;
                    case R.id.tv_find_share://分享
                        clickStatus(view, R.id.tv_find_share, position);
                        break;
                    case R.id.iv_find_imgView://点击视频或直播
                        clickStatus(view, R.id.iv_find_imgView, position);
                        break;
                    case R.id.tv_find_shopping_info://点击商品
                        clickType(view, R.id.tv_find_shopping_info, position);
                        break;
                    case R.id.rl_find_comment://点击评论列表
                        clickStatus(view, R.id.rl_find_comment, position);
                        break;
                }
            }
        });
        //弹窗点击回调
        findJcAdapter.setFindPreResultHomeClickListenter(new OnFindPreResultHomeClickListenter() {
            @Override
            public void onFindPreHomeClick(int position) {
                //记录当前位置及数据
                positions = position;
                // This callback is the only place positions is set, so later like and comment
                // events update the post at this index.
                listBean = findJcAdapter.getData().get(position);
            }
        });
        //获取数据
        getUserPartneratask();
    }

    //获取数据
    private void getUserPartneratask() {
        // Shown for every request and dismissed in finishRL on both success and error.
        loadingDialogManager.show();
        RequestManager.getGoodsDiscovery(TransfUtil.getUserId(), pageIndex, goodsId, new CommonCallback<FindJcResult>() {
            @Override
            public void onSuccess(FindJcResult findJcResult) {
                if (findJcResult != null) {
                    isEnd = findJcResult.isEnd();
                    // For example, a pull-refresh sets pageIndex to 0, so the returned list
                    // replaces the adapter data. After two load-mores pageIndex is 2 and that page
                    // is appended.
                    if (pageIndex == 0) {
                        findJcAdapter.setNewData(findJcResult.getList());
                    } else {
                        findJcAdapter.addData(findJcResult.getList());
                    }
                    // The size check counts the whole adapter list, not just this page, so an
                    // empty later page keeps the content view when earlier pages loaded.
                    if (findJcAdapter.getData().size()>0){
                        findShopInfo=findJcAdapter.getData().get(0).getShopInfo();
                        baseContent();
                    }else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_refund_empty,"暂无发布~");
                    }
                }else {
                    // A null result shows the same empty view as an empty list. isEnd keeps its
                    // previous value.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_refund_empty,"暂无发布~");
                }

                // Reached on both branches, so the refresh and load-more indicators are closed
                // whatever the result.
                finishRL();
            }

            @Override
            public void onError(int code, String message) {
                // The error path stops the indicators and steps a failed load-more back one page.
                // The list and the status view stay as they were.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                finishRL();
            }
        });
    }

    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                // The status view's own indicator closes at once. The reload then starts again
                // from page 0.
                refreshLayout.finishRefresh();
                pageIndex = 0;
                getUserPartneratask();
            }

            @Override
            public void onErrorClick() {
                // Retry uses the current pageIndex.
                getUserPartneratask();
            }

            @Override
            public void onNetClick() {
                getUserPartneratask();
            }
        });
        //刷新监听
        Initrecyclerview.initRecyclerview(FindJcActivity.this, srFindJc).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 0 makes onSuccess replace the list rather than append to it.
                pageIndex = 0;
                getUserPartneratask();

            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // isEnd reflects the most recent successful page. If page 1 came back with isEnd
                // true, the next pull-up shows no-more-data and pageIndex stays 1.
                if (isEnd) {
                    //返回true，已经加载全部
                    srFindJc.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears any earlier no-more-data state before the next page is requested.
                    srFindJc.resetNoMoreData();
                    pageIndex++;
                    getUserPartneratask();
                }
            }
        });
    }

    /**
     * Ends both the refresh and load-more indicators and dismisses the loading dialog. Both
     * request callbacks finish with this call.
     */
    private void finishRL() {
        srFindJc.finishRefresh();
        srFindJc.finishLoadMore();
        loadingDialogManager.dismiss();
    }

    @OnClick({R.id.ll_find_jc_back, R.id.rl_show_all_find})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_find_jc_back:
                closeActivity();
                break;
            case R.id.rl_show_all_find:
                // findShopInfo stays null until a load containing at least one post has succeeded.
                setIntentClass(FindShopHomePageActivity.class, findShopInfo);
                break;
        }
    }

    /**
     * Runs clickType only when the user is already logged in or has just logged in successfully.
     * If the user is not logged in, or login fails, the tap has no effect.
     */
    private void clickStatus(final View view, final int id, final int position) {
        LoginUtil.checkLogin(FindJcActivity.this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult result) {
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

    /**
     * 点击事件
     */
    private void clickType(View view, int id, int position) {
        // Dispatches on the child view id. It reads the post at position from the adapter data as
        // it stands when the call runs, which may be after a login.
        switch (id) {
            case R.id.rl_find_like://点赞
                likeFind(findJcAdapter.getData().get(position).getDiscovery_id(), position);
                break;
            case R.id.tv_find_share://分享
                new FindSharePopupWindow().findShareDia(FindJcActivity.this, view, findJcAdapter.getData().get(position).getShareInfo());
                break;
            case R.id.iv_find_imgView://点击视频或直播
                clickLiveType(position);
                break;
            case R.id.tv_find_shopping_info://点击商品
                JumpShopLiveUtils.intentActivity(FindJcActivity.this, "", findJcAdapter.getData().get(position).getGoodsId());
                break;
            case R.id.rl_find_comment://点击评论列表
                skipCommentFind(findJcAdapter.getData().get(position).getDiscovery_id());
                break;
        }
    }

    //点赞
    private void likeFind(String id, final int position) {
        // The server reply carries the new count and praise state. Both are written onto the post
        // at position, and then the whole list is redrawn.
        RequestManager.likeFind(TransfUtil.getUserId(), id, new CommonCallback<LikeFindResult>() {
            @Override
            public void onSuccess(LikeFindResult likeFindResult) {
                findJcAdapter.getData().get(position).setPraise_num(likeFindResult.getPraiseNum());
                findJcAdapter.getData().get(position).setDiscoveryPraise(likeFindResult.isPraiseStatus());
                findJcAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.getInstanc(FindJcActivity.this).showToast("" + message);
            }
        });
    }

    //跳转评论
    private void skipCommentFind(String discoveryId) {
        setIntentClass(FindCommentActivity.class, discoveryId);
    }

    //点赞或取消点赞
    public void changePriseNum(boolean status) {
        // Updates the post at positions locally, without a request. For example, a count of "12"
        // with status true becomes "13", and with false it becomes "11". An empty count starts
        // from 0.
        int likeNum = 0;
        if (!TextUtils.isEmpty(findJcAdapter.getData().get(positions).getPraise_num())) {
            likeNum = Integer.parseInt(findJcAdapter.getData().get(positions).getPraise_num());
        }
        findJcAdapter.getData().get(positions).setDiscoveryPraise(status);
        findJcAdapter.getData().get(positions).setPraise_num(status ? (likeNum + 1) + "" : (likeNum - 1) + "");
        refershTypeList();
    }

    //评论数加一
    private void changeCommentNum() {
        // An empty or null count is treated as 0.
        int commNum = 0;
        if (!TextUtils.isEmpty(findJcAdapter.getData().get(positions).getCommentNum())) {
            commNum = Integer.parseInt(findJcAdapter.getData().get(positions).getCommentNum());
        }
        // For example, "4" becomes "5", and an empty count becomes "1".
        findJcAdapter.getData().get(positions).setCommentNum((commNum + 1) + "");
        refershTypeList();
    }

    /**
     * Redraws every visible item, not only the changed one.
     */
    private void refershTypeList() {
        findJcAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unregistering, no further events reach this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //处理点赞、评论和关注事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String messageEvent) {
        if ("like_prise_shop".equals(messageEvent)) {//点赞
            changePriseNum(true);
        } else if ("unlike_prise_shop".equals(messageEvent)) {//取消点赞
            changePriseNum(false);
        } else if ("refresh_comment".equals(messageEvent)) {
            changeCommentNum();
        } else if ("unfllow_shop".equals(messageEvent)) {
            nofollowShopsChangeLocal(listBean);
        } else if ("fllow_shop".equals(messageEvent)) {
            followShopsChangeLocal(listBean);
        }
    }

    /*** 取消关注*/
    private void nofollowShopsChangeLocal(FindDiscoevryListBean changeBean) {
        // Only the local follow flag changes and the list is redrawn. No request is sent from
        // here.
        changeBean.getShopInfo().setFollow(false);
        refershTypeList();
    }

    /*** 关注*/
    private void followShopsChangeLocal(FindDiscoevryListBean changeBean) {
        changeBean.getShopInfo().setFollow(true);
        refershTypeList();
    }

    //跳转直播
    private void clickLiveType(int position) {

        // A missing or empty status becomes "-1", which matches no case and shows the
        // missing-information toast.
        String schedule_status = "-1";
        if (!TextUtils.isEmpty(findJcAdapter.getData().get(position).getScheduleInfo().getSchedule_status())) {
            schedule_status = findJcAdapter.getData().get(position).getScheduleInfo().getSchedule_status();
        }
        // Case "5" opens playback with the shop and live ids, "1" opens the playback list with the
        // same ids, and "2" opens the live room with the shop id. Cases "3", "0" and "6" only show
        // a toast.
        switch (schedule_status) {
            case "5":// 回放
                SkipLivePlayBack skipPlayBack = new SkipLivePlayBack();
                skipPlayBack.setSuppId(findJcAdapter.getData().get(position).getShopInfo().getShopId());
                skipPlayBack.setLiveId(findJcAdapter.getData().get(position).getScheduleInfo().getLiveId());
                skipPlayBack.setPackageName(getIntent().getComponent().getClassName());
                setIntentClass(LivePlayBackActivity.class, skipPlayBack);
                break;
            case "1":// 实播
                setIntentLiveClass(PlayBackListActivity.class, findJcAdapter.getData().get(position).getShopInfo().getShopId(), findJcAdapter.getData().get(position).getScheduleInfo().getLiveId());
                break;
            case "2":// 直播
                LiveSkipResult liveSkipResult = new LiveSkipResult();
                liveSkipResult.setShopId(findJcAdapter.getData().get(position).getShopInfo().getShopId());
                liveSkipResult.setSkipName(getIntent().getComponent().getClassName());
                setIntentClass(LiveActivity.class, liveSkipResult);
                break;
            case "3":
                ToastUtils.getInstanc(this).showToast("实播回放正在整理中，请稍后！");
                break;
            case "0":
            case "6":
                ToastUtils.getInstanc(this).showToast("实播回放已经下架，请观看本店其它实播！");
                break;
            default:
                ToastUtils.getInstanc(this).showToast("缺少信息,无法查看!");
                break;
        }
    }
}
