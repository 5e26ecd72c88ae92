/*
 * Draws a fixed base circle and a knob at knobX/knobY, both sized from the smaller side of the
 * view. onTouchEvent turns finger positions into knob moves. moveKnob clamps the finger offset to
 * the base and redraws. It then derives angle, level and direction from the clamped offset and
 * passes them to the listeners. Level and direction go out only when they differ from lastLevel
 * and lastDirection. Release puts the knob back in the centre and resets both, so the next press
 * reports afresh.
 */
package com.ixvatro.video.shopping.manager.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Joystick for turning the shop's camera. The knob follows the finger inside the base circle and
 * springs back to the centre on release. Listeners hear: the direction (OnShakeListener, in the
 * DirectionMode given, reported only when it changes, DIRECTION_CENTER on release), the angle in
 * degrees counter-clockwise from the right (OnAngleChangeListener) and how far the knob is pushed,
 * as a level 0..9 (OnDistanceLevelListener).
 */
public class RockerView extends View {

    /**
     * Number of distance levels, so levels run from 0 to LEVEL_COUNT - 1.
     */
    private static final int LEVEL_COUNT = 10;

    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Knob centre in view pixels, equal to the view centre when at rest.
     */
    private float knobX, knobY;
    private boolean touching = false;

    /**
     * Chooses how directionOf splits the angle; setOnShakeListener replaces it.
     */
    private DirectionMode directionMode = DirectionMode.DIRECTION_8;
    private Direction lastDirection = Direction.DIRECTION_CENTER;
    /**
     * -1 matches no real level, so the first move of each press always reports one.
     */
    private int lastLevel = -1;
    private OnShakeListener onShakeListener;
    private OnAngleChangeListener onAngleChangeListener;
    private OnDistanceLevelListener onDistanceLevelListener;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        basePaint.setColor(Color.parseColor("#66000000"));
        knobPaint.setColor(Color.parseColor("#CCFFFFFF"));
    }

    public void setOnShakeListener(DirectionMode directionMode, OnShakeListener listener) {
        this.directionMode = directionMode;
        this.onShakeListener = listener;
    }

    public void setOnAngleChangeListener(OnAngleChangeListener listener) {
        this.onAngleChangeListener = listener;
    }

    public void setOnDistanceLevelListener(OnDistanceLevelListener listener) {
        this.onDistanceLevelListener = listener;
    }

    private float baseRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    private float knobRadius() {
        // Example: a 200 px square view has a base radius of 100 and a knob radius of 40.
        return baseRadius() * 0.4f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Puts the knob at the centre of the new size.
        knobX = w / 2f;
        knobY = h / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, baseRadius(), basePaint);
        canvas.drawCircle(knobX, knobY, knobRadius(), knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // Stops a scrolling parent from taking over the gesture once the knob is grabbed.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onShakeListener != null) {
                    onShakeListener.onStart();
                }
                if (onAngleChangeListener != null) {
                    onAngleChangeListener.onStart();
                }
                moveKnob(event.getX() - cx, event.getY() - cy);
                // Returning true on down is what makes this view receive the following move and up
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    moveKnob(event.getX() - cx, event.getY() - cy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                knobX = cx;
                knobY = cy;
                invalidate();
                lastLevel = -1;
                // CENTER is sent only if the knob was off centre, keeping directions reported on
                // change only.
                if (lastDirection != Direction.DIRECTION_CENTER) {
                    lastDirection = Direction.DIRECTION_CENTER;
                    if (onShakeListener != null) {
                        onShakeListener.direction(Direction.DIRECTION_CENTER);
                    }
                }
                if (onShakeListener != null) {
                    onShakeListener.onFinish();
                }
                if (onAngleChangeListener != null) {
                    onAngleChangeListener.onFinish();
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Only a real lift counts as a click; a cancelled gesture does not.
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveKnob(float dx, float dy) {
        // Furthest the knob centre may move while the knob stays inside the base: 100 - 40 = 60 px
        // in the 200 px example.
        float limit = baseRadius() - knobRadius();
        double distance = Math.sqrt(dx * dx + dy * dy);
        // Scales the offset back onto the limit circle, keeping its direction: a finger at (120,
        // 0) puts the knob at (60, 0).
        if (distance > limit && distance > 0) {
            dx = (float) (dx * limit / distance);
            dy = (float) (dy * limit / distance);
            distance = limit;
        }
        knobX = getWidth() / 2f + dx;
        knobY = getHeight() / 2f + dy;
        invalidate();
        // Screen y grows downwards, so it is negated for a counter-clockwise angle.
        double angle = Math.toDegrees(Math.atan2(-dy, dx));
        // atan2 gives -180..180 degrees; adding 360 to negatives maps it onto 0..360, so straight
        // down, -90, becomes 270.
        if (angle < 0) {
            angle += 360;
        }
        if (onAngleChangeListener != null) {
            onAngleChangeListener.angle(angle);
        }
        // Rounds the pushed share onto 0..9: 30 of 60 px gives 30 / 60 * 9 + 0.5 = 5, and a full
        // push gives 9. A zero-size view reports 0.
        int level = limit > 0 ? (int) (distance / limit * (LEVEL_COUNT - 1) + 0.5) : 0;
        if (level != lastLevel) {
            lastLevel = level;
            if (onDistanceLevelListener != null) {
                onDistanceLevelListener.onDistanceLevel(level);
            }
        }
        // Inside a fifth of the way out the knob counts as centred.
        Direction direction = distance < limit * 0.2f ? Direction.DIRECTION_CENTER : directionOf(angle);
        if (direction != lastDirection) {
            lastDirection = direction;
            if (onShakeListener != null) {
                onShakeListener.direction(direction);
            }
        }
    }

    private Direction directionOf(double angle) {
        switch (directionMode) {
            case DIRECTION_2_HORIZONTAL:
                // Each range includes its upper end: straight up (90) counts as RIGHT and straight
                // down (270) as LEFT.
                return angle > 90 && angle <= 270 ? Direction.DIRECTION_LEFT : Direction.DIRECTION_RIGHT;
            case DIRECTION_2_VERTICAL:
                // Straight right (0) counts as DOWN and straight left (180) as UP.
                return angle > 0 && angle <= 180 ? Direction.DIRECTION_UP : Direction.DIRECTION_DOWN;
            case DIRECTION_4_ROTATE_0:
                if (angle > 45 && angle <= 135) {
                    return Direction.DIRECTION_UP;
                } else if (angle > 135 && angle <= 225) {
                    return Direction.DIRECTION_LEFT;
                } else if (angle > 225 && angle <= 315) {
                    return Direction.DIRECTION_DOWN;
                }
                // RIGHT covers angles above 315 and up to 45.
                return Direction.DIRECTION_RIGHT;
            case DIRECTION_4_ROTATE_45:
                // Quarters counter-clockwise from the right: up to 90 is UP_RIGHT, then UP_LEFT,
                // DOWN_LEFT and DOWN_RIGHT.
                if (angle <= 90) {
                    return Direction.DIRECTION_UP_RIGHT;
                } else if (angle <= 180) {
                    return Direction.DIRECTION_UP_LEFT;
                } else if (angle <= 270) {
                    return Direction.DIRECTION_DOWN_LEFT;
                }
                return Direction.DIRECTION_DOWN_RIGHT;
            case DIRECTION_8:
            default:
                // Adding 22.5 centres each 45-degree sector on its direction. Angle 100 gives
                // 122.5 / 45 = 2, which is UP. Angle 350 wraps to 12.5 and gives 0, which is
                // RIGHT. Since the angle is below 360, the sector stays within 0..7.
                int sector = (int) (((angle + 22.5) % 360) / 45);
                Direction[] order = {Direction.DIRECTION_RIGHT, Direction.DIRECTION_UP_RIGHT, Direction.DIRECTION_UP,
                        Direction.DIRECTION_UP_LEFT, Direction.DIRECTION_LEFT, Direction.DIRECTION_DOWN_LEFT,
                        Direction.DIRECTION_DOWN, Direction.DIRECTION_DOWN_RIGHT};
                return order[sector];
        }
    }

    public enum DirectionMode {
        DIRECTION_2_HORIZONTAL,
        DIRECTION_2_VERTICAL,
        DIRECTION_4_ROTATE_0,
        DIRECTION_4_ROTATE_45,
        DIRECTION_8
    }

    public enum Direction {
        DIRECTION_LEFT,
        DIRECTION_RIGHT,
        DIRECTION_UP,
        DIRECTION_DOWN,
        DIRECTION_UP_LEFT,
        DIRECTION_UP_RIGHT,
        DIRECTION_DOWN_LEFT,
        DIRECTION_DOWN_RIGHT,
        DIRECTION_CENTER
    }

    public interface OnShakeListener {
        void onStart();

        void direction(Direction direction);

        void onFinish();
    }

    public interface OnAngleChangeListener {
        void onStart();

        void angle(double angle);

        void onFinish();
    }

    public interface OnDistanceLevelListener {
        void onDistanceLevel(int level);
    }
}
