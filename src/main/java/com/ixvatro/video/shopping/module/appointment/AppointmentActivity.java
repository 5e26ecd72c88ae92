/*
 * Shows appointments in four swipeable tabs, each backed by its own AllAppointmentFragment and fed
 * through AppointmentFragmentPagerAdapter with a title and a status code. Setup builds the
 * fragment list and wires the pager to the tab strip. Data handling then picks a starting tab from
 * the launching intent. On each later page change, it looks up the visible fragment and asks it to
 * reset its data.
 */
package com.ixvatro.video.shopping.module.appointment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.module.appointment.adapter.AppointmentFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.appointment.fragment.AllAppointmentFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AppointmentActivity extends BaseActivity {

    @BindView(R.id.all_appointment_sliding)
    SlidingTabLayout allAppointmentSliding;
    @BindView(R.id.all_appointment_vp)
    ViewPager allAppointmentVp;

    /**
     * Titles and status codes are paired by index, so tab i gets stauts[i]; the two arrays must
     * keep the same length and order.
     */
    private String[] contents = {"预约中", "制作中", "已完成", "已取消"};
    private Integer[] stauts = {0, 2, 3, 1};
    private Intent intent;
    private FragmentManager fm;
    private AllAppointmentFragment allFragment;
    private AppointmentFragmentPagerAdapter adapter;

    private List<Fragment> order_list;

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_appointment;
    }

    @Override
    protected void initView() {
        setTitle("预约作品");
        order_list = new ArrayList<>();
        fm = getSupportFragmentManager();
        // Creating one fragment per title keeps the fragment list, titles and status codes aligned
        // by position.
        for (int i = 0; i < contents.length; i++) {
            allFragment = new AllAppointmentFragment();
            order_list.add(allFragment);
        }
        adapter = new AppointmentFragmentPagerAdapter(fm, order_list, contents, stauts);
        allAppointmentVp.setAdapter(adapter);
        allAppointmentSliding.setViewPager(allAppointmentVp);
    }

    @Override
    protected void initData(Bundle savedInstances) {
        intent = getIntent();
        // Tags 1 to 4 select pages 0 to 3; a missing extra (default 0) or any other value leaves
        // the pager on its first page.
        int tag = intent.getIntExtra("fragment_intent_Tag", 0);
        switch (tag) {
            case 1:
                allAppointmentVp.setCurrentItem(0);
                break;
            case 2:
                allAppointmentVp.setCurrentItem(1);
                break;
            case 3:
                allAppointmentVp.setCurrentItem(2);
                break;
            case 4:
                allAppointmentVp.setCurrentItem(3);
                break;
        }

        // The listener is added after the initial setCurrentItem, so that jump does not trigger a
        // refresh through it.
        allAppointmentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //切换tab时刷新
                getOrderData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getOrderData() {
        // FragmentPagerAdapter tags its fragments as android:switcher:<pager id>:<position>, so
        // this finds the fragment for the current page; it is null when that page has not been
        // created yet.
        AllAppointmentFragment pFragment = (AllAppointmentFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.all_appointment_vp + ":" + allAppointmentVp.getCurrentItem());
        if (pFragment != null) {
            pFragment.resetData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
