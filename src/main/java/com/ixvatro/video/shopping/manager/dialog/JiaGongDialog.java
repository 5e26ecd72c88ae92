/*
 * Builds the processing-offer card in onCreate, which Dialog runs when the dialog is first shown,
 * and fills it from an order through initDialog. Because the views may not exist yet when
 * initDialog runs, content and toSuppId are kept in fields. initDialog updates tvContent only if
 * it has already been built, and onCreate reads content when it builds it. The go button reads
 * toSuppId at click time, so it always uses the shop from the latest order passed in.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.module.orderDetails.entity.OrderDetailsResult;
import com.ixvatro.video.shopping.module.orderDetails.entity.ShopAbInfo;

/**
 * Offer shown on a paid order whose goods can be processed by a partner shop (加工): the order's
 * shopAbInfo text, and "去加工" opening that shop's live room (the order number was handed to
 * ShopLiveController beforehand), or "暂不加工" to close.
 */
public class JiaGongDialog extends Dialog {

    private final Activity activity;
    /**
     * Both start empty, so a card built before any shop info has blank text and a go button that
     * only closes.
     */
    private String content = "";
    private String toSuppId = "";
    private TextView tvContent;

    public JiaGongDialog(Activity activity) {
        super(activity, R.style.LoginDialogCentre);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        // Padding in dp: 20 at the sides, 22 at the top and 18 at the bottom, converted for the
        // screen's density.
        card.setPadding(dp(20), dp(22), dp(20), dp(18));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        card.setBackgroundDrawable(background);

        TextView title = new TextView(activity);
        title.setText("加工服务");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.getPaint().setFakeBoldText(true);
        card.addView(title);

        tvContent = new TextView(activity);
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setText(content);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = dp(14);
        card.addView(tvContent, contentParams);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40));
        buttonsParams.topMargin = dp(22);
        card.addView(buttons, buttonsParams);
        TextView cancel = button("暂不加工", "#F5F5F5", Color.parseColor("#666666"));
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        cancelParams.rightMargin = dp(8);
        buttons.addView(cancel, cancelParams);
        TextView go = button("去加工", "#D81E06", Color.WHITE);
        LinearLayout.LayoutParams goParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        goParams.leftMargin = dp(8);
        buttons.addView(go, goParams);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before jumping so the dialog does not stay over the live room; an
                // empty or null toSuppId only closes it.
                dismiss();
                if (!TextUtils.isEmpty(toSuppId)) {
                    JumpShopLiveUtils.jumpShopLive(activity, toSuppId);
                }
            }
        });

        setContentView(card);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window width is 80% of the display width, for example 864px on a 1080px display,
        // with the height wrapping the card.
        lp.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows the order's processing offer.
     */
    public void initDialog(OrderDetailsResult orderDetailsResult) {
        // orderDetailsResult must not be null. A null shopAbInfo keeps the previous content and
        // shop id, so a reused dialog then shows the previous order's offer.
        ShopAbInfo shopAbInfo = orderDetailsResult.getShopAbInfo();
        if (shopAbInfo != null) {
            // A null content becomes an empty string; toSuppId may still be null, which the go
            // button's isEmpty check handles.
            content = shopAbInfo.getContent() == null ? "" : shopAbInfo.getContent();
            toSuppId = shopAbInfo.getToSuppId();
        }
        if (tvContent != null) {
            tvContent.setText(content);
        }
        // Skips show() while the activity is finishing, and when the dialog is already open, in
        // which case only the text is refreshed.
        if (!activity.isFinishing() && !isShowing()) {
            show();
        }
    }

    private TextView button(String text, String background, int textColor) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor(background));
        // A 20dp corner radius on a 40dp-high row rounds each button into a pill.
        shape.setCornerRadius(dp(20));
        button.setBackgroundDrawable(shape);
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
