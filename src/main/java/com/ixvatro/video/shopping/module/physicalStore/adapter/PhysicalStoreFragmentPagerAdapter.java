/*
 * Supplies a fixed list of fragments to a ViewPager and writes each fragment's page data into its
 * arguments bundle. getItem adds the "status" string for the position and getPageTitle adds the
 * position as "tag". The fragments list, the contents array and the status list share the same
 * position index, so contents and status need at least as many entries as there are fragments.
 * setPrimaryItem keeps currentFragment pointing at the page the pager shows.
 */
package com.ixvatro.video.shopping.module.physicalStore.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvatro.video.shopping.module.physicalStore.fragment.AllPhysicalFragment;

import java.util.List;

public class PhysicalStoreFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments; // 每个Fragment对应一个Page
    private List<String> status;
    private String[] contents;
    public Fragment currentFragment;

    public PhysicalStoreFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] contents, List<String> status) {
        super(fm);
        this.fragments = fragments;
        this.contents = contents;
        this.status = status;
    }

    // 每个Item显示什么内容
    @Override
    public Fragment getItem(int position) {
        // The cast requires every supplied fragment to be an AllPhysicalFragment.
        AllPhysicalFragment physicalFragment = (AllPhysicalFragment) fragments.get(position);
        Bundle bundle = physicalFragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // getItem and getPageTitle share one bundle, so the fragment sees both "status" and "tag".
        bundle.putString("status",status.get(position));
        physicalFragment.setArguments(bundle);
        return physicalFragment;
    }

    // tab的数量
    @Override
    public int getCount() {
        return fragments.size();
    }

    // 设置tab名称
    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes straight from contents at the same position, so for example position 1
        // shows contents[1].
        String content = contents[position];
        Bundle bundle = fragments.get(position).getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Position 2, for example, stores the string "2" as the tag.
        bundle.putString("tag", position+"");
        //将tag赋值到Fragment
        fragments.get(position).setArguments(bundle);
        return content;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Recorded before delegating, so currentFragment always holds the page most recently
        // passed to this method.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
