/*
 * Shows one product's detail page and acts on it. The ShopSkipResult intent extra supplies the
 * product, activity, exchange and partner-task ids. getShoppingDetails sends these to the server
 * and chooses a path by product type. Types 1 and 2 fill the page through initShoppingDetails.
 * Types 3 and 4 hand off to other detail screens. The loaded ShoppingDetailsResult is kept in
 * detailsResult, which the click handlers, share dialog, attribute popups and phone call all read.
 * Buying, carting, collecting and opening the live room go through a login check first. Some of
 * those actions set mode flags on detailsResult before opening the attribute popup. An optional
 * floating live player, a header that fades in with scroll, and a WebView that resizes itself
 * through a JavaScript bridge complete the page.
 */
package com.ixvatro.video.shopping.module.shoppingDetails;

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
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.ixvatro.video.shopping.manager.dialog.PrivacyMsgDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupDzWindow;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupWindow;
import com.ixvatro.video.shopping.manager.popupwindow.ParameterPopupWindow;
import com.ixvatro.video.shopping.manager.utils.BannerGlideImageLoader;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.PriceUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.TextImageUtils;
import com.ixvatro.video.shopping.manager.utils.TextSpannableUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.utils.WebViewUtils;
import com.ixvatro.video.shopping.manager.utils.ZhengzeUtils;
import com.ixvatro.video.shopping.manager.weight.DragSurfaceView;
import com.ixvatro.video.shopping.manager.weight.IdeaScrollView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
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
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.shopCart.ShopCarActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.shopLive.entity.ProductPresetIndexResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shopbrief.ShopBriefActivity;
import com.ixvatro.video.shopping.module.shopbrief.adapter.ShopBrieMarkAdapter;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Banners;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShareProductBean;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.TabEntity;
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
 * 商品详情
 */
public class ShoppingDetailsActivity extends VideoBaseActivity implements OnBannerListener, AttributesPopupWindow.OnCommitClickLitener, AttributesPopupDzWindow.OnCommitClickLitener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.rl_shopping_notice_view)
    View mView;
    @BindView(R.id.iv_shopping_comment_logo)
    ImageView ivShoppingCommentLogo;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.banner_shopping_details)
    Banner bannerShoppingDetails;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_shop_follow)
    ImageView ivShopFollow;
    @BindView(R.id.details_tab_layout)
    CommonTabLayout detailsTabLayout;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.iv_zw_shop_pic)
    ImageView ivZwShopPic;
    @BindView(R.id.tv_shopping_title)
    TextView tvShoppingTitle;
    @BindView(R.id.tv_dgadd_product_real_buy)
    TextView tv_dgadd_product_real_buy;
    @BindView(R.id.tv_shopping_realgo)
    Button tvShoppingRealgo;
    @BindView(R.id.tv_shopping_sub_title)
    TextView tvShoppingSubTitle;
    @BindView(R.id.tv_shopping_price)
    TextView tvShoppingPrice;
    @BindView(R.id.tv_shopping_oringal_price)
    TextView tvShoppingOringalPrice;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_presentation_points)
    TextView tvPresentationPoints;
    @BindView(R.id.tv_shop_follow)
    TextView tvShopFollow;
    @BindView(R.id.rl_follow)
    RelativeLayout rlFollow;
    @BindView(R.id.rl_shop)
    RelativeLayout rl_shop;
    @BindView(R.id.rl_multi_back)
    RelativeLayout rlMultiBack;
    @BindView(R.id.rl_shopping_details_back)
    RelativeLayout rlShoppingDetailsBack;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_join_car)
    TextView tvJoinCar;
    @BindView(R.id.tv_go_join_assemble)
    TextView tvGoJoinAssemble;
    @BindView(R.id.tv_go_join_partnertask)
    TextView tvGoJoinPartnertask;
    @BindView(R.id.rl_go_car)
    RelativeLayout rlGoCar;

    @BindView(R.id.tv_shopping_parameter)
    TextView tvShoppingParameter;
    @BindView(R.id.rl_shopping_parameter)
    RelativeLayout rlShoppingParameter;
    @BindView(R.id.tv_shopping_attribute)
    TextView tvShoppingAttribute;
    @BindView(R.id.rl_shopping_attribute)
    RelativeLayout rlShoppingAttribute;

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_loaction)
    TextView tvLoaction;
    @BindView(R.id.rv_sb_shopmark)
    RecyclerView rvSbShopmark;


    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.wv_info_pic)
    WebView wvInfoPic;
    @BindView(R.id.rl_details_top)
    RelativeLayout rlDetailsTop;
    @BindView(R.id.sv_shopping_live)
    PLVideoView svShoppingLive;
    @BindView(R.id.rl_shopping_live)
    DragSurfaceView rlShoppingLive;
    @BindView(R.id.sv_shopping_live_port)
    PLVideoView sv_shopping_live_port;
    @BindView(R.id.rl_shopping_live_port)
    DragSurfaceView rl_shopping_live_port;
    @BindView(R.id.srl_details)
    SmartRefreshLayout srlDetails;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.rl_details_comment)
    RelativeLayout rlDetailsComment;
    @BindView(R.id.headerParent)
    LinearLayout headerParent;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;

    @BindView(R.id.tv_attribute)
    TextView tvAttribute;
    @BindView(R.id.ll_attribute_more)
    LinearLayout llAttributeMore;
    @BindView(R.id.ll_parameter_more)
    LinearLayout llParameterMore;

    @BindView(R.id.view_zw)
    View view_zw;

    @BindView(R.id.sdf_details_info)
    LinearLayout sdfDetailsInfo;
    @BindView(R.id.sdf_details_comment)
    LinearLayout sdfDetailsComment;

    @BindView(R.id.rl_shopping_loaction)
    RelativeLayout rlShoppingLoaction;
    @BindView(R.id.ll_go_see_loaction)
    RelativeLayout llGoSeeLoaction;
    @BindView(R.id.tv_see_location)
    TextView tvSeeLocation;
    @BindView(R.id.rl_comment)
    LinearLayout rlComment;
    @BindView(R.id.rl_null_comment)
    RelativeLayout rlNullComment;
    @BindView(R.id.tv_see_comment)
    TextView tvSeeComment;
    @BindView(R.id.rl_shopping_notice)
    RelativeLayout rl_shopping_notice;
    @BindView(R.id.isdb_details_bottom)
    LinearLayout isdbDetailsBottom;

    @BindView(R.id.tv_spxj)
    TextView tv_spxj;
    @BindView(R.id.rl_shopping_cdzf)
    View rlShoppingCdzf;
    @BindView(R.id.rl_shopping_info_det)
    LinearLayout rlShoppingInfoDet;
    @BindView(R.id.sdf_find_jc)
    LinearLayout sdf_find_jc;
    @BindView(R.id.ll_go_see_comment)
    RelativeLayout llGoSeeComment;
    @BindView(R.id.ll_go_see_find_jc)
    RelativeLayout llGoSeeFindJc;
    @BindView(R.id.tv_find_jc_count)
    TextView tvFindJcCount;
    @BindView(R.id.tv_find_jc_content)
    TextView tvFindJcContent;
    @BindView(R.id.rl_assemble)
    RelativeLayout rlAssemble;
    @BindView(R.id.rl_lq_buy_sale)
    RelativeLayout rlLqBuySale;
    @BindView(R.id.tv_lq_buy)
    TextView tvLqBuy;
    @BindView(R.id.rl_yhq_price)
    RelativeLayout rlYhqPrice;
    @BindView(R.id.tv_assemble_price)
    TextView tvAssemblePrice;
    @BindView(R.id.tv_yhq_buy_price)
    TextView tvYhqBuyPrice;
    @BindView(R.id.tv_pause_store)
    TextView tvPauseStore;
    @BindView(R.id.tv_shopping_hd_fh)
    TextView tv_shopping_hd_fh;
    @BindView(R.id.tv_lq_buy_sale_price)
    TextView tvLqBuySalePrice;
    @BindView(R.id.rl_shopping_info)
    LinearLayout rlShoppingInfo;
    @BindView(R.id.rl_shopping_freight)
    RelativeLayout rlShoppingFreight;
    @BindView(R.id.rl_find_jc)
    LinearLayout rlFindJc;
    @BindView(R.id.tv_shopping_comment_name)
    TextView tvShoppingCommentName;
    @BindView(R.id.tv_shopping_comment_content)
    TextView tvShoppingCommentContent;
    @BindView(R.id.tv_shopping_share)
    TextView tvShoppingShare;
    @BindView(R.id.rl_yqje)
    LinearLayout rl_yqje;
    @BindView(R.id.tv_money_product)
    TextView tv_money_product;


    @BindView(R.id.rl_partnerTask)
    RelativeLayout rlPartnerTask;
    @BindView(R.id.tv_partnertask_price)
    TextView tvPartnertaskPrice;

    @BindView(R.id.rl_seven_days_no_reasons)
    RelativeLayout rlSevenDaysNoReasons;
    @BindView(R.id.tv_seven_days_no_reasons)
    TextView tvSevenDaysNoReasons;

    @BindView(R.id.ll_pre_seckill_info)
    LinearLayout llPreSeckillInfo;
    @BindView(R.id.tv_pre_seckill_info)
    TextView tvPreSeckillInfo;

    @BindView(R.id.rl_open_time)
    RelativeLayout rl_open_time;
    @BindView(R.id.tv_open_time)
    TextView tv_open_time;
    @BindView(R.id.tv_sb_shop_address)
    TextView tv_sb_shop_address;//店铺地址
    @BindView(R.id.tv_jinshengday)
    TextView tv_jinshengday;//保质日

    @BindView(R.id.tv_action_dizb)
    TextView tv_action_dizb;
    @BindView(R.id.ll_action_dizb)
    LinearLayout ll_action_dizb;

    @BindView(R.id.rl_cdzf)
    RelativeLayout rl_cdzf;

    @BindView(R.id.rg_freight)
    RadioGroup rgFreight;
    @BindView(R.id.rb_free_freight)
    RadioButton rbFreeFreight;
    @BindView(R.id.rb_freight)
    RadioButton rbFreight;

    @BindView(R.id.rl_ljdh)
    RelativeLayout rl_ljdh;
    @BindView(R.id.ll_normal_product_bottom)
    LinearLayout ll_normal_product_bottom;
    @BindView(R.id.tv_go_ljdh)
    TextView tv_go_ljdh;
    @BindView(R.id.rl_no_open_partnerTask)
    RelativeLayout rl_no_open_partnerTask;

    /**
     * Explains why the phone permission is needed. checkPermission shows it next to the system
     * permission request, and every permission result callback dismisses it again.
     */
    private PrivacyMsgDialog mPrivacyMsgDialog;
    /**
     * Freight choice for the beans exchange. "1" means rb_free_freight is checked and "0" means
     * rb_freight is checked. The group listener keeps it in step with the radio buttons, and
     * skipMethod copies it into detailsResult for tv_go_ljdh.
     */
    private String checkZdType = "1";
    private Intent intent;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab titles. Their order must match the three scroll distances built in initData, because
     * IdeaScrollView reports and accepts tab positions by index.
     */
    private String[] contents = {"商品", "评价", "详情"};
    /**
     * Banner image URLs, rebuilt from the banners on each successful load. initData declares a
     * local list of the same name for scroll distances, so that local list does not touch this
     * field.
     */
    private List<String> list;
    /**
     * Product id taken from the intent. It is sent with every details request and compared against
     * the stored share data in getPGInfo.
     */
    private String goodsId = "";
    private String exchId = "";
    private IosAlertDialog mCallDialog;
    private boolean isCollection = false;
    private String shraeImageUrl = "";
    private String shareTitle = "";
    private String shareInfo = "";
    private String shareUrl = "";
    private ShopSkipResult shopSkipResult;
    private String buyAttrInfo = "";
    private String actId = "";
    private String groupPurchaseId = "";
    private String relationId = "";
    /**
     * Share data from SharedPreferences key "ShareInstall", parsed as JSON. It is only set when
     * that stored string parses.
     */
    private JSONObject object = null;
    private String shareData = "";
    private String partnerTasksId = "";
    private AddressInfo addressInfo;
    /**
     * Null until the first load whose product type is 1 or 2. Most click handlers dereference it
     * without a null check, so they only work once initShoppingDetails has run.
     */
    private ShoppingDetailsResult detailsResult;
    /**
     * True when the loaded product state equals "OFF_THE_SHELEF". Then every non-custom purchase
     * branch in skipMethod returns without doing anything.
     */
    private boolean isXj = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_shopping_details;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }


    @Override
    protected void initView() {
        // Registration is needed for onGetMessage to receive string events. onDestroy unregisters
        // to balance it.
        EventBus.getDefault().register(this);
        intent = getIntent();
        mCallDialog = new IosAlertDialog(this).builder();
        // The extra is cast and used at once without a null check, so callers must always pass a
        // ShopSkipResult under "shop_details_intent_Tag".
        shopSkipResult = (ShopSkipResult) intent.getSerializableExtra("shop_details_intent_Tag");
        goodsId = shopSkipResult.getProductId();
        partnerTasksId = shopSkipResult.getPartnerTasksId();
        exchId = shopSkipResult.getExchId();
        // The not-open partner-task hint is shown exactly when the extra says group-up is not
        // open.
        rl_no_open_partnerTask.setVisibility(shopSkipResult.isOpenGangUp() ? View.GONE : View.VISIBLE);
        // Must run after goodsId is assigned above, because getPGInfo keeps stored share ids only
        // when they match goodsId.
        getPGInfo();
        if (!TextUtils.isEmpty(shopSkipResult.getActId())) {
            actId = shopSkipResult.getActId();
        } else {
            actId = "";
        }
        srlDetails.setEnableLoadMore(false);
        initPrivacyDialog();
        // Makes the top media area square. Its height is set to the screen width, for example 1080
        // px on a 1080 px wide screen.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = ScreenUtils.getScreenWidth(this);
        rlDetailsTop.setLayoutParams(params);

        // A positive preset index with a play URL always uses the landscape overlay and passes the
        // orientation through unchanged. Otherwise a player appears only for a live skip with a
        // play URL. Orientation "0" picks the landscape overlay and "1" picks the portrait one.
        // Any other value, or an empty one, starts no player.
        if (shopSkipResult.getPresetIndex() > 0) {
            if (!TextUtils.isEmpty(shopSkipResult.getPlayUrl())) {
                setSurfaceView(rlShoppingLive, svShoppingLive, shopSkipResult.getOrientation());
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

        // Returning true consumes every touch on this overlay, so the page under it can't be
        // touched. initShoppingDetails hides it once the details load.
        view_zw.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        rgFreight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio button to checkZdType. rb_freight gives "0" and
                // rb_free_freight gives "1".
                switch (checkedId) {
                    case R.id.rb_freight:
                        checkZdType = "0";
                        break;
                    case R.id.rb_free_freight:
                        checkZdType = "1";
                        break;
                }
            }
        });

        // The first details request. The same method also serves pull-to-refresh, the
        // "refresShoppingStatus" event and a fresh login.
        getShoppingDetails();
        initListenter();
    }

    /**
     * Restores group-purchase and relation ids from a stored share link. It reads the
     * "ShareInstall" JSON and keeps its groupPurchaseId and relationId only when both its
     * "goodsId" and "id" equal this product's goodsId. For example, stored goodsId "12" and id
     * "12" on product "12" keep them. If either differs and the raw string contains "goods_share",
     * the stored data is cleared. A missing key makes getString throw, which is caught, so the ids
     * stay "" and nothing is cleared.
     */
    private void getPGInfo() {
        shareData = (String) SharedPreferencesUtil.getData("ShareInstall", "");
        if (!TextUtils.isEmpty(shareData)) {
            try {
                object = new JSONObject(shareData);
                if (goodsId.equals(object.getString("goodsId")) && goodsId.equals(object.getString("id"))) {
                    groupPurchaseId = TextUtils.isEmpty(object.getString("groupPurchaseId")) ? "" : object.getString("groupPurchaseId");
                    relationId = TextUtils.isEmpty(object.getString("relationId")) ? "" : object.getString("relationId");
                } else {
                    if (shareData.indexOf("goods_share") != -1) {
                        SharedPreferencesUtil.putData("ShareInstall", "");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows the given overlay and starts playback of the intent's play URL through the shared
     * ZwVideoController. The same URL serves as page id, and getPageId returns it, so a later
     * "closeRoom" event stops exactly this player.
     */
    private void setSurfaceView(DragSurfaceView surfaceView, PLVideoView playerView, String orientation) {
        surfaceView.setVisibility(View.VISIBLE);
        /**
         * 构造直播的参数
         */
        QnPlayerParam playerParam = new QnPlayerParam();
        playerParam.setPageId(shopSkipResult.getPlayUrl());
        playerParam.setUrl(shopSkipResult.getPlayUrl());
        playerParam.setOrientation(orientation);

        /**
         * 创建视频对象
         */
        QnVideoPlayer videoPlayer = new QnVideoPlayer(this, playerView, playerParam, null);
        // The size callback is left empty, so the overlay keeps its layout size whatever size the
        // stream reports.
        videoPlayer.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int width, int height) {

            }
        });
        /**
         * 交给视频控制器播放
         */
        ZwVideoController.getInstance().setVideoPlayer(videoPlayer).initVideoPlayer().start();
    }

    @Override
    @SuppressLint("NewApi")
    protected void initData(Bundle savedInstanceState) {
        // One tab per title, in the same order as contents.
        for (int i = 0; i < contents.length; i++) {
            mTabEntities.add(new TabEntity(contents[i]));
        }
        detailsTabLayout.setTabData(mTabEntities);
        srlDetails.setEnableLoadMore(false);
        // Turns off nested scrolling on the description WebView so the outer IdeaScrollView alone
        // handles vertical scrolling. The WebView instead takes its full content height through
        // resize.
        wvInfoPic.setNestedScrollingEnabled(false);
        Rect outRect = new Rect();
        // outRect.top is the top of the visible window area. Subtracting it leaves the header
        // height that lies below that line, which is passed to setBanner with the banner.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        ideaScrollView.setBanner(bannerShoppingDetails, ScreenUtils.getMeasureHeight(headerParent) - outRect.top);
        // The back icon and tabs start fully transparent. The scroll listener below fades them in.
        ivBack.setImageAlpha(0);
        detailsTabLayout.setAlpha(0);
        ArrayList<Integer> list = new ArrayList<>();
        // Scroll offsets at which each tab's section starts, each reduced by the header height.
        // For example, banner 1080, comment block 300, info block 400 and header 200 give 880,
        // 1580 and so on. The heights are measured at this moment, so later size changes are not
        // reflected.
        list.add(ScreenUtils.getMeasureHeight(bannerShoppingDetails) - ScreenUtils.getMeasureHeight(headerParent));
        list.add(ScreenUtils.getMeasureHeight(bannerShoppingDetails) + ScreenUtils.getMeasureHeight(sdfDetailsComment) + ScreenUtils.getMeasureHeight(rlShoppingInfoDet) - ScreenUtils.getMeasureHeight(headerParent));
        list.add(ScreenUtils.getMeasureHeight(bannerShoppingDetails) + ScreenUtils.getMeasureHeight(sdfDetailsComment) + ScreenUtils.getMeasureHeight(rlShoppingInfoDet) + ScreenUtils.getMeasureHeight(sdfDetailsInfo) - ScreenUtils.getMeasureHeight(headerParent));
        ideaScrollView.setArrayDistance(list);
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float fraction) {
                // The fraction is clamped to 1 above 0.9, so the header becomes fully opaque just
                // before the scroll finishes. For example, a fraction of 0.5 gives back-icon alpha
                // (int)(255 * 0.5) = 127.
                int headerColor = ScreenUtils.getAlphaColor(fraction > 0.9f ? 1f : fraction);
                header.setBackgroundDrawable(new ColorDrawable(headerColor));
                ivBack.setImageAlpha((int) (255 * (fraction > 0.9f ? 1f : fraction)));
                detailsTabLayout.setAlpha((int) (255 * (fraction > 0.9f ? 1f : fraction)));
            }

            @Override
            public void onChangedFirstColor(float fraction) {
            }

            @Override
            public void onChangedSecondColor(float fraction) {
            }
        });
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int selected) {
                // The static IdeaScrollView.ISSCROLLO decides the sync direction. Only when it is
                // 0 does a scroll move the selected tab, and only when it is 1 does a tab tap move
                // the scroll.
                if (IdeaScrollView.ISSCROLLO == 0) {
                    detailsTabLayout.setCurrentTab(selected);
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
        wvInfoPic.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Once the page finishes loading, the page's body height is sent back through the
                // "App" bridge to resize, which makes the WebView as tall as its content.
                wvInfoPic.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
            }
        });

        // Exposes this activity to page scripts under the name "App". resize is its method marked
        // @JavascriptInterface.
        wvInfoPic.addJavascriptInterface(this, "App");
    }

    @Override
    public void OnBannerClick(int position) {
        // Opens the full-screen preview at the tapped banner index.
        skipNewPreview(position);
    }

    /**
     * 跳转图片预览
     *
     * @param position
     */
    private void skipNewPreview(int position) {
        // Builds one preview entry per banner, at a fixed 400x400. A banner with a non-empty url
        // becomes type "2" with that url as its jump link. A banner without one becomes type "1"
        // with no link. With no banner list there is a single type "1" entry of the product image.
        // The position is passed on unchanged, so it indexes this list.
        NewPreViewVideoResult newPreViewVideoResult = new NewPreViewVideoResult();
        List<PhotoDetailResult> photoDetailResultList = new ArrayList<>();
        if (detailsResult.getBanners() != null) {
            for (int i = 0; i < detailsResult.getBanners().size(); i++) {
                if (!TextUtils.isEmpty(detailsResult.getBanners().get(i).getUrl())) {
                    PhotoDetailResult photoDetailResult = new PhotoDetailResult();
                    photoDetailResult.setType("2");
                    photoDetailResult.setWidth("400");
                    photoDetailResult.setHeight("400");
                    photoDetailResult.setJumpUrl(detailsResult.getBanners().get(i).getUrl());
                    photoDetailResult.setPicUrl(detailsResult.getBanners().get(i).getBannerUrl());
                    photoDetailResultList.add(photoDetailResult);
                } else {
                    PhotoDetailResult photoDetailResult = new PhotoDetailResult();
                    photoDetailResult.setType("1");
                    photoDetailResult.setWidth("400");
                    photoDetailResult.setHeight("400");
                    photoDetailResult.setJumpUrl("");
                    photoDetailResult.setPicUrl(detailsResult.getBanners().get(i).getBannerUrl());
                    photoDetailResultList.add(photoDetailResult);
                }
            }
        } else {
            PhotoDetailResult photoDetailResult = new PhotoDetailResult();
            photoDetailResult.setType("1");
            photoDetailResult.setWidth("400");
            photoDetailResult.setHeight("400");
            photoDetailResult.setJumpUrl("");
            photoDetailResult.setPicUrl(detailsResult.getProduct().getProductImage());
            photoDetailResultList.add(photoDetailResult);
        }
        // The preview screen also receives the shop id.
        newPreViewVideoResult.setShopId(detailsResult.getShop().getShopId());
        newPreViewVideoResult.setPhotoDetail(photoDetailResultList);
        setIntentNewPreViewClass(newPreViewVideoResult, position);
    }

    @OnClick({R.id.iv_shop_logo, R.id.rl_shopping_details_back, R.id.tv_buy, R.id.tv_join_car, R.id.tv_go_join_assemble, R.id.tv_shopping_share, R.id.rl_shopping_attribute,
            R.id.tv_go_join_partnertask, R.id.rl_go_car, R.id.rl_shop, R.id.rl_follow, R.id.iv_shopbrief_jrdp, R.id.iv_shopbrief_lxsj, R.id.rl_shopping_parameter, R.id.rl_shopping_loaction, R.id.tv_shop_name,
            R.id.rl_multi_back, R.id.tv_sb_shop_address, R.id.rl_details_comment, R.id.rl_shopping_notice, R.id.ll_parameter_more, R.id.rl_lq_buy_sale,
            R.id.rl_find_jc, R.id.rl_yqje, R.id.tv_dgadd_product_real_buy, R.id.rl_shopping_cdzf, R.id.ll_attribute_more, R.id.tv_shopping_realgo, R.id.rl_shopping_live, R.id.rl_shopping_live_port, R.id.tv_go_ljdh})
    public void onViewClicked(View view) {
        // Login-gated actions go through shoppingDetailsSkip. Every other case runs at once and
        // reads detailsResult directly, so it needs a loaded product.
        switch (view.getId()) {
            case R.id.iv_shopbrief_lxsj:
                callNumber();
                break;
            case R.id.rl_follow:
            case R.id.rl_shop:
            case R.id.tv_buy:
            case R.id.tv_dgadd_product_real_buy:
            case R.id.tv_go_ljdh:
            case R.id.tv_join_car:
            case R.id.rl_go_car:
            case R.id.rl_shopping_attribute:
            case R.id.tv_go_join_assemble:
            case R.id.tv_go_join_partnertask:
            case R.id.rl_lq_buy_sale:
            case R.id.iv_shopbrief_jrdp:
            case R.id.ll_attribute_more:
                shoppingDetailsSkip(view.getId());
                break;
            case R.id.tv_shop_name:
            case R.id.iv_shop_logo:
                // The shop name and the shop logo both open the shop intro for the loaded shop.
                setIntentClass(ShopBriefActivity.class, detailsResult.getShop().getShopId());
                break;
            case R.id.tv_sb_shop_address:
                // Copies the shop's coordinates, name and address into the map screen's input.
                // rl_shopping_loaction below builds the same object.
                AddressInfo addressInfo = new AddressInfo();
                addressInfo.setLatitude(detailsResult.getShop().getLatitude());
                addressInfo.setLongitude(detailsResult.getShop().getLongitude());
                addressInfo.setShopName(detailsResult.getShop().getShopName());
                addressInfo.setShopAddress(detailsResult.getShop().getShopAddress());
                setIntentClass(MapActivity.class, addressInfo);
                break;
            case R.id.rl_multi_back:
            case R.id.rl_shopping_details_back:
            // Tapping the portrait live overlay closes this page, whereas the landscape overlay
            // has its own case further down.
            case R.id.rl_shopping_live_port:
                closeActivity();
                break;
            case R.id.rl_shopping_parameter:
                ParameterPopupWindow parameterPopupWindow = new ParameterPopupWindow();
                parameterPopupWindow.parameterDia(this, view, detailsResult);
                break;
            case R.id.ll_parameter_more:
            case R.id.rl_shopping_notice:
                HomeModularListBean homeModularListBean = new HomeModularListBean();
                // Both entries open the same fixed web page, built from two RequestConstant
                // values, in HomeWebViewActivity.
                homeModularListBean.setUrl(RequestConstant.ZWGX_TEST + RequestConstant.XIAOFEIZHEGAOZHISHU);
                setIntentClass(HomeWebViewActivity.class, homeModularListBean);
                break;
            case R.id.rl_shopping_loaction:
                AddressInfo addressInfo1 = new AddressInfo();
                addressInfo1.setLatitude(detailsResult.getShop().getLatitude());
                addressInfo1.setLongitude(detailsResult.getShop().getLongitude());
                addressInfo1.setShopName(detailsResult.getShop().getShopName());
                addressInfo1.setShopAddress(detailsResult.getShop().getShopAddress());
                setIntentClass(MapActivity.class, addressInfo1);
                break;
            case R.id.rl_find_jc:
                setIntentClass(FindJcActivity.class, detailsResult.getProduct().getProductId());
                break;
            case R.id.rl_details_comment:
                // A comment count of zero shows a toast and returns, so the comment list screen
                // only opens when comments exist.
                if (detailsResult.getShopComment() == 0) {
                    ToastUtils.getInstanc(ShoppingDetailsActivity.this).showToast("暂无评价");
                    return;
                }
                setIntentCommentClass(CommentActivity.class, detailsResult);
                break;
            case R.id.rl_shopping_cdzf:
                setIntentClass(CountryActivity.class, detailsResult.getShop().getShopId());
                break;
            case R.id.rl_shopping_live:
                // When the page was opened from a live intent, closing it returns to that room.
                // Otherwise the tap goes through the login check to jump to the shop's live room.
                if (shopSkipResult.isLiveIntent()) {
                    //区分品类直播跳转时进入详情页，返回时处理
                    closeActivity();
                } else {
                    shoppingDetailsSkip(R.id.rl_shopping_live);
                }
                break;
            case R.id.rl_yqje:
            case R.id.tv_shopping_share:
                ProductShareDialog productShareDialog;
                // Fills the share card from the loaded product and shop. The title and url come
                // from the fields set in initShoppingDetails, while content and picture are read
                // again from webShareInfo.
                ShareProductBean bean = new ShareProductBean();
                bean.setShopName(detailsResult.getShop().getShopName());
                bean.setShopLogo(detailsResult.getShop().getShopLogo());
                bean.setPrice(detailsResult.getProduct().getSalePrice());
                bean.setProductDesc(detailsResult.getProduct().getProductName());
                bean.setProductBg(detailsResult.getProduct().getProductImage());
                bean.setShopId(detailsResult.getShop().getShopId());
                bean.setProductId(detailsResult.getProduct().getProductId());
                bean.setMemberLevelName(detailsResult.getProduct().getMemberLevelName());
                bean.setZBDeductionPrice(detailsResult.getProduct().getZBDeductionPriceTwo());
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setShareTitle(shareTitle);
                shareInfo.setUrl(shareUrl);
                shareInfo.setContent(detailsResult.getWebShareInfo().getContent());
                shareInfo.setPicture(detailsResult.getWebShareInfo().getPicture());
                bean.setShareInfo(shareInfo);
                productShareDialog = new ProductShareDialog(this, bean, "normalProduct");
                productShareDialog.show();
                break;
            case R.id.tv_shopping_realgo:
                // Asks the server for the product's show index first. Only on success does it
                // continue through the login-gated jump to the live product preset. An error shows
                // the server message and goes no further.
                RequestManager.getProductShowIndex(TransfUtil.getUserId(), detailsResult.getProduct().getProductId(), new CommonCallback<ProductPresetIndexResult>() {
                    @Override
                    public void onSuccess(ProductPresetIndexResult result) {
                        shoppingDetailsSkip(view.getId());
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.getInstanc(ShoppingDetailsActivity.this).showToast(message);
                    }
                });
                break;

        }
    }

    /**
     * 获取商品详情
     */
    private void getShoppingDetails() {
        // Scrolls back to the top before every load, so a refresh starts from the banner.
        ideaScrollView.scrollTo(0, 0);
        // Sends every id from the intent and from getPGInfo. actId, groupPurchaseId, relationId
        // and the others may be "", but none is null.
        RequestManager.getShoppingDetilas(this, goodsId, TransfUtil.getUserId(), actId, groupPurchaseId, relationId, partnerTasksId, exchId, new CommonCallback<ShoppingDetailsResult>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onSuccess(ShoppingDetailsResult shoppingDetailsResult) {
                // The product type picks the screen. Types 1 and 2 fill this page. Type 3 opens
                // TreasureDetailsActivity and closes this one. Type 4 opens SeckillDetailsActivity
                // and closes this one. Any other type leaves the page as it was.
                switch (shoppingDetailsResult.getProduct().getType()) {
                    case 1:
                    case 2:
                        initShoppingDetails(shoppingDetailsResult);
                        break;
                    case 3:
                        setIntentClass(TreasureDetailsActivity.class, shoppingDetailsResult.getProduct().getProductId());
                        closeActivity();
                        break;
                    case 4:
                        // Replaces the field with a new skip result carrying the exchange id, the
                        // product id and this activity's class name, then passes it to the seckill
                        // screen.
                        shopSkipResult = new ShopSkipResult();
                        shopSkipResult.setExchId(exchId);
                        shopSkipResult.setProductId(shoppingDetailsResult.getProduct().getProductId());
                        shopSkipResult.setSkipClassName(getIntent().getComponent().getClassName());
                        setIntentDetailsClass(SeckillDetailsActivity.class, shopSkipResult);
                        closeActivity();
                        break;
                }
                // The refresh spinner is stopped on success and on error alike, so pull-to-refresh
                // never stays stuck.
                finishRL();
            }

            @Override
            public void onError(int code, String message) {
                finishRL();
            }
        });
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initShoppingDetails(ShoppingDetailsResult shoppingDetailsResult) {
        // Removes the touch-blocking overlay now that real content is in place.
        view_zw.setVisibility(View.GONE);
        detailsResult = shoppingDetailsResult;
        list = new ArrayList<>();
        // The banner and the placeholder image are mutually exclusive. A null or empty banner list
        // shows the single product image instead.
        bannerShoppingDetails.setVisibility(shoppingDetailsResult.getBanners() == null ? View.GONE : shoppingDetailsResult.getBanners().size() > 0 ? View.VISIBLE : View.GONE);
        ivZwShopPic.setVisibility(shoppingDetailsResult.getBanners() == null ? View.VISIBLE : shoppingDetailsResult.getBanners().size() > 0 ? View.GONE : View.VISIBLE);
        if (shoppingDetailsResult.getBanners() != null && shoppingDetailsResult.getBanners().size() > 0) {
            for (int i = 0; i < shoppingDetailsResult.getBanners().size(); i++) {
                list.add(shoppingDetailsResult.getBanners().get(i).getBannerUrl());
            }
            bannerShoppingDetails.setImages(list).setImageLoader(new BannerGlideImageLoader()).setOnBannerListener(this).start();
        } else {
            GlideUtils.loadSizeImage(this, shoppingDetailsResult.getProduct().getProductImage(), ivZwShopPic);
        }
        // A preset index of -1 hides the live-preset button. Any other value shows it.
        tvShoppingRealgo.setVisibility(shoppingDetailsResult.getProduct().getPresetIndex() == -1 ? View.GONE : View.VISIBLE);
        isXj = shoppingDetailsResult.getProduct().getProductState().equals("OFF_THE_SHELEF");//是否下架
        tv_spxj.setVisibility(shoppingDetailsResult.getProduct().getProductState().equals("OFF_THE_SHELEF") ? View.VISIBLE : View.GONE);
        // For an off-shelf product the bottom bar is dimmed to half alpha. The taps still arrive,
        // but skipMethod ignores them through isXj.
        ll_normal_product_bottom.setAlpha(shoppingDetailsResult.getProduct().getProductState().equals("OFF_THE_SHELEF") ? 0.5f : 1f);
        tv_dgadd_product_real_buy.setAlpha(shoppingDetailsResult.getProduct().getProductState().equals("OFF_THE_SHELEF") ? 0.5f : 1f);
        // Custom goods show only the customise button. For other goods the button whose visibility
        // sticks follows isOnlyOneStepSettlement, and the normal bottom bar is shown exactly when
        // that flag is false.
        if (shoppingDetailsResult.getProduct().isCustomGoods()) {//定制商品
            tv_dgadd_product_real_buy.setText("立即订制");
            tv_dgadd_product_real_buy.setVisibility(View.VISIBLE);
            ll_normal_product_bottom.setVisibility(View.GONE);
        } else {
            tv_dgadd_product_real_buy.setText("立即购买");
            tv_dgadd_product_real_buy.setVisibility(shoppingDetailsResult.getProduct().isCustomGoods() ? View.VISIBLE : View.GONE);
            tv_dgadd_product_real_buy.setVisibility(shoppingDetailsResult.isOnlyOneStepSettlement() ? View.VISIBLE : View.GONE);
            ll_normal_product_bottom.setVisibility(shoppingDetailsResult.isOnlyOneStepSettlement() ? View.GONE : View.VISIBLE);
        }
        // Cross-border shops show the notice row and its divider.
        rl_shopping_notice.setVisibility(shoppingDetailsResult.getShop().isCrossBorder() ? View.VISIBLE : View.GONE);
        mView.setVisibility(shoppingDetailsResult.getShop().isCrossBorder() ? View.VISIBLE : View.GONE);
        // Outside one-step settlement, a non-empty coupon id swaps the plain buy button for the
        // coupon-price buttons showing the preferential amount. For example, an amount of 89 gives
        // "券后价:¥ 89".
        if (!shoppingDetailsResult.isOnlyOneStepSettlement()) {
            tvYhqBuyPrice.setText(!TextUtils.isEmpty(shoppingDetailsResult.getCouponId()) ? "券后价:¥ " + shoppingDetailsResult.getPreferentialAmount() : "");  //@price:优惠券抵扣后价格
            tvLqBuySalePrice.setText(!TextUtils.isEmpty(shoppingDetailsResult.getCouponId()) ? "¥ " + shoppingDetailsResult.getPreferentialAmount() : "");  //@price:优惠券抵扣后价格
            rlYhqPrice.setVisibility(!TextUtils.isEmpty(shoppingDetailsResult.getCouponId()) ? View.VISIBLE : View.GONE);
            tvBuy.setVisibility(!TextUtils.isEmpty(shoppingDetailsResult.getCouponId()) ? View.GONE : View.VISIBLE);
            rlLqBuySale.setVisibility(!TextUtils.isEmpty(shoppingDetailsResult.getCouponId()) ? View.VISIBLE : View.GONE);
        }
        // For promoters (getIs_promoter equals "1") a positive promo fee swaps the share button
        // for the rebate button labelled with that fee. Everyone else always sees the plain share
        // button.
        if (TransfUtil.getIs_promoter().equals("1")) {
            tvShoppingShare.setVisibility(detailsResult.getProduct().getDisplayPromoFee() > 0 ? View.GONE : View.VISIBLE);
            rl_yqje.setVisibility(detailsResult.getProduct().getDisplayPromoFee() > 0 ? View.VISIBLE : View.GONE);
            tv_money_product.setText("返¥" + PriceUtils.getPrice(detailsResult.getProduct().getDisplayPromoFee()));
        } else {
            tvShoppingShare.setVisibility(View.VISIBLE);
        }

        rlAssemble.setVisibility(shoppingDetailsResult.getProduct().isGroupPurchaseGoods() ? View.VISIBLE : View.GONE);

        //商品拼购信息初始化
        if (shoppingDetailsResult.getProduct().isGroupPurchaseGoods()) {
            tvAssemblePrice.setText("拼购价：¥ " + shoppingDetailsResult.getProduct().getGroupPurchasePrice());
            String data = (String) SharedPreferencesUtil.getData("ShareInstall", "");
            try {
                JSONObject object = new JSONObject(data);
                tvGoJoinAssemble.setText(!TextUtils.isEmpty(object.getString("relationId")) ? "参与拼团>>" : "立即去拼>>");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            tvAssemblePrice.setText("拼购价：¥ 0");
            tvGoJoinAssemble.setText("立即去拼>>");
        }
        // The deduction text uses getZBDeductionPrice, but visibility is decided by
        // getZBDeductionPriceTwo being positive.
        tv_action_dizb.setText("抵" + shoppingDetailsResult.getProduct().getZBDeductionPrice() + "元");
        ll_action_dizb.setVisibility(shoppingDetailsResult.getProduct().getZBDeductionPriceTwo() > 0 ? View.VISIBLE : View.GONE);
        //暂停购物时间初始化
        tv_shopping_hd_fh.setVisibility(TextUtils.isEmpty(shoppingDetailsResult.getShop().getVideoShoppingPauseTime()) ? View.GONE : View.VISIBLE);
        rl_open_time.setVisibility(TextUtils.isEmpty(shoppingDetailsResult.getShop().getVideoShoppingPauseTime()) ? View.GONE : View.VISIBLE);
        tvPauseStore.setVisibility(TextUtils.isEmpty(shoppingDetailsResult.getShop().getVideoShoppingPauseTime()) ? View.GONE : View.VISIBLE);
        // A non-empty pause time shows the pause rows. Their texts show the shop's start time as
        // the shipping date.
        if (!TextUtils.isEmpty(shoppingDetailsResult.getShop().getVideoShoppingPauseTime())) {
            tv_open_time.setText(shoppingDetailsResult.getShop().getVideoShoppingPauseTime());
            tv_shopping_hd_fh.setText("本店暂停实时购物，所有订单" + shoppingDetailsResult.getShop().getVideoShoppingStartTime() + "后发货！");
            tvPauseStore.setText("店铺在" + shoppingDetailsResult.getShop().getVideoShoppingStartTime() + "后发货");
        }
        //7天无理由退初始化
        rlSevenDaysNoReasons.setVisibility(TextUtils.isEmpty(shoppingDetailsResult.getShop().getIsSupportSevenDaysWithoutReason()) ? View.GONE : View.VISIBLE);
        tvSevenDaysNoReasons.setText(TextUtils.isEmpty(shoppingDetailsResult.getShop().getIsSupportSevenDaysWithoutReason()) ? "" : shoppingDetailsResult.getShop().getIsSupportSevenDaysWithoutReason());

        //保质日期天数
        tv_jinshengday.setText("仅剩" + shoppingDetailsResult.getProduct().getStaffRemainingDays() + "天");
        tv_jinshengday.setVisibility(shoppingDetailsResult.getProduct().getStaffRemainingDays() > 0 ? View.VISIBLE : View.GONE);

        //商品精彩点初始化
        sdf_find_jc.setVisibility(View.GONE);
        if (shoppingDetailsResult.getDiscoveryInfo() != null) {//精彩点
            if (TextUtils.isEmpty(shoppingDetailsResult.getDiscoveryInfo().getDiscoverynum() + "")) {//无精彩点

            } else if ((shoppingDetailsResult.getDiscoveryInfo().getDiscoverynum() + "").equals("0")) {//无精彩点

            } else {
                sdf_find_jc.setVisibility(View.VISIBLE);
                tvFindJcCount.setText("优质评价（" + shoppingDetailsResult.getDiscoveryInfo().getDiscoverynum() + "）");
                tvFindJcContent.setText(!TextUtils.isEmpty(shoppingDetailsResult.getDiscoveryInfo().getDiscoveryone()) ? shoppingDetailsResult.getDiscoveryInfo().getDiscoveryone() : "");
            }
        }

        // The origin-environment entry follows the server switch.
        rl_cdzf.setVisibility(shoppingDetailsResult.isProductionEnvironment() ? View.VISIBLE : View.GONE);//查看产地环境-开关


        //		分享
        shareInfo = shoppingDetailsResult.getWebShareInfo().getContent() + "";
        shareTitle = shoppingDetailsResult.getWebShareInfo().getShareTitle() + "";
        shraeImageUrl = shoppingDetailsResult.getWebShareInfo().getPicture() + "";
        shareUrl = shoppingDetailsResult.getWebShareInfo().getUrl() + "";
        //		分享
        isVideoPlayBtn(0);
        bannerShoppingDetails.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                isVideoPlayBtn(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The collection state drives both the icon and the label, and later the follow or
        // unfollow choice in skipMethod.
        isCollection = shoppingDetailsResult.getProduct().isProductCollection();
        ivShopFollow.setImageResource(shoppingDetailsResult.getProduct().isProductCollection() ? R.mipmap.icon_shop_followed : R.mipmap.icon_shopping_collection);
        tvShopFollow.setText(shoppingDetailsResult.getProduct().isProductCollection() ? "已收藏" : "收藏");
        /*秒杀信息初始化*/
        if (shoppingDetailsResult.getPreSecKillInfo() != null && !TextUtils.isEmpty(shoppingDetailsResult.getPreSecKillInfo().getAct_name())) {

            llPreSeckillInfo.setVisibility(View.VISIBLE);
            tvPreSeckillInfo.setText(TimeUtils.getSecondDateToString(shoppingDetailsResult.getPreSecKillInfo().getStart_date(), "MM月dd日") + shoppingDetailsResult.getPreSecKillInfo().getPeriodInfo().getStart_time() + "  秒杀价：¥" + shoppingDetailsResult.getPreSecKillInfo().getPromote_price());
        }
        //标题初始化
        if (!TextUtils.isEmpty(shoppingDetailsResult.getProduct().getGoodsLabel())) {
            String productName = " " + shoppingDetailsResult.getProduct().getProductName();
            String partLabel = shoppingDetailsResult.getProduct().getGoodsLabel() + "";
            TextSpannableUtils.titleTipUtils(this, tvShoppingTitle, partLabel, productName, 10f, 14, 10);
        } else {
            tvShoppingTitle.setText(shoppingDetailsResult.getProduct().getProductName() + "");
        }
        // Cross-border shops get an extra change to the title through TextImageUtils, after the
        // title text is set.
        if (shoppingDetailsResult.getShop().isCrossBorder())
            TextImageUtils.setProductName(ShoppingDetailsActivity.this, tvShoppingTitle);
        tvShoppingSubTitle.setText(shoppingDetailsResult.getProduct().getProductDes() + "");

        //价格初始化
        String memberLevelName = TextUtils.isEmpty(shoppingDetailsResult.getProduct().getMemberLevelName()) ? "" : shoppingDetailsResult.getProduct().getMemberLevelName();
        if (shoppingDetailsResult.getProduct().getType() == 2 && TextUtils.isEmpty(memberLevelName)) {
            tvShoppingPrice.setText("促销价：¥" + PriceUtils.getPrice(shoppingDetailsResult.getProduct().getSalePrice()));
        } else {
            tvShoppingPrice.setText(memberLevelName + "¥" + PriceUtils.getPrice(shoppingDetailsResult.getProduct().getSalePrice()));
        }
        if (shoppingDetailsResult.getProduct().isCustomGoods()) {
            tvShoppingPrice.setText(shoppingDetailsResult.getProduct().getDefaultAttrName() + ":" + "¥" + PriceUtils.getPrice(shoppingDetailsResult.getProduct().getSalePrice()));
        }

        //积分赠送数量初始化
        tvPresentationPoints.setText("赠送积分:" + shoppingDetailsResult.getProductCredit() + "");
        tvPresentationPoints.setVisibility(shoppingDetailsResult.getProductCredit() > 0 ? View.VISIBLE : View.GONE);
        //店铺信息初始化
        if (shoppingDetailsResult.getShop() != null) {
            tvShopName.setText(shoppingDetailsResult.getShop().getShopName() + "");
            tvLoaction.setText(shoppingDetailsResult.getShop().getShopAddress() + "");
            GlideUtils.loadCircleImage(ShoppingDetailsActivity.this, shoppingDetailsResult.getShop().getShopLogo() + "", ivShopLogo);
            tv_sb_shop_address.setText(shoppingDetailsResult.getShop().getShopAddress());
            // Shop tags appear in a horizontal list through ShopBrieMarkAdapter.
            ShopBrieMarkAdapter shopBrieMarkAdapter = new ShopBrieMarkAdapter(this, R.layout.item_shopmark_sb, shoppingDetailsResult.getShop().getShopMark());
            rvSbShopmark.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rvSbShopmark.setAdapter(shopBrieMarkAdapter);
        }

        if (shoppingDetailsResult.getProduct() != null) {
            tvShoppingOringalPrice.setText("原价：¥" + PriceUtils.getPrice(shoppingDetailsResult.getProduct().getPrice()));//原价
        }
        //运费初始化
        tvFreight.setText(shoppingDetailsResult.getProductFreight() + "");
        tvSalesVolume.setText(shoppingDetailsResult.getSalesCount() + "");
        //隐藏原价
        if (shoppingDetailsResult.getProduct().getPrice() == shoppingDetailsResult.getProduct().getSalePrice()) {
            tvShoppingOringalPrice.setVisibility(View.GONE);
        } else {
            tvShoppingOringalPrice.setVisibility(shoppingDetailsResult.getProduct().getPrice() <= 0 ? View.GONE : View.VISIBLE);

        }
        //设置划线操作
        tvShoppingOringalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvShoppingOringalPrice.getPaint().setAntiAlias(true);
        // A null comment block or an empty user name shows the empty-comment layout. Otherwise the
        // first comment is filled in.
        if (shoppingDetailsResult.getComments() == null || TextUtils.isEmpty(shoppingDetailsResult.getComments().getUserName())) {
            rlNullComment.setVisibility(View.VISIBLE);
            rlComment.setVisibility(View.GONE);
        } else {
            rlNullComment.setVisibility(View.GONE);
            rlComment.setVisibility(View.VISIBLE);
            tvCommentCount.setText("织友评价（" + shoppingDetailsResult.getShopComment() + "）");
            GlideUtils.loadCircleImage(ShoppingDetailsActivity.this, shoppingDetailsResult.getComments().getUserLogo() + "", ivShoppingCommentLogo);
            // Names that pass ZhengzeUtils.isMobile have indices 3 to 6 replaced with '*'. For
            // example, 13812345678 becomes 138****5678. The name must be at least 7 characters
            // long, or setCharAt throws.
            if (ZhengzeUtils.isMobile(shoppingDetailsResult.getComments().getUserName())) {
                StringBuffer stringBuffer = new StringBuffer(shoppingDetailsResult.getComments().getUserName());
                stringBuffer.setCharAt(3, '*');
                stringBuffer.setCharAt(4, '*');
                stringBuffer.setCharAt(5, '*');
                stringBuffer.setCharAt(6, '*');
                tvShoppingCommentName.setText(stringBuffer);
            } else {
                tvShoppingCommentName.setText(shoppingDetailsResult.getComments().getUserName());
            }

            // The comment content arrives Base64-encoded and is decoded here, then turned into a
            // String with the platform default charset.
            byte[] bytes = Base64.decode(shoppingDetailsResult.getComments().getCommentContent(), Base64.DEFAULT);
            tvShoppingCommentContent.setText(new String(bytes));
        }

        // Loads the HTML description. Its height is fixed later through the onPageFinished and
        // resize round trip.
        WebViewUtils.initWebView(this, wvInfoPic, shoppingDetailsResult.getGoodsDesc() + "");

        rlPartnerTask.setVisibility(shoppingDetailsResult.getProduct().isPartnerTasksGoods() ? View.VISIBLE : View.GONE);
        rl_ljdh.setVisibility(shoppingDetailsResult.getProduct().isBeansExchangeGoods() ? View.VISIBLE : View.GONE);
        // The beans exchange options come from the intent extra, not from the server result. A
        // price of zero or less hides the money-plus-beans option, checks the beans-only option
        // and forces checkZdType to "0". Without beans buy info the whole freight group is hidden.
        if (shopSkipResult.getBeansBuyInfo() != null) {
            rbFreeFreight.setText("¥" + shopSkipResult.getBeansBuyInfo().getPrice() + "+" + shopSkipResult.getBeansBuyInfo().getBeansNum() + "豆");
            rbFreight.setText(shopSkipResult.getBeansNum() + "豆");
            if (shopSkipResult.getBeansBuyInfo().getPriceOne() > 0) {
                rbFreeFreight.setVisibility(View.VISIBLE);
            } else {
                rbFreeFreight.setVisibility(View.GONE);
                rbFreight.setChecked(true);
                checkZdType = "0";
            }
        } else {
            rgFreight.setVisibility(View.GONE);
        }
        // The partner-task price shows the group-purchase price of the product.
        tvPartnertaskPrice.setText("伙拼价：¥ " + shoppingDetailsResult.getProduct().getGroupPurchasePrice());
    }


    /**
     * Shows the play icon only when the banner at this position has a non-empty url. position must
     * be a valid banner index. An absent or empty banner list always hides the icon.
     */
    private void isVideoPlayBtn(int position) {
        if (detailsResult.getBanners() == null ? false : detailsResult.getBanners().size() > 0 ? true : false) {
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
     * 收藏商品
     *
     * @param id
     */
    private void shopFollow(String id) {
        // On success it updates the flag, icon, label and the stored product together, then posts
        // "refresCollectionShoppingStatus" for other screens. An error leaves everything
        // unchanged, and no message is shown.
        RequestManager.followGoods(TransfUtil.getUserId(), id, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                isCollection = true;
                ivShopFollow.setImageResource(R.mipmap.icon_shop_followed);
                tvShopFollow.setText("已收藏");
                ToastUtils.showToast(ShoppingDetailsActivity.this, "收藏成功");
                detailsResult.getProduct().setProductCollection(true);
                EventBus.getDefault().post("refresCollectionShoppingStatus");
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    private void removeFollow(String id) {
        // Mirror of shopFollow. Success clears the collection state everywhere and posts the same
        // status event. Errors are ignored.
        RequestManager.noFollowGoods(TransfUtil.getUserId(), id, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                isCollection = false;
                ivShopFollow.setImageResource(R.mipmap.icon_shopping_collection);
                tvShopFollow.setText("收藏");
                ToastUtils.showToast(ShoppingDetailsActivity.this, "取消收藏成功");
                detailsResult.getProduct().setProductCollection(false);
                EventBus.getDefault().post("refresCollectionShoppingStatus");
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscriber that initView registered.
        EventBus.getDefault().unregister(this);
        bannerShoppingDetails.releaseBanner();
        if (detailsResult != null) detailsResult = null;
        if (list != null) list.clear();
        // Clears the stored share link when it contains "goods_share", so a later product page
        // does not pick up this product's group ids.
        String shareData = (String) SharedPreferencesUtil.getData("ShareInstall", "");
        if (!TextUtils.isEmpty(shareData) && shareData != null) {
            if (shareData.indexOf("goods_share") != -1) {
                SharedPreferencesUtil.putData("ShareInstall", "");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String type) {
        // String events. "refresShoppingStatus" reloads the page. "closeDiffcultShop" closes it
        // only while the landscape live overlay is visible. "closeRoom" stops this page's player
        // by its play-URL page id and hides both overlays. Other strings are ignored, including
        // the collection event this activity posts itself.
        if ("refresShoppingStatus".equals(type)) {
            getShoppingDetails();
        } else if ("closeDiffcultShop".equals(type)) {
            if (rlShoppingLive.getVisibility() == View.VISIBLE)
                closeActivity();
        } else if ("closeRoom".equals(type)) {
            ZwVideoController.getInstance().stop(getPageId());
            rlShoppingLive.setVisibility(View.GONE);
            rl_shopping_live_port.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getPageId() {
        // The play URL doubles as the player page id, matching setPageId in setSurfaceView.
        return shopSkipResult.getPlayUrl();
    }

    /**
     * 重置WebView高度
     *
     * @param height WebView网页内容高度
     */
    @JavascriptInterface
    public void resize(final float height) {
        // Bridge calls come in on a background thread, so the layout change is posted to the UI
        // thread. CSS pixels are converted with density. For example, a height of 500 on a
        // density-3 screen gives 1500 px, at full screen width.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                wvInfoPic.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }

    private void initListenter() {
        // Pull-to-refresh simply reruns the details request, and finishRL stops the spinner when
        // it answers.
        Initrecyclerview.initRecyclerview(this, srlDetails).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getShoppingDetails();
            }
        });
    }

    private void finishRL() {
        srlDetails.finishRefresh();
    }

    /**
     * 点击属性更多
     */
    private void attributePop() {
        // The popup needs loaded details. Without them it shows a retry toast. The popup is given
        // a fresh unattached View and reports the chosen attributes back through OnItemClick.
        if (detailsResult != null) {
            AttributesPopupWindow attributesPopupWindow = new AttributesPopupWindow();
            attributesPopupWindow.attributesDia(this, new View(this), detailsResult, "shopdetails");
            attributesPopupWindow.setOnItemClickLitener(this);
        } else {
            ToastUtils.getInstanc(this).showToast("请稍后再试");
        }
    }

    /**
     * 点击属性更多（定制商品）
     */
    private void attributeDzPop() {
        // Same as attributePop, but with the popup used for custom goods.
        if (detailsResult != null) {
            AttributesPopupDzWindow attributesPopupDzWindow = new AttributesPopupDzWindow();
            attributesPopupDzWindow.attributesDia(this, new View(this), detailsResult, "shopdetails");
            attributesPopupDzWindow.setOnItemClickLitener(this);
        } else {
            ToastUtils.getInstanc(this).showToast("请稍后再试");
        }
    }


    @Override
    public void OnItemClick(String buyAttrInfo) {
        // Stores the attribute string the popup chose.
        this.buyAttrInfo = buyAttrInfo;
        Log.e("ldj: ", "立即购买回调出来的" + this.buyAttrInfo);
    }

    private void shoppingDetailsSkip(int id) {
        // Runs skipMethod only for a logged-in user. A fresh login also reloads the details, but
        // skipMethod runs at once with the details already loaded. When the user stays logged out
        // or login fails, the tap is dropped.
        LoginUtil.checkLogin(ShoppingDetailsActivity.this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult result) {
                getShoppingDetails();
                skipMethod(id);
            }

            @Override
            public void onLoggedIn() {
                skipMethod(id);
            }

            @Override
            public void notLoggedIn() {
            }

            @Override
            public void onLoginError(int error, String errorMessage) {

            }
        });
    }

    private void skipMethod(int id) {
        switch (id) {
            case R.id.rl_follow:
                // The follow toggle needs a loaded product with a non-empty id, or it shows a
                // toast and returns.
                if (detailsResult == null ? true : detailsResult.getProduct() == null ? true : TextUtils.isEmpty(detailsResult.getProduct().getProductId()) ? true : false) {
                    ToastUtils.getInstanc(ShoppingDetailsActivity.this).showToast("商品id不能为空");
                    return;
                }
                if (isCollection) {
                    removeFollow(detailsResult.getProduct().getProductId());
                } else {
                    shopFollow(detailsResult.getProduct().getProductId());
                }
                break;
            case R.id.iv_shopbrief_jrdp:
            case R.id.rl_shop:
                JumpShopLiveUtils.jumpCartShopLive(this, detailsResult.getShop().getShopId());
                break;
            case R.id.rl_shopping_attribute:
            case R.id.rl_lq_buy_sale:
            case R.id.ll_attribute_more:
            case R.id.tv_buy:
            case R.id.tv_dgadd_product_real_buy:
            case R.id.tv_join_car:
                // Custom goods always open the custom popup, even when off the shelf. Other goods
                // are ignored when off the shelf. Otherwise all three purchase-mode flags are
                // cleared so the popup opens as a normal purchase.
                if (detailsResult.getProduct().isCustomGoods()) {
                    attributeDzPop();
                } else {
                    if (isXj) return;//下架，点击不处理
                    detailsResult.setBeansNumberGoods(false);
                    detailsResult.setPartnerTasksGoods(false);
                    detailsResult.setPurchaseGoods(false);
                    attributePop();
                }
                break;
            case R.id.rl_go_car:
                // The cart is opened with the shop id from the intent extra, not from the loaded
                // details.
                setIntentClass(ShopCarActivity.class, shopSkipResult.getShopId());
                break;
            case R.id.rl_shopping_live:
                // Posts a "backTop" event before jumping to the shop's live room, then closes this
                // page.
                EventBusValue eventBusValue = new EventBusValue();
                eventBusValue.setType("backTop");
                EventBus.getDefault().post(eventBusValue);
                JumpShopLiveUtils.JumpShopLiveJuris(this, detailsResult.getShop().getShopId());
                closeActivity();
                break;
            case R.id.tv_go_join_assemble:
                if (isXj) return;//下架，点击不处理

                // Each special purchase sets exactly one mode flag on the shared detailsResult
                // before attributePop. For example, group purchase sets purchase true and clears
                // beans and partner-task. The popup reads the flags from that object.
                detailsResult.setBeansNumberGoods(false);
                detailsResult.setPartnerTasksGoods(false);
                detailsResult.setPurchaseGoods(true);
                attributePop();

                break;
            case R.id.tv_go_join_partnertask:
                if (isXj) return;//下架，点击不处理

                detailsResult.setBeansNumberGoods(false);
                detailsResult.setPurchaseGoods(false);
                detailsResult.setPartnerTasksGoods(true);
                attributePop();
                break;
            case R.id.tv_go_ljdh:
                if (isXj) return;//下架，点击不处理

                // The beans exchange also copies the exchange id, the chosen freight type and the
                // intent's beans buy info into detailsResult, so the popup has everything for the
                // order.
                detailsResult.setBeansNumberGoods(true);
                detailsResult.setPartnerTasksGoods(false);
                detailsResult.setPurchaseGoods(false);
                detailsResult.setExchId(exchId);
                detailsResult.setCheckZdType(checkZdType);
                detailsResult.setBeansBuyInfo(shopSkipResult.getBeansBuyInfo());
                attributePop();
                break;
            case R.id.tv_shopping_realgo:
                // Posts "backTop", then opens the shop's live room at this product's preset. This
                // only runs after the show-index check in onViewClicked has succeeded.
                EventBusValue realgoValue = new EventBusValue();
                realgoValue.setType("backTop");
                EventBus.getDefault().post(realgoValue);
                JumpShopLiveUtils.jumpShopLiveProductPerset(this, detailsResult.getShop().getShopId(), detailsResult.getProduct().getProductId());
                break;
        }
    }

    private void callNumber() {

        // Shows the shop's service phone in a dialog. "呼叫" goes on to the permission check and
        // "取消" only dismisses the dialog.
        mCallDialog.setGone().setMsg(detailsResult.getShop().getServicePhone()).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallDialog.dismiss();
            }
        }).setPositiveButton("呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
                mCallDialog.dismiss();
            }
        }).setCancelable(true).show();
    }

    private void initPrivacyDialog() {
        mPrivacyMsgDialog = new PrivacyMsgDialog(this);
    }

    private void checkPermission() {
        // Request code 0 marks the call permission. onPermissionsGranted places the call only for
        // that code.
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            CallPhone();
        } else {
            // The system request and the explanation dialog are shown together. Every permission
            // result callback dismisses the dialog.
            EasyPermissions.requestPermissions(this, "拨打店铺电话,请授权!", 0, perms);
            mPrivacyMsgDialog.show();
            mPrivacyMsgDialog.setText("电话权限使用说明", "实现通过手机号联系商家");
        }
    }

    private void CallPhone() {
        // Checks the permission again right before calling. Without it the method returns without
        // dialing, since ACTION_CALL dials without further prompting.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + detailsResult.getShop().getServicePhone()));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Code 0 places the call. Code 1 is only logged, and no request in this class uses it.
        switch (requestCode) {
            case 0:
                CallPhone();
                Log.e("onPermissionsGranted: ", "獲取到");
                break;
            case 1:
                Log.e("onPermissionsGranted: ", "未獲取到");
                break;
        }
        mPrivacyMsgDialog.dismiss();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        mPrivacyMsgDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied. The explanation dialog is closed in any case.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        mPrivacyMsgDialog.dismiss();
    }
}
