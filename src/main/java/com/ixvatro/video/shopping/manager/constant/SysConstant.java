/*
 * Process-wide static fields describing the package, channel, version, device and screen metrics.
 * Apart from PACKAGE_NAME and DEBUG, they start unset (null or zero) until something assigns them.
 */
package com.ixvatro.video.shopping.manager.constant;

public class SysConstant {

    /**
     * 包名
     */
    public static String PACKAGE_NAME = "com.ixvatro.video.shopping";

    /**
     * This is a static final boolean constant, so checks on it are resolved at compile time.
     */
    public static final boolean DEBUG = true;
    /**
     * 渠道的标志
     */
    public static String CHANNEL;
    /**
     * app 版本名称
     */
    public static String VERSION_NAME;
    /**
     * app 版本号
     */
    public static int VERSION_CODE;
    /**
     * 设备mac
     */
    public static String MAC_ADDRESS;
    /**
     * 设备唯一id
     */
    public static String DEVICEID;
    /**
     * 屏幕分辨率的宽
     */
    public static int SCREENWIDTH;
    /**
     * 屏幕分辨率的高
     */
    public static int SCREENHEIGHT;
    /**
     * 屏幕密度
     */
    public static float SCREENDENSITY;
    /**
     * 屏幕DPI密度
     */
    public static float SCREENDENSITYDPI;
    /**
     * 缩放后密度
     */
    public static float SCREENSCALEDDENSIT;

}
