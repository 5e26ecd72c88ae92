/*
 * Hosts a comment list fragment for one discovery item, plus a bottom bar for writing a new
 * comment. initView reads the discovery id from the intent, attaches or reuses the list fragment
 * and creates the edit popup. Tapping the bar opens the popup: its send button posts at once, and
 * closing it keeps the text as a draft that the confirm button posts. A successful post broadcasts
 * a refresh event, resets the bar, draft and popup, and reloads the fragment's list.
 */
package com.ixvatro.video.shopping.module.findComment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.findComment.entity.CommitCommentResult;
import com.ixvatro.video.shopping.module.findComment.fragment.FindUserCommentFragment;
import com.ixvatro.video.shopping.module.findComment.interfaces.OnFindEditClickListenter;
import com.ixvatro.video.shopping.module.findComment.popupwindow.FindCommentEditPopupWindow;

import org.greenrobot.eventbus.EventBus;

public class FindCommentActivity extends BaseActivity {

    @BindView(R.id.et_discuss)
    TextView etDiscuss;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_comment_bottom)
    LinearLayout llCommentBottom;
    @BindView(R.id.fl_usercomment)
    FrameLayout flUsercomment;

    /**
     * Never assigned in this class, so the fragment receives it as an empty string.
     */
    private String shopId = "";
    private String discoveryId = "";
    /**
     * Holds the draft kept from the last popup dismissal; empty means nothing to send, and it is
     * cleared after a successful post.
     */
    private String commitCotent = "";


    FindUserCommentFragment findUserComment;
    FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    FindCommentEditPopupWindow findCommentEditPopupWindow;


    @Override
    protected int getContentView() {
        return R.layout.activity_find_comment;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("评论");
        // Null when the intent lacks this extra; the value goes unchanged to the fragment and to
        // the comment request.
        discoveryId = getIntent().getStringExtra("activity_intent_Tag");
        supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.findFragmentById(R.id.fl_usercomment) instanceof FindUserCommentFragment) {
            // A fragment restored after recreation, e.g. rotation, is kept and given the id again.
            findUserComment = (FindUserCommentFragment) supportFragmentManager.findFragmentById(R.id.fl_usercomment);
        } else {
            findUserComment = new FindUserCommentFragment();
            fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fl_usercomment, findUserComment).commit();
        }
        // Runs on both branches, so a restored fragment also gets the current intent's id.
        findUserComment.setDiscoveryId(discoveryId);


        initCommentPopupWindow();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Relies on findUserComment having been set in initView; stauts is always false here and
        // shopId is the empty default.
        Bundle bundle = new Bundle();
        bundle.putBoolean("stauts", false);
        bundle.putString("shopId", shopId);
        findUserComment.setArguments(bundle);
    }


    @OnClick({R.id.et_discuss, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_discuss:
                findCommentEditPopupWindow.liveCommentEdit(this, view);
                // A new listener object is passed on every tap of the discussion bar.
                findCommentEditPopupWindow.setLiveEditClickListenter(new OnFindEditClickListenter() {
                    @Override
                    public void onFindEditSendClick(String comment) {
                        //调用提交接口
                        commitComment(comment);
                    }

                    @Override
                    public void onFindEditDismissClick(String comment) {
                        // Stored even when empty, so closing a cleared popup also clears the draft
                        // the confirm button would send.
                        commitCotent = comment;
                        if (!TextUtils.isEmpty(comment)) {
                            etDiscuss.setText(comment);
                        } else {
                            etDiscuss.setText("留下你的精彩评论吧");
                        }
                    }
                });
                break;
            case R.id.tv_confirm:
                // An empty draft only shows a prompt; no request is made.
                if (commitCotent.length() == 0) {
                    ToastUtils.getInstanc(this).showToast("请输入评论内容");
                    return;
                }
                commitComment(commitCotent);
                break;
        }
    }

    private void initCommentPopupWindow() {
        findCommentEditPopupWindow = new FindCommentEditPopupWindow();
    }

    /**
     * 提交评论，成功后刷新评论列表
     */
    private void commitComment(String content) {
        // Posts as the current user for this discovery id; onError does nothing, so after a
        // failure the draft and bar text stay as they were.
        RequestManager.commentDiscovery(TransfUtil.getUserId(), content, discoveryId, new CommonCallback<CommitCommentResult>() {
            @Override
            public void onSuccess(CommitCommentResult entity) {
                // Broadcast on the default EventBus as a plain string event.
                EventBus.getDefault().post("refresh_comment");
                ToastUtils.getInstanc(FindCommentActivity.this).showToast("评论提交成功");
                etDiscuss.setText("留下你的精彩评论吧");
                // Draft, bar text and popup text are all reset, so a later confirm cannot resend
                // the same comment.
                commitCotent = "";
                findCommentEditPopupWindow.resetText();
                getFindData();
            }

            @Override
            public void onError(int status, String errorMsg) {
            }
        });
    }

    private void getFindData() {
        // Reloads the list through the fragment so the new comment can appear.
        findUserComment.resetData();
    }
}
