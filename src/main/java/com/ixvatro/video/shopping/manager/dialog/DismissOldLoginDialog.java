/*
 * Shows a dialog at 80% of the display width whose single clickable image closes it and opens
 * WelfareActivity from the host Activity with a slide transition. Unlike DismissLoginDialog, it
 * has no auto-close timer.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.welfare.WelfareActivity;

public class DismissOldLoginDialog extends Dialog {
    private Activity context;
    private View rootview;
    public static String TAG = "ShopLiveLineUpDialog";

    public DismissOldLoginDialog(Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is sized by the params below, because the view is inflated without a parent.
        rootview = getLayoutInflater().inflate(R.layout.dialog_dismiss_login, null);
        ButterKnife.bind(this, rootview);
        Display display = context.getWindowManager().getDefaultDisplay();
        int width = (int) (display.getWidth() * 0.8); //设置宽度  
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(rootview, params);
    }
    @OnClick(R.id.img_qck)
    public void onViewClicked(View view) {
        if(view.getId()==R.id.img_qck){
            dismiss();
            Intent intent = new Intent();
            // An explicit intent started from an Activity context, so it reaches only
            // WelfareActivity and needs no new-task flag.
            intent.setClass(context,WelfareActivity.class);
            context.startActivity(intent);
            // overridePendingTransition applies to the startActivity call just before it, so it
            // must follow that call.
            context.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
        }
    }
}
