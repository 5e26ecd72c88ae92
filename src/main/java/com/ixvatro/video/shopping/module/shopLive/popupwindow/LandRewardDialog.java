/*
 * Builds a reward card entirely in code and fills it from a RankGameResult. onCreate runs on the
 * first show() and creates the views. showDialog stores the result, shows the dialog if needed and
 * then calls fill, which writes the title, picture, reward line and tips into those views. fill
 * returns early while tvTitle is null, so the order show-then-fill matters: before onCreate,
 * nothing would be written. setType must come before showDialog, because fill reads the type only
 * when it runs.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.RankGameResult;

/**
 * Reward card: what the user has just won. The type says where from: "1" an exchange into
 * zhibi, "3" a welfare task or lottery prize, anything else (the default, "0") a live-room game
 * round with its ranking. It shows the prize picture and name when there is one, otherwise the
 * amount of beans, and closes on "确定".
 */
public class LandRewardDialog extends Dialog {

    private final Context mContext;
    /**
     * Defaults to "0", which lands in the game-round branch of fill. setType turns null back into
     * this value, so the switch in fill never receives null.
     */
    private String type = "0";
    /**
     * Last result given to showDialog; fill does nothing while it is null.
     */
    private RankGameResult result;
    /**
     * These views are created in onCreate and stay null until the first show, which is why fill
     * tests tvTitle before touching any of them.
     */
    private ImageView ivPrize;
    private TextView tvTitle;
    private TextView tvReward;
    private TextView tvTips;

    public LandRewardDialog(Context context) {
        super(context, R.style.LoginDialogCentre);
        this.mContext = context;
    }

    /**
     * Returns this so it can be chained before showDialog. It does not refresh a card that is
     * already on screen.
     */
    public LandRewardDialog setType(String type) {
        this.type = type == null ? "0" : type;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The card is a vertical LinearLayout with a white rounded background. Its children are
        // title, picture, reward line, tips and confirm button, in that order.
        LinearLayout card = new LinearLayout(mContext);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(dp(20), dp(22), dp(20), dp(18));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        card.setBackgroundDrawable(background);

        tvTitle = text(18, "#D81E06");
        tvTitle.getPaint().setFakeBoldText(true);
        card.addView(tvTitle);
        // A fixed 90dp square. CENTER_INSIDE shrinks a large picture to fit but never enlarges a
        // small one.
        ivPrize = new ImageView(mContext);
        ivPrize.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LinearLayout.LayoutParams prizeParams = new LinearLayout.LayoutParams(dp(90), dp(90));
        prizeParams.topMargin = dp(14);
        card.addView(ivPrize, prizeParams);
        tvReward = text(16, "#333333");
        LinearLayout.LayoutParams rewardParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rewardParams.topMargin = dp(12);
        card.addView(tvReward, rewardParams);
        tvTips = text(13, "#999999");
        LinearLayout.LayoutParams tipsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsParams.topMargin = dp(6);
        card.addView(tvTips, tipsParams);

        // The confirm button is a TextView with a red pill background, and its only action is to
        // dismiss the dialog.
        TextView ok = text(16, "#FFFFFF");
        ok.setText("确定");
        GradientDrawable okBackground = new GradientDrawable();
        okBackground.setColor(Color.parseColor("#D81E06"));
        okBackground.setCornerRadius(dp(20));
        ok.setBackgroundDrawable(okBackground);
        LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(dp(160), dp(40));
        okParams.topMargin = dp(20);
        card.addView(ok, okParams);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(card);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is three quarters of the shorter screen side, so it is the same in portrait
        // and landscape: on a 1920x1080 display, 1080 * 3 / 4 = 810 px.
        lp.width = Math.min(mContext.getResources().getDisplayMetrics().widthPixels,
                mContext.getResources().getDisplayMetrics().heightPixels) * 3 / 4;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    /**
     * show() builds the views on the first call before fill writes into them. Calling this again
     * while the dialog is open only swaps the result and refreshes the contents.
     */
    public void showDialog(RankGameResult result) {
        this.result = result;
        if (!isShowing()) {
            show();
        }
        fill();
    }

    private void fill() {
        // Nothing to write before showDialog has supplied a result or before onCreate has built
        // the views.
        if (result == null || tvTitle == null) {
            return;
        }
        // The picture comes from getImgTupian when that is non-empty, else from getAwardPicUrl.
        // With neither, the image view is set to GONE, so the reward line moves up.
        String picture = !TextUtils.isEmpty(result.getImgTupian()) ? result.getImgTupian() : result.getAwardPicUrl();
        if (TextUtils.isEmpty(picture)) {
            ivPrize.setVisibility(View.GONE);
        } else {
            ivPrize.setVisibility(View.VISIBLE);
            GlideUtils.loadSizeImage(mContext, picture, ivPrize);
        }
        String reward;
        // Text from getTuretext wins for every type. Otherwise type "1" shows the bean count as 织币
        // and every other type as 织豆.
        if (!TextUtils.isEmpty(result.getTuretext())) {
            reward = result.getTuretext();
        } else if ("1".equals(type)) {
            reward = "获得 " + result.getBeansNum() + " 织币";
        } else {
            reward = "获得 " + result.getBeansNum() + " 织豆";
        }
        // The switch only sets the title for types "1" and "3"; they keep the reward line chosen
        // above.
        switch (type) {
            case "1":
                tvTitle.setText("兑换成功");
                break;
            case "3":
                tvTitle.setText("恭喜您");
                break;
            default:
                tvTitle.setText(result.isWon() ? "恭喜获胜" : "再接再厉");
                // For a lost round with no getTuretext and getGetBeansNum at zero or below,
                // getCopywriting replaces the line built above, e.g. instead of "获得 0 织豆".
                if (!result.isWon() && TextUtils.isEmpty(result.getTuretext()) && result.getGetBeansNum() <= 0) {
                    reward = result.getCopywriting();
                }
                break;
        }
        tvReward.setText(reward);
        // getTips comes first. When it is empty and a ranking number exists, e.g. num "5", the
        // line reads "当前排名 第5名".
        String tips = result.getTips();
        if (TextUtils.isEmpty(tips) && result.getUserRanking() != null && !TextUtils.isEmpty(result.getUserRanking().getNum())) {
            tips = "当前排名 第" + result.getUserRanking().getNum() + "名";
        }
        tvTips.setText(tips);
        // An empty tips line is hidden so that it takes no space under the reward.
        tvTips.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
    }

    /**
     * Makes a centred TextView with its size in sp. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    private TextView text(int sp, String color) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(Color.parseColor(color));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Converts dp to pixels for this display and truncates the result: at density 2.75, dp(12) is
     * 33 and dp(20) is 55.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
