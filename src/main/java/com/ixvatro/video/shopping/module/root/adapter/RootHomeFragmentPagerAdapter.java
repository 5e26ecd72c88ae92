/*
 * Serves fragments by list index and titles from a parallel string array, and keeps the page the
 * pager marks as primary in the public currentFragment. Asking for a title also stamps that
 * fragment's arguments with its position under "tag".
 */
package com.ixvatro.video.shopping.module.root.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RootHomeFragmentPagerAdapter extends FragmentPagerAdapter {

    public Fragment currentFragment;
    private List<Fragment> fragments;
    private String[] contets;


    public RootHomeFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments,String[] contets) {
        super(fm);
        this.fragments=fragments;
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
        // contets needs at least as many entries as fragments. Each call replaces the fragment's
        // arguments with a new bundle, so position 2 gets "tag" = "2".
        String title=contets[position];
        Bundle bundle=new Bundle();
        bundle.putString("tag",position+"");
        fragments.get(position).setArguments(bundle);
        return title;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The field is set before delegating, so currentFragment follows whichever page the pager
        // last made primary.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
