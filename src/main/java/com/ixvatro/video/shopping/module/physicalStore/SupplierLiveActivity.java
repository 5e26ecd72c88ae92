/*
 * Shows a supplier live page that hosts one LiveBuyFragment in the fl_synthese_live container,
 * under a top bar padded down by the status bar height. It does this by overriding hooks of
 * VideoBaseActivity. If the FragmentManager already holds a LiveBuyFragment in that container, it
 * is reused; otherwise a new one is added. The back view closes the activity.
 */
package com.ixvatro.video.shopping.module.physicalStore;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.module.physicalStore.fragment.LiveBuyFragment;

/**
 * 供应商直播
 */
public class SupplierLiveActivity extends VideoBaseActivity {

    /**
     * getPageId returns this shared static value; nothing in this class assigns it, so it is null
     * until other code sets it.
     */
    public static String PAGEID;
    @BindView(R.id.fl_synthese_live)
    FrameLayout flSynthese;
    @BindView(R.id.rl_live_supplier_top)
    RelativeLayout rl_live_supplier_top;

    FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;

    private LiveBuyFragment mLiveBuyFragment;

    @Override
    protected void initView() {

        // Top padding equal to the status bar height keeps the bar's content below the status bar.
        rl_live_supplier_top.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
        supportFragmentManager = getSupportFragmentManager();
        // Checking the container first avoids adding a second fragment when the FragmentManager
        // has already restored one, for example after the activity is recreated.
        if (supportFragmentManager.findFragmentById(R.id.fl_synthese_live) instanceof LiveBuyFragment) {
            mLiveBuyFragment = (LiveBuyFragment) supportFragmentManager.findFragmentById(R.id.fl_synthese_live);
        } else {
            mLiveBuyFragment = new LiveBuyFragment();
            fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fl_synthese_live, mLiveBuyFragment).commit();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected String getPageId() {
        return PAGEID;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_supplier_live;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }



    /**
     * Wired by the generated binding class, which forwards clicks on ll_synthese_back to this
     * method.
     */
    @OnClick(R.id.ll_synthese_back)
    public void onViewClicked() {
        closeActivity();

    }
}
