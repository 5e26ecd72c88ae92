/*
 * Shows a text message in a dialog whose width depends on screen orientation. The constructor only
 * stores the activity and the text. onCreate inflates the layout, binds the text view through
 * ButterKnife, sets the content size and then fills in the message, so tvNoticeMsg stays null
 * until the dialog has been created.
 */
package com.ixvatro.video.shopping.module.my.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;

public class GeneralNoticeDialog extends Dialog {
    private View rootview;
    private String message = "";
    private Activity context;
    @BindView(R.id.tv_notice_msg)
    TextView tvNoticeMsg;

    public GeneralNoticeDialog(Activity activity, String message) {
        super(activity, R.style.LoginDialogCentre);
        this.context = activity;
        this.message = message;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent, so its root layout params are dropped and the
        // params given to setContentView below decide the width.
        rootview = getLayoutInflater().inflate(R.layout.layout_general_notice, null);
        ButterKnife.bind(this, rootview);
        LinearLayout .LayoutParams params;

        Display d = context.getWindowManager().getDefaultDisplay();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHight = ScreenUtils.getSceenHeight(context);
        // Landscape means width strictly greater than height. A 1080x1920 screen therefore counts
        // as portrait, and d.getWidth() of 1080 gives 0.7 * 1080 = 756 px. A square screen also
        // takes the 0.7 branch.
        if (screenWidth > screenHight){
            params  = new LinearLayout.LayoutParams(
                    (int) (d.getWidth() * 0.3), LinearLayout.LayoutParams.WRAP_CONTENT);
        }else {
            params  = new LinearLayout.LayoutParams(
                    (int) (d.getWidth() * 0.7), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        setContentView(rootview, params);
        tvNoticeMsg.setText(message);
    }
}
