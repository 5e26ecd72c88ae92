/*
 * Runs the invite-friends screen. initView sets the title, builds one reusable confirmation
 * dialog, hosts the share fragment and the invitation history list, and listens for the keyboard's
 * send action. initData calls getInvitePage, which fills the welfare text, the share fragment and
 * the history, stores the rule text, and shows either the inviter's profile or the phone entry
 * box. Entering a number and confirming calls setParentUser, and success reloads the page through
 * getInvitePage so the panels switch. The inviteRule field is written by the page load and read by
 * the rule button.
 */
package com.ixvatro.video.shopping.module.inviate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.KeyBoardUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.inviate.adapter.InvitedFriendHistoryAdapter;
import com.ixvatro.video.shopping.module.inviate.dialog.InviteFriendRuleDialog;
import com.ixvatro.video.shopping.module.inviate.entity.InviteFriendResult;
import com.ixvatro.video.shopping.module.inviate.fragment.InviteShareFragment;
import com.ixvatro.video.shopping.module.luckdraw.VipLuckDrawActivity;

/**
 * 邀请好友
 */
public class InviateFriendActivity extends BaseActivity {

    @BindView(R.id.ll_invite_toolbar_back)
    LinearLayout llInviteToolbarBack;
    @BindView(R.id.tv_invite_toolbar_name)
    TextView tvInviteToolbarName;
    @BindView(R.id.rl_invite_toolbar)
    RelativeLayout rlInviteToolbar;
    @BindView(R.id.view_invite_top)
    View viewInviteTop;
    @BindView(R.id.ib_rule_info)
    ImageButton ibRuleInfo;
    @BindView(R.id.ll_invite_hb)
    LinearLayout llInviteHb;
    @BindView(R.id.fl_invite_yq)
    FrameLayout flInviteYq;
    @BindView(R.id.iv_qcj)
    ImageView ivQcj;
    @BindView(R.id.tv_invite_friend_text)
    TextView tvInviteFriendText;
    @BindView(R.id.rv_invite_friend)
    RecyclerView rvInviteFriend;
    @BindView(R.id.tv_invite_new_friend_xrfl)
    TextView tvInviteNewFriendXrfl;
    @BindView(R.id.tv_zw_invite_history)
    TextView tv_zw_invite_history;
    @BindView(R.id.et_inviate_btn)
    EditText et_inviate_btn;
    @BindView(R.id.rl_inviate_root)
    RelativeLayout rl_inviate_root;

    @BindView(R.id.img_inviate_userhead)
    ImageView img_inviate_userhead;
    @BindView(R.id.tv_inviate_username)
    TextView tv_inviate_username;
    @BindView(R.id.tv_inviate_user)
    TextView tv_inviate_user;

    @BindView(R.id.rl_edittest_root)
    RelativeLayout rl_edittest_root;

    /**
     * Hosted in fl_invite_yq; it receives the whole page result each time getInvitePage succeeds.
     */
    private InviteShareFragment mInviteShareFragment;
    private InvitedFriendHistoryAdapter mInvitedFriendHistoryAdapter;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager supportFragmentManager;
    /**
     * Stays null until the first successful page load, so the rule dialog opened before then gets
     * null.
     */
    private String inviteRule;
    /**
     * Built once in initView and reconfigured on each showDialog call instead of creating a new
     * dialog.
     */
    private IosAlertDialog myDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_inviate_friend;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        tvInviteToolbarName.setText("邀请好友");
        myDialog = new IosAlertDialog(this).builder();
        supportFragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager restores the fragment in
        // fl_invite_yq, so it is reused here rather than adding a second copy to the same
        // container.
        if (supportFragmentManager.findFragmentById(R.id.fl_invite_yq) instanceof InviteShareFragment) {
            mInviteShareFragment = (InviteShareFragment) supportFragmentManager.findFragmentById(R.id.fl_invite_yq);
        } else {
            mInviteShareFragment = new InviteShareFragment();
            fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fl_invite_yq, mInviteShareFragment).commit();
        }

        mInvitedFriendHistoryAdapter = new InvitedFriendHistoryAdapter(this, R.layout.item_invited_friend);
        rvInviteFriend.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        rvInviteFriend.setAdapter(mInvitedFriendHistoryAdapter);

        et_inviate_btn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the send editor action opens the confirmation; true consumes it, and any
                // other action keeps the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    showDialog();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Called from both the send action and the img_inviate_tj click; empty input returns without
     * showing anything.
     */
    private void showDialog() {
        if (TextUtils.isEmpty(et_inviate_btn.getText())) {
            return;
        }
        // The keyboard is hidden first so it does not cover the dialog.
        KeyBoardUtils.hideInput(this);
        // The message warns that the number cannot be changed once submitted; only the positive
        // button leads to a request.
        myDialog.setGone().setMsg("一经提交不能再修改\n请仔细核对号码后再提交！").setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        }).setPositiveButton("确定提交", R.color.home_selected_red, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // submitPhone reads the EditText text at this moment, so the number sent is
                // whatever is shown when the button is pressed.
                submitPhone();
                myDialog.dismiss();

            }
        }).show();
    }

    private void submitPhone() {
        // The entered text is sent exactly as typed, with no trimming or format check here,
        // together with the user id and the procode.
        RequestManager.setParentUser(this, TransfUtil.getUserId(), et_inviate_btn.getText().toString(), TransfUtil.getProcode(), new CommonCallback<OldUserRegressionResult>() {
            @Override
            public void onSuccess(OldUserRegressionResult result) {

                // Reloading the whole page is what replaces the entry box with the inviter panel
                // once the server reports a parent user.
                getInvitePage();
            }

            @Override
            public void onError(int code, String msg) {

                ToastUtils.showToast(InviateFriendActivity.this, msg);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loads the page once when the screen starts; later reloads happen only after a successful
        // submission.
        getInvitePage();
    }

    /**
     * Requests the invite page for the current user and renders every section from the one result;
     * an error only shows a toast and leaves the previous content in place.
     */
    private void getInvitePage() {
        RequestManager.getInvitePage(this, TransfUtil.getUserId(), new CommonCallback<InviteFriendResult>() {
            @Override
            public void onSuccess(InviteFriendResult result) {
                inviteRule = result.getRuleDescription();
                // For example, welfare money 5 and welfare beans 100 give "5元" on the first line
                // and "+100织豆" on the second.
                tvInviteNewFriendXrfl.setText(result.getWelfareMoney() + "元" + "\n+" + result.getWelfareZB() + "织豆");
                // Copies the share URL into codeUrl before handing the result to the fragment, so
                // getShareInfo must be non-null here.
                result.setCodeUrl(result.getShareInfo().getUrl());
                mInviteShareFragment.setShopInviteShare(result);
                // setNewData replaces the whole list; visibility is then taken from the adapter's
                // data, so an empty record list shows the tv_zw_invite_history placeholder and
                // hides the list.
                mInvitedFriendHistoryAdapter.setNewData(result.getInvitationRecord());
                rvInviteFriend.setVisibility(mInvitedFriendHistoryAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                tv_zw_invite_history.setVisibility(mInvitedFriendHistoryAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);

                // Both panels are set on every load, and only a parent user with a non-empty name
                // counts as having an inviter; otherwise the phone entry box is shown.
                if (result.getParentUserInfo() != null && !TextUtils.isEmpty(result.getParentUserInfo().getUser_name())) {
                    rl_inviate_root.setVisibility(View.VISIBLE);
                    rl_edittest_root.setVisibility(View.GONE);

                    GlideUtils.loadCircleImage(InviateFriendActivity.this, result.getParentUserInfo().getHeadimg(), img_inviate_userhead);
                    tv_inviate_username.setText(result.getParentUserInfo().getUser_name());
                    tv_inviate_user.setText("我的邀请人");

                } else {
                    rl_edittest_root.setVisibility(View.VISIBLE);
                    rl_inviate_root.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(InviateFriendActivity.this).showToast(msg);
            }
        });
    }

    /**
     * Dispatches by view id; img_inviate_tj has no bound field and exists here only as a click
     * target.
     */
    @OnClick({R.id.ll_invite_toolbar_back, R.id.ib_rule_info, R.id.iv_qcj, R.id.img_inviate_tj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_invite_toolbar_back:
                closeActivity();
                break;
            case R.id.ib_rule_info:
                // A new rule dialog is built on each click with the current inviteRule value.
                new InviteFriendRuleDialog(this, inviteRule).show();
                break;
            case R.id.iv_qcj:
                // Opens the VIP lucky-draw screen through the base class helper.
                setIntentClass(VipLuckDrawActivity.class);
                break;
            case R.id.img_inviate_tj:
                showDialog();
                break;
        }
    }
}
