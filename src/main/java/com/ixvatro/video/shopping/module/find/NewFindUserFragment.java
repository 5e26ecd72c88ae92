/*
 * Builds a two-page swipeable screen with a tab bar. initView creates two instances of the same
 * page fragment and hands them, with the tab titles and the stauts values, to
 * NewFindUserPagerAdapter, then links the tab bar to the pager. lazyLoad does nothing, so all
 * setup happens in initView.
 */
package com.ixvatro.video.shopping.module.find;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.module.find.adapter.NewFindUserPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's find page (FindUserActivity): the posts of followed shops and all posts, as two
 * NewAllFindUserFragment pages (stauts 0 and 1) under a tab bar.
 */
public class NewFindUserFragment extends BaseFragment {

    @BindView(R.id.stl_find_user)
    SlidingTabLayout stlFindUser;
    @BindView(R.id.vp_find_user)
    ViewPager vpFindUser;

    /**
     * Tab titles, with index 0 as the first tab. They stay the same length as stauts and the
     * fragment list, because the three are lined up by index.
     */
    private final String[] contents = {"关注", "全部"};
    private final Integer[] stauts = {0, 1};

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_find_user;
    }

    @Override
    protected void initView(View view) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new NewAllFindUserFragment());
        fragments.add(new NewAllFindUserFragment());
        // getChildFragmentManager is used because these pages are nested inside this fragment,
        // which ties them to this fragment's lifecycle and not the activity's.
        vpFindUser.setAdapter(new NewFindUserPagerAdapter(getChildFragmentManager(), fragments, contents, stauts));
        // The tab bar builds its tabs from the pager, so it is linked only after the adapter has
        // been set.
        stlFindUser.setViewPager(vpFindUser);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }
}
