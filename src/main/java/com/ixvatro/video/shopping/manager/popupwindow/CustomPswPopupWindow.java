/*
 * Collects a six-digit code through an on-screen numeric keypad inside a popup and checks it
 * against the server for a given user. Each key press appends a digit to the hidden EditText
 * hideEdit. A TextWatcher on hideEdit redraws the six visible boxes, filling one per entered
 * digit, and sends the code once six digits are present. While the popup is showing, the host
 * activity's window is made 40% opaque, and the dismiss listener restores it. A successful check
 * reports the server's info value to the registered listener and closes the popup; a failure shows
 * the error message as a toast.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnCheckPswStatuslistenter;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.weight.VerificationCodeView;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.pay.CheckSurplusPswResult;
import com.ixvatro.video.shopping.module.userSafety.OpenSafetyPayActivity;

/**
 * 支付密码弹框
 *
 */

public class CustomPswPopupWindow {


    /**
     * Both a guard against showing twice and the handle that the click and request handlers use to
     * dismiss.
     */
    private PopupWindow popupWindow;

    @BindView(R.id.rl_close_window)
    RelativeLayout rlCloseWindow;
    @BindView(R.id.tv_forget_psw)
    TextView tvForgetPsw;
    @BindView(R.id.vcv_check_psw)
    VerificationCodeView vcvCheckPsw;
    @BindView(R.id.ll_check_psw_code)
    LinearLayout llCheckPswCode;
    @BindView(R.id.ll_check_psw)
    RelativeLayout llCheckPsw;
    @BindView(R.id.table_num)
    LinearLayout tableNum;
    @BindView(R.id.btn_1)
    Button btn1;
    @BindView(R.id.btn_2)
    Button btn2;
    @BindView(R.id.btn_3)
    Button btn3;
    @BindView(R.id.btn_4)
    Button btn4;
    @BindView(R.id.btn_5)
    Button btn5;
    @BindView(R.id.btn_6)
    Button btn6;
    @BindView(R.id.btn_7)
    Button btn7;
    @BindView(R.id.btn_8)
    Button btn8;
    @BindView(R.id.btn_9)
    Button btn9;
    @BindView(R.id.btn_d)
    ImageButton btnD;
    @BindView(R.id.btn_t)
    Button btnT;
    @BindView(R.id.btn_0)
    Button btn0;
    /**
     * word1 to word6 only display progress: they are set to "1" or to empty text and never hold
     * the typed digits.
     */
    @BindView(R.id.word1)
    EditText word1;
    @BindView(R.id.word2)
    EditText word2;
    @BindView(R.id.word3)
    EditText word3;
    @BindView(R.id.word4)
    EditText word4;
    @BindView(R.id.word5)
    EditText word5;
    @BindView(R.id.word6)
    EditText word6;
    /**
     * Holds the actual digits entered; its text is what gets sent for checking.
     */
    @BindView(R.id.hideEdit)
    EditText hideEdit;

    /**
     * Stored so the dismiss listener, the error toast and the forgot-code link can reach the host.
     */
    private Activity activity;

    /**
     * Kept for the request that the watcher triggers later, after this method has returned.
     */
    private String user_id;
	/**
	 * Stays null until set, and the success callback calls it directly, so it must be registered
	 * before a code can be checked.
	 */
	private OnCheckPswStatuslistenter onCheckPswStatuslistenter = null;

	public void setOnCheckPswStatuslistenter(OnCheckPswStatuslistenter onCheckPswStatuslistenter) {
		this.onCheckPswStatuslistenter = onCheckPswStatuslistenter;
	}

	public void CustomPswPopup(Activity activity, View view,
			String user_id){
		// A second call while the popup is showing changes nothing, including activity and
		// user_id.
		if (popupWindow != null && popupWindow.isShowing())
			return;
		this.activity = activity;
		this.user_id = user_id;
		RelativeLayout root = (RelativeLayout) LayoutInflater.from(activity)
				.inflate(R.layout.layout_custom_psw, null);
		// Binding must come before any use of hideEdit or the digit boxes below.
		ButterKnife.bind(this, root);
		popupWindow = new PopupWindow(root,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.PickerAnim);
		final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		// Sets the alpha of the whole activity window, so the activity shows at 40% opacity behind
		// the popup.
		params.alpha = 0.4f;
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity.getWindow().setAttributes(params);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
		// Added after binding because hideEdit is only assigned by ButterKnife.bind.
		hideEdit.addTextChangedListener(watcher);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				//pop消失就把透明度调为1
				WindowManager.LayoutParams params = activity.getWindow().getAttributes();
				// Returns the activity window to full opacity; the dim flag added on show remains
				// set.
				params.alpha = 1f;
				activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				activity.getWindow().setAttributes(params);
			}
		});
	}



    @OnClick({R.id.rl_close_window, R.id.tv_forget_psw, R.id.btn_1, R.id.btn_2,
            R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7,
            R.id.btn_8, R.id.btn_9, R.id.btn_t, R.id.btn_0, R.id.btn_d})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close_window:
				popupWindow.dismiss();
                break;
            case R.id.tv_forget_psw:
                // Only acts when the host is an OrderActivity, handing it the next screen class
                // and closing; from any other host the tap is ignored and the popup stays open.
                boolean isAssignableFrom = activity instanceof OrderActivity;
                if (isAssignableFrom) {
                    ((OrderActivity) activity).setIntentClass(OpenSafetyPayActivity.class);
                    popupWindow.dismiss();
                }
                break;
            case R.id.btn_1:
                setEditTextValue("1");
                break;
            case R.id.btn_2:
                setEditTextValue("2");
                break;
            case R.id.btn_3:
                setEditTextValue("3");
                break;
            case R.id.btn_4:
                setEditTextValue("4");
                break;
            case R.id.btn_5:
                setEditTextValue("5");
                break;
            case R.id.btn_6:
                setEditTextValue("6");
                break;
            case R.id.btn_7:
                setEditTextValue("7");
                break;
            case R.id.btn_8:
                setEditTextValue("8");
                break;
            case R.id.btn_9:
                setEditTextValue("9");
                break;
            case R.id.btn_d:
                deleteText();
                break;
            case R.id.btn_0:
                setEditTextValue("0");
                break;
        }
    }

    /**
     * Empties all six boxes so that redrawing for a shorter length, after a deletion, leaves the
     * trailing boxes blank.
     */
    private void initEditTextValue() {
        word1.setText("");
        word2.setText("");
        word3.setText("");
        word4.setText("");
        word5.setText("");
        word6.setText("");
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // On the sixth digit all boxes are filled and the whole text is sent; typing 1, 2, 3,
            // 4, 5, 6 sends "123456".
            if (charSequence.length() == 6) {
                setEditTextValue(charSequence.length());
                checkPsw(user_id, hideEdit.getText().toString());
            } else {
                // Runs on every change below six digits, including deletions, so the boxes always
                // show exactly the current length.
                initEditTextValue();
                setEditTextValue(charSequence.length());
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    private void checkPsw(String user_id, String pay_psw) {
        RequestManager.checkPsw(user_id, pay_psw, new CommonCallback<CheckSurplusPswResult>() {
            @Override
            public void onSuccess(CheckSurplusPswResult checkSurplusPswResult) {
                // info is turned into a string by concatenation, so a null info reaches the
                // listener as the text "null".
                onCheckPswStatuslistenter.onCheckPswStatus(checkSurplusPswResult.getInfo() + "");
                popupWindow.dismiss();
            }

            @Override
            public void onError(int code, String errorMsg) {
                // The popup stays open with all six digits still in hideEdit, so the user must
                // delete before a new attempt.
                ToastUtils.showToast(activity, errorMsg + "");
            }
        });
    }

    /**
     * Fills the first length boxes with the mask "1"; for example, 3 fills word1 to word3. A
     * length of 0, or any other value with no case, sets nothing.
     */
    private void setEditTextValue(int length) {
        switch (length) {
            case 1:
                word1.setText(1 + "");
                break;
            case 2:
                word1.setText(1 + "");
                word2.setText(1 + "");
                break;
            case 3:
                word1.setText(1 + "");
                word2.setText(1 + "");
                word3.setText(1 + "");
                break;
            case 4:
                word1.setText(1 + "");
                word2.setText(1 + "");
                word3.setText(1 + "");
                word4.setText(1 + "");
                break;
            case 5:
                word1.setText(1 + "");
                word2.setText(1 + "");
                word3.setText(1 + "");
                word4.setText(1 + "");
                word5.setText(1 + "");
                break;
            case 6:
                word1.setText(1 + "");
                word2.setText(1 + "");
                word3.setText(1 + "");
                word4.setText(1 + "");
                word5.setText(1 + "");
                word6.setText(1 + "");
                break;
        }
    }





    /**
     * 把点击的值给EditText
     */
    private void setEditTextValue(String value) {
        // hideEdit is null only if binding has not run, in which case the key press is logged and
        // dropped.
        if (hideEdit != null) {
            hideEdit.append(value);
        } else {
            Log.e("NumberBoardDialog error", "未设置需要输入的EditText");
        }
    }

    /**
     * 删除EditText文字
     */
    private void deleteText() {
        // Removes the last digit by rebuilding the string; "1234" becomes "123". setText then
        // fires the watcher, which redraws three boxes.
        if (hideEdit != null) {
            if (hideEdit.length() > 0) {
                String str = hideEdit.getText().toString();
                StringBuffer stringBuffer = new StringBuffer(str);
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                hideEdit.setText(stringBuffer.toString());
            } else {
                // With nothing entered, the text is reset to empty.
                hideEdit.setText("");
            }
        } else {
            Log.e("NumberBoardDialog error", "未设置需要输入的EditText");
        }
    }
}
