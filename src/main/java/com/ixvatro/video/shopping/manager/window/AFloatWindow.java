/*
 * Turns each public IFloatWindow call into one package-private abstract hook, so a subclass
 * supplies all the behaviour. The constructor stores the context and the parameter object.
 * floatParam hands the parameter back unchanged, while getContext and setContext go through the
 * hooks rather than the stored mContext field.
 */
package com.ixvatro.video.shopping.manager.window;

import android.content.Context;

import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpListResult;

public abstract class AFloatWindow implements IFloatWindow {

    protected IFloatWindowParam param;
    protected Context mContext;

    public AFloatWindow(Context context, IFloatWindowParam param) {
        this.mContext = context;
        this.param = param;
    }

    @Override
    public void intFloatWindow() {
        initWindow();
    }

    /**
     * Package-private, so only subclasses in this package can implement the hooks; FloatWindow
     * builds its view here.
     */
    abstract void initWindow();


    @Override
    public void gone() {
        windowGone();
    }

    @Override
    public void windowBackstageGone() {
        backStageGone();
    }

    @Override
    public void setBackGround(int id) {
        windowSetBackGround(id);
    }

    @Override
    public void setBackGroundJoinResource(int id) {
        windowSetJoinBackGround(id);
    }

    @Override
    public void windowDesoty() {
        desotyWindow();
    }

    @Override
    public void windowOnClick(UserLineUpListResult userLineUpListResult) {
        windowClick(userLineUpListResult);
    }

    @Override
    public void isVisibleFloatWindow() {
        visibleFloatWindow();
    }

    @Override
    public void setContext(Context context) {
        setmContext(context);
    }

    /**
     * Reads through getmContext, so the answer is whatever the subclass keeps, which may not be
     * the mContext set in the constructor.
     */
    @Override
    public Context getContext() {
        return getmContext();
    }

    @Override
    public IFloatWindowParam floatParam() {
        return param;
    }

    @Override
    public void visible() {
        windowVisbile();
    }

    abstract void windowGone();

    abstract void desotyWindow();

    abstract void windowVisbile();

    abstract void backStageGone();

    abstract void windowSetBackGround(int id);

    abstract void windowSetJoinBackGround(int id);

    abstract void windowClick(UserLineUpListResult userLineUpListResult);

    abstract void visibleFloatWindow();

    abstract void setmContext(Context context);

    abstract Context getmContext();
}
