/*
 * Shows one page at a time of the user's orders for a status passed in the fragment arguments, in
 * an ExpandableListView where each order is a group and its goods are the children. initView
 * registers with EventBus and sets listeners, then lazyLoad builds the adapter over order_list and
 * requests page 0. loadOrder clears the list for page 0 and appends later pages, then expands
 * every group. Refresh, load-more, button actions (cancel, refund, pay, logistics, confirm
 * receipt) and some EventBus events all reload through page_index and resetData. order_list is
 * shared with AllOrderAdapter and is changed in place, so adapter positions stay valid as indexes
 * into it.
 */
package com.ixvatro.video.shopping.module.allOrder.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.Kjdslist;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.allOrder.AllOrderActivity;
import com.ixvatro.video.shopping.module.allOrder.adapter.AllOrderAdapter;
import com.ixvatro.video.shopping.module.allOrder.entity.AllOrderResult;
import com.ixvatro.video.shopping.module.allOrder.entity.OrderList;
import com.ixvatro.video.shopping.module.allOrder.interfaces.OnStatusListener;
import com.ixvatro.video.shopping.module.evaluate.EvaluateActivity;
import com.ixvatro.video.shopping.module.expressage.ExpressageActivity;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.order.popupwindow.AgreePayMethodPopupWindow;
import com.ixvatro.video.shopping.module.orderDetails.OrderDetailsActivity;
import com.ixvatro.video.shopping.module.salesReturn.RefundSalesActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.module.transc.TranscPayedReturnActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部订单
 */
public class AllOrderFragment extends BaseFragment {

    @BindView(R.id.all_order_elv)
    ExpandableListView orderlistview;

    @BindView(R.id.all_order_refresh)
    SmartRefreshLayout all_order_refresh;
    /**
     * Passed to AllOrderAdapter and only cleared or appended to, so notifyDataSetChanged is enough
     * to show changes; every position from a click or status callback indexes into this list.
     */
    private List<OrderList> order_list;
    /**
     * Holds only the page most recently returned by the server, before it is appended to
     * order_list.
     */
    private List<OrderList> order_history_list;
    private AllOrderAdapter cartAdapter;
    /**
     * Zero-based page number sent to getOrder; loadOrder treats 0 as "replace the list".
     */
    private int page_index = 0;
    /**
     * Copied from each response's isEnd; while true, load-more stops without requesting.
     */
    private boolean isEnd = false;
    /**
     * Becomes true in finishRL after the first request finishes, whether it succeeds or fails;
     * until then resetData does nothing.
     */
    private boolean isFirst = false;
    /**
     * Read from the "status" argument in initData and sent with every getOrder request to filter
     * the orders.
     */
    private int status;
    private IosAlertDialog myDialog;
    private static final String TAG = "AllOrderFragment";
    @BindView(R.id.order_root)
    LinearLayout order_root;
    private LoadingDialogManager mLoadingDialogManager;
    /**
     * Set when orderPay succeeds and consumed by the "payComplete" event, which opens the result
     * page once and then clears it.
     */
    private String orderSn = "";

    @Override
    protected int getContentView() {
        return R.layout.fragment_order_all;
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
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        order_list = new ArrayList<>();
        order_history_list = new ArrayList<>();
        myDialog = new IosAlertDialog(getContext()).builder();
        orderlistview.setGroupIndicator(null);
        // Non-cancelable loading dialog whose cancle callback does nothing; receivedOrder shows it
        // and dismisses it on either result.
        mLoadingDialogManager = new LoadingDialogManager(getContext(), false) {
            @Override
            public void cancle() {

            }
        };
        initListenter();
    }

    @Override
    protected void lazyLoad() {
        // initData must run before btnClick and loadOrder, because both use cartAdapter, which
        // initData creates.
        initData();
        btnClick();
        loadOrder(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        // Bundle.getInt returns 0 when the key is absent.
        status = getArguments().getInt("status");
        cartAdapter = new AllOrderAdapter(getActivity(), order_list);
        orderlistview.setAdapter(cartAdapter);
    }

    public void loadOrder(boolean isload) {
        RequestManager.getOrder(getContext(), TransfUtil.getUserId(), page_index, status, new CommonCallback<AllOrderResult>() {
            @Override
            public void onSuccess(AllOrderResult order) {
                if (null != order) {
                    isEnd = order.isEnd();
                    order_history_list = order.getOrders();
                    // Page 0 replaces the list and later pages append: page 0 with 10 orders, then
                    // page 1 with 10 gives 20 entries.
                    if (page_index == 0) {
                        order_list.clear();
                    }
                    // A null or empty page shows the empty state only when no orders are loaded.
                    if (null != order_history_list && order_history_list.size() > 0) {
                        order_list.addAll(order_history_list);
                        // When isload is false the adapter is rebuilt and btnClick runs again,
                        // because a new adapter has no status listener; every call in this class
                        // passes true.
                        if (isload) {
                            cartAdapter.notifyDataSetChanged();
                        } else {
                            cartAdapter = new AllOrderAdapter(getActivity(), order_list);
                            orderlistview.setAdapter(cartAdapter);
                            btnClick();
                        }
                        // Expands every group, including earlier pages, so all goods rows stay
                        // visible after each load.
                        for (int i = 0; i < order_list.size(); i++) {
                            orderlistview.expandGroup(i);
                        }
                        // Switches the base status view back to the list content after any earlier
                        // empty or error view.
                        baseContent();
                    } else if (order_list.isEmpty()) {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_my_treasure_sale_base_empty, "啊哦，您还没有相关订单~");
                    }
                } else {
                    // A null response shows the empty view even when earlier pages are already in
                    // order_list.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_my_treasure_sale_base_empty, "啊哦，您还没有相关订单~");
                }
                // Reached on every success path, which ends the refresh or load-more animation and
                // sets isFirst.
                finishRL();
            }

            @Override
            public void onError(int errorCode, String error) {
                finishRL();
                // Error code 99 selects the no-network layout; any other code shows the generic
                // error layout.
                if (errorCode == 99) {
                    baseNoNet(R.layout.status_no_network);
                } else {
                    baseError(R.layout.status_error);
                }
            }
        });
    }

    //添加监听
    private void initListenter() {
        //添加点击事件
        setBaseStausClickListener(new OnBaseStausClickListener() {
            // Status-view refresh ends its own animation at once and reloads page 0 directly,
            // without resetData's isFirst check or isEnd reset.
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page_index = 0;
                loadOrder(true);
            }

            @Override
            public void onErrorClick() {
                // Retry from the error or no-network view goes through resetData, so it does
                // nothing before the first load has finished.
                resetData();
            }

            @Override
            public void onNetClick() {
                resetData();
            }
        });

        orderlistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                // The null/empty check comes before equals, so a missing status falls through to
                // the toast.
                if (!TextUtils.isEmpty(order_list.get(groupPosition).getSupplier_status()) && order_list.get(groupPosition).getSupplier_status().equals("1")) {
                    setIntentShopClass(getActivity(), ShopLiveActivity.class, order_list.get(groupPosition).getShopId());
                } else {
                    ToastUtils.getInstanc(getContext()).showToast("该店铺已下架或已关闭");
                }
                // Returning true consumes the click, so the list never collapses a group; together
                // with expandGroup, groups stay open.
                return true;
            }
        });

        orderlistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // groupPosition is the order (group) and childPosition indexes that order's
                // goodsList. A guide order in state 100 fetches guide data instead of opening
                // details.
                if (order_list.get(groupPosition).isGuideOrder() && order_list.get(groupPosition).getOrderState() == 100) {
                    getGuideOrderInfo(order_list.get(groupPosition).getOrderId());
                } else {
                    // Opens details using the clicked goods item's own order id, not the group's
                    // orderId.
                    setIntentOrderDetailsClass(getActivity(), OrderDetailsActivity.class, order_list.get(groupPosition).getGoodsList().get(childPosition).getOrder_id());
                }
                return true;
            }
        });

        //设置刷新和加载更多
        Initrecyclerview.initRecyclerview(getActivity(), all_order_refresh)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        loadOrder(true);
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // isEnd comes from the last response; once set, the footer shows
                        // no-more-data and page_index stays unchanged.
                        if (isEnd) {
                            all_order_refresh.finishLoadMoreWithNoMoreData();
                        } else {
                            all_order_refresh.resetNoMoreData();
                            // page_index moves forward before the request, so the success handler
                            // appends instead of clearing.
                            page_index++;
                            loadOrder(true);
                        }
                    }
                });
    }

    /**
     * Fetches purchase data for a guide order, marks it with setJst(true), and passes it to
     * AllOrderActivity to open OrderActivity; the host activity must be an AllOrderActivity for
     * the cast.
     */
    private void getGuideOrderInfo(String orderIdjst) {
        RequestManager.getGuideOrderInfo(TransfUtil.getUserId(), orderIdjst, new CommonCallback<QuicklyBuyResult>() {
            @Override
            public void onSuccess(QuicklyBuyResult quicklyBuy) {
                if (null != quicklyBuy) {
                    AllOrderActivity activity = ((AllOrderActivity) getActivity());
                    quicklyBuy.setJst(true);
                    activity.setAttributesIntentClass(OrderActivity.class, orderIdjst, quicklyBuy);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.getInstanc(getActivity()).showToast("" + error);
            }
        });
    }

    //按钮事件
    private void btnClick() {
        // Each callback receives a group position in order_list and chooses an action from that
        // order's fields.
        cartAdapter.setStatusListener(new OnStatusListener() {
            @Override
            public void onStatus1(int position) {
                setIntentClass(getActivity(), EvaluateActivity.class);
                Log.e(TAG, "onStatus1: " + order_list.get(position).getOrderId());
            }

            @Override
            public void onStatus2(int position) {
                Log.e(TAG, "onStatus2: " + order_list.get(position).getOrderId());
                // State 100 takes the cancel path; any other state opens the refund screen with
                // this order's id.
                if (order_list.get(position).getOrderState() == 100) {
                    cancellationOfOrder(position);
                } else {
                    // Navigation runs only when the host context is an AllOrderActivity; otherwise
                    // the tap does nothing.
                    if (getContext() instanceof AllOrderActivity) {
                        ((AllOrderActivity) getContext()).setIntentClass(RefundSalesActivity.class, order_list.get(position).getOrderId());
                    }
                }
            }

            @Override
            public void onStatus3(int position) {
                Log.e(TAG, "onStatus3: " + order_list.get(position).getOrderId());
                // Guide orders always get guide data here, whatever their state, unlike the child
                // click, which also requires state 100.
                if (order_list.get(position).isGuideOrder()) {
                    getGuideOrderInfo(order_list.get(position).getOrderId());
                } else {
                    // Normal orders go to payment with the order's payId as the pay code.
                    orderPay(position, TransfUtil.getUserId(), order_list.get(position).getOrderId(), order_list.get(position).getPayId());
                }
            }

            @Override
            public void onStatus4(int position) {
                if (getContext() instanceof AllOrderActivity) {
                    ((AllOrderActivity) getContext()).setIntentClass(ExpressageActivity.class, order_list.get(position).getOrderId());
                }
            }

            @Override
            public void onStatus5(int position) {
                Log.e(TAG, "onStatus5: " + order_list.get(position).getOrderId());

            }

            @Override
            public void onStatus6(int position) {
                // Confirming receipt reloads the list from page 0 once the request succeeds.
                receivedOrder(position);
                Log.e(TAG, "onStatus6: " + order_list.get(position).getOrderId());
            }

            @Override
            public void onStatus7(int position) {

            }
        });
    }

    //取消订单
    private void cancellationOfOrder(int position) {
        // myDialog is built once in initView and reused, so each call sets its message and both
        // buttons again before showing.
        myDialog.setGone().setMsg("是否取消该订单?")
                .setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myDialog.dismiss();
                    }
                })
                .setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myDialog.dismiss();
                        // The order id is read from order_list when "是" is pressed, using the
                        // position captured when the dialog opened.
                        RequestManager.cancelOrder(TransfUtil.getUserId(), order_list.get(position).getOrderId(), new CommonCallback<AllOrderResult>() {
                            @Override
                            public void onSuccess(AllOrderResult allOrderResult) {
                                if (null != allOrderResult) {
                                    // Only a non-null result reloads from page 0; errors show the
                                    // server message as a toast.
                                    resetData();
                                }
                            }

                            @Override
                            public void onError(int errorCode, String error) {
                                ToastUtils.showToast(getActivity(), "" + error);
                            }
                        });
                    }
                }).show();
    }

    //确认收货
    private void receivedOrder(int position) {
        // The loading dialog stays up until either callback dismisses it.
        mLoadingDialogManager.show();
        RequestManager.receivedOrder(TransfUtil.getUserId(), order_list.get(position).getOrderId(), new CommonCallback<AllOrderResult>() {
            @Override
            public void onSuccess(AllOrderResult quicklyBuyResult) {
                mLoadingDialogManager.dismiss();
                // Reloads whatever the result body is, including null.
                resetData();
            }

            @Override
            public void onError(int errorCode, String error) {
                mLoadingDialogManager.dismiss();
                ToastUtils.showToast(getActivity(), "" + error);
            }
        });
    }

    //更新加载与下拉刷新状态
    private void finishRL() {
        // Marks that a load has finished, which allows later resetData calls.
        isFirst = true;
        all_order_refresh.finishRefresh();
        all_order_refresh.finishLoadMore();
    }

    //从第一页重新加载数据
    public void resetData() {
        // Skips the reset before the first load has finished.
        if (!isFirst) return;
        page_index = 0;
        isEnd = false;
        // Clears the no-more-data state that onLoadMore may have set, so load-more works again
        // after reloading page 0.
        all_order_refresh.resetNoMoreData();
        loadOrder(true);
    }

    private void orderPay(final int groupposition, String userId, final String orderId, final String paycode) {
        RequestManager.orderPay(userId, orderId, paycode, "", new CommonCallback<CommitOrderResult>() {
            @Override
            public void onSuccess(CommitOrderResult commitOrderResult) {
                // Keeps the paid order id both in this field, for the "payComplete" event, and in
                // SharedPreferences under "orderSn".
                orderSn = commitOrderResult.getOrderId() + "";
                Kjdslist kjdslist = new Kjdslist();
                // Payer name and ID number come from the order's getters, which return an empty
                // string instead of null.
                kjdslist.setPayUserName(order_list.get(groupposition).getPayUserName());
                kjdslist.setPayUserIdCard(order_list.get(groupposition).getConsigneeIdNo());
                SharedPreferencesUtil.putData("orderSn", commitOrderResult.getOrderId() + "");
                // 调起支付界面
                AgreePayMethodPopupWindow payMethodPopupWindow = new AgreePayMethodPopupWindow();
                // An empty pay code becomes 7; otherwise the string is parsed, so "3" gives 3.
                payMethodPopupWindow.setPayCode(TextUtils.isEmpty(paycode) ? 7 : Integer.parseInt(paycode));
                // A new unattached View is passed as the popup's view argument, together with the
                // order id and total amount as strings.
                payMethodPopupWindow.payMethodDia(getActivity(), new View(getContext()), commitOrderResult.getOrderId() + "", commitOrderResult.getTotalAmount() + "", "0", false, kjdslist);
            }

            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.getInstanc(getActivity()).showToast(error);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue messageEvent) {
        // Event types not listed here are ignored.
        switch (messageEvent.getType()) {
            // Both event types fall through to the same page-0 reload.
            case "agreeOrder":
            case "closeRefundSales":
                resetData();
                break;
            case "payComplete":
                // Uses orderSn from the last orderPay in this fragment; the result page opens only
                // if a payment started here, and before the list reloads.
                if (!TextUtils.isEmpty(orderSn)) {
                    setIntentClass(getActivity(), TranscPayedReturnActivity.class, orderSn);
                    orderSn = "";
                }
                resetData();
                break;
            default:
                break;
        }
    }
}
