/*
 * Full-screen dialog that shows the iv_gxzj image and closes when that image is tapped or five
 * seconds after it is created. onCreate inflates activity_transc_gxzj, binds it through
 * ButterKnife, sets it as content at match-parent size and then starts the timer in initData.
 * Since Dialog runs onCreate when it is first shown, the countdown starts at that point.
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

public class LiveGXZJDialog extends Dialog {
    @BindView(R.id.iv_gxzj)
    ImageView iv_gxzj;
    private Activity context;
    private View rootview;
    private OnGoUserClickListener onGoUserClickListener = null;

    public interface OnGoUserClickListener {
        void onClick();
    }

    public void setDialogClickListene(OnGoUserClickListener clickListene) {
        onGoUserClickListener = clickListene;
    }

    /**
     * The Activity is kept for its window manager in onCreate; LoginDialogCentre is used as the
     * dialog theme.
     */
    public LiveGXZJDialog(Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootview = this.getLayoutInflater().inflate(R.layout.activity_transc_gxzj, null);
        // Binding before setContentView works because ButterKnife searches rootview, not the
        // window.
        ButterKnife.bind(this, rootview);
        context.getWindowManager().getDefaultDisplay();
        int maxWidth = LinearLayout.LayoutParams.MATCH_PARENT;
        int maxHeight = LinearLayout.LayoutParams.MATCH_PARENT;
        //设置弹出窗体占屏幕的比例
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(maxWidth, maxHeight);
        setContentView(rootview, layoutParams);
        initData();
    }

    private void initData() {
        //设置5秒后消失
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the dialog was already closed, for example by a tap, the delayed task does
                // nothing.
                if (LiveGXZJDialog.this.isShowing()) {
                    LiveGXZJDialog.this.dismiss();
                }
            }
        }, 5000);
    }

    /**
     * LiveGXZJDialog_ViewBinding wires taps on the image to this method.
     */
    @OnClick(R.id.iv_gxzj)
    public void onViewClicked() {
        dismiss();
    }
}
