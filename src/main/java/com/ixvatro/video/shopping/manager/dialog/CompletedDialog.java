/*
 * Builds the upload progress dialog in code on the first showDialog call, with no layout file. It
 * is a rounded dark card holding a TasksCompletedView ring, a centred percentage label and a
 * caption. progress is stored clamped, and showProgress copies it to the views once they exist, so
 * a value set before showDialog appears when the dialog is built. View updates run on the main
 * thread, posted through mainHandler when setProgress is called from another thread.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.TasksCompletedView;

/**
 * Upload progress of a post's video: a ring filling up to 100 with the percentage in its middle.
 * It cannot be cancelled by the user; the page closes it with disDialog when the upload ends or
 * fails. setProgress may be called from the upload's own thread.
 */
public class CompletedDialog {

    private final Context context;
    /**
     * Bound to the main looper, so posted updates run where views may be touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private TasksCompletedView ringView;
    private TextView percentView;
    /**
     * Last clamped value, kept even while no dialog exists.
     */
    private int progress = 0;

    public CompletedDialog(Context context) {
        this.context = context;
    }

    private void build() {
        // The ring and its frame are 110 dp square.
        int size = dp(110);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        card.setPadding(dp(20), dp(20), dp(20), dp(16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(10));
        card.setBackgroundDrawable(background);

        FrameLayout ring = new FrameLayout(context);
        ringView = new TasksCompletedView(context);
        // A total of 100 makes the progress value equal to the percentage shown.
        ringView.setTotalProgress(100);
        ring.addView(ringView, new FrameLayout.LayoutParams(size, size));
        percentView = new TextView(context);
        percentView.setTextColor(Color.WHITE);
        percentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        ring.addView(percentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        card.addView(ring, new LinearLayout.LayoutParams(size, size));

        TextView label = new TextView(context);
        label.setText("正在上传...");
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = dp(10);
        card.addView(label, labelParams);

        dialog = new Dialog(context, R.style.LoginDialogCentre);
        dialog.setContentView(card);
        // Neither the back key nor a touch outside closes it; only disDialog does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Puts the stored progress on the freshly built views.
        showProgress();
    }

    public void showDialog() {
        // Built once and reused. After disDialog, the next showDialog shows the same dialog with
        // its last progress.
        if (dialog == null) {
            build();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void disDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Progress 0..100; larger values show as 100.
     */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showProgress();
        } else {
            // The posted task reads the field when it runs, so several quick posts all show the
            // latest value.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showProgress();
                }
            });
        }
    }

    public int getProgress() {
        return progress;
    }

    private void showProgress() {
        // ringView is null until build runs; the value waits in progress until then.
        if (ringView != null) {
            ringView.setProgress(progress);
            percentView.setText(progress + "%");
        }
    }

    private int dp(int value) {
        // Converts dp to pixels with the screen density, so dp(110) at a density of 3.0 gives 330
        // px. The cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
