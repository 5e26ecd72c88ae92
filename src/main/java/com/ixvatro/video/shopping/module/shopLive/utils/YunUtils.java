/*
 * Drives the pan-tilt-zoom camera shown in the live-shopping screen and keeps the screen's product
 * markers in step with where the camera points. Joystick directions become start and stop commands
 * posted through MyHttpUtils, and the camera's status is read by an HTTP GET whose XML body is
 * parsed into an AbsoluteHighResult. That result is cached and used to project each anchor point's
 * pan and tilt into view pixels for the activity's overlay. Relative and absolute moves are sent
 * as XML PUTs. A stop that succeeds re-reads the status at once, and a relative move that succeeds
 * re-reads it after two seconds. publicDirections and publicSpeed hold the last command sent, and
 * the activity's isTouch flag gates whether start commands go out.
 */
package com.ixvatro.video.shopping.module.shopLive.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.httpconnection.HttpUrlConnectionUtil;
import com.ixvatro.video.shopping.manager.http.httpconnection.OnHttpUtilListener;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.weight.RockerView;
import com.ixvatro.video.shopping.module.addAddress.entity.AddressListResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.AbsoluteHighResult;
import com.ixvatro.video.shopping.module.shopLive.entity.DrawImageList;
import com.ixvatro.video.shopping.module.shopLive.entity.DrawImg;
import com.hdl.myhttputils.MyHttpUtils;
import com.hdl.myhttputils.bean.CommCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YunUtils {

    private static final String TAG = "YunUtils";
    /**
     * Every call that dereferences mActivity requires the constructor's context to be a
     * ShopLiveActivity; for any other context mActivity stays null.
     */
    private Context mContext;
    private ShopLiveActivity mActivity;
    private float unusedFloatZ;
    private float unusedFloatP;
    private float unusedFloatT;
    /**
     * Last camera status parsed by getPtz or getChallengePTZ; null until one of them succeeds.
     */
    private AbsoluteHighResult currentCenterPtz;

    public YunUtils(Context context){
        if(context instanceof ShopLiveActivity ){
            mActivity = (ShopLiveActivity) context;
        }
        mContext = context;
    }
    /**
     * Zoom bucket read by getSpeed; starts at 0.
     */
    private int mZoom = 0;
    /**
     * Direction code of the last start command, or -1 when no movement is active; reset by
     * stopYuntai.
     */
    public int publicDirections = -1;
    /**
     * Speed of the last start command, or -1 when no movement is active; compared together with
     * publicDirections to suppress repeat starts.
     */
    public int publicSpeed = -1;
    /**
     * Speed sent with every start command; 0 until the first distance-level event sets it to 1.
     */
    public int publicYunTaiLevels;
    /**
     * Wires a RockerView so each of its eight directions starts camera movement and returning to
     * center stops it.
     */
    public void yunControll(RockerView mRockerView) {
        mRockerView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void onStart() {
            }
            @Override
            public void direction(RockerView.Direction direction) {
                //中央
                if (direction == RockerView.Direction.DIRECTION_CENTER) {
                    // Center means the stick was released, so movement stops instead of starting.
                    stopYuntai();
                    //下
                } else if (direction == RockerView.Direction.DIRECTION_DOWN) {
                    // Direction codes follow the table in yuntaiStart: 0 up, 1 down, 2 left, 3
                    // right, 4 up-left, 5 down-left, 6 up-right, 7 down-right.
                    yuntaiStart(1, publicYunTaiLevels);
                    //左
                } else if (direction == RockerView.Direction.DIRECTION_LEFT) {
                    yuntaiStart(2, publicYunTaiLevels);
                    //上
                } else if (direction == RockerView.Direction.DIRECTION_UP) {
                    yuntaiStart(0, publicYunTaiLevels);
                    //右
                } else if (direction == RockerView.Direction.DIRECTION_RIGHT) {
                    yuntaiStart(3, publicYunTaiLevels);
                } else if (direction == RockerView.Direction.DIRECTION_DOWN_LEFT) {
                    yuntaiStart(5, publicYunTaiLevels);
                } else if (direction == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
                    yuntaiStart(7, publicYunTaiLevels);
                } else if (direction == RockerView.Direction.DIRECTION_UP_LEFT) {
                    yuntaiStart(4, publicYunTaiLevels);
                } else if (direction == RockerView.Direction.DIRECTION_UP_RIGHT) {
                    yuntaiStart(6, publicYunTaiLevels);
                }
            }

            @Override
            public void onFinish() {
            }
        });

        mRockerView.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void angle(double angle) {

            }

            @Override
            public void onFinish() {

            }
        });

        mRockerView.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                Log.e("wth"+"level", "onDistanceLevel: "+level);
                // Both the 0–7 and 8–9 ranges set speed 1; any other level leaves the current
                // value.
                if (level >= 0 && level <= 7) {
                    publicYunTaiLevels = 1;
                } else if (level > 7 && level <= 9) {
                    publicYunTaiLevels = 1;
                }
            }
        });
    }

    public void stopYuntai() {
        // Clearing isTouch first makes yuntaiStart ignore further joystick events, and it makes a
        // start whose response is still pending issue another stop when it succeeds.
        mActivity.isTouch = false;
        yuntaiStop(0);
        // Resetting to -1 lets the next joystick direction be sent even if it matches the previous
        // one.
        publicDirections = -1;
        publicSpeed = -1;
    }

    /**
     * Recursively subtracts 10, 20, 30 and so on from level until it is no longer positive, then
     * returns the next multiple of ten: getNumber(0, 25) goes 25→15→-5 and returns 30, and
     * getNumber(0, 0) returns 20.
     */
    private int getNumber(int i, int level) {
        level -= (++i) * 10;
        if (level > 0) {
            return getNumber(i, level);
        } else {
            i += 1;
            return i * 10;
        }
    }
    /**
     * Maps mZoom to a speed: zoom 10–14 gives 50 for level 1 and 80 otherwise, zoom 15–149 gives
     * 100, and anything else gives 30.
     */
    private int getSpeed(int level) {
        int speed = 0;
        if (mZoom >= 10&&mZoom <15) {
            Log.e("levelwth", "getSpeed: " + level);
            if (level == 1) {
                speed = 50;
            } else {
                speed = 80;
            }
        } else if (mZoom >= 15&&mZoom < 150) {
            speed = 100;
        } else {
            speed = 30;
        }
        return speed;
    }

    public void delayedPtz() {
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one; after 2000 ms the status is read again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("wth1getPtz", "delayedPtz: ");
                getPtz(true);
            }
        }, 2000);
    }
    public AbsoluteHighResult getCurrentCenterPtz(){
        return currentCenterPtz;
    }
    /**
     * Reads the camera status, caches it, and redraws the product markers that fall inside the
     * view.
     */
    public void getPtz(boolean isMsg) {
        HttpUrlConnectionUtil.getInstance().get(mContext, new OnHttpUtilListener() {
            @Override
            public void onSuccess(String data) {
                Log.e("onSuccessStatus", "onSuccess: " + data);
                // An empty body leaves the cached status and the overlay unchanged.
                if(TextUtils.isEmpty(data)){
                    return;
                }
                AbsoluteHighResult absoluteHighResult = (AbsoluteHighResult) HttpUrlConnectionUtil.xmlstream(AbsoluteHighResult.class, data);
                if(absoluteHighResult!=null){
                    currentCenterPtz = absoluteHighResult;
                    Log.e("onSuccessStatus1", "onSuccess: " + currentCenterPtz.getAbsoluteHigh().getAbsoluteZoom());
                    // The cache is updated before this check, so in pattern 1 or while the stick
                    // is held the status is kept but the markers are not redrawn.
                    if (mActivity.defaultPattern == 1 || mActivity.isTouch) {
                        return;
                    }
                    mActivity.drawbleUtils.removeAllDrawCircle();
                    // Elevation at or above 900 switches to a preset chosen by the activity's
                    // result index instead of drawing markers.
                    if (absoluteHighResult.getAbsoluteHigh().getElevation() >= 900) {
                        mActivity.setProckPreset(mActivity.publicShopLiveParam.getResultIndex());
                        return;
                    }
                    // Projects pan/tilt angles to pixel positions in the camera view, given the
                    // view size and the camera's current elevation, azimuth and zoom.
                    TransPT2XY position2XY = new TransPT2XY(mActivity.mCameraPlay.getWidth(), mActivity.mCameraPlay.getHeight(),
                            absoluteHighResult.getAbsoluteHigh().getElevation(),
                            absoluteHighResult.getAbsoluteHigh().getAzimuth(),
                            absoluteHighResult.getAbsoluteHigh().getAbsoluteZoom());
                    List<DrawImageList> mDrawImageLists = new ArrayList();
                    List<DrawImg> anchorPointList = mActivity.publicShopLiveResult.getAnchorPointList();
                    float[][] resultPT = new float[anchorPointList.size()][];
                    for (int i = 0; i < anchorPointList.size(); i++) {
                        resultPT[i] = position2XY.trans(anchorPointList.get(i).getPan(), anchorPointList.get(i).getTilt());
                        //过滤不在屏幕里的获取不到值的数据
                        if (resultPT[i][0] < 0 || resultPT[i][1] < 0) continue;
                        DrawImageList drawImageList = new DrawImageList();
                        drawImageList.setPan(resultPT[i][0]);
                        drawImageList.setTilt(resultPT[i][1]);
                        drawImageList.setZoom(anchorPointList.get(i).getZoom());
                        drawImageList.setId(anchorPointList.get(i).getId());
                        drawImageList.setDeviceSerial(anchorPointList.get(i).getDeviceSerial());
                        drawImageList.setGoodsId(anchorPointList.get(i).getGoodsId());
                        drawImageList.setShopId(anchorPointList.get(i).getShopId());
                        mDrawImageLists.add(drawImageList);
                    }
                    // Posting defers the overlay update to the Looper of the thread that runs this
                    // callback.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.drawbleUtils.setImageXyList(mDrawImageLists);
                        }
                    });
                }
            }

            @Override
            public void onError(Exception e) {

            }
        }, App.getApplication().getToken(), mActivity.getNewDevices(), RequestConstant.YINGSHI_HOST + "/api/hikvision/ISAPI/PTZCtrl/channels/1/status");
    }

    /**
     * Turns a tap at view pixel (x, y) into a relative move after reading the current zoom from
     * the status endpoint.
     */
    public void move2XY(float x, float y) {
        HttpUrlConnectionUtil.getInstance().get(mContext, new OnHttpUtilListener() {
            @Override
            public void onSuccess(String data) {
                Log.e("move2XY", "onSuccess: " + data);
                AbsoluteHighResult videoXYZParam = (AbsoluteHighResult) HttpUrlConnectionUtil.xmlstream(AbsoluteHighResult.class, data);
                if (videoXYZParam != null) {
                    // Both axes are scaled to 0–255, with y flipped so the top edge gives 255: in
                    // a 1000x500 view a tap at (250, 125) gives pTz = round(0.75*255) = 191 and pX
                    // = round(0.25*255) = 64.
                    int pTz = Math.round((1f - y / mActivity.mCameraPlay.getHeight()) * 255f);
                    int pX = Math.round(x / mActivity.mCameraPlay.getWidth() * 255f);
                    int pZ = 0;
                    Log.d("getAbsoluteZoom", "onSuccess: " + videoXYZParam.getAbsoluteHigh().getAbsoluteZoom());
                    // The zoom step is the gap between the stream's target zoom and the current
                    // zoom divided by 4.5: a target of 40 against a current 25 gives round(3.33) =
                    // 3.
                    pZ = (int) Math.round((mActivity.publicShopLiveResult.getVideoZoom() - videoXYZParam.getAbsoluteHigh().getAbsoluteZoom())/4.5);
                    // Results of 3 or 4 are raised to 5, so the example above sends 5.
                    if(pZ == 3 || pZ==4){
                        pZ = 5;
                    }
                    Log.e("move2XY", "move2XY: " + pTz + "/" + pX + "/" + pZ);
                    yuntaiXMLRelative(pTz, pX, pZ);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        }, App.getApplication().getToken(), mActivity.getNewDevices(), RequestConstant.YINGSHI_HOST + "/api/hikvision/ISAPI/PTZCtrl/channels/1/status");
    }

    /***
     * 挑战答题中马上获取一次坐标点
     */
    public void getChallengePTZ() {
        HttpUrlConnectionUtil.getInstance().get(mContext, new OnHttpUtilListener() {
            @Override
            public void onSuccess(String data) {
                Log.e("onSuccessStatus", "onSuccess: " + data);
                // The request counts as failed when the body is empty or contains a ResponseStatus
                // marker after its first character; the user is told to retry and nothing is
                // cached.
                if (TextUtils.isEmpty(data)||data.indexOf("ResponseStatus")>0) {
                    ToastUtils.showToast(mActivity,"商品坐标点获取失败，请重试");
                    return;
                }
                AbsoluteHighResult absoluteHighResult = (AbsoluteHighResult) HttpUrlConnectionUtil.xmlstream(AbsoluteHighResult.class, data);
                if(absoluteHighResult!=null){
                    // Unlike getPtz, this always hands the position to the activity, whatever the
                    // touch state or pattern.
                    currentCenterPtz = absoluteHighResult;
                    //通知游戏页面，当前坐标点
                    mActivity.saveGamePtz(absoluteHighResult.getAbsoluteHigh().getElevation(),
                            absoluteHighResult.getAbsoluteHigh().getAzimuth(),
                            absoluteHighResult.getAbsoluteHigh().getAbsoluteZoom());
                }
            }

            @Override
            public void onError(Exception e) {

            }
        }, App.getApplication().getToken(), mActivity.getNewDevices(), RequestConstant.YINGSHI_HOST + "/api/hikvision/ISAPI/PTZCtrl/channels/1/status");
    }

    //相对位置
    public void yuntaiXMLRelative(int positionX, int positionY, int relativeZoom) {
        Map<String, Integer> strs = new HashMap<>();
        strs.put("positionX", positionX);
        strs.put("positionY", positionY);
        strs.put("relativeZoom", relativeZoom);
        // The map is sent as children of a Relative element under PTZData to the relative-move
        // path.
        HttpUrlConnectionUtil.getInstance().put(mContext, new OnHttpUtilListener() {
            @Override
            public void onSuccess(String data) {
                Log.e("yuntaiXMLRelative", "onSuccess: " + data);
                // The camera is still moving when the PUT returns, so the markers are refreshed
                // two seconds later through delayedPtz.
                delayedPtz();
            }

            @Override
            public void onError(Exception e) {

            }
        }, App.getApplication().getToken(), mActivity.getNewDevices(), RequestConstant.YINGSHI_HOST + "/api/hikvision/ISAPI/PTZCtrl/channels/1/relative", "PTZData", "Relative", strs);
    }

    //相对位置
    public void yuntaiXMLRelativeMove(int positionX, int positionY, int relativeZoom) {
        Map<String, Integer> strs = new HashMap<>();
        strs.put("positionX", positionX);
        strs.put("positionY", positionY);
        strs.put("relativeZoom", relativeZoom);
        HttpUrlConnectionUtil.getInstance().put(mContext, new OnHttpUtilListener() {
            @Override
            public void onSuccess(String data) {
                Log.e("yuntaiXMLRelative", "onSuccess: " + data);
            }

            @Override
            public void onError(Exception e) {

            }
        }, App.getApplication().getToken(), mActivity.getNewDevices(), RequestConstant.YINGSHI_HOST + "/api/hikvision/ISAPI/PTZCtrl/channels/1/relative", "PTZData", "Relative", strs);
    }

    //一体随动绝对位置
    public void yuntaiXMLAbsolute(int pTz, int pX, int pZ) {
        Map<String, Integer> strs = new HashMap<>();
        strs.put("elevation", pTz);
        strs.put("azimuth", pX);
        strs.put("absoluteZoom", pZ);
        HttpUrlConnectionUtil.getInstance().put(mContext, new OnHttpUtilListener() {
            @Override
            public void onSuccess(String data) {
                Log.e(TAG, "onSuccess: " + data);
            }

            @Override
            public void onError(Exception e) {

            }
        }, App.getApplication().getToken(), mActivity.getNewDevices(), RequestConstant.YINGSHI_HOST + "/api/hikvision/ISAPI/PTZCtrl/channels/1/absolute", "PTZData", "AbsoluteHigh", strs);
    }

    /**
     * 云台控制开始
     */
    public void yuntaiStart(int direction, int level) {
        // Starts continuous movement in direction at speed level, once per change of direction or
        // speed.
        Log.e(TAG, "yuntaiStart: " + direction);
        // Nothing is sent without permission, without a good video connection, or when the stick
        // is no longer held.
        if (!mActivity.isJurisdiction(true)|| !mActivity.isVideoNetWorkGood())
            return;
        if(!mActivity.isTouch){
            return;
        }
        // A repeat of the command already running is dropped, so holding one direction sends a
        // single start.
        if (publicDirections == direction && publicSpeed == level) {
            return;
        }
        if (publicDirections != direction) {
            publicDirections = direction;
        }
        if (publicSpeed != level) {
            publicSpeed = level;
        }
        // The info panel and markers are hidden because their positions go stale once the camera
        // moves.
        mActivity.llLandShoppingInfo.setVisibility(View.GONE);
        mActivity.drawbleUtils.removeAllDrawCircle();
        /*
         * 开始云台控制
         *
         * accessToken  授权令牌
         * deviceSerial 设备序列号
         * channelNo    通道号
         * direction    控制命令:0-上，1-下，2-左，3-右，4-左上， 5-左下，6-右上，7-右下
         * speed        云台速度
         */
        // 准备参数
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", App.getApplication().getToken());
        map.put("deviceSerial", mActivity.getNewDevices());
        map.put("channelNo", mActivity.getNewChannelNo());
        map.put("direction", direction);
        map.put("speed", level);

        MyHttpUtils.build()
                .url(RequestConstant.YINGSHI_HOST + RequestConstant.YUNTAI_START)
                .addParams(map)
                .setJavaBean(AddressListResult.class)
                .onExecuteByPost(new CommCallback<AddressListResult>() {
                    @Override
                    public void onSucceed(AddressListResult result) {
                        Log.e("onSucceed", "onSucceed: " + mActivity.isTouch);
                        // If the stick was released while this request was pending, the release
                        // may have been handled before the device began moving, so a stop is sent
                        // again.
                        if(!mActivity.isTouch){
                            stopYuntai();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                });
    }

    /**
     * 云台控制结束
     */
    public void yuntaiStop(int direction) {
        // Only the permission check applies here, so a stop goes out even when the network check
        // would block a start.
        if (!mActivity.isJurisdiction(true)) {
            return;
        }
        /*
         * 停止云台控制
         *
         * accessToken  授权令牌
         * deviceSerial 设备序列号
         * channelNo    通道号
         * direction    控制命令
         */
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", App.getApplication().getToken());
        map.put("deviceSerial", mActivity.getNewDevices());
        map.put("channelNo", mActivity.getNewChannelNo());
        map.put("direction", String.valueOf(direction));

        MyHttpUtils.build()
                .url(RequestConstant.YINGSHI_HOST + RequestConstant.YUNTAI_STOP)
                .addParams(map)
                .setJavaBean(AddressListResult.class)
                .onExecuteByPost(new CommCallback<AddressListResult>() {
                    @Override
                    public void onSucceed(AddressListResult result) {
                        mActivity.llLandShoppingInfo.setVisibility(View.GONE);
                        // Once the camera has stopped, the status is read so the markers are
                        // redrawn for the new position.
                        getPtz(true);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                });
    }
}
