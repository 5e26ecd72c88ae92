/*
 * Builds the "my reviews" screen as a tab strip over a ViewPager with one EvaluateFragment page
 * per tab title. initView creates the pages, hands them to the pager adapter together with the
 * titles and status codes, and links the tab strip to the pager. Whenever a page is selected, the
 * fragment shown at the current position is looked up and told to reset its data.
 */
package com.ixvatro.video.shopping.module.evaluate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.module.evaluate.adapter.EvaluateFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.evaluate.fragment.EvaluateFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

//我的评价
public class EvaluateActivity extends BaseActivity{
    @BindView(R.id.evaluate_sliding)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.evaluate_lope_vp)
    ViewPager evaluate_vp;
    /**
     * Tab titles and status codes are parallel arrays: index i of one matches index i of the
     * other, e.g. the second tab goes with status 1.
     */
    private String[] contents = new String[]{"全部", "待评价","已评价"};
    private Integer[] stauts=new Integer[]{0,1,2};

    private EvaluateFragment evaluateFragment;

    private List<Fragment> evaluate_list;

    private FragmentManager fm;

    private EvaluateFragmentPagerAdapter adapter;


    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView() {
        setTitle("我的评价");
        evaluate_list=new ArrayList<>();
        fm=getSupportFragmentManager();
        // One fragment is created per title, so the page count follows contents.length (three
        // here); evaluateFragment ends up pointing only at the last page.
        for (int i=0;i<contents.length;i++){
            evaluateFragment=new EvaluateFragment();
            evaluate_list.add(evaluateFragment);
        }
       // Fragments, titles and status codes are passed in the same index order, so their three
       // lengths must stay equal.
       adapter=new EvaluateFragmentPagerAdapter(fm,evaluate_list,contents,stauts);
        evaluate_vp.setAdapter(adapter);
        slidingTabLayout.setViewPager(evaluate_vp);
        evaluate_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page, by swipe or tab tap, reloads that page's data.
                getEvaluateData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 刷新数据
     */
    private void getEvaluateData() {
        // Depends on the page fragment carrying the tag "android:switcher:<pager id>:<position>";
        // if no fragment has that tag yet, the lookup returns null and nothing is refreshed.
        EvaluateFragment evaluateFragment = (EvaluateFragment) this.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.evaluate_lope_vp+":" + evaluate_vp.getCurrentItem());
        if (evaluateFragment != null) {
            evaluateFragment.resetData();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

}
