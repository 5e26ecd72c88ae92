/*
 * Supplies a pager with a fixed list of fragments and a title array matched by index. Each
 * getPageTitle call sets that fragment's arguments to a new Bundle that holds only "tag", the
 * position as a string. The status array is stored but never read here. Counts come from the
 * fragment list, so the title array must be at least as long.
 */
package com.ixvatro.video.shopping.module.find.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class NewFindSupplierPagerAdapter extends FragmentPagerAdapter {
    private String[] contets;
    private List<Fragment> fragments;
    private Integer[] stauts;

    public NewFindSupplierPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] strings, Integer[] stauts) {
        super(fm);
        this.fragments = fragments;
        this.contets = strings;
        this.stauts = stauts;
    }

    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    public int getCount() {
        return this.fragments.size();
    }

    public CharSequence getPageTitle(int position) {
        // Position 1 gives the second title and the tag "1".
        CharSequence title = this.contets[position];
        Bundle bundle = new Bundle();
        bundle.putString("tag", position + "");
        this.fragments.get(position).setArguments(bundle);
        return title;
    }

    public void setContets(String[] strings) {
        this.contets = strings;
    }
}
