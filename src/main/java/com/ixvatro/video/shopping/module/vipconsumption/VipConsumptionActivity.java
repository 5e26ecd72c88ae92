/*
 * Shows a paged list of member-card consumption records for the shop passed in as a VipBeanList
 * intent extra. initView reads that extra, sets the title and wires the listeners, and initData
 * attaches the adapter and requests page 0. page_index and isEnd are shared by pull-to-refresh,
 * load-more and the request callback. Refresh goes back to page 0, load-more moves forward unless
 * the last reply marked the end, and a failed load-more steps back one page. Each reply either
 * replaces or extends the adapter's rows and then switches between the list and the empty view.
 */
package com.ixvatro.video.shopping.module.vipconsumption;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.vipcard.model.VipBeanList;
import com.ixvatro.video.shopping.module.vipconsumption.adapter.VipConsumptionListAdapter;
import com.ixvatro.video.shopping.module.vipconsumption.model.VipCardComBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class VipConsumptionActivity extends BaseActivity {


    @BindView(R.id.rv_partner_list)
    RecyclerView rvPartnerList;
    @BindView(R.id.refreshLayout_partner_list)
    SmartRefreshLayout refreshLayoutPartnerList;
    /**
     * Shown instead of the list when the adapter holds no rows after a successful reply.
     */
    @BindView(R.id.ll_empty_parner)
    LinearLayout ll_empty_parner;

    private VipConsumptionListAdapter mConsumptionListAdapter;
    /**
     * Zero-based page for the next request. At 0 the reply replaces all rows, and at any higher
     * value it is appended.
     */
    private int page_index = 0;
    /**
     * End flag from the last successful reply. While it is true, load-more stops without sending a
     * request.
     */
    private boolean isEnd = false;
    /**
     * Supplies the shop name for the title and the shop id sent with each request.
     */
    private VipBeanList mVipBeanList;

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vip_consumption;
    }

    @Override
    protected void initView() {
        // If the extra is absent the cast yields null, and the next line throws a
        // NullPointerException.
        mVipBeanList = (VipBeanList) getIntent().getSerializableExtra("activity_intent_Tag");
        setTitle("会员卡消费记录-" + mVipBeanList.getShopName());
        initListener();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mConsumptionListAdapter = new VipConsumptionListAdapter(VipConsumptionActivity.this, R.layout.item_vipconsumption_list);
        rvPartnerList.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvPartnerList.setAdapter(mConsumptionListAdapter);
        // page_index is still 0 here, so the reply goes through setNewData.
        loadData();
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(this, refreshLayoutPartnerList)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Resetting to 0 makes the next success replace the rows instead of
                        // appending them.
                        page_index = 0;
                        loadData();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // For example, once page 2 replies with end true, a further pull shows
                        // no-more-data and page_index stays at 2.
                        if (isEnd) {
                            refreshLayoutPartnerList.finishLoadMoreWithNoMoreData();
                        } else {
                            // Clears any earlier no-more-data state before advancing. If the
                            // request fails, onError undoes the increment.
                            refreshLayoutPartnerList.resetNoMoreData();
                            page_index++;
                            loadData();
                        }
                    }
                });
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout layout) {
                // Ends the status layout's own refresh indicator before page 0 is requested again.
                layout.finishRefresh();
                page_index = 0;
                loadData();
            }

            @Override
            public void onNetClick() {

            }

            @Override
            public void onErrorClick() {
                // Retries whatever page_index currently holds.
                loadData();
            }
        });
    }


    private void loadData() {


        // The callback reads page_index when the reply arrives, not the value that was sent with
        // the request.
        RequestManager.vipcardConsumption(TransfUtil.getUserId(), mVipBeanList.getShopId(), page_index, new CommonCallback<VipCardComBean>() {
            @Override
            public void onSuccess(final VipCardComBean response) {
                if (response != null) {
                    isEnd = response.isEnd();
                    if (page_index == 0) {
                        mConsumptionListAdapter.setNewData(response.getList());
                    } else {
                        mConsumptionListAdapter.addData(response.getList());
                    }

                    // Counts every row in the adapter, not just this page's, so an empty later
                    // page keeps the list visible.
                    if (mConsumptionListAdapter.getData().size() > 0) {
                        ll_empty_parner.setVisibility(View.GONE);
                        rvPartnerList.setVisibility(View.VISIBLE);
                    } else {
                        ll_empty_parner.setVisibility(View.VISIBLE);
                        rvPartnerList.setVisibility(View.GONE);
                    }
                }
                // Also runs for a null reply, so both indicators stop in either case.
                finishRL();
            }

            @Override
            public void onError(int code, String errmsg) {
                // Undoes the load-more increment, so for example a failure on page 3 leaves 2 and
                // the next load-more asks for 3 again. Page 0 stays at 0.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
                ToastUtils.showToast(VipConsumptionActivity.this, errmsg);
            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicators, because loadData does not track which
     * gesture started the request.
     */
    private void finishRL() {
        refreshLayoutPartnerList.finishRefresh();
        refreshLayoutPartnerList.finishLoadMore();

    }


}
