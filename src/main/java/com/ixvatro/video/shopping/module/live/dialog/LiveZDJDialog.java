/*
 * Shows a centered overlay with a single image that closes itself 3000 ms after it is first
 * created, or at once when the image is tapped. onCreate binds the image, sets the content and
 * starts the timer.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;

public class LiveZDJDialog extends Dialog {
    private Activity context;
    private LiveGXZJDialog.OnGoUserClickListener onGoUserClickListener = null;
    private View rootview;
    @BindView(R.id.iv_zdj)
    ImageView ivZdj;

    public LiveZDJDialog(Activity context) {
        super(context, R.style.LiveZDJDialogCentre);
        this.context = context;
    }


    //供接口的设置接口的方法
    public void setDialogClickListene(LiveGXZJDialog.OnGoUserClickListener onGoUserClickListener) {
        this.onGoUserClickListener = onGoUserClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is added with MATCH_PARENT layout params, so the inflated layout fills the
        // dialog window.
        rootview = getLayoutInflater().inflate(R.layout.activity_live_z_d_j, null);
        ButterKnife.bind(this, rootview);
        context.getWindowManager().getDefaultDisplay();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(rootview, params);
        initData();
    }


    private void initData() {
        // The Handler is tied to the looper of the thread running onCreate, which for a dialog is
        // the main thread, so the dismiss runs there after 3000 ms. onCreate runs only on the
        // first show, so showing the same instance again does not restart the timer.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //execute the task
                if (isShowing() == true) {
                    dismiss();
                }
            }
        }, 3000);
    }


    /**
     * Closes at once, and the pending timer later finds the dialog not showing.
     */
    @OnClick(R.id.iv_zdj)
    public void onViewClicked() {
        dismiss();
    }

    public interface OnGoUserClickListener {
        void onClick();
    }
}
