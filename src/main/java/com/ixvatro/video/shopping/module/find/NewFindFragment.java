/*
 * Builds the two-page pager once in initView and ties the tab bar to it, then prepares a single
 * sort popup that every tap on the sort mark reuses. The popup's callbacks first record the choice
 * in sortType and then broadcast it as a plain string event, and each later opening hands sortType
 * back to the popup. lazyLoad is empty, so the fragment fetches nothing itself.
 */
package com.ixvatro.video.shopping.module.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.dialog.PushDialog;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.module.find.adapter.NewFindSupplierPagerAdapter;
import com.ixvatro.video.shopping.module.find.popupwindow.FindSortPupup;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.shoppingPush.interfaces.OnWeightPopListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The find tab (also hosted full screen by SyntheseFindActivity): the shops' posts and the buyers'
 * posts as two pages under a tab bar. The sort mark picks comment time or publish time for both
 * lists (they hear "sortBy_commentTime" / "sortBy_publishTime" over EventBus); the post mark,
 * after a login check, opens the publish menu.
 */
public class NewFindFragment extends BaseFragment {

    @BindView(R.id.rl_new_find_title)
    RelativeLayout rlNewFindTitle;
    @BindView(R.id.stl_new_find)
    SlidingTabLayout stlNewFind;
    @BindView(R.id.vp_new_find)
    ViewPager vpNewFind;
    @BindView(R.id.iv_find_sort)
    ImageView ivFindSort;
    @BindView(R.id.iv_find_push)
    ImageView ivFindPush;

    /**
     * Two titles and two stauts values, one per fragment added in initView; all three go to the
     * pager adapter together, so adding a page means growing all three.
     */
    private final String[] contents = {"店铺", "买家秀"};
    private final Integer[] stauts = {0, 1};
    /**
     * Built in initView; onViewClicked uses it without a null check, so a tap can only be handled
     * after initView has run.
     */
    private FindSortPupup findSortPupup;
    /**
     * 1 comment time, 2 publish time (the lists' default).
     */
    private int sortType = 2;

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_find;
    }

    @Override
    protected void initView(View view) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SupplierPushFindFragment());
        fragments.add(new UserCommentFindFragment());
        // The pages are nested in this fragment, so they use its child manager and follow its
        // lifecycle rather than the activity's.
        vpNewFind.setAdapter(new NewFindSupplierPagerAdapter(getChildFragmentManager(), fragments, contents, stauts));
        // Must come after setAdapter: the tab bar reads its page titles from the pager's adapter.
        stlNewFind.setViewPager(vpNewFind);

        findSortPupup = new FindSortPupup(getContext());
        findSortPupup.initPopupWindowMeny();
        findSortPupup.setWeightPopListener(new OnWeightPopListener() {
            @Override
            public void onTextviewKG() {
                // sortType is updated before posting, so the next opening of the popup receives 1
                // and marks comment time.
                sortType = 1;
                // The event is a bare String on the default bus, so receivers match on its exact
                // text; renaming it here stops both lists from re-sorting.
                EventBus.getDefault().post("sortBy_commentTime");
            }

            @Override
            public void onTextviewG() {
                sortType = 2;
                EventBus.getDefault().post("sortBy_publishTime");
            }
        });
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
        return rlNewFindTitle;
    }

    @OnClick({R.id.iv_find_sort, R.id.iv_find_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_find_sort:
                // Anchored under the title bar; sortType is 2 on the first opening and 1 after
                // comment time was picked.
                findSortPupup.popuWindowWeight(rlNewFindTitle, sortType);
                break;
            case R.id.iv_find_push:
                // onLoggedIn and onLoginSuccess both open the publish dialog, so a user who logs
                // in from the prompt goes straight on; notLoggedIn and onLoginError leave the
                // screen as it was.
                LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
                    @Override
                    public void onLoggedIn() {
                        new PushDialog(getActivity()).show();
                    }

                    @Override
                    public void notLoggedIn() {
                    }

                    @Override
                    public void onLoginSuccess(LoginResult loginResult) {
                        new PushDialog(getActivity()).show();
                    }

                    @Override
                    public void onLoginError(int errorType, String errorMsg) {
                    }
                });
                break;
        }
    }
}
