/*
 * Shows a full-width bottom popup with a single image, dimming the activity while it is open;
 * tapping the image closes it. treasureInfoDia inflates the layout with the caller's inflater,
 * looks up the image by hand through findId, and builds a new popup only if none is showing.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ixvatro.video.shopping.R;

public class TreasureInfoPopupWindow {
    private PopupWindow popupWindow;
    /**
     * Set by findId from each newly inflated layout, and read only inside treasureInfoDia.
     */
    private ImageView  ivTreasuresalePic;

    public void treasureInfoDia(final Activity context, View view, LayoutInflater inflater) {
        // Calls made while the popup is visible do nothing, so the dimming is applied once per
        // shown popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        } else {
            // 加载popupWindow的布局文件
            RelativeLayout contentView = (RelativeLayout) inflater.inflate(
                    R.layout.layout_treasure_info, null);
            // Must run before the click listener below is attached, because it fills
            // ivTreasuresalePic.
            findId(contentView);
            // There is no setHeight call here, so the popup keeps the WRAP_CONTENT height.
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true); // 取得焦点
            // 注意 要是点击外部空白处弹框消息
            // 那么必须给弹框设置一个背景色 不然是不起作用的
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置弹框消失的动画
            popupWindow.setAnimationStyle(R.style.PickerAnim);
            final android.view.WindowManager.LayoutParams params = context.getWindow().getAttributes();
            // 当弹出Popupwindow时，背景变半透明
            params.alpha = 0.4f;
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            context.getWindow().setAttributes(params);

            //注意  要是点击外部空白处弹框消息  要设置下面两个属性  同时必须给弹框设置一个背景色
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Example: an anchor whose top is at y = 200 on screen gives a y offset of -200
            // against the bottom-left gravity.
            popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT,0,-location[1]);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    final android.view.WindowManager.LayoutParams params = context.getWindow().getAttributes();
                    // 弹框消失时，恢复背景透明度
                    params.alpha = 1.0f;
                    context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    context.getWindow().setAttributes(params);
                }
            });
            ivTreasuresalePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissal triggers the listener above, which resets the activity alpha to
                    // 1.0.
                    popupWindow.dismiss();
                }
            });
        }
    }

    private void findId(RelativeLayout contentView) {
        ivTreasuresalePic = (ImageView) contentView.findViewById(R.id.iv_treasuresale_pic);
    }
}
