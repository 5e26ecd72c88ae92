/*
 * Pairs a QueueInfo with a Recommend; both getters return the stored object, which may be null.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

public class QueueResult {

    private QueueInfo queueInfo;

    private Recommend recommend;


    public QueueInfo getQueueInfo() {
        return queueInfo;
    }

    public void setQueueInfo(QueueInfo queueInfo) {
        this.queueInfo = queueInfo;
    }

    public Recommend getRecommend() {
        return recommend;
    }

    public void setRecommend(Recommend recommend) {
        this.recommend = recommend;
    }
}
