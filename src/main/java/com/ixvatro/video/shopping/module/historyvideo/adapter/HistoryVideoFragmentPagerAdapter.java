/*
 * Pager adapter that serves fragments and titles from a fragment list and a title array given by
 * the caller, both indexed by page position. getCount uses only the fragment list, so the title
 * array must be at least as long as that list.
 */
package com.ixvatro.video.shopping.module.historyvideo.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HistoryVideoFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] contets;

    public HistoryVideoFragmentPagerAdapter(FragmentManager fm,List<Fragment> fragments,String[] contets) {
        super(fm);
        this.fragments = fragments;
        this.contets=contets;
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Besides returning the title, this replaces the page's fragment arguments with a bundle whose
     * "tag" holds the position as text, e.g. "1" for page 1. A fragment only gets this tag when
     * its title is requested.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        String title = contets[position];
        Bundle bundle = new Bundle();
        bundle.putString("tag", "" + position);
        fragments.get(position).setArguments(bundle);
        return title;
    }
}
