/*
 * Account safety screen with a switch and a pay-password entry. onResume sets the switch from
 * TransfUtil.getIsSurplusOpen(), shows the password entry only when getSurplusPassword() is true,
 * then attaches this class as the switch listener. Turning the switch on calls openSurplus with
 * "1" when a pay password exists. Without one, it starts OpenSafetyPayActivity with tag "1", so
 * the SMS and password flow ends by sending "1". Turning the switch off sends "0", and each
 * successful change refetches the user profile and replaces the stored LoginUser.
 */
package com.ixvatro.video.shopping.module.userSafety;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.ixvatro.video.shopping.module.userSafety.entity.SurplusResult;
import com.suke.widget.SwitchButton;

/**
 * 描述: 安全中心
 */
public class UserSafetyActivity extends BaseActivity implements SwitchButton.OnCheckedChangeListener {


    @BindView(R.id.rl_edit_mobile)
    RelativeLayout rlEditMobile;
    @BindView(R.id.safety_switchbutton)
    SwitchButton safetySwitchbutton;
    @BindView(R.id.rl_edit_pay_pwd)
    RelativeLayout rlEditPayPwd;

    @Override
    protected int getContentView() {
        return R.layout.activity_user_safety;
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
    }

    @OnClick(R.id.rl_edit_pay_pwd)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_edit_pay_pwd:
                // Tag "0" makes the password flow just close after saving, without sending a
                // status change to the server.
                setIntentClass(OpenSafetyPayActivity.class, "0");
                break;
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        // With no pay password set, no request is sent here; the SMS and password screens send
        // status "1" only after the password is saved.
        if (switchButton.isChecked()) {
            if (TransfUtil.getSurplusPassword()) {
                switchSurplus(TransfUtil.getUserId(),"1");
            } else {
                setIntentClass(OpenSafetyPayActivity.class, "1");
            }
        } else {
            // Turning the switch off needs no password and goes straight to the server with "0".
            switchSurplus(TransfUtil.getUserId(),"0");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the string "1" checks the switch; any other value unchecks it.
        if (TransfUtil.getIsSurplusOpen().equals("1")){
            safetySwitchbutton.setChecked(true);
        }else {
            safetySwitchbutton.setChecked(false);
        }
        if(TransfUtil.getSurplusPassword()){
            rlEditPayPwd.setVisibility(View.VISIBLE);
        }else {
            rlEditPayPwd.setVisibility(View.GONE);
        }
        // On the first onResume the listener is attached only after setChecked, so that initial
        // restore sends no request.
        safetySwitchbutton.setOnCheckedChangeListener(this);
    }

    /**
     * type is sent as the status, "1" to turn on and "0" to turn off; on success initData
     * refetches and stores the profile.
     */
    private void switchSurplus(String userId,String type) {
        RequestManager.openSurplus(userId, type, new CommonCallback<SurplusResult>() {
            @Override
            public void onSuccess(SurplusResult result) {
                initData();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(getApplicationContext(), msg + "");
            }
        });
    }

    /**
     * Same refresh as in SettingUserPayPwdActivity. On success the stored LoginUser is cleared and
     * replaced by the one converted from the response; on failure only a toast shows.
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
                ToastUtils.showToast(UserSafetyActivity.this, msg + "");
            }
        });
    }

}
