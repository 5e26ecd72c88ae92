/*
 * Shows a web page in an AgentWebX5 view inside this activity. The URL comes from the
 * HomeModularListBean passed in the intent. initView sets entity and initData then calls init to
 * build the web view, so initView has to run first. The title bar shows in portrait and hides in
 * landscape, and the page title fills it. An AddressInfo posted on EventBus swaps the title for
 * shop details, and setTitleIsFollow fetches the follow state that the follow button then toggles
 * through RequestManager. The gyroscope listener registered in initView and the EventBus
 * subscription are both removed in onDestroy.
 */
package com.ixvatro.video.shopping.module.webView;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.AgentJSInterfaceUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.just.agentwebX5.AgentWebX5;
import com.just.agentwebX5.ChromeClientCallbackManager;
import com.just.agentwebX5.DefaultWebClient;
import com.just.agentwebX5.LogUtils;
import com.just.agentwebX5.PermissionInterceptor;
import com.just.agentwebX5.WebDefaultSettingsManager;
import com.just.agentwebX5.WebSettings;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The audio focus and sensor callbacks are implemented so that this activity can be passed as the
 * listener. Their bodies are empty, so the events have no effect.
 */
public class HomeWebViewActivity extends BaseActivity implements AudioManager.OnAudioFocusChangeListener, SensorEventListener {


    @BindView(R.id.ll_homewebview_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_homewebview_name)
    TextView toolbarName;
    @BindView(R.id.tv_ic_zwgx)
    TextView tvIcZwgx;
    @BindView(R.id.tv_shop_location)
    TextView tvShopLocation;
    @BindView(R.id.rl_shop_info_title)
    RelativeLayout rlShopInfoTitle;
    @BindView(R.id.rl_hmwebview)
    RelativeLayout rl_hmwebview;
    @BindView(R.id.ll_agwv)
    LinearLayout llAgwv;
    @BindView(R.id.rl_shop_info)
    RelativeLayout rlShopInfo;
    @BindView(R.id.img_follow_shop)
    ImageView imgFollowShop;
    @BindView(R.id.ll_follow_shop)
    LinearLayout llFollowShop;
    @BindView(R.id.tv_btn_fllowshop)
    TextView tvBtnFllowshop;

    /**
     * Read from the "activity_intent_Tag" extra in initView. init uses its URL, and initView also
     * uses its act value.
     */
    private HomeModularListBean entity;
    private String url;
    /**
     * Non-null only from onPause until the next onResume, while this activity holds transient
     * audio focus.
     */
    private AudioManager audioManager;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    protected AgentWebX5 mAgentWebX5;
    /**
     * The most recent shop address received over EventBus. It is null until an event arrives, and
     * it is passed to MapActivity when the location text is tapped.
     */
    private AddressInfo addressInfo;
    /**
     * Null until getHeartShopList succeeds. Until then, taps on the follow button do nothing.
     */
    private HeartShopListBean mHeartShopListBean;

    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_home_web_view;
    }

    @Override
    protected void initView() {
        // Pads the top of the title bar by the status bar height so its content sits below the
        // status bar.
        rl_hmwebview.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);

        // The check stops a second registration, which EventBus would refuse with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        entity = (HomeModularListBean) getIntent().getSerializableExtra("activity_intent_Tag");
        // The gyroscope listener is registered unless act equals "SensorManager". onDestroy
        // unregisters it only when mSensorManager was set.
        if (!entity.getAct().equals("SensorManager")) {
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME);
        }

    }

    @Override
    protected void initData(Bundle instanceState) {
        // Sets the title bar visibility from the current orientation. onConfigurationChanged keeps
        // it in step after rotations.
        setTitleIsShow(isPort());
        try {
            init();
        } catch (Exception e) {
            Log.e("initHomeWebView异常: ", e.getMessage());
        }
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    private void setTitleIsShow(boolean isShow) {
        rl_hmwebview.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void init() {
        // Falls back to an empty URL when no entity was passed.
        url = entity != null ? entity.getUrl() : "";

        mAgentWebX5 = AgentWebX5.with(this)
                .setAgentWebParent(llAgwv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件 。
                .closeProgressBar()
                .setReceivedTitleCallback(mCallback)
                .setWebChromeClient(mWebChromeClient)
                .setPermissionInterceptor(mPermissionInterceptor) //权限拦截
                .setWebSettings(getSettings()) //设置 WebSetting。
                .setWebViewClient(mWebViewClient) //自定义WebViewClient
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往。
                .interceptUnkownScheme() //拦截找不到相关页面的Scheme scheme
                .setSecutityType(AgentWebX5.SecurityType.default_check) //校验过滤等级
                .createAgentWeb()//创建AgentWeb。
                .ready()
                .go(url);
        // Applied after the builder has already called go(url): media may autoplay without a tap,
        // the user agent is replaced as a whole by "app_android", and wide viewport with overview
        // mode fits the page to the screen width.
        mAgentWebX5.getWebSettings().getWebSettings().setMediaPlaybackRequiresUserGesture(false);
        mAgentWebX5.getWebSettings().getWebSettings().setUserAgentString("app_android");
        mAgentWebX5.getWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWebX5.getWebSettings().getWebSettings().setLoadWithOverviewMode(true);

        // 拦截双击，避免网页被双击缩放
        mAgentWebX5.getWebCreator().get().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // On each press, the last saved press and release are checked against this press.
                // Returning true consumes the event, and returning false lets the web view handle
                // it as usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mPreviousUpEvent != null && mCurrentDownEvent != null && isConsideredDoubleTap(mCurrentDownEvent, mPreviousUpEvent, event)) {
                        return true;
                    }
                    // The events are copied with obtain because the framework reuses the
                    // MotionEvent it passes in after dispatch.
                    mCurrentDownEvent = MotionEvent.obtain(event);
                } else {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        mPreviousUpEvent = MotionEvent.obtain(event);
                    }
                }
                return false;
            }
        });

        // Page scripts can reach the AgentJSInterfaceUtils methods through a global object named
        // "android".
        mAgentWebX5.getJsInterfaceHolder().addJavaObject("android", new AgentJSInterfaceUtils(mAgentWebX5, this));

        // Loads the URL again now that the settings, the touch filter and the script object are in
        // place.
        mAgentWebX5.getLoader().loadUrl(url);
    }

    private MotionEvent mPreviousUpEvent;
    private MotionEvent mCurrentDownEvent;
    /**
     * The longest gap in milliseconds between the first release and the second press that still
     * counts as a double tap.
     */
    private static final int DOUBLE_TAP_TIMEOUT = 200;

    /**
     * Takes the gap from the first release to the second press, and the distance between them, not
     * between the two presses. For example, a release at 1000 ms at (100,200) and a press at 1150
     * ms at (160,260) give 150 ≤ 200 and 60²+60²=7200 < 10000, so this returns true. A press at
     * 1250 ms gives 250 > 200 and returns false.
     */
    private boolean isConsideredDoubleTap(MotionEvent firstDown, MotionEvent firstUp, MotionEvent secondDown) {
        //第二次按下时间和第一次抬起的时间间隔大于规定双击的间隔时间，则返回false
        if (secondDown.getEventTime() - firstUp.getEventTime() > DOUBLE_TAP_TIMEOUT) {
            return false;
        }

        int deltaX = (int) firstUp.getX() - (int) secondDown.getX();
        int deltaY = (int) firstUp.getY() - (int) secondDown.getY();
        //两次按下的位置要在一个范围内
        return deltaX * deltaX + deltaY * deltaY < 100 * 100;
    }


    public WebSettings getSettings() {
        return WebDefaultSettingsManager.getInstance();
    }

    /**
     * Every link the page opens is loaded in this same web view. Returning true stops the default
     * handling.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            webView.loadUrl(s);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();      //证书有误时不再加载
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
        }
    };

    /**
     * Returning false intercepts nothing, so every permission request the page makes goes through.
     */
    private PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            return false;
        }
    };

    /**
     * Copies each page title into the title bar. The null check covers the case where the view
     * bindings have already been cleared.
     */
    private ChromeClientCallbackManager.ReceivedTitleCallback mCallback = new ChromeClientCallbackManager.ReceivedTitleCallback() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (toolbarName != null) {
                toolbarName.setText(title);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb handles the back key first, for example by going back in the page history. Only
        // if it does not handle the key does the activity get the default behavior.
        if (mAgentWebX5.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {

        // While in the background, this activity holds transient music-stream audio focus.
        // onResume releases it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        mAgentWebX5.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
            audioManager = null;
        }

        mAgentWebX5.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.i("Info", "result:" + requestCode + " result:" + resultCode);
        // Passes results from screens this activity started, such as a file chooser opened by the
        // page, back to AgentWeb.
        mAgentWebX5.uploadFileResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after super.onDestroy. Then the sensor listener and the
        // EventBus registration are removed.
        mAgentWebX5.getWebLifeCycle().onDestroy();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any orientation other than landscape shows the title bar again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setTitleIsShow(false);
        } else {
            setTitleIsShow(true);
        }

    }

    /**
     * Runs on the main thread. It hides the page title and shows the shop's name, phone and
     * address in its place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(AddressInfo shopAddress) {

        addressInfo = shopAddress;

        toolbarName.setVisibility(View.GONE);
        rlShopInfoTitle.setVisibility(View.VISIBLE);
        tvIcZwgx.setText(shopAddress.getShopName()+"  "+shopAddress.getPhone());
        tvShopLocation.setText(shopAddress.getShopAddress());

    }

    /**
     * The two checks are not opposites, because an undefined orientation makes both return false.
     */
    public boolean isPort() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean isLand() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }


    @OnClick({R.id.ll_homewebview_back, R.id.tv_ic_zwgx, R.id.tv_shop_location, R.id.ll_follow_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the shop name and phone text does nothing.
            case R.id.tv_ic_zwgx:

                break;
            case R.id.ll_homewebview_back:

                // back returns false when there is no page history left, and only then does the
                // activity close.
                if (!mAgentWebX5.back()) {
                    closeActivity();
                }

                break;
            case R.id.tv_shop_location:

                // Opens the map with the last received address. This value is null if no address
                // event has arrived.
                setIntentClass(MapActivity.class, addressInfo);

                break;
            case R.id.ll_follow_shop:

                // The follow button does nothing until getHeartShopList has loaded the follow
                // state.
                if (mHeartShopListBean == null) {
                    break;
                }
                if (mHeartShopListBean.isFollow()) {//去掉关注

                    nofollowShops();

                } else {
                    followShops();
                }

                break;
        }
    }

    /**
     * Creates and enables an orientation listener for this activity. It is only called from
     * outside this class.
     */
    public void setLisetner() {

        OrientationEventListenerImpl mScreenOrientationListener = new OrientationEventListenerImpl(HomeWebViewActivity.this);
        mScreenOrientationListener.enable();
    }

    /**
     * The shop that the follow requests use. It stays empty until setTitleIsFollow sets it.
     */
    private String mShopId = "";

    /**
     * Stores the shop id and then fetches whether the user follows it. Following and unfollowing
     * use this id, so this call has to come first.
     */
    public void setTitleIsFollow(String shopId) {
        mShopId = shopId;
        getHeartShopList();

    }

    private void getHeartShopList() {
        RequestManager.getSingleHeartShop(this, mShopId, TransfUtil.getUserId(), new CommonCallback<HeartShopListBean>() {
            @Override
            public void onSuccess(HeartShopListBean response) {

                // Keeps the response so that follow clicks can tell which request to send. When
                // the shop is followed, the icon is hidden and the followed label is shown.
                mHeartShopListBean = response;
                if (response.isFollow()) {
                    imgFollowShop.setVisibility(View.GONE);
                    tvBtnFllowshop.setText("已关注");
                } else {
                    imgFollowShop.setBackgroundResource(R.mipmap.icon_shop_follow);
                    imgFollowShop.setVisibility(View.VISIBLE);
                    tvBtnFllowshop.setText("关注");
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void followShops() {

        RequestManager.followShop(TransfUtil.getUserId(), mShopId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops response) {
                // The local flag changes only after the server confirms the follow. A failed
                // request leaves the button as it was and shows the server message.
                mHeartShopListBean.setFollow(true);
                imgFollowShop.setVisibility(View.GONE);
                tvBtnFllowshop.setText("已关注");
                ToastUtils.getInstanc(HomeWebViewActivity.this).showToast("关注成功");

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(HomeWebViewActivity.this).showToast(msg);
            }
        });
    }

    private void nofollowShops() {

        RequestManager.noFollowShop(TransfUtil.getUserId(), mShopId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops response) {
                // Mirrors followShops: on success the flag becomes false and the icon comes back,
                // so the next tap sends a follow request.
                mHeartShopListBean.setFollow(false);
                imgFollowShop.setBackgroundResource(R.mipmap.icon_shop_follow);
                imgFollowShop.setVisibility(View.VISIBLE);
                tvBtnFllowshop.setText("关注");
                ToastUtils.getInstanc(HomeWebViewActivity.this).showToast("取消关注成功");
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(HomeWebViewActivity.this).showToast(msg);
            }
        });
    }
}
