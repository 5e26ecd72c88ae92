/*
 * Shows one product's detail screen: an image banner, price and title, shop info, a web-rendered
 * description, and optionally a floating video player. initView reads the ShopSkipResult passed in
 * the intent and may start the player; initData then requests the product details, and the
 * callback fills every view through initShoppingDetails. Scrolling fades in the header and keeps
 * the two tabs in step with the page position. Actions that need an account go through
 * shoppingDetailsSkip, which runs a login check before skipMethod. EventBus string messages let
 * other screens refresh, close or stop this page, and the registration lives from initView to
 * onDestroy.
 */
package com.ixvatro.video.shopping.module.artzone;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.Group;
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
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.ArtZoneAttributesPopupWindow;
import com.ixvatro.video.shopping.manager.popupwindow.ParameterPopupWindow;
import com.ixvatro.video.shopping.manager.utils.BannerGlideImageLoader;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TextSpannableUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.utils.WebViewUtils;
import com.ixvatro.video.shopping.manager.weight.DragSurfaceView;
import com.ixvatro.video.shopping.manager.weight.IdeaScrollView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.newPreviewVideo.entity.NewPreViewVideoResult;
import com.ixvatro.video.shopping.module.shopCart.ShopCarActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shopbrief.ShopBriefActivity;
import com.ixvatro.video.shopping.module.shopbrief.adapter.ShopBrieMarkAdapter;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.TabEntity;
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

/**
 * Doubles as the banner's click listener (OnBannerClick) and as the EasyPermissions callback
 * target for the call-phone request; the annotated fields are bound to views of
 * activity_art_product.
 */
public class ArtProductActivity extends VideoBaseActivity implements OnBannerListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.details_tab_layout)
    CommonTabLayout detailsTabLayout;
    @BindView(R.id.tv_shopping_share)
    TextView tvShoppingShare;
    @BindView(R.id.tv_attribute)
    TextView tvAttribute;
    @BindView(R.id.rl_shopping_live)
    DragSurfaceView rlShoppingLive;
    @BindView(R.id.sv_shopping_live)
    PLVideoView svShoppingLive;
    @BindView(R.id.banner_shopping_details)
    Banner bannerShoppingDetails;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_follow)
    TextView tvShopFollow;
    @BindView(R.id.iv_shop_follow)
    ImageView ivShopFollow;
    @BindView(R.id.rl_shopping_loaction)
    RelativeLayout rlShoppingLoaction;
    @BindView(R.id.tv_loaction)
    TextView tvLoaction;
    @BindView(R.id.tv_see_location)
    TextView tvSeeLocation;
    @BindView(R.id.tv_shopping_title)
    TextView tvShoppingTitle;
    @BindView(R.id.tv_shopping_sub_title)
    TextView tvShoppingSubTitle;
    @BindView(R.id.tv_shopping_price)
    TextView tvShoppingPrice;
    @BindView(R.id.ll_parameter_more)
    LinearLayout llParameterMore;
    @BindView(R.id.rl_shopping_parameter)
    RelativeLayout rlShoppingParameter;
    @BindView(R.id.tv_shopping_parameter)
    TextView tvShoppingParameter;
    @BindView(R.id.ll_attribute_more)
    LinearLayout llAttributeMore;
    @BindView(R.id.rl_shopping_attribute)
    RelativeLayout rlShoppingAttribute;
    @BindView(R.id.tv_shopping_attribute)
    TextView tvShoppingAttribute;
    @BindView(R.id.rl_shopping_info_dets)
    LinearLayout rlShoppingInfoDet;
    @BindView(R.id.wv_info_pic)
    WebView wvInfoPic;
    @BindView(R.id.ll_go_see_loaction)
    RelativeLayout llGoSeeLoaction;
    @BindView(R.id.rl_go_car)
    RelativeLayout rlGoCar;
    @BindView(R.id.rl_multi_back)
    RelativeLayout rlMultiBack;
    @BindView(R.id.tv_shopping_realgo)
    Button tvShoppingRealgo;
    @BindView(R.id.rl_details_top)
    RelativeLayout rlDetailsTop;
    @BindView(R.id.sv_shopping_live_port)
    PLVideoView sv_shopping_live_port;
    @BindView(R.id.rl_shopping_live_port)
    DragSurfaceView rl_shopping_live_port;
    @BindView(R.id.rl_follow)
    RelativeLayout rlFollow;
    @BindView(R.id.rl_shopping_details_back)
    RelativeLayout rlShoppingDetailsBack;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.rl_shopping_info)
    RelativeLayout rlShoppingInfo;
    @BindView(R.id.rv_sb_shopmark)
    RecyclerView rvSbShopmark;
    @BindView(R.id.group2)
    Group group2;
    @BindView(R.id.isdb_details_bottom)
    LinearLayout isdbDetailsBottom;
    @BindView(R.id.sdf_details_info)
    LinearLayout sdfDetailsInfo;
    @BindView(R.id.tv_art_zone)
    TextView tvArtZone;
    @BindView(R.id.view_zw)
    View view_zw;
    @BindView(R.id.srl_details)
    SmartRefreshLayout srlDetails;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.headerParent)
    LinearLayout headerParent;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.tv_sb_shop_address)
    TextView tv_sb_shop_address;
    /**
     * Launching intent, kept from initView; it must carry a ShopSkipResult under
     * "shop_details_intent_Tag".
     */
    Intent intent;
    /**
     * Filled in initData with one TabEntity per entry of contents, so the tab indexes 0 and 1 line
     * up with the two scroll distances given to ideaScrollView.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] contents = new String[]{"商品", "详情"};
    /**
     * myDialog is the confirmation shown before switching to another shop's room; mCallDialog
     * shows the shop's service phone before dialing.
     */
    private IosAlertDialog myDialog, mCallDialog;
    /**
     * Stays null until the first successful details request, so handlers that run before that must
     * check it.
     */
    private ShoppingDetailsResult detailsResult;
    /**
     * Taken from the skip result; used for the details request and for adding the collection.
     */
    private String productId = "";
    private ShopSkipResult shopSkipResult;
    private List<String> list;
    private AddressInfo addressInfo;
    /**
     * Mirrors the server's collection flag and decides whether a follow tap adds or removes the
     * collection.
     */
    private boolean isCollection = false;

    /**
     * Start empty so the share dialog gets empty strings if it opens before details arrive.
     */
    private String shraeImageUrl = "", shareTitle = "", shareInfo = "", shareUrl = "", skipUrl = "";
    private boolean isRefreshAndLoadMore = false;
    /**
     * Created once in initView and reused for every attribute tap, so its click listener is
     * replaced each time.
     */
    ArtZoneAttributesPopupWindow artZoneAttributesPopupWindow;

    @Override
    protected int getContentView() {
        return R.layout.activity_art_product;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    /**
     * The extras are read first because productId and skipUrl come from them; a missing extra
     * leaves shopSkipResult null and the next line throws NullPointerException.
     */
    @Override
    protected void initView() {
        intent = getIntent();
        mCallDialog = new IosAlertDialog(this).builder();
        shopSkipResult = (ShopSkipResult) intent.getSerializableExtra("shop_details_intent_Tag");
        productId = shopSkipResult.getProductId();
        skipUrl = shopSkipResult.getSkipClassName();

        // Makes the top area square: the height equals the screen width, so a 1080 px wide screen
        // gives a 1080 px tall banner area.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearParams.height = ScreenUtils.getScreenWidth(this);
        rlDetailsTop.setLayoutParams(linearParams);
        // myDialog must exist before skipMethod can show it.
        iosAlertDialog();

        //注册EVentBus
        EventBus.getDefault().register(this);

        // Pull-to-refresh reloads the details through getShoppingDetails.
        initListenter();

        // Only pull-down refresh is used; there is no paging on this screen.
        srlDetails.setEnableLoadMore(false);//关闭上拉加载

        //进入前是否要预先播放视频
        if (shopSkipResult.getPresetIndex() > 0) {
            // A positive preset index plays the URL in the rlShoppingLive pair with orientation
            // "0"; a live skip chooses the pair by orientation below.
            if (!TextUtils.isEmpty(shopSkipResult.getPlayUrl()))
                setSurfaceView(rlShoppingLive, svShoppingLive, "0");
        } else if (shopSkipResult.isLiveSkip()) {
            // Orientation "0" uses the rlShoppingLive pair and "1" the _port pair; an empty or
            // other value starts no player.
            if (!TextUtils.isEmpty(shopSkipResult.getPlayUrl())) {
                if (!TextUtils.isEmpty(shopSkipResult.getOrientation()) && shopSkipResult.getOrientation().equals("0"))
                    setSurfaceView(rlShoppingLive, svShoppingLive, shopSkipResult.getOrientation());
                else if (!TextUtils.isEmpty(shopSkipResult.getOrientation()) && shopSkipResult.getOrientation().equals("1"))
                    setSurfaceView(rl_shopping_live_port, sv_shopping_live_port, shopSkipResult.getOrientation());
            }
        }
        // Kept as a field so the attribute click can reuse it.
        artZoneAttributesPopupWindow = new ArtZoneAttributesPopupWindow();

        // view_zw stays hidden from the start; initShoppingDetails hides it again on every load.
        view_zw.setVisibility(View.GONE);
    }

    /**
     * Shows the given container and builds player parameters from this page's id, the skip
     * result's play URL and the orientation. It then passes the player to the shared
     * ZwVideoController and starts it. The size callback is left empty.
     */
    private void setSurfaceView(final DragSurfaceView dragSurfaceView, PLVideoView plVideoView, String orientation) {
        dragSurfaceView.setVisibility(View.VISIBLE);
        QnPlayerParam param = new QnPlayerParam();
        param.setPageId(VideoPageIdConfig.ARTPRODUCTDETAILPAGE);
        param.setUrl(shopSkipResult.getPlayUrl());
        param.setOrientation(orientation);
        QnVideoPlayer videoPlayer = new QnVideoPlayer(this, plVideoView, param, null);
        videoPlayer.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int width, int height) {

            }
        });
        // The controller receives this player, initializes it, then starts it; onGetMessage stops
        // it later with the same page id.
        ZwVideoController.getInstance().setVideoPlayer(videoPlayer).initVideoPlayer().start();
    }

    /**
     * The details request goes first and answers through its callback; the tab and scroll setup
     * below runs on the views as they are before any data arrives.
     */
    @SuppressLint({"NewApi","JavascriptInterface"})
    @Override
    protected void initData(Bundle savedInstanceState) {

        getShoppingDetails();

        // Two titles give two tabs.
        for (int i = 0; i < contents.length; i++) {
            mTabEntities.add(new TabEntity(contents[i]));
        }
        detailsTabLayout.setTabData(mTabEntities);
        // Turns off the WebView's nested scrolling so the outer IdeaScrollView does all the
        // scrolling.
        wvInfoPic.setNestedScrollingEnabled(false);//禁用NestedScrollView 滚动嵌套
        // rect.top is the top of the window's visible frame, and it is subtracted from the header
        // height. For example, a 200 px header with rect.top 60 gives a banner threshold of 140.
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        ideaScrollView.setBanner( bannerShoppingDetails,ScreenUtils.getMeasureHeight( headerParent )-rect.top);

        // The back icon and tabs start fully transparent; the scroll listener below raises their
        // alpha.
        ivBack.setImageAlpha(0);
        detailsTabLayout.setAlpha(0);
        ArrayList<Integer> arrayListDistance=new ArrayList<Integer>();

        // One scroll offset per tab, each the start of a section minus the header height. With
        // banner 1080, header 150, info 600 and detail 400, the offsets are 930 and 1930.
        arrayListDistance.add(ScreenUtils.getMeasureHeight(bannerShoppingDetails)-ScreenUtils.getMeasureHeight( headerParent));
        arrayListDistance.add(ScreenUtils.getMeasureHeight(bannerShoppingDetails)+
                ScreenUtils.getMeasureHeight( sdfDetailsInfo)
                +ScreenUtils.getMeasureHeight(rlShoppingInfoDet)
                -ScreenUtils.getMeasureHeight( headerParent));
        ideaScrollView.setArrayDistance( arrayListDistance );
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float alpha) {
                // Alpha above 0.9 snaps to 1.0, so the header becomes opaque just before the end
                // of the fade. For example, 0.95 gives image alpha 255 and 0.5 gives 127.
                int color= ScreenUtils.getAlphaColor(alpha>0.9f?1.0f:alpha);
                header.setBackgroundDrawable( new ColorDrawable(color ));
                ivBack.setImageAlpha((int)(255*(alpha>0.9f?1.0f:alpha))) ;
                detailsTabLayout.setAlpha((int)(255*(alpha>0.9f?1.0f:alpha)));
            }

            @Override
            public void onChangedFirstColor(float alpha) {
            }

            @Override
            public void onChangedSecondColor(float alpha) {

            }
        });
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int index) {
                // The static IdeaScrollView.ISSCROLLO flag sets the direction of syncing. At 0,
                // scrolling selects the tab; at 1 (checked in onTabSelect), a tab tap scrolls the
                // page. Each listener acts only under its own value, so a tab change made by
                // scrolling does not scroll the page again.
                if(IdeaScrollView.ISSCROLLO==0){
                    detailsTabLayout.setCurrentTab(index);
                }
            }
        });
        detailsTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                if(IdeaScrollView.ISSCROLLO==1){
                    ideaScrollView.setPosition( position );
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // After each page load, a script passes the document body's height to the object
        // registered as "App".
        wvInfoPic.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                wvInfoPic.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
            }
        });

        // Registers this activity as "App", the object the script in onPageFinished calls.
        wvInfoPic.addJavascriptInterface(this, "App");
    }

    /**
     * Several ids share one action; actions that need a user go through shoppingDetailsSkip, and
     * the rest run directly.
     */
    @OnClick({R.id.tv_shopping_share, R.id.rl_shopping_loaction, R.id.ll_parameter_more, R.id.rl_go_car, R.id.rl_multi_back, R.id.tv_shopping_realgo, R.id.iv_shopbrief_lxsj, R.id.iv_shopbrief_jrdp, R.id.rl_follow, R.id.rl_shopping_details_back, R.id.tv_sb_shop_address, R.id.iv_shop_logo, R.id.tv_shop_name, R.id.rl_shopping_live_port, R.id.tv_art_zone, R.id.rl_shopping_attribute, R.id.rl_shopping_live})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_multi_back://返回
            // The back buttons and a tap on the portrait player all close the page.
            case R.id.rl_shopping_details_back:
            case R.id.rl_shopping_live_port:
                closeActivity();
                break;
            case R.id.tv_shopping_share://分享
                // Uses the share fields filled by initShoppingDetails; before the first load they
                // are empty strings.
                new ShareDialog(this).showdiloag(shareTitle, shareInfo, shraeImageUrl, shareUrl);
                break;
            case R.id.iv_shopbrief_lxsj://联系商家
                callNumber();
                break;
            case R.id.rl_follow://关注
            {
                // Needs the loaded product and its id. Removing a collection calls the server
                // directly, while adding one goes through the login check first.
                if (detailsResult != null && detailsResult.getProduct() != null && !TextUtils.isEmpty(detailsResult.getProduct().getProductId())) {
                    if (isCollection) {
                        removeFollow(detailsResult.getProduct().getProductId());
                    } else {
                        shoppingDetailsSkip(R.id.rl_follow);
                    }
                } else {
                    ToastUtils.getInstanc(this).showToast("商品id不能为空");
                }
            }
            break;
            case R.id.ll_parameter_more://产品参数
            {
                // A new popup for each tap; it receives detailsResult, which is null before the
                // first load.
                ParameterPopupWindow parameterPopupWindow = new ParameterPopupWindow();
                parameterPopupWindow.parameterDia(this, view, detailsResult);
            }
            break;
            case R.id.rl_shopping_attribute:
            {
                // The buy callback from the popup goes through the login check and ends in
                // skipMethod's art-zone case.
                artZoneAttributesPopupWindow.attributesDia(this, view, detailsResult);
                artZoneAttributesPopupWindow.setOnItemClickLitener(new ArtZoneAttributesPopupWindow.OnArtZoneBuyLitener() {
                    @Override
                    public void OnItemClick() {
                        shoppingDetailsSkip(R.id.rl_shopping_attribute);
                    }
                });
            }
            break;
            case R.id.tv_art_zone:
                shoppingDetailsSkip(R.id.tv_art_zone);
                break;
            case R.id.rl_shopping_loaction:
            case R.id.tv_sb_shop_address://查看地址
                // Nothing to show on the map until details have loaded.
                if (detailsResult == null) break;
                AddressInfo addressInfo1 = new AddressInfo();
                addressInfo1.setLatitude(detailsResult.getShop().getLatitude());
                addressInfo1.setLongitude(detailsResult.getShop().getLongitude());
                addressInfo1.setShopName(detailsResult.getShop().getShopName());
                addressInfo1.setShopAddress(detailsResult.getShop().getShopAddress());
                setIntentClass(MapActivity.class, addressInfo1);
                break;
            case R.id.iv_shopbrief_jrdp:
            case R.id.tv_shopping_realgo://进入着装间
                shoppingDetailsSkip(R.id.tv_shopping_realgo);
                break;

            case R.id.rl_go_car:
                shoppingDetailsSkip(R.id.rl_go_car);
                break;
            case R.id.rl_shopping_live:
                shoppingDetailsSkip(R.id.rl_shopping_live);
                break;
            case R.id.tv_shop_name:
            case R.id.iv_shop_logo:
                // Opens the shop brief page for the product's shop.
                setIntentClass(ShopBriefActivity.class, detailsResult.getShop().getShopId());
                break;
        }
    }

    /**
     * Runs skipMethod with the same id both after a fresh login and when the user is already
     * logged in; when the user is not logged in or login fails, nothing happens.
     */
    private void shoppingDetailsSkip(final int id) {
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult userInfo) {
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
            public void onLoginError(int code, String errorMessage) {
            }
        });
    }

    /**
     * Performs the action for a tapped id once login is confirmed; every case reads detailsResult,
     * so it depends on loaded details.
     */
    private void skipMethod(int id) {
        switch (id) {
            case R.id.iv_shopbrief_jrdp:
            case R.id.tv_shopping_realgo:
                // A shop id in the skip result means the page was opened from a shop room. If that
                // room's shop (per ShopLiveController) matches the product's shop, the result is
                // returned to it; otherwise the user confirms leaving before a new room opens.
                if (!TextUtils.isEmpty(shopSkipResult.getShopId())) {
                    if (ShopLiveController.getInstance().getShopId().equals(detailsResult.getShop().getShopId())) {
                        //如果为本店铺
                        closeActivityHasPreset();
                    } else {
                        //非本店铺
                        myDialog.setGone().setMsg("是否离开上家店铺，并进入新的店铺？")
                                .setNegativeButton("否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        myDialog.dismiss();
                                    }
                                })
                                .setPositiveButton("是", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Posts the finish event for the current room first, then
                                        // opens ShopLiveActivity with this product's shop and
                                        // product ids.
                                        EventBusValue value = new EventBusValue();
                                        value.setType("ShopLiveFinnish2004");
                                        EventBus.getDefault().post(value);
                                        String shopId = detailsResult.getShop().getShopId();
                                        String productId = detailsResult.getProduct().getProductId();
                                        setIntentShopAndProductIdClass(ShopLiveActivity.class, shopId, "" + productId);
                                        myDialog.dismiss();
                                    }
                                }).show();
                    }
                } else {
                    //进入实景间
                    String shopId = detailsResult.getShop().getShopId();
                    // Without a shop id in the skip result, the room opens directly with no
                    // confirmation.
                    String productId = detailsResult.getProduct().getProductId();
                    setIntentShopAndProductIdClass(ShopLiveActivity.class, shopId, "" + productId);
                }
                break;
            case R.id.rl_shopping_attribute:
            case R.id.tv_art_zone://品质艺馆
                // The attribute popup's buy and the art-zone button both open the shop room
                // focused on this product.
                JumpShopLiveUtils.jumpShopLiveProduct(this,detailsResult.getShop().getShopId(),detailsResult.getProduct().getProductId());
                break;

            case R.id.rl_follow://收藏
                shopFollow();
                break;
            case R.id.rl_go_car:
                // The cart opens with the shop id from the skip result, not from the loaded
                // details.
                setIntentClass(ShopCarActivity.class, shopSkipResult.getShopId());
                break;

            case R.id.rl_shopping_live:

                // Posts "backTop" to subscribers, opens the shop's live room and closes this page.
                EventBusValue value = new EventBusValue();
                value.setType("backTop");
                EventBus.getDefault().post(value);
                JumpShopLiveUtils.JumpShopLiveJuris(this,detailsResult.getShop().getShopId());
                closeActivity();
                break;
        }
    }

    /**
     * 获取商品详情
     */
    private void getShoppingDetails() {
        // Returns to the top before every load, including pull-to-refresh, so the header alpha and
        // tabs start from their first state.
        ideaScrollView.scrollTo( 0,0 );
        // Only the product id and the current user id are given; the other filter arguments are
        // passed as empty strings.
        RequestManager.getShoppingDetilas(this, productId, TransfUtil.getUserId(), "", "", ""
                , "", "", new CommonCallback<ShoppingDetailsResult>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onSuccess(ShoppingDetailsResult data) {
                // Success fills the page and then ends the refresh spinner; on error only the
                // spinner ends and the previous content stays.
                initShoppingDetails(data);
                finishRL();
            }

            @Override
            public void onError(int code, String errorMessage) {
                finishRL();
            }
        });
    }

    /**
     * detail信息
     *
     * @param data
     */
    @SuppressLint("NewApi")
    private void initShoppingDetails(final ShoppingDetailsResult data) {
        view_zw.setVisibility(View.GONE);
        // Every handler that reads detailsResult sees this latest response from here on.
        this.detailsResult = data;

        // The banner list is rebuilt on each load. With banners, it holds one URL per banner; with
        // none, it holds just the product image, so 0 banners still gives 1 page.
        list = new ArrayList<>();
        if (data.getBanners() != null && data.getBanners().size() > 0) {
            for (int i = 0; i < data.getBanners().size(); i++) {
                list.add(data.getBanners().get(i).getBannerUrl());
            }
        } else {
            list.add(data.getProduct().getProductImage());
        }

        // A preset index of -1 hides the enter-room button; any other value shows it.
        if (data.getProduct().getPresetIndex() == -1) {
            tvShoppingRealgo.setVisibility(View.GONE);
        } else {
            tvShoppingRealgo.setVisibility(View.VISIBLE);
        }

        // These four fields feed ShareDialog in the share click.
        shareInfo = "" + detailsResult.getWebShareInfo().getContent();
        shareTitle = "" + detailsResult.getWebShareInfo().getShareTitle();
        shraeImageUrl = "" + detailsResult.getWebShareInfo().getPicture();
        shareUrl = "" + detailsResult.getWebShareInfo().getUrl();

        // Passing this as the banner listener routes page taps to OnBannerClick.
        bannerShoppingDetails.setImages(list).setImageLoader(new BannerGlideImageLoader()).setOnBannerListener(this).start();

        // The page-change listener handles later pages, so page 0 needs this first call.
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

        //重置收藏状态
        if (data.getProduct().isProductCollection()) {
            // The flag, icon and label are reset from the server's value on every load, so a
            // refresh overrides local toggles.
            isCollection = true;
            ivShopFollow.setImageResource(R.mipmap.icon_shop_followed);
            tvShopFollow.setText("已收藏");
        } else {
            isCollection = false;
            ivShopFollow.setImageResource(R.mipmap.icon_shopping_collection);
            tvShopFollow.setText("收藏");
        }
        //是否存在标签
        if (!TextUtils.isEmpty(data.getProduct().getGoodsLabel())) {
            // The leading space separates the label from the product name in the combined title.
            String title = " " + data.getProduct().getProductName();
            String tflag = "" + data.getProduct().getGoodsLabel();
            TextSpannableUtils.titleTipUtils(this, tvShoppingTitle,
                    tflag, title, 10f,14, 10);
        } else {
            tvShoppingTitle.setText("" + data.getProduct().getProductName());
        }
        tvShoppingSubTitle.setText("" + data.getProduct().getProductDes());
        tvShoppingPrice.setText("¥" + data.getProduct().getSalePrice());

        tv_sb_shop_address.setText(data.getShop().getShopAddress());

        // Lays the shop's marks out in a horizontal row.
        ShopBrieMarkAdapter shopBrieMarkAdapter = new ShopBrieMarkAdapter(this, R.layout.item_shopmark_sb, data.getShop().getShopMark());//mark
        rvSbShopmark.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSbShopmark.setAdapter(shopBrieMarkAdapter);

        tvShopName.setText("" + data.getShop().getShopName());
        tvLoaction.setText("" + data.getShop().getShopAddress());
        // The location, parameter and attribute rows get fixed texts for this art-product page.
        tvSeeLocation.setText("查看工作室地址");
        tvShoppingParameter.setText("作品参数");
        tvShoppingAttribute.setText("作品属性");
        GlideUtils.loadCircleImage(getApplicationContext(), "" + data.getShop().getShopLogo(), ivShopLogo);
        // Loads the description into the WebView; its onPageFinished then reports the content
        // height through "App".
        WebViewUtils.initWebView(wvInfoPic, "" + data.getGoodsDesc());
    }

    /**
     * 视频播放
     */
    private void isVideoPlayBtn(int position) {
        // The play icon shows only when the position lies within the banner list and that banner
        // has a non-empty url. The fallback product image (no banners) always hides it.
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
     * 关注
     */
    private void shopFollow() {
        // Adds the collection using the productId field from the skip result, while removeFollow
        // receives the loaded product's id.
        RequestManager.followGoods(TransfUtil.getUserId(), productId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops data) {
                // On success, the flag, icon, label and model all change together, and a string
                // event tells other subscribers to refresh their collection state. Errors change
                // nothing.
                isCollection = true;
                ivShopFollow.setImageResource(R.mipmap.icon_shop_followed);
                tvShopFollow.setText("已收藏");
                ToastUtils.showToast(getApplicationContext(), "收藏成功");
                detailsResult.getProduct().setProductCollection(true);
                EventBus.getDefault().post("refresCollectionShoppingStatus");
            }

            @Override
            public void onError(int code, String errorMessage) {
            }
        });
    }

    /**
     * 取消收藏
     */
    private void removeFollow(String productId) {
        // Mirrors shopFollow in reverse: on success the collected state is cleared, and on error
        // nothing changes.
        RequestManager.noFollowGoods(TransfUtil.getUserId(), productId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops data) {
                isCollection = false;
                ivShopFollow.setImageResource(R.mipmap.icon_shopping_collection);
                tvShopFollow.setText("收藏");
                ToastUtils.showToast(getApplicationContext(), "取消收藏成功");
                detailsResult.getProduct().setProductCollection(false);
                EventBus.getDefault().post("refresCollectionShoppingStatus");
            }

            @Override
            public void onError(int code, String errorMessage) {
            }
        });
    }


    /**
     * banner点击查看图片
     *
     * @param position
     */
    @Override
    public void OnBannerClick(int position) {
        // Opens the full preview at the tapped banner position.
        skipNewPreview(position);
    }

    /**
     * Builds one preview entry per banner in banner order, so the tapped position points at the
     * same item. A banner with a url becomes type "2" with that url as the jump target, and one
     * without becomes type "1". With no banners, a single type "1" entry holds the product image,
     * matching the banner's fallback page. Every entry gets 400 by 400.
     */
    private void skipNewPreview(int position) {
        NewPreViewVideoResult newPreViewVideoResult = new NewPreViewVideoResult();
        List<PhotoDetailResult> photoDetailResults = new ArrayList<>();
        if (detailsResult.getBanners() != null && detailsResult.getBanners().size() > 0) {
            for (int i = 0; i < detailsResult.getBanners().size(); i++) {

                if (!TextUtils.isEmpty(detailsResult.getBanners().get(i).getUrl())) {
                    PhotoDetailResult photoDetailResult = new PhotoDetailResult();
                    photoDetailResult.setType("2");
                    photoDetailResult.setWidth("400");
                    photoDetailResult.setHeight("400");
                    photoDetailResult.setJumpUrl(detailsResult.getBanners().get(i).getUrl());
                    photoDetailResult.setPicUrl(detailsResult.getBanners().get(i).getBannerUrl());
                    photoDetailResults.add(photoDetailResult);
                } else {
                    PhotoDetailResult photoDetailResult = new PhotoDetailResult();
                    photoDetailResult.setType("1");
                    photoDetailResult.setWidth("400");
                    photoDetailResult.setHeight("400");
                    photoDetailResult.setJumpUrl("");
                    photoDetailResult.setPicUrl(detailsResult.getBanners().get(i).getBannerUrl());
                    photoDetailResults.add(photoDetailResult);
                }
            }
        } else {
            PhotoDetailResult newPreViewListPicData = new PhotoDetailResult();
            newPreViewListPicData.setType("1");
            newPreViewListPicData.setWidth("400");
            newPreViewListPicData.setHeight("400");
            newPreViewListPicData.setJumpUrl("");
            newPreViewListPicData.setPicUrl(detailsResult.getProduct().getProductImage());
            photoDetailResults.add(newPreViewListPicData);
        }
        // The preview also gets the shop id, then opens at the tapped position.
        newPreViewVideoResult.setShopId(detailsResult.getShop().getShopId());
        newPreViewVideoResult.setPhotoDetail(photoDetailResults);
        setIntentNewPreViewClass(newPreViewVideoResult,position);
    }

    /**
     * rl头部刷新
     */
    private void finishRL() {
        // Called from both request outcomes, so the refresh spinner always stops.
        srlDetails.finishRefresh();
    }

    /**
     * iosAlertDialog
     */
    private void iosAlertDialog() {
        myDialog = new IosAlertDialog(this).builder();
    }

    /**
     * RecyclerView刷新
     */
    private void initListenter() {
        //recylerview监听
        Initrecyclerview.initRecyclerview(getApplicationContext(), srlDetails)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Marks the load as user-triggered, then reloads the details.
                        isRefreshAndLoadMore = true;
                        getShoppingDetails();
                    }
                });
    }

    @Override
    protected String getPageId() {
        // The same id given to the player parameters, so stopping by this page id reaches this
        // page's player.
        return VideoPageIdConfig.ARTPRODUCTDETAILPAGE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initView; this page receives no messages after destroy.
        EventBus.getDefault().unregister(this);

        // Releases the banner's resources as the page is destroyed.
        bannerShoppingDetails.releaseBanner();

        if (detailsResult != null)
            detailsResult = null;
        if (list != null)
            list.clear();
        if (detailsResult != null) {
            detailsResult = null;
        }
        if (myDialog != null) {
            myDialog = null;
        }
        if (mTabEntities != null) {
            mTabEntities.clear();
        }
        if (shopSkipResult != null) {
            shopSkipResult = null;
        }
    }


    /**
     * EventBus消息接受
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        // "refresShoppingStatus" reloads the details; "closeDiffcultShop" closes the page only
        // while the rlShoppingLive player is showing.
        if ("refresShoppingStatus".equals(message)) {
            getShoppingDetails();
        } else if ("closeDiffcultShop".equals(message)) {//关闭Activity
            if (rlShoppingLive.getVisibility() == View.VISIBLE) {
                closeActivity();
            }
        } else if ("closeRoom".equals(message)) {
            // "closeRoom" stops this page's player and hides both player containers without
            // closing the page.
            ZwVideoController.getInstance().stop(getPageId());
            rlShoppingLive.setVisibility(View.GONE);
            rl_shopping_live_port.setVisibility(View.GONE);
        }
    }

    /**
     * * 关闭当前Activity带试穿商品的跳转
     */
    private void closeActivityHasPreset() {
        // Returns the product id with product_type "1" and RESULT_OK to the caller, then closes.
        Intent intent = new Intent();
        intent.putExtra("result", "" + detailsResult.getProduct().getProductId());
        intent.putExtra("product_type", "1");
        setResult(RESULT_OK, intent);
        closeActivity();
    }

    private void callNumber() {
        // The dialog shows the shop's service phone, so it needs loaded details.
        if (detailsResult == null) return;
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
                        // Permission is checked before the dialog is dismissed; the call runs now
                        // or after the grant.
                        checkPermission();
                        mCallDialog.dismiss();
                    }
                }).setCancelable(true).show();
    }

    //权限管理
    private void checkPermission() {
        // Request code 0 is the case that onPermissionsGranted answers by calling.
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //已获得权限
            CallPhone();
        } else {
            EasyPermissions.requestPermissions(this, "拨打店铺电话,请授权!", 0, perms);
        }
    }

    //打电话
    private void CallPhone() {
        // Returns without calling when CALL_PHONE is not granted, since ACTION_CALL requires that
        // permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + detailsResult.getShop().getServicePhone()));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
            return;
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Code 0 is the call-phone request from checkPermission, so a grant places the call at
        // once.
        switch (requestCode) {
            case 0://拨打电话权限
                CallPhone();
                Log.e("onPermissionsGranted: ", "獲取到");
                break;
            case 1:
                Log.e("onPermissionsGranted: ", "未獲取到");
                break;
        }
    }

    /**
     * A denial is ignored, and no call is placed.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
