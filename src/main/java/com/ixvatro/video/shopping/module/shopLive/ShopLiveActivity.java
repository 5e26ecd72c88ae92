package com.ixvatro.video.shopping.module.shopLive;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.ShopLiveVideoBaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.dialog.PrivacyMsgDialog;
import com.ixvatro.video.shopping.manager.dialog.RedEnvelopesDialog;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupDzWindow;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupWindow;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.findHomePage.popupwindow.DiscountCouponPopupwindow;
import com.ixvatro.video.shopping.module.shopLive.adapter.ShopLiveAdapter;
import com.ixvatro.video.shopping.module.shopLive.controller.ClickTypeController;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;
import com.ixvatro.video.shopping.module.shopLive.controller.ViewTypeController;
import com.ixvatro.video.shopping.module.shopLive.entity.GameInfo;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveParam;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shopLive.entity.VideoResult;
import com.ixvatro.video.shopping.module.shopLive.monitor.ButtonListenerMonitor;
import com.ixvatro.video.shopping.module.shopLive.monitor.FunctionClickMonitor;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.AllShoppingBottomDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ArtZonePopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ClassificationDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.EjectPupup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.IndividualResumePopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandAllProductPopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandClassifcationPopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandCouponDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandRewardDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandShareDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.NewInviteFriendPopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.RegionPupup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ShopActivityDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ShopAttriButesDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.UtilsPupup;
import com.ixvatro.video.shopping.module.shopLive.utils.DataResetUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.DrawCircleListUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.YunUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.pili.pldroid.player.widget.PLVideoView;
import com.qiniu.droid.rtc.QNSurfaceView;

import pub.devrel.easypermissions.EasyPermissions;

public class ShopLiveActivity extends ShopLiveVideoBaseActivity implements View.OnClickListener
        , EasyPermissions.PermissionCallbacks, AttributesPopupDzWindow.OnCommitClickLitener {
    private static int CALLTIEM = 60;
    private static int MINTIME = 15;
    public YunUtils publicYunUtils;
    public NoLeakHandler mHandler;
    /**
     * 可用高度
     **/
    private int mRootViewHeight = 0;
    public boolean isTouch = false;
    /**
     * 默认显示模式
     **/
    public int defaultPattern = 0;//默认模式
    /**
     * 是否放大
     **/
    private boolean isZoom = false;//视频是否放大
    /**
     * 是否在呼叫中
     **/
    public boolean isClickCalling = false;//是否在呼叫中
    private boolean isVisFlImg = true;
    private boolean isMute = false;
    private boolean isMuteVisOrGone = false;
    private boolean isLoadShopping = true;
    public boolean isCapture = true;
    private boolean isRequest = true;
    private boolean isImOpenShop = true;//是否是IM打开商品
    private LoadingDialogManager loadingDialogManager;
    @BindView(R.id.tv_queue_online_number)
    TextView tv_queue_online_number;
    public ViewTypeController publicViewTypeController;
    public LiveInfo publicLiveInfoPort;
    public LiveInfo publicLiveInfoLand;
    private ClickTypeController mClickType;
    private ShopTimeCount mShopTimeCount;
    public DrawCircleListUtils drawbleUtils;
    private ShopLiveAdapter mShopHomeAdapter;
    public String presetErrorMsg = "商品直达失败!";
    private AttributesPopupWindow attributesPopupWindow;
    public ShopLiveParam publicShopLiveParam;
    public ShopLiveResult publicShopLiveResult;
    public VideoResult mVideoResult;
    /**
     * 播放器
     **/
    public PLVideoView mCameraPlay;
    private QNSurfaceView mWindowCameraPlay;

    public DataResetUtils publicDataResetUtils;
    /**
     * 添加蒙层
     **/
    public FrameLayout publicDrawRelaLayout;//添加蒙层
    public FrameLayout publicAddDrawRelaLayout;
    private Intent mIntent;//传值intent

    private ImageView coverImageView;
    private ImageView loadImageView;
    private FrameLayout flSurfaceAddview;
    private RelativeLayout rlSurfaceAddView;
    private View mViewDian;
    private boolean isReaminingTimes;
    private int mEzHeight;
    private int mEzWidth;
    private String mFriendId;
    private GameInfo mGameInfo;
    private MediaPlayer mMediaPlayer;
    private String videoUrl;
    private ButtonListenerMonitor mButtonListener;
    private FunctionClickMonitor mFunctionCliskListener;
    private AllShoppingBottomDialog mAllShoppingBottomDialog;
    private ArtZonePopup mArtZonePopup;
    public ClassificationDialog mClassificationDialog;
    private EjectPupup mEjectPupup;
    private IndividualResumePopup mIndividualResumePopup;
    private NewInviteFriendPopup mInviteFriendsPopup;
    public LandClassifcationPopup mLandClassifcationPopup;
    public LandCouponDialog mLandCouponDialog;
    private LandRewardDialog mLandRewardDialog;
    private PrivacyMsgDialog mPrivacyMsgDialog;
    private RedEnvelopesDialog mRedEnvelopesDialog;
    private RegionPupup mRegionPupup;
    private ShopActivityDialog mShopActivityDialog;
    private UtilsPupup mUtilsPupup;
    private IosAlertDialog myDialog;
    public DiscountCouponPopupwindow publicCouponPopupwindow;
    public LandAllProductPopup publicLandAllProductPopup;
    public LandShareDialog publicLandShareDialog;
    public ShopAttriButesDialog publicShopAttriButesDialog;

    @BindView(R.id.rv_parameter)
    RecyclerView rv_parameter;
    @BindView(R.id.rv_queue_list)
    RecyclerView rv_queue_list;
    @BindView(R.id.rl_queue_list)
    RelativeLayout rl_queue_list;
    @BindView(R.id.rl_land_live_promotion_price)
    RelativeLayout rl_land_live_promotion_price;
    @BindView(R.id.tv_land_live_shop_name)
    TextView tvLandLiveShopName;
    @BindView(R.id.tv_land_live_shop_price)
    TextView tvLandLiveShopPrice;
    @BindView(R.id.tv_land_live_promotion_price)
    TextView tv_land_live_promotion_price;
    @BindView(R.id.tv_land_live_promotion_price_line)
    View tv_land_live_promotion_price_line;
    @BindView(R.id.tv_land_live_shop_desc)
    TextView tv_land_live_shop_desc;
    @BindView(R.id.multi_title)//标题
    public RelativeLayout rl_multi_title;//标题
    @BindView(R.id.info_layout)
    FrameLayout fl_info_layout;
    @BindView(R.id.rl_new_shop_living)
    RelativeLayout rl_new_shop_living;
    @BindView(R.id.ll_land_shopping_info)
    public RelativeLayout llLandShoppingInfo;
    @BindView(R.id.tv_shop_new_living)
    TextView tv_shop_new_living;
    @BindView(R.id.view_living_point)
    View view_living_point;
    @BindView(R.id.rl_shop_info_title)
    RelativeLayout rl_shop_info_title;

    /**
     * 当前商家
     **/
    @BindView(R.id.tv_shop_title)
    TextView tv_shop_title;
    /**
     * 关注
     **/
    @BindView(R.id.tv_btn_fllowshop)
    TextView tv_btn_fllowshop;
    @BindView(R.id.ll_follow_shop)
    LinearLayout ll_follow_shop;
    @BindView(R.id.img_follow_shop)
    ImageView img_follow_shop;
    /**
     * 当前商家位置
     **/
    @BindView(R.id.tv_shop_location)
    TextView tv_shop_location;

    /**
     * logo
     **/
    @BindView(R.id.iv_shop_logo)
    ImageView iv_shop_logo;

    /**
     * 活动
     **/
    @BindView(R.id.iv_new_cx)
    ImageView iv_new_cx;

    @BindView(R.id.img_shop_hgzf)
    ImageView img_shop_hgzf;
    @BindView(R.id.iv_info_yy_lm)
    ImageView iv_info_yy_lm;
    @BindView(R.id.img_fl_finnish)
    ImageView img_fl_finnish;
    @BindView(R.id.img_fl)
    ImageView img_fl;
    @BindView(R.id.rl_fl_root)
    RelativeLayout rl_fl_root;

    @BindView(R.id.img_interaction_guide)
    ImageView img_interaction_guide;

    @BindView(R.id.fragment_spxq)
    RelativeLayout fragment_spxq;
    @BindView(R.id.video_layout)
    FrameLayout rlVideoLayout;
    @BindView(R.id.rl_btn_share_shop)
    RelativeLayout rl_btn_share_shop;
    private boolean isFirstOpen = true;
    private boolean isFristPlayGame = true;//第一次初始化GAME
    private HdTimeCount mHdTimeCount;
    private AttributesPopupDzWindow mAttributesPopupDzWindow;
    @BindView(R.id.rl_click_back)
    RelativeLayout rl_click_back;
    private boolean isVideoNetWorkGood = true;
    private ShareDialog mShareDialog;
    private boolean isPlay = false;
    private String pageIdVideo = "VideoPlay";
    private CallTimeCount mCallTimeCount;
    private String callId;
    /**
     * Microphone permission checked before starting or joining a guide call.
     */
    private String[] checkPerms = {"android.permission.RECORD_AUDIO"};
    /**
     * Shown when asking for the permission to call the shopping guide.
     */
    private String callPermissionDesc = "呼叫导购，需要申请获取您的麦克风权限!";
    /**
     * Shown when asking for the permission to join a call.
     */
    private String joinPermissionDesc = "加入通话，需要申请获取您的麦克风权限!";

    /**
     * 结束倒计时Tiem
     **/
    class HdTimeCount extends CountDownTimer {

        public HdTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The dialog is created in initDialog, so this timer may fire before it exists or
            // after it is gone.
            if (mShopActivityDialog != null)
                mShopActivityDialog.dismiss();
        }
    }

    /**
     * 直播结束倒计时Tiem
     **/
    class ShopTimeCount extends CountDownTimer {

        public ShopTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Progress is set in whole seconds remaining. For example, 15999 ms left gives 15, and
         * that is also when isGd() runs.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            long num = millisUntilFinished / 1000;
            int mCproress = (int) num;
            Log.e("onTick", "onTick: " + mCproress);
            if (isPort()) {
                publicLiveInfoPort.mCproress.setProgress(mCproress);
            } else {
                // The landscape progress bar may be absent, so it is checked before use. The
                // portrait one is used directly.
                if (publicLiveInfoLand.mCproress != null) {
                    publicLiveInfoLand.mCproress.setProgress(mCproress);
                }
            }
            // This compares against whole seconds, so it matches every tick that falls inside the
            // 15th second, not one exact instant.
            if (num == MINTIME) {
                ShopLiveActivity.this.isGd();
            }
        }

        @Override
        public void onFinish() {
            // When the countdown runs out, the live session is ended.
            finnishShopLive();
        }
    }

    /**
     * 交互指示牌倒计时Tiem
     **/


    private InteractionTimeCount mInteractionTimeCount;

    /**
     * Counts down before the interaction guide is shown. Only onFinish does any work.
     */
    class InteractionTimeCount extends CountDownTimer {

        public InteractionTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        /**
         * The guide is only shown while the landscape shopping info is visible. The flag is then
         * stored as false, the same key getTreasureDetails clears.
         */
        @Override
        public void onFinish() {
            if (ShopLiveActivity.this.llLandShoppingInfo.getVisibility() == View.VISIBLE) {
                img_interaction_guide.setVisibility(View.VISIBLE);
                SPUtils.put(ShopLiveActivity.this, "fristInteractionVis", false);
            }
        }
    }


    /**
     * 呼叫超时Tiem
     **/
    class CallTimeCount extends CountDownTimer {

        public CallTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            int num = (int) (millisUntilFinished / 1000);
            Log.e("CallTimeCount", "CallTimeCount: " + num);
        }

        /**
         * On call timeout the user is told first, then call3005 runs, and then the guide call is
         * hung up.
         */
        @Override
        public void onFinish() {
            ToastUtils.getInstanc(ShopLiveActivity.this).showToast("商家正忙，请稍后再试");
            call3005();
            hangUpGuideInvoiceCall();
        }
    }


    @Override
    protected String getPageId() {
        return VideoPageIdConfig.SHOPLIVEPAGE;
    }

    @Override
    protected boolean getFirstPlay() {
        // Reads publicShopLiveParam, which is only created in initView, so this must not be called
        // before initView has run.
        return publicShopLiveParam.isFristPlay();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        // The status bar height is added as top padding so the title sits below the status bar.
        rl_multi_title.setPadding(0, BaseFragment.getStatusBarHeight(ShopLiveActivity.this), 0, 0);
        // Screen height minus 240 dp minus the title bar. If the title has not been laid out yet,
        // its height reads 0 and only the 240 dp is taken off. For example, a 1920 px screen at
        // density 3 loses 720 px and gives 1200.
        mRootViewHeight = ScreenUtils.getScreenHeight(this) - ScreenUtils.dp2px(this, 240) - rl_multi_title.getHeight();
        // A 92 dp width, passed through screen adaptation scaling.
        rv_queue_list.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(this, ScreenUtils.dp2px(this, 92));
        publicLiveInfoPort = new LiveInfo(this, R.layout.live_info);
        publicLiveInfoLand = new LiveInfo(this, R.layout.live_info_land);
        publicShopLiveResult = new ShopLiveResult();
        // Must be created before initIntentExtra, which writes the shop id and mark into it.
        publicShopLiveParam = new ShopLiveParam();
        initIntentExtra();
        initEventBus();
        mHandler = new NoLeakHandler(this);
        // Null when the activity was not started for a call.
        callId = getIntent().getStringExtra("treasaleCall_intent_Tag");
        publicYunUtils = new YunUtils(this);
        setVideoContoller();
        setClickViewType();
        // The player must exist before addDrawRelaLayout adds the overlay into it and before the
        // shared transition name is set.
        mCameraPlay = new PLVideoView(this);
        // This name must match the shared element name on the other side of the activity
        // transition, or the animation is skipped.
        mCameraPlay.setTransitionName("VideoShareAnim");//共享转换名字
        // The string literal is the receiver of equals, so getShopId() must not return null here.
        if (getShopId().equals("276")) {
            rl_fl_root.setVisibility(View.VISIBLE);
        } else {
            rl_fl_root.setVisibility(View.GONE);
        }
        addDrawRelaLayout();
        drawbleUtils = new DrawCircleListUtils(this);
        mWindowCameraPlay = new QNSurfaceView(this);
        // Both z-order flags put the call surface above the player surface. On a SurfaceView they
        // only take effect if set before the view is attached to a window.
        mWindowCameraPlay.setZOrderOnTop(true);
        mWindowCameraPlay.setZOrderMediaOverlay(true);
        fl_info_layout.addView(publicLiveInfoPort.content());
        // The call surface layout is added after the surface view is set up.
        addWindowZdSurface(com.ixvatro.video.shopping.R.layout.activity_surface_zhongduan_video);
        initLiveInfoPortFuncation(publicLiveInfoPort);
        initLiveInfoLandFuncation(publicLiveInfoLand);
        initLiveInfoTouchLandFunction(publicLiveInfoLand);
        initLiveInfoBtnTouchFunction(publicLiveInfoPort);
        initPhoneListenService();
        initDialog();
        // Runs last, after the player, the info layers and all dialogs exist.
        enterShop();
    }

    /**
     * 初始化所有弹窗
     */
    private void initDialog() {
        // Every dialog is built once here, before enterShop, so later code can use them.
        initYhqDialog();
        initPrivacyDialog();
        initActivityDialog();
        iosAlertDialog();
        initLoading();
        initPopupWindow();
        initUtilsPopupWindow();
        initRegionPopupWindow();
        initArtZonePopup();
        initInviteFriendsPopup();
        initDiscountPopup();
        initShareDialog();
        initIndividualResumePopup();
        initAttriButesPopupWindow();
        initAllShoppingPopupWindow();
    }

    /**
     * 添加拖拽蒙层,包裹播放器
     */
    private void addDrawRelaLayout() {
        // The overlay fills the whole player so drag touches land on it, not on the video surface.
        publicDrawRelaLayout = new FrameLayout(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        publicDrawRelaLayout.setLayoutParams(layoutParams);
        mCameraPlay.addView(publicDrawRelaLayout);
        // Long presses on the player are only delivered when long-click is enabled.
        mCameraPlay.setLongClickable(true);
    }

    private void initActivityDialog() {
        mShopActivityDialog = new ShopActivityDialog(this);
    }

    private void initYhqDialog() {
        mRedEnvelopesDialog = new RedEnvelopesDialog(this);
    }

    private void initPrivacyDialog() {
        mPrivacyMsgDialog = new PrivacyMsgDialog(this);
    }

    /**
     * 拿到传值intent
     */
    private void initIntentExtra() {
        // Missing extras leave the shop id and mark null.
        publicShopLiveParam.setShopId(getIntent().getStringExtra("shop_intent_Tag"));
        publicShopLiveParam.setMark(getIntent().getStringExtra("shop_mark"));
    }

    /**
     * 初始化商品详情弹出
     */
    private void initAttriButesPopupWindow() {
        // Lazily created once. Later calls keep the existing dialog.
        if (publicShopAttriButesDialog == null) {
            publicShopAttriButesDialog = new ShopAttriButesDialog(this);
        }
    }

    /**
     * 初始化商品列表
     */
    private void initLandProductPopupWindow() {
        if (publicLandAllProductPopup == null) {
            // The product index is read from the intent only on first creation. Later calls reuse
            // the popup with its original index.
            publicLandAllProductPopup = new LandAllProductPopup(this, getIntent().getStringExtra("productIndex_intent_Tag"));
            publicLandAllProductPopup.initAttributes();
        }
    }

    private void initLandSharePopupWindow() {
        // Created once and reused.
        if (publicLandShareDialog == null) {
            publicLandShareDialog = new LandShareDialog(this);
        }
    }


    /**
     * 获取商品详情并显示属性弹窗
     */
    private void getTreasureDetails(View view, String id) {
        // The guide is hidden and its flag stored before the request. This happens even if the
        // request fails, and on error nothing else is shown.
        img_interaction_guide.setVisibility(View.GONE);
        SPUtils.put(this, "fristInteractionVis", false);
        RequestManager.getShoppingDetilas(this, id, TransfUtil.getUserId(), "", "", "", "", "", new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                // Custom goods open the Dz popup, which also reports commits back to this
                // activity. All other goods use the plain attribute popup.
                if (result.getProduct().isCustomGoods()) {
                    attributeDzPop(view, result);
                } else {
                    attributePop(view, result);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * 显示商品类型信息
     */
    private void attributeDzPop(View view, ShoppingDetailsResult result) {
        // In landscape, the shopping info and the landscape popups are hidden so the attribute
        // popup is not covered. The dismiss listener brings them back.
        if (isLand()) {
            llLandShoppingInfo.setVisibility(View.GONE);
            publicLiveInfoLand.dismissLandPopup();
            publicLiveInfoLand.dismissLandBtnDialog();
        }
        if (result != null) {
            // One popup instance is reused across calls. Each call rebinds it to the new view and
            // result.
            if (mAttributesPopupDzWindow == null) {
                mAttributesPopupDzWindow = new AttributesPopupDzWindow();
            }
            mAttributesPopupDzWindow.attributesDia(this, view, result, "shopdetails");
            mAttributesPopupDzWindow.setOnItemClickLitener(this);
            // The listener is replaced on every show. On dismiss it shows the landscape info and
            // controllers again without checking orientation.
            mAttributesPopupDzWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mAttributesPopupDzWindow.setDismiss();
                    llLandShoppingInfo.setVisibility(View.VISIBLE);
                    publicLiveInfoLand.showBtnLandController();
                    publicLiveInfoLand.showLandController(view);
                }
            });
        } else {
            // No details came back, so nothing is opened.
            ToastUtils.getInstanc(this).showToast("请稍后再试");
        }
    }

    /**
     * 显示商品类型信息
     */
    private void attributePop(View view, ShoppingDetailsResult result) {
        // Same landscape hiding as attributeDzPop, before the plain popup is shown.
        if (isLand()) {
            llLandShoppingInfo.setVisibility(View.GONE);
            publicLiveInfoLand.dismissLandPopup();
            publicLiveInfoLand.dismissLandBtnDialog();
        }
        // Created once and reused. attributesDia refills it on every call.
        if (attributesPopupWindow == null) {
            attributesPopupWindow = new AttributesPopupWindow();
        }
        attributesPopupWindow.attributesDia(this, view, result, "shopdetails");
        // Replaced on every show. On dismiss the landscape views are restored.
        attributesPopupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                attributesPopupWindow.setDismiss();
                llLandShoppingInfo.setVisibility(View.VISIBLE);
                publicLiveInfoLand.showBtnLandController();
                publicLiveInfoLand.showLandController(view);
            }
        });
    }

}
