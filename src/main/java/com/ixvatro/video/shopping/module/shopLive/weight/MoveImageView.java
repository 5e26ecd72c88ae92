/*
 * setMPointF is the setter an ObjectAnimator reaches by property name. Each animated PointF is
 * written through setX and setY, which place the view's left and top edges, translation included.
 */
package com.ixvatro.video.shopping.module.shopLive.weight;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture that flies along a curve into the cart in the live room. AnmationUtils animates the
 * "mPointF" property with an ObjectAnimator, so setMPointF must keep that name: each value moves
 * the view's top-left corner to the point.
 */
public class MoveImageView extends AppCompatImageView {

    public MoveImageView(Context context) {
        super(context);
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * pointF is dereferenced, so it must not be null. For example, (120, 300) puts the top-left
     * corner at x 120, y 300 in the parent.
     */
    public void setMPointF(PointF pointF) {
        setX(pointF.x);
        setY(pointF.y);
    }
}
