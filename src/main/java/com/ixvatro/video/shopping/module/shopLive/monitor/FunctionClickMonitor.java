/*
 * Turns taps and gestures on the live-shop screen into listener callbacks and into camera commands
 * sent through activity.publicYunUtils. onClick matches the clicked view by identity against views
 * held in LiveInfo and calls one OnFunctionClickListener method per match. onTouch reads one
 * gesture at a time: a short still tap calls videoClick, a still press past 500 ms fires the
 * long-click listener once, and a pinch sends yuntaiStart command 8 or 9. A one-finger drag
 * becomes angles, direction codes and velocity samples that drive yuntaiStart or, on a fast
 * release, yuntaiXMLRelativeMove. The touch helpers share press state through fields that
 * ACTION_DOWN partly resets.
 */
package com.ixvatro.video.shopping.module.shopLive.monitor;

import android.graphics.Point;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.NotFickClickUtils;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;
import com.ixvatro.video.shopping.module.shopLive.entity.AbsoluteHighResult;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnFunctionClickListener;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnFunctionLongClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FunctionClickMonitor implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {

    private LiveInfo liveInfo;
    private ShopLiveActivity activity;
    private static final String TAG = "FunctionClickMonitor";

    public FunctionClickMonitor(ShopLiveActivity activity, LiveInfo info) {
        liveInfo = info;
        this.activity = activity;
    }


    private int startX;

    private double ANGLE_0 = 0.0;
    /**
     * Edges of eight 45° sectors centred on 0°, 45° and so on up to 315°; videoSlidingDirection
     * uses them, with ANGLE_0 and ANGLE_360 closing the sector that wraps around 0°.
     */
    private double ANGLE_8D_OF_0P = 22.5;
    private double ANGLE_8D_OF_1P = 67.5;
    private double ANGLE_8D_OF_2P = 112.5;
    private double ANGLE_8D_OF_3P = 157.5;
    private double ANGLE_8D_OF_4P = 202.5;
    private double ANGLE_8D_OF_5P = 247.5;
    private double ANGLE_8D_OF_6P = 292.5;
    private double ANGLE_8D_OF_7P = 337.5;
    /**
     * A drag must move more than this many pixels from the reference point p before it yields a
     * direction and a velocity sample.
     */
    private int min_width = 25;
    private int speed = 1;
    /**
     * Absolute drag speeds in pixels per second, trimmed by addVelocityTrackerList to the three
     * most recent samples.
     */
    private List<Float> velocitys = new ArrayList<>();
    /**
     * Samples added since the last reset; upMove acts only when this count is between 3 and 15.
     */
    private int moveCount = 0;
    private long mCurrentClickTime = 0;
    private long mCurrentLongClickTime = 0;
    /**
     * Time of the last pinch step that sent a zoom command; both single-finger drags and the
     * release move are held off for 200 ms after it.
     */
    private long mChangeZoomTime = 0;
    private static final long LONG_PRESS_TIME = 500;
    /**
     * A release within this many milliseconds of a long press firing skips the release move.
     */
    public static final long LONG_LONGCLICK_TIME = 2000;
    private static final long LONG_CHANGEZOOM_TIME = 200;
    int x_Down;
    int y_Down;
    /**
     * Reference point for drag direction, in view coordinates: set to the press point on
     * ACTION_DOWN and moved to the latest sample point each time a sample is taken.
     */
    Point p;
    float moveX;
    float moveY;
    private VelocityTracker mVelocityTracker;
    /**
     * Direction code of the latest sample: 0 to 3 when set by fourDirection, or 0 to 7 when
     * videoSlidingDirection has overwritten it.
     */
    private int moveDirection;
    /**
     * Finger spread at the moment the second finger touched down; every later pinch step is
     * compared with this fixed value.
     */
    private double nLenStart;
    private double nLenEnd;
    private OnFunctionClickListener onFunctionClickListener = null;
    private OnFunctionLongClickListener onFunctionLongClickListener = null;

    public void setFunctionClickListener(OnFunctionClickListener onFunctionClickListener) {
        this.onFunctionClickListener = onFunctionClickListener;
    }

    public void setFunctionLongClickListener(OnFunctionLongClickListener onFunctionLongClickListener) {
        this.onFunctionLongClickListener = onFunctionLongClickListener;
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference, so only the exact instances stored in LiveInfo match; a
        // click on any other view is ignored.
        if (v == liveInfo.mSwitch) {
            onFunctionClickListener.onSwitchPortLaund();
        } else if (v == liveInfo.rl_region) {
            onFunctionClickListener.onRegionClick(liveInfo);
        } else if (v == liveInfo.rl_shoplive_picture) {
            //拍照
            onFunctionClickListener.onCapturePicture(liveInfo);
        } else if (v == liveInfo.rl_shoplive_quality) {
            //清晰度切换
            onFunctionClickListener.onEjectPopupWindows(liveInfo);
        } else if (v == liveInfo.rl_shoplive_videotape) {
            //录像
            onFunctionClickListener.onVideoTape(liveInfo);
        } else if (v == liveInfo.rl_shoplive_voice) {
            //喊话
            if (!NotFickClickUtils.isFastClick(R.id.rl_shoplive_voice)) {
                onFunctionClickListener.onVoiceCall(liveInfo);
            }
        } else if (v == liveInfo.img_shop_videotape) {
            //历史录像
            onFunctionClickListener.onHistoryVideoActivity();
        } else if (v == liveInfo.tv_continue_playing) {
            //继续播放
            onFunctionClickListener.onStartPlay(liveInfo);
        } else if (v == liveInfo.img_showcase) {
            //跳转橱窗
            onFunctionClickListener.onShowcase(liveInfo);
        } else if (v == liveInfo.img_shopcart) {
            //跳转购物车
            onFunctionClickListener.onShopCart();
        } else if (v == liveInfo.img_mute) {
            //静音
            onFunctionClickListener.onMuteClick(liveInfo);
        } else if (v == liveInfo.prot_surface_small) {
            //切换播放
            onFunctionClickListener.onSurfaceview();
        } else if (v == liveInfo.img_jst) {
            onFunctionClickListener.onJstClick(liveInfo);
        } else if (v == liveInfo.land_tv_btn_fllowshop) {
            //点击关注
            onFunctionClickListener.isFollow(liveInfo);
        } else if (v == liveInfo.land_shop_address) {
            //跳转实体地址
            onFunctionClickListener.goAddress(liveInfo);
        } else if (v == liveInfo.rl_shopLive_gd) {
            //跳转更多
            onFunctionClickListener.alertUtilsPopup();
        } else if (v == liveInfo.img_ycd) {
            onFunctionClickListener.yuanChanDi();
        } else if (v == liveInfo.land_share) {
            //跳转分享
            onFunctionClickListener.landShare(liveInfo);
        } else if (v == liveInfo.img_activity_hd) {
            //跳转直播活动
            onFunctionClickListener.portActivity();
        } else if (v == liveInfo.rl_activity_dismiss) {
            //隐藏直播活动页面
            onFunctionClickListener.portActivityGone();
        } else if (v == liveInfo.img_live_finish) {
            onFunctionClickListener.portLiveActivityGone();
        } else if (v == liveInfo.rl_live_activity_hd) {
            onFunctionClickListener.gotoLive();
        } else if (v == liveInfo.rl_new_shop_living) {
            onFunctionClickListener.gotoLive();
        } else if (v == liveInfo.land_video_view) {
            //全屏转小屏
            onFunctionClickListener.swichVideoProtBigVideo();
        } else if (v == liveInfo.img_shop_friends_hopping) {
            //点击好友拼团
            onFunctionClickListener.onFriendshopping(liveInfo);
        } else if (v == liveInfo.img_fenlei) {
            //点击分类
            onFunctionClickListener.onFenLei(liveInfo);
        } else if (v == liveInfo.img_product) {
            //点击全部商品
            onFunctionClickListener.onAllProduct(liveInfo);
        } else if (v == liveInfo.rl_shop_live_lingqu) {
            onFunctionClickListener.openYhqDialog();
        } else if (v == liveInfo.img_cytz) {
            //参与挑战(暂停直播)
            onFunctionClickListener.participateChallenge();
        } else if (v == liveInfo.ll_save_ptz) {
            //参与挑战
            onFunctionClickListener.participateChallengeEnter(liveInfo);
        } else if (v == liveInfo.rl_save_fd) {
            //参与挑战(暂停直播)
            onFunctionClickListener.participateChallengeBig();
        } else if (v == liveInfo.img_gz) {
            //点击参与挑战规则
            onFunctionClickListener.gameRules(liveInfo);
        } else if (v == liveInfo.img_zjgz) {
            //点击中奖规则
            onFunctionClickListener.winningRules(liveInfo);
        } else if (v == liveInfo.img_phb) {
            //点击排行榜
            onFunctionClickListener.rankingList(liveInfo);
        } else if (v == liveInfo.rl_operation_skill) {
            //点击操作技巧
            onFunctionClickListener.operationSkill(liveInfo);
        } else if (v == liveInfo.img_hyh) {
            //会员会员等级介绍
            onFunctionClickListener.onHyh(liveInfo);
        } else if (v == liveInfo.img_bm) {
            //会员等级报名
            onFunctionClickListener.onBm(liveInfo);
        } else if (v == liveInfo.finnsh_video) {
            //关闭直播或者视频
            onFunctionClickListener.onGbVideo(liveInfo);
        } else if (v == liveInfo.img_bcdz_gb) {
            //不参与挑战
            onFunctionClickListener.onGbBcdz(liveInfo);
        } else if (v == liveInfo.img_bcdz_clcik) {
            //参与挑战
            onFunctionClickListener.onClickBcdz(liveInfo);
        }
    }

    private float mCurrentInScreenX;
    private float mCurrentInScreenY;
    private float mDownInScreenX;
    private float mDownInScreenY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int pointersCount = event.getPointerCount();
        // The tracker is obtained lazily and kept from one gesture to the next; only ACTION_CANCEL
        // recycles it.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        // While the operation-skill overlay is shown, any touch only hides it and is returned
        // unconsumed, before positions or velocity are recorded.
        if (activity.publicLiveInfoPort.img_operation_skill_bg.getVisibility() == View.VISIBLE) {
            activity.publicLiveInfoPort.img_operation_skill_bg.setVisibility(View.GONE);
            return false;
        }
        mCurrentInScreenX = event.getRawX();
        mCurrentInScreenY = event.getRawY();
        mVelocityTracker.addMovement(event);
        showBigAndNarrow(pointersCount, event.getAction(), event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = (int) event.getRawX();
                x_Down = (int) event.getX();
                y_Down = (int) event.getY();
                // Arms the one-shot long press and clears the latched movement flag for the new
                // press.
                isLongClick = true;
                isMove = false;
                activity.isTouch = true;
                mDownInScreenX = event.getRawX();
                mDownInScreenY = event.getRawY();
                // Press time, measured against 500 ms both for a tap on release and for a long
                // press during moves.
                mCurrentClickTime = Calendar.getInstance().getTimeInMillis();
                p = new Point();
                p.set(x_Down, y_Down);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // While a second finger is down, the press timer restarts, which delays any long
                // press. Drag samples are also dropped so that pinch movement does not feed a
                // later fling.
                if (pointersCount > 1) {
                    mCurrentClickTime = Calendar.getInstance().getTimeInMillis();
                    moveCount = 0;
                    velocitys.clear();
                }
                // Checked only on move events, so a finger held without any move event does not
                // trigger it here. Clearing the flag makes it fire once per press, and the stored
                // time lets showBigAndNarrow skip the release move for 2000 ms.
                if (isLongClick(pointersCount, isLongClick)) {
                    mCurrentLongClickTime = Calendar.getInstance().getTimeInMillis();
                    onFunctionLongClickListener.onToastLongClick(liveInfo, x_Down, y_Down);
                    isLongClick = false;
                }

                break;
            }
            case MotionEvent.ACTION_UP: {
                // A tap is a release within 10 px of the press point and no later than 500 ms
                // after the press time.
                if (!isMoved() && (Calendar.getInstance().getTimeInMillis() - mCurrentClickTime) <= LONG_PRESS_TIME) {
                    onFunctionClickListener.videoClick(liveInfo);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture calls stopYuntai, drops all samples and releases the
                // tracker; the next touch obtains a new one.
                activity.publicYunUtils.stopYuntai();
                velocitys.clear();
                moveCount = 0;
                if (mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                break;
            }
            default:
                break;
        }
        // Every event that reaches this point is consumed, so the view's own touch handling does
        // not run for it.
        return true;
    }

    private void addVelocityTrackerList(double angle) {
        // Each sample first gets a four-way code so the matching velocity axis can be chosen: x
        // for codes 2 and 3, y for codes 0 and 1.
        moveCount++;
        fourDirection(angle);
        if (moveDirection == 3 || moveDirection == 2) {
            velocitys.add(Math.abs(mVelocityTracker.getXVelocity()));
        } else {
            velocitys.add(Math.abs(mVelocityTracker.getYVelocity()));
        }
        Log.e(TAG, "addVelocityTrackerList: " + velocitys.size());
        // Once three or more samples exist, any one at or below 500 px/s switches to the eight-way
        // code and starts a continuous move at speed 1. This can repeat on every later sample.
        if (velocitys.size() > 2) {
            for (int i = 0; i < velocitys.size(); i++) {
                if (velocitys.get(i) <= 500) {
                    videoSlidingDirection(angle);
                    activity.publicYunUtils.yuntaiStart(moveDirection, speed);
                    break;
                }
            }
        }
        // Trimming happens after the check, so at most three samples are kept afterwards, although
        // the check itself may have seen four.
        if (velocitys.size() > 3) {
            velocitys.remove(0);
        }


    }

    @Override
    public boolean onLongClick(View v) {
        // Reports the last ACTION_DOWN position in view coordinates and consumes the long click.
        onFunctionLongClickListener.onToastLongClick(liveInfo, x_Down, y_Down);
        return true;
    }

    /**
     * True for one pointer, no 25 px movement since the press, flag armed set, and at least 500
     * ms since the press timer.
     */
    private boolean isLongClick(int pointersCount, boolean armed) {
        Log.e("isLongClick", "isLongClick: " + pointersCount + "/" + (Calendar.getInstance().getTimeInMillis() - mCurrentClickTime));
        // isMovedLongClick latches isMove once the finger has left the 25 px box, so moving back
        // inside the box does not re-enable the long press.
        return pointersCount < 2 && !isMovedLongClick() && armed &&
                (Calendar.getInstance().getTimeInMillis() - mCurrentClickTime)
                        >= LONG_PRESS_TIME;
    }

    private boolean isMovedLongClick() {
        if (isMove) {
            return true;
        } else {
            // Movement is measured per axis on screen coordinates against the press point: 25 px
            // left and 20 px down still counts as not moved.
            if (Math.abs(mDownInScreenX - mCurrentInScreenX) <= 25 && Math.abs(mDownInScreenY - mCurrentInScreenY) <= 25) {
                isMove = false;
                return false;
            } else {
                isMove = true;
                return true;
            }
        }
    }

    private boolean isLongClick = false;
    private boolean isMove = false;
    private int iCounter = 0;

    private void upMove() {
        Log.e(TAG, "showBigAndNarrow: " + moveCount + "/" + moveDirection);
        AbsoluteHighResult result = activity.publicYunUtils.getCurrentCenterPtz();
        if (result != null) {
            // Only a short drag of 3 to 15 samples whose kept velocities are all above 500 px/s
            // counts as a fling here.
            if (moveCount <= 15) {
                if (moveCount > 2) {
                    for (int i = 0; i < velocitys.size(); i++) {
                        if (velocitys.get(i) <= 500) {
                            return;
                        }
                    }
                    // iCounter goes 1, 0, 1 and so on, so successive calls start from a base of
                    // 127 and 128 alternately.
                    iCounter++;
                    iCounter = iCounter % 2;
                    int vertical = 128 - iCounter;
                    int horizontal = 128 - iCounter;
                    // Example: code 0 with iCounter 1 gives horizontal 129 and vertical 127. Codes
                    // outside 0 to 3 leave both values at the base.
                    switch (moveDirection) {
                        case 0:
                            horizontal += 2;
                            break;
                        case 1:
                            horizontal -= 2;
                            break;
                        case 2:
                            vertical -= 2;
                            break;
                        case 3:
                            vertical += 2;
                            break;
                    }
                    Log.e("upMove", "upMove: " + result.getAbsoluteHigh().getAbsoluteZoom());
                    Log.e("onSuccessStatus2", "onSuccess: " + result.getAbsoluteHigh().getAbsoluteZoom());
                    activity.publicYunUtils.yuntaiXMLRelativeMove(horizontal, vertical, 0);
                }
            }
        }
    }

    //2.经过一段时间的监听,可以获取到它移动方向与大小
    private synchronized void moveVideos(MotionEvent motionEvent){

        moveX = motionEvent.getX();
        moveY = motionEvent.getY();

        // The drag is measured from p, which is no longer the press point once samples have moved
        // it.
        getRockerPositionPoint(p, new Point((int) moveX, (int) moveY));
    }



    //3.把获取到的 移动大小与方向
    private double radian2Angle(double radian) {
        // Rounds to whole degrees and maps negative values into 0 to 360: −45.3° becomes −45 and
        // then 315.
        double degrees = Math.round(radian / Math.PI * 180);
        return degrees >= 0 ? degrees : 360 + degrees;
    }


    //4.返回旋转角度与移动大小

    private void getRockerPositionPoint(Point sPoint, Point mPoint) {
        // Example: p at (100, 100) and the finger at (130, 70) gives r ≈ 42.4, x_rate ≈ 0.707 and
        // radian π/4; because y decreased the radian is negated, giving angle 315. Right is 0°,
        // down 90°, left 180° and up 270°.
        float xMove = mPoint.x - sPoint.x;
        float yMove = mPoint.y - sPoint.y;
        float r = (float) Math.sqrt(xMove * xMove + yMove * yMove);
        double x_rate = xMove / r;
        double radian = Math.acos(x_rate);
        //类似于遥控器x轴的方向
        double angle = radian2Angle(mPoint.y < sPoint.y ? -radian : radian);
        // Steps of 25 px or less are ignored without moving p, so small moves add up until they
        // pass the threshold; this also skips r = 0, where x_rate would be NaN.
        if (r > min_width) {
            mVelocityTracker.computeCurrentVelocity(1000);
            addVelocityTrackerList(angle);
        }
    }

    private void fourDirection(double angle) {
        // Moves the reference point to the current finger position so that the next sample
        // measures only new movement.
        p.set((int) moveX, (int) moveY);
        // Four 90° sectors: right [315, 45) gives 3, down [45, 135) gives 1, left [135, 225) gives
        // 2 and up [225, 315) gives 0.
        if ((ANGLE_0 <= angle && angle < ANGLE_ROTATE45_4D_OF_0P)
                || (ANGLE_ROTATE45_4D_OF_3P <= angle && angle < ANGLE_360)) {
            moveDirection = 3;
        } else if (ANGLE_ROTATE45_4D_OF_0P <= angle && angle < ANGLE_ROTATE45_4D_OF_1P) {
            moveDirection = 1;
        } else if (ANGLE_ROTATE45_4D_OF_1P <= angle && angle < ANGLE_ROTATE45_4D_OF_2P) {
            moveDirection = 2;
        } else if (ANGLE_ROTATE45_4D_OF_2P <= angle && angle < ANGLE_ROTATE45_4D_OF_3P) {
            moveDirection = 0;
        }

    }

    private static final double ANGLE_360 = 360.0;
    private static final double ANGLE_ROTATE45_4D_OF_0P = 45.0;
    private static final double ANGLE_ROTATE45_4D_OF_1P = 135.0;
    private static final double ANGLE_ROTATE45_4D_OF_2P = 225.0;
    private static final double ANGLE_ROTATE45_4D_OF_3P = 315.0;

    private void videoSlidingDirection(double angle) {
        p.set((int) moveX, (int) moveY);
        // Eight sectors on screen axes where y grows downward: 3 right, 7 down-right, 1 down, 5
        // down-left, 2 left, 4 up-left, 0 up, 6 up-right.
        if ((ANGLE_0 <= angle && angle < ANGLE_8D_OF_0P)
                || (ANGLE_8D_OF_7P <= angle && angle < ANGLE_360)) {
            Log.e("videoSlidingDirection", "videoSlidingDirection: ");
            moveDirection = 3;
        } else if (ANGLE_8D_OF_1P <= angle && angle < ANGLE_8D_OF_2P) {
            moveDirection = 1;
        } else if (ANGLE_8D_OF_0P <= angle && angle < ANGLE_8D_OF_1P) {
            moveDirection = 7;
        } else if (ANGLE_8D_OF_2P <= angle && angle < ANGLE_8D_OF_3P) {
            moveDirection = 5;
        } else if (ANGLE_8D_OF_3P <= angle && angle < ANGLE_8D_OF_4P) {
            moveDirection = 2;
        } else if (ANGLE_8D_OF_4P <= angle && angle < ANGLE_8D_OF_5P) {
            moveDirection = 4;
        } else if (ANGLE_8D_OF_5P <= angle && angle < ANGLE_8D_OF_6P) {
            moveDirection = 0;
        } else if (ANGLE_8D_OF_6P <= angle && angle < ANGLE_8D_OF_7P) {
            moveDirection = 6;
        }

    }

    private boolean isMoved() {
        // Tap threshold on screen coordinates, stricter than the 25 px used for a long press;
        // unlike isMovedLongClick, it does not latch.
        if (Math.abs(mDownInScreenX - mCurrentInScreenX) > 10 || Math.abs(mDownInScreenY - mCurrentInScreenY) > 10) {
            return true;
        } else {
            return false;
        }
    }

    //双指缩放焦距，单指滑动转动云台
    private void showBigAndNarrow(int pointersCount, int action, MotionEvent motionEvent) {

        // Masking strips the pointer index, so ACTION_POINTER_DOWN and ACTION_POINTER_UP match
        // whichever finger changed.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the moment the second finger lands records the starting spread; a third
                // finger does not reset it.
                if (pointersCount == 2) {
                    int xLen = Math.abs((int) motionEvent.getX(0) - (int) motionEvent.getX(1));
                    int yLen = Math.abs((int) motionEvent.getY(0) - (int) motionEvent.getY(1));

                    nLenStart = Math.sqrt((double) xLen * xLen + (double) yLen * yLen);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting a finger of a pinch ends the zoom.
                if (pointersCount == 2) {
                    // The count still includes the lifting finger, so a value of 2 means two
                    // fingers are becoming one.
                    activity.publicYunUtils.stopYuntai();
                }
                break;
            case MotionEvent.ACTION_UP:
            // Passing true ignores whether the long press already fired. A still press held for
            // 500 ms therefore ends without stopYuntai or upMove, and its samples are kept.
            if(!isLongClick(pointersCount,true)) {
                Log.e(TAG, "event2: ");
                activity.publicYunUtils.stopYuntai();
                // The release move waits until 200 ms have passed since the last zoom step and
                // 2000 ms since a long press fired.
                if ((Calendar.getInstance().getTimeInMillis() - mChangeZoomTime) >= LONG_CHANGEZOOM_TIME && (Calendar.getInstance().getTimeInMillis() - mCurrentLongClickTime) >= LONG_LONGCLICK_TIME) {
                    upMove();
                }
                velocitys.clear();
                moveCount = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointersCount == 2) {
                    Log.e(TAG, "event1: ");
                    int xLen = Math.abs((int) motionEvent.getX(0) - (int) motionEvent.getX(1));
                    int yLen = Math.abs((int) motionEvent.getY(0) - (int) motionEvent.getY(1));

                    nLenEnd = Math.sqrt((double) xLen * xLen + (double) yLen * yLen);
                    // Example: with a starting spread of 200 px, 230 sends 8, 170 sends 9 and 210
                    // sends nothing. nLenStart is never updated, so each step is judged against
                    // the first spread.
                    if (Math.abs(nLenEnd - nLenStart) > 25) {
                        if (nLenEnd > nLenStart) {//放大
                            activity.publicYunUtils.yuntaiStart(8, 1);
                        } else if (nLenEnd < nLenStart) {
                            activity.publicYunUtils.yuntaiStart(9, 1);
                        }
                        mChangeZoomTime = Calendar.getInstance().getTimeInMillis();
                    }

                } else if (pointersCount == 1) {
                    Log.e(TAG, "event3: ");
                    // A single finger pans only once 200 ms have passed since the last zoom step,
                    // so the finger left behind by a pinch does not turn straight into a drag.
                    if ((Calendar.getInstance().getTimeInMillis() - mChangeZoomTime) >= LONG_CHANGEZOOM_TIME) {
                        moveVideos(motionEvent);
                    }
                }
                break;
            default:
                break;
        }
    }
}
