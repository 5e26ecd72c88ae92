/*
 * Shows a dialog at 80% of the display width that closes itself three seconds after creation if it
 * is still showing. Its one clickable area dismisses it and posts a "loginSuccessGoMy" event on
 * the default EventBus, which subscribers can react to.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;

import org.greenrobot.eventbus.EventBus;

public class DismissLoginDialog extends Dialog {
    private Activity context;
    private View rootview;
    public static String TAG = "ShopLiveLineUpDialog";

    public DismissLoginDialog(Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.dialog_dismiss_old_login, null);
        ButterKnife.bind(this, rootview);
        Display display = context.getWindowManager().getDefaultDisplay();
        // For example, a display 1080 pixels wide gives (int)(1080 * 0.8) = 864.
        int width = (int) (display.getWidth() * 0.8); //设置宽度  
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(rootview, params);
        // 3秒后自动关闭
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timer is scheduled in onCreate, so it counts from the first show. The check
                // skips dismiss when the user has already closed the dialog.
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 3000);
    }

    @OnClick(R.id.rl_go_see)
    public void onViewClicked(View view) {
        // Only rl_go_see is wired to this handler, and the id check ignores any other view passed
        // in.
        if(view.getId()==R.id.rl_go_see){
            dismiss();
            //登录成功 去我的
            EventBusValue eventBusValue = new EventBusValue();
            eventBusValue.setType("loginSuccessGoMy");
            EventBus.getDefault().post(eventBusValue);
        }

    }
}
