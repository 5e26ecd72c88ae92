/*
 * Keeps a deque of BaseSyncTask and runs them strictly one after another: enqueue numbers and
 * places the task and starts it only when nothing is current, and coreExecute hands the head task
 * to TinyTaskExecutor, whose callback calls doTask. Nothing but finish() moves on from a running
 * task, so a task whose work never leads to finish() stalls the queue for good.
 */
package com.ixvatro.video.shopping.manager.queueutils;

import com.ixvatro.video.shopping.manager.queueutils.task.Task;
import com.ixvatro.video.shopping.manager.queueutils.task.TinyTaskExecutor;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the live room's notices and prizes (tag "0") banner tasks one at a time on the main thread, in the same way
 * TinySyncProductExecutor runs the new-goods ones: a task's work ends with finish(), which starts
 * the next one.
 */
public class TinySyncExecutor {
    public static final int BEFORE = 0;
    public static final int MODERATE = 1;
    public static final int AFTER = 2;
    private static volatile TinySyncExecutor sTinySyncExecutor;
    private BaseSyncTask currentTask;
    /**
     * Starts at 1 and counts every enqueue. Example: while idle, enqueue A AFTER (id 1, runs at
     * once), B AFTER (id 2), C BEFORE (id 3); the run order is A, C, B.
     */
    private final AtomicInteger count = new AtomicInteger(1);
    private ArrayDeque<BaseSyncTask> pendingQueue = new ArrayDeque<>();

    public static TinySyncExecutor getInstance() {
        if (sTinySyncExecutor == null) {
            synchronized (TinySyncExecutor.class) {
                if (sTinySyncExecutor == null) {
                    sTinySyncExecutor = new TinySyncExecutor();
                }
            }
        }
        return sTinySyncExecutor;
    }

    /**
     * Takes the head of the queue as the current task and runs it on the main thread; an empty
     * queue leaves currentTask null, so the next enqueue starts at once.
     */
    private void coreExecute() {
        currentTask = pendingQueue.poll();
        if (null != currentTask) {
            // Captured in a final local for the callbacks, since currentTask changes when finish()
            // runs.
            final BaseSyncTask task = currentTask;
            // The background step does no work; the task's work is all in doTask, called from
            // onSuccess and from onFail too, so the task still runs if that step fails.
            TinyTaskExecutor.execute(new Task<Object>() {
                @Override
                public Object doInBackground() {
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    task.doTask();
                }

                @Override
                public void onFail(Throwable t) {
                    task.doTask();
                }
            });
        }
    }

    /**
     * BEFORE puts the task at the head so it runs next; MODERATE, AFTER and any other value
     * append it.
     */
    public void enqueue(BaseSyncTask task, int popo) {
        task.setId(count.getAndIncrement());
        if (popo == BEFORE) {
            pendingQueue.offerFirst(task);
        } else {
            pendingQueue.offerLast(task);
        }
        if (currentTask == null) {
            coreExecute();
        }
    }

    /**
     * Called when the current task's work ends; starts the next task, if any.
     */
    public void finish() {
        coreExecute();
    }

    /**
     * Drops pending tasks; the current task is left as it is.
     */
    public void clear() {
        pendingQueue.clear();
    }
}
