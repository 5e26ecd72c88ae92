/*
 * Shows a paged, two-column staggered grid of group-purchase products for the current user.
 * loadData requests page page_index: page 0 replaces the adapter's list and later pages are
 * appended. The response's isEnd flag stops further load-more requests. Pull-to-refresh and the
 * status layout's refresh callback reset page_index to 0 before reloading. Every response,
 * successful or not, ends through finishRL, which dismisses the loading dialog and stops both
 * refresh indicators. Tapping a card opens that product by its id.
 */
package com.ixvatro.video.shopping.module.vipAssemble;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.StaggeredGridItemDecoration;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.homepage.entity.GroupPurchaseResult;
import com.ixvatro.video.shopping.module.vipAssemble.adapter.VipAssembleListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class VipAssembleActivity extends BaseActivity {
    private LoadingDialogManager loadingDialogManager;
    @BindView(R.id.rv_vip_assemble_list)
    RecyclerView rvVipAssembleList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This is the zero-based page sent with each request, and a value of 0 also means the response
     * replaces the list instead of extending it.
     */
    private int page_index=0;
    /**
     * Set from each non-null response and checked by load-more before another page is requested.
     */
    private boolean isEnd = false;
    VipAssembleListAdapter vipAssembleAdapter;
    @Override
    protected int getContentView() {
        return R.layout.activity_vip_assemble;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("拼购");
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
        initListenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With nested scrolling off, the RecyclerView does not pass nested scroll events to its
        // parent layouts.
        rvVipAssembleList.setNestedScrollingEnabled(false);
        rvVipAssembleList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The column count here must match the span count of 2 given to the layout manager above.
        StaggeredGridItemDecoration staggeredGridItemDecoration = new StaggeredGridItemDecoration(10, 2);// 10为item间距， 2为列数
        rvVipAssembleList.addItemDecoration(staggeredGridItemDecoration);
        // The adapter must exist before loadData, because onSuccess writes straight into
        // vipAssembleAdapter.
        vipAssembleAdapter = new VipAssembleListAdapter(this, R.layout.item_guess_like_you);
        rvVipAssembleList.setAdapter(vipAssembleAdapter);
        vipAssembleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    // Only a click on the card view opens the product; clicks on other child views
                    // fall through the switch and do nothing.
                    case R.id.cv_item_hotshow:

                        JumpShopLiveUtils.intentActivity(VipAssembleActivity.this, "", vipAssembleAdapter.getData().get(position).getProductId());

                        break;
                }
            }
        });
        // The first request goes out with page_index still 0, so its result replaces the empty
        // list.
        loadData();
    }

    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onNetClick() {
            }

            @Override
            public void onErrorClick() {
                // Retrying after an error reloads the current page_index without resetting it.
                loadData();
            }

            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page_index=0;
                loadData();
            }
        });
        Initrecyclerview.initRecyclerview(getApplicationContext(), refreshLayout)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index =0;
                        loadData();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // After a response has reported the end, no request is made and the footer
                        // shows no more data.
                        if (isEnd){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else{
                            // Clears any earlier no-more-data state before asking for the next
                            // page, e.g. page 0 to page 1.
                            refreshLayout.resetNoMoreData();
                            page_index=page_index+1;
                            loadData();
                        }
                    }
                });

    }
    /**
     * 获取拼购列表
     */
    private void loadData() {
        // The request is asynchronous, and onSuccess reads page_index when it runs to decide
        // between replacing and appending.
        RequestManager.getGroupPurchase(TransfUtil.getUserId(),page_index, new CommonCallback<GroupPurchaseResult>() {
            @Override
            public void onSuccess(GroupPurchaseResult groupPurchaseResult) {
                if (groupPurchaseResult!=null) {
                    isEnd=groupPurchaseResult.isEnd();
                    // A refresh to page 0 discards all earlier pages. For example, page 0 with 10
                    // items followed by page 1 with 10 items leaves 20 items.
                    if (page_index == 0) {
                        vipAssembleAdapter.setNewData(groupPurchaseResult.getList());
                    } else {
                        vipAssembleAdapter.addData(groupPurchaseResult.getList());
                    }
                    // The empty state depends on the whole list, not just this page, so an empty
                    // later page still shows the items already loaded.
                    if (vipAssembleAdapter.getData().size()>0){
                        baseContent();
                    }else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_search, "抱歉，没找到相关商品~");
                    }
                }else {
                    // A null result shows the same empty layout but leaves isEnd and the adapter
                    // data as they were.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_search, "抱歉，没找到相关商品~");
                }
                finishRL();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On error only the indicators are stopped; the list keeps its current data.
                finishRL();
            }

        });

    }

    /**
     * Both refresh and load-more are finished here because the callback does not know which of
     * them started the request.
     */
    private void finishRL() {
        loadingDialogManager.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
