/*
 * Shows a bottom comment input over a host Activity and hands the trimmed text to an
 * OnLiveEditClickListenter. liveCommentEdit inflates and binds the layout and creates the
 * PopupWindow on the first call only. It then shows the window, focuses the EditText and raises
 * the soft keyboard; later calls reuse the same view and window. Text is sent from the confirm
 * button or the keyboard's send action, both through sendText, which dismisses on success. The
 * dismiss listener empties the field so each opening starts blank, and setLiveEditClickListenter
 * has to be called before any text is sent.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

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
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnLiveEditClickListenter;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;

//弹幕弹窗
public class LiveEditPopupWindow {
    @BindView(R.id.et_discuss)
    EditText popup_live_comment_edit;
    @BindView(R.id.tv_confirm)
    TextView popup_live_comment_send;

    /**
     * Created once and kept, so the bound fields stay valid across repeated openings.
     */
    private View commentView = null;//弹幕view
    private PopupWindow commentPopup = null;//弹出来的popup
    private Activity activity;

    /**
     * Holds the last trimmed text read by sendText.
     */
    private String result = "";//编辑输入框内容

    private OnLiveEditClickListenter onLiveEditClickListenter = null;

    /**
     * 设置 接口回调
     *
     * @param onLiveEditClickListenter
     */
    public void setLiveEditClickListenter(OnLiveEditClickListenter onLiveEditClickListenter) {
        this.onLiveEditClickListenter = onLiveEditClickListenter;
    }

    /**
     * 底部弹出评论编辑框
     */
    @SuppressLint("WrongConstant")
    public void liveCommentEdit(final Activity activity, View view) {
        this.activity = activity;
        // Both null checks make repeated calls reuse one view and one window instead of inflating
        // again.
        if (commentView == null) {
            commentView = LayoutInflater.from(activity).inflate(R.layout.layout_comment_popupwindow, null);
            ButterKnife.bind(this, commentView);
        }
        if (commentPopup == null) {
            commentPopup = new PopupWindow(commentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, false);
        }
        commentPopup.setFocusable(true);    //获取焦点
        commentPopup.setOutsideTouchable(true);  //设置PopupWindow可触摸区域外部
        commentPopup.setBackgroundDrawable(new BitmapDrawable());  //PopupWindow的背景
        commentPopup.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        commentPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        commentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //dismiss的时候清空数据
                popup_live_comment_edit.setText("");
            }
        });
        //既然是编辑框，肯定有想去输入文字的欲望
        popup_live_comment_edit.requestFocus();
        // Returning false after sendText leaves the editor action to the default handling.
        popup_live_comment_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {//输入框监听
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendText();
                }
                return false;
            }
        });
        showSoft(commentView);
    }

    /**
     * 软键盘弹窗
     */
    private void showSoft(final View view) {
        // A zero delay posts the toggle to this thread's message queue, so it runs after
        // liveCommentEdit returns and the popup is already shown.
        Handler timeHandler = new Handler();
        timeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard state rather than forcing it open, so it
                // opens the keyboard only if it was hidden.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//切换软键盘显示状态
            }
        }, 0);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        sendText();
    }

    /**
     * Whitespace-only input trims to empty, e.g. "  " becomes "", which shows a toast and leaves
     * the popup open; non-empty text goes to the listener and then closes the popup.
     */
    private void sendText() {
        result = popup_live_comment_edit.getText().toString().trim();//去掉前后空格
        // 评论字符串
        if (result.length() != 0) {//输入框不为空
            onLiveEditClickListenter.onLiveEditSendClick(result);
            commentPopup.dismiss();
        } else {
            ToastUtils.showToast(activity, "请输入评论内容");
        }
    }

    /**
     * Returns quietly when no popup has been created yet or when it is already hidden.
     */
    public void closeEditPopup() {
        if (commentPopup == null) {
            return;
        }
        if (commentPopup.isShowing()) {
            commentPopup.dismiss();
        }
    }
}
