/*
 * Pages a fixed list of PreImageFragment instances. For each position it pairs the fragment with
 * the PhotoDetailResult at the same index in listurl and hands that result to the fragment as the
 * serializable argument "preViewResult". It also records which fragment the pager currently shows.
 */
package com.ixvatro.video.shopping.module.findPreViewPicture.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.findPreViewPicture.fragment.PreImageFragment;

import java.util.List;

/**
 * 浏览大图详情
 */
public class PreViewImageVpAdapter extends FragmentStatePagerAdapter {

    private List<PreImageFragment> fragments;
    private List<PhotoDetailResult> listurl;
    public Fragment currentFragment;


    public PreViewImageVpAdapter(FragmentManager fm, List<PreImageFragment> fragments, List<PhotoDetailResult> listurl) {
        super(fm);
        this.fragments = fragments;
        this.listurl = listurl;
    }


    @Override
    public Fragment getItem(int i) {
        // The fragment is taken from the list, not created, and listurl must have at least as many
        // entries as fragments because getCount follows fragments.
        PreImageFragment baseFragment = fragments.get(i);
        Bundle bundle = new Bundle();
        bundle.putSerializable("preViewResult", listurl.get(i));
        baseFragment.setArguments(bundle);
        return baseFragment;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Updated whenever the pager changes its primary page, so currentFragment refers to the
        // page in view.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

}
