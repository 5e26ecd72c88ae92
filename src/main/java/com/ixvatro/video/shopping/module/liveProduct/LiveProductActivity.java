/*
 * Shows two lists of live sessions for one supplier and live source: sessions that are live now
 * and sessions that are scheduled. Each row's add button opens ShoppingPushesActivity with that
 * row's liveId. initView reads the ids from the intent and wires the listeners, and initData
 * builds both adapters and fires the first loadLive. Every later refresh, load-more or
 * status-layout retry calls loadLive again. page_index and isEnd are shared between the listeners
 * and the callbacks: page 0 replaces both adapters' data, higher pages append to it, and isEnd
 * from the last response decides whether load-more fetches or stops.
 */
package com.ixvatro.video.shopping.module.liveProduct;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.manager.weight.MyItemDecoration;
import com.ixvatro.video.shopping.module.liveProduct.adapter.LivePlayAdapter;
import com.ixvatro.video.shopping.module.liveProduct.adapter.LivingLiveAdapter;
import com.ixvatro.video.shopping.module.liveProduct.entity.LiveProductEntity;
import com.ixvatro.video.shopping.module.liveProduct.entity.LiveScheduleListResult;
import com.ixvatro.video.shopping.module.shoppingPush.ShoppingPushesActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 实播专属商品
 */
public class LiveProductActivity extends BaseActivity {

    @BindView(R.id.rv_living_live)
    CustomRecyclerView rvLivingLive;
    @BindView(R.id.cv_living_live)
    CardView cvLivingLive;
    @BindView(R.id.rv_live_schdule)
    CustomRecyclerView rvLiveSchdule;
    @BindView(R.id.cv_live_schdule)
    CardView cvLiveSchdule;
    @BindView(R.id.srl_live_living_schedule)
    SmartRefreshLayout srlLiveLivingSchedule;
    @BindView(R.id.tv_living_empty)
    TextView tvLivingEmpty;
    @BindView(R.id.tv_schdule_empty)
    TextView tvSchduleEmpty;

    LivingLiveAdapter livingLiveAdapter;
    LivePlayAdapter livePlayAdapter;
    /**
     * Zero-based page sent with each request; load-more raises it, refreshes reset it to 0, and
     * onError steps it back after a failed later page.
     */
    private int page_index = 0;
    /**
     * Copied from the last successful response; while it is true, load-more marks no more data
     * instead of sending a request.
     */
    private boolean isEnd = false;
    private String liveId = "";
    private String suppId = "";
    private LoadingDialogManager loadingDialogManager;

    @Override
    protected int getContentView() {
        return R.layout.activity_live_product;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("实播专属商品");

        // Each id falls back to an empty string when the extra is missing or empty, so the request
        // is never given null.
        suppId = !TextUtils.isEmpty(getIntent().getStringExtra("activity_intent_Tag")) ? getIntent().getStringExtra("activity_intent_Tag") : "";
        liveId = !TextUtils.isEmpty(getIntent().getStringExtra("liveFrom_intent_Tag")) ? getIntent().getStringExtra("liveFrom_intent_Tag") : "";

        //设置listener
        initListenter();
        //设置loading
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {
            }
        };
        // With nested scrolling disabled, neither list dispatches nested scroll events to its
        // parents.
        rvLivingLive.setNestedScrollingEnabled(false);
        rvLiveSchdule.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Empty lists give both adapters data to hold before the first response arrives; loadLive
        // later reassigns these fields to the lists from each response.
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        //正在直播间商品
        MyItemDecoration myItemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
        myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.home_recycler_divider));
        livingLiveAdapter = new LivingLiveAdapter(R.layout.item_add_live_product, list1);
        rvLivingLive.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvLivingLive.addItemDecoration(myItemDecoration);
        rvLivingLive.setAdapter(livingLiveAdapter);
        livingLiveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_add_product_live:
                        // The row is read from the adapter's current data, so rows from appended
                        // pages resolve to their own liveId.
                        setIntentLiveClass(ShoppingPushesActivity.class, "1", livingLiveAdapter.getData().get(position).getLiveId());
                        break;
                }
            }
        });

        //直播排期
        livePlayAdapter = new LivePlayAdapter(R.layout.item_add_live_product, list2);
        rvLiveSchdule.addItemDecoration(myItemDecoration);
        rvLiveSchdule.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvLiveSchdule.setAdapter(livePlayAdapter);
        livePlayAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_add_product_live:
                        // Same action as the live list: passes "1" and the tapped scheduled row's
                        // liveId.
                        setIntentLiveClass(ShoppingPushesActivity.class, "1", livePlayAdapter.getData().get(position).getLiveId());
                        break;
                }
            }
        });
        // The first load runs with page_index 0, so its response replaces the adapters' data.
        loadLive();
    }

    List<LiveScheduleListResult> list1;
    List<LiveScheduleListResult> list2;

    /**
     * Requests one page for suppId and liveId and shows the loading dialog, which stays up until
     * finishRL runs in either callback.
     */
    public void loadLive() {
        loadingDialogManager.show();
        RequestManager.getLiveScheduleList(suppId, liveId, page_index, new CommonCallback<LiveProductEntity>() {
            @Override
            public void onSuccess(LiveProductEntity bean) {
                Log.e("onSuccess2", "onSuccess: " + page_index);
                // A null bean leaves the lists and layouts unchanged; only the dialog and the
                // refresh indicators are closed.
                if (bean != null) {
                    isEnd = bean.isEnd();
                    list1 = bean.getLiving();
                    list2 = bean.getPlanling();
                    // Example: a refresh sets page_index to 0 and setNewData replaces both lists;
                    // after two load-mores page_index is 2 and that page's rows are appended after
                    // the earlier ones.
                    if (page_index == 0) {
                        livingLiveAdapter.setNewData(list1);
                        livePlayAdapter.setNewData(list2);
                    } else {
                        livingLiveAdapter.addData(list1);
                        livePlayAdapter.addData(list2);
                    }

                    //直播排期
                    cvLiveSchdule.setVisibility(livePlayAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                    //直播中
                    cvLivingLive.setVisibility(livingLiveAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);

                    // The status layout depends on both lists together: content shows while either
                    // list has rows, and the empty layout only when both are empty.
                    if (livePlayAdapter.getData().size() > 0 || livingLiveAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        emptyNullLayout();
                    }
                }
                finishRL();
            }

            @Override
            public void onError(int code, String errorMsg) {
                finishRL();
                // Code 99 shows the no-network layout. Any other error on a later page keeps the
                // loaded lists and steps page_index back; on page 0 it shows the empty layout.
                if (code == 99) {
                    baseNoNet(R.layout.status_no_network);
                } else if (page_index > 0) {
                    page_index--;
                } else {
                    emptyNullLayout();
                }
            }
        });
    }

    private void emptyNullLayout() {

        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_live_play_back, "暂无实播~");
    }

    /**
     * Ends both the refresh and the load-more animations, since a request may have been started by
     * either gesture.
     */
    private void finishRL() {
        loadingDialogManager.dismiss();
        srlLiveLivingSchedule.finishRefresh();
        srlLiveLivingSchedule.finishLoadMore();
    }

    private void initListenter() {
        // Handlers for the base status layouts: refresh restarts at page 0, while the error and
        // no-network retries reload the current page_index.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page_index = 0;
                loadLive();
            }

            @Override
            public void onErrorClick() {
                loadLive();

            }

            @Override
            public void onNetClick() {
                loadLive();
            }
        });
        // Pull-to-refresh on the main layout always restarts from page 0.
        Initrecyclerview.initRecyclerview(this, srlLiveLivingSchedule).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_index = 0;
                loadLive();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e("onLoadMore", "onLoadMore: " + isEnd);
                if (!isEnd) {
                    // Re-enables load-more before the next page is fetched. Once isEnd is true,
                    // further load-more gestures only mark no more data.
                    srlLiveLivingSchedule.resetNoMoreData();
                    page_index++;
                    loadLive();
                } else {
                    srlLiveLivingSchedule.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
