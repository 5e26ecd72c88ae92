/*
 * Hosts the root screen, a ViewPager with a home fragment and a brief fragment, and turns incoming
 * signals into navigation. initView sets up the pager, registers with EventBus and a connectivity
 * receiver, and starts several startup requests whose callbacks may open dialogs or other
 * activities. Install and wake-up data from ShareInstall arrive through two listener fields, both
 * on creation and again in onNewIntent. That data is parsed into ShareInstallResult and routed by
 * its act field through dialogInstallJump, dialogWakeUpJump and dialogShow. EventBus events are
 * handled on the main thread in onGetMessage, and onDestroy undoes the registrations and resets
 * shared-preference flags.
 */
package com.ixvatro.video.shopping.module;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.AndroidDicver;
import com.ixvatro.video.shopping.greendao.entity.IsFristOpenApp;
import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.base.RootVideoBaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.broadcast.NetworkChangeReceiver;
import com.ixvatro.video.shopping.manager.dialog.ActivityDisplayDialog;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.ActivityBeanResult;
import com.ixvatro.video.shopping.manager.model.ActivityList;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.NotificationUtils;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.SystemUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.window.FloatWindowController;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.InviteFriendsBean;
import com.ixvatro.video.shopping.module.live.entity.LiveMsg;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.login.LineUpUtils;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.newRedEnveLope.NewRedenveLopeActivity;
import com.ixvatro.video.shopping.module.root.HreartController;
import com.ixvatro.video.shopping.module.root.RootHomeFragment;
import com.ixvatro.video.shopping.module.root.controller.HeartFragmentController;
import com.ixvatro.video.shopping.module.root.entity.GetSyntheseShopLive;
import com.ixvatro.video.shopping.module.root.entity.ShareInstallResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.shopbrief.ShopBriefActivity;
import com.ixvatro.video.shopping.module.shopbrief.ShopBriefViewpagerFragment;
import com.ixvatro.video.shopping.module.splash.entity.AndroidDicverResult;
import com.ixvatro.video.shopping.module.systemNotice.entity.SystemNoticeResult;
import com.ixvatro.video.shopping.module.transc.DismissOldLoginActiviy;
import com.ixvatro.video.shopping.module.transc.TransControlDialogActivity;
import com.ixvatro.video.shopping.module.transc.TranscInvitedActivity;
import com.ixvatro.video.shopping.module.transc.TranscSystemNoticeActivity;
import com.ixvatro.video.shopping.module.treasureDetails.entity.JoinBxsResult;
import com.ixvatro.video.shopping.module.uploadeVersion.UpdateVersionDialog;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sh.sdk.shareinstall.ShareInstall;
import com.sh.sdk.shareinstall.listener.AppGetInstallListener;
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RootActivity extends RootVideoBaseActivity {

    /**
     * Holds the two fragments built by getFragments, so page 0 is the home fragment and page 1 is
     * the brief fragment.
     */
    @BindView(R.id.viewpager_rootactivity)
    ViewPager viewpager_rootactivity;
    private RootHomeFragment mRootHomeFragment;
    private ShopBriefViewpagerFragment mShopBriefFragmentViewpager;
    private static final String TAG = "RootActivity";
    /**
     * Set to true by the first back press and reset by mHandler 2000 ms later; a second press
     * while it is true exits.
     */
    private boolean isExit;
    /**
     * Filled only by checkAppVersion from the greenDAO-cached version record.
     */
    private AndroidDicver androidDicver;
    /**
     * Parsed version entries; checkAppVersion reads only element 0.
     */
    private List<AndroidDicverResult.ListBean> list;
    /**
     * Built once by iosAlertDialog during initView; the notification prompt in initView uses it
     * right afterwards.
     */
    private IosAlertDialog myDialog;
    @BindView(R.id.rl_jump_live)
    RelativeLayout rlJumpLive;
    /**
     * Shop id from the getSyntheseShopLive response, passed to LiveActivity when the floating live
     * entry is tapped; stays empty if tapped before that response arrives.
     */
    private String suppId = "";
    /**
     * Registered in initNetStatus and unregistered in onDestroy; the null check there covers the
     * case where registration never happened.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Index 0 selects the home page and 1 the brief page, matching the order in getFragments.
     */
    public void setViewPagerTwo(int index) {
        viewpager_rootactivity.setCurrentItem(index);
    }

    @Override
    protected void initView() {
        // Registration happens first so events posted by later startup steps can reach
        // onGetMessage; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Publishes this instance through a static field on App.
        App.runActivity = this;
        FragmentManager fragmentManager = getSupportFragmentManager();
        RootFragmentPagerAdapter rootFragmentPagerAdapter = new RootFragmentPagerAdapter(fragmentManager, getFragments());
        viewpager_rootactivity.setAdapter(rootFragmentPagerAdapter);
        // The same call is repeated when the ShopCart2006, Close2004 or CloseControlDialog events
        // arrive.
        LineUpUtils.getInstance().loadUserLineUp(this,false);
        // Must run before the notification check below, which calls methods on myDialog and would
        // fail while it is still null.
        iosAlertDialog();
        initNetStatus();
        // The Handler binds to the current thread's looper, so checkAppVersion runs 100 ms later
        // on that thread, after initView has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkAppVersion();
            }
        },100);

        // Prompts only when notifications are off; the negative button just dismisses, while the
        // positive one asks NotificationUtils to request the permission and then dismisses.
        if (!NotificationUtils.isNotificationEnabled(this)) {
            myDialog.setGone().setMsg("通知权限未开启，是否去开启？")
                    .setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myDialog.dismiss();
                        }
                    }).setPositiveButton("去开启", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationUtils.requestNotify(RootActivity.this);
                    myDialog.dismiss();
                }
            }).setCancelable(true).show();
        }

       // These requests run independently, and each success callback may start its own activity or
       // dialog.
       getSystemNotice();
       getSyntheseShopLive();
       oldUserRegression();
       // Results come back through installListener and wakeUpListener; both are field
       // initializers, so they already exist when initView runs.
       ShareInstall.getInstance().getInstallParams(installListener);
       ShareInstall.getInstance().getWakeUpParams(getIntent(),wakeUpListener);

       // Calls the private getActivity method below, which does nothing for a user who is not
       // logged in.
       getActivity();

    }

    /**
     * The list order fixes the pager indices; the fragments are also kept in fields for later
     * access.
     */
    private List getFragments() {
        List<Fragment> list = new ArrayList<>();
        //首页
        mRootHomeFragment = new RootHomeFragment();
        list.add(mRootHomeFragment);
        //简介
        mShopBriefFragmentViewpager = new ShopBriefViewpagerFragment();
        list.add(mShopBriefFragmentViewpager);
        return list;
    }

    public String getShopId() {
        return HreartController.getInstance().getShopId();
    }

    /**
     * Listens for CONNECTIVITY_ACTION broadcasts; the receiver is given this activity, and the
     * filter is kept in a field.
     */
    private void initNetStatus() {
        // 网络变化监听
        networkChangeReceiver = new NetworkChangeReceiver(this);
        // 注册监听者
        intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver,intentFilter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Log.e("initViewMain: ",""+mShareInstallWakeData);
    }

    @Override
    protected String getPageId() {
        return VideoPageIdConfig.HEARTSHOPPAGE;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Writes the same three preference values that postSwitchHeartShop writes, so a later
        // launch starts with no supplier shop selected.
        SharedPreferencesUtil.putData("SupplierFindShopId", "");
        SharedPreferencesUtil.putData("LiveIsSynthese", false);
        SharedPreferencesUtil.putData("SupplierIsSynthese", false);
        EventBus.getDefault().unregister(this);
        // null when initView failed before initNetStatus registered it
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        // Tears down the floating window and the pay plugin that are tied to this activity's
        // lifetime.
        FloatWindowController.getInstance().desotyWindow();
        UnifyPayPlugin.getInstance(this).clean();
    }

    private void iosAlertDialog() {
        myDialog = new IosAlertDialog(this).builder();
    }
    /**
     * Requests the activity list for the logged-in user and, when it is non-empty, passes one
     * entry chosen by getActivityBean to ActivityDisplayDialog; errors are ignored.
     */
    private void getActivity() {
        if (LoginUserController.getLoginUser() == null){
            return;
        }
        RequestManager.activityList(TransfUtil.getUserId(), new CommonCallback<ActivityBeanResult>() {
            @Override
            public void onSuccess(ActivityBeanResult activityBeanResult) {
                // The null check covers the result object, but getList() is assumed to be
                // non-null.
                if (activityBeanResult != null && activityBeanResult.getList().size() > 0) {
                    new ActivityDisplayDialog(RootActivity.this).showDialog(getActivityBean(activityBeanResult));
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Round-trips the list through JSON stored under activityList, drops every entry whose ad id
     * already appears in the dash-joined apid history, picks one survivor at random and appends
     * its id to that history. Example: apid "-7", with ads 7, 9 and 12 offered, keeps 9 and 12;
     * picking 12 stores "-7-12". Returns null once every ad has been shown.
     */
    private ActivityList getActivityBean(ActivityBeanResult activityBeanResult) {
        String listJson = GsonBuild.getInstance().buildGson().toJson(activityBeanResult.getList());
        Log.e("RootActivity", "jsonStr: " + listJson);
        SPUtils.put(this, "activityList", listJson);
        String json = (String) SPUtils.get(this, "activityList", "");
        Log.e("RootActivity", "json: " + json);
        List<ActivityList> activities = GsonBuild.getInstance().buildGson().fromJson(json,
                new TypeToken<List<ActivityList>>() {
                }.getType());
        Log.e("RootActivity", "ts: " + activities.size());
        String shownIds = (String) SPUtils.get(this, "apid", "");
        Log.e("RootActivity", "str: " + shownIds);
        if (!TextUtils.isEmpty(shownIds)){
            // The history starts with "-", so splitting "-7-12" yields "", "7" and "12"; the
            // isEmpty check skips the leading empty piece, and any non-numeric piece would make
            // Integer.parseInt throw.
            String[] split = shownIds.split("-");
            // The explicit Iterator allows iterator.remove() during traversal without a
            // ConcurrentModificationException.
            for (Iterator<ActivityList> iterator = activities.iterator(); iterator.hasNext(); ) {
                ActivityList activityList =  iterator.next();
                for (int i = 0; i < split.length; i++) {
                    Log.e("RootActivity", "getActivityBean: " + split[i]);
                    if (!TextUtils.isEmpty(split[i]) && !split[i].equals("") && activityList.getAdId() == Integer.parseInt(split[i])) {
                        iterator.remove();
                    }
                }

            }
        }
        if (activities.size() <= 0) {
            return null;
        }
        Random rd = new Random();
        // nextInt(size) returns a value from 0 to size-1; for example, with 3 remaining ads the
        // index is 0, 1 or 2.
        int rdIndex = rd.nextInt(activities.size());
        String previousIds = (String) SPUtils.get(this, "apid", "");
        Log.e("RootActivity", "apidJson: " + previousIds);
        // Appending to the value read just above keeps ids from earlier launches, so each ad is
        // shown at most once per stored history.
        String apIdJson = previousIds + "-" + activities.get(rdIndex).getAdId();
        Log.e("RootActivity", "newApIdJson: " + apIdJson);
        SPUtils.put(this, "apid", apIdJson);
        String savedIds = (String) SPUtils.get(this, "apid", "");
        Log.e("RootActivity", "apid: " + savedIds);
        return activities.get(rdIndex);
    }

    /**
     * Acts only in onLoginSuccess, and only while ShareInstall still reports a first install; an
     * already logged-in user, a login error or an abandoned login all lead to no navigation here.
     */
    private void skipFirstInstall(String data) {
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                if (!ShareInstall.getInstance().isFirstInstall()){
                    return;
                }
                dialogShow(data);
            }

            @Override
            public void onLoginError(int status, String msg) {

            }

            @Override
            public void onLoggedIn() {

            }
        });
    }
    /**
     * Unlike skipFirstInstall, this routes to dialogShow both after a fresh login and when the
     * user is already logged in.
     */
    private void skipWakeUpShop(String data) {
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                dialogShow(data);
            }

            @Override
            public void onLoginError(int status, String msg) {

            }

            @Override
            public void onLoggedIn() {
                dialogShow(data);
            }
        });
    }

    /**
     * Runs only for a user who is not logged in; when the server reports a returning old customer,
     * DismissOldLoginActiviy is opened, and errors are ignored.
     */
    private void oldUserRegression() {
        if (LoginUserController.isLogin()){
            return;
        }
        RequestManager.oldUserRegression(this, TransfUtil.getUserId(), new CommonCallback<OldUserRegressionResult>() {
            @Override
            public void onSuccess(OldUserRegressionResult oldUserRegressionResult) {
                if (oldUserRegressionResult != null && oldUserRegressionResult.isOldCustomerBack()) {
                    Intent intent = new Intent(RootActivity.this, DismissOldLoginActiviy.class);
                    startActivity(intent);

                }

            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * 查询是否是第一次打开App
     */
    private boolean isFirstOpenApp() {
        // A missing record means first open; saving a record right away makes every later call
        // return false.
        IsFristOpenApp isFirstOpenApp = DaoHelper.getInstance().loadIsFirstOpenApp();

        if (isFirstOpenApp == null) {
            DaoHelper.getInstance().saveIsFirstOpenApp(new IsFristOpenApp(0));
            return true;
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("initViewMain: ","data:"+SharedPreferencesUtil.getData("ShareInstallWakeData",""));
        removeMain();

    }

    /**
     * Gson returns null for an empty document, which the check below covers, and throws on
     * malformed JSON.
     */
    private void dialogShow(String json) {
        Log.e("dialogShow", "dialogShow: "+json );
        Gson gson = new Gson();
        ShareInstallResult shareInstallResult = gson.fromJson(json, ShareInstallResult.class);
        if (shareInstallResult == null){
            return;
        }
        if (!TextUtils.isEmpty(shareInstallResult.getAct())) {
            switch (shareInstallResult.getAct()) {
                // Each act value maps to one destination; the supplier id is passed along as the
                // target.
                case "discovery":
                    setIntentClass(ShopBriefActivity.class, shareInstallResult.getSuppId());
                    break;
                case "shop_share":
                case "h5_master":
                    setIntentShopClass(ShopLiveActivity.class, shareInstallResult.getSuppId());
                    break;
                // Builds the jump payload from the supplier id as a string, and uses this
                // activity's class name as the skip name.
                case "joinliveroom":
                    LiveSkipResult liveSkipResult = new LiveSkipResult();
                    liveSkipResult.setShopId("" + shareInstallResult.getSuppId());
                    liveSkipResult.setSkipName(getIntent().getComponent().getClassName());
                    setIntentClass(LiveActivity.class, liveSkipResult);
                    break;
                case "liveShopShare":
                    // The third argument is passed as an empty string.
                    setIntentLiveClass(PlayBackListActivity.class,shareInstallResult.getSuppId(),"");
                    break;
                case "ZWGXInviteFriendForPrizeKey":
                    // The switchType preference is written before RootActivity is relaunched, so
                    // the relaunched screen can read it.
                    SharedPreferencesUtil.putData("switchType", "ZWGXInviteFriendForPrizeKey");
                    postSwitchMyFragment();
                    break;
                // Any other non-empty act is treated as a friend invite, which is looked up by its
                // mark.
                default:
                    if (shareInstallResult.getAct() != null) {
                        showInviteFriends(String.valueOf(shareInstallResult.getMark()));
                    }
                    break;
            }
        }
    }


    /**
     * Fetches invite details by mark; if the inviter's user id equals the current user's id
     * nothing is shown, otherwise TranscInvitedActivity opens with the bean as an extra; request
     * errors are shown as a toast.
     */
    private void showInviteFriends(String mark) {
        RequestManager.getInviteFriends(mark, new CommonCallback<InviteFriendsBean>() {
            @Override
            public void onSuccess(InviteFriendsBean inviteFriendsBean) {
                if (inviteFriendsBean != null){
                    if (TransfUtil.getUserId().equals(inviteFriendsBean.getUser_id())){
                        return;
                    }
                    Intent intent = new Intent(RootActivity.this, TranscInvitedActivity.class);
                    intent.putExtra("inviteFriendsBean",inviteFriendsBean);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.getInstanc(RootActivity.this).showToast(message);
            }
        });
    }



    /**
     * Compares the first cached version entry with the installed version code and shows
     * UpdateVersionDialog when the cached one is higher. For example, dic_version "42" against
     * installed version 40 opens the dialog with that entry's extend_info. The code requires a
     * non-empty list and a numeric dic_version.
     */
    private void checkAppVersion() {
        androidDicver = DaoHelper.getInstance().loadAndroidDicver();
        // When TransfUtil.isAndroidDicver returns true for the cached record, no version check is
        // done.
        if (TransfUtil.isAndroidDicver(androidDicver)) {
            return;
        }
        list = new ArrayList<>();
        list = GsonBuild.getInstance().buildGson().fromJson(androidDicver.getAndroidDicverResult(),
                new TypeToken<List<AndroidDicverResult.ListBean>>() {
                }.getType()
        );

        if (Integer.parseInt(list.get(0).getDic_version()) > SystemUtil.getVersionCode(this)) {
            new UpdateVersionDialog(this).update(list.get(0).getExtend_info());
        }
    }


    /**
     * Runs on the main thread for each EventBusValue. It requires API Q because it can reach
     * dialogWakeUpJump and, through it, isForeground.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue v) {

        if (v == null || TextUtils.isEmpty(v.getType())) {
            return;
        }
        switch (v.getType()) {
            case "RedEnveLope2012":
                setIntentClass(NewRedenveLopeActivity.class);
                break;
            case "Friends4001":
                try {
                    // JSONObject.get throws JSONException for a missing mark key, so that case
                    // ends in the catch block rather than at the null check.
                    JSONObject jsonObject = new JSONObject(v.getValue());
                    if (jsonObject.get("mark") != null) {
                        showInviteFriends(String.valueOf(jsonObject.get("mark")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "socket":
                dispatchMsg(v.getLiveMsg());
                break;
            case "socketerror":
                ToastUtils.showToast(this, v.getValue());
                break;
            // These three event types all reload the user's line-up state.
            case "ShopCart2006":
            case "Close2004":
            case "CloseControlDialog":
                LineUpUtils.getInstance().loadUserLineUp(this,false);
                break;
            case "goHeartShop":

                break;
            case "LiveIsNoOpentTime":
                // Hides the floating live entry; getSyntheseShopLive or a close click can also
                // change its visibility.
                rlJumpLive.setVisibility(View.GONE);
                break;
            // Wake-up data posted through EventBus takes the same route as data from
            // wakeUpListener.
            case "ShareInstallWakeJump":
                dialogWakeUpJump(v.getValue());
                break;

        }

    }

    /**
     * Only the shop_getAuhtority type is handled, and msg itself must be non-null.
     */
    private void dispatchMsg(LiveMsg msg) {
        if (msg.getType() == null) {
            return;
        }
        switch (msg.getType()) {
            case "shop_getAuhtority":
                lineUp(msg);
                break;

        }


    }

    /**
     * Opens TransControlDialogActivity with the supplier's id and name from the socket message.
     */
    private void lineUp(LiveMsg msg) {
        Intent intent = new Intent(this, TransControlDialogActivity.class);
        intent.putExtra("suppId", msg.getSupplier_id());
        intent.putExtra("suppName", msg.getSupplier_name());
        startActivity(intent);

    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void dialogWakeUpJump(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        SharedPreferencesUtil.putData("ShareInstall", json);
        Gson gson = new Gson();
        ShareInstallResult shareInstallResult = gson.fromJson(json, ShareInstallResult.class);
        if (shareInstallResult == null){
            return;
        }
        if (TextUtils.isEmpty(shareInstallResult.getAct())) {
            return;
        }
        switch (shareInstallResult.getAct()) {
            case "goods_share":
                // The four-argument form is used only when a partner task id is present.
                if (TextUtils.isEmpty(shareInstallResult.getPartnerTasksId())) {
                    JumpShopLiveUtils.intentActivity(this, "", shareInstallResult.getId());
                } else {
                    JumpShopLiveUtils.intentActivity(this, "", shareInstallResult.getId(),shareInstallResult.getPartnerTasksId());
                }

                // Callers build the id with ""+value, so a null supplier id becomes the text
                // "null".
                postSwitchHeartShop(""+shareInstallResult.getSuppId());
                break;
            case "givingcoupon":
                break;
            case "supplierinvitedownload":
                SharedPreferencesUtil.putData("SupplierInviteShopId",shareInstallResult.getUtm_conten());
                // Relaunches RootActivity only when another activity is at the top of the task.
                if (!isForeground(this)) {
                    setIntentClass(RootActivity.class);
                }
                postSwitchHeartShop(""+shareInstallResult.getUtm_conten());
                break;
            case "share":
                JumpShopLiveUtils.intentActivity(this, "", shareInstallResult.getId());
                // A logged-in user joins right away; otherwise the JSON is kept under BXSShare,
                // and joinBxs clears it after a successful join.
                if (!TextUtils.isEmpty(TransfUtil.getUserId())) {
                    joinBxs(shareInstallResult.getBxs_id(), TransfUtil.getUserId(), shareInstallResult.getFatherId());
                }else {
                    SharedPreferencesUtil.putData("BXSShare", json);
                }
                break;
            default:
                // Unknown acts go through the login check in skipWakeUpShop before dialogShow.
                skipWakeUpShop(json);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void dialogInstallJump(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        Gson gson = new Gson();
        ShareInstallResult shareInstallResult = gson.fromJson(json, ShareInstallResult.class);

        if (shareInstallResult == null){
            return;
        }


        if (TextUtils.isEmpty(shareInstallResult.getAct())) {
            return;
        }
        if (!ShareInstall.getInstance().isFirstInstall()){
            return;
        }
        SharedPreferencesUtil.putData("ShareInstall", json);
        switch (shareInstallResult.getAct()) {
            case "share":
                JumpShopLiveUtils.intentActivity(this, "", shareInstallResult.getId());
                if (!TextUtils.isEmpty(TransfUtil.getUserId())){
                    joinBxs(shareInstallResult.getBxs_id(),TransfUtil.getUserId(), shareInstallResult.getFatherId());
                }else {
                    SharedPreferencesUtil.putData("BXSShare",json);
                }

                break;
            case "givingcoupon":
                break;
            case "supplierinvitedownload":
                SharedPreferencesUtil.putData("SupplierInviteShopId",shareInstallResult.getUtm_conten());
                Log.e("dialogInstallJump: ",""+isForeground(this));
                if (!isForeground(this)) {
                    setIntentClass(RootActivity.class);
                }
                postSwitchHeartShop(""+shareInstallResult.getUtm_conten());
                break;
            case "goods_share":
                if (TextUtils.isEmpty(shareInstallResult.getPartnerTasksId())) {
                    JumpShopLiveUtils.intentActivity(this, "", shareInstallResult.getId());
                } else {
                    JumpShopLiveUtils.intentActivity(this, "", shareInstallResult.getId(),shareInstallResult.getPartnerTasksId());
                }

                postSwitchHeartShop(""+shareInstallResult.getSuppId());
                break;
            default:
                // skipFirstInstall checks isFirstInstall again after the login completes.
                skipFirstInstall(json);
                break;
        }
    }

    /**
     * Shows the server's system notice only when its version number is greater than the one stored
     * under systemNoticeVersion, which defaults to 0, and then stores the new number. For example,
     * stored 3 and server 5 store 5 and open the notice, while server 3 or 2 shows nothing. Both
     * values must parse as long.
     */
    private void getSystemNotice() {
        RequestManager.getSystemNotice(new CommonCallback<SystemNoticeResult>() {
            @Override
            public void onSuccess(SystemNoticeResult noticeResult) {
                if (noticeResult == null) return;
                String versions = "0";
                // 读取上次存储的版本号
                if (!TextUtils.isEmpty((String) SharedPreferencesUtil.getData("systemNoticeVersion", ""))) {
                    versions = (String) SharedPreferencesUtil.getData("systemNoticeVersion", "");
                }
                long lastVersion = Long.parseLong(versions);
                if (!TextUtils.isEmpty(noticeResult.getNoticeVersions())) {
                    // 判断新老版本
                    if (lastVersion != Long.parseLong(noticeResult.getNoticeVersions())) {
                        // The inequality test above combined with this greater-than test means a
                        // lower server version never replaces the stored one.
                        if (Long.parseLong(noticeResult.getNoticeVersions()) > lastVersion) {
                            //存入最新的一条公告标志
                            SharedPreferencesUtil.putData("systemNoticeVersion", noticeResult.getNoticeVersions());
                            //展示最新的一条公告
                            Intent intent = new Intent(RootActivity.this, TranscSystemNoticeActivity.class);
                            intent.putExtra("SystemNoticeInfo", noticeResult);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consumes every back press. The first press shows a toast and queues a reset in 2000 ms;
        // a second press inside that window sends the home intent and ends the process with
        // System.exit(0).
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            /**连续按两次返回按钮让程序完全退出，而不执行Activity类中默认的back操作*/
            if (!isExit) {
                isExit = true;
                ToastUtils.showToast(this, "再按一次退出织网物联");
                mHandler.sendEmptyMessageDelayed(0, 2000);
            } else {
                /** Home键回到手机主界面*/
                final Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                System.exit(0);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity; any
     * message it receives clears isExit. As an inner class it keeps a reference to the activity
     * while a message is pending.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };


    /**
     * Clears the supplier preferences and then posts one event carrying the supplier id. The type
     * is setCurrentItem when HeartFragmentController reports not visible, and updateShop when it
     * reports visible.
     */
    private void postSwitchHeartShop(String suppId) {

        SharedPreferencesUtil.putData("SupplierFindShopId", "");
        SharedPreferencesUtil.putData("LiveIsSynthese", false);
        SharedPreferencesUtil.putData("SupplierIsSynthese", false);
        EventBusValue eventBusValue = new EventBusValue();
        if (!HeartFragmentController.getInstance().isVisBle()) {
            eventBusValue.setType("setCurrentItem");
            eventBusValue.setValue(suppId);
        } else {
            eventBusValue.setValue(suppId);
            eventBusValue.setType("updateShop");
        }

        EventBus.getDefault().post(eventBusValue);
    }

    /**
     * Only relaunches RootActivity; the caller writes switchType beforehand.
     */
    private void postSwitchMyFragment() {

        setIntentClass(RootActivity.class);
    }


    private String mShareInstallWakeData="";
    private void getSyntheseShopLive() {
        // On success, unite status controls whether the live entry is shown and the shop id is
        // saved for the jump; errors leave both unchanged. A null response object is not guarded.
        RequestManager.syntheseShopLive(TransfUtil.getUserId(), new CommonCallback<GetSyntheseShopLive>() {
            @Override
            public void onSuccess(GetSyntheseShopLive getSyntheseShopLive) {
                rlJumpLive.setVisibility(getSyntheseShopLive.isUniteStatus() ? View.VISIBLE : View.GONE);
                suppId = getSyntheseShopLive.getShopId();
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_root;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }
    /**
     * The jump icon goes through the login check, while the close button hides the entry only for
     * this activity instance, with nothing stored.
     */
    @OnClick({R.id.iv_jump_live_synthese,R.id.rl_hs_close_ksb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jump_live_synthese:
                clickStatus(view.getId());
                break;
            case R.id.rl_hs_close_ksb:
                rlJumpLive.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
    /**
     * Runs the action for viewId after a fresh login or when the user is already logged in; the
     * other login outcomes do nothing.
     */
    public void clickStatus(int viewId) {
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                setClickListener(viewId);
            }

            @Override
            public void onLoginError(int status, String msg) {

            }

            @Override
            public void onLoggedIn() {
                setClickListener(viewId);
            }
        });
    }
    /**
     * Performs the action for the clicked view rather than registering a listener; only the
     * live-synthese icon has a case, and it opens LiveActivity with suppId.
     */
    private void setClickListener(int viewId) {
        switch (viewId) {
            case R.id.iv_jump_live_synthese:
                LiveSkipResult liveSkipResult = new LiveSkipResult();
                liveSkipResult.setShopId(suppId);
                liveSkipResult.setSkipName(getIntent().getComponent().getClassName());
                setIntentClass(LiveActivity.class, liveSkipResult);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Wake-up parameters are read from the new intent, because getIntent() would still return
        // the intent that first created the activity.
        super.onNewIntent(intent);
        ShareInstall.getInstance().getInstallParams(installListener);
        ShareInstall.getInstance().getWakeUpParams(intent,wakeUpListener);
    }


    private IntentFilter intentFilter;
    // 唤醒数据监听器
    private AppGetWakeUpListener wakeUpListener = new AppGetWakeUpListener() {
        @RequiresApi(api = Build.VERSION_CODES.Q)
        @Override
        public void onGetWakeUpFinish(String s) {
            Log.e("ShareInstallWakeJump1: ", s);
            isInit();
            dialogWakeUpJump(s);
        }
    };
    // 获取安装数据监听器
    private AppGetInstallListener installListener = new AppGetInstallListener() {
        @RequiresApi(api = Build.VERSION_CODES.Q)
        @Override
        public void onGetInstallFinish(String s) {
            Log.e("ShareInstallJump2: ", s);
            isInit();
            dialogInstallJump(s);
        }
    };

    /**
     * Posts "initapp" only while App.isInit is false; the subscribers that handle it live
     * elsewhere.
     */
    public void isInit() {
        if (!App.isInit) {
            EventBusValue eventBusValue =new EventBusValue();
            eventBusValue.setType("initapp");
            EventBus.getDefault().post(eventBusValue);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 如果请求被取消，则结果数组为空。
        Log.e("onRequestPermissions", "onRequestPermissionsResult: ");
        // For request code 0 the same string event is posted whether or not the permission was
        // granted, so subscribers must check the permission themselves; other request codes are
        // ignored.
        if (requestCode == 0) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                EventBus.getDefault().post("onRequestPermissionsResult");
            } else {
                EventBus.getDefault().post("onRequestPermissionsResult");
            }
        }
    }

    private void joinBxs(String Bxs_id, String userId, String fatherId) {
        // On success, the pending BXSShare JSON is cleared; on error it is kept.
        RequestManager.joinBxs(Bxs_id, userId, fatherId, new CommonCallback<JoinBxsResult>() {
            @Override
            public void onSuccess(JoinBxsResult joinBxsResult) {
                SharedPreferencesUtil.putData("BXSShare","");
            }

            @Override
            public void onError(int code, String message) {

            }
        });

    }

    /**
     * 判断app是否处于前台界面
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static boolean isForeground(Activity mContext){
        // Checks whether this activity's own class is at the top of the task.
        return  isForeground(mContext, mContext.getClass().getName());
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static boolean isForeground(Activity mContext, String className){
        if (mContext == null || TextUtils.isEmpty(className)){
            return false;
        }
        ActivityManager am = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
