/*
 * Feeds a ViewPager from a fixed list of fragments plus two parallel string lists, one of titles
 * and one of status values. All three lists are read at the same position, so the string lists
 * need at least as many entries as the fragment list. Each fragment receives a Bundle with the
 * status under "stauts" and the title under "stautsContent". The page currently shown is recorded
 * in a static field that getInstantFragment returns.
 */
package com.ixvatro.video.shopping.module.root.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class GoodFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> mlist;
    private List<String> mStatus;
    /**
     * Static, so it holds the primary page of whichever adapter instance most recently called
     * setPrimaryItem.
     */
    public static Fragment instantFragment;

    public GoodFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> list, List<String> mStatus) {
        super(fm);
        this.fragments = fragments;
        this.mlist = list;
        this.mStatus = mStatus;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("stauts", mStatus.get(position));
        bundle.putString("stautsContent", mlist.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = mlist.get(position);
        // This replaces that fragment's arguments with a Bundle holding the same values set in
        // getItem.
        Bundle bundle = new Bundle();
        bundle.putString("stauts", mStatus.get(position));
        bundle.putString("stautsContent", mlist.get(position));
        fragments.get(position).setArguments(bundle);
        return title;
    }

    // Each page is identified by its fragment's hash code.
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Recorded before the base class runs, so the shown fragment is stored even if the base
        // call throws.
        instantFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getInstantFragment() {
        return instantFragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
