/*
 * Shows a bottom popup offering two push modes plus a cancel option, and reports the chosen mode
 * to a listener as an integer. selectShoppingDia builds and shows a new popup only when none is
 * visible, binding the three text views with ButterKnife and dimming the activity behind it. Taps
 * come back through onViewClicked, which the binding class wires up. The listener must be set
 * before either mode is tapped.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnSelectPushItemClickListenter;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;

public class SelectShoppingpushPop {
    @BindView(R.id.tv_normal_shopping)
    TextView tvNormalShopping;
    @BindView(R.id.tv_live_shopping)
    TextView tvLiveShopping;
    @BindView(R.id.tv_select_push_cancel)
    TextView tvSelectPushCancel;
    private PopupWindow popupWindow;
    /**
     * Receives 0 or 1 from onViewClicked, and is called without a null check.
     */
    private OnSelectPushItemClickListenter onSelectPushItemClickListenter = null;
    private Activity activity;

    public void setOnSelectShoppingpushItemListenter(OnSelectPushItemClickListenter onSelectPushItemClickListenter) {
        this.onSelectPushItemClickListenter = onSelectPushItemClickListenter;
    }

    public void selectShoppingDia(final Activity context, View view) {
        // While a popup is showing, further calls return at once and keep the existing popup and
        // the activity dimming.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        } else {
            activity =context;
            // 加载popupWindow的布局文件
            LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(
                    R.layout.layout_select_shopping_push, null);
            // Binding also installs the click handlers that route to onViewClicked, so taps only
            // work after this call.
            ButterKnife.bind(this, contentView);
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Uses a fixed height from ScreenUtils.dp2px for 150, replacing the WRAP_CONTENT
            // passed just above.
            popupWindow.setHeight(ScreenUtils.dp2px(context,150));
            popupWindow.setFocusable(true); // 取得焦点
            // 注意 要是点击外部空白处弹框消息
            // 那么必须给弹框设置一个背景色 不然是不起作用的
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置弹框消失的动画
            popupWindow.setAnimationStyle(R.style.PickerAnim);
            // An alpha of 0.4 makes the whole activity translucent behind the popup window, and
            // onDismiss sets it back to 1.0.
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
            // For an anchor whose top is at y = 500 on screen, the popup gets a y offset of -500
            // against the bottom-left gravity.
            view.getLocationOnScreen(location);
            popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT,0,-location[1]);

            // Runs whichever way the popup closes, including the option and cancel taps below.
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
        }
    }

    @OnClick({R.id.tv_normal_shopping, R.id.tv_live_shopping, R.id.tv_select_push_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_normal_shopping:
                // Normal push is reported as 0, and the listener runs before the popup is
                // dismissed.
                onSelectPushItemClickListenter.onSelectItemClick(0);
                popupWindow.dismiss();

                break;
            case R.id.tv_live_shopping:
                // Live push is reported as 1.
                onSelectPushItemClickListenter.onSelectItemClick(1);
                popupWindow.dismiss();
                break;
            case R.id.tv_select_push_cancel:
                // Cancel closes the popup without notifying the listener.
                popupWindow.dismiss();
                break;
        }
    }

}
