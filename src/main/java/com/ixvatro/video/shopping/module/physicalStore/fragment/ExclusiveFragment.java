/*
 * Shows a vertical list of string rows in a RecyclerView inside a pull-to-refresh layout. initView
 * builds the two lists, the adapter and the refresh listeners. lazyLoad and each pull-down then
 * call showData, which makes the rows in a local loop rather than fetching them. c_list is the
 * list handed to the adapter and is only refilled in place, while c_history_list is a staging list
 * copied into it.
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
import com.ixvatro.video.shopping.module.physicalStore.adapter.PhysicalStoreAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Class note:专属
 */
public class ExclusiveFragment extends BaseFragment {

    @BindView(R.id.exclusive_smart_rv)
    RecyclerView recyclerView;
    @BindView(R.id.exclusive_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Rows shown by the adapter; cleared and refilled in place so the object given to the adapter
     * in initView stays the one that changes.
     */
    private List<String> c_list;
    private List<String> c_history_list;

    private PhysicalStoreAdapter physicalStoreAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_physical_exclusive;
    }

    @Override
    protected void initView(View view) {
        c_list = new ArrayList<>();
        c_history_list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        physicalStoreAdapter = new PhysicalStoreAdapter(getActivity(), R.layout.item_physical_store, c_list);
        recyclerView.setAdapter(physicalStoreAdapter);
        Initrecyclerview.initRecyclerview(getActivity(), smartRefreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                showData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more ends at once without adding rows, so its spinner stops and the list
                // stays as it is.
                smartRefreshLayout.finishLoadMore();
            }
        });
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
    protected void lazyLoad() {
        showData();
    }
    /**
     * Rebuilds the staging list as the ten strings "0" to "9", copies them into c_list and tells
     * the adapter; it relies on the lists and adapter from initView, so it must not run before
     * that.
     */
    private void showData() {


        c_history_list.clear();
        for (int i = 0; i < 10; i++) {
            c_history_list.add(i+"");
        }
        if (c_history_list.size() > 0) {
            if (c_list != null) {
                c_list.clear();
            }
            if (c_history_list != null && c_history_list.size() > 0) {
                c_list.addAll(c_history_list);
            }
            physicalStoreAdapter.notifyDataSetChanged();
        } else {

            // The empty-state layout and its message appear only when the staging list is empty.
            baseEmpty(R.layout.status_refresh_empty,R.mipmap.bg_base_empty,"暂无订单~");
        }

        // Ends the pull-down animation on both branches, including the first call from lazyLoad.
        smartRefreshLayout.finishRefresh();
    }
}
