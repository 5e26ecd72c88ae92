/*
 * Shows a dimmed guide popup, built from dialog_utils_guide with a close image inside it, next to
 * an anchor view. The class extends EasyPopup, but all showing and hiding goes through a second
 * EasyPopup kept in mCirclePop. initPopupWindowMeny must therefore run before popuWindowEject or
 * popudismiss, since both read that field without a null check.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

public class ShopLiveguidePupup extends EasyPopup {
    private Context mContext;
    private EasyPopup mCirclePop;

    public ShopLiveguidePupup(Context context) {
        this.mContext = context;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only on API 24 the height is limited to the space below the anchor: with heightPixels
        // 1920 and a visible bottom of 400 it becomes 1520. This applies to this instance, not to
        // mCirclePop.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    public void initPopupWindowMeny() {
        // Width is 105 dp converted to pixels and height follows the content. Focus is on so an
        // outside touch closes it, and the window behind is dimmed to 0.4.
        mCirclePop = EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_utils_guide)
                .setAnimationStyle(R.style.AlertDialogStyle)
                .setFocusAndOutsideEnable(true)
                .setWidth(ScreenUtils.dp2px(mContext, 105))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDimEnable(true)
                //控制亮度
                .setDimValue(0.4f)
                .apply();
        ImageView imgDismiss = mCirclePop.findViewById(R.id.img_dismiss);
        imgDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popudismiss();
            }
        });
    }

    public void popuWindowEject(View view) {
        // Acts as a toggle: a call while shown closes it, otherwise it opens centred vertically on
        // the anchor, to its left, with a y offset of 15.
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        } else {
            mCirclePop.showAtAnchorView(view, YGravity.CENTER, XGravity.LEFT, 0, 15);
        }
    }

    /**
     * Does nothing when already closed, so the close image and outside callers can both call it.
     */
    public void popudismiss() {
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        }
    }
}
