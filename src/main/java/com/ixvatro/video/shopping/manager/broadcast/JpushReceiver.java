/*
 * Turns JPush callbacks into app actions. Every payload carries an extras JSON string, which
 * getJpushMsg parses into JPushExtras, and the handlers branch on its integer code. Custom
 * messages become EventBusValue posts on the default EventBus, tagged by type. When a notification
 * arrives, its id is recorded and it is handled only while the app is in the foreground: a dialog,
 * a toast, an event, or clearing the notification. Notification taps open screens through
 * JPushJumpUtils or the private helpers. The id field is shared between arrival handling and
 * giveRedEnvel.
 */
package com.ixvatro.video.shopping.manager.broadcast;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.utils.ActivityRunNameUtils;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.JPushJumpUtils;
import com.ixvatro.video.shopping.manager.utils.PushListIdController;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.orderDetails.OrderDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveJpushResult;
import com.ixvatro.video.shopping.module.transc.TransControlDialogActivity;
import com.ixvatro.video.shopping.module.transc.TransRedEvenlDialogActivity;
import com.ixvatro.video.shopping.module.transc.TranscNewRedEvenlActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends JPushMessageReceiver {
    private final static String TAG = "JpushReceiver";
    /**
     * Set on every onNotifyMessageArrived and read by giveRedEnvel. When a tap comes in, it still
     * holds whatever the last arrival on this instance stored, or 0 if there was none.
     */
    private int id;
    @Override
    public void onRegister(Context context, String s) {
        Log.e(TAG, "onRegister: " + s);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // getJpushMsg parses the JSON again on every call. The if-chain below re-parses the extras
        // for each code it tests.
        Log.e(TAG, "onMessage: " + getJpushMsg(customMessage.extra).getCode()+ getJpushMsg(customMessage.extra).getValue());
        // This event is posted at the end whatever the code. For 2007, or a code no branch
        // matches, it goes out with type and value still null.
        EventBusValue eventBusValue  = new EventBusValue();
        if (getJpushMsg(customMessage.extra).getCode() == 3003){
            eventBusValue.setType("Call3003");
            eventBusValue.setValue(getJpushMsg(customMessage.extra).getValue());
        }else if (getJpushMsg(customMessage.extra).getCode() == 3002 &&
                ActivityRunNameUtils.getRunningActivityName(context).equals("com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity")){
            // Reached only for code 3002 while ShopLiveActivity is on top. A 3002 that arrives
            // elsewhere matches none of the later tests and is posted untyped.
            eventBusValue.setType("CALL3002");
            eventBusValue.setValue(getJpushMsg(customMessage.extra).getValue());
        }else if (getJpushMsg(customMessage.extra).getCode() == 1004 ){
            eventBusValue.setType("shopcartvis");
            eventBusValue.setValue(getJpushMsg(customMessage.extra).getValue());
        }else if (getJpushMsg(customMessage.extra).getCode() == 2006){
            eventBusValue.setType("ShopCart2006");

             // Reduces value to a flag: "0" stays "0", and anything else, such as "5", becomes
             // "1".
             eventBusValue.setValue(getJpushMsg(customMessage.extra).getValue().equals("0") ? "0":"1");
        }else if (getJpushMsg(customMessage.extra).getCode() == 2004){
            eventBusValue.setType("Close2004");
        }else if (getJpushMsg(customMessage.extra).getCode() == 3010){
            eventBusValue.setType("Area3010");
            eventBusValue.setValue(getJpushMsg(customMessage.extra).getValue());
        }else if (getJpushMsg(customMessage.extra).getCode() == 2010){
            eventBusValue.setType("Jst2010");
            eventBusValue.setValue(getJpushMsg(customMessage.extra).getValue());
        }else if (getJpushMsg(customMessage.extra).getCode() == 2011){
            eventBusValue.setType("Jst2011");
        } else if(getJpushMsg(customMessage.extra).getCode() == 2007){
            // Compares the stored LogonToken (default "") with the pushed value. For example,
            // stored "A" and pushed "B" shows the logout dialog, while matching tokens do nothing.
            if(!SharedPreferencesUtil.getData("LogonToken", "").equals(getJpushMsg(customMessage.extra).getValue())){
                App.showLogoutDialog();
            }
        }
        EventBus.getDefault().post(eventBusValue);

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "onNotifyMessageArrived: " + notificationMessage);
        EventBusValue eventBusValue = new EventBusValue();
        // The id is recorded before the foreground check, so background arrivals are added to
        // PushListIdController too.
        id = notificationMessage.notificationId;
        PushListIdController.getInstance().addId(id);
        // isBackground reports false when it cannot find the app's process, so that case is
        // handled here as foreground.
        if (!isBackground(context)){
            // Passes false, so the line-up dialog is started without FLAG_ACTIVITY_NEW_TASK.
            if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2003) {
                lineUp(false,context,notificationMessage);
            }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2008) {
                // 前台收到时不处理
            }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2009) {
                giveRedEnvel(false,context,notificationMessage);
            } else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2012){
                // In the foreground, code 2012 only shows a toast. Tapping the notification
                // instead posts "RedEnveLope2012" through skipRedRevon.
                ToastUtils.getInstanc(context).showToast(getJpushMsg(notificationMessage.notificationExtras).getValue());
            } else if(getJpushMsg(notificationMessage.notificationExtras).getCode() == 4001){
                // Removes the shown notification by its id, then forwards the value as a
                // "Friends4001" event.
                JPushInterface.clearNotificationById(context,id);
                eventBusValue.setType("Friends4001");
                eventBusValue.setValue(getJpushMsg(notificationMessage.notificationExtras).getValue());
                EventBus.getDefault().post(eventBusValue);
            } else {
                // For any other code, the notification is removed and the plain String
                // "refreshMsgList" is posted. Subscribers must accept a String, not an
                // EventBusValue.
                JPushInterface.clearNotificationById(context,id);
                EventBus.getDefault().post("refreshMsgList");
            }
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "onNotifyMessageOpened: " + notificationMessage);
        EventBusValue eventBusValue = new EventBusValue();
        // Taps pass true to the helpers, so the activities they start get FLAG_ACTIVITY_NEW_TASK.
        // Android requires this flag when starting from a non-Activity Context.
        if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2003) {
            lineUp(true,context,notificationMessage);
        }else if(getJpushMsg(notificationMessage.notificationExtras).getCode() == 4001){
            eventBusValue.setType("Friends4001");
            eventBusValue.setValue(getJpushMsg(notificationMessage.notificationExtras).getValue());
            EventBus.getDefault().post(eventBusValue);
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2008) {
            redEnvel(true,context,notificationMessage);
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2009) {
            giveRedEnvel(true,context,notificationMessage);
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 4002) {
            vipAssemble(context, notificationMessage);
        } else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2012){
            skipRedRevon(notificationMessage);
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2013){
            // Code 2013 opens category "2" without calling readChange first. Most branches below
            // call readChange with the same category string they then navigate with.
            JPushJumpUtils.skipLYHFActivity(context,"2");
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2014){
            JPushJumpUtils.skipShopFindActivity(context,notificationMessage);
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2015){
            JPushJumpUtils.readChange(context,"3",notificationMessage);
            JPushJumpUtils.skipLYHFActivity(context,"3");
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2016){
            JPushJumpUtils.readChange(context,"4",notificationMessage);
            JPushJumpUtils.skipLYHFActivity(context,"4");
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2017){
            JPushJumpUtils.readChange(context,"3",notificationMessage);
            JPushJumpUtils.skipLYHFActivity(context,"3");
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2018){
            JPushJumpUtils.readChange(context,"3",notificationMessage);
            JPushJumpUtils.skipLYHFActivity(context,"3");
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2019){
            JPushJumpUtils.readChange(context,"4",notificationMessage);
            JPushJumpUtils.openGongGaol(context,notificationMessage);
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2020){
            JPushJumpUtils.readChange(context,"1",notificationMessage);
            JPushJumpUtils.skipBXSActivity(context,notificationMessage);
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2021){
            JPushJumpUtils.readChange(context,"1",notificationMessage);
            JPushJumpUtils.skipAssembleActivity(context );
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2022){
            JPushJumpUtils.readChange(context,"1",notificationMessage);
            JPushJumpUtils.skipShopLive(context,notificationMessage);
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2023){
            JPushJumpUtils.readChange(context,"1",notificationMessage);
            JPushJumpUtils.skipSeckillActivity(context);
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2024){
            JPushJumpUtils.readChange(context,"3",notificationMessage);
            // Code 2024 uses the overload that also passes the notification, unlike 2025, which
            // otherwise matches it.
            JPushJumpUtils.skipLYHFActivity(context,"3",notificationMessage);
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 2025){
            JPushJumpUtils.readChange(context,"3",notificationMessage);
            JPushJumpUtils.skipLYHFActivity(context,"3");
        }else if (getJpushMsg(notificationMessage.notificationExtras).getCode() == 1002){
            JPushJumpUtils.readChange(context,"4",notificationMessage);
            vipAssemble(context, notificationMessage);
        }else if(getJpushMsg(notificationMessage.notificationExtras).getCode() == 4001){
            eventBusValue.setType("Friends4001");
            eventBusValue.setValue(getJpushMsg(notificationMessage.notificationExtras).getValue());
            EventBus.getDefault().post(eventBusValue);
        }
    }



    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "onNotifyMessageDismiss: " + notificationMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {

    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {

    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {

    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {

    }

    @Override
    public void onConnected(Context context, boolean b) {

    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        // Only logs the command's message and its cmd value.
        Log.e(TAG, "onCommandResult: " + cmdMessage.msg + "/" + cmdMessage.cmd);
    }

    /**
     * Deserialises an extras JSON string into JPushExtras with the app's shared Gson setup.
     */
    private JPushExtras getJpushMsg(String msg){
        return GsonBuild.getInstance().buildGson().fromJson(msg, JPushExtras.class);
    }
    /**
     * Opens nothing. It only posts "RedEnveLope2012" carrying the extras value.
     */
    private void skipRedRevon(NotificationMessage notificationMessage){
        EventBusValue eventBusValue = new EventBusValue();
        eventBusValue.setType("RedEnveLope2012");
        eventBusValue.setValue(getJpushMsg(notificationMessage.notificationExtras).getValue());
        EventBus.getDefault().post(eventBusValue);
    }
    /**
     * The extras value is itself a JSON string, parsed a second time into ShopLiveJpushResult. Its
     * supplier id and name go out as the "suppId" and "suppName" extras.
     */
    private void lineUp(boolean isNewTask,Context context,NotificationMessage notificationMessage){
        ShopLiveJpushResult shopLiveJpushResult = GsonBuild.getInstance().buildGson()
                .fromJson(getJpushMsg(notificationMessage.notificationExtras).getValue(), ShopLiveJpushResult.class);
        Intent lineUpIntent = new Intent(context, TransControlDialogActivity.class);
        if(isNewTask){
            // setFlags replaces the whole flag set on the Intent; it does not add to it.
            lineUpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        lineUpIntent.putExtra("suppId",shopLiveJpushResult.getSupplier_id());
        lineUpIntent.putExtra("suppName",shopLiveJpushResult.getSupplier_name());
        context.startActivity(lineUpIntent);
    }
    private void redEnvel(boolean isNewTask,Context context,NotificationMessage notificationMessage){
        Intent redEnvelIntent = new Intent(context, TransRedEvenlDialogActivity.class);
        if(isNewTask){
            redEnvelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Hands over the raw extras string unparsed, for the dialog activity to read.
        redEnvelIntent.putExtra("content_intent_Tag",notificationMessage.notificationExtras);
        context.startActivity(redEnvelIntent);
    }
    /**
     * Passes the extras and the shared id field to the red-envelope screen. If that screen is
     * already the running activity, it also posts "GiveRedEnvel" with the same id and extras, so
     * the open instance gets the data through EventBus.
     */
    private void giveRedEnvel(boolean isNewTask,Context context,NotificationMessage notificationMessage){
        Intent redEnvelIntent = new Intent(context, TranscNewRedEvenlActivity.class);
        if(isNewTask){
            redEnvelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        redEnvelIntent.putExtra("activity_intent_Tag",notificationMessage.notificationExtras);
        redEnvelIntent.putExtra("id",id);
        context.startActivity(redEnvelIntent);
        if (ActivityRunNameUtils.getRunningActivityName(context).
                equals("com.ixvatro.video.shopping.module.transc.TranscNewRedEvenlActivity")){
            EventBusValue eventBusValue  = new EventBusValue();
            eventBusValue.setType("GiveRedEnvel");
            eventBusValue.setId(id);
            eventBusValue.setValue(notificationMessage.notificationExtras);
            EventBus.getDefault().post(eventBusValue);
        }
    }
    /**
     * Always uses FLAG_ACTIVITY_NEW_TASK, whichever of the foreground or tap paths calls it.
     */
    private void vipAssemble(Context context, NotificationMessage notificationMessage){
        Intent orderDetailsIntent = new Intent(context, OrderDetailsActivity.class);
        orderDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String orderId = "";
        try {
            // value must be a JSON object with "orderId". A parse error or a missing key is caught
            // and leaves orderId as "".
            JSONObject jsonObject = new JSONObject(getJpushMsg(notificationMessage.notificationExtras).getValue());
            // For example, a value of {"orderId":"12"} gives "12". An empty orderId stays "".
            orderId= TextUtils.isEmpty(jsonObject.getString("orderId")) ?"":jsonObject.getString("orderId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If parsing failed, the extra is sent as "".
        orderDetailsIntent.putExtra("order_details_intent_Tag",orderId);
        context.startActivity(orderDetailsIntent);
        // When order details is already on top, it also posts "refreshDetails" with the orderId,
        // so the visible screen reloads.
        if (ActivityRunNameUtils.getRunningActivityName(context).
                equals("com.ixvatro.video.shopping.module.orderDetails.OrderDetailsActivity")){
            EventBusValue eventBusValue  = new EventBusValue();
            eventBusValue.setType("refreshDetails");
            eventBusValue.setValue(orderId);
            EventBus.getDefault().post(eventBusValue);
        }
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage message) {
        // Adds nothing beyond the superclass behaviour.
        super.onNotifyMessageUnShow(context, message);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
    }
    /**
     * Scans the running processes for the one named like the app's package. It returns true only
     * when that process's importance is not IMPORTANCE_FOREGROUND. If the process list is null, or
     * no process matches, it returns false.
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(context.getPackageName())) {
                return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
