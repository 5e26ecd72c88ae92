/*
 * Serves a fixed list of fragments to a ViewPager, taking titles from a parallel String array.
 * When a page's title is requested, it also stores the search text in that fragment's argument
 * Bundle under "searchContent".
 */
package com.ixvatro.video.shopping.module.search.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SearchFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] contets;
    private String content;

    /*传值构造*/
    public SearchFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] contets,String content) {
        super(fm);
        this.fragments = fragments;
        this.contets = contets;
        this.content=content;
    }

    //根据Item的位置返回对应Position的Fragment //返回相应的fragment给Viewpager
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    //Item的数量
    @Override
    public int getCount() {
        return fragments.size();
    }
    //获取对应position 的Title，并把搜索内容传给对应的Fragment
    @Override
    public CharSequence getPageTitle(int position) {
        // contets needs at least as many entries as fragments, or this index throws. The string
        // concatenation turns a null content into the text "null". A fresh Bundle replaces the
        // fragment's arguments on every title request.
        String title=contets[position];
        Bundle args = new Bundle();
        args.putString("searchContent", ""+content);
        fragments.get(position).setArguments(args);
        return  title;
    }
}
