/*
 * Screen for deleting the user's account. The delete button starts dimmed and unclickable, and
 * ticking the checkbox both enables it and sets isCheck, which onClick checks again before calling
 * canceluser. canceluser shows a loading dialog and sends the user ID to
 * RequestManager.cancellationUser. On success it wipes the locally stored login state, disconnects
 * the websocket, broadcasts "exitUser" on EventBus, sets result code 10001 and closes the screen.
 * On failure it shows the server's message. The agreement text opens a fixed web page in
 * HomeWebViewActivity.
 */
package com.ixvatro.video.shopping.module.calcellation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.SetAliasUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;
import com.ixvatro.video.shopping.module.find.controller.FindController;
import com.ixvatro.video.shopping.module.homepage.HomeRefeshController;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;

import org.greenrobot.eventbus.EventBus;

public class CancelLationUserActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ck_xfz)
    CheckBox ck_xfz;
    @BindView(R.id.btn_zx_user)
    Button btn_zx_user;
    /**
     * Created empty in initView and returned with result code 10001 so the calling screen can tell
     * the account was deleted; it carries no extras.
     */
    private Intent intent;
    private LoadingDialogManager mLoadingDialogManager;
    /**
     * Mirrors the checkbox and guards onClick, so the request is sent only while the box is
     * ticked.
     */
    private boolean isCheck = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_cancel_lation_user;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        setTitle("账号注销");
        intent = new Intent();
        // Dimmed to 40% opacity and unclickable to match isCheck starting false.
        btn_zx_user.setAlpha(0.4f);
        btn_zx_user.setClickable(false);
        mLoadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {
            }
        };
        // Keeps isCheck, the button's opacity and its clickability in step: unticking goes back to
        // 0.4 and not clickable.
        ck_xfz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
                btn_zx_user.setAlpha(isCheck ? 1f : 0.4f);
                btn_zx_user.setClickable(isCheck);
            }
        });
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    /**
     * Sends the cancellation request; the loading dialog is dismissed first in both callbacks so
     * it never outlives the request.
     */
    private void canceluser() {
        mLoadingDialogManager.show();
        RequestManager.cancellationUser(TransfUtil.getUserId(), new CommonCallback<OldUserRegressionResult>() {
            @Override
            public void onSuccess(OldUserRegressionResult result) {
                mLoadingDialogManager.dismiss();
                HomeRefeshController.getInstance().setExit(true);
                // The result is set before the screen closes, so the caller receives code 10001
                // together with the empty intent.
                setResult(10001, intent);
                // Clears local session state: the shared-preference flags are reset, the stored
                // login token is emptied, the stored login user is removed, the push alias is
                // cleared and the websocket is disconnected.
                SPUtils.put(CancelLationUserActivity.this, "LineUpShopStatus", false);
                SPUtils.put(CancelLationUserActivity.this, "LineUpShopList", false);
                SharedPreferencesUtil.putData("isFloatShowing", false);
                SharedPreferencesUtil.putData("LogonToken", "");
                FindController.getInstance().resetSupplierStatus();
                DaoHelper.getInstance().clearLoginUser();
                SetAliasUtils.getInstance(CancelLationUserActivity.this).setAlias("");
                WsManager.getInstance().disconnect();
                // The logout is posted twice, once as an EventBusValue of type "exitUser" and once
                // as the plain String "exitUser", so subscribers to either event type are told.
                EventBusValue eventBusValue = new EventBusValue();
                eventBusValue.setType("exitUser");
                EventBus.getDefault().post(eventBusValue);
                EventBus.getDefault().post("exitUser");
                closeActivity();
            }

            @Override
            public void onError(int code, String msg) {
                mLoadingDialogManager.dismiss();
                ToastUtils.showToast(CancelLationUserActivity.this, msg);
            }
        });
    }

    @OnClick({R.id.btn_zx_user, R.id.tv_zxzh})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_zx_user:
                // isCheck is tested again here, so a click that reaches this handler while the box
                // is unticked does nothing.
                if (isCheck){
                    canceluser();
                }
                break;
            case R.id.tv_zxzh:
                // The bean is used only to carry the agreement URL to HomeWebViewActivity.
                HomeModularListBean model = new HomeModularListBean();
                model.setUrl("https://www.videoshop.example/webpage/agreement/zhuxiaoxieyi.html");
                setIntentClass(HomeWebViewActivity.class, model);
                break;
        }
    }
}
