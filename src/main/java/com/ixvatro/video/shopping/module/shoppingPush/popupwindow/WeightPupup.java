/*
 * Builds and shows a small unit-choice popup with a kg row and a g row, and reports the tapped row
 * through OnWeightPopListener. initPopupWindowMeny must run before popuWindowWeight or
 * popudismiss, because it creates the inner EasyPopup and looks up the views those methods use.
 * popuWindowWeight marks the current choice by text colour and shows the inner popup below the
 * anchor, centred on it. The class itself extends EasyPopup, but the popup it shows is the
 * separate instance held in mWeightPop.
 */
package com.ixvatro.video.shopping.module.shoppingPush.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shoppingPush.interfaces.OnWeightPopListener;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

public class WeightPupup extends EasyPopup {


    private EasyPopup mWeightPop;
    private OnWeightPopListener onWeightPopListener = null;

    private Context mContext;
    TextView tvKg;
    TextView tvG;

    LinearLayout llKg;
    LinearLayout llG;
    public TextView texthd;
    public TextView textsd;


    /**
     * Must be set before any row is tapped, because both click handlers call the listener without
     * checking for null.
     */
    public void setWeightPopListener(OnWeightPopListener onWeightPopListener) {
        this.onWeightPopListener = onWeightPopListener;
    }

    public WeightPupup(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public void showAsDropDown(View anchor) {
        // Only on API 24 (N), the height is set to the space between the anchor's bottom edge and
        // the screen bottom before showing. For example, a 1920-pixel-high screen with the anchor
        // ending at 400 gives a height of 1520.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public void initPopupWindowMeny() {
        mWeightPop = EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_weightpopup)
                .setAnimationStyle(R.style.AlertDialogStyle)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                .setWidth(ScreenUtils.dp2px(mContext, 65))
                .setHeight(ScreenUtils.dp2px(mContext, 66))
                .setOffsetY(100)
                .apply();


        tvKg = (TextView) mWeightPop.findViewById(R.id.tv_kg);
        llKg = (LinearLayout) mWeightPop.findViewById(R.id.ll_kg);
        tvG = (TextView) mWeightPop.findViewById(R.id.tv_g);
        llG = (LinearLayout) mWeightPop.findViewById(R.id.ll_g);
        // Each row reports the choice first, then dismisses the inner popup.
        llKg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWeightPopListener.onTextviewKG();
                mWeightPop.dismiss();

            }
        });
        llG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWeightPopListener.onTextviewG();
                mWeightPop.dismiss();

            }
        });
    }

    public void popuWindowWeight(View view, int position) {

        // Position 1 gives kg the highlight colour and g the title colour; any other value
        // highlights g instead.
        if (position == 1) {
            tvKg.setTextColor(mContext.getResources().getColor(R.color.btn_submit_order));
            tvG.setTextColor(mContext.getResources().getColor(R.color.text_title_color));
        } else {
            tvKg.setTextColor(mContext.getResources().getColor(R.color.text_title_color));
            tvG.setTextColor(mContext.getResources().getColor(R.color.btn_submit_order));
        }
        mWeightPop.showAtAnchorView(view, YGravity.BELOW, XGravity.CENTER, 0, 0);
    }

    public void popudismiss() {
        // Skips dismiss when the popup is already hidden, so repeated calls do nothing.
        if (mWeightPop.isShowing()) {
            mWeightPop.dismiss();
        }
    }
}
