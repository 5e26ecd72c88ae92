/*
 * Static helpers that show, hide or toggle the soft keyboard through the InputMethodManager system
 * service, plus a hit test for deciding whether a touch fell outside an EditText. Methods taking
 * only an Activity fall back to a new View when nothing has focus, so the call still has a target.
 * All but hideInput return silently when the service is null.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * <pre>
 *     desc   : 键盘相关工具类
 * </pre>
 */
@SuppressWarnings("unused")
public class KeyBoardUtils {

    /**
     * Throwing here stops even reflective construction; every member is static.
     */
    private KeyBoardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 动态显示软键盘
     *
     * @param activity activity
     */
    public static void showSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, a new View not attached to any window is used so the call has a
        // non-null target.
        if (view == null) view = new View(activity);
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 动态显示软键盘
     *
     * @param view view
     */
    public static void showSoftInput(final View view,Activity mContxt) {
        // The view is made focusable and given focus first, because the input method shows for the
        // focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) mContxt.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 动态隐藏软键盘
     *
     * @param activity activity
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // The fallback View supplies the window token for the hide request when nothing has focus.
        if (view == null) view = new View(activity);
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 动态隐藏软键盘
     *
     * @param view view
     */
    public static void hideSoftInput(final View view,Activity mContxt) {
        InputMethodManager imm =
                (InputMethodManager) mContxt.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 切换键盘显示与否状态
     *
     * @param activity activity
     */
    public static void toggleSoftInput(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // Hides the keyboard if shown, otherwise shows it with SHOW_FORCED.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
	/**
	 * 点击屏幕空白区域隐藏软键盘
	 */
	public static boolean isShouldHideKeyboard(View view, MotionEvent ev) {
		// Returns true only for an EditText touched outside its bounds; a null or non-EditText
		// view always yields false.
		if (view != null && (view instanceof EditText)) {
			int[] location = {0, 0};
			view.getLocationInWindow(location);
			// Example: a view at (20, 100) sized 300x80 gives left 20, right 320, top 100, bottom
			// 180; a touch at (50, 200) lies below bottom, so true.
			int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left
					+ view.getWidth();
			// Comparisons are strict, so a touch exactly on an edge counts as outside.
			if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		return false;
	}
	
	public static void hideInput(Activity act) {
		InputMethodManager inputMethodManager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
		// peekDecorView returns null until the decor view exists, in which case nothing is hidden.
		View v = act.getWindow().peekDecorView();
		if (null != v) {
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
}
