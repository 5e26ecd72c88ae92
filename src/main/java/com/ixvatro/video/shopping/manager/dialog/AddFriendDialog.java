/*
 * Displays a friend's avatar and name with a checkbox, and sends a mutual-follow request when the
 * add button is tapped, using a flag taken from that checkbox. onCreate inflates and binds the
 * layout at 80% of the screen width and keeps isCheck in step with the checkbox. initDialog fills
 * the views and sets friendId only when the dialog is not already showing, so the request uses the
 * last friend shown. The dialog closes on a successful request or a tap on the close area.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.my.entity.MyResult;

public class AddFriendDialog extends Dialog {

    public static String TAG = "ControlLineUpDialog";

    private Activity context;

    @BindView(R.id.rl_friends_finnish)
    RelativeLayout rlFriendsFinnish;
    @BindView(R.id.img_friend_head)
    ImageView imgFriendHead;
    @BindView(R.id.tv_friend_name)
    TextView tvFriendName;
    @BindView(R.id.btn_add_friend)
    Button btnAddFriend;
    @BindView(R.id.ck_friends)
    CheckBox ck_friends;
    @BindView(R.id.ll_yqr)
    LinearLayout ll_yqr;
    /**
     * Sent as 1 or 0 in the follow request; updated by the checkbox listener and reset by
     * initDialog.
     */
    private boolean isCheck = true;

    private View rootview;

    private String friendId;

    public AddFriendDialog(Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootview = getLayoutInflater().inflate(R.layout.add_friend_layout, null);
        ButterKnife.bind(this, rootview);

        int width1 = context.getWindowManager().getDefaultDisplay().getWidth();
        // At 80% width, a 1080-pixel display gives (int)(1080 * 0.8) = 864 pixels; the height
        // wraps the content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (width1 * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);

        ck_friends.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });

        setContentView(rootview, layoutParams);
    }

    public void initDialog(MyResult myResult) {
        // While the dialog is already showing, a second call is ignored, so the friend and views
        // stay as they were.
        if (!isShowing()) {
            // show() runs first so that onCreate has bound the views used below.
            show();
            friendId = myResult.getFriendInfo().getUser_id();
            // The invite row is visible only when the user has no parent id.
            ll_yqr.setVisibility(myResult.isHasParentId() ? View.GONE : View.VISIBLE);
            // isCheck starts true when the row is visible and false when it is hidden. This does
            // not change the checkbox's own checked state.
            isCheck = ll_yqr.getVisibility() == View.VISIBLE ? true : false;
            GlideUtils.loadCircleImage(context, myResult.getFriendInfo().getHeadimgurl(), imgFriendHead);//设置头像
            tvFriendName.setText(myResult.getFriendInfo().getUser_name());
        }
    }

    private void mutualFollow() {
        RequestManager.setMutualfollow(context, TransfUtil.getUserId(), friendId,
                isCheck ? 1 : 0, new CommonCallback<OldUserRegressionResult>() {
                    @Override
                    public void onSuccess(OldUserRegressionResult baseResult) {
                        ToastUtils.showToast(context, "已添加为好友");
                        dismiss();
                    }

                    @Override
                    public void onError(int e, String errorMsg) {
                        // On error the message is shown as a toast and the dialog stays open.
                        ToastUtils.showToast(context, errorMsg);
                    }
                });
    }

    @OnClick({R.id.rl_friends_finnish, R.id.btn_add_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_friends_finnish:
                dismiss();
                break;
            case R.id.btn_add_friend:
                mutualFollow();
                break;
        }
    }
}
