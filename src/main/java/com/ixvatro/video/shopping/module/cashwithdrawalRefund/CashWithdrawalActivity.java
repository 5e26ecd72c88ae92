/*
 * Withdrawal screen. It shows three balance figures from TransfUtil and lets the user pick Alipay
 * or bank card as the payout method, with bank card as the default. On submit it checks that the
 * fields required by the chosen method are filled in and, for bank card, that the card number
 * passes ZhengzeUtils.checkBankCard. The account name and account or card number are packed into a
 * CashWithDrawalRSA, turned into JSON by Gson and encrypted by RSAUtils.base64Encrypted. The
 * encrypted string goes to RequestManager.commitCashWith along with the other fields as typed.
 * Success shows a toast and closes the screen; an error shows the server's message.
 */
package com.ixvatro.video.shopping.module.cashwithdrawalRefund;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.RSAUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.utils.ZhengzeUtils;
import com.ixvatro.video.shopping.module.cashwithdrawalRefund.entity.CashWithDrawalRSA;
import com.ixvatro.video.shopping.module.cashwithdrawalRefund.entity.CashWithDrawalResult;
import com.ixvatro.video.shopping.module.record.RecordActivity;

public class CashWithdrawalActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.multi_title)
    LinearLayout multi_title;
    @BindView(R.id.tv_my_toolbar_name)
    TextView tv_my_toolbar_name;
    @BindView(R.id.ll_my_fund_back)
    LinearLayout ll_my_fund_back;

    @BindView(R.id.tv_dangqianyue)
    TextView tvDangqianyue;
    @BindView(R.id.tv_yiduihuan)
    TextView tvYiduihuan;
    @BindView(R.id.tv_haikeduih)
    TextView tvHaikeduih;

    @BindView(R.id.ll_cash_alipy)
    LinearLayout ll_cash_alipy;
    @BindView(R.id.ll_cash_bankcard)
    LinearLayout ll_cash_bankcard;
    @BindView(R.id.et_cash_money)
    EditText et_cash_money;

    @BindView(R.id.et_cash_name)
    EditText et_cash_name;
    @BindView(R.id.et_cash_bankcode)
    EditText et_cash_bankcode;
    @BindView(R.id.et_cash_receivables_bank)
    EditText et_cash_receivables_bank;

    @BindView(R.id.et_cash_sub_branch)
    EditText et_cash_sub_branch;
    @BindView(R.id.ll_include_cash_alipy)
    LinearLayout ll_include_cash_alipy;

    @BindView(R.id.et_cash_alipy)
    EditText et_cash_alipy;
    @BindView(R.id.ll_include_cash_bank)
    LinearLayout ll_include_cash_bank;
    @BindView(R.id.cb_cash_alipy)
    ImageView cb_cash_alipy;
    @BindView(R.id.cb_cash_bankcard)
    ImageView cb_cash_bankcard;

    @BindView(R.id.et_cash_remarks)
    EditText et_cash_remarks;
    @BindView(R.id.btn_cash_submit)
    Button btn_cash_submit;

    /**
     * Set to "alipay" or "bankcard" by the option rows. Until a row is tapped it stays "bankcard",
     * matching the option shown as selected in initView.
     */
    private String chargeType = "bankcard";   //提现类型
    private LoadingDialogManager mLoadingDialogManager;

    @Override
    protected int getContentView() {
        return R.layout.activity_cash_withdrawal;
    }


    @Override
    protected void initView() {
        //默认
        cb_cash_bankcard.setBackgroundResource(R.drawable.round_check_active);
        ll_include_cash_bank.setVisibility(View.VISIBLE);
        mLoadingDialogManager = new LoadingDialogManager(this, false) {
            @Override
            public void cancle() {

            }
        };
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Pads the custom title row by the status bar height so its content sits below the status
        // bar.
        multi_title.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
        tv_my_toolbar_name.setText("兑换");
        // Each figure is joined to the string "¥", so it is shown in its own string form; a value
        // of 12.5 displays as "¥12.5".
        tvDangqianyue.setText("¥" + TransfUtil.getTotalSurplus() + "");
        tvYiduihuan.setText("¥" + TransfUtil.getTodayMoney() + "");
        tvHaikeduih.setText("¥" + TransfUtil.getTodayUseable() + "");
    }

    @OnClick({R.id.ll_cash_alipy, R.id.ll_cash_bankcard, R.id.ll_my_fund_back, R.id.tv_dhjl, R.id.btn_cash_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each option row sets chargeType, swaps the active and selected drawables between the
            // two markers, and shows only its own detail section, so after a tap exactly one
            // section is visible.
            case R.id.ll_cash_alipy://支付宝
                chargeType = "alipay";
                cb_cash_alipy.setBackgroundResource(R.drawable.round_check_active);
                cb_cash_bankcard.setBackgroundResource(R.drawable.round_check_selected);
                ll_include_cash_bank.setVisibility(View.GONE);
                ll_include_cash_alipy.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_cash_bankcard://银行卡
                chargeType = "bankcard";
                cb_cash_alipy.setBackgroundResource(R.drawable.round_check_selected);
                cb_cash_bankcard.setBackgroundResource(R.drawable.round_check_active);
                ll_include_cash_bank.setVisibility(View.VISIBLE);
                ll_include_cash_alipy.setVisibility(View.GONE);
                break;
            case R.id.ll_my_fund_back:
                closeActivity();
                break;
            case R.id.tv_dhjl:  //兑换记录

                // Opens the withdrawal record list.
                setIntentClass(RecordActivity.class);

                break;
            case R.id.btn_cash_submit:
                //提交

                typePanduan();
                break;
            default:
        }
    }

    /**
     * Checks the fields for the current chargeType in order and stops at the first empty one with
     * a toast. Only emptiness is tested, so the amount string is passed on exactly as typed.
     */
    private void typePanduan() {

        if (chargeType.equals("wxpay")) {
            if (TextUtils.isEmpty(et_cash_money.getText().toString())) {
                ToastUtils.showToast(this, "提现金额不能为空");
            } else {

                commitCashWith(TransfUtil.getUserId(), et_cash_money.getText().toString(), chargeType, "", "", "", "", "");
            }
        } else if (chargeType.equals("alipay")) {
            if (TextUtils.isEmpty(et_cash_money.getText().toString())) {
                ToastUtils.showToast(this, "提现金额不能为空");
            } else if (TextUtils.isEmpty(et_cash_alipy.getText().toString())) {
                ToastUtils.showToast(this, "提现账号不能为空");
            } else {

                commitCashWith(TransfUtil.getUserId(), et_cash_money.getText().toString(), chargeType, "", et_cash_alipy.getText().toString(), "", "", et_cash_remarks.getText().toString());

            }

        } else {
            if (TextUtils.isEmpty(et_cash_money.getText().toString())) {
                ToastUtils.showToast(this, "提现金额不能为空");
            } else if (TextUtils.isEmpty(et_cash_name.getText().toString())) {
                ToastUtils.showToast(this, "银行开户名不能为空");
            } else if (TextUtils.isEmpty(et_cash_bankcode.getText().toString())) {
                ToastUtils.showToast(this, "银行卡号不能为空");
            } else if (TextUtils.isEmpty(et_cash_receivables_bank.getText().toString())) {
                ToastUtils.showToast(this, "银行名不能为空");
            } else if (TextUtils.isEmpty(et_cash_sub_branch.getText().toString())) {
                ToastUtils.showToast(this, "支行信息不能为空");
            } else {
                // The card check runs only after every field is non-empty; a card number that
                // fails it shows a toast and sends nothing.
                if (ZhengzeUtils.checkBankCard(et_cash_bankcode.getText().toString())) {

                    //   提交
                    commitCashWith(TransfUtil.getUserId(), et_cash_money.getText().toString(), chargeType, //用户ID ,提现金额,提现类型
                            //  RSA加密数据
                            et_cash_name.getText().toString(),  //银行开户名称
                            et_cash_bankcode.getText().toString(),  //银行卡号
                            //   银行名称：
                            et_cash_receivables_bank.getText().toString(),
                            //   支行名称：
                            et_cash_sub_branch.getText().toString(),
                            //   备注
                            et_cash_remarks.getText().toString());

                } else {
                    ToastUtils.showToast(this, "银行卡号不合法，请检查后重新输入");
                }
            }
        }
    }

    /**
     * Only name and code go into the encrypted payload. For an Alipay request name is "" and code
     * is the Alipay account, so the JSON holds an empty account_name and the account as bank_code.
     */
    private void commitCashWith(String userId, String sumMoney, String chargeType, String name,
                                String code, String receivables_bank, String sub_branch, String remarkcontent) {
        CashWithDrawalRSA cashWithDrawalRSA = new CashWithDrawalRSA();
        cashWithDrawalRSA.setAccount_name(name);
        cashWithDrawalRSA.setBank_code(code);
        String cashWithString = GsonBuild.getInstance().buildGson().toJson(cashWithDrawalRSA);
        String base64 = RSAUtils.base64Encrypted(this, cashWithString);
        // The name and code leave this method only inside the base64 string; the bank name, branch
        // and remarks are passed unencrypted.
        commitDraw(base64, userId, sumMoney, chargeType, receivables_bank, sub_branch, remarkcontent);
    }

    private void commitDraw(String base64, String userId, String sumMoney, String chargeType,
                            String receivables_bank, String sub_branch, String remarkcontent) {

        //提现审核
        mLoadingDialogManager.show();
        RequestManager.commitCashWith(base64, userId, sumMoney, chargeType,
                receivables_bank, sub_branch, remarkcontent,
                new CommonCallback<CashWithDrawalResult>() {
                    @Override
                    public void onSuccess(CashWithDrawalResult result) {
                        mLoadingDialogManager.dismiss();
                        ToastUtils.getInstanc(CashWithdrawalActivity.this).showToast("已成功兑换至微信零钱，请稍后到微信查询");
                        closeActivity();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mLoadingDialogManager.dismiss();
                        // Appending "" turns a null msg into the text "null" instead of passing
                        // null to the toast.
                        ToastUtils.getInstanc(CashWithdrawalActivity.this).showToast(msg + "");
                    }
                });


    }

    /**
     * Returns true when totalSurplus is at least dangqianyue; with 100 and 100 the >= test gives
     * true, and with 99.9 and 100 it gives false.
     */
    private boolean isMeetTheCondition(double totalSurplus, double dangqianyue) {
        //   可提现金额（金额充足）
        if (totalSurplus >= dangqianyue) {
            return true;
        } else {
            return false;
        }
    }

    private void wxCommit() {
    }


}
