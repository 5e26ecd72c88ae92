/*
 * Runs a shop's live camera screen. It asks the server whether the user may steer the shop's
 * camera, starts the camera stream through ZwVideoController, loads the shop data into a portrait
 * list, and swaps one of two layout holders (publicLiveInfoPort or publicLiveInfoLand) into
 * fl_info_layout on each orientation change. A voice call to a shop guide is set up through
 * VoiceRtcController, and WsManager sends the matching socket signals. EventBus and socket
 * messages drive shop resets, camera presets and hang-ups. The shared state lives in
 * publicShopLiveParam, publicShopLiveResult, mVideoResult, mClickType and
 * publicViewTypeController. Presets, area switches, recording and screenshots each check
 * isJurisdiction first, so they act only after loadVideoData has received a successful
 * jurisdiction reply.
 */
package com.ixvatro.video.shopping.module.shopLive;

import android.Manifest;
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
import android.graphics.Color;
import android.text.TextUtils;
import butterknife.OnClick;
import com.ixvatro.video.shopping.manager.selectdzsp.SelectProductDzActivity;
import com.ixvatro.video.shopping.manager.service.PhoneListenService;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveViewClickType;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandShopListDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ShoppingListDialog;
import com.ixvatro.video.shopping.module.shopbrief.ShopBriefActivity;
import com.ixvatro.video.shopping.module.welfare.WelfareActivity;
import com.ixvatro.video.shopping.module.yylm.dialog.YYLMInfoDialog;
import com.ixvatro.video.shopping.module.yylm.entity.YYLMShopBasicInfoResult;
import org.greenrobot.eventbus.EventBus;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.utils.NotFickClickUtils;
import com.ixvatro.video.shopping.manager.voicertc.VoiceRtcController;
import com.ixvatro.video.shopping.module.country.CountryActivity;
import com.ixvatro.video.shopping.module.inviate.InviateFriendActivity;
import com.ixvatro.video.shopping.module.live.liveUtils.JumpLive;
import com.ixvatro.video.shopping.module.shopCart.ShopCarActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.RankGameResult;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnFunctionClickListener;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnFunctionLongClickListener;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnUtilsPopListener;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandNewGameRankDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandRuleDialog;
import android.os.Message;
import android.view.ViewTreeObserver;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.ixvatro.video.shopping.manager.dialog.ShopScoreDialog;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.historyvideo.HistoryVideoActivity;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.shopLive.adapter.ParameterAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.ParameterList;
import com.ixvatro.video.shopping.module.shopLive.entity.ProductResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopNewestOrderResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShowCaseResult;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnCirclePopListener;
import com.ixvatro.video.shopping.module.shopLive.utils.VideoScreenUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.videogo.openapi.EZOpenSDK;
import java.util.List;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;
import com.ixvatro.video.shopping.manager.utils.BitmapUtils;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;
import com.ixvatro.video.shopping.manager.websocket.websocket.common.SendGsonUtils;
import com.ixvatro.video.shopping.module.homepage.entity.HomeLikeProductListBean;
import com.ixvatro.video.shopping.module.live.entity.RequestRoom;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnAudioLiveListener;
import com.qiniu.droid.rtc.QNTrackInfo;
import com.qiniu.droid.rtc.QNTrackKind;
import com.videogo.exception.InnerException;
import com.videogo.util.SDCardUtil;
import com.ixvatro.video.shopping.manager.http.callback.ErrorResponseCallbackAbstract;
import com.ixvatro.video.shopping.manager.http.utils.NetWorkUtil;
import com.ixvatro.video.shopping.manager.utils.ActivityRunNameUtils;
import com.ixvatro.video.shopping.manager.utils.CustomToastUtil;
import com.ixvatro.video.shopping.manager.window.FloatWindowController;
import com.ixvatro.video.shopping.module.shopCart.entity.ShopCartNumResult;
import android.os.SystemClock;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.artzone.ArtProductActivity;
import com.ixvatro.video.shopping.module.find.entity.ScheduleInfoResult;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.ArtWorkList;
import com.ixvatro.video.shopping.module.shopLive.entity.GoodsList;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnRecyclerViewMventListener;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnSetPresetListener;
import com.ixvatro.video.shopping.module.shopLive.utils.CurrentViewUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.IntentUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import android.view.WindowManager;
import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayerListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayer;
import com.ixvatro.video.shopping.module.live.entity.LiveShoppingResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ProductPresetIndexResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.AddToCartResult;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Gravity;
import com.ixvatro.video.shopping.module.login.LineUpUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.LineUpPerponResult;
import com.ixvatro.video.shopping.module.shopLive.utils.DialogUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.FullUtils;
import android.view.KeyEvent;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.module.live.entity.LiveMsg;
import com.ixvatro.video.shopping.module.shopLive.entity.AreaJson;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ShopLiveguidePupup;
import java.lang.ref.WeakReference;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the click handler for the ButterKnife-bound views, the EasyPermissions callbacks for
 * the microphone request, and the commit callback of the custom-goods attributes window
 * (OnItemClick, which is empty).
 */
public class ShopLiveActivity extends ShopLiveVideoBaseActivity implements View.OnClickListener
        , EasyPermissions.PermissionCallbacks, AttributesPopupDzWindow.OnCommitClickLitener {
    /**
     * Seconds the outgoing call waits for the guide. successLocal multiplies it by 1000, so 60
     * becomes a 60000 ms CallTimeCount that sends the timeout signal and hangs up when it
     * finishes.
     */
    private static int CALLTIEM = 60;
    /**
     * Remaining whole seconds at which ShopTimeCount asks whether to keep browsing. num comes from
     * integer division, so the match happens on the tick whose remaining time lies between 15000
     * and 15999 ms.
     */
    private static int MINTIME = 15;
    /**
     * Pan-tilt helper created in initView and set to null in onDestroy. setProckPreset checks it
     * for null because a preset request can answer after the activity is gone.
     */
    public YunUtils publicYunUtils;
    /**
     * Main-thread handler used for delayed UI steps and for results that worker threads hand back
     * (quality level, recording start, screenshot save). It holds the activity only through a
     * WeakReference.
     */
    public NoLeakHandler mHandler;
    /**
     * 可用高度
     **/
    private int mRootViewHeight = 0;
    /**
     * Cleared in onToastLongClick just before the camera is moved to the long-pressed point.
     */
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
    /**
     * Set to false once the user discards the welfare banner, so isPortMethod does not bring it
     * back after a return to portrait.
     */
    private boolean isVisFlImg = true;
    /**
     * Microphone mute state for onBm. muteLocalAudio(!isMute) runs before the flip, so the first
     * press sends true (mute) and then isMute becomes true. leaveRoomSuccess resets it to false.
     */
    private boolean isMute = false;
    /**
     * Whether the mute row of the active layout is shown. joinSuccess sets it true and onRoomLeft
     * sets it false. isPortMethod and isLandMethod re-apply it because each layout has its own
     * row.
     */
    private boolean isMuteVisOrGone = false;
    /**
     * Makes loadAllShopping pass the shop parameters to the all-shopping dialog only on the first
     * call.
     */
    private boolean isLoadShopping = true;
    /**
     * Guard against overlapping screenshots. capturePicture clears it, and every finishing path,
     * including those posted back from the worker thread, sets it back to true.
     */
    public boolean isCapture = true;
    /**
     * Blocks a second loadVideoData while a jurisdiction request is still open. Both response
     * callbacks set it back to true.
     */
    private boolean isRequest = true;
    /**
     * When false, a jurisdiction refusal does not call loadSuccessVideo again. isJurisdiction
     * clears it before re-requesting on a user action, so the stream that is already playing is
     * not rebuilt.
     */
    private boolean isImOpenShop = true;//是否是IM打开商品
    /**
     * Shown while a call is being set up and during shop reloads. Its cancle override is empty.
     */
    private LoadingDialogManager loadingDialogManager;
    /**
     * Text of "N people browsing". getQueueOnline updates it from the browseShopUserNum socket
     * message.
     */
    @BindView(R.id.tv_queue_online_number)
    TextView tv_queue_online_number;
    /**
     * Holds the UI state that must survive rotation: quality icon, call icon, recording flag,
     * small-window visibility, voice-button clickability and visibility of the guide-order icon.
     * isPortMethod and isLandMethod re-apply the freshly attached layout from it.
     */
    public ViewTypeController publicViewTypeController;
    /**
     * Portrait and landscape view holders, each inflated once in initView. onConfigurationChanged
     * swaps one of them into fl_info_layout, so a view reference from the other holder belongs to
     * a detached layout.
     */
    public LiveInfo publicLiveInfoPort;
    public LiveInfo publicLiveInfoLand;
    /**
     * Carries the call flags (merchant answered, voice open, mute, window switching, first swap)
     * and the recording toggle. isVideoTape() true means no recording is running, so the record
     * button starts one.
     */
    private ClickTypeController mClickType;
    /**
     * Session countdown. Each successful jurisdiction reply and each extension in inserOperaTime
     * cancel it and start a new one from the server's operating_time.
     */
    private ShopTimeCount mShopTimeCount;
    /**
     * Draws the circle markers over the player. Cleared before each camera move or preset so old
     * markers do not point at the wrong spot.
     */
    public DrawCircleListUtils drawbleUtils;
    /**
     * Adapter of the portrait shop list, rebuilt in resetData. setShopData later swaps the
     * payloads of the item types 2 and 6 when the area changes.
     */
    private ShopLiveAdapter mShopHomeAdapter;
    /**
     * Toast text used when a product preset lookup returns no data.
     */
    public String presetErrorMsg = "商品直达失败!";
    private AttributesPopupWindow attributesPopupWindow;
    /**
     * Shop parameters shared by most methods. shiquJur and resetLoadData replace the whole object,
     * so code must read the field each time instead of keeping a reference.
     */
    public ShopLiveParam publicShopLiveParam;
    /**
     * Starts as an empty result. loadData replaces it only when the shop reports it is open.
     */
    public ShopLiveResult publicShopLiveResult;
    /**
     * Null until the first jurisdiction reply carries a VideoResult. setVideoSize checks for null;
     * call3001, goCountry and addSurfaceView read it directly.
     */
    public VideoResult mVideoResult;
    /**
     * 播放器
     **/
    public PLVideoView mCameraPlay;
    /**
     * Surface for the remote RTC video track. It is drawn on top of the main player and moved
     * between the portrait and landscape small-window containers on each rotation.
     */
    private QNSurfaceView mWindowCameraPlay;

    /**
     * Row list for the portrait shop adapter, rebuilt on every resetData.
     */
    public DataResetUtils publicDataResetUtils;
    /**
     * 添加蒙层
     **/
    public FrameLayout publicDrawRelaLayout;//添加蒙层
    public FrameLayout publicAddDrawRelaLayout;
    /**
     * Intent of the incoming-call listener service. onDestroy uses the same intent to stop it.
     */
    private Intent mIntent;//传值intent

    /**
     * Cover and loading images are created once and reused. Each time the player moves, the old
     * container's removeAllViews runs before they are added again, since a view can have only one
     * parent.
     */
    private ImageView coverImageView;
    private ImageView loadImageView;
    /**
     * Parts of the portrait small-window layout. rlSurfaceAddView receives the main camera player
     * when the two feeds are swapped.
     */
    private FrameLayout flSurfaceAddview;
    private RelativeLayout rlSurfaceAddView;
    /**
     * The fields from here through mEzWidth are not read anywhere in the activity.
     */
    private View mViewDian;
    /**
     * True while the game user has attempts left, from the game info or from the last submission
     * result.
     */
    private boolean isReaminingTimes;
    private int mEzHeight;
    private int mEzWidth;
    /**
     * Friend id kept across the permission request, so onPermissionsGranted creates the same kind
     * of call. It is cleared after use.
     */
    private String mFriendId;
    private GameInfo mGameInfo;
    /**
     * Looping ring tone played while the outgoing call waits. stopMusic releases it and sets it to
     * null.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Demo video URL taken from the game info and played by startCzPlayer.
     */
    private String videoUrl;
    /**
     * Touch and click monitor for the small and large video buttons. It is rebuilt for the
     * landscape holder in isLandMethod.
     */
    private ButtonListenerMonitor mButtonListener;
    private FunctionClickMonitor mFunctionCliskListener;
    /**
     * The dialogs and popups from here down are built in initDialog before any handler runs. The
     * landscape-only ones (classification, product list, share, coupon) are built in isLandMethod,
     * and the reward dialog is built when first needed.
     */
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

    /**
     * Parameter list of the landscape product card, filled by showSpxq.
     */
    @BindView(R.id.rv_parameter)
    RecyclerView rv_parameter;
    @BindView(R.id.rv_queue_list)
    RecyclerView rv_queue_list;
    @BindView(R.id.rl_queue_list)
    RelativeLayout rl_queue_list;
    /**
     * The views down to rl_btn_share_shop make up the title bar, the landscape product card and
     * the welfare banner.
     */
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
    /**
     * Lets isCallDG return true only once after the screen opens. The setPresetandcall event sets
     * it again to force one more automatic call.
     */
    private boolean isFirstOpen = true;
    /**
     * Same once-only guard for the automatic game start in isPlayGame.
     */
    private boolean isFristPlayGame = true;//第一次初始化GAME
    /**
     * Closes the shop activity dialog 10 s after showActivityDialog first opens it.
     */
    private HdTimeCount mHdTimeCount;
    /**
     * Built on the first custom-goods product. Its dismiss listener restores the landscape
     * controls.
     */
    private AttributesPopupDzWindow mAttributesPopupDzWindow;
    @BindView(R.id.rl_click_back)
    RelativeLayout rl_click_back;
    /**
     * Stream network state set by the eventNetgood and eventNetNotGood events and read through
     * isVideoNetWorkGood.
     */
    private boolean isVideoNetWorkGood = true;
    private ShareDialog mShareDialog;
    /**
     * True while the game demo video plays in place of the camera stream. isPortMethod releases
     * the demo player and restarts the camera when it is set.
     */
    private boolean isPlay = false;
    /**
     * Page id used for the demo player, kept apart from getPageId so that the demo player and the
     * camera player can be started and released on their own.
     */
    private String pageIdVideo = "VideoPlay";
    /**
     * Outgoing-call timeout. It is cancelled and set to null when the guide picks up
     * (shop_callPickUp) or when the room is left.
     */
    private CallTimeCount mCallTimeCount;
    /**
     * Value of the treasaleCall_intent_Tag extra. If it is non-empty, the first successful
     * jurisdiction reply starts a guide call on its own.
     */
    private String callId;
    /**
     * Only the microphone permission is needed, for both creating and joining a voice call.
     */
    private String[] checkPerms = {Manifest.permission.RECORD_AUDIO};
    private String callPermissionDesc = "呼叫导购，需要申请获取您的麦克风权限!";
    private String joinPermissionDesc = "加入通话，需要申请获取您的麦克风权限!";

    /**
     * 结束倒计时Tiem
     **/
    class HdTimeCount extends CountDownTimer {

        /**
         * Countdown whose finish dismisses the shop activity dialog. It does nothing on each tick.
         */
        public HdTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        /**
         * Fires 10000 ms after showActivityDialog starts it. The dialog is dismissed only if it
         * has been created.
         */
        @Override
        public void onFinish() {
            if (mShopActivityDialog != null)
                mShopActivityDialog.dismiss();
        }
    }

    /**
     * 直播结束倒计时Tiem
     **/
    class ShopTimeCount extends CountDownTimer {

        /**
         * Session countdown built from the server's operating_time in seconds times 1000, ticking
         * once per second.
         */
        public ShopTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining seconds feed the progress bar, whose total was set in seconds by
            // setTotalProgress. For example, 59500 ms left gives num 59 and progress 59.
            long num = millisUntilFinished / 1000;
            int mCproress = (int) num;
            Log.e("onTick", "onTick: " + mCproress);
            // Only the bar of the current orientation is updated. The landscape bar is checked for
            // null and the portrait one is not.
            if (isPort()) {
                publicLiveInfoPort.mCproress.setProgress(mCproress);
            } else {
                if (publicLiveInfoLand.mCproress != null) {
                    publicLiveInfoLand.mCproress.setProgress(mCproress);
                }
            }
            // With 15 s left, isGd either extends silently during an answered call or asks the
            // user whether to continue.
            if (num == MINTIME) {
                ShopLiveActivity.this.isGd();
            }
        }

        @Override
        public void onFinish() {
            // The session ran out: finnishShopLive notifies the server, hangs up and closes the
            // screen.
            finnishShopLive();
        }
    }

    /**
     * 交互指示牌倒计时Tiem
     **/


    private InteractionTimeCount mInteractionTimeCount;

    /**
     * Countdown for the interaction hint. showSpxq starts it with 5000 ms whenever the first-time
     * flag is still set.
     */
    class InteractionTimeCount extends CountDownTimer {

        public InteractionTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Shows the hint only if the landscape product card is still on screen after 5 s, and
            // then stores the flag so the hint is not shown again.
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

        /**
         * Timeout for an outgoing guide call, started in successLocal with CALLTIEM seconds.
         */
        public CallTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick only logs the remaining seconds.
            int num = (int) (millisUntilFinished / 1000);
            Log.e("CallTimeCount", "CallTimeCount: " + num);
        }

        @Override
        public void onFinish() {
            // The guide did not answer in time: a busy toast, the timeout signal over the socket,
            // then the local hang-up that resets call state and icons.
            ToastUtils.getInstanc(ShopLiveActivity.this).showToast("商家正忙，请稍后再试");
            call3005();
            hangUpGuideInvoiceCall();
        }
    }


    /**
     * Page id under which the camera player is registered with ZwVideoController. start, stop and
     * release calls use the same id.
     */
    @Override
    protected String getPageId() {
        return VideoPageIdConfig.SHOPLIVEPAGE;
    }

    /**
     * Reads the first-play flag from the shop parameters. onResume sets it to true on each return
     * to the screen.
     */
    @Override
    protected boolean getFirstPlay() {
        return publicShopLiveParam.isFristPlay();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        // The title bar is padded by the status bar height so its content sits below the status
        // bar.
        rl_multi_title.setPadding(0, BaseFragment.getStatusBarHeight(ShopLiveActivity.this), 0, 0);
        // Height left for the video: screen height minus 240 dp minus the title height. On a 2340
        // px screen at density 3 this is 2340 − 720 − title height.
        mRootViewHeight = ScreenUtils.getScreenHeight(this) - ScreenUtils.dp2px(this, 240) - rl_multi_title.getHeight();
        // The queue list width is 92 dp, converted to px and then scaled by ScreenAdaptationUtils
        // for this screen.
        rv_queue_list.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(this, ScreenUtils.dp2px(this, 92));
        publicLiveInfoPort = new LiveInfo(this, R.layout.live_info);
        publicLiveInfoLand = new LiveInfo(this, R.layout.live_info_land);
        publicShopLiveResult = new ShopLiveResult();
        publicShopLiveParam = new ShopLiveParam();
        // Must run after the param object above exists, because it writes the shop id and mark
        // from the intent into it.
        initIntentExtra();
        initEventBus();
        // Created before any method that posts delayed work or that worker results could reach.
        mHandler = new NoLeakHandler(this);
        callId = getIntent().getStringExtra("treasaleCall_intent_Tag");
        publicYunUtils = new YunUtils(this);
        setVideoContoller();
        setClickViewType();
        // The main camera player. It must exist before addDrawRelaLayout adds its overlay and
        // before the touch listeners are attached to it.
        mCameraPlay = new PLVideoView(this);
        // Shared-element transition name, so an entering transition with the same name animates
        // into this player.
        mCameraPlay.setTransitionName("VideoShareAnim");//共享转换名字
        // The welfare banner is shown only for shop id 276. isPortMethod applies the same check
        // after rotation.
        if (getShopId().equals("276")) {
            rl_fl_root.setVisibility(View.VISIBLE);
        } else {
            rl_fl_root.setVisibility(View.GONE);
        }
        addDrawRelaLayout();
        drawbleUtils = new DrawCircleListUtils(this);
        // The RTC surface is put on top of the media overlay so the remote video draws above the
        // main player's SurfaceView.
        mWindowCameraPlay = new QNSurfaceView(this);
        mWindowCameraPlay.setZOrderOnTop(true);
        mWindowCameraPlay.setZOrderMediaOverlay(true);
        // The screen starts in portrait, so the portrait holder is attached first.
        fl_info_layout.addView(publicLiveInfoPort.content());
        // Inflates the small-window container into the portrait holder and keeps flSurfaceAddview
        // and rlSurfaceAddView for swichSurfaceview.
        addWindowZdSurface(com.ixvatro.video.shopping.R.layout.activity_surface_zhongduan_video);
        // Portrait clicks, landscape clicks, player touch and button touch each get their own
        // monitor. All of them route to the one callback set built in initFunctionListener.
        initLiveInfoPortFuncation(publicLiveInfoPort);
        initLiveInfoLandFuncation(publicLiveInfoLand);
        initLiveInfoTouchLandFunction(publicLiveInfoLand);
        initLiveInfoBtnTouchFunction(publicLiveInfoPort);
        // Starts the phone-listening service. onDestroy stops it with the same intent.
        initPhoneListenService();
        initDialog();
        // Tells the server the user entered the shop. Both callbacks are empty, so the result does
        // not affect the screen.
        enterShop();
    }

    /**
     * 初始化所有弹窗
     */
    private void initDialog() {
        // Every popup used from both orientations is built here up front, so later handlers call
        // them without null checks. Dialogs that only landscape needs are built in isLandMethod.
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
        // A full-size transparent layer added as a child of the player, on which the circle
        // markers and touch feedback sit. resetLoadData calls it again because it creates a new
        // player.
        publicDrawRelaLayout = new FrameLayout(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        publicDrawRelaLayout.setLayoutParams(layoutParams);
        mCameraPlay.addView(publicDrawRelaLayout);
        // Long-clickable so the long-press listener from initLiveInfoTouchLandFunction fires on
        // the player.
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
        // Shop id and mark come from the launching intent. getShopId returns "" when the id is
        // empty.
        publicShopLiveParam.setShopId(getIntent().getStringExtra("shop_intent_Tag"));
        publicShopLiveParam.setMark(getIntent().getStringExtra("shop_mark"));
    }

    /**
     * 初始化商品详情弹出
     */
    private void initAttriButesPopupWindow() {
        // Built once. Both initDialog and later callers go through the null check.
        if (publicShopAttriButesDialog == null) {
            publicShopAttriButesDialog = new ShopAttriButesDialog(this);
        }
    }

    /**
     * 初始化商品列表
     */
    private void initLandProductPopupWindow() {
        // Built the first time landscape is entered. The product index extra from the intent is
        // passed into it.
        if (publicLandAllProductPopup == null) {
            publicLandAllProductPopup = new LandAllProductPopup(this, getIntent().getStringExtra("productIndex_intent_Tag"));
            publicLandAllProductPopup.initAttributes();
        }
    }

    private void initLandSharePopupWindow() {
        if (publicLandShareDialog == null) {
            publicLandShareDialog = new LandShareDialog(this);
        }
    }


    /**
     * 获取商品详情并显示属性弹窗
     */
    private void getTreasureDetails(View view, String id) {
        // Opening product attributes counts as having seen the interaction hint, so the hint is
        // hidden and its first-time flag is cleared.
        img_interaction_guide.setVisibility(View.GONE);
        SPUtils.put(this, "fristInteractionVis", false);
        // On success the product's custom-goods flag picks the popup. Errors are ignored, so
        // nothing opens.
        RequestManager.getShoppingDetilas(this, id, TransfUtil.getUserId(), "", "", "", "", "", new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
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
        // In landscape the product card and the landscape popups are hidden so the attributes
        // window is not covered. The dismiss listener brings them back.
        if (isLand()) {
            llLandShoppingInfo.setVisibility(View.GONE);
            publicLiveInfoLand.dismissLandPopup();
            publicLiveInfoLand.dismissLandBtnDialog();
        }
        // Only this custom-goods path checks the result for null. It shows a retry toast instead
        // of opening.
        if (result != null) {
            if (mAttributesPopupDzWindow == null) {
                mAttributesPopupDzWindow = new AttributesPopupDzWindow();
            }
            mAttributesPopupDzWindow.attributesDia(this, view, result, "shopdetails");
            mAttributesPopupDzWindow.setOnItemClickLitener(this);
            // The dismiss listener is set again on each show. It makes the product card visible
            // and re-shows the landscape controls anchored at the tapped view.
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
            ToastUtils.getInstanc(this).showToast("请稍后再试");
        }
    }

    /**
     * 显示商品类型信息
     */
    private void attributePop(View view, ShoppingDetailsResult result) {
        // Same hiding of landscape controls as the custom-goods path, for a standard product.
        if (isLand()) {
            llLandShoppingInfo.setVisibility(View.GONE);
            publicLiveInfoLand.dismissLandPopup();
            publicLiveInfoLand.dismissLandBtnDialog();
        }
        if (attributesPopupWindow == null) {
            attributesPopupWindow = new AttributesPopupWindow();
        }
        attributesPopupWindow.attributesDia(this, view, result, "shopdetails");
        // On dismiss the window resets itself and the landscape card and controls come back.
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

    //横竖屏点击事件类
    @Override
    @OnClick({R.id.rl_click_back, R.id.rl_iv_shop_logo, R.id.ll_address
            , R.id.ll_follow_shop, R.id.rl_btn_share_shop, R.id.tv_queue_online_number
            , R.id.rl_new_shop_living//开始直播按钮
            , R.id.ll_land_shopping_info //横屏商品点击打开商品信息
            , R.id.img_fl//福利图点击
            , R.id.img_fl_finnish//福利图点击丢弃
            , R.id.iv_info_yy_lm //音域领秘
            , R.id.rl_shop_info_title
    })
    public void onClick(View v) {
        // One handler serves all ButterKnife-bound views of the title bar and the landscape card.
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
                isVisFlImg = false;
                rl_fl_root.setVisibility(View.GONE);
                break;
            case R.id.ll_land_shopping_info:
                // Uses the product id that showSpxq stored when it filled the landscape card.
                getTreasureDetails(v, publicShopLiveParam.getLand_productId());
                break;
            case R.id.rl_click_back:
                exitShopLive();
                break;
            case R.id.tv_queue_online_number:  //在线列表，横竖屏在线人数点击
                // Portrait shows a fragment dialog of the people browsing. Landscape first closes
                // its own popups, then shows the landscape variant.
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
        // The basic-info dialog is filled from publicShopLiveResult, so name and logo are empty
        // until loadData has replaced the empty result.
        YYLMShopBasicInfoResult shopBasicInfoResult = new YYLMShopBasicInfoResult();
        shopBasicInfoResult.setShopId(getShopId());
        shopBasicInfoResult.setShopLogo(publicShopLiveResult.getShopLogo());
        shopBasicInfoResult.setShopName(publicShopLiveResult.getShopName());
        shopBasicInfoResult.setShopMark(publicShopLiveResult.getShopMark());
        YYLMInfoDialog yylmInfoDialog = new YYLMInfoDialog(ShopLiveActivity.this,shopBasicInfoResult);
        yylmInfoDialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Called with the count from the browseShopUserNum socket message.
     */
    public void getQueueOnline(int onlineNumber) {
        tv_queue_online_number.setText(onlineNumber + "人在逛");
        // A count of 0 hides the label. For example, 0 gives GONE with the tip margin 10 dp, and 3
        // gives VISIBLE with the margin 50 dp.
        if (onlineNumber > 0) {
            tv_queue_online_number.setVisibility(View.VISIBLE);
        } else {
            tv_queue_online_number.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) publicLiveInfoPort.rl_operation_skill.getLayoutParams();
        // The operation-skill tip is pushed down 50 dp when the count label shows, so the two do
        // not overlap.
        params.topMargin = onlineNumber > 0 ? ScreenUtils.dp2px(this, 50) : ScreenUtils.dp2px(this, 10);
        publicLiveInfoPort.rl_operation_skill.setLayoutParams(params);
    }

    //关注
    public void followShopLive() {
        // Toggles the follow state using the flag that setBasicData copied from the shop result.
        if (publicShopLiveParam.isFollow()) {
            nofollowShops();
        } else {
            followShops();
        }
    }

    //关注店铺
    private void followShops() {
        // On success both layouts are updated, since the other one may be attached after a
        // rotation. Two string events tell other screens to refresh their followed shops.
        RequestManager.followShop(TransfUtil.getUserId(), getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops result) {
                publicShopLiveParam.setFollow(true);
                ll_follow_shop.setVisibility(View.GONE);
                tv_btn_fllowshop.setText("已关注");
                publicLiveInfoLand.land_tv_btn_fllowshop.setText("已关注");
                publicLiveInfoLand.ll_follow_shop.setBackgroundResource(R.drawable.bg_title_guanzhu);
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
        // Unfollow mirrors followShops: the flag, both layout labels and the icon are reset, and
        // the refresh events are posted.
        RequestManager.noFollowShop(TransfUtil.getUserId(), getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops result) {
                publicShopLiveParam.setFollow(false);
                tv_btn_fllowshop.setText("关注");
                publicLiveInfoLand.land_tv_btn_fllowshop.setText("+关注");
                publicLiveInfoLand.ll_follow_shop.setBackgroundResource(R.drawable.bg_title_shophomepage);
                img_follow_shop.setBackgroundResource(R.mipmap.icon_shop_follow);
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
        // Opens the map only once the shop result has an address, which is after loadData
        // succeeded.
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
        // Opens the shop brief only when the loaded result carries a shop id.
        if (!TextUtils.isEmpty(publicShopLiveResult.getShopId())) {
            setIntentClass(ShopBriefActivity.class, publicShopLiveResult.getShopId());
        }
    }

    //店铺分享
    public void shareShop() {
        // Each field is concatenated with "" so a null title, content or picture turns into the
        // text "null" instead of failing. The url is passed as it is.
        if (publicShopLiveResult.getShopShareInfo() != null) {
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
        // Landscape popups are closed first so the share dialog is not stacked over them.
        publicLiveInfoLand.dismissLandBtnDialog();
        publicLiveInfoLand.dismissLandPopup();
        publicLandShareDialog.showdiloag(shareTitle, content, picUrl, url, "", "shareShopLive");
    }

    //点击屏幕后横竖屏切换控制类
    private void setClickViewType() {
        // A fresh LiveViewClickType starts with all call flags cleared. leaveRoomSuccess installs
        // a new one after an answered call to reset them the same way.
        mClickType = new ClickTypeController();
        mClickType.setmLiveType(new LiveViewClickType());
    }

    //竖屏切换视屏容器
    private void addWindowZdSurface(int layoutResId) {
        // Inflates the small-window layout once. The two inner containers are kept for the feed
        // swap.
        View mainPortVideoPlay = View.inflate(this, layoutResId, null);//加载竖屏视屏容器
        flSurfaceAddview = ((FrameLayout) mainPortVideoPlay.findViewById(R.id.surface_addview_content));
        rlSurfaceAddView = ((RelativeLayout) mainPortVideoPlay.findViewById(R.id.surface_addview_fl));
        publicLiveInfoPort.ll_prot_surface_small_zd.addView(mainPortVideoPlay);
    }

    //视屏视屏控制类
    private void setVideoContoller() {
        // Initial shared icons: the call icon, high-quality level, and recording off.
        publicViewTypeController = new ViewTypeController();
        publicViewTypeController.setCallShopImg(R.mipmap.icon_hj);
        publicViewTypeController.setQualityImg(R.mipmap.icon_popup_gq);
        publicViewTypeController.setVideo(false);
    }

    //视屏布局
    private void videoLayoutAddView() {
        // Moves the main player back into the big container. It is placed under other surfaces
        // (Z-order false) so the remote small window can draw above it.
        rlVideoLayout.removeAllViews();
        mCameraPlay.setZOrderOnTop(false);//掩盖自己所在的surface,false表示不掩护，
        mCameraPlay.setZOrderMediaOverlay(false);
        setVideoSize();
        // Order matters: player, then cover image, then loading image, so the loading image sits
        // on top until playback hides it.
        rlVideoLayout.addView(mCameraPlay);
        rlVideoLayout.addView(coverImage());//视屏缓冲占位图
        rlVideoLayout.addView(loadImage());//视屏缓冲加载

    }

    //直播视屏缓冲中图片流
    private ImageView loadImage() {
        // Created once. The dark background and loading drawable cover the player while the stream
        // buffers.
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
        // Placeholder image, centred and scaled to fit. setBasicData later loads the shop's
        // default image into it.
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
        // Binds the pan-tilt controller to the joystick of the given layout. isLandMethod calls it
        // again for the landscape holder.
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
        // The first call passes shop id, device, name, play URL and product index to the dialog
        // and then clears the flag. Later calls only take the open check below.
        if (isLoadShopping) {
            mAllShoppingBottomDialog.setParam(getShopId(), getNewDevices()
                    , publicShopLiveResult.getShopName(), publicShopLiveParam.getShopPlayUrl()
                    , getIntent().getStringExtra("productIndex_intent_Tag"));
            isLoadShopping = !isLoadShopping;
        }
        // Opens the product dialog on its own when the screen was launched with open_shop_tag, or
        // when a jurisdiction refusal set shop pattern 2.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("open_shop_tag")) || publicShopLiveParam.getShopPattern() == 2) {
            openAllShopProduct();
        }
    }

    //进入订制类
    private void initDzPopupWindow() {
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
        // The service runs for as long as the activity lives. onDestroy stops it.
        mIntent = new Intent(this, PhoneListenService.class);
        startService(mIntent);
    }

    //注册EventBus
    private void initEventBus() {
        // Registration for onGetMessage. onDestroy unregisters it.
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
        // Attaches the shared callback set to this monitor.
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
        // Long-press and touch on the main player go to a monitor bound to the landscape holder.
        // loadSuccessVideo re-runs this after each stream load.
        mCameraPlay.setOnLongClickListener(mFunctionCliskListener);//横屏长按处理
        mCameraPlay.setOnTouchListener(mFunctionCliskListener);
        initFunctionListener(mFunctionCliskListener);
    }

    //按钮触摸监听
    private void initLiveInfoBtnTouchFunction(LiveInfo liveInfo) {
        // Touch and click of the small and large video buttons go to one monitor. isLandMethod
        // wires the landscape buttons again.
        mButtonListener = new ButtonListenerMonitor(this, liveInfo);
        liveInfo.btn_video_small.setOnTouchListener(mButtonListener);//操作说明
        liveInfo.btn_video_big.setOnTouchListener(mButtonListener);//操作说明
        liveInfo.btn_video_small.setOnClickListener(mButtonListener);
        liveInfo.btn_video_big.setOnClickListener(mButtonListener);
    }

    /**
     * 初始化
     */
    private void initFunctionListener(FunctionClickMonitor mFunctionClickMonitor) {
        // The same callback set is given to every monitor, so each handler checks the current
        // orientation itself where the two layouts differ.
        if (mFunctionClickMonitor != null) {
            mFunctionClickMonitor.setFunctionClickListener(new OnFunctionClickListener() {
                @Override
                public void onStartPlay(LiveInfo liveInfo) {

                }

                @Override
                public void onSwitchPortLaund() {
                    // Pattern 0 means the normal landscape view, as opposed to pattern 1, the game
                    // view.
                    switchPortLaund(0);
                }

                @Override
                public void onVoiceCall(LiveInfo liveInfo) {
                    // Marks the call as started by the user. onPermissionsGranted then creates a
                    // call instead of joining one, and joinSuccess takes the caller path.
                    isClickCalling = true;
                    //判断是否拥有电话
                    if (isJurisdiction(true) && !isCallBusinessUsers()) {
                        // A call starts only with jurisdiction and while no guide has answered.
                        // Pressing again after an answer goes to the hang-up branch.
                        callShoppingGuide("");
                    } else {
                        hangUpGuideInvoiceCall();
                    }
                }

                @Override
                public void onHistoryVideoActivity() {

                    historyVideoActivity();
                }

                @Override
                public void onVideoTape(LiveInfo liveInfo) {
                    if (isJurisdiction(true)) {
                        // isVideoTape() true means nothing is being recorded, so this press starts
                        // recording; otherwise it stops and saves.
                        if (mClickType.isVideoTape()) {
                            startVideoTape();
                        } else {
                            stopVideoAndSaveTape();
                        }

                    }
                }

                @Override
                public void onCapturePicture(LiveInfo info) {
                    if (isJurisdiction(true)) {
                        capturePicture();
                    }
                }

                @Override
                public void onSurfaceview() {
                    //互换
                    swichSurfaceview();
                }

                @Override
                public void onShowcase(LiveInfo liveInfo) {
                    getShowCase();
                }

                @Override
                public void onFriendshopping(LiveInfo liveInfo) {
                    showFriendsDialog();
                }

                @Override
                public void onShopCart() {
                    goCart();
                }

                @Override
                public void onFenLei(LiveInfo liveInfo) {
                    openClassFicationDialog();
                }

                @Override
                public void onPoritClick(LiveInfo liveInfo) {

                    // Tapping the portrait video toggles the player controls.
                    liveInfo.live_players.setVisibility(liveInfo.live_players.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                }

                @Override
                public void onAllProduct(LiveInfo liveInfo) {
                    openAllShopProduct();
                }

                @Override
                public void onRegionClick(LiveInfo liveInfo) {
                    if (isJurisdiction(true)) {
                        // The region popup opens only when its adapter exists and holds at least
                        // one area; an empty list shows a toast.
                        if(mRegionPupup.getAdaper()!=null){
                            if (mRegionPupup.getAdaper().getData().size() > 0) {
                                mRegionPupup.popuWindowEject(liveInfo.rl_region);
                            } else {
                                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("暂无区域");
                            }
                        }

                    }
                }

                @Override
                public void onMuteClick(LiveInfo liveInfo) {
                    // The mute shield works only after the merchant has answered. If mute is
                    // currently on, the socket gets a close-shield message, otherwise an
                    // open-shield message.
                    if (mClickType.getmLiveType().isMerchantsAnswer()) {
                        if (mClickType.getmLiveType().isMute()) {
                            closeSlied();
                        } else {
                            openSlied();
                        }
                    } else {
                        ToastUtils.showToast(ShopLiveActivity.this, "请先呼叫导购");
                    }
                }

                @Override
                public void onJstClick(LiveInfo liveInfo) {
                    // Clearing the order-callback flag makes getShopNewestOrder go on to fetch the
                    // guide order and open the order page. onResume sets the flag so that only the
                    // icon is refreshed.
                    publicShopLiveParam.setOrderCallback(false);
                    getShopNewestOrder();
                }

                @Override
                public void isFollow(LiveInfo liveInfo) {
                    followShopLive();
                }

                @Override
                public void goAddress(LiveInfo liveInfo) {
                    mapIntent();
                }

                @Override
                public void alertUtilsPopup() {
                    alertUtilsPopupWindows();
                }

                @Override
                public void yuanChanDi() {
                    goCountry();
                }

                @Override
                public void landShare(LiveInfo liveInfo) {
                    // Each share field is prefixed with "" so a null one becomes text. The url is
                    // passed as it is.
                    if(publicShopLiveResult.getShopShareInfo()!=null){
                        landShareShop("" +publicShopLiveResult
                                .getShopShareInfo().getShareTitle(), "" +publicShopLiveResult
                                .getShopShareInfo().getContent(), "" +publicShopLiveResult
                                .getShopShareInfo().getPicture(), publicShopLiveResult
                                .getShopShareInfo().getUrl());
                    }else{
                        ToastUtils.getInstanc(ShopLiveActivity.this).showToast("暂无分享信息");
                    }

                }

                @Override
                public void openYhqDialog() {
                    openCouponWindow();
                }

                @Override
                public void portActivity() {
                    // Opens the shop activity dialog with the current shop result.
                    mShopActivityDialog.showDialog(publicShopLiveResult);
                }

                @Override
                public void portActivityGone() {
                    publicLiveInfoPort.ll_activity_hd.setVisibility(View.GONE);
                }

                @Override
                public void portLiveActivityGone() {
                    publicLiveInfoPort.rl_live_activity_hd.setVisibility(View.GONE);
                }

                @Override
                public void gotoLive() {
                    startLive();
                }

                @Override
                public void swichVideoProtBigVideo() {
                    //1.视频还原
                    switchPortLaund(0);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swichSurfaceview();
                        }
                    }, 500);

                }

                @Override
                public void videoClick(LiveInfo liveInfo) {
                    // Taps on the video are ignored while the landscape product card is showing.
                    if (llLandShoppingInfo.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    if (isPort()) {
                        publicLiveInfoPort.live_players.setVisibility(publicLiveInfoPort.live_players.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                    } else {
                        // In landscape a tap toggles the landscape controls and closes the
                        // attribute dialog, because isClose is false.
                        isPopupwindow(false);
                    }
                }

                @Override
                public void onEjectPopupWindows(LiveInfo liveInfo) {
                }

                @Override
                public void participateChallenge() {
                    getGameInfo();
                }

                @Override
                public void participateChallengeEnter(LiveInfo liveInfo) {
                    //点击参与互动
                    if (!NotFickClickUtils.isFastDoubleClick(R.id.ll_save_ptz)) {
                        if (isReaminingTime()) {
                            publicYunUtils.getChallengePTZ();
                        } else {
                            setIntentClass(InviateFriendActivity.class);
                        }
                    }
                }

                @Override
                public void participateChallengeBig() {
                    // Toggles the size of the challenge box. The first press sets isZoom true,
                    // giving 170×170 dp and the shrink icon; the next press gives 120×120 dp and
                    // the enlarge icon.
                    isZoom = !isZoom;
                    if (isZoom) {
                        challengeBigOrSmall(170, 170, R.mipmap.img_sx);
                    } else {
                        challengeBigOrSmall(120, 120, R.mipmap.img_fd);
                    }

                }

                @Override
                public void rankingList(LiveInfo liveInfo) {
                    // Each press builds a new ranking dialog.
                    new LandNewGameRankDialog(ShopLiveActivity.this)
                            .showDialog(getSupportFragmentManager());
                }

                @Override
                public void gameRules(LiveInfo liveInfo) {
                    startVideoCz(liveInfo);

                }

                @Override
                public void winningRules(LiveInfo liveInfo) {
                    // The rules come from the game info, so nothing happens before getGameInfo has
                    // succeeded.
                    if (mGameInfo == null) {
                        return;
                    }
                    new LandRuleDialog(ShopLiveActivity.this)
                            .showRuleDialog(mGameInfo.getRule());
                }

                @Override
                public void operationSkill(LiveInfo liveInfo) {
                    // The first time, the skill tip is swapped for its full image and the stored
                    // flag is cleared, so operationSkillDisplay keeps the tip hidden after that.
                    boolean isFirts = (boolean) SPUtils.get(ShopLiveActivity.this, "operation_skill", true);
                    if (isFirts) {
                        liveInfo.rl_operation_skill.setVisibility(View.GONE);
                        liveInfo.img_operation_skill_bg.setVisibility(View.VISIBLE);
                        SPUtils.put(ShopLiveActivity.this, "operation_skill", false);
                    }
                }

                @Override
                public void onHyh(LiveInfo info) {
                    getGameInfo();
                }

                @Override
                public void onBm(LiveInfo info) {
                    // The local microphone is muted or unmuted before isMute flips. The icon shows
                    // the state being entered.
                    VoiceRtcController.getInstance().muteLocalAudio(!isMute);
                    info.img_bm.setImageResource(!isMute ? R.mipmap.img_bm : R.mipmap.img_km);
                    isMute = !isMute;
                }

                @Override
                public void onGbVideo(LiveInfo info) {
                    // Closing the demo video: the game layout comes back, the demo player is
                    // released and the camera stream restarts under the camera page id.
                    isPlay = false;

                    info.fl_land_first_open_shop.setVisibility(View.GONE);
                    info.fl_fuceng.setVisibility(View.VISIBLE);
                    info.fl_game_layout.setVisibility(View.VISIBLE);
                    ZwVideoController.getInstance().release(pageIdVideo);
                    ZwVideoController.getInstance().start(getPageId());
                }

                @Override
                public void onGbBcdz(LiveInfo info) {
                    info.ll_bcdz.setVisibility(View.GONE);
                }

                @Override
                public void onClickBcdz(LiveInfo info) {
                    initDzPopupWindow();
                }
            });
            mFunctionClickMonitor.setFunctionLongClickListener(new OnFunctionLongClickListener() {
                @Override
                public void onToastLongClick(LiveInfo liveInfo, float x, float y) {
                    // Long-press moves the camera toward the pressed point. The product card and
                    // the circle markers are cleared first because they refer to the old view.
                    if (isJurisdiction(true)) {
                        isTouch = false;
                        llLandShoppingInfo.setVisibility(View.GONE);
                        drawbleUtils.removeAllDrawCircle();
                        publicYunUtils.move2XY(x, y);
                    }
                }
            });
        }

    }

    /**
     * Fetches the game for the current device and updates the attempt counters in the landscape
     * layout. In portrait it switches to the landscape game view (pattern 1); in landscape it
     * loads the game picture. Then it switches to the game's device with channel 1 and preset
     * index -1.
     */
    public void getGameInfo() {

        RequestManager.getGameInfo(this, TransfUtil.getUserId(), getShopId(), getNewDevices(),
                new CommonCallback<GameInfo>() {
                    @Override
                    public void onSuccess(GameInfo result) {
                        if (result != null) {
                            mGameInfo = result;
                            videoUrl=mGameInfo.getGameDemoUrl();
                            // For example, 3 usable attempts gives isReaminingTimes true, the
                            // submit label and "3 left"; 0 gives the invite-friends label.
                            isReaminingTimes = result.getUserInfo().getUseableGameTimes() > 0;
                            publicLiveInfoLand.tv_useable_game_dec.setText(result.getUserInfo()
                                    .getUseableGameTimes() > 0 ? "提交" : "邀好友增加次数");
                            publicLiveInfoLand.tv_useable_game_times.setText("还剩"
                                    + mGameInfo.getUserInfo().getUseableGameTimes() + "次机会");
                            if (isPort()) {
                                switchPortLaund(1);
                            } else {
                                if (mGameInfo != null) {
                                    GlideUtils.loadSizeImage(ShopLiveActivity.this,
                                            mGameInfo.getPicture(), publicLiveInfoLand.img_picture_hdtz);
                                }

                            }
                            setAreaItem(result.getDeviceSerial(), 1, -1);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showToast(ShopLiveActivity.this, msg);
                    }
                });

    }

    private boolean isReaminingTime() {
        return isReaminingTimes;
    }

    private void challengeBigOrSmall(int width, int height, int imgId) {

        // Sets the icon, then the size of the challenge box in dp converted to px.
        publicLiveInfoLand.img_picture_hdtz_fd.setImageResource(imgId);
        ViewGroup.LayoutParams layoutParams = publicLiveInfoLand.rl_save_fd.getLayoutParams();
        layoutParams.width = ScreenUtils.dp2px(this, width);
        layoutParams.height = ScreenUtils.dp2px(this, height);
        publicLiveInfoLand.rl_save_fd.setLayoutParams(layoutParams);

    }

    private void openGamePhb(RankGameResult result) {
        // Built on the first result and reused afterwards.
        if (mLandRewardDialog == null) {
            mLandRewardDialog = new LandRewardDialog(this);
        }
        mLandRewardDialog.showDialog(result);
    }

    /**
     * Submits the pan-tilt offsets for the current game under a loading dialog. mGameInfo must
     * already be set, since its id is read directly.
     */
    public void saveGamePtz(int changeX, int changeY, int status) {
        loadingDialogManager.show();
        RequestManager.saveGamePtz(this, getShopId(), mGameInfo.getId(),
                TransfUtil.getUserId(), changeX, changeY, status, new CommonCallback<RankGameResult>() {
                    @Override
                    public void onSuccess(RankGameResult result) {
                        loadingDialogManager.dismiss();
                        if (result != null) {
                            // A score of exactly "100" (string comparison) reloads the full game
                            // info. Any other result only updates the remaining attempts from the
                            // reply. Both paths then show the reward dialog.
                            if (result.getUserRanking() != null && result.getUserRanking().getScores().equals("100")) {
                                getGameInfo();
                            } else {
                                publicLiveInfoLand.tv_useable_game_times.setText("还剩"
                                        + result.getRemainingTimes() + "次机会");
                                isReaminingTimes = result.getRemainingTimes() > 0;
                                publicLiveInfoLand.tv_useable_game_dec.setText(result.getRemainingTimes() > 0 ? "提交" : "邀好友增加次数");
                            }
                            openGamePhb(result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        loadingDialogManager.dismiss();
                        ToastUtils.showToast(ShopLiveActivity.this, msg);
                    }
                });
    }


    public void openClassFicationDialog() {
        // Portrait opens the classification dialog built in setBasicData, if it exists. Landscape
        // needs the area list and closes its own popups before showing the landscape variant.
        if (isPort()) {
            if (mClassificationDialog != null) {
                mClassificationDialog.show(getSupportFragmentManager(), "ShopDialog");
            }

        } else {
            if (publicShopLiveResult.getAreaList() != null) {
                publicLiveInfoLand.dismissLandPopup();
                publicLiveInfoLand.dismissLandBtnDialog();
                mLandClassifcationPopup.showAllProduct();
            }
        }

    }

    public void goCountry() {
        // The origin screen needs the production-environment flag and the device serial of the
        // current stream.
        if (publicShopLiveResult.isProductionEnvironment()) {
            setIntentLiveClass(CountryActivity.class, getShopId(), mVideoResult.getDeviceSerial());
        } else {
            ToastUtils.getInstanc(this).showToast("该店铺无原产地");
        }
    }


    public void goCart() {
        setIntentClass(ShopCarActivity.class, getShopId(), true);
    }

    public void alertLandProduct() {
        // Closes the landscape popup, then shows products for the current device and play URL.
        publicLiveInfoLand.dismissLandPopup();
        publicLandAllProductPopup.showAllProduct(getNewDevices(), publicShopLiveParam.getShopPlayUrl(), getShopId());
    }

    public void startLive() {
        // Only schedule status "2" enters the live room. A missing schedule or any other status
        // shows the same not-started toast.
        if (publicShopLiveResult.getLiveSchedule() != null && publicShopLiveResult.getLiveSchedule().getSchedule_status() != null) {
            if (publicShopLiveResult.getLiveSchedule().getSchedule_status().equals("2")) {
                enterLive();
            } else {
                ToastUtils.getInstanc(this).showToast("该店铺暂未开启实播!");
            }
        } else {
            ToastUtils.getInstanc(this).showToast("该店铺暂未开启实播!");
        }

    }

    public void enterLive() {
        // Passes the jurisdiction state without prompting, together with the shop id.
        JumpLive.enterLive(this, isJurisdiction(false), getShopId());
    }

    private void alertUtilsPopupWindows() {
        // The recording icon follows the shared flag, so it is right even if recording began from
        // the other orientation.
        mUtilsPupup.popuWindowEject(publicLiveInfoPort.rl_shopLive_gd);
        mUtilsPupup.getVideoTape().setImageResource(publicViewTypeController.isVideo() ? R.mipmap.icon_prot_unlx : R.mipmap.icon_prot_lx);

        mUtilsPupup.setUtilsPopListener(new OnUtilsPopListener() {
            @Override
            public void onPf() {
                shopPf();
            }

            @Override
            public void onLuxiang() {
                if (isJurisdiction(true)) {
                    if (mClickType.isVideoTape()) {
                        startVideoTape();
                    } else {
                        stopVideoAndSaveTape();
                    }
                }
            }

            @Override
            public void onPicture() {
                if (isJurisdiction(true)) {
                    capturePicture();
                }
            }

            @Override
            public void onHistory() {
                mUtilsPupup.popudismiss();
                historyVideoActivity();
            }
        });
    }

    public void shopPf() {
        new ShopScoreDialog(this).show();//商品评分
    }

    /**
     * An order id that is empty or "0" counts as no order. For example, "0" stores "" and hides
     * the guide-order icon, while "57" stores "57" and shows it.
     */
    public void getShopNewestOrder() {
        RequestManager.getShopNewestOrder(this, TransfUtil.getUserId(), getShopId(), new CommonCallback<ShopNewestOrderResult>() {
            @Override
            public void onSuccess(ShopNewestOrderResult result) {
                publicShopLiveParam.setOrderIdJst(TextUtils.isEmpty(result.getOrderId()) || result.getOrderId().equals("0") ? "" : result.getOrderId());
                publicViewTypeController.setJstGoneOrVis(!TextUtils.isEmpty(result.getOrderId()) && !result.getOrderId().equals("0"));
                if (isPort()) {
                    publicLiveInfoPort.img_jst.setVisibility(publicViewTypeController.isJstGoneOrVis() ? View.VISIBLE : View.GONE);
                } else {
                    publicLiveInfoLand.setTvLandBtnJst();
                }
                // The order page opens only when a click started the request (order-callback flag
                // false) and an order exists.
                if (!publicShopLiveParam.isOrderCallback() && !TextUtils.isEmpty(publicShopLiveParam.getOrderIdJst())) {
                    getGuideOrderInfo();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("" + msg);
            }
        });
    }

    /**
     * Recording is stopped and saved before the order page opens. The result is marked as coming
     * from the guide-order button.
     */
    private void getGuideOrderInfo() {
        RequestManager.getGuideOrderInfo(TransfUtil.getUserId(), publicShopLiveParam.getOrderIdJst(), new CommonCallback<QuicklyBuyResult>() {
            @Override
            public void onSuccess(QuicklyBuyResult result) {
                if (result != null) {
                    stopVideoAndSaveTape();
                    result.setJst(true);
                    setAttributesIntentClass(OrderActivity.class, publicShopLiveParam.getOrderIdJst(), result);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("" + msg);
            }
        });
    }

    /**
     * Landscape only. If the control popup is showing, a visible shop list goes back to the
     * joystick and any other state closes the popups. If it is not showing and isClose is false,
     * the controls are opened and any share dialog is dismissed.
     */
    public void isPopupwindow(boolean isClose) {
        Log.e("isPopupwindow", "isPopupwindow: " + isClose);
        if (isLand()) {
            if (publicLiveInfoLand.getPopupWindow() != null && publicLiveInfoLand.getPopupWindow().isShowing()) {//显示
                if (publicLiveInfoLand.rlLandShop.getVisibility() == View.VISIBLE) {
                    publicLiveInfoLand.rlLandShop.setVisibility(View.GONE);
                    publicLiveInfoLand.llLandBottomYuntai.setVisibility(View.VISIBLE);
                    publicLiveInfoLand.showBtnLandController();
                    publicLiveInfoLand.showLandController(new View(this));
                } else {
                    publicLiveInfoLand.dismissLandPopup();
                    publicLiveInfoLand.dismissLandBtnDialog();
                }
            } else if (!isClose) {//隐藏
                publicLiveInfoLand.showBtnLandController();
                publicLiveInfoLand.showLandController(new View(this));
                if (publicLandShareDialog != null && publicLandShareDialog.isShowing()) {//分享的dialog正在显示
                    if (publicLiveInfoLand.rlLandShop.getVisibility() == View.VISIBLE) {//现在是显示的
                        publicLiveInfoLand.llLandBottomYuntai.setVisibility(View.GONE);
                    }
                    publicLandShareDialog.dismiss();
                }
            }
            // The product card is hidden on every landscape call. The attribute dialog is closed
            // only when isClose is false.
            llLandShoppingInfo.setVisibility(View.GONE);
            if (!isClose) {
                publicShopAttriButesDialog.closeShoppingDialog();
            }
        }
    }

    public void commodityInformation(String productId, boolean mShoppingLink) {//点击商品详情
        // Hides the card and the landscape popup, then opens the attribute dialog for the product.
        // mShoppingLink is passed through to it.
        llLandShoppingInfo.setVisibility(View.GONE);
        publicLiveInfoLand.dismissLandPopup();
        publicShopAttriButesDialog.show();
        publicShopAttriButesDialog.setWindow();
        publicShopAttriButesDialog.LandAttributesDia(productId, mShoppingLink);
    }

    private void getShowCase() {
        // Asks for the showcase preset of the current device. An empty index is ignored and errors
        // are dropped; otherwise the camera goes to that preset.
        RequestManager.getShowCase(TransfUtil.getUserId(), publicShopLiveParam.getDeviceSerial(), new CommonCallback<ShowCaseResult>() {
            @Override
            public void onSuccess(ShowCaseResult result) {
                if (result != null && !TextUtils.isEmpty(result.getShow_index())) {
                    setProckPreset(Integer.parseInt(result.getShow_index()));
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * On a product chosen from the list, the preset lookup moves the camera, and users without
     * jurisdiction also get the matching list row highlighted and the list scrolled back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes leave the shopping dialog open.
        if (requestCode == 10005 && resultCode == RESULT_OK) {
            mAllShoppingBottomDialog.closeAllShopping();
            String productId = data.getStringExtra("result");//回传的直达索引值
            loadProductShowIndex(productId, true, presetErrorMsg);
            if (!isJurisdiction(false)) {
                switch (data.getStringExtra("product_type")) {//switch 判断字符串
                    case "0"://item移动
                        itemMove(productId);
                        break;
                    case "1"://专区和直播item
                        itemZoneMove(productId);
                        break;
                }
                smoothPosition();//item 移动
            }
        }
    }

    /**
     * Portrait only. Each call swaps which feed is large. With windowSwitching true the remote
     * window fills the container and the camera moves into the inner box; with false the remote
     * window shrinks to 66×102 dp and the camera returns to rlVideoLayout.
     */
    private void swichSurfaceview() {//横竖屏的时候切换surfaceview
        // Records that a swap has happened. closeWindow then knows it may have to move the camera
        // back.
        mClickType.getmLiveType().setFristSwichWindow(true);
        if (isPort()) {//判断竖屏
            Log.e("swichSurfaceview", "swichSurfaceview: " + mClickType.getmLiveType().isWindowSwitching());
            if (mClickType.getmLiveType().isWindowSwitching()) {//切换
                mClickType.getmLiveType().setWindowSwitching(false);
                ViewGroup.LayoutParams layoutParams = publicLiveInfoPort.prot_surface_small.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                publicLiveInfoPort.prot_surface_small.setLayoutParams(layoutParams);
                addSurfaceView();
                drawbleUtils.gomeDrawCircle();
            } else {
                mClickType.getmLiveType().setWindowSwitching(true);
                flSurfaceAddview.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = publicLiveInfoPort.prot_surface_small.getLayoutParams();
                lp.width = ScreenUtils.dp2px(this, 66.0F);
                lp.height = ScreenUtils.dp2px(this, 102.0F);
                publicLiveInfoPort.prot_surface_small.setLayoutParams(lp);
                rlSurfaceAddView.removeAllViews();
                videoLayoutAddView();
                drawbleUtils.visDrawCircle();
            }
        }
    }

    /**
     * The camera is placed above the remote surface in Z-order while in the inner box. The box is
     * sized for 16:9 or 4:3 from isStandardVideo.
     */
    private void addSurfaceView() {
        flSurfaceAddview.setVisibility(View.VISIBLE);
        rlVideoLayout.removeAllViews();
        mCameraPlay.setZOrderOnTop(true);
        mCameraPlay.setZOrderMediaOverlay(true);
        rlSurfaceAddView.addView(mCameraPlay);
        rlSurfaceAddView.addView(coverImage());
        rlSurfaceAddView.addView(loadImage());
        if (mVideoResult.isStandardVideo()) {//16:9的屏幕
            rlSurfaceAddView.setLayoutParams(VideoScreenUtils.getSmallVideoFullScreen(this, 16, 9));
        } else {
            rlSurfaceAddView.setLayoutParams(VideoScreenUtils.getSmallVideoFullScreen(this, 4, 3));
        }
    }

    /**
     * Hides the small window in both layouts. If a swap left the camera in the inner box
     * (windowSwitching false after a first swap), the container goes back to 150×204 dp and the
     * camera returns to the big container.
     */
    private void closeWindow() {
        publicViewTypeController.setVisOrGoneWindow(false);
        if (isPort()) {
            publicLiveInfoPort.ll_prot_surface_small.setVisibility(View.GONE);
            publicLiveInfoPort.prot_surface_small.removeView(mWindowCameraPlay);
            flSurfaceAddview.setVisibility(View.GONE);
            if (!mClickType.getmLiveType().isWindowSwitching() && mClickType.getmLiveType().isFristSwichWindow()) {
                ViewGroup.LayoutParams layoutParams = publicLiveInfoPort.prot_surface_small.getLayoutParams();
                layoutParams.width = ScreenUtils.dp2px(this, 150.0F);
                layoutParams.height = ScreenUtils.dp2px(this, 204.0F);
                publicLiveInfoPort.prot_surface_small.setLayoutParams(layoutParams);
                rlSurfaceAddView.removeAllViews();
                videoLayoutAddView();
            }
        } else {
            publicLiveInfoLand.ll_prot_surface_small.setVisibility(View.GONE);
            publicLiveInfoLand.prot_surface_small.removeView(mWindowCameraPlay);
            flSurfaceAddview.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the landscape product card from the brief product info and shows it. isDelayed waits 1
     * s so the card appears after the camera has moved to the product.
     */
    public void showSpxq(String productId, boolean isDelayed) {
        RequestManager.goodsbriefinfo(this, productId, TransfUtil.getUserId(), new CommonCallback<ProductResult>() {
            @Override
            public void onSuccess(ProductResult result) {
                if (result != null) {
                    img_interaction_guide.setVisibility(View.GONE);
                    tvLandLiveShopPrice.setText(result.getMemberLevelName() + "\n¥" + result.getSalePrice());
                    // Only product type 2 shows the crossed-out original price. For other types
                    // the text is empty and its row is hidden.
                    tv_land_live_promotion_price.setText(result.getType() == 2 ? "¥" + result.getPrice() : "");
                    rl_land_live_promotion_price.setVisibility(result.getType() == 2 ? View.VISIBLE : View.GONE);
                    // The strike line can be sized only after the price text is measured. The
                    // listener removes itself on the first layout, so it runs once per update.
                    tv_land_live_promotion_price.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            tv_land_live_promotion_price.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int measuredWidth = tv_land_live_promotion_price.getMeasuredWidth();
                            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) tv_land_live_promotion_price_line.getLayoutParams();
                            linearParams.width = measuredWidth;
                            tv_land_live_promotion_price_line.setLayoutParams(linearParams);
                        }
                    });
                    tvLandLiveShopName.setText(result.getProductName());
                    // Stored so that taps on the card or its parameter rows open this product's
                    // attributes.
                    publicShopLiveParam.setLand_productId(result.getProductId());
                    tv_land_live_shop_desc.setText(result.getProductDes());
                    tv_land_live_shop_desc.setVisibility(TextUtils.isEmpty(result.getProductDes()) ? View.GONE : View.VISIBLE);

                    // With parameters the list is shown and each row opens the attributes; without
                    // them the list is hidden.
                    if (result.getParameter() != null && result.getParameter().size() > 0) {
                        setLandShoppingView(1);
                        List<ParameterList> parameterList = result.getParameter();
                        ParameterAdapter shopAdapter = new ParameterAdapter(ShopLiveActivity.this, R.layout.item_parameter, parameterList);
                        rv_parameter.setLayoutManager(new LinearLayoutManagerUtils(ShopLiveActivity.this, LinearLayoutManager.VERTICAL, false));
                        rv_parameter.setAdapter(shopAdapter);
                        shopAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                getTreasureDetails(view, publicShopLiveParam.getLand_productId());
                            }
                        });
                    } else {
                        setLandShoppingView(0);
                    }

                    if (isDelayed) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                llLandShoppingInfo.setVisibility(View.VISIBLE);
                            }
                        }, 1000);
                    } else {
                        llLandShoppingInfo.setVisibility(View.VISIBLE);
                    }
                    // Until the hint has been seen, any running hint timer is cancelled and a new
                    // 5 s one starts, so only one is pending.
                    if ((boolean) SPUtils.get(ShopLiveActivity.this, "fristInteractionVis", true)) {
                        if (mInteractionTimeCount != null) {
                            mInteractionTimeCount.cancel();
                        }
                        mInteractionTimeCount = new InteractionTimeCount(5000, 1000);
                        mInteractionTimeCount.start();//互动提示语弹出
                    }
                } else {
                    llLandShoppingInfo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                llLandShoppingInfo.setVisibility(View.GONE);
                ToastUtils.showToast(ShopLiveActivity.this, msg);
            }
        });
    }

    private void setLandShoppingView(int type) {
        rv_parameter.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
    }

    public void showFriendsDialog() {
        if (isPort()) {
            // Portrait shows a cancel button on the invite popup and landscape hides it. The popup
            // gets the share info, the jurisdiction state and the shared params.
            mInviteFriendsPopup.setVisCancel(true);
        } else {
            mInviteFriendsPopup.setVisCancel(false);
        }
        mInviteFriendsPopup.inviteFriendDia(publicShopLiveResult.getInviteShoppingShareInfo(), isJurisdiction(false), publicShopLiveParam).setAdapter();
    }

    private void historyVideoActivity() {
        // Recording is stopped and saved before leaving for the history screen.
        stopVideoAndSaveTape();
        setIntentClass(HistoryVideoActivity.class);
    }

    private void ejectPopupWindows(LiveInfo info) {//弹出清晰度选择窗口
        if (isPort()) {
            mEjectPupup.popuWindowEject(info.rl_shoplive_quality);
        }
        mEjectPupup.setCirclePopListener(new OnCirclePopListener() {
            @Override
            public void onTextviewPQ() {//普清
                setIconPupup(0);
            }

            @Override
            public void onTextviewGQ() {//高清
                setIconPupup(2);
            }
        });
    }

    /**
     * 0 selects the standard level and 2 the high level. Any other value only dismisses the popup.
     * For example, playVideo passes 2 for a 16:9 stream.
     */
    private void setIconPupup(int position) {
        switch (position) {
            case 0:
                setLevel(position, R.mipmap.icon_popup_bq);
                break;
            case 2:
                setLevel(position, R.mipmap.icon_popup_gq);
                break;
        }
        mEjectPupup.popudismiss();
    }

    private void setLevel(int position, int qualityImg) {
        // The SDK call runs on a worker thread. Success sends message what = position with the
        // icon id in obj. Failure sends 1003, which lands in the handler's default branch.
        // Exceptions are caught and dropped.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean result = EZOpenSDK.getInstance().setVideoLevel(getNewDevices(), publicShopLiveParam.getChannelNo(), position);
                    if (result) {
                        Message msg = new Message();
                        msg.obj = qualityImg;
                        msg.what = position;
                        mHandler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = 1003;
                        mHandler.sendMessage(msg);
                    }
                } catch (Exception e) {

                }
            }
        }).start();
    }

    private void setLevelSuccess(int qualityImg) {
        // The new level takes effect by stopping and restarting the camera player. The icon is
        // stored for rotation and set on the active layout.
        publicViewTypeController.setQualityImg(qualityImg);
        if (isPort()) {
            publicLiveInfoPort.img_shoplive_quality.setImageResource(qualityImg);
        } else {
            publicLiveInfoLand.img_shoplive_quality.setImageResource(qualityImg);
        }
        ZwVideoController.getInstance().stop(getPageId());
        ZwVideoController.getInstance().start(getPageId());
    }


    /**
     * 截屏
     */
    private void capturePicture() {
        // isCapture is cleared at once and set back on every exit path below, so only one capture
        // runs at a time.
        if (isCapture) {
            isCapture = false;
            //判断sd卡是否存在
            if (!SDCardUtil.isSDCardUseable()) {
                isCapture = true;
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("存储卡不可用");
                return;
            }
            //判断sd是否剩余10M
            if (SDCardUtil.getSDCardRemainSize() < 10 * 1024 * 1024) {
                isCapture = true;
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("截图失败,存储空间已满");
                return;
            }
            if (ZwVideoController.getInstance().getEzPlayer() != null) {
                // The frame is grabbed on a worker thread. savePicture and savePictureFail post
                // their UI work back through mHandler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ZwVideoController.getInstance().getEzPlayer().capturePicture();
                        if (bitmap != null) {
                            savePicture(bitmap);
                        } else {
                            savePictureFail("截图失败");
                        }
                    }
                }).start();
            } else {
                isCapture = true;
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("视频未播放，不能截图");
            }
        } else {
            ToastUtils.getInstanc(ShopLiveActivity.this).showToast("操作太快,请等待");
        }
    }

    /**
     * 保存图片
     *
     * @param bitmap 截屏图
     */
    private void savePicture(final Bitmap bitmap) {
        // Runs on the worker thread. The file is written there, and only the flag reset and the
        // toast are posted to the main thread.
        try {
            if (BitmapUtils.saveCapturePictrue(BitmapUtils.getPicturePath(), bitmap)) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        isCapture = true;
                        ToastUtils.getInstanc(ShopLiveActivity.this).showToast("图片已保存");
                    }
                });

            } else {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        savePictureFail("图片保存失败");
                    }
                });
            }
        } catch (InnerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 截屏失败
     *
     * @param fail 失败原因
     */
    private void savePictureFail(final String fail) {
        // Posts the flag reset and the toast to the main thread, since it is called from the
        // worker thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                isCapture = true;
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(fail);
            }
        });
    }

    /**
     * 通知服务端进入店铺
     */
    private void enterShop() {
        // Fire-and-forget enter notification; both callbacks are empty.
        RequestManager.enterShop(TransfUtil.getUserId(), getShopId(), new CommonCallback<ShopLiveResult>() {
            @Override
            public void onSuccess(ShopLiveResult result) {

            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    private void iosAlertDialog() {
        myDialog = new IosAlertDialog(this).builder();
    }

    private void initLoading() {
        // Loading dialog whose cancle override does nothing.
        loadingDialogManager = new LoadingDialogManager(ShopLiveActivity.this, false) {
            @Override
            public void cancle() {
            }
        };
    }

    private void initClassfication() {
        // Rebuilt on each setBasicData from the shop's shopping areas.
        mClassificationDialog = new ClassificationDialog(ShopLiveActivity.this, publicShopLiveResult.getShoppingArea());
    }

    private void initLandClassfication() {
        mLandClassifcationPopup = new LandClassifcationPopup(ShopLiveActivity.this, publicShopLiveResult.getShoppingArea());
    }

    /**
     * Built once in initDialog. Friends are added and removed through it during multi-user calls.
     */
    private void initInviteFriendsPopup() {
        mInviteFriendsPopup = new NewInviteFriendPopup(ShopLiveActivity.this);
        mInviteFriendsPopup.initInviteFriend(ShopLiveActivity.this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sizes the containers for the available height first, then attaches the player, then asks
        // for jurisdiction, which starts the stream.
        setRootView();
        videoLayoutAddView();
        isImOpenShop = true;
        loadVideoData();
    }

    private void initQNRTC() {
        // The old engine is destroyed first, so a re-init after a shop reload does not keep a
        // second engine and listener.
        VoiceRtcController.getInstance().destroy();
        VoiceRtcController.getInstance().initEngine(this).setAudioLiveListener(new OnAudioLiveListener() {
            @Override
            public void onSuccess() {
                // A first join and a reconnect both lead to joinSuccess. It republishes the local
                // track and closes the loading dialog.
                joinSuccess();
            }

            @Override
            public void onReconnected() {
                joinSuccess();
            }

            @Override
            public void onRemoteUserLeft(String socketId) {
                VoiceRtcController.getInstance().friendLeave(socketId);
                if (VoiceRtcController.getInstance().isCreateUserLeave(socketId)) {
                    ToastUtils.showToast(ShopLiveActivity.this, "邀请者已退出通话!");
                    finnishShopLive();
                    abnormalCall();
                } else {
                    if (!socketId.equals(publicShopLiveParam.getBusinessUserid())) {
                        mInviteFriendsPopup.removeFriendModel(socketId);
                        publicShopLiveParam.setFriendBridge(mInviteFriendsPopup.getUserListNumber());
                        setFriendBridge();
                    }
                }
            }

            @Override
            public void onRemoteUserJoined(String socketId, String extra) {
                Log.e("onRemoteUserJ1oined", "onRemoteUserJoined: " + socketId + "/" + extra);
                // When extra contains "businessUserid", the text before the first '&' is the
                // business user's id. For example, "88&businessUserid" gives "88". The guide has
                // joined, so the ring tone stops.
                if (!TextUtils.isEmpty(extra)) {
                    if (extra.contains("businessUserid")) {
                        String[] audienceBusinessinfo = extra.split("&");
                        String id = audienceBusinessinfo[0];
                        publicShopLiveParam.setBusinessUserid(id);
                        stopMusic();//商家接通后应主动停止广播
                    }
                }
                // An empty extra marks a plain user joining, which also stops the ring tone.
                if (TextUtils.isEmpty(extra)) {//进来的是用户，停止音乐
                    stopMusic();
                }
                // Registers the joiner and the creator info with the controller, adds the joiner
                // to the friend list, and redraws the friend count.
                VoiceRtcController.getInstance().setFriend(socketId);
                VoiceRtcController.getInstance().setCreateUserId(extra);
                mInviteFriendsPopup.setFriendModel(publicShopLiveParam.getBusinessUserid(), socketId, extra);
                publicShopLiveParam.setFriendBridge(mInviteFriendsPopup.getUserListNumber());
                setFriendBridge();
            }

            @Override
            public void onRemotePublished(String socketId, List<QNTrackInfo> trackInfoList) {
                // A track tagged "1" or "debug" makes the whole method return, so later tracks in
                // the same list are not handled.
                for (QNTrackInfo trackInfo : trackInfoList) {
                    if (trackInfo.getTag().equals("1") || trackInfo.getTag().equals("debug")) {
                        return;
                    }
                    if (trackInfo.getTrackKind().equals(QNTrackKind.VIDEO)) {
                        // A video track is rendered into the RTC surface and shown in the small
                        // window of the current layout. 500 ms later the feeds are swapped.
                        VoiceRtcController.getInstance().setRenderWindow(trackInfo, mWindowCameraPlay);
                        publicViewTypeController.setVisOrGoneWindow(true);
                        mClickType.getmLiveType().setWindowSwitching(true);
                        if (isPort()) {
                            publicLiveInfoPort.ll_prot_surface_small.setVisibility(View.VISIBLE);
                            // Added at index 0 so the remote surface sits beneath the other
                            // children of the portrait container.
                            publicLiveInfoPort.prot_surface_small.addView(mWindowCameraPlay, 0);
                        } else {
                            publicLiveInfoLand.ll_prot_surface_small.setVisibility(View.VISIBLE);
                            publicLiveInfoLand.prot_surface_small.addView(mWindowCameraPlay);//-->QNSurfaceView
                        }
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                swichSurfaceview();
                            }
                        }, 500);
                    }
                }
            }

            @Override
            public void onRemoteUnpublished(String socketId, List<QNTrackInfo> trackInfoList) {
                for (QNTrackInfo trackInfo : trackInfoList) {
                    // Any video track being withdrawn closes the small window.
                    if (trackInfo.getTrackKind().equals(QNTrackKind.VIDEO)) {
                        closeWindow();
                    }
                }
            }

            @Override
            public void onRoomLeft() {
                // The room-left cleanup runs on the main thread whichever thread delivers the
                // callback, because it touches views.
                ShopLiveActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isJurisdiction(false)) {
                            publicLiveInfoPort.tv_shop_friends_bridge.setVisibility(View.GONE);
                        }
                        if (isPort()) {
                            publicLiveInfoPort.ll_root_mute.setVisibility(View.GONE);
                        } else {
                            publicLiveInfoLand.ll_root_mute.setVisibility(View.GONE);
                        }
                        isMuteVisOrGone = false;
                        // The server is told first (leave for an invited user, close for the
                        // caller), then the local state and icons are reset.
                        leaveRoom();
                        leaveRoomSuccess();
                    }
                });

            }

            @Override
            public void onLeaveRoom() {

            }

            @Override
            public void onLocalPublished(List<QNTrackInfo> trackInfoList) {

            }

            @Override
            public void onReconnecting() {

            }

            @Override
            public void onRoomStateChanged() {

            }

            @Override
            public void onError(int code, String msg) {
                // Codes 20103, 10001, 10002, 10004 and any code not listed end the call through
                // errorCall. 20500 republishes the local track. 20111 and 10012 start the call
                // again. Every path closes the loading dialog.
                if (code == 20103 || code == 10001 || code == 10002) {
                    errorCall();
                } else if (code == 10004) {//推流没有成功
                    errorCall();
                } else if (code == 20500) {

                    VoiceRtcController.getInstance().pushTack();
                    ToastUtils.showToast(ShopLiveActivity.this, "网络不稳定，重新连接通话中");
                } else if (code == 20111 || code == 10012) {
                    callShoppingGuide("");
                } else {
                    errorCall();
                }
                loadingDialogManager.dismiss();
            }
        });
    }

    /**
     * A count above 0 shows the number; 0 or less hides the badge and leaves "0" as its text. Both
     * layouts use the same count from the params.
     */
    private void setFriendBridge() {
        if (isPort()) {
            publicLiveInfoPort.tv_shop_friends_bridge.setText(publicShopLiveParam.getFriendBridge() > 0 ? publicShopLiveParam.getFriendBridge() + "" : "0");
            publicLiveInfoPort.tv_shop_friends_bridge.setVisibility(publicShopLiveParam.getFriendBridge() > 0 ? View.VISIBLE : View.GONE);
        } else {
            publicLiveInfoLand.rl_land_briage.setText(publicShopLiveParam.getFriendBridge() > 0 ? publicShopLiveParam.getFriendBridge() + "" : "0");
            publicLiveInfoLand.rl_land_briage.setVisibility(publicShopLiveParam.getFriendBridge() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A user with jurisdiction only hangs up and stays; a user without it leaves the screen. The
     * failure toast shows in both cases.
     */
    private void errorCall() {
        if (isJurisdiction(false)) {
            hangUpGuideInvoiceCall();
        } else {
            finnishShopLive();
        }
        ToastUtils.showToast(ShopLiveActivity.this, "呼叫失败，请重试");
    }

    /**
     * The mute row is shown first. A join not started by a click (an invited join) only opens
     * voice and publishes. An invited user needs the creator to be in the room still, or the
     * screen closes. The caller starts the ring tone and timeout and signals the call.
     */
    private void joinSuccess() {
        if (isPort()) {
            publicLiveInfoPort.ll_root_mute.setVisibility(View.VISIBLE);
        } else {
            publicLiveInfoLand.ll_root_mute.setVisibility(View.VISIBLE);
        }
        isMuteVisOrGone = true;
        if (!isClickCalling) {
            mClickType.getmLiveType().setOpenVoice(true);
            VoiceRtcController.getInstance().pushTack();
            loadingDialogManager.dismiss();
            return;
        }
        if (isInvitedUsers()) {
            if (!VoiceRtcController.getInstance().isCreateUserExistence()) {//判断邀请者是否在音视频
                finnishShopLive();
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("音视频已被关闭!");
                return;
            }
            merchanSuccessLocal();
        } else {
            // The caller's device is stored before signalling, so closeRoom and abnormalCall later
            // use the same device serial.
            publicShopLiveParam.setDeviceSerial(getNewDevices());
            successLocal();
            call3001();
        }
        VoiceRtcController.getInstance().pushTack();
        loadingDialogManager.dismiss();
    }

    private void merchanSuccessLocal() {
        // Voice opens for an invited user without marking the merchant as answered, so mute stays
        // unavailable until a merchant answers.
        mClickType.getmLiveType().setOpenVoice(true);
        ShopLiveController.getInstance().setVoice(mClickType.getmLiveType().isOpenVoice());
        setCallImg(R.mipmap.icon_gd);
    }

    private void leaveRoom() {
        // Invited users leave the room on the server; the caller closes it.
        if (isInvitedUsers()) {
            invitedLeaveRoom();
        } else {
            closeRoom();
        }
    }

    private void leaveRoomSuccess() {
        // Only the caller gets the voice button greyed out for 3 s after the call ends.
        if (!isInvitedUsers()) {
            setClickAlpa();
        }
        Toast.makeText(ShopLiveActivity.this, "通话已结束,感谢惠顾", Toast.LENGTH_SHORT).show();
        stopMusic();
        setCallImg(R.mipmap.icon_hj);
        isMute = false;
        mClickType.getmLiveType().setOpenVoice(false);
        // After an answered call the whole click-type state is replaced, the mute icons are reset
        // for the active layout, the timeout is cancelled, the invite popup closes and the small
        // window goes away.
        if (mClickType.getmLiveType().isMerchantsAnswer()) {
            mClickType.setmLiveType(new LiveViewClickType());
            ShopLiveController.getInstance().setVoice(false);
            mClickType.getmLiveType().setMerchantsAnswer(false);
            publicViewTypeController.setVisOrGoneWindow(false);
            publicViewTypeController.setMutePortGoneOrVis(false);
            if (isPort()) {
                publicLiveInfoPort.img_mute.setImageResource(R.mipmap.icon_mute);
                publicLiveInfoPort.img_mute.setVisibility(View.GONE);
                publicLiveInfoPort.img_bm.setImageResource(R.mipmap.img_km);
            } else {
                publicLiveInfoLand.img_mute.setImageResource(R.mipmap.icon_jydg);
                publicLiveInfoLand.img_bm.setImageResource(R.mipmap.img_km);
            }
            if (mCallTimeCount != null) {
                mCallTimeCount.cancel();
                mCallTimeCount = null;
            }
            if (mInviteFriendsPopup != null) {
                mInviteFriendsPopup.dissmiss();
            }
            closeWindow();
        }
    }

    private void invitedLeaveRoom() {
        // Fire-and-forget leave notification with the device serial stored for the call.
        RequestManager.leaveRoom(publicShopLiveParam.getDeviceSerial(), TransfUtil.getUserId(), new CommonCallback<HomeLikeProductListBean>() {
            @Override
            public void onSuccess(HomeLikeProductListBean result) {

            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    private void abnormalCall() {
        // Fire-and-forget report sent when the call's creator leaves.
        RequestManager.abnormalCall(TransfUtil.getUserId(), publicShopLiveParam.getShopId(), publicShopLiveParam.getDeviceSerial(), new CommonCallback<RequestRoom>() {
            @Override
            public void onSuccess(RequestRoom result) {

            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    private void closeRoom() {
        // Fire-and-forget close of the caller's room.
        RequestManager.closeRoom(publicShopLiveParam.getDeviceSerial(), TransfUtil.getUserId(), new CommonCallback<RequestRoom>() {
            @Override
            public void onSuccess(RequestRoom result) {

            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    private void successLocal() {
        // The call is marked answered as soon as the caller joins, so mute and the continue prompt
        // act as in an answered call. Then the ring tone plays and the 60 s timeout starts.
        mClickType.getmLiveType().setMerchantsAnswer(true);// 标记已接通商家
        mClickType.getmLiveType().setOpenVoice(true);
        ShopLiveController.getInstance().setVoice(mClickType.getmLiveType().isOpenVoice());
        play();
        if (mCallTimeCount != null) {
            mCallTimeCount.cancel();
        }
        // For example, CALLTIEM 60 gives new CallTimeCount(60000, 1000), replacing any earlier
        // timer after cancelling it.
        mCallTimeCount = new CallTimeCount(CALLTIEM * 1000, 1 * 1000);
        mCallTimeCount.start();
        setCallImg(R.mipmap.icon_gd);
    }

    private void setCallImg(int guan) {
        // The icon is kept in the shared controller so the other layout shows it after rotation.
        publicViewTypeController.setCallShopImg(guan);
        if (isPort()) {
            publicLiveInfoPort.img_control_talk.setImageResource(publicViewTypeController.getCallShopImg());
        } else {
            publicLiveInfoLand.img_control_talk.setImageResource(publicViewTypeController.getCallShopImg());
        }
    }

    private void setClickAlpa() {
        // Greys out and locks the voice button. handlerBtnStatus unlocks it after 3 s, and
        // rotation re-applies the clickable flag from the controller.
        publicViewTypeController.setClickable(false);
        if (isPort()) {
            handlerBtnStatus(publicLiveInfoPort);
        } else {
            handlerBtnStatus(publicLiveInfoLand);
        }

    }

    private void handlerBtnStatus(LiveInfo liveInfo) {
        liveInfo.rl_shoplive_voice.setAlpha(0.5f);
        liveInfo.rl_shoplive_voice.setClickable(false);
        Handler handler = new Handler();
        // After 3000 ms the flag is set back and the voice button of whichever layout is active
        // becomes usable.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                publicViewTypeController.setClickable(true);
                if (isPort()) {
                    publicLiveInfoPort.rl_shoplive_voice.setAlpha(1.0f);
                    publicLiveInfoPort.rl_shoplive_voice.setClickable(true);
                } else {
                    publicLiveInfoLand.rl_shoplive_voice.setAlpha(1.0f);
                    publicLiveInfoLand.rl_shoplive_voice.setClickable(true);
                }
            }
        }, 3000);
    }

    private void stopMusic() {
        // Stop and release come before dropping the reference, so a new play() can create a fresh
        // player.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void play() {
        // Any earlier player is released first, so only one ring tone loops at a time.
        stopMusic();
        mMediaPlayer = MediaPlayer.create(ShopLiveActivity.this, R.raw.shopping);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    private void call3001() {
        // Each socket signal carries the call number from the jurisdiction reply and the shop id,
        // so mVideoResult must already be loaded.
        WsManager.getInstance().sendText(SendGsonUtils.call(mVideoResult.getCall_number(), getShopId()));
    }

    private void call3004() {
        WsManager.getInstance().sendText(SendGsonUtils.handUp(mVideoResult.getCall_number(), getShopId()));
    }

    private void call3005() {
        WsManager.getInstance().sendText(SendGsonUtils.timeOut(mVideoResult.getCall_number(), getShopId()));
    }

    private void closeSlied() {
        WsManager.getInstance().sendText(SendGsonUtils.closeShield(mVideoResult.getCall_number(), getShopId()));
    }

    private void openSlied() {
        WsManager.getInstance().sendText(SendGsonUtils.openShield(mVideoResult.getCall_number(), getShopId()));
    }

    /**
     * The server's jurisdiction reply decides everything that follows. Success gives control of
     * the camera and starts timers and voice. Refusal with a VideoResult still plays the stream in
     * view-only mode, and the code picks a follow-up. An error with no result closes the screen.
     */
    private void loadVideoData() {
        if (!isRequest)
            return;
        isRequest = false;
        // The enter-browse message goes out before the request, so the shop's browse count
        // includes this user while waiting.
        WsManager.getInstance().sendText(SendGsonUtils.enterBrowseShop(getShopId()));
        RequestManager.getJurisdiction(this, TransfUtil.getUserId(), getShopId(), getMark(), new ErrorResponseCallbackAbstract() {
            @Override
            public void onErrorWithResponse(int code, String message, Object t) {
                isRequest = true;
                if (loadingDialogManager.isShowing()) {
                    loadingDialogManager.dismiss();
                }
                if (t instanceof VideoResult) {
                    mVideoResult = (VideoResult) t;
                    if (mVideoResult != null) {
                        // A refusal leaves jurisdiction false, so each later camera action goes
                        // through isJurisdiction's prompt or reload path.
                        publicShopLiveParam.setJurisdiction(false);
                        // The stream loads only when the screen itself asked. A reload started by
                        // isJurisdiction keeps the running stream.
                        if (isImOpenShop) {
                            loadSuccessVideo();
                        }
                        switch (code) {
                            case 10005:
                            case 20012:
                            case 20013:
                                // Codes 10005, 20012 and 20013 keep the stream URL and offer a
                                // dialog: self-service shopping opens the product list for the
                                // current orientation, confirm joins the queue, and the close
                                // button only dismisses.
                                if (!TextUtils.isEmpty(mVideoResult.getRTMPVideoUrl())) {
                                    publicShopLiveParam.setShopPlayUrl(mVideoResult.getRTMPVideoUrl());
                                }

                                myDialog.setGone()
                                        .setMsg(message)
                                        .setMsgTime(mVideoResult.getWorkingTime())
                                        .setNegativeButton("自助购物", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                myDialog.dismiss();
                                                if (isLand()) {
                                                    publicLiveInfoLand.dismissLandBtnDialog();
                                                    alertLandProduct();
                                                } else {
                                                    openAllShopProduct();
                                                }
                                            }
                                        })
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                insertQueue();
                                            }
                                        })
                                        .setCloseLineUpButton(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                myDialog.dismiss();
                                            }
                                        }).show();
                                break;
                            case 10006:
                                // Code 10006 closes the screen, passing the close_shop_tag extra
                                // to closeActivity.
                                closeActivity(getIntent().getBooleanExtra("close_shop_tag", false));
                                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
                                break;
                            case 20002:
                            case 20003:
                                // Codes 20002 and 20003 store the message, which isJurisdiction
                                // then shows instead of re-requesting, and set pattern 2, which
                                // makes loadAllShopping open the product list.
                                publicShopLiveParam.setShopMsg(message);
                                publicShopLiveParam.setShopPattern(2);
                                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
                                break;
                            case 20007:

                                break;
                            case 20014:
                                // Code 20014 marks the user as invited, keeps the stream URL, and
                                // joins the voice room unless voice is already open.
                                publicShopLiveParam.setInvitedUsers(true);
                                if (!TextUtils.isEmpty(mVideoResult.getRTMPVideoUrl())) {
                                    publicShopLiveParam.setShopPlayUrl(mVideoResult.getRTMPVideoUrl());
                                }
                                if (!isOpenVoice(false)) {
                                    initQNRTC();
                                    joinVoice();
                                }
                                break;
                            default:
                                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
                                break;
                        }
                    }
                }

            }

            @Override
            public void onSuccessWithResponse(int code, String message, Object t) {
                isRequest = true;
                if (loadingDialogManager.isShowing()) {
                    loadingDialogManager.dismiss();
                }
                if (t instanceof VideoResult) {
                    mVideoResult = (VideoResult) t;
                    FloatWindowController.getInstance().isVisibleFloat();
                    publicShopLiveParam.setShopMsg("");
                    publicShopLiveParam.setJurisdiction(true);
                    // The initial preset index comes from initscreen, or 1 when it is empty.
                    // exitShopLive returns the camera to it. For example, "3" gives 3.
                    publicShopLiveParam.setResultIndex(!TextUtils.isEmpty(mVideoResult.getInitscreen()) ? Integer.parseInt(mVideoResult.getInitscreen()) : 1);
                    if (!TextUtils.isEmpty(mVideoResult.getRTMPVideoUrl())) {
                        publicShopLiveParam.setShopPlayUrl(mVideoResult.getRTMPVideoUrl());
                    } else {
                        publicShopLiveParam.setShopPlayUrl("");
                    }
                    WsManager.getInstance().sendText(SendGsonUtils.enterBrowseShop(getShopId()));
                    WsManager.getInstance().sendText(SendGsonUtils.enterShop(mVideoResult.getCall_number()));
                    // A fresh RTC engine is prepared unless a call is already open.
                    if (!isOpenVoice(false)) {
                        initQNRTC();
                    }
                    // The old session timer is cancelled and the portrait bar reset, then the bar
                    // total is set in seconds. For example, operating_time "600" gives a total of
                    // 600 and a 600000 ms timer.
                    if (mShopTimeCount != null) {
                        mShopTimeCount.cancel();
                        publicLiveInfoPort.mCproress.setProgress(0);
                    }
                    publicLiveInfoPort.mCproress.setTotalProgress(Integer.parseInt(mVideoResult.getOperating_time()));
                    // The custom toast shows only when this activity is the running one, compared
                    // by its full class name.
                    if (ActivityRunNameUtils.getRunningActivityName(ShopLiveActivity.this).equals("com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity")) {
                        new CustomToastUtil(ShopLiveActivity.this, R.layout.custom_toast_layout, "").show();
                    }
                    mShopTimeCount = new ShopTimeCount(Long.parseLong(mVideoResult.getOperating_time()) * 1000, 1000);
                    mShopTimeCount.start();
                    loadSuccessVideo();
                    // An automatic guide call runs once per open when the launching intent asked
                    // for it, unless a call is already open.
                    if (isCallDG()) {
                        if (isOpenVoice(true))
                            return;
                        isClickCalling = true;
                        callShoppingGuide("");
                    }
                    // The game starts automatically once per open when the playgame_intent_Tag
                    // extra is true.
                    if (isPlayGame()) {
                        getGameInfo();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                // A failed request closes the screen and shows the server's message.
                super.onError(code, message);
                closeActivity(getIntent().getBooleanExtra("close_shop_tag", false));
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
            }
        });
    }

    private void openAllShopProduct() {
        // The dialog is built in initDialog; the null check covers calls made before that.
        if (mAllShoppingBottomDialog != null)
            mAllShoppingBottomDialog.popuWindowAllShopping();
    }

    public void call() {
        // Starts a guide call unless one is open, which instead shows the in-call toast.
        if (isOpenVoice(true))
            return;
        isClickCalling = true;
        callShoppingGuide("");
    }

    private void loadSuccessVideo() {
        // The container is sized first. Device and channel are stored, the player is rebuilt for
        // them and started, and the shop data is loaded. Control listeners are re-attached because
        // a reload may have created a new player.
        setVideoSize();
        // The game icon stays hidden whatever the game info holds.
        publicLiveInfoPort.img_cytz.setVisibility(mVideoResult.getGameInfo() != null && !TextUtils.isEmpty(mVideoResult.getGameInfo().getId()) ? View.GONE : View.GONE);
        publicShopLiveParam.setDeviceSerial(mVideoResult.getDeviceSerial());
        publicShopLiveParam.setDevices(mVideoResult.getDeviceSerial());
        publicShopLiveParam.setChannelNo(mVideoResult.getCameraNo());
        initEzPlayer(publicShopLiveParam.getDeviceSerial(), publicShopLiveParam.getChannelNo());
        fristVideoPlay();
        initLiveInfoTouchLandFunction(publicLiveInfoLand);
        initYunTai(publicLiveInfoPort);
        loadData();
    }

    /**
     * Tells the server the user left and returns the camera to the initial preset from initscreen.
     */
    public void exitShopLive(String shopId) {
        RequestManager.exitShopLive(TransfUtil.getUserId(), shopId, new CommonCallback<ShopCartNumResult>() {
            @Override
            public void onSuccess(ShopCartNumResult o) {
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
            }
        });
        setProckPreset(publicShopLiveParam.getResultIndex());
    }

    private void fristVideoPlay() {
        // A toast warns when the stream runs over mobile data instead of Wi-Fi.
        if (!NetWorkUtil.isWifi(this)) {
            ToastUtils.showToast(this, "当前正在使用移动流量逛店");
        }
        playVideo();
    }

    private void playVideo() {
        Log.e("playVideo", "playVideo: " + getPageId());
        // Starts the camera player and sets the quality icon from the stream format. A product
        // index in the intent becomes the target product and the camera is aimed at it.
        ZwVideoController.getInstance().start(getPageId());
        setIconPupup(mVideoResult.isStandardVideo() ? 2 : 0);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("productIndex_intent_Tag"))) {
            publicShopLiveParam.setProductId(getIntent().getStringExtra("productIndex_intent_Tag"));
            setProductShowIndex();
        }
    }

    public void loadData() {
        // Loads the shop for the current device. If the shop is not open, the notice shows and the
        // screen closes 1 s later; otherwise the result replaces publicShopLiveResult and the UI
        // is filled from it.
        RequestManager.openShop(this, TransfUtil.getUserId(), getShopId(), mVideoResult.getDeviceSerial(), "0", new CommonCallback<ShopLiveResult>() {
            @Override
            public void onSuccess(ShopLiveResult r) {
                if (loadingDialogManager.isShowing()) {
                    loadingDialogManager.dismiss();
                }
                if (r != null) {
                    if (!r.isOpening()) {
                        publicLiveInfoPort.notopen_shoplive_fl.setVisibility(View.VISIBLE);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finnishShopLive();
                            }
                        }, 1000);
                    } else {
                        publicShopLiveResult = r;
                        setBasicData();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                if (loadingDialogManager.isShowing()) {
                    loadingDialogManager.dismiss();
                }
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
            }
        });
    }

    private void liveStauts() {
        // The live-status views of the current orientation are updated.
        if (isPort()) {
            setLiveStauts(rl_new_shop_living, view_living_point, tv_shop_new_living);
        } else {
            setLiveStauts(publicLiveInfoLand.rl_new_shop_living, publicLiveInfoLand.view_living_point, publicLiveInfoLand.tv_shop_new_living);
        }
    }

    public void setLiveStauts(RelativeLayout rl_new_shop_living, View view_living_point, TextView tv_shop_new_living) {
        // All three views test the same thing: a schedule with status "2" means live. Any other
        // status, or no schedule, hides the dot and the entry and shows the not-live text.
        view_living_point.setVisibility(publicShopLiveResult.getLiveSchedule() != null && publicShopLiveResult.getLiveSchedule().getSchedule_status() != null && publicShopLiveResult.getLiveSchedule().getSchedule_status().equals("2") ? View.VISIBLE : View.GONE);
        rl_new_shop_living.setVisibility(publicShopLiveResult.getLiveSchedule() != null && publicShopLiveResult.getLiveSchedule().getSchedule_status() != null && publicShopLiveResult.getLiveSchedule().getSchedule_status().equals("2") ? View.VISIBLE : View.GONE);
        tv_shop_new_living.setText(publicShopLiveResult.getLiveSchedule() != null && publicShopLiveResult.getLiveSchedule().getSchedule_status() != null && publicShopLiveResult.getLiveSchedule().getSchedule_status().equals("2") ? "实播中" : "未实播");
    }

    private void setBasicData() {
        // The list rows are rebuilt first, then the product dialog and the classification dialog
        // are filled, because later steps read the new shop result.
        resetData();
        loadAllShopping();
        initClassfication();
        // With jurisdiction and no target product (empty or "0"), the current pan-tilt position is
        // fetched. With a target product, the preset lookup moves the camera instead.
        if ((TextUtils.isEmpty(publicShopLiveParam.getProductId()) || publicShopLiveParam.getProductId().equals("0")) && isJurisdiction(false)) {
            publicYunUtils.getPtz(false);
        }
        publicShopLiveParam.setFollow(publicShopLiveResult.isFollow());
        liveStauts();
        GlideUtils.loadCircleImage(this, publicShopLiveResult.getShopLogo(), iv_shop_logo);

        img_shop_hgzf.setVisibility(publicShopLiveResult.isCrossBorder() ? View.VISIBLE : View.GONE);
        tv_shop_title.setText(publicShopLiveResult.getShopName());
        tv_shop_location.setText(publicShopLiveResult.getAddress());
        // Shop coupons pop up automatically whenever the result lists any active coupon.
        if (publicShopLiveResult.getActiveCoupon().size() > 0) {
            mRedEnvelopesDialog.showDialog(publicShopLiveResult.getActiveCoupon());
        }
        updateOpenTime();
        publicLiveInfoPort.ll_bcdz.setVisibility(publicShopLiveResult.isExistCustomGoods() ? View.VISIBLE : View.GONE);
        publicLiveInfoPort.rl_shop_live_lingqu.setVisibility(publicShopLiveResult.isHasCounpon() ? View.VISIBLE : View.GONE);
        GlideUtils.loadSizeImage(this, publicShopLiveResult.getDefaultImage(), coverImage());
        // The pause marquee shows only when a pause time is set.
        publicLiveInfoPort.rl_marqueeTextView.setVisibility(TextUtils.isEmpty(publicShopLiveResult.getVideoShoppingPauseTime()) ? View.GONE : View.VISIBLE);
        publicLiveInfoPort.marqueeView.setContent(publicShopLiveResult.getLivePauseNotice());
        publicLiveInfoPort.tv_working_time.setText(!publicShopLiveResult.isWorking() ? publicShopLiveResult.getWorkingTime() : "");
        publicLiveInfoPort.rl_working_time.setVisibility(!publicShopLiveResult.isWorking() ? View.VISIBLE : View.GONE);
        // A guide order id above 0 shows the guide-order icon and schedules its first-time guide
        // popup.
        publicViewTypeController.setJstGoneOrVis(publicShopLiveResult.getGuideOrderId() > 0);
        publicLiveInfoPort.img_jst.setVisibility(publicViewTypeController.isJstGoneOrVis() ? View.VISIBLE : View.GONE);
        if (publicViewTypeController.isJstGoneOrVis()) {
            jstIsVis();
        }
        publicLiveInfoPort.ll_activity_hd.setVisibility(publicShopLiveResult.isHasShopActive() ? View.VISIBLE : View.GONE);
        // The activity dialog shows on the first visit to this shop (stored time -1) or when the
        // server's update time is newer than the stored one. For example, stored 1000 and server
        // 1200 shows it and stores 1200.
        if (publicShopLiveResult.isHasShopActive()) {
            long time = SPUtils.getLong(ShopLiveActivity.this, "activityTime" + getShopId(), -1);
            if (time == -1) {
                showActivityDialog();
            } else {
                Log.e("setBasicData", "setBasicData: " + publicShopLiveResult.getActiveLastUpdateTime() + "/" + time);
                if (publicShopLiveResult.getActiveLastUpdateTime() > time) {
                    showActivityDialog();
                }
            }
        }
        publicLiveInfoPort.rl_live_activity_hd.setVisibility(publicShopLiveResult.getLiveSchedule() != null && publicShopLiveResult.getLiveSchedule().isImportantActivity() ? View.VISIBLE : View.GONE);
        ycdIsVis();
        tv_btn_fllowshop.setText(publicShopLiveResult.isFollow() ? "已关注" : "关注");
        ll_follow_shop.setVisibility(publicShopLiveResult.isFollow() ? View.GONE : View.VISIBLE);
        img_follow_shop.setBackgroundResource(publicShopLiveResult.isFollow() ? 0 : R.mipmap.icon_shop_follow);

        // An intent value "1" for shopIsLand_intent_Tag starts the screen in landscape.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shopIsLand_intent_Tag")) && getIntent().getStringExtra("shopIsLand_intent_Tag").equals("1")) {
            switchPortLaund(0);
        }
    }


    private void showActivityDialog(){
        // The shown update time is stored per shop, so the same activity does not pop up again.
        // The 10 s auto-dismiss timer is created only on the first show.
        mShopActivityDialog.showDialog(publicShopLiveResult);
        SPUtils.putLong(this,"activityTime"+getShopId(),publicShopLiveResult.getActiveLastUpdateTime());
        if(mHdTimeCount == null){
            mHdTimeCount = new HdTimeCount(10000,1000);
            mHdTimeCount.start();
        }
    }

    public void setAreaName(String name) {
        publicLiveInfoPort.tv_region_name.setText(name);
    }

    private void resetData() {//数据的重组
        // Sections are added in this order: type 0, type 1 only when the shop has coupons, then
        // the master-shop sections or the plain goods and treasure sections, then type 4 for live
        // statuses "1", "2" and "5".
        publicDataResetUtils = new DataResetUtils();
        publicDataResetUtils.addList(publicShopLiveResult, null, 0);
        if (publicShopLiveResult.isHasCounpon()) {//列表显示领款券栏目
            publicViewTypeController.setYhqGoneOrVis(true);
            publicDataResetUtils.addList(publicShopLiveResult, null, 1);
        } else {
            publicViewTypeController.setYhqGoneOrVis(false);
        }

        publicShopLiveParam.setMaestroShop(publicShopLiveResult.isMaestroShop());
        if (publicShopLiveParam.isMaestroShop()) { //是否是大师店铺
            publicDataResetUtils.addList(publicShopLiveResult, null, 5);
            publicDataResetUtils.addList((ShopLiveResult) null, publicShopLiveResult.getArtworkList(), 6);
            publicDataResetUtils.addList((ScheduleInfoResult) null, publicShopLiveResult.getGoodsList(), 2);
            publicDataResetUtils.addList((ShopLiveResult) null, publicShopLiveResult.getTreasule(), 3);
        } else {
            publicDataResetUtils.addList((ScheduleInfoResult) null, publicShopLiveResult.getGoodsList(), 2);
            publicDataResetUtils.addList((ScheduleInfoResult) null, publicShopLiveResult.getTreasule(), 3);
        }
        if (publicShopLiveResult.getLiveSchedule() != null && !TextUtils.isEmpty(publicShopLiveResult.getLiveSchedule().getSchedule_status())) {
            switch (publicShopLiveResult.getLiveSchedule().getSchedule_status()) {
                case "1":
                case "2":
                case "5":
                    // A master shop passes the whole shop result for the live row; other shops
                    // pass only the live schedule.
                    if (publicShopLiveParam.isMaestroShop()) {
                        publicDataResetUtils.addList(publicShopLiveResult, null, 4);
                    } else {
                        publicDataResetUtils.addList(publicShopLiveResult.getLiveSchedule(), null, 4);
                    }
                    break;
            }
        }
        // The adapter is built with the extra argument 215 only when a pause time is set.
        if(TextUtils.isEmpty(publicShopLiveResult.getVideoShoppingPauseTime())){
            mShopHomeAdapter = new ShopLiveAdapter(this, publicDataResetUtils.getList());
        }else{
            mShopHomeAdapter = new ShopLiveAdapter(this, publicDataResetUtils.getList(),215);
        }

        mShopHomeAdapter.setAllProductNum(publicShopLiveResult.getGoodsCount());
        mShopHomeAdapter.setAllArtProductNum(publicShopLiveResult.getArtworkCount());

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        publicLiveInfoPort.mRvPortView.setLayoutManager(linearLayoutManager);
        publicLiveInfoPort.mRvPortView.setAdapter(mShopHomeAdapter);

        // The list's scroll distance is recorded 500 ms after binding, once the list has laid out.
        // smoothPosition compares against this baseline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取recyclerview滚动的距离
                publicShopLiveParam.setRecyclerviewDistance(String.valueOf(CurrentViewUtils.getScollYDistance(publicLiveInfoPort.mRvPortView)));
            }
        },500);

        publicLiveInfoPort.mRvPortView.setRecyclerViewMventListener(new OnRecyclerViewMventListener() {
            @Override
            public boolean onMvent(int rawX, int rawY) {
                // Move events on the list are answered by CurrentViewUtils from the layout manager
                // and the raw touch point.
                return CurrentViewUtils.getCurrentViewIndex(linearLayoutManager,rawX,rawY);
             }
        });


        mShopHomeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_see_more:
                        openAllShopProduct();
                        break;
                    case R.id.ll_shoplive_content2:
                        // The live row acts by schedule status: "2" enters the live room, "1"
                        // opens the playback list, "5" opens a single playback.
                        switch (publicShopLiveResult.getLiveSchedule().getSchedule_status()) {
                            case "2":
                                startLive();
                                break;
                            case "1"://回播列表
                                enterLivePlayBack(publicShopLiveResult.getLiveSchedule(),"1");
                                break;
                            case "5"://单个回播
                                enterLivePlayBack(publicShopLiveResult.getLiveSchedule(),"5");
                                break;
                        }
                        break;
                    case R.id.iv_art_zone_shopping:
                        openAllShopProduct();
                        break;
                    case R.id.ll_art_zone_see_more:
                        mIndividualResumePopup.popuWindowArtZone(rl_multi_title,publicShopLiveResult,publicShopLiveParam.getShopPlayUrl());
                        break;
                    case R.id.ll_show_product_see_more://店铺作品
                        mArtZonePopup.popuWindowArtZone(rl_multi_title, getShopId(), publicShopLiveParam.getShopPlayUrl());
                        break;
                    case R.id.rl_shop_live_lingqu:
                        openCouponWindow();
                        break;
                }
            }
        });

        mShopHomeAdapter.setPresetListener(new OnSetPresetListener() {
            @Override
            public void onSetPreset(BaseQuickAdapter adapter, View view, int position, String type) {
                // Type "0" rows hold goods and "1" rows hold artworks. Either one aims the camera
                // at the product's preset.
                switch (type) {
                    case "0":
                        loadProductShowIndex(((GoodsList) adapter.getData().get(position)).getProductId(), true,presetErrorMsg);
                        break;
                    case "1":
                        loadProductShowIndex(((ArtWorkList) adapter.getData().get(position)).getProductId(), true,presetErrorMsg);
                        break;
                }
            }

            @Override
            public void onSetCommodityPreset(BaseQuickAdapter adapter, View view, int position, String type) {
                switch (type) {
                    case "0":
                        // Goods keep their own type; artworks always open as type 2. Both go
                        // through jumpShopDetails without a toast on a jurisdiction failure.
                        GoodsList mGoodsList = (GoodsList) adapter.getData().get(position);
                        jumpShopDetails(mGoodsList.getProductId(), mGoodsList.getType(), mGoodsList.getPresetIndex(),"0",false);
                        break;
                    case "1":
                        ArtWorkList artWorkList = (ArtWorkList) adapter.getData().get(position);
                        jumpShopDetails(artWorkList.getProductId(), 2, artWorkList.getPresetIndex(),"1",false);
                        break;
                }
            }
        });
        // The region popup is refilled with this shop's areas.
        mRegionPupup.setRegionData(publicShopLiveResult.getShoppingArea());
    }

    private void updateOpenTime(){
        // The open-time bar is hidden only when there is no pause, the shop is working, and the
        // corrected current time lies between opening and closing time. Those times are in
        // seconds, so 36000 becomes 36000000 ms before the comparison.
        long nowTime = TimeUtils.getServerAndLocalTime();
        publicLiveInfoPort.tv_living_title.setText(TextUtils.isEmpty(publicShopLiveResult.getVideoShoppingPauseTime()) ?"店铺营业时间":"暂停营业");
        publicLiveInfoPort.tv_open_time.setText(TextUtils.isEmpty(publicShopLiveResult.getVideoShoppingPauseTime())
                ?publicShopLiveResult.getWorkingTime():publicShopLiveResult.getVideoShoppingPauseTime());
        publicLiveInfoPort.rl_open_time.setVisibility(TextUtils.isEmpty(publicShopLiveResult.getVideoShoppingPauseTime())
                &&publicShopLiveResult.isWorking()&&(nowTime >= publicShopLiveResult.getShopOpeningTime()*1000L)&&(nowTime <= publicShopLiveResult.getShopClosingTime()*1000L) ?View.GONE:View.VISIBLE);
    }

    /**
     * A region on another device switches the stream to it, with jurisdiction. On the same device,
     * a pending product preset is re-applied and its list row is highlighted 500 ms later. Either
     * way the click is reported.
     */
    public void setRegionData(int position) {
        if (mRegionPupup.getAdaper() != null) {
            if (!getNewDevices().equals(mRegionPupup.getAdaper().getData().get(position).getDeviceSerial())) {
                initAreaItem(getNewDevices(), getNewChannelNo(), mRegionPupup.getAdaper().getData().get(position).getAid());
            } else {
                if(publicShopLiveParam.getShowIndex() > 0){
                    smoothPosition();
                    setProckPreset(publicShopLiveParam.getShowIndex());
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switch (publicShopLiveParam.getProduct_type()){
                                case "0":
                                    itemMove(publicShopLiveParam.getProductId());
                                    break;
                                case "1":
                                    itemZoneMove(publicShopLiveParam.getProductId());
                                    break;
                            }
                        }
                    },500);
                }

            }
            AreaClick();
        }
    }


    /**
     * Switches the stream to the tapped region's device and camera, using its area id as the
     * preset index.
     */
    public void regionItemClick(int position) {
        if (mRegionPupup.getAdaper() != null) {
            setAreaItem(mRegionPupup.getAdaper().getData().get(position).getDeviceSerial(),
                    mRegionPupup.getAdaper().getData().get(position).getCameraNo(),
                    mRegionPupup.getAdaper().getData().get(position).getAid());
        }
    }

    /**
     * Users without jurisdiction get no switch and no prompt.
     */
    private void initAreaItem(String deviceSerial, int channelNo, int aid) {
        if (isJurisdiction(false)) {
            setAreaItem(deviceSerial, channelNo, aid);
        }
    }

    public void openCouponWindow() {
        // The coupon popup is anchored to a new unattached view.
        publicCouponPopupwindow.discountCouponDia(new View(this), getShopId(), "shop");
    }

    public void openLandCouponWindow() {
        // The landscape coupon dialog opens only when the shop has coupons; otherwise a toast says
        // there are none.
        if (publicShopLiveResult.isHasCounpon()) {
            mLandCouponDialog.showCouponDialog(getShopId(),"shop");
        }else {
            ToastUtils.showToast(ShopLiveActivity.this,"该店铺暂无优惠券");
        }
    }


    public void enterLivePlayBack(ScheduleInfoResult scheduleInfoResult,String type) {
        // During an open call the user is asked first. Yes opens the playback screen and then
        // hangs up the guide call; no only closes the prompt.
        if (isOpenVoice(false)) {
            myDialog.setGone().setMsg("是否离开当前店铺，进入回放?")
                    .setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myDialog.dismiss();
                        }
                    })
                    .setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(type.equals("1")){
                                IntentUtils.intentPlayBackList(ShopLiveActivity.this, getShopId(), scheduleInfoResult);
                            }else{
                                IntentUtils.intentLiveBack(ShopLiveActivity.this, getShopId(), scheduleInfoResult);
                            }
                            hangUpGuideInvoiceCall();
                        }
                    }).show();

        } else {
            if(type.equals("1")){
                IntentUtils.intentPlayBackList(ShopLiveActivity.this, getShopId(), scheduleInfoResult);
            }else{
                IntentUtils.intentLiveBack(ShopLiveActivity.this, getShopId(), scheduleInfoResult);
            }
        }
    }

    /**
     * 商品的跳转
     *
     */
    private void jumpShopDetails(String productId, int type, int presetIndex,String jumpType,boolean isToast) {
        // Aims the camera at the product, stops and saves any recording, then opens the product
        // screen.
        loadProductShowIndex(productId,isToast,presetErrorMsg);
        stopVideoAndSaveTape();
        skipPage(productId, type, presetIndex,jumpType);
    }


    private void skipPage(String productId, int type, int presetIndex,String jumpType) {
        ShopSkipResult skipResult = new ShopSkipResult();
        // Types 1 and 2 open details (jumpType "0" product, "1" artwork), type 3 opens the
        // treasure screen with only the id, and type 4 opens the flash-sale screen. The
        // result-based screens receive the shop id, play URL, preset and this activity's class
        // name.
        switch (type) {
            case 1://商品
            case 2://作品
                skipResult.setProductId(productId);
                skipResult.setSkipClassName(getIntent().getComponent().getClassName());
                skipResult.setPlayUrl(publicShopLiveParam.getShopPlayUrl());
                skipResult.setShopId(getShopId());
                skipResult.setPresetIndex(presetIndex);
                switch (jumpType){
                    case "0":
                        setIntentDetailsForResultClass(ShoppingDetailsActivity.class, skipResult);
                        break;
                    case "1":
                        setIntentDetailsForResultClass(ArtProductActivity.class, skipResult);
                        break;
                }
                break;
            case 3://夺宝
                setIntentClass(TreasureDetailsActivity.class, productId);
                break;
            case 4://秒杀
                skipResult.setProductId(productId);
                skipResult.setSkipClassName(getIntent().getComponent().getClassName());
                skipResult.setPlayUrl(publicShopLiveParam.getShopPlayUrl());
                skipResult.setShopId(getShopId());
                skipResult.setPresetIndex(presetIndex);
                setIntentDetailsForResultClass(SeckillDetailsActivity.class, skipResult);
                break;
        }
    }


    private void itemMove(String productId){
        // Highlights the goods row for the product in the portrait list.
        mShopHomeAdapter.itemMove(productId);
    }

    private void itemZoneMove(String productId){
        // Same for the zone and live rows.
        mShopHomeAdapter.itemZoneMove(productId);
    }


    /**
     * 正在录像时停止录像并保存
     *
     */
    public void stopVideoAndSaveTape() {
        // Acts only while recording (isVideoTape false). The UI is reset only if the player
        // reports that stopping the record succeeded.
        if (!mClickType.isVideoTape()) {
            if (ZwVideoController.getInstance().getEzPlayer() != null) {
                if (ZwVideoController.getInstance().getEzPlayer().stopLocalRecord()) {
                    stopLocalVideo();
                }
            }
        }
    }

    /**
     * 停止本地录像
     *
     */
    private void stopLocalVideo() {
        // The toggle goes back to "can start", and both layouts' timers stop, since recording may
        // have started in the other orientation.
        mClickType.setVideoTape(true);
        publicViewTypeController.setVideo(false);
        if(isPort()){
            mUtilsPupup.getVideoTape().setImageResource(R.mipmap.icon_prot_lx);
        }else{
            publicLiveInfoLand.img_shoplive_videotape.setImageResource(R.mipmap.icon_video);
        }
        stopTimer(publicLiveInfoLand);
        stopTimer(publicLiveInfoPort);
        ToastUtils.getInstanc(ShopLiveActivity.this).showToast("录制结束");
    }

    private void stopTimer(LiveInfo liveInfo){
        // Hides and stops the elapsed-time chronometer of one layout.
        liveInfo.tv_timer.setVisibility(View.GONE);
        liveInfo.tv_timer.stop();
    }






    /**
     * 开启本地录像
     *
     */
    private void startVideoTape() {
        // Recording starts on a worker thread. 1004 (success) or 1005 (failure) goes to mHandler.
        if (ZwVideoController.getInstance().getEzPlayer() != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = ZwVideoController.getInstance().getEzPlayer().startLocalRecordWithFile(BitmapUtils.getVideoPath()) ? 1004 : 1005;
                    mHandler.sendMessage(msg);
                }
            }).start();
        } else {
            ToastUtils.getInstanc(ShopLiveActivity.this).showToast("视频未播放，不可录像");
        }
    }

    private void startRecordSuccess() {
        // Marks recording as running, shows the stop icon for the current orientation, and starts
        // both layouts' timers so either one is right after rotation.
        mClickType.setVideoTape(false);
        publicViewTypeController.setVideo(true);
        ToastUtils.getInstanc(ShopLiveActivity.this).showToast("录制开启");
        if(isPort()){
            mUtilsPupup.getVideoTape().setImageResource(R.mipmap.icon_prot_unlx);
        }else{
            publicLiveInfoLand.img_shoplive_videotape.setImageResource(R.mipmap.icon_unvideo);
        }
        startTimer(publicLiveInfoLand);
        startTimer(publicLiveInfoPort);
    }

    private void startTimer(LiveInfo liveInfo){
        liveInfo.tv_timer.setVisibility(View.VISIBLE);
        // The base is set to now, so minute is 0 and the format becomes "00:%s" in front of the
        // chronometer's own text.
        liveInfo.tv_timer.setBase(SystemClock.elapsedRealtime());//计时器清零
        int minute = (int) ((SystemClock.elapsedRealtime() - liveInfo.tv_timer.getBase()) / 1000 / 60);
        liveInfo.tv_timer.setFormat("0" + String.valueOf(minute) + ":%s");
        liveInfo.tv_timer.start();
    }

        /**
         * With jurisdiction, the server is told the user left and the camera is reset. An open
         * call is left, and a hang-up signal is sent if no business user ever joined. The
         * leave-browse message always goes out before the screen closes.
         */
        private void finnishShopLive(){
        if(isJurisdiction(false)){
            exitShopLive(publicShopLiveParam.getShopId());
        }

        if(isOpenVoice(false)){
            hangUpInvoiceCall();
            if(isJurisdiction(false) && TextUtils.isEmpty(publicShopLiveParam.getBusinessUserid())){
                call3004();
            }
        }
        WsManager.getInstance().sendText(SendGsonUtils.leaveBrowseShop(getShopId()));//离开直播间
        closeActivity(getIntent().getBooleanExtra("close_shop_tag",false));
    }

    /**
     * Used for invited users following the caller's area change (Area3010). Unlike setAreaItem it
     * needs no jurisdiction, reports no click and sets no preset.
     */
    public void areaItemClick(String deviceSerial,int channelNo) {
        if(deviceSerial.equals(publicShopLiveParam.getDevices())){
            return;
        }

        // After the early return above, this always stores deviceSerial.
        publicShopLiveParam.setDevices(!deviceSerial.equals(publicShopLiveParam.getDevices())?deviceSerial:"");
        // The new device is stored as "" when it is the original one, so getNewDevices falls back
        // to the original. For example, original A, switch to B stores B; switching back to A
        // stores "" and getNewDevices returns A. Channel 0 works the same way.
        publicShopLiveParam.setNewDeviceSerial(deviceSerial.equals(publicShopLiveParam.getDeviceSerial())?"":deviceSerial);
        publicShopLiveParam.setNewChannelNo(channelNo == publicShopLiveParam.getChannelNo()?0:channelNo);

        // The product dialog, the player and the stream follow the new device. Then the region
        // list and the shop list are refreshed for it.
        mAllShoppingBottomDialog.setDeviceSerial(getNewDevices());
        initEzPlayer(deviceSerial,channelNo);
        ZwVideoController.getInstance().start(getPageId());

        setArea();
        setShopData();

    }

    /**
     * Switches the stream to another device. It needs jurisdiction (prompting if missing) and does
     * nothing when the device is already current. After the refresh it reports the click and moves
     * to show_index.
     */
    public void setAreaItem(String deviceSerial,int channelNo,int show_index){
        if(!isJurisdiction(true)) return;
        if(deviceSerial.equals(publicShopLiveParam.getDevices())){
            return;
        }

        publicShopLiveParam.setDevices(!deviceSerial.equals(publicShopLiveParam.getDevices())?deviceSerial:"");
        publicShopLiveParam.setNewDeviceSerial(deviceSerial.equals(publicShopLiveParam.getDeviceSerial())?"":deviceSerial);
        publicShopLiveParam.setNewChannelNo(channelNo == publicShopLiveParam.getChannelNo()?0:channelNo);

        mAllShoppingBottomDialog.setDeviceSerial(getNewDevices());
        initEzPlayer(deviceSerial,channelNo);
        ZwVideoController.getInstance().start(getPageId());

        setArea();
        setShopData();

        AreaClick();
        setProckPreset(show_index);
    }

    /*区域点击实探收集*/
    private void AreaClick(){
        // Fire-and-forget report of the area now shown, using the current device and channel.
        RequestManager.areaClick(TransfUtil.getUserId(), getNewDevices(), getNewChannelNo(), new CommonCallback<LiveShoppingResult>() {

            @Override
            public void onSuccess(LiveShoppingResult liveShoppingResult) {

            }

            @Override
            public void onError(int errCode, String errMsg) {
            }
        });
    }


    /**
     * Without jurisdiction it stops here; isToast decides whether isJurisdiction prompts or
     * reloads. With data it fills the product card after a 1 s delay and switches area or preset
     * to the product.
     */
    public void loadProductShowIndex(String id,boolean isToast,String failMsg){
        if(!isJurisdiction(isToast)) return;

        RequestManager.getProductShowIndex(TransfUtil.getUserId(), id, new CommonCallback<ProductPresetIndexResult>() {

            @Override
            public void onSuccess(ProductPresetIndexResult data) {
                if(data != null){
                    showSpxq(id,true);
                    switchArea(data.getDeviceSerial(),data.getCameraNo(),data.getShow_index());
                } else {
                    ToastUtils.getInstanc(ShopLiveActivity.this).showToast(failMsg);
                }
            }
            @Override
            public void onError(int errCode, String errMsg) {
                // Request errors show a toast only when isToast is set.
                if(isToast){
                    ToastUtils.getInstanc(ShopLiveActivity.this).showToast(errMsg);
                }
            }
        });
    }

    /**
     * A product on another device switches the stream there with its preset. On the same device, a
     * preset runs only when show_index is above 0. The pan-tilt state is refreshed after a delay
     * in both cases.
     */
    public void switchArea(String deviceSerial,int channelNo,int show_index){
        if(!getNewDevices().equals(deviceSerial)){
            setAreaItem(deviceSerial,channelNo,show_index);
        }else {
            if(show_index > 0) {
                setProckPreset(show_index);//云台定位到商品
            }
        }

        publicYunUtils.delayedPtz();
    }

    /**
     * Aims the camera at publicShopLiveParam's product. The preset, product type and card are set
     * first, and the player is rebuilt only if the product lies on another device.
     */
    public void  setProductShowIndex(){
        RequestManager.getProductShowIndex(TransfUtil.getUserId(),publicShopLiveParam.getProductId(), new CommonCallback<ProductPresetIndexResult>() {

            @Override
            public void onSuccess(ProductPresetIndexResult data) {
                if(data != null){
                    publicShopLiveParam.setShowIndex(data.getShow_index());
                    publicShopLiveParam.setProduct_type(data.getProduct_type());
                    showSpxq(publicShopLiveParam.getProductId(),true);
                    setProckPreset(publicShopLiveParam.getShowIndex());
                    // Compared against the device currently playing, before the new device fields
                    // below are overwritten.
                    boolean areaChanged = !data.getDeviceSerial().equals(getNewDevices());
                    publicShopLiveParam.setNewChannelNo(data.getCameraNo() == publicShopLiveParam.getChannelNo()?0:data.getCameraNo());
                    publicShopLiveParam.setNewDeviceSerial(data.getDeviceSerial().equals(publicShopLiveParam.getDeviceSerial())?"":data.getDeviceSerial());
                    if(areaChanged) {//区域变化
                        initEzPlayer(getNewDevices(), getNewChannelNo());
                        ZwVideoController.getInstance().start(getPageId());
                    }
                }
            }
            @Override
            public void onError(int errCode, String errMsg) {
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(errMsg);
            }
        });
    }

    public void   setProckPreset(int index){
        // Needs jurisdiction, prompting if missing. The circle markers are cleared because the
        // view is about to move. Success refreshes the pan-tilt state after a delay, if the helper
        // still exists.
        if(!isJurisdiction(true)) return;
        drawbleUtils.removeAllDrawCircle();
        RequestManager.setPreset(App.getApplication().getToken(), getNewDevices(), getNewChannelNo(), index, new CommonCallback<AddToCartResult>() {
            @Override
            public void onError(int errCode, String errMsg) {
            }
            @Override
            public void onSuccess(AddToCartResult data) {
                if(publicYunUtils != null) {
                    publicYunUtils.delayedPtz();
                }
            }
        });
    }

    /**
     * Marks the region that matches the current device, shows its name and takes over its play
     * URL. Every other region is unchecked first.
     */
    private void setArea(){
        if(mRegionPupup.getAdaper() != null) {

            for (int i = 0; i < mRegionPupup.getAdaper().getData().size(); i++) {
                mRegionPupup.getAdaper().getData().get(i).setCheck(false);
                if(mRegionPupup.getAdaper().getData().get(i).getDeviceSerial().equals(getNewDevices())){
                    mRegionPupup.getAdaper().getData().get(i).setCheck(true);
                    setAreaName(mRegionPupup.getAdaper().getData().get(i).getArea_name());
                    publicShopLiveParam.setShopPlayUrl(mRegionPupup.getAdaper().getData().get(i).getRTMPVideoUrl());
                }
            }
            mRegionPupup.getAdaper().notifyDataSetChanged();
        }
    }


    private void setShopData(){
        // Rows of type 2 get the new device's goods list and rows of type 6 its artwork list. Then
        // the whole list is redrawn.
        RequestManager.getShopData(TransfUtil.getUserId(),getShopId(), getNewDevices(), new CommonCallback<ShopLiveResult>() {

            @Override
            public void onSuccess(ShopLiveResult data) {
                for (int i = 0; i < mShopHomeAdapter.getData().size(); i++) {
                    if(mShopHomeAdapter.getData().get(i).getItemType() == 2){
                        mShopHomeAdapter.getData().get(i).setT(data.getGoodsList());
                    }
                    if(mShopHomeAdapter.getData().get(i).getItemType() == 6){
                        mShopHomeAdapter.getData().get(i).setT(data.getArtworkList());
                    }
                }
                mShopHomeAdapter.notifyDataSetChanged();

                // Without jurisdiction, the landscape product panel, if it is visible, is also
                // refreshed.
                if(!isJurisdiction(false) &&  publicLiveInfoLand.rlLandShop != null){
                    if(publicLiveInfoLand.rlLandShop.getVisibility() == View.VISIBLE) {
                        publicLiveInfoLand.setProduct();
                    }
                }
            }
            @Override
            public void onError(int errCode, String errMsg) {}
        });
    }

    /**
     * Builds a new player for the device and channel on the shared player view and registers it
     * with ZwVideoController. Callers then call start with the page id.
     */
    public void initEzPlayer(String deviceSerial, int channelNo) {
        EzPlayerParam ezPlayerParam = new EzPlayerParam();
        ezPlayerParam.setPageId(getPageId());
        ezPlayerParam.setDeviceSerial(deviceSerial);
        ezPlayerParam.setChannelNo(channelNo);
        ezPlayerParam.setImageloading(loadImage());
        ezPlayerParam.setImageCover(coverImage());
        EzVideoPlayer ezVideoPlayer = new EzVideoPlayer(this, mCameraPlay,ezPlayerParam);
        ezVideoPlayer.setEzVideoPlayerListener(new EzVideoPlayerListener() {
            @Override
            public void onGetVideoSize(int videoWidth, int videoHeigth) {
                Log.e("onGetVideoSize","onGetVideoSize: "+videoWidth+"/"+videoHeigth);
            }

            @Override
            public void onEzVideoSuccess() {
                // When the stream plays, the operation-skill tip may appear.
                operationSkillDisplay();//操作说明
            }

            @Override
            public void onEzVideoError() {
            }
        });
        ZwVideoController.getInstance().setVideoPlayer(ezVideoPlayer).initVideoPlayer();
    }

    //操作说明
    private void operationSkillDisplay(){
        // The tip shows until the user has opened it once, which clears the stored flag.
        publicLiveInfoPort.rl_operation_skill.setVisibility((Boolean) SPUtils.get(this,"operation_skill",true)?View.VISIBLE:View.GONE);
    }

    public void startCzPlayer(){
        // Plays the game demo under its own page id on the landscape demo view, so the camera
        // player can be restarted on its own afterwards.
        QnPlayerParam qnPlayerParam = new QnPlayerParam();
        qnPlayerParam.setPageId(pageIdVideo);
        qnPlayerParam.setUrl(videoUrl);
        qnPlayerParam.setOrientation("1");
        QnVideoPlayer qnVideoPlayer = new QnVideoPlayer(this, publicLiveInfoLand.plv_caozuojiqiao,qnPlayerParam,null);
        qnVideoPlayer.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int videoWidth, int videoHeight) {

            }
        });
        ZwVideoController.getInstance().setVideoPlayer(qnVideoPlayer).initVideoPlayer().start(pageIdVideo);
    }

    private void setVideoViewData(int videoWidth,int videoHeight){
        rlVideoLayout.setLayoutParams(VideoScreenUtils.getRVideoViewData(this, videoWidth, videoHeight));//设置主播端size
        publicLiveInfoPort.rl_land_video_up.setLayoutParams(VideoScreenUtils.getLVideoViewData(this, videoWidth, videoHeight));//设置买家端size
    }

    private void setRootView(){
        // Sets both the main container and the portrait overlay to the available height computed
        // in initView.
        rlVideoLayout.setLayoutParams(VideoScreenUtils.getRRootViewHeight(mRootViewHeight));//拉小主播端的视频size
        publicLiveInfoPort.rl_land_video_up.setLayoutParams(VideoScreenUtils.getLRootViewHeight(mRootViewHeight));//拉小买家端的视频size
    }

    private void setSmallVideo(){
        flSurfaceAddview.setLayoutParams(VideoScreenUtils.getRRootViewHeight(154));//画中画大小
    }

    private void setVideoFullScreen(int videoWidth,int videoHeight){
        // Portrait fits the stream's aspect into the available height; landscape fills the screen
        // with it.
        if(isPort()){
            mCameraPlay.setLayoutParams(VideoScreenUtils.getVideoHeight(this,videoWidth,videoHeight,mRootViewHeight));
        }else {
            mCameraPlay.setLayoutParams(VideoScreenUtils.getShopLiveVideoFullScreen(this,videoWidth,videoHeight));
        }
    }

    private void setSmallVideoFullScreen(int smallwidth,int imallHeight,int mRootViewHeight){
        mCameraPlay.setLayoutParams(VideoScreenUtils.getVideoHeight(this,smallwidth,imallHeight,mRootViewHeight));
    }


    /**
     * 是否需要智能定位
     */
    public void smoothPosition() {
        // Scrolls the list back to the top only when its current scroll differs from the baseline
        // recorded after binding.
        if (publicShopLiveParam.getRecyclerviewDistance() != null &&
                !publicShopLiveParam.getRecyclerviewDistance().equals(String.valueOf(CurrentViewUtils.getScollYDistance(publicLiveInfoPort.mRvPortView)))) {
            publicLiveInfoPort.mRvPortView.smoothScrollToPosition(0);
        }
    }

    @Override
    protected int getContentView() {
        // Keeps the screen on while the live view is open. The base class calls this before
        // setting the layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_new_shop_live;
    }

    public void callShoppingGuide(String friendId) {
        // If a call already exists, no second one is created; its joined state is re-applied
        // instead.
        if (!VoiceRtcController.getInstance().isIdel()) {//通话存在
            joinSuccess();
            return;
        }
        this.mFriendId = friendId;
        if (EasyPermissions.hasPermissions(this, checkPerms)) {
            loadingDialogManager.show();
            // An empty friend id creates a one-to-one call; otherwise a call that includes the
            // friend.
            if (TextUtils.isEmpty(friendId)) {//单人通话
                VoiceRtcController.getInstance().create(getNewDevices(), TransfUtil.getUserId());
            } else {//多人通话
                VoiceRtcController.getInstance().create(getNewDevices(), TransfUtil.getUserId(), friendId);
            }
        } else {
            // Without the microphone permission it is requested and an explanation dialog is
            // shown. onPermissionsGranted continues the call with the stored friend id.
            EasyPermissions.requestPermissions(this, callPermissionDesc, 0, checkPerms);
            mPrivacyMsgDialog.show();
            mPrivacyMsgDialog.setText("麦克风权限使用说明", "实现语音识别或者语音交互功能");
        }
    }

    private void joinVoice() {
        // Joins the current device's room, or asks for the microphone first. onPermissionsGranted
        // joins because isClickCalling is false.
        if (EasyPermissions.hasPermissions(this, checkPerms)) {
            VoiceRtcController.getInstance().join(getNewDevices(), TransfUtil.getUserId());
        } else {
            EasyPermissions.requestPermissions(this, joinPermissionDesc, 0, checkPerms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.e("VoiceRtcController", "onPermissionsGranted: ");
        // Whether to create or join depends on isClickCalling. The stored friend id is cleared
        // after a create.
        if (EasyPermissions.hasPermissions(this, checkPerms)) {
            if (isClickCalling) {
                loadingDialogManager.show();
                if (TextUtils.isEmpty(mFriendId)) {//单人通话
                    VoiceRtcController.getInstance().create(getNewDevices(), TransfUtil.getUserId());
                } else {//多人通话
                    VoiceRtcController.getInstance().create(getNewDevices(), TransfUtil.getUserId(), mFriendId);
                }
                mFriendId = "";
            } else {//加入通话
                VoiceRtcController.getInstance().join(getNewDevices(), TransfUtil.getUserId());
            }
            mPrivacyMsgDialog.dismiss();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.e("VoiceRtcController", "onPermissionsDenied: ");
        // The denial toast explains the request that was refused, calling or joining.
        ToastUtils.getInstanc(this).showToast(isClickCalling ? callPermissionDesc : joinPermissionDesc);
        mPrivacyMsgDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        Log.e("VoiceRtcController", "onRequestPermissionsResult: ");
        mPrivacyMsgDialog.dismiss();
    }

    private void hangUpInvoiceCall() {
        // Leaves the RTC room. The room-left callback then does the server notification and the UI
        // reset.
        VoiceRtcController.getInstance().leave();
    }

    private void hangUpGuideInvoiceCall() {
        // Removes the business user from the call and resets the local call state. Users with
        // jurisdiction also send the hang-up signal.
        VoiceRtcController.getInstance().friendLeave(publicShopLiveParam.getBusinessUserid());//挂断更换的导购
        leaveRoomSuccess();
        if(isJurisdiction(false)){
            call3004();
        }
    }

    /**
     * Restores the portrait layout after rotation. The title, banner, margins and every piece of
     * call and quality state are re-applied from the shared flags. A running demo video is swapped
     * back to the camera, landscape popups are closed and cleared, and the remote window moves
     * into the portrait container.
     */
    private void isPortMethod(LiveInfo liveInfo) {
        //退出全屏
        FullUtils.isFull(ShopLiveActivity.this, false);
        FloatWindowController.getInstance().isVisibleFloat();
        rl_multi_title.setVisibility(View.VISIBLE);
        if (getShopId().equals("276") && isVisFlImg) {
            rl_fl_root.setVisibility(View.VISIBLE);
        }
        if (isPlay){
            ZwVideoController.getInstance().release(pageIdVideo);
            ZwVideoController.getInstance().start(getPageId());
        }
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) rl_queue_list.getLayoutParams();
        layoutParams1.topMargin = 20;
        layoutParams1.rightMargin = 20;
        layoutParams1.gravity = Gravity.RIGHT;
        rl_queue_list.setLayoutParams(layoutParams1);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragment_spxq.getLayoutParams();
        layoutParams.topMargin = 10;
        layoutParams.leftMargin = 10;
        layoutParams.gravity = Gravity.LEFT;
        fragment_spxq.setLayoutParams(layoutParams);
        setFriendBridge();
        liveInfo.img_bm.setImageResource(isMute ? R.mipmap.img_bm : R.mipmap.img_km);
        liveInfo.ll_root_mute.setVisibility(isMuteVisOrGone ? View.VISIBLE : View.GONE);
        liveInfo.rl_shoplive_voice.setClickable(publicViewTypeController.isClickable());
        liveInfo.rl_shoplive_voice.setAlpha(publicViewTypeController.isClickable() ? 1f : 0.5f);
        liveInfo.img_shoplive_quality.setImageResource(publicViewTypeController.getQualityImg());
        liveInfo.img_control_talk.setImageResource(publicViewTypeController.getCallShopImg());
        liveInfo.img_mute.setVisibility(publicViewTypeController.isMutePortGoneOrVis() ? View.VISIBLE : View.GONE);
        liveInfo.img_mute.setImageResource(mClickType.getmLiveType().isMute() ? R.mipmap.icon_unmute : R.mipmap.icon_mute);

        if (publicLandAllProductPopup!=null){
            publicLandAllProductPopup.closeShoppingPopup();
        }
        publicLiveInfoLand.nullLandPopup();
        publicLiveInfoLand.nullLandDialog();

        // The remote surface is removed from the landscape container before it is re-added here,
        // since a view can be in only one parent.
        publicLiveInfoLand.prot_surface_small.removeView(mWindowCameraPlay);
        if (publicViewTypeController.isVisOrGoneWindow()) {
            liveInfo.prot_surface_small.addView(mWindowCameraPlay);
        }
        liveInfo.ll_prot_surface_small.setVisibility(publicViewTypeController.isVisOrGoneWindow() ? View.VISIBLE : View.GONE);
        liveInfo.img_jst.setVisibility(publicViewTypeController.isJstGoneOrVis() ? View.VISIBLE : View.GONE);
        if (publicViewTypeController.isJstGoneOrVis()){
            jstIsVis();
        }
    }


    /**
     * Builds the landscape layout after rotation. Pattern 1 (game) shows the game layout, hides
     * follow and share, and stops after setting the mute and small-window state. Pattern 0 builds
     * the landscape popups, rewires their listeners and re-applies the shared call, quality and
     * follow state.
     */
    private void isLandMethod(LiveInfo liveInfo) {
        //设置全屏
        FullUtils.isFull(ShopLiveActivity.this, true);
        FloatWindowController.getInstance().setbackStageGone();

        rl_multi_title.setVisibility(View.GONE);
        rl_fl_root.setVisibility(View.GONE);

        liveInfo.fl_game_layout.setVisibility(defaultPattern == 0 ? View.GONE : View.VISIBLE);
        liveInfo.ll_follow_land.setVisibility(defaultPattern == 1 ? View.GONE : View.VISIBLE);
        liveInfo.ll_share_land.setVisibility(defaultPattern == 1 ? View.GONE : View.VISIBLE);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragment_spxq.getLayoutParams();
        layoutParams.topMargin = 120;
        layoutParams.leftMargin = getStatusBarHeight(this) + 10;
        layoutParams.gravity = Gravity.LEFT;
        fragment_spxq.setLayoutParams(layoutParams);

        if (mGameInfo != null) {
            GlideUtils.loadSizeImage(ShopLiveActivity.this, mGameInfo.getPicture(), liveInfo.img_picture_hdtz);
            // A user's first game plays the demo video before the game.
            if (mGameInfo.getUserInfo().isFirstGame()) {
                startVideoCz(liveInfo);
            }
        }

        if (defaultPattern == 1) {
            llLandShoppingInfo.setVisibility(View.GONE);
        }
        liveInfo.img_bm.setImageResource(isMute ? R.mipmap.img_bm : R.mipmap.img_km);
        liveInfo.ll_root_mute.setVisibility(isMuteVisOrGone ? View.VISIBLE : View.GONE);
        liveInfo.ll_prot_surface_small.setVisibility(defaultPattern == 0 && publicViewTypeController.isVisOrGoneWindow() ? View.VISIBLE : View.GONE);
        if (defaultPattern == 1) return;
        liveInfo.fl_fuceng.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) rl_queue_list.getLayoutParams();
        layoutParams1.topMargin = 150;
        layoutParams1.rightMargin = getStatusBarHeight(this) + 100;
        layoutParams1.gravity = Gravity.RIGHT;
        rl_queue_list.setLayoutParams(layoutParams1);

        // The remote surface is kept above the main player so the small window stays visible in
        // fullscreen.
        mWindowCameraPlay.setZOrderOnTop(true);
        mWindowCameraPlay.setZOrderMediaOverlay(true);
        mCameraPlay.setZOrderOnTop(false);
        mCameraPlay.setZOrderMediaOverlay(false);

        // The landscape-only popups are built on every entry into pattern 0. Only the product list
        // and share popups reuse an earlier instance.
        initLandClassfication();

        initLandProductPopupWindow();

        initLandSharePopupWindow();

        initLandDiscountPopup();

        liveInfo.showBtnPopup();

        liveInfo.showPopup();

        initYunTai(liveInfo);
        initPopupClickFuncation(liveInfo);
        initLiveInfoBtnTouchFunction(liveInfo);

        liveInfo.img_shoplive_videotape.setImageResource(publicViewTypeController.isVideo() ? R.mipmap.icon_unvideo : R.mipmap.icon_video);
        liveInfo.img_shoplive_quality.setImageResource(publicViewTypeController.getQualityImg());
        liveInfo.img_control_talk.setImageResource(publicViewTypeController.getCallShopImg());
        liveInfo.img_mute.setImageResource(mClickType.getmLiveType().isMute() ? R.mipmap.icon_unjydg : R.mipmap.icon_jydg);

        liveInfo.rl_shoplive_voice.setClickable(publicViewTypeController.isClickable());
        liveInfo.rl_shoplive_voice.setAlpha(publicViewTypeController.isClickable() ? 1f : 0.5f);
        liveStauts();
        publicLiveInfoPort.prot_surface_small.removeView(mWindowCameraPlay);
        if (publicViewTypeController.isVisOrGoneWindow()) {
            liveInfo.prot_surface_small.addView(mWindowCameraPlay);
        }
        GlideUtils.loadCircleImage(ShopLiveActivity.this, publicShopLiveResult.getShopLogo(), publicLiveInfoLand.land_shop_logo);
        liveInfo.land_shop_name.setText(publicShopLiveResult.getShopName());
        liveInfo.land_shop_address.setText(publicShopLiveResult.getAddress());
        liveInfo.land_tv_btn_fllowshop.setText(publicShopLiveParam.isFollow() ? "已关注" : "+关注");
        liveInfo.ll_follow_shop.setBackgroundResource(publicShopLiveParam.isFollow() ? R.drawable.bg_title_guanzhu : R.drawable.bg_title_shophomepage);

        setFriendBridge();
    }

    private void initPopupClickFuncation(LiveInfo liveInfo) {
        // Wires the landscape control popup buttons (record, picture, voice, quality, showcase,
        // mute) to a new monitor with the shared callbacks.
        mFunctionCliskListener = new FunctionClickMonitor(this, liveInfo);
        liveInfo.rl_shoplive_videotape.setOnClickListener(mFunctionCliskListener);
        liveInfo.rl_shoplive_picture.setOnClickListener(mFunctionCliskListener);
        liveInfo.rl_shoplive_voice.setOnClickListener(mFunctionCliskListener);
        liveInfo.rl_shoplive_quality.setOnClickListener(mFunctionCliskListener);
        liveInfo.img_showcase.setOnClickListener(mFunctionCliskListener);
        liveInfo.img_mute.setOnClickListener(mFunctionCliskListener);
        initFunctionListener(mFunctionCliskListener);
    }

    private void startVideoCz(LiveInfo liveInfo) {

        // Hides the game layout, stops the camera player and plays the demo under its own page id.
        // onGbVideo undoes this.
        isPlay = true;
        liveInfo.fl_game_layout.setVisibility(View.GONE);
        liveInfo.fl_land_first_open_shop.setVisibility(View.VISIBLE);
        ZwVideoController.getInstance().stop(getPageId());
        startCzPlayer();
        liveInfo.fl_fuceng.setVisibility(View.GONE);
    }

    /**
     * isPort and isLand read the current configuration; both are false for an undefined
     * orientation.
     */
    public boolean isPort() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean isLand() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }


    public void switchPortLaund(int pattern) {
        // The pattern is stored before the rotation request, so isLandMethod and
        // onConfigurationChanged see it. The opposite of the current orientation is requested.
        defaultPattern = pattern;

        // 判断当前屏幕方向
        boolean isPort = isPort();
        setRequestedOrientation(isPort ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 处理横竖屏切换跟布局变化
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (fl_info_layout != null) {
            fl_info_layout.removeAllViews();
        }

        if (isLand()) {
            fl_info_layout.addView(publicLiveInfoLand.content());
            isLandMethod(publicLiveInfoLand);
        } else if (isPort()) {
            fl_info_layout.addView(publicLiveInfoPort.content());
            isPortMethod(publicLiveInfoPort);
        }

        setRootView();

        setVideoSize();

        publicDrawRelaLayout.setVisibility(defaultPattern == 1 ? View.GONE : View.VISIBLE);

        if (defaultPattern == 1) return;

        // With jurisdiction, the current pan-tilt position is fetched again for the new layout.
        if (isJurisdiction(false)) {
            publicYunUtils.getPtz(false);
        }


    }

    private void setVideoSize() {
        // The aspect comes from the stream: 16:9 for standard video, 4:3 otherwise. Nothing
        // happens before the first jurisdiction reply.
        if (mVideoResult != null) {
            if (mVideoResult.isStandardVideo()) {
                setVideoFullScreen(16, 9);
            } else {
                setVideoFullScreen(4, 3);
            }
        }
    }

    /**
     * During an answered call the session is extended without asking. Otherwise the user chooses
     * to leave (0) or continue (1).
     */
    private void isGd() {
        if (mClickType.getmLiveType().isMerchantsAnswer()) {
            inserOperaTime(1);
        } else {
            myDialog.setGone().setMsg("是否继续逛店？").setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inserOperaTime(0);
                }
            }).setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inserOperaTime(1);
                }
            }).show();
        }
    }

    private void inserOperaTime(final int val) {
        // The choice is sent to the server. 0 shows the leave toast and closes the session. 1
        // restarts the session timer and bar from the returned operating_time, or does nothing if
        // it is missing. A request error closes the session.
        RequestManager.insertOperationTime(TransfUtil.getUserId(), getShopId(), val, new CommonCallback<VideoResult>() {
            @Override
            public void onSuccess(VideoResult result) {

                switch (val) {
                    case 0:
                        new CustomToastUtil(ShopLiveActivity.this, R.layout.custom_untoast_layout, "").show();
                        finnishShopLive();
                        break;
                    case 1:
                        if (result == null || TextUtils.isEmpty(result.getOperating_time())) return;
                        mShopTimeCount.cancel();
                        if (isPort()) {
                            publicLiveInfoPort.mCproress.setProgress(Integer.parseInt(result.getOperating_time()));
                        } else {
                            if (publicLiveInfoLand.mCproress != null) {
                                publicLiveInfoLand.mCproress.setProgress(Integer.parseInt(result.getOperating_time()));
                            }
                        }
                        // For example, operating_time "300" gives new ShopTimeCount(300000, 1000),
                        // after the old timer was cancelled.
                        mShopTimeCount = new ShopTimeCount(Long.parseLong(result.getOperating_time()) * 1000, 1000);//参数依次为总时长,和计时的时间间隔
                        mShopTimeCount.start();
                        break;
                }
            }

            @Override
            public void onError(int code, String message) {
                finnishShopLive();
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
            }
        });
    }

    private void insertQueue() {
        // Joins the shop's queue, re-sends the enter-browse message and reloads the user's queue
        // state.
        RequestManager.insertQueue(this, TransfUtil.getUserId(), getShopId(), new CommonCallback<LineUpPerponResult>() {
            @Override
            public void onSuccess(LineUpPerponResult result) {
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("加入排队成功");
                WsManager.getInstance().sendText(SendGsonUtils.enterBrowseShop(getShopId()));
                LineUpUtils.getInstance().loadUserLineUp(ShopLiveActivity.this, true);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
            }
        });
    }


    @Override
    public void onDestroy() {
        // Tears down everything the activity started: ring tone, EventBus registration, toasts,
        // the RTC engine, the phone service, the session timer and every dialog and popup that may
        // still be showing. The ShopLiveLineUp event is posted before unregistering.
        super.onDestroy();
        stopMusic();
        EventBus.getDefault().post("ShopLiveLineUp");
        EventBus.getDefault().unregister(this);
        ToastUtils.getInstanc(this).destory();
        VoiceRtcController.getInstance().destroy();
        stopService(mIntent);
        publicYunUtils = null;
        if (mShopTimeCount != null) {
            mShopTimeCount.cancel();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }


        if (mAllShoppingBottomDialog != null) {
            mAllShoppingBottomDialog.closeAllShopping();
        }

        if (publicLandAllProductPopup != null && publicLandAllProductPopup.getLandPopupWindow() != null) {
            publicLandAllProductPopup.getLandPopupWindow().dismiss();
        }
        if (mLandClassifcationPopup!=null && mLandClassifcationPopup.getLandPopupWindow()!=null){
            mLandClassifcationPopup.getLandPopupWindow().dismiss();
        }
        if (attributesPopupWindow!=null ){
            attributesPopupWindow.getPopupWindow().dismiss();
        }
        if (mAttributesPopupDzWindow!=null){
            mAttributesPopupDzWindow.getPopupWindow().dismiss();
        }

        DialogUtils.popupDismiss(mInviteFriendsPopup.getPopupWindow(), publicLiveInfoLand.getPopupWindow(),publicCouponPopupwindow.getPopupWindow());
        DialogUtils.dialogDismiss(publicLandShareDialog, mShareDialog, mRedEnvelopesDialog, mLandCouponDialog, mShopActivityDialog, loadingDialogManager,myDialog.getDialog(), publicLiveInfoLand.getBtnDialog(),mLandRewardDialog,mPrivacyMsgDialog);
    }

    @Override
    public void finish() {
        super.finish();
        // The shop id registered by getShopId is removed from ShopLiveController when the screen
        // finishes.
        ShopLiveController.getInstance().removeShopId();
    }

    @Override
    public void onResume() {
        // Each return refreshes the cart badge and the guide-order icon. The callback flag is set
        // after the request starts and is read only when the reply arrives, so this refresh does
        // not open the order page.
        super.onResume();
        shopCartRed();
        getShopNewestOrder();
        publicShopLiveParam.setOrderCallback(true);
        publicShopLiveParam.setFristPlay(true);
    }

    private void shopCartRed() {
        // Shows the red dot when the cart holds at least one item. Errors leave the badge
        // unchanged.
        RequestManager.getShopCartNumber(this, TransfUtil.getUserId(), publicShopLiveParam.getShopId(), new CommonCallback<ShopCartNumResult>() {
            @Override
            public void onSuccess(ShopCartNumResult shopCartNumResult) {
                if (shopCartNumResult != null) {
                    publicLiveInfoPort.shopcart_red.setVisibility(shopCartNumResult.getCartNum() > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * Returns "" for a missing id. A non-empty id is also registered with ShopLiveController on
     * every call.
     */
    private String getShopId() {
        if (TextUtils.isEmpty(publicShopLiveParam.getShopId())) {
            return "";
        }
        ShopLiveController.getInstance().setShopId(publicShopLiveParam.getShopId());
        return publicShopLiveParam.getShopId();
    }

    /**
     * Gives "" instead of null for the request in loadVideoData.
     */
    private String getMark() {
        if (publicShopLiveParam.getMark() == null) {
            return "";
        }
        return publicShopLiveParam.getMark();
    }

    private boolean isCallDG() {
        // True only on the first check after the screen opens, and only with a call id from the
        // intent. Every check clears isFirstOpen.
        if (!TextUtils.isEmpty(callId) && isFirstOpen) {
            isFirstOpen = false;
            return true;
        }
        isFirstOpen = false;
        return false;
    }

    private boolean isPlayGame() {
        // True only on the first check, and only when the playgame_intent_Tag extra is set.
        if (getIntent().getBooleanExtra("playgame_intent_Tag", false) && isFristPlayGame) {
            isFristPlayGame = false;
            return true;
        }
        isFristPlayGame = false;
        return false;
    }

    private boolean isOpenVoice(boolean hint) {
        // Reports whether a voice call is open; hint adds the in-call toast.
        if (mClickType.getmLiveType().isOpenVoice()) {
            if (hint) {
                ToastUtils.getInstanc(this).showToast("正在通话中");
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean isCallBusinessUsers() {
        return mClickType.getmLiveType().isMerchantsAnswer();
    }

    /**
     * Returns the stored grant without prompting. With hint, a stored refusal message is shown.
     * Otherwise a non-invited user triggers a new jurisdiction request that keeps the current
     * stream, and an invited user gets a no-permission toast. The result is still false in every
     * branch except the grant.
     */
    public boolean isJurisdiction(boolean hint) {
        Log.e("isJurisdiction", "isJurisdiction: " + hint);
        if (publicShopLiveParam.isJurisdiction()) {
            return true;
        }
        if (hint) {
            if (!TextUtils.isEmpty(publicShopLiveParam.getShopMsg())) {
                ToastUtils.getInstanc(this).showToast(publicShopLiveParam.getShopMsg());
                return false;
            }
            if (!isInvitedUsers()) {
                isImOpenShop = false;
                loadVideoData();
            } else {
                ToastUtils.getInstanc(this).showToast("暂无操作权限");
            }
        }
        return false;
    }

    public boolean isVideoNetWorkGood() {
        return isVideoNetWorkGood;
    }

    public void setVideoNetWorkGood(boolean videoNetWorkGood) {
        isVideoNetWorkGood = videoNetWorkGood;
    }

    public String getNewDevices() {
        // The device switched to, if any, else the original device, else "". For example, new ""
        // and original "A" give "A".
        return publicShopLiveParam.getNewDeviceSerial().equals("")
                ? TextUtils.isEmpty(publicShopLiveParam.getDeviceSerial()) ? "" : publicShopLiveParam.getDeviceSerial()
                : publicShopLiveParam.getNewDeviceSerial();
    }

    public int getNewChannelNo() {
        // A new channel of 0 means none was chosen, so the original channel is used.
        return publicShopLiveParam.getNewChannelNo() == 0 ? publicShopLiveParam.getChannelNo()
                : publicShopLiveParam.getNewChannelNo();
    }

    public void callsetpreat(String productId) {
        // Starts a guide call and aims the camera at the product, unless a call is already open.
        if (isOpenVoice(true)) {
            return;
        }
        isClickCalling = true;
        callShoppingGuide("");
        publicShopLiveParam.setProductId(productId);
        setProductShowIndex();
    }

    private boolean isInvitedUsers() {
        return publicShopLiveParam.isInvitedUsers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue eventBusValue) {
        if (eventBusValue != null && eventBusValue.getType() != null) {
            switch (eventBusValue.getType()) {
                case "ShopLiveArtCall":
                    if (mArtZonePopup != null) {
                        mArtZonePopup.closeArtZone();
                    }
                    // Art-zone calls aim the camera at the product without a prompt, and start a
                    // guide call if none is open.
                    if (isJurisdiction(false)) {
                        loadProductShowIndex(eventBusValue.getValue(), false, presetErrorMsg);
                        if (!isOpenVoice(true)) {
                            callShoppingGuide("");
                        }
                    }
                    break;
                case "ShopLiveFinnish2004":
                case "JumpLive":
                    finnishShopLive();
                    break;
                case "ShopLiveCallBussiness":
                case "LineUp2003":
                    // Leaves the current shop and loads the shop named in the event.
                    resetLoadData(eventBusValue, true);
                    break;
                case "Area3010":
                    if (isInvitedUsers()) {
                        // Invited users follow the caller's area change. The camera number arrives
                        // as text and is parsed to an int.
                        AreaJson areaJson = GsonBuild.getInstance().buildGson().fromJson(eventBusValue.getValue(), AreaJson.class);
                        areaItemClick(areaJson.getDeviceSerial(), Integer.parseInt(areaJson.getCameraNo()));
                    }
                    break;
                case "CALLERROR":
                    loadingDialogManager.dismiss();
                    break;
                case "loadVideo":
                    loadVideoData();
                    break;
                case "setPresetandcall":
                    // Forces the automatic guide call on the next jurisdiction reply, closes the
                    // product list, and reloads without the exit notification.
                    isFirstOpen = true;
                    callId = "call";
                    if (mAllShoppingBottomDialog != null) {
                        mAllShoppingBottomDialog.closeAllShopping();
                    }
                    resetLoadData(eventBusValue, false);
                    // falls through to set the preset as well
                case "setPreset":
                    publicShopLiveParam.setProductId(eventBusValue.getProductId());
                    setProductShowIndex();
                    break;
                case "backTop":
                case "closeShopAllShopping":
                    mAllShoppingBottomDialog.closeAllShopping();
                    break;
                case "Close2004":
                    shiquJur();
                    break;
                case "socket":
                    dispatchMsg(eventBusValue.getLiveMsg());
                    break;
                case "eventNetNotGood":
                    setVideoNetWorkGood(false);
                    break;
                case "eventNetgood":
                    setVideoNetWorkGood(true);
                    break;
                case "Jst2010":
                    // The guide order exists, so the icon is shown in the current layout, along
                    // with the first-time portrait guide.
                    publicViewTypeController.setJstGoneOrVis(true);
                    if (isPort()) {
                        publicLiveInfoPort.img_jst.setVisibility(View.VISIBLE);
                        jstIsVis();
                    } else {
                        publicLiveInfoLand.setTvLandBtnJst();
                    }
                    break;
                case "Jst2011":
                    // Refreshes the guide-order icon without opening the order page.
                    publicShopLiveParam.setOrderCallback(true);
                    getShopNewestOrder();
                    break;
                case "gameInfo":
                    getGameInfo();
                    break;
                case "lineUpShopping":
                    if (isLand()) {
                        alertLandProduct();
                    } else {
                        openAllShopProduct();
                    }
                    break;
                case "shoppingdetatoshoplive":
                    // Users who already have jurisdiction ignore this event. Others reload the
                    // shop named in it.
                    if (isJurisdiction(false)) {
                        return;
                    }
                    resetLoadData(eventBusValue, true);
                    break;
                case "socketerror":
                    // Only socket error code 9001 hangs up the guide call.
                    if (eventBusValue.getCode() == 9001) {
                        hangUpGuideInvoiceCall();
                    }
                    break;
                case "shopcartvis":
                    publicLiveInfoPort.shopcart_red.setVisibility(View.VISIBLE);
                    ToastUtils.getInstanc(this).showToast(eventBusValue.getValue() + "加入购物车成功");
                    break;
                case "idel":
                    // The phone events switch the local microphone back on when idle and mute it
                    // while ringing.
                    VoiceRtcController.getInstance().muteLocalAudio(false);
                    break;
                case "callring":
                    VoiceRtcController.getInstance().muteLocalAudio(true);
                    break;
                default:
                    break;
            }
        }
    }

    private void dispatchMsg(LiveMsg liveMsg) {
        // Socket messages: losing rights drops jurisdiction, a supplier hang-up ends the call, a
        // pick-up stops the call timeout, and the browse count updates the label.
        if (liveMsg.getType() != null) {
            Log.e("onGetMessage1", liveMsg.getType());
            switch (liveMsg.getType()) {
                case "shop_delAuthority":
                    shiquJur();
                    break;
                case "shop_callSupplierHangUp":
                    hangUpGuideInvoiceCall();
                    break;
                case "shop_callPickUp":
                    if (mCallTimeCount != null) {
                        mCallTimeCount.cancel();
                        mCallTimeCount = null;
                    }
                    break;
                case "browseShopUserNum":
                    getQueueOnline(liveMsg.getNum());
                    break;
                case "online":
                default:
                    break;
            }
        }
    }

    private void shiquJur() {
        // Drops the rights: a fresh parameter object keeps only the shop id, the session timer
        // stops with the bar at 0, and an answered call is left.
        new CustomToastUtil(this, R.layout.custom_untoast_layout, "").show();
        String shopId = publicShopLiveParam.getShopId();
        publicShopLiveParam = new ShopLiveParam();
        publicShopLiveParam.setShopId(shopId);
        if (mShopTimeCount != null) {
            mShopTimeCount.cancel();
            publicLiveInfoPort.mCproress.setProgress(0);
        }
        if (mClickType.getmLiveType().isMerchantsAnswer()) {
            hangUpInvoiceCall();
        }
    }

    private void resetLoadData(EventBusValue eventBusValue, boolean isExit) {
        // Switches to another shop within this screen. Optionally the server is told the old shop
        // was left, a new player and overlay replace the old ones, and the parameters are reset to
        // the new shop id and mark. Then jurisdiction is requested again with a full stream load.
        loadingDialogManager.show();
        if (isExit && isJurisdiction(false)) {
            exitShopLive(publicShopLiveParam.getShopId());
        }
        // A new player instance is created, so videoLayoutAddView and addDrawRelaLayout below
        // attach to it rather than to the old one.
        mCameraPlay = new PLVideoView(this);
        videoLayoutAddView();
        addDrawRelaLayout();
        publicShopLiveParam = new ShopLiveParam();
        if (mClickType.getmLiveType().isMerchantsAnswer()) {
            hangUpInvoiceCall();
        }
        publicShopLiveParam.setShopId(!TextUtils.isEmpty(eventBusValue.getValue()) ? eventBusValue.getValue() : "");
        publicShopLiveParam.setMark(!TextUtils.isEmpty(eventBusValue.getMark()) ? eventBusValue.getMark() : "");
        ShopLiveController.getInstance().setShopId(publicShopLiveParam.getShopId());
        isImOpenShop = true;
        loadVideoData();
    }

    private void jstIsVis() {
        // After 500 ms, and only in portrait, the guide popup points at the guide-order icon. This
        // happens once per install, through the stored flag.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isPort() && (boolean) SPUtils.get(ShopLiveActivity.this, "fristJstVis", true)) {
                    ShopLiveguidePupup shopLiveguidePupup = new ShopLiveguidePupup(ShopLiveActivity.this);
                    shopLiveguidePupup.initPopupWindowMeny();
                    shopLiveguidePupup.popuWindowEject(publicLiveInfoPort.img_jst);
                    SPUtils.put(ShopLiveActivity.this, "fristJstVis", false);
                }
            }
        }, 500);
    }

    private void ycdIsVis() {
        // The origin icon follows the shop's production-environment flag, which is also stored for
        // rotation.
        publicViewTypeController.setYcdGoneOrVis(publicShopLiveResult.isProductionEnvironment());
        publicLiveInfoPort.img_ycd.setVisibility(publicViewTypeController.isYcdGoneOrVis() ? View.VISIBLE : View.GONE);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the shop from portrait. From landscape it only returns to portrait. The key
        // is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPort()) {
                exitShopLive();
            } else {
                switchPortLaund(0);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exitShopLive() {
        // Users with neither jurisdiction nor an open call leave at once. Anyone else confirms
        // first; "no" does nothing.
        if (!publicShopLiveParam.isJurisdiction() && !isOpenVoice(false)) {
            finnishShopLive();
        } else {
            myDialog.setGone().setMsg("是否退出当前店铺？").setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finnishShopLive();
                }
            }).show();
        }
    }


    @Override
    protected boolean isTitle() {
        // The activity draws its own title bar, so the base class gets false.
        return false;
    }


    public void cancelHdTime() {
        // Lets other code stop the activity-dialog auto-dismiss timer.
        if (mHdTimeCount != null) {
            mHdTimeCount.cancel();
        }
    }

    @Override
    public void OnItemClick(String content) {

    }

    /**
     * Static so it does not keep the activity alive. Each message checks that the activity still
     * exists before touching it.
     */
    private static class NoLeakHandler extends Handler {
        private final WeakReference<ShopLiveActivity> mActivity;

        public NoLeakHandler(ShopLiveActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShopLiveActivity activity = mActivity.get();
            switch (msg.what) {
                case 0:
                    if (activity != null) {
                        // obj holds the quality icon id boxed by setLevel, read back through
                        // toString. Level 0 highlights the standard option in red and clears the
                        // high one; level 2 does the opposite.
                        activity.setLevelSuccess(Integer.parseInt(msg.obj.toString()));
                        activity.mEjectPupup.imgsd.setImageResource(R.mipmap.icon_popup_red_bq);
                        activity.mEjectPupup.textsd.setTextColor(Color.parseColor("#D81E06"));
                        activity.mEjectPupup.imghd.setImageResource(R.mipmap.icon_popup_gq);
                        activity.mEjectPupup.texthd.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    break;
                case 2:
                    if (activity != null) {
                        activity.setLevelSuccess(Integer.parseInt(msg.obj.toString()));
                        activity.mEjectPupup.imgsd.setImageResource(R.mipmap.icon_popup_bq);
                        activity.mEjectPupup.textsd.setTextColor(Color.parseColor("#FFFFFF"));
                        activity.mEjectPupup.imghd.setImageResource(R.mipmap.icon_popup_red_gq);
                        activity.mEjectPupup.texthd.setTextColor(Color.parseColor("#D81E06"));
                    }
                    break;
                case 1004:
                    // 1004 and 1005 come from startVideoTape's worker thread: success updates the
                    // recording UI, failure shows a toast.
                    if (activity != null) {
                        activity.startRecordSuccess();
                    }
                    break;
                case 1005:
                    if (activity != null) {
                        ToastUtils.getInstanc(activity).showToast("录制失败");
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
