/*
 * Shows the user's orders as five swipeable tabs, each an AllOrderFragment that
 * OrderFragmentPagerAdapter gives one order status code. initView builds the fragments, pager and
 * tab strip, and initData then opens the tab the launching intent asks for. Each page selection
 * waits 250 ms and asks the current page's fragment to reload. Destroying the screen clears the
 * stored order number.
 */
package com.ixvatro.video.shopping.module.allOrder;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.module.allOrder.adapter.OrderFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.allOrder.fragment.AllOrderFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部订单
 */
public class AllOrderActivity extends BaseActivity {

    private static final String TAG = "AllOrderActivity";
    @BindView(R.id.all_ordre_sliding)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.all_order_vp)
    ViewPager all_order_vp;
    private List<Fragment> order_list;
    /**
     * Titles and status codes are parallel arrays: tab i shows contents[i] and its fragment gets
     * status[i], so index 3 is 待收货 with 105.
     */
    private String[] contents = {"全部","待付款", "待发货","待收货", "评价"};
    private Integer[] status = {-1, 100, 101, 105, 102};
    private OrderFragmentPagerAdapter adapter;
    private FragmentManager fm;
    /**
     * Only the last fragment made in the loop ends up here; the pager works from order_list.
     */
    private AllOrderFragment allFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_all_order;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("我的订单");
        order_list = new ArrayList<>();
        fm = getSupportFragmentManager();

        //创建所有Fragment
        for (int i = 0; i < contents.length; i++) {
            allFragment = new AllOrderFragment();
            order_list.add(allFragment);
        }
        adapter = new OrderFragmentPagerAdapter(fm, order_list, contents, status);
        all_order_vp.setAdapter(adapter);
        slidingTabLayout.setViewPager(all_order_vp);
        all_order_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 刷新订单
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 250 ms after the selection on a Handler of the main thread, so the
                        // lookup uses whichever page is current by then.
                        getOrderData();
                    }
                }, 250L);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initData(Bundle savedState) {
        // Extra values 1 to 5 open tabs 0 to 4, so 3 opens 待发货 (status 101). A missing extra or
        // any other value leaves the pager on its first tab.
        switch (getIntent().getIntExtra("fragment_intent_Tag", 0)) {
            case 1:
                all_order_vp.setCurrentItem(0);
                break;
            case 2:
                all_order_vp.setCurrentItem(1);
                break;
            case 3:
                all_order_vp.setCurrentItem(2);
                break;
            case 4:
                all_order_vp.setCurrentItem(3);
                break;
            case 5:
                all_order_vp.setCurrentItem(4);
                break;
        }
    }

    // 刷新数据
    private void getOrderData() {
        // FragmentPagerAdapter tags each fragment it adds as "android:switcher:" plus the pager id
        // and the item id, which defaults to the position. A page not yet created gives null and
        // is skipped.
        AllOrderFragment fragment = (AllOrderFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.all_order_vp + ":" + all_order_vp.getCurrentItem());
        if (fragment != null) fragment.resetData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the stored order number to an empty string each time this screen is destroyed.
        SharedPreferencesUtil.putData("orderSn", "");
    }
}
