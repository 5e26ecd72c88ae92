/*
 * Supplies a fixed list of PromoterFragment pages to a pager. Tab titles come from one array and a
 * status code per page from another. All three are indexed by position, so both arrays need at
 * least as many entries as the fragment list.
 */
package com.ixvatro.video.shopping.module.promoter.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvatro.video.shopping.module.promoter.fragment.PromoterFragment;

import java.util.List;

public class PromoterFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] contets;
    private Integer[] stauts;

    public PromoterFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] contets, Integer[] stauts) {
        super(fm);

        this.fragments = fragments;
        this.contets = contets;
        this.stauts = stauts;
    }

    @Override
    public Fragment getItem(int position) {
        // Each fragment is cast to PromoterFragment and given the status for its position under
        // the "stauts" key, which PromoterFragment.initData reads back.
        PromoterFragment fragment = (PromoterFragment) fragments.get(position);
        Bundle args = new Bundle();
        args.putInt("stauts", stauts[position]);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = contets[position];
        Bundle args = new Bundle();
        args.putString("tag", position + "");
        fragments.get(position).setArguments(args);
        return title;
    }

}
