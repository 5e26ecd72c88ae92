/*
 * Shows a full-width dialog at the bottom of the screen with a single comment field, and opens the
 * keyboard for it. A send from the keyboard's send action or from the confirm view trims the text.
 * Empty text gets a toast. Other text goes to the listener's send callback, and the dialog then
 * closes. Every dismissal, including the one after a send, passes the current trimmed text to the
 * listener's dismiss callback. The listener is called without a null check, so
 * setLiveEditClickListenter must run before the dialog can send or close.
 */
package com.ixvatro.video.shopping.module.root.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.findComment.interfaces.OnFindEditClickListenter;

public class HSCommentPLDialog extends Dialog {

    @BindView(R.id.et_find_discuss)
    EditText etFindDiscuss;
    @BindView(R.id.tv_find_confirm)
    TextView tvFindConfirm;
    private View rootview;
    private String result = "";
    private OnFindEditClickListenter onFindEditClickListenter = null;
    private Activity mContext;

    public HSCommentPLDialog(@NonNull Activity context) {
        super(context, R.style.HSPLComment);
        mContext = context;
        hiddenTopDivider();
    }

    public void setLiveEditClickListenter(OnFindEditClickListenter onFindEditClickListenter) {
        this.onFindEditClickListenter = onFindEditClickListenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and bound before setContentView; binding works on
        // rootview directly, so the order of these two calls does not matter to the bound fields.
        rootview = this.getLayoutInflater().inflate(R.layout.layout_find_comment_popupwindow, null);
        ButterKnife.bind(this, rootview);
        setContentView(rootview);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A transparent background, so only the layout draws. ADJUST_PAN moves the window for the
        // keyboard instead of resizing it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setAttributes(layoutParams);
        etFindDiscuss.setHint("把美好的感受分享给大家吧~");
        setCancelable(true);
        loadInfo();
    }

    private void loadInfo() {
        //输入法弹出
        this.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Runs 200 ms after the dialog is shown; it then makes the field focusable,
                // focuses it and asks the input method to show the keyboard for it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        etFindDiscuss.setFocusable(true);
                        etFindDiscuss.setFocusableInTouchMode(true);
                        etFindDiscuss.requestFocus();
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(etFindDiscuss, 0);
                    }
                }, 200);

            }
        });
        //关闭时回传输入内容
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Fires on every close, the one after a successful send included, so the listener
                // gets the text a second time then; the field is not cleared here, which is left
                // to resetText.
                onFindEditClickListenter.onFindEditDismissClick(etFindDiscuss.getText().toString().trim());
            }
        });
        etFindDiscuss.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled; for example a trimmed "  hi " becomes "hi",
                // goes to the listener and closes the dialog, while all-blank input only shows the
                // toast.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    result = etFindDiscuss.getText().toString().trim();
                    if (result.length() != 0) {
                        onFindEditClickListenter.onFindEditSendClick(result);
                        dismiss();
                    } else {
                        ToastUtils.showToast(mContext, "请输入评论内容");
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        // Called from onCreate, so this toggle is posted before the dialog is shown and the
        // delayed focus request in the show listener runs after it.
        showSoft();
    }

    //打开键盘
    private void showSoft() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // A throwaway View is created only to reach the context's input method service;
                // toggleSoftInput flips the keyboard's current state rather than forcing it open.
                InputMethodManager imm = (InputMethodManager) new View(mContext).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);
    }

    /**
     * Tapping the ll_comment_bottom_edit area closes the dialog; the confirm view follows the same
     * trim, empty-check and send path as the keyboard's send action.
     */
    @OnClick({R.id.ll_comment_bottom_edit, R.id.tv_find_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_comment_bottom_edit:
                dismiss();
                break;
            case R.id.tv_find_confirm:
                result = etFindDiscuss.getText().toString().trim();
                if (result.length() == 0) {
                    ToastUtils.showToast(mContext, "请输入评论内容");
                    return;
                }
                onFindEditClickListenter.onFindEditSendClick(result);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The isShowing guard means a call on a closed dialog does nothing and does not fire the
     * dismiss listener.
     */
    public void closeEditPopup() {
        if (isShowing())
            dismiss();

    }

    /**
     * Needs onCreate to have run, since etFindDiscuss is bound there.
     */
    public void resetText() {
        etFindDiscuss.setText("");
    }

    /**
     * 隐藏Dialog顶部横线
     */
    private void hiddenTopDivider() {
        // Looks up the platform titleDivider view by resource name; when the lookup or the view
        // yields nothing, the method changes nothing.
        @SuppressLint("InternalInsetResource") View titleDivider = findViewById(getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(Color.TRANSPARENT);
        }
    }


}
