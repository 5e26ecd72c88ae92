/*
 * Turns a tapped push notification into the matching screen. Each skip or open method reads the
 * extras through getValue, which parses them with the shared Gson into JPushExtras and returns its
 * value string, then pulls ids out of that string with getValueField or getShopId, puts them in
 * Intent extras and starts the activity through start. readChange works apart from the navigation
 * and marks the notice read on the server via RequestManager.changeUnRead. Every parse failure is
 * logged and replaced by "" or a fallback, so a malformed notification still opens some screen
 * instead of throwing. The class keeps no state.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.NotificationMessage;

import com.ixvatro.video.shopping.manager.broadcast.JPushExtras;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.module.find.entity.FindShopInfo;
import com.ixvatro.video.shopping.module.findHomePage.FindShopHomePageActivity;
import com.ixvatro.video.shopping.module.message.MsgInfoActivity;
import com.ixvatro.video.shopping.module.message.entity.NoticeMessage;
import com.ixvatro.video.shopping.module.seckill.SeckillActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.systemNotice.SystemNoticeActivity;
import com.ixvatro.video.shopping.module.systemNotice.entity.SystemNoticeResult;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.ixvatro.video.shopping.module.vipAssemble.VipAssembleActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where a tapped push notification leads. The notification's extras are a JPushExtras JSON whose
 * value carries the details (notice id, shop, goods). Screens are started in a new task, since
 * the receiver's context is not an activity.
 */
public class JPushJumpUtils {

    private static final String TAG = "JPushJumpUtils";

    /**
     * Marks the notice behind the notification read. type is the notice category of
     * MsgInfoActivity: "1" promotions, "3" account, "4" system, "5" discoveries.
     */
    public static void readChange(Context context, String type, NotificationMessage notificationMessage) {
        String act;
        // A switch on a null String throws NullPointerException, so type must not be null; any
        // category other than the four listed, "2" included, returns without a request.
        switch (type) {
            case "1":
                act = "setnotifyactivityread";
                break;
            case "3":
                act = "setnofityaccountread";
                break;
            case "4":
                act = "setnotifysystemyread";
                break;
            case "5":
                act = "setnofitydiscoveryread";
                break;
            default:
                return;
        }
        // A value that is not a JSON object, or has no notifyId, gives "" and ends the method here
        // without a request.
        String notifyId = getValueField(notificationMessage, "notifyId");
        if (TextUtils.isEmpty(notifyId) || TextUtils.isEmpty(TransfUtil.getUserId())) {
            return;
        }
        // The response is not used: success does nothing and an error is only logged, so the
        // notice stays unread after a failure and nothing retries.
        RequestManager.changeUnRead(context, act, TransfUtil.getUserId(), notifyId, new CommonCallback<NoticeMessage>() {
            @Override
            public void onSuccess(NoticeMessage response) {
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "readChange: " + code + " " + msg);
            }
        });
    }

    /**
     * Opens the notice list of the category type ("2" messages and replies).
     */
    public static void skipLYHFActivity(Context context, String type) {
        // MsgInfoActivity reads the category from "activity_intent_Tag"; the other intents in this
        // class use the same key for different things (a FindShopInfo, a goods id).
        Intent intent = new Intent(context, MsgInfoActivity.class);
        intent.putExtra("activity_intent_Tag", type);
        start(context, intent);
    }

    /**
     * Opens the notice list of the category type and the coupon gift of the shop the notification
     * names.
     */
    public static void skipLYHFActivity(Context context, String type, NotificationMessage notificationMessage) {
        Intent intent = new Intent(context, MsgInfoActivity.class);
        intent.putExtra("activity_intent_Tag", type);
        // When the extras cannot be read the shop id is "", so the screen receives an empty id
        // instead of no extra.
        intent.putExtra("skipopenyhq_intent_Tag", getShopId(notificationMessage));
        start(context, intent);
    }

    /**
     * Opens the discovery page of the shop the notification names.
     */
    public static void skipShopFindActivity(Context context, NotificationMessage notificationMessage) {
        String value = getValue(notificationMessage);
        FindShopInfo findShopInfo = null;
        try {
            // The value itself is parsed as FindShopInfo; an empty value makes Gson return null
            // and malformed JSON throws, and both cases reach the fallback below.
            findShopInfo = GsonBuild.getInstance().buildGson().fromJson(value, FindShopInfo.class);
        } catch (Exception e) {
            Log.e(TAG, "skipShopFindActivity: " + e.getMessage());
        }
        // Only a null result gets the fallback; a value that parses but lacks the shop fields is
        // passed on as parsed. The fallback holds nothing but the shop id, which may be "".
        if (findShopInfo == null) {
            findShopInfo = new FindShopInfo();
            findShopInfo.setShopId(getShopId(notificationMessage));
        }
        Intent intent = new Intent(context, FindShopHomePageActivity.class);
        // This compiles only because FindShopInfo is Serializable or Parcelable, so the whole
        // object travels in the intent.
        intent.putExtra("activity_intent_Tag", findShopInfo);
        start(context, intent);
    }

    /**
     * Opens the announcement the notification carries.
     */
    public static void openGongGaol(Context context, NotificationMessage notificationMessage) {
        SystemNoticeResult noticeResult = null;
        try {
            noticeResult = GsonBuild.getInstance().buildGson().fromJson(getValue(notificationMessage), SystemNoticeResult.class);
        } catch (Exception e) {
            Log.e(TAG, "openGongGaol: " + e.getMessage());
        }
        // An unreadable announcement opens the system notice list (category "4") instead of an
        // empty detail screen.
        if (noticeResult == null) {
            skipLYHFActivity(context, "4");
            return;
        }
        Intent intent = new Intent(context, SystemNoticeActivity.class);
        intent.putExtra("SystemNoticeInfo", noticeResult);
        start(context, intent);
    }

    /**
     * Opens the goods of the treasure-sale activity the notification names.
     */
    public static void skipBXSActivity(Context context, NotificationMessage notificationMessage) {
        // The goods id comes from "extendId" when the value is JSON; otherwise the whole value is
        // taken as the id, so a value of "8812" gives "8812".
        String goodsId = getValueField(notificationMessage, "extendId");
        if (TextUtils.isEmpty(goodsId)) {
            goodsId = getValue(notificationMessage);
        }
        Intent intent = new Intent(context, TreasureDetailsActivity.class);
        intent.putExtra("activity_intent_Tag", goodsId);
        start(context, intent);
    }

    /**
     * Needs nothing from the notification and only opens the screen, like skipSeckillActivity.
     */
    public static void skipAssembleActivity(Context context) {
        start(context, new Intent(context, VipAssembleActivity.class));
    }

    /**
     * Opens the live room of the shop the notification names.
     */
    public static void skipShopLive(Context context, NotificationMessage notificationMessage) {
        Intent intent = new Intent(context, ShopLiveActivity.class);
        intent.putExtra("shop_intent_Tag", getShopId(notificationMessage));
        start(context, intent);
    }

    public static void skipSeckillActivity(Context context) {
        start(context, new Intent(context, SeckillActivity.class));
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context without this flag throws
        // AndroidRuntimeException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The value of the notification's extras, "" when there is none.
     */
    private static String getValue(NotificationMessage notificationMessage) {
        try {
            // A null notificationMessage, null or empty extras, and malformed JSON all end in "",
            // because Gson returns null for null input and every exception, a NullPointerException
            // included, is caught.
            JPushExtras extras = GsonBuild.getInstance().buildGson().fromJson(notificationMessage.notificationExtras, JPushExtras.class);
            if (extras != null && extras.getValue() != null) {
                return extras.getValue();
            }
        } catch (Exception e) {
            Log.e(TAG, "getValue: " + e.getMessage());
        }
        return "";
    }

    /**
     * A field of the value when the value is a JSON object, "" otherwise.
     */
    private static String getValueField(NotificationMessage notificationMessage, String name) {
        String value = getValue(notificationMessage);
        try {
            // optString returns "" for a missing key and turns numbers into text, so
            // {"notifyId":42} gives "42"; a value of "" or plain text throws JSONException and
            // gives "".
            return new JSONObject(value).optString(name, "");
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * The shop id in the value ("shopId" or "supplier_id"), or the whole value when it is not a
     * JSON object.
     */
    private static String getShopId(NotificationMessage notificationMessage) {
        String value = getValue(notificationMessage);
        try {
            JSONObject jsonObject = new JSONObject(value);
            // "shopId" wins, and an empty one counts as missing: {"shopId":"","supplier_id":"77"}
            // gives "77". A non-JSON value such as "77" is returned unchanged by the catch.
            String shopId = jsonObject.optString("shopId", "");
            return TextUtils.isEmpty(shopId) ? jsonObject.optString("supplier_id", "") : shopId;
        } catch (JSONException e) {
            return value;
        }
    }
}
