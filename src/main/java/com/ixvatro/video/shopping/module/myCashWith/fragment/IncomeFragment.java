/*
 * Shows the current user's records, fetched page by page from RequestManager.getCommiss, in an
 * ExpandableListView inside a SmartRefreshLayout. The fragment owns commissLists, which is handed
 * to CashWithAdapter once. loadData clears that list on page 0, appends each page's items and
 * notifies the adapter. Each request sends both page_index and pageStart; pageStart comes back in
 * every result, and refresh resets both to 0. initView must create the lists before lazyLoad
 * builds the adapter.
 */
package com.ixvatro.video.shopping.module.myCashWith.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.myCashWith.adapter.CashWithAdapter;
import com.ixvatro.video.shopping.module.myCashWith.entity.CommissList;
import com.ixvatro.video.shopping.module.myCashWith.entity.CommissResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益页面
 */
public class IncomeFragment extends BaseFragment {
    private int page_index = 0;//起始页
    /**
     * This is the same object the adapter received in initData; it is only cleared and appended
     * to, never reassigned after initView, so the adapter keeps seeing it.
     */
    private List<CommissList> commissLists;
    /**
     * Holds only the latest page's list and is overwritten on each success; it may be null.
     */
    private List<CommissList> history_commiss_list;
    /**
     * Set from each result's getPagestart and sent back with the next request.
     */
    private int pageStart = 0;
    private boolean isEnd = false;
    private CashWithAdapter adapter;
    @BindView(R.id.sl_if_refreshLayout)
    SmartRefreshLayout sl_if_refreshLayout;  // 刷新
    @BindView(R.id.el_unissued)
    ExpandableListView expandableListView;
    private int stauts;//当前获取订单状态类型

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_unissued;
    }

    @Override
    protected void lazyLoad() {
        initData();
        loadData();
    }

    @Override
    protected void initView(View view) {
        // initData passes commissLists to the adapter, so it must exist before lazyLoad runs.
        commissLists = new ArrayList<>();
        history_commiss_list = new ArrayList<>();
        // A null indicator hides the default expand arrow on each group.
        expandableListView.setGroupIndicator(null);
        initListenter();
    }

    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
                smartRefreshLayout.finishRefresh();
                // Both paging values are reset together, so a refresh starts from the first page.
                page_index = 0;
                pageStart = 0;
                loadData();
            }

            @Override
            public void onErrorClick() {
                loadData();
            }

            @Override
            public void onNetClick() {
                loadData();
            }

        });
        Initrecyclerview.initRecyclerviewIncome(getContext(), sl_if_refreshLayout)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        pageStart = 0;
                        loadData();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Same rule as the load-more in CashWithFragment: stop at isEnd, otherwise request
                // page_index plus one.
                if (isEnd) {
                    layout.finishLoadMoreWithNoMoreData();
                } else {
                    layout.resetNoMoreData();
                    page_index++;
                    loadData();
                }
            }
        });
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    private void initData() {
        // The same stauts is used for the request and is also handed to the adapter.
        stauts = getArguments().getInt("stauts");
        adapter = new CashWithAdapter(getActivity(), commissLists, stauts);
        expandableListView.setAdapter(adapter);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        RequestManager.getCommiss(TransfUtil.getUserId(), stauts, page_index, pageStart, new CommonCallback<CommissResult>() {
            @Override
            public void onSuccess(CommissResult data) {
                if (data != null) {
                    pageStart = data.getPagestart();
                    isEnd = data.isEnd();
                    history_commiss_list = data.getList();
                    // Page 0 clears the list, so a refresh replaces the old rows instead of adding
                    // to them.
                    if (page_index == 0) {
                        commissLists.clear();
                    }
                    // A null or empty page adds nothing; the content view is shown only when new
                    // items arrive.
                    if (history_commiss_list != null && history_commiss_list.size() > 0) {
                        commissLists.addAll(history_commiss_list);
                        adapter.notifyDataSetChanged();
                        baseContent();
                    }
                    // The empty view depends on everything listed, not on this page: an empty page
                    // 2 after 20 rows still leaves the content showing.
                    if (commissLists.size() < 1) {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_empty_tc, "亲，您还没有任何提成哦~");

                    }
                } else {
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_empty_tc, "亲，您还没有任何提成哦~");

                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // Indicators stop first, and the list and paging values are kept. Code 99 picks
                // the no-network layout, and any other code picks the error layout.
                finishRL();
                if (code == 99) {
                    baseNoNet(R.layout.status_no_network);
                } else {
                    baseError(R.layout.status_error);
                }
            }
        });
    }


    /**
     * 结束刷新布局
     */
    private void finishRL() {
        // Ends both indicators, since one loadData serves both refresh and load-more.
        sl_if_refreshLayout.finishRefresh();
        sl_if_refreshLayout.finishLoadMore();
    }

}
