/*
 * Runs tasks on one shared pool of daemon threads that take waiting work from a
 * PriorityBlockingQueue, so queued tasks leave in their compareTo order. Also hands out one
 * Handler on the main looper, so results computed on those threads can be posted back to the main
 * thread.
 */
package com.ixvatro.video.shopping.manager.queueutils.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background threads for Tasks, taken by priority, and the main-thread Handler their results are
 * posted to.
 */
public class TinyTaskExecutor {

    /**
     * Processors minus one, kept between 2 and 4. For example, 8 processors give 4 and 2
     * processors give 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));

    /**
     * Core and maximum sizes are equal and the queue is unbounded, so the pool never grows past
     * CORE_POOL_SIZE. A task that arrives while fewer threads are running starts a new thread
     * directly and skips the queue's ordering.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            CORE_POOL_SIZE, CORE_POOL_SIZE, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(),
            new ThreadFactory() {
                private final AtomicInteger count = new AtomicInteger(1);

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "TinyTaskExecutor #" + count.getAndIncrement());
                    // Daemon threads do not keep the JVM from exiting.
                    thread.setDaemon(true);
                    return thread;
                }
            });

    static {
        // Lets even the core threads end after 30 idle seconds.
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    private static Handler sMainThreadHandler;

    public static void execute(Task task) {
        EXECUTOR.execute(task);
    }

    /**
     * Synchronized, so the lazy creation makes exactly one Handler.
     */
    public static synchronized Handler getMainThreadHandler() {
        if (sMainThreadHandler == null) {
            sMainThreadHandler = new Handler(Looper.getMainLooper());
        }
        return sMainThreadHandler;
    }
}
