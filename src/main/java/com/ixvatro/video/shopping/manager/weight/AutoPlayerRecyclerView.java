/*
 * A RecyclerView subclass that overrides the scroll callbacks to report play positions to one
 * OnAutoRecyclerListener. onScrollStateChanged handles the settle and onScrolled handles movement
 * in progress; both read positions through linearManager. Nothing is reported without a listener
 * or under another layout manager, and while moving a position of -1 is never passed on.
 */
package com.ixvatro.video.shopping.manager.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.manager.weight.interfaces.OnAutoRecyclerListener;

/**
 * RecyclerView for lists whose rows play video. It tells its listener which row should play:
 * recyclerIdel with the first fully visible row once a scroll settles, recyclerUpSlide with the
 * last fully visible row while the finger moves the list up, and recyclerDownSlide with the first
 * fully visible row while it moves down. Only a LinearLayoutManager (or a subclass) is read.
 */
public class AutoPlayerRecyclerView extends RecyclerView {

    /**
     * There is a single listener: setting another replaces it, and null stops all reports.
     */
    private OnAutoRecyclerListener mOnAutoRecyclerListener;

    public AutoPlayerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoPlayerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPlayerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAutoRecyclerListener(OnAutoRecyclerListener onAutoRecyclerListener) {
        this.mOnAutoRecyclerListener = onAutoRecyclerListener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Dragging and settling states report nothing; only the final idle state picks a row.
        if (state != SCROLL_STATE_IDLE || mOnAutoRecyclerListener == null) {
            return;
        }
        LinearLayoutManager manager = linearManager();
        if (manager == null) {
            return;
        }
        int position = manager.findFirstCompletelyVisibleItemPosition();
        // An empty list gives -1 from both lookups, and that -1 reaches recyclerIdel unchanged.
        if (position < 0) {
            // A row taller than the list is never fully visible; the first visible row plays.
            position = manager.findFirstVisibleItemPosition();
        }
        mOnAutoRecyclerListener.recyclerIdel(position);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // onScrolled also runs with 0, 0 after a layout pass, and a purely horizontal move has dy
        // 0; neither is reported.
        if (mOnAutoRecyclerListener == null || dy == 0) {
            return;
        }
        LinearLayoutManager manager = linearManager();
        if (manager == null) {
            return;
        }
        // Positive dy moves toward later rows, so the lowest fully shown row is reported: with
        // rows 3 to 5 fully shown, an upward move gives 5 and a downward one gives 3.
        if (dy > 0) {
            int last = manager.findLastCompletelyVisibleItemPosition();
            // -1 means no row is fully visible, as with rows taller than the list, and it is
            // skipped while moving.
            if (last >= 0) {
                mOnAutoRecyclerListener.recyclerUpSlide(last);
            }
        } else {
            int first = manager.findFirstCompletelyVisibleItemPosition();
            if (first >= 0) {
                mOnAutoRecyclerListener.recyclerDownSlide(first);
            }
        }
    }

    private LinearLayoutManager linearManager() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return (LinearLayoutManager) layoutManager;
        }
        return null;
    }
}
