/*
 * Shows a titled screen whose content area holds one NewFindUserFragment. It reuses a fragment
 * already attached to the fl_mine container, for example one the FragmentManager restored after
 * recreation, instead of adding a second copy. The overridden hooks supply the layout, enable the
 * title and set its text, and a child result of 10001 closes the screen.
 */
package com.ixvatro.video.shopping.module.find;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;

public class FindUserActivity extends BaseActivity {
    @BindView(R.id.fl_mine)
    FrameLayout flMine;

    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private NewFindUserFragment mMyFragment;


    @Override
    protected void initView() {
        showidentity_switch();
        mFragmentManager = getSupportFragmentManager();
        // Checking the container first stops a restored fragment from being stacked under a new
        // instance in the same view.
        if (mFragmentManager.findFragmentById(R.id.fl_mine) instanceof NewFindUserFragment) {
            mMyFragment = (NewFindUserFragment) mFragmentManager.findFragmentById(R.id.fl_mine);
        } else {
            mMyFragment = new NewFindUserFragment();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            // The transaction is kept in a field, but it is committed at once and not reused.
            mFragmentTransaction.add(R.id.fl_mine, mMyFragment).commit();
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("发现");
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_find_user;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored, so any child screen that returns 10001 closes this
        // activity.
        if (resultCode==10001){
            closeActivity();
        }
    }
}
