/*
 * Shows a paged list of the current user's sale entries whose status argument is "0", and opens
 * details, shop, share or product screens from taps on each row. lazyLoad first builds the adapter
 * in initData and then requests page 0. Pull-to-refresh and the status layout reload from page 0
 * and replace the list, while load-more raises page_index and appends. page_index, isEnd and
 * isFrist are shared between the listeners and the request callback. resetData reloads from the
 * start, but only after at least one request has finished.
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
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.myTreasureSale.MyTreasureSaleActivity;
import com.ixvatro.video.shopping.module.myTreasureSale.adapter.MyTreasureSaleShopAdapter;
import com.ixvatro.video.shopping.module.myTreasureSale.entity.UserBxsListBean;
import com.ixvatro.video.shopping.module.myTreasureSale.entity.UserBxsListResult;
import com.ixvatro.video.shopping.module.myTreasureSaleDetails.MyTreasureSaleDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class UnfinishedFragment extends BaseFragment {

    @BindView(R.id.rv_unfinish_treasule)
    RecyclerView rvUnfinishTreasule;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Zero-based page for the next request: 0 replaces the adapter data and anything higher
     * appends to it. A failed request rolls it back one step.
     */
    private int page_index = 0;
    /**
     * Copied from the last successful response. Load-more reads it to decide whether to ask for
     * another page.
     */
    private boolean isEnd = false;
    /**
     * Stays false until the first request finishes, whether it succeeds or fails. Until then
     * resetData does nothing.
     */
    private boolean isFrist = false;

    private MyTreasureSaleShopAdapter myTreasureSaleShopAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_unfinished;
    }
    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    protected void initView(View view) {
        initListenter();
    }

    @Override
    protected void lazyLoad() {
        // initData must run first because the request callback writes into
        // myTreasureSaleShopAdapter, which initData creates.
        initData();
        loadOrder();
    }



    public void loadOrder() {
        // The callback reads page_index when the response arrives rather than when the request is
        // sent, so the value must not change while a request is in flight.
        RequestManager.getUserBxsList(TransfUtil.getUserId(), page_index, "0", new CommonCallback<UserBxsListResult>() {
            @Override
            public void onSuccess(UserBxsListResult result) {
                if (result != null) {
                    isEnd = result.isEnd();
                    // Page 0 discards what is shown. For example, a refresh after pages 0 to 2
                    // were loaded leaves only the new first page.
                    if (page_index == 0) {
                        myTreasureSaleShopAdapter.setNewData(result.getList());
                    } else {
                        myTreasureSaleShopAdapter.addData(result.getList());
                    }
                    // Checks the adapter's whole list, not just this page, so an empty later page
                    // still leaves earlier rows on screen.
                    if (myTreasureSaleShopAdapter.getData().size()>0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_my_treasure_sale_base_empty, "暂无宝销售商品");
                    }
                } else {
                    // A null result shows the empty state even if rows were already loaded.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_my_treasure_sale_base_empty, "暂无宝销售商品");
                }
                finishRL();
            }

            @Override
            public void onError(int code, String message) {
                // Undoes the load-more increment. If loading page 3 fails, page_index goes back to
                // 2, so the next load-more asks for page 3 again. Page 0 is never taken below
                // zero.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
                ToastUtils.getInstanc(getActivity()).showToast(message);
            }
        });
    }

    private void initData() {
        myTreasureSaleShopAdapter = new MyTreasureSaleShopAdapter(getActivity(), R.layout.item_my_treasure_sale, "unfinish");
        rvUnfinishTreasule.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvUnfinishTreasule.setAdapter(myTreasureSaleShopAdapter);
        myTreasureSaleShopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_my_treasure_sale://我的宝销售详情
                        setIntentClass(getActivity(), MyTreasureSaleDetailsActivity.class, myTreasureSaleShopAdapter.getData().get(position).getId());
                        break;
                    case R.id.tv_treasure_shop_name://店铺详情
                    case R.id.iv_treasure_shop_logo://店铺详情
                        // Only a supplier status of exactly "1" opens the shop. A null, empty or
                        // any other value shows a toast instead.
                        if (!TextUtils.isEmpty(myTreasureSaleShopAdapter.getData().get(position).getSupplier_status())&&myTreasureSaleShopAdapter.getData().get(position).getSupplier_status().equals("1")) {
                            setIntentShopClass(getActivity(), ShopLiveActivity.class, myTreasureSaleShopAdapter.getData().get(position).getSupplier_id());
                        } else {
                            ToastUtils.getInstanc(getContext()).showToast("该店铺已下架或已关闭");
                        }
                        break;
                    case R.id.iv_my_treasure_sale_share://分享
                        // Each text field is prefixed with "", so a null field reaches the dialog
                        // as the text "null".
                        new ShareDialog(getContext()).showdiloag("" + myTreasureSaleShopAdapter.getData().get(position).getBxsShareInfo().getShareTitle(),
                                "" + myTreasureSaleShopAdapter.getData().get(position).getBxsShareInfo().getContent(),
                                ""+myTreasureSaleShopAdapter.getData().get(position).getBxsShareInfo().getPicture(),
                                ""+myTreasureSaleShopAdapter.getData().get(position).getBxsShareInfo().getUrl(),
                                myTreasureSaleShopAdapter.getData().get(position).getSupplier_id(),
                                myTreasureSaleShopAdapter.getData().get(position).getProduct_id(),"bxsProduct");

                        break;
                    case R.id.tv_my_treasure_sale_real_buy://实付
                        if (!TextUtils.isEmpty(myTreasureSaleShopAdapter.getData().get(position).getSupplier_status())&&myTreasureSaleShopAdapter.getData().get(position).getSupplier_status().equals("1")) {
                            // Navigation only happens when the host is MyTreasureSaleActivity.
                            // With any other host the tap does nothing.
                            if (getActivity() instanceof MyTreasureSaleActivity) {
                                ((MyTreasureSaleActivity) getActivity()).setIntentClass(TreasureDetailsActivity.class, myTreasureSaleShopAdapter.getData().get(position).getGoodsInfo().getProductId());
                            }
                        } else {
                            ToastUtils.getInstanc(getContext()).showToast("该店铺已下架或已关闭");
                        }


                        break;
                }
            }
        });


    }

    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onNetClick() {
            }

            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                // Ends the passed layout's refresh right away and reloads from page 0. isEnd is
                // left as it is until the response replaces it.
                refreshLayout.finishRefresh();
                page_index = 0;
                loadOrder();
            }

            @Override
            public void onErrorClick() {
                // Retries with whatever page_index currently holds.
                loadOrder();
            }
        });

        Initrecyclerview.initRecyclerview(getActivity(), refreshLayout)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        loadOrder();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // When the last response said there are no more pages, the footer shows
                        // that without making a request. Otherwise the flag is cleared, the page
                        // is advanced and a request is made.
                        if (isEnd) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.resetNoMoreData();
                            page_index++;
                            loadOrder();
                        }
                    }
                });
    }

    private void finishRL() {
        // Called from both the success and the error callback, so any finished request enables
        // resetData and stops both spinners.
        isFrist = true;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Public reload from page 0. The isFrist check keeps it from running before lazyLoad has
     * created the adapter and made the first request.
     */
    public void resetData() {
        if (!isFrist) {
            return;
        }
        page_index = 0;
        isEnd = false;
        // Clears a no-more-data footer left by an earlier last page, so load-more works again
        // after the reload.
        refreshLayout.resetNoMoreData();
        loadOrder();
    }
}
