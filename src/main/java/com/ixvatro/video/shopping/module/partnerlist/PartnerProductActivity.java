/*
 * Shows a paged list of products for the user named in the launching Intent. Products are loaded
 * through RequestManager.inviteProductMember with the "EXCHID" and "activity_intent_Tag" extras
 * and the current page. Pull-down, pull-up and the base status view's refresh and retry all end in
 * loadData. page_index and isEnd are the paging state that loadData's callback updates, and
 * initData creates the adapter that every callback writes to.
 */
package com.ixvatro.video.shopping.module.partnerlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.partnerlist.adapter.PartnerProductListAdapter;
import com.ixvatro.video.shopping.module.partnerlist.model.PartmerProdcutResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 伙伴商品
 */
public class PartnerProductActivity extends BaseActivity {
    @BindView(R.id.rv_partner_list)
    RecyclerView rvPartnerList;
    private PartnerProductListAdapter mPartnerListAdapter;
    @BindView(R.id.refreshLayout_partner_list)
    SmartRefreshLayout refreshLayoutPartnerList;
    /**
     * Zero-based page asked for by the next loadData call. Refresh paths reset it to 0, load-more
     * raises it by one, and a failed later page lowers it again.
     */
    private int page_index = 0;
    /**
     * Copied from the last successful response's end flag; while it is true, a pull-up stops
     * without making a request.
     */
    private boolean isEnd = false;

    @Override
    protected void initView() {
        // The title is the fixed prefix "商品列表-" (product list) followed by the "UserName" extra.
        setTitle("商品列表-" + getIntent().getStringExtra("UserName"));
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPartnerListAdapter = new PartnerProductListAdapter(this, R.layout.item_parner_product_list);
        rvPartnerList.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        rvPartnerList.setAdapter(mPartnerListAdapter);

        loadData();
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(this, refreshLayoutPartnerList)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                        // Going back to page 0 makes onSuccess replace the rows instead of
                        // appending to them.
                        page_index = 0;
                        loadData();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: page 0 answered end=false, so the first pull-up asks for page 1. If
                // that reply says end=true, the next pull-up only shows the no-more-data footer.
                if (isEnd) {
                    refreshLayoutPartnerList.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayoutPartnerList.resetNoMoreData();
                    page_index++;
                    loadData();
                }
            }
        });
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
                // Ends the status view's own indicator at once; the reload's result then fills the
                // list as a pull-to-refresh would.
                smartRefreshLayout.finishRefresh();
                page_index = 0;
                loadData();
            }

            @Override
            public void onNetClick() {

            }

            @Override
            public void onErrorClick() {
                // Retries whatever page_index now holds, which onError has already stepped back
                // after a failed later page.
                loadData();
            }
        });
    }

    private void loadData() {
        // The extras are read from the Intent again on each call; page_index picks the page.
        RequestManager.inviteProductMember(getIntent().getStringExtra("EXCHID"), getIntent().getStringExtra("activity_intent_Tag"), page_index, new CommonCallback<PartmerProdcutResult>() {
            @Override
            public void onSuccess(PartmerProdcutResult data) {
                if (data != null) {
                    isEnd = data.isEnd();
                    if (page_index == 0) {
                        mPartnerListAdapter.setNewData(data.getList());
                    } else {
                        mPartnerListAdapter.addData(data.getList());
                    }

                    // The empty state depends on the adapter's total rows, not on this page, so an
                    // empty later page keeps the earlier rows on screen.
                    if (mPartnerListAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wzhtz, "暂时没有商品~");
                    }
                } else {
                    // A null response shows the same empty state whatever rows are already listed.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wzhtz, "暂时没有商品~");
                }
                finishRL();
            }

            @Override
            public void onError(int code, String message) {
                // On error the list and isEnd keep their current values; a failed later page is
                // stepped back so the next load-more asks for it again.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });
    }

    /**
     * Stops both indicators because the callbacks do not know whether a pull-down or a pull-up
     * started the load.
     */
    private void finishRL() {
        refreshLayoutPartnerList.finishRefresh();
        refreshLayoutPartnerList.finishLoadMore();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_partner_product;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }
}
