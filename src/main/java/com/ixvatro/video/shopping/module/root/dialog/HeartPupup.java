/*
 * Shows a small menu popup, built as a separate EasyPopup in initPopupWindowMeny, next to an
 * anchor view. Each of its three rows posts an EventBusValue with its own type string and the
 * position stored by the last popuWindowEject, then closes the menu. popuWindowEject acts as a
 * toggle: it closes the menu when it is showing, and otherwise sizes it and shows or hides the
 * alliance row from the bean. initPopupWindowMeny must run before popuWindowEject or popudismiss,
 * as mCirclePop is null until then. The showAsDropDown override applies to this object itself, not
 * to mCirclePop.
 */
package com.ixvatro.video.shopping.module.root.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.zyyoona7.popup.EasyPopup;

import org.greenrobot.eventbus.EventBus;

public class HeartPupup extends EasyPopup {
    /**
     * Set by each popuWindowEject call and read later by the row click handlers, so a posted event
     * carries the position of the last ejection.
     */
    private int position;
    private EasyPopup mCirclePop;
    private Context mContext;
    private HeartShopListBean mHeartShopListBean;
    private LinearLayout ll_yylm, ll_dpsb, ll_dpfx,ll_root;
    private View view_yylm;

    public HeartPupup(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void showAsDropDown(View anchor) {
        //兼容Android N：高度设为锚点下方的剩余屏幕高度
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N){
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height becomes the screen height below the anchor's visible bottom, e.g. a 2000
            // px screen with the anchor ending at 600 px gives 1400 px.
            int   h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
             setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public void initPopupWindowMeny() {
        // The menu is 135 dp wide, converted to pixels, with height from its content; focus and
        // outside touch are enabled.
        mCirclePop = EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_heart_utils)
                .setAnimationStyle(R.style.AlertDialogStyle)
                .setFocusAndOutsideEnable(true)
                .setWidth(ScreenUtils.dp2px(mContext, 135))
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .apply();

        ll_yylm = mCirclePop.findViewById(R.id.ll_yylm);
        ll_dpsb = mCirclePop.findViewById(R.id.ll_dpsb);
        ll_dpfx = mCirclePop.findViewById(R.id.ll_dpfx);
        view_yylm = mCirclePop.findViewById(R.id.view_yylm);
        ll_root=mCirclePop.findViewById(R.id.ll_root);
        ll_yylm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers tell the rows apart by the type string; all three rows send the same
                // stored position.
                EventBusValue value = new EventBusValue();
                value.setType("openyylm");
                value.setPosition(position);
                EventBus.getDefault().post(value);
                mCirclePop.dismiss();
            }
        });
        ll_dpsb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusValue value = new EventBusValue();
                value.setType("jumpLive");
                value.setPosition(position);
                EventBus.getDefault().post(value);
                mCirclePop.dismiss();
            }
        });
        ll_dpfx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusValue value = new EventBusValue();
                value.setType("jumpfind");
                value.setPosition(position);
                EventBus.getDefault().post(value);
                mCirclePop.dismiss();
            }
        });
    }

    public void popuWindowEject(View view, HeartShopListBean heartshopListBean, int position) {
        this.mHeartShopListBean = heartshopListBean;
        this.position = position;
        // A call while the menu is showing only closes it, yet bean and position have already been
        // replaced above, so later row events use the new position.
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        } else {
            // With an alliance the root wraps its content; without one it is fixed at 90 dp, and
            // the alliance row and its view_yylm view are set to GONE.
            ll_root.getLayoutParams().height=mHeartShopListBean.isHasAlliance()?ViewGroup.LayoutParams.WRAP_CONTENT:ScreenUtils.dp2px(mContext, 90);
            view_yylm.setVisibility(mHeartShopListBean.isHasAlliance() ? View.VISIBLE : View.GONE);
            ll_yylm.setVisibility(mHeartShopListBean.isHasAlliance() ? View.VISIBLE : View.GONE);
            mCirclePop.showAtAnchorView(view, 2, 0, 0, 0);
        }

    }

    public void popudismiss() {
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        }
    }
}
