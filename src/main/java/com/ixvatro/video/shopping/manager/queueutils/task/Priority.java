/*
 * Three task priority levels, listed from highest to lowest.
 */
package com.ixvatro.video.shopping.manager.queueutils.task;

/**
 * 任务优先级
 */
public enum Priority {
    HIGH,
    NORMAL,
    LOW,
}
