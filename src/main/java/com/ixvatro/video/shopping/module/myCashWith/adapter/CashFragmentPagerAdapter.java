/*
 * Feeds a ViewPager a fixed list of CashWithFragment pages, pairing each page with a title from
 * contets and a status code from stauts at the same index. getItem replaces a page's arguments
 * with a new Bundle holding only "stauts", while getPageTitle adds "tag" to whatever Bundle the
 * page already has, so a tag written before getItem runs is not kept.
 */
package com.ixvatro.video.shopping.module.myCashWith.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvatro.video.shopping.module.myCashWith.fragment.CashWithFragment;

import java.util.List;

public class CashFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments; // 每个Fragment对应一个Page
    private String[] contets;
    private Integer[] stauts;

    public CashFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] contets, Integer[] status) {
        super(fm);
        this.fragments = fragments;
        this.contets = contets;
        this.stauts = status;
    }

    @Override
    public Fragment getItem(int position) {
        // The cast needs every page in fragments to be a CashWithFragment, and both arrays must be
        // at least as long as the list, since getCount follows the list size.
        CashWithFragment fragment = (CashWithFragment) fragments.get(position);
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
        Bundle args = fragments.get(position).getArguments();
        // A page with no arguments gets a new Bundle here; an existing one, such as the one from
        // getItem, keeps its "stauts" entry next to the added tag.
        if (args == null) {
            args = new Bundle();
            fragments.get(position).setArguments(args);
        }
        args.putString("tag", position + "");
        return pageTitle;
    }
}
