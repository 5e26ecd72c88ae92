/*
 * Shows the current user's paged list of items from RequestManager.getPartnerfeeList for the
 * "stauts" argument, in a RecyclerView inside a SmartRefreshLayout. initView sets up the
 * listeners, and lazyLoad builds the adapter and then makes the first request. Refresh, load-more
 * and the status-page retries only change page_index and call loadData. loadData's callback
 * replaces the list on page 0 and appends on later pages, picks the content or empty view, and
 * then stops the refresh and load-more indicators.
 */
package com.ixvatro.video.shopping.module.myCashWith.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.ixvatro.video.shopping.module.myCashWith.adapter.CashWithPromoterAdapter;
import com.ixvatro.video.shopping.module.promoter.entity.PromoterListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CashWithFragment extends BaseFragment {

    /**
     * Zero-based page sent with each request: 0 makes the response replace the list, any higher
     * value makes it append.
     */
    private int page_index = 0;//页码
    /**
     * Copied from the last successful result; load-more reads it before deciding whether to ask
     * for another page.
     */
    private boolean isEnd = false;//是否最后一页（റᴗറ╬）
    private CashWithPromoterAdapter mCashWithPromoterAdapter;
    @BindView(R.id.sl_if_refreshLayout)
    SmartRefreshLayout sl_if_refreshLayout;  // 刷新
    @BindView(R.id.el_unissued)
    RecyclerView el_unissued;
    /**
     * Read once in initData from the arguments and passed unchanged with every request.
     */
    private int stauts;//当前获取订单状态类型

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_promoter;
    }

    @Override
    protected void lazyLoad() {
        // initData must come first, because loadData reads stauts and fills the adapter that
        // initData creates.
        initData();
        loadData();
    }

    @Override
    protected void initView(View view) {
        initListenter();
    }

    private void initListenter() {
        // Pulling to refresh on the base status view goes back to page 0; the error and no-network
        // retries reload the current page_index as it stands.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
                // Stops this layout's indicator at once instead of waiting for the request to
                // return.
                smartRefreshLayout.finishRefresh();
                page_index = 0;
                loadData();
            }

            @Override
            public void onErrorClick() {
                loadData();
            }

            @Override
            public void onNetClick() {
                loadData();
            }

        });
        // A refresh of the main list resets to page 0, so its response replaces everything shown.
        Initrecyclerview.initRecyclerviewIncome(getContext(), sl_if_refreshLayout)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        loadData();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // When the last response set isEnd, no request is made and the footer shows no
                // more data. Otherwise the page advances by one: after pages 0 and 1 have loaded,
                // the next pull asks for page 2.
                if (isEnd) {
                    layout.finishLoadMoreWithNoMoreData();
                } else {
                    layout.resetNoMoreData();
                    page_index++;
                    loadData();
                }
            }
        });
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    private void initData() {
        // Bundle.getInt returns 0 when the key is absent.
        stauts = getArguments().getInt("stauts");
        mCashWithPromoterAdapter = new CashWithPromoterAdapter(getContext(), R.layout.item_promter);
        el_unissued.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        el_unissued.setAdapter(mCashWithPromoterAdapter);
        mCashWithPromoterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    // Only the ll_jump_shop child view is handled; it opens the shop of the tapped
                    // item by its shop id.
                    case R.id.ll_jump_shop:
                        JumpShopLiveUtils.jumpShopLive(getContext(), mCashWithPromoterAdapter.getData().get(position).getShop().getShopId());
                        break;
                }
            }
        });
        mCashWithPromoterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on the row passes both the shop id and the product id of the item at that
                // position; the host activity must be a BaseActivity for the cast to succeed.
                JumpShopLiveUtils.intentActivity((BaseActivity) getActivity(),
                        mCashWithPromoterAdapter.getData().get(position).getShop().getShopId(),
                        mCashWithPromoterAdapter.getData().get(position).getProductId());
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        RequestManager.getPartnerfeeList(TransfUtil.getUserId(), stauts, page_index, new CommonCallback<PromoterListResult>() {
            @Override
            public void onSuccess(PromoterListResult data) {
                if (data != null) {
                    // isEnd is stored before the list is touched, so the next load-more sees the
                    // latest value.
                    isEnd = data.isEnd();
                    // For example, page 0 with 10 items shows 10, and page 1 with 5 more makes 15.
                    if (page_index == 0) {
                        mCashWithPromoterAdapter.setNewData(data.getList());
                    } else {
                        mCashWithPromoterAdapter.addData(data.getList());
                    }
                    // Content or empty view is decided by all the items now shown, not by this
                    // page's list alone.
                    if (mCashWithPromoterAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_empty_tc, "亲，您还没有任何收益哦~");
                    }
                } else {
                    // A null result shows the empty view no matter what is already listed.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_empty_tc, "亲，您还没有任何收益哦~");
                }
                // This runs on both branches, so neither indicator is left spinning after a
                // response.
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // The list and page_index stay as they were; only the status view changes. Code 99
                // picks the no-network layout, and any other code picks the error layout.
                finishRL();
                if (code == 99) {
                    baseNoNet(R.layout.status_no_network);
                } else {
                    baseError(R.layout.status_error);
                }
            }
        });
    }

    /**
     * 结束刷新布局
     */
    private void finishRL() {
        // Both indicators are ended because loadData serves refresh and load-more alike and does
        // not record which one started it.
        sl_if_refreshLayout.finishRefresh();
        sl_if_refreshLayout.finishLoadMore();
    }

}
