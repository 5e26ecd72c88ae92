/*
 * Verifies the signed-in user's mobile number by SMS before the pay password screen opens. On
 * start, initView reads the mobile from TransfUtil, shows it and sends a code at once. A
 * successful send starts a 60-second TimeCount that locks the resend label and shows the seconds
 * left. Tapping save checks the typed code with the server. On success it opens
 * SettingUserPayPwdActivity, passing on the "activity_intent_Tag" extra this screen was started
 * with, then closes. An EventBus message whose status is "refresPayStatus" also closes the screen.
 */
package com.ixvatro.video.shopping.module.userSafety;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.userSafety.entity.PayPwdResult;
import com.ixvatro.video.shopping.module.userSafety.entity.UserSafety;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:开启安全支付
 */
public class OpenSafetyPayActivity extends BaseActivity {

    @BindView(R.id.ll_open_safety_pay_top)
    LinearLayout llOpenSafetyPayTop;
    @BindView(R.id.tv_open_safety_mobile)
    TextView tvOpenSafetyMobile;

    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.et_input_number)
    EditText etInputNumber;
    @BindView(R.id.tv_agree_time)
    TextView tvAgreeTime;
    @BindView(R.id.tv_save_pay)
    TextView tvSavePay;
    /**
     * Mobile number read once in initView; the first send, every resend and the code check all use
     * this same value.
     */
    private String edit_phone;
    /**
     * One countdown shared by every send; it must be created in initView before the first
     * sendCode, because that call's onSuccess calls time.start() on it.
     */
    private TimeCount time;

    private boolean openSuccess = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_open_safety_pay;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        setTitle("账户安全");
        EventBus.getDefault().register(this);
        // Total of 60 000 ms, ticking every 1 000 ms, so the resend label counts down whole
        // seconds and then turns back into a resend button.
        time = new TimeCount(60 * 1000, 1000);
        edit_phone = TransfUtil.getMobile();
        // Appending "" turns a null mobile into the text "null" rather than passing null to
        // setText.
        tvOpenSafetyMobile.setText(edit_phone + "");

        // A code is sent as soon as the screen opens, without any tap.
        sendCode(edit_phone);
    }

    //发短信
    private void sendCode(String edit_phone) {
        // The notice shows before the request. The countdown starts only once the server reports
        // success, so a failed send leaves the resend label tappable and shows the server's
        // message.
        ToastUtils.showToast(getApplicationContext(), "发送验证码,请稍后");
        RequestManager.sendCode(edit_phone, new CommonCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                time.start();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(getApplicationContext(), msg + "");
            }
        });
    }

    @OnClick({R.id.tv_agree_time, R.id.tv_save_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Resend. TimeCount.onTick makes this label unclickable while the countdown runs, so
            // it can fire again only after onFinish.
            case R.id.tv_agree_time:
                sendCode(edit_phone);
                break;
            case R.id.tv_save_pay:
                // An empty code is rejected locally with a toast and is never sent to the server.
                if (!TextUtils.isEmpty(etInputNumber.getText().toString())) {
                    checkCode(edit_phone, etInputNumber.getText().toString());
                } else {
                    ToastUtils.showToast(getApplicationContext(), "请输入验证码");
                }
                break;
        }
    }

    /**
     * Runs on the main thread because it calls finish(); any other status string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UserSafety userSafety) {
        if ("refresPayStatus".equals(userSafety.getStatus())) {
            finish();
        }
    }

    /**
     * Asks the server whether edit_code matches the code sent to edit_phone; only success or
     * failure is used, not the result body.
     */
    private void checkCode(String edit_phone, String edit_code) {
        RequestManager.checkCode(edit_phone, edit_code, new CommonCallback<PayPwdResult>() {
            @Override
            public void onSuccess(PayPwdResult result) {
                // Passes on the extra this screen was started with as the second argument of
                // setIntentClass. SettingUserPayPwdActivity compares its own "activity_intent_Tag"
                // extra with "0" and "1".
                setIntentClass(SettingUserPayPwdActivity.class,getIntent().getStringExtra("activity_intent_Tag"));
                closeActivity();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(getApplicationContext(), msg + "");
            }
        });
    }

    /**
     * Countdown that drives the resend label; it writes to tvAgreeTime, so it relies on the views
     * being bound.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the stop background and the "重新发送" label, and makes the label tappable
            // again.
            tvAgreeTime.setBackgroundResource(R.drawable.bg_timer_stop);
            tvAgreeTime.setText("重新发送");
            tvAgreeTime.setClickable(true);
        }


        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tvAgreeTime.setBackgroundResource(R.drawable.bg_timer_start);
            tvAgreeTime.setClickable(false);
            // Whole seconds left, e.g. 42 300 ms shows 42.
            tvAgreeTime.setText(millisUntilFinished / 1000 + "");
        }
    }
}
