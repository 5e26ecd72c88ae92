/*
 * Pages a fixed list of fragments under titles taken from a parallel array, so the title array
 * must have at least as many entries as there are fragments. Each fragment gets a "tag" argument
 * set to its page index in string form, for example "2" for the third page. The current primary
 * page is kept in a static field, which is shared by every instance. That page is exposed through
 * getInstantFragment.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class GameRankFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] contets;
    /**
     * Updated by setPrimaryItem whenever the pager changes its current page. It stays null until
     * that first happens.
     */
    public static Fragment instantFragment;

    public GameRankFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, String contets[]) {
        super(fm);
        this.fragments = fragments;
        this.contets = contets;
    }


    @Override
    public Fragment getItem(int position) {
        // Keeps the fragment's existing arguments, including any "tag" set earlier by getPageTitle,
        // and makes sure the page index tag is present.
        Fragment fragment = fragments.get(position);
        Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        bundle.putString("tag", position + "");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the page last made primary by any instance of this adapter.
     */
    public Fragment getInstantFragment() {
        return instantFragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Recorded before the superclass call, so it is already set while the framework updates
        // the page's visibility.
        instantFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String pageTitle = contets[position];
        // A new bundle replaces the fragment's arguments, so any arguments set earlier are dropped
        // and only "tag" is left.
        Bundle bundle = new Bundle();
        bundle.putString("tag", position + "");
        fragments.get(position).setArguments(bundle);
        return pageTitle;

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager ask for all pages again after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }
}
