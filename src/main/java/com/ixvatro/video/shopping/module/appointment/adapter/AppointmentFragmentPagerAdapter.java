/*
 * Supplies the appointment pager with prebuilt fragments and tab titles, taken from parallel lists
 * by position. Each fragment is handed its status code as the "stauts" argument when the pager
 * asks for its page.
 */
package com.ixvatro.video.shopping.module.appointment.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvatro.video.shopping.module.appointment.fragment.AllAppointmentFragment;

import java.util.List;

public class AppointmentFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] contets;
    private Integer[] stauts;

    public AppointmentFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments,String[] contets,Integer[] stauts) {
        super(fm);
        this.fragments = fragments;
        this.contets = contets;
        this.stauts = stauts;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list, so the title and status arrays must be at
        // least as long.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        AllAppointmentFragment f = (AllAppointmentFragment) fragments.get(position);
        Bundle bundle = new Bundle();
        // Position 0 gets stauts[0]; with {0, 2, 3, 1} the third page receives 3.
        bundle.putInt("stauts", stauts[position]);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = contets[position];
        Bundle bundle = new Bundle();
        bundle.putString("tag", position + "");
        fragments.get(position).setArguments(bundle);
        return title;
    }
}
