/*
 * Requests ShareInstall install and wake-up parameters on creation and again for each new intent.
 * The wake-up result is posted unchanged as an "ShareInstallWakeJump" event, after which the
 * activity finishes. The install result is only logged.
 */
package com.ixvatro.video.shopping.module.transc;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.sh.sdk.shareinstall.ShareInstall;
import com.sh.sdk.shareinstall.listener.AppGetInstallListener;
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取ShareInstall唤醒参数，并通过EventBus转发
 */
public class TransctSchemeActivity extends BaseTransultAcitivity {


    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initView() {

        // 获取安装参数，onGetInstallFinish为匹配结果回调
        ShareInstall.getInstance().getInstallParams(installListener);
        // 获取唤醒参数，wakeUpListener为唤醒结果回调
        ShareInstall.getInstance().getWakeUpParams(getIntent(),wakeUpListener);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Listener fields are set when the object is constructed, so they are ready before initView
     * passes them to ShareInstall.
     */
    private AppGetWakeUpListener wakeUpListener =new AppGetWakeUpListener() {
        @Override
        public void onGetWakeUpFinish(String bundleStr) {
            Log.e("ShareInstallWakeJump: ",bundleStr);
            EventBusValue eventBusValue=new EventBusValue();
            eventBusValue.setType("ShareInstallWakeJump");
            eventBusValue.setValue(bundleStr);
            EventBus.getDefault().post(eventBusValue);
            // Only the wake-up callback finishes the activity; the install callback leaves it
            // open.
            finish();
        }
    };
    private AppGetInstallListener installListener=new AppGetInstallListener() {
        @Override
        public void onGetInstallFinish(String paramsStr) {
            Log.e("ShareInstallJump12: ",paramsStr);
        }
    };

    /**
     * Uses the incoming intent rather than getIntent(), which still returns the original intent
     * unless setIntent is called.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ShareInstall.getInstance().getInstallParams(installListener);
        ShareInstall.getInstance().getWakeUpParams(intent,wakeUpListener);
    }
}
