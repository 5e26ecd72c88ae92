/*
 * Lets the user enter and confirm a new pay password, then saves it to the server. onViewClicked
 * checks that both fields are filled, that the first is at least 6 characters and that the two
 * match; only then does it call setUserPayPwd. After a successful save, the "activity_intent_Tag"
 * extra decides the next step: "0" closes the screen, while "1" also calls openSurplus with status
 * "1", which closes on success. In every successful save, initData refetches the user profile and
 * replaces the locally stored LoginUser with what the server returns.
 */
package com.ixvatro.video.shopping.module.userSafety;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.my.entity.MyResult;
import com.ixvatro.video.shopping.module.userSafety.entity.PayPwdResult;
import com.ixvatro.video.shopping.module.userSafety.entity.SurplusResult;

public class SettingUserPayPwdActivity extends BaseActivity {

    @BindView(R.id.tv_user_pay)
    TextView tvUserPay;
    @BindView(R.id.ll_open_safety_pay_top)
    LinearLayout llOpenSafetyPayTop;
    @BindView(R.id.et_input_use_pay_pwd)
    EditText etInputUsePayPwd;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.et_input_use_pay_agree_pwd)
    EditText etInputUsePayAgreePwd;
    @BindView(R.id.tv_save_user_pay_pwd)
    TextView tvSaveUserPayPwd;

    /**
     * Read in initView and sent as the account id to setPayPwd.
     */
    String userId;
    @Override
    protected int getContentView() {
        return R.layout.activity_setting_user_pay_pwd;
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
        userId = TransfUtil.getUserId();
        tvUserPay.setText(TransfUtil.getMobile() + "");
    }

    @OnClick(R.id.tv_save_user_pay_pwd)
    public void onViewClicked() {
        // Checks run in order: both fields non-empty, then the first field at least 6 long, then
        // equality; only the first failing check shows its toast. E.g. "12345" fails on length
        // even if the confirm field matches, while "123456" against "123465" fails on mismatch.
        if (!TextUtils.isEmpty(etInputUsePayPwd.getText().toString()) && !TextUtils.isEmpty(etInputUsePayAgreePwd.getText().toString())) {
            if (etInputUsePayPwd.getText().toString().length() < 6) {
                ToastUtils.showToast(getApplicationContext(), "密码长度不能小于6位");
            } else {
                if (etInputUsePayAgreePwd.getText().toString().equals(etInputUsePayPwd.getText().toString())) {
                    setUserPayPwd(userId, etInputUsePayPwd.getText().toString());
                } else {
                    ToastUtils.showToast(getApplicationContext(), "两次密码输入不一致");
                }
            }
        } else {
            ToastUtils.showToast(getApplicationContext(), "请输入支付密码");
        }
    }

    private void setUserPayPwd(String userId, String edit_pwd) {
        RequestManager.setPayPwd(userId, edit_pwd, new CommonCallback<PayPwdResult>() {
            @Override
            public void onSuccess(PayPwdResult result) {
                // Tag "0" comes from the edit entry in UserSafetyActivity and only closes. Tag "1"
                // comes from its switch and also calls openSurplus, which closes when it succeeds.
                // Any other tag leaves the screen open.
                if (getIntent().getStringExtra("activity_intent_Tag").equals("0")) {
                    closeActivity();
                } else if (getIntent().getStringExtra("activity_intent_Tag").equals("1")) {
                    openSurplus(TransfUtil.getUserId(), "1");
                }
                // Starts the profile refresh without waiting for openSurplus; for tag "1",
                // openSurplus refreshes again once it succeeds.
                initData();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(getApplicationContext(), msg + "");
                // On failure the screen also closes after showing the server message, so the user
                // must start the flow again.
                closeActivity();
            }
        });
    }

    private void openSurplus(String userId, String status) {
        RequestManager.openSurplus(userId, status, new CommonCallback<SurplusResult>() {
            @Override
            public void onSuccess(SurplusResult result) {
                ToastUtils.showToast(getApplicationContext(), "设置成功");
                initData();
                closeActivity();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(getApplicationContext(), msg + "");
            }
        });
    }

    /**
     * Separate from initData(Bundle). It fetches the user through myActivity and, on success,
     * clears the stored login user before saving the one converted from the response.
     */
    private void initData() {
        RequestManager.myActivity(TransfUtil.getUserId(), new CommonCallback<MyResult>() {
            @Override
            public void onSuccess(MyResult result) {
                DaoHelper.getInstance().clearLoginUser();
                LoginUser loginUser = TransfUtil.transf(result.getUserInfo());
                DaoHelper.getInstance().saveLoginUser(loginUser);
            }

            @Override
            public void onError(int code, String msg) {
                // Uses the activity as the toast context; on failure the stored user is left
                // unchanged.
                ToastUtils.showToast(SettingUserPayPwdActivity.this, msg + "");
            }
        });
    }
}
