/*
 * Lets the current user pick a membership level for the member described by ShowDialogBean.
 * Depending on type, it then either changes that member's level or invites the member at that
 * level. showDialog shows the window, requests the shop's level list and fills in the member's
 * name, and the response marks one level as preselected. Tapping a grid cell moves the single
 * check mark to that cell. The confirm button reads the checked level back out of list. A level
 * change is posted on EventBus together with the bean's position.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.adapter.MemberLeaveAdapter;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.MemberLeaveResult;
import com.ixvatro.video.shopping.manager.model.memberLeaveList;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.my.entity.MyResult;
import com.ixvatro.video.shopping.module.partnerlist.model.ShowDialogBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpdatePartnerDialog extends Dialog {

    public static String TAG = "UpdatePartnerDialog";
    @BindView(R.id.tv_dialog_titile)
    TextView tv_dialog_titile;
    @BindView(R.id.tv_memeber_name)
    TextView tv_memeber_name;
    @BindView(R.id.gr_member_leave)
    GridView gr_member_leave;
    private View rootview;
    private Activity context;
    private MemberLeaveAdapter mMemberLeaveAdapter;
    /**
     * "1" selects the level-change mode and any other value selects invitation. The constructor
     * overwrites this default. type must be non-null, because onCreate and the confirm click call
     * equals on it.
     */
    private String type = "1";
    private ShowDialogBean mShowDialogBean;
    /**
     * Level entries shared by the grid adapter, the item click handler and the two getters. Each
     * entry's check flag records the selection.
     */
    private List<memberLeaveList> list;

    public UpdatePartnerDialog(Activity context, String type, ShowDialogBean bean) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        this.type = type;
        this.mShowDialogBean = bean;
        this.list = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(
                R.layout.dialog_upadte_mark, null);
        ButterKnife.bind(this, rootview);
        setContentView(rootview);
        // The window is sized after setContentView: 80% of the display width (1080 px gives 864),
        // with the height wrapping the content.
        Display display = context.getWindowManager().getDefaultDisplay();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.8); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        String title = "会员邀请";
        // Type "1" uses the level-change title; any other type keeps the invitation title.
        if (type.equals("1")) {
            title = "会员等级修改";
        }
        tv_dialog_titile.setText(title);
        gr_member_leave.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every flag before setting the tapped one keeps at most one level
                // checked. position indexes list directly, which matches the order of the list
                // passed to the adapter.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }
                list.get(position).setCheck(true);
                mMemberLeaveAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * show() runs onCreate on first display, so the views used below are bound by then. Each call
     * sends a new request whose result replaces list, so calling it again lists the levels once.
     */
    public UpdatePartnerDialog showDialog() {
        if (!isShowing()) {
            show();
        }
        initData();
        tv_memeber_name.setText("会员昵称:" + mShowDialogBean.getUserName());
        return this;
    }

    private void initData() {
        RequestManager.getMemberLevelList(mShowDialogBean.getShopId(), new CommonCallback<MemberLeaveResult>() {
            @Override
            public void onSuccess(MemberLeaveResult result) {
                if (result != null) {
                    // Results replace the previous contents of list.
                    list.clear();
                    list.addAll(result.getList());
                    // If the member has no current level, the last entry is preselected. An empty
                    // result leaves nothing checked, so getLeaveId would return an empty string.
                    if (TextUtils.isEmpty(mShowDialogBean.getLevelId())) {
                        if (!list.isEmpty()) {
                            list.get(list.size() - 1).setCheck(true);
                        }
                    } else {
                        // Otherwise every entry whose level id equals the member's level id is
                        // checked. If none matches, nothing is preselected.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getLevelId().equals(mShowDialogBean.getLevelId())) {
                                list.get(i).setCheck(true);
                            }
                        }
                    }
                    // A new adapter is created for each response, so it exists only after the
                    // first success. The item click handler uses it.
                    mMemberLeaveAdapter = new MemberLeaveAdapter(context, R.layout.item_check_memeber);
                    gr_member_leave.setAdapter(mMemberLeaveAdapter);
                    mMemberLeaveAdapter.setData(list);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(context, msg);
            }
        });
    }

    /**
     * Returns the level id of the first checked entry. It returns an empty string when nothing is
     * checked, for example before the level list has loaded.
     */
    private String getLeaveId() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                return list.get(i).getLevelId();
            }
        }
        return "";
    }

    /**
     * Same scan as getLeaveId, but returns the level's display name. Both read list at the moment
     * they are called.
     */
    private String getLeaveDj() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                return list.get(i).getMemberLevel();
            }
        }
        return "";
    }

    /**
     * Sends the shop id, the current user id, the chosen level id and the target member's id, in
     * that order.
     */
    private void updateLeave() {
        RequestManager.updateMemberLevel(mShowDialogBean.getShopId(), TransfUtil.getUserId(), getLeaveId(), mShowDialogBean.getUserId(), new CommonCallback<MyResult>() {
            @Override
            public void onSuccess(MyResult myResult) {
                // The event carries type "updateLeave", the new level id and name, and the row
                // position from the bean. The dialog closes only after the event is posted.
                EventBusValue eventBusValue = new EventBusValue();
                eventBusValue.setType("updateLeave");
                eventBusValue.setValue(getLeaveId());
                eventBusValue.setLeaveName(getLeaveDj());
                eventBusValue.setPosition(mShowDialogBean.getPosition());
                EventBus.getDefault().post(eventBusValue);
                dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(context, msg);
            }
        });
    }

    private void inviteMember() {
        // The argument order differs from updateLeave: the level id comes before the current user
        // id.
        RequestManager.inviteMember(mShowDialogBean.getShopId(), getLeaveId(), TransfUtil.getUserId(), mShowDialogBean.getUserId(), new CommonCallback<MyResult>() {
            @Override
            public void onSuccess(MyResult myResult) {
                ToastUtils.showToast(context, "邀请成功");
                dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(context, msg);
            }
        });
    }

    @OnClick({R.id.tv_pantner_qx, R.id.tv_pantner_tj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pantner_qx:
                dismiss();
                break;
            case R.id.tv_pantner_tj:
                // Type "1" updates the member's level; anything else invites the member at the
                // checked level. Both paths show a toast and leave the dialog open on error.
                if (type.equals("1")) {
                    updateLeave();
                } else {
                    inviteMember();
                }
                break;
        }
    }
}
