/*
 * Gives each task a priority and a creation number so a priority queue can order them. compareTo
 * sorts by the ordinal of Priority first, lower ordinal first, then by creation number, so tasks
 * of equal priority come out first in, first out.
 */
package com.ixvatro.video.shopping.manager.queueutils.task;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A Runnable with a priority for TinyTaskExecutor's queue: higher priority first, then first in,
 * first out.
 */
public abstract class SimpleTask implements Runnable, Comparable<SimpleTask> {

    /**
     * Shared by all instances; getAndIncrement gives each new task a distinct, rising number.
     */
    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final Priority priority;
    private final long sequence;

    public SimpleTask() {
        this(Priority.NORMAL);
    }

    public SimpleTask(Priority priority) {
        // A null priority becomes NORMAL, so compareTo never meets a null priority.
        this.priority = priority == null ? Priority.NORMAL : priority;
        this.sequence = SEQUENCE.getAndIncrement();
    }

    public Priority getPriority() {
        return priority;
    }

    @Override
    public int compareTo(SimpleTask other) {
        int byPriority = priority.ordinal() - other.priority.ordinal();
        if (byPriority != 0) {
            return byPriority;
        }
        return sequence < other.sequence ? -1 : (sequence == other.sequence ? 0 : 1);
    }
}
