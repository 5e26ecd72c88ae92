/*
 * A two-tab "my collection" screen: followed shops and collected goods, each shown as a fragment
 * in a ViewPager under a tab bar. initView builds the fragments, the tab entries and the pager
 * adapter in the same index order, then wires the listeners. initData picks the starting page from
 * the intent. The tab and page listeners keep each other in step, and both show the right title
 * button only on the goods page. That button switches the goods fragment between edit and normal
 * mode, and in this class its label text is what records the current mode.
 */
package com.ixvatro.video.shopping.module.myCollection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.module.myCollection.adapter.StoreFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.myCollection.entity.StoreTabEntity;
import com.ixvatro.video.shopping.module.myCollection.fragment.BabyCollectionFragment;
import com.ixvatro.video.shopping.module.myCollection.fragment.StoreCollectionFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:我的收藏
 */

public class MyCollectionActivity extends BaseActivity {
    @BindView(R.id.store_collection_sliding)
    CommonTabLayout store_collection_sliding;  //fragment切换
    @BindView(R.id.store_collection_vp)
    ViewPager store_collection_vp;  //collection

    private StoreCollectionFragment storeCollectionFragment; //关注的店铺Fragment
    private BabyCollectionFragment babyCollectionFragment; //收藏的宝贝Fragment
    private List<Fragment> store_list; //fragment的集合
    private Intent intent; //跳转值

    private FragmentManager fm; //Fragment管理
    private StoreFragmentPagerAdapter adapter; //适配器
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>(); //切换

    /**
     * Tab titles. Index 0 goes with storeCollectionFragment and index 1 with
     * babyCollectionFragment, so the order here, in store_list and in the icon arrays must match.
     */
    private String[] contents = {"关注的店铺", "收藏的宝贝"};

    //切换图片选中
    private int[] mIconSelectIds = {
            R.mipmap.icon_store_shop, R.mipmap.icon_store_like_baby
    };

    //切换图片未选中
    private int[] mIconUnSelectIds = {
            R.mipmap.icon_store_shop, R.mipmap.icon_store_like_baby
    };

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initView() {
        setTitle("我的收藏");

        store_list = new ArrayList<>();
        fm = getSupportFragmentManager();
        storeCollectionFragment = new StoreCollectionFragment();
        babyCollectionFragment = new BabyCollectionFragment();
        store_list.add(storeCollectionFragment);
        store_list.add(babyCollectionFragment);

        // Builds one tab entry per title. The icon arrays use the same index i, so each needs at
        // least contents.length entries.
        for (int i = 0; i < contents.length; i++) {
            mTabEntities.add(new StoreTabEntity(contents[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        // The adapter gets the same store_list and titles, so pager page i and tab i show the same
        // fragment.
        adapter = new StoreFragmentPagerAdapter(fm, store_list, contents);
        store_collection_vp.setAdapter(adapter);
        store_collection_sliding.setTabData(mTabEntities);

        viewPagerFragment();
        rightClick();

    }

    @Override
    protected void initData(Bundle bundle) {
        //判断跳转值
        intent = getIntent();
        // A missing extra gives 0, which opens the shop page, and 1 opens the goods page. Any
        // other value makes no call and leaves the pager where it is.
        switch (intent.getIntExtra("fragment_intent_Tag", 0)) {
            case 0:
                //关注店铺fragment
                store_collection_vp.setCurrentItem(0);
                break;
            case 1:
                //收藏商品fragment
                store_collection_vp.setCurrentItem(1);
                break;
        }
    }

    //fragment的切换
    private void viewPagerFragment() {
        store_collection_sliding.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Page 0 hides the right button and tells the goods fragment to leave edit mode,
                // so edit mode does not stay on after switching away. Page 1 shows the button with
                // the label reset to 编辑, so the next tap enters edit mode.
                switch (position) {
                    case 0:
                        hidebtn_right();
                        babyCollectionFragment.editGone();
                        break;
                    case 1:
                        showbtn_right();
                        setRight("编辑");
                        break;
                }
                // Moves the pager to the tapped tab.
                store_collection_vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        store_collection_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same button handling as the tab listener, so a swipe and a tab tap leave the
                // screen in the same state.
                switch (position) {
                    case 0:
                        hidebtn_right();
                        babyCollectionFragment.editGone();
                        break;
                    case 1:
                        showbtn_right();
                        setRight("编辑");
                        break;
                }
                // Moves the tab indicator to match a swipe, which keeps the tabs and pages in sync
                // whichever one the user touches.
                store_collection_sliding.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //点击编辑商品
    private void rightClick() {
        getbtn_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is compared with the literal 编辑. For example, a first tap on 编辑 sets
                // 完成 and calls editVis, and a second tap sets 编辑 again and calls editGone.
                if (getRightText().getText().equals("编辑")) {
                    setRight("完成");
                    babyCollectionFragment.editVis();
                } else {
                    setRight("编辑");
                    babyCollectionFragment.editGone();
                }
            }
        });
    }
}
