/*
 * Launch screen that decides where the app goes next. initView first closes the screen if it is a
 * repeat launcher start on top of an existing task. Otherwise it shows a reminder dialog while the
 * fristOpenReminder flag is set, or else calls setHandler. setHandler posts an initapp event and
 * schedules message 1 one second later. The handler then opens RootActivity if the guide was seen
 * before; if not, it opens FirstSplashActivity and records that the guide has been shown.
 */
package com.ixvatro.video.shopping.module.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.ReminderDialog;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.module.RootActivity;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class SpalshesActivity extends BaseActivity {
    private static final String TAG = "SpalshesActivity";
    private NoLeakSpalHandler mHandler;
    private final int REQUESTCODE = 101;
    @BindView(R.id.iv_splash)
    ImageView ivSplash;

    @Override
    protected void initView() {
        // 应用已在运行时，从桌面图标再次启动则直接关闭本页，避免重复进入启动流程
        if (!isTaskRoot()) {
            Intent mIntent = getIntent();
            String action = mIntent.getAction();
            if (mIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // Created before either branch, so setHandler can use it whenever it is called.
        mHandler = new NoLeakSpalHandler(this);
        // The flag defaults to true, so with nothing stored the dialog shows and no delayed
        // navigation is scheduled here.
        if ((boolean) SPUtils.get(this, "fristOpenReminder", true)) {
           new ReminderDialog(this).show();
        }
        else{
            setHandler();
        }
    }

    public void setHandler(){
        // Message 1 fires after 1000 ms, while the initapp event is posted at once, before the
        // delay ends.
        mHandler.sendEmptyMessageDelayed(1, 1000);
        EventBusValue value = new EventBusValue();
        value.setType("initapp");
        EventBus.getDefault().post(value);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_spalsh;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isTitle() {
        return false;
    }


    /**
     * Static and holding only a weak reference, so a pending delayed message does not keep a
     * finished activity alive. If the activity is gone, the message is ignored.
     */
    private static class NoLeakSpalHandler extends Handler {
        private final WeakReference<SpalshesActivity> mActivity;

        public NoLeakSpalHandler(SpalshesActivity activity) {
            mActivity = new WeakReference<SpalshesActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SpalshesActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // True means the guide was shown on an earlier run, because the else branch stores
            // true after sending the user there.
            boolean isFirst = SPUtils.getBoolean(activity, "welcomeGuide", "isFirst");
            if (isFirst) {
                // On this path only message 1 navigates; on the guide path any message does.
                if (msg.what == 1) {
                    //跳转到首页
                    activity.setAnmationIntentClass(RootActivity.class);
                    activity.closeAnmationActivity();
                }
            } else {
                //首次打开，跳转到引导页
                activity.setAnmationIntentClass(FirstSplashActivity.class);
                activity.closeAnmationActivity();
                // Stored after leaving for the guide, so the next launch goes straight to
                // RootActivity.
                SPUtils.putBoolean(activity, "welcomeGuide", "isFirst", true);
            }


        }
    }
}
