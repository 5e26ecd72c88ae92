/*
 * Shows a bottom-anchored popup with a text field for writing a comment and passes its text to an
 * OnFindEditClickListenter. liveCommentEdit inflates and binds the view and creates the
 * PopupWindow on its first call, then reuses them on each later call, showing the popup and
 * raising the soft keyboard. Confirm sends non-empty trimmed text and closes the popup, and every
 * dismissal also reports the current text. setLiveEditClickListenter needs to run before the popup
 * is shown, because confirm and dismiss both call the listener.
 */
package com.ixvatro.video.shopping.module.findComment.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

public class FindCommentEditPopupWindow {

    @BindView(R.id.et_find_discuss)
    EditText etFindDiscuss;
    @BindView(R.id.tv_find_confirm)
    TextView tvFindConfirm;
    private View commentView = null;
    private PopupWindow commentPopup = null;
    private Activity activity;
    private String result = "";
    private OnFindEditClickListenter onFindEditClickListenter = null;

    public void setLiveEditClickListenter(OnFindEditClickListenter onFindEditClickListenter) {
        this.onFindEditClickListenter = onFindEditClickListenter;
    }

    @SuppressLint("WrongConstant")
    public void liveCommentEdit(Activity context, View view) {
        activity = context;
        // The view is inflated and bound only once, so typed text stays between showings until
        // resetText clears it.
        if (commentView == null) {
            commentView = LayoutInflater.from(context).inflate(R.layout.layout_find_comment_popupwindow, null);
            ButterKnife.bind(this, commentView);
        }

        if (commentPopup == null) {
            // A width of -1 matches the parent's width, and the height wraps the content.
            commentPopup = new PopupWindow(commentView, -1, WindowManager.LayoutParams.WRAP_CONTENT, false);
        }

        // Being focusable lets the field take keyboard input; with a background drawable set, a
        // touch outside dismisses the popup.
        commentPopup.setFocusable(true);
        commentPopup.setOutsideTouchable(true);
        commentPopup.setBackgroundDrawable(new BitmapDrawable());
        commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);//1
        commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//16
        commentPopup.showAtLocation(view, Gravity.BOTTOM, 0 , 0);

        // This is set on every show. Whatever ends the popup, confirm included, reports the
        // current trimmed text, so after a send both callbacks fire.
        commentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onFindEditClickListenter.onFindEditDismissClick(etFindDiscuss.getText().toString().trim());
            }
        });
        // The field takes focus before the keyboard is toggled, so typing goes into it.
        etFindDiscuss.requestFocus();
        showSoft(commentView);

    }

    private void showSoft(final View view) {
        // Posting with no delay runs the toggle after the current call returns, on the calling
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                // The toggle flips the keyboard's state, so the keyboard appears only if it is
                // hidden when this runs.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);
    }

    @OnClick(R.id.tv_find_confirm)
    public void onViewClicked() {
        result = etFindDiscuss.getText().toString().trim();
        // Empty or whitespace-only input shows a toast and keeps the popup open.
        if (result.length() != 0) {
            onFindEditClickListenter.onFindEditSendClick(result);
            commentPopup.dismiss();
        } else {
            ToastUtils.showToast(activity, "请输入评论内容");
        }
    }

    /**
     * Does nothing if the popup was never created or is already hidden.
     */
    public void closeEditPopup() {
        if (commentPopup == null) {
            return;
        }
        if (commentPopup.isShowing()) {
            commentPopup.dismiss();
        }

    }

    /**
     * liveCommentEdit must have run at least once, since that is where the field is bound.
     */
    public void resetText() {
        etFindDiscuss.setText("");
    }
}
