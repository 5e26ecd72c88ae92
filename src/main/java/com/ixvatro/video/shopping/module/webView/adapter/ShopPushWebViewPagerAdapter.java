/*
 * Serves a fixed list of fragments as pager pages and takes each page title from the string array
 * at the same index, so contets needs at least as many entries as there are fragments. Asking for
 * a title also gives that page's fragment an argument bundle that holds its position as a string
 * under "tag".
 */
package com.ixvatro.video.shopping.module.webView.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ShopPushWebViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * Updated by setPrimaryItem each time the pager changes its primary page, and null until the
     * pager first calls it.
     */
    public Fragment currentFragment;
    private Integer[] stauts;
    private String[] contets;

    public ShopPushWebViewPagerAdapter(FragmentManager fm, List<Fragment> fragments,String[] contets,Integer[] stauts) {
        super(fm);
        this.fragments=fragments;
        this.stauts=stauts;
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

    @Override
    public CharSequence getPageTitle(int position) {
        String title = contets[position];
        Bundle b=new Bundle();
        b.putString("tag",position+"");
        fragments.get(position).setArguments(b);
        return title;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        this.currentFragment = (Fragment)object;
        super.setPrimaryItem(container, position, object);
    }
}
