/*
 * Feeds NewPreViewVideoActivity's pager with pre-built NewPreFragment instances, pairing each with
 * the photo at the same index.
 */
package com.ixvatro.video.shopping.module.newPreviewVideo.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.newPreviewVideo.fragment.NewPreFragment;

import java.util.List;

public class NewPreViewVpAdapter extends FragmentStatePagerAdapter {
    private List<NewPreFragment> fragments;
    private List<PhotoDetailResult> listurl;
    public Fragment currentFragment;

    public NewPreViewVpAdapter(FragmentManager fm, List<NewPreFragment> fragments, List<PhotoDetailResult> listurl) {
        super(fm);
        this.fragments = fragments;
        this.listurl = listurl;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment at position receives the matching PhotoDetailResult under "preViewResult",
        // the key NewPreFragment.initView reads; both lists must be at least position + 1 long.
        NewPreFragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("preViewResult", listurl.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The count follows the fragment list, so the photo list must be no shorter.
        return fragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Records the page the pager currently treats as primary, exposed through currentFragment.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
