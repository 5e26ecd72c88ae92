/*
 * Lists the signed-in user's shop memberships page by page, and opens a shop when a row is tapped.
 * initView sets the title and wires the pull-to-refresh, load-more and status-page listeners.
 * initData builds PartnerAdapter and makes the first request. Every fetch goes through loadData,
 * which asks RequestManager for page page_index. On reply it replaces or appends the rows, records
 * whether the server says the list has ended, and switches between content and the empty status.
 * page_index and isEnd are shared by all the listeners and the request callback.
 */
package com.ixvatro.video.shopping.module.partner;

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
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.partner.adapter.PartnerAdapter;
import com.ixvatro.video.shopping.module.partner.model.MemberSuppList;
import com.ixvatro.video.shopping.module.partner.model.MemeberSuppResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PartnerActivity extends BaseActivity  {

    @BindView(R.id.rv_partner)
    RecyclerView rvPartner;
    @BindView(R.id.refreshLayout_partner)
    SmartRefreshLayout refreshLayoutPartner;
    private PartnerAdapter mPartnerAdapter;
    /**
     * Zero-based page to ask for next. Refresh resets it to 0, load-more advances it before
     * loading, and a failed later page steps it back.
     */
    private int page_index = 0;
    /**
     * End flag from the last reply. While true, load-more only shows the no-more-data footer and
     * sends no request. It starts false so the first load-more is allowed.
     */
    private boolean isEnd = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_partner;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("商家会员");
        initListener();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPartnerAdapter = new PartnerAdapter(this,R.layout.item_partner);
        rvPartner.setLayoutManager(new LinearLayoutManagerUtils(PartnerActivity.this, RecyclerView.VERTICAL, false));
        rvPartner.setAdapter(mPartnerAdapter);
        mPartnerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, so the shop id comes from the
                // tapped row. A missing id arrives as "" because the getter never returns null.
                JumpShopLiveUtils.jumpShopLive(PartnerActivity.this,mPartnerAdapter.getData().get(position).getShopId());
            }
        });
        loadData();
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(this, refreshLayoutPartner).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 0 makes the reply replace the list instead of being appended
                // to it.
                page_index = 0;
                loadData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(isEnd){
                    refreshLayoutPartner.finishLoadMoreWithNoMoreData();
                }else {
                    // Clears any earlier no-more-data state before the next page is asked for.
                    refreshLayoutPartner.resetNoMoreData();
                    page_index++;
                    loadData();
                }
            }
        });
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                // Stops the status page's refresh indicator at once. The reload then starts again
                // from the first page.
                refreshLayout.finishRefresh();
                page_index = 0;
                loadData();
            }

            @Override
            public void onErrorClick() {
                // Retries with the current page_index, so after a failed first page it asks for
                // page 0 again.
                loadData();
            }

            @Override
            public void onNetClick() {

            }
        });
    }

    /**
     * 加载信息列表数据
     */
    private void loadData() {
        RequestManager.getMemberSuppList(TransfUtil.getUserId(),page_index, new CommonCallback<MemeberSuppResult>() {
            @Override
            public void onSuccess(MemeberSuppResult result) {
                if(result!=null){
                    // Taken from every non-null reply, page 0 included, so a refresh that returns
                    // end=false reopens load-more.
                    isEnd = result.isEnd();
                    // Page 0 replaces the rows with the reply's list. Page 2, for example, adds
                    // its rows after those of pages 0 and 1.
                    if(page_index==0){
                        mPartnerAdapter.setNewData(result.getList());
                    }else {
                        mPartnerAdapter.addData(result.getList());
                    }
                    // Decided on the adapter's whole data, not on this reply, so an empty later
                    // page still leaves the content showing.
                    if(mPartnerAdapter.getData().size()>0){
                        baseContent();
                    }else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wzhtz, "暂时没有商家会员~");
                    }
                }else {
                    // A null reply shows the empty status even when rows from earlier pages are on
                    // screen.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wzhtz, "暂时没有商家会员~");
                }
                // Runs on every success path, so whichever indicator started the request, refresh
                // or load-more, is stopped.
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // Steps a failed later page back so the next load-more asks for it again, then stops the indicators.
                if(page_index>0){
                    page_index--;
                }
                finishRL();
            }
        });
    }

    private void finishRL() {
        // Both indicators are stopped because loadData doesn't track which gesture started the
        // request.
        refreshLayoutPartner.finishRefresh();
        refreshLayoutPartner.finishLoadMore();
    }

}
