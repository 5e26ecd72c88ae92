/*
 * Pages a fixed list of shop-brief fragments in a ViewPager, pairing each index with a title from
 * contets and a status number from stauts. getItem stores that status in the fragment's arguments
 * under "stauts", and getPageTitle stores the index under "tag"; both create the arguments Bundle
 * when the fragment has none.
 */
package com.ixvatro.video.shopping.module.shopbrief.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvatro.video.shopping.module.shopbrief.fragment.ShopBrieFragment;

import java.util.List;

public class ShopBrieFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] contets;
    private Integer[] stauts;


    public ShopBrieFragmentPagerAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments, String[] contets, Integer[] stauts) {
        super(supportFragmentManager);
        this.fragments = fragments;
        this.contets = contets;
        this.stauts = stauts;
    }

    @Override
    public Fragment getItem(int position) {
        // Every element must be a ShopBrieFragment or this cast throws, and stauts needs an entry
        // for every position; for example, position 1 puts stauts[1] under "stauts".
        ShopBrieFragment fragment = (ShopBrieFragment) fragments.get(position);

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
        // Stored as text, so position 2 becomes tag "2".
        bundle.putString("tag", position + "");

        return title;
    }
}
