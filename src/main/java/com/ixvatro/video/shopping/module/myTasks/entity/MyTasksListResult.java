/*
 * Describes one task row as read by MyTasksAdapter: title, reward value, description, status,
 * type, progress and whether the reward was received, plus two more flags. It holds plain fields
 * with getters and setters and no validation. Numeric fields default to 0, booleans to false and
 * strings to null.
 */
package com.ixvatro.video.shopping.module.myTasks.entity;

public class MyTasksListResult {

  private String title;
  /**
   * MyTasksAdapter treats 2 and 5 as their own reward values and every other value as 1.
   */
  private int zhibi;
  private String descriton;
  private int taskStatus;
  private int taskType;
  private String taskDesc;
  private String taskalias;
  /**
   * A string holding a number; the adapter parses it for the rows at positions 0 and 2 and treats
   * null or empty as zero.
   */
  private String progress;
  private boolean isReceive;

  public boolean isgShop() {
    return gShop;
  }

  public void setgShop(boolean gShop) {
    this.gShop = gShop;
  }

  private boolean gShop;//是否可以领猜你喜欢

  public boolean isTreasule() {
    return treasule;
  }

  public void setTreasule(boolean treasule) {
    this.treasule = treasule;
  }

  private boolean treasule;//分享宝铺领取状态

  public int getZhibi() {
    return zhibi;
  }

  public void setZhibi(int zhibi) {
    this.zhibi = zhibi;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescriton() {
    return descriton;
  }

  public void setDescriton(String descriton) {
    this.descriton = descriton;
  }

  public int getTaskStatus() {
    return taskStatus;
  }

  public void setTaskStatus(int taskStatus) {
    this.taskStatus = taskStatus;
  }

  public int getTaskType() {
    return taskType;
  }

  public void setTaskType(int taskType) {
    this.taskType = taskType;
  }

  public String getTaskDesc() {
    return taskDesc;
  }

  public void setTaskDesc(String taskDesc) {
    this.taskDesc = taskDesc;
  }

  public String getTaskalias() {
    return taskalias;
  }

  public void setTaskalias(String taskalias) {
    this.taskalias = taskalias;
  }

  public String getProgress() {
    return progress;
  }

  public void setProgress(String progress) {
    this.progress = progress;
  }

  public boolean isReceive() {
    return isReceive;
  }

  public void setReceive(boolean receive) {
    isReceive = receive;
  }
}
