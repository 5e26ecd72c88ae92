/*
 * Builds its two children in code: a full-size QNSurfaceView and, added after it, a single-line
 * name label pinned to the bottom start. setUserInfo records the id and fills in the label.
 */
package com.ixvatro.video.shopping.module.live.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiniu.droid.rtc.QNSurfaceView;

/**
 * One participant's tile in the multi-user live room: a QNSurfaceView the participant's video track
 * renders into, and the participant's name along the bottom. AddSupplierListUtils sizes and places
 * the tiles inside a FrameLayout.
 */
public class UserTrackView extends FrameLayout {

    private QNSurfaceView surfaceView;
    private TextView userNameView;
    private String userId;

    public UserTrackView(@NonNull Context context) {
        // Delegates with null attrs, so both constructors build the same children.
        this(context, null);
    }

    public UserTrackView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new QNSurfaceView(context);
        // Added first, so the label added next is drawn above it.
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        userNameView = new TextView(context);
        userNameView.setTextColor(Color.WHITE);
        // The single-argument setTextSize takes scaled pixels, so this is 11sp.
        userNameView.setTextSize(11);
        userNameView.setSingleLine(true);
        addView(userNameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public QNSurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setUserInfo(String userId, String userName) {
        this.userId = userId;
        // A null name shows as empty text, and userId is only stored, never displayed.
        userNameView.setText(userName == null ? "" : userName);
    }

    public String getUserId() {
        return userId;
    }
}
