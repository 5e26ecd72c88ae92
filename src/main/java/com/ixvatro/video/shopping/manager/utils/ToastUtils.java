/*
 * Shows toasts through two independent paths: a static shared long toast whose text is replaced on
 * each call, and a lazily created singleton holding its own short toast until destory clears both
 * the toast and the singleton.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    public static Toast toast;

    public static void showToast(Context context, String toastStr){
        if(TextUtils.isEmpty(toastStr)) return;
        // Created once with the first caller's context; later calls reuse it and only swap the
        // text, so rapid calls update one toast rather than queueing several.
        if(toast == null){
            toast = Toast.makeText(context,toastStr, Toast.LENGTH_LONG);
        }else{
            toast.setText(toastStr);
        }
        toast.show();
    }

    private Toast mToast;

    private static ToastUtils mToastUtils;

    private ToastUtils(Context mContext){
        mToast = Toast.makeText(mContext, null, Toast.LENGTH_SHORT);
    }

    /**
     * Keeps the context from the first call inside its toast; contexts passed later are ignored
     * until destory resets the singleton.
     */
    public static synchronized ToastUtils getInstanc(Context mContext){
        if(mToastUtils == null){
            mToastUtils = new ToastUtils(mContext);
        }
        return mToastUtils;
    }

    public void showToast(int resId){
        mToast.setText(resId);
        mToast.show();
    }

    public void showToast(String text){
        if(TextUtils.isEmpty(text)) return;
        mToast.setText(text);
        mToast.show();
    }

    /**
     * Cancels any showing toast and clears the singleton so the next getInstanc builds a new one.
     */
    public void destory(){
        if(mToast != null){
            mToast.cancel();
            mToast = null;
        }
        mToastUtils = null;
    }

}
