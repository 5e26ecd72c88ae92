/*
 * Shows a paged list of cards for the current user in a SmartRefreshLayout, loading each page
 * through RequestManager.getVipCardList. Pull-to-refresh and the status view's refresh reset
 * page_index to 0, so the reply replaces the adapter data. Load-more raises page_index, so the
 * reply is appended, and isEnd from the last reply stops further load-more. A tap passes the
 * tapped item to VipConsumptionActivity, and every reply, success or error, ends both the refresh
 * and load-more animations through finishRL.
 */
package com.ixvatro.video.shopping.module.vipcard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.ixvatro.video.shopping.module.vipcard.adapter.VipCardAdapter;
import com.ixvatro.video.shopping.module.vipcard.model.VipCardBean;
import com.ixvatro.video.shopping.module.vipconsumption.VipConsumptionActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class VipCardActivity extends BaseActivity {

    @BindView(R.id.rv_partner)
    RecyclerView rvPartner;
    @BindView(R.id.refreshLayout_partner)
    SmartRefreshLayout refreshLayoutPartner;
    private VipCardAdapter mVipCardAdapter;
    /**
     * Zero-based page sent with each request; at 0 the reply replaces the list rather than
     * extending it.
     */
    private int page_index = 0;
    /**
     * Set from the latest non-null reply; while true, load-more only shows the no-more-data footer
     * and sends no request.
     */
    private boolean isEnd = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_vip_card;
    }

    @Override
    protected void initView() {
        setTitle("商家储蓄会员卡");
        initListener();
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mVipCardAdapter = new VipCardAdapter(this, R.layout.item_vip_card);
        rvPartner.setLayoutManager(new LinearLayoutManagerUtils(this, OrientationHelper.VERTICAL, false));
        rvPartner.setAdapter(mVipCardAdapter);
        mVipCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the adapter's item at the tapped position along with the target activity
                // class.
                setIntentClass(VipConsumptionActivity.class, mVipCardAdapter.getData().get(position));
            }
        });

        loadData();
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(this, refreshLayoutPartner)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        loadData();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        if (isEnd)
                            refreshLayoutPartner.finishLoadMoreWithNoMoreData();
                        else {
                            // Clears a no-more-data footer left by an earlier end before the next
                            // page is requested.
                            refreshLayoutPartner.resetNoMoreData();
                            page_index++;
                            loadData();
                        }
                    }
                });
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                // Stops that layout's refresh animation at once; the reload then starts again from
                // page 0.
                refreshLayout.finishRefresh();
                page_index = 0;
                loadData();
            }

            @Override
            public void onNetClick() {
            }

            @Override
            public void onErrorClick() {
                // Retries with the current page_index, which the error path has already rolled
                // back.
                loadData();
            }
        });
    }

    private void loadData() {

        RequestManager.getVipCardList(TransfUtil.getUserId(), page_index, new CommonCallback<VipCardBean>() {
            @Override
            public void onSuccess(VipCardBean vipCardBean) {
                if (vipCardBean != null) {
                    isEnd = vipCardBean.isEnd();
                    if (page_index == 0) {
                        // Page 0 replaces the data, so a refresh drops every page loaded before.
                        mVipCardAdapter.setNewData(vipCardBean.getList());
                    } else {
                        mVipCardAdapter.addData(vipCardBean.getList());
                    }
                    // The empty state follows the adapter's total size, so an empty later page
                    // keeps earlier items on screen.
                    if (mVipCardAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wzhtz, "暂时没有会员卡记录~");
                    }
                } else {
                    // A null reply shows the empty layout whatever page was requested, and leaves
                    // isEnd unchanged.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wzhtz, "暂时没有会员卡记录~");
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                if (page_index > 0) {
                    // Undoes the increment made by load-more so the next attempt asks for the same
                    // page; page 0 stays at 0.
                    page_index--;
                }
                finishRL();
            }
        });
    }

    private void finishRL() {
        refreshLayoutPartner.finishRefresh();
        refreshLayoutPartner.finishLoadMore();
    }
}
