/*
 * Base for executor tasks that adds only an int id, which the executors' enqueue sets from their
 * counter before queuing.
 */
package com.ixvatro.video.shopping.manager.queueutils;

/**
 * A task for the sync executors; the executor numbers it on enqueue.
 */
public abstract class BaseSyncTask implements SyncTask {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
