/*
 * Feeds a fixed list of fragments to a ViewPager through FragmentPagerAdapter, one page per list
 * entry, and keeps whichever fragment the pager last made primary in a public field so a caller
 * can reach the page being shown.
 */
package com.ixvatro.video.shopping.module.splash.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SplashPagerAdapter extends FragmentPagerAdapter {

    /**
     * Null until the pager first calls setPrimaryItem, then replaced on each later call.
     */
    public Fragment currentFragment;
    private List<Fragment> fragments;
    private Integer[] stauts;


    public SplashPagerAdapter(FragmentManager fm, List<Fragment> fragments, Integer[] stauts) {
        super(fm);

        this.fragments = fragments;
        this.stauts = stauts;
    }



    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }




    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager passes the primary page as a plain Object, so the cast relies on every page
        // coming from the fragment list.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
