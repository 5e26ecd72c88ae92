/*
 * Declares doTask, the single no-argument callback a queued task runs.
 */
package com.ixvatro.video.shopping.manager.queueutils;

public interface  SyncTask {
    void   doTask();
}
