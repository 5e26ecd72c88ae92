/*
 * Hosts a single LiveBuyFragment in the fl_mine container, with its own layout and the same page
 * id as PhysicalStoreActivity. initView either adopts a LiveBuyFragment that the FragmentManager
 * already holds in that container, as after recreation, or creates and adds a new one.
 */
package com.ixvatro.video.shopping.module.physicalStore;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.module.physicalStore.fragment.LiveBuyFragment;

public class LiveBuyFragmentActivity extends VideoBaseActivity {
    @BindView(R.id.fl_mine)
    FrameLayout flMine;

    private LiveBuyFragment mLiveBuyFragment;
    private FragmentManager mFragmentManager;
    /**
     * Only assigned on the path that adds a new fragment; it stays null when an existing one is
     * adopted.
     */
    private FragmentTransaction mFragmentTransaction;

    @Override
    protected int getContentView() {
        return R.layout.activity_live_buy2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        mFragmentManager = getSupportFragmentManager();
        // Checking the container first keeps recreation from stacking a second fragment over the
        // restored one; a fragment of any other type there is not reused.
        if (mFragmentManager.findFragmentById(R.id.fl_mine) instanceof LiveBuyFragment) {
            mLiveBuyFragment = (LiveBuyFragment) mFragmentManager.findFragmentById(R.id.fl_mine);
            return;
        }
        mLiveBuyFragment = new LiveBuyFragment();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // commit() runs asynchronously, so the fragment is not yet attached when initView returns.
        // A new instance is added only when none is already present in the container.
        mFragmentTransaction.add(R.id.fl_mine,mLiveBuyFragment).commit();

    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected String getPageId() {
        return VideoPageIdConfig.LIVESTOREPAGE;
    }
}
