/*
 * Pairs a list of LiveMoreEntity items with one LiveUniteActivityBean. Both getters return what
 * was set with no empty-list fallback, so either may be null.
 */
package com.ixvatro.video.shopping.module.live.entity;

import java.util.List;

public class LiveMoreLBResult {

  private List<LiveMoreEntity> list;

  public List<LiveMoreEntity> getList() {
    return list;
  }

  public void setList(List<LiveMoreEntity> list) {
    this.list = list;
  }

  public LiveUniteActivityBean getLiveUniteActivity() {
    return liveUniteActivity;
  }

  public void setLiveUniteActivity(LiveUniteActivityBean liveUniteActivity) {
    this.liveUniteActivity = liveUniteActivity;
  }

  private LiveUniteActivityBean liveUniteActivity;
}
