/*
 * Shows a paged, pull-to-refresh list of the user's entries, fetched by getUserBxsList with the
 * status argument "1" and drawn by MyTreasureSaleShopAdapter in its "completed" mode. initView
 * only wires the listeners; the adapter is created in lazyLoad just before the first request, and
 * loadOrder relies on it existing. page_index is shared state: refresh and resetData set it to 0,
 * load-more increments it, and loadOrder replaces the rows on page 0 and appends on later pages.
 * Tapping a row opens its details, and tapping the shop logo or name opens the shop when its
 * status allows.
 */
package com.ixvatro.video.shopping.module.myTreasureSale.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.myTreasureSale.adapter.MyTreasureSaleShopAdapter;
import com.ixvatro.video.shopping.module.myTreasureSale.entity.UserBxsListBean;
import com.ixvatro.video.shopping.module.myTreasureSale.entity.UserBxsListResult;
import com.ixvatro.video.shopping.module.myTreasureSaleDetails.MyTreasureSaleDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CompletedFragment extends BaseFragment {


    @BindView(R.id.rv_completed_treasule)
    RecyclerView rvCompletedTreasule;

    private MyTreasureSaleShopAdapter myTreasureSaleShopAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Zero-based page sent to the server; 0 replaces the list, any higher value appends to it.
     */
    private int page_index = 0;
    /**
     * Copied from each successful response; while true, load-more finishes without a request.
     */
    private boolean isEnd = false;
    /**
     * Becomes true once any request finishes, whether it succeeded or failed; resetData ignores
     * calls until then.
     */
    private boolean isFrist=false;

    @Override
    protected void initView(View view) {

        initListenter();
    }

    public void loadOrder() {
        // Captured so the error handler rolls back only its own page. For example, load-more moves
        // 2 to 3 and the request fails, so 3 returns to 2 and the next load-more retries page 3.
        // If a refresh has set page_index to 0 meanwhile, it is left alone.
        final int requestPage = page_index;
        RequestManager.getUserBxsList(TransfUtil.getUserId(), page_index, "1", new CommonCallback<UserBxsListResult>() {
            @Override
            public void onSuccess(UserBxsListResult data) {
                if (data != null) {
                    isEnd = data.isEnd();
                    // Page 0 replaces the list so a refresh drops old rows; later pages are
                    // appended.
                    if (page_index == 0) {
                        myTreasureSaleShopAdapter.setNewData(data.getList());
                    } else {
                        myTreasureSaleShopAdapter.addData(data.getList());
                    }
                    // The empty state depends on the whole adapter list, so an empty later page
                    // keeps the rows already shown.
                    if (myTreasureSaleShopAdapter.getData().size() > 0) baseContent();
                    else baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_my_treasure_sale_base_empty, "暂无宝销售商品");
                } else {
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_my_treasure_sale_base_empty, "暂无宝销售商品");
                }
                // Stops both the refresh and the load-more indicators, whichever one started this
                // request.
                finishRL();
            }

            @Override
            public void onError(int err, String msg) {
                if (requestPage > 0 && page_index == requestPage) page_index--;
                finishRL();
                ToastUtils.getInstanc(getActivity()).showToast(msg);
            }
        });
    }


    @Override
    protected void lazyLoad() {

        initData();
        loadOrder();
    }

    private void initData() {

        // The "completed" type makes every row hide its pay area, buy button and share icon.
        myTreasureSaleShopAdapter = new MyTreasureSaleShopAdapter(getActivity(), R.layout.item_my_treasure_sale,"completed");
        rvCompletedTreasule.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvCompletedTreasule.setAdapter(myTreasureSaleShopAdapter);

        myTreasureSaleShopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.cv_my_treasure_sale) {
                    // The position indexes the adapter's current data to get the entry whose Id is
                    // sent.
                    setIntentClass(getActivity(), MyTreasureSaleDetailsActivity.class, myTreasureSaleShopAdapter.getData().get(position).getId());
                } else if (id == R.id.iv_treasure_shop_logo || id == R.id.tv_treasure_shop_name) {
                    // only an open shop ("1") can be visited
                    if (!TextUtils.isEmpty(myTreasureSaleShopAdapter.getData().get(position).getSupplier_status()) && myTreasureSaleShopAdapter.getData().get(position).getSupplier_status().equals("1")) {
                        setIntentShopClass(getActivity(), ShopLiveActivity.class, myTreasureSaleShopAdapter.getData().get(position).getSupplier_id());
                    } else {
                        ToastUtils.getInstanc(getContext()).showToast("该店铺已下架或已关闭");
                    }
                }
            }
        });
    }

    private void initListenter() {

        // Status-layout callbacks from the base fragment. onRefresh closes that layout's spinner
        // at once and restarts from page 0, while onErrorClick retries whatever page_index
        // currently holds.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onNetClick() {

            }

            @Override
            public void onRefresh(SmartRefreshLayout layout) {
                layout.finishRefresh();
                page_index=0;
                loadOrder();
            }

            @Override
            public void onErrorClick() {
                loadOrder();
            }
        });

        // The main SmartRefreshLayout follows the same paging rules as the status layout.
        Initrecyclerview.initRecyclerview(getActivity(), refreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_index = 0;
                loadOrder();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Decided from the last response's end flag without a network call. After a page
                // with end set to true, load-more shows no-more-data and page_index stays where it
                // is.
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears any earlier no-more-data state before asking for the next page.
                    refreshLayout.resetNoMoreData();
                    page_index++;
                    loadOrder();
                }
            }
        });


    }

    private void finishRL() {
        isFrist=true;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Restarts from the first page and clears both the end flag and the no-more-data footer, so
     * load-more works again afterwards.
     */
    public void resetData() {
        // nothing to reload before the first request has finished
        if(!isFrist)return;
        page_index = 0;
        isEnd = false;
        refreshLayout.resetNoMoreData();
        loadOrder();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_completed;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }
}
