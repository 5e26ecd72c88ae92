/*
 * Loads the hot categories once in initData, then fetches the goods of the chosen category page by
 * page. catId, page and isEnd are shared across the callbacks. checkCategory sets catId and resets
 * page. A refresh resets page. A load-more raises page unless the last reply said end. loadGoods
 * requests with the current catId and page. A reply for page 0 replaces the goods list; later
 * pages are appended. Success and error both close the refresh and load-more indicators.
 */
package com.ixvatro.video.shopping.module.bestsellers;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.bestsellers.adapter.BestSellerAdapter;
import com.ixvatro.video.shopping.module.bestsellers.adapter.HotGoodsAdapter;
import com.ixvatro.video.shopping.module.bestsellers.entity.HotGoodsListResult;
import com.ixvatro.video.shopping.module.bestsellers.entity.HotGoodsResult;
import com.ixvatro.video.shopping.module.bestsellers.entity.HotGoodslist;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hot-sale list of the farm-products page: the hot categories across the top (the checked one in
 * colour), the chosen category's best sellers below, paged with pull-to-refresh and load-more.
 * Tapping a product opens its details.
 */
public class BestSellersActivity extends BaseActivity {

    @BindView(R.id.rv_best_seller_category)
    RecyclerView rvBestSellerCategory;
    @BindView(R.id.rv_best_seller_goods)
    RecyclerView rvBestSellerGoods;
    @BindView(R.id.sr_best_sellers)
    SmartRefreshLayout srBestSellers;

    private BestSellerAdapter bestSellerAdapter;
    private HotGoodsAdapter hotGoodsAdapter;
    /**
     * Keeps its initial value until a category is checked, and that happens only when the category
     * reply is non-empty.
     */
    private String catId = "";
    /**
     * Page 0 is the first page; loadGoods treats it as a replace instead of an append.
     */
    private int page = 0;
    /**
     * Taken from the last successful goods reply; only the load-more listener reads it.
     */
    private boolean isEnd = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_best_sellers;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("热销榜");
        bestSellerAdapter = new BestSellerAdapter(this, R.layout.item_best_seller);
        // Categories scroll sideways in one row above the vertical goods list.
        rvBestSellerCategory.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManagerUtils.HORIZONTAL, false));
        rvBestSellerCategory.setAdapter(bestSellerAdapter);
        bestSellerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Choosing a category restarts paging at its first page.
                checkCategory(position);
            }
        });

        hotGoodsAdapter = new HotGoodsAdapter(this, R.layout.item_best_seller_ver);
        rvBestSellerGoods.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManagerUtils.VERTICAL, false));
        rvBestSellerGoods.setAdapter(hotGoodsAdapter);
        hotGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which matches the rows on
                // screen.
                JumpShopLiveUtils.intentActivity(BestSellersActivity.this, "", hotGoodsAdapter.getData().get(position).getProductId());
            }
        });

        Initrecyclerview.initRecyclerview(this, srBestSellers).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 0 makes loadGoods replace the list instead of appending.
                page = 0;
                loadGoods();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No request is sent once the last reply said end; the footer shows that there is
                // no more data.
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears a no-more state left by an earlier category, then moves to the next
                    // page before requesting it, so page 0 then a load-more asks for page 1.
                    refreshLayout.resetNoMoreData();
                    page++;
                    loadGoods();
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        RequestManager.getHotGoods(new CommonCallback<HotGoodsResult>() {
            @Override
            public void onSuccess(HotGoodsResult result) {
                // A non-empty list shows the categories and checks the first, and that check loads
                // its goods; otherwise goods load with catId unchanged.
                if (result != null && result.getList() != null && result.getList().size() > 0) {
                    bestSellerAdapter.setNewData(result.getList());
                    checkCategory(0);
                } else {
                    loadGoods();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error only a toast appears, and no goods are requested.
                ToastUtils.showToast(BestSellersActivity.this, msg);
            }
        });
    }

    /**
     * Marks the category at position as the only checked one and loads its first page.
     */
    private void checkCategory(int position) {
        // Every flag is rewritten, so exactly one is checked: with three categories and position 2
        // the flags become false, false, true.
        for (int i = 0; i < bestSellerAdapter.getData().size(); i++) {
            bestSellerAdapter.getData().get(i).setCheck(i == position);
        }
        // The whole list is redrawn because both the old and the new checked rows change.
        bestSellerAdapter.notifyDataSetChanged();
        HotGoodslist category = bestSellerAdapter.getData().get(position);
        catId = category.getCatId();
        page = 0;
        loadGoods();
    }

    private void loadGoods() {
        RequestManager.getHotGoodsList(catId, page, new CommonCallback<HotGoodsListResult>() {
            @Override
            public void onSuccess(HotGoodsListResult result) {
                // Called before the null check so the indicators stop even when the reply carries
                // nothing.
                finishRefresh();
                if (result == null) {
                    return;
                }
                // Updated before the list changes, so the next load-more sees this reply's flag.
                isEnd = result.isEnd();
                if (page == 0) {
                    hotGoodsAdapter.setNewData(result.getList());
                    // Jumping to the top makes a new category or a refresh start at its first
                    // item.
                    rvBestSellerGoods.scrollToPosition(0);
                } else if (result.getList() != null) {
                    hotGoodsAdapter.addData(result.getList());
                }
            }

            @Override
            public void onError(int code, String msg) {
                finishRefresh();
                ToastUtils.showToast(BestSellersActivity.this, msg);
            }
        });
    }

    /**
     * Both indicators are closed because loadGoods serves refresh and load-more alike and does not
     * record which one started it.
     */
    private void finishRefresh() {
        srBestSellers.finishRefresh();
        srBestSellers.finishLoadMore();
    }
}
