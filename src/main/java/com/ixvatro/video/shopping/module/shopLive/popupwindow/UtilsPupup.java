/*
 * Tool popup above an anchor with four entries that report to an OnUtilsPopListener. The entries
 * are picture, video recording, history and the ll_prot_pj entry. Showing goes through a separate
 * EasyPopup in mCirclePop, which initPopupWindowMeny creates. Call initPopupWindowMeny before
 * popuWindowEject, popudismiss or getVideoTape. Call setUtilsPopListener before any entry is
 * tapped, as the click handlers call the listener without a null check.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnUtilsPopListener;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

public class UtilsPupup extends EasyPopup {
    private Context mContext;
    private EasyPopup mCirclePop;
    /**
     * Starts null and is only set through setUtilsPopListener.
     */
    private OnUtilsPopListener onUtilsPopListener = null;
    private LinearLayout rl_shoplive_picture;
    private LinearLayout rl_shoplive_videotape;
    private ImageView img_shoplive_videotape;
    private LinearLayout ll_shop_videotape,ll_prot_pj;

    public UtilsPupup(Context context) {
        this.mContext = context;
    }

    public void setUtilsPopListener(OnUtilsPopListener listener) {
        onUtilsPopListener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 alone, this instance's height shrinks to the space under the anchor, for
        // example 1920 - 500 = 1420. mCirclePop is not affected.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    public void initPopupWindowMeny() {
        // Width wraps the content, height is a fixed 136 dp in pixels, and the popup gets a y
        // offset of 100. No dimming is set, unlike the guide popups.
        mCirclePop = EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_utils_popupmenu)
                .setAnimationStyle(R.style.AlertDialogStyle)
                .setFocusAndOutsideEnable(true)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeight(ScreenUtils.dp2px(mContext, 136))
                .setOffsetY(100)
                .apply();
        rl_shoplive_picture = mCirclePop.findViewById(R.id.rl_shoplive_picture);
        rl_shoplive_videotape = mCirclePop.findViewById(R.id.rl_shoplive_videotape);
        img_shoplive_videotape = mCirclePop.findViewById(R.id.img_shoplive_videotape);
        ll_shop_videotape =  mCirclePop.findViewById(R.id.ll_shop_videotape);
        ll_prot_pj =  mCirclePop.findViewById(R.id.ll_prot_pj);
        // This entry and the history entry close the popup after notifying the listener.
        ll_prot_pj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUtilsPopListener.onPf();
                mCirclePop.dismiss();
            }
        });
        // The picture and recording entries leave the popup open after notifying the listener.
        rl_shoplive_picture.setOnClickListener(new View.OnClickListener() { // 拍照
            @Override
            public void onClick(View v) {
                onUtilsPopListener.onPicture();
            }
        });
        rl_shoplive_videotape.setOnClickListener(new View.OnClickListener() { // 录像
            @Override
            public void onClick(View v) {
                onUtilsPopListener.onLuxiang();
            }
        });
        ll_shop_videotape.setOnClickListener(new View.OnClickListener() {// 历史
            @Override
            public void onClick(View v) {
                onUtilsPopListener.onHistory();
                mCirclePop.dismiss();
            }
        });
    }

    // 获取录像的View
    public ImageView getVideoTape() {
        // Lets the caller change the recording image, for example to show recording state. Returns
        // null until initPopupWindowMeny has run.
        return img_shoplive_videotape;
    }

    public void popuWindowEject(View view) {
        // Toggle: closes when showing, otherwise opens above the anchor, centred horizontally,
        // with no extra offset.
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        } else {
            mCirclePop.showAtAnchorView(view, YGravity.ABOVE, XGravity.CENTER, 0, 0);
        }
    }

    public void popudismiss() {
        // Has no effect when the popup is already hidden.
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        }
    }
}
