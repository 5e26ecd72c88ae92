/*
 * Supplies the tab pages for the livebuy fragment pager from a fixed list of fragments, with a
 * parallel array of titles and a parallel array of status codes. Each time a page is requested,
 * its fragment's arguments bundle is created if missing and its status is written into it under
 * "stauts". Fetching a title also writes the position into the arguments under "tag". Both arrays
 * must be at least as long as the fragment list.
 */
package com.ixvatro.video.shopping.module.livebuy.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvatro.video.shopping.module.livebuy.fragment.LiveBuyFragment;

import java.util.List;

/**
 * 宝贝-关注 tab
 */
public class LiveBuyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Pages in tab order; each one must be a LiveBuyFragment, or getItem throws
     * ClassCastException.
     */
    private List<Fragment> fragments;
    /**
     * Tab titles, indexed by the same position as the fragments.
     */
    private String[] contets;
    /**
     * Status codes, indexed by position and passed to each fragment.
     */
    private Integer[] stauts;

    public LiveBuyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] contets, Integer[] stauts) {
        super(fm);
        this.fragments = fragments;
        this.contets = contets;
        this.stauts = stauts;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than a new fragment, writing the status into its
        // existing arguments or into a new bundle.
        LiveBuyFragment fragment = (LiveBuyFragment) fragments.get(position);
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            fragment.setArguments(bundle);
        }
        bundle.putInt("stauts", stauts[position]);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list, so a shorter title or status array
        // throws ArrayIndexOutOfBoundsException.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = contets[position];
        Fragment fragment = fragments.get(position);
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            fragment.setArguments(bundle);
        }
        bundle.putString("tag", position + "");
        // This adds "tag" to the fragment's existing arguments, the position as
        // text, e.g. "1".
        return title;
    }
}
