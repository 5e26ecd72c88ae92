/*
 * Shows a pull-to-refresh list of business street entries. The adapter keeps a reference to
 * c_list, so showData refills that same list in place and then notifies the adapter. Both the
 * first lazy load and pull refresh call showData, while load-more only closes its indicator.
 */
package com.ixvatro.video.shopping.module.physicalStore.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.physicalStore.adapter.BusinessStreetAdapter;
import com.ixvatro.video.shopping.module.physicalStore.bean.BusinessStreetResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommercialFragment extends BaseFragment {

    @BindView(R.id.commercial_smart_rv)
    RecyclerView recyclerView;

    @BindView(R.id.commercial_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    private BusinessStreetAdapter businessStreetAdapter;
    private List<BusinessStreetResult> c_list;
    private List<BusinessStreetResult> c_history_list;

    @Override
    protected int getContentView() {
        return R.layout.fragment_physical_commercial;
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

        // Both lists must exist before the adapter is built, because the adapter is given c_list
        // itself.
        c_list = new ArrayList<>();
        c_history_list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        businessStreetAdapter = new BusinessStreetAdapter(getActivity(),R.layout.item_business_street, c_list);
        recyclerView.setAdapter(businessStreetAdapter);
        Initrecyclerview.initRecyclerview(getActivity(), smartRefreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //重新获取数据
                showData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is no paging, so load-more closes straight away.
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        showData();
    }

    /**
     * Fills c_history_list with ten default entries and copies them into c_list. Clearing c_list
     * instead of replacing it keeps the adapter's reference valid; with no entries the base empty
     * layout would be shown instead.
     */
    private void showData() {
        c_history_list.clear();
        for (int i = 0; i < 10; i++) {
            c_history_list.add(new BusinessStreetResult());
        }
        if (c_history_list.size() > 0) {
            if (c_list != null) {
                c_list.clear();
            }
            if (null != c_history_list && c_history_list.size() > 0) {
                c_list.addAll(c_history_list);
            }
            businessStreetAdapter.notifyDataSetChanged();
        } else {
            baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_empty, "暂无订单~");
        }
        // Runs on both branches, so the refresh indicator always stops.
        smartRefreshLayout.finishRefresh();
    }
}
