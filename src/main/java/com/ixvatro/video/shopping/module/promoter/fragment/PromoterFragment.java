/*
 * Shows one tab of promoter earnings as a paged list with pull-to-refresh and load-more. The
 * status read from the arguments selects which list is fetched. loadData requests the page held in
 * page_index, replaces the adapter data for page 0 and appends later pages. It then switches the
 * screen between content, empty, error and no-network states. page_index and isEnd are shared by
 * the refresh, load-more and response code, and each listener sets page_index before it calls
 * loadData.
 */
package com.ixvatro.video.shopping.module.promoter.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.promoter.adapter.PromoterAdapter;
import com.ixvatro.video.shopping.module.promoter.entity.PromoterListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PromoterFragment extends BaseFragment {
    @BindView(R.id.el_unissued)
    RecyclerView el_unissued;
    @BindView(R.id.sl_if_refreshLayout)
    SmartRefreshLayout sl_if_refreshLayout;
    private PromoterAdapter mPromoterAdapter;
    /**
     * Zero-based page number sent with each request. Refresh resets it to 0 and load-more
     * increments it.
     */
    private int page_index = 0;
    /**
     * Read from the arguments under "stauts" and passed unchanged to every request.
     */
    private int stauts;
    /**
     * Set from the last response. While it is true, load-more ends at once without a request.
     */
    private boolean isEnd = false;

    @Override
    protected int getContentView() {
        return R.layout.fragment_promoter;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView(View view) {
        initListenter();
    }

    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                // The status-view refresh closes its own indicator straight away and reloads from
                // page 0.
                refreshLayout.finishRefresh();
                page_index = 0;
                loadData();
            }

            @Override
            public void onErrorClick() {
                // Error and no-network retries reload whatever page page_index currently holds.
                loadData();
            }

            @Override
            public void onNetClick() {
                loadData();
            }
        });
        Initrecyclerview.initRecyclerviewIncome(getContext(), sl_if_refreshLayout)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        loadData();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last response marked the end, load-more stops with the no-more-data
                // footer. Otherwise the footer state is reset and the next page is requested; for
                // example, page_index 2 becomes 3.
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.resetNoMoreData();
                    page_index++;
                    loadData();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // initData must run first, because loadData sends the status that initData reads and fills
        // the adapter that initData creates.
        initData();
        loadData();
    }

    private void initData() {
        // getArguments() must be non-null. Bundle.getInt returns 0 when the "stauts" key is
        // missing.
        stauts = getArguments().getInt("stauts");
        mPromoterAdapter = new PromoterAdapter(getContext(), R.layout.item_promter);
        el_unissued.setLayoutManager(new LinearLayoutManagerUtils(getContext(), RecyclerView.VERTICAL, false));
        el_unissued.setAdapter(mPromoterAdapter);
        mPromoterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ll_jump_shop) {
                    // Only the shop-jump area opens the shop. Clicks on img_yzd, which the adapter
                    // also registers, do nothing here.
                    JumpShopLiveUtils.jumpShopLive(getContext(), mPromoterAdapter.getData().get(position).getShop().getShopId());
                }
            }
        });
        mPromoterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on the row itself opens the product using both the shop id and the product
                // id. getActivity() is cast to BaseActivity, so the host activity must be one.
                JumpShopLiveUtils.intentActivity((BaseActivity) getActivity(), mPromoterAdapter.getData().get(position).getShop().getShopId(),mPromoterAdapter.getData().get(position).getProductId() );
            }
        });
    }

    private void loadData() {
        // The user id is fetched from TransfUtil for each request and sent with the status and the
        // current page.
        RequestManager.getProfellist(TransfUtil.getUserId(), stauts, page_index, new CommonCallback<PromoterListResult>() {
            @Override
            public void onSuccess(PromoterListResult content) {
                if (content != null) {
                    isEnd = content.isEnd();
                    // Page 0 replaces the rows, so a refresh drops earlier pages. Later pages are
                    // appended; for example, 10 rows held plus a 10-row page 1 gives 20.
                    if (page_index == 0) {
                        mPromoterAdapter.setNewData(content.getList());
                    } else {
                        mPromoterAdapter.addData(content.getList());
                    }
                    // The content or empty state follows the number of rows the adapter now holds.
                    if (mPromoterAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_empty_tc, "亲，您还没有任何收益哦~");
                    }
                } else {
                    // A null response shows the empty state and leaves isEnd and the rows held
                    // unchanged.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_empty_tc, "亲，您还没有任何收益哦~");
                }
                // Both indicators are closed, whichever action started the request.
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                finishRL();
                // Code 99 selects the no-network layout and any other code selects the error
                // layout. isEnd and page_index are left as they were, so a retry requests the same
                // page again.
                if (code == 99) baseNoNet(R.layout.status_no_network);
                else baseError(R.layout.status_error);
            }
        });
    }

    private void finishRL() {
        sl_if_refreshLayout.finishRefresh();
        sl_if_refreshLayout.finishLoadMore();
    }
}
