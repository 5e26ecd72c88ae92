/*
 * Builds the whole dialog in code in onCreate: a rounded white card with a logo, two pill buttons
 * and an agreement check box, inside a FrameLayout that also carries a close icon. Both button
 * listeners pass through agreed(), which reads the check box; the WeChat button then runs
 * wxAuthorize and the phone button calls the listener. Login shows the dialog, and onCreate sizes
 * its window.
 */
package com.ixvatro.video.shopping.module.login;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.constant.FlagConstant;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.login.interfaces.OnPhoneLoginListenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * First login choice when WeChat is installed: "微信登录" asks WeChat for an authorization (the
 * answer comes back through WXEntryActivity, which posts the WeChat profile to the login window),
 * "手机号登录" hands over to the phone login through OnPhoneLoginListenter. Either needs the user
 * agreement ticked first. Closing the dialog closes the login window.
 */
public class DefaultWXLoginDialog extends Dialog {

    /**
     * Serves as the context for every view, toast and density lookup, and is the window the close
     * icon finishes.
     */
    private final Activity activity;
    /**
     * Created in onCreate and read by agreed(), so it is valid only after onCreate has run.
     */
    private CheckBox ckAgreement;
    /**
     * May stay null; the phone button then does nothing once the agreement is ticked.
     */
    private OnPhoneLoginListenter onPhoneLoginListenter;

    public DefaultWXLoginDialog(Activity activity) {
        super(activity, R.style.LoginDialogCentre);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A FrameLayout root lets the close icon overlap the card's top-right corner.
        FrameLayout root = new FrameLayout(activity);
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(dp(24), dp(30), dp(24), dp(20));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        card.setBackgroundDrawable(background);
        root.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView logo = new ImageView(activity);
        logo.setImageResource(R.mipmap.logo_onelogin);
        card.addView(logo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView wxLogin = button("微信登录", "#1AAD19", Color.WHITE);
        LinearLayout.LayoutParams wxParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        wxParams.topMargin = dp(28);
        card.addView(wxLogin, wxParams);
        wxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // agreed() shows its own toast when the box is unticked, so nothing else is needed
                // here.
                if (agreed()) {
                    wxAuthorize();
                }
            }
        });

        TextView phoneLogin = button("手机号登录", "#F5F5F5", Color.parseColor("#333333"));
        LinearLayout.LayoutParams phoneParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        phoneParams.topMargin = dp(14);
        card.addView(phoneLogin, phoneParams);
        phoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreed() && onPhoneLoginListenter != null) {
                    onPhoneLoginListenter.onPhoneLogin();
                }
            }
        });

        ckAgreement = new CheckBox(activity);
        // Starts unticked, and tapping this text also toggles it because the label belongs to the
        // CheckBox.
        ckAgreement.setText("我已阅读并同意《用户服务协议》和《隐私保护政策》");
        ckAgreement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        ckAgreement.setTextColor(Color.parseColor("#999999"));
        LinearLayout.LayoutParams agreementParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        agreementParams.topMargin = dp(16);
        card.addView(ckAgreement, agreementParams);

        ImageView close = new ImageView(activity);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(dp(30), dp(30), Gravity.TOP | Gravity.END);
        closeParams.topMargin = dp(8);
        closeParams.rightMargin = dp(8);
        root.addView(close, closeParams);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish keeps the dialog window from outliving its activity.
                dismiss();
                activity.finish();
            }
        });

        setContentView(root);
        // The back key and outside taps cannot close the dialog; only the close icon does.
        setCancelable(false);
        // Set after setContentView. The window takes 80% of the display width, for example 864 px
        // on a 1080 px display, and is as tall as its content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows the dialog (again).
     */
    public void Login() {
        // Guards against showing an already visible dialog again.
        if (!isShowing()) {
            show();
        }
    }

    public void setOnPhoneLoginListenter(OnPhoneLoginListenter onPhoneLoginListenter) {
        this.onPhoneLoginListenter = onPhoneLoginListenter;
    }

    private boolean agreed() {
        if (!ckAgreement.isChecked()) {
            ToastUtils.showToast(activity, "请先阅读并同意用户协议");
            return false;
        }
        return true;
    }

    private void wxAuthorize() {
        // A new API object is created on every tap, using FlagConstant.WX_APP_ID.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, FlagConstant.WX_APP_ID, false);
        // Checked before registering, so a missing WeChat app only produces the toast.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(activity, "您还未安装微信客户端");
            return;
        }
        // Registration has to happen before sendReq for WeChat to accept the request.
        api.registerApp(FlagConstant.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for the user's profile, and WeChat echoes state back in its
        // response so the receiver can match it.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /**
     * The corner radius dp(22) is half the 44dp height both callers give, so the button ends are
     * fully round.
     */
    private TextView button(String text, String background, int textColor) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor(background));
        shape.setCornerRadius(dp(22));
        button.setBackgroundDrawable(shape);
        return button;
    }

    /**
     * Converts dp to px by screen density and truncates the result: at density 3, dp(24) is 72 and
     * dp(44) is 132.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
