/*
 * Shows the detail page for a product whose type code is 3, and forwards types 1, 2 and 4 to other
 * detail screens. initData starts the detail request, and its callback either redirects and closes
 * this screen or calls initTreasureDetails. That method fills the views, picks a live stream or an
 * image banner through isShopStatus, and loads the description into a WebView that reports its
 * height back through resize. Clicks arrive in onViewClicked, and actions that need a user pass a
 * login check before skipMethod runs them. The loaded result, the collection flag and the chosen
 * attributes are shared across these methods, and EventBus strings trigger a reload, a quick
 * purchase or stopping the stream.
 */
package com.ixvatro.video.shopping.module.treasureDetails;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayerListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupWindow;
import com.ixvatro.video.shopping.manager.popupwindow.ParameterPopupWindow;
import com.ixvatro.video.shopping.manager.utils.BannerGlideImageLoader;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.PriceUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TextImageUtils;
import com.ixvatro.video.shopping.manager.utils.TextSpannableUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.utils.WebViewUtils;
import com.ixvatro.video.shopping.manager.utils.ZhengzeUtils;
import com.ixvatro.video.shopping.manager.weight.DragSurfaceView;
import com.ixvatro.video.shopping.manager.weight.IdeaScrollView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.comment.CommentActivity;
import com.ixvatro.video.shopping.module.country.CountryActivity;
import com.ixvatro.video.shopping.module.findJc.FindJcActivity;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.live.dialog.ProductShareDialog;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.luckdraw.entity.ShareInfo;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.shopCart.ShopCarActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shopbrief.ShopBriefActivity;
import com.ixvatro.video.shopping.module.shopbrief.adapter.ShopBrieMarkAdapter;
import com.ixvatro.video.shopping.module.shoppingDetails.SeePictureActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShareProductBean;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.TabEntity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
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

import pub.devrel.easypermissions.EasyPermissions;

public class TreasureDetailsActivity extends VideoBaseActivity implements AttributesPopupWindow.OnCommitClickLitener, OnBannerListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.rl_shopping_live)
    RelativeLayout rlShoppingLive;
    @BindView(R.id.tv_shopping_title)
    TextView tvShoppingTitle;
    @BindView(R.id.tv_treasure_price)
    TextView tvTreasurePrice;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_loaction)
    TextView tvLoaction;
    @BindView(R.id.tv_attribute)
    TextView tvAttribute;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.rl_shopping_freight)
    RelativeLayout rlShoppingFreight;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_shopping_oringal_price)
    TextView tvShoppingOringalPrice;
    @BindView(R.id.ll_attribute_more)
    LinearLayout llAttributeMore;
    @BindView(R.id.ll_parameter_more)
    LinearLayout llParameterMore;
    @BindView(R.id.rl_call_business)
    DragSurfaceView rlCallBusiness;
    @BindView(R.id.details_tab_layout)
    CommonTabLayout detailsTabLayout;
    @BindView(R.id.rl_shopping_details_back)
    RelativeLayout rlShoppingDetailsBack;
    @BindView(R.id.rl_treasure_share)
    RelativeLayout rlTreasureShare;
    @BindView(R.id.rl_xiding_treasure_share)
    RelativeLayout rlXidingTreasureShare;
    @BindView(R.id.rl_xiding_utils)
    RelativeLayout rlXidingUtils;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_promotion)
    TextView tvPromotion;
    @BindView(R.id.ll_promotion)
    LinearLayout llPromotion;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_xiding_buy)
    LinearLayout llXidingBuy;
    @BindView(R.id.tv_xiding_buy)
    TextView tvXidingBuy;
    @BindView(R.id.ll_xiding_share)
    LinearLayout llXidingShare;
    @BindView(R.id.tv_xiding_share)
    TextView tvXidingShare;
    @BindView(R.id.tv_xiding_promotion)
    TextView tvXidingPromotion;
    @BindView(R.id.ll_xiding_promotion)
    LinearLayout llXidingPromotion;
    @BindView(R.id.rl_go_car)
    RelativeLayout rlGoCar;
    @BindView(R.id.view_zw)
    View view_zw;
    @BindView(R.id.iv_live_default_images)
    ImageView ivLiveDefaultImages;
    @BindView(R.id.pvv_shop_video)
    PLVideoView pvvShopVideo;
    @BindView(R.id.wv_info_pic)
    WebView wvInfoPic;
    @BindView(R.id.item_defalult_loading)
    ImageView item_defalult_loading;
    @BindView(R.id.rl_shopping_attribute)
    RelativeLayout rlShoppingAttribute;
    @BindView(R.id.rl_shopping_parameter)
    RelativeLayout rlShoppingParameter;
    @BindView(R.id.rl_shopping_loaction)
    RelativeLayout rlShoppingLoaction;
    @BindView(R.id.sdf_details_comment)
    LinearLayout sdfDetailsComment;
    @BindView(R.id.rl_details_comment)
    RelativeLayout rlDetailsComment;
    @BindView(R.id.tv_see_comment)
    TextView tvSeeComment;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.ll_go_see_comment)
    RelativeLayout llGoSeeComment;
    @BindView(R.id.rl_comment)
    LinearLayout rlComment;
    @BindView(R.id.rl_null_comment)
    RelativeLayout rlNullComment;
    @BindView(R.id.iv_shopping_comment_logo)
    ImageView ivShoppingCommentLogo;
    @BindView(R.id.tv_shopping_comment_name)
    TextView tvShoppingCommentName;
    @BindView(R.id.tv_shopping_comment_content)
    TextView tvShoppingCommentContent;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.sdf_details_info)
    LinearLayout sdfDetailsInfo;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner_shopping_details)
    Banner bannerShoppingDetails;
    @BindView(R.id.tv_see_location)
    TextView tvSeeLocation;
    @BindView(R.id.rl_treasure_share_zhuan)
    RelativeLayout rlTreasureShareZhuan;
    @BindView(R.id.rl_is_live)
    RelativeLayout rlIsLive;
    @BindView(R.id.tv_open_time)
    TextView tv_open_time;
    @BindView(R.id.tv_open_time2)
    TextView tvOpenTime2;
    @BindView(R.id.tv_pause_store)
    TextView tvPauseStore;
    @BindView(R.id.rl_open_time)
    RelativeLayout rl_open_time;
    @BindView(R.id.rl_open_time2)
    RelativeLayout rlOpenTime2;
    @BindView(R.id.tv_shopping_attribute)
    TextView tvShoppingAttribute;
    @BindView(R.id.tv_living_title)
    TextView tvLivingTitle;
    @BindView(R.id.tv_living_title2)
    TextView tvLivingTitle2;

    @BindView(R.id.tv_find_jc_content)
    TextView tvFindJcContent;
    @BindView(R.id.tv_find_jc_count)
    TextView tvFindJcCount;
    @BindView(R.id.ll_go_see_find_jc)
    RelativeLayout llGoSeeFindJc;
    @BindView(R.id.rl_find_jc)
    LinearLayout rlFindJc;
    @BindView(R.id.sdf_find_jc)
    LinearLayout sdf_find_jc;

    @BindView(R.id.tv_shopping_parameter)
    TextView tvShoppingParameter;
    @BindView(R.id.tv_seven_days_no_reasons)
    TextView tvSevenDaysNoReasons;
    @BindView(R.id.rl_seven_days_no_reasons)
    RelativeLayout rlSevenDaysNoReasons;
    @BindView(R.id.ll_go_see_loaction)
    RelativeLayout llGoSeeLoaction;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.tv_sb_shop_address)
    TextView tv_sb_shop_address;
    @BindView(R.id.rv_sb_shopmark)
    RecyclerView rvSbShopmark;
    @BindView(R.id.tv_go_join_partnertask)
    TextView tvGoJoinPartnertask;
    @BindView(R.id.tv_partnertask_price)
    TextView tvPartnertaskPrice;
    @BindView(R.id.rl_partnerTask)
    RelativeLayout rlPartnerTask;
    @BindView(R.id.rl_cdzf)
    RelativeLayout rl_cdzf;
    @BindView(R.id.rl_shopping_cdzf)
    View rlShoppingCdzf;

    @BindView(R.id.rl_normal_treasule_share)
    RelativeLayout rl_normal_treasule_share;
    @BindView(R.id.rl_shopping_info)
    RelativeLayout rlShoppingInfo;
    @BindView(R.id.rl_shopping_info_det)
    LinearLayout rlShoppingInfoDet;
    @BindView(R.id.tv_dgadd_product_real_buy)
    TextView tv_dgadd_product_real_buy;
    @BindView(R.id.rl_ljdh)
    RelativeLayout rl_ljdh;
    @BindView(R.id.tv_go_ljdh)
    TextView tv_go_ljdh;
    @BindView(R.id.ll_normal_product_bottom)
    LinearLayout ll_normal_product_bottom;
    @BindView(R.id.tv_shopping_hd_fh2)
    TextView tv_shopping_hd_fh2;
    @BindView(R.id.tv_shopping_hd_fh)
    TextView tv_shopping_hd_fh;
    @BindView(R.id.tv_treasule_joined)
    TextView tv_treasule_joined;
    @BindView(R.id.tv_xiding_treasule_joined)
    TextView tv_xiding_treasule_joined;
    @BindView(R.id.tv_spxj)
    TextView tv_spxj;
    @BindView(R.id.rl_treasure_title)
    RelativeLayout rl_treasure_title;
    @BindView(R.id.rl_shopping_notice)
    RelativeLayout rl_shopping_notice;
    @BindView(R.id.rl_shopping_notice_view)
    View mView;
    @BindView(R.id.isdb_treasule_bottom)
    LinearLayout isdbTreasuleBottom;
    @BindView(R.id.imd_details)
    RelativeLayout imdDetails;
    @BindView(R.id.tv_shop_follow)
    TextView tvShopFollow;
    @BindView(R.id.iv_shop_follow)
    ImageView ivShopFollow;
    @BindView(R.id.rl_follow)
    RelativeLayout rlFollow;
    @BindView(R.id.headerParent)
    LinearLayout headerParent;
    @BindView(R.id.rl_multi_back)
    RelativeLayout rlMultiBack;
    /**
     * Set only by initTreasureDetails after a type-3 response and cleared in onDestroy. Most click
     * handlers read it directly, so they assume the details have already loaded.
     */
    private ShoppingDetailsResult detailsResult;
    Intent intent;
    private IosAlertDialog mCallDialog;
    /**
     * Read from the launching intent's "activity_intent_Tag" extra in initView and sent with every
     * detail request, including reloads from pull-to-refresh and EventBus.
     */
    private String productId = "";
    /**
     * Mirrors whether the product is in the user's collection. It is set from the response and
     * flipped by the follow callbacks, and skipMethod uses it to choose between removeFollow and
     * shopFollow.
     */
    private boolean isCollection = false;
    /**
     * This field and the next three are copied from the response's bxs share info in
     * initTreasureDetails. Only the title and url are later used when the share dialog is built;
     * its content and picture come from the web share info instead.
     */
    private String shraeImageUrl = "";
    private String shareTitle = "";
    private String shareInfo = "";
    private String shareUrl = "";
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Labels of the three tabs in detailsTabLayout: product, comments and details. Their order
     * matches the three scroll anchors passed to ideaScrollView, so tab index i jumps to anchor i.
     */
    private String[] contents = {"商品", "评价", "详情"};
    /**
     * Attribute string from the last attribute popup selection, stored by OnItemClick. It is sent
     * by quicklyBuy when the "addConsigneeDetails" event arrives, so it stays empty if no
     * selection was made.
     */
    private String buyAttrInfo = "";
    private AddressInfo addressInfo;

    /**
     * When true, the scroll listener shows the floating share bar once the page scrolls past the
     * inline share block. isShopStatus sets it to true only in the live-camera case.
     */
    private boolean floatTopShare = true;
    /**
     * Banner image URLs rebuilt on every load. It holds the response banners, or just the product
     * image when there are none. The banner and OnBannerClick both read it, so the latter opens
     * the picture viewer at the tapped index.
     */
    private List<String> list;
    private String couponId = "";
    /**
     * Exchange id from the "EXCHID" intent extra. It is passed to the detail request and to
     * quicklyBuy, and it is attached to the result before the exchange popup opens.
     */
    private String exchId = "";
    /**
     * True when the product state equals "OFF_THE_SHELEF". skipMethod then returns early for the
     * purchase and exchange clicks, so no attribute popup opens.
     */
    private boolean isXj = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_treasure_details;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        // Sizes the live and banner containers before anything else uses their layout params.
        // Later, isShopStatus replaces rlShoppingLive's params with a square whenever it shows the
        // banner.
        setViewHeight();
        mCallDialog = new IosAlertDialog(this).builder();
        // Pads the header by the status bar height so its content sits below the system bar.
        headerParent.setPadding(0, BaseFragment.getStatusBarHeight(TreasureDetailsActivity.this), 0, 0);
        intent = getIntent();

        productId = intent.getStringExtra("activity_intent_Tag");
        exchId = intent.getStringExtra("EXCHID");
        // Registers for onGetMessage; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initListenter();
        refreshLayout.setEnableLoadMore(false);

        // The placeholder view consumes every touch by returning true, so the content beneath
        // cannot be tapped while it is visible. initTreasureDetails hides it once type-3 details
        // are shown.
        view_zw.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    /**
     * 设置界面的高度
     */
    private void setViewHeight() {
        // The design base is 375 by 220 dp. It is converted to pixels and then scaled by
        // ScreenAdaptationUtils, and the same pair is applied to both the banner container and the
        // live container so they match.
        int width = ScreenUtils.dp2px(TreasureDetailsActivity.this, 375);
        int height = ScreenUtils.dp2px(TreasureDetailsActivity.this, 220);
        rlShoppingLive.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(this, width);
        rlShoppingLive.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(this, height);
        rlIsLive.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(this, width);
        rlIsLive.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(this, height);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("Range")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The request is asynchronous, so the tab and scroll setup below runs before the response
        // is handled.
        getTreasureDetails();
        for (int i = 0; i < contents.length; i++) {
            mTabEntities.add(new TabEntity(contents[i]));
        }
        detailsTabLayout.setTabData(mTabEntities);
        refreshLayout.setEnableLoadMore(false);

        // The visible frame's top is the status bar offset. Subtracting it from the header's
        // measured height gives the height the header covers inside the content window, which is
        // passed to the scroll view along with the top block view.
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        ideaScrollView.setVideo(view, ScreenUtils.getMeasureHeight(headerParent) - r.top);

        ivBack.setImageAlpha(0);
        detailsTabLayout.setAlpha(0.0f);

        // Builds one scroll offset per tab. Each offset is the summed measured height of the
        // sections above that tab's target minus the header height, so the section lands just
        // under the header. For example, a 600 px top block with a 100 px header gives 500 as the
        // first anchor. The heights are taken when initData runs.
        ArrayList<Integer> scrollArray = new ArrayList<>();
        scrollArray.add(ScreenUtils.getMeasureHeight(view) - ScreenUtils.getMeasureHeight(headerParent));
        scrollArray.add(ScreenUtils.getMeasureHeight(view) + ScreenUtils.getMeasureHeight(sdfDetailsComment) + ScreenUtils.getMeasureHeight(rlShoppingInfoDet) - ScreenUtils.getMeasureHeight(headerParent));
        scrollArray.add(ScreenUtils.getMeasureHeight(view) + ScreenUtils.getMeasureHeight(sdfDetailsComment) + ScreenUtils.getMeasureHeight(rlShoppingInfoDet) + ScreenUtils.getMeasureHeight(sdfDetailsInfo) - ScreenUtils.getMeasureHeight(headerParent));
        ideaScrollView.setArrayDistance(scrollArray);

        ideaScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Shows the floating share bar only after scrolling past the inline share block's
                // height, and hides it again above that point. When floatTopShare is false, the
                // bar is left as it is.
                if (floatTopShare) {
                    if (scrollY > rl_normal_treasule_share.getHeight()) {
                        rlTreasureShareZhuan.setVisibility(View.VISIBLE);
                    } else {
                        rlTreasureShareZhuan.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Makes the back icon, header background and tab layout fully visible, overriding the zero
        // alpha set just above, so the header shows from the start. The color listener registered
        // next does nothing.
        ivBack.setImageAlpha(0xff);
        header.setBackgroundDrawable(new ColorDrawable(ScreenUtils.getAlphaColor(1.0f)));
        detailsTabLayout.setAlpha(0xff);

        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {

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
            public void onSelectedChanged(int currentIndex) {
                // A static flag on IdeaScrollView sets the direction of syncing. At 0, scrolling
                // moves the selected tab; at 1, selecting a tab scrolls the page. This keeps each
                // change from being echoed back through the other listener.
                if (IdeaScrollView.ISSCROLLO == 0) {
                    detailsTabLayout.setCurrentTab(currentIndex);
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
    }

    /**
     * Called from page JavaScript through the "App" interface registered in initTreasureDetails.
     * The height is in CSS pixels and is multiplied by the display density; for example, 1200 at
     * density 3.0 gives 3600 px. The WebView is then set to full screen width with that height.
     * The work is posted to the UI thread because bridge calls do not arrive on it.
     */
    @JavascriptInterface
    public void resize(final float height) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                wvInfoPic.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }

    /**
     * These constants are used as permission request codes: checkPermission asks with 0, and
     * onPermissionsGranted routes code 0 to CallPhone.
     */
    private static final int PERMISSION_DENIED = 1;
    private static final int PERMISSION_GRANTED = 0;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_shopping_details_back, R.id.ll_parameter_more,
            R.id.rl_treasure_share, R.id.rl_xiding_treasure_share, R.id.rl_go_car,
            R.id.rl_shopping_attribute, R.id.rl_shopping_parameter, R.id.rl_call_business,
            R.id.iv_shopbrief_jrdp, R.id.iv_shopbrief_lxsj, R.id.rl_shopping_loaction, R.id.ll_attribute_more,
            R.id.rl_find_jc, R.id.rl_details_comment, R.id.iv_shop_logo, R.id.tv_shop_name,
            R.id.rl_shop, R.id.tv_sb_shop_address, R.id.rl_follow, R.id.rl_multi_back, R.id.rl_shopping_cdzf,
            R.id.tv_dgadd_product_real_buy, R.id.rl_shopping_notice, R.id.tv_go_ljdh})
    public void onViewClicked(View view) {
        // Shop, map, parameter, comment and back actions run here directly. The ids that need a
        // logged-in user go through shoppingDetailsSkip.
        switch (view.getId()) {
            case R.id.rl_shopping_notice:
            case R.id.ll_parameter_more:
                // The notice bar and the parameter "more" link open the same web page, whose URL
                // is built from two RequestConstant values.
                HomeModularListBean bean = new HomeModularListBean();
                bean.setUrl(RequestConstant.ZWGX_TEST + RequestConstant.XIAOFEIZHEGAOZHISHU);
                setIntentClass(HomeWebViewActivity.class, bean);
                break;
            case R.id.iv_shop_logo:
            case R.id.tv_shop_name:
                setIntentClass(ShopBriefActivity.class, detailsResult.getShop().getShopId());
                break;
            case R.id.rl_shop:
            case R.id.iv_shopbrief_jrdp:
            case R.id.rl_go_car:
            case R.id.tv_dgadd_product_real_buy:
            case R.id.rl_shopping_attribute:
            case R.id.ll_attribute_more:
            case R.id.rl_call_business:
            case R.id.rl_follow:
            case R.id.rl_treasure_share:
            case R.id.rl_xiding_treasure_share:
            case R.id.tv_go_ljdh:
                shoppingDetailsSkip(view.getId());
                break;
            case R.id.tv_sb_shop_address:
            case R.id.rl_shopping_loaction:
                AddressInfo info = new AddressInfo();
                info.setLatitude(detailsResult.getShop().getLatitude());
                info.setLongitude(detailsResult.getShop().getLongitude());
                info.setShopName(detailsResult.getShop().getShopName());
                info.setShopAddress(detailsResult.getShop().getShopAddress());
                setIntentClass(MapActivity.class, info);
                break;
            case R.id.rl_shopping_parameter:
                new ParameterPopupWindow().parameterDia(TreasureDetailsActivity.this, view, detailsResult);
                break;
            case R.id.iv_shopbrief_lxsj:
                callNumber();
                break;
            case R.id.rl_shopping_cdzf:
                setIntentClass(CountryActivity.class, detailsResult.getShop().getShopId());
                break;
            case R.id.rl_multi_back:
            case R.id.rl_shopping_details_back:
                closeActivity();
                break;
            case R.id.rl_details_comment:
                // With a comment count of 0, the handler shows a "no reviews yet" toast and
                // returns without opening the comment list.
                if (detailsResult.getShopComment() == 0) {
                    ToastUtils.getInstanc(TreasureDetailsActivity.this).showToast("暂无评价");
                    return;
                }
                setIntentCommentClass(CommentActivity.class, detailsResult);
                break;
            case R.id.rl_find_jc:
                setIntentClass(FindJcActivity.class, detailsResult.getProduct().getProductId());
                break;
        }
    }

    private void callNumber() {
        // Shows the shop's service number with cancel and call buttons. Call runs the permission
        // check before dismissing the dialog, so the dial or permission prompt starts from the
        // visible screen.
        mCallDialog.setGone().setMsg(detailsResult.getShop().getServicePhone()).setNegativeButton("取消", view -> mCallDialog.dismiss()).setPositiveButton("呼叫", view -> {
            checkPermission();
            mCallDialog.dismiss();
        }).setCancelable(true).show();
    }

    private void checkPermission() {
        String[] perms = {
                Manifest.permission.CALL_PHONE
        };
        // If CALL_PHONE is already granted the call is placed at once. Otherwise EasyPermissions
        // asks with a rationale, and a grant comes back through onPermissionsGranted with request
        // code 0.
        if (EasyPermissions.hasPermissions(this, perms)) {
            CallPhone();
        } else {
            EasyPermissions.requestPermissions(this, "拨打店铺电话,请授权!", PERMISSION_GRANTED, perms);
        }
    }

    private void CallPhone() {
        // ACTION_CALL dials immediately rather than opening the dialer. It needs CALL_PHONE at
        // runtime, so the permission is checked again and the method returns silently without it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + detailsResult.getShop().getServicePhone()));//点击拨打电话，然后拼接电话，直接拨打
        if (ActivityCompat.checkSelfPermission(TreasureDetailsActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only code 0 is ever requested by checkPermission, so a grant always reaches the
        // CallPhone branch. The other branch only logs, and denial does nothing.
        switch (requestCode) {
            case PERMISSION_GRANTED:
                CallPhone();
                Log.e("onPermissionsGranted: ", "獲取到");
                break;
            case PERMISSION_DENIED:
                Log.e("onPermissionsGranted: ", "未獲取到");
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * 跳转店铺直播
     * @param shopId
     */
    private void callShop(String shopId) {
        // The "treasule" tag tells the shared helper which screen the jump to the shop's live page
        // came from.
        JumpShopLiveUtils.jumpShopLive(TreasureDetailsActivity.this, shopId, "treasule");
    }

    @Override
    protected String getPageId() {
        return VideoPageIdConfig.TREASUREDETAILSPAGE;
    }

    /**
     * 获取详情
     */
    private void getTreasureDetails() {
        // The page is reset to the top so a reload starts from the first section.
        ideaScrollView.scrollTo(0, 0);
        RequestManager.getShoppingDetilas(this, productId, TransfUtil.getUserId(), "", "", "", "", exchId,
                new CommonCallback<ShoppingDetailsResult>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onSuccess(ShoppingDetailsResult result) {
                        // The product type decides which screen shows it. Types 1 and 2 open the
                        // normal detail screen, and type 4 opens the flash-sale screen; each
                        // passes the product id and this activity's class name, then closes this
                        // one. Only type 3 is rendered here, and any other value renders nothing.
                        switch (result.getProduct().getType()) {
                            case 1:
                            case 2:
                                //普通商品
                                ShopSkipResult shopSkipResult = new ShopSkipResult();
                                shopSkipResult.setProductId(result.getProduct().getProductId());
                                shopSkipResult.setSkipClassName(getIntent().getComponent().getClassName());
                                setIntentDetailsClass(ShoppingDetailsActivity.class, shopSkipResult);
                                closeActivity();
                                break;
                            case 3:
                                //宝销品
                                initTreasureDetails(result);
                                break;
                            case 4:
                                //秒杀品
                                ShopSkipResult shopSkipResult1 = new ShopSkipResult();
                                shopSkipResult1.setProductId(result.getProduct().getProductId());
                                shopSkipResult1.setSkipClassName(getIntent().getComponent().getClassName());
                                setIntentDetailsClass(SeckillDetailsActivity.class, shopSkipResult1);
                                closeActivity();
                                break;
                        }
                        // The pull-to-refresh spinner is stopped after every response, redirect or
                        // not, and also on error.
                        finishRL();
                    }

                    @Override
                    public void onError(int code, String message) {
                        finishRL();
                    }
                });
    }

    //    展示商品详情
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initTreasureDetails(ShoppingDetailsResult detailsResult) {
        // Hiding the touch-blocking placeholder lets the user interact with the filled-in page.
        view_zw.setVisibility(View.GONE);
        list = new ArrayList<>();
        // The banner list must be built before isShopStatus, which hands it to the banner.
        if (detailsResult.getBanners() != null && detailsResult.getBanners().size() > 0) {
            for (int i = 0; i < detailsResult.getBanners().size(); i++) {
                list.add(detailsResult.getBanners().get(i).getBannerUrl());
            }
        } else {
            list.add(detailsResult.getProduct().getProductImage());
        }

        this.detailsResult = detailsResult;
        tvShoppingOringalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvShoppingOringalPrice.getPaint().setAntiAlias(true);
        // The "joined" badge is shown in both the inline copy and the pinned copy of the promotion
        // block only when hasJoined equals "1".
        tv_treasule_joined.setVisibility(detailsResult.getBxsInfo().getHasJoined().equals("1") ? View.VISIBLE : View.GONE);
        tv_xiding_treasule_joined.setVisibility(detailsResult.getBxsInfo().getHasJoined().equals("1") ? View.VISIBLE : View.GONE);
        // The cross-border notice bar and its divider share the cross-border flag, so both appear
        // or hide together.
        rl_shopping_notice.setVisibility(detailsResult.getShop().isCrossBorder() ? View.VISIBLE : View.GONE);
        mView.setVisibility(detailsResult.getShop().isCrossBorder() ? View.VISIBLE : View.GONE);
        // Concatenating with "" turns each value into a String, so a null share field becomes the
        // text "null" rather than a null reference.
        shareInfo = detailsResult.getBxsShareInfo().getContent() + "";
        shareTitle = detailsResult.getBxsShareInfo().getShareTitle()+"";
        shraeImageUrl = detailsResult.getBxsShareInfo().getPicture() + "";
        shareUrl = detailsResult.getBxsShareInfo().getUrl() + "";

        isShopStatus(detailsResult);

        if (detailsResult.getProduct().isProductCollection()) {
            isCollection = true;
            ivShopFollow.setImageResource(R.mipmap.icon_shop_followed);
            tvShopFollow.setText("已收藏");
        } else {
            isCollection = false;
            ivShopFollow.setImageResource(R.mipmap.icon_shopping_collection);
            tvShopFollow.setText("收藏");
        }
        // The off-shelf state drives three things here: the isXj flag, the off-shelf label, and
        // half alpha on the bottom buy controls so they look disabled.
        isXj = detailsResult.getProduct().getProductState().equals("OFF_THE_SHELEF");
        tv_spxj.setVisibility(detailsResult.getProduct().getProductState().equals("OFF_THE_SHELEF") ? View.VISIBLE : View.GONE);
        ll_normal_product_bottom.setAlpha(detailsResult.getProduct().getProductState().equals("OFF_THE_SHELEF") ? 0.5f : 1.0f);
        tv_dgadd_product_real_buy.setAlpha(detailsResult.getProduct().getProductState().equals("OFF_THE_SHELEF") ? 0.5f : 1.0f);
        // Single-step settlement shows one buy button in place of the normal bottom bar; exactly
        // one of the two is visible.
        tv_dgadd_product_real_buy.setVisibility(detailsResult.isOnlyOneStepSettlement() ? View.VISIBLE : View.GONE);
        ll_normal_product_bottom.setVisibility(detailsResult.isOnlyOneStepSettlement() ? View.GONE : View.VISIBLE);


        // The earnings amounts are wrapped in a red font tag and parsed with Html.fromHtml so only
        // the amount is colored. The inline and pinned blocks get identical text.
        tvBuy.setText(Html.fromHtml("购买最高可赚：<font color=\"#D81E06\">¥" + detailsResult.getBxsInfo().getBuyComm() + "</font>"));
        tvShare.setText(Html.fromHtml("分享朋友购买最高可赚：<font color=\"#D81E06\">¥" + detailsResult.getBxsInfo().getShareComm() + "</font>"));
        tvPromotion.setText("促销描述：" + detailsResult.getBxsInfo().getHuodongjieshao());
        tvXidingBuy.setText(Html.fromHtml("购买最高可赚：<font color=\"#D81E06\">¥" + detailsResult.getBxsInfo().getBuyComm() + "</font>"));
        tvXidingShare.setText(Html.fromHtml("分享朋友购买最高可赚：<font color=\"#D81E06\">¥" + detailsResult.getBxsInfo().getShareComm() + "</font>"));
        tvXidingPromotion.setText("促销描述：" + detailsResult.getBxsInfo().getHuodongjieshao());

        GlideUtils.loadSizeImage(TreasureDetailsActivity.this, detailsResult.getProduct().getProductImage(), ivLiveDefaultImages);

        // With a goods label, the label is drawn as a styled tag before the name, which is
        // prefixed with a space so the two do not touch. Without one, the plain name is shown.
        if (!TextUtils.isEmpty(detailsResult.getProduct().getGoodsLabel())) {
            String name = " " + detailsResult.getProduct().getProductName();
            String tip = "" + detailsResult.getProduct().getGoodsLabel();
            TextSpannableUtils.titleTipUtils(TreasureDetailsActivity.this, tvShoppingTitle, tip, name, 10f, 14, 10);
        } else {
            tvShoppingTitle.setText("" + detailsResult.getProduct().getProductName());
        }

        // For cross-border shops, the title is passed to TextImageUtils after its text has been
        // set, so the change applies to the final title.
        if (detailsResult.getShop().isCrossBorder()) {
            TextImageUtils.setProductName(this, tvShoppingTitle);
        }
        tvTreasurePrice.setText("宝销售价：¥" + detailsResult.getBxsInfo().getPrice());
        if (detailsResult.getShop() != null) {
            tvShopName.setText("" + detailsResult.getShop().getShopName());
            tvLoaction.setText("" + detailsResult.getShop().getShopAddress());
            GlideUtils.loadCircleImage(TreasureDetailsActivity.this, "" + detailsResult.getShop().getShopLogo(), ivShopLogo);
            tv_sb_shop_address.setText(detailsResult.getShop().getShopAddress());

            // Shop marks are shown in a horizontal list inside the shop block.
            ShopBrieMarkAdapter markAdapter = new ShopBrieMarkAdapter(TreasureDetailsActivity.this, R.layout.item_shopmark_sb,
                    detailsResult.getShop().getShopMark());
            rvSbShopmark.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rvSbShopmark.setAdapter(markAdapter);
        }

        if (!TextUtils.isEmpty(detailsResult.getShop().getIsSupportSevenDaysWithoutReason())) {
            rlSevenDaysNoReasons.setVisibility(View.VISIBLE);
            tvSevenDaysNoReasons.setText(detailsResult.getShop().getIsSupportSevenDaysWithoutReason());
        }

        if (detailsResult.getProduct() != null) {
            // The strike-through paint flag set above marks this as the original price, shown next
            // to the promotion price.
            tvShoppingOringalPrice.setText("原价：¥" + getPrice(detailsResult.getProduct().getPrice()));
        }
        tvFreight.setText("" + detailsResult.getProductFreight());
        tvSalesVolume.setText("" + detailsResult.getSalesCount());
        tvShoppingOringalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvShoppingOringalPrice.getPaint().setAntiAlias(true);

        // When there is no comment, or it has no user name, the empty-state block is shown in
        // place of the comment preview.
        if (detailsResult.getComments() == null || TextUtils.isEmpty(detailsResult.getComments().getUserName())) {
            rlNullComment.setVisibility(View.VISIBLE);
            rlComment.setVisibility(View.GONE);
        } else {
            rlNullComment.setVisibility(View.GONE);
            rlComment.setVisibility(View.VISIBLE);
            tvCommentCount.setText("织友评价（" + detailsResult.getShopComment() + "）");
            GlideUtils.loadCircleImage(TreasureDetailsActivity.this, "" + detailsResult.getComments().getUserLogo(), ivShoppingCommentLogo);
            // If the user name is a mobile number, characters 3 to 6 are replaced with asterisks,
            // so an 11-digit number keeps its first three and last four digits.
            if (ZhengzeUtils.isMobile(detailsResult.getComments().getUserName())) {
                StringBuffer clearPhoneSb = new StringBuffer(detailsResult.getComments().getUserName());
                clearPhoneSb.setCharAt(3, '*');
                clearPhoneSb.setCharAt(4, '*');
                clearPhoneSb.setCharAt(5, '*');
                clearPhoneSb.setCharAt(6, '*');
                tvShoppingCommentName.setText(clearPhoneSb);
            } else {
                tvShoppingCommentName.setText(detailsResult.getComments().getUserName());

            }
            // Comment text arrives Base64-encoded and is decoded to bytes, then turned into a
            // string with the platform default charset.
            byte[] decodeArr = Base64.decode(detailsResult.getComments().getCommentContent(), Base64.DEFAULT);
            tvShoppingCommentContent.setText(new String(decodeArr));
        }

        // The count is concatenated with "" before the checks, so the section is hidden when the
        // info is missing, the count is empty, or the count reads "0".
        if (detailsResult.getDiscoveryInfo() != null && !TextUtils.isEmpty("" + detailsResult.getDiscoveryInfo().getDiscoverynum()) &&
                !("" + detailsResult.getDiscoveryInfo().getDiscoverynum()).equals("0")) {
            sdf_find_jc.setVisibility(View.VISIBLE);
            tvFindJcCount.setText("优质评价（" + detailsResult.getDiscoveryInfo().getDiscoverynum() + "）");
            tvFindJcContent.setText(TextUtils.isEmpty(detailsResult.getDiscoveryInfo().getDiscoveryone()) ? "" :
                    detailsResult.getDiscoveryInfo().getDiscoveryone());
        } else {
            sdf_find_jc.setVisibility(View.GONE);
        }
        rl_cdzf.setVisibility(detailsResult.isProductionEnvironment() ? View.VISIBLE : View.GONE);
        rl_ljdh.setVisibility(detailsResult.getProduct().isBeansExchangeGoods() ? View.VISIBLE : View.GONE);

        // The description HTML is loaded first. When the page finishes, JavaScript calls
        // App.resize with the body height, and registering this activity as "App" is what makes
        // that call reach resize.
        WebViewUtils.initWebView(wvInfoPic, detailsResult.getGoodsDesc() + "");
        wvInfoPic.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                wvInfoPic.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
            }

        });
        wvInfoPic.addJavascriptInterface(this, "App");
    }


    private String getPrice(double price) {
        return PriceUtils.getPrice(price);
    }


    //    店铺状态
    private void isShopStatus(ShoppingDetailsResult detailsResult) {
        // A non-empty pause time means shopping is paused. The pause and shipping notices show,
        // the live stream and call button hide, and the banner fills a square container the width
        // of the screen. The floating share bar is disabled in this case.
        if (!TextUtils.isEmpty(detailsResult.getShop().getVideoShoppingPauseTime())) {
            floatTopShare = false;
            tv_shopping_hd_fh.setVisibility(View.VISIBLE);
            tv_shopping_hd_fh2.setVisibility(View.VISIBLE);
            rl_open_time.setVisibility(View.VISIBLE);
            tvPauseStore.setVisibility(View.VISIBLE);
            rlShoppingLive.setVisibility(View.VISIBLE);
            rlCallBusiness.setVisibility(View.GONE);
            rlIsLive.setVisibility(View.GONE);
            tv_open_time.setText(detailsResult.getShop().getVideoShoppingPauseTime());
            tvOpenTime2.setText(detailsResult.getShop().getVideoShoppingPauseTime());

            tv_shopping_hd_fh.setText("本店暂停实时购物，所有订单" + detailsResult.getShop().getVideoShoppingStartTime() + "后发货！");
            tv_shopping_hd_fh2.setText("本店暂停实时购物，所有订单" + detailsResult.getShop().getVideoShoppingStartTime() + "后发货！");

            tvPauseStore.setText("店铺在" + detailsResult.getShop().getVideoShoppingStartTime() + "后发货");

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = ScreenUtils.getScreenWidth(this);
            rlShoppingLive.setLayoutParams(layoutParams);

            bannerShoppingDetails.setImages(list).setImageLoader(new BannerGlideImageLoader()).setOnBannerListener(this).start();
        } else if (!TextUtils.isEmpty(detailsResult.getBxsInfo().getDeviceInfo().getCamera_status()) && detailsResult.getBxsInfo().getDeviceInfo().getCamera_status().equals("1")) {
            floatTopShare = true;
            tv_shopping_hd_fh.setVisibility(View.GONE);
            tv_shopping_hd_fh2.setVisibility(View.GONE);
            rl_open_time.setVisibility(View.GONE);
            tvPauseStore.setVisibility(View.GONE);
            rlShoppingLive.setVisibility(View.GONE);
            rlIsLive.setVisibility(View.VISIBLE);
            playLive(pvvShopVideo, detailsResult.getBxsInfo().getDeviceInfo().getDeviceSerial());
            rlCallBusiness.setVisibility(View.VISIBLE);
        } else {
            // With no pause and no live camera, the loading animation is loaded and the image
            // banner is shown in the same square container as in the paused case.
            floatTopShare = false;
            GlideUtils.loadImage(TreasureDetailsActivity.this, R.mipmap.video_loading, item_defalult_loading);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = ScreenUtils.getScreenWidth(this);
            rlShoppingLive.setLayoutParams(layoutParams);

            bannerShoppingDetails.setImages(list).setImageLoader(new BannerGlideImageLoader()).setOnBannerListener(this).start();
        }
    }


    /**
     * 关注
     *
     * @param productId
     */
    private void shopFollow(String productId) {
        // On success the method updates the flag, icon, text and the cached result, shows a toast,
        // and posts "refresCollectionShoppingStatus" so other subscribers can refresh. On error
        // nothing changes.
        RequestManager.followGoods(TransfUtil.getUserId(), productId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops result) {
                isCollection = true;
                EventBus.getDefault().post("refresCollectionShoppingStatus");
                ivShopFollow.setImageResource(R.mipmap.icon_shop_followed);
                tvShopFollow.setText("已收藏");
                ToastUtils.showToast(TreasureDetailsActivity.this, "收藏成功");
                detailsResult.getProduct().setProductCollection(true);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * 取消关注
     *
     * @param productId
     */
    private void removeFollow(String productId) {
        // Mirrors shopFollow. A successful removal clears the flag and restores the uncollected
        // icon and label, and it posts the same refresh string.
        RequestManager.noFollowGoods(TransfUtil.getUserId(), productId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops result) {
                isCollection = false;
                EventBus.getDefault().post("refresCollectionShoppingStatus");
                ivShopFollow.setImageResource(R.mipmap.icon_shopping_collection);
                tvShopFollow.setText("收藏");
                ToastUtils.showToast(TreasureDetailsActivity.this, "取消收藏成功");
                if (detailsResult.getProduct() != null) {
                    detailsResult.getProduct().setProductCollection(false);
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * 初始化监听
     */
    private void initListenter() {
        // Pull-to-refresh reloads the whole detail response through the same path as the first
        // load.
        Initrecyclerview.initRecyclerview(getApplicationContext(), refreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getTreasureDetails();
            }
        });
    }

    /**
     * 完成刷新事件
     */
    private void finishRL() {
        refreshLayout.finishRefresh();
    }

    /**
     * 播放直播
     *
     * @param pvvShopVideo
     * @param deviceSerial
     */
    private void playLive(PLVideoView pvvShopVideo, String deviceSerial) {
        // Builds player settings for the shop's camera on channel 1, with the loading and cover
        // image views attached. The player is handed to the ZwVideoController singleton, which
        // initializes and starts it. The page id set here is the one onGetMessage later uses to
        // stop it.
        EzPlayerParam ezPlayerParam = new EzPlayerParam();
        ezPlayerParam.setPageId(getPageId());
        ezPlayerParam.setDeviceSerial(deviceSerial);
        ezPlayerParam.setChannelNo(1);
        ezPlayerParam.setImageloading(item_defalult_loading);
        ezPlayerParam.setImageCover(ivLiveDefaultImages);
        EzVideoPlayer ezVideoPlayer = new EzVideoPlayer(this, pvvShopVideo, ezPlayerParam);
        ezVideoPlayer.setEzVideoPlayerListener(new EzVideoPlayerListener() {


            @Override
            public void onEzVideoSuccess() {

            }

            @Override
            public void onEzVideoError() {

            }

            @Override
            public void onGetVideoSize(int width, int height) {

            }
        });
        ZwVideoController.getInstance().setVideoPlayer(ezVideoPlayer).initVideoPlayer().start();

    }


    /**
     * 接受通知
     *
     * @param type
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String type) {
        // "refresShoppingStatus" reloads the details. "addConsigneeDetails" places a quick order
        // with the last chosen attributes. "closeRoom" stops this page's stream and hides the live
        // container.
        if ("refresShoppingStatus".equals(type)) {
            getTreasureDetails();
        } else if ("addConsigneeDetails".equals(type)) {
            quicklyBuy(buyAttrInfo, TransfUtil.getUserId());
        } else if ("closeRoom".equals(type)) {
            ZwVideoController.getInstance().stop(getPageId());
            rlShoppingLive.setVisibility(View.GONE);
        }
    }

    /**
     * 打开属性
     */
    private void attributePop() {
        // The popup gets a fresh, unattached View as its anchor and the loaded result. Registering
        // this activity as its listener routes the chosen attributes into OnItemClick.
        if (detailsResult != null) {
            AttributesPopupWindow window = new AttributesPopupWindow();
            window.attributesDia(TreasureDetailsActivity.this, new View(TreasureDetailsActivity.this), detailsResult, "treasule");
            window.setOnItemClickLitener(this);
        } else {
            ToastUtils.getInstanc(this).showToast("请稍后再试");
        }
    }


    /**
     * 轮播图
     *
     * @param position
     */
    @Override
    public void OnBannerClick(int position) {
        setSeePictureIntentClass(SeePictureActivity.class, list, position);
    }

    /**
     * 属性选择回调
     *
     * @param buyAttrInfo
     */
    @Override
    public void OnItemClick(String buyAttrInfo) {
        this.buyAttrInfo = buyAttrInfo;
        Log.e("dev: ", "立即购买回调出来的" + this.buyAttrInfo);
    }

    private void quicklyBuy(String buyAttr, String userId) {
        // The order request carries the chosen attributes, coupon and exchange ids. On success the
        // order screen opens with the "ShoppingDetailsActivity" tag and the response; on error the
        // server message is shown as a toast.
        RequestManager.quicklyBuy(userId, buyAttr, couponId, "", "", "", exchId, new CommonCallback<QuicklyBuyResult>() {
            @Override
            public void onSuccess(QuicklyBuyResult result) {
                setAttributesIntentClass(OrderActivity.class, "ShoppingDetailsActivity", result);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showToast(TreasureDetailsActivity.this, message + "");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register call in initView so EventBus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        if (detailsResult != null) {
            detailsResult = null;
        }
    }

    /**
     * 商品详情跳转
     */
    private void shoppingDetailsSkip(int viewId) {
        // onLoginSuccess reloads the details first, because user-specific fields such as
        // collection and joined state may differ after login, and then runs the action. An
        // existing session runs it directly, while the not-logged-in and error paths do nothing.
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult result) {
                getTreasureDetails();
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
            public void onLoginError(int errorCode, String message) {

            }
        });

    }

    /**
     * 跳转
     *
     * @param viewId
     */
    private void skipMethod(int viewId) {
        // Every branch reads detailsResult, so these actions assume the details have loaded.
        switch (viewId) {
            case R.id.iv_shopbrief_jrdp:
            case R.id.rl_shop:
                JumpShopLiveUtils.jumpCartShopLive(this, detailsResult.getShop().getShopId());
                break;
            case R.id.tv_dgadd_product_real_buy:
            case R.id.rl_shopping_attribute:
            case R.id.ll_attribute_more:
                if (isXj) {
                    return;
                }
                // For a normal purchase, the beans, partner-task and purchase goods flags are
                // cleared on the shared result before it is handed to the attribute popup.
                detailsResult.setBeansNumberGoods(false);
                detailsResult.setPartnerTasksGoods(false);
                detailsResult.setPurchaseGoods(false);
                attributePop();
                break;
            case R.id.rl_call_business:
                callShop(detailsResult.getShop().getShopId() + "");
                break;
            case R.id.rl_follow:
                // The product id must be non-empty. isCollection then decides whether this tap
                // removes the product from the collection or adds it.
                if (detailsResult != null && detailsResult.getProduct() != null && !TextUtils.isEmpty(detailsResult.getProduct().getProductId())) {
                    if (isCollection) {
                        removeFollow(detailsResult.getProduct().getProductId());
                    } else {
                        shopFollow(detailsResult.getProduct().getProductId());
                    }
                } else {
                    ToastUtils.getInstanc(TreasureDetailsActivity.this).showToast("商品id不能为空");
                }
                break;
            case R.id.rl_treasure_share:
            case R.id.rl_xiding_treasure_share:
                // Shop and product fields fill the share card. The title and URL come from the bxs
                // share info cached at load, while the description and picture come from the web
                // share info.
                ShareProductBean shareProductBean = new ShareProductBean();
                shareProductBean.setShopName(detailsResult.getShop().getShopName());
                shareProductBean.setShopLogo(detailsResult.getShop().getShopLogo());
                shareProductBean.setPrice(detailsResult.getProduct().getSalePrice());
                shareProductBean.setProductDesc(detailsResult.getProduct().getProductName());
                shareProductBean.setProductBg(detailsResult.getProduct().getProductImage());
                shareProductBean.setShopId(detailsResult.getShop().getShopId());
                shareProductBean.setProductId(detailsResult.getProduct().getProductId());
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setShareTitle(shareTitle); //分享标题
                shareInfo.setUrl(shareUrl);//分享链接
                shareInfo.setContent(detailsResult.getWebShareInfo().getContent());//分享描述
                shareInfo.setPicture(detailsResult.getWebShareInfo().getPicture());//分享图片
                shareProductBean.setShareInfo(shareInfo);
                new ProductShareDialog(TreasureDetailsActivity.this, shareProductBean, "normalProduct").show();
                break;
            case R.id.rl_go_car:
                setIntentClass(ShopCarActivity.class, detailsResult.getShop().getShopId());
                break;
            case R.id.tv_go_ljdh:
                if (isXj) {
                    return;
                }
                // The exchange path sets only the beans flag and attaches exchId before opening
                // the same popup used for purchases.
                detailsResult.setBeansNumberGoods(true);
                detailsResult.setPartnerTasksGoods(false);
                detailsResult.setPurchaseGoods(false);
                detailsResult.setExchId(exchId);
                attributePop();
                break;
        }

    }
}
