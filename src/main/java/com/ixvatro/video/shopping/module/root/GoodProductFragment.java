/*
 * Shows the goods page. It fetches the list of goods tags from the server, builds one child page
 * per tag and shows those pages in a non-swipeable pager linked to a sliding tab bar. Tag id "1"
 * gets a HptzFragment, "3" gets a BxsFragment, and any other id gets a RecommendFragment.
 * Main-thread EventBus messages can refresh the visible page, reload every tab or jump to a tab by
 * tag id. Becoming visible registers for events and may resume the page video, and stopLoads
 * pauses it again.
 */
package com.ixvatro.video.shopping.module.root;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.fragment.BaseViewPagerFragment;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.module.root.adapter.GoodFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.root.controller.HeartFragmentController;
import com.ixvatro.video.shopping.module.root.entity.GoodsBqResult;
import com.ixvatro.video.shopping.module.root.entity.GoodsListBq;
import com.ixvatro.video.shopping.module.root.weight.NoSwipeViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodProductFragment extends BaseViewPagerFragment implements View.OnClickListener {

    @BindView(R.id.hw_tab_layout)
    SlidingTabLayout mCommonTabLayout;
    @BindView(R.id.fragment_viewpager)
    NoSwipeViewPager fragment_viewgroup;

    @BindView(R.id.view_zhanwei_top)
    View mView;

    /**
     * Child pages currently in the pager, one per tag in tag order. They are kept so they can be
     * removed from the child fragment manager before a reload.
     */
    private List<Fragment> fsRes;
    /**
     * Tab titles, taken from each tag's name and rebuilt on every load.
     */
    private List<String> contets;
    /**
     * Tag ids in tab order, passed to the pager adapter together with the titles.
     */
    private List<String> status;
    /**
     * Last tag list from the server. It stays null until the first successful load, so tab jumps
     * do nothing before then.
     */
    private List<GoodsListBq> list;
    private GoodFragmentPagerAdapter mGoodFragmentPagerAdapter;

    /**
     * Scroll-to-top button. The page the adapter reports as current smooth-scrolls to its first
     * item, and nothing happens before the tabs have loaded.
     */
    @OnClick({R.id.img_zd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_zd:
                if (mGoodFragmentPagerAdapter != null) {
                    if (mGoodFragmentPagerAdapter.getInstantFragment() instanceof RecommendFragment) {
                        ((RecommendFragment) mGoodFragmentPagerAdapter.getInstantFragment()).smotthScorlloOne();
                    } else if (mGoodFragmentPagerAdapter.getInstantFragment() instanceof BxsFragment) {
                        ((BxsFragment) mGoodFragmentPagerAdapter.getInstantFragment()).smotthScorlloOne();
                    } else if (mGoodFragmentPagerAdapter.getInstantFragment() instanceof HptzFragment) {
                        ((HptzFragment) mGoodFragmentPagerAdapter.getInstantFragment()).smotthScorlloOne();
                    }
                }
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        // The guard matters because lazyLoad can run each time the page becomes visible, and
        // EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Marks the heart page as hidden while this page is shown; stopLoads sets it back.
        HeartFragmentController.getInstance().setVisBle(false);
        boolean bxsVis = HeartFragmentController.getInstance().isVisBleBxs();
        // Video for this page id is resumed only when the BxsFragment page is flagged visible.
        if (bxsVis) {
            ZwVideoController.getInstance().start(VideoPageIdConfig.HOMETREASULEPAGE);//播放
        }

    }

    @Override
    protected void initView() {
        fsRes = new ArrayList<>();
        // Moves the spacer below the status bar by setting its top margin to the status bar
        // height. The cast needs the spacer's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mView.getLayoutParams();
        params.topMargin = BaseFragment.getStatusBarHeight(getContext());
        mView.setLayoutParams(params);
        loadData();
    }

    private void loadData() {
        // Titles and ids are cleared before the request so that a reload does not append to the
        // old tabs.
        contets = new ArrayList<>();
        status = new ArrayList<>();
        RequestManager.goodsProductBq(new CommonCallback<GoodsBqResult>() {
            @Override
            public void onSuccess(GoodsBqResult result) {
                // A null result, like an error, leaves the current tabs untouched.
                if (result != null) {
                    list = new ArrayList<>();
                    list = result.getList();

                    FragmentManager manager = getChildFragmentManager();
                    // Old pages are removed and the transaction is run at once, so they are gone
                    // from the child manager before the new adapter adds its own.
                    if (fsRes.size() > 0) {
                        FragmentTransaction transaction = manager.beginTransaction();
                        for (Fragment fragment : fsRes) {
                            transaction.remove(fragment);
                        }
                        transaction.commit();
                        manager.executePendingTransactions();
                    }
                    fsRes = new ArrayList<>();

                    // Titles, ids and pages are built in step, so index i refers to the same tag
                    // in all three lists. For example, ids "2", "1", "3" give a RecommendFragment,
                    // a HptzFragment and a BxsFragment, in that order.
                    for (int i = 0; i < result.getList().size(); i++) {
                        contets.add(result.getList().get(i).getTagName());
                        status.add(result.getList().get(i).getGoodsTagId());
                        if (result.getList().get(i).getGoodsTagId().equals("1")) {
                            fsRes.add(new HptzFragment());
                        } else if (result.getList().get(i).getGoodsTagId().equals("3")) {
                            fsRes.add(new BxsFragment());
                        } else {
                            fsRes.add(new RecommendFragment());
                        }
                    }
                    mGoodFragmentPagerAdapter = new GoodFragmentPagerAdapter(getChildFragmentManager(), fsRes, contets, status);
                    fragment_viewgroup.setAdapter(mGoodFragmentPagerAdapter);
                    mCommonTabLayout.setViewPager(fragment_viewgroup);
                    // Selecting the second tab and then the first forces a real change of
                    // selection, so the first tab ends up selected after the new adapter is
                    // attached.
                    if (fragment_viewgroup.getAdapter().getCount() > 0) {
                        mCommonTabLayout.setCurrentTab(1);
                        mCommonTabLayout.setCurrentTab(0);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue value) {
        // Events without a type are dropped before the switch, which cannot take a null string.
        if (value == null || TextUtils.isEmpty(value.getType())) return;
        switch (value.getType()) {
            // Only the current page is refreshed when it is one of the three known kinds. With no
            // adapter yet, or an unknown page, the whole tag list is reloaded.
            case "refreshDataGood":
                if (mGoodFragmentPagerAdapter != null) {
                    if (mGoodFragmentPagerAdapter.getInstantFragment() instanceof RecommendFragment) {
                        ((RecommendFragment) mGoodFragmentPagerAdapter.getInstantFragment()).refresh();
                    } else if (mGoodFragmentPagerAdapter.getInstantFragment() instanceof BxsFragment) {
                        ((BxsFragment) mGoodFragmentPagerAdapter.getInstantFragment()).refresh();
                    } else if (mGoodFragmentPagerAdapter.getInstantFragment() instanceof HptzFragment) {
                        ((HptzFragment) mGoodFragmentPagerAdapter.getInstantFragment()).refresh();
                    } else {
                        loadData();
                    }
                } else {
                    loadData();
                }
                break;
            case "jumpT":
                // Selects the tab whose tag id equals the event's jump id. With duplicate ids the
                // last match stays selected, and an unknown id changes nothing.
                if (list == null) break;
                for (int i = 0; i < list.size(); i++) {
                    if (value.getJumpId().equals(list.get(i).getGoodsTagId())) {
                        mCommonTabLayout.setCurrentTab(i);
                    }
                }
                break;
            case "exitUser":
            case "refreshDataTagHw":
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * Same id-to-tab mapping as the jumpT event, for callers that hold a tag id.
     */
    public void setCurrent(String value) {
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            if (value.equals(list.get(i).getGoodsTagId())) {
                mCommonTabLayout.setCurrentTab(i);
            }
        }
    }

    @Override
    protected void stopLoads() {
        // Reverses lazyLoad: marks the heart page visible again and pauses this page's video.
        HeartFragmentController.getInstance().setVisBle(true);
        ZwVideoController.getInstance().stop(VideoPageIdConfig.HOMETREASULEPAGE);//暂停播放
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_good_product;
    }

}
