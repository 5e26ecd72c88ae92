/*
 * Shows two tabbed pages of CashWithFragment, fills two balance labels from a server request, and
 * opens a web page or another activity on taps. initView must run before initData, because
 * initData hands the fragments list that initView builds to the pager adapter and then starts both
 * requests in loadMoney. The getCommissMoney result is kept in commissMoney, which onClick reads
 * for url1 and url2. The partner-fee result only writes to views. Both requests ignore errors, so
 * a failed fetch leaves the labels unchanged and commissMoney null.
 */
package com.ixvatro.video.shopping.module.myCashWith;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.member.MerchantMemberActivity;
import com.ixvatro.video.shopping.module.my.entity.CommissMoneyResult;
import com.ixvatro.video.shopping.module.myCashWith.adapter.CashFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.myCashWith.entity.PartnerinfoResult;
import com.ixvatro.video.shopping.module.myCashWith.fragment.CashWithFragment;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCashWithActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.iv_qjt_one)
    ImageView ivQjtOne;
    @BindView(R.id.cv_qjt_one)
    CardView cvQjtOne;
    @BindView(R.id.iv_qjt_two)
    ImageView ivQjtTwo;
    @BindView(R.id.cv_qjt_two)
    CardView cvQjtTwo;
    @BindView(R.id.multi_title)
    RelativeLayout multi_title;
    private CommissMoneyResult commissMoney;

    private FragmentManager fm;
    private List<Fragment> fragments;
    private CashWithFragment mCashWithFragment;
    /**
     * Tab titles. initView makes one fragment per entry, and the adapter receives these titles,
     * the fragments and stauts together, so all three line up by index (two entries each here).
     */
    private String[] contents = {"待发放", "已发放"};
    private Integer[] stauts = {0, 1};
    private CashFragmentPagerAdapter cashFragmentPagerAdapter;

    @Override
    protected void initView() {
        // Top padding equals the status bar height so the custom title row sits below the status
        // bar. isTitle returns false for this screen.
        multi_title.setPadding(0,BaseFragment.getStatusBarHeight(this),0,0);
        fragments = new ArrayList<>();
        fm = getSupportFragmentManager();
        // Each pass creates a separate CashWithFragment instance, so two titles give two
        // fragments. Afterwards mCashWithFragment points only at the last one.
        for (int i = 0; i < contents.length; i++) {
            mCashWithFragment = new CashWithFragment();
            fragments.add(mCashWithFragment);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_cash_with;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Needs fragments already filled by initView. The adapter gets the fragments, titles and
        // statuses together.
        cashFragmentPagerAdapter = new CashFragmentPagerAdapter(fm, fragments, contents, stauts);
        // The adapter is set before setViewPager so the tab strip has an adapter to take its tabs
        // from.
        myTreasureVp.setAdapter(cashFragmentPagerAdapter);
        myTreasureSliding.setViewPager(myTreasureVp);
        loadMoney();
    }

    private void loadMoney() {
        RequestManager.getPartnerfeeinfo(TransfUtil.getUserId(), new CommonCallback<PartnerinfoResult>() {
            @Override
            public void onSuccess(PartnerinfoResult partnerinfoResult) {
                // Amounts are joined to the currency sign exactly as returned, with no rounding or
                // formatting.
                tvTodayCommission.setText("¥" + partnerinfoResult.getUnReceiveParnterFee());
                tvCumulativeCommission.setText("¥" + partnerinfoResult.getReceivedParnterFee());
                // The toolbar shows the locally stored user name with a fixed role suffix, and the
                // join-time label is hidden.
                tvMyToolbarName.setText(TransfUtil.getUserName()+"(合伙人)");
                tvRoleAddTime.setVisibility(View.GONE);

                // The avatar comes from the locally stored head image, not from this response.
                GlideUtils.loadSizeImage(MyCashWithActivity.this,TransfUtil.getHeadImg(),ivBasc);

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
        // Kept so onClick can read url1 and url2; on failure commissMoney stays null.
        RequestManager.getCommissMoney(TransfUtil.getUserId(), new CommonCallback<CommissMoneyResult>() {
            @Override
            public void onSuccess(CommissMoneyResult result) {
                // Overwritten on each success. It stays null until the first success, and onClick
                // treats null as missing data.
                commissMoney = result;
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    @Override
    @OnClick({R.id.ll_my_fund_back,R.id.cv_qjt_one, R.id.cv_qjt_two,R.id.tv_hylb})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_fund_back:
                closeActivity();
                break;
            case R.id.cv_qjt_one://第一个启动台跳转
                // Navigation needs both a loaded result and a non-empty url1; otherwise a toast
                // appears instead. For example, a tap made before the request returns finds
                // commissMoney null and only shows the toast.
                if (commissMoney != null && !TextUtils.isEmpty(commissMoney.getUrl1())) {
                    HomeModularListBean bean = new HomeModularListBean();
                    // The URL travels in a HomeModularListBean, which is passed to setIntentClass
                    // together with the target activity class.
                    bean.setUrl(commissMoney.getUrl1());
                    setIntentClass(HomeWebViewActivity.class, bean);
                } else {
                    ToastUtils.getInstanc(this).showToast("缺少必要参数");
                }
                break;
            case R.id.cv_qjt_two://第二个启动台跳转
                // Same check as the first card, but on url2.
                if (commissMoney != null && !TextUtils.isEmpty(commissMoney.getUrl2())) {
                    HomeModularListBean bean = new HomeModularListBean();
                    bean.setUrl(commissMoney.getUrl2());
                    setIntentClass(HomeWebViewActivity.class, bean);
                } else {
                    ToastUtils.getInstanc(this).showToast("缺少必要参数");
                }
                break;
            // tv_hylb has no field in this class; the binding attaches only a click listener to
            // it.
            case R.id.tv_hylb:
                setIntentClass(MerchantMemberActivity.class);
                break;
            default:
                break;
        }
    }
}
