/*
 * Shows the user's refund and return orders in a paged, pull-to-refresh list. initData builds
 * NewRefundAdapter and asks for the first page. Refresh, load-more and the status-layout retry
 * callbacks all go through loadRefund. loadRefund requests the page in page_index and either
 * replaces the adapter data (page 0) or appends to it. Child clicks in a row open the shop, open
 * refund details or cancel a refund, and a successful cancel reloads from the first page.
 */
package com.ixvatro.video.shopping.module.refund;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.allOrder.entity.AllOrderResult;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.refund.adapter.NewRefundAdapter;
import com.ixvatro.video.shopping.module.refund.entity.OrdersList;
import com.ixvatro.video.shopping.module.refund.entity.RefundResult;
import com.ixvatro.video.shopping.module.refundDetails.RefundDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 退款退货
 */
public class RefundActivity extends BaseActivity {
    @BindView(R.id.el_refund)
    RecyclerView el_refund;
    @BindView(R.id.sr_refund)
    SmartRefreshLayout sr_refund;
    /**
     * Zero-based page that loadRefund asks for. When it is 0 the response replaces the list; any
     * other value appends to it.
     */
    private int page_index=0;
    /**
     * Copied from each successful response. When it is true, load-more shows the no-more-data
     * footer instead of sending a request.
     */
    private boolean isEnd=false;
    private NewRefundAdapter newRefundAdapter;
    private LoadingDialogManager loadingDialogManager;
    /**
     * Once any refresh or load-more sets this, the loading dialog is no longer shown. Nothing here
     * sets it back to false, so later loads, including retries and the reload after a cancel, run
     * without the dialog.
     */
    private boolean isRefreshAndLoadMore=false;

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_aefund;
    }

    @Override
    protected void initView() {

        setTitle("退款退货");
        initListenter();
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        newRefundAdapter = new NewRefundAdapter(this, R.layout.item_refund_group);
        el_refund.setLayoutManager(new LinearLayoutManagerUtils(this,
                RecyclerView.VERTICAL, false));
        el_refund.setAdapter(newRefundAdapter);
        newRefundAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, so each id is read from the row
                // as it is at click time.
                switch (view.getId()) {
                    case R.id.rl_refund_top:
                        // Opens the shop screen, keyed by the order's shipping id turned into a
                        // string.
                        setIntentShopClass(ShopLiveActivity.class, ""+newRefundAdapter.getData().get(position).getShipping_id());
                        break;
                    case R.id.tv_see_details:
                    // The details button and the whole card both open refund details for the
                    // order's back id.
                    case R.id.cv_refund_item:
                        setRefundClass(RefundDetailsActivity.class,""+newRefundAdapter.getData().get(position).getBack_id());
                        break;
                    case R.id.tv_cancel_refund:
                       cancelOrder(""+newRefundAdapter.getData().get(position).getBack_id());
                        break;
                }
            }
        });
        loadRefund();
    }

    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                // The status-layout refresh stops its spinner at once and reloads from page 0, so
                // the result replaces the list.
                refreshLayout.finishRefresh();
                isRefreshAndLoadMore=true;
                page_index = 0;
                loadRefund();
            }

            @Override
            public void onErrorClick() {
                loadRefund();
            }

            @Override
            public void onNetClick() {
                loadRefund();
            }
        });
        Initrecyclerview.initRecyclerview(this, sr_refund)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index=0;
                        isRefreshAndLoadMore=true;
                        loadRefund();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // isEnd reflects only the last successful response, so before any response arrives
                // it is false and a load-more is attempted.
                if (isEnd) {
                    sr_refund.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears an earlier no-more-data state before asking for the next page. For
                    // example, with page_index at 2 the request goes out for page 3, and the
                    // result is appended.
                    sr_refund.resetNoMoreData();
                    page_index++;
                    isRefreshAndLoadMore=true;
                    loadRefund();
                }
            }
        });
    }
    private void loadRefund() {
        if (LoginUserController.isLogin()) return;
        if(!isRefreshAndLoadMore){
            loadingDialogManager.show();
        }
        // The callback reads page_index when the response arrives, so that value at that moment
        // decides whether the data is replaced or appended.
        RequestManager.backoOrderList(TransfUtil.getUserId(),page_index, new CommonCallback<RefundResult>() {
            @Override
            public void onSuccess(RefundResult entity) {
                if (entity != null) {
                    isEnd=entity.isEnd();
                    // Page 0 replaces the whole list through setNewData. Any other page appends,
                    // so page 1 adds its rows after the rows of page 0.
                    if(page_index==0){
                        newRefundAdapter.setNewData(entity.getOrders());
                    }else{
                        newRefundAdapter.addData(entity.getOrders());
                    }
                    // The empty state depends on the total rows shown, not on this page alone. An
                    // empty page 2 after pages that had rows keeps the content view.
                    if(newRefundAdapter.getData().size()>0){
                        baseContent();
                    }else{
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_refund_empty, "暂无退货订单~");
                    }
                } else {
                    // A null response shows the empty state but leaves the adapter data as it was.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_refund_empty, "暂无退货订单~");
                }
                // Runs after both branches, so the dialog and both spinners stop whatever the
                // response held.
                finishRL();
            }

            @Override
            public void onError(int error, String message) {
                finishRL();
                // Error code 99 selects the no-network layout; any other code selects the generic
                // error layout.
                if(error==99){
                    baseNoNet(R.layout.status_no_network);
                }else{
                    baseError(R.layout.status_error);
                }
            }
        });
    }

    /**
     * Stops the dialog, the refresh spinner and the load-more spinner together, because any of
     * them may belong to the request that just finished.
     */
    private void finishRL() {
        loadingDialogManager.dismiss();
        sr_refund.finishRefresh();
        sr_refund.finishLoadMore();
    }

    /**
     * Asks the server to cancel the refund identified by backId. On failure the server message is
     * shown as a toast and the list is left unchanged.
     */
    private void cancelOrder(String backId) {
        if (LoginUserController.isLogin()) return;
        RequestManager.cancelBackOrder(TransfUtil.getUserId(),backId, new CommonCallback<AllOrderResult>() {
            @Override
            public void onSuccess(AllOrderResult entity) {
                // Reloads from page 0 so the whole list is replaced.
                page_index = 0;
                loadRefund();
            }

            @Override
            public void onError(int error, String message) {
                ToastUtils.showToast(RefundActivity.this,""+message);
            }
        });
    }
}
