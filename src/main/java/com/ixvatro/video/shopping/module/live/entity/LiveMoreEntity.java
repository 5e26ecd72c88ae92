/*
 * Describes one entry of the list held by LiveMoreLBResult. It covers supplier id, logo and name,
 * city and address, covers, theme, screen, schedule status, three times, counts, a playback
 * address, share info and activity flags. Every String getter returns "" instead of null, so
 * isEmpty works but an unset value looks the same as an empty one. The longs, lmStatus and the
 * booleans start at zero or false. The two object getters may return null.
 */
package com.ixvatro.video.shopping.module.live.entity;

public class LiveMoreEntity {

  /**
   * The getter is isImportantActivity and the setter setImportantActivity. The value stays false
   * until set.
   */
  private boolean isImportantActivity;

  public String getCity() {
    return city == null ? "" : city;
  }
  public void setCity(String city) {
    this.city = city;
  }

  private String city;//city 城市名称
  public String getAddress() {
    return address == null ? "" : address;
  }
  public void setAddress(String address) {
    this.address = address;
  }

  private String address;

  public String getDefaultLiveCover() {
    return defaultLiveCover == null ? "" : defaultLiveCover;
  }

  public void setDefaultLiveCover(String defaultLiveCover) {
    this.defaultLiveCover = defaultLiveCover;
  }

  private String defaultLiveCover;
  public String getLiveId() {
    return liveId == null ? "" : liveId;
  }
  public void setLiveId(String liveId) {
    this.liveId = liveId;
  }

  private String liveId;

  public String getSuppId() {
    return suppId == null ? "" : suppId;
  }

  public void setSuppId(String suppId) {
    this.suppId = suppId;
  }

  public String getSuppLogo() {
    return suppLogo == null ? "" : suppLogo;
  }
  public void setSuppLogo(String suppLogo) {
    this.suppLogo = suppLogo;
  }

  public String getShopName() {
    return shopName == null ? "" : shopName;
  }

  public void setShopName(String shopName) {
    this.shopName = shopName;
  }

  public String getCover() {
    return cover == null ? "" : cover;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  /**
   * liveStartTime, liveEndTime and liveCountTime are independent longs. Nothing here relates them,
   * so the count value is not computed from the start and end times.
   */
  public long getLiveStartTime() {
    return liveStartTime;
  }

  public void setLiveStartTime(long liveStartTime) {
    this.liveStartTime = liveStartTime;
  }

  public long getLiveEndTime() {
    return liveEndTime;
  }

  public void setLiveEndTime(long liveEndTime) {
    this.liveEndTime = liveEndTime;
  }

  public long getLiveCountTime() {
    return liveCountTime;
  }

  public void setLiveCountTime(long liveCountTime) {
    this.liveCountTime = liveCountTime;
  }

  public String getTheme() {
    return theme == null ? "" : theme;
  }

  public void setTheme(String theme) {
    this.theme = theme;
  }

  /**
   * Per its note, screen uses "1" for portrait and "2" for landscape. That is the reverse of
   * JoinLiveBean's orientation note, so the same code means opposite layouts in the two classes.
   */
  public String getScreen() {
    return screen == null ? "" : screen;
  }

  public void setScreen(String screen) {
    this.screen = screen;
  }

  public String getDescribes() {
    return describes == null ? "" : describes;
  }

  public void setDescribes(String describes) {
    this.describes = describes;
  }

  public boolean isBeginCountDown() {
    return isBeginCountDown;
  }

  public void setBeginCountDown(boolean beginCountDown) {
    isBeginCountDown = beginCountDown;
  }

  /**
   * schedule_status holds the text codes listed in its field note. An unset value comes back as ""
   * and so matches none of them.
   */
  public String getSchedule_status() {
    return schedule_status == null ? "" : schedule_status;
  }

  public void setSchedule_status(String schedule_status) {
    this.schedule_status = schedule_status;
  }

  public boolean isImportantActivity() {
    return isImportantActivity;
  }

  public void setImportantActivity(boolean importantActivity) {
    isImportantActivity = importantActivity;
  }

  public LiveUniteActivityBean getLiveUniteActivity() {
    return liveUniteActivity;
  }

  public void setLiveUniteActivity(LiveUniteActivityBean liveUniteActivity) {
    this.liveUniteActivity = liveUniteActivity;
  }

  /**
   * lmStatus reads 0 until set, and this class gives its values no meaning.
   */
  public int getLmStatus() {
    return lmStatus;
  }

  public void setLmStatus(int lmStatus) {
    this.lmStatus = lmStatus;
  }

  /**
   * praiseNum and visitorNum are held as text. They come back as "" rather than 0 when unset, and
   * they need parsing before any arithmetic.
   */
  public String getPraiseNum() {
    return praiseNum == null ? "" : praiseNum;
  }

  public void setPraiseNum(String praiseNum) {
    this.praiseNum = praiseNum;
  }

  public String getVisitorNum() {
    return visitorNum == null ? "" : visitorNum;
  }

  public void setVisitorNum(String visitorNum) {
    this.visitorNum = visitorNum;
  }

  public String getTime() {
    return time == null ? "" : time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public SbgShareInfo getShareInfo() {
    return shareInfo;
  }

  public void setShareInfo(SbgShareInfo shareInfo) {
    this.shareInfo = shareInfo;
  }

  private String suppId;

  private String suppLogo;//供应商 logo

  private String shopName;//供应商 名称

  private String cover;

  private long liveStartTime;

  private long liveEndTime;

  private long liveCountTime;

  private String theme;

  private String screen;//1: 竖屏2：横屏

  private String describes;

  private boolean isBeginCountDown;
  private String schedule_status;//1：进行中2:未开始3：已结束

  private LiveUniteActivityBean liveUniteActivity;

  private int lmStatus;

  private String praiseNum;

  private String visitorNum;

  private String time;

  private SbgShareInfo shareInfo;

  /**
   * Returns "" when no playback address was set, so a single isEmpty check tells whether one
   * exists.
   */
  public String getPlaybackUrl() {
    return playbackUrl == null ? "" : playbackUrl;
  }

  public void setPlaybackUrl(String playbackUrl) {
    this.playbackUrl = playbackUrl;
  }

  private String playbackUrl;

  public boolean isHasluckDraw() {
    return hasluckDraw;
  }

  public void setHasluckDraw(boolean hasluckDraw) {
    this.hasluckDraw = hasluckDraw;
  }

  private boolean hasluckDraw;
}
