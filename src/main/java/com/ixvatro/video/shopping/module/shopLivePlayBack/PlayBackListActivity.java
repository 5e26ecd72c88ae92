/*
 * Shows one shop's live schedule in three card sections: current live streams, upcoming streams
 * and past-stream replays, with the shop's header above them. Each load calls
 * RequestManager.getliveschedule with the supplier id, live id, user id and page_index.
 * initPlayBack then fills the three adapters from the response and shows or hides each section by
 * its item count. Paging applies only to the replay list: page 0 replaces every list, and later
 * pages append replays. Every tap on a list item or the header first goes through
 * LoginUtil.checkLogin, then clickType runs the navigation or share action.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.PlayBackSharePopupWindow;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.IdeaScrollView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.find.entity.FindShareInfo;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.dialog.NewLiveShareDialog;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.live.entity.SbgShareInfo;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.adapter.ShopLiveCountDownAdapter;
import com.ixvatro.video.shopping.module.shopLivePlayBack.adapter.ShopLivingAdapter;
import com.ixvatro.video.shopping.module.shopLivePlayBack.adapter.ShopLivingForeshowAdapter;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.LiveCountResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.LiveScheduleResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.LiveScheduleShopInfoBean;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.LivingForeshowResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.LivingResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.SkipLivePlayBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播回顾列表
 */
public class PlayBackListActivity extends BaseActivity {

    @BindView(R.id.multi_title)
    RelativeLayout multi_title;
    @BindView(R.id.rv_living)
    RecyclerView rvLiving;
    @BindView(R.id.rv_live_foreshow)
    RecyclerView rvLiveForeshow;
    @BindView(R.id.rv_living_foreshow)
    RecyclerView rvLivingForeshow;
    @BindView(R.id.tv_living_foreshow)
    TextView tvLivingForeshow;
    @BindView(R.id.srl_playback)
    SmartRefreshLayout srlPlayback;
    @BindView(R.id.ll_live_yg)
    LinearLayout llLiveYg;
    @BindView(R.id.view_yg)
    View viewYg;
    List<LivingResult> livingResults;//正在直播list
    List<LiveCountResult> liveCountResults;//直播预告list
    List<LivingForeshowResult> livingForeshowResults;//直播回顾list
    ShopLivingAdapter shopLivingAdapter;
    ShopLiveCountDownAdapter shopLiveCountDownAdapter;
    ShopLivingForeshowAdapter shopLivingForeshowAdapter;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_shop_location)
    TextView tvShopLocation;
    @BindView(R.id.rl_btn_share_shop)
    RelativeLayout rlBtnShareShop;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.cv_playback_top)
    CardView cvPlaybackTop;
    @BindView(R.id.cv_playback_center)
    CardView cvPlaybackCenter;
    @BindView(R.id.cv_playback_bottom)
    CardView cvPlaybackBottom;
    @BindView(R.id.rl_empty_live_play_back)
    RelativeLayout rlEmptyLivePlayBack;
    @BindView(R.id.iv_empty_live_play_back)
    ImageView ivEmptyLivePlayBack;
    @BindView(R.id.rl_iv_shop_logo)
    RelativeLayout rlIvShopLogo;
    @BindView(R.id.rl_shop_info_title)
    RelativeLayout rlShopInfoTitle;
    @BindView(R.id.rl_click_back)
    RelativeLayout rlClickBack;
    String suppId = "";//供应商id
    String liveId = "";//直播间id
    /**
     * Copied from the replay list's end flag in each response; the load-more listener reads it to
     * decide whether another page is requested.
     */
    private boolean isEnd = false;
    /**
     * Zero-based page requested by loadPlayBackList; refreshes reset it to 0, load-more raises it,
     * and a failed request lowers it again.
     */
    private int page_index = 0;
    /**
     * Shop info from the latest response; clickType takes the shop id for LiveActivity jumps from
     * here, so those jumps need a loaded response first.
     */
    private LiveScheduleShopInfoBean scheduleShopInfoBean;
    /**
     * Guards the header so logo, name and address are filled only from the first successful
     * response of this activity instance.
     */
    private boolean isFirst = false;

    @Override
    protected int getContentView() {
        // Layout that holds the bound views above; ButterKnife needs these ids present in it.
        return R.layout.activity_play_back_list;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    /**
     * Reads the launch extras and creates the lists, placeholders and loading dialog that initData
     * and loadPlayBackList later use.
     */
    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the custom title row below the status
        // bar.
        multi_title.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
        // getStringExtra returns null when the extra is absent, so these fields can hold null
        // instead of their empty defaults and are sent to the request unchanged.
        suppId = getIntent().getStringExtra("activity_intent_Tag");
        liveId = getIntent().getStringExtra("liveFrom_intent_Tag");
        // Refresh and load-more listeners are attached here, before initData starts the first
        // load.
        initListenter();
        livingResults = new ArrayList<>();
        liveCountResults = new ArrayList<>();
        livingForeshowResults = new ArrayList<>();
        // Empty placeholder so the header click handlers have an object to read before any
        // response arrives; its shop info is only filled by a successful load.
        liveSchedule = new LiveScheduleResult();
        scheduleShopInfoBean = new LiveScheduleShopInfoBean();
        // Must exist before loadPlayBackList runs, since each load shows it and finishRL dismisses
        // it; the empty cancle override leaves cancelling without any extra action.
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {
            }
        };

    }

    /**
     * Builds the three vertical lists on the empty ArrayLists from initView, routes each list's
     * child taps through clickStatus with the item position, then starts the first page load.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        rvLiving.setNestedScrollingEnabled(false);//将recycleview滑动事件交给scrollview
        rvLiveForeshow.setNestedScrollingEnabled(false);//将recycleview滑动事件交给scrollview
        rvLivingForeshow.setNestedScrollingEnabled(false);//将recycleview滑动事件交给scrollview
        //正在直播列表
        shopLivingAdapter = new ShopLivingAdapter(PlayBackListActivity.this, R.layout.item_play_back_top, livingResults);
        rvLiving.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        rvLiving.setAdapter(shopLivingAdapter);
        // Passes null for the schedule because the list-item cases in clickType read adapter data
        // by position, not the schedule argument.
        shopLivingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //分享
                    case R.id.iv_share_live_share:
                        clickStatus(null, R.id.iv_share_live_share, position);
                        break;
                    //进入直播间
                    case R.id.rl_item_play_back:
                        clickStatus(null, R.id.rl_item_play_back, position);
                        break;
                    //进入直播间
                    case R.id.rl_liveing_bg:
                        clickStatus(null, R.id.rl_liveing_bg, position);
                        break;
                }
            }
        });
        //直播预告list
        shopLiveCountDownAdapter = new ShopLiveCountDownAdapter(PlayBackListActivity.this, R.layout.item_live_foreshow, liveCountResults);
        rvLiveForeshow.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        rvLiveForeshow.setAdapter(shopLiveCountDownAdapter);
        shopLiveCountDownAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //分享
                    case R.id.iv_share_live_playback_share:
                        clickStatus(null, R.id.iv_share_live_playback_share, position);
                        break;
                    //点击状态
                    case R.id.rl_live_foreshow:
                        clickStatus(null, R.id.rl_live_foreshow, position);
                        break;
                }
            }
        });
        //直播回顾list
        shopLivingForeshowAdapter = new ShopLivingForeshowAdapter(PlayBackListActivity.this, R.layout.item_living_foreshow, livingForeshowResults);
        rvLivingForeshow.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        rvLivingForeshow.setAdapter(shopLivingForeshowAdapter);
        shopLivingForeshowAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //分享
                    case R.id.iv_share_live_playback:
                        clickStatus(null, R.id.iv_share_live_playback, position);
                        break;
                    //直播回顾
                    case R.id.rl_living_fore:
                        clickStatus(null, R.id.rl_living_fore, position);
                        break;
                }
            }
        });
        // The first request runs with page_index still 0, so the response fills all three lists.
        loadPlayBackList();
    }

    /**
     * Header taps pass the liveSchedule field, which holds the latest response or the empty
     * placeholder, with position 0 because these cases ignore the position.
     */
    @OnClick({R.id.rl_click_back, R.id.rl_btn_share_shop, R.id.tv_shop_location, R.id.tv_shop_title, R.id.rl_shop_info_title, R.id.iv_shop_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回上一个
            case R.id.rl_click_back:
                closeActivity();
                break;
            case R.id.iv_shop_logo:
                clickStatus(liveSchedule, R.id.iv_shop_logo, 0);
                break;
            case R.id.tv_shop_title:
                clickStatus(liveSchedule, R.id.tv_shop_title, 0);
                break;
            case R.id.rl_shop_info_title:
                clickStatus(liveSchedule, R.id.rl_shop_info_title, 0);
                break;
            case R.id.tv_shop_location:
                clickStatus(liveSchedule, R.id.tv_shop_location, 0);
                break;
            case R.id.rl_btn_share_shop:
                clickStatus(liveSchedule, R.id.rl_btn_share_shop, 0);//分享店铺栏目
                break;
        }
    }

    /**
     * Two refresh paths reload the data: the base class status listener (refresh, error and
     * no-network taps) and the SmartRefreshLayout set up by Initrecyclerview.
     */
    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
                // This refresh indicator is stopped at once, and the reload then shows the loading
                // dialog.
                smartRefreshLayout.finishRefresh();
                page_index = 0;
                loadPlayBackList();
            }

            @Override
            public void onErrorClick() {
                loadPlayBackList();
            }

            @Override
            public void onNetClick() {
                loadPlayBackList();
            }
        });
        // Initrecyclerview returns the layout used for the listeners below, while finishRL and the
        // load-more branch act on the srlPlayback field.
        SmartRefreshLayout srl_playback = Initrecyclerview.initRecyclerview(this, srlPlayback);
        srl_playback.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_index = 0;
                loadPlayBackList();
            }
        });
        srl_playback.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e("onLoadMore", "onLoadMore: " + isEnd);
                // Example: a response that marks the replay list ended sets isEnd, so the next
                // pull-up only shows the no-more-data footer and sends no request.
                if (isEnd) {
                    srlPlayback.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears an earlier no-more-data state, because a refresh can bring back a
                    // list that is not yet ended.
                    srlPlayback.resetNoMoreData();
                    page_index++;
                    loadPlayBackList();
                }
            }
        });
    }

    /**
     * Called after success and after error alike, so the loading dialog and both pull indicators
     * never stay open after a response.
     */
    private void finishRL() {
        loadingDialogManager.dismiss();
        srlPlayback.finishRefresh();
        srlPlayback.finishLoadMore();
    }

    private LoadingDialogManager loadingDialogManager;

    /**
     * Sends the request for page_index; on success the response replaces liveSchedule before
     * initPlayBack runs, because the header code there reads that field.
     */
    public void loadPlayBackList() {
        loadingDialogManager.show();
        RequestManager.getliveschedule(suppId, page_index, liveId, TransfUtil.getUserId(), new CommonCallback<LiveScheduleResult>() {
            @Override
            public void onSuccess(LiveScheduleResult liveScheduleResult) {
                // A null response skips the list update but still stops the indicators.
                if (liveScheduleResult != null) {
                    liveSchedule = liveScheduleResult;
                    initPlayBack(liveScheduleResult);
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the load-more increment so the same page is asked for again, e.g. a
                // failed page 2 sets page_index back to 1 and the next pull asks for 2 again; page
                // 0 stays at 0.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
                ToastUtils.getInstanc(PlayBackListActivity.this).showToast(msg);
            }
        });
    }

    /**
     * Latest successful response, or the empty placeholder from initView; header clicks pass it to
     * clickType.
     */
    private LiveScheduleResult liveSchedule;

    /**
     * Copies the response lists into the fields, updates the adapters by page, and then sets each
     * section's visibility from the adapter's total data, so after an appended page the replay
     * check counts all loaded pages.
     */
    private void initPlayBack(LiveScheduleResult liveScheduleResult) {
        // Reads isEnd from the same object as the replay page it belongs to, so the next load-more
        // decision matches the data just shown.
        isEnd = liveScheduleResult.getOnShelvesList().isEnd();
        livingResults = liveScheduleResult.getLivingList();
        liveCountResults = liveScheduleResult.getPlanList();
        livingForeshowResults = liveScheduleResult.getOnShelvesList().getList();
        // Page 0, from the first load or a refresh, swaps in new live, upcoming and replay lists;
        // later pages leave the first two sections as they were.
        if (page_index <= 0) {
            shopLivingAdapter.setNewData(livingResults);
            shopLiveCountDownAdapter.setNewData(liveCountResults);
            shopLivingForeshowAdapter.setNewData(livingForeshowResults);
        } else {
            shopLivingForeshowAdapter.addData(livingForeshowResults);
        }
        if (shopLivingAdapter.getData().size() > 0) {
            cvPlaybackTop.setVisibility(View.VISIBLE);
        } else {
            cvPlaybackTop.setVisibility(View.GONE);
        }
        if (shopLiveCountDownAdapter.getData().size() > 0) {
            cvPlaybackCenter.setVisibility(View.VISIBLE);
        } else {
            cvPlaybackCenter.setVisibility(View.GONE);
        }
        // With no replays the empty-state view takes the list's place instead of leaving a blank
        // card.
        if (shopLivingForeshowAdapter.getData().size() > 0) {
            rvLivingForeshow.setVisibility(View.VISIBLE);
            rlEmptyLivePlayBack.setVisibility(View.GONE);
        } else {
            rvLivingForeshow.setVisibility(View.GONE);
            rlEmptyLivePlayBack.setVisibility(View.VISIBLE);
        }
        if (!isFirst) {
            isFirst = true;
            // Reads liveSchedule, which onSuccess set to this same response just before the call.
            GlideUtils.loadCircleImage(this,liveSchedule.getShopInfo().getShopLogo(), ivShopLogo);
            tvShopTitle.setText(liveSchedule.getShopInfo().getShopName());
            tvShopLocation.setText(liveSchedule.getShopInfo().getAddress());
        }
        // Updated on every response, so live-room jumps use the shop id from the latest page.
        scheduleShopInfoBean = liveScheduleResult.getShopInfo();

    }

    /**
     * The schedule argument shadows the liveSchedule field; list taps pass null and header taps
     * pass the field.
     */
    private void clickStatus(LiveScheduleResult liveSchedule, int viewId, int postion) {
        // The action runs both right after a new login and when the user is already logged in;
        // when not logged in or on a login error the tap does nothing.
        LoginUtil.checkLogin(PlayBackListActivity.this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                clickType(liveSchedule, viewId, postion);
            }

            @Override
            public void onLoggedIn() {
                clickType(liveSchedule, viewId, postion);
            }

            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginError(int retCode, String msg) {

            }
        });
    }

    /**
     * Maps the tapped view id to one action; list cases index the matching adapter's current data
     * by postion, and header cases read the schedule argument.
     */
    private void clickType(LiveScheduleResult liveSchedule, int viewId, int postion) {
        switch (viewId) {
            //正在直播栏目点击状态
            case R.id.rl_item_play_back://点击进入直播
            case R.id.rl_liveing_bg:
                LiveSkipResult liveSkipResult = new LiveSkipResult();
                liveSkipResult.setShopId(scheduleShopInfoBean.getShopId());
                // Records this screen's class name, from the component of the intent that started
                // it, as the source screen for LiveActivity.
                liveSkipResult.setSkipName(getIntent().getComponent().getClassName());
                setIntentClass(LiveActivity.class, liveSkipResult);
                break;
            case R.id.rl_live_foreshow://点击直播预告
                // An upcoming stream opens the live room only when its item allows it; otherwise a
                // toast says the stream has not started.
                if (shopLiveCountDownAdapter.getData().get(postion).isCanSkip()) {
                    LiveSkipResult liveSkipResult1 = new LiveSkipResult();
                    liveSkipResult1.setShopId(scheduleShopInfoBean.getShopId());
                    liveSkipResult1.setSkipName(getIntent().getComponent().getClassName());

                    setIntentClass(LiveActivity.class, liveSkipResult1);
                } else {
                    ToastUtils.getInstanc(PlayBackListActivity.this).showToast("实播暂未开始！");
                }
                break;
            case R.id.rl_living_fore://点击直播回顾
                SkipLivePlayBack skipLivePlayBack = new SkipLivePlayBack();
                skipLivePlayBack.setSuppId(suppId);
                // Passes the tapped replay's live id together with this screen's suppId to the
                // replay player.
                skipLivePlayBack.setLiveId(shopLivingForeshowAdapter.getData().get(postion).getLiveId());
                skipLivePlayBack.setPackageName(getIntent().getComponent().getClassName());
                setIntentClass(LivePlayBackActivity.class, skipLivePlayBack);
                break;
            //分享直播预告
            case R.id.iv_share_live_playback_share:
                // Each share case passes the tapped item's share data to shareInfo, which checks
                // it before opening the dialog.
                shareInfo(shopLiveCountDownAdapter.getData().get(postion).getShareInfo());
                break;
            //分享直播回顾
            case R.id.iv_share_live_playback:
                shareInfo(shopLivingForeshowAdapter.getData().get(postion).getShareInfo());
                break;
            //分享直播实播
            case R.id.iv_share_live_share:
                shareInfo(shopLivingAdapter.getData().get(postion).getShareInfo());
                break;
            // Opens the map with the shop's coordinates, name and address; with no shop info
            // loaded, the tap does nothing.
            case R.id.tv_shop_location://地址
                if (liveSchedule.getShopInfo() != null) {
                    AddressInfo addressInfo = new AddressInfo();
                    addressInfo.setLatitude(liveSchedule.getShopInfo().getLatitude());
                    addressInfo.setLongitude(liveSchedule.getShopInfo().getLongitude());
                    addressInfo.setShopName(liveSchedule.getShopInfo().getShopName());
                    addressInfo.setShopAddress(liveSchedule.getShopInfo().getAddress());
                    setIntentClass(MapActivity.class, addressInfo);
                }
                break;
            case R.id.iv_shop_logo:
            case R.id.rl_shop_info_title://店铺头部
            case R.id.tv_shop_title://名字
                // Like the location case, the jump needs shop info from a response.
                if (liveSchedule.getShopInfo() != null) {
                    JumpShopLiveUtils.jumpShopLive(this, liveSchedule.getShopInfo().getShopId());
                }
                break;
            // The shop share opens only when shop info, its schedule-list share object and a
            // non-empty picture all exist; otherwise a missing-parameters toast is shown.
            case R.id.rl_btn_share_shop:
                if (liveSchedule.getShopInfo() != null && liveSchedule.getShopInfo().getSbgSchedueListShare() != null &&
                        !TextUtils.isEmpty(liveSchedule.getShopInfo().getSbgSchedueListShare().getPicture())) {
                    FindShareInfo findShareInfo = new FindShareInfo();
                    findShareInfo.setContent(liveSchedule.getShopInfo().getSbgSchedueListShare().getContent());
                    findShareInfo.setShareTitle(liveSchedule.getShopInfo().getSbgSchedueListShare().getShareTitle());
                    findShareInfo.setShareTitle2(liveSchedule.getShopInfo().getSbgSchedueListShare().getShareTitle2());
                    findShareInfo.setPicture(liveSchedule.getShopInfo().getSbgSchedueListShare().getPicture());
                    findShareInfo.setSuppId(liveSchedule.getShopInfo().getSbgSchedueListShare().getSuppId());
                    findShareInfo.setUrl(liveSchedule.getShopInfo().getSbgSchedueListShare().getUrl());
                    // The QR code, poster title and poster image come from the share object's
                    // poster, which this check does not cover.
                    findShareInfo.setQRCode(liveSchedule.getShopInfo().getSbgSchedueListShare().getPoster().getQRCode());
                    findShareInfo.setShareContent(liveSchedule.getShopInfo().getSbgSchedueListShare().getPoster().getPosterTitle());
                    // The popup gets a new unattached View as its anchor argument together with
                    // the filled share info.
                    findShareInfo.setSharePic(liveSchedule.getShopInfo().getSbgSchedueListShare().getPoster().getPoster());
                    //分享店铺的动态栏目
                    new PlayBackSharePopupWindow().findShareDia(PlayBackListActivity.this, new View(PlayBackListActivity.this), findShareInfo);


                } else {
                    ToastUtils.getInstanc(PlayBackListActivity.this).showToast("缺少必要参数");
                }

                break;

        }
    }

        /**
         * Shares one list item: with no share data or an empty picture it shows a
         * missing-parameters toast, otherwise it opens NewLiveShareDialog with that data.
         */
        private void shareInfo(SbgShareInfo sharInfo) {
            if (sharInfo == null||TextUtils.isEmpty(sharInfo.getPicture())) {
                ToastUtils.getInstanc(PlayBackListActivity.this).showToast("缺少必要参数");
            } else {
                new NewLiveShareDialog(PlayBackListActivity.this, sharInfo).show();
        }

    }
}
