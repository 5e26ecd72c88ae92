/*
 * Pages prebuilt NewBannerVideoFragment instances in a ViewPager, gives each one the
 * HeartShopListBean at the same index as its arguments, and records which page is currently
 * primary.
 */
package com.ixvatro.video.shopping.module.homepage.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.homepage.fragment.NewBannerVideoFragment;

import java.util.List;

public class HomePageViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<NewBannerVideoFragment> fragments;
    /**
     * Parallel to fragments: getItem reads the same index from both lists, so this one needs at
     * least as many entries as there are fragments.
     */
    private List<HeartShopListBean> listurl;
    public Fragment currentFragment;
    public HomePageViewPagerAdapter(FragmentManager fm, List<NewBannerVideoFragment> fragments, List<HeartShopListBean> listurl) {
        super(fm);
        this.fragments = fragments;
        this.listurl = listurl;
    }

    @Override
    public Fragment getItem(int position) {
        NewBannerVideoFragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("heartResult", listurl.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Updated each time the pager sets its primary page, so callers that read currentFragment
        // get the page now shown.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
