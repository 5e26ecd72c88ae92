/*
 * Runs the fund-management screen, which draws its own header instead of the base title bar and
 * leads to four sub-screens. initView pads that header by the status bar height. initData fills
 * the header with a fixed name, the user's money and the user's points, all read from TransfUtil.
 * Every click on the five bound rows goes to onClick: the back row closes the activity, and each
 * of the other four rows opens one activity class.
 */
package com.ixvatro.video.shopping.module.fundManagement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.account.AccountActivity;
import com.ixvatro.video.shopping.module.cashwithdrawalRefund.CashWithdrawalActivity;
import com.ixvatro.video.shopping.module.newRedEnveLope.NewRedenveLopeActivity;
import com.ixvatro.video.shopping.module.record.RecordActivity;

/**
 * description：资金管理
 */
public class FundManagementActivity extends BaseActivity implements View.OnClickListener {
    /**
     * FundManagementActivity_ViewBinding assigns these fields by id and sets them back to null in
     * unbind, so they can only be used while the activity is bound.
     */
    @BindView(R.id.ll_my_fund_back) LinearLayout ll_my_fund_back;//返回

    @BindView(R.id.tv_my_toolbar_name) TextView tv_my_toolbar_name;//名称
    @BindView(R.id.tv_my_toolbar_money) TextView tv_my_toolbar_money;//钱
    @BindView(R.id.tv_my_toolbar_integral) TextView tv_my_toolbar_integral;//积分
    /**
     * Parent row of the points text; initData sets it to VISIBLE so the points line shows on this
     * screen.
     */
    @BindView(R.id.ll_my_toolbar_integral) LinearLayout ll_my_toolbar_integral;

    @BindView(R.id.ll_fund_redenve) LinearLayout ll_fund_redenve;//红包转换
    @BindView(R.id.ll_fund_cash) LinearLayout ll_fund_cash;//现金提现
    @BindView(R.id.ll_fund_account) LinearLayout ll_fund_account;//账户
    @BindView(R.id.ll_fund_record) LinearLayout ll_fund_record;//记录

    @BindView(R.id.multi_title) LinearLayout multi_title;//顶部标题

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        // Only the top padding is set, to the status bar height, so the header sits below the
        // status bar. For example, a 72 px status bar gives 72 px of top padding, and 0 on the
        // other sides.
        multi_title.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_my_toolbar_name.setText("资金管理");
        // Appends " 枚" to the money value from TransfUtil, so a value of 100 shows as "100 枚".
        tv_my_toolbar_money.setText(TransfUtil.getUserMoney() + " 枚");
        ll_my_toolbar_integral.setVisibility(View.VISIBLE);
        // Prefixes the points value with "积分:", so 35 shows as "积分:35".
        tv_my_toolbar_integral.setText("积分:" + TransfUtil.getPayPoints());
    }

    /**
     * The binding attaches a listener that calls this method only to the ids listed here. An id
     * added here also needs a case in the switch, because an unmatched id does nothing.
     */
    @OnClick({R.id.ll_my_fund_back,R.id.ll_fund_redenve,R.id.ll_fund_cash,R.id.ll_fund_account,R.id.ll_fund_record})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_fund_back://返回
                closeActivity();
                break;

            case R.id.ll_fund_redenve://红包转换
                // Each of these cases passes only a class to setIntentClass and adds no extras.
                setIntentClass(NewRedenveLopeActivity.class);
                break;
            case R.id.ll_fund_cash://现金提现
                setIntentClass(CashWithdrawalActivity.class);
                break;
            case R.id.ll_fund_account://账户
                setIntentClass(AccountActivity.class);
                break;
            case R.id.ll_fund_record://记录
                setIntentClass(RecordActivity.class);
                break;
        }
    }

    @Override
    protected int getContentView() {
        // This layout must contain every bound id, because the binding's findRequiredView throws
        // when any one of them is missing.
        return R.layout.activity_fund_management;
    }
}
