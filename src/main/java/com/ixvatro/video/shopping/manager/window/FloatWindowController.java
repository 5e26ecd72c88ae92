/*
 * Process-wide holder for one IFloatWindow. Callers install a window with initFloatWindow, then
 * drive it through chainable methods that each return this. Every method skips the call when no
 * window is installed, so calls made before initFloatWindow do nothing and getContext returns
 * null.
 */
package com.ixvatro.video.shopping.manager.window;

import android.content.Context;

import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpListResult;

public class FloatWindowController {

   private IFloatWindow floatWindow;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FloatWindowController floatWindowController;

    public static FloatWindowController getInstance() {
        if (floatWindowController == null) {
            synchronized (FloatWindowController.class) {
                if (floatWindowController == null) {
                    floatWindowController = new FloatWindowController();
                }
            }
        }
        return floatWindowController;
    }

    /**
     * Initialises the window at once; passing null clears the held window, so later calls do
     * nothing.
     */
    public FloatWindowController initFloatWindow(IFloatWindow iFloatWindow) {
        this.floatWindow = iFloatWindow;
        if (floatWindow != null) {
            floatWindow.intFloatWindow();
        }
        return this;
    }

    public FloatWindowController setWindowBackGround(int id) {
        // Android resource ids are never 0, so 0 is treated as no resource and skipped;
        // setJoinWindowBackGround does the same.
        if (id != 0) {
            if (floatWindow != null) {
                floatWindow.setBackGround(id);
            }
        }

        return this;
    }

    public FloatWindowController setJoinWindowBackGround(int id) {
        if (id != 0) {
            if (floatWindow != null) {
                floatWindow.setBackGroundJoinResource(id);
            }
        }

        return this;

    }


    public FloatWindowController setWindowGone() {
        if (floatWindow != null) {
            floatWindow.gone();
        }
        return this;
    }

    public FloatWindowController setWindowVis() {
        if (floatWindow != null) {
            floatWindow.visible();
        }
        return this;
    }

    /**
     * Hides through windowBackstageGone, which in FloatWindow leaves isFloatShowing alone, unlike
     * setWindowGone.
     */
    public FloatWindowController setbackStageGone() {
        if (floatWindow != null) {
            floatWindow.windowBackstageGone();
        }
        return this;
    }


    public FloatWindowController desotyWindow() {
        if (floatWindow != null) {
            floatWindow.windowDesoty();
        }
        return this;
    }

    public FloatWindowController clickStatus(UserLineUpListResult userLineUpListResult) {
        if (floatWindow != null) {
            floatWindow.windowOnClick(userLineUpListResult);
        }
        return this;
    }

    public FloatWindowController isVisibleFloat() {
        if (floatWindow != null) {
            floatWindow.isVisibleFloatWindow();
        }
        return this;
    }

    public FloatWindowController setContext(Context context){
        if (floatWindow!=null){
            floatWindow.setContext(context);
        }
        return  this;
    }
    public Context getContext(){
        if (floatWindow!=null){
           return floatWindow.getContext();
        }
         return null;
    }
}
