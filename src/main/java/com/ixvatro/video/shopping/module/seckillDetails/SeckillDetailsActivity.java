/*
 * Shows a flash-sale product page. It reads skip parameters from the launching intent, may start a
 * floating live video, and requests the product details. Unless the product type is 4, the reply
 * sends the user to another details screen. For type 4 the reply fills the banner, prices,
 * countdown, stock bar, reviews, shop block and an HTML description, whose WebView height is set
 * from JavaScript. Buy, group-buy, exchange and collect clicks pass a login check and then the
 * attribute popup; the chosen attributes wait for an event-bus "addConsigneeDetails" message,
 * which sends the quick-buy request and opens the order screen.
 */
package com.ixvatro.video.shopping.module.seckillDetails;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupWindow;
import com.ixvatro.video.shopping.manager.popupwindow.ParameterPopupWindow;
import com.ixvatro.video.shopping.manager.utils.BannerGlideImageLoader;
import com.ixvatro.video.shopping.manager.utils.CountDownUtil;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.PriceUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.TextImageUtils;
import com.ixvatro.video.shopping.manager.utils.TextSpannableUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.utils.WebViewUtils;
import com.ixvatro.video.shopping.manager.utils.ZhengzeUtils;
import com.ixvatro.video.shopping.manager.weight.DragSurfaceView;
import com.ixvatro.video.shopping.manager.weight.IdeaScrollView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.manager.weight.SeckillDetailsProgressBar;
import com.ixvatro.video.shopping.module.comment.CommentActivity;
import com.ixvatro.video.shopping.module.country.CountryActivity;
import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.findJc.FindJcActivity;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.live.dialog.ProductShareDialog;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.luckdraw.entity.ShareInfo;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.newPreviewVideo.entity.NewPreViewVideoResult;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.shopCart.ShopCarActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shopbrief.ShopBriefActivity;
import com.ixvatro.video.shopping.module.shopbrief.adapter.ShopBrieMarkAdapter;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Banners;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShareProductBean;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.TabEntity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Handles banner clicks by opening a full-screen preview, the attribute popup commit by storing
 * the chosen attributes, and the permission results used by the call-the-shop flow.
 */
public class SeckillDetailsActivity extends VideoBaseActivity implements OnBannerListener, AttributesPopupWindow.OnCommitClickLitener, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.rl_shopping_loaction)
    RelativeLayout rlShoppingLoaction;
    @BindView(R.id.srl_details)
    SmartRefreshLayout srlDetails;
    @BindView(R.id.banner_shopping_details)
    Banner bannerShoppingDetails;
    @BindView(R.id.tv_shopping_title)
    TextView tvShoppingTitle;
    @BindView(R.id.tv_shopping_sub_title)
    TextView tvShoppingSubTitle;
    @BindView(R.id.tv_seckill_price)
    TextView tvSeckillPrice;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_loaction)
    TextView tvLoaction;
    @BindView(R.id.tv_see_location)
    TextView tvSeeLocation;
    @BindView(R.id.ll_go_see_loaction)
    RelativeLayout llGoSeeLoaction;
    @BindView(R.id.tv_spike_day)
    TextView tvSpikeDay;
    @BindView(R.id.tv_spike_hour)
    TextView tvSpikeHour;
    @BindView(R.id.tv_spike_minute)
    TextView tvSpikeMinute;
    @BindView(R.id.tv_spike_second)
    TextView tvSpikeSecond;
    @BindView(R.id.progressBar)
    SeckillDetailsProgressBar progressBar;
    @BindView(R.id.tv_seckill_cut_corners)
    TextView tvSeckillCutCorners;
    @BindView(R.id.tv_seckill_details_promotion)
    TextView tvSeckillDetailsPromotion;
    @BindView(R.id.tv_seckill_details_identification)
    TextView tvSeckillDetailsIdentification;
    @BindView(R.id.tv_seckill_details_count_down)
    TextView tvSeckillDetailsCountDown;

    @BindView(R.id.tv_seven_days)
    TextView tvSevenDays;
    @BindView(R.id.rl_seven_days)
    RelativeLayout rlSevenDays;
    @BindView(R.id.tv_seven_days_no_reasons)
    TextView tvSevenDaysNoReasons;
    @BindView(R.id.rl_seven_days_no_reasons)
    RelativeLayout rlSevenDaysNoReasons;
    @BindView(R.id.tv_seckill_original_price)
    TextView tvSeckillOriginalPrice;

    @BindView(R.id.iv_shopping_comment_logo)
    ImageView ivShoppingCommentLogo;
    @BindView(R.id.tv_shopping_comment_name)
    TextView tvShoppingCommentName;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_shopping_comment_content)
    TextView tvShoppingCommentContent;

    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.details_tab_layout)
    CommonTabLayout detailsTabLayout;
    @BindView(R.id.headerParent)
    LinearLayout headerParent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.sdf_details_comment)
    LinearLayout sdfDetailsComment;
    @BindView(R.id.sdf_details_info)
    LinearLayout sdfDetailsInfo;
    @BindView(R.id.rl_shopping_info_det)
    LinearLayout rlShoppingInfoDet;


    @BindView(R.id.wv_info_pic)
    WebView wvInfoPic;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_go_join_assemble)
    TextView tvGoJoinAssemble;
    @BindView(R.id.tv_go_join_partnertask)
    TextView tvGoJoinPartnertask;
    @BindView(R.id.tv_join_car)
    TextView tvJoinCar;
    @BindView(R.id.tv_go_ljdh)
    TextView tv_go_ljdh;
    @BindView(R.id.tv_shopping_realgo)
    Button tvShoppingRealgo;
    @BindView(R.id.tv_pause_store)
    TextView tvPauseStore;
    @BindView(R.id.tv_open_time)
    TextView tv_open_time;
    @BindView(R.id.tv_shopping_hd_fh)
    TextView tv_shopping_hd_fh;
    @BindView(R.id.tv_sb_shop_address)
    TextView tv_sb_shop_address;
    @BindView(R.id.tv_shopping_share)
    TextView tvShoppingShare;
    @BindView(R.id.rl_ljdh)
    RelativeLayout rl_ljdh;

    @BindView(R.id.tv_attribute)
    TextView tvAttribute;
    @BindView(R.id.ll_attribute_more)
    LinearLayout llAttributeMore;
    @BindView(R.id.tv_shopping_attribute)
    TextView tvShoppingAttribute;
    @BindView(R.id.rl_shopping_attribute)
    RelativeLayout rlShoppingAttribute;

    @BindView(R.id.rl_shopping_parameter)
    RelativeLayout rlShoppingParameter;
    @BindView(R.id.ll_parameter_more)
    LinearLayout llParameterMore;
    @BindView(R.id.tv_shopping_parameter)
    TextView tvShoppingParameter;

    @BindView(R.id.ll_go_see_comment)
    RelativeLayout llGoSeeComment;
    @BindView(R.id.rl_details_comment)
    RelativeLayout rlDetailsComment;

    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.tv_shop_follow)
    TextView tvShopFollow;
    @BindView(R.id.iv_shop_follow)
    ImageView ivShopFollow;
    @BindView(R.id.rl_follow)
    RelativeLayout rlFollow;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.rl_shopping_info)
    RelativeLayout rlShoppingInfo;

    @BindView(R.id.rl_shopping_live)
    DragSurfaceView rlShoppingLive;
    @BindView(R.id.sv_shopping_live)
    PLVideoView svShoppingLive;
    @BindView(R.id.sv_shopping_live_port)
    PLVideoView sv_shopping_live_port;
    @BindView(R.id.rl_shopping_live_port)
    DragSurfaceView rl_shopping_live_port;
    @BindView(R.id.rl_details_top)
    RelativeLayout rlDetailsTop;
    @BindView(R.id.tv_living_title)
    TextView tvLivingTitle;
    @BindView(R.id.rl_shopping_details_back)
    RelativeLayout rlShoppingDetailsBack;
    @BindView(R.id.rl_go_car)
    RelativeLayout rlGoCar;
    @BindView(R.id.rl_multi_back)
    RelativeLayout rlMultiBack;
    @BindView(R.id.rl_seckill_count_down)
    RelativeLayout rlSeckillCountDown;
    @BindView(R.id.rl_shopping_freight)
    RelativeLayout rlShoppingFreight;
    @BindView(R.id.rl_shopping_cdzf)
    View rlShoppingCdzf;
    @BindView(R.id.rl_cdzf)
    RelativeLayout rl_cdzf;

    @BindView(R.id.ll_normal_product_bottom)
    LinearLayout ll_normal_product_bottom;
    @BindView(R.id.rl_find_jc)
    LinearLayout rlFindJc;
    @BindView(R.id.sdf_find_jc)
    LinearLayout sdf_find_jc;
    @BindView(R.id.tv_find_jc_count)
    TextView tvFindJcCount;
    @BindView(R.id.tv_find_jc_content)
    TextView tvFindJcContent;
    @BindView(R.id.ll_go_see_find_jc)
    RelativeLayout llGoSeeFindJc;
    @BindView(R.id.rl_comment)
    LinearLayout rlComment;
    @BindView(R.id.isdb_details_bottom)
    LinearLayout isdbDetailsBottom;
    @BindView(R.id.tv_time_limit_seckill)
    TextView tvTimeLimitSeckill;
    @BindView(R.id.rl_null_comment)
    RelativeLayout rlNullComment;
    @BindView(R.id.rl_open_time)
    RelativeLayout rl_open_time;
    @BindView(R.id.tv_assemble_price)
    TextView tvAssemblePrice;
    @BindView(R.id.rl_assemble)
    RelativeLayout rlAssemble;
    @BindView(R.id.tv_partnertask_price)
    TextView tvPartnertaskPrice;
    @BindView(R.id.tv_show_full)
    TextView tvShowFull;
    @BindView(R.id.tv_see_comment)
    TextView tvSeeComment;
    @BindView(R.id.rl_partnerTask)
    RelativeLayout rlPartnerTask;
    @BindView(R.id.tv_dgadd_product_real_buy)
    TextView tv_dgadd_product_real_buy;
    @BindView(R.id.rv_sb_shopmark)
    RecyclerView rvSbShopmark;
    @BindView(R.id.rl_shopping_notice)
    RelativeLayout rl_shopping_notice;
    @BindView(R.id.rl_shopping_notice_view)
    View mView;
    Intent intent;
    @BindView(R.id.view_zw)
    View view_zw;

    /**
     * Filled in initData from contents, one entry per title, in the same order as the three scroll
     * distances given to ideaScrollView.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab titles for product, reviews and details; a title's index is the position passed between
     * the tab layout and the scroll view.
     */
    private String[] contents = {"商品", "评价", "详情"};
    private IosAlertDialog mCallDialog;                //拨打店铺弹框
    private AddressInfo addressInfo;
    /**
     * Both come from the intent's ShopSkipResult in initView. productId keys the details request
     * and the redirect when the countdown ends; exchId is sent with quick-buy and copied into the
     * result for bean exchange.
     */
    private String productId = "", exchId = "";
    /**
     * Sent as the coupon argument of the quick-buy request; nothing in this class assigns it
     * another value.
     */
    private String couponId = "";
    /**
     * Mirrors whether the product is collected. It is set from the details reply and flipped by
     * the collect and uncollect callbacks, and it decides which request an rl_follow click sends.
     */
    private boolean isCollection = false;
    /**
     * Image URLs given to the banner; rebuilt on every type-4 load and cleared in onDestroy.
     */
    private List<String> list;
    /**
     * Share texts copied from the reply's web share info; the share click reads shareTitle and
     * shareUrl from here.
     */
    private String shraeImageUrl = "", shareTitle = "", shareInfo = "", shareUrl = "";
    /**
     * Attribute string last reported by the popup through OnItemClick and later sent by
     * quicklyBuy; it stays empty until the popup commits.
     */
    private String buyAttrInfo = "";
    /**
     * Read from the stored share JSON in initView; before buying, "addConsigneeDetails" sets it
     * from the product or clears it.
     */
    private String groupPurchaseId = "";//分享id
    /**
     * Read from the stored share JSON; sent with the details and quick-buy requests, and cleared
     * for any purchase that is not a group buy.
     */
    private String relationId = "";
    /**
     * Raw "ShareInstall" preference text read in initView; onDestroy checks the share cleanup only
     * when this is non-empty.
     */
    private String shareData = "";
    /**
     * Parsed share JSON, kept so onDestroy can inspect it without parsing again; it stays null
     * when the preference is empty or is not valid JSON.
     */
    private JSONObject object = null;
    /**
     * Intent payload. Besides the product and exchange ids, it supplies the play URL (also used as
     * page id), the preset index, the orientation, the live-skip flag and the shop id used for the
     * cart.
     */
    private ShopSkipResult shopSkipResult;
    /**
     * Last type-4 details reply. Click handlers, the banner preview and the buy flow read it, so
     * they expect a successful load to have happened first.
     */
    private ShoppingDetailsResult detailsResult;
    /**
     * Drives the flash-sale countdown; created in initView and stopped in onDestroy.
     */
    private CountDownUtil countDownUtil;
    /**
     * True when the product state equals the off-shelf value; skipMethod then ignores buy, group
     * and exchange clicks.
     */
    private boolean isXj = false;


    /**
     * Returns the play URL. setSurfaceView gives the player this same key as its page id, so the
     * stop call on "closeRoom" reaches that player.
     */
    @Override
    protected String getPageId() {
        return shopSkipResult.getPlayUrl();
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_seckill_details;
    }

    /**
     * Reads the launch payload and stored share data, registers for events, sizes the top area and
     * may start a floating video. It then sends the details request and sets up pull-to-refresh
     * and an overlay that blocks touches until the page is filled.
     */
    @Override
    protected void initView() {
        intent = getIntent();
        // The dialog is built once here and reused by callNumber each time the shop phone is
        // tapped.
        mCallDialog = new IosAlertDialog(this).builder();
        // Every later read of the payload, including getPageId, expects this extra to be a
        // ShopSkipResult.
        shopSkipResult = (ShopSkipResult) intent.getSerializableExtra("shop_details_intent_Tag");
        productId = shopSkipResult.getProductId();
        exchId = shopSkipResult.getExchId();
        shareData = (String) SharedPreferencesUtil.getData("ShareInstall", "");
        if (!TextUtils.isEmpty(shareData)) {
            try {
                object = new JSONObject(shareData);
                // getString throws JSONException when a key is missing. A missing groupPurchaseId
                // therefore also skips relationId, while a missing relationId keeps the
                // groupPurchaseId already read; unread ids stay empty.
                groupPurchaseId = !TextUtils.isEmpty(object.getString("groupPurchaseId")) ? object.getString("groupPurchaseId") : "";
                relationId = !TextUtils.isEmpty(object.getString("relationId")) ? object.getString("relationId") : "";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Paired with unregister in onDestroy; onGetMessage then receives String events on the
        // main thread.
        EventBus.getDefault().register(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Height equals the screen width, so the top area is square; for example, 1080 px wide
        // gives 1080 px high.
        layoutParams.height = ScreenUtils.getScreenWidth(this);
        rlDetailsTop.setLayoutParams(layoutParams);
        // A positive preset index always uses the rlShoppingLive pair with orientation "0".
        // Otherwise a live skip picks the pair by orientation: "0" uses rlShoppingLive and "1"
        // uses the _port pair. Any other orientation starts no video, and both branches need a
        // non-empty play URL.
        if (shopSkipResult.getPresetIndex() > 0) {
            if (!TextUtils.isEmpty(shopSkipResult.getPlayUrl())) {
                setSurfaceView(rlShoppingLive, svShoppingLive, "0");
            }
        } else {
            if (shopSkipResult.isLiveSkip()) {
                if (!TextUtils.isEmpty(shopSkipResult.getPlayUrl())) {
                    if (!TextUtils.isEmpty(shopSkipResult.getOrientation()) && shopSkipResult.getOrientation().equals("0")) {
                        setSurfaceView(rlShoppingLive, svShoppingLive, shopSkipResult.getOrientation());
                    } else if (!TextUtils.isEmpty(shopSkipResult.getOrientation()) && shopSkipResult.getOrientation().equals("1")) {
                        setSurfaceView(rl_shopping_live_port, sv_shopping_live_port, shopSkipResult.getOrientation());
                    }
                }
            }
        }
        getShoppingDetails();
        srlDetails.setEnableLoadMore(false);
        // Sets up pull-to-refresh, which calls getShoppingDetails again.
        initListenter();
        countDownUtil = new CountDownUtil();
        srlDetails.setEnableLoadMore(false);
        // Returning true consumes every touch on this overlay. initShoppingDetails hides it once a
        // type-4 reply is shown, so taps on the page are blocked until then.
        view_zw.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Shows the given container and builds a player for the play URL, using the same URL as page
     * id. It then hands the player to the shared ZwVideoController singleton, which initialises
     * and starts it; the activity keeps no reference of its own.
     */
    private void setSurfaceView(DragSurfaceView dragSurfaceView, PLVideoView plVideoView, String orientation) {
        dragSurfaceView.setVisibility(View.VISIBLE);
        QnPlayerParam playerParam = new QnPlayerParam();
        playerParam.setPageId(shopSkipResult.getPlayUrl());
        playerParam.setUrl(shopSkipResult.getPlayUrl());
        playerParam.setOrientation(orientation);
        QnVideoPlayer videoPlayer = new QnVideoPlayer(this, plVideoView, playerParam, null);
        videoPlayer.setOnVideoListener(new OnVideoListener() {
            // The size callback is left empty, so the video's dimensions do not resize the
            // container.
            @Override
            public void onVideoWidthOrHeight(int videoWidth, int videoHeight) {

            }
        });
        // Playback is started through the shared controller, so the "closeRoom" handler can stop
        // it later by page id.
        ZwVideoController.getInstance().setVideoPlayer(videoPlayer).initVideoPlayer().start();
    }

    /**
     * Builds the three tabs and links tab selection to scroll position in both directions. It also
     * fades the header in as the page scrolls and wires the description WebView to report its
     * content height through the App bridge.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void initData(Bundle savedInstanceState) {
        for (int i = 0; i < contents.length; i++) {
            mTabEntities.add(new TabEntity(contents[i]));
        }
        detailsTabLayout.setTabData(mTabEntities);

        srlDetails.setEnableLoadMore(false);
        // Turning nested scrolling off leaves scrolling to the outer IdeaScrollView, while resize
        // sets the WebView to the full content height.
        wvInfoPic.setNestedScrollingEnabled(false);
        Rect rect = new Rect();
        // The top of the visible display frame is the offset below any system bar; subtracting it
        // from the header height gives the banner offset passed to the scroll view.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        ideaScrollView.setBanner(bannerShoppingDetails, ScreenUtils.getMeasureHeight(headerParent) - rect.top);
        // The back icon and tabs start invisible; onChanged fades them in as the banner scrolls
        // away.
        ivBack.setImageAlpha(0);
        detailsTabLayout.setAlpha(0);
        // One distance per tab: the scroll offset at which the product, review and detail sections
        // reach the header's bottom. With a 1080 px banner, a 150 px header, a 400 px comment
        // block, a 300 px info block and a 500 px details block, the values are 930, 1630 and
        // 2130. The heights are measured once here, so these values do not follow later content
        // changes.
        ArrayList<Integer> arrayDistance = new ArrayList<>();
        arrayDistance.add(ScreenUtils.getMeasureHeight(bannerShoppingDetails) - ScreenUtils.getMeasureHeight(headerParent));
        arrayDistance.add(ScreenUtils.getMeasureHeight(bannerShoppingDetails) + ScreenUtils.getMeasureHeight(sdfDetailsComment)
                + ScreenUtils.getMeasureHeight(rlShoppingInfoDet) - ScreenUtils.getMeasureHeight(headerParent));
        arrayDistance.add(ScreenUtils.getMeasureHeight(bannerShoppingDetails) + ScreenUtils.getMeasureHeight(sdfDetailsComment)
                + ScreenUtils.getMeasureHeight(rlShoppingInfoDet) + ScreenUtils.getMeasureHeight(sdfDetailsInfo)
                - ScreenUtils.getMeasureHeight(headerParent));
        // The scroll view compares its offset against these three values to report the selected
        // position to onSelectedChanged.
        ideaScrollView.setArrayDistance(arrayDistance);
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                // Values above 0.9 snap to 1, so the header reaches full opacity slightly before
                // the fade range ends; for example, 0.95 gives image alpha 255 and 0.5 gives 127.
                if (percentage > 0.9) {
                    percentage = 1;
                }
                int headerColor = ScreenUtils.getAlphaColor(percentage);
                SeckillDetailsActivity.this.header.setBackgroundDrawable(new ColorDrawable(headerColor));
                SeckillDetailsActivity.this.ivBack.setImageAlpha((int) (255 * percentage));
                SeckillDetailsActivity.this.detailsTabLayout.setAlpha((int) (255 * percentage));
            }

            @Override
            public void onChangedFirstColor(float percentage) {

            }

            @Override
            public void onChangedSecondColor(float percentage) {

            }
        });
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int position) {
                // The static ISSCROLLO flag picks the direction. At 0 the scroll position moves
                // the tab; at 1 a tab tap moves the scroll. For any flag value only one of the two
                // listeners acts, so they do not drive each other.
                if (IdeaScrollView.ISSCROLLO == 0) {
                    detailsTabLayout.setCurrentTab(position);
                }
            }
        });
        detailsTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (IdeaScrollView.ISSCROLLO == 1) {
                    ideaScrollView.setPosition(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // After each page load, the client asks the page for its body height and passes it to
        // resize through the App bridge.
        wvInfoPic.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                wvInfoPic.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
            }
        });
        // Exposes this activity to the page as App; only methods annotated with
        // JavascriptInterface, here resize, can be called from script.
        wvInfoPic.addJavascriptInterface(this, "App");
    }

    @Override
    public void OnBannerClick(int position) {
        skipNewPreview(position);
    }

    /**
     * Builds the preview list with the same rule as the banner images (banners if any, otherwise
     * the product image), so the clicked position points at the same item. Banners with a URL
     * become type "2" with that URL as jump URL; others become type "1". Every entry is sized
     * "400" by "400".
     */
    private void skipNewPreview(int position) {
        NewPreViewVideoResult result = new NewPreViewVideoResult();
        List<PhotoDetailResult> photoDetailResultList = new ArrayList<>();
        if (detailsResult.getBanners() != null && detailsResult.getBanners().size() > 0) {
            for (int i = 0; i < detailsResult.getBanners().size(); i++) {
                PhotoDetailResult detailResult = new PhotoDetailResult();
                detailResult.setWidth("400");
                detailResult.setHeight("400");
                detailResult.setPicUrl(detailsResult.getBanners().get(i).getBannerUrl());
                if (!TextUtils.isEmpty(detailsResult.getBanners().get(i).getUrl())) {
                    detailResult.setType("2");
                    detailResult.setJumpUrl(detailsResult.getBanners().get(i).getUrl());
                } else {
                    detailResult.setType("1");
                    detailResult.setJumpUrl("");
                }
                photoDetailResultList.add(detailResult);
            }
        } else {
            PhotoDetailResult detailResult = new PhotoDetailResult();
            detailResult.setType("1");
            detailResult.setWidth("400");
            detailResult.setHeight("400");
            detailResult.setJumpUrl("");
            detailResult.setPicUrl(detailsResult.getProduct().getProductImage());
            photoDetailResultList.add(detailResult);
        }
        // The shop id goes with the photos so the preview screen can link back to the shop.
        result.setShopId(detailsResult.getShop().getShopId());
        result.setPhotoDetail(photoDetailResultList);
        setIntentNewPreViewClass(result, position);
    }

    /**
     * Routes every bound click. Shop pages, map, share, reviews, parameters and notice open
     * directly. Shop-live, collect, cart, buy and exchange actions go through shoppingDetailsSkip,
     * which requires login. Most branches read detailsResult and so expect a loaded page.
     */
    @OnClick({R.id.iv_shop_logo, R.id.tv_shop_name, R.id.rl_shop, R.id.iv_shopbrief_jrdp,
            R.id.iv_shopbrief_lxsj, R.id.rl_shopping_loaction, R.id.tv_sb_shop_address,
            R.id.rl_shopping_cdzf, R.id.rl_find_jc, R.id.rl_details_comment, R.id.rl_follow, R.id.tv_shopping_share,
            R.id.tv_buy, R.id.tv_go_join_assemble, R.id.tv_join_car, R.id.tv_shopping_realgo,
            R.id.rl_shopping_live, R.id.rl_go_car, R.id.rl_shopping_details_back, R.id.rl_multi_back,
            R.id.rl_shopping_parameter, R.id.rl_shopping_attribute, R.id.ll_parameter_more,
            R.id.ll_attribute_more, R.id.rl_shopping_live_port, R.id.rl_shopping_notice, R.id.tv_dgadd_product_real_buy,
            R.id.tv_go_ljdh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shop_logo:
            case R.id.tv_shop_name:
                // Shop logo and shop name both open the shop brief screen for the loaded shop id.
                setIntentClass(ShopBriefActivity.class, detailsResult.getShop().getShopId());
                break;
            case R.id.iv_shopbrief_lxsj:
                callNumber();
                break;
            case R.id.rl_shopping_cdzf:
                setIntentClass(CountryActivity.class, detailsResult.getShop().getShopId());
                break;
            case R.id.tv_sb_shop_address:
            case R.id.rl_shopping_loaction:
                // Copies the shop's coordinates, name and address into an AddressInfo for
                // MapActivity.
                AddressInfo shopAddressInfo = new AddressInfo();
                shopAddressInfo.setLatitude(detailsResult.getShop().getLatitude());
                shopAddressInfo.setLongitude(detailsResult.getShop().getLongitude());
                shopAddressInfo.setShopName(detailsResult.getShop().getShopName());
                shopAddressInfo.setShopAddress(detailsResult.getShop().getShopAddress());
                setIntentClass(MapActivity.class, shopAddressInfo);
                break;
            case R.id.tv_shopping_share:
                // Card data comes from the loaded shop and product. Title and URL come from the
                // fields filled in initShoppingDetails, while content and picture are read
                // straight from the reply.
                ShareProductBean productBean = new ShareProductBean();
                productBean.setShopName(detailsResult.getShop().getShopName());
                productBean.setShopLogo(detailsResult.getShop().getShopLogo());
                productBean.setPrice(detailsResult.getProduct().getSalePrice());
                productBean.setProductDesc(detailsResult.getProduct().getProductName());
                productBean.setProductBg(detailsResult.getProduct().getProductImage());
                productBean.setShopId(detailsResult.getShop().getShopId());
                productBean.setProductId(detailsResult.getProduct().getProductId());
                ShareInfo info = new ShareInfo();
                info.setShareTitle(shareTitle);
                info.setUrl(shareUrl);
                info.setContent(detailsResult.getWebShareInfo().getContent());
                info.setPicture(detailsResult.getWebShareInfo().getPicture());
                productBean.setShareInfo(info);
                ProductShareDialog dialog = new ProductShareDialog(this, productBean, "normalProduct");
                dialog.show();
                break;
            case R.id.rl_details_comment:
                // A review count of 0 shows a "no reviews yet" toast instead of opening the review
                // list.
                if (detailsResult.getShopComment() == 0) {
                    ToastUtils.getInstanc(this).showToast("暂无评价");
                } else {
                    setIntentCommentClass(CommentActivity.class, detailsResult);
                }
                break;
            case R.id.rl_find_jc:
                setIntentClass(FindJcActivity.class, detailsResult.getProduct().getProductId());
                break;
            case R.id.rl_shop:
            case R.id.iv_shopbrief_jrdp:
            case R.id.rl_shopping_live:
            case R.id.rl_go_car:
            case R.id.rl_follow:
            case R.id.rl_multi_back:
            case R.id.ll_attribute_more:
            case R.id.tv_join_car:
            case R.id.tv_go_join_assemble:
            case R.id.tv_buy:
            case R.id.rl_shopping_attribute:
            case R.id.tv_dgadd_product_real_buy:
            case R.id.tv_go_ljdh:
                // These actions need a logged-in user, so they run after the login check in
                // shoppingDetailsSkip.
                shoppingDetailsSkip(view.getId());
                break;
            case R.id.tv_shopping_realgo:
                // A non-empty pause time means the shop is paused. A toast names the reopening
                // time and the live-shopping jump is skipped.
                if (detailsResult.getShop() != null && !TextUtils.isEmpty(detailsResult.getShop().getVideoShoppingPauseTime())) {
                    ToastUtils.getInstanc(this).showToast("该店铺暂停营业，" + detailsResult.getShop().getVideoShoppingStartTime() + "开业");
                } else {
                    shoppingDetailsSkip(view.getId());
                }
                break;
            case R.id.rl_shopping_details_back:
            case R.id.rl_shopping_live_port:
                // Both the back button and the portrait video container close the page.
                closeActivity();
                break;
            case R.id.rl_shopping_parameter:
                ParameterPopupWindow parameterPopupWindow = new ParameterPopupWindow();
                // The parameter popup builds its content from the loaded details and anchors to
                // the tapped view.
                parameterPopupWindow.parameterDia(this, view, detailsResult);
                break;
            case R.id.ll_parameter_more:
            case R.id.rl_shopping_notice:
                // Both the parameter "more" link and the cross-border notice open the same fixed
                // web page, built from two RequestConstant parts.
                HomeModularListBean modularListBean = new HomeModularListBean();
                modularListBean.setUrl(RequestConstant.ZWGX_TEST + RequestConstant.XIAOFEIZHEGAOZHISHU);
                setIntentClass(HomeWebViewActivity.class, modularListBean);
                break;
        }

    }

    /**
     * Resets the scroll to the top and requests details for productId, sending the current user,
     * group, relation and exchange ids; the product type in the reply decides which screen shows
     * it. It runs on start, on pull-to-refresh, on "refresShoppingStatus" and after a fresh login.
     */
    private void getShoppingDetails() {
        ideaScrollView.scrollTo(0, 0);
        RequestManager.getShoppingDetilas(this, productId, TransfUtil.getUserId(), "", groupPurchaseId, relationId, "",
                shopSkipResult.getExchId(), new CommonCallback<ShoppingDetailsResult>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onSuccess(ShoppingDetailsResult shoppingDetailsResult) {
                        //根据商品type判断到达不同详情页
                        switch (shoppingDetailsResult.getProduct().getType()) {
                            // Types 1 and 2 reopen as the regular details screen, with this class
                            // name as the source, and this page closes.
                            case 1:
                            case 2:
                                ShopSkipResult shopSkipResult = new ShopSkipResult();
                                shopSkipResult.setProductId(shoppingDetailsResult.getProduct().getProductId());
                                shopSkipResult.setSkipClassName(getIntent().getComponent().getClassName());
                                setIntentDetailsClass(ShoppingDetailsActivity.class, shopSkipResult);
                                closeActivity();
                                break;
                            // Type 3 goes to the treasure details screen and this page closes.
                            case 3:
                                setIntentClass(TreasureDetailsActivity.class, shoppingDetailsResult.getProduct().getProductId());
                                closeActivity();
                                break;
                            // Only type 4 fills this page; any other type changes nothing except
                            // ending the refresh.
                            case 4:
                                initShoppingDetails(shoppingDetailsResult);
                                break;
                        }
                        // Ending the refresh runs for every type, and onError does the same, so
                        // the pull indicator stops either way.
                        finishRL();
                    }

                    @Override
                    public void onError(int code, String message) {
                        finishRL();
                    }
                });
    }


    /**
     * Stores the reply and fills the page from it, restarting the countdown, rebuilding the banner
     * and share data and loading the description HTML. It runs again on each refresh, so most
     * views are reset from the newest reply.
     */
    private void initShoppingDetails(ShoppingDetailsResult shoppingDetailsResult) {
        // Removes the touch-blocking overlay set up in initView.
        view_zw.setVisibility(View.GONE);
        detailsResult = shoppingDetailsResult;
        list = new ArrayList<>();
        // Banner URLs, falling back to the single product image when there are no banners;
        // skipNewPreview and isVideoPlayBtn rely on this same order.
        if (shoppingDetailsResult.getBanners() != null && shoppingDetailsResult.getBanners().size() > 0) {
            for (int i = 0; i < shoppingDetailsResult.getBanners().size(); i++) {
                list.add(shoppingDetailsResult.getBanners().get(i).getBannerUrl());
            }
        } else {
            list.add(shoppingDetailsResult.getProduct().getProductImage());
        }
        // Off-shelf products dim the bottom bars to half opacity, and skipMethod then ignores
        // their buy clicks.
        isXj = shoppingDetailsResult.getProduct().getProductState().equals("OFF_THE_SHELEF");
        ll_normal_product_bottom.setAlpha(shoppingDetailsResult.getProduct().getProductState().equals("OFF_THE_SHELEF") == true ? 0.5f : 1);
        tv_dgadd_product_real_buy.setAlpha(!shoppingDetailsResult.getProduct().getProductState().equals("OFF_THE_SHELEF") == true ? 1 : 0.5f);
        // One-step settlement shows only the single real-buy button; otherwise the normal bottom
        // bar shows.
        tv_dgadd_product_real_buy.setVisibility(shoppingDetailsResult.isOnlyOneStepSettlement() == true ? View.VISIBLE : View.GONE);
        ll_normal_product_bottom.setVisibility(shoppingDetailsResult.isOnlyOneStepSettlement() == true ? View.GONE : View.VISIBLE);
        rl_shopping_notice.setVisibility(shoppingDetailsResult.getShop().isCrossBorder() == true ? View.VISIBLE : View.GONE);
        // For promoters (flag "1"), the share button hides when the product shows a promotion fee
        // above 0; everyone else always sees it.
        if (TransfUtil.getIs_promoter().equals("1")) {
            tvShoppingShare.setVisibility(detailsResult.getProduct().getDisplayPromoFee() > 0 ? View.GONE : View.VISIBLE);
        } else {
            tvShoppingShare.setVisibility(View.VISIBLE);
        }
        mView.setVisibility(shoppingDetailsResult.getShop().isCrossBorder() == true ? View.VISIBLE : View.GONE);
        // A preset index of -1 hides the live-shopping button; any other value shows it.
        if (shoppingDetailsResult.getProduct().getPresetIndex() == -1) {
            tvShoppingRealgo.setVisibility(View.GONE);
        } else {
            tvShoppingRealgo.setVisibility(View.VISIBLE);
        }
        if (shoppingDetailsResult.getProduct().isGroupPurchaseGoods()) {//使用此接口
            rlAssemble.setVisibility(View.VISIBLE);
            tvAssemblePrice.setText("拼购价：¥ " + shoppingDetailsResult.getProduct().getGroupPurchasePrice());
            // Reads the share preference again. A non-empty relationId gives the join-group label,
            // otherwise the start-group label. Empty or invalid JSON, or a missing key, throws and
            // leaves the label as it was.
            String shareData = (String) SharedPreferencesUtil.getData("ShareInstall", "");
            try {
                JSONObject object = new JSONObject(shareData);
                tvGoJoinAssemble.setText(!TextUtils.isEmpty(object.getString("relationId")) ? "参与拼团>>" : "立即去拼>>");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            rlAssemble.setVisibility(View.GONE);
            tvAssemblePrice.setText("拼购价：¥ " + "0.00");
            tvGoJoinAssemble.setText("立即去拼>>");
        }
        // A pause time shows the paused rows: the pause time, plus the delayed-shipping notices
        // built from the start time.
        if (!TextUtils.isEmpty(shoppingDetailsResult.getShop().getVideoShoppingPauseTime())) {
            tv_shopping_hd_fh.setVisibility(View.VISIBLE);
            rl_open_time.setVisibility(View.VISIBLE);
            tvPauseStore.setVisibility(View.VISIBLE);
            tv_open_time.setText(shoppingDetailsResult.getShop().getVideoShoppingPauseTime());
            tv_shopping_hd_fh.setText("本店暂停实时购物，所有订单" + shoppingDetailsResult.getShop().getVideoShoppingStartTime() + "后发货！");
            tvPauseStore.setText("店铺在" + shoppingDetailsResult.getShop().getVideoShoppingStartTime() + "后发货");
        } else {
            tv_shopping_hd_fh.setVisibility(View.GONE);
            rl_open_time.setVisibility(View.GONE);
            tvPauseStore.setVisibility(View.GONE);
        }
        // The seven-day return row is made visible only when the shop supplies text, which becomes
        // its label.
        if (!TextUtils.isEmpty(shoppingDetailsResult.getShop().getIsSupportSevenDaysWithoutReason())) {
            rlSevenDaysNoReasons.setVisibility(View.VISIBLE);
            tvSevenDaysNoReasons.setText(shoppingDetailsResult.getShop().getIsSupportSevenDaysWithoutReason());
        }
        // Prefixing with "" turns a null into the text "null" instead of throwing.
        shareInfo = "" + shoppingDetailsResult.getWebShareInfo().getContent();
        shareTitle = "" + shoppingDetailsResult.getWebShareInfo().getShareTitle();
        shraeImageUrl = "" + shoppingDetailsResult.getWebShareInfo().getPicture();
        shareUrl = "" + shoppingDetailsResult.getWebShareInfo().getUrl();
        // The banner reports clicks to OnBannerClick. The play icon is set for page 0 here and
        // again on every page change.
        bannerShoppingDetails.setImages(list).setImageLoader(new BannerGlideImageLoader()).setOnBannerListener(this).start();
        isVideoPlayBtn(0);
        bannerShoppingDetails.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                isVideoPlayBtn(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Both counts arrive as strings and must be decimal integers, because Integer.parseInt
        // throws otherwise; for example, "200" and "50" show a bar one quarter full.
        progressBar.setMax(Integer.parseInt(shoppingDetailsResult.getSecKillInfo().getInit_goods_num()));
        progressBar.setProgress(Integer.parseInt(shoppingDetailsResult.getSecKillInfo().getSale_num()));
        // The remaining time is multiplied by 1000L, so the product is computed in long
        // arithmetic; for example, 3600 becomes 3600000.
        countDownUtil.start(shoppingDetailsResult.getSecKillInfo().getRemainingTime() * 1000L, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int second) {
                // Each part is padded to two digits, so 7 becomes "07" and 12 stays "12"; values
                // with three or more digits, such as 120 days, show as they are.
                String dayStr = day + "";
                String hourStr = hour + "";
                String minuteStr = minute + "";
                String secondStr = second + "";
                if (dayStr.length() == 1) {
                    tvSpikeDay.setText("0" + day);
                } else {
                    tvSpikeDay.setText("" + day);
                }
                if (hourStr.length() == 1) {
                    tvSpikeHour.setText("0" + hour);
                } else {
                    tvSpikeHour.setText(hourStr);
                }
                if (minuteStr.length() == 1) {
                    tvSpikeMinute.setText("0" + minute);
                } else {
                    tvSpikeMinute.setText("" + minuteStr);
                }
                if (secondStr.length() == 1) {
                    tvSpikeSecond.setText("0" + second);
                } else {
                    tvSpikeSecond.setText("" + secondStr);
                }
            }

            @Override
            public void onFinish() {
                // When the sale ends, the page reopens as the regular details screen for the same
                // productId and closes itself.
                ShopSkipResult shopSkipResult = new ShopSkipResult();
                shopSkipResult.setProductId(productId);
                shopSkipResult.setSkipClassName(getIntent().getComponent().getClassName());
                setIntentDetailsClass(ShoppingDetailsActivity.class, shopSkipResult);
                closeActivity();
            }
        });

        // The collection state comes from the reply, so the next rl_follow click knows whether to
        // collect or uncollect.
        if (shoppingDetailsResult.getProduct().isProductCollection()) {
            isCollection = true;
            ivShopFollow.setImageResource(R.mipmap.icon_shop_followed);
            tvShopFollow.setText("已收藏");
        } else {
            isCollection = false;
            ivShopFollow.setImageResource(R.mipmap.icon_shopping_collection);
            tvShopFollow.setText("收藏");
        }
        // With a goods label, TextSpannableUtils combines the label text and the name (prefixed by
        // a space); otherwise only the name shows.
        if (!TextUtils.isEmpty(shoppingDetailsResult.getProduct().getGoodsLabel())) {
            String bjTitle = " " + shoppingDetailsResult.getProduct().getProductName();
            String imagTitle = shoppingDetailsResult.getProduct().getGoodsLabel() + "";
            TextSpannableUtils.titleTipUtils(this, tvShoppingTitle, imagTitle, bjTitle, 10, 14, 10);
        } else {
            tvShoppingTitle.setText(shoppingDetailsResult.getProduct().getProductName() + "");
        }
        // For cross-border shops, TextImageUtils.setProductName is applied to the title after its
        // text has been set.
        if (shoppingDetailsResult.getShop().isCrossBorder()) {
            TextImageUtils.setProductName(this, tvShoppingTitle);
        }
        tvShoppingSubTitle.setText(shoppingDetailsResult.getProduct().getProductDes() + "");
        tvSeckillPrice.setText("¥" + shoppingDetailsResult.getProduct().getSalePrice());
        // Shop name, address, mark list and circular logo are filled only when the reply has a
        // shop.
        if (shoppingDetailsResult.getShop() != null) {
            tvShopName.setText(shoppingDetailsResult.getShop().getShopName() + "");
            tvLoaction.setText(shoppingDetailsResult.getShop().getShopAddress() + "");
            tv_sb_shop_address.setText(shoppingDetailsResult.getShop().getShopAddress());
            ShopBrieMarkAdapter adapter = new ShopBrieMarkAdapter(SeckillDetailsActivity.this, R.layout.item_shopmark_sb, shoppingDetailsResult.getShop().getShopMark());
            rvSbShopmark.setLayoutManager(new LinearLayoutManager(SeckillDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
            rvSbShopmark.setAdapter(adapter);
            GlideUtils.loadCircleImage(this, shoppingDetailsResult.getShop().getShopLogo() + "", ivShopLogo);
        }
        tvFreight.setText(shoppingDetailsResult.getProductFreight() + "");
        tvSalesVolume.setText(shoppingDetailsResult.getSalesCount() + "");
        // The original price is struck through, and the saving shown is PriceUtils.SubDouble of
        // the price and the sale price.
        tvSeckillOriginalPrice.setText("¥" + PriceUtils.getPrice(shoppingDetailsResult.getProduct().getPrice()));
        tvSeckillCutCorners.setText("秒杀立省" + PriceUtils.SubDouble(shoppingDetailsResult.getProduct().getPrice(), shoppingDetailsResult.getProduct().getSalePrice()) + "元");
        // The original price hides when it equals the sale price or is not above 0.
        if (shoppingDetailsResult.getProduct().getPrice() == shoppingDetailsResult.getProduct().getSalePrice()) {
            tvSeckillOriginalPrice.setVisibility(View.GONE);
        } else {
            tvSeckillOriginalPrice.setVisibility((shoppingDetailsResult.getProduct().getPrice() <= 0 ? View.GONE : View.VISIBLE));
        }
        tvSeckillOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSeckillOriginalPrice.getPaint().setAntiAlias(true);
        //用户评论信息部分
        if (detailsResult.getComments() == null || TextUtils.isEmpty(detailsResult.getComments().getUserName())) {
            // A missing comment or a blank user name shows the empty placeholder instead of the
            // comment row.
            rlNullComment.setVisibility(View.VISIBLE);
            rlComment.setVisibility(View.GONE);
        } else {
            rlNullComment.setVisibility(View.GONE);
            rlComment.setVisibility(View.VISIBLE);
            // The header count is the shop's review total from the reply.
            tvCommentCount.setText("织友评价（" + detailsResult.getShopComment() + "）");
            GlideUtils.loadCircleImage(this, detailsResult.getComments().getUserLogo() + "", ivShoppingCommentLogo);
            if (ZhengzeUtils.isMobile(detailsResult.getComments().getUserName())) {//判断是否电话号码
                // Characters at indices 3 to 6 become asterisks, so "12345678901" shows as
                // "123****8901"; this needs a name at least seven characters long.
                StringBuffer sb = new StringBuffer(detailsResult.getComments().getUserName());
                sb.setCharAt(3, '*');
                sb.setCharAt(4, '*');
                sb.setCharAt(5, '*');
                sb.setCharAt(6, '*');
                tvShoppingCommentName.setText(sb);

            } else {
                tvShoppingCommentName.setText(detailsResult.getComments().getUserName());
            }

            // The comment text arrives Base64 encoded; it is decoded and turned into a String with
            // the platform default charset.
            byte[] bt_evaluate1 = Base64.decode(detailsResult.getComments().getCommentContent(), Base64.DEFAULT);
            tvShoppingCommentContent.setText(new String(bt_evaluate1));
        }
        // The good-review block shows when the discovery count, as text, is neither empty nor "0";
        // it then shows the first entry, or an empty string.
        if (detailsResult.getDiscoveryInfo() != null && !TextUtils.isEmpty(detailsResult.getDiscoveryInfo().getDiscoverynum() + "")
                && !(detailsResult.getDiscoveryInfo().getDiscoverynum() + "").equals("0")) {
            sdf_find_jc.setVisibility(View.VISIBLE);
            tvFindJcCount.setText("优质评价（" + detailsResult.getDiscoveryInfo().getDiscoverynum() + "）");
            tvFindJcContent.setText(!TextUtils.isEmpty(detailsResult.getDiscoveryInfo().getDiscoveryone()) ? detailsResult.getDiscoveryInfo().getDiscoveryone() : "");
        } else {
            sdf_find_jc.setVisibility(View.GONE);
        }
        // The cdzf row follows isProductionEnvironment, and the exchange row follows
        // isBeansExchangeGoods.
        rl_cdzf.setVisibility(shoppingDetailsResult.isProductionEnvironment() == true ? View.VISIBLE : View.GONE);
        rl_ljdh.setVisibility(shoppingDetailsResult.getProduct().isBeansExchangeGoods() == true ? View.VISIBLE : View.GONE);
        // Loads the description HTML; when the page finishes, the client set in initData reports
        // its height to resize.
        WebViewUtils.initWebView(wvInfoPic, shoppingDetailsResult.getGoodsDesc() + "");
    }


    /**
     * Shows the play icon only when the banner at position has a URL. Positions beyond the banner
     * list, such as the product-image fallback when there are no banners, hide it.
     */
    private void isVideoPlayBtn(int position) {
        if (detailsResult.getBanners() != null && position < detailsResult.getBanners().size()) {
            if (!TextUtils.isEmpty(detailsResult.getBanners().get(position).getUrl())) {
                ivVideoPlay.setVisibility(View.VISIBLE);
            } else {
                ivVideoPlay.setVisibility(View.GONE);
            }
        } else {
            ivVideoPlay.setVisibility(View.GONE);
        }
    }

    /**
     * 收藏
     */
    private void shopFollow(String collectionId) {
        // Sends the collect request. On success it posts "refresCollectionShoppingStatus" for
        // other screens and updates the icon, label, flag and cached product so they agree; an
        // error changes nothing.
        RequestManager.followGoods(TransfUtil.getUserId(), collectionId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                EventBus.getDefault().post("refresCollectionShoppingStatus");
                isCollection = true;
                ivShopFollow.setImageResource(R.mipmap.icon_shop_followed);
                tvShopFollow.setText("已收藏");
                ToastUtils.showToast(SeckillDetailsActivity.this, "收藏成功");
                detailsResult.getProduct().setProductCollection(true);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * 取消收藏
     */
    private void removeFollow(String collectionId) {
        // Same steps as shopFollow for uncollecting: the same event is posted and the state is set
        // back to not collected.
        RequestManager.noFollowGoods(TransfUtil.getUserId(), collectionId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                EventBus.getDefault().post("refresCollectionShoppingStatus");
                isCollection = false;
                ivShopFollow.setImageResource(R.mipmap.icon_shopping_collection);
                tvShopFollow.setText("收藏");
                ToastUtils.showToast(SeckillDetailsActivity.this, "取消收藏成功");
                detailsResult.getProduct().setProductCollection(false);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Undoes initView's registration, releases the banner, clears the image list and stops the
     * countdown. It also clears the stored share data when that data was a goods share.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        bannerShoppingDetails.releaseBanner();
        if (detailsResult != null) {
            detailsResult = null;
        }

        if (list != null) {
            list.clear();
        }
        countDownUtil.onDestroy();
        if (!TextUtils.isEmpty(shareData)) {
            if (object != null) {
                try {
                    // The preference is cleared only if the JSON text contains "goods_share" and
                    // has a relationId key; getString throws when that key is missing, which skips
                    // the clear.
                    if (object.toString().indexOf("goods_share") != -1) {
                        object.getString("relationId");
                        SharedPreferencesUtil.putData("ShareInstall", "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Handles String events on the main thread: "refresShoppingStatus" reloads,
     * "addConsigneeDetails" sends the quick buy, and "closeRoom" stops and hides the floating
     * video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        if ("refresShoppingStatus".equals(message)) {
            getShoppingDetails();
        } else if ("addConsigneeDetails".equals(message)) {
            // The purchase flag set in skipMethod decides the ids. A group buy sends the product's
            // group id; any other buy sends neither the group nor the relation id.
            if (detailsResult.isPurchaseGoods() == true) {
                groupPurchaseId = detailsResult.getProduct().getGroupPurchaseId();
            } else {
                groupPurchaseId = "";
                relationId = "";
            }
            // Sends the attributes stored by OnItemClick, so the popup must have committed before
            // this event arrives.
            quicklyBuy(buyAttrInfo, TransfUtil.getUserId());
        } else if ("closeRoom".equals(message)) {
            // Stops the player registered under the play URL and hides both video containers,
            // whichever one was shown.
            ZwVideoController.getInstance().stop(getPageId());
            rlShoppingLive.setVisibility(View.GONE);
            rl_shopping_live_port.setVisibility(View.GONE);
        }
    }


    @JavascriptInterface//仍然必不可少
    public void resize(final float height) {
        // JavaScript bridge calls arrive on a WebView thread, so the layout change is posted to
        // the UI thread. CSS pixels are scaled by density (600 at density 3 gives 1800 px), and
        // the width is set to the full screen width.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                wvInfoPic.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }

    /**
     * Each pull reloads the details; getShoppingDetails ends the refresh in both its callbacks.
     */
    private void initListenter() {
        //下拉刷新
        Initrecyclerview.initRecyclerview(this, srlDetails).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getShoppingDetails();
            }
        });
    }


    /**
     * 刷新成功
     */
    private void finishRL() {
        srlDetails.finishRefresh();
    }

    /**
     * Opens the attribute popup in "seckill" mode, anchored to a new View, with this activity as
     * the commit listener. detailsResult carries the purchase flags that skipMethod set just
     * before. If the details have not loaded, a try-again toast shows instead.
     */
    private void attributePop() {
        if (detailsResult != null) {
            AttributesPopupWindow attributesPopupWindow = new AttributesPopupWindow();
            attributesPopupWindow.attributesDia(this, new View(this), detailsResult, "seckill");
            attributesPopupWindow.setOnItemClickLitener(this);
        } else {
            ToastUtils.getInstanc(this).showToast("请稍后再试");
        }

    }

    @Override
    public void OnItemClick(String buyAttrInfo) {
        this.buyAttrInfo = buyAttrInfo;
        Log.e("ldj: ", "立即购买回调出来的" + this.buyAttrInfo);
    }

    /**
     * 立即购买
     *
     * @param attrInfo
     * @param userId
     */
    private void quicklyBuy(String attrInfo, String userId) {
        // Sends the attributes with the coupon, group, relation and exchange ids. Success opens
        // OrderActivity tagged "ShoppingDetailsActivity" with the result; failure shows the
        // message in a toast, with "" turning a null message into the text "null".
        RequestManager.quicklyBuy(userId, attrInfo, couponId, groupPurchaseId, relationId, "", exchId, new CommonCallback<QuicklyBuyResult>() {
            @Override
            public void onSuccess(QuicklyBuyResult quicklyBuyResult) {
                setAttributesIntentClass(OrderActivity.class, "ShoppingDetailsActivity", quicklyBuyResult);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showToast(SeckillDetailsActivity.this, message + "");
            }
        });
    }

    /**
     * Runs the click action only for a logged-in user. A user who stays logged out, or whose login
     * fails, gets no action.
     */
    private void shoppingDetailsSkip(int viewId) {
        LoginUtil.checkLogin(SeckillDetailsActivity.this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                // After a fresh login the details are requested again, but skipMethod runs at once
                // on the result already loaded.
                getShoppingDetails();
                skipMethod(viewId);
            }

            @Override
            public void onLoggedIn() {
                skipMethod(viewId);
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
     * Performs a click's action after login. Buy-type cases set three purchase flags on
     * detailsResult before the popup: a plain buy clears all three, a group buy sets only
     * purchase, and an exchange sets only beans and copies exchId. onGetMessage reads the purchase
     * flag later.
     */
    private void skipMethod(int viewId) {
        switch (viewId) {
            case R.id.iv_shopbrief_jrdp:
            case R.id.rl_shop:
                JumpShopLiveUtils.jumpCartShopLive(this, detailsResult.getShop().getShopId());
                break;
            case R.id.rl_shopping_live:
                EventBusValue mEventBusValue = new EventBusValue();
                // Posts a "backTop" event before jumping to the shop live page and closing this
                // one.
                mEventBusValue.setType("backTop");
                EventBus.getDefault().post(mEventBusValue);
                JumpShopLiveUtils.JumpShopLiveJuris(this, detailsResult.getShop().getShopId());
                closeActivity();
                break;
            case R.id.rl_follow:
                // Needs a loaded product with an id; isCollection then picks uncollect or collect.
                if (detailsResult != null && detailsResult.getProduct() != null
                        && !TextUtils.isEmpty(detailsResult.getProduct().getProductId())) {
                    if (isCollection) {
                        removeFollow(detailsResult.getProduct().getProductId());
                    } else {
                        shopFollow(detailsResult.getProduct().getProductId());
                    }
                } else {
                    ToastUtils.getInstanc(this).showToast("商品id不能为空");
                }
                break;
            case R.id.rl_shopping_attribute:
            case R.id.ll_attribute_more:
            case R.id.tv_join_car:
            case R.id.tv_buy:
            case R.id.tv_dgadd_product_real_buy:
                // Off-shelf products return here, before any flag is set or any popup opens.
                if (isXj) {
                    return;
                }
                detailsResult.setBeansNumberGoods(false);
                detailsResult.setPartnerTasksGoods(false);
                detailsResult.setPurchaseGoods(false);
                attributePop();
                break;
            case R.id.tv_go_join_assemble:
                if (isXj) {
                    return;
                }
                detailsResult.setBeansNumberGoods(false);
                detailsResult.setPurchaseGoods(true);
                detailsResult.setPartnerTasksGoods(false);
                attributePop();
                break;
            case R.id.tv_go_ljdh:
                if (isXj) {
                    return;
                }
                // The exchange id from the intent is copied into the result so the exchange flow
                // can use it.
                detailsResult.setExchId(exchId);
                detailsResult.setBeansNumberGoods(true);
                detailsResult.setPartnerTasksGoods(false);
                detailsResult.setPurchaseGoods(false);
                attributePop();
                break;
            case R.id.rl_go_car:
                // The cart uses the shop id from the intent payload, not the one in the loaded
                // details.
                setIntentClass(ShopCarActivity.class, shopSkipResult.getShopId());
                break;
            case R.id.tv_shopping_realgo:
                // Opens the shop's live page preset to this product.
                JumpShopLiveUtils.jumpShopLiveProductPerset(this, detailsResult.getShop().getShopId(), detailsResult.getProduct().getProductId());
                break;
        }
    }

    //拨打电话
    private void callNumber() {
        // The dialog shows the shop's service phone. Call checks permission and then dismisses;
        // Cancel only dismisses.
        mCallDialog.setGone().setMsg(detailsResult.getShop().getServicePhone())
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallDialog.dismiss();
                    }
                })
                .setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkPermission();
                        mCallDialog.dismiss();
                    }
                })
                .setCancelable(true)
                .show();
    }

    /**
     * With CALL_PHONE already granted it calls at once. Otherwise it asks with request code 0, and
     * onPermissionsGranted places the call for that code.
     */
    private void checkPermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing   权限已获取
            CallPhone();
        } else {
            // Do not have permissions, request them now   申请权限
            EasyPermissions.requestPermissions(this, "拨打店铺电话,请授权!",
                    0, perms);
        }
    }

    private void CallPhone() {
        // ACTION_CALL dials directly and needs CALL_PHONE, so the permission is checked again and
        // the method returns silently if it is missing.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + detailsResult.getShop().getServicePhone()));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * A denial does nothing, so the call is dropped.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Code 0 matches the request in checkPermission and places the call; code 1 only logs.
        switch (requestCode) {
            case 0:
                CallPhone();
                Log.e("onPermissionsGranted: ", "獲取到");
                break;
            case 1:
                Log.e("onPermissionsGranted: ", "未獲取到");
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
