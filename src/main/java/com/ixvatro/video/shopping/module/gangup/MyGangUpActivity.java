/*
 * Hosts a titled screen with two tabs, 伙拼中 and 伙拼完成, each backed by its own MyGangUpFragment in a
 * ViewPager. initView creates one fragment per title and passes the fragments, the titles and the
 * status codes 1 and 2 to the pager adapter. It then links the tab strip to the pager.
 */
package com.ixvatro.video.shopping.module.gangup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.module.gangup.adapter.MyGangUpFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.gangup.fragment.MyGangUpFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

//  我的伙拼列表
public class MyGangUpActivity extends BaseActivity {

    @BindView(R.id.mygangup_sliding)
    SlidingTabLayout shopbrief_sliding;
    @BindView(R.id.mygangup_vp)
    ViewPager shopbrief_vp;

    private FragmentManager fm;
    private String[] contents = {"伙拼中", "伙拼完成"};
    /**
     * Status codes paired by index with the titles in contents.
     */
    private Integer[] stauts = {1,2};
    private List<Fragment> mygangup_list;
    private MyGangUpFragment myGangUpFragment;
    private MyGangUpFragmentPagerAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_gang_up;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("我的伙拼");
        fm = getSupportFragmentManager();
        mygangup_list = new ArrayList<>();
        // Repeats the assignment above, so fm holds the same manager either way.
        fm = getSupportFragmentManager();
        // One fresh fragment for each title, so the fragment list matches the titles in count and
        // order.
        for (int i=0;i<contents.length;i++){
            myGangUpFragment = new MyGangUpFragment();
            mygangup_list.add(myGangUpFragment);
        }
        adapter = new MyGangUpFragmentPagerAdapter(fm,mygangup_list,contents,stauts);
        shopbrief_vp.setAdapter(adapter);
        // The tab strip is linked after the adapter is set, because it reads the page count and
        // titles from the pager's adapter.
        shopbrief_sliding.setViewPager(shopbrief_vp);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
