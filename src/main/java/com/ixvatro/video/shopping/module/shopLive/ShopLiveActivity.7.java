/*
 * Drives the shop live screen: it turns a loaded ShopLiveResult into the sectioned list in the
 * portrait RecyclerView and routes that list's clicks to playback, coupons, region popups and
 * detail pages. It also keeps the opening-hours banner, local video recording and an activity
 * dialog in step with that data. resetData builds the section list and adapter, and must run after
 * publicShopLiveResult, publicShopLiveParam, publicViewTypeController and mRegionPupup are set,
 * because it reads all of them directly. Recording state is shared through mClickType,
 * publicViewTypeController and the timers of both the portrait and landscape LiveInfo views, and
 * start results come back through mHandler as messages 1004 and 1005. Moving to a detail page
 * first requests the product's preset, then ends any recording, then starts the target activity.
 */
package com.ixvatro.video.shopping.module.shopLive;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.ShopLiveVideoBaseActivity;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupDzWindow;
import com.ixvatro.video.shopping.manager.utils.BitmapUtils;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.artzone.ArtProductActivity;
import com.ixvatro.video.shopping.module.find.entity.ScheduleInfoResult;
import com.ixvatro.video.shopping.module.findHomePage.popupwindow.DiscountCouponPopupwindow;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.adapter.ShopLiveAdapter;
import com.ixvatro.video.shopping.module.shopLive.controller.ClickTypeController;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;
import com.ixvatro.video.shopping.module.shopLive.controller.ViewTypeController;
import com.ixvatro.video.shopping.module.shopLive.entity.ArtWorkList;
import com.ixvatro.video.shopping.module.shopLive.entity.GoodsList;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveParam;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShoppingArea;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnRecyclerViewMventListener;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnSetPresetListener;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ArtZonePopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.IndividualResumePopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandCouponDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.RegionPupup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ShopActivityDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.UtilsPupup;
import com.ixvatro.video.shopping.module.shopLive.utils.CurrentViewUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.DataResetUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.IntentUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import pub.devrel.easypermissions.EasyPermissions;

public class ShopLiveActivity extends ShopLiveVideoBaseActivity implements
        View.OnClickListener, EasyPermissions.PermissionCallbacks,
        AttributesPopupDzWindow.OnCommitClickLitener {


    /**
     * Title bar passed as the anchor view when the art zone and resume popups are opened.
     */
    @BindView(R.id.multi_title)
    public RelativeLayout rl_multi_title;
    private UtilsPupup mUtilsPupup;

    /**
     * Portrait view holder; it receives the section list, region name, opening-hours banner and
     * record timer.
     */
    public LiveInfo publicLiveInfoPort;
    public ViewTypeController publicViewTypeController;

    private ShopActivityDialog mShopActivityDialog;


    private ShopLiveAdapter mShopHomeAdapter;
    public DataResetUtils publicDataResetUtils;

    private IosAlertDialog myDialog;

    private ArtZonePopup mArtZonePopup;


    /**
     * Screen state read here: maestro flag, play URL, preset show index, product id and type, and
     * the list scroll distance.
     */
    public ShopLiveParam publicShopLiveParam;
    private ClickTypeController mClickType;

    /**
     * Landscape view holder; only its record icon and timer are touched in this class.
     */
    public LiveInfo publicLiveInfoLand;
    private RegionPupup mRegionPupup;

    /**
     * Created only on the first showActivityDialog call, so the ten-second auto-dismiss starts
     * just that first time for each activity instance.
     */
    private HdTimeCount mHdTimeCount;
    public ShopLiveResult publicShopLiveResult;

    public LandCouponDialog mLandCouponDialog;
    public DiscountCouponPopupwindow publicCouponPopupwindow;

    /**
     * Receives the 1004/1005 record results from startVideoTape's worker thread and runs the
     * delayed item moves in setRegionData.
     */
    public NoLeakHandler mHandler;

   private IndividualResumePopup mIndividualResumePopup;


    /**
     * Shows the dialog, then stores the result's active last-update time in shared preferences
     * under "activityTime" plus the shop id. It starts a 10000 ms countdown with 1000 ms ticks,
     * whose finish closes the dialog.
     */
    private void showActivityDialog(){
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

    /**
     * Rebuilds the list from scratch on each call by appending sections through DataResetUtils
     * with a type code. Code 0 always comes first and 1 only when the shop has coupons. Maestro
     * shops add 5 and then 6 with the artwork list. All shops add 2 for goods and 3 for treasure,
     * and 4 comes last for a live schedule. A maestro shop with coupons and status 2 gets
     * 0,1,5,6,2,3,4; an ordinary shop without coupons or schedule gets 0,2,3.
     */
    private void resetData() {//数据的重组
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
            // The null is cast so the compiler picks the addList overload whose first parameter
            // has that type; the next call casts to ScheduleInfoResult and so reaches a different
            // overload.
            publicDataResetUtils.addList((ShopLiveResult) null, publicShopLiveResult.getArtworkList(), 6);
            publicDataResetUtils.addList((ScheduleInfoResult) null, publicShopLiveResult.getGoodsList(), 2);
            publicDataResetUtils.addList((ShopLiveResult) null, publicShopLiveResult.getTreasule(), 3);
        } else {
            publicDataResetUtils.addList((ScheduleInfoResult) null, publicShopLiveResult.getGoodsList(), 2);
            publicDataResetUtils.addList((ScheduleInfoResult) null, publicShopLiveResult.getTreasule(), 3);
        }
        // A null schedule or empty status adds no live section, and any status other than 1, 2 or
        // 5 also falls through without one.
        if (publicShopLiveResult.getLiveSchedule() != null && !TextUtils.isEmpty(publicShopLiveResult.getLiveSchedule().getSchedule_status())) {
            switch (publicShopLiveResult.getLiveSchedule().getSchedule_status()) {
                case "1":
                case "2":
                case "5":
                    // Maestro shops hand the whole result to the live section, while others hand
                    // only the schedule.
                    if (publicShopLiveParam.isMaestroShop()) {
                        publicDataResetUtils.addList(publicShopLiveResult, null, 4);
                    } else {
                        publicDataResetUtils.addList(publicShopLiveResult.getLiveSchedule(), null, 4);
                    }
                    break;
            }
        }
        // A non-empty pause time selects the adapter constructor that takes the extra 215
        // argument; otherwise the two-argument constructor is used.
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

        // Reads the scroll distance half a second after the adapter is set, giving the
        // RecyclerView time to lay out, and stores it as a string.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取recyclerview滚动的距离
                publicShopLiveParam.setRecyclerviewDistance(String.valueOf(CurrentViewUtils.getScollYDistance(publicLiveInfoPort.mRvPortView)));
            }
        },500);

        // The boolean handed back to the RecyclerView comes from CurrentViewUtils checking the
        // reported first and last positions against the same layout manager installed above.
        publicLiveInfoPort.mRvPortView.setRecyclerViewMventListener(new OnRecyclerViewMventListener() {
            @Override
            public boolean onMvent(int first, int last) {
                return CurrentViewUtils.getCurrentViewIndex(linearLayoutManager,first,last);
             }
        });


        // The goods see-more link and the art zone shopping icon both open the full product list.
        // The live card branches on schedule status: 2 starts the live view, 1 opens the playback
        // list and 5 a single playback. Other statuses do nothing.
        mShopHomeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_see_more:
                        openAllShopProduct();
                        break;
                    case R.id.ll_shoplive_content2:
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

        // Type "0" means the tapped item is a GoodsList and "1" an ArtWorkList, so the adapter
        // data at that position is cast to match; a mismatched item would throw
        // ClassCastException.
        mShopHomeAdapter.setPresetListener(new OnSetPresetListener() {
            @Override
            public void onSetPreset(BaseQuickAdapter adapter, View view, int position, String type) {
                switch (type) {
                    case "0":
                        // Requests the camera preset for this product with the failure toast
                        // enabled.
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
        // The region popup's adapter data, set here, is what setRegionData and regionItemClick
        // index by position.
        mRegionPupup.setRegionData(publicShopLiveResult.getShoppingArea());
    }

    /**
     * Title and time show the pause text when a pause time is set, otherwise the business-hours
     * label and the working time. The banner is hidden only when there is no pause, the shop is
     * working and nowTime lies within opening and closing. Both bounds are scaled from seconds by
     * 1000L into long milliseconds, so opening 3600 becomes 3,600,000. Failing any one condition
     * shows the banner.
     */
    private void updateOpenTime(){
        long nowTime = TimeUtils.getServerAndLocalTime();
        publicLiveInfoPort.tv_living_title.setText(TextUtils.isEmpty(publicShopLiveResult.getVideoShoppingPauseTime()) ?"店铺营业时间":"暂停营业");
        publicLiveInfoPort.tv_open_time.setText(TextUtils.isEmpty(publicShopLiveResult.getVideoShoppingPauseTime())
                ?publicShopLiveResult.getWorkingTime():publicShopLiveResult.getVideoShoppingPauseTime());
        publicLiveInfoPort.rl_open_time.setVisibility(TextUtils.isEmpty(publicShopLiveResult.getVideoShoppingPauseTime())
                &&publicShopLiveResult.isWorking()&&(nowTime >= publicShopLiveResult.getShopOpeningTime()*1000L)&&(nowTime <= publicShopLiveResult.getShopClosingTime()*1000L) ?View.GONE:View.VISIBLE);
    }

    /**
     * If the chosen area's device serial differs from getNewDevices(), initAreaItem gets
     * getNewDevices(), getNewChannelNo() and the chosen area's aid. Otherwise, when a preset show
     * index above 0 is stored, the list scrolls, the preset is applied, and 500 ms later the
     * stored product is moved: type "0" moves a goods item and "1" an art item. AreaClick runs in
     * both cases, but not when the popup has no adapter.
     */
    public void setRegionData(int position) {
        if (mRegionPupup.getAdaper() != null) {
            if (!getNewDevices().equals(((ShoppingArea) mRegionPupup.getAdaper().getData().get(position)).getDeviceSerial())) {
                initAreaItem(getNewDevices(), getNewChannelNo(), ((ShoppingArea) mRegionPupup.getAdaper().getData().get(position)).getAid());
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
     * Switches straight to the tapped area's device serial, camera number and aid; unlike
     * initAreaItem it does not go through isJurisdiction.
     */
    public void regionItemClick(int position) {
        if (mRegionPupup.getAdaper() != null) {
            setAreaItem(((ShoppingArea) mRegionPupup.getAdaper().getData().get(position)).getDeviceSerial(),
                    ((ShoppingArea) mRegionPupup.getAdaper().getData().get(position)).getCameraNo(),
                    ((ShoppingArea) mRegionPupup.getAdaper().getData().get(position)).getAid());
        }
    }

    /**
     * setAreaItem runs only when isJurisdiction(false) returns true; otherwise the call has no
     * effect.
     */
    private void initAreaItem(String deviceSerial, int channelNo, int aid) {
        if (isJurisdiction(false)) {
            setAreaItem(deviceSerial, channelNo, aid);
        }
    }

    /**
     * A fresh View built on this activity serves as the anchor, with the shop id and the string
     * "shop" passed along.
     */
    public void openCouponWindow() {
        publicCouponPopupwindow.discountCouponDia(new View(this), getShopId(), "shop");
    }

    /**
     * Landscape coupon entry: the dialog opens only when the shop has coupons; otherwise a toast
     * says it has none.
     */
    public void openLandCouponWindow() {
        if (publicShopLiveResult.isHasCounpon()) {
            mLandCouponDialog.showCouponDialog(getShopId(),"shop");
        }else {
            ToastUtils.showToast(ShopLiveActivity.this,"该店铺暂无优惠券");
        }
    }


    /**
     * Type "1" opens the playback list and any other value a single playback. When
     * isOpenVoice(false) is true the user must confirm first. Only that confirm path also calls
     * hangUpGuideInvoiceCall after starting the new screen.
     */
    public void enterLivePlayBack(ScheduleInfoResult scheduleInfoResult,String type) {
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
     * Toast text passed to each loadProductShowIndex call in this class; being public, it can be
     * replaced from outside.
     */
    public String presetErrorMsg = "商品直达失败!";

    /**
     * 商品的跳转
     *
     */
    private void jumpShopDetails(String productId, int type, int presetIndex,String jumpType,boolean isToast) {
        // Order matters: the preset request goes out first, then any running recording is stopped
        // and saved, and only then is the next activity started, so the recording is closed before
        // the screen is left.
        loadProductShowIndex(productId,isToast,presetErrorMsg);
        stopVideoAndSaveTape();
        skipPage(productId, type, presetIndex,jumpType);
    }


    /**
     * Types 1, 2 and 4 build a ShopSkipResult with the product id, this activity's class name,
     * play URL, shop id and preset index. Types 1 and 2 choose goods or art details by jumpType
     * "0" or "1", and any other jumpType starts nothing. Type 4 opens seckill details. Type 3
     * passes only the product id to treasure details, and any other type does nothing.
     */
    private void skipPage(String productId, int type, int presetIndex,String jumpType) {
        ShopSkipResult skipResult = new ShopSkipResult();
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
        mShopHomeAdapter.itemMove(productId);
    }

    private void itemZoneMove(String productId){
        mShopHomeAdapter.itemZoneMove(productId);
    }


    /**
     * 正在录像时停止录像并保存
     *
     */
    public void stopVideoAndSaveTape() {
        // isVideoTape() is false while recording, because startRecordSuccess sets it false and
        // stopLocalVideo sets it true. The UI is reset only in that state, with a player present
        // and stopLocalRecord reporting success.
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
        // Restores the not-recording state: the flag goes back to true, the controller is switched
        // off and the current orientation's record icon is swapped. Both portrait and landscape
        // timers are stopped, since starting a recording runs both.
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

    /**
     * Hides the timer before stopping it, so the frozen value is never shown.
     */
    private void stopTimer(LiveInfo liveInfo){
        liveInfo.tv_timer.setVisibility(View.GONE);
        liveInfo.tv_timer.stop();
    }






    /**
     * 开启本地录像
     *
     */
    private void startVideoTape() {
        // Without a player, only a toast is shown. The recording call runs on a new thread, and
        // its boolean result goes to mHandler as what 1004 (started) or 1005 (failed), so no views
        // are touched from that thread.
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

    /**
     * Mirror of stopLocalVideo: the flag goes to false to mark recording, the record icon for the
     * current orientation switches, and both timers restart.
     */
    private void startRecordSuccess() {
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

    /**
     * The base is set to now, so the minute computed right after is 0 and the format becomes
     * "00:%s", with %s filled in by the timer as it runs.
     */
    private void startTimer(LiveInfo liveInfo){
        liveInfo.tv_timer.setVisibility(View.VISIBLE);
        liveInfo.tv_timer.setBase(SystemClock.elapsedRealtime());//计时器清零
        int minute = (int) ((SystemClock.elapsedRealtime() - liveInfo.tv_timer.getBase()) / 1000 / 60);
        liveInfo.tv_timer.setFormat("0" + String.valueOf(minute) + ":%s");
        liveInfo.tv_timer.start();
    }


    /**
     * Countdown whose only job is closing the activity dialog when it finishes; its ticks do
     * nothing.
     */
    class HdTimeCount extends CountDownTimer {

        public HdTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // The dialog field is checked before dismissing, so a finish after it was cleared does
            // nothing.
            if(mShopActivityDialog!=null){
                mShopActivityDialog.dismiss();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

        }
    }

}
