/*
 * Shows store categories as swipeable tabs. Setting up the view sets the title, registers for
 * EventBus messages and requests the category tags; when they arrive, initTag builds one
 * LiveBuyFragment per tag, binds the pager to the sliding tab strip and picks the start page. The
 * start page is the first tag marked selected, overridden by an intent extra from 1 to 5.
 * Selecting a tag whose id is "-1" runs a login check that moves the pager. A "findRefershCollect"
 * bus message makes the visible fragment reset its data, and the bus registration is removed in
 * onDestroy.
 */
package com.ixvatro.video.shopping.module.livebuy;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.livebuy.adapter.LiveBuyFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.livebuy.entity.PhysicalStoreTagResult;
import com.ixvatro.video.shopping.module.livebuy.fragment.LiveBuyFragment;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveBuyActivity extends VideoBaseActivity {


    /**
     * Kept from initData; initTag reads the same extra again through getIntent().
     */
    private Intent intent;
    @BindView(R.id.livebuy_sliding)
    SlidingTabLayout livebuySliding;
    @BindView(R.id.livebuy_vp)
    ViewPager livebuyVp;

    private FragmentManager fm;
    /**
     * Parallel arrays: index i of livebuy_list, contents and stauts all describe the tag at
     * position i of the tag list.
     */
    private List<Fragment> livebuy_list;
    private String[] contents;
    private Integer[] stauts;
    /**
     * After initTag this refers only to the last fragment created in its loop.
     */
    private LiveBuyFragment liveBuyFragment;
    private LiveBuyFragmentPagerAdapter adapter;
    private static final String TAG = "LiveBuyActivity";


    /**
     * 布局 View
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_live_buy;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }


    /**
     * 初始化UI
     */
    @Override
    protected void initView() {
        ScreenUtils.setHalfTransparent(this);
        setTitle("店铺街");
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // The request is asynchronous, so the pager has no adapter until onSuccess reaches
        // initTag.
        getPhysicalStoreTag();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        intent = getIntent();
        // Maps extra 1 to 5 onto page index 0 to 4; for example 3 opens the third tab, while any
        // other value, including the default 0, leaves the page unchanged. While the pager still
        // has no adapter these moves do nothing, which is why initTag repeats the mapping.
        int livebuy = intent.getIntExtra("activity_intent_Tag", 0);
        switch (livebuy) {
            case 1:
                livebuyVp.setCurrentItem(0);
                break;
            case 2:
                livebuyVp.setCurrentItem(1);
                break;
            case 3:
                livebuyVp.setCurrentItem(2);
                break;
            case 4:
                livebuyVp.setCurrentItem(3);
                break;
            case 5:
                livebuyVp.setCurrentItem(4);
                break;
        }

    }


    /**
     * 店铺分类标签
     */
    private void getPhysicalStoreTag() {
        // onError is empty, so when the request fails the screen keeps no tabs.
        RequestManager.getPhysicalStoreTag(TransfUtil.getUserId(), new CommonCallback<PhysicalStoreTagResult>() {

            @Override
            public void onSuccess(PhysicalStoreTagResult physicalStoreTagResult) {
                initTag(physicalStoreTagResult);
            }


            @Override
            public void onError(int errorCode, String message) {

            }
        });

    }

    /**
     * 添加tag标签
     *
     * @param physicalStoreTagResult
     */
    private void initTag(PhysicalStoreTagResult physicalStoreTagResult) {
        livebuy_list = new ArrayList<>();
        fm = getSupportFragmentManager();
        // Array sizes follow the tag count, so an empty tag list gives an adapter with no pages.
        contents = new String[physicalStoreTagResult.getList().size()];
        stauts = new Integer[physicalStoreTagResult.getList().size()];

        for (int i = 0; i < physicalStoreTagResult.getList().size(); i++) {
            liveBuyFragment = new LiveBuyFragment();
            livebuy_list.add(liveBuyFragment);
            contents[i] = physicalStoreTagResult.getList().get(i).getTag_name();
            // Ids are parsed as integers, so a non-numeric id throws NumberFormatException and
            // stops setup; "-1" parses to -1.
            stauts[i] = Integer.parseInt(physicalStoreTagResult.getList().get(i).getTag_id());

        }
        //设置适配器
        adapter = new LiveBuyFragmentPagerAdapter(fm, livebuy_list, contents, stauts);
        // The adapter must be on the pager before the next call, because the tab strip takes its
        // titles and page count from it.
        livebuyVp.setAdapter(adapter);
        //绑定
        livebuySliding.setViewPager(livebuyVp);
        //分类默认选中
        for (int i = 0; i < physicalStoreTagResult.getList().size(); i++) {
            // Only the first tag marked "1" is chosen; with none marked, the pager stays on page
            // 0.
            String selected = physicalStoreTagResult.getList().get(i).getSelected();
            if (selected.equals("1")) {
                livebuyVp.setCurrentItem(i);
                break;
            }
        }
        // The page requested by the intent extra (1 to 5) takes precedence once the adapter is set.
        int livebuy = getIntent().getIntExtra("activity_intent_Tag", 0);
        // For example, extra 2 selects index 1 even when the loop above chose index 3, and an
        // index past the last page is clamped by ViewPager to the last page.
        if (livebuy >= 1 && livebuy <= 5) {
            livebuyVp.setCurrentItem(livebuy - 1);
        }
        // The listener is added after the initial page moves, so those moves never trigger the
        // login check.
        livebuyVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The position indexes the same tag list the pages were built from, so it names
                // the tag now shown.
                String tag_id = physicalStoreTagResult.getList().get(position).getTag_id();
                if (tag_id.equals("-1")) {
                    // For the "-1" tag, a fresh login moves to page 0 and no login moves to page
                    // 1; a user already logged in, or a login error, stays on the page. Each move
                    // fires onPageSelected again for its new page.
                    LoginUtil.checkLogin(LiveBuyActivity.this, new LoginUtil.LoginCallback() {
                        @Override
                        public void onLoggedIn() {

                        }

                        @Override
                        public void onLoginSuccess(LoginResult loginResult) {
                            livebuyVp.setCurrentItem(0);
                        }

                        @Override
                        public void notLoggedIn() {
                            livebuyVp.setCurrentItem(1);
                        }

                        @Override
                        public void onLoginError(int errorCode, String message) {

                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    protected String getPageId() {
        return VideoPageIdConfig.LIVEBUYPAGE;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 商品列表  刷新操作
     */

    private void getOrderData() {
        // Finds the visible page's fragment by the tag "android:switcher:" plus pager id plus
        // position, the form FragmentPagerAdapter gives its fragments; if no fragment carries that
        // tag, nothing is reset.
        LiveBuyFragment currentFragment = (LiveBuyFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.livebuy_vp + ":" + livebuyVp.getCurrentItem());
        if (currentFragment != null) {
            currentFragment.resetData();
        }
    }

    /**
     * 接收EventBus传递的值
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        // Other strings posted on the bus are ignored. Delivery is on the main thread, so the
        // pager can be read directly.
        if ("findRefershCollect".equals(message)) {
            getOrderData();
        }

    }


}
