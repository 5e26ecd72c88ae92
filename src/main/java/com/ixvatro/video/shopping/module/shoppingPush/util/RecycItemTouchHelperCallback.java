/*
 * Lets the user reorder the items of a GridImageAdapter by long-press dragging; swiping is turned
 * off. Long-press dragging works only while isLastPosition is true: the constructor sets it, and
 * onSelectedChanged clears it when a drag starts. onMove swaps the adapter's list entries one step
 * at a time, from the source position to the target, and reports the move. clearView then rebinds
 * the whole list once the item is released.
 */
package com.ixvatro.video.shopping.module.shoppingPush.util;

import android.content.Context;
import android.os.Vibrator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.module.shoppingPush.adapter.GridImageAdapter;

import java.util.Collections;

/**
 * @类说明: 拖拽
 */
public class RecycItemTouchHelperCallback extends ItemTouchHelper.Callback {
    GridImageAdapter mAdapter;
    /**
     * Public and read by isLongPressDragEnabled; onSelectedChanged sets it back to false at the
     * start of each drag.
     */
    public boolean isLastPosition;
    private Context context;

    public RecycItemTouchHelperCallback(Context context, GridImageAdapter mAdapter) {
        this.mAdapter = mAdapter;
        this.context = context;
        isLastPosition = false;
    }

    public RecycItemTouchHelperCallback(Context context, GridImageAdapter mAdapter, boolean isLastPosition) {
        this.mAdapter = mAdapter;
        this.context = context;
        this.isLastPosition = isLastPosition;
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        // Grids allow dragging in all four directions and linear lists only vertically. Any other
        // layout manager gets no drag flags, so nothing can move.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        int startPos = srcViewHolder.getAdapterPosition();
        int endPsotion = targetViewHolder.getAdapterPosition();
        if (startPos < endPsotion) {//向右拖拽
            // Moving from 1 to 3 swaps (1,2) and then (2,3), which carries the item to index 3
            // while the items between shift back by one.
            for (int i = startPos; i < endPsotion; i++) {
                //可以拖动的数量不能超过集合的最大下标
                if (mAdapter.getData().size() == endPsotion) {
                    return false;
                }
                Collections.swap(mAdapter.getData(), i, i + 1);//交换集合的下标
            }

        } else {//向左向上拖拽
            // Moving from 3 to 1 swaps (3,2) and then (2,1). If the target entry's getVideo() is
            // 0, the check fails on the first pass, so nothing is swapped and the move is refused.
            for (int i = startPos; i > endPsotion; i--) {
                //可以拖动的数量不能超过集合的最大下标
                if (mAdapter.getData().size() == endPsotion || mAdapter.getData().get(endPsotion).getVideo() == 0) {

                    return false;
                }
                Collections.swap(mAdapter.getData(), i, i - 1);//交换集合的下标
            }
        }
        //通知适配器数据已经移动
        mAdapter.notifyItemMoved(startPos, endPsotion);
        // Returning true tells ItemTouchHelper the move was applied.
        return true;
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Any non-idle state, such as a drag starting, vibrates for 70 ms and turns off
            // long-press dragging for later gestures.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(70);
            isLastPosition = false;

        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setBackgroundColor(0x0);
        // Rebinds every item after release, so each view matches its final list position.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public boolean isLongPressDragEnabled() {

        return isLastPosition;
    }


}
