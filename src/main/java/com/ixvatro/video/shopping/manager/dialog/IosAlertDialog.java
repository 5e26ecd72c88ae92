/*
 * Builds the whole confirm dialog in code, with no layout file, and keeps a reference to every
 * view so the chained setters can fill them in and reveal them. builder() must run first, because
 * every setter and show() touches the views and the Dialog it creates. Title, message and buttons
 * are only recorded as four boolean flags, and show() hands these to setLayout(), which picks the
 * fallback title and button and decides whether the divider between two buttons appears. The time
 * line, tip line, icon and close mark appear as soon as their setters run.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;

/**
 * The app's confirm dialog in the iOS alert look: a white rounded card with a message, optional
 * extra lines, and one or two buttons under a hairline. Callers build it once with builder() and
 * reuse it, resetting it with setGone() before each use:
 * <pre>
 * myDialog.setGone().setMsg("...").setNegativeButton("否", l1).setPositiveButton("是", l2).show();
 * </pre>
 * A button click runs its listener and then closes the dialog. With no button set, show() adds a
 * "确定" that only closes it.
 */
public class IosAlertDialog {

    private final Context context;
    /**
     * Stays null until builder() runs; isShowing() and dismiss() check for that, while the setters
     * and show() use the views directly, so builder() must come first.
     */
    private Dialog dialog;
    private LinearLayout llBackground;
    private ImageView imgClose;
    private ImageView imgIcon;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView txtMsgTime;
    private TextView txtTip;
    private View lineHorizontal;
    private LinearLayout llButtons;
    private TextView btnNeg;
    private View lineVertical;
    private TextView btnPos;

    /**
     * These flags are read only by setLayout() during show(), so the title, message and buttons
     * stay GONE until then even after their setters have run.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public IosAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds the views and the dialog; call once before any setter.
     */
    public IosAlertDialog builder() {
        // Every size goes through dp() so the card keeps its proportions across screen densities;
        // at density 2.0 this 20dp becomes 40px.
        int pad = dp(20);
        FrameLayout root = new FrameLayout(context);
        llBackground = new LinearLayout(context);
        llBackground.setOrientation(LinearLayout.VERTICAL);
        llBackground.setGravity(Gravity.CENTER_HORIZONTAL);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(dp(10));
        llBackground.setBackgroundDrawable(card);
        // The card is fixed at three quarters of the screen width in pixels, for example 810px on
        // a 1080px-wide screen; show() later sets the window to wrap around it.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75);
        root.addView(llBackground, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The close mark goes into the FrameLayout root rather than the vertical card, so it
        // overlays the card's top right corner instead of taking a row of its own.
        imgClose = new ImageView(context);
        imgClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        imgClose.setVisibility(View.GONE);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(dp(28), dp(28), Gravity.TOP | Gravity.END);
        closeParams.topMargin = dp(6);
        closeParams.rightMargin = dp(6);
        root.addView(imgClose, closeParams);

        imgIcon = new ImageView(context);
        imgIcon.setImageResource(android.R.drawable.ic_dialog_alert);
        imgIcon.setVisibility(View.GONE);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(40), dp(40));
        iconParams.topMargin = pad;
        // The order of addView calls fixes the stacking from top to bottom: icon, title, message,
        // time, tip, hairline, then buttons.
        llBackground.addView(imgIcon, iconParams);

        txtTitle = text(18, "#333333");
        txtTitle.getPaint().setFakeBoldText(true);
        txtTitle.setVisibility(View.GONE);
        llBackground.addView(txtTitle, lines(pad, pad, 0));

        txtMsg = text(16, "#333333");
        txtMsg.setVisibility(View.GONE);
        llBackground.addView(txtMsg, lines(pad, dp(12), 0));

        txtMsgTime = text(13, "#999999");
        txtMsgTime.setVisibility(View.GONE);
        llBackground.addView(txtMsgTime, lines(pad, dp(6), 0));

        txtTip = text(16, "#D81E06");
        txtTip.setVisibility(View.GONE);
        llBackground.addView(txtTip, lines(pad, dp(6), 0));

        // The hairline is one raw pixel high rather than 1dp, so it stays thin on dense screens;
        // its 20dp top margin is the only spacing between the text and the buttons.
        lineHorizontal = new View(context);
        lineHorizontal.setBackgroundColor(Color.parseColor("#E5E5E5"));
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineParams.topMargin = pad;
        llBackground.addView(lineHorizontal, lineParams);

        llButtons = new LinearLayout(context);
        llButtons.setOrientation(LinearLayout.HORIZONTAL);
        // The row is 46dp tall. Each button has zero width and weight 1, so one visible button
        // fills the row and two split it evenly around the 1px vertical line.
        llBackground.addView(llButtons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(46)));
        btnNeg = button("#666666");
        llButtons.addView(btnNeg, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        lineVertical = new View(context);
        lineVertical.setBackgroundColor(Color.parseColor("#E5E5E5"));
        llButtons.addView(lineVertical, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        btnPos = button("#D81E06");
        llButtons.addView(btnPos, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        dialog = new Dialog(context, R.style.LoginDialogCentre);
        // The content is the FrameLayout root, not the card, so the close mark can sit over the
        // card's corner.
        dialog.setContentView(root);
        return this;
    }

    /**
     * Resets the dialog to an empty card, so a reused dialog shows only what the new chain sets.
     */
    public IosAlertDialog setGone() {
        // Before builder() there is nothing to reset, so the call does nothing and still returns
        // this for chaining.
        if (llBackground != null) {
            showTitle = false;
            showMsg = false;
            showPosBtn = false;
            showNegBtn = false;
            imgClose.setVisibility(View.GONE);
            imgIcon.setVisibility(View.GONE);
            txtTitle.setVisibility(View.GONE);
            txtMsg.setVisibility(View.GONE);
            txtMsgTime.setVisibility(View.GONE);
            txtTip.setVisibility(View.GONE);
            // Texts and click listeners are left as they were; the next setters in the chain
            // overwrite them.
            btnNeg.setVisibility(View.GONE);
            btnPos.setVisibility(View.GONE);
            lineVertical.setVisibility(View.GONE);
            // Restores the default red because the three-argument setPositiveButton recolours this
            // button, and a reused dialog would otherwise keep the old colour.
            btnPos.setTextColor(Color.parseColor("#D81E06"));
        }
        return this;
    }

    public IosAlertDialog setTitle(String title) {
        showTitle = true;
        // An empty or null title becomes the placeholder 标题 rather than a blank row, since
        // showTitle is already true.
        txtTitle.setText(TextUtils.isEmpty(title) ? "标题" : title);
        return this;
    }

    public IosAlertDialog setMsg(String msg) {
        showMsg = true;
        // As with the title, an empty message shows the placeholder 内容 instead of a blank row.
        txtMsg.setText(TextUtils.isEmpty(msg) ? "内容" : msg);
        return this;
    }

    /**
     * A grey line under the message, such as the shop's opening hours.
     */
    public IosAlertDialog setMsgTime(String msgTime) {
        // Empty or null text leaves the line hidden and its old text in place, so callers may pass
        // a value that might be missing.
        if (!TextUtils.isEmpty(msgTime)) {
            txtMsgTime.setText(msgTime);
            txtMsgTime.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * A red line under the message, such as the question the buttons answer.
     */
    public IosAlertDialog setTxtVis(String tip) {
        // Unlike setMsgTime there is no empty check, so an empty tip still shows as a blank row
        // with its 6dp top margin.
        txtTip.setText(tip);
        txtTip.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Shows the warning picture above the message.
     */
    public IosAlertDialog setImgVis() {
        imgIcon.setVisibility(View.VISIBLE);
        return this;
    }

    public IosAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public IosAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        // A fresh listener replaces the old one on each call, so a reused dialog never runs the
        // action from an earlier chain.
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * Same as setPositiveButton, with the button text in the colour resource colorRes.
     */
    public IosAlertDialog setPositiveButton(String text, int colorRes, final View.OnClickListener listener) {
        // Runs the two-argument version first and then overrides the red default; setGone() is
        // what brings the red back.
        setPositiveButton(text, listener);
        btnPos.setTextColor(context.getResources().getColor(colorRes));
        return this;
    }

    public IosAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * Shows a close mark in the card's top right corner that runs listener.
     */
    public IosAlertDialog setCloseLineUpButton(final View.OnClickListener listener) {
        imgClose.setVisibility(View.VISIBLE);
        // Unlike the buttons, a supplied listener here replaces the closing step: the dialog stays
        // open unless that listener dismisses it. Only a null listener closes it.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        return this;
    }

    private void setLayout() {
        // With neither a title nor a message set, the title reads 提示 so the card is never empty.
        if (!showTitle && !showMsg) {
            txtTitle.setText("提示");
            txtTitle.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            txtTitle.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            txtMsg.setVisibility(View.VISIBLE);
        }
        // With no button set, the positive button becomes a close-only 确定. Its listener is
        // replaced, so this placeholder never runs an earlier chain's action.
        if (!showPosBtn && !showNegBtn) {
            btnPos.setText("确定");
            btnPos.setVisibility(View.VISIBLE);
            btnPos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        if (showPosBtn) {
            btnPos.setVisibility(View.VISIBLE);
        }
        if (showNegBtn) {
            btnNeg.setVisibility(View.VISIBLE);
        }
        // The vertical line only separates two buttons; with one button it stays hidden, and that
        // single weighted button spans the row.
        lineVertical.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
    }

    public void show() {
        // setLayout runs even when the dialog is already open, so a new chain on an open dialog
        // updates its content in place; the window sizing below runs only on the first show.
        setLayout();
        if (!dialog.isShowing()) {
            dialog.show();
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                // The window is set to wrap content once it exists after show(), so the card's
                // fixed 75% width decides the dialog's size.
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(lp);
            }
        }
    }

    public boolean isShowing() {
        // Returns false before builder() as well as while the dialog is closed.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    private TextView text(int sp, String color) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(Color.parseColor(color));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private TextView button(String color) {
        TextView textView = text(16, color);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Margins for the stacked text rows: full width minus side on each edge, with the given top
     * and bottom gaps.
     */
    private LinearLayout.LayoutParams lines(int side, int top, int bottom) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = side;
        params.rightMargin = side;
        params.topMargin = top;
        params.bottomMargin = bottom;
        return params;
    }

    private int dp(int value) {
        // The int cast rounds down: at density 1.5, 7dp is 10.5 and becomes 10px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
