/*
 * Shows a small overlay window above other apps for as long as the service exists. onCreate first
 * adds an inflated layout to the WindowManager near the bottom-right corner, then wires the
 * small_size_preview view inside it. A tap broadcasts CLOSE_ACTION so that a receiver elsewhere
 * can close the window. Dragging moves the overlay with y kept within bounds, and releasing snaps
 * it back to the right edge. Bound clients reach the instance through MyBinder, and onDestroy
 * removes the overlay.
 */
package com.ixvatro.video.shopping.manager.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.DensityUtil;
import com.ixvatro.video.shopping.manager.utils.StatusBarCompat;

public class FloatVideoWindowService extends Service {

 private WindowManager mWindowManager;

 private WindowManager.LayoutParams wmParams;
 private LayoutInflater inflater;
 private LinearLayout smallSizePreviewLayout;
 /**
  * Action string of the broadcast sent on a tap; receivers must filter on this exact value.
  */
 public static final String CLOSE_ACTION = "CLOSE_ACTION";
 private View plvideoView;

 /**
  * Raw screen position of the last touch event, updated on every move so each move adds only the
  * new delta.
  */
 private float mStartX;
 private float mStartY;

 /**
  * Half the usable width or height minus a margin; because the window is positioned relative to
  * the screen center, these offsets place it at the right or bottom edge.
  */
 private int mCanMoveWidth;

 private int mCanMoveHeight;
 private long mDownTime;
 private long mUpTime;
 private View mFloatingLayout;

 @Nullable
 @Override
 public IBinder onBind(Intent intent) {
  Log.e("wth", "onStartCommand: " + intent.getStringExtra("m3u8Url"));
  return new MyBinder();
 }

 @Override
 public void onCreate() {
  super.onCreate();
  initWindow();
  initFloating();
 }

 @Override
 public int onStartCommand(Intent intent, int flags, int startId) {
  return super.onStartCommand(intent, flags, startId);
 }

 private void initWindow() {
  mWindowManager = ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
  wmParams = getWindowParams();
  //可移动的X、Y范围，初始停靠在右下角
  mCanMoveWidth = getResources().getDisplayMetrics().widthPixels / 2 - DensityUtil.dip2px(getApplicationContext(), 78f / 3);
  // The status bar height is removed before halving, so vertical limits cover only the area below
  // it.
  mCanMoveHeight = (getResources().getDisplayMetrics().heightPixels - StatusBarCompat.getStatusBarHeight(this)) / 2 - DensityUtil.dip2px(getApplicationContext(), 78f / 3);
  wmParams.x = mCanMoveWidth;
  wmParams.y = mCanMoveHeight;
  inflater = LayoutInflater.from(getApplicationContext());
  mFloatingLayout = inflater.inflate(R.layout.alert_float_video_layout, null);
  // The overlay is visible once addView returns; initFloating reads mFloatingLayout, so initWindow
  // must run first.
  mWindowManager.addView(mFloatingLayout, wmParams);
 }

 private WindowManager.LayoutParams getWindowParams() {
  wmParams = new WindowManager.LayoutParams();

  // From Android O, apps may not use TYPE_PHONE for overlays, so TYPE_APPLICATION_OVERLAY is used
  // there.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
   wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
  } else {
   wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
  }
  // NOT_FOCUSABLE leaves key focus with the window below, and NOT_TOUCH_MODAL lets touches outside
  // the overlay reach other windows.
  wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

  //设置悬浮窗口长宽数据
  wmParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
  wmParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

  return wmParams;
 }

 private void initFloating() {
  smallSizePreviewLayout = mFloatingLayout.findViewById(R.id.small_size_preview);
  plvideoView = mFloatingLayout.findViewById(R.id.alertVideo);
  smallSizePreviewLayout.setOnClickListener(new View.OnClickListener() {

   @Override
   public void onClick(View v) {
    //发送广播通知关闭悬浮窗
    Intent closeIntent = new Intent();
    closeIntent.setAction(CLOSE_ACTION);
    sendBroadcast(closeIntent);
   }
  });
  // The touch listener runs before the click listener, and its return value decides whether a tap
  // reaches onClick.
  smallSizePreviewLayout.setOnTouchListener(new FloatingListener());
 }

 private class FloatingListener implements View.OnTouchListener {
  @Override
  public boolean onTouch(View v, MotionEvent event) {
   boolean isFinish = false;
   switch (event.getAction()) {
    case MotionEvent.ACTION_DOWN:
     mStartX = event.getRawX();
     mStartY = event.getRawY();
     mDownTime = System.currentTimeMillis();
     break;
    case MotionEvent.ACTION_MOVE:
     // The float delta is added to the int field and the result truncated, so fractional movement
     // is dropped on each event.
     wmParams.x += event.getRawX() - mStartX;
     wmParams.y += event.getRawY() - mStartY;

     // Keeps y between -mCanMoveHeight and +mCanMoveHeight so the overlay stays within the usable
     // height.
     if (wmParams.y < -mCanMoveHeight) {
      wmParams.y = -mCanMoveHeight;
     }
     if (wmParams.y > (mCanMoveHeight)) {
      wmParams.y = (mCanMoveHeight);
     }

     mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
     mStartX = event.getRawX();
     mStartY = event.getRawY();
     break;
    case MotionEvent.ACTION_UP:
     //松手后贴回右侧
     wmParams.x = mCanMoveWidth;
     mStartX = wmParams.x;
     mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
     mUpTime = System.currentTimeMillis();
     //按住超过200毫秒视为拖动，消费事件以免触发点击
     isFinish = (mUpTime - mDownTime) > 200;
     break;
   }

   return isFinish;
  }
 }

 /**
  * A view can have only one parent, so it is detached from any current one before being added
  * here.
  */
 private void addIntoSmallSizePreviewLayout(ImageView view) {
  if (view.getParent() != null) {
   ((ViewGroup) view.getParent()).removeView(view);
  }
  smallSizePreviewLayout.addView(view);
 }

 @Override
 public void onDestroy() {
  super.onDestroy();
  // The overlay window is separate from the service, so it must be removed here or it stays on
  // screen.
  if (mFloatingLayout != null) mWindowManager.removeView(mFloatingLayout);
 }

 /**
  * A bound client in the same process casts the IBinder from onBind and calls getService to reach
  * this instance.
  */
 public class MyBinder extends Binder {
  public FloatVideoWindowService getService() {
   return FloatVideoWindowService.this;
  }
 }

 private void initSurface() {
 }
}
