/*
 * An activity with no layout of its own that runs the app's login flow. checkLogin stores a static
 * callback and starts it. initView shows the WeChat login dialog when WeChat is installed, and
 * otherwise goes straight to phoneLogin. phoneLogin builds a LoginDialog and opens JVerification
 * one-click login; the token goes to onekeyLogin, and most failures fall back to LoginDialog. A
 * WeChat result arrives as an "updateUser" EventBus event; loginWX then either saves the user and
 * reports success, or switches to bind mode and runs phoneLogin again. The static mCallback is
 * shared by checkLogin and the instance, and is cleared on success, in onActivityResult and in
 * onDestroy.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.dialog.PrivacyMsgDialog;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.utils.NetWorkUtil;
import com.ixvatro.video.shopping.module.login.DefaultWXLoginDialog;
import com.ixvatro.video.shopping.module.login.LoginDialog;
import com.ixvatro.video.shopping.module.login.interfaces.OnBackListenter;
import com.ixvatro.video.shopping.module.login.interfaces.OnLoginStateListenter;
import com.ixvatro.video.shopping.module.login.interfaces.OnPhoneLoginListenter;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.mapadress.CitySelect.util.GsonUtil;
import com.ixvatro.video.shopping.wxapi.WxUserInfoBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class LoginUtil extends BaseTransultAcitivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private LoginDialog loginDialog;
    private DefaultWXLoginDialog defaultWXLoginDialog;
    private PrivacyMsgDialog privacyMsgDialog;
    private LoadingDialogManager loadingDialogManager;

    /**
     * getDialogPortraitConfig reads these two texts each time oneClickLogin builds the
     * authorization page. loginWX swaps in bind wording before calling phoneLogin again, so the
     * next page shows the bind texts.
     */
    private String loginBtnMsg = "本机号码一键登录";
    private String tvTitle1Msg = "其他号码登录";
    /**
     * Static so the static checkLogin can hand the callback to the activity instance it starts.
     * Code that calls it must run before the places that set it to null.
     */
    static LoginCallback mCallback;
    /**
     * True means login mode. False means binding a phone to a WeChat account that has no user id.
     * It is read when LoginDialog is constructed.
     */
    private boolean loginOrbind = true;
    /**
     * Set to "1" when the user leaves the WeChat dialog for phone login, and passed into the next
     * LoginDialog. It stays null on the path where WeChat is not installed.
     */
    private String loginCheck;
    /**
     * Gson JSON of the WeChat user info from the "updateUser" event. It stays null until that
     * event arrives, and is forwarded to LoginDialog and to the oneKeyLogin request.
     */
    private String wxDataJson;

    public static final int VERIFY_CONSISTENT = 9000;
    //获取到token
    public static final int CODE_LOGIN_SUCCESS = 6000;
    //出错
    public static final int CODE_LOGIN_FAILED = 6001;
    //取消
    public static final int CODE_LOGIN_CANCELD = 6002;

    public static final int FETCH_TOKEN_SUCCESS = 2000;
    //返回值中对应错误码对应的key
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_ERORRO_MSG = "error_msg";

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Needed so onGetMessage receives the WeChat user info. It is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        // With WeChat installed, phone login starts only when the user picks it from the WeChat
        // dialog. Otherwise it starts at once, and defaultWXLoginDialog stays null.
        if (api.isWXAppInstalled()) {
            defaultWXLoginDialog = new DefaultWXLoginDialog(this);
            defaultWXLoginDialog.Login();
            defaultWXLoginDialog.setOnPhoneLoginListenter(new OnPhoneLoginListenter() {
                @Override
                public void onPhoneLogin() {
                    defaultWXLoginDialog.dismiss();
                    loginCheck = "1";
                    loginOrbind = true;
                    phoneLogin();
                }
            });
        } else {
            phoneLogin();
        }
        privacyMsgDialog = new PrivacyMsgDialog(this);
    }

    /**
     * 手机登录
     */
    private void phoneLogin() {
        // Each call builds a fresh LoginDialog from the current loginOrbind, loginCheck and
        // wxDataJson. Callers must set those fields first, as onPhoneLogin and loginWX do.
        loginDialog = new LoginDialog(this, loginOrbind, loginCheck);
        loginDialog.setWxDataJson(wxDataJson);
        loginDialog.setOnBackListenterModel(new OnBackListenter() {
            @Override
            public void onBack() {
                // Backing out of LoginDialog clears the flag before reopening the authorization
                // page. A later cancel on that page then closes the window, because oneClickLogin
                // checks that dismiss is 0.
                dismiss = 0;
                loginDialog.dismiss();
                oneClickLogin();
            }

            @Override
            public void onBackWx() {
                // Relies on defaultWXLoginDialog, which initView creates only when WeChat is
                // installed.
                defaultWXLoginDialog.Login();
            }

        });
        loginDialog.setOnClickListenterModel(new OnLoginStateListenter() {
            @Override
            public void onSuccess(LoginResult result) {
                // The result goes to the caller first. The static callback is then dropped so a
                // later login cannot reach this caller again.
                mCallback.onLoginSuccess(result);
                mCallback = null;
                finish();
            }

            @Override
            public void onError(int errorType, String msg) {
                // The activity stays open after an error, so the user can retry in the same
                // dialog.
                mCallback.onLoginError(errorType, msg);
            }
        });
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
        // checkPermissions requests nothing; it leads straight to oneClickLogin.
        checkPermissions();
    }

    /**
     * 初始化失败操作
     */
    private void toFailedActivigy(int code, String content) {
        // Only these codes get a readable message. Any other code keeps the content argument,
        // which oneClickLogin passes as the token string. For example, code 2005 replaces content
        // with the timeout text. The text is only logged, and every path opens LoginDialog in
        // non-bind form.
        if (code == 2003) {
            content = "网络连接不通";
        } else if (code == 2005) {
            content = "请求超时";
        } else if (code == 2016) {
            content = "当前网络环境不支持认证";
        } else if (code == 2010) {
            content = "未开启读取手机状态权限";
        } else if (code == 6001) {
            content = "获取loginToken失败";
        } else if (code == 6006) {
            content = "预取号结果超时，需要重新预取号";
        }

        Log.e("toFailedActivigy", "toFailedActivigy: " + content);
        login(false);
    }


    /**
     * 0 means LoginDialog is not open, 1 means login() has opened it. oneClickLogin reads it to
     * decide whether a cancel on the authorization page also closes the window.
     */
    private int dismiss = 0;

    /**
     * 打开登录界面
     */
    private void login(boolean bindStatus) {
        // The flag is set before showing, so any cancel callback that follows sees that
        // LoginDialog is open.
        dismiss = 1;
        loginDialog.Login(bindStatus);
    }

    /**
     * 一键登录
     */
    private void oneClickLogin() {
        // The loading dialog stays up until the result arrives. Every branch dismisses it except
        // "token received with network up", where onekeyLogin dismisses it once the server
        // answers.
        loadingDialogManager.show();
        // The config is rebuilt on every call, so changed texts in loginBtnMsg and tvTitle1Msg
        // reach the page.
        JVerificationInterface.setCustomUIWithConfig(getDialogPortraitConfig());
        //拉起授权页
        JVerificationInterface.loginAuth(this, new VerifyListener() {
            @Override
            public void onResult(final int code, final String token, final String operator, JSONObject jsonObject) {
                // The result is moved onto the UI thread because every branch touches dialogs or
                // toasts.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean result = false;
                        // result becomes true only here. That hands loading-dialog dismissal to
                        // onekeyLogin instead of the check at the end.
                        if (code == CODE_LOGIN_SUCCESS) {
                            if (NetWorkUtil.isNetworkConnected(LoginUtil.this)) {
                                result = true;
                                onekeyLogin(token);  //走自己的接口验证一键登录 如果成功跳过登录界面
                            } else {
                                ToastUtils.showToast(LoginUtil.this, "网络异常，请重新登录");
                                login(false);
                            }
                        } else if (code == CODE_LOGIN_CANCELD) {
                            // A cancel closes the window only while LoginDialog has not been
                            // opened (dismiss 0). With dismiss 1 the user stays in LoginDialog.
                            if (code == CODE_LOGIN_CANCELD && dismiss == 0) {
                                loginDialog.closeWindow();
                            }
                        } else {
                            //登录失败，初始化失败，请求超时，获取loginToken失败的情况
                            toFailedActivigy(code, token);
                            loadingDialogManager.dismiss();
                        }

                        if (!result) {
                            loadingDialogManager.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * 一键登录
     */
    private void onekeyLogin(String loginToken) {
        // The stored "ShareInstall" value, or "" if none, is sent along with the token and the
        // WeChat data.
        String shareInstall = (String) SharedPreferencesUtil.getData("ShareInstall", "");
        RequestManager.oneKeyLogin(loginToken, shareInstall, wxDataJson, new CommonCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Both outcomes finish the activity, so a rejected token does not fall back to
                // LoginDialog the way SDK failures do.
                loginDialog.loginSuccess(loginResult);
                loadingDialogManager.dismiss();
                finish();
            }

            @Override
            public void onError(int errorCode, String message) {
                loadingDialogManager.dismiss();
                ToastUtils.showToast(LoginUtil.this, message);
                finish();
            }
        });
    }

    private void checkPermissions() {
        oneClickLogin();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions routes results to onPermissionsGranted and onPermissionsDenied, while
        // request code 100 is also handled directly below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode) {
            case 100:
                // 0 is PackageManager.PERMISSION_GRANTED. Only the first result is checked.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    //如果权限被允许 走一键登录
                } else {
                    //权限被拒绝 弹出登录界面
                    privacyMsgDialog.dismiss();
                    login(false);
                }
            default:
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //如果权限被允许 走一键登录
        oneClickLogin();
        // Granting restarts the one-click flow, then closes the privacy dialog.
        Log.e("oneClickLogin", "checkPermissions:4 ");
        Log.e("onPermissionsGranted", "onPermissionsDenied: ");

        privacyMsgDialog.dismiss();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.e("onPermissionsDenied", "onPermissionsDenied:5 ");
        // Denial here only closes the privacy dialog. For code 100, the fallback to LoginDialog
        // comes from onRequestPermissionsResult.
        privacyMsgDialog.dismiss();
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        login(false);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    /**
     * 竖屏弹窗登录界面
     */
    private JVerifyUIConfig getDialogPortraitConfig() {
        // The dialog is sized to 73% of the display width and 43% of its height, converted from px
        // to dp. On a 1080x2340 px display, 788.4 is cast to 788 and 1006.2 to 1006 before px2dp.
        Display display = getWindowManager().getDefaultDisplay();
        double width = display.getWidth();
        width *= 0.73;
        double height = display.getHeight();
        height *= 0.43;


        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                //设置对话框模式的宽高
                .setDialogTheme(ScreenUtils.px2dp(this, (int) (width)), ScreenUtils.px2dp(this, (int) (height)), 0, 0, false);

        builder.setLogoHidden(true);
        // The offsets 80, 110 and 135 stack the number, slogan and login button top to bottom. The
        // custom "other number" row below starts at 135+50 dp.
        builder.setNumFieldOffsetY(80);
        builder.setNumberColor(Color.parseColor("#333333"));
        builder.setNumberTextBold(true);
        builder.setSloganOffsetY(110);
        builder.setSloganTextColor(Color.parseColor("#999999"));
        builder.setSloganTextSize(10);

        builder.setLogBtnOffsetY(135);
        builder.setLogBtnText(loginBtnMsg);
        builder.setLogBtnImgPath("selector_btn_normal");
        //高宽 单位dp
        builder.setLogBtnHeight(30);
        builder.setLogBtnTextSize(16);
        builder.setLogBtnTextBold(true);
        builder.setLogBtnWidth(180);

        List<PrivacyBean> privacyBeans = new ArrayList<>();
        // Each entry pairs a link text with an agreement URL from RequestConstant.
        privacyBeans.add(new PrivacyBean("用户服务协议", RequestConstant.ZWGX_USER_XIEYI, "、"));
        privacyBeans.add(new PrivacyBean("隐私保护政策", RequestConstant.ZWGX_USER_YS_XIEYI, "和"));
        builder.setPrivacyNameAndUrlBeanList(privacyBeans);
        builder.setPrivacyCheckboxHidden(false);
        builder.setPrivacyState(false);
        //设置底部协议文字是否居中
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(10);
        builder.setPrivacyOffsetY(10);

        builder.setPrivacyCheckboxSize(18);
        builder.setCheckedImgPath("icon_lm_check");
        builder.setUncheckedImgPath("icon_lm_uncheck");
        builder.setPrivacyNavColor(Color.parseColor("#D81E06"));
        builder.setPrivacyStatusBarTransparent(true);

        builder.setAppPrivacyColor(0xFFBBBCC5, Color.parseColor("#4C90E2"));

        //设置Logo
        ImageView logoView = new ImageView(this);
        logoView.setImageResource(R.mipmap.logo_onelogin);
        RelativeLayout.LayoutParams logoLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The logo sits 45 dp from the top, centred, and has no click callback.
        logoLayoutParam.setMargins(0, ScreenUtils.dp2px(this, 45F), 0, 0);
        logoLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        logoLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        logoLayoutParam.setLayoutDirection(0);
        logoView.setLayoutParams(logoLayoutParam);
        builder.addCustomView(logoView, false, null);

        LinearLayout linearLayout = new LinearLayout(this);
        //关闭按钮
        ImageView closeImg = new ImageView(this);
        closeImg.setImageResource(R.mipmap.close);
        // These 20 dp params carry the top-right rules and margins. The image gets them only
        // briefly: they are replaced at closeImg.setLayoutParams(closeImgParam), and end up on the
        // wrapping LinearLayout instead.
        RelativeLayout.LayoutParams closeLayoutParam = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(this, 20F), ScreenUtils.dp2px(this, 20F));
        closeLayoutParam.setMargins(0, ScreenUtils.dp2px(this, 14F), ScreenUtils.dp2px(this, 10F), 0);
        closeLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        closeLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        closeImg.setLayoutParams(closeLayoutParam);
        // The icon itself is 12 dp, centred inside the 20 dp wrapper, which enlarges the touch
        // area around it.
        LinearLayout.LayoutParams closeImgParam = new LinearLayout.LayoutParams(ScreenUtils.dp2px(this, 12F), ScreenUtils.dp2px(this, 12F));
        closeImgParam.gravity = Gravity.CENTER;
        closeImg.setLayoutParams(closeImgParam);
        linearLayout.setLayoutParams(closeLayoutParam);
        linearLayout.addView(closeImg);
        builder.addCustomView(linearLayout, true, null);


        // A row holding the "other number" text followed by an arrow image, placed 185 dp from the
        // top and centred.
        LinearLayout linearLayout11 = new LinearLayout(this);
        RelativeLayout.LayoutParams logoLayoutParam11 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        logoLayoutParam11.setMargins(0, ScreenUtils.dp2px(this, 135 + 50F), 0, 0);
        logoLayoutParam11.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        logoLayoutParam11.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        logoLayoutParam11.setLayoutDirection(0);
        linearLayout11.setLayoutParams(logoLayoutParam11);

        ImageView logoView1 = new ImageView(this);
        logoView1.setImageResource(R.mipmap.icon_onelogin_img);

        TextView textView1 = new TextView(this);
        textView1.setText(tvTitle1Msg);
        textView1.setTextSize(12);
        textView1.setTextColor(Color.parseColor("#333333"));

        LinearLayout.LayoutParams textLayoutParam = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParam.setMargins(0, 0, 0, 0);
        linearLayout11.addView(textView1, textLayoutParam);

        LinearLayout.LayoutParams imgLayoutParam1 = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imgLayoutParam1.setMargins(ScreenUtils.dp2px(this, 5F), 0, 0, 0);
        imgLayoutParam1.gravity = Gravity.CENTER;
        linearLayout11.addView(logoView1, imgLayoutParam1);

        builder.addCustomView(linearLayout11, true, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                // Picking this from bind mode returns to login mode and clears loginCheck on the
                // existing dialog. That dialog keeps the loginOrbind value it was built with.
                if (!loginOrbind) {
                    loginOrbind = true;
                    loginDialog.setLoginCheck("");
                }
                // Opens LoginDialog with bindStatus true and marks it shown through dismiss.
                login(true);
            }
        });


        return builder.build();
    }

    /**
     * 释放内存
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView. An open LoginDialog is closed so its window does
        // not outlive the activity, and the static callback is dropped.
        EventBus.getDefault().unregister(this);
        if (loginDialog != null) {
            if (loginDialog.isShowing()) {
                loginDialog.dismiss();
            }
        }
        mCallback = null;
    }

    public static void checkLogin(Context context, LoginCallback callback) {
        // The stored user is loaded through DaoHelper and tested by TransfUtil.isLogin.
        boolean login = TransfUtil.isLogin(DaoHelper.getInstance().loadLoginUser());
        Log.e("checkLogin", "checkLogin: " + login);
        if (!login) {
            callback.onLoggedIn();
        } else {
            callback.notLoggedIn();
            // The callback is stored before startActivity so the new instance can find it in
            // mCallback.
            mCallback = callback;
            context.startActivity(new Intent(context, LoginUtil.class));
        }
    }


    /**
     * onLoggedIn and notLoggedIn are called synchronously from checkLogin. onLoginSuccess and
     * onLoginError come later, from the LoginUtil activity.
     */
    public interface LoginCallback {

        void onLoggedIn();

        void notLoggedIn();

        void onLoginSuccess(LoginResult loginResult);

        void onLoginError(int errorType, String errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result ends this screen and drops the callback without notifying it.
        finish();
        mCallback = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue eventBusValue) {
        String type = eventBusValue.getType();
        // Only "updateUser" is handled; other event types are ignored.
        switch (type) {
            case "updateUser":
                WxUserInfoBean userInfoBean = eventBusValue.getWxUserInfoBean();
                if (userInfoBean != null) {
                    // The serialized info is stored before the request, so a bind flow started by
                    // loginWX can send it on.
                    wxDataJson = GsonUtil.getString(userInfoBean);
                    loginWX(userInfoBean.getOpenid());
                }
                break;
        }
    }

    private void loginWX(String openId) {
        RequestManager.wxLogin(this, openId, new CommonCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // A non-empty user_id replaces the stored user: it is cleared, then saved, then
                // reported. An empty one means the WeChat account has no user yet, so bind texts
                // and bind mode are set and phoneLogin builds a new dialog and authorization page.
                if (!TextUtils.isEmpty(result.getUser_id())) {
                    DaoHelper.getInstance().clearLoginUser();
                    LoginUser loginUser = TransfUtil.transf(result);
                    DaoHelper.getInstance().saveLoginUser(loginUser);
                    mCallback.onLoginSuccess(result);
                    mCallback = null;
                    finish();
                } else {
                    loginBtnMsg = "绑定本机号码";
                    tvTitle1Msg = "绑定其它号码";
                    loginOrbind = false;
                    phoneLogin();
                }
                // Runs in both branches, so the WeChat dialog closes whether login finished or
                // binding began.
                defaultWXLoginDialog.dismiss();
            }

            @Override
            public void onError(int errorCode, String message) {
                // Only a toast is shown; the WeChat dialog stays open for another try.
                ToastUtils.showToast(LoginUtil.this, message);
            }
        });
    }
}
