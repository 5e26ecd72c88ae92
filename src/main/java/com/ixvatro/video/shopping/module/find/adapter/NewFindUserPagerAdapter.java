/*
 * Feeds a pager whose fragments must all be NewAllFindUserFragment, passing each one its status
 * and title from arrays matched by index. getItem writes "stauts" and "tagName"; getPageTitle adds
 * "tag" as the position string. setPrimaryItem records the page being shown so getCurrentFragment
 * can return it.
 */
package com.ixvatro.video.shopping.module.find.adapter;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvatro.video.shopping.module.find.NewAllFindUserFragment;

import java.util.List;

public class NewFindUserPagerAdapter extends FragmentPagerAdapter {
    public NewAllFindUserFragment currentFragment;
    private String[] contets;
    private List<Fragment> fragments;
    private Integer[] stauts;

    public NewFindUserPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] strings, Integer[] stauts) {
        super(fm);
        this.fragments = fragments;
        this.contets = strings;
        this.stauts = stauts;
    }

    public Fragment getItem(int i) {
        NewAllFindUserFragment fragment = (NewAllFindUserFragment) this.fragments.get(i);
        Bundle bundle = new Bundle();
        // intValue unboxes the entry, so every entry used must be non-null; the status array and
        // the title array must both match the fragment list by index.
        bundle.putInt("stauts", this.stauts[i].intValue());
        bundle.putString("tagName", this.contets[i]);
        // FragmentPagerAdapter calls getItem only for a page whose fragment is not yet attached,
        // so this sets the arguments before the fragment is first added.
        fragment.setArguments(bundle);
        return fragment;
    }

    public int getCount() {
        return this.fragments.size();
    }

    /**
     * This adds "tag" to the fragment's arguments, keeping the stauts and tagName set in getItem.
     */
    public CharSequence getPageTitle(int position) {
        Log.e("getPageTitle", "getPageTitle: ");
        CharSequence title = this.contets[position];
        Fragment fragment = this.fragments.get(position);
        Bundle bundle = fragment.getArguments();
        // With no arguments yet, the new bundle holds only "tag"; e.g. position 2 gives "2".
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putString("tag", position + "");
            fragment.setArguments(bundle);
        } else {
            bundle.putString("tag", position + "");
        }
        return title;
    }

    public void setContets(String[] strings) {
        this.contets = strings;
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast assumes every page is a NewAllFindUserFragment; the field stays null until the
        // pager first calls this, then follows the page being shown.
        this.currentFragment = (NewAllFindUserFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public NewAllFindUserFragment getCurrentFragment() {
        return this.currentFragment;
    }
}
