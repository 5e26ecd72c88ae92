/*
 * A dialog that confirms a profile update with an SMS code sent to the stored mobile number.
 * send() stores the user id, name and head image and shows the dialog. On creation the dialog
 * shows the number, requests a code and starts a 60-second countdown once the request succeeds.
 * Typing a six-character code submits it together with the stored values. A successful update
 * refetches the profile, replaces the locally saved login user, posts "updateComplete" and
 * dismisses, while any error shows the server message and dismisses.
 */
package com.ixvatro.video.shopping.module.updateUser;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.my.entity.MyResult;
import com.ixvatro.video.shopping.module.updateUser.entity.UpDateUserResult;

import org.greenrobot.eventbus.EventBus;

public class SendCodeDialog extends Dialog {
    public static String TAG = "LoginDialog";

    @BindView(R.id.tv_open_safety_mobile)
    TextView tvOpenSafetyMobile;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.et_input_number)
    EditText etInputNumber;
    @BindView(R.id.tv_agree_time)
    TextView tvAgreeTime;

    /**
     * Created in initView but started only from the success callback of sendCode, so a failed
     * request leaves the countdown idle.
     */
    private TimeCount time;
    private LoadingDailog dialog;
    private LoadingDailog.Builder loadBuilder;
    private View rootview;
    private Activity context;
    /**
     * Read once in initView and reused for every resend, whereas updateUser reads
     * TransfUtil.getMobile() again at submit time.
     */
    String edit_phone;
    /**
     * These three stay empty until send() sets them, and they are only read when a six-character
     * code is submitted.
     */
    private String userName = "";
    private String headImage = "";
    private String userId = "";

    public SendCodeDialog(Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        // Self-reference used by the network callbacks and by send() to dismiss or show this same
        // instance.
        sendCodeDialog = this;
    }

    private SendCodeDialog sendCodeDialog;

    /**
     * Any visible instance is dismissed first, then the values are stored and the dialog shown, so
     * the stored values are in place before onCreate can read them.
     */
    public SendCodeDialog send(String userId, String userName, String headImage) {
        if (sendCodeDialog.isShowing()) {
            sendCodeDialog.dismiss();
        }
        this.userName = userName;
        this.headImage = headImage;
        this.userId = userId;
        Log.e("ldj", "userName: " + userName + "/headImage: " + headImage + "/userId: " + userId + "/");
        sendCodeDialog.show();
        return sendCodeDialog;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the size is supplied through the layout params passed to
        // setContentView below.
        rootview = getLayoutInflater().inflate(
                R.layout.layout_update_user_info_code,
                null);
        ButterKnife.bind(this, rootview);

        // The content is 70% of the screen width, so 1080 px becomes 756 px, and its height wraps
        // the content.
        double width = context.getWindowManager().getDefaultDisplay()
                .getWidth();
        LinearLayout.LayoutParams localLp = new LinearLayout.LayoutParams(
                (int) (width * 0.7),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(rootview, localLp);
        initView();

    }

    private void initView() {
        loadBuilder = new LoadingDailog.Builder(context);
        // 60000 ms at 1000 ms intervals gives about one tick per second for a minute.
        time = new TimeCount(60000, 1000);
        edit_phone = TransfUtil.getMobile();
        tvOpenSafetyMobile.setText(edit_phone + "");
        // A code is requested as soon as the dialog is created, with no user action.
        sendCode(edit_phone);
        etInputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit and submits only when the length is exactly 6. A
                // seventh character submits nothing, and deleting back to six characters submits
                // again.
                if (etInputNumber.getText().length() > 0) {
                    if (etInputNumber.getText().length() == 6) {
                        updateUser(TransfUtil.getMobile(), etInputNumber.getText().toString(), userId, userName, headImage);
                    }
                }
            }
        });

    }

    /**
     * Checks whether the string is a mobile number in one of the accepted prefix ranges.
     *
     * @param mobiles
     * @return
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;
        // matches() must cover the whole string, so each branch describes an 11-digit number, for
        // example "13" plus 9 digits, or "145" plus 8 digits.
        String telRegex = "13\\d{9}|14[57]\\d{8}|15[012356789]\\d{8}|18[01256789]\\d{8}|17[03678]\\d{8}|18[034678]\\d{8}";
        return mobiles.matches(telRegex);
    }

    /**
     * A toast shows the reason whenever it returns false, so callers only need the boolean.
     */
    private boolean checkMobile(String str) {
        if (TextUtils.isEmpty(str)) {
            Toast.makeText(context, "请填写手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!isMobileNO(str)) {
            Toast.makeText(context, "手机号格式错误", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * While counting, the resend label is unclickable and shows the seconds left. When the count
     * finishes it becomes clickable again with the resend text.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvAgreeTime.setBackgroundResource(R.drawable.bg_timer_start);
            tvAgreeTime.setClickable(false);
            // Integer division truncates, so 45999 ms remaining shows "45".
            tvAgreeTime.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            tvAgreeTime.setBackgroundResource(R.drawable.bg_set_pay_pwd_timer_stop);
            tvAgreeTime.setText("重新发送");
            tvAgreeTime.setClickable(true);
        }
    }

    private void sendCode(String mobile) {
        ToastUtils.showToast(context, "发送验证码,请稍后");
        RequestManager.sendCode(mobile, new CommonCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                time.start();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(context, msg + "");
            }
        });

    }

    /**
     * A success goes on to initData, which does the dismissing. A failure dismisses right away, so
     * the user has to reopen the dialog to try another code.
     */
    private void updateUser(String mobile, String msgCode, String userId, String userName, String headImage) {
        RequestManager.updateUserInfo(mobile, msgCode, userId, userName, headImage, new CommonCallback<UpDateUserResult>() {
            @Override
            public void onSuccess(UpDateUserResult updateUserResult) {
                initData();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(context, msg + "");
                sendCodeDialog.dismiss();
            }
        });
    }

    /**
     * The profile is refetched only when LoginUserController.isLogin() is false. The saved login
     * user is cleared before the new one is saved, so only one is stored.
     */
    private void initData() {
        if (LoginUserController.isLogin()) {
        } else {
            RequestManager.myActivity(TransfUtil.getUserId(), new CommonCallback<MyResult>() {
                @Override
                public void onSuccess(MyResult myResult) {
                    DaoHelper.getInstance().clearLoginUser();
                    LoginUser loginUser = TransfUtil.transf(myResult.getUserInfo());
                    DaoHelper.getInstance().saveLoginUser(loginUser);
                    EventBus.getDefault().post("updateComplete");
                    sendCodeDialog.dismiss();
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showToast(context, msg + "");
                    sendCodeDialog.dismiss();
                }
            });
        }
    }

    /**
     * This resends to the number captured in initView. The countdown makes the label unclickable
     * until it finishes.
     */
    @OnClick(R.id.tv_agree_time)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agree_time:
                sendCode(edit_phone);
                break;
        }
    }
}
