/*
 * Shows two rule pages, picture rules and default product rules, in a ViewPager with a sliding tab
 * strip above it. initView builds both fragments and hands them to the pager adapter together with
 * the tab captions and per-page values. initData then reads the "activity_intent_Tag" extra and
 * selects the matching page.
 */
package com.ixvatro.video.shopping.module.webView;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.module.webView.adapter.ShopPushWebViewPagerAdapter;
import com.ixvatro.video.shopping.module.webView.fragment.PictureRuleFragment;
import com.ixvatro.video.shopping.module.webView.fragment.ShopDefaultRuleFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoppingPushWebViewActivity extends BaseActivity {

    private Intent intent;
    private FragmentManager fm;
    PictureRuleFragment pictureRuleFragment;
    ShopDefaultRuleFragment shopDefaultRuleFragment;
    private List<Fragment> shop_push_list;
    ShopPushWebViewPagerAdapter shopPushWebViewPagerAdapter;
    @BindView(R.id.wv_sliding)
    SlidingTabLayout wvSliding;
    @BindView(R.id.vp_wv)
    ViewPager vpWv;
    /**
     * Tab captions, in the same order as the fragments added to shop_push_list: index 0 is the
     * picture rules and index 1 the default product rules.
     */
    private String[] contents = {"图片规则", "商品默认规则"};
    /**
     * Per-page values passed to the adapter alongside the captions, one for each fragment and in
     * the same order.
     */
    private Integer[] stauts = {0, 1,};

    @Override
    protected int getContentView() {
        return R.layout.activity_shopping_push_web_view;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("发布商品规则");
        shop_push_list = new ArrayList<>();
        fm = getSupportFragmentManager();
        pictureRuleFragment = new PictureRuleFragment();
        shopDefaultRuleFragment = new ShopDefaultRuleFragment();
        // Insertion order fixes each page's position: picture rules at 0 and default rules at 1.
        // initData relies on these positions.
        shop_push_list.add(pictureRuleFragment);
        shop_push_list.add(shopDefaultRuleFragment);




        shopPushWebViewPagerAdapter = new ShopPushWebViewPagerAdapter(fm, shop_push_list, contents, stauts);
        vpWv.setAdapter(shopPushWebViewPagerAdapter);
        // The tab strip takes its tabs from the pager's adapter, so the adapter must be set before
        // the pager is linked here.
        wvSliding.setViewPager(vpWv);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        intent = getIntent();
        //根据传入的标记选择显示哪个规则页面
        switch (intent.getStringExtra("activity_intent_Tag")) {
            case "0":
                vpWv.setCurrentItem(0);
                break;
            case "1":
                vpWv.setCurrentItem(1);
                break;
        }

    }
}
