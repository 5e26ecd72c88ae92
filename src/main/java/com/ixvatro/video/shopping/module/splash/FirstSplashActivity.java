/*
 * Shows four guide pages in a full-screen ViewPager backed by SplashPagerAdapter. initView builds
 * the fragment list in display order and passes it to the adapter together with the status array 0
 * to 3. It also creates a LoadingDialogManager whose cancel hook does nothing, and onDestroy
 * dismisses that dialog. The screen has no title bar and uses the activity_first_splash layout.
 */
package com.ixvatro.video.shopping.module.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.splash.adapter.SplashPagerAdapter;
import com.ixvatro.video.shopping.module.splash.fragment.SplashFragment;
import com.ixvatro.video.shopping.module.splash.fragment.SplashFragment2;
import com.ixvatro.video.shopping.module.splash.fragment.SplashFragment3;
import com.ixvatro.video.shopping.module.splash.fragment.SplashFragment4;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页
 */
public class FirstSplashActivity extends BaseActivity {

    @BindView(R.id.vp_splash)
    ViewPager vpSplash;
    private SplashPagerAdapter splashPagerAdapter;
    private List<Fragment> splash_list;
    private SplashFragment splashFragment;
    private SplashFragment2 splashFragment2;
    private SplashFragment3 splashFragment3;
    private SplashFragment4 splashFragment4;
    private FragmentManager fm;

    /**
     * Four entries, the same length and order as splash_list.
     */
    private Integer[] stauts = {0, 1, 2, 3};
    public LoadingDialogManager loadingDialogManager;

    @Override
    protected void initView() {
        ScreenUtils.setFullScreen(this);
        splash_list = new ArrayList<>(); //定义一个集合，用来存放fragment
        fm = getSupportFragmentManager();

        splashFragment = new SplashFragment();
        splashFragment2 = new SplashFragment2();
        splashFragment3 = new SplashFragment3();
        splashFragment4 = new SplashFragment4();

        // The order added here is the page order: SplashFragment first and SplashFragment4 last.
        splash_list.add(splashFragment);
        splash_list.add(splashFragment2);
        splash_list.add(splashFragment3);
        splash_list.add(splashFragment4);
        //适配器
        splashPagerAdapter = new SplashPagerAdapter(fm, splash_list, stauts);
        vpSplash.setAdapter(splashPagerAdapter);

        // The cancle hook is overridden with an empty body, so it has no effect here.
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_first_splash;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog created in initView so it does not outlive the activity.
        loadingDialogManager.dismiss();
    }
}
