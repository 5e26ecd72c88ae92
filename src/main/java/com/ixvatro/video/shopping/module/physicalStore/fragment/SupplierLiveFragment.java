/*
 * Shows the tag-driven tab pager without a back button: initView hides the button and nothing
 * handles its clicks. lazyLoad requests the tags, and initTag builds one AllPhysicalFragment page
 * per tag under the child fragment manager. Visibility is tracked in isVis. onHiddenChanged
 * updates it together with SupplierLiveActivity.PAGEID and the ZwVideoController start or stop,
 * and onResume reads it before claiming the page id in PageIdController.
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

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.PageIdController;
import com.ixvatro.video.shopping.module.physicalStore.SupplierLiveActivity;
import com.ixvatro.video.shopping.module.physicalStore.adapter.PhysicalStoreFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveBuyTagResult;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class SupplierLiveFragment extends BaseFragment {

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

    /**
     * Starts true so the first onResume, before any hide event, already registers the page id.
     */
    private boolean isVis = true;

    @Override
    protected int getContentView() {
        return R.layout.activity_physical_store;
    }

    @Override
    protected void initView(View view) {
        // Hidden because this fragment has no click handler for the button.
        rlClickBack.setVisibility(View.GONE);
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
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void lazyLoad() {
        getLiveBuyTag();
    }

    /**
     * Used for the static SupplierLiveActivity.PAGEID, for PageIdController and for both video
     * controller calls, so all of them agree on one id.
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

            // Errors are ignored, and the pager keeps no adapter.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }


    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isVis is updated before the controller calls, so a later onResume sees the current
        // state.
        if (hidden) {
            isVis = false;
            SupplierLiveActivity.PAGEID = null;
            ZwVideoController.getInstance().stop(getPageId());
        } else {
            isVis = true;
            SupplierLiveActivity.PAGEID = getPageId();
            ZwVideoController.getInstance().start(getPageId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming while hidden, for example returning to the activity with this fragment hidden,
        // leaves PageIdController unchanged.
        if (isVis) {
            PageIdController.getInstance().setPageId(getPageId());
        }
    }

    /*初始化TAG*/
    private void initTag(LiveBuyTagResult result) {
        // Each successful response rebuilds all lists and the adapter; tag i supplies contents[i],
        // status.get(i) and phy_list.get(i), so three tags give three pages with matching titles
        // and ids.
        phy_list = new ArrayList<>();
        status = new ArrayList<>();
        fm = getChildFragmentManager();
        contents = new String[result.getList().size()];
        for (int i = 0; i < result.getList().size(); i++) {
            phy_list.add(new AllPhysicalFragment());
            contents[i] = result.getList().get(i).getTag_name();
            status.add(result.getList().get(i).getTag_id());

        }
        adapter = new PhysicalStoreFragmentPagerAdapter(fm, phy_list, contents, status);
        allPhysicalStoreVp.setAdapter(adapter);
        // setViewPager needs the pager's adapter to be set already, which is why it comes last.
        allPhysicalStoreSliding.setViewPager(allPhysicalStoreVp);

    }

}
