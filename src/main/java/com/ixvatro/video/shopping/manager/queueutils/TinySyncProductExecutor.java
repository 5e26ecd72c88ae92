/*
 * Runs queued BaseSyncTask objects one at a time through TinyTaskExecutor, using one shared
 * ArrayDeque. enqueue numbers a task, puts it at the head or tail, and starts it only when no task
 * is current. After that, finish polls the next task and starts it. Example: with A running,
 * enqueuing B with AFTER and then C with BEFORE leaves [C, B], so the next finish starts C.
 */
package com.ixvatro.video.shopping.manager.queueutils;

import com.ixvatro.video.shopping.manager.queueutils.task.Task;
import com.ixvatro.video.shopping.manager.queueutils.task.TinyTaskExecutor;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

public class TinySyncProductExecutor {
    public static final int BEFORE = 0;
    public static final int MODERATE = 1;
    public  static  final  int AFTER=2;
    /**
     * Created lazily in getInstance; volatile so the double-checked lock publishes a fully built
     * instance.
     */
    private static volatile TinySyncProductExecutor sTinySyncExecutor;
    private BaseSyncTask currentTask;
    private TaskQueue taskpopo=TaskQueue.TASKPOPO;
    private final AtomicInteger count = new AtomicInteger(1);

    public static TinySyncProductExecutor getInstance() {
        if (sTinySyncExecutor == null) {
            synchronized (TinySyncProductExecutor.class) {
                if (sTinySyncExecutor == null) {
                    sTinySyncExecutor = new TinySyncProductExecutor();
                }
            }

        }
        return sTinySyncExecutor;
    }

    /**
     * Takes the head of pendingQueue as currentTask, and an empty queue sets it to null. The
     * submitted Task does no background work, and both callbacks read the currentTask field when
     * they fire rather than a captured copy.
     */
    private void coreExecute() {
        currentTask = pendingQueue.poll();
        if (null != currentTask) {

            TinyTaskExecutor.execute(new Task<Object>() {
                @Override
                public Object doInBackground() {
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                        currentTask.doTask();
                }

                @Override
                public void onFail(Throwable t) {
                        currentTask.doTask();
                }
            });
        }
    }


    public void enqueue(BaseSyncTask task,int popo) {
        task.setId(count.getAndIncrement());
        switch (popo){
            case BEFORE:
                taskpopo=TaskQueue.TASKPOLI;
                break;
            case MODERATE:
                taskpopo=TaskQueue.TASKPOPO;
                break;
            case AFTER:
                taskpopo=TaskQueue.TASKLIPO;
                break;

            default:
                taskpopo=TaskQueue.TASKPOPO;
                break;
        }
        // AFTER and MODERATE behave alike, because ArrayDeque.offer and offerLast both add at the
        // tail.
        if (taskpopo == TaskQueue.TASKPOLI) {
            pendingQueue.offerFirst(task);
        } else if(taskpopo==TaskQueue.TASKPOPO) {
            pendingQueue.offer(task);
        }else{
            pendingQueue.offerLast(task);
        }
        // currentTask only returns to null when coreExecute polls an empty queue, so without a
        // finish after each task, later tasks stay queued.
        boolean isEmpty = currentTask == null;//当前任务是否完成
        if (isEmpty) {//执行下一个任务
            coreExecute();
        }
    }

    public void finish() {
        coreExecute();
    }

    /**
     * Drops only waiting tasks; currentTask stays set, so the next enqueue still waits for finish.
     */
    public void clear() {
        if (pendingQueue == null) {
            return;
        }
        pendingQueue.clear();
    }

    public enum TaskQueue {
        TASKPOLI ,//插入队列首部
        TASKPOPO ,//插入队列尾部
        TASKLIPO //插入队列尾部
    }

    private ArrayDeque<BaseSyncTask> pendingQueue = new ArrayDeque<>();
}
