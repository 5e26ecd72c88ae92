/*
 * Transparent host for signing the user out. It shows a non-cancelable UserExitDialog and then
 * immediately clears local login state. clearUser resets the two line-up flags and the
 * floating-window flag, stores an empty login token, deletes the saved login user through
 * DaoHelper, disconnects the websocket and sets the SetAliasUtils alias to an empty string.
 * onDestroy dismisses the dialog if it is still showing.
 */
package com.ixvatro.video.shopping.module.transc;

import android.os.Bundle;

import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.manager.dialog.UserExitDialog;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.SetAliasUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;

public class TranscExitActivity extends BaseTransultAcitivity {

    private UserExitDialog userExitDialog;
    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initView() {

        userExitDialog = new UserExitDialog(this);
        // Not cancelable, so back presses and outside touches cannot close the dialog.
        userExitDialog.setCancelable(false);
        userExitDialog.show();
        // Clearing runs right after show, whatever the user later does in the dialog.
        clearUser();
    }

    /**
     * 清除用户信息
     */
    private void clearUser() {
        SPUtils.put(this, "LineUpShopStatus", false);
        SPUtils.put(this, "LineUpShopList", false);
        SharedPreferencesUtil.putData("isFloatShowing", false);
        SharedPreferencesUtil.putData("LogonToken", "");
        DaoHelper.getInstance().clearLoginUser();
        // The websocket is disconnected after the stored token and user are cleared.
        WsManager.getInstance().disconnect();
        SetAliasUtils.getInstance(TranscExitActivity.this).setAlias("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(userExitDialog.isShowing()){
            userExitDialog.dismiss();
        }
    }
}
