/*
 * Hosts a tab strip over a ViewPager whose tabs come from a server tag request. lazyLoad starts
 * the request, and on success initTag builds one AllPhysicalFragment page per tag. It pairs each
 * page with that tag's name as the tab title and with its id, then sets the adapter on the pager
 * and binds the tab strip to the pager. Showing or hiding the fragment sets or clears its page id
 * in PageIdController and starts or stops ZwVideoController for that id. The back button closes
 * the host only when the host is a LiveBuyFragmentActivity.
 */
package com.ixvatro.video.shopping.module.physicalStore.fragment;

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
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.PageIdController;
import com.ixvatro.video.shopping.module.physicalStore.LiveBuyFragmentActivity;
import com.ixvatro.video.shopping.module.physicalStore.adapter.PhysicalStoreFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveBuyTagResult;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Class note:主播购页面
 */
public class LiveBuyFragment extends BaseFragment implements View.OnClickListener{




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


    private PhysicalStoreFragmentPagerAdapter adapter;
    private String[] contents;
    private FragmentManager fm;
    private List<Fragment> phy_list;
    private List<String> status;

    @Override
    protected int getContentView() {
        return R.layout.activity_physical_store;
    }

    @Override
    protected View setToolBarHeight() {
        // The title bar view is handed to BaseFragment here, while the other fragments in this
        // package return null.
        return multiTitle;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView(View view) {
        tvIcZwgx.setText("实播购");
        allPhysicalStoreVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected void lazyLoad() {
        getLiveBuyTag();
    }

    /**
     * Both visibility branches pass this same id, so the stop on hide and the start on show
     * address the same page.
     */
    public String getPageId() {
        return VideoPageIdConfig.LIVESTOREPAGE;
    }
    /**
     * 获取所有的标签
     */
    private void getLiveBuyTag() {
        RequestManager.getLiveBuyTag(new CommonCallback<LiveBuyTagResult>() {
            @Override
            public void onSuccess(LiveBuyTagResult result) {
                // A fragment left before the answer has no child manager or pager to fill.
                if (!isAdded()) {
                    return;
                }
                //初始化TAG
                initTag(result);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On hide the global page id is cleared before the player is stopped; on show it is set
        // before the player is started.
        if (hidden) {
            PageIdController.getInstance().setPageId(null);
            ZwVideoController.getInstance().stop(getPageId());
        } else {
            PageIdController.getInstance().setPageId(getPageId());
            ZwVideoController.getInstance().start(getPageId());

        }
    }
     /*初始化TAG*/
    private void initTag(LiveBuyTagResult result) {
        // Every call builds fresh lists and a fresh adapter, so a repeated response replaces all
        // pages instead of adding to them.
        phy_list = new ArrayList<>();
        status = new ArrayList<>();
        fm = getChildFragmentManager();
        contents = new String[result.getList().size()];
        // Index i ties the three collections together: with tags A and B, contents is [nameA,
        // nameB], status is [idA, idB] and phy_list holds two pages in the same order.
        for (int i = 0; i < result.getList().size(); i++) {
            phy_list.add(new AllPhysicalFragment());
            contents[i] = result.getList().get(i).getTag_name();
            status.add(result.getList().get(i).getTag_id());

        }
        adapter = new PhysicalStoreFragmentPagerAdapter(fm, phy_list, contents, status);
        allPhysicalStoreVp.setAdapter(adapter);
        // setViewPager needs a pager that already has an adapter, so this call has to stay after
        // setAdapter.
        allPhysicalStoreSliding.setViewPager(allPhysicalStoreVp);

    }
    @OnClick({R.id.rl_click_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_click_back:

                // The instanceof check makes the back button do nothing when this fragment sits in
                // another activity.
                if (getActivity() instanceof LiveBuyFragmentActivity) {
                    ((LiveBuyFragmentActivity) getActivity()).closeActivity();
                }
                break;
            default:
                break;
        }
    }
}
