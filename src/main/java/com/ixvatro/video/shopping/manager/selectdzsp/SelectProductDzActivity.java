/*
 * Shows a paged two-column grid of customizable goods fetched through RequestManager. Tapping an
 * item's picture or button passes its shop and product ids to JumpShopLiveUtils.intentActivity.
 * initView wires pull-to-refresh and load-more on the refresh layout, and initData builds the
 * adapter and requests the current page. All three paths go through loadAllShopping, which shares
 * page_index and isEnd with the listeners. Every response ends in finishRL, which stops both
 * indicators.
 */
package com.ixvatro.video.shopping.manager.selectdzsp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.selectdzsp.adapter.SelectProductDzAdapter;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.RecyclerViewItemDecoration;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SelectProductDzActivity extends BaseActivity {

    @BindView(R.id.rv_all_shop_dz)
    RecyclerView rv_all_shop_dz;
    @BindView(R.id.sr_all_shop_dz)
    SmartRefreshLayout sr_all_shop_dz;

    private SelectProductDzAdapter mSelectProductDzAdapter;
    private int page_index;
    private boolean isEnd;

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_product_dz;
    }

    @Override
    protected void initView() {
        setTitle("选择你想订制的商品");
        Initrecyclerview.initRecyclerview(this, sr_all_shop_dz).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 0, so onSuccess replaces the list with setNewData
                // instead of appending.
                page_index = 0;
                loadAllShopping();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // isEnd comes from the last successful response. When it is set, no request is
                // made and the footer shows no-more-data. Otherwise the no-more-data state is
                // cleared and the next page is requested.
                if (isEnd) {
                    sr_all_shop_dz.finishLoadMoreWithNoMoreData();
                } else {
                    sr_all_shop_dz.resetNoMoreData();
                    // page_index is incremented before the request is sent. If page 3 fails,
                    // onError steps it back to 2, so the next load-more asks for page 3 again.
                    page_index = page_index + 1;
                    loadAllShopping();
                }
            }
        });
    }

    @Override
    protected void initData(Bundle saveInstance) {
        // Each item uses the item_costomized layout in a two-column grid, spaced by a decoration
        // built with 20.
        mSelectProductDzAdapter = new SelectProductDzAdapter(this, R.layout.item_costomized);
        rv_all_shop_dz.setLayoutManager(new GridLayoutManager(this, 2));
        rv_all_shop_dz.setAdapter(mSelectProductDzAdapter);
        rv_all_shop_dz.addItemDecoration(new RecyclerViewItemDecoration(20));
        mSelectProductDzAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The picture and the button share one action. The tapped position indexes the
                // adapter's current data to read the shop and product ids.
                switch (view.getId()) {
                    case R.id.iv_costomizd_pic:
                    case R.id.tv_ljdz:
                        JumpShopLiveUtils.intentActivity(SelectProductDzActivity.this, mSelectProductDzAdapter.getData().get(position).getShopId(), mSelectProductDzAdapter.getData().get(position).getProductId());
                        break;
                }
            }
        });
        // Requests whatever page_index holds at this point. At its default of 0, onSuccess fills
        // the list with setNewData.
        loadAllShopping();
    }

    public void loadAllShopping() {
        RequestManager.getSelectCustGoods(page_index, new CommonCallback<AllShoppingResult>() {
            @Override
            public void onSuccess(AllShoppingResult data) {
                // isEnd is stored on every success, including page 0, so a first page already
                // marked as the end blocks load-more.
                isEnd = data.isEnd();
                if (page_index == 0) {
                    mSelectProductDzAdapter.setNewData(data.getList());
                } else {
                    mSelectProductDzAdapter.addData(data.getList());
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // An error stops the indicators and steps a failed load-more back to the page
                // before it. The list and isEnd keep their previous values.
                if (page_index > 0) {
                    page_index = page_index - 1;
                }
                finishRL();
            }
        });
    }

    /**
     * Both finish calls are made whichever gesture started the request, so one helper serves
     * refresh, load-more and the initial load.
     */
    private void finishRL() {
        sr_all_shop_dz.finishRefresh();
        sr_all_shop_dz.finishLoadMore();
    }

}
