/*
 * Shows a centred notice dialog from layout_ts_dialog whose only action, tv_know_dismiss, closes
 * it. onCreate sets the content first and then changes the window attributes to 80% of the display
 * width with wrapped height.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;

public class ZfrTsDialog extends Dialog {

    public static String TAG = "ZfrTsDialog";

    private View rootview;
    private Activity context;

    public ZfrTsDialog(@NonNull Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = this.getLayoutInflater().inflate(R.layout.layout_ts_dialog, null);
        ButterKnife.bind(this, rootview);
        this.setContentView(rootview);
        Display d = context.getWindowManager().getDefaultDisplay();
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // A 1080 px wide display gives 864 px; the cast drops any fraction.
        lp.width = (int) (d.getWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @OnClick({R.id.tv_know_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_know_dismiss:
                dismiss();
                break;
        }
    }
}
