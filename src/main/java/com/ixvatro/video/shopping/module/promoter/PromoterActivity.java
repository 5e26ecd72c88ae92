/*
 * Shows a promoter's commission screen: a title bar, two commission totals, the user's avatar,
 * name and code, and a tab strip over a pager of PromoterFragment pages. initView builds one
 * fragment per tab title. initData hands the fragments, titles and status values to the pager
 * adapter and links the tab strip. loadMoney fills the totals from a server call. The @BindView
 * fields and the @OnClick method are wired up by PromoterActivity_ViewBinding.
 */
package com.ixvatro.video.shopping.module.promoter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.cashwithdrawalRefund.CashWithdrawalActivity;
import com.ixvatro.video.shopping.module.promoter.adapter.PromoterFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.promoter.entity.PromoterResult;
import com.ixvatro.video.shopping.module.promoter.fragment.PromoterFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PromoterActivity extends BaseActivity {
    @BindView(R.id.ll_my_fund_back)
    LinearLayout llMyFundBack;
    @BindView(R.id.tv_my_toolbar_name)
    TextView tvMyToolbarName;
    @BindView(R.id.rl_my_treasure_sale_title)
    RelativeLayout rlMyTreasureSaleTitle;
    @BindView(R.id.tv_today_commission)
    TextView tvTodayCommission;
    @BindView(R.id.tv_cumulative_commission)
    TextView tvCumulativeCommission;
    @BindView(R.id.my_cash_sliding)
    SlidingTabLayout myTreasureSliding;
    @BindView(R.id.my_cash_vp)
    ViewPager myTreasureVp;
    @BindView(R.id.iv_basc)
    ImageView ivBasc;
    @BindView(R.id.tv_role_add_time)
    TextView tvRoleAddTime;
    @BindView(R.id.rl_basc)
    RelativeLayout rlBasc;
    @BindView(R.id.ll_fenchen)
    LinearLayout llFenchen;
    @BindView(R.id.multi_title)
    RelativeLayout multi_title;
    @BindView(R.id.tv_my_toolbar_tj)
    TextView tv_my_toolbar_tj;
    private PromoterFragment mPromoterFragment;
    private PromoterFragmentPagerAdapter mPromoterFragmentPagerAdapter;

    private List<Fragment> fragments;

    private FragmentManager fm;
    /**
     * Tab titles; their count sets how many pages initView creates, and each title lines up by
     * index with the value at the same index in stauts.
     */
    private String[] contents = {"待发放", "已发放"};
    /**
     * Status values passed to the adapter, index-aligned with contents: the first tab pairs with
     * 0, the second with 1.
     */
    private Integer[] stauts = {0,1};

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the title row from being drawn under
        // the status bar.
        multi_title.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
        fragments = new ArrayList<>();
        fm = getSupportFragmentManager();
        // Creates one new PromoterFragment per title, so two pages; mPromoterFragment is
        // overwritten on each pass and ends up holding the second one.
        for (int i = 0; i < contents.length; i++) {
            mPromoterFragment = new PromoterFragment();
            fragments.add(mPromoterFragment);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Relies on fragments and fm, which initView sets up.
        mPromoterFragmentPagerAdapter = new PromoterFragmentPagerAdapter(fm, fragments, contents, stauts);
        myTreasureVp.setAdapter(mPromoterFragmentPagerAdapter);
        // The tab strip takes its tabs from the pager, so it can only be linked after the adapter
        // has been set.
        myTreasureSliding.setViewPager(myTreasureVp);
        loadMoney();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again each time the screen returns to the foreground, so the totals do not stay
        // at the values from the first load.
        loadMoney();
    }

    private void loadMoney() {
        // The withdraw entry is shown only when TransfUtil.getSurplus() is above 5: a value of 6
        // shows it, and 5 or less hides it. This is rechecked on every load.
        tv_my_toolbar_tj.setVisibility(TransfUtil.getSurplus() > 5 ? View.VISIBLE : View.GONE);
        // The callback runs later. Only the two totals come from the response; the avatar, name
        // and code are read from TransfUtil.
        RequestManager.getProfelInfo(TransfUtil.getUserId(), new CommonCallback<PromoterResult>() {
            @Override
            public void onSuccess(PromoterResult result) {
                // The unreceived fee goes into the today view and the received fee into the
                // cumulative view, each prefixed with the ¥ sign.
                tvTodayCommission.setText("¥" + result.getUnReceivePromoFee());
                tvCumulativeCommission.setText("¥" + result.getReceivedPromoFee());
                GlideUtils.loadSizeImage(PromoterActivity.this, TransfUtil.getHeadImg(), ivBasc);
                tvMyToolbarName.setText(TransfUtil.getUserName());
                tvRoleAddTime.setText("邀请码：" + TransfUtil.getProcode());
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only a toast with the server message appears, and the previously
                // shown text stays as it was.
                ToastUtils.showToast(PromoterActivity.this, msg);
            }
        });

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_promoter;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @OnClick({R.id.ll_my_fund_back, R.id.tv_my_toolbar_tj})
    public void onClick(View view) {
        // Branches on the clicked view's id; the binding class wires both of these ids to this
        // method.
        switch (view.getId()) {
            case R.id.ll_my_fund_back:
                closeActivity();
                break;
            case R.id.tv_my_toolbar_tj:
                setIntentClass(CashWithdrawalActivity.class);
                break;
            default:
                break;
        }
    }
}
