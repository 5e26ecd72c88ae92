/*
 * Shows a centred dialog that tells the user who invited them and which shop the invitation is
 * for. The constructor only stores the activity and the invitation bean; the layout is inflated
 * and the views are bound in onCreate, which runs on the first show through invite(). The "see
 * other" button closes the dialog. The "together" button passes the same bean to the listener
 * registered through setDialogClickListene, so that listener must be set before the dialog is
 * shown.
 */
package com.ixvatro.video.shopping.module.inviteFriendDialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.live.entity.InviteFriendsBean;

public class InviteFriendsDialog extends Dialog {

    @BindView(R.id.tv_u_friends_name)
    TextView tvUFriendsName;
    @BindView(R.id.tv_u_friends_invite)
    TextView tvUFriendsInvite;
    @BindView(R.id.tv_u_friends_invite_shop_name)
    TextView tvUFriendsInviteShopName;
    @BindView(R.id.tv_see_other_shop)
    TextView tvSeeOtherShop;
    @BindView(R.id.tv_see_togher_shop)
    TextView tvSeeTogherShop;
    private Activity context;
    private View rootview;
    @BindView(R.id.ll_invite_friends_bottom)
    LinearLayout llInviteFriendsBottom;
    private OnDialogClickListener onDialogClickListene = null;
    private InviteFriendsBean inviteFriendsBean;


    /**
     * The activity is kept because onCreate needs its window manager to measure the display;
     * nothing touches the views until onCreate has bound them.
     */
    public InviteFriendsDialog(Activity context,InviteFriendsBean inviteFriendsBean) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        this.inviteFriendsBean = inviteFriendsBean;
    }

    public void setDialogClickListene(OnDialogClickListener onDialogClickListene) {
        this.onDialogClickListene = onDialogClickListene;
    }

    /**
     * Called last in onCreate, after ButterKnife.bind, because the text views are null until
     * binding has run.
     */
    private void bindData() {
        tvUFriendsName.setText(inviteFriendsBean.getUser_name());
        tvUFriendsInviteShopName.setText(inviteFriendsBean.getSupplier_name());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.layout_invite_friends_dialog, null);
        ButterKnife.bind(this, rootview);
        Display d = context.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        int finishH = 0;
        // Width is 30% of the display width in landscape and 70% in portrait: a 1080 px wide
        // portrait display gives 756 px, and a 2340 px wide landscape display gives 702 px.
        if (ScreenUtils.getScreenWidth(context)>ScreenUtils.getSceenHeight(context)){
            finishH = (int) (d.getWidth() * 0.3);
        } else {
            finishH = (int) (d.getWidth() * 0.7);
        }
        // The height is fixed at 280 dp, converted to pixels for the current density.
        LinearLayout.LayoutParams layoutParamsOne = new LinearLayout.LayoutParams(finishH,
                ScreenUtils.dp2px(context, 280));
        setContentView(rootview, layoutParamsOne);
        // Back presses and outside touches do not close the dialog, so the "see other" button is
        // the only way out.
        setCancelable(false);
        bindData();
    }

    /**
     * Shows the dialog only if it is not already showing, so repeated calls do not stack, and
     * returns this so calls can be chained.
     */
    public InviteFriendsDialog invite(){

        if (!InviteFriendsDialog.this.isShowing()) {
            show();
        }
        return this;

    }


    @OnClick({R.id.tv_see_other_shop, R.id.tv_see_togher_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_see_other_shop:
                dismiss();
                break;
            case R.id.tv_see_togher_shop:
                // The stored bean is handed back unchanged, and the dialog stays open until the
                // listener closes it.
                onDialogClickListene.onClick(inviteFriendsBean);
                break;
            default:
                break;
        }
    }
}
