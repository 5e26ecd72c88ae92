/*
 * A pager adapter over a fixed list of fragments and a parallel title array. Page i returns the
 * same fragment instance each time, and its title comes from contets[i].
 */
package com.ixvatro.video.shopping.module.myCollection.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class StoreFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String contets[];//内容

    public StoreFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] contets) {
        super(fm);
        this.fragments = fragments;
        this.contets = contets;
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
    public CharSequence getPageTitle(int position) {
        // contets must be at least as long as fragments, or this index goes out of range.
        String contet = contets[position];
        String tag = position + "";
        // Each title request also gives that page's fragment a Bundle with "tag" set to its
        // position as text; for example, page 1 gets "1".
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragments.get(position).setArguments(bundle);
        return contet;
    }
}
