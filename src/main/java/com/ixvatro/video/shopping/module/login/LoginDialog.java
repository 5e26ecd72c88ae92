/*
 * Carries the login flow between the two pages in shared fields. mobile is set only by a number
 * that passes next()'s checks, and both the resend link and the code submission use it. timeCount
 * drives the 60-second resend countdown and writes into the dialog's views once a second, so every
 * way out of the dialog cancels it. The bound views exist only after onCreate, which runs on the
 * first show(), so Login shows the dialog before it touches vf_change. The network callbacks
 * re-enable the button and turn the pages, and a failed login clears the code boxes and reports to
 * the listener.
 */
package com.ixvatro.video.shopping.module.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.VerificationCodeView;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.login.interfaces.OnBackListenter;
import com.ixvatro.video.shopping.module.login.interfaces.OnLoginStateListenter;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;

/**
 * Phone-number login in two pages of vf_change. Page 0 takes the number and the agreement check;
 * "next" asks RequestManager.sendCode for an SMS code and turns to page 1, where the code is
 * typed into the six boxes. The sixth digit sends the login (submitCode), and a successful login
 * replaces the stored LoginUser before the OnLoginStateListenter hears of it.
 * <p>
 * loginOrbind false means the number is being bound to a WeChat account (the title says so and
 * the WeChat profile from setWxDataJson goes with the login). Closing the dialog returns to where
 * the user came from: the WeChat dialog when loginCheck is "1", the one-click page when Login was
 * called with true, otherwise the whole login window closes.
 */
public class LoginDialog extends Dialog {

    public static String TAG = "LoginDialog";

    @BindView(R.id.et_input_number)
    EditText login_name;
    @BindView(R.id.btn_login_next)
    Button submit_btn;
    @BindView(R.id.rl_close_login_window)
    RelativeLayout login_finnish_rel;
    @BindView(R.id.clear_edit_name)
    RelativeLayout clear_edit_name;
    @BindView(R.id.vf_change)
    ViewFlipper vf_change;
    @BindView(R.id.rl_login_back)
    RelativeLayout rl_login_back;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_second_argee_phone)
    TextView tv_second_argee_phone;
    /**
     * Protected, like tv_login_name, ll_check_agreement, mobile and submitCode, so a subclass can
     * reuse the code boxes and the login step.
     */
    @BindView(R.id.login_verification_code)
    protected VerificationCodeView login_verification_code;
    @BindView(R.id.tv_agree_time)
    TextView tv_agree_time;
    @BindView(R.id.ck_login)
    CheckBox ck_login;
    @BindView(R.id.tv_login_name)
    protected TextView tv_login_name;
    @BindView(R.id.ll_check_agreement)
    protected LinearLayout ll_check_agreement;

    /**
     * The hosting screen: it sizes the dialog, shows the toasts and starts the agreement page, and
     * closeWindow finishes it.
     */
    protected Activity activity;
    private boolean loginOrbind;
    /**
     * close() compares this with "1"; any other value, null included, never routes back to the
     * WeChat dialog.
     */
    private String loginCheck;
    /**
     * Set by each Login call. It is false until then, so close() skips the one-click branch.
     */
    private boolean bindStatus = false;
    /**
     * Sent unchanged with the login request, and null until setWxDataJson is called.
     */
    private String wxDataJson;
    /**
     * Empty until next() accepts a number. The resend link and the code submission both use this
     * value, not the text field.
     */
    protected String mobile = "";
    /**
     * Created in onCreate, so it is null before the first show; every cancel checks for that.
     */
    private TimeCount timeCount;
    private OnBackListenter onBackListenter;
    protected OnLoginStateListenter onLoginStateListenter;

    public LoginDialog(Activity activity, boolean loginOrbind, String loginCheck) {
        super(activity, R.style.LoginDialogCentre);
        this.activity = activity;
        this.loginOrbind = loginOrbind;
        this.loginCheck = loginCheck;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 85% of the screen width, truncated to an int: a 1080-pixel-wide display gives 918.
        lp.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The back key and taps outside no longer dismiss the dialog, so besides a login, only the
        // routing in close() leads out.
        setCancelable(false);
        // 60 seconds in one-second ticks. It is started only after a code has been sent.
        timeCount = new TimeCount(60000, 1000);
        tv_login_name.setText(loginOrbind ? "手机号登录" : "绑定手机号");
        login_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the field holds text.
                clear_edit_name.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        login_verification_code.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                // content is the whole typed code. It is paired with the number saved by next(),
                // not read again from the field, so edits made on page 0 after sending do not
                // change it.
                submitCode(mobile, content);
            }
        });
    }

    /**
     * Opens the dialog on the number page. bindStatus true: it was opened from the one-click page,
     * so closing goes back there.
     */
    public void Login(boolean bindStatus) {
        // Stored before showing so that close() picks the right way back for this opening.
        this.bindStatus = bindStatus;
        if (!isShowing()) {
            // The first show() runs onCreate, so the views bound there exist before vf_change is
            // used below.
            show();
        }
        // Every call starts on the number page, even if the dialog was last left on the code page.
        vf_change.setDisplayedChild(0);
        // Set again because setLoginCheck may have switched loginOrbind since onCreate set the
        // title.
        tv_login_name.setText(loginOrbind ? "手机号登录" : "绑定手机号");
    }

    public void setWxDataJson(String wxDataJson) {
        this.wxDataJson = wxDataJson;
    }

    public void setLoginCheck(String loginCheck) {
        // A non-empty check leaves loginOrbind unchanged; the title follows on the next Login
        // call.
        this.loginCheck = loginCheck;
        // An empty check means the caller has left bind mode: the number logs in.
        if (TextUtils.isEmpty(loginCheck)) {
            this.loginOrbind = true;
        }
    }

    public void setOnBackListenterModel(OnBackListenter onBackListenter) {
        this.onBackListenter = onBackListenter;
    }

    public void setOnClickListenterModel(OnLoginStateListenter onLoginStateListenter) {
        this.onLoginStateListenter = onLoginStateListenter;
    }

    /**
     * Closes the dialog and the login window that hosts it.
     */
    public void closeWindow() {
        if (isShowing()) {
            dismiss();
        }
        // Cancelled here too because dismiss(), which also cancels, is skipped when the dialog is
        // not showing.
        if (timeCount != null) {
            timeCount.cancel();
        }
        // Finishes the host activity even when the dialog was never shown.
        activity.finish();
    }

    /**
     * Stores the user the server returned in place of any earlier one, closes the dialog and
     * reports the login.
     */
    public void loginSuccess(LoginResult loginResult) {
        // With a null result nothing is stored, but the dialog still closes and the listener still
        // receives null.
        if (loginResult != null) {
            // Cleared before saving so that the earlier user is not kept beside the new one.
            DaoHelper.getInstance().clearLoginUser();
            LoginUser loginUser = TransfUtil.transf(loginResult);
            DaoHelper.getInstance().saveLoginUser(loginUser);
            // the token every later request carries in its logonToken header
            SharedPreferencesUtil.putData("LogonToken", loginResult.getLogonToken());
            // the chat socket App opens at start for a stored user
            WsManager.getInstance().init();
        }
        if (timeCount != null) {
            timeCount.cancel();
        }
        if (isShowing()) {
            dismiss();
        }
        // Called last, once the user is stored and the dialog has closed.
        if (onLoginStateListenter != null) {
            onLoginStateListenter.onSuccess(loginResult);
        }
    }

    /**
     * ButterKnife wires these six views to this method when onCreate binds the dialog.
     */
    @OnClick({R.id.btn_login_next, R.id.rl_close_login_window, R.id.clear_edit_name, R.id.rl_login_back, R.id.tv_user_agreement, R.id.tv_agree_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login_next:
                next();
                break;
            case R.id.rl_close_login_window:
                close();
                break;
            case R.id.clear_edit_name:
                login_name.setText("");
                break;
            case R.id.rl_login_back:
                // Empties the boxes so a half-typed code is not left behind. The countdown keeps
                // running, so going back does not reset the resend wait.
                login_verification_code.clear();
                vf_change.setDisplayedChild(0);
                break;
            case R.id.tv_user_agreement:
                openAgreement();
                break;
            case R.id.tv_agree_time:
                // Resends to the number saved by next(). The link stays unclickable while the
                // countdown ticks.
                sendCode(mobile);
                break;
        }
    }

    private void next() {
        // Trimmed so that spaces at either end do not fail the format check.
        String number = login_name.getText().toString().trim();
        if (!isMobileNO(number)) {
            // An empty field asks for a number. Any other failing text, such as "12345", reports a
            // bad format.
            ToastUtils.showToast(activity, TextUtils.isEmpty(number) ? "请填写手机号" : "手机号格式错误");
            return;
        }
        // The agreement box is enforced only while its row is visible; a hidden row lets the
        // number through unchecked.
        if (ll_check_agreement.getVisibility() == View.VISIBLE && !ck_login.isChecked()) {
            ToastUtils.showToast(activity, "请先阅读并同意用户协议");
            return;
        }
        // The number is saved only after both checks pass, so a rejected entry never replaces a
        // number already accepted.
        mobile = number;
        sendCode(mobile);
    }

    private void close() {
        if (timeCount != null) {
            timeCount.cancel();
        }
        // The branches are checked in order. loginCheck "1" wins even when bindStatus is true.
        // Each back route needs onBackListenter, and without it the whole window closes.
        if ("1".equals(loginCheck) && onBackListenter != null) {
            dismiss();
            onBackListenter.onBackWx();
        } else if (bindStatus && onBackListenter != null) {
            // Unlike the WeChat branch, this one neither dismisses the dialog nor finishes the
            // activity itself.
            onBackListenter.onBack();
        } else {
            closeWindow();
        }
    }

    private void openAgreement() {
        HomeModularListBean homeModularListBean = new HomeModularListBean();
        homeModularListBean.setUrl(RequestConstant.ZWGX_USER_XIEYI);
        homeModularListBean.setAct("SensorManager");
        // The agreement URL travels to HomeWebViewActivity inside the bean under
        // "activity_intent_Tag".
        Intent intent = new Intent(activity, HomeWebViewActivity.class);
        intent.putExtra("activity_intent_Tag", homeModularListBean);
        activity.startActivity(intent);
    }

    private void sendCode(final String number) {
        // Disabled until the request answers, so repeated taps cannot send several codes at once.
        // Both callbacks enable it again.
        submit_btn.setEnabled(false);
        RequestManager.sendCode(number, new CommonCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                submit_btn.setEnabled(true);
                // Shows the number the code went to, which is the saved number and not the field's
                // current text.
                tv_second_argee_phone.setText("验证码已发送至 +86 " + number);
                vf_change.setDisplayedChild(1);
                login_verification_code.clear();
                login_verification_code.requestInput();
                // Cancelled before start so that a resend restarts the countdown from 60 seconds.
                timeCount.cancel();
                timeCount.start();
            }

            @Override
            public void onError(int code, String msg) {
                submit_btn.setEnabled(true);
                // msg + "" turns a null message into the text "null" instead of passing null to
                // the toast.
                ToastUtils.showToast(activity, msg + "");
            }
        });
    }

    /**
     * Sends the typed code. Logging in asks RequestManager.login, with the install attribution and
     * the WeChat profile when binding.
     */
    protected void submitCode(String number, String code) {
        // Falls back to an empty string when no install attribution was saved.
        String shareInstall = (String) SharedPreferencesUtil.getData("ShareInstall", "");
        RequestManager.login(number, code, shareInstall, wxDataJson, new CommonCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                loginSuccess(loginResult);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(activity, msg + "");
                // The boxes are emptied for another attempt. The number, the page and the
                // countdown stay as they are.
                login_verification_code.clear();
                if (onLoginStateListenter != null) {
                    onLoginStateListenter.onError(code, msg);
                }
            }
        });
    }

    /**
     * 11 digits starting with 1.
     */
    public static boolean isMobileNO(String mobiles) {
        // matches requires the whole string to fit. "13812345678" passes, while a 10-digit number,
        // a leading "+86" or an inner space fails.
        return !TextUtils.isEmpty(mobiles) && mobiles.matches("1\\d{10}");
    }

    @Override
    public void dismiss() {
        // Every dismissal, including those in closeWindow and loginSuccess, stops the countdown.
        // timeCount is null if this runs before onCreate.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.dismiss();
    }

    /**
     * An inner, non-static class, so each tick updates this dialog's resend link.
     */
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_agree_time.setClickable(false);
            // Whole seconds by integer division: with 59,400 ms left it shows 59s.
            tv_agree_time.setText(millisUntilFinished / 1000 + "s后重新发送");
        }

        @Override
        public void onFinish() {
            // Clickable again only when the countdown ends, which re-enables resend.
            tv_agree_time.setClickable(true);
            tv_agree_time.setText("重新发送");
        }
    }
}
