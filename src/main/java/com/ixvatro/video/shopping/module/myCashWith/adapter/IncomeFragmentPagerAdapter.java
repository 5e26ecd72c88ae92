/*
 * Supplies a ViewPager with IncomeFragment pages, taking each page's title from contets and status
 * from stauts at the same position as the fragment list. getItem and getPageTitle each replace the
 * page's whole arguments Bundle, so whichever runs last decides whether the page holds "stauts" or
 * "tag".
 */
package com.ixvatro.video.shopping.module.myCashWith.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvatro.video.shopping.module.myCashWith.fragment.IncomeFragment;

import java.util.List;

public class IncomeFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments; // 每个Fragment对应一个Page
    private String[] contets;
    private Integer[] stauts;

    public IncomeFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] contets, Integer[] status) {
        super(fm);
        this.fragments = fragments;
        this.contets = contets;
        this.stauts = status;
    }

    @Override
    public Fragment getItem(int position) {
        // Every element of fragments must be an IncomeFragment, or this cast fails.
        IncomeFragment fragment = (IncomeFragment) fragments.get(position);
        Bundle args = new Bundle();
        args.putInt("stauts", stauts[position]);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String pageTitle = contets[position];
        // A new Bundle is set on every call, dropping any "stauts" entry put in by getItem.
        Bundle args = new Bundle();
        args.putString("tag", position + "");
        fragments.get(position).setArguments(args);
        // 生成Title
        return pageTitle;
    }
}
