/*
 * Manages a small draggable overlay window that holds an image and a scrolling text label.
 * createFloatView must be called first: it inflates the layout, builds the window params, installs
 * the touch handler and adds the view to the WindowManager. The show, hide, background and
 * position methods check for the view or the WindowManager and do nothing before that. Touches
 * count as a tap or a drag by how far the window moved. Taps go to the listener set through
 * onFloatViewClick, and drags snap to the nearer side edge. removeFloatView detaches the window
 * and clears its references.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.weight.MarqueeTextView;

public class FloatViewWindow {

    private Context context;
    private   MarqueeTextView tv_linup;
    private ImageView view;
    /**
     * Shared by createFloatView, the touch handler and updateViewLayout; each change is applied
     * only when it is passed to wm.updateViewLayout.
     */
    WindowManager.LayoutParams params;
    private View viewlayout;

    private WindowManager wm;

    private View.OnClickListener clickListener;
    /**
     * Display size captured once in createFloatView: width decides edge snapping on release, and
     * height sets the starting offset from the bottom.
     */
    private int height = 0;
    private int width = 0;


    public FloatViewWindow(Context context) {
        this.context = context;
    }

    public void createFloatView() {
        viewlayout = LayoutInflater.from(context).inflate(R.layout.layout_liup, null);
        view = viewlayout.findViewById(R.id.img_linup);
        tv_linup=viewlayout.findViewById(R.id.tv_linup);
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        height = wm.getDefaultDisplay().getHeight();
        width = wm.getDefaultDisplay().getWidth();
        params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        // Not focusable and not touch-modal, so touches outside the float reach the windows behind
        // it, and it never takes key focus.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.format = PixelFormat.TRANSLUCENT;
        // From API 26, overlay windows must use TYPE_APPLICATION_OVERLAY; earlier releases use
        // TYPE_SYSTEM_ALERT. Both need the draw-over-other-apps permission for addView to succeed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        params.gravity = Gravity.LEFT | Gravity.TOP;   //调整小悬浮窗显示的起始位置

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // On a display 1920 pixels tall, y = 1920 - 640 = 1280, two thirds of the way down; x at
        // the full screen width places the float at the right edge.
        params.y = screenHeight - height / 3;
        params.x = screenWidth;

        // 设置悬浮窗的Touch监听
        viewlayout.setOnTouchListener(new View.OnTouchListener() {
            //是否移动
            int tag = 0;
            // Touch point at ACTION_DOWN, relative to the view; each move is measured from it.
            float lastX, lastY;
            // Window position at the start of the gesture, compared on release to tell a tap from
            // a drag.
            int oldOffsetX, oldOffsetY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventaction = event.getAction();
                float x = event.getX();
                float y = event.getY();
                // The start position is captured on every event until a move sets tag to 1. It
                // then stays fixed until the finger is lifted and tag is reset.
                if (tag == 0) {
                    oldOffsetX = params.x;   // 偏移量
                    oldOffsetY = params.y;   // 偏移量
                }
                switch (eventaction) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = x;
                        lastY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 更新浮动窗口位置参数
                        //减小偏移量,防止过度抖动
                        params.x += (int) (x - lastX) / 3;
                        // The window moves by a third of the finger's distance from the down
                        // point. For example, 60 pixels to the right moves it 20 pixels.
                        params.y += (int) (y - lastY) / 3;
                        tag = 1;
                        wm.updateViewLayout(viewlayout, params);  //刷新显示
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release within 20 pixels of the start position on both axes counts as
                        // a tap; the listener receives the image view, not the layout.
                        int newOffsetX = params.x;
                        int newOffsetY = params.y;
                        //如果手机屏幕坐标有变化,说明发生移动,否则视为点击
                        if (Math.abs(oldOffsetX - newOffsetX) <= 20
                                && Math.abs(oldOffsetY - newOffsetY) <= 20) {
                            if (clickListener != null) {
                                clickListener.onClick(view);
                            }
                            tag = 0;
                        } else {
                            // 如果手指离开屏幕时，靠边
                            if (params.x < width / 2) {
                                // A drag snaps to the nearer edge. With a width of 1080, a release
                                // at x = 400 goes to 0 and at x = 600 goes to 1080.
                                params.x = 0;
                            } else {
                                params.x = width;
                            }
                            wm.updateViewLayout(viewlayout, params);  //刷新显示
                            // Resetting tag lets the next gesture capture a fresh start position.
                            tag = 0;
                        }
                        break;

                    default:
                        break;
                }
                // Consuming every event keeps ACTION_MOVE and ACTION_UP coming to this listener.
                return true;
            }
        });

        // 显示自定义悬浮窗口
        wm.addView(viewlayout, params);
    }

    public void onFloatViewClick(View.OnClickListener cl) {
        this.clickListener = cl;
    }

    //移除浮窗
    public void removeFloatView() {
        try {
            if (wm != null && viewlayout != null) {
                // Removes the view synchronously, and any exception from the removal is ignored.
                wm.removeViewImmediate(viewlayout);
            }
        } catch (Exception e) {

        } finally {
            // finally clears both references even if removal throws, so show, hide and
            // updateViewLayout become no-ops until createFloatView runs again.
            viewlayout = null;
            wm = null;
        }
    }

    //隐藏浮窗
    public void hideFloatView() {
        if (wm != null && viewlayout != null && viewlayout.isShown()) {
            // GONE hides the content while the window itself stays attached to the WindowManager.
            viewlayout.setVisibility(View.GONE);
        }
    }

    //刷新背景,以及提示
    public void setBackGroundResource(final Integer resId, final String desc) {
        // view and tv_linup are set together in createFloatView, so checking one covers both.
        // resId is unboxed and must not be null.
        if (view != null) {
            view.setImageResource(resId);
            tv_linup.setText(desc);
        }
    }

    //显示浮窗
    public void showFloatView() {
        if (wm != null && viewlayout != null && !viewlayout.isShown()) {
            viewlayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 更新悬浮窗位置
     */
    public void updateViewLayout() {
        if (wm != null) {
            // A zero from ScreenUtils falls back to the display metrics. The height fallback
            // repeats the two-thirds offset, while a non-zero ScreenUtils height puts y at the
            // full height.
            int screenWidth = ScreenUtils.getScreenWidth(context);
            int screenHeight = ScreenUtils.getScreenHeight(context);
            if (screenWidth==0){
                screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            }
            if (screenHeight==0){
                int screenH = context.getResources().getDisplayMetrics().heightPixels;
                params.y = screenH - height / 3;
            }else {
                params.y = screenHeight;
            }
            params.x = screenWidth;
            wm.updateViewLayout(viewlayout, params);  //刷新显示
        }
    }
}
