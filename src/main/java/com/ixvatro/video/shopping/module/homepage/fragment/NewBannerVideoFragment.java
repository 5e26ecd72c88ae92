/*
 * A view pager page that shows one shop's video feed, its business-hours banner and up to three
 * featured goods, all read from a HeartShopListBean passed in the arguments. initView sizes the
 * views, reads the bean and fills the logo, cover and shop text. lazyLoad fills the goods slots
 * the first time it runs, then on every call refreshes the open-time banner and builds a new
 * player. The player is either an MP4 player for the supplier video URL or a device player for the
 * device serial, and is handed to the shared ZwVideoController under the HOMEPAGE page id, which
 * stopLoads releases. Clicks post an EventBus event, open the shop page after a login check, open
 * product details, or open the map.
 */
package com.ixvatro.video.shopping.module.homepage.fragment;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseViewPagerFragment;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayerListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.VideoMp4VisOrGoneListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerHttpParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayerMp4;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.utils.ClickUtils;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.homepage.HomePageController;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListsBean;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.pili.pldroid.player.widget.PLVideoView;

import org.greenrobot.eventbus.EventBus;

/**
 * 根据view pager 横向切换，可获取到是否是当前页面
 */
public class NewBannerVideoFragment extends BaseViewPagerFragment {
    @BindView(R.id.iv_bg_hm_top_zw)
    ImageView ivBgHmTopZw;
    @BindView(R.id.iv_hongbao)
    ImageView ivHongbao;
    @BindView(R.id.iv_home_heart_store)
    ImageView ivHomeHeartStore;
    @BindView(R.id.iv_home_shop_logo)
    ImageView ivHomeShopLogo;
    @BindView(R.id.tv_home_shop_name)
    TextView tvHomeShopName;
    @BindView(R.id.tv_home_shop_location)
    TextView tvHomeShopLocation;
    @BindView(R.id.iv_baby_sale)
    ImageView ivBabySale;
    @BindView(R.id.iv_tag_baby_sale)
    ImageView ivTagBabySale;
    @BindView(R.id.tv_no_home_bxs)
    TextView tvNoHomeBxs;
    @BindView(R.id.tv_home_no_home_bxs_originl_price)
    TextView tvHomeNoHomeBxsOriginlPrice;
    @BindView(R.id.tv_no_home_bxs_price)
    TextView tvNoHomeBxsPrice;
    @BindView(R.id.tv_no_home_bxs_shoppingname)
    TextView tvNoHomeBxsShoppingname;
    @BindView(R.id.iv_hot_sale)
    ImageView ivHotSale;
    @BindView(R.id.iv_tag_hot_sale)
    ImageView ivTagHotSale;
    @BindView(R.id.tv_hot_buy)
    TextView tvHotBuy;
    @BindView(R.id.tv_home_hot_buy_originl_price)
    TextView tvHomeHotBuyOriginlPrice;
    @BindView(R.id.tv_hot_buy_price)
    TextView tvHotBuyPrice;
    @BindView(R.id.tv_home_hot_shoppingname)
    TextView tvHomeHotShoppingname;
    @BindView(R.id.iv_boutique_sale)
    ImageView ivBoutiqueSale;
    @BindView(R.id.iv_tag_boutique_sale)
    ImageView ivTagBoutiqueSale;
    @BindView(R.id.tv_boutique_buy)
    TextView tvBoutiqueBuy;
    @BindView(R.id.tv_home_boutique_buy_originl_price)
    TextView tvHomeBoutiqueBuyOriginlPrice;
    @BindView(R.id.tv_boutique_buy_price)
    TextView tvBoutiqueBuyPrice;
    @BindView(R.id.tv_home_boutique_shoppingname)
    TextView tvHomeBoutiqueShoppingname;
    @BindView(R.id.tv_buy_return_price)
    TextView tvBuyReturnPrice;
    @BindView(R.id.tv_share_price)
    TextView tvSharePrice;
    @BindView(R.id.tv_bxs_activity)
    TextView tvBxsActivity;
    @BindView(R.id.ll_no_home_bxs)
    LinearLayout llNoHomeBxs;
    @BindView(R.id.ll_home_hot_buy)
    LinearLayout llHomeHotBuy;
    @BindView(R.id.ll_home_boutique_buy)
    LinearLayout llHomeBoutiqueBuy;
    @BindView(R.id.ll_home_buy_return)
    LinearLayout llHomeBuyReturn;
    @BindView(R.id.rl_no_home_bxs_first)
    RelativeLayout rlNoHomeBxsFirst;
    @BindView(R.id.rl_home_bxs_first)
    RelativeLayout rlHomeBxsFirst;
    @BindView(R.id.rl_baby_sale)
    RelativeLayout rlBabySale;
    @BindView(R.id.rl_baby_sale_group)
    RelativeLayout rlBabySaleGroup;
    @BindView(R.id.rl_hot_sale)
    RelativeLayout rlHotSale;
    @BindView(R.id.rl_hot_sale_group)
    RelativeLayout rlHotSaleGroup;
    @BindView(R.id.rl_boutique_sale)
    RelativeLayout rlBoutiqueSale;
    @BindView(R.id.rl_boutique_sale_group)
    RelativeLayout rlBoutiqueSaleGroup;
    @BindView(R.id.item_banner_videoview)
    PLVideoView videoView;
    @BindView(R.id.item_defalult_videoview)
    ImageView item_defalult_videoview;
    @BindView(R.id.item_defalult_loading)
    ImageView loadingImg;
    @BindView(R.id.rl_shop_address)
    FrameLayout rlShopAddress;
    @BindView(R.id.rl_shop_info_heart)
    RelativeLayout rl_shop_info_heart;
    @BindView(R.id.tv_shop_working_time)
    TextView tvShopWorkingTime;
    @BindView(R.id.tv_living_title)
    TextView tv_living_title;
    @BindView(R.id.rl_open_time)
    RelativeLayout rl_open_time;




    /**
     * Guards showData so the goods slots are filled only on the first lazyLoad; later lazyLoad
     * calls skip it but still rebuild the player.
     */
    private boolean isVideoPlayer = true;//商品数据只加载一次
    /**
     * Shop data read from the arguments in initView; every other method reads its fields from
     * here.
     */
    private HeartShopListBean listurl;

    @Override
    protected int setContentView() {
        return R.layout.item_fragment_banner_video;
    }


    @Override
    protected void initView() {
        // The three sizing calls change the layout params of bound views and run before the null
        // check, so the sizes apply even when no bean was passed.
        setLandViewHeight();
        setMargin();
        setIv();
        // The fragment must be created with an arguments bundle, because getSerializable is called
        // on getArguments() directly; the bean is stored under the key "heartResult".
        listurl = (HeartShopListBean) getArguments().getSerializable("heartResult");

        // With no bean, the images, text and strikethrough flags below are left at their layout
        // defaults.
        if (listurl == null) {
            return;
        }
        GlideUtils.loadCircleImage(getContext(), listurl.getShopLogo(), ivHomeShopLogo);
        GlideUtils.loadSizeImage(getContext(), listurl.getDefaultImage(),item_defalult_videoview);
        GlideUtils.loadImage(getContext(), R.mipmap.video_loading,loadingImg);
        // The coupon icon is removed from the layout (GONE) when the shop has no coupon, rather
        // than just hidden.
        ivHongbao.setVisibility(listurl.isHasCounpon() ? View.VISIBLE : View.GONE);
        // Concatenating with "" turns the name and address values into Strings before setText.
        tvHomeShopName.setText("" + listurl.getShopName());
        tvHomeShopLocation.setText("" + listurl.getAddress());

        //中划线
        tvHomeHotBuyOriginlPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抗锯齿
        tvHomeHotBuyOriginlPrice.getPaint().setAntiAlias(true);
        //中划线
        tvHomeBoutiqueBuyOriginlPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抗锯齿
        tvHomeBoutiqueBuyOriginlPrice.getPaint().setAntiAlias(true);
        //中划线
        tvHomeNoHomeBxsOriginlPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抗锯齿
        tvHomeNoHomeBxsOriginlPrice.getPaint().setAntiAlias(true);

        // Business hours shown here may be replaced by the pause time in startVideoIsWorking.
        tvShopWorkingTime.setText(listurl.getWorkingTime());
    }

    @Override
    protected void stopLoads() {
        // Release is keyed by the HOMEPAGE page id in the shared controller, not by a reference to
        // the player this fragment created.
        ZwVideoController.getInstance().release(VideoPageIdConfig.HOMEPAGE);
    }

    @Override
    protected void lazyLoad() {
        // The flag is cleared before showData, so the goods slots are filled only once per
        // fragment instance.
        if (isVideoPlayer) {
            isVideoPlayer = false;
            showData();
        }
        // Runs on every lazyLoad, so each call refreshes the hours banner and creates and
        // registers a new player.
        startVideoIsWorking();
    }

    private void showData() {
        initLoginHeartShop();
    }

    public void initPLPlayer() {
        // The player is configured with the supplier video URL, the loading and cover image views,
        // and no media controller.
        QnPlayerHttpParam param = new QnPlayerHttpParam();
        param.setPageId(VideoPageIdConfig.HOMEPAGE);
        param.setUrl(listurl.getSupplierVideo());
        param.setLoadingImg(loadingImg);
        param.setCoverView(item_defalult_videoview);
        param.setSetMediaController(false);
        QnVideoPlayerMp4 player = new QnVideoPlayerMp4(getContext(), videoView, param, null);
        player.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int width, int height) {
            }
        });
        player.setOnVideoMp4VisOrGoneListener(new VideoMp4VisOrGoneListener() {
            @Override
            public void onVis() {
            }

            @Override
            public void onGone() {
            }
        });

        // The player is registered with the singleton controller and initialized, but it is
        // started only if HomePageController reports the home page as visible. Otherwise it stays
        // initialized and unstarted.
        ZwVideoController.getInstance().setVideoPlayer(player).initVideoPlayer();
        if (HomePageController.getInstance().isVis()) {
            ZwVideoController.getInstance().start();
        }
    }


    public void startVideo() {
        // Builds a device-stream player from the shop's device serial; registration and start
        // follow the same path as initPLPlayer.
        EzPlayerParam param = new EzPlayerParam();
        param.setPageId(VideoPageIdConfig.HOMEPAGE);
        param.setDeviceSerial(listurl.getDeviceSerial());//设备序列号
        param.setChannelNo(1);
        param.setImageloading(loadingImg);
        param.setImageCover(item_defalult_videoview);

        EzVideoPlayer player = new EzVideoPlayer(getContext(), videoView, param);
        player.setEzVideoPlayerListener(new EzVideoPlayerListener() {
            @Override
            public void onEzVideoError() {

            }

            @Override
            public void onEzVideoSuccess() {

            }

            @Override
            public void onGetVideoSize(int width, int height) {

            }
        });

        // Same gate as initPLPlayer: init always runs, and start runs only while the home page is
        // visible.
        ZwVideoController.getInstance().setVideoPlayer(player).initVideoPlayer();
        if (HomePageController.getInstance().isVis()) {
            ZwVideoController.getInstance().start();
        }
    }


    public void startVideoIsWorking() {
        // A non-empty pause time takes precedence. The title becomes "暂停营业" and the pause time
        // replaces the working hours; otherwise the title is "店铺营业时间" with the normal hours.
        tv_living_title.setText(!TextUtils.isEmpty(listurl.getVideoShoppingPauseTime()) ? "暂停营业":"店铺营业时间");
        tvShopWorkingTime.setText(!TextUtils.isEmpty(listurl.getVideoShoppingPauseTime()) ? listurl.getVideoShoppingPauseTime():listurl.getWorkingTime());
        // The closed banner shows if any one of these holds: a pause time is set, isWorking is
        // false, or the current time falls outside the opening window. Opening and closing times
        // are multiplied by 1000L to compare with getServerAndLocalTime in milliseconds, and the L
        // keeps the product in long arithmetic. For example, an opening time of 1,000 becomes
        // 1,000,000, so a current time of 999,999 shows the banner.
        rl_open_time.setVisibility(!TextUtils.isEmpty(listurl.getVideoShoppingPauseTime()) || !listurl.isWorking() || TimeUtils.getServerAndLocalTime() < (listurl.getShopOpeningTime() * 1000L) || TimeUtils.getServerAndLocalTime() > (listurl.getShopClosingTime() * 1000L) ? View.VISIBLE : View.GONE);
        // isPlaySupplierVideo picks the MP4 player for the supplier URL; otherwise the device
        // stream is used.
        if (listurl.isPlaySupplierVideo()) {
            initPLPlayer();
        } else {
            startVideo();
        }
    }


    private void initLoginHeartShop() {

        // The list size picks how many slots are filled, in order: 1 fills the first, 2 the first
        // two, 3 all three. Any other size, including 0 or 4, fills no slot.
        if (listurl.getGoodsList() != null) {
            switch (listurl.getGoodsList().size()) {
                case 1:
                    setViewDataB();
                    break;
                case 2:
                    setViewDataB();
                    setViewDataR();
                    break;
                case 3:
                    setViewDataB();
                    setViewDataR();
                    setViewDataJ();
                    break;
                default:
                    break;
            }
        }

        // The top background image is hidden whether or not any goods slot was filled.
        ivBgHmTopZw.setVisibility(View.GONE);
    }

    /**
     * Fills the first slot from goods index 0. Type 3 shows the block with buy and share
     * commissions and the activity text from getBxsInfo. Any other type shows the plain block with
     * original and sale price.
     */
    private void setViewDataB() {
        rlBabySaleGroup.setVisibility(View.VISIBLE);
        GlideUtils.loadSmallRoundCircleImage(getActivity(), "" + listurl.getGoodsList().get(0).getProductImage(), ivBabySale);
        if (listurl.getGoodsList().get(0).getType() == 3) {
            rlHomeBxsFirst.setVisibility(View.VISIBLE);
            ivTagBabySale.setVisibility(View.VISIBLE);
            tvBuyReturnPrice.setText("¥" + listurl.getGoodsList().get(0).getBxsInfo().getBuyComm());
            tvSharePrice.setText("¥" + listurl.getGoodsList().get(0).getBxsInfo().getShareComm());
            tvBxsActivity.setText(listurl.getGoodsList().get(0).getBxsInfo().getHuodongjieshao());
        } else {

            // When sale price equals original price, the strikethrough price is made INVISIBLE, so
            // it keeps its space in the row. It is never set back to VISIBLE in this class.
            if (listurl.getGoodsList().get(0).getSalePrice().equals(listurl.getGoodsList().get(0).getPrice())) {
                tvHomeNoHomeBxsOriginlPrice.setVisibility(View.INVISIBLE);
            }
            rlNoHomeBxsFirst.setVisibility(View.VISIBLE);
            ivTagBabySale.setVisibility(View.GONE);
            // The original price gets a "¥" prefix, but the sale price is set without one.
            tvHomeNoHomeBxsOriginlPrice.setText("¥" + listurl.getGoodsList().get(0).getPrice());
            tvNoHomeBxsPrice.setText("" + listurl.getGoodsList().get(0).getSalePrice());
            tvNoHomeBxsShoppingname.setText("" + listurl.getGoodsList().get(0).getProductName());
        }


    }

    /**
     * Fills the second slot from goods index 1, with the same hide-equal-price rule as the first
     * slot but no type 3 branch.
     */
    private void setViewDataR() {
        if (listurl.getGoodsList().get(1).getSalePrice().equals(listurl.getGoodsList().get(1).getPrice())) {
            tvHomeHotBuyOriginlPrice.setVisibility(View.INVISIBLE);
        }
        rlHotSaleGroup.setVisibility(View.VISIBLE);
        GlideUtils.loadSmallRoundCircleImage(getActivity(), "" + listurl.getGoodsList().get(1).getProductImage(), ivHotSale);
        tvHomeHotBuyOriginlPrice.setText("¥" + listurl.getGoodsList().get(1).getPrice());
        tvHotBuyPrice.setText("" + listurl.getGoodsList().get(1).getSalePrice());
        tvHomeHotShoppingname.setText("" + listurl.getGoodsList().get(1).getProductName());
    }

    /**
     * Fills the third slot from goods index 2, the same way as setViewDataR.
     */
    private void setViewDataJ() {
        if (listurl.getGoodsList().get(2).getSalePrice().equals(listurl.getGoodsList().get(2).getPrice())) {
            tvHomeBoutiqueBuyOriginlPrice.setVisibility(View.INVISIBLE);
        }
        rlBoutiqueSaleGroup.setVisibility(View.VISIBLE);
        GlideUtils.loadSmallRoundCircleImage(getActivity(), "" + listurl.getGoodsList().get(2).getProductImage(), ivBoutiqueSale);
        tvHomeBoutiqueBuyOriginlPrice.setText("¥" + listurl.getGoodsList().get(2).getPrice());
        tvBoutiqueBuyPrice.setText("" + listurl.getGoodsList().get(2).getSalePrice());
        tvHomeBoutiqueShoppingname.setText("" + listurl.getGoodsList().get(2).getProductName());
    }

    /**
     * Handles taps on the heart-store icon, coupon, the three goods slots, the video frame and the
     * address text.
     */
    @OnClick({R.id.iv_home_heart_store, R.id.iv_hongbao, R.id.rl_baby_sale_group,
            R.id.rl_hot_sale_group, R.id.rl_boutique_sale_group,
            R.id.rl_shop_address, R.id.tv_home_shop_location})
    public void onViewClicked(View view) {
        // The host must be a RootActivity, since getContext() is cast to it before the switch.
        RootActivity activity = (RootActivity) getContext();
        switch (view.getId()) {
            //爱心店铺
            case R.id.iv_home_heart_store:
                // Posts an event of type "goHeartShop" on the default EventBus; handling depends
                // on whichever subscriber receives it.
                EventBusValue eventBusValue = new EventBusValue();
                eventBusValue.setType("goHeartShop");
                EventBus.getDefault().post(eventBusValue);
                break;
            case R.id.iv_hongbao:
            case R.id.rl_shop_address:
                // Both the coupon icon and the video frame open ShopLiveActivity with the shop id,
                // either after a fresh login or when already logged in. If login is declined or
                // fails, nothing happens.
                LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
                    @Override
                    public void onLoginSuccess(LoginResult result) {
                        activity.setIntentShopClass(ShopLiveActivity.class, "" + listurl.getShopId());
                    }

                    @Override
                    public void onLoggedIn() {
                        activity.setIntentShopClass(ShopLiveActivity.class, "" + listurl.getShopId());
                    }

                    @Override
                    public void notLoggedIn() {

                    }

                    @Override
                    public void onLoginError(int errorCode, String errorInfo) {

                    }
                });
                break;
            case R.id.rl_baby_sale_group:
                // Navigation proceeds only when ClickUtils.isFastClick returns true. Each slot
                // maps to the same list index it was filled from: first slot 0, second slot 1,
                // third slot 2.
                if (ClickUtils.isFastClick()) {
                    getShoppingDetails(listurl.getGoodsList().get(0).getProductId());
                }
                break;
            case R.id.rl_boutique_sale_group:
                if (ClickUtils.isFastClick()) {
                    getShoppingDetails(listurl.getGoodsList().get(2).getProductId());
                }
                break;
            case R.id.rl_hot_sale_group:
                if (ClickUtils.isFastClick()) {
                    getShoppingDetails(listurl.getGoodsList().get(1).getProductId());
                }
                break;
            case R.id.tv_home_shop_location:
                // Passes the shop's coordinates, name and address to MapActivity through an
                // AddressInfo.
                if (listurl!=null){
                    AddressInfo addressInfo = new AddressInfo();
                    addressInfo.setLatitude(listurl.getLatitude());
                    addressInfo.setLongitude(listurl.getLongitude());
                    addressInfo.setShopName(listurl.getShopName());
                    addressInfo.setShopAddress(listurl.getAddress());
                    activity.setIntentClass(MapActivity.class,addressInfo);
                }
                break;
        }
    }

    private void getShoppingDetails(String id) {
        // Product details open through JumpShopLiveUtils with an empty first string and the
        // product id.
        JumpShopLiveUtils.intentActivity((RootActivity) getActivity(), "", id);
    }

    /**
     * 设置了控件比例
     */
    private void setLandViewHeight() {
        // The video frame is sized from 375 by 211 dp, converted to pixels and then passed through
        // ScreenAdaptationUtils. This keeps a ratio of about 16:9 (375 / 211 ≈ 1.78).
        rlShopAddress.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 375));
        rlShopAddress.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 211));

    }

    private void setMargin() {
        // New params replace the shop info block's layout params entirely: full width, wrap
        // height, margins of 35, 160, 15 and 5 dp (left, top, right, bottom). Any RelativeLayout
        // rules set in the XML for this view are dropped.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl.setMargins(ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 35)), ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 160)), ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 15)), ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 5)));
        rl_shop_info_heart.setLayoutParams(rl);
    }

    private void setIv() {
        // Each of the three product images is set to an 80 by 80 dp square, adapted by
        // ScreenAdaptationUtils like the other sizes.
        ivBabySale.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 80));
        ivBabySale.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 80));

        ivHotSale.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 80));
        ivHotSale.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 80));

        ivBoutiqueSale.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 80));
        ivBoutiqueSale.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 80));

    }


}
