/*
 * Manages one FloatViewWindow overlay that shows the user's live-room queue state, driven by flags
 * read through SPUtils. initWindow must run first: it creates the view hidden, and the other hooks
 * do nothing while the view is null. visibleFloat is the main entry point. It checks the queue
 * flags against the shop open in ShopLiveController, then shows or hides the overlay and picks its
 * icon and label. Show and hide also record an isFloatShowing flag.
 */
package com.ixvatro.video.shopping.manager.window;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.dialog.FloatViewWindow;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.module.login.LineUpUtils;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpListResult;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class FloatWindow extends AFloatWindow {
    /**
     * Label paired with the queued icon in windowSetBackGround; QUEUING goes with the waiting icon
     * in windowSetJoinBackGround.
     */
    private static String LINUPTIX = "排队到您了";
    private static String QUEUING = "排队中";
    private static String TAG = FloatWindow.class.getSimpleName();
    /**
     * Kept apart from the base class's mContext; setmContext and getmContext use only this one.
     */
    private Context mContext;
    private FloatViewWindow myFloatView;

    public FloatWindow(Context context, FloatWindowParam param) {
        super(context, param);
        this.mContext = context;
    }

    @Override
    void initWindow() {
        myFloatView = new FloatViewWindow(mContext);//创建悬浮view
        myFloatView.createFloatView();
        myFloatView.hideFloatView();
    }

    @Override
    void desotyWindow() {
        if (myFloatView != null) {
            myFloatView.removeFloatView();
        }

    }

    @Override
    void windowVisbile() {

        if (myFloatView != null) {
            // Shown only when the app is in the foreground and the screen is portrait (width less
            // than height); otherwise showFloatView is not called.
            if (!isBackground(mContext)) {
                if (ScreenUtils.getScreenWidth(App.getApplication()) < ScreenUtils.getScreenHeight(App.getApplication())) {
                    myFloatView.showFloatView();
                }
            }
            // Written whenever the view exists, even if the foreground or orientation check
            // stopped it from showing.
            SharedPreferencesUtil.putData("isFloatShowing", true);

        }
    }

    @Override
    void windowGone() {
        if (myFloatView != null) {
            myFloatView.hideFloatView();
            SharedPreferencesUtil.putData("isFloatShowing", false);

        }
    }

    @Override
    void backStageGone() {
        if (myFloatView != null) {
            // Unlike windowGone, leaves the isFloatShowing flag unchanged.
            myFloatView.hideFloatView();
        }
    }

    @Override
    void windowSetBackGround(int id) {
        if (myFloatView != null) {
            myFloatView.setBackGroundResource(id, LINUPTIX);

        }
    }

    @Override
    void windowSetJoinBackGround(int id) {
        if (myFloatView != null) {
            myFloatView.setBackGroundResource(id, QUEUING);
        }
    }

    @Override
    void windowClick(UserLineUpListResult userLineUpListResult) {
        if (myFloatView != null) {
            // The result object is captured here but checked for null only when a click happens.
            myFloatView.onFloatViewClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userLineUpListResult != null) {
                        // Posted before either navigation path, so subscribers hear of the click
                        // on both branches.
                        EventBus.getDefault().post("clickFloatWindow");
                        if ((boolean) SPUtils.get(mContext, "LineUpShopStatus", false)) {
                            //排队直播间跳转排队直播间
                            goShopLiveActivity(userLineUpListResult.getShopId());
                        } else {
                            //非排队直播间跳转排队直播间
                            LineUpUtils.getInstance().loadUserLineUp(mContext, true);
                        }
                    }
                }
            });
        }
    }

    @Override
    void visibleFloatWindow() {
        visibleFloat();
    }

    @Override
    void setmContext(Context context) {
        this.mContext = context;
        Log.e("setmContext", "setmContext: "+RequestManager.getActivityByContext(mContext));

    }

    @Override
    Context getmContext() {
        return mContext;
    }

    private void goShopLiveActivity(String shopId) {
        JumpShopLiveUtils.jumpShopLive(mContext,shopId);
    }

    private void visibleFloat() {

        // When the open shop matches the saved ShopId, LineUpShopStatus is cleared. Example: both
        // ids are equal, status is true and LineUpShopList is false. Status drops to false, so the
        // window is hidden and gets the waiting icon.
        if (ShopLiveController.getInstance().getShopId().equals(SPUtils.get(mContext, "ShopId", ""))) {
            SPUtils.put(mContext, "LineUpShopStatus", false);
        }

        // Visible if either flag is set; the icon choice below depends only on LineUpShopStatus.
        if ((boolean) SPUtils.get(mContext, "LineUpShopList", false) || (boolean) SPUtils.get(mContext, "LineUpShopStatus", false)) {
            windowVisbile();
        } else {
            windowGone();
        }
        if ((boolean) SPUtils.get(mContext, "LineUpShopStatus", false)) {
            windowSetBackGround(R.mipmap.icon_shoplive_lineuped);
        } else {
            // Goes through the base class's public method, which forwards to
            // windowSetJoinBackGround.
            setBackGroundJoinResource(R.mipmap.icon_shoplive_lineup);
        }

    }

    /**
     * 判断app是否在后台
     */
    public static boolean isBackground(Context context) {
        // Looks for the running process named after this package and treats any importance other
        // than foreground as background; if no process matches, it returns false.
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                Log.i(context.getPackageName(), "此appimportace =" +
                        appProcess.importance + ",context.getClass().getName()=" + context.getClass().getName());
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i(context.getPackageName(), "处于后台" + appProcess.processName);
                    return true;
                } else {
                    Log.i(context.getPackageName(), "处于前台" + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }

}
