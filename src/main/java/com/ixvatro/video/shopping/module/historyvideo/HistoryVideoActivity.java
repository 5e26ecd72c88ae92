/*
 * Hosts two fragment pages, "截图" and "录像", behind a sliding tab strip tied to a view pager.
 * initView creates the fragment list, takes the support fragment manager and builds both
 * fragments. initData relies on those objects, so it must run after initView. It fills the list,
 * builds the pager adapter with the titles, and then hands the pager to the tab layout.
 */
package com.ixvatro.video.shopping.module.historyvideo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.module.historyvideo.adapter.HistoryVideoFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.historyvideo.fragment.PictureFragment;
import com.ixvatro.video.shopping.module.historyvideo.fragment.VideoFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HistoryVideoActivity extends BaseActivity {

    @BindView(R.id.history_video_sl)
    SlidingTabLayout history_video_sl;
    @BindView(R.id.history_video_vp)
    ViewPager history_video_vp;
    /**
     * Tab titles, matched by index to history_video_list: index 0 goes to pictureFragment and
     * index 1 goes to videoFragment.
     */
    private String[] contents = new String[]{"截图", "录像"};
    private List<Fragment> history_video_list;

    private FragmentManager fm;
    private PictureFragment pictureFragment;
    private VideoFragment videoFragment;
    private HistoryVideoFragmentPagerAdapter adapter;

    @Override
    protected void initView() {
        setTitle("历史录像");

        history_video_list = new ArrayList<>();
        fm = getSupportFragmentManager();
        pictureFragment = new PictureFragment();
        videoFragment = new VideoFragment();


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The order of these adds must match contents, because the pager adapter pairs
        // contents[position] with fragments.get(position).
        history_video_list.add(pictureFragment);
        history_video_list.add(videoFragment);

        adapter= new HistoryVideoFragmentPagerAdapter(fm,history_video_list,contents);
        history_video_vp.setAdapter(adapter);
        // The pager gets its adapter first, because the tab layout builds its tabs from that
        // adapter's page count and titles.
        history_video_sl.setViewPager(history_video_vp);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_history_video;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }
}
