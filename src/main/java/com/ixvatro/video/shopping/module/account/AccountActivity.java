/*
 * Shows the user's paged account-detail list and two balance figures, all taken from
 * RequestManager.accountDetail. initView pads the title row below the status bar and wires
 * pull-to-refresh and load-more. initData builds the adapter and requests page 0, and onResume
 * requests page 0 again and refreshes the stored login user. page_index and isEnd are shared
 * between the listeners and the request callback. Refresh resets to page 0 and replaces the list,
 * load-more increments and appends, and a failed load rolls the increment back.
 */
package com.ixvatro.video.shopping.module.account;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.account.adapter.AccoutAdapter;
import com.ixvatro.video.shopping.module.account.entity.AccoutResult;
import com.ixvatro.video.shopping.module.cashwithdrawalRefund.CashWithdrawalActivity;
import com.ixvatro.video.shopping.module.my.dialog.GeneralNoticeDialog;
import com.ixvatro.video.shopping.module.my.entity.MyResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AccountActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_accout)
    RecyclerView rv_accout;
    @BindView(R.id.sr_accout)
    SmartRefreshLayout sr_accout;
    private AccoutAdapter accoutAdapter;
    /**
     * Zero-based page of the pending or last request; 0 makes the response replace the list, any
     * higher value makes it append.
     */
    private int page_index = 0;
    /**
     * Taken from the last successful response; while true, load-more sends no request.
     */
    private boolean isEnd = false;
    @BindView(R.id.ll_my_fund_back)
    LinearLayout ll_my_fund_back;
    @BindView(R.id.tv_my_toolbar_name)
    TextView tv_my_toolbar_name;
    @BindView(R.id.rl_accout_details)
    RelativeLayout rlAccoutDetails;
    @BindView(R.id.multi_title)
    LinearLayout multi_title;
    @BindView(R.id.tv_my_toolbar_tj)
    TextView tv_my_toolbar_tj;
    @BindView(R.id.tv_shengyu)
    TextView tv_shengyu;
    @BindView(R.id.tv_tixian)
    TextView tv_tixian;

    @Override
    protected int getContentView() {
        return R.layout.activity_account;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the custom title row from sitting under
        // the status bar.
        multi_title.setPadding(0, getStatusBarHeight(this), 0, 0);
        initListener();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_my_toolbar_name.setText("织贝明细");
        accoutAdapter = new AccoutAdapter(this, R.layout.item_accout);
        rv_accout.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        rv_accout.setAdapter(accoutAdapter);
        loadAccout();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 0 makes the reload replace the list, so returning to this screen does
        // not append duplicate rows.
        page_index = 0;
        loadAccout();
        updateBaseInfo();
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(this, sr_accout)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        loadAccout();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After the server has reported the last page, the footer is switched to its
                // no-more-data state instead of requesting another page.
                if (isEnd) {
                    sr_accout.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears any earlier no-more-data state before paging forward.
                    sr_accout.resetNoMoreData();
                    // Incremented before the request; onError decrements it, so a failed load of
                    // page 2 leaves page_index at 1 and the next attempt asks for page 2 again.
                    page_index++;
                    loadAccout();
                }

            }
        });
        // Of the status-view callbacks, only refresh does anything: it ends the refresh indicator
        // and reloads from page 0.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onErrorClick() {

            }

            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page_index = 0;
                loadAccout();
            }

            @Override
            public void onNetClick() {

            }
        });
    }

    private void loadAccout() {
        RequestManager.accountDetail(this, TransfUtil.getUserId(), page_index, new CommonCallback<AccoutResult>() {
            @Override
            public void onSuccess(AccoutResult data) {
                if (data != null) {
                    // Both balance figures are refreshed from every successful response, whatever
                    // page was requested.
                    tv_shengyu.setText(data.getSurplus() + " 枚");
                    tv_tixian.setText(data.getUsable() + " 枚");
                    // The withdrawal entry is shown only when getUsableOne is greater than 5: a
                    // value of 6 shows it, 5 hides it.
                    tv_my_toolbar_tj.setVisibility(data.getUsableOne() > 5 ? View.VISIBLE : View.GONE);
                    isEnd = data.isEnd();
                    // page_index is read when the response arrives, not when the request was sent.
                    if (page_index == 0) {
                        accoutAdapter.setNewData(data.getList());
                    } else {
                        accoutAdapter.addData(data.getList());
                    }
                    // The empty-state layout replaces the list whenever the adapter holds no rows
                    // after merging, and also when the response is null.
                    if (accoutAdapter.getData().size() > 0) {
                        rlAccoutDetails.setVisibility(View.GONE);
                        sr_accout.setVisibility(View.VISIBLE);
                    } else {
                        rlAccoutDetails.setVisibility(View.VISIBLE);
                        sr_accout.setVisibility(View.GONE);
                    }
                } else {
                    rlAccoutDetails.setVisibility(View.VISIBLE);
                    sr_accout.setVisibility(View.GONE);
                }
                // Runs on every success path, and onError does the same, so neither the refresh
                // header nor the load-more footer stays spinning.
                finishRL();
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });
    }

    private void updateBaseInfo() {
        RequestManager.myActivity(TransfUtil.getUserId(), new CommonCallback<MyResult>() {
            @Override
            public void onSuccess(MyResult data) {
                // The stored login user is replaced: the old record is cleared first, then the
                // freshly converted user info is saved.
                DaoHelper.getInstance().clearLoginUser();
                LoginUser user = TransfUtil.transf(data.getUserInfo());
                DaoHelper.getInstance().saveLoginUser(user);
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    private void finishRL() {
        sr_accout.finishRefresh();
        sr_accout.finishLoadMore();
    }

    /**
     * Used only by the help-icon click to show the fixed explanation text.
     */
    private void showTips(String str) {
        new GeneralNoticeDialog(this, str).show();

    }

    /**
     * ButterKnife's binding attaches debounced listeners to these three ids, and they forward to
     * this method.
     */
    @OnClick({R.id.ll_my_fund_back, R.id.tv_my_toolbar_tj, R.id.img_zb_yw})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_fund_back:
                closeActivity();
                break;
            case R.id.img_zb_yw:
                showTips("由推广人首单奖励、内购优惠所获得的织贝可以进行兑换，满50枚即可等额兑换");
                break;
            case R.id.tv_my_toolbar_tj:
                // Opens the withdrawal screen through the BaseActivity helper; this screen stays
                // open, and onResume reloads the data when it returns.
                setIntentClass(CashWithdrawalActivity.class);

                break;
        }
    }
}
