/*
 * Serves a fixed list of fragments to a ViewPager, one page for each list entry, with titles taken
 * from a parallel string array. Asking for a page title also writes that page's index into its
 * fragment's arguments.
 */
package com.ixvatro.video.shopping.module.myTreasureSale.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyTreasureFragmentPagerAdapter  extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * Indexed in step with fragments, so it needs at least as many entries as fragments or
     * getPageTitle throws.
     */
    private String[] contets;

    public MyTreasureFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] contets){
        super(fm);
        this.fragments=fragments;
        this.contets=contets;
    }

    @Override
    public Fragment getItem(int position){
        return fragments.get(position);
    }

    @Override
    public int getCount(){
        return fragments.size();
    }

    @Override

    public CharSequence getPageTitle(int position){
        String title = contets[position];
        // hands the page index to the fragment as its "tag" argument
        Bundle bundle=new Bundle();
        bundle.putString("tag",position+"");
        // Replaces the fragment's whole argument bundle, so any arguments it was created with are
        // dropped.
        fragments.get(position).setArguments(bundle);
        return title;
    }
}
