/*
 * Centered loading dialog showing a local image. Subclasses must implement cancle, which runs when
 * the back button is pressed, just before the dialog dismisses. Both constructors build the same
 * window and differ only in how the back key is handled.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;

/**
 *loading加载框
 */
public abstract class LoadingDialogManager extends Dialog {


    /**
     * Filled by ButterKnife.bind in each constructor, after setContentView has inflated
     * status_loading.
     */
    @BindView(R.id.loading_img)
    ImageView loading_img;

    public LoadingDialogManager(Context context) {
        super(context, R.style.Loading);
        setContentView(R.layout.status_loading);
        ButterKnife.bind(this);
        // The image is loaded only after binding, because loading_img is null before it.
        GlideUtils.loadLocalTranscImage(context, R.mipmap.icon_refresheader, loading_img);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCancelable(true);
        // Returning true for the back key consumes it in the key listener, so with this
        // constructor the back key never reaches onBackPressed, even though the dialog is
        // cancelable.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return (keyCode == KeyEvent.KEYCODE_BACK);// 拦截返回事件 ，屏蔽所有返回事件
            }
        });

    }

    /**
     * @param context
     * @param cancelable  是否可取消
     */
    public LoadingDialogManager( Context context,boolean cancelable) {
        super(context, R.style.Loading);
        setContentView(R.layout.status_loading);
        ButterKnife.bind(this);
        GlideUtils.loadLocalTranscImage(context, R.mipmap.icon_refresheader, loading_img);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCancelable(cancelable);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // When cancelable is false the back key is consumed. When it is true the listener
                // returns false and the key falls through to onBackPressed, which calls cancle and
                // then dismisses.
                return (keyCode == KeyEvent.KEYCODE_BACK) && !cancelable;// 不可取消时拦截返回事件
            }
        });

    }

    @Override
    public void onBackPressed() {//这是按返回键时触发的
        // cancle runs before dismiss.
        cancle();
        dismiss();
    }
    
    public abstract void cancle();
}
