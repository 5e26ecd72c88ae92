/*
 * Binds a user id as this device's JPush alias, after first asking a REST endpoint about the
 * devices that already carry that alias. setAlias stores userId and sends a GET with a Basic
 * authorization header. Depending on the reply, deleteAlias may remove the alias with a DELETE on
 * the same URL. Unless the reply parses to null, the chain then reaches setAliasDevice, which
 * posts a message to mHandler. The handler calls the JPush SDK with mAliasCallback, which reposts
 * on timeout. Each step reads the shared userId field, so a second setAlias before the chain ends
 * changes the alias being set.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.model.JiguangResult;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;

import java.io.IOException;
import java.util.Base64;
import java.util.Set;

public class SetAliasUtils {

    private static final String TAG = "SetAliasUtils";
    private static final int MSG_SET_ALIAS = 1001;

    private static final String APPKEY = "YOUR_JPUSH_APP_KEY";
    private static final String MASTERSECRET = "YOUR_JPUSH_MASTER_SECRET";
    /**
     * Built once, with the first context passed to getInstance; contexts passed to later calls are
     * ignored.
     */
    private static SetAliasUtils setAliasUtils = null;
    private Context context;
    private String userId = "";

    private SetAliasUtils(Context context) {
        this.context = context;
    }

    public static SetAliasUtils getInstance(Context context) {
        if (setAliasUtils == null) {
            synchronized (SetAliasUtils.class) {
                if (setAliasUtils == null) {
                    setAliasUtils = new SetAliasUtils(context);
                }
            }
        }
        return setAliasUtils;
    }

    /**
     * If the reply lists fewer than 5 registration ids, the alias is deleted before rebinding;
     * with 5 or more, it rebinds directly. A failed GET also rebinds, while a null parse result
     * stops the chain with no alias set.
     */
    public void setAlias(String userId) {
        this.userId = userId;
        HttpInfo info = HttpInfo.Builder().addHead("Authorization", getBase64())
                .setUrl(RequestConstant.GETJIGUANG + userId).build();
        OkHttpUtil.getDefault(context).doGetAsync(info, new com.okhttplib.callback.Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                JiguangResult jiguangResult =
                        GsonBuild.getInstance().buildGson()
                                .fromJson(info.getRetDetail(), JiguangResult.class);
                if (jiguangResult != null) {
                    Log.e(TAG, "onSuccess: " + jiguangResult.getRegistration_ids().size());
                    if (jiguangResult.getRegistration_ids().size() < 5) {
                        deleteAlias();//绑定的设备少于5台时先删除别名
                    } else {
                        setAliasDevice();//继续绑定
                    }
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                setAliasDevice();
            }
        });

    }

    private void deleteAlias() {
        HttpInfo info = HttpInfo.Builder().addHead("Authorization", getBase64())
                .setUrl(RequestConstant.GETJIGUANG + userId).build();
        OkHttpUtil.getDefault(context).doDeleteAsync(info, new com.okhttplib.callback.Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                setAliasDevice();
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                setAliasDevice();
            }
        });
    }


    /**
     * Builds an HTTP Basic header value from APPKEY:MASTERSECRET. Both branches use the URL-safe
     * Base64 alphabet with padding and no line breaks: java.util.Base64 from API 26, and
     * android.util.Base64 below that.
     */
    public static String getBase64() {
        String base64 = null;
        String content = APPKEY + ":" + MASTERSECRET;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            base64 = Base64.getUrlEncoder().encodeToString(content.getBytes());
        } else {
            base64 = android.util.Base64.encodeToString(content.getBytes(),
                    android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
        }
        String certificate = "Basic " + base64;
        return certificate;
    }

    private void setAliasDevice() {
        Log.e(TAG, "setAliasDevice: " + userId);
        // Goes through the handler so that the SDK call happens on the handler's thread rather
        // than on the HTTP callback thread.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, userId));
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 3s.";
                    Log.i(TAG, logs);
                    // Reposts with the alias the SDK reported, not the current userId, and repeats
                    // on each further timeout. Any other non-zero code is only logged.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 3);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that creates the singleton, so the
     * first getInstance call must run on a thread that has a looper.
     */
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    // 调用 JPush 接口来设置别名。
                    JPushInterface.setAliasAndTags(context,
                            (String) msg.obj,
                            null,
                            mAliasCallback);
                    break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

}
