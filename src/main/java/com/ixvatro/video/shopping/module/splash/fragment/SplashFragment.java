/*
 * A static splash page whose lazy-load hook calls an empty initData. It asks BaseFragment for the
 * fragment_splash layout, no title and no toolbar-height view, so all of its content comes from
 * the layout.
 */
package com.ixvatro.video.shopping.module.splash.fragment;

import android.view.View;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;

public class SplashFragment extends BaseFragment {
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

    private void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_splash;
    }
}
