/*
 * Centred dialog that shows the invitation rules text handed to its constructor. onCreate inflates
 * the rule layout, binds the text view, attaches the layout at a width that depends on screen
 * orientation, and then writes the rule text.
 */
package com.ixvatro.video.shopping.module.inviate.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;

/**
 * desc   : 我的推广-规则
 */
public class InviteFriendRuleDialog extends Dialog {

    private Context mContext;
    private View rootview;

    @BindView(R.id.tv_invite_rule_say)
    TextView tvInviteRuleSay;


    private String inviteRule;

    public InviteFriendRuleDialog(Context context,String rule) {
        super(context, R.style.LoginDialogCentre);
        mContext = context;
        inviteRule = rule;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.dialog_invite_rule, null);//引用弹窗布局
        ButterKnife.bind(this, rootview);

        // Sizing needs the Activity's window manager, so content is attached only when the context
        // is an Activity. The width is 40% of the display in landscape and 80% in portrait; a
        // screen with equal sides counts as portrait.
        if (mContext instanceof Activity) {
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            /*设置弹窗宽度*/
            int dlgwith = 0;
            if (ScreenUtils.getScreenWidth(mContext) > ScreenUtils.getScreenHeight(mContext)) {
                //横屏
                dlgwith = (int) (display.getWidth() * 0.4);
            } else {
                //竖屏
                dlgwith = (int) (display.getWidth() * 0.8);
            }

            /*添加上布局*/
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dlgwith,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            setContentView(rootview, layoutParams);
        }
        // The text view is bound from the inflated view itself, so this line runs the same whether
        // or not the layout was attached.
        tvInviteRuleSay.setText(inviteRule);
    }
}
