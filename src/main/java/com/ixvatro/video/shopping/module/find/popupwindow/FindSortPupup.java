/*
 * Shows a drop-down sort menu with two options, each of which calls one OnWeightPopListener method
 * and then closes the menu. The menu on screen is a separate EasyPopup built by
 * initPopupWindowMeny, not this instance, so that method must run before popuWindowWeight or
 * popudismiss, which use the popup and views it creates. popuWindowWeight marks the current sort
 * by text colour and anchors the menu below a view. setWeightPopListener should be called before
 * the user can tap an option, because both option handlers call the listener directly.
 */
package com.ixvatro.video.shopping.module.find.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shoppingPush.interfaces.OnWeightPopListener;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

/**
 * 全部评论排序
 **/

public class FindSortPupup extends EasyPopup {

    private EasyPopup mFindSortPop;
    private Context mContext;

    public TextView texthd;
    public TextView textsd;

    TextView tv_sort_comment_time;
    LinearLayout ll_sort_comment_time;
    TextView tv_sort_fabu_time;
    LinearLayout ll_sort_fabu_time;
    RelativeLayout rl_popupwindow_sort;

    /**
     * Receives the option taps; stays null unless setWeightPopListener is called.
     */
    private OnWeightPopListener onWeightPopListener = null;

    //传参
    public FindSortPupup(Context context) {
        this.mContext = context;

    }


    public void setWeightPopListener(OnWeightPopListener onWeightPopListener) {
        this.onWeightPopListener = onWeightPopListener;
    }


    /**
     * Applies only when this instance itself is shown as a drop-down, not to mFindSortPop. On API
     * 24 the height becomes the space below the anchor: a 1920-pixel display with the anchor's
     * visible bottom at 400 gives 1520.
     */
    @Override
    public void showAsDropDown(View parent) {
        // 适配 android 7.0
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
            int height = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(parent);
    }

    public void initPopupWindowMeny() {
        // A full-width, 60dp-high popup that closes on outside touches; the views below are looked
        // up in its inflated content.
        mFindSortPop = EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_sortpopup)
                .setAnimationStyle(R.style.AlertDialogStyle)
                .setFocusAndOutsideEnable(true)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setHeight(ScreenUtils.dp2px(mContext, 60))
                .setOffsetY(100)
                .apply();

        tv_sort_comment_time = mFindSortPop.findViewById(R.id.tv_sort_comment_time);
        ll_sort_comment_time = mFindSortPop.findViewById(R.id.ll_sort_comment_time);
        tv_sort_fabu_time = mFindSortPop.findViewById(R.id.tv_sort_fabu_time);
        ll_sort_fabu_time = mFindSortPop.findViewById(R.id.ll_sort_fabu_time);
        rl_popupwindow_sort = mFindSortPop.findViewById(R.id.rl_popupwindow_sort);

        // The comment-time option reports onTextviewKG, then closes the menu.
        ll_sort_comment_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWeightPopListener.onTextviewKG();
                mFindSortPop.dismiss();
            }
        });
        // The publish-time option reports onTextviewG, then closes the menu.
        ll_sort_fabu_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWeightPopListener.onTextviewG();
                mFindSortPop.dismiss();
            }
        });
        // Tapping the root layout closes the menu without calling the listener.
        rl_popupwindow_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFindSortPop.dismiss();
            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void popuWindowWeight(View v, int sort_type) {
        /*改变文字颜色*/
        if (sort_type == 1) {
            // A value of 1 highlights the comment-time option; any other value highlights the
            // publish-time option.
            tv_sort_comment_time.setTextColor(mContext.getResources().getColor(R.color.btn_submit_order));
            tv_sort_fabu_time.setTextColor(mContext.getResources().getColor(R.color.text_title_color));
        } else {
            tv_sort_comment_time.setTextColor(mContext.getResources().getColor(R.color.text_title_color));
            tv_sort_fabu_time.setTextColor(mContext.getResources().getColor(R.color.btn_submit_order));
        }
        // Anchored below v and centred horizontally, with no extra offset passed here.
        mFindSortPop.showAtAnchorView(v, YGravity.BELOW, XGravity.CENTER, 0, 0);
    }

    /**
     * 手动关闭
     */
    public void popudismiss() {
        // Dismisses only a menu that is showing, so it can be called at any time after
        // initPopupWindowMeny.
        if (mFindSortPop.isShowing()) {
            mFindSortPop.dismiss();
        }
    }
}
