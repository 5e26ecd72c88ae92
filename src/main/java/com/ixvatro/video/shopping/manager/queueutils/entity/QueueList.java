/*
 * Holds one lane for Tasksync: a type string matched against the caller's key, a list used as the
 * running-task slot, and an ArrayDeque of pending tasks, all stored and returned by reference.
 */
package com.ixvatro.video.shopping.manager.queueutils.entity;

import com.ixvatro.video.shopping.manager.queueutils.BaseSyncTask;

import java.util.ArrayDeque;
import java.util.List;

public class QueueList {
    /**
     * Tasksync keeps at most one element here, which is null after polling an empty queue.
     */
    private List<BaseSyncTask> currentTask;
    private  ArrayDeque<BaseSyncTask> pendingQueue;
    public List<BaseSyncTask> getCurrentTask() {
        return currentTask;
    }
    public void setCurrentTask(List<BaseSyncTask> currentTask) {
        this.currentTask = currentTask;
    }
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;


    public ArrayDeque<BaseSyncTask> getPendingQueue() {
        return pendingQueue;
    }

    public void setPendingQueue(ArrayDeque<BaseSyncTask> pendingQueue) {
        this.pendingQueue = pendingQueue;
    }
}
