/*
 * Hosts one FootPrintFragment inside the fl_foot_print container, under a title bar. initView
 * first looks for a fragment already attached to that container, which happens when the fragment
 * manager restores fragments after the activity is recreated. Only if none is found does it create
 * a new fragment and add it in a transaction. initData is empty, so all list loading happens
 * inside the fragment.
 */
package com.ixvatro.video.shopping.module.myfootprint;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.module.myfootprint.fragment.FootPrintFragment;

public class FootPrintActivity extends VideoBaseActivity {
    private FootPrintFragment mFootPrintFragment;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    @BindView(R.id.fl_foot_print)
    FrameLayout fl_foot_print;
    @Override
    protected int getContentView() {
        return R.layout.activity_foot_print;
    }

    @Override
    protected void initView() {
        setTitle("我的足迹");
        mFragmentManager = getSupportFragmentManager();
        // Reusing the restored instance keeps a second fragment from being added on top of it when
        // the activity is recreated.
        if (mFragmentManager.findFragmentById(R.id.fl_foot_print) instanceof FootPrintFragment) {
            mFootPrintFragment = (FootPrintFragment) mFragmentManager.findFragmentById(R.id.fl_foot_print);
        } else {
            mFootPrintFragment = new FootPrintFragment();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            // commit() schedules the add rather than running it at once, so the fragment's views
            // do not exist yet when initView returns.
            mFragmentTransaction.add(R.id.fl_foot_print,mFootPrintFragment).commit();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected String getPageId() {
        return VideoPageIdConfig.LIVEBUYPAGE;
    }

}
