/*
 * Supplies the pages of a FragmentPagerAdapter-based pager from a fixed fragment list, with tab
 * titles taken from a parallel string array by position. getPageTitle also gives the page's
 * fragment a "tag" argument equal to its position, and setPrimaryItem records the page currently
 * shown so callers can reach it through currentFragment.
 */
package com.ixvatro.video.shopping.module.findHomePage.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FindHomePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private Integer[] stauts;
    private String[] contets;
    /**
     * Set in setPrimaryItem to the fragment the pager reports as primary, so it is null until the
     * pager first makes a page primary.
     */
    public Fragment currentFragment;

    public FindHomePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] contets, Integer[] stauts) {
        super(fm);
        this.fragments = fragments;
        this.stauts = stauts;
        this.contets = contets;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // contets must have at least as many entries as fragments, because titles are read by the
        // same position.
        String titleName = contets[position];
        // Each title request replaces the fragment's arguments with a new Bundle, e.g. position 2
        // stores "tag" = "2".
        Bundle mBundle = new Bundle();
        mBundle.putString("tag", position + "");
        fragments.get(position).setArguments(mBundle);
        return titleName;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
