/*
 * Serves a fixed list of EvaluateFragment pages to a ViewPager. Each page gets its status filter
 * from the stauts array and its tab title from contets, and the adapter records which page is
 * primary. All three collections are indexed by the same position, so both arrays need at least
 * fragments.size() entries.
 */
package com.ixvatro.video.shopping.module.evaluate.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvatro.video.shopping.module.evaluate.fragment.EvaluateFragment;

import java.util.List;

/**
 * @content ViewPager 适配器
 */
public class EvaluateFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] contets;
    private Integer[] stauts;
    public Fragment currentFragment;

    public EvaluateFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] contets, Integer[] stauts) {
        super(fm);
        this.fragments = fragments;
        this.contets = contets;
        this.stauts = stauts;
    }

    @Override
    public Fragment getItem(int position) {
        // The cast requires every element of fragments to be an EvaluateFragment; the value stored
        // under "stauts" is what EvaluateFragment.initData reads as its filter.
        EvaluateFragment evaluateFragment = (EvaluateFragment) fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("stauts", stauts[position]);
        evaluateFragment.setArguments(bundle);
        return evaluateFragment;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String contetn = contets[position];
        //传参,传递每个页面的信息,前提每个fragment必须初始化完成
        Bundle bundle = new Bundle();
        // The tag is the position as text, e.g. "2" for the third tab.
        bundle.putString("tag", position + "");
        fragments.get(position).setArguments(bundle);
        return contetn;
    }

    // 当ViewPager切换页面时，设置当前执行者为此fragment
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Kept public so code holding this adapter can reach the page currently shown.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
