/*
 * Bottom-anchored comment input popup that reports its text through an OnFindEditClickListenter.
 * liveCommentEdit inflates and binds the layout once and builds the PopupWindow once; on every
 * call it shows the popup, focuses the field and toggles the keyboard. Sending happens through
 * either the confirm button or the keyboard's send action. It requires non-empty trimmed text,
 * reports that text and then dismisses. Every dismissal also reports the current text. The
 * listener must be set before the popup is shown, because it is called without a null check.
 */
package com.ixvatro.video.shopping.module.root.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.findComment.interfaces.OnFindEditClickListenter;

/**
 * 评论输入弹框
 */
public class ShopCommentEditPopupWindow {

    @BindView(R.id.tv_find_confirm)
    TextView tvFindConfirm;
    private View commentView = null;
    private PopupWindow commentPopup = null;
    @BindView(R.id.et_find_discuss)
    EditText etFindDiscuss;
    /**
     * Last trimmed text read during a send attempt.
     */
    private String result = "";
    private OnFindEditClickListenter onFindEditClickListenter = null;
    private Activity activity = null;

    public void setLiveEditClickListenter(OnFindEditClickListenter onFindEditClickListenter) {
        this.onFindEditClickListenter = onFindEditClickListenter;
    }

    @SuppressLint("WrongConstant")
    public void liveCommentEdit(Activity activity, View group) {
        this.activity = activity;
        // Because the layout is inflated and bound only once, the same EditText is reused, so its
        // text survives between shows until resetText clears it.
        if (commentView == null) {
            commentView = LayoutInflater.from(activity).inflate(R.layout.layout_find_comment_popupwindow, null);
            ButterKnife.bind(this, commentView);
        }

        if (commentPopup == null) {
            commentPopup = new PopupWindow(commentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        }
        // Focusable must be set so that the EditText inside the popup can receive keyboard input.
        commentPopup.setFocusable(true);
        commentPopup.setOutsideTouchable(true);
        commentPopup.setBackgroundDrawable(new BitmapDrawable());

        commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Only this second mode takes effect, because each call replaces the stored mode.
        commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        commentPopup.showAtLocation(group, Gravity.BOTTOM, 0, 0);
        // This also fires after a send, so the listener sees the sent text twice, first as a send
        // and then as a dismiss, unless the send callback clears it.
        commentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onFindEditClickListenter.onFindEditDismissClick(etFindDiscuss.getText().toString().trim());
            }
        });
        etFindDiscuss.requestFocus();
        etFindDiscuss.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断键盘中的“发送”按钮是否被点击
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    result = etFindDiscuss.getText().toString().trim();
                    if (result.length() != 0) {
                        onFindEditClickListenter.onFindEditSendClick(result);
                        commentPopup.dismiss();
                    } else {
                        ToastUtils.showToast(ShopCommentEditPopupWindow.this.activity, "请输入评论内容");
                    }
                }
                // Returning false leaves the event to the system, even after a send.
                return false;//不消费该事件，交由系统继续处理
            }
        });
        showSoft(commentView);
    }

    private void showSoft(final View commentView) {
        // Posting with zero delay runs the toggle after the current work on this thread's queue,
        // once the popup is showing and focused. toggleSoftInput opens the keyboard when it is
        // hidden and closes it when it is shown.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) commentView.getContext().getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);

    }

    @OnClick(R.id.tv_find_confirm)
    public void onViewClicked() {
        result = etFindDiscuss.getText().toString().trim();
        if (result.length() != 0) {
            onFindEditClickListenter.onFindEditSendClick(result);
            commentPopup.dismiss();
        } else {
            ToastUtils.showToast(activity, "请输入评论内容");
        }
    }

    /**
     * Does nothing before the first show or when the popup is already hidden.
     */
    public void closeEditPopup() {
        if (commentPopup == null) {
            return;
        } else if (commentPopup.isShowing()) {
            commentPopup.dismiss();
        }
    }

    /**
     * Works only after liveCommentEdit has bound etFindDiscuss.
     */
    public void resetText() {
        etFindDiscuss.setText("");
    }
}
