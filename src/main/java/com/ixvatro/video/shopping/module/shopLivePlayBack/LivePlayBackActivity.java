/*
 * Shows the replay of a past shop live broadcast: a video player and the shop's details, goods,
 * coupons, sharing and map location. It reads the shop and live ids from the launching intent,
 * then asks the server for the replay details, the live goods count and the coupon popup data.
 * When the details arrive, the layout is set to match the broadcast's screen mode and the shop
 * views are filled in. Playback starts at once on Wi-Fi, or after the user confirms a mobile data
 * warning. Most buttons run only after a login check, and adding to cart always reopens the live
 * goods popup.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.VideoMp4VisOrGoneListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerHttpParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayerMp4;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.utils.NetWorkUtil;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupWindow;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.afterSale.interfaces.LiveRedCoverInterface;
import com.ixvatro.video.shopping.module.findHomePage.popupwindow.DiscountCouponPopupwindow;
import com.ixvatro.video.shopping.module.live.dialog.LiveZJMDDialog;
import com.ixvatro.video.shopping.module.live.dialog.NewLiveShareDialog;
import com.ixvatro.video.shopping.module.live.entity.LiveShoppingResult;
import com.ixvatro.video.shopping.module.live.interfaces.OnCommitListener;
import com.ixvatro.video.shopping.module.live.popupwindow.LiveShoppingPopupWindow;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.LiveDetailsResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.SkipLivePlayBack;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.pili.pldroid.player.widget.PLVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is also the add-to-cart callback of the attributes popup, so finishing an add in
 * that popup brings the live goods list back.
 */
public class LivePlayBackActivity extends VideoBaseActivity implements AttributesPopupWindow.OnAddCartLitener {

    @BindView(R.id.tv_shop_location)
    TextView tvShopLocation;
    @BindView(R.id.plv_playback)
    PLVideoView plvPlayback;
    @BindView(R.id.iv_live_see_hjmd)
    ImageView ivLiveSeeHjmd;
    @BindView(R.id.tv_live_money)
    TextView tvLiveMoney;
    @BindView(R.id.rl_live_bg)
    RelativeLayout rlLiveBg;
    @BindView(R.id.rl_shoplive_shopping)
    RelativeLayout rlShopliveShopping;
    @BindView(R.id.img_shoplive_shopping)
    ImageView imgShopliveShopping;
    @BindView(R.id.tv_shoplive_shopping_bridge)
    TextView tvShopliveShoppingBridge;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.rl_iv_shop_logo)
    RelativeLayout rlIvShopLogo;
    @BindView(R.id.tv_ic_zwgx)
    TextView tvIcZwgx;
    @BindView(R.id.iv_live_yhj)
    RelativeLayout ivLiveYhj;
    @BindView(R.id.rl_camera_play)
    RelativeLayout rlCameraPlay;
    @BindView(R.id.tv_live_theme_name)
    TextView tvLiveThemeName;
    @BindView(R.id.rl_btn_share_shop)
    RelativeLayout rlBtnShareShop;
    @BindView(R.id.btn_loadmore_playback)
    Button btnLoadmorePlayback;
    @BindView(R.id.tv_people_count)
    TextView tvPeopleCount;
    @BindView(R.id.rl_click_back)
    RelativeLayout rlClickBack;
    @BindView(R.id.navigation_title)
    RelativeLayout navigation_title;
    @BindView(R.id.rl_live_thme)
    RelativeLayout rlLiveThme;
    @BindView(R.id.rl_shop_info_title)
    RelativeLayout rlShopInfoTitle;
    @BindView(R.id.rl_line_up)
    RelativeLayout rlLineUp;
    @BindView(R.id.view_land_bg)
    View viewLandBg;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.tv_live_desc)
    TextView tvLiveDesc;
    @BindView(R.id.rl_btn_jubao_live)
    RelativeLayout rlBtnJubaoLive;
    @BindView(R.id.ll_loadmore_playback)
    LinearLayout llLoadmorePlayback;
    @BindView(R.id.iv_playback_default_img)
    ImageView ivPlaybackDefaultImg;
    /**
     * The shop id and live id come from the intent in initView. Every request and popup on this
     * screen uses them.
     */
    private String suppId = "";
    private String liveId = "";
    private LiveShoppingPopupWindow liveShoppingPopupWindow;
    /**
     * Acts as a one-shot flag for loadLiveShopping. A value of false makes the next call open the
     * goods popup, and that call sets it back to true. It starts true, so the load in initData
     * only fetches the count.
     */
    private boolean isFirst = true;

    public DiscountCouponPopupwindow discountCouponPopupwindow;
    private SkipLivePlayBack skipLivePlayBack;
    /**
     * Starts as an empty result so that getPageId and clickType have an object to read before the
     * server responds. initLoadPlayBack replaces it with the real details.
     */
    private LiveDetailsResult liveDetails;
    private RelativeLayout.LayoutParams cameraLayoutParams;
    private IosAlertDialog myDialog;

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        // Registering here pairs with the unregister in onDestroy, so the String events below
        // reach this screen only while it exists.
        EventBus.getDefault().register(this);
        // Every later step needs the SkipLivePlayBack extra: the ids come from it, and so does the
        // caller's package name used by the load-more button.
        skipLivePlayBack = (SkipLivePlayBack) getIntent().getSerializableExtra("activity_intent_Tag");
        suppId = skipLivePlayBack.getSuppId();
        liveId = skipLivePlayBack.getLiveId();
        // The top padding equals the status bar height, which keeps the title bar clear of the
        // status bar.
        navigation_title.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
        liveDetails = new LiveDetailsResult();
        // The dialog is built here, before any request, so that fourGNetWorkVideoPlay can use it
        // when the details response comes back.
        iosAlertDialog();

        rlBtnJubaoLive.setVisibility(View.GONE);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // All three calls start at once. The details response triggers layout and playback, the
        // goods request only sets the count badge, and the coupon popup is prepared ahead of the
        // coupon button.
        loadPlayBackDetail();
        loadLiveShopping();
        initDiscountPopup();
    }

    @Override
    protected int getContentView() {
        // Keeps the display on for the whole life of the window, so the replay is not cut off by
        // the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_live_play_back;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String Action) {
        switch (Action) {
            case "MeidiaContorllerDismiss":
                break;
            case "MediaControllerShow":
                break;
        }
    }

    @OnClick({R.id.tv_shop_location, R.id.rl_shoplive_shopping, R.id.iv_live_see_hjmd, R.id.rl_btn_share_shop, R.id.rl_iv_shop_logo, R.id.iv_shop_logo, R.id.tv_ic_zwgx, R.id.rl_click_back, R.id.iv_live_yhj, R.id.btn_loadmore_playback})
    public void onViewClicked(View view) {
        // The map, goods, share, shop and load-more buttons pass through clickStatus, so they need
        // a logged-in user. The lottery, back and coupon buttons act directly.
        switch (view.getId()) {
            case R.id.iv_live_see_hjmd:
                new LiveZJMDDialog(this, liveId).show();
                break;
            case R.id.tv_shop_location:
                clickStatus(R.id.tv_shop_location);
                break;
            case R.id.rl_shoplive_shopping:
                clickStatus(R.id.rl_shoplive_shopping);
                break;
            case R.id.rl_btn_share_shop:
                clickStatus(R.id.rl_btn_share_shop);
                break;
            case R.id.iv_shop_logo:
            case R.id.tv_ic_zwgx:
            case R.id.rl_iv_shop_logo:
                clickStatus(view.getId());
                break;
            case R.id.rl_click_back:
                closeActivity();
                break;
            case R.id.iv_live_yhj:
                /* 调用优惠券Popuwindow */
                openCouponWindow();
                break;
            case R.id.btn_loadmore_playback:
                clickStatus(R.id.btn_loadmore_playback);
                break;

        }
    }

    private void initDiscountPopup() {
        /* 优惠券popupwindow */
        discountCouponPopupwindow = new DiscountCouponPopupwindow(this);
        discountCouponPopupwindow.initPopupWindowDiscountCoupon();
        // The coupon popup's "go use" action leads to liveShopping, which picks between the live
        // goods popup and the shop page.
        discountCouponPopupwindow.setLiveRedCoverInterface(new LiveRedCoverInterface() {
            @Override
            public void clickGoUse() {
                liveShopping();
            }
        });
    }

    /**
     * 去使用红包
     */
    public void liveShopping() {
        // Asks for the live goods. If the list has at least one item, isFirst is cleared so that
        // loadLiveShopping opens the goods popup. If the list is empty, the user goes to the shop
        // page instead. A null result does nothing.
        RequestManager.getLiveShopping(this, suppId, liveId, new CommonCallback<LiveShoppingResult>() {
            @Override
            public void onSuccess(LiveShoppingResult liveShoppingResult) {
                if (liveShoppingResult != null) {
                    if (liveShoppingResult.getGoodsList() != null && liveShoppingResult.getGoodsList().size() > 0) {
                        isFirst = false;
                        loadLiveShopping();
                    } else {
                        JumpShopLiveUtils.jumpShopLive(LivePlayBackActivity.this, suppId);
                    }
                }
            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }

    /**
     * 调用优惠券Popuwindow
     */
    public void openCouponWindow() {
        // A fresh View built from this activity is passed as the popup anchor, along with the shop
        // id and the "Live" source tag.
        discountCouponPopupwindow.discountCouponDia(new View(this), suppId, "Live");

    }

    @Override
    protected String getPageId() {
        // Once the details have loaded, the page id is the playback URL, the same value playVideo
        // gives the player. Before that, the fixed page id for this screen is returned.
        if (liveDetails.getLiveInfo() != null) {
            return liveDetails.getLiveInfo().getPlaybackUrl();
        }
        return VideoPageIdConfig.LIVEPLAYBACKACTIVITYPAGE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus after the base teardown, matching the register call in
        // initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 加载回放详情
     */
    public void loadPlayBackDetail() {
        // Only a non-null success result is applied. Errors are ignored, so the screen stays on
        // its default views.
        RequestManager.getlivedetails(suppId, liveId, new CommonCallback<LiveDetailsResult>() {
            @Override
            public void onSuccess(LiveDetailsResult liveDetailsResult) {
                if (liveDetailsResult != null) {
                    initLoadPlayBack(liveDetailsResult);
                }
            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }

    /**
     * 加载数据
     *
     * @param liveDetailsResult
     */
    private void initLoadPlayBack(LiveDetailsResult liveDetailsResult) {
        liveDetails = liveDetailsResult;
        // Screen value "0" sets the camera area to 210dp tall. The theme block then fills the
        // space with equal side and top margins and no bottom margin, and the description is
        // shown. Other values keep the layout from the XML.
        if (!TextUtils.isEmpty(liveDetailsResult.getLiveInfo().getScreen()) && liveDetailsResult.getLiveInfo().getScreen().equals("0")) {
            cameraLayoutParams = (RelativeLayout.LayoutParams) rlCameraPlay.getLayoutParams();
            cameraLayoutParams.height = ScreenUtils.dp2px(this, 210);
            rlCameraPlay.setLayoutParams(cameraLayoutParams);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            int margin = ScreenUtils.dptopx(this, 15);
            // The margin comes from ScreenUtils.dptopx with 15, while the heights use dp2px. The
            // two conversions are separate helpers.
            layoutParams.setMargins(margin, margin, margin, 0);
            // For this boolean rule RelativeLayout only checks that the value is nonzero, so the
            // resource id works as "true" and pins the theme block to the parent's bottom.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, R.id.rl_live_thme);
            rlLiveThme.setLayoutParams(layoutParams);
            tvLiveDesc.setVisibility(View.VISIBLE);
        }
        // The cover image goes into the placeholder view, which playVideo later hands to the
        // player as its cover.
        GlideUtils.loadSizeImage(this, liveDetailsResult.getLiveInfo().getCover(), ivPlaybackDefaultImg);
        // Playback starts only after liveDetails holds the result, because playVideo reads the
        // playback URL and screen mode from it.
        fourGNetWorkVideoPlay();
        tvLiveThemeName.setText("实播主题：" + liveDetailsResult.getLiveInfo().getTheme());
        tvLiveTime.setText("实播时间：" + liveDetailsResult.getLiveInfo().getTime());
        tvLiveDesc.setText("实播描述：" + liveDetailsResult.getLiveInfo().getDescribes());
        tvPeopleCount.setText(liveDetailsResult.getLiveInfo().getVisitorNum() + "观看");

        GlideUtils.loadCircleImage(this, liveDetailsResult.getShopInfo().getShopLogo(), ivShopLogo);
        tvIcZwgx.setText(liveDetailsResult.getShopInfo().getShopName());
        tvShopLocation.setText(liveDetailsResult.getShopInfo().getAddress());
        // The lottery entry is shown only when the live has a lucky draw.
        ivLiveSeeHjmd.setVisibility(liveDetailsResult.getLiveInfo().isHasluckDraw() ? View.VISIBLE : View.GONE);
        //店铺优惠卷
        if (liveDetailsResult.getShopInfo().isHasCounpon()) {
            ivLiveYhj.setVisibility(View.VISIBLE);
            if (liveDetailsResult.getShopInfo().getBestCoupon() != null) {
                // A coupon with money at or above zero shows a label. For preferential type 1 the
                // amount is cut to an integer, so 5.8 shows "5". Any other type shows the discount
                // text instead of an amount.
                if (liveDetailsResult.getShopInfo().getBestCoupon().getMoney() >= 0.00) {
                    tvLiveMoney.setText(liveDetailsResult.getShopInfo().getBestCoupon().getPreferential() == 1 ? "" + (int) liveDetailsResult.getShopInfo().getBestCoupon().getMoney() : "折扣");
                }
            }
        } else {
            ivLiveYhj.setVisibility(View.GONE);
        }
    }

    /**
     * 加载直播商品
     */
    public void loadLiveShopping() {
        // When isFirst is false, the goods popup opens and the flag goes back to true. In that
        // listener, every action except "skipShoppingDetails" opens the add-to-cart attribute
        // flow.
        if (!isFirst) {
            isFirst = true;
            liveShoppingPopupWindow = new LiveShoppingPopupWindow();
            liveShoppingPopupWindow.liveShoppingDia(this, new View(this), suppId, liveId);
            liveShoppingPopupWindow.setOnCommitListener(new OnCommitListener() {
                @Override
                public void OnProductClick(String goodsId, String action, int position) {
                    if ("skipShoppingDetails".equals(action)) {
                        JumpShopLiveUtils.intentActivity(LivePlayBackActivity.this, "", goodsId);
                    } else {
                        getTreasureDetails(goodsId);
                    }
                }

                @Override
                public void OnCommitClick(int clickType, String value) {

                }
            });
        }

        // This request runs on every call, whatever the flag. It shows the goods badge with the
        // count when the count is above zero and hides the whole entry when it is zero or less.
        RequestManager.getLiveShopping(this, suppId, liveId, new CommonCallback<LiveShoppingResult>() {
            @Override
            public void onSuccess(LiveShoppingResult liveShoppingResult) {
                if (liveShoppingResult.getCount() > 0) {
                    tvShopliveShoppingBridge.setText("" + liveShoppingResult.getCount());
                    rlShopliveShopping.setVisibility(View.VISIBLE);
                } else {
                    rlShopliveShopping.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });

    }

    private void clickStatus(int id) {
        // The click is handled only after a successful login or when the user is already logged
        // in. A not-logged-in result or a login error drops it.
        LoginUtil.checkLogin(LivePlayBackActivity.this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult response) {
                clickType(id);
            }

            @Override
            public void onLoggedIn() {
                clickType(id);
            }

            @Override
            public void notLoggedIn() {
            }

            @Override
            public void onLoginError(int errCode, String msg) {
            }
        });
    }

    private void clickType(int id) {
        switch (id) {
            case R.id.tv_shop_location:
                // The map opens only when shop info is present. Coordinates, name and address are
                // copied into an AddressInfo for MapActivity.
                if (liveDetails.getShopInfo() != null) {
                    AddressInfo addressInfo = new AddressInfo();
                    addressInfo.setLatitude(liveDetails.getShopInfo().getLatitude());
                    addressInfo.setLongitude(liveDetails.getShopInfo().getLongitude());
                    addressInfo.setShopName(liveDetails.getShopInfo().getShopName());
                    addressInfo.setShopAddress(liveDetails.getShopInfo().getAddress());
                    setIntentClass(MapActivity.class, addressInfo);
                }
                break;
            case R.id.iv_shop_logo:
            case R.id.rl_iv_shop_logo:
            case R.id.tv_ic_zwgx:
                JumpShopLiveUtils.jumpShopLive(LivePlayBackActivity.this, suppId);
                break;
            case R.id.rl_shoplive_shopping:
                /* 直播购物车 */
                isFirst = false;
                liveShoppingPopupWindow = new LiveShoppingPopupWindow();
                liveShoppingPopupWindow.liveShoppingDia(this, new View(this), suppId, liveId);
                liveShoppingPopupWindow.setOnCommitListener(new OnCommitListener() {
                    @Override
                    public void OnProductClick(String goodsId, String action, int position) {
                        if (action.equals("skipShoppingDetails")) {
                            JumpShopLiveUtils.intentActivity(LivePlayBackActivity.this, "", goodsId);
                        } else if (action.equals("addCart")) {
                            //加入购物车
                            getTreasureDetails(goodsId);
                        }
                    }

                    @Override
                    public void OnCommitClick(int type, String content) {

                    }
                });
                break;
            case R.id.rl_btn_share_shop:
                /* 分享 */

                if (liveDetails != null && liveDetails.getLiveInfo() != null && liveDetails.getLiveInfo().getShareInfo()!=null && !TextUtils.isEmpty(liveDetails.getLiveInfo().getShareInfo().getPicture())) {
                    NewLiveShareDialog liveShareDialog = new NewLiveShareDialog(this, liveDetails.getLiveInfo().getShareInfo());
                    liveShareDialog.show();
                } else {
                    ToastUtils.getInstanc(this).showToast("缺少必要参数");
                }
                break;
            case R.id.btn_loadmore_playback:
                // If the caller recorded its class name and it is not the playback list, the
                // playback list is opened for this shop and live. If the name is empty or is the
                // list itself, this screen just closes.
                if (!TextUtils.isEmpty(skipLivePlayBack.getPackageName()) && !skipLivePlayBack.getPackageName().equals(PlayBackListActivity.class.getName())) {
                    setIntentLiveClass(PlayBackListActivity.class, suppId, liveId);
                } else {
                    closeActivity();
                }
                break;
        }
    }

    private void getTreasureDetails(String goodsId) {
        // Fetches the goods details for the current user id, passing the other filter arguments
        // empty, and opens the attribute popup on success.
        RequestManager.getShoppingDetilas(this, goodsId, TransfUtil.getUserId(), "", "", "", "", "", new CommonCallback<ShoppingDetailsResult>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onSuccess(ShoppingDetailsResult shoppingDetailsResult) {
                // A new View is created only to serve as the popup anchor.
                attributePop(new View(LivePlayBackActivity.this), shoppingDetailsResult);
            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }

    /*----------------------------直播购物车单个加入加物车接口回调-----------------------*/
    private void attributePop(View view, ShoppingDetailsResult shoppingDetailsResult) {
        AttributesPopupWindow attributesPopupWindow = new AttributesPopupWindow();
        // The "liveShopping" tag is passed as the popup's source. The activity's OnOnAddCart is
        // registered as its add-cart callback.
        attributesPopupWindow.attributesDia(LivePlayBackActivity.this, view, shoppingDetailsResult, "liveShopping");
        attributesPopupWindow.setOnAddCartLitener(LivePlayBackActivity.this);
    }

    @Override
    public void OnOnAddCart() {
        // Each add builds a new goods popup, replacing the field, with the same listener rules as
        // the cart button.
        liveShoppingPopupWindow = new LiveShoppingPopupWindow();
        liveShoppingPopupWindow.liveShoppingDia(this, new View(this), suppId, liveId);
        liveShoppingPopupWindow.setOnCommitListener(new OnCommitListener() {
            @Override
            public void OnProductClick(String goodsId, String action, int position) {
                if (action.equals("skipShoppingDetails")) {
                    JumpShopLiveUtils.intentActivity(LivePlayBackActivity.this, "", goodsId);
                } else if (action.equals("addCart")) {
                    //加入购物车
                    getTreasureDetails(goodsId);
                }
            }

            @Override
            public void OnCommitClick(int type, String content) {

            }
        });
    }

    private void fourGNetWorkVideoPlay() {
        // Off Wi-Fi, a warning about data charges comes first. Cancel closes the activity and
        // confirm starts playback. On Wi-Fi, playback starts at once.
        if (!NetWorkUtil.isWifi(this)) {
            // setCancelable(true) lets the dialog be dismissed without either button, in which
            // case neither playback nor closing happens.
            myDialog.setGone().setMsg("正在使用非WIFI网络，观看将产生流量费用").setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeActivity();
                    myDialog.dismiss();
                }
            }).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playVideo();
                    myDialog.dismiss();
                }
            }).setCancelable(true).show();
        } else {
            playVideo();
        }
    }

    private void playVideo() {
        QnPlayerHttpParam qnPlayerHttpParam = new QnPlayerHttpParam();
        // The playback URL serves as both the page id and the stream URL, matching what getPageId
        // returns once the details are loaded.
        qnPlayerHttpParam.setPageId(liveDetails.getLiveInfo().getPlaybackUrl());
        qnPlayerHttpParam.setUrl(liveDetails.getLiveInfo().getPlaybackUrl());
        qnPlayerHttpParam.setCoverView(ivPlaybackDefaultImg);
        qnPlayerHttpParam.setSetMediaController(true);
        qnPlayerHttpParam.setPlayVolum(true);
        // The player draws into the bound PLVideoView, and the media controller and sound are
        // turned on through the parameters.
        QnVideoPlayerMp4 videoPlayer = new QnVideoPlayerMp4(this, plvPlayback, qnPlayerHttpParam, null);
        videoPlayer.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int videoWidth, int videoHeight) {

            }
        });
        videoPlayer.setOnVideoMp4VisOrGoneListener(new VideoMp4VisOrGoneListener() {
            @Override
            public void onGone() {
                // When the controls hide, the 50dp load-more bar sits 8dp above the bottom.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(LivePlayBackActivity.this, 50));
                layoutParams.setMargins(0, 0, 0, ScreenUtils.dp2px(LivePlayBackActivity.this, 8));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, R.id.ll_loadmore_playback);
                llLoadmorePlayback.setLayoutParams(layoutParams);
            }

            @Override
            public void onVis() {
                // When the controls show and the screen mode is "1", the bar is raised to 50dp
                // above the bottom, which keeps it clear of the controller. For other modes it
                // stays where it was.
                if ("1".equals(liveDetails.getLiveInfo().getScreen())) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(LivePlayBackActivity.this, 50));
                    layoutParams.setMargins(0, 0, 0, ScreenUtils.dp2px(LivePlayBackActivity.this, 50));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, R.id.ll_loadmore_playback);
                    llLoadmorePlayback.setLayoutParams(layoutParams);
                }
            }
        });
        // The new player is handed to the shared controller singleton, which sets it up and starts
        // it.
        ZwVideoController.getInstance()
                .setVideoPlayer(videoPlayer)
                .initVideoPlayer()
                .start();
    }

    private void iosAlertDialog() {
        // 创建ios风格AlertDialog
        myDialog = new IosAlertDialog(this).builder();
    }

}
