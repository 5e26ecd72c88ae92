/*
 * Shows the user's treasure sales screen: a toolbar, today's and cumulative commission totals, and
 * a two-tab pager of unfinished and completed fragments. initView sets the title and status-bar
 * padding and starts the commission request. It then builds the fragment list and links the pager
 * and the tabs. The request fills the two totals on success or shows the error message as a toast.
 * The back row closes the activity, and the see-more view hands TreasuleActivity to
 * setIntentClass.
 */
package com.ixvatro.video.shopping.module.myTreasureSale;

import android.os.Bundle;
import android.view.View;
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
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.myTreasureSale.adapter.MyTreasureFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.myTreasureSale.entity.UserTreasurePriceTotalResult;
import com.ixvatro.video.shopping.module.myTreasureSale.fragment.CompletedFragment;
import com.ixvatro.video.shopping.module.myTreasureSale.fragment.UnfinishedFragment;
import com.ixvatro.video.shopping.module.treasule.TreasuleActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyTreasureSaleActivity extends BaseActivity implements View.OnClickListener {


  @BindView(R.id.ll_my_fund_back)
  LinearLayout llMyFundBack;
  @BindView(R.id.tv_my_toolbar_name)
  TextView tvMyToolbarName;//我的宝销售单列标题
  @BindView(R.id.rl_my_treasure_sale_title)
  RelativeLayout rlMyTreasureSaleTitle;
  @BindView(R.id.tv_today_commission)
  TextView tvTodayCommission;//今日佣金
  @BindView(R.id.tv_cumulative_commission)
  TextView tvCumulativeCommission;//累计佣金
  @BindView(R.id.my_treasure_sliding)
  SlidingTabLayout myTreasureSliding;
  @BindView(R.id.my_treasure_vp)
  ViewPager myTreasureVp;
  @BindView(R.id.multi_title)
  LinearLayout multi_title;

  /**
   * Tab titles. Their order must match fragments: index 0 is unfinished and index 1 is completed.
   */
  private String[] contents = {"进行中", "已完成"};
  private MyTreasureFragmentPagerAdapter myTreasureFragmentPagerAdapter;
  private FragmentManager fm;
  private List<Fragment> fragments;
  private CompletedFragment completedFragment;
  private UnfinishedFragment unfinishedFragment;

  @Override
  protected int getContentView() {
    return R.layout.activity_my_treasure_sale;
  }

  @Override
  protected void initView() {
    tvMyToolbarName.setText("我的宝销售");
    // Top padding equals the status bar height, so the title row starts below the status bar.
    multi_title.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
    // The request starts before the pager is set up; its callback touches only the two total
    // views.
    getUserBkge(TransfUtil.getUserId());
    fragments = new ArrayList<>();
    fm = getSupportFragmentManager();
    completedFragment = new CompletedFragment();
    unfinishedFragment = new UnfinishedFragment();
    fragments.add(unfinishedFragment);
    fragments.add(completedFragment);
    myTreasureFragmentPagerAdapter = new MyTreasureFragmentPagerAdapter(fm, fragments, contents);
    myTreasureVp.setAdapter(myTreasureFragmentPagerAdapter);
    // Linked after setAdapter, so the tab layout can read the pages and titles from the pager.
    myTreasureSliding.setViewPager(myTreasureVp);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }

  @Override
  protected boolean isTitle() {
    return false;
  }

  @OnClick(R.id.ll_my_fund_back)
  public void onViewClicked() {
    closeActivity();
  }

  private void getUserBkge(String user_id) {
    RequestManager.getUserBkge(user_id, new CommonCallback<UserTreasurePriceTotalResult>() {
      @Override
      public void onSuccess(UserTreasurePriceTotalResult result) {
        // A result whose today value is 12 shows " 12 枚"; the leading space and the suffix are
        // fixed text around the value.
        tvTodayCommission.setText(" " + result.getToday() + " 枚");
        tvCumulativeCommission.setText(" " + result.getAll() + " 枚");
      }

      @Override
      public void onError(int code, String msg) {
        // Appending "" turns a null message into the text "null" instead of passing null to the
        // toast.
        ToastUtils.showToast(getApplicationContext(), msg + "");
      }
    });
  }

  @OnClick({R.id.tv_seemore_bxs})
  @Override
  public void onClick(View v) {
    // Only tv_seemore_bxs is wired to this listener; any other id matches no case and does
    // nothing.
    switch (v.getId()) {
      case R.id.tv_seemore_bxs:
        setIntentClass(TreasuleActivity.class);
        break;
    }
  }

}
