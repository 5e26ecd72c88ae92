/*
 * Shows a hint popup above an anchor view, with an image that closes it. initPopupWindowMeny
 * builds the EasyPopup kept in mCirclePop and must run before popuWindowEject or popudismiss.
 * Whenever the popup is dismissed, the shared preference longclickWzdl is written as false.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

/*长按对话框*/
public class FristLongClickCallPopup extends EasyPopup {
    private EasyPopup mCirclePop;

    private Context mContext;

    public FristLongClickCallPopup(Context context) {
        this.mContext = context;
    }

    /**
     * Only on API 24 (Android 7.0), the height is set to the space below the anchor's visible
     * bottom before showing. This override affects this object, not mCirclePop.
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
        // The popup sizes itself to its content, and a tap outside dismisses it.
        mCirclePop = EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_utils_onlongclick)
                .setAnimationStyle(R.style.AlertDialogStyle)
                //点击屏幕外消失
                .setFocusAndOutsideEnable(true)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply();
        // Runs on every dismissal path, including the image tap through popudismiss, an outside
        // tap, and a toggle in popuWindowEject. Each of these writes the flag.
        mCirclePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                /*true 只显示一次*/
                SharedPreferencesUtil.putData("longclickWzdl", false);
            }
        });

        /*好的*/
        ImageView imgMeny = (ImageView) mCirclePop.findViewById(R.id.iv_fist_wzdl);
        // The image closes the popup through popudismiss, so the dismiss listener still stores the
        // flag.
        imgMeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popudismiss();
            }
        });
    }

    /**
     * Acts as a toggle: a call while the popup is showing dismisses it. Otherwise the popup is
     * shown above the anchor, centred horizontally, with no offset.
     */
    public void popuWindowEject(View parentView) {
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        } else {
            mCirclePop.showAtAnchorView(parentView, YGravity.ABOVE, XGravity.CENTER,
                    0, 0);
        }
    }

    public void popudismiss() {
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        }
    }

}
