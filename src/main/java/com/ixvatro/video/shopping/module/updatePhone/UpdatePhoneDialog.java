/*
 * Reuses LoginDialog's pages, fields and listener, and replaces only what happens when a code is
 * submitted and what closing does. Callers build it, then call Login() to show it; submitCode is
 * reached from the parent's code page. On success the locally stored user is updated before the
 * dialog closes and the listener is told; on failure the dialog stays open.
 */
package com.ixvatro.video.shopping.module.updatePhone;

import android.app.Activity;

import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.login.LoginDialog;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;

/**
 * Changes the logged-in user's phone number: LoginDialog's two pages (new number, then the SMS
 * code sent to it), but the code goes to RequestManager.updatePhone, and on success the stored
 * LoginUser gets the new number before the listener hears of it. Closing it only closes the
 * dialog.
 */
public class UpdatePhoneDialog extends LoginDialog {

    /**
     * type names the change ("update"); it is kept as the dialog's login check.
     */
    public UpdatePhoneDialog(Activity activity, String type) {
        super(activity, true, type);
    }

    /**
     * Shows the dialog on the number page.
     */
    public UpdatePhoneDialog Login() {
        // The title and the agreement row are set after Login(false), so these values win over
        // anything it puts in the same views.
        Login(false);
        tv_login_name.setText("更换手机号");
        ll_check_agreement.setVisibility(android.view.View.GONE);
        return this;
    }

    @Override
    public void closeWindow() {
        // The host is the user's own page, which stays open.
        dismiss();
    }

    @Override
    protected void submitCode(final String number, String code) {
        // The user id comes from the stored login user; with none stored it is an empty string.
        RequestManager.updatePhone(TransfUtil.getUserId(), number, code, new CommonCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                LoginUser loginUser = DaoHelper.getInstance().loadLoginUser();
                // With no stored user the change still counts as done; only the local copy is
                // skipped.
                if (loginUser != null) {
                    loginUser.setMobile_phone(number);
                    DaoHelper.getInstance().saveLoginUser(loginUser);
                }
                dismiss();
                if (onLoginStateListenter != null) {
                    onLoginStateListenter.onSuccess(loginResult);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Appending "" turns a null msg into the text "null". Clearing the code field lets
                // the user type a new code without closing the dialog.
                ToastUtils.showToast(activity, msg + "");
                login_verification_code.clear();
                if (onLoginStateListenter != null) {
                    onLoginStateListenter.onError(code, msg);
                }
            }
        });
    }
}
