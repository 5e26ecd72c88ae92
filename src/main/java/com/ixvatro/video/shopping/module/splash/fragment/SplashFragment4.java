/*
 * A splash page built on the fragment_splash4 layout that, unlike the static pages, reacts to a
 * click on iv_splash. The click shows the host activity's loading dialog, picks RootActivity as
 * the next screen and asks the host to close.
 */
package com.ixvatro.video.shopping.module.splash.fragment;

import android.view.View;

import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.splash.FirstSplashActivity;

public class SplashFragment4 extends BaseFragment {

    @Override
    protected void lazyLoad() {
        initData();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @OnClick(R.id.iv_splash)
    public void onViewClicked() {
        // This cast assumes the host is a FirstSplashActivity. Any other host throws a
        // ClassCastException here, and a detached fragment gives null and fails on the next line.
        FirstSplashActivity firstSplashActivity= (FirstSplashActivity) getActivity();
        firstSplashActivity.loadingDialogManager.show();
        // The destination is set before closeNoInputActivity is called, so it is already in place
        // by the time the host closes.
        firstSplashActivity.setIntentClass(RootActivity.class);
        firstSplashActivity.closeNoInputActivity();
    }

    private void initData() {
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_splash4;
    }
}
