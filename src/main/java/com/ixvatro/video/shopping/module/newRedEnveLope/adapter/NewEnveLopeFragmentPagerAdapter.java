/*
 * Supplies the coupon pager with fragments from a fixed list, a title for each position from
 * contets and a status code for each position from stauts. The arrays are indexed by the same
 * position as fragments, so they must be at least as long as that list. getItem attaches the
 * status under the "stauts" argument. getPageTitle sets a fragment's arguments to a Bundle holding
 * "tag". setPrimaryItem records the page being shown in currentFragment.
 */
package com.ixvatro.video.shopping.module.newRedEnveLope.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvatro.video.shopping.module.newRedEnveLope.fragment.NewRedEnveLopeFragment;

import java.util.List;

public class NewEnveLopeFragmentPagerAdapter extends FragmentPagerAdapter {
    public Fragment currentFragment;
    private List<Fragment> fragments;
    private String[] contets;
    private Integer[] stauts;

    public NewEnveLopeFragmentPagerAdapter(FragmentManager fm,
                                           List<Fragment> fragments,
                                           String[] contets,
                                           Integer[] stauts) {
        super(fm);
        this.fragments = fragments;
        this.contets = contets;
        this.stauts = stauts;
    }

    @Override
    public Fragment getItem(int position) {
        // The cast requires every list entry to be a NewRedEnveLopeFragment, or a
        // ClassCastException is thrown.
        NewRedEnveLopeFragment fragment = (NewRedEnveLopeFragment) fragments.get(position);
        Bundle bundle = new Bundle();
        // stauts[position] is unboxed to int here, so a null entry would throw
        // NullPointerException.
        bundle.putInt("stauts", stauts[position]);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //用于设置标题相关的Fragment数据
        String title = contets[position];
        Bundle bundle = new Bundle();
        // Stores the position as a string under "tag", for example "1" for the second tab.
        bundle.putString("tag", "" + position);
        fragments.get(position).setArguments(bundle);
        return title;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager calls this with the page it shows as primary, so currentFragment gives other
        // code a handle on the visible fragment.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
