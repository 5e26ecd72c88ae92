/*
 * Drives part of a live shopping video screen that switches between portrait and landscape views:
 * it loads the newest order, product info and showcase index from RequestManager callbacks, then
 * updates whichever LiveInfo view set matches the current orientation. A portrait toggle moves the
 * main player between the full video layout and a small overlay. Video quality changes run on a
 * worker thread and report back through mHandler as messages. ShopLiveParam and ViewTypeController
 * hold the shared state, such as the order id, landscape product id, window flags and quality
 * icon, that the callbacks write and later calls read. A CountDownTimer shows a one-time
 * interaction hint.
 */
package com.ixvatro.video.shopping.module.shopLive;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.ShopLiveVideoBaseActivity;
import com.ixvatro.video.shopping.manager.dialog.ShopScoreDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupDzWindow;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.historyvideo.HistoryVideoActivity;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.shopLive.adapter.ParameterAdapter;
import com.ixvatro.video.shopping.module.shopLive.controller.ClickTypeController;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;
import com.ixvatro.video.shopping.module.shopLive.controller.ViewTypeController;
import com.ixvatro.video.shopping.module.shopLive.entity.ParameterList;
import com.ixvatro.video.shopping.module.shopLive.entity.ProductResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveParam;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopNewestOrderResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShowCaseResult;
import com.ixvatro.video.shopping.module.shopLive.entity.VideoResult;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnCirclePopListener;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.AllShoppingBottomDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.EjectPupup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandShareDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.NewInviteFriendPopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ShopAttriButesDialog;
import com.ixvatro.video.shopping.module.shopLive.utils.DrawCircleListUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.VideoScreenUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.videogo.openapi.EZOpenSDK;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ShopLiveActivity extends ShopLiveVideoBaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, AttributesPopupDzWindow.OnCommitClickLitener {

    public PLVideoView mCameraPlay;
    @BindView(R.id.video_layout)
    FrameLayout rlVideoLayout;
    @BindView(R.id.ll_land_shopping_info)
    public RelativeLayout llLandShoppingInfo;
    @BindView(R.id.tv_land_live_shop_name)
    TextView tvLandLiveShopName;//商品名称
    @BindView(R.id.tv_land_live_promotion_price)
    TextView tv_land_live_promotion_price;//促销价格
    @BindView(R.id.tv_land_live_promotion_price_line)
    View tv_land_live_promotion_price_line;//促销价格下划线
    @BindView(R.id.rl_land_live_promotion_price)
    RelativeLayout rl_land_live_promotion_price;//促销
    @BindView(R.id.tv_land_live_shop_price)
    TextView tvLandLiveShopPrice;//商品价格
    @BindView(R.id.tv_land_live_shop_desc)
    TextView tv_land_live_shop_desc;//商品描述
    @BindView(R.id.rv_parameter)
    RecyclerView rv_parameter;//商品参数
    @BindView(R.id.img_interaction_guide)
    ImageView img_interaction_guide;//商品互动手势
    /**
     * View holders for the two orientations; most methods pick one of them by calling isPort() or
     * isLand() at the time they run, so both must be set before any callback arrives.
     */
    public LiveInfo publicLiveInfoPort;
    public LiveInfo publicLiveInfoLand;
    private RelativeLayout rlSurfaceAddView;
    private ClickTypeController mClickType;
    private FrameLayout flSurfaceAddview;
    public DrawCircleListUtils drawbleUtils;
    private EjectPupup mEjectPupup;//弹popupwindow
    public NoLeakHandler mHandler;
    public ShopLiveResult publicShopLiveResult;
    public ShopLiveParam publicShopLiveParam;
    public VideoResult mVideoResult;
    private QNSurfaceView mWindowCameraPlay;
    private NewInviteFriendPopup mInviteFriendsPopup;
    public ViewTypeController publicViewTypeController;
    public ShopAttriButesDialog publicShopAttriButesDialog;

    public LandShareDialog publicLandShareDialog;
    private AllShoppingBottomDialog mAllShoppingBottomDialog;
    private InteractionTimeCount mInteractionTimeCount;//互动提示倒计时

    /**
     * Passed as the failure message to loadProductShowIndex when a product jump returns from the
     * picker screen.
     */
    public String presetErrorMsg = "商品直达失败!";

    public void shopPf() {
        new ShopScoreDialog(this).show();//商品评分
    }

    /**
     * The server's order id is normalised before it is stored: an empty id or "0" becomes "", so
     * "0" hides the button, while "123" is kept and shows it.
     */
    public void getShopNewestOrder() {
        RequestManager.getShopNewestOrder(this, TransfUtil.getUserId(), getShopId(), new CommonCallback<ShopNewestOrderResult>() {
            @Override
            public void onSuccess(ShopNewestOrderResult result) {
                publicShopLiveParam.setOrderIdJst(TextUtils.isEmpty(result.getOrderId()) || result.getOrderId().equals("0") ? "" : result.getOrderId());
                publicViewTypeController.setJstGoneOrVis(!TextUtils.isEmpty(result.getOrderId()) && !result.getOrderId().equals("0"));
                // Only the view set for the current orientation is refreshed; the stored flag lets
                // the other set catch up later.
                if (isPort()) {
                    publicLiveInfoPort.img_jst.setVisibility(publicViewTypeController.isJstGoneOrVis() ? View.VISIBLE : View.GONE);
                } else {
                    publicLiveInfoLand.setTvLandBtnJst();
                }
                // The guide order is fetched only when an id exists and the order callback has not
                // already been handled, so one id does not open the order screen twice.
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
     * Reads the order id stored by getShopNewestOrder, so it must run after that id is set; a null
     * result does nothing.
     */
    private void getGuideOrderInfo() {
        RequestManager.getGuideOrderInfo(TransfUtil.getUserId(), publicShopLiveParam.getOrderIdJst(), new CommonCallback<QuicklyBuyResult>() {
            @Override
            public void onSuccess(QuicklyBuyResult result) {
                if (result != null) {
                    // Playback is stopped and saved before leaving, and the result is flagged so
                    // the order screen can tell it came from this path.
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
     * Acts only in landscape. With the popup showing, the first press hides the shop panel and
     * restores the bottom controls, and a second press dismisses the popup and button dialog.
     * Without a popup, a non-closing call brings the controls back and dismisses an open share
     * dialog.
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
                    // The bottom controls are hidden only when the shop panel is still visible, so
                    // the two do not show together once the share dialog is gone.
                    if (publicLiveInfoLand.rlLandShop.getVisibility() == View.VISIBLE) {//现在是显示的
                        publicLiveInfoLand.llLandBottomYuntai.setVisibility(View.GONE);
                    }
                    publicLandShareDialog.dismiss();
                }
            }
            // Runs for every landscape call, whichever branch ran above, so the product info panel
            // is always hidden here.
            llLandShoppingInfo.setVisibility(View.GONE);
            // The attributes dialog is closed only when isClose is false; a closing call leaves it
            // open.
            if (!isClose) {
                publicShopAttriButesDialog.closeShoppingDialog();
            }
        }
    }

    /**
     * Hides the landscape product panel and popup, then shows the attributes dialog and configures
     * it with the given type and link flag.
     */
    public void commodityInformation(String type, boolean mShoppingLink) {//点击商品详情
        llLandShoppingInfo.setVisibility(View.GONE);
        publicLiveInfoLand.dismissLandPopup();
        publicShopAttriButesDialog.show();
        publicShopAttriButesDialog.setWindow();
        publicShopAttriButesDialog.LandAttributesDia(type, mShoppingLink);
    }

    /**
     * Moves the device to the showcase preset when the server returns a non-empty index; errors
     * are ignored and the preset stays unchanged.
     */
    private void getShowCase() {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 10005 with RESULT_OK (-1); other results fall through to the base
        // class call above.
        if (requestCode == 10005 && resultCode == -1) {
            mAllShoppingBottomDialog.closeAllShopping();
            String type = data.getStringExtra("result");//回传的直达索引值
            loadProductShowIndex(type, true, presetErrorMsg);
            // The list is scrolled to the chosen item only when isJurisdiction(false) is false;
            // product_type "0" moves a plain item, "1" a zone or live item, and any other value
            // skips the move but still calls smoothPosition.
            if (!isJurisdiction(false)) {
                switch (data.getStringExtra("product_type")) {//switch 判断字符串
                    case "0"://item移动
                        itemMove(type);
                        break;
                    case "1"://专区和直播item
                        itemZoneMove(type);
                        break;
                }
                smoothPosition();//item 移动
            }
        }
    }

    /**
     * Toggles the portrait window layout. When windowSwitching is true it becomes false, the small
     * container fills its parent and the main player moves into the overlay; otherwise it becomes
     * true, the small container shrinks to 66 by 102 dp and the player goes back to the main video
     * layout. Landscape calls only set the first-switch flag.
     */
    private void swichSurfaceview() {//横竖屏的时候切换surfaceview
        // Recorded before the orientation check so closeWindow knows a switch has happened at
        // least once.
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
                // The overlay is emptied before videoLayoutAddView so its player views can be
                // placed again; Android rejects adding a view that still has a parent.
                rlSurfaceAddView.removeAllViews();
                videoLayoutAddView();
                drawbleUtils.visDrawCircle();
            }
        }
    }

    /**
     * The main layout is emptied before mCameraPlay, the cover and the loading image are added to
     * the overlay, because a view can have only one parent. The Z-order calls draw the player's
     * surface above the window content.
     */
    private void addSurfaceView() {
        flSurfaceAddview.setVisibility(View.VISIBLE);
        rlVideoLayout.removeAllViews();
        mCameraPlay.setZOrderOnTop(true);
        mCameraPlay.setZOrderMediaOverlay(true);
        rlSurfaceAddView.addView(mCameraPlay);
        rlSurfaceAddView.addView(coverImage());
        rlSurfaceAddView.addView(loadImage());
        // The overlay takes a 16:9 shape for standard video and 4:3 otherwise.
        if (mVideoResult.isStandardVideo()) {//16:9的屏幕
            rlSurfaceAddView.setLayoutParams(VideoScreenUtils.getSmallVideoFullScreen(this, 16, 9));
        } else {
            rlSurfaceAddView.setLayoutParams(VideoScreenUtils.getSmallVideoFullScreen(this, 4, 3));
        }
    }

    /**
     * Clears the window flag, hides the small window and detaches its camera surface in the
     * current orientation. In portrait, if a switch has happened and windowSwitching is now false,
     * the small container is resized to 150 by 204 dp and the player is put back in the main
     * layout.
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
     * Fills the landscape product panel from the brief-info request; a null result or an error
     * hides the panel instead. When isDelayed is true the panel appears one second after the data
     * arrives.
     */
    public void showSpxq(String productId, boolean isDelayed) {
        RequestManager.goodsbriefinfo(this, productId, TransfUtil.getUserId(), new CommonCallback<ProductResult>() {
            @Override
            public void onSuccess(ProductResult result) {
                if (result != null) {
                    img_interaction_guide.setVisibility(View.GONE);
                    // The price line shows the member level name, a line break, then the sale
                    // price; the promotion price and its box appear only when type is 2.
                    tvLandLiveShopPrice.setText(result.getMemberLevelName() + "\n¥" + result.getSalePrice());
                    tv_land_live_promotion_price.setText(result.getType() == 2 ? "¥" + result.getPrice() : "");
                    rl_land_live_promotion_price.setVisibility(result.getType() == 2 ? View.VISIBLE : View.GONE);
                    // The strike line's width can only be matched to the price text after layout,
                    // so a one-shot global layout listener measures it and removes itself first to
                    // avoid running on every later layout.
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
                    // The product id is stored on the shared param, and the parameter-row click
                    // reads it when clicked, so a row always opens details for the latest product
                    // shown.
                    publicShopLiveParam.setLand_productId(result.getProductId());
                    tv_land_live_shop_desc.setText(result.getProductDes());
                    tv_land_live_shop_desc.setVisibility(TextUtils.isEmpty(result.getProductDes()) ? View.GONE : View.VISIBLE);

                    // Rows are shown only when the parameter list is non-empty; null or empty
                    // hides the list through setLandShoppingView(0).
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
                    // The hint flag is read with a default of true, so the timer runs until a hint
                    // has once been shown. Any running timer is cancelled first so only one counts
                    // down.
                    if ((boolean) SPUtils.get(ShopLiveActivity.this, "fristInteractionVis", true)) {
                        if (mInteractionTimeCount != null) {
                            mInteractionTimeCount.cancel();
                        }
                        // 5000 ms total with 1000 ms ticks; only onFinish does any work, five
                        // seconds after the panel was filled.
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

    /**
     * 0 hides the parameter list; any other value shows it.
     */
    private void setLandShoppingView(int type) {
        rv_parameter.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The popup's cancel control is shown only in portrait, then the invite share info, permission
     * flag and param are passed in and the adapter is set.
     */
    public void showFriendsDialog() {
        if (isPort()) {
            mInviteFriendsPopup.setVisCancel(true);
        } else {
            mInviteFriendsPopup.setVisCancel(false);
        }
        mInviteFriendsPopup.inviteFriendDia(publicShopLiveResult.getInviteShoppingShareInfo(), isJurisdiction(false), publicShopLiveParam).setAdapter();
    }

    private void historyVideoActivity() {
        stopVideoAndSaveTape();
        setIntentClass(HistoryVideoActivity.class);
    }

    /**
     * The quality popup is shown under the quality button only in portrait, but the listener is
     * set in both orientations. Standard quality maps to level 0 and high quality to level 2.
     */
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
     * Only positions 0 and 2 set a level; any other value just dismisses the popup.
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

    /**
     * The SDK call runs on a new thread, and the outcome returns through mHandler: on success what
     * is the level and obj the icon resource, on failure what is 1003 with no icon.
     */
    private void setLevel(int position, int resultLevel) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean result = EZOpenSDK.getInstance().setVideoLevel(getNewDevices(), publicShopLiveParam.getChannelNo(), position);
                    if (result) {
                        Message msg = new Message();
                        msg.obj = resultLevel;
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

    /**
     * The chosen icon is stored on the controller and set on the current orientation's quality
     * button, then the player for this page is stopped and started again.
     */
    private void setLevelSuccess(int resultLevel) {
        publicViewTypeController.setQualityImg(resultLevel);
        if (isPort()) {
            publicLiveInfoPort.img_shoplive_quality.setImageResource(resultLevel);
        } else {
            publicLiveInfoLand.img_shoplive_quality.setImageResource(resultLevel);
        }
        ZwVideoController.getInstance().stop(getPageId());
        ZwVideoController.getInstance().start(getPageId());
    }

    /**
     * 倒计时
     */
    class InteractionTimeCount extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public InteractionTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The hint shows, and the flag is saved as false, only if the landscape panel is still
            // visible when the five seconds end; if it was hidden, the flag stays true and the
            // next showSpxq call starts the timer again.
            if (llLandShoppingInfo.getVisibility() == View.VISIBLE) {
                img_interaction_guide.setVisibility(View.VISIBLE);
                SPUtils.put(ShopLiveActivity.this, "fristInteractionVis", false);
            }
        }
    }

}
