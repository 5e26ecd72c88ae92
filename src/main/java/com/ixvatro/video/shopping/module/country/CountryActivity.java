/*
 * Shows one shop's origin page. A single PLVideoView plays either a camera stream through
 * EzVideoPlayer, chosen by device serial, or an MP4 URL through QnVideoPlayerMp4. Above it sit
 * tabs for the shop's origin sites, and an overlay shows weather, coordinates, a timed caption
 * marquee and a list of shop modules. initView builds the views and starts two requests: the
 * origin list (setTablayout, which runs setVideoParam for tab 0 and again on each tab tap) and the
 * shop data (loadData, then setBasicData and resetData). setVideoParam fills countryList,
 * yuanchandi, pos, videoUrl and imgUrl, which the map, share, preview and orientation code read
 * later. onConfigurationChanged swaps the portrait and landscape CountryInfo overlays in
 * info_layout, and header taps pass a login check first.
 */
package com.ixvatro.video.shopping.module.country;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayerListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.VideoMp4VisOrGoneListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerHttpParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayerMp4;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.selectdzsp.SelectProductDzActivity;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.window.FloatWindowController;
import com.ixvatro.video.shopping.module.country.controller.CountryInfo;
import com.ixvatro.video.shopping.module.country.entity.CountryList;
import com.ixvatro.video.shopping.module.country.entity.YuanchandiResult;
import com.ixvatro.video.shopping.module.country.interfaces.OnFunctionCountryClickListener;
import com.ixvatro.video.shopping.module.country.monitor.FunctionCountryClickMonitor;
import com.ixvatro.video.shopping.module.country.popupwindow.CountryAllShoppingPopup;
import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.find.entity.ScheduleInfoResult;
import com.ixvatro.video.shopping.module.findHomePage.popupwindow.DiscountCouponPopupwindow;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.newPreviewVideo.entity.NewPreViewVideoResult;
import com.ixvatro.video.shopping.module.shopLive.adapter.ShopLiveAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.ArtWorkList;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.shopLive.entity.GoodsList;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveParam;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnRecyclerViewMventListener;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnSetPresetListener;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ShopActivityDialog;
import com.ixvatro.video.shopping.module.shopLive.utils.CurrentViewUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.DataResetUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.FullUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.IntentUtils;
import com.ixvatro.video.shopping.module.shopbrief.ShopBriefActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.TabEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.videogo.openapi.EZOpenSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * 原产地界面
 */
public class CountryActivity extends VideoBaseActivity {
    @BindView(R.id.multi_title)
    RelativeLayout multi_title;
    @BindView(R.id.video_country_layout)
    RelativeLayout mVideoLayout;
    @BindView(R.id.details_tab_layout)
    CommonTabLayout details_tab_layout;
    @BindView(R.id.hs_details_tab_layout)
    HorizontalScrollView hs_details_tab_layout;
    @BindView(R.id.info_country_layout)
    FrameLayout info_layout;

    /**
     * Starts as the empty object made in initView and is replaced only by a non-null openShop
     * response. Until that response arrives, resetData's callers, startLive, portActivity and
     * mapIntent all read the empty instance.
     */
    public ShopLiveResult mShopLiveResult;
    public DataResetUtils dataResetUtils;
    /**
     * Only its follow flag is used here. setBasicData sets it from the shop response, and the
     * follow and unfollow success callbacks flip it. followShopLive reads it to choose which
     * request to send.
     */
    public ShopLiveParam mShopLiveParam;
    private ShopLiveAdapter shopHomeAdapter;
    private CountryAllShoppingPopup allShoppingPopup;
    private DiscountCouponPopupwindow discountCouponPopupwindow;
    /**
     * One player view shared by both playback paths. Each call to startVideo or startVideoMp4
     * wraps it in a new player object and hands that player to ZwVideoController.
     */
    private PLVideoView mCameraPlay;
    /**
     * Two overlays are built once in initView, and only one is attached to info_layout at a time.
     * Marquee text is written to both, but most other updates in setVideoParam, resetData and
     * setBasicData touch only the portrait one.
     */
    private CountryInfo mLiveInfoLand;
    private CountryInfo mLiveInfoPort;

    /**
     * Set from the selected origin entry in setVideoParam. It is the MP4 source for startVideoMp4
     * and the jump URL in setJumpData.
     */
    private String videoUrl;

    private String imgUrl;

    /**
     * Read once from the "activity_intent_Tag" extra. Several other methods read the same extra
     * straight from the intent instead of using this field.
     */
    private String shopId;

    /**
     * 店铺简介
     */
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;//店铺名称
    @BindView(R.id.tv_shop_location)
    TextView tvShopLocation;//店铺地址
    @BindView(R.id.img_follow_shop)
    ImageView imgFollowShop;
    @BindView(R.id.tv_btn_fllowshop)
    TextView tvBtnFllowshop;
    @BindView(R.id.ll_follow_shop)
    LinearLayout llFollowShop;
    @BindView(R.id.rl_btn_share_shop)
    RelativeLayout rlBtnShareShop;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.rl_iv_shop_logo)
    RelativeLayout rlIvShopLogo;
    @BindView(R.id.rl_shop_info_title)
    RelativeLayout rlShopInfoTitle;
    @BindView(R.id.rl_click_back)
    RelativeLayout  rlClickBack;
    /**
     * Both are set by setVideoParam: the selected entry and the whole origin response. They stay
     * null until the first successful getYuanchandi callback, and shareShop checks yuanchandi for
     * that case.
     */
    private CountryList countryList;
    private YuanchandiResult yuanchandi;

    /**
     * Filled by setTablayout from the origin list. Its size decides whether the tab strip shows:
     * fewer than 2 entries hide it, both there and again in isPortMethod after rotation.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Index of the selected origin entry. gotoAdreess reads it together with yuanchandi to build
     * the map target.
     */
    private int pos = 0;//当前滑动到哪个页面了
    /**
     * Captured when the instance is created, so getPageId returns the same id for the whole life
     * of this activity. The player controller stop and start calls rely on that.
     */
    long timeStamp = System.currentTimeMillis();

    /**
     * The id given to both player parameter objects and to ZwVideoController.stop/start in
     * setLevelSuccess. Because it combines a fixed prefix with the creation timestamp, every call
     * returns the same string.
     */
    @Override
    protected String getPageId() {
        return VideoPageIdConfig.COUNTRYPAGE + timeStamp;
    }

    /**
     * Created in a field initializer, so it is bound to the thread that builds the activity.
     * Message 1001 comes from setLevel's worker thread and runs setLevelSuccess here. The same
     * handler also runs the once-per-second cruise task.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1001://设置超清成功
                    setLevelSuccess();
                    break;
            }
        }
    };

    @Override
    protected boolean isTitle() {
        return false;
    }

    /**
     * Top spacing for the module list, in dp, computed in resetData and passed to ShopLiveAdapter.
     */
    int marginTop;

    /**
     * Order matters here. Both overlays must exist before initLiveInfoFuncation wires their
     * clicks, and the popups must exist before resetData's click handlers can open them. The two
     * requests run last because their callbacks fill views built above.
     */
    @Override
    protected void initView() {
        //计算沉浸式主题下修改title
        multi_title.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
        shopId = getIntent().getStringExtra("activity_intent_Tag");
        mShopLiveParam = new ShopLiveParam();
        mShopLiveResult = new ShopLiveResult();
        mLiveInfoPort = new CountryInfo(this, R.layout.live_country_info);
        mLiveInfoLand = new CountryInfo(this, R.layout.live_country_info_land);
        mCameraPlay = new PLVideoView(this);

        // The 200 dp height is only a first value. setVideoViewData, called a few lines below,
        // replaces these layout params with ones sized to the screen.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(this, 200)
        );
        // The player is added before the cover and loading images. RelativeLayout draws later
        // children on top, so both images cover the video until a player hides them. coverImage
        // and loadImage create their views lazily and return the same instances that are later
        // passed to the players.
        mCameraPlay.setLayoutParams(params1);
        //播放器
        mVideoLayout.addView(mCameraPlay);
        //画面封面
        mVideoLayout.addView(coverImage());
        //加载中的图片
        mVideoLayout.addView(loadImage());

        // Only the portrait overlay is attached at start. The landscape one is added only when
        // onConfigurationChanged sees a landscape configuration.
        info_layout.addView(mLiveInfoPort.content());
        //初始化直播间里的功能
        initLiveInfoFuncation(mLiveInfoPort);
        //初始化直播间里的功能
        initLiveInfoFuncation(mLiveInfoLand);
        //首先播放一个视频1920*1080
        setVideoViewData(1920, 1080);
        //初始化布局标题(视频的上方)
        setTablayout();
        //领取优惠券的弹窗
        initDiscountPopup();
        //初始化店铺公告
        initActivityDialog();
        //查看商品分享
        initAllShoppingPopupWindow();
        //加载店铺信息
        loadData();
        //直播间里，店铺摄像机的去总部展厅的文字
        if (shopId.equals("349")) {
            // Only the portrait overlay's shop button label changes. setBasicData sets the same
            // label when the shop response reports custom goods.
            mLiveInfoPort.ib_sy_go_shop.setText("去总部展厅");
        }
    }

    /**
     * Created in initView and shown by portActivity with the current shop result. onDestroy
     * dismisses it.
     */
    private ShopActivityDialog shopActivityPupup;

    private void initActivityDialog() {
        shopActivityPupup = new ShopActivityDialog(this);
    }

    /**
     * 设置tab数据
     */
    private void setTablayout() {
        // Builds one tab per origin entry, by name. Only after at least one tab exists does it
        // attach the tab listener and start playback for entry 0. A null result or onError leaves
        // the page with no tabs, video or marquee.
        RequestManager.getYuanchandi(this, shopId, new CommonCallback<YuanchandiResult>() {
            @Override
            public void onSuccess(YuanchandiResult yuanchandiResult) {
                if (yuanchandiResult != null) {
                    for (int i = 0; i < yuanchandiResult.getList().size(); i++) {
                        mTabEntities.add(new TabEntity(yuanchandiResult.getList().get(i).getName()));
                    }
                    if (mTabEntities.size() > 0) {
                        details_tab_layout.setTabData(mTabEntities);
                        //设置默认显示的title

                        details_tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
                            @Override
                            public void onTabSelect(int position) {
                                setVideoParam(yuanchandiResult, position);
                            }

                            @Override
                            public void onTabReselect(int position) {

                            }
                        });

                        // The initial selection is applied by calling setVideoParam directly;
                        // onTabSelect fires only on later taps. onTabReselect is empty, so tapping
                        // the current tab does not restart the video.
                        setVideoParam(yuanchandiResult, 0);

                        // With exactly one origin entry the strip is hidden, although that entry
                        // is still played.
                        hs_details_tab_layout.setVisibility(mTabEntities.size() < 2 ? View.GONE : View.VISIBLE);
                    } else {
                        hs_details_tab_layout.setVisibility(View.GONE);
                    }
                }
            }

            // Errors are ignored, so a failed origin request leaves the player and the overlay
            // details empty.
            @Override
            public void onError(int code, String message) {

            }
        });

    }

    /**
     * Applies one origin entry. It stores the entry and index, writes weather and coordinates into
     * the portrait overlay, sets up the caption marquee, and starts the stream or MP4 player. Each
     * tab tap starts a new player through ZwVideoController.
     */
    private void setVideoParam(YuanchandiResult yuanchandiResult, int position) {
        yuanchandi = yuanchandiResult;
        pos = position;
        // imgUrl and videoUrl come from the selected entry. They are used later by setJumpData and
        // startVideoMp4.
        imgUrl = yuanchandiResult.getList().get(position).getImg();
        videoUrl = yuanchandiResult.getList().get(position).getDefault_video();
        mLiveInfoPort.live_country_video.setVisibility(TextUtils.isEmpty(videoUrl) ? View.GONE : View.GONE);
        mLiveInfoPort.tv_country_address.setText(yuanchandiResult.getList().get(position).getWeatherinfo().getDetailedaddress());
        mLiveInfoPort.tv_country_lon_lat.setText("东经" + yuanchandiResult.getList().get(position).getWeatherinfo().getLongitude() + "°  " + "北纬" + yuanchandiResult.getList().get(position).getWeatherinfo().getLatitude() + "°");
        mLiveInfoPort.tv_area_high.setText(yuanchandiResult.getList().get(position).getWeatherinfo().getDistrict() + ":  " + yuanchandiResult.getList().get(position).getWeatherinfo().getTemp()+ "°");//实时气温  Temp
        mLiveInfoPort.tv_area_weather.setText(yuanchandiResult.getList().get(position).getWeatherinfo().getWeather());//弱高温多云weather'
        mLiveInfoPort.tv_area_cloud.setText(yuanchandiResult.getList().get(position).getWeatherinfo().getWind_direction());//wd 东北风
        mLiveInfoPort.tv_area_sd.setText("湿度:  " + yuanchandiResult.getList().get(position).getWeatherinfo().getHumidity());//湿度 Humidity

        // Three cases depend on the cruise list size. With one entry, the caption is set once and
        // no timer runs. With two or more, a 1-second repeating task rotates captions. With none,
        // both marquees are hidden. The one-entry case does not change marquee visibility.
        if (yuanchandiResult.getList().get(position).getXunhang().size() > 0) {
            if (yuanchandiResult.getList().get(position).getXunhang().size() == 1) {
                // Stops any rotation left from a previously selected tab. Without this, that tab's
                // task would keep overwriting the caption.
                if (startTask != null) mHandler.removeCallbacks(startTask);
                assignMqrqueeData(yuanchandiResult.getList().get(position), 0);
            } else {
                // A zero nextCruiseTime tells handleCruiseTimer to recompute the current slot from
                // the clock on its first tick, instead of continuing the old tab's schedule.
                nextCruiseTime = 0;
                nextCruiseIndex = 0;
                mLiveInfoPort.marqueeView.setVisibility(View.VISIBLE);
                mLiveInfoLand.marqueeView.setVisibility(View.VISIBLE);
                if (startTask != null) mHandler.removeCallbacks(startTask);
                // The runnable captures this result and position and reposts itself every 1000 ms.
                // It runs until it is removed on the next tab change or in onDestroy.
                startTask = new Runnable() {
                    @Override
                    public void run() {
                        handleCruiseTimer(yuanchandiResult, position);
                        mHandler.postDelayed(this, 1000);
                    }
                };
                mHandler.postDelayed(startTask, 1000);
            }
        } else {
            if (startTask != null) mHandler.removeCallbacks(startTask);
            mLiveInfoLand.marqueeView.setVisibility(View.GONE);
            mLiveInfoPort.marqueeView.setVisibility(View.GONE);
        }

        // countryList must be set before startVideo, which reads its device serial, and before the
        // isPlayCameraVideo checks below.
        countryList = yuanchandiResult.getList().get(position);
        mLiveInfoPort.live_country_video.setVisibility(TextUtils.isEmpty(videoUrl) || countryList.isPlayCameraVideo() ? View.GONE : View.GONE);
        mLiveInfoPort.tv_video_mp4.setVisibility(countryList.isPlayCameraVideo() ? View.VISIBLE : View.GONE);
        // isPlayCameraVideo selects the MP4 path using videoUrl. Otherwise the EZ camera stream
        // for the entry's device serial plays. tv_video_mp4 is shown only in the MP4 case.
        if (countryList.isPlayCameraVideo()) {
            startVideoMp4();
        } else {
            startVideo();
        }
    }

    /**
     * The current cruise rotation task, or null. It is kept so later tab changes and onDestroy can
     * remove it from mHandler.
     */
    private Runnable startTask;

    /**
     * Runs once per second. The first tick aligns the cruise cycle to the clock, and later ticks
     * advance one entry whenever the saved switch time has passed. Cruise start time and delays
     * are compared with getTimeStame, so they are treated as seconds.
     */
    private void handleCruiseTimer(YuanchandiResult yuanchandiResult, int position) {
        CountryList countryList = yuanchandiResult.getList().get(position);
        long timeStame = getTimeStame();

        // First tick. ml is the length of one full cycle, the sum of all delays. Subtracting (now
        // - cruise_time) % ml from now gives the start of the cycle in progress.
        if (nextCruiseTime == 0) {
            long cruise_time = countryList.getCruise_time();
            long ml = 0L;
            for (int i = 0; i < countryList.getXunhang().size(); i++) {
                ml += countryList.getXunhang().get(i).getDelay();
            }

            // Example with delays 10, 20 and 30, cruise_time 1000 and now 1045. Then ml = 60, 45 %
            // 60 = 45, and tempStart = 1000. Adding delays gives 1010, then 1030, then 1060. 1045
            // - 1060 is the first negative difference, so index = 2. After the loop, tempStart is
            // the moment that entry ends.
            long tempStart = timeStame - (timeStame - cruise_time) % ml;
            int index = 0;
            for (int i = 0; i < countryList.getXunhang().size(); i++) {
                tempStart += countryList.getXunhang().get(i).getDelay();
                if (timeStame - tempStart < 0) {
                    index = i;
                    break;
                }
            }
            // Wraps to 0 after the last entry. In the example, index 2 is last, so the next
            // caption is entry 0, due at 1060.
            nextCruiseIndex = countryList.getXunhang().size() > index + 1 ? index + 1 : 0;
            nextCruiseTime = tempStart;
            // The caption shown straight away is the entry now playing. With the example that is
            // entry 2.
            assignMqrqueeData(countryList, index);
        } else {
            // Later ticks. Once the clock reaches 1060, entry 0 is shown, and setNextCruiseData
            // moves the switch time to 1070 and the next index to 1.
            if (timeStame >= nextCruiseTime) {
                assignMqrqueeData(countryList, nextCruiseIndex);
                setNextCruiseData(countryList);
            }
        }
    }

    /**
     * Schedule state for the rotation: the entry to show next and the time in seconds when to show
     * it. Zero time means it has not been computed.
     */
    private int nextCruiseIndex;
    private long nextCruiseTime;

    /**
     * Whole seconds since the epoch. The cruise arithmetic depends on this unit.
     */
    public long getTimeStame() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Adds the delay of the entry just shown to the switch time, then advances the index, wrapping
     * to 0 after the last entry. The delay must be read before the index moves.
     */
    private void setNextCruiseData(CountryList countryList) {
        nextCruiseTime += countryList.getXunhang().get(nextCruiseIndex).getDelay();
        nextCruiseIndex = countryList.getXunhang().size() > nextCruiseIndex + 1 ? nextCruiseIndex + 1 : 0;
    }

    /**
     * Writes the same caption to both overlays, so the detached one is already current after a
     * rotation.
     */
    private void assignMqrqueeData(CountryList countryList, int index) {
        Log.e("assignMqrqueeData", "assignMqrqueeData: " + index);
        String description = countryList.getXunhang().get(index).getDescription();
        mLiveInfoPort.marqueeView.setContent(description);
        mLiveInfoLand.marqueeView.setContent(description);
    }

    /**
     * 初始化直播间里的功能
     *
     * @param mLiveInfo
     */
    private void initLiveInfoFuncation(CountryInfo mLiveInfo) {
        //添加切换模式的点击事件
        FunctionCountryClickMonitor functionCountryClickMonitor = new FunctionCountryClickMonitor(mLiveInfo);
        // One click monitor per overlay forwards each view's click to the shared listener set in
        // initFunctionListener. live_menu_switch and live_country_video are wired without a null
        // check, so both overlay layouts must provide them.
        mLiveInfo.live_menu_switch.setOnClickListener(functionCountryClickMonitor);
        mLiveInfo.live_country_video.setOnClickListener(functionCountryClickMonitor);
        // The remaining views are null-checked, so an overlay layout that lacks one of them is
        // skipped rather than wired.
        if (mLiveInfo.ib_sy_go_shop != null) {
            mLiveInfo.ib_sy_go_shop.setOnClickListener(functionCountryClickMonitor);
        }
        if (mLiveInfo.img_live_finish != null) {
            mLiveInfo.img_live_finish.setOnClickListener(functionCountryClickMonitor);
        }

        if (mLiveInfo.rl_activity_dismiss != null) {
            mLiveInfo.rl_activity_dismiss.setOnClickListener(functionCountryClickMonitor);
        }

        if (mLiveInfo.img_activity_hd != null) {
            mLiveInfo.img_activity_hd.setOnClickListener(functionCountryClickMonitor);
        }

        if (mLiveInfo.rl_live_activity_hd != null) {
            mLiveInfo.rl_live_activity_hd.setOnClickListener(functionCountryClickMonitor);
        }

        if (mLiveInfo.card_address != null) {
            mLiveInfo.card_address.setOnClickListener(functionCountryClickMonitor);
        }
        if (mLiveInfo.img_bcdz_gb != null) {
            mLiveInfo.img_bcdz_gb.setOnClickListener(functionCountryClickMonitor);
        }
        if (mLiveInfo.img_bcdz_clcik != null) {
            mLiveInfo.img_bcdz_clcik.setOnClickListener(functionCountryClickMonitor);
        }

        // Both monitors get a new listener object with the same behaviour. Handlers that take a
        // CountryInfo act on the overlay that raised the click.
        initFunctionListener(functionCountryClickMonitor);
    }

    /**
     * Opens the preview page with a single 400×400 entry built from the selected tab. Its jump URL
     * is videoUrl and its picture is imgUrl, so it reflects whichever tab was last applied by
     * setVideoParam.
     */
    private void setJumpData() {
        NewPreViewVideoResult newPreViewVideoResult = new NewPreViewVideoResult();

        List<PhotoDetailResult> photoDetailResults = new ArrayList<>();

        PhotoDetailResult photoDetailResult = new PhotoDetailResult();
        photoDetailResult.setType("2");
        photoDetailResult.setWidth("400");
        photoDetailResult.setHeight("400");
        photoDetailResult.setJumpUrl(videoUrl);
        photoDetailResult.setPicUrl(imgUrl);//picUrl
        photoDetailResults.add(photoDetailResult);

        newPreViewVideoResult.setShopId(shopId);
        newPreViewVideoResult.setPhotoDetail(photoDetailResults);
        setIntentNewPreViewClass(newPreViewVideoResult, 0);
    }

    /**
     * Maps overlay actions onto this activity's methods. Most hide or show portrait-overlay views
     * or start another screen.
     */
    private void initFunctionListener(FunctionCountryClickMonitor functionClickMonitor) {
        if (functionClickMonitor != null) {
            functionClickMonitor.setFunctionClickListener(new OnFunctionCountryClickListener() {
                @Override
                public void onSwitchPortLaund() {
                    //切换横竖屏
                    switchPortLaund();
                }

                @Override
                public void jumpVideo() {
                    setJumpData();
                }

                @Override
                public void jumpShop() {
                    JumpShopLiveUtils.JumpShopLiveCountry(CountryActivity.this,shopId);
                }

                // Both hide actions target the portrait overlay, even when the click came from the
                // landscape one.
                @Override
                public void portActivityGone() {
                    mLiveInfoPort.ll_activity_hd.setVisibility(View.GONE);
                }

                @Override
                public void portLiveActivityGone() {
                    mLiveInfoPort.rl_live_activity_hd.setVisibility(View.GONE);
                }

                @Override
                public void portActivity() {
                    // Shows the shop activity dialog with whatever mShopLiveResult holds at tap
                    // time. Before loadData succeeds, that is the empty object from initView.
                    shopActivityPupup.showDialog(mShopLiveResult);
                }

                @Override
                public void gotoLive() {
                    //进入直播
                    startLive();
                }

                // The map target is the selected origin entry at index pos, not the shop's own
                // address used by mapIntent. It reads yuanchandi, so it relies on the origin
                // response having been applied.
                @Override
                public void gotoAdreess() {
                    //需要跳转到地图界面
                    AddressInfo addressInfo = new AddressInfo();
                    addressInfo.setLatitude(yuanchandi.getList().get(pos).getLatitude());
                    addressInfo.setLongitude(yuanchandi.getList().get(pos).getLongitude());
                    addressInfo.setShopName(yuanchandi.getList().get(pos).getShopName());
                    addressInfo.setShopAddress(yuanchandi.getList().get(pos).getWeatherinfo().getAddress());
                    Intent intent = new Intent(CountryActivity.this, MapActivity.class);
                    intent.putExtra("activity_intent_Tag", addressInfo);
                    startActivity(intent);
                }

                // Hides the custom goods bar on the overlay that was tapped. setBasicData controls
                // it only on the portrait overlay.
                @Override
                public void onGbBcdz(CountryInfo mLiveInfo) {
                    mLiveInfo.ll_bcdz.setVisibility(View.GONE);
                }

                @Override
                public void onClickBcdz(CountryInfo mLiveInfo) {
                    initDzPopupWindow();
                }
            });
        }
    }

    /**
     * 设置选择定制商品的弹窗
     */
    private void initDzPopupWindow() {
        // Despite the popup name, this only starts SelectProductDzActivity.
        setIntentClass(SelectProductDzActivity.class);
    }

    private ImageView loadImageView;

    private ImageView coverImageView;

    /**
     * Set by the EZ player listener and read by isPortMethod and isLandMethod to decide whether
     * the empty hint shows after rotation. MP4 playback never sets it.
     */
    private boolean isVideoPlayStatus=false;

    /**
     * 加载中的提示
     */
    private ImageView loadImage() {
        // Built once and then reused. The same view added to mVideoLayout in initView is passed to
        // every player as its loading image, so calling this again never adds a second view.
        if (loadImageView == null) {
            loadImageView = new ImageView(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            loadImageView.setLayoutParams(layoutParams);
            loadImageView.setBackgroundColor(Color.parseColor("#000317"));
            GlideUtils.loadLocalImage(CountryActivity.this, R.mipmap.port_video_loading, loadImageView);
        }
        return loadImageView;
    }

    /**
     * 设置封面
     */
    private ImageView coverImage() {
        // Same lazy single instance as loadImage, centred and fit inside the video area. Players
        // receive it as their cover.
        if (coverImageView == null) {
            coverImageView = new ImageView(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            coverImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            coverImageView.setLayoutParams(layoutParams);
        }
        return coverImageView;
    }

    /**
     * 开始播放视频(萤石云视频)
     */
    private void startVideo() {
        //初始化参数
        EzPlayerParam ezPlayerParam = new EzPlayerParam();
        // The serial comes from countryList, so setVideoParam must assign it before this call.
        // After the player is installed in ZwVideoController and started, setLevel asks the SDK
        // for a different stream level on channel 1, which is the channel set here.
        ezPlayerParam.setPageId(getPageId());
        ezPlayerParam.setDeviceSerial(countryList.getDeviceSerial());//萤石云序列号
        ezPlayerParam.setChannelNo(1);
        ezPlayerParam.setImageloading(loadImage());
        ezPlayerParam.setImageCover(coverImage());
        EzVideoPlayer ezVideoPlayer = new EzVideoPlayer(this, mCameraPlay, ezPlayerParam);
        // The callbacks update tv_empty only on the overlay matching the current orientation.
        // After a rotation, isPortMethod or isLandMethod recomputes it from isVideoPlayStatus.
        ezVideoPlayer.setEzVideoPlayerListener(new EzVideoPlayerListener() {
            @Override
            public void onEzVideoSuccess() {
                isVideoPlayStatus=true;
                //播放成功
                if(isPort()){
                    mLiveInfoPort.tv_empty.setVisibility(View.GONE);
                }else{
                    mLiveInfoLand.tv_empty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onEzVideoError() {
                //播放错误
                isVideoPlayStatus=false;
                if(isPort()){
                    mLiveInfoPort.tv_empty.setVisibility(View.VISIBLE);
                }else{
                    mLiveInfoLand.tv_empty.setVisibility(View.VISIBLE);
                }
            }

            // The reported stream size is not used. The player is always sized by setVideoViewData
            // with a fixed 1920×1080.
            @Override
            public void onGetVideoSize(int width, int height) {
                //当前流的宽高（对api定义的宽高进行了重新计算，更加适合竖屏手机）
            }
        });
        //设置视频播放系统
        ZwVideoController.getInstance().setVideoPlayer(ezVideoPlayer).initVideoPlayer().start();
        //超清
        setLevel();
    }

    /**
     * 视频(mp4:普通视频)
     */
    private void startVideoMp4() {
        // Plays videoUrl in the shared PLVideoView, with volume on and no media controller,
        // reusing the same cover and loading images as the camera path.
        QnPlayerHttpParam playerHttpParam = new QnPlayerHttpParam();
        playerHttpParam.setPageId(getPageId());
        playerHttpParam.setUrl(videoUrl);
        playerHttpParam.setLoadingImg(loadImage());
        playerHttpParam.setCoverView(coverImage());
        playerHttpParam.setSetMediaController(false);//重播
        playerHttpParam.setPlayVolum(true);
        QnVideoPlayerMp4 videoPlayerMp4 = new QnVideoPlayerMp4(this, mCameraPlay, playerHttpParam, null);
        //加载好后，这里做一些通用的处理
        videoPlayerMp4.setOnVideoListener(new OnVideoListener() {
            // The size and visibility callbacks are empty, so MP4 playback does not change the
            // layout or the overlay.
            @Override
            public void onVideoWidthOrHeight(int width, int height) {
            }
        });
        videoPlayerMp4.setOnVideoMp4VisOrGoneListener(new VideoMp4VisOrGoneListener() {
            @Override
            public void onVis() {
            }

            @Override
            public void onGone() {
            }
        });
        // Replaces whatever player ZwVideoController held before. No stream level change is
        // requested on this path.
        ZwVideoController.getInstance().setVideoPlayer(videoPlayerMp4).initVideoPlayer().start();
    }

    /**
     * 设置超清
     */
    private void setLevel() {
        // setVideoLevel runs on a new thread, and its result returns to the UI thread through
        // mHandler. Only what 1001 is handled there, which triggers setLevelSuccess. Exceptions
        // from the SDK call are swallowed, so a failure leaves the current stream playing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean isSuccess = EZOpenSDK.getInstance().setVideoLevel(countryList.getDeviceSerial(), 1, 2);
                    if (isSuccess) {
                        android.os.Message msgg = new android.os.Message();
                        msgg.what = 1001;
                        mHandler.sendMessage(msgg);
                    } else {
                        //设置超清失败，获取系统默认的流畅度
                        android.os.Message msgg = new android.os.Message();
                        msgg.what = 1003;
                        mHandler.sendMessage(msgg);
                    }
                } catch (Exception ex) {

                }
            }
        }).start();
    }

    /**
     * 设置成功之后先重新设置一次，然后重新播放流程和设置画质之前保持一致
     */
    private void setLevelSuccess() {
        // Restarts the current player under the same page id so the new stream level takes effect.
        // Stop must come before start.
        ZwVideoController.getInstance().stop(getPageId());//先停掉
        ZwVideoController.getInstance().start(getPageId());//重新播放
    }

    /**
     * 是否是竖屏
     *
     * @return true
     */
    public boolean isPort() {
        // Both isPort and isLand return false when the configuration orientation is undefined.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 是否是横屏
     *
     * @return true
     */
    public boolean isLand() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 切换横竖屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void switchPortLaund() {
        // Only requests the new orientation. The overlay swap and resize happen later in
        // onConfigurationChanged. fl_zd_activity on the portrait overlay is shown when going
        // landscape and hidden when going back.
        if (isPort()) {
            //切换成横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mLiveInfoPort.fl_zd_activity.setVisibility(View.VISIBLE);
        } else {
            //切换成竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mLiveInfoPort.fl_zd_activity.setVisibility(View.GONE);
        }
    }

    /**
     * Detaches the current overlay, attaches the one for the new orientation, applies that
     * orientation's window and header state, then resizes the video area. If the orientation is
     * undefined, no overlay is attached, but the resize still runs.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (info_layout != null) {
            info_layout.removeAllViews();
        }
        if (isLand()) {
            info_layout.addView(mLiveInfoLand.content());
            //横屏
            isLandMethod(mLiveInfoLand);
        } else if (isPort()) {
            //竖屏
            info_layout.addView(mLiveInfoPort.content());
            isPortMethod(mLiveInfoPort);
        }
        setVideoViewData(1920, 1080);
    }

    /**
     * 竖屏
     */
    private void isPortMethod(CountryInfo mLiveInfo) {
        // Leaves full screen and shows the tab strip only when there are at least 2 origin tabs.
        // The title bar returns too.
        FullUtils.isFull(CountryActivity.this, false);
        FloatWindowController.getInstance().isVisibleFloat();
        // The empty hint is hidden while MP4 mode is active or after the EZ player reported
        // success. Otherwise it is shown.
        mLiveInfo.tv_empty.setVisibility((countryList != null && countryList.isPlayCameraVideo()) || isVideoPlayStatus ? View.GONE : View.VISIBLE);
        hs_details_tab_layout.setVisibility(mTabEntities.size() < 2 ? View.GONE : View.VISIBLE);
        multi_title.setVisibility(View.VISIBLE);
    }

    /**
     * 横屏
     */
    private void isLandMethod(CountryInfo mLiveInfo) {
        // Enters full screen and hides both the tab strip and the title bar. isPortMethod restores
        // them.
        FloatWindowController.getInstance().setbackStageGone();
        FullUtils.isFull(CountryActivity.this, true);
        hs_details_tab_layout.setVisibility(View.GONE);
        multi_title.setVisibility(View.GONE);

        mLiveInfo.img_video.setVisibility(TextUtils.isEmpty(videoUrl) || countryList.isPlayCameraVideo() ? View.GONE : View.GONE);

        // Uses the same rule as isPortMethod, so both overlays show the empty hint consistently.
        mLiveInfo.tv_empty.setVisibility((countryList != null && countryList.isPlayCameraVideo()) || isVideoPlayStatus ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getContentView() {
        // Keeps the display on while this window is visible. It is set here because getContentView
        // runs during the base activity's setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_country;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only requests portrait. The activity closes on the next back press
        // once the orientation is portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //切换成竖屏
            switchPortLaund();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 设置播放器的宽和高
     */
    private void setVideoViewData(int videoWidth, int videoHeight) {
        //获取屏幕的宽度
        int screenWidth = ScreenUtils.getScreenWidth(this);
        //设置视频的高度(目前设置是按宽度为屏幕的宽度，高度由适配技法算出来的)
        int screenVideoHeight = 0;
        // Sizes mVideoLayout, the player view and the portrait overlay's country_port. All ratios
        // use integer division, so 1920/1080 gives 1.
        int newVideoWidth = 0;
        RelativeLayout.LayoutParams paramsLand=null;
        // Portrait example with a screen width of 1080. Height = 1080*1080/1920 = 607. videoBz = 1
        // and screenBz = 1080/607 = 1, so the else branch runs. Width = 1920*607/1080 = 1079, and
        // the player becomes 1079×607, centred.
        if (videoWidth > 0 && videoHeight > 0) {//代表能从数据中获取到视频的宽和高
            //竖屏
            RelativeLayout.LayoutParams params = null;
            if (isPort()) {
                //首先测试按照宽度来适配
                //先按屏幕的宽度来进行适配,求出高度(算出来的竖屏高度)
                screenVideoHeight = screenWidth * 1080 / 1920;
                //求出视频的宽和高的用来比较算出来的比较标准
                int videoBz = videoWidth / videoHeight;
                //求出按宽度适配算出的高度和宽度的比例(这里是算出来的适配比例)
                int screenBz = screenWidth / screenVideoHeight;
                //正常情况下
                if (videoBz > screenBz) {
                    //按宽度适配，视频的宽度会撑满，高度的话则适配视频的宽度
                    screenVideoHeight = videoHeight * screenWidth / videoWidth;
                } else {
                    //按宽度适配，高度会撑满，宽度需要适配
                    newVideoWidth = videoWidth * screenVideoHeight / videoHeight;
                    // Changes only the local width used for the player's params below. The
                    // container still spans the full width.
                    screenWidth = newVideoWidth;
                }
                //这里是一个ucheck，主要是保证视频的宽高始终是给定的宽间距
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(this) * 1080 / 1920);
            } else {
                //横屏
                screenVideoHeight = ScreenUtils.getScreenHeight(this);
                //求出视频的宽和高的用来比较算出来的比较标准
                int videoBz = videoWidth / videoHeight;
                //求出按宽度适配算出的高度和宽度的比例(这里是算出来的适配比例)
                int screenBz = screenWidth / screenVideoHeight;
                //正常情况下
                if (videoBz > screenBz) {
                    //按宽度适配，视频的宽度会撑满，高度的话则适配视频的宽度
                    screenVideoHeight = videoHeight * screenWidth / videoWidth;
                } else {
                    //按宽度适配，高度会撑满，宽度需要适配
                    newVideoWidth = videoWidth * screenVideoHeight / videoHeight;
                    screenWidth = newVideoWidth;
                }

                // Landscape example with a 2340×1080 screen. Height = 1080, videoBz = 1 and
                // screenBz = 2 fall into the else branch. Width = 1920*1080/1080 = 1920, and
                // country_port fills the parent.
                paramsLand = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // The container is always full width, with the computed height.
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenVideoHeight);//设置视频的宽和高
            mVideoLayout.setLayoutParams(params1);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(screenWidth, screenVideoHeight);
            // country_port takes the match-parent params in landscape and the 16:9 params in
            // portrait.
            if(!isPort()){
                mLiveInfoPort.country_port.setLayoutParams(paramsLand);
            }else{
                mLiveInfoPort.country_port.setLayoutParams(params);
            }

            // Centring lets a player narrower than the screen sit in the middle of the full-width
            // container.
            params2.addRule(RelativeLayout.CENTER_IN_PARENT);
            mCameraPlay.setLayoutParams(params2);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the repeating cruise task so it stops posting itself, and closes the shop
        // activity dialog.
        super.onDestroy();
        if (startTask != null) {
            mHandler.removeCallbacks(startTask);
        }
        if (shopActivityPupup != null) {
            shopActivityPupup.dismiss();
        }
    }

    //初始化组合数据
    private void resetData() {
        // Example at density 3 with rl_height_country measured at 600 px. 40 dp is 120 px, so 600
        // - 120 = 480 px, which is 160 dp. Without a coupon, the value below becomes (600 + 30) px
        // = 210 dp. getMeasuredHeight is 0 if the view has not been laid out yet.
        marginTop = ScreenUtils.px2dp(this, mLiveInfoPort.rl_height_country.getMeasuredHeight() - ScreenUtils.dp2px(this, 40));
        dataResetUtils = new DataResetUtils();
        // The list is built from typed sections: 0 is the shop head, 1 is coupons, 2 is goods, 3
        // is treasures, and 4 is the live schedule. The order of the addList calls sets the order
        // of the rows.
        dataResetUtils.addList(mShopLiveResult, null, 0);

        if (mShopLiveResult.isHasCounpon()) {
            dataResetUtils.addList(mShopLiveResult, null, 1);
        } else {
            //当没有优惠券，上方撑起的高度则适应底部切换消失的高度
            marginTop = ScreenUtils.px2dp(this, mLiveInfoPort.rl_height_country.getMeasuredHeight() + ScreenUtils.dp2px(this, 10));
        }
        // The cast picks the overload that takes a schedule plus a list.
        dataResetUtils.addList((ScheduleInfoResult) null, mShopLiveResult.getGoodsList(), 2);
        dataResetUtils.addList((ScheduleInfoResult) null, mShopLiveResult.getTreasule(), 3);
        //schedule_status: 1-未开始 2-直播中 5-回放 6-本场直播已结束
        //当状态为-1,6时，数据被抛弃，不显示模块
        if (mShopLiveResult.getLiveSchedule() != null && !TextUtils.isEmpty(mShopLiveResult.getLiveSchedule().getSchedule_status())) {
            String scheduleStatus = mShopLiveResult.getLiveSchedule().getSchedule_status();
            switch (scheduleStatus) {
                case "1":
                case "2":
                case "5":
                    dataResetUtils.addList(mShopLiveResult.getLiveSchedule(), null, 4);
                    break;
                default:
                    break;
            }
        }

        // The adapter gets the combined list and the margin computed above. The activity and live
        // banners on the portrait overlay follow the flags in the same result.
        shopHomeAdapter = new ShopLiveAdapter(this, dataResetUtils.getList(), marginTop);
        mLiveInfoPort.ll_activity_hd.setVisibility(mShopLiveResult.isHasShopActive() ? View.VISIBLE : View.GONE);
        mLiveInfoPort.rl_live_activity_hd.setVisibility(mShopLiveResult.getLiveSchedule() != null && mShopLiveResult.getLiveSchedule().isImportantActivity() ? View.VISIBLE : View.GONE);
        shopHomeAdapter.setAllProductNum(mShopLiveResult.getGoodsCount());
        shopHomeAdapter.setAllArtProductNum(mShopLiveResult.getArtworkCount());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mLiveInfoPort.mRvPortView.setLayoutManager(linearLayoutManager);
        mLiveInfoPort.mRvPortView.setAdapter(shopHomeAdapter);
        // Decides on scroll whether the list treats the current position as a new view index,
        // delegating to CurrentViewUtils with this list's layout manager.
        mLiveInfoPort.mRvPortView.setRecyclerViewMventListener(new OnRecyclerViewMventListener() {
            @Override
            public boolean onMvent(int firstVisibleItemPosition, int firstCompletelyVisibleItemPosition) {
                return CurrentViewUtils.getCurrentViewIndex(linearLayoutManager, firstVisibleItemPosition, firstCompletelyVisibleItemPosition);
            }
        });
        //内部的子项的点击事件由此处占用
        shopHomeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Coupon taps open the coupon popup, and both "see all" buttons open the
                // all-products popup for this shop and its live source.
                switch (view.getId()) {
                    case R.id.rl_shop_live_lingqu://优惠券
                        openCouponWindow();
                        break;
                    case R.id.ll_see_more://查看全部
                    case R.id.iv_art_zone_shopping://查看全部
                        allShoppingPopup.popuWindowAllShopping(mShopLiveResult.getShopName(), getIntent().getStringExtra("activity_intent_Tag"), getIntent().getStringExtra("liveFrom_intent_Tag"), "");
                        break;
                    case R.id.ll_shoplive_content2://直播内容
                        // Schedule status "2" opens the live room, "5" opens the replay, and "1"
                        // opens the playback list. Other values do nothing. Section 4 is added
                        // only for statuses 1, 2 and 5, which is why a schedule is present when
                        // this row is shown.
                        switch (mShopLiveResult.getLiveSchedule().getSchedule_status()) {
                            case "2"://直播中
                                startLive();
                                break;
                            case "5"://直播回放
                                //最新回放或精彩回顾(最新直播根据type区分)
                                enterLivePlayBack(mShopLiveResult.getLiveSchedule(), "5");
                                break;
                            case "1"://预约回放
                                enterLivePlayBack(mShopLiveResult.getLiveSchedule(), "1");
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        shopHomeAdapter.setPresetListener(new OnSetPresetListener() {
            @Override
            public void onSetPreset(BaseQuickAdapter adapter, View itemView, int index, String type) {
                //详情页面
                String lineTag = getIntent().getStringExtra("activity_intent_Tag");
                // Type "0" rows hold GoodsList and type "1" rows hold ArtWorkList, and the cast
                // must match. Any other type is ignored.
                switch (type) {
                    case "0":
                        JumpShopLiveUtils.jumpShopLiveProductPerset(CountryActivity.this, lineTag, ((GoodsList) adapter.getData().get(index)).getProductId());
                        break;
                    case "1":
                        JumpShopLiveUtils.jumpShopLiveProductPerset(CountryActivity.this, lineTag, ((ArtWorkList) adapter.getData().get(index)).getProductId());
                        break;
                }
            }

            // Same type-to-class rule as onSetPreset, but it opens the product details screen
            // instead.
            @Override
            public void onSetCommodityPreset(BaseQuickAdapter adapter, View itemView, int index, String type) {
                //商品详情仅商品
                switch (type) {
                    case "0":
                        GoodsList goodsList = (GoodsList) adapter.getData().get(index);
                        jumpShopDetails(goodsList.getProductId());
                        break;
                    case "1":
                        ArtWorkList artWorkList = (ArtWorkList) adapter.getData().get(index);
                        jumpShopDetails(artWorkList.getProductId());
                        break;
                }
            }
        });
    }

    private void jumpShopDetails(String productId) {
        // The first argument is passed as an empty string. Only the product id identifies the
        // target.
        JumpShopLiveUtils.intentActivity(this, "", productId);
    }

    /**
     * 开始实播
     */
    public void startLive() {
        //直播中
        if (mShopLiveResult.getLiveSchedule() != null && mShopLiveResult.getLiveSchedule().getSchedule_status() != null && mShopLiveResult.getLiveSchedule().getSchedule_status().equals("2")) {
            // Enters the room only when a schedule exists with status "2". Any other state,
            // including the empty result before loadData returns, shows a toast.
            enterLive();
        } else {
            ToastUtils.getInstanc(this).showToast("该店铺暂未开启实播!");
        }
    }

    /**
     * 进入直播间
     */
    public void enterLive() {
        // The live room is opened for the shop id read again from the intent extra.
        IntentUtils.intentLive(this, getIntent().getStringExtra("activity_intent_Tag"));
    }

    /**
     * 精彩回顾
     */
    public void enterLivePlayBack(ScheduleInfoResult scheduleInfo, String type) {
        // Type "1" opens the playback list. Every other type opens the replay of the given
        // schedule.
        if (type.equals("1")) {
            IntentUtils.intentPlayBackList(this, getIntent().getStringExtra("activity_intent_Tag"),scheduleInfo);
        } else {
            IntentUtils.intentLiveBack(this, getIntent().getStringExtra("activity_intent_Tag"), scheduleInfo);
        }
    }

    /**
     * 初始化查看全部商品(弹窗)
     */
    private void initAllShoppingPopupWindow() {
        // Both popups are built once in initView and reused. Their open calls assume these init
        // methods have already run.
        allShoppingPopup = new CountryAllShoppingPopup(this);
        allShoppingPopup.initPopupWindowAllShopping();
    }

    /**
     * 初始化领取优惠券弹窗
     */
    private void initDiscountPopup() {
        discountCouponPopupwindow = new DiscountCouponPopupwindow(this);
        discountCouponPopupwindow.initPopupWindowDiscountCoupon();
    }

    public void openCouponWindow() {
        // A new, unattached View is passed where the popup expects an anchor, together with the
        // shop id and a "shop" source.
        discountCouponPopupwindow.discountCouponDia(new View(this), getIntent().getStringExtra("activity_intent_Tag"),"shop");
    }

    /**
     * Logo, title, follow and share taps go through the login check in clickStatus. Location and
     * back act at once.
     */
    @OnClick({R.id.iv_shop_logo, R.id.rl_iv_shop_logo, R.id.tv_shop_title, R.id.ll_follow_shop,R.id.rl_click_back,
            R.id.rl_btn_share_shop, R.id.tv_shop_location, R.id.rl_shop_info_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击店铺头像，进入店铺
            case R.id.iv_shop_logo:
            case R.id.tv_shop_title:
            case R.id.rl_iv_shop_logo:
                clickStatus(view.getId());
                break;
            //点击关注按钮
            case R.id.ll_follow_shop:
                clickStatus(R.id.ll_follow_shop);
                break;
            //分享店铺
            case R.id.rl_btn_share_shop:
                clickStatus(R.id.rl_btn_share_shop);
                break;
            //点击位置
            case R.id.tv_shop_location:
                mapIntent();
                break;
            case R.id.rl_click_back:
                closeActivity();
                break;
            default:
                break;
        }
    }

    private void clickStatus(int id) {
        // Runs the action only after a fresh login succeeds or when the user is already logged in.
        // Login errors and not-logged-in results drop the tap silently.
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                clickType(id);
            }

            @Override
            public void onLoginError(int errorCode, String message) {

            }

            @Override
            public void onLoggedIn() {
                clickType(id);
            }

            @Override
            public void notLoggedIn() {

            }
        });
    }

    private void clickType(int id){
        // Called only from clickStatus, so every action here already has a logged-in user.
        switch (id) {
            //点击店铺头像，进入店铺
            case R.id.iv_shop_logo:
            case R.id.tv_shop_title:
            case R.id.rl_iv_shop_logo:
                skipShop();
                break;
            //点击关注按钮
            case R.id.ll_follow_shop:
                followShopLive();
                break;
            //分享店铺
            case R.id.rl_btn_share_shop:
                shareShop();
                break;
            //点击位置
            case R.id.tv_shop_location:
                mapIntent();
                break;
            default:
                break;
        }
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Requests shop data for the current user, the shop id extra and the live-source extra.
        // Errors show the server message, and a null result changes nothing.
        RequestManager.openShop(this, TransfUtil.getUserId(), getIntent().getStringExtra("activity_intent_Tag"), getIntent().getStringExtra("liveFrom_intent_Tag"), "1", new CommonCallback<ShopLiveResult>() {

            @Override
            public void onError(int code, String message) {
                ToastUtils.getInstanc(CountryActivity.this).showToast(message);
            }

            @Override
            public void onSuccess(ShopLiveResult result) {
                if (result != null) {
                    // Replacing the field must happen before setBasicData, which reads only
                    // mShopLiveResult.
                    mShopLiveResult = result;
                    setBasicData();
                }
            }
        });
    }

    private void setBasicData() {
        // Copies the follow state into mShopLiveParam so followShopLive picks the right request.
        // It then rebuilds the module list and fills the header.
        mShopLiveParam.setFollow(mShopLiveResult.isFollow());
        //是否显示去总部T厅(PS:这里给他去总部展厅的标题)
        if (mShopLiveResult.isExistCustomGoods()) {
            mLiveInfoPort.ib_sy_go_shop.setText("去总部展厅");
        }

        // resetData runs here after each successful load, creating a new adapter over the new
        // result.
        resetData();
        mLiveInfoPort.ll_bcdz.setVisibility(mShopLiveResult.isExistCustomGoods() ? View.VISIBLE : View.GONE);

        GlideUtils.loadCircleImage(App.getApplication(), mShopLiveResult.getShopLogo(), ivShopLogo);
        tvShopTitle.setText(mShopLiveResult.getShopName());
        tvShopLocation.setText(mShopLiveResult.getAddress());
        // A followed shop shows "已关注" and hides the follow icon. Otherwise the icon is shown with
        // its image.
        tvBtnFllowshop.setText(mShopLiveResult.isFollow() ? "已关注" : "关注");
        imgFollowShop.setVisibility(mShopLiveResult.isFollow() ? View.GONE : View.VISIBLE);
        imgFollowShop.setBackgroundResource(mShopLiveResult.isFollow() ? 0 : R.mipmap.icon_shop_follow);
    }

    private void setContentLable(String content) {

    }

    /**
     * 关注或取消关注店铺
     */
    public void followShopLive() {
        // Chooses by the local flag. That flag changes only in the success callbacks, so a failed
        // request leaves the button as it was.
        if (mShopLiveParam.isFollow()) {
            nofollowShops();
        } else {
            followShops();
        }
    }

    /**
     * 分享店铺
     */
    public void shareShop() {
        ShareDialog shareDialog = new ShareDialog(this);
        // Share data comes from the origin response, not the shop response. Before setTablayout
        // succeeds, the "暂无分享信息" toast is shown instead.
        if(yuanchandi !=null && yuanchandi.getShareInfo() !=null){
            shareDialog.showdiloag("" + yuanchandi.getShareInfo().getShareTitle(),
                    "" + yuanchandi.getShareInfo().getContent(),
                    "" + yuanchandi.getShareInfo().getPicture(),
                    yuanchandi.getShareInfo().getUrl());
        }else{
            ToastUtils.getInstanc(this).showToast("暂无分享信息");
        }

    }

    /**
     * 诚信经营
     */
    public void chengxinIntent() {
        // Opens the brief page only when the loaded shop has a non-empty id.
        if (!TextUtils.isEmpty(mShopLiveResult.getShopId())) {
            setIntentClass(ShopBriefActivity.class, mShopLiveResult.getShopId());
        }
    }

    /**
     * 跳转地图
     */
    public void mapIntent() {
        // Uses the shop's own coordinates and address, unlike gotoAdreess, which uses the selected
        // origin entry.
        if (mShopLiveResult != null) {
            AddressInfo addressInfo = new AddressInfo();
            addressInfo.setLatitude(mShopLiveResult.getLatitude());
            addressInfo.setLongitude(mShopLiveResult.getLongitude());
            addressInfo.setShopName(mShopLiveResult.getShopName());
            addressInfo.setShopAddress(mShopLiveResult.getAddress());
            setIntentClass(MapActivity.class, addressInfo);
        } else {
            ToastUtils.getInstanc(this).showToast("缺少必要参数");
        }
    }

    /**
     * 进入店铺
     */
    public void skipShop() {
        // Opens the shop through the same utility as the overlay's jumpShop action, with the id
        // read in initView.
        JumpShopLiveUtils.JumpShopLiveCountry(this,shopId);
    }

    /**
     * 关注店铺
     */
    private void followShops() {
        // On success, it sets the flag, hides the icon and relabels the button. It does not reload
        // shop data.
        RequestManager.followShop(TransfUtil.getUserId(), getIntent().getStringExtra("activity_intent_Tag"), new CommonCallback<FollowShops>() {

            @Override
            public void onError(int code, String message) {
                ToastUtils.getInstanc(CountryActivity.this).showToast(message);
            }

            @Override
            public void onSuccess(FollowShops supposeScheduleListResult) {
                mShopLiveParam.setFollow(true);
                imgFollowShop.setVisibility(View.GONE);
                tvBtnFllowshop.setText("已关注");
                ToastUtils.getInstanc(CountryActivity.this).showToast("关注成功");
            }
        });
    }

    /**
     * 取消关注店铺
     */
    private void nofollowShops() {
        // On success, it clears the flag and restores the icon image and label to match the
        // unfollowed state shown by setBasicData.
        RequestManager.noFollowShop(TransfUtil.getUserId(), getIntent().getStringExtra("activity_intent_Tag"), new CommonCallback<FollowShops>() {


            @Override
            public void onError(int code, String message) {
                ToastUtils.getInstanc(CountryActivity.this).showToast(message);
            }

            @Override
            public void onSuccess(FollowShops supposeScheduleListResult) {
                mShopLiveParam.setFollow(false);
                tvBtnFllowshop.setText("关注");
                imgFollowShop.setBackgroundResource(R.mipmap.icon_shop_follow);
                imgFollowShop.setVisibility(View.VISIBLE);
                ToastUtils.getInstanc(CountryActivity.this).showToast("取消关注成功");
            }
        });
    }

}
