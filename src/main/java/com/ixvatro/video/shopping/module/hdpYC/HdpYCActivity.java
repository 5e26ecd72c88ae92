/*
 * Shows two swipeable pages under a sliding tab strip, and each page is a fragment that lists
 * exception records. initView creates the two fragments and the list that holds them. initData
 * then adds them to that list in the same order as the contents titles and passes both to a pager
 * adapter, so tab i shows fragment i. initData depends on initView having run first.
 */
package com.ixvatro.video.shopping.module.hdpYC;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.module.hdpYC.fragment.DeviceYcFragment;
import com.ixvatro.video.shopping.module.hdpYC.fragment.HdpYcFragment;
import com.ixvatro.video.shopping.module.historyvideo.adapter.HistoryVideoFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HdpYCActivity extends BaseActivity {


    @BindView(R.id.yc_video_vp)
    ViewPager mViewPager;
    @BindView(R.id.yc_video_sl)
    SlidingTabLayout mSlidingTabLayout;

    /**
     * Tab titles. Index 0 labels the first fragment added in initData and index 1 labels the
     * second, so this array and that list must change together.
     */
    private String[] contents = {"互动屏", "设备"};
    private List<Fragment> yc_video_list;

    private HistoryVideoFragmentPagerAdapter adapter;
    private FragmentManager fm;
    private HdpYcFragment mHdpYcFragment;
    private DeviceYcFragment mDeviceYcFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_hdp_y_c;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("互动屏/设备异常查看");
        yc_video_list = new ArrayList<>();
        fm = getSupportFragmentManager();

        mDeviceYcFragment = new DeviceYcFragment();
        mHdpYcFragment = new HdpYcFragment();


    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        yc_video_list.add(mHdpYcFragment);
        yc_video_list.add(mDeviceYcFragment);

        adapter = new HistoryVideoFragmentPagerAdapter(fm, yc_video_list, contents);

        mViewPager.setAdapter(adapter);

        // Comes after setAdapter because the tab strip builds its tabs from the pager's adapter.
        mSlidingTabLayout.setViewPager(mViewPager);

    }
}
