/*
 * Serves as the evaluator of a PointF animation. On each frame the animator passes a fraction and
 * gets back a point on the curve; the control point is fixed at construction.
 */
package com.ixvatro.video.shopping.module.shopLive.weight;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Moves a point along the quadratic Bezier curve from start to end bent towards control.
 */
public class PointFTypeEvaluator implements TypeEvaluator<PointF> {

    private final PointF control;

    public PointFTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        float rest = 1 - fraction;
        // B(t) = (1-t)^2·start + 2t(1-t)·control + t^2·end. With start (0,0), control (100,0), end
        // (100,100) and t 0.5, x = 0 + 50 + 25 = 75 and y = 0 + 0 + 25 = 25.
        float x = rest * rest * startValue.x + 2 * fraction * rest * control.x + fraction * fraction * endValue.x;
        float y = rest * rest * startValue.y + 2 * fraction * rest * control.y + fraction * fraction * endValue.y;
        // Returns a new PointF on every call, so the start and end values are never modified.
        return new PointF(x, y);
    }
}
