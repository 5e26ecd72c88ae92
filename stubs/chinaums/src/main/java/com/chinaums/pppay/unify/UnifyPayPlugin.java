// Stand-in for ChinaUMS pay's com.chinaums.pppay.unify.UnifyPayPlugin. No wallet app can be reached, so
// a payment request answers "not paid" (RESULT_FAILED) through the UnifyPayListener on the main looper,
// unless a test's own call to setResultForTest gives the result to answer with.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class UnifyPayPlugin {
    public static final String RESULT_SUCCESS = "0000";
    public static final String RESULT_CANCELLED = "1000";
    public static final String RESULT_FAILED = "2000";

    private static UnifyPayPlugin sInstance;
    private static String sTestResultCode;
    private static String sTestResultInfo;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private UnifyPayListener mListener;
    private UnifyPayRequest mLastRequest;

    /** What the WeChat callback activity hands back after a WeChat payment. */
    public interface WXListener {
        void onResponse(Context context, BaseResp response);
    }

    private final WXListener mWXListener = new WXListener() {
        @Override
        public void onResponse(Context context, BaseResp response) {
            // the payment result was already answered through the UnifyPayListener
        }
    };

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UnifyPayPlugin();
        }
        return sInstance;
    }

    public void setListener(UnifyPayListener listener) {
        mListener = listener;
    }

    public UnifyPayListener getListener() {
        return mListener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        mLastRequest = request;
        final UnifyPayListener listener = mListener;
        final String code = sTestResultCode != null ? sTestResultCode : RESULT_FAILED;
        final String info = sTestResultCode != null ? sTestResultInfo : "not paid: no payment app can be reached";
        if (listener == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(code, info);
            }
        });
    }

    /** The last request sent (for tests). */
    public UnifyPayRequest getLastRequest() {
        return mLastRequest;
    }

    public WXListener getWXListener() {
        return mWXListener;
    }

    /** Forgets the listener and the last request. */
    public void clean() {
        mListener = null;
        mLastRequest = null;
    }

    /** Test entry: the result the next payments answer with; a null code restores "not paid". */
    public static void setResultForTest(String resultCode, String resultInfo) {
        sTestResultCode = resultCode;
        sTestResultInfo = resultInfo;
    }
}
