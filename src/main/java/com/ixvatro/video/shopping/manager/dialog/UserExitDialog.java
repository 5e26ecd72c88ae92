/*
 * Shows a fixed-size dialog whose one button clears the activities held by ActivityManager and
 * then ends the process. onCreate inflates layout_exit_user, binds the click, and sets the content
 * with an explicit width and height instead of window attributes.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.ActivityManager;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;

public class UserExitDialog extends Dialog {

    public static String TAG = "UserExitDialog";
    private View rootview;
    private Activity context;

    public UserExitDialog(@NonNull Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = this.getLayoutInflater().inflate(R.layout.layout_exit_user, null);
        ButterKnife.bind(this, rootview);
        Display d = context.getWindowManager().getDefaultDisplay();
        // Width is 70% of the display width and height a fixed 105 dp converted to pixels; on a
        // 1080 px wide display the width is 756 px.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams((int) (d.getWidth() * 0.7), ScreenUtils.dp2px(context, 105));
        this.setContentView(rootview, layout);
    }

    @OnClick({R.id.tv_exit_user_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exit_user_agree:
                // System.exit(0) follows at once and ends the process, so no dismiss or break
                // after it is ever reached.
                ActivityManager.getInstance().clearActivities();
                System.exit(0);
                break;
        }
    }
}
