/*
 * Holds a progress summary made of five task entries, each a TasksProgressInfoResult, plus the
 * info and money strings. It has no logic: each getter returns what the matching setter last
 * stored, and an unset field stays null.
 */
package com.ixvatro.video.shopping.module.myTasks.entity;

public class MyTaskProgressResult {

  /**
   * Field names keep their underscore form, and the accessors mirror them, as in
   * getSupplier_visit.
   */
  private TasksProgressInfoResult supplier_visit;
  private TasksProgressInfoResult guest_live;
  private TasksProgressInfoResult bxs;
  private TasksProgressInfoResult guest_realtime;
  private TasksProgressInfoResult friends_shopping;
  /**
   * info and money are kept as strings, so a caller that needs money as a number must parse it.
   */
  private String info;
  private String money;

  public TasksProgressInfoResult getSupplier_visit() {
    return supplier_visit;
  }

  public void setSupplier_visit(TasksProgressInfoResult supplier_visit) {
    this.supplier_visit = supplier_visit;
  }

  public TasksProgressInfoResult getGuest_live() {
    return guest_live;
  }

  public void setGuest_live(TasksProgressInfoResult guest_live) {
    this.guest_live = guest_live;
  }

  public TasksProgressInfoResult getBxs() {
    return bxs;
  }

  public void setBxs(TasksProgressInfoResult bxs) {
    this.bxs = bxs;
  }

  public TasksProgressInfoResult getGuest_realtime() {
    return guest_realtime;
  }

  public void setGuest_realtime(TasksProgressInfoResult guest_realtime) {
    this.guest_realtime = guest_realtime;
  }

  public TasksProgressInfoResult getFriends_shopping() {
    return friends_shopping;
  }

  public void setFriends_shopping(TasksProgressInfoResult friends_shopping) {
    this.friends_shopping = friends_shopping;
  }

  public String getMoney() {
    return money;
  }

  public void setMoney(String money) {
    this.money = money;
  }

  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }
}
