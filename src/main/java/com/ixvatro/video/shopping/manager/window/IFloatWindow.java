/*
 * Contract that FloatWindowController drives for a floating overlay; in FloatWindow, the other
 * calls do nothing until intFloatWindow has built the view.
 */
package com.ixvatro.video.shopping.manager.window;

import android.content.Context;

import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpListResult;

public interface IFloatWindow {

    void intFloatWindow();

    void gone();

    void visible();

    void windowBackstageGone();

    void setBackGround(int id);

    void setBackGroundJoinResource(int id);


    void windowDesoty();


    void windowOnClick(UserLineUpListResult userLineUpListResult);


    void isVisibleFloatWindow();


     void setContext(Context context);


     Context getContext();

    IFloatWindowParam floatParam();
}
