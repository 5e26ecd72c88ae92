/*
 * Feeds a ViewPager a fixed list of MyGangUpFragment pages, giving each a status integer from one
 * array and a title from another. getItem writes the status into a new arguments bundle, and
 * getPageTitle later adds a position tag to that same bundle, so the list and both arrays must
 * share length and index order. setPrimaryItem records the page being shown for callers that read
 * currentFragment.
 */
package com.ixvatro.video.shopping.module.gangup.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvatro.video.shopping.module.gangup.fragment.MyGangUpFragment;

import java.util.List;

public class MyGangUpFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    //Fragment 状态
    private Integer[] stauts;
    /**
     * Page titles, indexed the same way as fragments.
     */
    private String[] contets;
    /**
     * Set by setPrimaryItem and null until the pager first calls it.
     */
    public Fragment currentFragment;

    public MyGangUpFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] contets, Integer[] stauts) {
        super(fm);
        this.fragments = fragments;
        this.contets = contets;
        this.stauts = stauts;
    }

    //显示第几个页面
    @Override
    public Fragment getItem(int position) {
        // The cast requires every fragment in the list to be a MyGangUpFragment, or a
        // ClassCastException is thrown.
        MyGangUpFragment fragment = (MyGangUpFragment) fragments.get(position);
        Bundle arguments  = new Bundle();
        arguments.putInt("stauts", stauts[position]);
        // The new bundle replaces any arguments set earlier, so a tag added by getPageTitle before
        // this call is lost.
        fragment.setArguments(arguments);
        return fragment;
    }

    //获取页面的数目
    @Override
    public int getCount() {
        return fragments.size();
    }

    //获取页卡标题
    @Override
    public CharSequence getPageTitle(int position) {
        String s = contets[position];
        Bundle arguments  = fragments.get(position).getArguments();
        // "tag" is added to the fragment's existing arguments, keeping the status set in getItem.
        if (arguments == null) {
            arguments = new Bundle();
            fragments.get(position).setArguments(arguments);
        }
        // The tag is the position as a string; for example, the third page gets "2".
        arguments.putString("tag", position+"");
        return s;
    }

    //记录当前显示的Fragment
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Updated each time the pager settles on a page, so it holds the fragment currently shown.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
