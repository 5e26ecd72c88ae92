/*
 * Holds shared string keys and an event enum. It also holds a direction enum whose constants each
 * carry a fixed integer code, and static app id and secret fields for two sign-in providers.
 */
package com.ixvatro.video.shopping.manager.constant;

public class FlagConstant {

    public static final String REQUEST_TAG = "请求";
    public static final String REG_ID = "REG_ID";
    public static final String CACHE_TOKEN = "CACHE_TOKEN";
    public static final String CACHE_USER_ID = "CACHE_USER_ID";
    public static final String CACHE_VIDEO = "CACHE_VIDEO";
    public static final String CACHE_PHOTO = "CACHE_PHOTO";
    public enum EVENT {
        EVENT_JUMP_URL,
    }
    /**
     * Each constant stores its integer code in the constructor, and callers read it through
     * getCommand. The codes start at 4, so they differ from ordinal(), which starts at 0.
     */
    public enum EZPTZCommandNEW {

        EZPTZCommandLEFTUP(4),
        EZPTZCommandLEFTDOWN(5),
        EZPTZCommandRIGHTUP(6),
        EZPTZCommandRIGHTDOWN(7), ;
        private int command;

        EZPTZCommandNEW(int command) {
            this.command = command;
        }

        public int getCommand() {
            return command;
        }
    }

    /**
     * These four fields are not final, unlike the keys above, so any code can reassign them at
     * runtime.
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    public static String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";
}
