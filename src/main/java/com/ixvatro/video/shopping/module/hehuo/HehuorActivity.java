/*
 * Shows a commission summary screen with two tabs of income fragments and a header filled from a
 * server response. initView creates one IncomeFragment per tab label and sets the summary
 * captions. initData then attaches those fragments to the ViewPager and tab strip, and starts the
 * commission request. It must run after initView, because it reads fm and order_list, which
 * initView creates. A successful response fills the header and is kept in commissMoney, and the
 * two card clicks read their web URLs from it.
 */
package com.ixvatro.video.shopping.module.hehuo;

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
import com.ixvatro.video.shopping.manager.application.App;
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
import com.ixvatro.video.shopping.module.myCashWith.adapter.IncomeFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.myCashWith.fragment.IncomeFragment;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HehuorActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab titles, passed to the adapter together with stauts and order_list; initView makes one
     * fragment per entry here, so adding a title also adds a fragment.
     */
    private String[] contents = {"待发放", "已发放"};
    /**
     * Status values handed to the pager adapter next to the titles, one per tab (0 for the first
     * tab, 1 for the second).
     */
    private Integer[] stauts = {0, 1};
    private FragmentManager fm;
    private IncomeFragment mIncomeFragment;
    private IncomeFragmentPagerAdapter mIncomeFragmentPagerAdapter;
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
    private List<Fragment> order_list;
    @BindView(R.id.tv_zongfencheng)
    TextView tv_zongfencheng;
    @BindView(R.id.tv_weifafang)
    TextView tv_weifafang;
    @BindView(R.id.tv_hylb)
    TextView tv_hylb;
    /**
     * Last successful commission response. It stays null until loadMoney succeeds, and onClick
     * checks it before reading the card URLs.
     */
    private CommissMoneyResult commissMoney;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_cash_with;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        // Pushes the custom title bar down by the status bar height; isTitle returns false, so
        // this layout supplies its own header.
        multi_title.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
        order_list = new ArrayList<>();
        fm = getSupportFragmentManager();
        // Builds two fragments for the two titles; they are only attached to the pager later, in
        // initData.
        for (int i = 0; i < contents.length; i++) {
            mIncomeFragment = new IncomeFragment();
            order_list.add(mIncomeFragment);
        }
        tv_zongfencheng.setText("总分成金额");
        tv_weifafang.setText("未发放金额");
        // The tv_hylb link is hidden on this screen, although its click binding and onClick case
        // remain.
        tv_hylb.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The tab strip builds its tabs from the pager's adapter, so the adapter is set before
        // setViewPager is called.
        mIncomeFragmentPagerAdapter = new IncomeFragmentPagerAdapter(fm, order_list, contents, stauts);
        myTreasureVp.setAdapter(mIncomeFragmentPagerAdapter);
        myTreasureSliding.setViewPager(myTreasureVp);

        // 获取佣金
        loadMoney();
    }

    private void loadMoney() {
        // Fetches the current user's figures asynchronously; the header keeps its layout defaults
        // until onSuccess runs.
        RequestManager.getCommissMoney(TransfUtil.getUserId(), new CommonCallback<CommissMoneyResult>() {
            @Override
            public void onSuccess(CommissMoneyResult result) {
                // A null result leaves commissMoney unchanged, so the cards keep showing the
                // toast.
                if ((result == null)) return;
                commissMoney = result;
                // A null or empty amount falls back to "¥0"; for example, "12.50" is shown as
                // "¥12.50".
                tvTodayCommission.setText(!TextUtils.isEmpty(result.getTotalRoyalties()) ? "¥" + result.getTotalRoyalties() : "¥0");
                tvCumulativeCommission.setText(!TextUtils.isEmpty(result.getUnSendRoyalties()) ? "¥" + result.getUnSendRoyalties() : "¥0");
                GlideUtils.loadSizeImage(App.getApplication(), result.getHeadimg(), ivBasc);
                // Shows the username and role name as "name(role)"; username "u" with role "r"
                // gives "u(r)".
                tvMyToolbarName.setText(result.getRoleUsername() + "(" + result.getRoleName() + ")");
                tvRoleAddTime.setText("加入时间：" + result.getAddTime());
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Routes the four bound ids here. Each card opens HomeWebViewActivity with its URL wrapped in
     * a HomeModularListBean, or shows a toast if nothing has loaded yet or the URL is empty.
     */
    @OnClick({R.id.ll_my_fund_back, R.id.cv_qjt_one, R.id.cv_qjt_two, R.id.tv_hylb})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_fund_back:
                closeActivity();
                break;
            case R.id.cv_qjt_one:
                // Covers two cases: a click before loadMoney succeeds, and a response with no
                // url1.
                if (commissMoney != null && !TextUtils.isEmpty(commissMoney.getUrl1())) {
                    HomeModularListBean bean = new HomeModularListBean();
                    bean.setUrl(commissMoney.getUrl1());
                    setIntentClass(HomeWebViewActivity.class, bean);
                } else {
                    ToastUtils.getInstanc(this).showToast("缺少必要参数");
                }
                break;
            case R.id.cv_qjt_two:
                if (commissMoney != null && !TextUtils.isEmpty(commissMoney.getUrl2())) {
                    HomeModularListBean bean = new HomeModularListBean();
                    bean.setUrl(commissMoney.getUrl2());
                    setIntentClass(HomeWebViewActivity.class, bean);
                } else {
                    ToastUtils.getInstanc(this).showToast("缺少必要参数");
                }
                break;
            case R.id.tv_hylb:
                setIntentClass(MerchantMemberActivity.class);
                break;
        }
    }
}
