/*
 * Shows a vertical list of SynthesisResult rows inside a pull-to-refresh layout. initView builds
 * the lists, the adapter and the refresh listeners. lazyLoad and every pull-down call showData,
 * which makes the rows locally instead of fetching them. c_list is the list given to the adapter
 * and is refilled in place from the staging list c_history_list.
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
import com.ixvatro.video.shopping.module.physicalStore.adapter.SynthesisAdapter;
import com.ixvatro.video.shopping.module.physicalStore.bean.SynthesisResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Class note:综合
 */
public class SynthesisFragment extends BaseFragment {

    @BindView(R.id.synthesis_rv)
    RecyclerView recyclerView;
    @BindView(R.id.synthesis_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Refilled in place rather than reassigned, so the list passed to SynthesisAdapter in initView
     * is the one that changes.
     */
    private List<SynthesisResult> c_list;
    private List<SynthesisResult> c_history_list;
    private SynthesisAdapter synthesisAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_physical_synthesis;
    }

    @Override
    protected void initView(View view) {
        c_list = new ArrayList<>();
        c_history_list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        synthesisAdapter = new SynthesisAdapter(getActivity(), R.layout.item_synthesis, c_list);
        recyclerView.setAdapter(synthesisAdapter);
        Initrecyclerview.initRecyclerview(getActivity(), smartRefreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                showData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more stops its spinner at once and adds nothing.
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
     * Appends ten SynthesisResult objects made with the no-argument constructor to the staging
     * list, copies the staging list into c_list and notifies the adapter; it needs the lists and
     * adapter from initView to exist.
     */
    private void showData() {


        for (int i = 0; i < 10; i++) {
            c_history_list.add(new SynthesisResult());
        }
        // The empty-state layout and its message appear only when the staging list is empty.
        if (c_history_list.size() > 0) {
            if (c_list != null) {
                c_list.clear();
            }
            if (c_history_list != null && c_history_list.size() > 0) {
                c_list.addAll(c_history_list);
            }
            synthesisAdapter.notifyDataSetChanged();
        } else {

            baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_empty, "暂无订单~");
        }

        // The refresh animation is ended on both branches, so each pull-down is finished here.
        smartRefreshLayout.finishRefresh();
    }
}
