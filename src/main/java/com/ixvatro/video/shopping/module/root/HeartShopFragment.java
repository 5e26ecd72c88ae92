/*
 * Shows a vertically paged feed of shops in `rvHor`, filtered by a horizontal tag bar, and routes
 * taps on each shop page to dialogs, popups or other screens. `initView` wires both adapters and
 * the pager listener, then calls `loadTag`. `loadTag` picks the selected tag id and either uses a
 * shop list already preloaded by `SplashOpenMainInfoController` or calls `getHeartShopList`. Each
 * list result goes to `setInitData`, which replaces the data when `pageIndex` is 0 and appends
 * otherwise. Page changes keep `mCheckPosition`, `supplierShopId` and the one item whose state is
 * true in step, releasing the page's video first. Most child taps pass through a login check in
 * `clickStatus` before `setClickListener` acts on the stored `clickId`.
 */
package com.ixvatro.video.shopping.module.root;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.fragment.BaseViewPagerFragment;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.dialog.RootShareDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.selectdzsp.SelectProductDzActivity;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.afterSale.interfaces.LiveRedCoverInterface;
import com.ixvatro.video.shopping.module.country.CountryActivity;
import com.ixvatro.video.shopping.module.find.SyntheseFindActivity;
import com.ixvatro.video.shopping.module.find.entity.FindShopInfo;
import com.ixvatro.video.shopping.module.findHomePage.FindShopHomePageActivity;
import com.ixvatro.video.shopping.module.findHomePage.popupwindow.DiscountCouponPopupwindow;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.livebuy.entity.PhysicalStoreTagListBean;
import com.ixvatro.video.shopping.module.livebuy.entity.PhysicalStoreTagResult;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.physicalStore.SupplierLiveActivity;
import com.ixvatro.video.shopping.module.root.adapter.GoodsBqAdapter;
import com.ixvatro.video.shopping.module.root.adapter.HeartShopAdapter;
import com.ixvatro.video.shopping.module.root.dialog.HeartPupup;
import com.ixvatro.video.shopping.module.root.dialog.HeartShopPLDialog;
import com.ixvatro.video.shopping.module.root.entity.HeartShopListResult;
import com.ixvatro.video.shopping.module.root.entity.HeartShopPriseResult;
import com.ixvatro.video.shopping.module.root.interfaces.ShopPLInterfaces;
import com.ixvatro.video.shopping.module.root.weight.VpRecyView;
import com.ixvatro.video.shopping.module.shopCart.ShopCarActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.splash.controller.SplashOpenMainInfoController;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.ixvatro.video.shopping.module.yylm.dialog.YYLMInfoDialog;
import com.ixvatro.video.shopping.module.yylm.entity.YYLMShopBasicInfoResult;
import com.ixvatro.video.shopping.module.yylm.interfaces.YYLMClickShopPageInterface;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the feed inside a view-pager fragment; the layout comes from `setContentView` and views
 * are bound through the annotated fields.
 */
public class HeartShopFragment extends BaseViewPagerFragment {
    @BindView(R.id.rv_hor)
    VpRecyView rvHor;
    /**
     * Last dy reported by `onContinue`; a second report with the same dy is taken as a pull past
     * the end.
     */
    private int newDy;
    private HeartShopPLDialog heartShopPLDialog;
    private DiscountCouponPopupwindow discountCouponPopupwindow;
    private LoadingDialogManager loadingDialogManager;
    private BaseActivity mBaseActivity;
    /**
     * Zero-based page sent to `liveBuy`; 0 means `setInitData` replaces the list, any higher value
     * means it appends.
     */
    private int pageIndex = 0;
    /**
     * Copied from every list result; while true, `onPagerLoadChange` stops requesting pages and
     * `onContinue` may show the end toast.
     */
    private boolean isEnd = false;
    /**
     * Shop id read from the "SupplierInviteShopId" preference at start; cleared together with that
     * preference after a list load or after `getStorePush` inserts the shop.
     */
    private String inviteSupplierShopId = "";
    /**
     * Shop id of the page currently shown, pushed into `HreartController` by `setShopId` whenever
     * the current page changes.
     */
    private String supplierShopId = "";
    private HeartPupup mHeartPupup;
    /**
     * Index of the current page, or -1 before any page change or list load; `updateData` only
     * reorders once this is not -1.
     */
    private int mCheckPosition = -1;
    private HeartShopAdapter mHeartShopAdapter;
    /**
     * Non-null while a guide countdown exists; `setGuideVisTime` returns early in that case, so at
     * most one timer is live. Only `cancelTime` sets it back to null.
     */
    private GuideTimeCount mGuideTimeCount;
    @BindView(R.id.fl_guide)
    FrameLayout fl_guide;
    @BindView(R.id.img_guide_page)
    ImageView img_guide_page;
    /**
     * 0 selects the slide guide and 1 the click guide; it picks the gif in `onFinish`, and only
     * guide 0 is hidden by scrolling.
     */
    private int guideType = 0;
    /**
     * Running sum of pager dy since the view was built; it is never reset, so once past 100 every
     * further increase hides the slide guide again.
     */
    private int distance = 0;
    /**
     * Id of the last tapped child view, stored before the login check so `setClickListener` can
     * dispatch on it when the callback arrives.
     */
    private int clickId;
    @BindView(R.id.rv_tag_hreat)
    RecyclerView rv_tag_hreat;
    private GoodsBqAdapter mGoodsBqAdapter;
    /**
     * Tag id sent with every list request; "" until a tag is selected by the server, a tap or
     * `setCreen`.
     */
    private String tagId = "";

    @Override
    protected int setContentView() {
        return R.layout.fragment_root_layout;
    }

    @Override
    protected void initView() {
        // Navigation below goes through `mBaseActivity`, which stays null if the host is not a
        // `BaseActivity`.
        if (getActivity() instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) getActivity();
        }
        // The check avoids a second registration, which EventBus rejects with an exception;
        // `onDestroy` unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initPopupWindow();
        // Shown by `refresh` and `refreshTag`, dismissed by the list callbacks and by the tag
        // error callback.
        loadingDialogManager = new LoadingDialogManager(getContext(), false) {
            @Override
            public void cancle() {

            }
        };
        rv_tag_hreat.setNestedScrollingEnabled(false);
        mGoodsBqAdapter = new GoodsBqAdapter(getContext(), R.layout.item_goods_bq);
        rv_tag_hreat.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_tag_hreat.setAdapter(mGoodsBqAdapter);
        // Single selection: every tag is set to "0", then the tapped one to "1". For example,
        // tapping index 2 of four tags leaves the flags 0,0,1,0. Its id becomes `tagId` and the
        // list reloads from page 0.
        mGoodsBqAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < mGoodsBqAdapter.getData().size(); i++) {
                    mGoodsBqAdapter.getData().get(i).setSelected("0");
                }
                mGoodsBqAdapter.getData().get(position).setSelected("1");
                tagId = mGoodsBqAdapter.getData().get(position).getTag_id();
                mGoodsBqAdapter.notifyDataSetChanged();
                refresh();
            }
        });
        // Places the tag bar 35 dp below the status bar; the cast requires the bar's parent to be
        // a `RelativeLayout`.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_tag_hreat.getLayoutParams();
        layoutParams.topMargin = BaseFragment.getStatusBarHeight(getContext()) + ScreenUtils.dp2px(getContext(), 35);
        rv_tag_hreat.setLayoutParams(layoutParams);

        // Starts the chain of tags first, then the first page of shops.
        loadTag();
        // Without an item animator, the payload rebinds below switch the page in place with no
        // change animation.
        rvHor.setItemAnimator(null);
        rvHor.setNestedScrollingEnabled(false);
        inviteSupplierShopId = (String) SharedPreferencesUtil.getData("SupplierInviteShopId", "");
        mHeartShopAdapter = new HeartShopAdapter(getContext(), R.layout.item_heartshop_main);
        rvHor.setAdapter(mHeartShopAdapter);
        // Callbacks from the paging `RecyclerView`: page change, load-more, scroll deltas and
        // repeated scroll at the end.
        rvHor.setOnPagerChageListener(new VpRecyView.onPagerChageListener() {
            @Override
            public void onPagerChange(int position) {
                // Example: swiping to page 3 sets `mCheckPosition` to 3, takes item 3's shop id,
                // turns every item's state off and releases the video. The posted runnable then
                // turns item 3 on and rebinds it with the playback payload.
                mCheckPosition = position;
                Log.e("onPagerChage: ", "" + position);
                if (mHeartShopAdapter.getData() != null && mHeartShopAdapter.getData().size() > 0) {
                    supplierShopId = mHeartShopAdapter.getData().get(position).getShopId();
                    setShopId();
                    for (int i = 0; i < mHeartShopAdapter.getData().size(); i++) {
                        mHeartShopAdapter.getData().get(i).setState(false);
                    }
                    // Records the current shop id in the "SupplierFindShopId" preference.
                    SharedPreferencesUtil.putData("SupplierFindShopId", mHeartShopAdapter.getData().get(position).getShopId());
                    // The player for this page id is released before the new item is switched on,
                    // so two pages never hold it at once.
                    ZwVideoController.getInstance().release(VideoPageIdConfig.HEARTSHOPPAGE);
                    // Deferred to the next main-loop pass; the size is checked again because the
                    // list may have been replaced in between.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mHeartShopAdapter.getData().size() > 0) {
                                mHeartShopAdapter.getData().get(position).setState(true);
                                mHeartShopAdapter.notifyItemChanged(position, HeartShopAdapter.ITEM_0_PAYLOAD);
                            }
                        }
                    });
                }
            }

            @Override
            public void onPagerLoadChange() {
                // `pageIndex` is raised before the request, so the result reaches `setInitData`
                // with a value above 0 and is appended.
                if (!isEnd) {
                    pageIndex++;
                    getHeartShopList();
                }

            }

            @Override
            public void onPagerDyIncrease(int dy) {
                // Example: three increases of 40 give 120, which passes 100 and hides the slide
                // guide.
                distance += dy;
                Log.e("onPagerDy", "onPagerDy: " + distance);
                if (distance > 100) {
                    // The preference change makes a later `setGuideVisTime` consider the click
                    // guide instead. That call returns at once while the finished slide timer is
                    // still stored, because `onFinish` does not clear it.
                    if (guideType == 0) {
                        fl_guide.setVisibility(View.GONE);
                        SPUtils.put(getContext(), "slideGuide", false);
                        setGuideVisTime();
                    }
                }

            }

            @Override
            public void onPagerDyReduce(int dy) {
                // The dy is added exactly as `VpRecyView` passes it, so its sign decides whether
                // the total goes down.
                distance += dy;
            }

            @Override
            public void onContinue(int dy, int position) {
                // A new dy is only recorded; the same dy twice in a row while `isEnd` is true
                // shows the end-of-list toast.
                if (newDy != dy) {
                    newDy = dy;
                } else {
                    if (isEnd) {
                        ToastUtils.getInstanc(getContext()).showToast("到底了，可以进店逛逛，发现好物！");
                    }
                }
            }
        });

        mHeartShopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Stored before the switch because the default branch reaches `setClickListener`
                // only after an asynchronous login check.
                clickId = view.getId();
                switch (view.getId()) {
                    case R.id.img_bcdz_gb:
                        // Hides this item's custom-goods flag and rebinds only that part through
                        // the `ITEM_0_DZ` payload.
                        mHeartShopAdapter.getData().get(position).setExistCustomGoods(false);
                        mHeartShopAdapter.notifyItemChanged(position, HeartShopAdapter.ITEM_0_DZ);
                        break;
                    case R.id.img_see_utils:
                        // Opens the item menu popup anchored to the tapped view, with this item
                        // and its index.
                        mHeartPupup.popuWindowEject(view, mHeartShopAdapter.getData().get(position), position);
                        break;
                    case R.id.iv_heart_shop_logo:
                    case R.id.iv_hs_new_shop_brief:
                        // Synthese shops open their introduce URL in the web view, and only when
                        // it is non-empty; other shops switch the root pager with
                        // `setViewPagerTwo(1)`.
                        if (mHeartShopAdapter.getData().get(position).isSynthese()) {
                            if (!TextUtils.isEmpty(mHeartShopAdapter.getData().get(position).getIntroduceUrl())) {
                                HomeModularListBean hmlb = new HomeModularListBean();
                                hmlb.setUrl(mHeartShopAdapter.getData().get(position).getIntroduceUrl());
                                mBaseActivity.setActivityIntentClass(HomeWebViewActivity.class, hmlb);
                            }
                        } else {
                            ((RootActivity) getActivity()).setViewPagerTwo(1);
                        }
                        break;
                    case R.id.ll_hs_shop_pl:
                        // A new dialog is made per tap and kept in the field so that `setInitData`
                        // can point it at the new first shop after a reload.
                        heartShopPLDialog = new HeartShopPLDialog(getActivity(), mHeartShopAdapter.getData().get(position).getShopId());
                        heartShopPLDialog.setShopPLInterfaces(new ShopPLInterfaces() {
                            @Override
                            public void sendPLNum(String plNum) {
                                // The count returned by the dialog is written into the item and
                                // only the comment part is rebound.
                                mHeartShopAdapter.getData().get(position).setCommentNum(plNum);
                                mHeartShopAdapter.notifyItemChanged(position, HeartShopAdapter.ITEM_0_PL);
                            }

                            @Override
                            public void setEDL() {
                                refresh();
                            }
                        }).show(getChildFragmentManager(), "dialog");
                        break;
                    case R.id.tv_hs_shop_location:
                        // Passes this shop's coordinates, name and address to the map screen.
                        AddressInfo addressInfo = new AddressInfo();
                        addressInfo.setLatitude(mHeartShopAdapter.getData().get(position).getLatitude());
                        addressInfo.setLongitude(mHeartShopAdapter.getData().get(position).getLongitude());
                        addressInfo.setShopName(mHeartShopAdapter.getData().get(position).getShopName());
                        addressInfo.setShopAddress(mHeartShopAdapter.getData().get(position).getAddress());
                        mBaseActivity.setActivityIntentClass(MapActivity.class, addressInfo);
                        break;
                    default:
                        // Every other child id goes through the login check; `setClickListener`
                        // ignores ids it does not list.
                        clickStatus(position);
                        break;
                }

            }
        });
        initDiscountPopup();

    }


    /**
     * Fetches the tag list for the current user. On success, `tagId` is reset and then set to the
     * last tag flagged "1", so when several are flagged the last one wins. On error only the
     * loading dialog is dismissed and no shop list is requested.
     */
    private void loadTag() {
        RequestManager.getPhysicalStoreTag(TransfUtil.getUserId(), new CommonCallback<PhysicalStoreTagResult>() {
            @Override
            public void onSuccess(PhysicalStoreTagResult result) {
                if (result != null) {
                    tagId = "";
                    mGoodsBqAdapter.setNewData(result.getList());
                    for (int i = 0; i < mGoodsBqAdapter.getData().size(); i++) {
                        if (mGoodsBqAdapter.getData().get(i).getSelected().equals("1")) {
                            tagId = mGoodsBqAdapter.getData().get(i).getTag_id();
                        }
                    }
                    // A list preloaded during splash is used once and then cleared, so every later
                    // tag load requests the list from the server.
                    if (SplashOpenMainInfoController.getInstance().isHeartShopListResult()) {
                        initShopData(SplashOpenMainInfoController.getInstance().getHeartShopListResult());
                        SplashOpenMainInfoController.getInstance().setHeartShopListResult(null);
                    } else {
                        getHeartShopList();
                    }
                }
            }

            @Override
            public void onError(int statusCode, String error) {
                loadingDialogManager.dismiss();

            }
        });
    }

    /**
     * Countdown used only as a delay: `onTick` does nothing, and `onFinish` shows the guide
     * overlay with the gif chosen by `guideType`, sized from 200 and 250 dp through screen
     * adaptation.
     */
    class GuideTimeCount extends CountDownTimer {
        /**
         * 第一个参数表示总时间，第二个参数表示间隔时间。
         */
        public GuideTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            fl_guide.setVisibility(View.VISIBLE);
            // `guideType` is read when the timer ends, not when it starts.
            GlideUtils.loadGifWithAndHeightImage(getContext(), guideType == 0 ? R.mipmap.slideup : R.mipmap.goshopping, img_guide_page, ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 200)), ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 250)));
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Called on every list load and when scrolling hides the slide guide. It chooses the slide
     * guide after 3 s while "slideGuide" is unset or true. Otherwise it chooses the click guide
     * after 10 s while "clickGuide" is unset or true and no user is logged in. If neither applies,
     * nothing is scheduled.
     */
    private void setGuideVisTime() {
        if (mGuideTimeCount != null) {
            return;
        }
        if ((boolean) SPUtils.get(getContext(), "slideGuide", true)) {
            guideType = 0;
            mGuideTimeCount = new GuideTimeCount(3000  , 1000);
        } else {
            if ((boolean) SPUtils.get(getContext(), "clickGuide", true)) {
                if (!TransfUtil.isLogin(DaoHelper.getInstance().loadLoginUser())) {
                    guideType = 1;
                    mGuideTimeCount = new GuideTimeCount(1000 * 10, 1000);
                }
            }
        }
        // When no guide applies, no timer is stored, so a later call can still schedule one.
        if (mGuideTimeCount == null) {
            return;
        }
        mGuideTimeCount.start();
    }

    /**
     * Cancels and clears the timer so that `setGuideVisTime` may create a new one.
     */
    private void cancelTime() {
        if (mGuideTimeCount != null) {
            mGuideTimeCount.cancel();
            mGuideTimeCount = null;
        }
    }

    /**
     * Reloads the shop list from page 0 with the current `tagId`; the video is released first
     * because the data under it is about to be replaced.
     */
    private void refresh() {
        loadingDialogManager.show();
        pageIndex = 0;
        isEnd = false;
        ZwVideoController.getInstance().release(VideoPageIdConfig.HEARTSHOPPAGE);
        getHeartShopList();
    }

    /**
     * Like `refresh`, but reloads the tags first, which may change `tagId` before the list is
     * requested.
     */
    private void refreshTag() {
        loadingDialogManager.show();
        pageIndex = 0;
        isEnd = false;
        ZwVideoController.getInstance().release(VideoPageIdConfig.HEARTSHOPPAGE);
        loadTag();
    }

    /**
     * The item menu popup is built once and reused for every tap on `img_see_utils`.
     */
    private void initPopupWindow() {
        mHeartPupup = new HeartPupup(getContext());
        mHeartPupup.initPopupWindowMeny();
    }

    /**
     * Path for the splash-preloaded result; it runs only from `loadTag`, which is always reached
     * with `pageIndex` 0, so the list is replaced.
     */
    private void initShopData(HeartShopListResult heartShopListResult) {
        isEnd = heartShopListResult.isEnd();
        setInitData(heartShopListResult);
    }

    /**
     * Starts playback for this page's video id; `stopLoads` below stops it.
     */
    @Override
    protected void lazyLoad() {
        ZwVideoController.getInstance().start(VideoPageIdConfig.HEARTSHOPPAGE);
    }

    @Override
    protected void stopLoads() {
        ZwVideoController.getInstance().stop(VideoPageIdConfig.HEARTSHOPPAGE);
    }

    /**
     * Cancelling the timer keeps `onFinish` from touching the guide views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTime();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs after the login check, using the id stored at tap time. The root-view tap also
     * dismisses the guide for good by writing "clickGuide" false. The follow button toggles by the
     * item's current follow flag.
     */
    private void setClickListener(int position) {
        RootActivity rootActivity = (RootActivity) getActivity();
        switch (clickId){
            case R.id.img_bcdz_clcik:
                rootActivity.setIntentClass(SelectProductDzActivity.class);
                break;
            case R.id.tv_hs_shop_name:
            case R.id.img_hs_ljgk:
                intentShop(rootActivity, position);
                break;
            case R.id.rl_root_view:
                fl_guide.setVisibility(View.GONE);
                cancelTime();
                SPUtils.put(getContext(), "clickGuide", false);
                intentShop(rootActivity, position);
                break;


            case R.id.iv_hs_gz:
                if (mHeartShopAdapter.getData().get(position).isFollow()) {
                    nofollowShops(position, mHeartShopAdapter.getData().get(position).getShopId());
                } else {
                    followShops(position, mHeartShopAdapter.getData().get(position).getShopId());
                }
                break;
            case R.id.ll_hs_shop_zf:
                RootShareDialog rootShareDialog = new RootShareDialog(getContext());
                // Share arguments come from the item's share info, but synthese shops share their
                // panorama URL instead of the share URL.
                rootShareDialog.showdiloag(mHeartShopAdapter.getData().get(position).getShopShareInfo().getShareTitle(),
                        mHeartShopAdapter.getData().get(position).getShopShareInfo().getContent(),
                        mHeartShopAdapter.getData().get(position).getShopShareInfo().getPicture(),
                        mHeartShopAdapter.getData().get(position).isSynthese() ? mHeartShopAdapter.getData().get(position).getPanoramaUrl() : mHeartShopAdapter.getData().get(position).getShopShareInfo().getUrl(),
                        mHeartShopAdapter.getData().get(position).getShopId(),
                        "ShareShopInfo");
                break;
            case R.id.ll_hs_living:
                LiveSkipResult liveSkipResult = new LiveSkipResult();
                liveSkipResult.setShopId(mHeartShopAdapter.getData().get(position).getShopId());
                // The host activity's class name is passed along as the skip name.
                liveSkipResult.setSkipName(getActivity().getIntent().getComponent().getClassName());
                mBaseActivity.setActivityIntentClass(LiveActivity.class, liveSkipResult);
                break;
            case R.id.rl_lb_origin_yhq://店铺优惠券
                openCouponWindow(mHeartShopAdapter.getData().get(position).getShopId());
                break;

        }
    }


    /**
     * Only works when the host is `RootActivity`; picking a shop in the dialog moves it into the
     * feed through `updateData`.
     */
    public void openYylm(int position) {
        if (getActivity() instanceof RootActivity) {
            RootActivity rootActivity = (RootActivity) getActivity();
            YYLMShopBasicInfoResult yylmShopBasicInfoResult = new YYLMShopBasicInfoResult();
            yylmShopBasicInfoResult.setShopId(mHeartShopAdapter.getData().get(position).getShopId());
            yylmShopBasicInfoResult.setShopLogo(mHeartShopAdapter.getData().get(position).getShopLogo());
            yylmShopBasicInfoResult.setShopName(mHeartShopAdapter.getData().get(position).getShopName());
            yylmShopBasicInfoResult.setShopMark(mHeartShopAdapter.getData().get(position).getShopMark());
            YYLMInfoDialog yylmInfoDialog = new YYLMInfoDialog(rootActivity, yylmShopBasicInfoResult);
            YYLMClickShopPageInterface yylmClickShopPageInterface = new YYLMClickShopPageInterface() {
                @Override
                public void clickSkipShopPage(HeartShopListBean heartShopListBean) {
                    updateData(heartShopListBean.getShopId());
                }
            };
            yylmInfoDialog.setYYLMClickShopPageInterface(yylmClickShopPageInterface).show(getChildFragmentManager(), "dialog");
        }
    }

    /**
     * Synthese shops open their panorama URL, or toast when it is empty. Agricultural shops open
     * `CountryActivity`. All other shops open the shop live screen, where type 0 needs no pause
     * time, `isWorking` true and the current time inside opening hours. The hours are in seconds
     * and are scaled by 1000; for example, open 100 and close 200 give 100000–200000, and a time
     * of 150000 gives type 0.
     */
    private void intentShop(RootActivity rootActivity, int position) {
        if (mHeartShopAdapter.getData().get(position).isSynthese()) {
            if (!TextUtils.isEmpty(mHeartShopAdapter.getData().get(position).getPanoramaUrl())) {
                HomeModularListBean hmlb = new HomeModularListBean();
                hmlb.setUrl(mHeartShopAdapter.getData().get(position).getPanoramaUrl());
                mBaseActivity.setActivityIntentClass(HomeWebViewActivity.class, hmlb);
            } else {
                ToastUtils.getInstanc(getContext()).showToast("缺少全景链接");
            }
        } else if (mHeartShopAdapter.getData().get(position).isAgricultural()) {
            rootActivity.setIntentLiveClass(CountryActivity.class, mHeartShopAdapter.getData().get(position).getShopId(), "");
        } else {
            long currentTime = TimeUtils.getServerAndLocalTime();
            if (TextUtils.isEmpty(mHeartShopAdapter.getData().get(position).getVideoShoppingPauseTime())) {
                if (mHeartShopAdapter.getData().get(position).isWorking() && currentTime >= mHeartShopAdapter.getData().get(position).getShopOpeningTime() * 1000L && currentTime <= mHeartShopAdapter.getData().get(position).getShopClosingTime() * 1000L) {
                    jumpShopLive(rootActivity, position, 0);
                } else {
                    jumpShopLive(rootActivity, position, 1);
                }
            } else {
                jumpShopLive(rootActivity, position, 1);
            }
        }
    }

    /**
     * Type 0 uses the scale intent and type 1 the open-product scale intent, both to
     * `ShopLiveActivity`; any other type does nothing.
     */
    private void jumpShopLive(RootActivity rootActivity, int position, int type) {
        switch (type) {
            case 0:
                rootActivity.setIntentShopScaleClass(ShopLiveActivity.class, mHeartShopAdapter.getData().get(position).getShopId());
                break;
            case 1:
                rootActivity.setIntentShopOpenProductScaleClass(ShopLiveActivity.class, mHeartShopAdapter.getData().get(position).getShopId());
                break;
        }
    }

    /**
     * The coupon popup is built once; its go-use callback does nothing.
     */
    private void initDiscountPopup() {
        discountCouponPopupwindow = new DiscountCouponPopupwindow(getActivity());
        discountCouponPopupwindow.initPopupWindowDiscountCoupon();
        discountCouponPopupwindow.setLiveRedCoverInterface(new LiveRedCoverInterface() {
            @Override
            public void clickGoUse() {
            }
        });
    }

    public void openCouponWindow(String shopId) {
        // A new detached `View` is passed as the anchor, with "heartShop" as the source key.
        discountCouponPopupwindow.discountCouponDia(new View(getContext()), shopId, "heartShop");
    }

    /**
     * A fresh login reloads the tags before handling the tap, since the feed is user-specific. An
     * existing login handles it at once. Not logged in or a login error drops the tap.
     */
    public void clickStatus(int position) {
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                refreshTag();
                setClickListener(position);
            }

            @Override
            public void onLoggedIn() {
                setClickListener(position);
            }

            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginError(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Requests page `pageIndex` for `tagId`. Success dismisses the loading dialog, copies `isEnd`
     * and hands the page to `setInitData`. Failure toasts the server message.
     */
    private void getHeartShopList() {
        RequestManager.liveBuy(getContext(),tagId,pageIndex, TransfUtil.getUserId(), new CommonCallback<HeartShopListResult>() {
            @Override
            public void onSuccess(HeartShopListResult result) {
                loadingDialogManager.dismiss();
                isEnd = result.isEnd();
                setInitData(result);
            }

            @Override
            public void onError(int statusCode, String error) {
                loadingDialogManager.dismiss();
                ToastUtils.getInstanc(getContext()).showToast(error);
            }
        });
    }

    /**
     * Finds the shop's index; the last match wins, and an empty id never matches. If the shop is
     * absent, it is fetched and inserted by `getStorePush`. If present, it is swapped into the
     * slot just before the current page, or slot 0 at the start. For example, `mCheckPosition` 4
     * and a match at 9 swap indices 3 and 9.
     */
    public void updateData(String shopId) {
        int position = -1;
        for (int i = 0; i < mHeartShopAdapter.getData().size(); i++) {
            if (!TextUtils.isEmpty(shopId)) {
                if (shopId.equals(mHeartShopAdapter.getData().get(i).getShopId())) {
                    position = i;
                }
            }
        }
        if (position == -1) {
            inviteSupplierShopId = shopId;
            getStorePush();
        } else {
            if (mCheckPosition != -1) {
                int newPosition = 0;
                if (mCheckPosition != 0) {
                    newPosition = mCheckPosition - 1;
                }
                Log.e("updateData", "updateData: " + mCheckPosition + "/" + newPosition);
                Collections.swap(mHeartShopAdapter.getData(), newPosition, position);
                mHeartShopAdapter.notifyDataSetChanged();
                // When the pager reports page 0, the swapped shop is activated without scrolling
                // and the current page becomes 0; otherwise the pager scrolls to it first.
                if (rvHor.getOnPagerPosition() == 0) {
                    updateNotify(0, newPosition);
                } else {
                    rvHor.scrollToPosition(newPosition);
                    updateNotify(newPosition, newPosition);
                }
            }
        }
    }

    /**
     * Sets the current page, resets the pager, and on the next loop pass turns every item's state
     * off except `newPosition`. That shop id is pushed and only that item is rebound with the
     * playback payload; an empty list is skipped.
     */
    private void updateNotify(int position, int newPosition) {
        mCheckPosition = position;
        rvHor.reset();
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mHeartShopAdapter.getData().size(); i++) {
                    mHeartShopAdapter.getData().get(i).setState(false);
                }
                if (mHeartShopAdapter.getData().size() > 0) {
                    supplierShopId = mHeartShopAdapter.getData().get(newPosition).getShopId();
                    setShopId();
                    mHeartShopAdapter.getData().get(newPosition).setState(true);
                    mHeartShopAdapter.notifyItemChanged(newPosition, HeartShopAdapter.ITEM_0_PAYLOAD);
                }
            }
        });
    }

    /**
     * Publishes the current shop id through `HreartController`.
     */
    private void setShopId() {
        HreartController.getInstance().setShopId(supplierShopId).getShopId();
    }

    /**
     * Every load may schedule a guide. Page 0 replaces the data, selects the first shop and resets
     * the pager. An open comment dialog is re-targeted to the new first shop: it is dismissed,
     * given the new id and shown again, then `alertDialogPL` runs 100 ms later. Playback is
     * switched on after 1000 ms. Later pages are appended.
     */
    private void setInitData(HeartShopListResult result) {
        setGuideVisTime();
        if (pageIndex == 0) {
            mHeartShopAdapter.setNewData(result.getHeartShopList());
            if (mHeartShopAdapter.getData().size() > 0) {
                mCheckPosition = 0;
                rvHor.reset();
                supplierShopId = mHeartShopAdapter.getData().get(mCheckPosition).getShopId();
                setShopId();
                if (heartShopPLDialog != null && heartShopPLDialog.isVisible()) {
                    heartShopPLDialog.dismiss();
                    Log.e("supplierShopId", "run: " + supplierShopId);
                    heartShopPLDialog.setPLShopId(supplierShopId);
                    heartShopPLDialog.show(getChildFragmentManager(), "dialog");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            heartShopPLDialog.alertDialogPL();
                        }
                    }, 100);
                }
                Log.e("setInitData", "setInitData: " + supplierShopId);
            }
            // When the new list is empty, `mCheckPosition` keeps its old value.
            rvHor.scrollToPosition(mCheckPosition);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateNotify(mCheckPosition, mCheckPosition);
                }
            }, 1000);
        } else {
            mHeartShopAdapter.addData(result.getHeartShopList());
        }
        // The invite shop id is consumed by the first list load after start, both in memory and in
        // preferences.
        if (!TextUtils.isEmpty(inviteSupplierShopId)) {
            SharedPreferencesUtil.putData("SupplierInviteShopId", "");
            inviteSupplierShopId = "";
        }
    }

    /**
     * Sends a support for the shop; on success the item takes the count from the response and
     * status "1", and only that part is rebound.
     */
    private void heartShopPrise(int position, String shopId) {
        RequestManager.setHeartShopPrise(getContext(), shopId, TransfUtil.getUserId(), new CommonCallback<HeartShopPriseResult>() {
            @Override
            public void onSuccess(HeartShopPriseResult heartShopPriseResult) {
                mHeartShopAdapter.getData().get(position).setSupportNum(heartShopPriseResult.getNum());
                mHeartShopAdapter.getData().get(position).setSupportStatus("1");
                mHeartShopAdapter.notifyItemChanged(position, HeartShopAdapter.ITEM_0_PRISE);
            }

            @Override
            public void onError(int statusCode, String error) {
                ToastUtils.getInstanc(getContext()).showToast(error);
            }
        });
    }

    /**
     * Follows a shop without touching any item or showing a toast; `getStorePush` uses it for an
     * inserted shop.
     */
    private void followShops(String shopId) {
        RequestManager.followShop(TransfUtil.getUserId(), shopId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops shops) {

            }

            @Override
            public void onError(int statusCode, String error) {

            }
        });
    }

    /**
     * `position` is captured at tap time; on success the follow flag is set and only that part is
     * rebound.
     */
    private void followShops(int position, String shopId) {
        RequestManager.followShop(TransfUtil.getUserId(), shopId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops shops) {

                if (mHeartShopAdapter.getData().size() > 0) {
                    mHeartShopAdapter.getData().get(position).setFollow(true);
                    mHeartShopAdapter.notifyItemChanged(position, HeartShopAdapter.ITEM_0_FLLOW);
                }
                ToastUtils.getInstanc(getActivity()).showToast("关注成功");
            }

            @Override
            public void onError(int statusCode, String error) {
                ToastUtils.getInstanc(getActivity()).showToast(error);

            }
        });
    }

    /**
     * Mirror of `followShops`: on success it clears the follow flag, rebinds that part and toasts.
     */
    private void nofollowShops(int position, String shopId) {
        RequestManager.noFollowShop(TransfUtil.getUserId(), shopId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops shops) {
                mHeartShopAdapter.getData().get(position).setFollow(false);
                mHeartShopAdapter.notifyItemChanged(position, HeartShopAdapter.ITEM_0_FLLOW);
                ToastUtils.getInstanc(getActivity()).showToast("已取消关注");
            }

            @Override
            public void onError(int statusCode, String error) {
                ToastUtils.getInstanc(getActivity()).showToast(error);

            }
        });
    }


    /**
     * Copies the item's identity, follow flag and location into `FindShopInfo` and opens the shop
     * home page.
     */
    private void openFindNormal(int position) {
        FindShopInfo findShopInfo = new FindShopInfo();
        findShopInfo.setShopId(mHeartShopAdapter.getData().get(position).getShopId());
        findShopInfo.setShopLogo(mHeartShopAdapter.getData().get(position).getShopLogo());
        findShopInfo.setShopName(mHeartShopAdapter.getData().get(position).getShopName());
        findShopInfo.setFollow(mHeartShopAdapter.getData().get(position).isFollow());
        findShopInfo.setLatitude(mHeartShopAdapter.getData().get(position).getLatitude());
        findShopInfo.setLongitude(mHeartShopAdapter.getData().get(position).getLongitude());
        findShopInfo.setAddress(mHeartShopAdapter.getData().get(position).getAddress());
        mBaseActivity.setActivityIntentClass(FindShopHomePageActivity.class, findShopInfo);
    }

    /**
     * Dispatches bus messages on the main thread by their type string. Handlers that use a
     * position index into the current list with the position carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue eventBusValue) {
        if (eventBusValue != null && !TextUtils.isEmpty(eventBusValue.getType())) {
            switch (eventBusValue.getType()) {
                case "exitUser":
                case "refreshDataTag":
                    refreshTag();
                    break;
                case "refreshData":
                    // If the tags are already loaded, only the list is reloaded; otherwise the
                    // tags are loaded first.
                    if(mGoodsBqAdapter.getData().size()>0){
                        refresh();
                    }else{
                        refreshTag();
                    }
                    break;
                case "updateShop":
                    updateData(eventBusValue.getValue());
                    break;
                case "jumpfind"://心选发现
                    // Stores the shop's synthese flag in "SupplierIsSynthese" before choosing
                    // between the synthese find screen and the normal shop home page.
                    SharedPreferencesUtil.putData("SupplierIsSynthese", mHeartShopAdapter.getData().get(eventBusValue.getPosition()).isSynthese());
                    if (mHeartShopAdapter.getData().get(eventBusValue.getPosition()).isSynthese()) {
                        mBaseActivity.setActivityIntentClass(SyntheseFindActivity.class, "");
                    } else {
                        openFindNormal(eventBusValue.getPosition());
                    }
                    break;
                case "goto_shopcat":
                    mBaseActivity.setIntentClass(ShopCarActivity.class);
                    break;
                case "openyylm":
                    openYylm(eventBusValue.getPosition());
                    break;
                case "jumpLive":
                    // Stores the flag in "LiveIsSynthese" before choosing between the supplier
                    // live screen and the playback list for this shop id.
                    SharedPreferencesUtil.putData("LiveIsSynthese", mHeartShopAdapter.getData().get(eventBusValue.getPosition()).isSynthese());
                    if (mHeartShopAdapter.getData().get(eventBusValue.getPosition()).isSynthese()){
                        mBaseActivity.setActivityIntentClass(SupplierLiveActivity.class, "");
                    }else{
                        mBaseActivity.setActivityIntentClass(PlayBackListActivity.class, mHeartShopAdapter.getData().get(eventBusValue.getPosition()).getShopId());
                    }

                    break;
                case "LiveIsSynthese":
                    // Stores the current page's synthese flag, read through `mCheckPosition`.
                    SharedPreferencesUtil.putData("LiveIsSynthese", mHeartShopAdapter.getData().get(mCheckPosition).isSynthese());
                    break;
            }
        }
    }

    /**
     * Selects a tag by id from outside: the matching tag gets "1" and is scrolled into view, and
     * every other tag gets "0". `tagId` is taken even when no tag matches, and the list then
     * reloads from page 0.
     */
    public void setCreen(String tagId) {
        for (int i = 0; i < mGoodsBqAdapter.getData().size(); i++) {
            if (tagId.equals(mGoodsBqAdapter.getData().get(i).getTag_id())) {
                mGoodsBqAdapter.getData().get(i).setSelected("1");
                rv_tag_hreat.smoothScrollToPosition(i);
            } else {
                mGoodsBqAdapter.getData().get(i).setSelected("0");
            }
        }
        this.tagId = tagId;
        mGoodsBqAdapter.notifyDataSetChanged();
        refresh();

    }

    /**
     * Fetches the one shop named by `inviteSupplierShopId` and inserts it at the current page, or
     * at 0 when none is set. The inserted shop becomes active, and the invite id is cleared. When
     * `LoginUserController` reports no login, a follow request is sent and the shop is marked
     * followed locally.
     */
    private void getStorePush() {
        RequestManager.getSingleHeartShop(getContext(), inviteSupplierShopId, TransfUtil.getUserId(), new CommonCallback<HeartShopListBean>() {
            @Override
            public void onSuccess(HeartShopListBean shopListBean) {
                supplierShopId = shopListBean.getShopId();
                if (!LoginUserController.isLogin()) {//非登录状态下
                    followShops(shopListBean.getShopId());
                    shopListBean.setFollow(true);
                }
                if (mCheckPosition < 0) {
                    mCheckPosition = 0;
                }
                mHeartShopAdapter.getData().add(mCheckPosition, shopListBean);
                mHeartShopAdapter.notifyDataSetChanged();
                rvHor.scrollToPosition(mCheckPosition);
                Log.e("getSingleHeartShop", "onSuccess: " + mCheckPosition);
                updateNotify(mCheckPosition, mCheckPosition);
                SharedPreferencesUtil.putData("SupplierInviteShopId", "");
                inviteSupplierShopId = "";
            }

            @Override
            public void onError(int statusCode, String error) {

            }
        });

    }

    private void initDzPopupWindow(String shopId) {
    }

}
