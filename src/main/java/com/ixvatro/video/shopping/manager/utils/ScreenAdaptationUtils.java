/*
 * Scales a value to the screen through a ratio that is computed on first use and cached in a
 * shared instance.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;

public class ScreenAdaptationUtils {

    private double radio = 0.;

    private volatile static ScreenAdaptationUtils instance;

    public static ScreenAdaptationUtils getInstance(){
        if (instance == null){
            synchronized (ScreenAdaptationUtils.class){
                if (instance == null){
                    instance = new ScreenAdaptationUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The ratio is the shorter screen side divided by ScreenUtils.dp2px(context, 375). For
     * example, 1080 over 1125 gives 0.96, so 100 returns 96, and intValue drops any fraction.
     */
    public int setValue(Context context,int value){
        if (radio == 0.){
            double width = ScreenUtils.getScreenWidth(context) > ScreenUtils.getScreenHeight(context)?ScreenUtils.getScreenHeight(context):ScreenUtils.getScreenWidth(context);
            width = width / ScreenUtils.dp2px(context,375);
            radio = width;
        }
        double result = value * radio;
        Double v = new Double(result);
        return v.intValue();
    }
}
