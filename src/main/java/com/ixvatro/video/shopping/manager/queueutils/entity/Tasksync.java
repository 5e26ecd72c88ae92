/*
 * Keeps named lanes, each with a one-element running slot and an ArrayDeque of pending
 * BaseSyncTasks, and runs tasks per lane through TinyTaskExecutor. A lane must exist via addQueue
 * before enqueue can use it, and enqueue to an unknown type does nothing. A task starts on enqueue
 * when its lane's slot is empty or holds null. Otherwise it waits for finish(telType), which
 * replaces the slot with the next pending task. Ids come from one counter shared by all lanes,
 * starting at 1.
 */
package com.ixvatro.video.shopping.manager.queueutils.entity;

import android.util.Log;

import com.ixvatro.video.shopping.manager.queueutils.BaseSyncTask;
import com.ixvatro.video.shopping.manager.queueutils.TinySyncExecutor;
import com.ixvatro.video.shopping.manager.queueutils.task.Task;
import com.ixvatro.video.shopping.manager.queueutils.task.TinyTaskExecutor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Tasksync {
    public static final int BEFORE = 0;
    public static final int MODERATE = 1;
    public  static  final  int AFTER=2;
    private static volatile Tasksync sTinySyncExecutor;

    private Tasksync.TaskQueue taskpopo=Tasksync.TaskQueue.TASKPOPO;
    private final AtomicInteger count = new AtomicInteger(1);

    private List<QueueList> queueLists=new ArrayList<>();

    public static Tasksync getInstance() {
        if (sTinySyncExecutor == null) {
            // Locks on TinySyncExecutor's class object, not Tasksync's; the volatile field makes
            // the double-checked creation visible to other threads.
            synchronized (TinySyncExecutor.class) {
                if (sTinySyncExecutor == null) {
                    sTinySyncExecutor = new Tasksync();
                }
            }

        }
        return sTinySyncExecutor;
    }
    /**
     * Does not check for duplicates: a type added twice gives two lanes, and enqueue then inserts
     * the same task into both, renumbering it each time.
     */
    public void addQueue(String type){
        ArrayList<BaseSyncTask> currentTask =new ArrayList<>();
        ArrayDeque<BaseSyncTask> pendingQueue= new ArrayDeque<>();
        QueueList queueList=new QueueList();
        queueList.setType(type);
        queueList.setPendingQueue(pendingQueue);
        queueList.setCurrentTask(currentTask);
        queueLists.add(queueList);
    }
    /**
     * Refills the slot of every lane matching telType from the head of its pending queue. Polling
     * an empty queue stores null, which enqueue later reads as an idle lane.
     */
    private void coreExecute(String telType) {
        for (int j=0;j<queueLists.size();j++){
            if (queueLists.get(j).getType().equals(telType)) {
                // One slot: the finished task, or the empty slot, gives way to the next pending one.
                queueLists.get(j).getCurrentTask().clear();
                for (int i = 0; i < 1; i++){
                    queueLists.get(j).getCurrentTask().add(queueLists.get(j).getPendingQueue().poll());
                    if (queueLists.get(j).getCurrentTask().get(i) != null ) {
                        Log.e("enqueue1","enqueue: " );
                        // Copies of j and i for the callback lookup.
                        int queueIndex = j;
                        int slotIndex = i;
                        // The submitted Task does no background work; both callbacks run whatever
                        // task sits in the slot when they fire.
                        TinyTaskExecutor.execute(new Task<Object>() {
                            @Override
                            public Object doInBackground() {
                                return null;
                            }

                            @Override
                            public void onSuccess(Object result) {
                              Log.e("enqueue2","enqueue: " );
                                queueLists.get(queueIndex).getCurrentTask().get(slotIndex).doTask();
                            }

                            @Override
                            public void onFail(Throwable t) {
                          queueLists.get(queueIndex).getCurrentTask().get(slotIndex).doTask();
                            }
                        });

                    }
                }
            }
        }
    }


    public void enqueue(BaseSyncTask task, int popo,String telType) {
        for (int j=0;j<queueLists.size();j++){
            if (queueLists.get(j).getType().equals(telType)) {
                // The id is set only once a lane matches, so a task for an unknown type keeps
                // whatever id it had and is never stored.
                task.setId(count.getAndIncrement());
                // BEFORE puts the task at the head so it runs next; MODERATE, AFTER and unknown
                // values all add at the tail, since offer and offerLast are the same for
                // ArrayDeque.
                switch (popo){
                    case BEFORE:
                        taskpopo=Tasksync.TaskQueue.TASKPOLI;
                        break;
                    case MODERATE:
                        taskpopo=Tasksync.TaskQueue.TASKPOPO;
                        break;
                    case AFTER:
                        taskpopo=Tasksync.TaskQueue.TASKLIPO;
                        break;

                    default:
                        taskpopo=Tasksync.TaskQueue.TASKPOPO;
                        break;
                }
                if (taskpopo == Tasksync.TaskQueue.TASKPOLI) {
                    queueLists.get(j).getPendingQueue().offerFirst(task);
                } else if(taskpopo==Tasksync.TaskQueue.TASKPOPO) {
                    queueLists.get(j).getPendingQueue().offer(task);
                }else{
                    queueLists.get(j).getPendingQueue().offerLast(task);
                }
                // The slot is empty only before this lane's first coreExecute, which always leaves
                // one element. Trace: t1 runs at once, and t2 waits while the slot holds t1. A
                // finish with nothing pending stores null, so the next enqueue starts immediately.
                if (queueLists.get(j).getCurrentTask().size()>0){
                    for (int i=0;i<queueLists.get(j).getCurrentTask().size();i++){
                        Log.e("enqueue","enqueue: " );
                        if (queueLists.get(j).getCurrentTask().get(i)==null){//当前任务是否完成
                            Log.e("enqueue0","enqueue: " );
                            coreExecute(telType);
                        }
                    }
                }else {
                    coreExecute(telType);
                }
            }
        }
    }

    public void finish(String telType) {
        coreExecute(telType);
    }

    /**
     * Empties every lane's pending tasks but leaves lanes and slots, so a lane whose slot holds a
     * task still waits for finish.
     */
    public void clear() {
        for (int j=0;j<queueLists.size();j++) {
            queueLists.get(j).getPendingQueue().clear();
        }
    }
    public enum TaskQueue {
        TASKPOLI ,//插入队列首部
        TASKPOPO ,//插入队列尾部
        TASKLIPO //插入队列尾部
    }
}
