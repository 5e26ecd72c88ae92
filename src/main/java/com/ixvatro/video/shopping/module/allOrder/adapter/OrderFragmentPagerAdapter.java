/*
 * Supplies the order pager with its fixed list of fragments. Each fragment gets its tab's status
 * code as an argument, and each tab gets its title from the parallel titles array. The adapter
 * also keeps the fragment that is currently shown.
 */
package com.ixvatro.video.shopping.module.allOrder.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvatro.video.shopping.module.allOrder.fragment.AllOrderFragment;

import java.util.List;

public class OrderFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * Set to the page the pager marks as primary; null until the first setPrimaryItem call.
     */
    public Fragment currentFragment;
    private String[] contents;
    private Integer[] status;

    public OrderFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] contents, Integer[] status) {
        super(fm);
        this.fragments = fragments;
        this.contents = contents;
        this.status = status;
    }

    @Override
    public Fragment getItem(int position) {
        AllOrderFragment allOrderFragment = (AllOrderFragment) fragments.get(position);
        Bundle bundle = new Bundle();
        // Installs a fresh Bundle holding only this tab's status. It replaces any arguments set
        // before, such as the "tag" that getPageTitle puts in.
        bundle.putInt("status", status[position]);
        allOrderFragment.setArguments(bundle);
        return allOrderFragment;
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list, so the titles and status arrays must be at least
        // this long.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Adds the position as "tag" to the fragment's arguments, keeping its "status".
        String content = contents[position];
        Fragment fragment = fragments.get(position);
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            fragment.setArguments(bundle);
        }
        bundle.putString("tag", "" + position);
        bundle.putInt("status", status[position]);
        return content;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
