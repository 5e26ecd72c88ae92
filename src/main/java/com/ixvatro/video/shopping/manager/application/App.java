/*
 * Serves as the process-wide Application: in the main process it registers itself on EventBus,
 * turns off push data collection and opens the database session, then waits for an "initapp" event
 * before running the rest of startup. That event handler fires requests for tags, addresses,
 * return reasons and device data, and stores their results through DaoHelper. It then sets up the
 * image, refresh, cache, logging and TLS defaults, and calls initialization() for the third-party
 * SDKs. The monitoring SDK token is read from the database and refreshed asynchronously when it is
 * absent or expired. A started-activity counter detects foreground and background switches to show
 * or hide the float window.
 */
package com.ixvatro.video.shopping.manager.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.ixvatro.video.shopping.greendao.dao.DBHelper;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.dao.DaoMaster;
import com.ixvatro.video.shopping.greendao.dao.DaoSession;
import com.ixvatro.video.shopping.greendao.entity.AddressJson;
import com.ixvatro.video.shopping.greendao.entity.AndroidDicver;
import com.ixvatro.video.shopping.greendao.entity.BackReason;
import com.ixvatro.video.shopping.greendao.entity.EzToken;
import com.ixvatro.video.shopping.manager.base.application.BaseApplication;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.constant.FlagConstant;
import com.ixvatro.video.shopping.manager.constant.SysConstant;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ACache;
import com.ixvatro.video.shopping.manager.utils.ForegroundUtil;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.PushListIdController;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.SetAliasUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;
import com.ixvatro.video.shopping.manager.weight.LoadMoreFooter;
import com.ixvatro.video.shopping.manager.weight.StoreHouseHeader;
import com.ixvatro.video.shopping.manager.window.FloatWindowController;
import com.ixvatro.video.shopping.module.addAddress.entity.AddressListResult;
import com.ixvatro.video.shopping.module.ezToken.EzTokenResult;
import com.ixvatro.video.shopping.module.livebuy.entity.PhysicalStoreTagResult;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.root.entity.HeartShopListResult;
import com.ixvatro.video.shopping.module.splash.controller.SplashOpenMainInfoController;
import com.ixvatro.video.shopping.module.splash.entity.AndroidDicverResult;
import com.ixvatro.video.shopping.module.splash.entity.BackResonResult;
import com.ixvatro.video.shopping.module.transc.TranscExitActivity;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lzy.ninegrid.NineGridView;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.AndroidDnsServer;
import com.qiniu.android.dns.local.Resolver;
import com.qiniu.droid.rtc.QNRTCEnv;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.Bugly;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.videogo.openapi.EZOpenSDK;

import java.io.IOException;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class App extends BaseApplication {
    private static String TAG = "Application";

    /**
     * Set in onCreate only when running in the main process; getApplication() returns it.
     */
    private static App application;

    /**
     * Stays null until the "initapp" handler runs, so getCacheInstance() returns null before that
     * point.
     */
    private static ACache CACHE_INSTANCE;

    /**
     * Becomes true only at the end of the "initapp" handling, after initialization() has returned.
     */
    public static boolean isInit = false;

    /**
     * Read by showLogoutDialog(), which does nothing while this is null.
     */
    public static Activity runActivity;
    /**
     * Number of currently started activities: onActivityStarted increments it and
     * onActivityStopped decrements it, so 0 means no activity is visible.
     */
    private int count = 0;

    /**
     * Session over the "LoginUser" database opened by setDataBase(); it stays null in any process
     * where isMainProcess() is false.
     */
    private DaoSession mDaoSession;
    private SQLiteDatabase db;
    private DBHelper mHelper;
    private DaoMaster mDaoMaster;


    @Override
    public void onCreate() {
        super.onCreate();
        // Other processes of the app also create this class; the check keeps EventBus
        // registration, the static instance and the database to the main process only.
        if (isMainProcess()) {
            EventBus.getDefault().register(this);
            // 在完成初始化前关闭极光的数据采集授权
            JCollectionAuth.setAuth(this, false);
            application = this;
            // The database opens synchronously here, so getDaoSession() is non-null before any
            // "initapp" event can be handled.
            setDataBase();
        }else{
            Log.e(TAG, "onCreate: "  );
        }
    }


    /**
     * Initialises the analytics/share SDK and registers the WX and QQ ids and secrets from
     * FlagConstant; initialization() calls this.
     */
    private void initShare() {
        //友盟分享统计
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(FlagConstant.WX_APP_ID, FlagConstant.WX_APP_SECRET);
        PlatformConfig.setQQZone(FlagConstant.QQ_APP_ID, FlagConstant.QQ_APP_SECRET);
    }


    /**
     * Starts the X5 web core with callbacks that do nothing, then forces the system WebView on
     * devices where checkedAndroid_Q() is true.
     */
    private void initX5WebView() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {

            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
        if (SdkVersionUtils.checkedAndroid_Q()) {
            QbSdk.forceSysWebView();
        }
    }


    /**
     * 使用系统默认的证书校验
     */
    public static void handleSSLHandshake() {

        // Builds a TLS context with null key and trust managers, so SSLContext uses the platform
        // default managers, and installs its socket factory as the default for HttpsURLConnection
        // instances created afterwards; any exception is swallowed and leaves the previous default
        // in place.
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }

    }

    /**
     * Double-checked lookup of the shared instance; onCreate normally fills it in the main
     * process, so the synchronized branch runs only while it is still null.
     */
    public static App getApplication() {
        if (application == null) {
            synchronized (App.class) {
                if (application == null) {
                    application = new App();
                }
            }
        }
        return application;
    }

    /**
     * Registers the lifecycle listener that tracks foreground and background switches through
     * count; it is called from the "initapp" handler.
     */
    private void closeFloatWindow() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // 应用回到前台
                if (count == 0) {
                    // Float window visibility is restored from the "isFloatShowing" flag, which
                    // defaults to false.
                    boolean isShowing = (boolean) SharedPreferencesUtil.getData("isFloatShowing", false);
                    if (isShowing) {
                        FloatWindowController.getInstance().setWindowVis();
                    } else {
                        FloatWindowController.getInstance().setWindowGone();
                    }
                    // On each return to the foreground, PushListIdController.removeAll runs and a
                    // "loadVideo" event is posted on EventBus.
                    PushListIdController.getInstance().removeAll(getApplicationContext());
                    EventBusValue value = new EventBusValue();
                    value.setType("loadVideo");
                    EventBus.getDefault().post(value);
                }
                // The increment comes after the check, so the foreground branch sees the count as
                // it was before this activity started.
                count++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                count--;
                // Reaching 0 means the last started activity has stopped, so the float window's
                // back-stage state is hidden.
                if (count == 0) {
                    FloatWindowController.getInstance().setbackStageGone();
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    /**
     * Turns debug logs on and P2P streaming off, then initialises the library with
     * AppContents.EZ_OPEN_APP_KEY; initialization() calls this before initToken().
     */
    private void initEZOpenSDk() {
        /**
         * 设置调试日志
         */
        EZOpenSDK.showSDKLog(true);
        /**
         * 设置是否支持P2P取流
         */
        EZOpenSDK.enableP2P(false);
        EZOpenSDK.initLib(this, AppContents.EZ_OPEN_APP_KEY);
    }

    /**
     * A null token, which getAppToken(true) returns while a refresh is pending, is ignored here;
     * the later success in reloadToken() calls this again with the new token.
     */
    public void initToken(String token) {
        if (token == null)
            return;
        EZOpenSDK.getInstance().setAccessToken(token);
    }

    /**
     * Opens the writable "LoginUser" database through DBHelper and derives one DaoMaster and one
     * DaoSession from it; nothing in this class closes them, and the getters share them.
     */
    private void setDataBase() {
        //设置数据库
        mHelper = new DBHelper(this, "LoginUser", null);

        //获得可写数据库
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    private void initLeakCanary() {
        // Skips installation inside LeakCanary's own analyzer process.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);
    }

    /**
     * Starts the third-party SDKs from the "initapp" handler; push data collection is re-enabled
     * just before the push SDK's init, undoing the disable done in onCreate.
     */
    private void initialization() {
        // 初始化bugly崩溃统计
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // 初始化JPush
        cn.jpush.android.api.JPushInterface.setDebugMode(false);
        JCoreInterface.setWakeEnable(application, false);
        // 开启极光的数据采集授权
        JCollectionAuth.setAuth(this, true);
        cn.jpush.android.api.JPushInterface.init(this);
        UMShareAPI.get(this);
        initShare();
        initX5WebView();
        initSource();//读取渠道号

        Log.e(TAG, "initialization: ");
        //初始化地图SDK
        SDKInitializer.initialize(App.this);
        // Map coordinates are set to BD09LL only after the map SDK has been initialised.
        SDKInitializer.setCoordType(CoordType.BD09LL);
        QNRTCEnv.init(getApplicationContext());
        // 初始化EZOPEN
        initEZOpenSDk();
        // Passes true, so an absent or expired stored token yields null rather than a stale one;
        // the refresh started inside getAppToken supplies the token once it returns.
        this.initToken(getAppToken(true));


    }

    /**
     * Builds a DnsManager over three resolvers in array order: a resolver at a fixed address, a
     * DnspodFree resolver, and the device's own DNS servers.
     */
    public static DnsManager getDefaultDnsManager(Context context) {
        IResolver r0 = null;
        try {
            r0 = new Resolver(InetAddress.getByName("223.5.5.5"), 3);
        } catch (IOException e) {
            e.printStackTrace();
        }
        IResolver r1 = new DnspodFree("119.29.29.29", 3);
        IResolver r2 = AndroidDnsServer.defaultResolver(context);

        NetworkInfo info = NetworkInfo.normal;
        return new DnsManager(info, new IResolver[]{r0, r1, r2});
    }


    /**
     * Finds this pid among the running processes and compares its process name with the package
     * name; any other name, or a pid not found in the list, returns false.
     */
    public boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().packageName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid) {
                return mainProcessName.equals(info.processName);
            }
        }
        return false;
    }

    /**
     * 获取app获取到的token
     */
    public String getToken() {
        // Passes false, so an expired stored token is still returned while a refresh runs in the
        // background.
        return this.getAppToken(false);
    }

    /**
     * Reads the stored token through DaoHelper; the expire time must be a numeric string of epoch
     * milliseconds, because it is parsed and compared with currentTimeMillis. Example: expire 1000
     * and now 2000 counts as expired; isord true then returns null, false returns the old access
     * token, and both start reloadToken().
     */
    private String getAppToken(boolean isord) {
        String token = null;//后台返回的token
        EzToken ezToken = DaoHelper.getInstance().loadEzToken();
        long now = System.currentTimeMillis();
        if (ezToken == null || ezToken.getAccessToken() == null || now > Long.parseLong(ezToken.getExpireTime())) {
            if (isord) ezToken = null;
            reloadToken();//获取token
        }
        if (ezToken != null)
            token = ezToken.getAccessToken();
        return token;
    }

    /**
     * Runs asynchronously: replaces the stored token with the response converted by TransfUtil,
     * then hands its access token to the SDK; on error it only shows a toast. Each call while the
     * token is expired starts its own request.
     */
    private void reloadToken() {
        RequestManager.getEzToken(new CommonCallback<EzTokenResult>() {
            @Override
            public void onSuccess(EzTokenResult ezTokenResult) {
                // The old stored token is cleared before the new one is saved.
                DaoHelper.getInstance().clearEzToken();
                Log.e("onSuccess1231", "onSuccess");
                //转化并存本地
                EzToken token = TransfUtil.transfEztoken(ezTokenResult);
                DaoHelper.getInstance().saveEzToken(token);
                //重新加载token
                initToken(token.getAccessToken());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(getApplication(), errorMsg + "");
            }
        });
    }

    /**
     * Reads manifest meta-data into SysConstant.CHANNEL and falls back to a fixed default when
     * UMENG_CHANNEL is absent; the BaiduMobAd_CHANNEL value, which defaults to that channel, is
     * only logged.
     */
    private void initSource() {
        ApplicationInfo info = null;
        try {
            info = getApplicationContext().getPackageManager()
                    .getApplicationInfo(getApplicationContext().getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        SysConstant.CHANNEL = info.metaData.getString("UMENG_CHANNEL");
        if (SysConstant.CHANNEL == null) {
            SysConstant.CHANNEL = "zwgx";
        }

        String baiduChannel = info.metaData.getString("BaiduMobAd_CHANNEL", SysConstant.CHANNEL);

        Log.e("baiduChannle===", baiduChannel);
    }


    public static ACache getCacheInstance() {
        return CACHE_INSTANCE;
    }


    /**
     * 初始化SmartRefreshLayout
     */
    private static void initSmartRefresh() {
        // Sets global defaults: the initializer does nothing, and SmartRefreshLayout instances
        // built after this call get a StoreHouseHeader and a LoadMoreFooter.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context context, @NonNull RefreshLayout layout) {
                return new StoreHouseHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(Context context, @NonNull RefreshLayout layout) {
                return new LoadMoreFooter(context);

            }
        });
    }

    /**
     * 设置退出弹窗
     */
    public static void showLogoutDialog() {

        // Opens TranscExitActivity from the recorded activity; when runActivity is null, nothing
        // happens.
        if (runActivity != null) {
            Intent intent = new Intent(runActivity, TranscExitActivity.class);
            runActivity.startActivity(intent);
        }

    }

    /**
     * Runs on the main thread, and only the "initapp" type does anything; the event type must be
     * non-null, because a switch on a null String throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue event) {
        switch (event.getType()) {
            case "initapp":
                //获取标签
                loadTag();
                getAddressList();
                getBackReason();
                getAndroidDicver();

                //初始化Fresco
                Fresco.initialize(this);
                initSmartRefresh();
                NineGridView.setImageLoader(new PicassoImageLoader());
                // The shared cache becomes available only from this point.
                CACHE_INSTANCE = ACache.get(this);

                ForegroundUtil.init(this);


                // Initialises the "saveData" preferences that SharedPreferencesUtil.getData reads,
                // including the isFloatShowing flag used by the lifecycle listener.
                SharedPreferencesUtil.getInstance(this, "saveData");
                //在全局管理上次刷新时间
                SPUtils.putLong(getApplicationContext(), "timestamp", 0);

                //监听App是否前后切换
                closeFloatWindow();


                // Installs the default TLS socket factory before initialization() starts the SDKs.
                handleSSLHandshake();
                //日志初始化
                PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                        .showThreadInfo(false) // Whether to show thread info or not
                        .methodCount(0)         // How many method line to show
                        .methodOffset(7)        // Hides internal method calls up to offset
                        .tag("My custom tag")   // Global tag for every log
                        .build();
                // Logger output uses these settings: no thread info, no method lines, and one
                // fixed tag.
                Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
                // The websocket manager is initialised only when no user is logged in.
                if (!LoginUserController.isLogin()) {
                    WsManager.getInstance().init();
                }
                initialization();
                isInit = true;

                // The push alias is RequestConstant.SETALIAS followed by the user id, and it is
                // set only when TransfUtil returns a non-empty id.
                if (!TextUtils.isEmpty(TransfUtil.getUserId())) {
                    SetAliasUtils.getInstance(getApplication()).setAlias(RequestConstant.SETALIAS + TransfUtil.getUserId());
                }
        }
    }


    /**
     * Fetches regions, serialises them into one JSON array string with GsonBuild's Gson, and
     * replaces the stored address row; errors are only logged.
     */
    private void getAddressList() {
        RequestManager.getAddressList(new CommonCallback<AddressListResult>() {
            @Override
            public void onSuccess(AddressListResult addressListResult) {
                String encode_string = GsonBuild.getInstance().buildGson().toJson(addressListResult.getRegion().toArray());
                //清除数据库保存最新数据
                DaoHelper.getInstance().clearAddress();
                AddressJson addressJson = TransfUtil.transfAddress(encode_string);
                DaoHelper.getInstance().saveAddress(addressJson);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.e("ldj: ", "查询地址请求错误 " + errorMsg);
            }
        });
    }


    /**
     * Follows the same pattern for return reasons: build a JSON string from the list, clear the
     * stored row, save the new one; errors are only logged.
     */
    private void getBackReason() {
        RequestManager.backreason(new CommonCallback<BackResonResult>() {
            @Override
            public void onSuccess(BackResonResult back) {
                String encode_string = GsonBuild.getInstance().buildGson().toJson(back.getList().toArray());
                //清除数据库保存最新数据
                DaoHelper.getInstance().clearBackReason();
                BackReason backReason = TransfUtil.transfBackReason(encode_string);
                DaoHelper.getInstance().saveBackReason(backReason);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.e("ldj: ", "查询地址请求错误 " + errorMsg);
            }
        });
    }

    /**
     * Follows the same pattern for device data, except that the stored row is cleared before the
     * JSON is built and errors are ignored.
     */
    private void getAndroidDicver() {
        RequestManager.androidDicver(new CommonCallback<AndroidDicverResult>() {
            @Override
            public void onSuccess(AndroidDicverResult result) {
                //清除数据库保存最新数据
                DaoHelper.getInstance().clearAndroidDicver();
                String encode_string = GsonBuild.getInstance().buildGson().toJson(result.getList().toArray());
                AndroidDicver androidDicver = TransfUtil.transfAndroidDicver(encode_string);
                DaoHelper.getInstance().saveAndroidDicver(androidDicver);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }


    /**
     * 加载标签
     */
    private void loadTag() {
        // Requests tags for the current user id; each tag whose selected flag is the string "1"
        // starts its own getHeartShopList request, so two selected tags start two requests.
        RequestManager.getPhysicalStoreTag(TransfUtil.getUserId(), new CommonCallback<PhysicalStoreTagResult>() {
            @Override
            public void onSuccess(PhysicalStoreTagResult t) {
                if (t != null) {
                    for (int i = 0; i < t.getList().size(); i++) {
                        if (t.getList().get(i).getSelected().equals("1")) {
                            getHeartShopList(t.getList().get(i).getTag_id());
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * 根据标签 加载
     *
     * @param tagId
     */
    private void getHeartShopList(String tagId) {
        // Each successful response is passed to SplashOpenMainInfoController as it arrives, so
        // with several requests in flight the last one to return is the last one set; errors are
        // ignored.
        RequestManager.liveBuy(this, tagId, 0, TransfUtil.getUserId(), new CommonCallback<HeartShopListResult>() {
            @Override
            public void onSuccess(HeartShopListResult heartShopListResult) {
                SplashOpenMainInfoController.getInstance().setHeartShopListResult(heartShopListResult);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * NineGridView image loader that displays through GlideUtils with the application context;
     * getCacheImage returns null, so no cached bitmap is ever offered.
     */
    private class PicassoImageLoader implements NineGridView.ImageLoader {

        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            GlideUtils.loadSmallRoundCircleImage(getApplication(), url, imageView);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            return null;
        }
    }
}
