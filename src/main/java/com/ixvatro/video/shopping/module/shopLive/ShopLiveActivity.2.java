package com.ixvatro.video.shopping.module.shopLive;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.ShopLiveVideoBaseActivity;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupDzWindow;
import com.ixvatro.video.shopping.manager.selectdzsp.SelectProductDzActivity;
import com.ixvatro.video.shopping.manager.service.PhoneListenService;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.findHomePage.popupwindow.DiscountCouponPopupwindow;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.shopLive.controller.ClickTypeController;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveViewClickType;
import com.ixvatro.video.shopping.module.shopLive.controller.ViewTypeController;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveParam;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shopLive.monitor.ButtonListenerMonitor;
import com.ixvatro.video.shopping.module.shopLive.monitor.FunctionClickMonitor;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.AllShoppingBottomDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ArtZonePopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.EjectPupup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.IndividualResumePopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandCouponDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandShareDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandShopListDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.RegionPupup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ShoppingListDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.UtilsPupup;
import com.ixvatro.video.shopping.module.shopLive.utils.YunUtils;
import com.ixvatro.video.shopping.module.shopbrief.ShopBriefActivity;
import com.ixvatro.video.shopping.module.welfare.WelfareActivity;
import com.ixvatro.video.shopping.module.yylm.dialog.YYLMInfoDialog;
import com.ixvatro.video.shopping.module.yylm.entity.YYLMShopBasicInfoResult;
import com.pili.pldroid.player.widget.PLVideoView;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Live shop screen that plays the stream in mCameraPlay and keeps two LiveInfo layouts, one for
 * portrait and one for landscape. Most handlers read publicShopLiveResult and publicShopLiveParam,
 * so both must be set before any click is handled.
 */
public class ShopLiveActivity extends ShopLiveVideoBaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, AttributesPopupDzWindow.OnCommitClickLitener {

    public LiveInfo publicLiveInfoPort;//直播平台开始视频 竖屏信息类(竖屏信息布局类)
    public LiveInfo publicLiveInfoLand;//直播横屏信息布局类(横屏信息布局类)
    public ShopLiveResult publicShopLiveResult; //内涵店铺详情信息
    public ShopLiveParam publicShopLiveParam;//内涵直播视频播放参数信息(直播地址，回调地址)
    public ViewTypeController publicViewTypeController;//竖屏显示类型
    public YunUtils publicYunUtils;//云台移动视屏类
    public DiscountCouponPopupwindow publicCouponPopupwindow;
    public LandCouponDialog mLandCouponDialog;
    public LandShareDialog publicLandShareDialog;
    public PLVideoView mCameraPlay;//真是直播视屏
    private UtilsPupup mUtilsPupup;
    private EjectPupup mEjectPupup;//竖屏更多弹框
    private AllShoppingBottomDialog mAllShoppingBottomDialog; //全部拍摄宝贝列表
    private ClickTypeController mClickType; //点击屏幕后横竖屏显示类
    private ArtZonePopup mArtZonePopup;
    private IndividualResumePopup mIndividualResumePopup;
    private RegionPupup mRegionPupup; //区域PopupWindow
    private ShareDialog mShareDialog;//分享弹窗
    private ButtonListenerMonitor mButtonListener;//视屏尺寸点击操作监听类
    private FunctionClickMonitor mFunctionCliskListener;//售卖功能点击监听类
    private ImageView loadImageView;//视屏缓冲布局数流式加载
    private ImageView coverImageView;
    private Intent mIntent;
    private FrameLayout flSurfaceAddview;
    private RelativeLayout rlSurfaceAddView;

    @BindView(R.id.video_layout)
    FrameLayout rlVideoLayout;//实际视屏播放布局
    @BindView(R.id.tv_btn_fllowshop)
    TextView tv_btn_fllowshop;//关注按钮
    @BindView(R.id.img_follow_shop)
    ImageView img_follow_shop;//店铺logo场景关注icon
    @BindView(R.id.ll_follow_shop)
    LinearLayout ll_follow_shop;//是否显示关注图片
    @BindView(R.id.tv_queue_online_number)
    TextView tv_queue_online_number;
    @BindView(R.id.rl_fl_root)
    RelativeLayout rl_fl_root;//福利视图容器

    private boolean isVisFlImg = true; //是否显示福利图
    private boolean isLoadShopping = true;//是否加载全部拍摄宝贝列表

    //横竖屏点击事件类
    @Override
    @OnClick({R.id.rl_click_back, R.id.rl_iv_shop_logo, R.id.ll_address
            , R.id.ll_follow_shop, R.id.rl_btn_share_shop, R.id.tv_queue_online_number
            , R.id.rl_new_shop_living//开始直播按钮
            , R.id.ll_land_shopping_info //横屏商品点击打开商品信息
            , R.id.img_fl//福利图点击
            , R.id.img_fl_finnish//福利图点击丢弃
            , R.id.iv_info_yy_lm //音域领秘
            , 2131298440
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_info_yy_lm:
                openYyllDialog();
                break;
            case R.id.rl_new_shop_living:
                startLive();
                break;
            case R.id.img_fl:
                setIntentClass(WelfareActivity.class);
                break;
            case R.id.img_fl_finnish:
                // Records that the welfare image was dismissed, then hides its container.
                isVisFlImg = false;
                rl_fl_root.setVisibility(View.GONE);
                break;
            case R.id.ll_land_shopping_info:
                // The landscape product panel opens the product whose id is stored in the live
                // parameters.
                getTreasureDetails(v, publicShopLiveParam.getLand_productId());
                break;
            case R.id.rl_click_back:
                exitShopLive();
                break;
            case R.id.tv_queue_online_number:  //在线列表，横竖屏在线人数点击
                // The portrait and landscape layouts use different online-list dialogs. In
                // landscape the open button dialog and popup are closed first, so they do not stay
                // under the new one.
                if (isPort()) {
                    ShoppingListDialog mShoppingListDialog = new ShoppingListDialog(this,getShopId());
                    mShoppingListDialog.show(getSupportFragmentManager(), "FriendOnlineDialog");
                } else {
                    publicLiveInfoLand.dismissLandBtnDialog();
                    publicLiveInfoLand.dismissLandPopup();
                    LandShopListDialog mLandShopListDialog = new LandShopListDialog(this,getShopId());
                    mLandShopListDialog.showDialog();
                }
                break;
            case R.id.rl_iv_shop_logo:
                chengxinIntent();
                break;

            case R.id.ll_address:
                mapIntent();
                break;
            case R.id.ll_follow_shop:
                followShopLive();
                break;
            case R.id.rl_btn_share_shop:
                shareShop();
                break;
        }
    }

    //音域领秘 详情弹框
    public void openYyllDialog() {
        // The dialog takes a result object, so one is built from the fields already loaded for
        // this live shop rather than fetched again.
        YYLMShopBasicInfoResult shopBasicInfoResult = new YYLMShopBasicInfoResult();
        shopBasicInfoResult.setShopId(getShopId());
        shopBasicInfoResult.setShopLogo(publicShopLiveResult.getShopLogo());
        shopBasicInfoResult.setShopName(publicShopLiveResult.getShopName());
        shopBasicInfoResult.setShopMark(publicShopLiveResult.getShopMark());
        YYLMInfoDialog yylmInfoDialog = new YYLMInfoDialog(ShopLiveActivity.this,shopBasicInfoResult);
        yylmInfoDialog.show(getSupportFragmentManager(), "dialog");
    }

    public void getQueueOnline(int onlineNumber) {
        // The label text is set even for zero or negative counts. It is hidden in that case.
        tv_queue_online_number.setText(onlineNumber + "人在逛");
        if (onlineNumber > 0) {
            tv_queue_online_number.setVisibility(View.VISIBLE);
        } else {
            tv_queue_online_number.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) publicLiveInfoPort.rl_operation_skill.getLayoutParams();
        // The operation-skill view sits 50dp from the top while the count is shown and 10dp when
        // it is hidden, so it moves up 40dp when the label disappears.
        params.topMargin = onlineNumber > 0 ? ScreenUtils.dp2px(this, 50) : ScreenUtils.dp2px(this, 10);
        publicLiveInfoPort.rl_operation_skill.setLayoutParams(params);
    }

    //关注
    public void followShopLive() {
        // Follow and unfollow toggle on the local flag. That flag changes only in the success
        // callbacks, so a failed request leaves the flag and the buttons as they were.
        if (publicShopLiveParam.isFollow()) {
            nofollowShops();
        } else {
            followShops();
        }
    }

    //关注店铺
    private void followShops() {
        RequestManager.followShop(TransfUtil.getUserId(), getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops result) {
                publicShopLiveParam.setFollow(true);
                // Following hides the portrait follow area. The unfollow path below swaps its icon
                // but does not make it visible again.
                ll_follow_shop.setVisibility(View.GONE);
                tv_btn_fllowshop.setText("已关注");
                publicLiveInfoLand.land_tv_btn_fllowshop.setText("已关注");
                publicLiveInfoLand.ll_follow_shop.setBackgroundResource(R.drawable.bg_title_guanzhu);
                // These posts are plain string events. Subscribers match on the exact text, so a
                // changed spelling here stops the refresh with no error.
                EventBus.getDefault().post("findRefershCollect");
                EventBus.getDefault().post("fllow_shop_home");
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("关注成功");
            }

            @Override
            public void onError(int errorCode, String message) {
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
            }
        });
    }

    //取消关注
    private void nofollowShops() {
        RequestManager.noFollowShop(TransfUtil.getUserId(), getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops result) {
                publicShopLiveParam.setFollow(false);
                tv_btn_fllowshop.setText("关注");
                publicLiveInfoLand.land_tv_btn_fllowshop.setText("+关注");
                publicLiveInfoLand.ll_follow_shop.setBackgroundResource(R.drawable.bg_title_shophomepage);
                img_follow_shop.setBackgroundResource(R.mipmap.icon_shop_follow);
                // The second event string must match the exact spelling its subscriber listens
                // for.
                EventBus.getDefault().post("findRefershCollect");
                EventBus.getDefault().post("unfllow_shzop_home");
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("取消关注成功");
            }

            @Override
            public void onError(int errorCode, String message) {
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
            }
        });
    }

    //跳转地图
    public void mapIntent() {
        // Only the address is checked before opening the map. Latitude and longitude are passed
        // without validation.
        if (publicShopLiveResult.getAddress() != null) {
            AddressInfo info = new AddressInfo();
            info.setLatitude(publicShopLiveResult.getLatitude());
            info.setLongitude(publicShopLiveResult.getLongitude());
            info.setShopName(publicShopLiveResult.getShopName());
            info.setShopAddress(publicShopLiveResult.getAddress());
            setIntentClass(MapActivity.class, info);
        }
    }

    //跳转店铺简介
    public void chengxinIntent() {
        // Shop brief opens only for a non-empty shop id. Null and "" are both skipped.
        if (!TextUtils.isEmpty(publicShopLiveResult.getShopId())) {
            setIntentClass(ShopBriefActivity.class, publicShopLiveResult.getShopId());
        }
    }

    //店铺分享
    public void shareShop() {
        if (publicShopLiveResult.getShopShareInfo() != null) {
            // Appending "" turns each field into a String, and a null field becomes the text
            // "null". The URL is passed without that conversion.
            mShareDialog.showdiloag(publicShopLiveResult.getShopShareInfo().getShareTitle() + ""
                    , publicShopLiveResult.getShopShareInfo().getContent() + ""
                    , publicShopLiveResult.getShopShareInfo().getPicture() + ""
                    , publicShopLiveResult.getShopShareInfo().getUrl(), "", "shareShopLive");
        } else {
            ToastUtils.getInstanc(this).showToast("暂无分享信息");
        }
    }

    //横屏分享
    public void landShareShop(String shareTitle, String content, String picUrl, String url) {
        // Closes the landscape dialog and popup before the share dialog so only one of them shows
        // at a time.
        publicLiveInfoLand.dismissLandBtnDialog();
        publicLiveInfoLand.dismissLandPopup();
        publicLandShareDialog.showdiloag(shareTitle, content, picUrl, url, "", "shareShopLive");
    }

    //点击屏幕后横竖屏切换控制类
    private void setClickViewType() {
        mClickType = new ClickTypeController();
        // The click behaviour is supplied as a LiveViewClickType strategy held by the controller.
        mClickType.setmLiveType(new LiveViewClickType());
    }

    //竖屏切换视屏容器
    private void addWindowZdSurface(int surfaceAddView) {
        // Inflated with no parent, so the root's layout_ attributes take effect only once it is
        // added to ll_prot_surface_small_zd below.
        View mainPortVideoPlay = View.inflate(this, surfaceAddView, null);//加载竖屏视屏容器
        flSurfaceAddview = ((FrameLayout) mainPortVideoPlay.findViewById(R.id.surface_addview_content));
        rlSurfaceAddView = ((RelativeLayout) mainPortVideoPlay.findViewById(R.id.surface_addview_fl));
        publicLiveInfoPort.ll_prot_surface_small_zd.addView(mainPortVideoPlay);
    }

    //视屏视屏控制类
    private void setVideoContoller() {
        publicViewTypeController = new ViewTypeController();
        // Default controller state: call-shop and quality icons set, video flag off.
        publicViewTypeController.setCallShopImg(R.mipmap.icon_hj);
        publicViewTypeController.setQualityImg(R.mipmap.icon_popup_gq);
        publicViewTypeController.setVideo(false);
    }

    //视屏布局
    private void videoLayoutAddView() {
        // mCameraPlay, coverImageView and loadImageView are reused across calls. Clearing the
        // container first keeps a second call from adding a child that already has this parent,
        // which Android rejects with an exception.
        rlVideoLayout.removeAllViews();
        // With both z-order flags false, the video surface stays behind the window, so the cover
        // and loading images added after it can draw over the video.
        mCameraPlay.setZOrderOnTop(false);//掩盖自己所在的surface,false表示不掩护，
        mCameraPlay.setZOrderMediaOverlay(false);
        setVideoSize();
        // The add order sets the drawing order: video at the bottom, then the cover image, then
        // the loading image on top.
        rlVideoLayout.addView(mCameraPlay);
        rlVideoLayout.addView(coverImage());//视屏缓冲占位图
        rlVideoLayout.addView(loadImage());//视屏缓冲加载

    }

    //直播视屏缓冲中图片流
    private ImageView loadImage() {
        // Created once and cached, so every call returns the same view with the same layout
        // params.
        if (loadImageView == null) {
            loadImageView = new ImageView(this);
            RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT);
            loadImageView.setLayoutParams(mParams);
            loadImageView.setBackgroundColor(Color.parseColor("#000317"));
            GlideUtils.loadLocalImage(this, R.mipmap.port_video_loading, loadImageView);
        }
        return loadImageView;
    }

    //直播视屏缓冲中占位图
    private ImageView coverImage() {
        // Cached like loadImageView. FIT_CENTER keeps the whole cover picture visible inside the
        // full-size frame.
        if (coverImageView == null) {
            coverImageView = new ImageView(this);
            RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT);
            mParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            coverImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            coverImageView.setLayoutParams(mParams);
        }
        return coverImageView;
    }

    //云台控制类
    private void initYunTai(LiveInfo liveInfo) {
        publicYunUtils.yunControll(liveInfo.rocYunTai);//控制云台类
    }

    //艺术专区
    private void initArtZonePopup() {
        mArtZonePopup = new ArtZonePopup(this);
        mArtZonePopup.initPopupWindowArtZone();
    }

    //优惠券竖屏popupwindow
    private void initDiscountPopup() {
        publicCouponPopupwindow = new DiscountCouponPopupwindow(this);
        publicCouponPopupwindow.initPopupWindowDiscountCoupon();
    }

    //优惠券横屏dialog
    private void initLandDiscountPopup() {
        mLandCouponDialog = new LandCouponDialog(this);
    }

    //个人简历咨询
    private void initIndividualResumePopup() {
        mIndividualResumePopup = new IndividualResumePopup(this);
        mIndividualResumePopup.initPopupWindowArtZone();
    }

    private void initShareDialog() {
        mShareDialog = new ShareDialog(this);
    }

    //全部商品列表
    private void initAllShoppingPopupWindow() {
        mAllShoppingBottomDialog = new AllShoppingBottomDialog(this);
        mAllShoppingBottomDialog.initPopupWindowAllShopping();
    }

    //加载全部拍摄宝贝数据
    private void loadAllShopping() {
        if (isLoadShopping) {
            // The product index extra is read straight from the launching intent and may be null
            // when the caller did not set it.
            mAllShoppingBottomDialog.setParam(getShopId(), getNewDevices()
                    , publicShopLiveResult.getShopName(), publicShopLiveParam.getShopPlayUrl()
                    , getIntent().getStringExtra("productIndex_intent_Tag"));
            // The flag flips to false after the first setParam, so the list parameters are set
            // only once per activity. Later calls skip that and can only reopen the list.
            isLoadShopping = !isLoadShopping;
        }
        // The list also opens on its own when the intent carries a non-empty "open_shop_tag" or
        // the shop pattern is 2. This runs on every call, not only the first.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("open_shop_tag")) || publicShopLiveParam.getShopPattern() == 2) {
            openAllShopProduct();
        }
    }

    //进入订制类
    private void initDzPopupWindow() {
        // Starts SelectProductDzActivity with no extras.
        setIntentClass(SelectProductDzActivity.class);
    }

    //更多popupwindow
    private void initPopupWindow() {
        mEjectPupup = new EjectPupup(this);
        mEjectPupup.initPopupWindowMeny();
    }

    //更多Utils popupwindwo
    private void initUtilsPopupWindow() {
        mUtilsPupup = new UtilsPupup(this);
        mUtilsPupup.initPopupWindowMeny();
    }

    //区域popupwindwo
    private void initRegionPopupWindow() {
        mRegionPupup = new RegionPupup(this);
        mRegionPupup.initPopupWindowMeny();
    }

    //来电监听service
    private void initPhoneListenService() {
        // The service intent is kept in a field after starting PhoneListenService.
        mIntent = new Intent(this, PhoneListenService.class);
        startService(mIntent);
    }

    //注册EventBus
    private void initEventBus() {
        // EventBus throws if the same instance is registered twice, so this must run once per
        // activity instance.
        EventBus.getDefault().register(this);
    }


    //竖屏功能处理监听类
    private void initLiveInfoPortFuncation(LiveInfo liveInfo) {
        //点击功能事件监听类
        mFunctionCliskListener = new FunctionClickMonitor(this, liveInfo);//功能处理类
        liveInfo.mSwitch.setOnClickListener(mFunctionCliskListener);//点击切换模式
        liveInfo.rl_shoplive_voice.setOnClickListener(mFunctionCliskListener);//点击包裹声音
        liveInfo.rl_shoplive_quality.setOnClickListener(mFunctionCliskListener);//切换码率
        liveInfo.tv_continue_playing.setOnClickListener(mFunctionCliskListener);//横屏模式继续播放
        liveInfo.img_shopcart.setOnClickListener(mFunctionCliskListener);//竖屏更多跳转购物车 竖屏定制
        liveInfo.img_mute.setOnClickListener(mFunctionCliskListener);//小窗口静音
        liveInfo.prot_surface_small.setOnClickListener(mFunctionCliskListener);//详细信息容器
        liveInfo.img_jst.setOnClickListener(mFunctionCliskListener);//进入店铺
        liveInfo.rl_shopLive_gd.setOnClickListener(mFunctionCliskListener);//打开艺术专区跳转信息
        liveInfo.img_ycd.setOnClickListener(mFunctionCliskListener);//定制
        liveInfo.img_activity_hd.setOnClickListener(mFunctionCliskListener);//活动互动,开启广告跳转
        liveInfo.rl_activity_dismiss.setOnClickListener(mFunctionCliskListener);//关闭合作互动
        liveInfo.rl_region.setOnClickListener(mFunctionCliskListener);//区域
        liveInfo.img_live_finish.setOnClickListener(mFunctionCliskListener);//结束直播
        liveInfo.rl_live_activity_hd.setOnClickListener(mFunctionCliskListener);//点击广告图片互动
        liveInfo.img_shop_friends_hopping.setOnClickListener(mFunctionCliskListener);//打开全部拍摄宝贝
        liveInfo.img_fenlei.setOnClickListener(mFunctionCliskListener);//进入艺术专区，跳转分类
        liveInfo.img_product.setOnClickListener(mFunctionCliskListener);//打开全部商品
        liveInfo.rl_shop_live_lingqu.setOnClickListener(mFunctionCliskListener);//领取优惠券
        liveInfo.img_cytz.setOnClickListener(mFunctionCliskListener);//音域领秘
        liveInfo.rl_operation_skill.setOnClickListener(mFunctionCliskListener);//操作技巧
        liveInfo.img_bm.setOnClickListener(mFunctionCliskListener);//报名
        liveInfo.img_bcdz_gb.setOnClickListener(mFunctionCliskListener);//关闭宝宝定制
        liveInfo.img_bcdz_clcik.setOnClickListener(mFunctionCliskListener);//宝宝定制点击
        initFunctionListener(mFunctionCliskListener);
    }

    //横屏功能处理监听类
    private void initLiveInfoLandFuncation(LiveInfo liveInfo) {
        //点击功能事件监听类
        mFunctionCliskListener = new FunctionClickMonitor(this, liveInfo);//功能处理类
        liveInfo.mSwitch.setOnClickListener(mFunctionCliskListener);//点击切换模式
        liveInfo.tv_continue_playing.setOnClickListener(mFunctionCliskListener);//横屏继续播放
        liveInfo.land_tv_btn_fllowshop.setOnClickListener(mFunctionCliskListener);//横屏关注
        liveInfo.land_shop_address.setOnClickListener(mFunctionCliskListener);//横屏点击地址
        liveInfo.land_share.setOnClickListener(mFunctionCliskListener);//横屏店铺分享
        liveInfo.rl_new_shop_living.setOnClickListener(mFunctionCliskListener);//横屏开始直播
        liveInfo.land_video_view.setOnClickListener(mFunctionCliskListener);//横屏控制按钮隐藏处理
        liveInfo.ll_save_ptz.setOnClickListener(mFunctionCliskListener);//横屏普通座
        liveInfo.rl_save_fd.setOnClickListener(mFunctionCliskListener);//横屏沙发座
        liveInfo.img_hyh.setOnClickListener(mFunctionCliskListener);//横屏互动游戏
        liveInfo.img_gz.setOnClickListener(mFunctionCliskListener);
        liveInfo.img_zjgz.setOnClickListener(mFunctionCliskListener);//横屏点击庄家关注

        liveInfo.img_phb.setOnClickListener(mFunctionCliskListener);//横屏排行榜


        liveInfo.img_bm.setOnClickListener(mFunctionCliskListener);//报名
        liveInfo.finnsh_video.setOnClickListener(mFunctionCliskListener);//横屏退出直播间
        initFunctionListener(mFunctionCliskListener);
    }

    //横屏点击屏幕执行的方法
    private void initLiveInfoTouchLandFunction(LiveInfo liveInfo) {
        //点击功能事件监听类
        mFunctionCliskListener = new FunctionClickMonitor(this, liveInfo);//功能处理类
        // The same listener handles both long press and touch. If its onTouch returns true,
        // Android never delivers the long click.
        mCameraPlay.setOnLongClickListener(mFunctionCliskListener);//横屏长按处理
        mCameraPlay.setOnTouchListener(mFunctionCliskListener);
        initFunctionListener(mFunctionCliskListener);
    }

    //按钮触摸监听
    private void initLiveInfoBtnTouchFunction(LiveInfo liveInfo) {
        mButtonListener = new ButtonListenerMonitor(this, liveInfo);
        // Each button gets both a touch and a click listener from one object. The click fires only
        // when onTouch returns false for that gesture.
        liveInfo.btn_video_small.setOnTouchListener(mButtonListener);//操作说明
        liveInfo.btn_video_big.setOnTouchListener(mButtonListener);//操作说明
        liveInfo.btn_video_small.setOnClickListener(mButtonListener);
        liveInfo.btn_video_big.setOnClickListener(mButtonListener);
    }
}
