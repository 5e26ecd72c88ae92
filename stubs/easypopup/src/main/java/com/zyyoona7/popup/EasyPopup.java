// Stand-in for com.zyyoona7.popup.EasyPopup (EasyPopup 1.1): builds a PopupWindow from a layout, shows it against an
// anchor view with a vertical/horizontal gravity and offsets, and can dim the activity behind it.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public class EasyPopup implements PopupWindow.OnDismissListener {

    protected PopupWindow mPopupWindow;
    protected Context mContext;
    protected View mContentView;
    protected int mLayoutId;
    protected boolean mFocusable = true;
    protected boolean mOutsideTouchable = true;
    protected int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected int mAnimationStyle;
    protected boolean isBackgroundDim;
    protected float mDimValue = 0.7f;
    protected int mDimColor = Color.BLACK;
    protected ViewGroup mDimView;
    protected ColorDrawable mDimDrawable;
    protected int mOffsetX;
    protected int mOffsetY;
    protected PopupWindow.OnDismissListener mOnDismissListener;

    public EasyPopup() {
    }

    public EasyPopup(Context context) {
        mContext = context;
    }

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public static EasyPopup create(Context context) {
        return new EasyPopup(context);
    }

    public EasyPopup setContentView(View contentView) {
        mContentView = contentView;
        mLayoutId = 0;
        return this;
    }

    public EasyPopup setContentView(int layoutId) {
        mContentView = null;
        mLayoutId = layoutId;
        return this;
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        mContext = context;
        return setContentView(layoutId);
    }

    public EasyPopup setWidth(int width) {
        mWidth = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        mHeight = height;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        mAnimationStyle = animationStyle;
        return this;
    }

    public EasyPopup setFocusable(boolean focusable) {
        mFocusable = focusable;
        return this;
    }

    public EasyPopup setOutsideTouchable(boolean outsideTouchable) {
        mOutsideTouchable = outsideTouchable;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        mFocusable = focusAndOutsideEnable;
        mOutsideTouchable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean isDim) {
        isBackgroundDim = isDim;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        mDimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int color) {
        mDimColor = color;
        return this;
    }

    public EasyPopup setOffsetX(int offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    public EasyPopup setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    /** Builds the PopupWindow from what was set. */
    public EasyPopup apply() {
        if (mContentView == null && mLayoutId != 0 && mContext != null) {
            mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        }
        if (mContentView == null) {
            throw new IllegalArgumentException("The content view is null; call setContentView before apply");
        }
        if (mContext == null) {
            mContext = mContentView.getContext();
        }
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        if (mAnimationStyle != 0) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setFocusable(mFocusable);
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(this);
        // Measured now, so the gravity against the anchor can use the popup's size.
        mContentView.measure(measureSpec(mWidth), measureSpec(mHeight));
        return this;
    }

    private static int measureSpec(int size) {
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        return mContentView == null ? null : (T) mContentView.findViewById(viewId);
    }

    public View getContentView() {
        return mContentView;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, mOffsetX, mOffsetY);
    }

    public void showAsDropDown(View anchor, int offsetX, int offsetY) {
        if (mPopupWindow == null) {
            apply();
        }
        applyDim();
        mPopupWindow.showAsDropDown(anchor, offsetX, offsetY);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow == null) {
            apply();
        }
        applyDim();
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        showAtAnchorView(anchor, yGravity, xGravity, 0, 0);
    }

    /** Shows the popup against anchor: yGravity is a YGravity, xGravity an XGravity, x and y are added offsets. */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (mPopupWindow == null) {
            apply();
        }
        int measuredW = mContentView.getMeasuredWidth();
        int measuredH = mContentView.getMeasuredHeight();
        // showAsDropDown places the popup's top left at the anchor's bottom left; move from there.
        switch (yGravity) {
            case YGravity.ABOVE:
                y -= measuredH + anchor.getHeight();
                break;
            case YGravity.ALIGN_BOTTOM:
                y -= measuredH;
                break;
            case YGravity.CENTER:
                y -= anchor.getHeight() / 2 + measuredH / 2;
                break;
            case YGravity.ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            default:
                break;
        }
        switch (xGravity) {
            case XGravity.LEFT:
                x -= measuredW;
                break;
            case XGravity.ALIGN_RIGHT:
                x -= measuredW - anchor.getWidth();
                break;
            case XGravity.CENTER:
                x += anchor.getWidth() / 2 - measuredW / 2;
                break;
            case XGravity.RIGHT:
                x += anchor.getWidth();
                break;
            default:
                break;
        }
        applyDim();
        PopupWindowCompat.showAsDropDown(mPopupWindow, anchor, x, y, Gravity.NO_GRAVITY);
    }

    protected void applyDim() {
        if (!isBackgroundDim || mDimView != null) {
            return;
        }
        Activity activity = findActivity(mContext);
        if (activity == null) {
            return;
        }
        mDimView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        mDimDrawable = new ColorDrawable(mDimColor);
        mDimDrawable.setBounds(0, 0, mDimView.getWidth(), mDimView.getHeight());
        mDimDrawable.setAlpha((int) (255 * mDimValue));
        mDimView.getOverlay().add(mDimDrawable);
    }

    protected void clearDim() {
        if (mDimView != null) {
            mDimView.getOverlay().remove(mDimDrawable);
            mDimView = null;
            mDimDrawable = null;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onDismiss() {
        clearDim();
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }
}
