/*
 * Routes the user into a shop's live room. enterLive either opens it directly or, when coming from
 * the mall, first asks for confirmation in an IosAlertDialog and broadcasts a "JumpLive" EventBus
 * event before opening. skipLive packs the shop id and the calling activity's class name into a
 * LiveSkipResult and broadcasts it as a "skipLive" event. Unless the caller is already
 * LiveActivity, skipLive also hands the result to the activity's setIntentClass.
 */
package com.ixvatro.video.shopping.module.live.liveUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.shopLive.utils.IntentUtils;

import org.greenrobot.eventbus.EventBus;

public class JumpLive {
    public static void enterLive(Context context, boolean isfromMall,String shopId){
        if (isfromMall) {
            IosAlertDialog dialog=new IosAlertDialog(context).builder();
            dialog.setGone().setMsg("\u662f\u5426\u79bb\u5f00\u5f53\u524d\u5e97\u94fa\uff0c\u8fdb\u5165\u5b9e\u64ad?")
                    .setNegativeButton("\u5426", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining only closes the dialog; nothing is posted or opened.
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("\u662f", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The event is posted before IntentUtils.intentLive runs, so
                            // subscribers receive it before the live screen is requested.
                            EventBusValue eventBusValue = new EventBusValue();
                            eventBusValue.setType("JumpLive");
                            EventBus.getDefault().post(eventBusValue);
                            IntentUtils.intentLive(context,shopId);
                        }
                    }).show();
        } else {
            IntentUtils.intentLive(context,shopId);
        }
    }
    public static void skipLive(BaseActivity mActivity, String shopId){
        LiveSkipResult result=new LiveSkipResult();
        result.setShopId(shopId);
        // Records which activity asked for the jump, taken from the component of the intent that
        // started it.
        result.setSkipName(mActivity.getIntent().getComponent().getClassName());
        if (mActivity instanceof LiveActivity) {//当前为直播间，跳转全局广播
            EventBusValue eventBusValue = new EventBusValue();
            eventBusValue.setType("skipLive");
            eventBusValue.setMark(shopId);
            eventBusValue.setLiveSkipResult(result);
            EventBus.getDefault().post(eventBusValue);
        } else {
            Intent intent = new Intent();
            // The class is named by string so that resolveActivity can check it exists before the
            // event is posted.
            intent.setClassName(mActivity.getPackageName(), "com.ixvatro.video.shopping.module.live.LiveActivity");
            if (mActivity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {//是否有目标activty
                EventBusValue eventBusValue = new EventBusValue();
                eventBusValue.setType("skipLive");
                eventBusValue.setMark (shopId);
                eventBusValue.setLiveSkipResult(result);
                EventBus.getDefault().post(eventBusValue);
            }
            // Runs whether or not the resolve check succeeded; only the event depends on that
            // check.
            mActivity.setIntentClass(LiveActivity.class,result);


        }
    }
}
