/*
 * Shows one tab of the user's order evaluations, filtered by the status the pager put in its
 * arguments, with pull-to-refresh and paging. initView registers for EventBus and wires the
 * refresh and status listeners. lazyLoad then builds the adapter, requests page 0 and installs the
 * row click handlers. Every request goes through loadEvaluate, which replaces or appends rows
 * depending on page_index, and which only stops paging once the server reports end. A
 * "refreshEvaluate" event reloads from page 0, but only after the first response has arrived.
 */
package com.ixvatro.video.shopping.module.evaluate.fragment;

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
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.afterSale.AfterSaleActivity;
import com.ixvatro.video.shopping.module.afterSale.AfterSaleDetailsActivity;
import com.ixvatro.video.shopping.module.evaluate.EvaluateActivity;
import com.ixvatro.video.shopping.module.evaluate.adapter.EvaluateAdapter;
import com.ixvatro.video.shopping.module.evaluate.entity.EvaluateListBean;
import com.ixvatro.video.shopping.module.evaluate.entity.EvaluateListResult;
import com.ixvatro.video.shopping.module.gradeShopping.GradeShoppingActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluateFragment extends BaseFragment {

    private static final String TAG = "EvaluateFragment";
    @BindView(R.id.all_order_refresh)
    SmartRefreshLayout all_order_refresh;
    @BindView(R.id.rv_elv_order)
    RecyclerView rvElvOrder;
    /**
     * Status filter sent with every commentList request; read once from the "stauts" argument.
     */
    private int stauts;
    /**
     * Zero-based page requested next: 0 means replace the list, and anything higher means append
     * to it.
     */
    private int page_index = 0;
    private boolean isEnd = false;
    private EvaluateAdapter evaluateAdapter;
    /**
     * Becomes true after the first response, success or error, and gates resetData so an event
     * arriving earlier does not start a second load.
     */
    private boolean isFrist = false;

    @Override
    protected int getContentView() {
        return R.layout.fragment_order_evaluate;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView(View v) {
        EventBus.getDefault().register(this);
        initListenter();
    }

    @Override
    protected void lazyLoad() {
        // initData has to run before loadEvaluate and click, because both use evaluateAdapter,
        // which is only created there.
        initData();
        loadEvaluate();
        click();
    }

    private void initData() {
        // Bundle.getInt returns 0 when "stauts" is absent, so a missing argument silently requests
        // status 0.
        stauts = getArguments().getInt("stauts");
        evaluateAdapter = new EvaluateAdapter(getActivity(), R.layout.item_evaluate_order);
        rvElvOrder.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvElvOrder.setAdapter(evaluateAdapter);
    }

    private void click() {
        evaluateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_evaluate_order_top:
                        // A shop is open only when supplier_status is exactly "1"; an empty or any
                        // other value shows the closed-shop toast and skips the jump.
                        if (TextUtils.isEmpty(evaluateAdapter.getData().get(position).getSupplier_status()) || !evaluateAdapter.getData().get(position).getSupplier_status().equals("1")) {
                            ToastUtils.getInstanc(getContext()).showToast("该店铺已下架或已关闭");
                            break;
                        }
                        // The goods jump only happens when the host context is an
                        // EvaluateActivity; in any other host the click does nothing beyond the
                        // status check.
                        if (getContext() instanceof EvaluateActivity) {
                            JumpShopLiveUtils.intentActivity((EvaluateActivity) getContext(), "", evaluateAdapter.getData().get(position).getGoods_id());
                        }
                        break;
                    case R.id.rl_evaluate_order_shop:
                        setIntentShopClass(getActivity(), ShopLiveActivity.class, evaluateAdapter.getData().get(position).getSupplier_id());
                        break;
                    case R.id.tv_evaluate_order_real_comment:
                        // The hasComment flag is checked again here, so an already reviewed row
                        // only toasts instead of opening the rating screen.
                        if(evaluateAdapter.getData().get(position).isHasComment()){
                            ToastUtils.showToast(getContext(),"已评价");
                        } else {
                            setIntentClass(getActivity(), GradeShoppingActivity.class, evaluateAdapter.getData().get(position));
                        }
                        break;
                    case R.id.tv_evaluate_order_real_comment_before:
                        ToastUtils.showToast(getContext(),"评价已过期");
                        break;
                    case R.id.tv_evaluate_order_sh:
                        // after_sales "0" opens AfterSaleActivity to start a request; any other
                        // value opens AfterSaleDetailsActivity for the existing one.
                        if (evaluateAdapter.getData().get(position).getAfter_sales().equals("0")) {
                            setIntentClass(getActivity(), AfterSaleActivity.class, evaluateAdapter.getData().get(position));
                        } else {
                            setIntentClass(getActivity(), AfterSaleDetailsActivity.class, evaluateAdapter.getData().get(position));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                page_index = 0;
                loadEvaluate();
            }

            @Override
            public void onErrorClick() {
                // The error and no-network retries reload the current page_index unchanged, so a
                // failed load-more is retried for the same page.
                loadEvaluate();
            }

            @Override
            public void onNetClick() {
                loadEvaluate();
            }
        });
        Initrecyclerview.initRecyclerview(getActivity(), all_order_refresh)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        loadEvaluate();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After the server has marked the last page, a pull only shows the no-more-data
                // footer and sends no request; otherwise page_index grows by one, e.g. a page 0
                // with end false leads to a request for page 1.
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.resetNoMoreData();
                    page_index++;
                    loadEvaluate();
                }
            }
        });
    }

    private void finishRL() {
        // Called on every response, so both indicators stop whether the pull was a refresh or a
        // load-more.
        isFrist = true;
        all_order_refresh.finishRefresh();
        all_order_refresh.finishLoadMore();
    }

    public void resetData() {
        if (!isFrist) {
            return;
        }
        page_index = 0;
        // isEnd and the no-more-data footer are cleared along with the page, or load-more would
        // stay blocked after the reload.
        isEnd = false;
        all_order_refresh.resetNoMoreData();
        loadEvaluate();
    }


    public void loadEvaluate() {
        RequestManager.commentList(TransfUtil.getUserId(), page_index, stauts, new CommonCallback<EvaluateListResult>() {
            @Override
            public void onSuccess(EvaluateListResult result) {
                if (result != null) {
                    // isEnd is taken from each response, so a refresh can turn paging back on.
                    isEnd = result.isEnd();
                    if (page_index == 0) {
                        evaluateAdapter.setNewData(result.getList());
                    } else {
                        evaluateAdapter.addData(result.getList());
                    }
                    // The empty view depends on the whole list, not on this page, so an empty
                    // later page keeps the earlier rows on screen.
                    if (evaluateAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_no_evaluate, "暂无评价");
                    }
                } else {
                    // A null result shows the empty view but leaves the adapter's rows as they
                    // were.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_no_evaluate, "暂无评价");
                }
                finishRL();
            }

            @Override
            public void onError(int code, String errorMsg) {
                finishRL();
                // Code 99 selects the no-network layout; every other error code gets the generic
                // error layout.
                if (code == 99) {
                    baseNoNet(R.layout.status_no_network);
                } else {
                    baseError(R.layout.status_error);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initView, so each view creation holds exactly one
        // subscription.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String msg) {
        // Every String posted on the bus arrives here on the main thread; only "refreshEvaluate"
        // has any effect.
        if ("refreshEvaluate".equals(msg)) {
            resetData();
        }
    }
}
