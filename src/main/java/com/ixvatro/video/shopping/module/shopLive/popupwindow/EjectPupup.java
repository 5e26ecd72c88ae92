/*
 * Manages a small two-option menu popup whose taps are forwarded to an OnCirclePopListener. The
 * class itself extends EasyPopup, but the menu shown is a separate EasyPopup kept in mCirclePop.
 * That popup is built by initPopupWindowMeny, which must run before popuWindowEject or popudismiss
 * touch it. The public image and text views are exposed so callers can change how each option
 * looks.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnCirclePopListener;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

public class EjectPupup extends EasyPopup {
    private LinearLayout tvZan;
    private LinearLayout tvComment;

    private EasyPopup mCirclePop;

    private Context mContext;
    /**
     * Must be set before an option is tapped, because both click handlers call it without a null
     * check.
     */
    private OnCirclePopListener onCirclePopListener = null;
    public ImageView imghd;
    public ImageView imgsd;
    public TextView texthd;
    public TextView textsd;

    public EjectPupup(Context context) {
        this.mContext = context;
    }

    public void setCirclePopListener(OnCirclePopListener onCirclePopListener) {
        this.onCirclePopListener = onCirclePopListener;
    }

    /**
     * Only on API 24 (Android 7.0), the height is set to the space between the bottom of the
     * anchor's visible area and the bottom of the screen before showing. For example, 1920 − 600
     * gives 1320 px. This override affects this EjectPupup, not mCirclePop.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // 适配 android 7.0
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public void initPopupWindowMeny() {
        // The popup is 70 dp wide and 80 dp tall, converted to pixels, and a tap outside it
        // dismisses it.
        mCirclePop = EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_popupmenu)
                .setAnimationStyle(R.style.AlertDialogStyle)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                .setWidth(ScreenUtils.dp2px(mContext,70))
                .setHeight(ScreenUtils.dp2px(mContext,80))
                .setOffsetY(100)
                .apply();

        /*高清*/
        tvZan = (LinearLayout) mCirclePop.findViewById(R.id.video_status_gq);
        /*标清*/
        tvComment = (LinearLayout) mCirclePop.findViewById(R.id.video_status_pq);

        imghd = (ImageView) mCirclePop.findViewById(R.id.img_hd);

        imgsd = (ImageView) mCirclePop.findViewById(R.id.img_sd);

        texthd = (TextView) mCirclePop.findViewById(R.id.text_hd);

        textsd = (TextView) mCirclePop.findViewById(R.id.text_sd);

        // The first row calls onTextviewGQ and the second row calls onTextviewPQ. Neither handler
        // closes the menu, so closing is left to the caller.
        tvZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCirclePopListener.onTextviewGQ();
            }
        });

        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCirclePopListener.onTextviewPQ();
            }
        });

    }

    /**
     * Acts as a toggle: a call while the menu is showing dismisses it. Otherwise the menu is shown
     * above the anchor, centred horizontally, with no extra offset.
     */
    public void popuWindowEject(View parentView) {
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        } else {
            mCirclePop.showAtAnchorView(parentView, YGravity.ABOVE,XGravity.CENTER,0, 0);
        }
    }

    public void popudismiss() {
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        }
    }

}
