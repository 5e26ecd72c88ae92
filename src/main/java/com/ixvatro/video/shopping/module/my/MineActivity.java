/*
 * Hosts a single MyFragment in the fl_mine container and closes itself when a child screen returns
 * result code 10001. In initView it reuses the fragment already in the container, for example one
 * restored after the activity was recreated, so a second copy is not stacked on top.
 */
package com.ixvatro.video.shopping.module.my;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;

public class MineActivity extends BaseActivity {


    @BindView(R.id.fl_mine)
    FrameLayout flMine;
    private MyFragment mMyFragment;
    private FragmentManager mFragmentManager;

    private FragmentTransaction mFragmentTransaction;

    /**
     * Nothing is read from savedInstanceState; fragment state is restored by the FragmentManager.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

        /***
         * 我的首页Fragment
         *
         */
        mFragmentManager = getSupportFragmentManager();
        // instanceof is also false when the container is empty (null), so an empty container goes
        // to the add branch.
        if (mFragmentManager.findFragmentById(R.id.fl_mine) instanceof MyFragment) {
            mMyFragment = (MyFragment) mFragmentManager.findFragmentById(R.id.fl_mine);
        } else {
            mMyFragment = new MyFragment();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            // A new MyFragment is added only when none was restored into the container.
            mFragmentTransaction.add(R.id.fl_mine, mMyFragment).commit();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mine;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, and requestCode and data are ignored, so any child
        // screen returning 10001 closes this activity.
        if(resultCode == 10001){
            closeActivity();
        }
    }
}
