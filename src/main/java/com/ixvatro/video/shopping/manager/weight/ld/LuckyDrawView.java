package com.ixvatro.video.shopping.manager.weight.ld;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Prize wheel of the lottery pages. The wheel has one sector per prize (setPrizeText names,
 * setPrizeBitmaps picture urls, setVisDh an optional line under each name) and a start button in
 * its middle, which only tells OnStartButton that it was pressed: the page asks the server and
 * then calls start() to spin, and stop(index) to bring the prize at that index under the pointer
 * at the top. OnLuckyDrawListener hears start() when the spin begins and stop() once the wheel has
 * come to rest.
 */
public class LuckyDrawView extends FrameLayout {

    private final WheelView wheelView;
    private final TextView startButton;
    private final TextView numView;
    private OnStartButton onStartButton;
    private OnLuckyDrawListener onLuckyDrawListener;
    private ValueAnimator spinAnimator;
    private boolean spinning = false;

    public LuckyDrawView(Context context) {
        this(context, null);
    }

    public LuckyDrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER);
        startButton = new TextView(context);
        startButton.setText("抽奖");
        startButton.setTextColor(Color.WHITE);
        startButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        startButton.setGravity(Gravity.CENTER);
        android.graphics.drawable.GradientDrawable round = new android.graphics.drawable.GradientDrawable();
        round.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        round.setColor(Color.parseColor("#D81E06"));
        startButton.setBackgroundDrawable(round);
        int buttonSize = dp(72);
        center.addView(startButton, new LinearLayout.LayoutParams(buttonSize, buttonSize));
        numView = new TextView(context);
        numView.setTextColor(Color.parseColor("#D81E06"));
        numView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        numView.setGravity(Gravity.CENTER);
        numView.setVisibility(View.GONE);
        center.addView(numView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(center, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!spinning && onStartButton != null) {
                    onStartButton.start();
                }
            }
        });
    }

    public void setPrizeText(List<String> prizeText) {
        wheelView.texts = prizeText == null ? new ArrayList<String>() : new ArrayList<>(prizeText);
        wheelView.invalidate();
    }

    /**
     * Loads each picture url; a sector shows its picture once it has arrived.
     */
    public void setPrizeBitmaps(List<String> prizeUrls) {
        final List<String> urls = prizeUrls == null ? new ArrayList<String>() : new ArrayList<>(prizeUrls);
        wheelView.bitmaps = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            wheelView.bitmaps.add(null);
        }
        for (int i = 0; i < urls.size(); i++) {
            final int index = i;
            final List<Bitmap> target = wheelView.bitmaps;
            try {
                Glide.with(getContext()).asBitmap().load(urls.get(i)).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (target == wheelView.bitmaps && index < target.size()) {
                            target.set(index, resource);
                            wheelView.invalidate();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            } catch (IllegalArgumentException e) {
                // Glide refuses a destroyed activity; the sector keeps its text only.
            }
        }
        wheelView.invalidate();
    }

    /**
     * Second line under each prize name (the exchange note); visible false hides them.
     */
    public void setVisDh(List<String> remarks, boolean visible) {
        wheelView.remarks = remarks == null ? new ArrayList<String>() : new ArrayList<>(remarks);
        wheelView.showRemarks = visible;
        wheelView.invalidate();
    }

    public void setStartResource(int resId) {
        startButton.setBackgroundResource(resId);
        startButton.setText("");
    }

    /**
     * Draws left, shown under the start button.
     */
    public void setTvNum(String num) {
        numView.setText("剩余" + num + "次");
    }

    /**
     * Draws left, shown under the start button as a plain count.
     */
    public void setTvNumCs(String num) {
        numView.setText(num + "次");
    }

    /**
     * Shows or hides the count under the start button.
     */
    public void setLvis(boolean visible) {
        numView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnStartButtonListener(OnStartButton onStartButton) {
        this.onStartButton = onStartButton;
    }

    public void setOnLuckyDrawListener(OnLuckyDrawListener onLuckyDrawListener) {
        this.onLuckyDrawListener = onLuckyDrawListener;
    }

    /**
     * Spins the wheel at an even speed until stop is called.
     */
    public void start() {
        if (spinning) {
            return;
        }
        spinning = true;
        cancelAnimator();
        final float from = wheelView.rotation;
        spinAnimator = ValueAnimator.ofFloat(0f, 360f);
        spinAnimator.setDuration(600);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                wheelView.setWheelRotation(from + (Float) animation.getAnimatedValue());
            }
        });
        spinAnimator.start();
        if (onLuckyDrawListener != null) {
            onLuckyDrawListener.start();
        }
    }

    /**
     * Slows the wheel down over two more turns until prize index rests under the pointer.
     */
    public void stop(int index) {
        cancelAnimator();
        int count = Math.max(1, wheelView.sectorCount());
        float sweep = 360f / count;
        float current = wheelView.rotation % 360f;
        float wanted = (360f - (index + 0.5f) * sweep) % 360f;
        if (wanted < 0) {
            wanted += 360f;
        }
        float delta = wanted - current;
        if (delta < 0) {
            delta += 360f;
        }
        final float from = current;
        final float to = current + 720f + delta;
        spinAnimator = ValueAnimator.ofFloat(from, to);
        spinAnimator.setDuration(2500);
        spinAnimator.setInterpolator(new DecelerateInterpolator(2f));
        spinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                wheelView.setWheelRotation((Float) animation.getAnimatedValue());
            }
        });
        spinAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                spinning = false;
                if (!cancelled && onLuckyDrawListener != null) {
                    onLuckyDrawListener.stop();
                }
            }
        });
        spinAnimator.start();
    }

    private void cancelAnimator() {
        if (spinAnimator != null) {
            spinAnimator.removeAllUpdateListeners();
            spinAnimator.cancel();
            spinAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        spinning = false;
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnStartButton {
        void start();
    }

    public interface OnLuckyDrawListener {
        void start();

        void stop();
    }

    /**
     * The turning disc: sectors clockwise from the top, each with its picture and name.
     */
    private static class WheelView extends View {

        private static final int[] SECTOR_COLORS = {Color.parseColor("#FFF4D6"), Color.parseColor("#FFE0A3")};

        List<String> texts = new ArrayList<>();
        List<String> remarks = new ArrayList<>();
        List<Bitmap> bitmaps = new ArrayList<>();
        boolean showRemarks = false;
        float rotation = 0f;

        private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private final RectF imageRect = new RectF();
        private final Path pointer = new Path();

        WheelView(Context context) {
            super(context);
            rimPaint.setColor(Color.parseColor("#D81E06"));
            pointerPaint.setColor(Color.parseColor("#D81E06"));
            textPaint.setColor(Color.parseColor("#D81E06"));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        }

        int sectorCount() {
            return Math.max(texts.size(), bitmaps.size());
        }

        void setWheelRotation(float rotation) {
            this.rotation = rotation;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float size = Math.min(getWidth(), getHeight());
            if (size <= 0) {
                return;
            }
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = size / 2f;
            float rim = radius * 0.06f;
            canvas.drawCircle(cx, cy, radius, rimPaint);
            float inner = radius - rim;
            oval.set(cx - inner, cy - inner, cx + inner, cy + inner);
            int count = sectorCount();
            canvas.save();
            canvas.rotate(rotation, cx, cy);
            if (count == 0) {
                sectorPaint.setColor(SECTOR_COLORS[0]);
                canvas.drawCircle(cx, cy, inner, sectorPaint);
            }
            float sweep = count == 0 ? 360f : 360f / count;
            for (int i = 0; i < count; i++) {
                sectorPaint.setColor(SECTOR_COLORS[i % 2]);
                canvas.drawArc(oval, -90 + i * sweep, sweep, true, sectorPaint);
                canvas.save();
                // Turns the sector's middle to the top, so its content is drawn upright there.
                canvas.rotate((i + 0.5f) * sweep, cx, cy);
                float textY = cy - inner * 0.78f;
                if (i < texts.size() && texts.get(i) != null) {
                    canvas.drawText(texts.get(i), cx, textY, textPaint);
                }
                if (showRemarks && i < remarks.size() && remarks.get(i) != null) {
                    canvas.drawText(remarks.get(i), cx, textY + textPaint.getTextSize() * 1.2f, textPaint);
                }
                Bitmap bitmap = i < bitmaps.size() ? bitmaps.get(i) : null;
                if (bitmap != null && !bitmap.isRecycled()) {
                    float imageSize = inner * 0.26f;
                    float imageCenterY = cy - inner * 0.48f;
                    imageRect.set(cx - imageSize / 2f, imageCenterY - imageSize / 2f, cx + imageSize / 2f, imageCenterY + imageSize / 2f);
                    canvas.drawBitmap(bitmap, null, imageRect, null);
                }
                canvas.restore();
            }
            canvas.restore();
            // The pointer stays fixed at the top of the wheel.
            pointer.reset();
            pointer.moveTo(cx - rim * 1.5f, cy - radius);
            pointer.lineTo(cx + rim * 1.5f, cy - radius);
            pointer.lineTo(cx, cy - radius + rim * 3f);
            pointer.close();
            canvas.drawPath(pointer, pointerPaint);
        }
    }
}
