/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry and in list order; the
 * adapter reads the list it was given each time it is asked, so the list is its only state.
 */
package com.ixvatro.video.shopping.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of RootActivity's pager, in list order: the home page, then the shop brief.
 */
public class RootFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public RootFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The reference is kept, not copied, so the caller's list is what getItem and getCount
        // read.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so the position falls in 0 to size
        // minus 1.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing.
        return fragments == null ? 0 : fragments.size();
    }
}
