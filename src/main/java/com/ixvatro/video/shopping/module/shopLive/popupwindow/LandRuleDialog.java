/*
 * Shows rule text in a card built in code, inside a FrameLayout that also pins a close icon over
 * the card's top-end corner. onCreate builds the views on the first show(). showRule writes the
 * stored rule into tvRule and runs both at the end of onCreate and from showRuleDialog, so the
 * text appears whichever comes first. Calling showRuleDialog on an open dialog replaces the text
 * in place.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;

/**
 * The rules of a game or of the welfare page in a scrolling card with a close mark. The rule text
 * may carry simple HTML (line breaks, bold); no rule shows "暂无规则".
 */
public class LandRuleDialog extends Dialog {

    private final Context mContext;
    private TextView tvRule;
    /**
     * Kept until the views exist. Null or empty shows the placeholder text.
     */
    private String rule;

    public LandRuleDialog(Context context) {
        super(context, R.style.LoginDialogCentre);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root FrameLayout lets the close icon overlap the card instead of taking a row of its
        // own.
        FrameLayout root = new FrameLayout(mContext);
        LinearLayout card = new LinearLayout(mContext);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(dp(18), dp(18), dp(18), dp(18));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        card.setBackgroundDrawable(background);
        root.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(mContext);
        title.setText("规则说明");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.getPaint().setFakeBoldText(true);
        card.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ScrollView scrollView = new ScrollView(mContext);
        tvRule = new TextView(mContext);
        tvRule.setTextColor(Color.parseColor("#666666"));
        tvRule.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Adds 4dp between lines on top of the normal spacing, with a multiplier of 1.
        tvRule.setLineSpacing(dp(4), 1f);
        scrollView.addView(tvRule);
        // The scroll area has a fixed height of 60% of the shorter screen side, e.g. 0.6 * 1080 =
        // 648 px, so long rules scroll inside while short ones leave blank space.
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (Math.min(mContext.getResources().getDisplayMetrics().heightPixels,
                        mContext.getResources().getDisplayMetrics().widthPixels) * 0.6));
        scrollParams.topMargin = dp(12);
        card.addView(scrollView, scrollParams);

        ImageView close = new ImageView(mContext);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // 28dp platform icon at the top-end of the root, 8dp in from the card's edge.
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(dp(28), dp(28), Gravity.TOP | Gravity.END);
        closeParams.topMargin = dp(8);
        closeParams.rightMargin = dp(8);
        root.addView(close, closeParams);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(root);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is four fifths of the shorter screen side, e.g. 1080 * 4 / 5 = 864 px.
        lp.width = Math.min(mContext.getResources().getDisplayMetrics().widthPixels,
                mContext.getResources().getDisplayMetrics().heightPixels) * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // showRuleDialog stores the rule before calling show(), so this call already shows the
        // text on the first open.
        showRule();
    }

    /**
     * Stores the rule, shows the dialog if hidden, then refreshes the text. A second call shows
     * the new text without rebuilding anything.
     */
    public void showRuleDialog(String rule) {
        this.rule = rule;
        if (!isShowing()) {
            show();
        }
        showRule();
    }

    private void showRule() {
        // Before onCreate there is no view to write to. onCreate picks up the stored rule later.
        if (tvRule == null) {
            return;
        }
        // Plain newlines would collapse in HTML, so each \n becomes <br/> before Html.fromHtml
        // parses the text; "a\nb" therefore renders as two lines.
        tvRule.setText(TextUtils.isEmpty(rule) ? "暂无规则" : Html.fromHtml(rule.replace("\n", "<br/>")));
    }

    /**
     * dp to pixels for this display, truncated to an int.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
