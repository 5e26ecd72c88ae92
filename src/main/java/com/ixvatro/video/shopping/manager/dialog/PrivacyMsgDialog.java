/*
 * Shows a title and a body text in a cancelable dialog that sits at the top of the screen; callers
 * fill in both texts through setText.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;

public class PrivacyMsgDialog extends Dialog {
    public static String TAG = "PrivacyMsgDialog";
    private View rootview;
    private Activity context;

    public PrivacyMsgDialog(Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
    }

    @BindView(R.id.tv_privacy_title)
    TextView tv_privacy_title;
    @BindView(R.id.tv_privacy_sm)
    TextView tv_privacy_sm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.dialog_privacy, null);     //指定布局
        ButterKnife.bind(this, rootview);
        // Content is set before the window attributes are changed. The width is applied to the
        // window itself, at 80 percent of the display, e.g. 1080 px gives 864 px.
        setContentView(rootview);
        //获取当前Activity所在的屏幕
        Display d = context.getWindowManager().getDefaultDisplay();
        //获取窗体
        Window window = getWindow();
        //设置dialog的位置在顶部
        window.setGravity(Gravity.TOP);
        //获得窗体的属性
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口的宽度为屏幕宽度的80%
        lp.width = (int) (d.getWidth() * 0.8);
        //设置窗口的高度自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗口
        window.setAttributes(lp);
        setCancelable(true);

    }

    /**
     * Call this only after the dialog has been shown or created, because the text views are bound
     * in onCreate and are null before that.
     */
    public void setText(String title, String sm) {
        tv_privacy_title.setText(title);
        tv_privacy_sm.setText(sm);
    }

}
