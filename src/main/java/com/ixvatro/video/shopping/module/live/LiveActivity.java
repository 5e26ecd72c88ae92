/*
 * Runs the viewer screen for one shop's live room. It loads the room details and picks a landscape
 * ("0") or portrait ("1") layout from the returned orientation. It then starts the matching video
 * player and, for landscape rooms only, joins an RTC room through QNRTCEngine. Socket messages
 * arrive on the main thread through EventBus, and dispatchMsg routes them to the chat list, the
 * counters, the lottery name roll, the result dialogs and three separately queued banner
 * animations. Most handlers read the shared fields joinLiveResults, liveSkipResult, orientation
 * and mLivemsg; joinLiveResults stays null until the room request succeeds. Switching rooms calls
 * destroyNowActive and then resumeNowActive, which tear down and rebuild the socket session,
 * receiver, queues and timers.
 */
package com.ixvatro.video.shopping.module.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayerListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callback.ErrorResponseCallbackAbstract;
import com.ixvatro.video.shopping.manager.http.utils.NetWorkUtil;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupWindow;
import com.ixvatro.video.shopping.manager.popupwindow.LiveEditPopupWindow;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnLiveEditClickListenter;
import com.ixvatro.video.shopping.manager.queueutils.BaseSyncTask;
import com.ixvatro.video.shopping.manager.queueutils.TinySyncExecutor;
import com.ixvatro.video.shopping.manager.queueutils.TinySyncGoingBuyExecutor;
import com.ixvatro.video.shopping.manager.queueutils.TinySyncProductExecutor;
import com.ixvatro.video.shopping.manager.utils.DrawbleUtils;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.websocket.NetStatusReceiver;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;
import com.ixvatro.video.shopping.manager.websocket.websocket.common.SendGsonUtils;
import com.ixvatro.video.shopping.manager.weight.AnimationUtils;
import com.ixvatro.video.shopping.module.afterSale.interfaces.LiveRedCoverInterface;
import com.ixvatro.video.shopping.module.findHomePage.popupwindow.DiscountCouponPopupwindow;
import com.ixvatro.video.shopping.module.homepage.entity.HomeLikeProductListBean;
import com.ixvatro.video.shopping.module.live.adapter.ImAdapter;
import com.ixvatro.video.shopping.module.live.adapter.TaskRvAdapter;
import com.ixvatro.video.shopping.module.live.dialog.LiveGXZJDialog;
import com.ixvatro.video.shopping.module.live.dialog.LiveLBDSDialog;
import com.ixvatro.video.shopping.module.live.dialog.LiveRoleDialog;
import com.ixvatro.video.shopping.module.live.dialog.LiveZDJDialog;
import com.ixvatro.video.shopping.module.live.dialog.LiveZJGYDialog;
import com.ixvatro.video.shopping.module.live.dialog.LiveZJMDDialog;
import com.ixvatro.video.shopping.module.live.dialog.NewLiveLBMoreDialog;
import com.ixvatro.video.shopping.module.live.dialog.NewLiveShareDialog;
import com.ixvatro.video.shopping.module.live.entity.CommitJuBaoLiveResult;
import com.ixvatro.video.shopping.module.live.entity.JoinLiveResult;
import com.ixvatro.video.shopping.module.live.entity.LiveMoreEntity;
import com.ixvatro.video.shopping.module.live.entity.LiveMoreLBResult;
import com.ixvatro.video.shopping.module.live.entity.LiveMsg;
import com.ixvatro.video.shopping.module.live.entity.LiveShoppingDetailsResult;
import com.ixvatro.video.shopping.module.live.entity.LiveShoppingResult;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.live.entity.RequestRoom;
import com.ixvatro.video.shopping.module.live.entity.UserListResult;
import com.ixvatro.video.shopping.module.live.interfaces.KeyboardChangeListener;
import com.ixvatro.video.shopping.module.live.interfaces.LiveLBMoreInterfaces;
import com.ixvatro.video.shopping.module.live.interfaces.OnCommitListener;
import com.ixvatro.video.shopping.module.live.liveUtils.LiveLBMoreGridUtils;
import com.ixvatro.video.shopping.module.live.liveUtils.NewTrackWindowMgr;
import com.ixvatro.video.shopping.module.live.popupwindow.LiveJueBaoPopupWindow;
import com.ixvatro.video.shopping.module.live.popupwindow.LiveShoppingPopupWindow;
import com.ixvatro.video.shopping.module.live.ui.UniteShopView;
import com.ixvatro.video.shopping.module.live.ui.UserTrackView;
import com.ixvatro.video.shopping.module.login.LineUpUtils;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.shopLive.entity.LineUpPerponResult;
import com.ixvatro.video.shopping.module.shopLive.entity.VideoResult;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnAudioLiveListener;
import com.ixvatro.video.shopping.module.shopLive.monitor.AudioLiveMonitor;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.AttributesJsonResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.yylm.dialog.YYLMInfoDialog;
import com.ixvatro.video.shopping.module.yylm.entity.YYLMShopBasicInfoResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kaisengao.likeview.like.KsgLikeView;
import com.pili.pldroid.player.widget.PLVideoView;
import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNRoomState;
import com.qiniu.droid.rtc.QNTrackInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yellow5a5.clearscreenhelper.ClearScreenHelper;
import yellow5a5.clearscreenhelper.IClearEvent;
import yellow5a5.clearscreenhelper.View.RelativeRootView;

/**
 * Acts as the report popup's commit listener through OnCommitClick and as the attribute popup's
 * add-to-cart listener through OnOnAddCart. All ButterKnife-bound clicks go to the one onClick
 * switch, keyed by view id.
 */
public class LiveActivity extends VideoBaseActivity implements OnCommitListener, View.OnClickListener, AttributesPopupWindow.OnAddCartLitener {

    @BindView(R.id.img_shoplive_shopping)
    ImageView imgShopliveShopping;
    @BindView(R.id.tv_shoplive_shopping_bridge)
    TextView tv_shoplive_shopping_bridge;
    @BindView(R.id.rl_shoplive_shopping)
    RelativeLayout rlShopliveShopping;
    @BindView(R.id.img_shoplive_prise)
    ImageView imgShoplivePrise;
    @BindView(R.id.rl_shoplive_prise)
    RelativeLayout rlShoplivePrise;
    @BindView(R.id.content)
    Button content;
    @BindView(R.id.ll_follow_shop)
    LinearLayout llFollowShop;
    @BindView(R.id.rl_btn_jubao_live)
    RelativeLayout rlBtnJubaoLive;
    @BindView(R.id.iv_shop_logo)
    ImageView iv_shop_logo;
    @BindView(R.id.tv_ic_zwgx)
    TextView tvIcZwgx;
    @BindView(R.id.tv_people_count)
    TextView tv_people_count;
    @BindView(R.id.tv_zb_ygm)
    TextView tv_zb_ygm;
    /**
     * Shared by both playback paths: playLandLive hands it to EzVideoPlayer and playLive hands it
     * to QnVideoPlayer.
     */
    @BindView(R.id.sv_camera_play)
    PLVideoView svCameraPlay;
    @BindView(R.id.rl_camera_play)
    RelativeLayout rlCameraPlay;
    @BindView(R.id.ll_send_lm_lv)
    RecyclerView llSendLmLv;

    @BindView(R.id.tv_shoplive_prise_bridge)
    TextView tvShoplivePriseBridge;
    @BindView(R.id.live_view)
    KsgLikeView liveView;
    @BindView(R.id.rl_send_im)
    RelativeLayout rl_send_im;

    @BindView(R.id.ll_send_im)
    LinearLayout llSendIm;

    @BindView(R.id.tv_btn_fllowshop)
    TextView tvBtnFllowshop;

    @BindView(R.id.rl_line_up)
    RelativeLayout rl_line_up;

    @BindView(R.id.rl_task)
    RelativeLayout rl_task;
    @BindView(R.id.tv_notice)
    TextView tv_notice;

    @BindView(R.id.rl_task_xj)
    RelativeLayout rl_task_xj;

    @BindView(R.id.rl_live_bg)
    RelativeLayout rlLiveBg;

    @BindView(R.id.navigation_title)
    RelativeLayout navigation_title;

    @BindView(R.id.rl_shop_info_title)
    RelativeLayout rlShopInfoTitle;

    @BindView(R.id.tv_shop_location)
    TextView tv_shop_location;

    @BindView(R.id.add_line_shopping_cj)
    RelativeLayout addLineShoppingCj;

    @BindView(R.id.rv_cj_gd)
    RecyclerView rv_cj_gd;

    @BindView(R.id.tv_lbqj_notice)
    TextView tv_lbqj_notice;

    @BindView(R.id.rl_lbqj_task)
    RelativeLayout rl_lbqj_task;

    @BindView(R.id.rl_live_zj)
    RelativeLayout rl_live_zj;

    @BindView(R.id.iv_live_yhj)
    RelativeLayout iv_live_yhj;

    @BindView(R.id.dl_layout)
    DrawerLayout dl_layout;

    @BindView(R.id.tv_live_money)
    TextView tv_live_money;

    @BindView(R.id.rl_click_back)
    RelativeLayout rlClickBack;

    @BindView(R.id.item_defalult_loading)
    ImageView item_defalult_loading;

    @BindView(R.id.cv_add_cj_live_shopping)
    CardView cvAddCjLiveShopping;

    @BindView(R.id.iv_add_shopping_pic)
    ImageView ivAddShoppingPic;

    @BindView(R.id.tv_add_shopping_name)
    TextView tvAddShoppingName;

    @BindView(R.id.tv_add_shopping_price)
    TextView tvAddShoppingPrice;

    @BindView(R.id.tv_add_shopping_shopcar)
    ImageView tvAddShoppingShopcar;

    @BindView(R.id.rl_land_top)
    RelativeLayout rl_land_top;

    @BindView(R.id.rl_prot_top)
    LinearLayout rl_prot_top;

    @BindView(R.id.img_hdgz_prot)
    ImageView img_hdgz_prot;

    @BindView(R.id.tv_zb_hdrole)
    TextView tv_zb_hdrole;

    @BindView(R.id.img_follow_shop_prot)
    ImageView img_follow_shop_prot;

    @BindView(R.id.view_land_bg)
    View viewLandBg;

    @BindView(R.id.img_shoplogo_prot)
    ImageView img_shoplogo_prot;

    @BindView(R.id.tv_shopName_prot)
    TextView tv_shopName_prot;

    @BindView(R.id.tv_people_prot)
    TextView tv_people_prot;

    @BindView(R.id.tv_zb_ygm_prot)
    TextView tv_zb_ygm_prot;

    @BindView(R.id.tv_live_money_prot)
    TextView tv_live_money_prot;

    @BindView(R.id.iv_live_yhj_prot)
    RelativeLayout iv_live_yhj_prot;

    @BindView(R.id.iv_live_see_hjmd)
    ImageView ivLiveSeeHjmd;

    @BindView(R.id.iv_live_see_hjmd_prot)
    ImageView ivLiveSeeHjmdProt;

    /**
     * Root view handed to ClearScreenHelper in clearScreen, which also binds the chat list to the
     * helper.
     */
    @BindView(R.id.rrv_clear_live_screen)
    RelativeRootView rrv_clear_live_screen;

    @BindView(R.id.ll_yhq_live_top)
    LinearLayout ll_yhq_live_top;

    @BindView(R.id.iv_img_lianbo)
    ImageView iv_img_lianbo;

    @BindView(R.id.tv_going_buy_user)
    TextView tv_going_buy_user;

    @BindView(R.id.rl_going_buy_user)
    RelativeLayout rl_going_buy_user;

    @BindView(R.id.rl_iv_shop_logo)
    RelativeLayout rl_iv_shop_logo;

    @BindView(R.id.im_live_desc)
    TextView im_live_desc;

    @BindView(R.id.rl_lv_live_more)
    RelativeLayout rl_lv_live_more;

    @BindView(R.id.rl_btn_share_shop)
    RelativeLayout rlBtnShareShop;

    @BindView(R.id.img_follow_shop)
    ImageView imgFollowShop;

    @BindView(R.id.iv_live_lb_top)
    ImageView ivLiveLbTop;

    @BindView(R.id.iv_live_lb_bottom)
    ImageView ivLiveLbBottom;

    @BindView(R.id.rv_live_shibo_more)
    RecyclerView rv_live_shibo_more;

    @BindView(R.id.iv_live_ds)
    ImageView iv_live_ds;

    @BindView(R.id.cv_live_lb_top)
    CardView cvLiveLbTop;

    @BindView(R.id.cv_live_lb_bottom)
    CardView cvLiveLbBottom;

    @BindView(R.id.iv_info_yy_lm)
    ImageView iv_info_yy_lm;

    @BindView(R.id.iv_live_cj_status)
    ImageView ivLiveCjStatus;

    @BindView(R.id.ll_info_yy)
    LinearLayout ll_info_yy;

    @BindView(R.id.iv_live_default_img)
    ImageView ivLiveDefaultImg;

    /**
     * track_window_a to track_window_d hold the unite shops. uniteShopList decides which of them
     * are visible, and setTargetWindowParams sizes and places them.
     */
    @BindView(R.id.track_window_a)
    UniteShopView track_window_a;

    @BindView(R.id.track_window_b)
    UniteShopView track_window_b;

    @BindView(R.id.track_window_c)
    UniteShopView track_window_c;

    @BindView(R.id.track_window_d)
    UniteShopView track_window_d;

    /**
     * Routing data read from the launching intent. setBasic later writes the device serial, live
     * id and unite id into it. The socket login, praise and shopping messages are built from this
     * object.
     */
    private LiveSkipResult liveSkipResult;//封装的值
    /**
     * Filled from liveSkipResult in resumeNowActive and cleared by destroyNowActive, so it follows
     * the room that is currently open.
     */
    private String shopId;//店铺id
    /**
     * Room details from joinLiveRoom. It stays null until that request succeeds, and many click
     * and message handlers dereference it without a check.
     */
    private JoinLiveResult joinLiveResults;
    private QNRTCEngine mEngine;
    private ImAdapter imAdapter;
    private List<LiveMsg> list;
    /**
     * Last token returned by requestRoomToken. onResume and the RTC error handler reuse it when
     * they rejoin the room.
     */
    private String mRoomToken;
    private LiveEditPopupWindow liveEditPopupWindow;
    private LiveShoppingPopupWindow liveShoppingPopupWindow;
    private LiveJueBaoPopupWindow liveJueBaoPopupWindow;
    private TimeCount time;
    private AudioLiveMonitor audioLive;
    private boolean countDownIdle = true;
    /**
     * Set from the join result in setPlayVideoMeum and empty before that. Until the room loads,
     * every comparison with "0" fails, so handlers take their portrait branch.
     */
    private String orientation = "";//0:横屏  1:竖屏

    /**
     * When false, the next loadLiveShopping call opens the product popup and sets the flag back to
     * true. When true, loadLiveShopping only refreshes the product count badge.
     */
    private boolean isFirst = true;
    /**
     * Socket client id copied from a login message while this field is still empty.
     * smoothScrollToPosition compares it with each message's sender, so the user's own messages
     * are always followed.
     */
    private String clientId = "";
    private NetStatusReceiver netStatusReceiver;//网络监听
    /**
     * True while the last chat item is not fully visible, that is, when the user has scrolled up.
     * The scroll listener in initLiveView keeps it current.
     */
    private boolean isScorllTop = false;

    private ClearScreenHelper clearScreenHelper;
    private float mDensity;
    private int screenWidth;//屏幕宽
    private int screenHeight;//屏幕高
    /**
     * Id of the current live, set in setBasic. It goes into chat messages, the winner list dialog
     * and the unite list request, and setZJInfo compares lottery results with it.
     */
    private String liveId = "";//唯一id
    /**
     * Latest message handed to dispatchMsg. setPeopleCount, setPeopleLogin, smoothScrollToPosition
     * and showZJMethod read this field instead of taking a parameter.
     */
    private LiveMsg mLivemsg;
    private List<LiveMoreEntity> mLiveMoreLBResultList;//连播更多数据
    /**
     * Product id from the most recent product banner, used by the banner card and its cart button.
     * It stays empty until the first banner arrives.
     */
    private String liveAddProductId = "";

    /**
     * Spec ids sent with the banner cart request. setCSLiveAddShopping replaces it with an empty
     * list for each new banner product.
     */
    private List<String> attrsId;//商品加载

    private LiveGXZJDialog liveGXZJDialog;

    private boolean isBroadCast;//是否广播

    /**
     * Whether the current user is in the latest result's user list. handlerZJInfo reads it when
     * its 2 s delay fires, not when the delay is scheduled.
     */
    private boolean selfZJ = false;

    /**
     * Self-reposting runnables for the name roll and the winner paging. start, stop and
     * destroyNowActive remove both from mHandler before anything new is posted.
     */
    private Runnable startTask;

    private Runnable stopTask;

    private TaskRvAdapter taskRvAdapter;

    /**
     * Recreated in every resumeNowActive call. It carries the lottery runnables and the delayed
     * RTC rejoin.
     */
    public TaskHandler mHandler;

    /**
     * Anchor of the last attribute popup. OnOnAddCart's follow-up product popup reuses it to open
     * the next attribute popup.
     */
    private View viewClick;

    /**
     * This shop's visitor count from the last login message, kept as text. setPeopleCount reuses
     * it when a uniteNum message refreshes the counter.
     */
    private String nowShopSee = "0";

    /**
     * Real display size measured in initView, with 90 dp taken off the height.
     * setTargetWindowParams halves these values to size the unite windows.
     */
    private int mScreenWidth = 0;

    private int mScreenHeight = 0;

    private UserTrackView mTrackWindowFullScreen;
    /**
     * The unite windows in use, in order, rebuilt by uniteShopList. setInfo indexes it in step
     * with the shop id list, so its size must match that list.
     */
    private List<UniteShopView> mTrackWindowsList;

    private NewTrackWindowMgr newTrackWindowMgr;
    private DisplayMetrics outMetrics;

    /**
     * Created in setBasic, so it is null until the room details have loaded.
     */
    NewLiveLBMoreDialog liveLBMoreDialog;

    private IntentFilter intentFilter;

    private AddressInfo addressInfo;

    private String mShopId = "";

    /**
     * Shared by the start and stop tasks through getList. Each task resets it to 0 when posted,
     * and start and stop remove both runnables first, so only one task advances it at a time.
     */
    private int _nameIndex = 0;//名单索引

    public DiscountCouponPopupwindow discountCouponPopupwindow;

    @Override
    protected void initView() {

        // Must run before resumeNowActive: it reads liveSkipResult from the intent, and
        // resumeNowActive takes the shop id from that object.
        initLiveView();//控件

        resumeNowActive();

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        // getRealMetrics reports the full physical display, including the system bar areas, rather
        // than only the app's window.
        wm.getDefaultDisplay().getRealMetrics(outMetrics);

        mScreenWidth = outMetrics.widthPixels;
        mScreenHeight = outMetrics.heightPixels;
        // Example: a 2340 px tall display at 3 px per dp leaves 2340 − 270 = 2070 px, so each
        // half-height unite window is 1035 px tall.
        mScreenHeight -= ScreenUtils.dp2px(this, 90);
    }

    /**
     * 直播按需界面
     */
    private void initLiveView() {

        rv_cj_gd.setNestedScrollingEnabled(false);

        llSendLmLv.setFocusable(false);
        llSendLmLv.setFocusableInTouchMode(false);

        llSendLmLv.setHasFixedSize(true);

        // The launching intent must carry a LiveSkipResult under this key. Most of the screen
        // reads liveSkipResult without a null check.
        liveSkipResult = (LiveSkipResult) getIntent().getSerializableExtra("activity_intent_Tag");


        // Both unite banners get the same height, which ScreenAdaptationUtils derives from 80 dp.
        cvLiveLbTop.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(this, ScreenUtils.dp2px(this, 80));
        cvLiveLbBottom.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(this, ScreenUtils.dp2px(this, 80));

        llSendLmLv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.findFirstCompletelyVisibleItemPosition();
                //最后一个完全可见的item的位置
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                //最后一个item的位置
                int maxPosition = layoutManager.getItemCount() - 1;
                // Example: with 20 messages, if item 15 is the last fully visible one, 15 is not
                // 19, so isScorllTop becomes true. Incoming messages from others then stop forcing
                // a scroll.
                if (lastPosition == maxPosition) {
                    Log.e("TAG", "滑动到底部");
                    isScorllTop = false;
                } else {
                    Log.e("TAG", "不是底部");
                    isScorllTop = true;
                }
            }

        });

        // When the soft keyboard closes, the chat scrolls to the newest message. The scroll is
        // posted so it runs after the list has been laid out at its new size.
        new KeyboardChangeListener(this).setKeyboardListener(new KeyboardChangeListener.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                Log.e("TAG", "onVisibilityChanged: " + visible);
                if (!visible) {
                    llSendLmLv.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads imAdapter, which initData creates.
                            llSendLmLv.scrollToPosition(imAdapter.getData().size() - 1);
                        }
                    });
                }
            }
        }, this);

    }

    /**
     * 初始化图片
     */
    private void initPriseImage() {
        // Loads the drawables prise1 to prise28 by name. Each must exist as a mipmap: an unknown
        // name gives id 0, and getDrawable then throws.
        for (int i = 1; i < 29; i++) {
            int prise_id = getResources().getIdentifier("prise" + i, "mipmap", getPackageName());
            Drawable drawable = getResources().getDrawable(prise_id);
            liveView.addLikeImage(drawable);
        }
    }

    /**
     * 添加任务
     *
     * @param livemsg
     * @param priority
     * @param tag
     */
    private void addTask(LiveMsg livemsg, int priority, String tag) {
        // Each tag feeds its own executor, so notice, product and purchase banners wait in
        // separate queues, and the priority orders tasks within one queue. The tasks only touch
        // their views when the executor calls doTask.
        switch (tag) {
            case "0":
                //实现一个入队任务（一定要继承BaseSyncTask）
                BaseSyncTask task1 = new BaseSyncTask() {
                    @Override
                    public void doTask() {

                        // Messages flagged QJZJ are the winner banners built in setZJInfo. They
                        // carry the winner's name and the draw message's extend data with the shop
                        // name and awards.
                        if (livemsg.isQJZJ()) {
                            // The alpha is set back to 1 before animating. The animation is given
                            // 1.0 and 0.0 as its alpha ends, so this makes each run start opaque
                            // whatever the previous run left.
                            rl_lbqj_task.setAlpha(1.0f);
                            tv_lbqj_notice.setText("恭喜" + livemsg.getUserName() + "在" +
                                    livemsg.getExtend().getShopName() + "获得" + livemsg.getExtend().getAwards());
                            AnimationUtils.combinationAnimation(tag, rl_lbqj_task,
                                    1.0f, 0.0f, -DrawbleUtils.getTextViewWidth(rl_lbqj_task), 0);
                        } else {
                            // 公告
                            if (livemsg.getXiaojiang() == 0) {
                                // Xiaojiang 0 comes from the AcceptanceSpeech case and shows the
                                // sender with the text. Xiaojiang 1 comes from showZJMethod and
                                // slides a fixed banner in from the right screen edge, with no
                                // text set.
                                rl_task.setAlpha(1.0f);
                                tv_notice.setText(livemsg.getFrom_client_name() + " : " + livemsg.getContent());
                                AnimationUtils.combinationAnimation(tag, rl_task,
                                        1.0f, 0.0f, -DrawbleUtils.getTextViewWidth(rl_task), 0);
                            } else if (livemsg.getXiaojiang() == 1) { // 小奖
                                rl_task_xj.setVisibility(View.VISIBLE);
                                AnimationUtils.smallAlphaFromRightToLeft("", rl_task_xj,
                                        ScreenUtils.getScreenWidth(LiveActivity.this), 0);
                            }
                        }
                    }
                };
                // destroyNowActive clears this executor together with the product and purchase
                // executors.
                TinySyncExecutor.getInstance().enqueue(task1, priority);
                break;
            case "1": //新增商品
                BaseSyncTask task2 = new BaseSyncTask() {
                    @Override
                    public void doTask() {
                        // Fills the card from goods_info and records liveAddProductId, which the
                        // card click and its cart button read.
                        cvAddCjLiveShopping.setVisibility(View.VISIBLE);
                        setCSLiveAddShopping(livemsg.getExtend().getGoods_info());
                        cvAddCjLiveShopping.setAlpha(1.0f);
                        AnimationUtils.combinationAnimation(tag, cvAddCjLiveShopping,
                                1.0f, 0.0f, -DrawbleUtils.getTextViewWidth(cvAddCjLiveShopping), 0);
                    }
                };
                TinySyncProductExecutor.getInstance().enqueue(task2, priority);

                break;
            case "2": //购买人数

                BaseSyncTask task3 = new BaseSyncTask() {
                    @Override
                    public void doTask() {
                        //刷新数据
                        Log.e("message==: ",  livemsg.getExtend().getTidings() + "");
                        // Shows the purchase text exactly as the message supplies it.
                        tv_going_buy_user.setText(livemsg.getExtend().getTidings());
                        rl_going_buy_user.setAlpha(1.0f);
                        AnimationUtils.xxxGoingBuyAlphaFromRightToLeft(tag, rl_going_buy_user, 1.0f, 0.0f, -DrawbleUtils.getTextViewWidth(rl_going_buy_user), 0);
                    }
                };

                TinySyncGoingBuyExecutor.getInstance().enqueue(task3, priority);

                break;
        }
    }

    /**
     * Replaces attrsId with an empty list for every banner product, so the banner's cart button
     * sends no specs. addToCartMethod is only reached after liveAddProductId, set here, is
     * non-empty, so attrsId is never null there.
     */
    private void setCSLiveAddShopping(LiveShoppingDetailsResult goods_info) {
        attrsId = new ArrayList<>();
        liveAddProductId = goods_info.getProductId();
        GlideUtils.loadSizeImage(this, goods_info.getProductImage(), ivAddShoppingPic);
        tvAddShoppingName.setText(goods_info.getProductName());
        tvAddShoppingPrice.setText("¥" + goods_info.getSalePrice());
    }

    /**
     * Registers the connectivity receiver on every call, which pairs with the unregister in
     * destroyNowActive. The receiver and its filter are created once and reused across room
     * switches.
     */
    private void initLiveConnect() {
        //网络监听
        if (netStatusReceiver == null) {
            netStatusReceiver = new NetStatusReceiver();
            intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        }
        registerReceiver(netStatusReceiver, intentFilter);
        liveJueBaoPopupWindow = new LiveJueBaoPopupWindow();
        liveJueBaoPopupWindow.setOnCommitListener(this);
        // 60 s countdown with 1 s ticks, started after a report is accepted in commitJuBao.
        time = new TimeCount(60000, 1000);
        // isFirst is true at this point, so this call only refreshes the product count badge.
        loadLiveShopping();

        clearScreen();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The engine reports its events to AudioLiveMonitor, which forwards them to the listener
        // installed by initAudioLiveListener.
        audioLive = new AudioLiveMonitor();
        mEngine = QNRTCEngine.createEngine(getApplicationContext());
        mEngine.setEventListener(audioLive);

        initAudioLiveListener(audioLive);

        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stacks items from the bottom, so a short chat sits against the bottom edge of the list.
        linearLayoutManager.setStackFromEnd(true);
        imAdapter = new ImAdapter(this, R.layout.item_im_msg, list);
        llSendLmLv.setLayoutManager(linearLayoutManager);
        llSendLmLv.setAdapter(imAdapter);
        // Tapping a sender's name opens the report popup anchored at that name.
        // liveJueBaoPopupWindow is created in initLiveConnect.
        imAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.im_msg_name:
                        liveJueBaoPopupWindow.liveJueBaoDia(LiveActivity.this, view);
                        break;
                }
            }
        });

        // Holds the lottery names that the start and stop tasks page through.
        taskRvAdapter = new TaskRvAdapter(this, R.layout.item_task_live);

        rv_cj_gd.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        //设置Adapter
        rv_cj_gd.setAdapter(taskRvAdapter);
    }

    private void initAudioLiveListener(AudioLiveMonitor audioLive) {
        audioLive.setAudioLiveListener(new OnAudioLiveListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onSuccess() {
                ToastUtils.getInstanc(LiveActivity.this).showToast("加入实播成功");
            }

            @Override
            public void onError(int errorCode, String description) {
                // Token errors fetch a fresh token and rejoin. Codes 10004 and 20111 rejoin with
                // the cached token after 1 s. Closed-room, full-room and duplicate-join errors end
                // the activity through error(), while permission and parameter errors only toast.
                // 20500 rejoins only when the room is neither CONNECTED nor RECONNECTED, 20503 is
                // ignored, and any other code ends the activity.
                switch (errorCode) {
                    //过期或错误的roomToken
                    case 10001:
                    case 10002:
                    case 20103:
                        ToastUtils.showToast(LiveActivity.this, "roomToken过期,正在重新连接...");
                        requestRoomToken();
                        break;
                    //重新加入房间
                    case 10004:
                    case 20111:
                        // The rejoin is posted on mHandler and checks mEngine for null when it
                        // fires, 1 s later.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mEngine != null) {
                                    mEngine.joinRoom(mRoomToken);
                                }
                            }
                        }, 1000);
                        break;
                    //房间关闭
                    case 10005:
                        error("房间已关闭");
                        break;
                    //房间人数已满
                    case 10011:
                        error("房间人数已满!");
                        break;
                    //同一用户重复加入
                    case 10022:
                        error("不允许同一用户重复加入");
                        break;
                    //无效的用户权限
                    case 10051:
                        ToastUtils.showToast(LiveActivity.this, "请检查用户权限:" + description);
                        break;
                    //无效的参数错误
                    case 10053:
                        ToastUtils.showToast(LiveActivity.this, "请检查参数设置:" + description);
                        break;
                    //未连接时重新加入房间
                    case 20500:
                        if (mEngine != null && mEngine.getRoomState() != QNRoomState.CONNECTED && mEngine.getRoomState() != QNRoomState.RECONNECTED) {
                            mEngine.joinRoom(mRoomToken);
                        }
                        break;
                    case 20503:
                        break;
                    default:
                        Log.e("onError", "onError: errorCode:" + errorCode + " description:" + description);
                        error("连接错误,请重新呼叫!");
                        break;
                }
            }

            @Override
            public void onRemoteUserJoined(String userId, String userData) {

            }

            @Override
            public void onLocalPublished(List<QNTrackInfo> list) {

            }

            @Override
            public void onRemotePublished(String userId, List<QNTrackInfo> list) {

            }

            @Override
            public void onRemoteUnpublished(String userId, List<QNTrackInfo> list) {

            }

            @Override
            public void onRemoteUserLeft(String userId) {

            }

            @Override
            public void onRoomLeft() {

            }

            @Override
            public void onReconnected() {

            }

            @Override
            public void onReconnecting() {

            }

            @Override
            public void onLeaveRoom() {

            }

            @Override
            public void onRoomStateChanged() {

            }
        });
    }

    /**
     * Shows the reason and finishes the activity. The RTC error branches that end the session call
     * it.
     */
    private void error(String s) {
        ToastUtils.showToast(this, s);
        finish();
    }

    /**
     * 隐藏屏幕
     */
    @SuppressLint("ClickableViewAccessibility")
    private void clearScreen() {

        // The helper works on rrv_clear_live_screen, and the chat list is bound to it. The clear
        // and recovery callbacks only log.
        clearScreenHelper = new ClearScreenHelper(LiveActivity.this, rrv_clear_live_screen);
        clearScreenHelper.bind(llSendLmLv);

        clearScreenHelper.setIClearEvent(new IClearEvent() {
            @Override
            public void onClearEnd() {
                Log.e("onClearEnd: ", "出去");
            }

            @Override
            public void onRecovery() {
                Log.e("onClearEnd: ", "回来");
            }
        });

    }

    @Override
    protected int getContentView() {
        // The keep-screen-on flag is added to the window when the layout id is requested, so the
        // display stays on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_live;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected String getPageId() {
        return VideoPageIdConfig.LIVEACTIVITYPAGE;
    }

    /**
     * 根据消息类型分发不同的处理
     *
     * @param livemsg
     */
    private void dispatchMsg(LiveMsg livemsg) {

        // Messages with no type are dropped before mLivemsg is touched, so the helpers keep seeing
        // the last typed message.
        if (livemsg == null || livemsg.getType() == null) return;

        // Stored before the switch because setPeopleCount, setPeopleLogin and
        // smoothScrollToPosition read mLivemsg, not a parameter.
        mLivemsg = livemsg;

        switch (livemsg.getType()) {
            case "say": //发送文本的消息
                list.add(livemsg);
                smoothScrollToPosition();
                break;
            case "login": //观看实播的进入消息变更

                // Cached so that later uniteNum messages can rebuild the counter text with this
                // shop's count.
                nowShopSee = livemsg.getVistorNum() + "";

                //区分当前横竖屏进入直播室
                if (orientation.equals("0")) {
                    setPeopleLogin(tv_people_count);
                    tv_zb_ygm.setVisibility(livemsg.getExtend().isMute() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    setPeopleLogin(tv_people_prot);
                    tv_zb_ygm_prot.setVisibility(livemsg.getExtend().isMute() == 0 ? View.VISIBLE : View.GONE);
                }
                // getPraiseNum must be a decimal integer string, since Integer.parseInt throws on
                // anything else. The badge is shown only for counts above 0.
                tvShoplivePriseBridge.setVisibility(Integer.parseInt(livemsg.getPraiseNum()) > 0 ? View.VISIBLE : View.GONE);
                tvShoplivePriseBridge.setText(livemsg.getPraiseNum() + "");
                // Only a login that arrives while clientId is empty sets it; later logins leave it
                // unchanged.
                if (TextUtils.isEmpty(clientId))
                    clientId = livemsg.getClient_id();
                livemsg.setType("login");
                // Strips the HTML entity &quot; from the name before the message is added to the
                // chat.
                livemsg.setFrom_client_name(livemsg.getClient_name().replaceAll("&quot;", ""));
                livemsg.setColorS(livemsg.getColor());
                list.add(livemsg);
                smoothScrollToPosition();

                // A login that lists unite shops also lays out the unite windows, the same as a
                // uniteShopList message.
                if (livemsg.getExtend().getShopList().size() > 0)
                    uniteShopList(livemsg.getExtend().getShopList());
                break;
            case "closeRoom": //关闭直播间
                // Jump type 1 posts the String event refershLive before closeRoom; closeRoom is
                // posted in every case before the activity closes.
                if (liveSkipResult.getJumpType() == 1) {
                    EventBus.getDefault().post("refershLive");
                }
                EventBus.getDefault().post("closeRoom");
                closeActivity();
                break;
            case "praise": //点赞
                tvShoplivePriseBridge.setVisibility(View.VISIBLE);
                tvShoplivePriseBridge.setText(livemsg.getPraiseNum() + "");

                liveView.addFavor();
                break;
            case "newliveLucyDrawResult": //设置名单
                // Stops the name roll with the finished list, then resets finalI so a winner index
                // from an earlier draw is not reused, and then handles the result.
                stop(livemsg.getCompletionUserList());
                finalI = 0;
                setZJInfo(livemsg);
                break;
            case "startLiveLuckDraw": //主播开始抽奖
                // Starts the 100 ms name roll and dismisses the unite dialog if it is showing.
                // liveLBMoreDialog is only set once setBasic has run.
                start(livemsg.getUser_list());
                if (liveLBMoreDialog.isShowing()) {
                    liveLBMoreDialog.dismiss();
                }
                break;
            case "AcceptanceSpeech": //中奖感言

                // Xiaojiang 0 makes addTask show the sender and text as a notice, queued with
                // priority 1.
                livemsg.setXiaojiang(0);
                addTask(livemsg, 1, "0"); //任务条

                break;
            case "liveAddHdpGoods": //添加商品信息

                // Refreshes the product count badge (isFirst is true here, so no popup opens) and
                // queues the product card.
                loadLiveShopping();

                addTask(livemsg, 1, "1"); //任务条

                break;
            case "leaveRoom":
                ToastUtils.getInstanc(LiveActivity.this).showToast("当前网络异常，请耐心等候");
                break;
            case "mute":
                if (orientation.equals("0")) {
                    tv_zb_ygm.setVisibility(livemsg.getExtend().isMute() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    tv_zb_ygm_prot.setVisibility(livemsg.getExtend().isMute() == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            case "shopping": //关注下单


                // Purchase banners go to their own queue with priority 0.
                addTask(livemsg, 0, "2"); //任务条

                break;
            case "uniteNum": //人气值

                // Only the counter text changes; the mute label keeps whatever the last login or
                // mute message set.
                if (orientation.equals("0")) {
                    setPeopleCount(tv_people_count);
                } else {
                    setPeopleCount(tv_people_prot);
                }
                break;
            case "uniteShopList": //联播店铺

                if (livemsg.getExtend().getShopList().size() > 0)
                    uniteShopList(livemsg.getExtend().getShopList());
                break;
        }
    }

    /**
     * Example: with nowShopSee "12", a unite count of "-1" or empty gives "本店12 | 联播0人气", while a
     * count of "30" gives "本店12 | 联播30人气".
     */
    private void setPeopleCount(TextView tv_people_count) {
        if (TextUtils.isEmpty(mLivemsg.getUniteVistorNum()) || "-1".equals(mLivemsg.getUniteVistorNum())) {
            tv_people_count.setText("本店" + nowShopSee + " | 联播" + "0人气");
        } else {
            tv_people_count.setText("本店" + nowShopSee + " | 联播" + mLivemsg.getUniteVistorNum() + "人气");
        }
    }

    /**
     * Shows the combined count only when the room has a unite id and the message's unite count is
     * not "-1". Otherwise it shows the single count, with the suffix 人气 in landscape and 人观看 in
     * portrait. It reads joinLiveResults, so it relies on the room details having loaded.
     */
    private void setPeopleLogin(TextView tv_people_prot) {
        if (joinLiveResults.getLiveUniteActivity() != null && !TextUtils.isEmpty(joinLiveResults.getLiveUniteActivity().getUniteId()) && !"-1".equals(mLivemsg.getUniteVistorNum())) {
            tv_people_prot.setText("本店" + mLivemsg.getVistorNum() + " | 联播" + mLivemsg.getUniteVistorNum() + "人气");
        } else {
            if (orientation.equals("0")) {
                tv_people_prot.setText(mLivemsg.getVistorNum() + "人气");
            } else {
                tv_people_prot.setText(mLivemsg.getVistorNum() + "人观看");
            }
        }
    }

    /**
     * 主播抽奖结束
     *
     * @param livemsg
     */
    private void setZJInfo(LiveMsg livemsg) {

        // Only the exact string "1" counts as a broadcast; null or any other value is treated as
        // not a broadcast.
        isBroadCast = "1".equals(livemsg.getExtend().getIsBroadast());

        // A match means the result belongs to the live whose id setBasic stored in liveId.
        boolean isLive = liveId.equals(livemsg.getExtend().getLiveId());

        // When this room has no unite activity the id is null and sameUnite is false, whatever the
        // message carries.
        String liveUniteActivityId = joinLiveResults.getLiveUniteActivity() != null ? joinLiveResults.getLiveUniteActivity().getUniteId() : null;
        String msgUniteId = livemsg.getExtend().getLiveUniteActivityId();

        boolean sameUnite = liveUniteActivityId != null && liveUniteActivityId.equals(msgUniteId);

        // Finds the current user among the winners. finalI keeps that index for the speech dialog
        // and stays at the 0 set by dispatchMsg when the user is not found.
        selfZJ = false;
        for (int i = 0; i < livemsg.getUser_list().size(); i++) {
            if (TransfUtil.getUserId().equals(livemsg.getUser_list().get(i).getUser_id())) {
                selfZJ = true;
                finalI = i;
                break;
            } else {
                selfZJ = false;
            }
        }

        // The winner list button is shown for results about this room or its unite activity;
        // otherwise its visibility is left as it was.
        if (isLive || sameUnite) {
            if (orientation.equals("0")) {
                ivLiveSeeHjmd.setVisibility(View.VISIBLE);
            } else {
                ivLiveSeeHjmdProt.setVisibility(View.VISIBLE);
            }
        }

        // Non-broadcast results are handled whichever room they name. Broadcast results are
        // handled only when they concern this room or its unite activity.
        if (isBroadCast) { //判断是否联播直接开启抽奖动画和获得祝福或感言
            if (isLive || sameUnite) { //如果是本店的抽奖数据
                //直接获取抽奖结果列表和显示获得祝福或感言
                handlerZJInfo(livemsg);
            }
        } else {
            handlerZJInfo(livemsg);
        }

        // Adds one banner for each winner other than the current user, since the current user gets
        // a dialog instead. Each banner gets its own message, as banners run after this loop.
        if (isBroadCast) { //获得奖励信息
            for (int i = 0; i < livemsg.getUser_list().size(); i++) {
                if (!TransfUtil.getUserId().equals(livemsg.getUser_list().get(i).getUser_id())) {
                    LiveMsg banner = new LiveMsg();
                    banner.setExtend(livemsg.getExtend());
                    banner.setUserName(livemsg.getUser_list().get(i).getClient_name());
                    banner.setQJZJ(true);
                    addTask(banner, 1, "0"); //任务条
                }
            }
        }
    }

    /**
     * 2s后执行抽奖回调
     *
     * @param livemsg
     */
    private void handlerZJInfo(LiveMsg livemsg) {
        // runOnUiThread makes the new Handler get created on the main thread and bind to its
        // looper. The outcome is then shown 2 s later.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // selfZJ and finalI are read when the delay fires, so a newer result that
                        // arrives within those 2 s decides what is shown.
                        if (!selfZJ) { //未中奖
                            if (livemsg.getExtend() != null) {
                                showZJMethod(livemsg.getExtend().getCode());
                            }
                        } else { //中奖

                            // Status "0" shows a plain congratulation dialog, and "1" offers
                            // speeches to send. An empty or any other status shows nothing.
                            if (!TextUtils.isEmpty(livemsg.getWinningSpeechStatus()) && livemsg.getWinningSpeechStatus().equals("0")) {

                                new LiveGXZJDialog(LiveActivity.this).show();

                            } else if (!TextUtils.isEmpty(livemsg.getWinningSpeechStatus()) && livemsg.getWinningSpeechStatus().equals("1")) {

                                int speechCount = joinLiveResults.getWinningSpeech().size();

                                if (speechCount > 0) {

                                    final List<String> description = new ArrayList<>();

                                    Random random = new Random();

                                    // Picks 3 speeches independently at random, so repeats are
                                    // possible. With 2 stored speeches, for example, each of the
                                    // three picks is index 0 or 1. An empty speech list shows no
                                    // dialog at all.
                                    for (int ff = 0; ff < 3; ff++) {

                                        int speechIndex = random.nextInt(speechCount);

                                        description.add(joinLiveResults.getWinningSpeech().get(speechIndex));
                                    }

                                    // The name comes from the user_list entry at finalI, which is
                                    // the current user's winner entry.
                                    LiveZJGYDialog liveZJGYDialog = new LiveZJGYDialog(LiveActivity.this, livemsg.getUser_list().get(finalI).getClient_name(), description);
                                    liveZJGYDialog.setDialogClickListene(new LiveZJGYDialog.OnGoUserClickListener() {
                                        @Override
                                        public void onClick(String goVlue) {
                                            Log.e("发送感言: ", SendGsonUtils.sendGYJson(goVlue, livemsg.getExtend().getLiveUniteActivityId()));
                                            // The chosen speech is sent over the socket, tagged
                                            // with the result's unite activity id.
                                            WsManager.getInstance().sendText(SendGsonUtils.sendGYJson(goVlue, livemsg.getExtend().getLiveUniteActivityId()));
                                        }
                                    });
                                    // Not cancelable, so the back key and taps outside the dialog
                                    // do not close it.
                                    liveZJGYDialog.setCancelable(false);
                                    liveZJGYDialog.show();
                                }

                            }
                        }
                    }
                }, 2000);
            }
        });
    }

    /**
     * 根据不同的type 进行判断
     *
     * @param code
     */
    private void showZJMethod(int code) {
        // Codes 0 to 3 show LiveZDJDialog. Any other code marks mLivemsg as xiaojiang 1 and queues
        // the fixed banner with priority 0. At this point mLivemsg is the latest message
        // dispatched when the 2 s delay ended.
        switch (code) {
            case 0:
            case 1:
            case 2:
            case 3:
                LiveZDJDialog liveZDJDialog = new LiveZDJDialog(LiveActivity.this);
                liveZDJDialog.show();
                break;
            default:

                mLivemsg.setXiaojiang(1);
                addTask(mLivemsg, 0, "0"); //任务条

                break;
        }
    }

    /**
     * 将RecyclerView 滑动到最后一条消息的位置
     */
    private void smoothScrollToPosition() {
        // Redraws the whole list after each append.
        imAdapter.notifyDataSetChanged();
        Log.e("TAG", "dispatchMsg: " + isScorllTop +
                "/" + clientId + "/" + mLivemsg.getFrom_client_id() + "/" + (clientId.equals(mLivemsg.getFrom_client_id())));
        //默认显示直播是底部，当用户无其他操作进行滑动，则显示最后一条消息
        if (!isScorllTop || clientId.equals(mLivemsg.getFrom_client_id())) {
            // Follows new messages unless the user has scrolled up. The user's own messages, found
            // by matching clientId with the sender id, are always followed.
            llSendLmLv.scrollToPosition(list.size() - 1);
        }
    }

    /**
     * 开始抽奖动画展示
     *
     * @param delayMillis
     * @param pings
     */
    private void startLotteryTask(int delayMillis, List<UserListResult> pings) {

        // Reset for every new roll, so the roll begins at the first participant.
        _nameIndex = 0;  //初始化从0开始

        startTask = new Runnable() {

            @Override
            public void run() {

                // Exactly 5 participants are reshuffled on each tick, because a wrapping 5-name
                // window over 5 names returns the same order every time. Other sizes step through
                // the wrapping window.
                if (pings.size() == 5) {
                    for (int index = 0; index < pings.size(); index++) {
                        Log.e("run: old", pings.get(index).getClient_name());
                    }
                    taskRvAdapter.setNewData(getList(pings));
                } else {
                    taskRvAdapter.setNewData(getList(pings, true));
                }

                // Reposts itself every delayMillis until start, stop or destroyNowActive removes
                // it.
                mHandler.postDelayed(this, delayMillis);
            }
        };
        mHandler.postDelayed(startTask, delayMillis);
    }

    /**
     * 结束抽奖动画展示
     *
     * @param delayMillis
     * @param pings
     */
    private void stopLotteryTask(int delayMillis, List<UserListResult> pings) {

        // Winner paging starts from the first winner.
        _nameIndex = 0;

        stopTask = new Runnable() {
            @Override
            public void run() {

                // Pages without wrapping. Example: 12 winners show 0–4 at 100 ms, 5–9 at 10.1 s
                // and 10–11 at 20.1 s; at 30.1 s the empty page hides the panel. With no winners
                // the panel is hidden on the first run.
                List<UserListResult> page = getList(pings, false);

                if (page != null && page.size() > 0) {
                    taskRvAdapter.setNewData(page);
                    mHandler.postDelayed(this, delayMillis);
                } else {
                    rl_live_zj.setVisibility(View.GONE);
                }
            }
        };
        // The first page appears after 100 ms; each later page waits delayMillis.
        mHandler.postDelayed(stopTask, 100);
    }

    /**
     * 名单展示
     *
     * @param pings
     * @param wrap
     * @return
     */
    private List<UserListResult> getList(List<UserListResult> pings, boolean wrap) {

        // Returns up to 5 names starting at _nameIndex and advances _nameIndex past them. With wrap
        // true the index wraps, so short lists repeat. With 3 names the first call gives 0,1,2,0,1
        // and the next gives 2,0,1,2,0. With wrap false it stops at the end and finally returns an
        // empty list, which stopLotteryTask treats as done. An empty input always returns an empty
        // list.
        List<UserListResult> objects = new ArrayList<>();

        int count = 0;

        for (int index = _nameIndex; index < pings.size(); index++) {

            objects.add(pings.get(index));

            _nameIndex++;

            if (wrap) {
                if (_nameIndex >= pings.size()) {
                    _nameIndex = 0;
                    index = -1;
                }
            }

            count++;

            if (count == 5) {
                return objects;
            }
        }
        return objects;
    }

    /**
     * Shuffles the list it is given in place and returns a copy. start passes its own copy, so the
     * message's user list keeps its order.
     */
    public List<UserListResult> getList(List<UserListResult> pings) {
        List<UserListResult> shuffled = new ArrayList<>();
        Collections.shuffle(pings);
        shuffled.addAll(pings);
        return shuffled;
    }

    /**
     * Index of the current user in the latest result's user list. It is reset to 0 before each
     * result and read by the speech dialog.
     */
    int finalI = 0;

    /**
     * body点击抽奖开始
     *
     * @param user_list
     */
    private void start(List<UserListResult> user_list) {

        // Copies the list so the in-place shuffle of the roll leaves the message's list untouched.
        // A null list gives an empty roll.
        List<UserListResult> users = new ArrayList<>();

        if (user_list != null) {
            users.addAll(user_list);
        }

        rl_live_zj.setVisibility(View.VISIBLE);
        // Both runnables are removed first, so only the new roll moves _nameIndex.
        mHandler.removeCallbacks(stopTask);
        mHandler.removeCallbacks(startTask);
        startLotteryTask(100, users);
        ivLiveCjStatus.setImageResource(R.mipmap.img_live_cj_ks);
    }

    /**
     * body点击抽奖结束
     *
     * @param completionUserList
     */
    private void stop(List<UserListResult> completionUserList) {

        // Copies the winners; a null list becomes empty, which hides the panel on the first page.
        List<UserListResult> winners = new ArrayList<>();

        if (completionUserList != null) {
            winners.addAll(completionUserList);
        }

        mHandler.removeCallbacks(startTask);
        mHandler.removeCallbacks(stopTask);
        // Winner pages change every 10 s.
        stopLotteryTask(10000, winners);

        ivLiveCjStatus.setImageResource(R.mipmap.img_live_cj_stop);
    }

    @OnClick({R.id.rl_btn_jubao_live, R.id.content, R.id.img_shoplogo_prot, R.id.rl_click_back, R.id.rl_shoplive_shopping,
            R.id.tv_ic_zwgx, R.id.rl_shoplive_prise, R.id.ll_follow_shop, R.id.rl_iv_shop_logo, R.id.iv_live_yhj, R.id.tv_zb_hdrole,
            R.id.tv_shop_location, R.id.cv_add_cj_live_shopping, R.id.iv_info_yy_lm, R.id.img_follow_shop_prot,
            R.id.tv_add_shopping_shopcar, R.id.iv_live_see_hjmd_prot, R.id.iv_live_see_hjmd, R.id.iv_live_yhj_prot,
            R.id.iv_live_ds, R.id.img_qgd_prot, R.id.img_hdgz_prot, R.id.iv_img_lianbo, R.id.rl_btn_share_shop,
            R.id.img_tv_prot})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_click_back:
            case R.id.img_tv_prot:

                //视频直播的返回
                if (!TextUtils.isEmpty(liveSkipResult.getSkipName()) && liveSkipResult.getSkipName().equals(ShopLiveActivity.class.getName())) {
                    // Reopens ShopLiveActivity only when the skip name records that this screen
                    // came from it; otherwise the screen just closes.
                    setIntentShopClass(ShopLiveActivity.class, shopId);
                }

                closeActivity();

                break;
            case R.id.content: //发送输入文字

                // A new edit popup is built on each tap. Sent text goes out over the socket with
                // liveId.
                liveEditPopupWindow = new LiveEditPopupWindow();
                liveEditPopupWindow.liveCommentEdit(this, v);
                liveEditPopupWindow.setLiveEditClickListenter(new OnLiveEditClickListenter() {
                    @Override
                    public void onLiveEditSendClick(String content) {
                        WsManager.getInstance().sendText(SendGsonUtils.setSayJson(content, liveId));
                    }
                });
                // Puts the placeholder text back on the input button.
                content.setText("   说点什么 · · · · · ·");

                break;
            case R.id.rl_shoplive_shopping: //加载商品

                // Setting isFirst to false makes loadLiveShopping open the product popup as well
                // as refresh the badge.
                isFirst = false;

                loadLiveShopping();

                break;
            case R.id.rl_shoplive_prise: //点赞

                // Only sends the praise; the badge and the like animation are updated by the
                // praise case in dispatchMsg.
                WsManager.getInstance().sendText(SendGsonUtils.setPraiseJson(liveSkipResult));

                break;
            case R.id.tv_shop_location:
                // Does nothing until the room details have loaded.
                if (joinLiveResults != null) {
                    addressInfo = new AddressInfo();
                    addressInfo.setLatitude(joinLiveResults.getLatitude());
                    addressInfo.setLongitude(joinLiveResults.getLongitude());
                    addressInfo.setShopName(joinLiveResults.getShopName());
                    addressInfo.setShopAddress(joinLiveResults.getAddress());
                    setIntentClass(MapActivity.class, addressInfo);
                }
                break;
            case R.id.ll_follow_shop: //关注
            case R.id.img_follow_shop_prot:

                followShopLive();

                break;
            case R.id.rl_iv_shop_logo://店铺
            case R.id.img_shoplogo_prot:
            case R.id.tv_ic_zwgx:
                // Opens the shop page for the room's shop; it needs joinLiveResults.
                setIntentShopClass(ShopLiveActivity.class, joinLiveResults.getShopId());
                break;
            case R.id.cv_add_cj_live_shopping://跳转商品
                if (!TextUtils.isEmpty(liveAddProductId)) {
                    // Passes the room's stream URL and orientation together with the product id.
                    JumpShopLiveUtils.intentLiveActivity(LiveActivity.this, "", liveAddProductId, joinLiveResults.getRTMPVideoUrl(), joinLiveResults.getLive().getOrientation());
                } else {
                    ToastUtils.getInstanc(this).showToast("缺少必要参数");
                }

                break;
            case R.id.tv_add_shopping_shopcar://加入购物车
                if (!TextUtils.isEmpty(liveAddProductId)) {
                    // Quantity 1, with the empty spec list set by setCSLiveAddShopping.
                    addToCartMethod(liveAddProductId, "1");
                } else {
                    ToastUtils.getInstanc(this).showToast("缺少必要参数");
                }
                break;
            case R.id.rl_btn_jubao_live:
            case R.id.img_qgd_prot:
                // Checks video access for the current shop. loadVideoData either jumps to the
                // shop's live page or joins the queue.
                loadVideoData(shopId);
                break;
            case R.id.iv_live_yhj_prot:
            case R.id.iv_live_yhj://优惠券

                openCouponWindow();

                break;
            case R.id.iv_info_yy_lm:

                YYLMShopBasicInfoResult entity = new YYLMShopBasicInfoResult();
                entity.setShopId(joinLiveResults.getShopId());
                entity.setShopLogo(joinLiveResults.getShopLogo());
                entity.setShopName(joinLiveResults.getShopName());
                entity.setShopMark(joinLiveResults.getShopMark());
                YYLMInfoDialog yylmInfoDialog = new YYLMInfoDialog(this, entity);
                yylmInfoDialog.show(getSupportFragmentManager(), "dialog");

                break;
            case R.id.iv_live_ds: //赛事单品对决

                // Relies on getLiveUniteActivity being non-null; setBasic shows this button only
                // in that case.
                LiveLBDSDialog liveLBDSDialog = new LiveLBDSDialog(this, joinLiveResults.getLiveUniteActivity().getMatchSaleList());
                liveLBDSDialog.show();

                break;

            case R.id.iv_live_see_hjmd_prot:
            case R.id.iv_live_see_hjmd://查看获奖名单

                LiveZJMDDialog liveZJMDDialog = new LiveZJMDDialog(this, liveId);
                liveZJMDDialog.show();

                break;
            case R.id.tv_zb_hdrole:
            case R.id.img_hdgz_prot: //活动规则

                // setPlayVideoMeum hides both rules buttons when the rules URL is empty.
                LiveRoleDialog liveRoleDialog = new LiveRoleDialog(this, joinLiveResults.getLiveRoleUrl());

                liveRoleDialog.show();

                break;

            case R.id.iv_img_lianbo:

                getLiveLBList();
                // Requests the unite list and opens the right drawer from code.
                dl_layout.openDrawer(Gravity.RIGHT);

                // The listener unlocks the drawer while it is open and locks it closed again when
                // it shuts, so after the first close it cannot be swiped open. Each tap installs a
                // new listener in place of the old one.
                dl_layout.setDrawerListener(new DrawerLayout.DrawerListener() {
                    @Override
                    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

                    }

                    @Override
                    public void onDrawerOpened(@NonNull View drawerView) {
                        dl_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

                    }

                    @Override
                    public void onDrawerClosed(@NonNull View drawerView) {
                        dl_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    }

                    @Override
                    public void onDrawerStateChanged(int newState) {

                    }
                });
                break;

            case R.id.rl_btn_share_shop://分享

                // Sharing needs share info with a picture; without it the user gets a toast and
                // nothing opens.
                if (joinLiveResults == null || joinLiveResults.getSbgShareInfo() == null || TextUtils.isEmpty(joinLiveResults.getSbgShareInfo().getPicture())) {
                    ToastUtils.getInstanc(this).showToast("缺少必要参数");
                    return;
                }

                NewLiveShareDialog liveShareDialog = new NewLiveShareDialog(this, joinLiveResults.getSbgShareInfo());

                liveShareDialog.show();

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only landscape rooms use the RTC engine, so only they rejoin here, with the cached
        // token. Nothing happens before the first token arrives.
        if (!TextUtils.isEmpty(orientation) && orientation.equals("0")) {
            if (!TextUtils.isEmpty(mRoomToken) && mEngine != null) {
                mEngine.joinRoom(mRoomToken);
            }
        }
    }

    @Override
    public void onBackPressed() {
        //直播间返回跳转至视频直播间
        if (!TextUtils.isEmpty(liveSkipResult.getSkipName()) && liveSkipResult.getSkipName().equals(ShopLiveActivity.class.getName())) {
            setIntentShopClass(ShopLiveActivity.class, shopId);
        }
        // closeActivity is called in place of super.onBackPressed().
        closeActivity();
    }

    /**
     * 商品加载拉起属性选择dig
     *
     * @param view
     * @param goodsId
     */
    private void getTreasureDetails(View view, String goodsId) {
        // Fetches the full product details and, on success, opens the attribute popup at view.
        // Failures are ignored.
        RequestManager.getShoppingDetilas(this,
                goodsId,
                TransfUtil.getUserId(),
                "",
                "",
                "",
                "",
                "",
                new CommonCallback<ShoppingDetailsResult>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onSuccess(ShoppingDetailsResult treasure) {

                        attributePop(view, treasure);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
    }

    private void attributePop(View view, ShoppingDetailsResult treasure) {
        // Kept so that OnOnAddCart's follow-up popup can open the next attribute popup at the same
        // anchor.
        viewClick = view;
        AttributesPopupWindow attributesPopupWindow = new AttributesPopupWindow();
        attributesPopupWindow.attributesDia(this, view, treasure, "liveShopping");
        attributesPopupWindow.setOnAddCartLitener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the same teardown that is used when switching rooms.
        destroyNowActive();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaves the RTC room when a landscape room goes to the background; onResume rejoins it.
        if (!TextUtils.isEmpty(orientation) && orientation.equals("0")) {
            if (mEngine != null)
                mEngine.leaveRoom();
        }
    }

    /**
     * 离开房间
     */
    public void leaveLiveRoom() {

        // Reports to the server that the user left the device's room, and on success leaves the
        // RTC room through mEngine.
        RequestManager.leaveRoom(liveSkipResult.getDeviceSerial(), TransfUtil.getUserId(), "1", new CommonCallback<HomeLikeProductListBean>() {

            @Override
            public void onSuccess(HomeLikeProductListBean homeLikeProductListBean) {
                if (mEngine == null && orientation.equals("1")) return;
                mEngine.leaveRoom();
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });

    }

    /**
     * 请求房间號
     */
    private void requestRoomToken() {

        // Uses the device serial that setBasic copied into liveSkipResult. The token is cached in
        // mRoomToken for later rejoins.
        RequestManager.joinRoom(liveSkipResult.getDeviceSerial(), TransfUtil.getUserId(), new CommonCallback<RequestRoom>() {


            @Override
            public void onSuccess(RequestRoom requestRoom) {

                if (requestRoom != null) {
                    mRoomToken = requestRoom.getToken();
                    if (mEngine != null)
                        mEngine.joinRoom(mRoomToken);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                ToastUtils.getInstanc(LiveActivity.this).showToast("" + message);
            }
        });
    }

    /**
     * 获取信息
     */
    private void getLiveRtmpUrl() {
        // On success it stores joinLiveResults, sets up the layout, fills the header and then logs
        // in to the socket. setPlayVideoMeum must come first because it sets orientation, which
        // setBasic branches on. setBasic then writes the live id, device serial and unite id into
        // liveSkipResult before the login message is built from it.
        RequestManager.joinLiveRoom(this, TransfUtil.getUserId(), shopId, new CommonCallback<JoinLiveResult>() {


            @Override
            public void onSuccess(JoinLiveResult joinLiveResult) {
                joinLiveResults = joinLiveResult;
                //设置播放器实播视频
                setPlayVideoMeum(joinLiveResult);
                //设置头部周围信息
                setBasic(joinLiveResult);

                WsManager.getInstance().sendText(SendGsonUtils.setLoginJson(liveSkipResult));

            }

            @Override
            public void onError(int errorCode, String message) {
                ToastUtils.showToast(LiveActivity.this, "" + message);
            }
        });
    }

    /**
     * 设置播放器实播视频
     *
     * @param joinLiveResult
     */
    private void setPlayVideoMeum(JoinLiveResult joinLiveResult) {

        // 1.是否为横屏 横屏：0   竖屏：1
        if (TextUtils.isEmpty(joinLiveResult.getLive().getOrientation())) {
            // A missing orientation is treated as landscape.
            joinLiveResult.getLive().setOrientation("0");
        }

        // Pads the portrait header down by the status bar height.
        rl_prot_top.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);

        tv_zb_hdrole.setVisibility(!TextUtils.isEmpty(joinLiveResult.getLiveRoleUrl()) ? View.VISIBLE : View.GONE);
        img_hdgz_prot.setVisibility(!TextUtils.isEmpty(joinLiveResult.getLiveRoleUrl()) ? View.VISIBLE : View.GONE);

        im_live_desc.setVisibility(joinLiveResult.getLive().getOrientation().equals("0") ? View.VISIBLE : View.GONE);
        im_live_desc.setText(!TextUtils.isEmpty(joinLiveResult.getLiveDescribes()) ? joinLiveResult.getLiveDescribes() : "");
        // Sets the field that setBasic and the click and message handlers branch on.
        orientation = joinLiveResult.getLive().getOrientation();
        if (joinLiveResult.getLive().getOrientation().equals("0")) {
            viewLandBg.setVisibility(View.VISIBLE);
            //设置宽高
            setVideoHeightAndWidth(orientation, 1920, 1080);

            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Places the landscape background directly below the video, whose height
            // setVideoHeightAndWidth has just left in screenHeight.
            params.setMargins(0, screenHeight, 0, 0);
            viewLandBg.setLayoutParams(params);

            ViewGroup.LayoutParams sendImParams = rl_send_im.getLayoutParams();
            // The chat area fills the space under the video minus 110 dp. Example: a 2340 px
            // screen, a 607 px video and 110 dp = 330 px give 2340 − 937 = 1403 px.
            sendImParams.height = ScreenUtils.getScreenHeight(this) - (screenHeight + ScreenUtils.dp2px(this, 110));
            rl_send_im.setLayoutParams(sendImParams);
        } else if (joinLiveResult.getLive().getOrientation().equals("1")) {
            viewLandBg.setVisibility(View.GONE);
            setVideoHeightAndWidth(orientation, 0, 0);
            //底部高度30%
            ViewGroup.LayoutParams sendImParams = rl_send_im.getLayoutParams();
            // The portrait chat area is 30% of the screen height, for example 702 px on a 2340 px
            // screen.
            sendImParams.height = new Double(ScreenUtils.getScreenHeight(this) * 0.30).intValue();
            rl_send_im.setLayoutParams(sendImParams);
        }
    }

    /**
     * 设置头部周围信息
     *
     * @param joinLiveResult
     */
    private void setBasic(JoinLiveResult joinLiveResult) {
        //0:横屏  1:竖屏
        rl_land_top.setVisibility(orientation.equals("0") ? View.VISIBLE : View.GONE);
        // Landscape shows rl_land_top and the navigation title; portrait shows rl_prot_top.
        rl_prot_top.setVisibility(!orientation.equals("0") ? View.VISIBLE : View.GONE);


        navigation_title.setVisibility(orientation.equals("0") ? View.VISIBLE : View.GONE);

        // A missing unite activity or an empty unite id is stored as an empty string. The same
        // test decides whether the unite list button shows.
        liveSkipResult.setUniteId(joinLiveResult.getLiveUniteActivity() != null && !TextUtils.isEmpty(joinLiveResult.getLiveUniteActivity().getUniteId()) ? joinLiveResult.getLiveUniteActivity().getUniteId() : "");

        iv_img_lianbo.setVisibility(joinLiveResult.getLiveUniteActivity() != null && !TextUtils.isEmpty(joinLiveResult.getLiveUniteActivity().getUniteId()) ? View.VISIBLE : View.GONE);

        mShopId = joinLiveResult.getShopId();

        if (orientation.equals("0")) {
            tvIcZwgx.setText(joinLiveResult.getShopName());
            tv_shop_location.setText(joinLiveResult.getAddress());
        } else {
            tv_shopName_prot.setText(joinLiveResult.getShopName());
        }

        // The device serial and live id copied here feed the token, leave and report requests and
        // the socket messages built from liveSkipResult.
        liveSkipResult.setDeviceSerial(joinLiveResult.getLive().getDeviceSerial());

        liveSkipResult.setLiveId(!TextUtils.isEmpty(joinLiveResult.getLiveId()) ? joinLiveResult.getLiveId() : "");
        liveId = !TextUtils.isEmpty(joinLiveResult.getLiveId()) ? joinLiveResult.getLiveId() : "";

        if (orientation.equals("0")) {
            setViewData(joinLiveResult, ivLiveSeeHjmd, iv_live_yhj, tv_live_money);

            navigation_title.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);

            GlideUtils.loadImage(this, R.mipmap.video_loading, item_defalult_loading);

            // Landscape plays by device serial through EzVideoPlayer; portrait plays the RTMP URL
            // through QnVideoPlayer.
            playLandLive(svCameraPlay);
        } else {
            setViewData(joinLiveResult, ivLiveSeeHjmdProt, iv_live_yhj_prot, tv_live_money_prot);

            playLive(svCameraPlay, joinLiveResult.getRTMPVideoUrl());
        }

        if (!joinLiveResult.getLive().isLiving()) {

            ToastUtils.getInstanc(LiveActivity.this).showToast("实播尚未开始！");

            EventBusValue eventBusValue = new EventBusValue();
            eventBusValue.setType("LiveIsNoOpentTime");
            EventBus.getDefault().post(eventBusValue);

            closeActivity();

        } else {

            // Only landscape rooms fetch a token and join the RTC room.
            if (orientation.equals("0")) {
                //连接联播房间
                requestRoomToken();
            } else {
                ToastUtils.getInstanc(this).showToast("加入实播成功");
            }
        }

        //判断当前网络是否是wifi,若非wifi,对用户流量费用进行提示
        fourGNetWorkVideoPlay();

        // A new unite dialog is created for every room loaded.
        liveLBMoreDialog = new NewLiveLBMoreDialog(LiveActivity.this);//联播弹框

        iv_live_ds.setVisibility(joinLiveResult.getLiveUniteActivity() != null && joinLiveResult.getLiveUniteActivity().isHasMatchSale() ? View.VISIBLE : View.GONE);

        iv_info_yy_lm.setVisibility(joinLiveResult.isHasAlliance() ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取中奖信息和优惠券个数逻辑
     *
     * @param joinLiveResult
     * @param iv_live_see_hjmd
     * @param iv_live_yhj
     * @param tv_live_money
     */
    private void setViewData(JoinLiveResult joinLiveResult, ImageView iv_live_see_hjmd, RelativeLayout iv_live_yhj, TextView tv_live_money) {

        // Takes the views of the current orientation as parameters, so the same logic fills either
        // header.
        iv_live_see_hjmd.setVisibility(joinLiveResult.isHasluckDraw() ? View.VISIBLE : View.GONE);

        if (joinLiveResult.isHasCounpon()) {

            iv_live_yhj.setVisibility(View.VISIBLE);

            if (joinLiveResult.getBestCoupon() != null && joinLiveResult.getBestCoupon().getMoney() >= 0) {
                // Preferential 1 shows the amount cut to an integer, so 12.8 gives "12"; other
                // types show 折扣. A null coupon or a negative amount leaves the text as it was.
                tv_live_money.setText(joinLiveResult.getBestCoupon().getPreferential() == 1 ? (int) joinLiveResult.getBestCoupon().getMoney() + "" : "折扣");
            }
        } else {
            iv_live_yhj.setVisibility(View.GONE);
        }

        if (orientation.equals("0")) {
            // Landscape uses follow text plus a follow icon; portrait uses one image for the
            // followed and the not-followed state.
            tvBtnFllowshop.setText(joinLiveResult.isFollow() ? "已关注" : "关注");
            imgFollowShop.setVisibility(!joinLiveResult.isFollow() ? View.VISIBLE : View.GONE);
            imgFollowShop.setBackgroundResource(!joinLiveResult.isFollow() ? R.mipmap.icon_shop_follow : 0);
            GlideUtils.loadCircleImage(this, joinLiveResult.getShopLogo(), iv_shop_logo);
        } else {
            img_follow_shop_prot.setImageResource(joinLiveResult.isFollow() ? R.mipmap.img_prot_ygz : R.mipmap.img_prot_gz);
            GlideUtils.loadCircleImage(this, joinLiveResult.getShopLogo(), img_shoplogo_prot);
        }

        GlideUtils.loadSizeImage(this, joinLiveResult.getDefaultImage(), ivLiveDefaultImg);
    }

    private void setVideoHeightAndWidth(String orientation, int width, int height) {//width  height

        if (orientation.equals("0")) {
            //横屏判断
            screenWidth = ScreenUtils.getScreenWidth(LiveActivity.this);
            screenHeight = screenWidth * 1080 / 1920;

            // Integer division: on a 1080 px wide screen, screenHeight is 1080 × 1080 / 1920 = 607
            // and 1080 / 607 = 1. That is not below ratio_video, so the width becomes 607 × 1920 /
            // 1080 = 1079 and the video box is 607 px high.
            int ratio_screen = screenWidth / screenHeight;
            int ratio_video = 1;
            if (ratio_video > ratio_screen) {
                screenHeight = screenWidth * height / width;
            } else {
                screenWidth = screenHeight * width / height;
            }

            RelativeLayout.LayoutParams play_rl = (RelativeLayout.LayoutParams) rlCameraPlay.getLayoutParams();
            play_rl.height = screenHeight;
            rlCameraPlay.setLayoutParams(play_rl);
        } else {
            RelativeLayout.LayoutParams play_rl = (RelativeLayout.LayoutParams) rlCameraPlay.getLayoutParams();
            // Portrait fills the screen height, centred in the parent; the width and height
            // arguments are not used.
            play_rl.height = ScreenUtils.getScreenHeight(this);
            play_rl.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlCameraPlay.setLayoutParams(play_rl);
        }
    }

    private void resumeNowActive() {


        // A fresh handler for each room; destroyNowActive has already removed the lottery
        // runnables from the previous one.
        mHandler = new TaskHandler();

        // shopId is null on the first run and empty after destroyNowActive, so in both cases it is
        // taken from liveSkipResult.
        if (TextUtils.isEmpty(shopId))
            shopId = liveSkipResult.getShopId();//转移shopId

        // destroyNowActive unregisters, so a room switch registers again here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Starts the asynchronous room load; the calls below do not wait for its result.
        getLiveRtmpUrl();//获取启动live

        initLiveConnect();

        initPriseImage();

        initDiscountPopup();

    }

    /**
     * 竖屏播放
     */
    private void playLive(PLVideoView cameraPlay, String videoUrl) {
        QnPlayerParam qnPlayerParam = new QnPlayerParam();
        qnPlayerParam.setPageId(getPageId());
        qnPlayerParam.setDeviceserial(liveSkipResult.getDeviceSerial());
        qnPlayerParam.setUrl(videoUrl);
        qnPlayerParam.setOrientation(
                joinLiveResults.getLive().getOrientation());
        QnVideoPlayer qnVideoPlayer = new QnVideoPlayer(this, cameraPlay, qnPlayerParam, null);
        qnVideoPlayer.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int videoWidth, int videoHeight) {

            }
        });

        // Hands the player to the shared ZwVideoController, which initialises and starts it with
        // the default cover image.
        ZwVideoController.getInstance()
                .setVideoPlayer(qnVideoPlayer)
                .initVideoPlayer()
                .setDefaultImage(ivLiveDefaultImg)
                .start();
    }

    /**
     * 横屏播放
     */
    private void playLandLive(PLVideoView cameraPlay) {
        EzPlayerParam ezPlayerParam = new EzPlayerParam();
        ezPlayerParam.setPageId(getPageId());
        ezPlayerParam.setDeviceSerial(
                liveSkipResult.getDeviceSerial());
        // Plays channel 1 of the device, and gives the player the loading and cover image views.
        ezPlayerParam.setChannelNo(1);
        ezPlayerParam.setImageloading(item_defalult_loading);
        ezPlayerParam.setImageCover(ivLiveDefaultImg);
        EzVideoPlayer ezVideoPlayer = new EzVideoPlayer(this, cameraPlay,
                ezPlayerParam);
        ezVideoPlayer.setEzVideoPlayerListener(new EzVideoPlayerListener() {
            @Override
            public void onGetVideoSize(int videoWidth, int videoHeight) {

            }

            @Override
            public void onEzVideoError() {

            }

            @Override
            public void onEzVideoSuccess() {

            }
        });
        ZwVideoController.getInstance()
                .setVideoPlayer(ezVideoPlayer)
                .initVideoPlayer()
                .start();
    }

    /**
     * 提交举报内容
     *
     * @param id
     * @param remark
     */
    private void commitJuBao(String id, String remark) {

        RequestManager.commitJuBaoReason(TransfUtil.getUserId(), liveSkipResult.getDeviceSerial(), id, remark, new CommonCallback<CommitJuBaoLiveResult>() {


            @Override
            public void onSuccess(CommitJuBaoLiveResult commitJuBaoLiveResult) {

                // Starts the 60 s TimeCount after a report is accepted.
                time.start();

                ToastUtils.getInstanc(LiveActivity.this).showToast(commitJuBaoLiveResult.getInfo() + "");
            }

            @Override
            public void onError(int errorCode, String message) {
                ToastUtils.getInstanc(LiveActivity.this).showToast(message + "");
            }
        });
    }

    @Override
    public void OnCommitClick(int id, String remark) {
        // The popup's numeric reason id is sent as text.
        commitJuBao(id + "", remark);
    }

    @Override
    public void OnProductClick(String goodsId, String action, int position) {

    }

    @Override
    public void OnOnAddCart() {

        // After an item is added from the attribute popup, the product popup opens again. Its
        // add-cart action anchors the next attribute popup at viewClick, whereas loadLiveShopping
        // anchors it at liveView.
        liveShoppingPopupWindow = new LiveShoppingPopupWindow();
        liveShoppingPopupWindow.liveShoppingDia(this, new View(this), shopId, "");
        liveShoppingPopupWindow.setOnCommitListener(new OnCommitListener() {
            @Override
            public void OnProductClick(String goodsId, String action, int position) {
                if (action.equals("skipShoppingDetails")) {
                    JumpShopLiveUtils.intentLiveActivity(LiveActivity.this, "", goodsId, joinLiveResults.getRTMPVideoUrl(), joinLiveResults.getLive().getOrientation());
                } else if (action.equals("addCart")) {//加入购物车
                    getTreasureDetails(viewClick, goodsId);
                }
            }

            @Override
            public void OnCommitClick(int id, String remark) {

            }
        });
    }

    /**
     * Runs on the main thread, so socket messages reach dispatchMsg there and can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue eventBusValue) {
        switch (eventBusValue.getType()) {
            case "skipLive": //小店主播点击跳转直播
                // Switches to a different room: the routing data is replaced, and everything is
                // rebuilt by a teardown followed by a fresh start.
                liveSkipResult = eventBusValue.getLiveSkipResult();
                destroyNowActive();
                resumeNowActive();
                break;
            case "socket":
                dispatchMsg(eventBusValue.getLiveMsg());
                break;
            case "statusScoket":
                // Sends the socket login again for the current room.
                WsManager.getInstance().sendText(SendGsonUtils.setLoginJson(liveSkipResult));
                break;
            case "liveSkipShoppingGoingBuy": //商品加购或下单
                WsManager.getInstance().sendText(SendGsonUtils.setShoppingJson(liveSkipResult));
                break;
            case "commitJuBao":
                // Reports that come in through this event have an empty reason id.
                commitJuBao("", eventBusValue.getValue());
                break;
            case "ShopCart2006":
                // These three events each reload the user's queue status.
                LineUpUtils.getInstance().loadUserLineUp(this, false);
                break;
            case "Close2004":
                LineUpUtils.getInstance().loadUserLineUp(this, false);
                break;
            case "CloseControlDialog":
                LineUpUtils.getInstance().loadUserLineUp(this, false);
                break;
        }
    }

    /**
     * countDownIdle is false from the first tick until the countdown finishes.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            //参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //倒计时进行中
            countDownIdle = false;
            Log.e("ldj:onTick", "onTick: " + countDownIdle);
        }

        @Override
        public void onFinish() {
            //倒计时结束
            countDownIdle = true;
        }
    }

    /**
     * 加载购物车商品
     */
    public void loadLiveShopping() {
        // Example: a tap on the cart button sets isFirst to false, so this call opens the popup
        // and resets isFirst to true. Calls from initLiveConnect or a liveAddHdpGoods message find
        // it true and only refresh the badge.
        if (!isFirst) {
            isFirst = true;
            liveShoppingPopupWindow = new LiveShoppingPopupWindow();
            liveShoppingPopupWindow.liveShoppingDia(this, new View(this), shopId, "");
            liveShoppingPopupWindow.setOnCommitListener(new OnCommitListener() {
                @Override
                public void OnProductClick(String goodsId, String action, int position) {
                    if (action.equals("skipShoppingDetails")) {
                        JumpShopLiveUtils.intentLiveActivity(LiveActivity.this, "", goodsId, joinLiveResults.getRTMPVideoUrl(), joinLiveResults.getLive().getOrientation());
                    } else if (action.equals("addCart")) {//加入购物车
                        getTreasureDetails(liveView, goodsId);
                    }
                }

                @Override
                public void OnCommitClick(int id, String remark) {

                }
            });
        }

        // The badge shows the count when it is above 0 and is hidden otherwise; request errors
        // leave it as it was.
        RequestManager.getLiveShopping(this, shopId, "", new CommonCallback<LiveShoppingResult>() {
            @Override
            public void onSuccess(LiveShoppingResult liveShoppingResult) {
                if (liveShoppingResult.getCount() > 0) {
                    tv_shoplive_shopping_bridge.setText(liveShoppingResult.getCount() + "");
                    tv_shoplive_shopping_bridge.setVisibility(View.VISIBLE);
                } else {
                    tv_shoplive_shopping_bridge.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });

    }

    /**
     * 初始化优惠券弹窗
     */
    private void initDiscountPopup() {
        // The coupon popup is built once per room, and its use action runs liveShopping.
        discountCouponPopupwindow = new DiscountCouponPopupwindow(this);
        discountCouponPopupwindow.initPopupWindowDiscountCoupon();

        discountCouponPopupwindow.setLiveRedCoverInterface(new LiveRedCoverInterface() {
            @Override
            public void clickGoUse() {
                liveShopping();
            }
        });
    }

    /**
     * 打开优惠券弹窗
     */
    public void openCouponWindow() {
        // Anchored on a throwaway View, with the current shopId and the Live source tag.
        discountCouponPopupwindow.discountCouponDia(new View(LiveActivity.this), shopId, "Live");
    }

    /**
     * 直播间优惠券使用跳转事件
     */
    public void liveShopping() {

        RequestManager.getLiveShopping(this, shopId, "", new CommonCallback<LiveShoppingResult>() {
            @Override
            public void onSuccess(LiveShoppingResult result) {
                // Opens the product popup when the shop has goods and otherwise jumps to the
                // shop's live page. A null result does nothing.
                if (result != null) {
                    if (result.getGoodsList() != null && result.getGoodsList().size() > 0) {
                        isFirst = false;
                        loadLiveShopping();
                    } else {
                        JumpShopLiveUtils.jumpShopLive(LiveActivity.this, shopId);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String message) {
            }
        });
    }

    /**
     * 添加购物车
     *
     * @param productId
     * @param num
     */
    private void addToCartMethod(String productId, String num) {
        // Serialised with the shared Gson builder; parent is sent empty.
        AttributesJsonResult attributesJsonResult = new AttributesJsonResult();
        attributesJsonResult.setSpec(attrsId);
        attributesJsonResult.setGoodsId(productId + "");
        attributesJsonResult.setNumber(num + "");
        attributesJsonResult.setParent("");
        addToCart(GsonBuild.getInstance().buildGson().toJson(attributesJsonResult));
    }

    /**
     * 添加会员购物车
     *
     * @param jsonValue
     */
    private void addToCart(String jsonValue) {
        // Shows the server's message on success and on failure alike.
        RequestManager.addToCart(TransfUtil.getUserId(), jsonValue, new ErrorResponseCallbackAbstract() {
            @Override
            public void onErrorWithResponse(int errorCode, String message, Object object) {
                ToastUtils.getInstanc(LiveActivity.this).showToast(message);
            }

            @Override
            public void onSuccessWithResponse(int errorCode, String message, Object object) {
                ToastUtils.getInstanc(LiveActivity.this).showToast(message);

            }
        });
    }

    /**
     * 关闭
     */
    private void destroyNowActive() {
        // Cleared so that resumeNowActive takes the next shop id from liveSkipResult.
        shopId = "";
        // The socket leave is sent only when a room was loaded.
        if (joinLiveResults != null)
            WsManager.getInstance().sendText(SendGsonUtils.leaveLive(joinLiveResults.getShopId()));//退出socket
        // Asynchronous server leave; the RTC leave happens in its success callback.
        leaveLiveRoom();//退出房间
        if (mEngine != null)
            mEngine.destroy();
        // Pairs with the register in initLiveConnect; unregisterReceiver throws for a receiver
        // that is not registered.
        if (netStatusReceiver != null)
            unregisterReceiver(netStatusReceiver);

        if (mHandler != null) {
            mHandler.removeCallbacks(startTask);
            mHandler.removeCallbacks(stopTask);
        }

        // Empties the chat, so the next room starts with a blank list.
        if (list != null) {
            list.clear();
            imAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().unregister(this);
        // Clears the notice queue here and the product and purchase queues below.
        TinySyncExecutor.getInstance().clear();
        //清理非优先级队列
        TinySyncProductExecutor.getInstance().clear();
        TinySyncGoingBuyExecutor.getInstance().clear();
    }

    public void followShopLive() {
        // Toggles on the stored follow flag, which the success callbacks below update; it needs
        // joinLiveResults.
        if (joinLiveResults.isFollow()) {
            //取消关注
            nofollowShops();
        } else {
            //添加关注
            followShops();
        }
    }

    /**
     * 关注
     */
    private void followShops() {
        RequestManager.followShop(TransfUtil.getUserId(), joinLiveResults.getShopId(), new CommonCallback<FollowShops>() {


            @Override
            public void onSuccess(FollowShops followShops) {

                // Updates the landscape and the portrait follow views together, whichever header
                // is showing.
                joinLiveResults.setFollow(true);
                imgFollowShop.setVisibility(View.GONE);
                img_follow_shop_prot.setImageResource(R.mipmap.img_prot_ygz);
                tvBtnFllowshop.setText("已关注");
                com.luck.picture.lib.tools.ToastUtils.s(LiveActivity.this, "关注成功");
            }

            @Override
            public void onError(int errorCode, String message) {

                ToastUtils.getInstanc(LiveActivity.this).showToast(message);
            }
        });
    }

    /**
     * 取消关注
     */
    private void nofollowShops() {
        RequestManager.noFollowShop(TransfUtil.getUserId(), joinLiveResults.getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                joinLiveResults.setFollow(false);
                tvBtnFllowshop.setText("关注");
                imgFollowShop.setBackgroundResource(R.mipmap.icon_shop_follow);
                imgFollowShop.setVisibility(View.VISIBLE);
                img_follow_shop_prot.setImageResource(R.mipmap.img_prot_gz);
                com.luck.picture.lib.tools.ToastUtils.s(LiveActivity.this, "取消关注成功");
            }

            @Override
            public void onError(int errorCode, String message) {
                ToastUtils.getInstanc(LiveActivity.this).showToast(message);
            }
        });
    }

    /**
     * Handles no messages; mHandler is used only for postDelayed and removeCallbacks.
     */
    private static class TaskHandler extends Handler {

        public TaskHandler() {

        }

        @Override
        public void handleMessage(Message msg) {

        }
    }

    private void uniteShopList(List<String> shopList) {
        // Only sizes 1 to 4 are handled; any other size leaves the windows unchanged. With one
        // shop all four windows are hidden, though window a is still filled. With 2 to 4 shops the
        // first n windows are shown.
        switch (shopList.size()) {
            case 1://1个店铺
                track_window_a.setVisibility(View.GONE);
                track_window_b.setVisibility(View.GONE);
                track_window_c.setVisibility(View.GONE);
                track_window_d.setVisibility(View.GONE);

                mTrackWindowsList = new LinkedList<>(Arrays.asList(
                        (UniteShopView) findViewById(R.id.track_window_a)));

                setInfo(shopList);
                break;
            case 2://2个店铺
                track_window_a.setVisibility(View.VISIBLE);
                track_window_b.setVisibility(View.VISIBLE);
                track_window_c.setVisibility(View.GONE);
                track_window_d.setVisibility(View.GONE);

                mTrackWindowsList = new LinkedList<>(Arrays.asList(
                        (UniteShopView) findViewById(R.id.track_window_a),
                        (UniteShopView) findViewById(R.id.track_window_b)));
                setInfo(shopList);
                break;
            case 3://3个店铺
                track_window_a.setVisibility(View.VISIBLE);
                track_window_b.setVisibility(View.VISIBLE);
                track_window_c.setVisibility(View.VISIBLE);
                track_window_d.setVisibility(View.GONE);

                mTrackWindowsList = new LinkedList<>(Arrays.asList(
                        (UniteShopView) findViewById(R.id.track_window_a),
                        (UniteShopView) findViewById(R.id.track_window_b),
                        (UniteShopView) findViewById(R.id.track_window_c)));
                setInfo(shopList);
                break;
            case 4://4个店铺
                track_window_a.setVisibility(View.VISIBLE);
                track_window_b.setVisibility(View.VISIBLE);
                track_window_c.setVisibility(View.VISIBLE);
                track_window_d.setVisibility(View.VISIBLE);

                mTrackWindowsList = new LinkedList<>(Arrays.asList(
                        (UniteShopView) findViewById(R.id.track_window_a),
                        (UniteShopView) findViewById(R.id.track_window_b),
                        (UniteShopView) findViewById(R.id.track_window_c),
                        (UniteShopView) findViewById(R.id.track_window_d)));
                setInfo(shopList);
                break;
        }
    }

    private void setInfo(List<String> shopList) {

        // Fills each window from the self-supplier entry with the same shop id. A shop id with no
        // entry leaves its window's previous content, and joinLiveResults must have a unite
        // activity.
        for (int i = 0; i < shopList.size(); i++) {
            for (int j = 0; j < joinLiveResults.getLiveUniteActivity().getSelfSupplierList().size(); j++) {
                if (shopList.get(i).equals(joinLiveResults.getLiveUniteActivity().getSelfSupplierList().get(j).getShopId())) {
                    mTrackWindowsList.get(i).setUniteShopInfo(this, joinLiveResults.getLiveUniteActivity().getSelfSupplierList().get(j));
                    break;
                }
            }
        }

        // Layout is applied only after every window has been filled.
        for (int i = 0; i < shopList.size(); i++) {
            setTargetWindowParams(shopList.size(), i, mTrackWindowsList.get(i));
        }
    }

    /**
     * 设置当前WINDOW
     *
     * @param size
     * @param index
     * @param trackWindow
     */
    public void setTargetWindowParams(int size, int index, UniteShopView trackWindow) {
        // Example with mScreenWidth 1080 and mScreenHeight 2070: each window is 540 × 1035. Index
        // 1 starts 540 across, index 2 sits 1035 down and index 3 uses both offsets. A lone shop
        // keeps its existing layout params.
        switch (size) {
            case 1:

                break;
            case 2:
                if (index == 0) {
                    updateLayoutParams(trackWindow, mScreenWidth / 2, mScreenHeight / 2, 0, 0, -1);
                } else if (index == 1) {
                    updateLayoutParams(trackWindow, mScreenWidth / 2, mScreenHeight / 2, mScreenWidth / 2, 0, -1);
                }
                break;
            case 3:
                if (index == 0) {
                    updateLayoutParams(trackWindow, mScreenWidth / 2, mScreenHeight / 2, 0, 0, -1);
                } else if (index == 1) {
                    updateLayoutParams(trackWindow, mScreenWidth / 2, mScreenHeight / 2, mScreenWidth / 2, 0, -1);
                } else if (index == 2) {
                    // With three shops the third window sits in the lower half, centred
                    // horizontally.
                    updateLayoutParams(trackWindow, mScreenWidth / 2, mScreenHeight / 2, 0, mScreenHeight / 2, Gravity.CENTER_HORIZONTAL);
                }
                break;
            case 4:
                if (index == 0) {
                    updateLayoutParams(trackWindow, mScreenWidth / 2, mScreenHeight / 2, 0, 0, -1);
                } else if (index == 1) {
                    updateLayoutParams(trackWindow, mScreenWidth / 2, mScreenHeight / 2, mScreenWidth / 2, 0, -1);
                } else if (index == 2) {
                    updateLayoutParams(trackWindow, mScreenWidth / 2, mScreenHeight / 2, 0, mScreenHeight / 2, Gravity.START);
                } else {
                    updateLayoutParams(trackWindow, mScreenWidth / 2, mScreenHeight / 2, mScreenWidth / 2, mScreenHeight / 2, -1);
                }
                break;

        }
    }

    /**
     * 布局参数更新  width  height 宽高  startMargin 左右边距  topMargin 上下边距  gravity 位置
     *
     * @param trackWindow
     * @param width
     * @param height
     * @param startMargin
     * @param topMargin
     * @param gravity
     */
    private void updateLayoutParams(UniteShopView trackWindow, int width, int height, int startMargin, int topMargin, int gravity) {
        // The windows must be children of a FrameLayout or the cast fails. A gravity of -1 equals
        // FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) trackWindow.getLayoutParams();
        params.width = width;
        params.height = height;
        params.topMargin = topMargin;
        params.gravity = gravity;
        params.setMarginStart(startMargin);
        trackWindow.setLayoutParams(params);
    }

    /**
     * 判断当前网络是否是wifi,若非wifi,对用户流量费用进行提示
     */
    private void fourGNetWorkVideoPlay() {
        //判断网络
        if (!NetWorkUtil.isWifi(this)) {
            // Only a warning; playback goes on over mobile data.
            ToastUtils.showToast(this, "正在使用非WiFi网络，实播将产生流量费用");
        }
    }

    /**
     * 获取联播列表
     */
    private void getLiveLBList() {

        // Requests the unites for liveId. On each success the drawer grid is rebuilt, and its
        // items switch rooms through setLiveData.
        RequestManager.getLiveLBList(liveId, new CommonCallback<LiveMoreLBResult>() {
            @Override
            public void onSuccess(LiveMoreLBResult result) {

                if (result != null) {

                    // Assumes the result carries a unite activity for the two banner images.
                    GlideUtils.loadSizeImage(LiveActivity.this, result.getLiveUniteActivity().getTopImg(), ivLiveLbTop);
                    GlideUtils.loadSizeImage(LiveActivity.this, result.getLiveUniteActivity().getBottomImg(), ivLiveLbBottom);

                    if (result.getList() != null && result.getList().size() > 0) {

                        mLiveMoreLBResultList = new ArrayList<>();
                        mLiveMoreLBResultList = result.getList();

                        new LiveLBMoreGridUtils(LiveActivity.this, rv_live_shibo_more, mLiveMoreLBResultList).initRecyclerView().setLiveLBMoreClickListener(new LiveLBMoreInterfaces() {
                            @Override
                            public void liveLbClickAction(LiveMoreEntity liveMoreEntity) {
                                setLiveData(liveMoreEntity);
                            }
                        });
                    } else {
                        ToastUtils.getInstanc(LiveActivity.this).showToast("暂无更多联播");
                    }
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                ToastUtils.getInstanc(LiveActivity.this).showToast(message);
            }
        });
    }

    private void setLiveData(LiveMoreEntity liveMoreEntity) {
        // Status "2" switches to that live; "1" and every other value only show a toast.
        switch (liveMoreEntity.getSchedule_status()) {
            case "1": //未开始
                ToastUtils.getInstanc(this).showToast("实播尚未开始");
                break;
            case "2": //已开始
                // The supplier id becomes the shop id that resumeNowActive loads next.
                liveSkipResult.setLiveId(liveMoreEntity.getLiveId());
                liveSkipResult.setShopId(liveMoreEntity.getSuppId());
                liveSkipResult.setSkipName(liveSkipResult.getSkipName());
                liveSkipResult.setJumpType(liveSkipResult.getJumpType());
                // Hides the old room's lottery panel before the teardown.
                rl_live_zj.setVisibility(View.GONE);
                destroyNowActive();
                resumeNowActive();
                liveLBMoreDialog.dismiss();
                break;
            default: //已结束
                ToastUtils.getInstanc(this).showToast("实播已结束");
                break;
        }
    }

    private void loadVideoData(String shopId) {
        // Success jumps to the shop's live page. Errors that carry a VideoResult join the queue
        // for codes 10005, 20012 and 20013 and toast for any other code. Errors with any other
        // payload show nothing from this callback.
        RequestManager.getJurisdiction(this, TransfUtil.getUserId(),
                shopId,
                "",
                new ErrorResponseCallbackAbstract() {
                    @Override
                    public void onErrorWithResponse(int errorCode, String message, Object object) {
                        if (object instanceof VideoResult) {
                            switch (errorCode) {
                                case 10005://关播提示排队
                                    insertQueue(shopId);
                                    break;
                                case 20012: //无在线视频
                                case 20013: //超过分钟数
                                    insertQueue(shopId);
                                    break;
                                default:
                                    ToastUtils.getInstanc(LiveActivity.this).showToast(message);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onSuccessWithResponse(int errorCode, String message, Object object) {

                        JumpShopLiveUtils.jumpShopLive(LiveActivity.this, shopId);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        super.onError(errorCode, message);
                        ToastUtils.getInstanc(LiveActivity.this).showToast(message);
                    }
                });
    }

    /**
     * 加入排队
     */
    private void insertQueue(String shopId) {
        // Shows a toast for either outcome.
        RequestManager.insertQueue(this, TransfUtil.getUserId(), shopId, new CommonCallback<LineUpPerponResult>() {
            @Override
            public void onSuccess(LineUpPerponResult lineUpPerponResult) {
                ToastUtils.getInstanc(LiveActivity.this).showToast("加入排队成功");
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.getInstanc(LiveActivity.this).showToast(error);
            }
        });


    }
}
