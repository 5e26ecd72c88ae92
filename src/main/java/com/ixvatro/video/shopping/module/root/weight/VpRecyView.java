/*
 * A vertical list that snaps one item per page with PagerSnapHelper and reports paging events to
 * an onPagerChageListener. One scroll listener handles two events: onScrolled records each dy and
 * its direction, and onScrollStateChanged reports the snapped page once scrolling goes idle. Both
 * read and write oldPosition, newdy, isSlidingToLast and isScroll. reset clears them, and setting
 * a listener immediately reports page 0.
 */
package com.ixvatro.video.shopping.module.root.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class VpRecyView extends RecyclerView {
    public VpRecyView(Context context) {
        super(context);
        init();
    }

    public VpRecyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private onPagerChageListener onpagerChageListener;
    /**
     * Last dy seen by onScrolled; onContinue receives it when the list settles again on the same
     * final page.
     */
    private int newdy = 0;

    private LayoutManager mLayoutManager;
    /**
     * True only when the latest onScrolled dy was positive, meaning movement toward later items; a
     * dy of 0 sets it false.
     */
    boolean isSlidingToLast = false;
    /**
     * Last page reported through onPagerChange; it starts at 0 to match the report of page 0 made
     * when the listener is set.
     */
    private int oldPosition = 0;
    /**
     * Recomputed on every state change as oldPosition != 0; onScrolled uses it to detect a return
     * to the first page.
     */
    private boolean isScroll=false;

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Set before the null-snap-view return, so it updates even when no page is
                // snapped.
                isScroll=oldPosition==0?false:true;
                // The layout manager is cached on first use and shared by both callbacks.
                if (mLayoutManager == null) {
                    mLayoutManager = recyclerView.getLayoutManager();
                }
                View view = snapHelper.findSnapView(mLayoutManager);
                if (null == view) {
                    return;
                }
                int position = mLayoutManager.getPosition(view);
                // Only the idle state counts, so page callbacks fire only after the snap has
                // settled.
                if (onpagerChageListener != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的itemPosition
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                    int itemCount = linearLayoutManager.getItemCount();
                    // For example, settling from page 2 onto page 3 reports onPagerChange(3);
                    // settling again on page 3 of a four-item list reports onContinue instead,
                    // because index 3 is the last.
                    if (oldPosition != position) {
                        oldPosition = position;
                        onpagerChageListener.onPagerChange(position);
                    } else if (lastItemPosition == (itemCount - 1)) {
                        onpagerChageListener.onContinue(newdy, position);
                    }


                    //滑动到最后一个

                    if (lastItemPosition == (itemCount - 1) && isSlidingToLast) {
                        onpagerChageListener.onPagerLoadChange();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                newdy = dy;
                // A dy of 0 takes the else branch, so onPagerDyReduce(0) is reported.
                if (dy > 0) {
                    isSlidingToLast = true;
                    if (onpagerChageListener != null) {
                        onpagerChageListener.onPagerDyIncrease(dy);
                    }


                } else {
                    isSlidingToLast = false;
                    if (onpagerChageListener != null) {
                        onpagerChageListener.onPagerDyReduce(dy);
                    }
                }
                if (mLayoutManager == null) {
                    mLayoutManager = recyclerView.getLayoutManager();
                }
                View view = snapHelper.findSnapView(mLayoutManager);
                if (null == view) {
                    return;
                }
                int position = mLayoutManager.getPosition(view);

                Log.e("canSrollHorizontally","onScrolled: "+ oldPosition+"/"+isScroll+"/"+position);
                // Page 0 is reported during the scroll, without waiting for idle, once the top is
                // reached. Resetting oldPosition to 0 makes the later idle event find no change,
                // so page 0 is not reported twice.
                if(oldPosition>0){
                if(isScroll){
                    if (position==0&&!recyclerView.canScrollVertically(- 1)) {
                        oldPosition = 0;
                        if (onpagerChageListener != null) {
                            onpagerChageListener.onPagerChange(0);
                        }
                    }
                }
                }

            }
        });
    }

    /**
     * 跳转
     */
    public void setOnPagerPosition(int onPagerPosition) {
        // oldPosition is not changed here, so the jump is reported only if a later idle event
        // settles on a different page.
        getLayoutManager().scrollToPosition(onPagerPosition);
    }

    /**
     * 第一个可见的item
     */
    public int getOnPagerPosition() {
        // Mid-scroll, this can be a partly visible item that differs from the snapped page.
        return ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
    }


    public void setOnPagerChageListener(onPagerChageListener onpagerChageListener) {
        this.onpagerChageListener = onpagerChageListener;
        // The listener must be non-null, because it is called right away with page 0.
        onpagerChageListener.onPagerChange(0);
    }

    /**
     * Clears tracking state so that the next idle event on any nonzero page reports a change.
     */
    public void reset() {
        oldPosition = 0;
        newdy = 0;
        isSlidingToLast = false;
        isScroll=false;
    }



    public interface onPagerChageListener {
        /**
         * 最后一次滑动距离以及位置
         */
        void onContinue(int dy, int position);

        /**
         * 滑动到最后一个
         */
        void onPagerLoadChange();

        /**
         * 滑动的位置
         */
        void onPagerChange(int position);

        /**
         * dy大于0时的滑动距离
         */
        void onPagerDyIncrease(int dy);

        /**
         * dy不大于0时的滑动距离
         */
        void onPagerDyReduce(int dy);


    }
}
