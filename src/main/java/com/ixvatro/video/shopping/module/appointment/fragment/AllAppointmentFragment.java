/*
 * Shows a paged list of appointment orders for the status passed in the fragment's arguments, and
 * lets the user cancel an order, pay for it, or open its shop or live screen. On lazy load,
 * initData reads the status and builds the adapter, then loadOrder requests the page held in
 * page_index. The callback replaces the list for page 0 or appends to it otherwise, stores isEnd,
 * and shows the content, empty or error layout. Pull-to-refresh, the status layout's retry,
 * load-more and a successful cancel all lead back into loadOrder, differing only in how they set
 * page_index first.
 */
package com.ixvatro.video.shopping.module.appointment.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.appointment.AppointmentActivity;
import com.ixvatro.video.shopping.module.appointment.adapter.AppointmentDataAdapter;
import com.ixvatro.video.shopping.module.appointment.entity.AppointmentDataResult;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.order.popupwindow.AgreePayMethodPopupWindow;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AllAppointmentFragment extends BaseFragment {

    private static final String TAG = AllAppointmentFragment.class.getSimpleName();
    @BindView(R.id.all_appointment_elv)
    RecyclerView allAppointmentElv;
    @BindView(R.id.all_appointment_refresh)
    SmartRefreshLayout allAppointmentRefresh;
    @BindView(R.id.appoi_root)
    LinearLayout appoi_root;
    private AppointmentDataAdapter appointmentDataAdapter;
    /**
     * A value of 0 makes the next response replace the list; any other value appends to it.
     */
    private int page_index = 0;
    /**
     * Taken from the last successful response; load-more skips the request while it is true.
     */
    private boolean isEnd = false;
    /**
     * Set by finishRL after any response, success or error; resetData does nothing until then.
     */
    private boolean isFrist = false;
    /**
     * Read once in initData, sent as a string filter with every request and also handed to the
     * adapter.
     */
    private int stauts;
    private IosAlertDialog myDialog;

    @Override
    protected int getContentView() {
        return R.layout.fragment_appointment_all;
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
        // Built once and reused for every cancel confirmation.
        myDialog = new IosAlertDialog(getContext()).builder();
        initListenter();
    }

    /**
     * Ends both the refresh and the load-more animation whichever one started the request, since
     * the callback does not know which it was.
     */
    private void finishRL() {
        isFrist = true;
        allAppointmentRefresh.finishRefresh();
        allAppointmentRefresh.finishLoadMore();
    }

    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout srlLayout) {
                srlLayout.finishRefresh();
                page_index = 0;
                loadOrder();
            }

            @Override
            public void onErrorClick() {
                loadOrder();
            }

            @Override
            public void onNetClick() {
            }
        });
        Initrecyclerview.initRecyclerview(getActivity(), allAppointmentRefresh).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page_index = 0;
                loadOrder();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: if the page 0 response had isEnd true, load-more shows the no-more-data
                // footer and sends nothing. Otherwise page_index goes from 0 to 1 before the
                // request.
                if (isEnd) {
                    allAppointmentRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    allAppointmentRefresh.resetNoMoreData();
                    ++page_index;
                    loadOrder();
                }
            }
        });
    }
    /**
     * Public and also used after a cancel succeeds. It clears paging and the no-more-data footer
     * so the list reloads from the start.
     */
    public void resetData() {
        if (!isFrist) {return;}
        page_index = 0;
        isEnd = false;
        allAppointmentRefresh.resetNoMoreData();
        loadOrder();
    }

    @Override
    protected void lazyLoad() {
        // initData must run first, because loadOrder's callback writes into the adapter that
        // initData creates.
        initData();
        loadOrder();
    }

    public void loadOrder() {
        RequestManager.morderList(TransfUtil.getUserId(), page_index, stauts + "", new CommonCallback<AppointmentDataResult>() {
            @Override
            public void onSuccess(AppointmentDataResult result) {
                // A null result is treated like an empty list and shows the empty layout.
                if (result != null) {
                    isEnd = result.isEnd();
                    if (page_index == 0) {
                        appointmentDataAdapter.setNewData(result.getList());
                    } else {
                        appointmentDataAdapter.addData(result.getList());
                    }
                    // The check is on the whole adapter list, not just this page, so an empty
                    // later page keeps the existing content on screen.
                    if (appointmentDataAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_appointment_empty, "暂时没有预约作品哦~");
                    }
                } else {
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_appointment_empty, "暂时没有预约作品哦~");
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                finishRL();
                // For code 99 only the message is shown and the current layout stays. Any other
                // code replaces it with the error layout.
                if (code == 99) {
                    ToastUtils.showToast(getActivity(), msg + "");
                } else {
                    baseError(R.layout.status_error);
                }
            }
        });
    }

    private void initData() {
        // Expects the arguments bundle to be set by the creator. A missing "stauts" key reads as
        // 0.
        stauts = getArguments().getInt("stauts");
        appointmentDataAdapter = new AppointmentDataAdapter(getActivity(), R.layout.item_appointment, stauts);
        allAppointmentElv.setLayoutManager(new LinearLayoutManagerUtils(getActivity(), RecyclerView.VERTICAL, false));
        allAppointmentElv.setAdapter(appointmentDataAdapter);
        click();
    }

    private void click() {
        appointmentDataAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes the host is an AppointmentActivity; another host throws
                // ClassCastException here.
                AppointmentActivity activity = (AppointmentActivity) getActivity();
                switch (view.getId()) {
                    // The cancel asks for confirmation first. The position captured at click time
                    // picks the order when "是" is pressed.
                    case R.id.tv_cancels_tv:
                        myDialog.setGone().setMsg("是否取消该订单?").setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                            }
                        }).setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                                cancelOrder(TransfUtil.getUserId(), appointmentDataAdapter.getData().get(position).getId());
                            }
                        }).show();
                        break;
                    case R.id.tv_real_pay_price:
                        /*prepay_money   预约付款*/
                        new AgreePayMethodPopupWindow().payMethodDia(getActivity(), new View(getContext()), "" + appointmentDataAdapter.getData().get(position).getId(), "" + appointmentDataAdapter.getData().get(position).getPrepay_money(), "0", true, null);
                        break;
                    // The supplier id is passed on as a String, with "" appended so a null becomes
                    // the text "null".
                    case R.id.tv_shopname:
                        String shopId = appointmentDataAdapter.getData().get(position).getSupplier_id();
                        activity.setIntentShopClass(ShopLiveActivity.class, shopId + "");
                        break;
                    case R.id.rl_apponit_working:
                        // The live screen gets the entry's supplier id and the host activity's
                        // class name as the skip name.
                        LiveSkipResult skipResult = new LiveSkipResult();
                        skipResult.setShopId(appointmentDataAdapter.getData().get(position).getSupplier_id());
                        skipResult.setSkipName(activity.getIntent().getComponent().getClassName());
                        activity.setIntentClass(LiveActivity.class, skipResult);
                        break;
                }
            }
        });
    }

    /**
     * On success the list reloads from page 0 through resetData. On failure only the message is
     * shown and the list is left as it was.
     */
    private void cancelOrder(String userId, String id) {
        RequestManager.cancelMaestroOrder(userId, id, new CommonCallback<AppointmentDataResult>() {
            @Override
            public void onSuccess(AppointmentDataResult result) {
                resetData();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(getContext(), msg + "");
            }
        });
    }


}
