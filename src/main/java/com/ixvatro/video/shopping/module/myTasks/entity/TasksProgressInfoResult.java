// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.myTasks.entity;

public class TasksProgressInfoResult {
    /**
     * A raw int whose values have no meaning defined here; it reads 0 when unset.
     */
    private int status;
    /**
     * Kept as text, not a number.
     */
    private String progress;
    /**
     * false until set.
     */
    private boolean receive;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
