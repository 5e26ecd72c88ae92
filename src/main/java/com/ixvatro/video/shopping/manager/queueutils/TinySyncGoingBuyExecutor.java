/*
 * Subclass that adds only its own lazily created instance; the queue, counter and run rules come
 * from TinySyncExecutor, held separately on that instance.
 */
package com.ixvatro.video.shopping.manager.queueutils;

/**
 * Runs the live room's purchase news (tag "2") banner tasks one at a time on the main thread, in the same way
 * TinySyncProductExecutor runs the new-goods ones: a task's work ends with finish(), which starts
 * the next one. It keeps its own queue, apart from TinySyncExecutor's.
 */
public class TinySyncGoingBuyExecutor extends TinySyncExecutor {
    private static volatile TinySyncGoingBuyExecutor sTinySyncExecutor;

    /**
     * Hides the parent's static getInstance, so code must call it on this class to reach this
     * queue.
     */
    public static TinySyncGoingBuyExecutor getInstance() {
        if (sTinySyncExecutor == null) {
            synchronized (TinySyncGoingBuyExecutor.class) {
                if (sTinySyncExecutor == null) {
                    sTinySyncExecutor = new TinySyncGoingBuyExecutor();
                }
            }
        }
        return sTinySyncExecutor;
    }
}
