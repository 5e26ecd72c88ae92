// Stand-in for yellow5a5.clearscreenhelper.View.RelativeRootView (ClearScreenHelper): a RelativeLayout that takes horizontal
// swipes: right slides the bound views off screen (onClearEnd), left slides them back (onRecovery).
package yellow5a5.clearscreenhelper.View;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import yellow5a5.clearscreenhelper.IClearEvent;
import yellow5a5.clearscreenhelper.IClearRootView;

public class RelativeRootView extends RelativeLayout implements IClearRootView {

    private List<View> mClearViews = new ArrayList<>();
    private IClearEvent mIClearEvent;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private boolean mDragging;
    private boolean mCleared;
    private float mStartTranslation;
    private float mTranslation;

    public RelativeRootView(Context context) {
        this(context, null);
    }

    public RelativeRootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setClearViews(List<View> views) {
        mClearViews = views;
    }

    @Override
    public void setIClearEvent(IClearEvent event) {
        mIClearEvent = event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) && (mCleared ? dx < 0 : dx > 0)) {
                    mDragging = true;
                    mStartTranslation = mTranslation;
                    mDownX = ev.getX();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mStartTranslation = mTranslation;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mDownX = event.getX();
                }
                if (mDragging) {
                    setTranslation(Math.max(0, Math.min(getWidth(), mStartTranslation + event.getX() - mDownX)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    boolean clear = mCleared ? mTranslation > getWidth() * 2 / 3f : mTranslation > getWidth() / 3f;
                    settle(clear);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setTranslation(float translation) {
        mTranslation = translation;
        for (View view : mClearViews) {
            view.setTranslationX(translation);
        }
    }

    private void settle(final boolean clear) {
        ValueAnimator animator = ValueAnimator.ofFloat(mTranslation, clear ? getWidth() : 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setTranslation((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
        boolean changed = clear != mCleared;
        mCleared = clear;
        if (changed && mIClearEvent != null) {
            if (clear) {
                mIClearEvent.onClearEnd();
            } else {
                mIClearEvent.onRecovery();
            }
        }
    }
}
