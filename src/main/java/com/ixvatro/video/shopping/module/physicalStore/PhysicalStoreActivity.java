/*
 * Shows store listings split into tabs defined by the server. initView asks the server for the tag
 * list, and on success initTag builds one AllPhysicalFragment per tag. It hands those fragments,
 * with the tag names and ids, to a pager adapter that the ViewPager and SlidingTabLayout share.
 * The activity also subscribes to EventBus strings, and a "refershLive" message resets the
 * fragment on the current page. It registers in initView and unregisters in onDestroy, and the
 * header offers back and share actions.
 */
package com.ixvatro.video.shopping.module.physicalStore;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.module.physicalStore.adapter.PhysicalStoreFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveBuyTagResult;
import com.ixvatro.video.shopping.module.physicalStore.fragment.AllPhysicalFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe：直拍直播实体体店铺
 */
public class PhysicalStoreActivity extends VideoBaseActivity {

    private static final String TAG = "PhysicalStoreActivity";

    @BindView(R.id.all_physical_store_sliding)
    SlidingTabLayout allPhysicalStoreSliding;
    @BindView(R.id.all_physical_store_vp)
    ViewPager allPhysicalStoreVp;
    @BindView(R.id.rl_click_back)
    RelativeLayout rlClickBack;
    @BindView(R.id.tv_ic_zwgx)
    TextView tvIcZwgx;
    @BindView(R.id.tv_search_btn)
    EditText tvSearchBtn;
    @BindView(R.id.rl_shop_info_title)
    RelativeLayout rlShopInfoTitle;
    @BindView(R.id.rl_btn_share_shop)
    RelativeLayout rlBtnShareShop;
    @BindView(R.id.multi_title)
    RelativeLayout multiTitle;
    private FragmentManager fm;
    private List<Fragment> phy_list;
    private PhysicalStoreFragmentPagerAdapter adapter;
    private String[] contents;
    private List<String> status;

    /**
     * @return 页面id
     */
    @Override
    protected String getPageId() {
        return VideoPageIdConfig.LIVESTOREPAGE;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_physical_store;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        //初始化数据
        tvIcZwgx.setText("实播购");
        // Results arrive through the callback; until onSuccess calls initTag, the pager has no
        // adapter and no tabs.
        getLiveBuyTag();
        // EventBus throws if the same subscriber registers twice, so this must run only once per
        // instance; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        allPhysicalStoreVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @OnClick({R.id.rl_btn_share_shop, R.id.rl_click_back,R.id.tv_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_btn://搜索
                break;
            case R.id.rl_btn_share_shop://分享
                new ShareDialog(this).showdiloag("", "", "", "");
                break;
            case R.id.rl_click_back://返回
                closeActivity();
                break;
        }
    }

    private void getLiveBuyTag() {
        RequestManager.getLiveBuyTag(new CommonCallback<LiveBuyTagResult>() {
            @Override
            public void onSuccess(LiveBuyTagResult result) {
                initTag(result);
            }

            @Override
            public void onError(int errorNo, String strMsg) {

            }
        });
    }

    /**
     * Index i of phy_list, contents and status all describe the i-th tag, e.g. three tags give
     * three fragments, three titles and three ids. An empty list yields a pager with no pages, and
     * each call replaces the fragments and the adapter.
     */
    private void initTag(LiveBuyTagResult result) {
        //tab
        phy_list = new ArrayList<>();
        status = new ArrayList<>();
        fm = getSupportFragmentManager();
        contents = new String[result.getList().size()];

        for (int i = 0; i<result.getList().size(); i++){
            phy_list.add(new AllPhysicalFragment());//实体店铺数据
            contents[i] = result.getList().get(i).getTag_name();
            status.add(result.getList().get(i).getTag_id());
        }
        adapter = new PhysicalStoreFragmentPagerAdapter(fm, phy_list, contents, status);
        allPhysicalStoreVp.setAdapter(adapter);
        // The adapter must already be set, since SlidingTabLayout builds its tabs from the
        // ViewPager's adapter and rejects a pager without one.
        allPhysicalStoreSliding.setViewPager(allPhysicalStoreVp);

    }

    /**
     * 刷新直播购数据
     */
    private void getOrderData() {
        // Looks up the current page by the tag FragmentPagerAdapter gives its pages,
        // android:switcher:<pager id>:<item id>; with the default item id equal to the position,
        // page 2 gives a tag ending in :2. The cast relies on initTag creating only
        // AllPhysicalFragment pages.
        AllPhysicalFragment allPhysicalFragment = (AllPhysicalFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.all_physical_store_vp + ":" + allPhysicalStoreVp.getCurrentItem());
        // Null when that page has not been created yet, for instance before the tags have loaded,
        // in which case nothing is refreshed.
        if (allPhysicalFragment != null) {
            allPhysicalFragment.resetData();
        }
    }

    /**
     * MAIN delivery keeps the fragment lookup on the UI thread; senders must post exactly
     * "refershLive", and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String info) {
        if ("refershLive".equals(info)) {
            getOrderData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
