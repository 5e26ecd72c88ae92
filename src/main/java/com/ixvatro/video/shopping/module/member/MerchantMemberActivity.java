/*
 * Shows a paged, pull-to-refresh list of merchant partners for the current user, and opens the
 * partner list screen for the merchant that is tapped. initListener sets pull-down to reload page
 * 0, and pull-up to ask for the next page unless the last response was marked as the end. loadData
 * sends the user ID and page_index to RequestManager.getPartnerSupplist. On success, page 0
 * replaces the adapter's rows and later pages are appended, then either the content or the empty
 * state is shown. Success and error both stop the refresh indicators.
 */
package com.ixvatro.video.shopping.module.member;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.member.adapter.MerchantAdapter;
import com.ixvatro.video.shopping.module.member.model.MerchantMemberModel;
import com.ixvatro.video.shopping.module.partnerlist.PartnerListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MerchantMemberActivity extends BaseActivity {

    @BindView(R.id.rv_mem)
    RecyclerView rvMem;
    @BindView(R.id.refreshLayout_mem)
    SmartRefreshLayout refreshLayoutMem;

    private MerchantAdapter mMerchantAdapter;
    /**
     * Zero-based page number sent with each request; 0 also tells onSuccess to replace the rows
     * rather than append to them.
     */
    private int page_index = 0;
    /**
     * End flag from the most recent successful response, read by the load-more listener before it
     * asks for another page.
     */
    private boolean isEnd = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_member;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("商家合伙人");
        initListener();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter is created here, and loadData's success callback writes to it, so it must
        // exist before any response arrives.
        mMerchantAdapter = new MerchantAdapter(this, R.layout.item_merchan);
        rvMem.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        rvMem.setAdapter(mMerchantAdapter);

        mMerchantAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the tapped row's MerchantMemberList to setIntentClass along with
                // PartnerListActivity as the target.
                setIntentClass(PartnerListActivity.class, mMerchantAdapter.getData().get(position));
            }
        });

        loadData();
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(this, refreshLayoutMem)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Starting again from page 0 makes the response replace the list, not add
                        // to it.
                        page_index = 0;
                        loadData();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last page said end, no request is sent and the footer switches to its
                // no-more-data state.
                if (isEnd) {
                    refreshLayoutMem.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears any no-more-data footer state before the next page is requested.
                    refreshLayoutMem.resetNoMoreData();
                    page_index++;
                    loadData();
                }
            }
        });
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout sr) {
                sr.finishRefresh();
                page_index = 0;
                loadData();
            }

            @Override
            public void onErrorClick() {
                // Retrying after an error requests whatever page_index currently holds; the index
                // is not reset.
                loadData();
            }

            @Override
            public void onNetClick() {

            }
        });
    }

    private void loadData() {
        RequestManager.getPartnerSupplist(TransfUtil.getUserId(), page_index, new CommonCallback<MerchantMemberModel>() {
            @Override
            public void onSuccess(MerchantMemberModel merchantMemberModel) {
                if (merchantMemberModel != null) {
                    isEnd = merchantMemberModel.isEnd();
                    // Example: page 0 sets the rows; after two pull-ups page_index is 2 and that
                    // page's rows are appended after the first two pages.
                    if (page_index == 0) {
                        mMerchantAdapter.setNewData(merchantMemberModel.getList());
                    } else {
                        mMerchantAdapter.addData(merchantMemberModel.getList());
                    }

                    // Emptiness is judged on the adapter's whole list after the merge, so an empty
                    // later page still shows content.
                    if (mMerchantAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wzhtz, "暂时没有商家合伙人~");
                    }
                } else {
                    // A null body is treated the same as an empty list.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wzhtz, "暂时没有商家合伙人~");
                }
                finishRL();
            }

            @Override
            public void onError(int code, String message) {
                // On error the indicators are still stopped so the spinner does not keep running;
                // the list keeps its rows.
                finishRL();
            }
        });
    }

    private void finishRL() {
        refreshLayoutMem.finishRefresh();
        refreshLayoutMem.finishLoadMore();
    }

}
