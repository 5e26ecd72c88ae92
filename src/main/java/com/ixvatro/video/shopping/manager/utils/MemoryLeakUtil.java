/*
 * Uses reflection to clear InputMethodManager's private View fields when they hold a view of a
 * given Context, removing a path from the system service to that context. fixInputMethodMemoryLeak
 * runs on every API level and checks four field names independently. fixInputMethodManagerLeak
 * runs only on API 19–22, checks three names, and stops at the first view of another context.
 * Errors on a field are printed and that field is skipped.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class MemoryLeakUtil {
    /**
     * 解决InputMethodManager的内存泄漏问题：
     * 将InputMethodManager中仍持有目标context视图的字段置空
     */
    public static void fixInputMethodMemoryLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // A name missing on a platform makes getDeclaredField throw. The catch sits inside the
        // loop, so the remaining names are still tried.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
        Field f;
        Object obj_get;

        for (String param : arr) {
            try {
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);        //参数值为true，禁止访问控制检查
                }

                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;

                    // Identity comparison, so only views created with this exact context are
                    // cleared.
                    if (v_get.getContext() == destContext) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null); // 置空，破坏掉path to gc节点
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 仅在API 19~22上处理InputMethodManager的内存泄漏
     */
    public static void fixInputMethodManagerLeak(Context context) {
        // KITKAT is 19 and LOLLIPOP_MR1 is 22, so the work runs only for SDK levels 19 through 22
        // inclusive.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        String[] arr = new String[]{
                "mCurRootView",
                "mServedView",
                "mNextServedView"
        };
        Field f = null;
        Object obj_get = null;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                f = imm.getClass().getDeclaredField(param);
                if (f == null) {
                    break;
                }
                f.setAccessible(true);
                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    // A view of another context ends the whole loop, whereas an exception only
                    // skips the current name.
                    if (v_get.getContext() == context) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null); // 置空，破坏掉path to gc节点
                    } else {
                        // 不是想要目标销毁的，不要处理，也就不用继续for循环了
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
