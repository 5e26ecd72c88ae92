/*
 * Shows a paged list of store offers from RequestManager.openBxsList in a recycler where one row
 * at a time is marked to play live video. initData builds the adapter and then loads page 0.
 * loadOrder either replaces the list (page 0) or appends to it (later pages), and records the
 * server's end flag, which decides whether load-more asks for another page. The recycler's scroll
 * callbacks move the per-row state flag, and TreasuleAdapter.convert reads that flag to start or
 * stop playback. page_index, isEnd and positionPlayer are shared between the network callback, the
 * refresh listeners and the scroll callbacks.
 */
package com.ixvatro.video.shopping.module.treasule;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.TreasureInfoPopupWindow;
import com.ixvatro.video.shopping.manager.utils.ClickUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.manager.weight.interfaces.OnAutoRecyclerListener;
import com.ixvatro.video.shopping.module.treasule.adapter.TreasuleAdapter;
import com.ixvatro.video.shopping.module.treasule.bean.TreasuleListBean;
import com.ixvatro.video.shopping.module.treasule.bean.TreasuleResult;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TreasuleActivity extends VideoBaseActivity {
    private TreasuleAdapter treasuleAdapter;
    @BindView(R.id.rv_treasule)
    AutoPlayerRecyclerView rvTreasule;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Zero-based page sent as text; 0 replaces the list, anything higher appends to it.
     */
    private int page_index = 0;
    /**
     * Copied from the last successful response; while true, load-more ends without a request.
     */
    private boolean isEnd = false;
    /**
     * Set by finishRL after the first request ends, successfully or not; until then resetData does
     * nothing.
     */
    private boolean isFrist = false;
    /**
     * Index of the row whose state flag is set; startVideo resets it to 0 when the list has become
     * shorter.
     */
    private int positionPlayer = 0;
    private static final String TAG = "TreasuleActivity";

    @Override
    protected void initView() {
        setTitle("宝销售");
        setRight("规则");
        // The right title button opens the rules popup anchored to that button.
        getbtn_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TreasureInfoPopupWindow treasureInfoPopupWindow = new TreasureInfoPopupWindow();
                treasureInfoPopupWindow.treasureInfoDia(TreasuleActivity.this, getbtn_right(), getLayoutInflater());
            }
        });
        initListenter();
        rvTreasule.setFocusable(false);
        rvTreasule.setFocusableInTouchMode(false);
        rvTreasule.setAutoRecyclerListener(new OnAutoRecyclerListener() {
            @Override
            public void recyclerIdel(int position) {
                // The size check keeps get() from failing on an empty list.
                if (treasuleAdapter.getData().size() > 0) {
                    positionPlayer = position;
                    // Clears every row, then flags only the settled position, so at most one row
                    // is marked; notifyDataSetChanged then rebinds all rows so convert sees the
                    // new flags.
                    for (int i = 0; i < treasuleAdapter.getData().size(); i++) {
                        treasuleAdapter.getData().get(i).setState(false);
                    }
                    treasuleAdapter.getData().get(positionPlayer).setState(true);
                    treasuleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void recyclerUpSlide(int position) {
                // A slide only clears the flag of the reported row and does not rebind; a new row
                // is flagged on the next idle callback.
                if (treasuleAdapter.getData().size() > 0) {
                    positionPlayer = position;
                    treasuleAdapter.getData().get(positionPlayer).setState(false);
                }
            }

            @Override
            public void recyclerDownSlide(int position) {
                if (treasuleAdapter.getData().size() > 0) {
                    positionPlayer = position;
                    treasuleAdapter.getData().get(positionPlayer).setState(false);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initDatas();
        loadOrder();
    }

    /**
     * Requests page_index for the current user. A null result or an empty list shows the empty
     * layout; any non-empty list shows the content layout.
     */
    public void loadOrder() {
        RequestManager.openBxsList(TransfUtil.getUserId(), "" + page_index, new CommonCallback<TreasuleResult>() {
            @Override
            public void onSuccess(TreasuleResult treasuleResult) {
                if (treasuleResult != null) {
                    isEnd = treasuleResult.isEnd();
                    // Page 0, after a first load or a refresh, replaces the rows; later pages are
                    // appended.
                    if (page_index == 0) {
                        treasuleAdapter.setNewData(treasuleResult.getList());
                    } else {
                        treasuleAdapter.addData(treasuleResult.getList());
                    }
                    if (treasuleAdapter.getData().size() > 0) {
                        // Flags a row for playback before the content layout is shown.
                        startVideo();
                        baseContent();
                    } else {//不显示数据
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_empty, "暂无宝销售~");
                    }
                } else {//不显示数据
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_empty, "暂无宝销售~");
                }
                // Runs on every success path, so the refresh and load-more spinners always stop.
                finishRL();
            }

            @Override
            public void onError(int status, String message) {
                finishRL();
                // Status 99 only shows the server's message and keeps the current list, so a failed
                // later page steps back. Any other status replaces it with the error layout, whose
                // tap retries the same page.
                if (status == 99) {
                    if (page_index > 0) {
                        page_index--;
                    }
                    ToastUtils.showToast(getApplicationContext(), "" + message);
                } else {
                    baseError(R.layout.status_error);
                }
            }
        });
    }

    private void initDatas() {
        treasuleAdapter = new TreasuleAdapter(this, R.layout.item_treasule);
        rvTreasule.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvTreasule.setAdapter(treasuleAdapter);
        treasuleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cv_item_treasule) {
                    // Continues only when ClickUtils.isFastClick returns true.
                    if (ClickUtils.isFastClick()) {
                        // A row is blocked only when getIsFull is "1" and getHasJoined is not "1";
                        // otherwise its goods id opens the details screen.
                        if (treasuleAdapter.getData().get(position).getIsFull().equals("1") &&
                                !treasuleAdapter.getData().get(position).getHasJoined().equals("1")) {
                            ToastUtils.showToast(TreasuleActivity.this, "一级推广者名额已满，看看其它活动吧！");
                        } else {
                            setIntentClass(TreasureDetailsActivity.class, treasuleAdapter.getData().get(position).getGoods_id());
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_treasule;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    /**
     * The status layout's refresh stops its spinner at once and reloads page 0, while its error
     * tap reloads the current page_index without resetting it.
     */
    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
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
        // The list's own pull-to-refresh starts over from page 0.
        Initrecyclerview.initRecyclerview(getApplicationContext(), refreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_index = 0;
                loadOrder();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last response reported the end, load-more stops with the no-more-data
                // footer. Otherwise it clears that footer, moves to the next page and fetches it.
                // A status-99 error then moves page_index back one page.
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.resetNoMoreData();
                    page_index++;
                    loadOrder();
                }
            }
        });

    }

    /**
     * Stops both spinners and marks that a first request has finished.
     */
    private void finishRL() {
        isFrist = true;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    /**
     * Restarts from page 0 and clears both the end flag and the no-more-data footer, but only
     * after the first request has finished.
     */
    public void resetData() {
        if (!isFrist) {
            return;
        }
        page_index = 0;
        isEnd = false;
        refreshLayout.resetNoMoreData();
        loadOrder();
    }

    private void startVideo() {
        // Example: positionPlayer 12 after a refresh that returns 5 rows becomes 0, so get() stays
        // in range.
        if (positionPlayer >= treasuleAdapter.getData().size()) {
            positionPlayer = 0;
        }
        treasuleAdapter.getData().get(positionPlayer).setState(true);
    }

    @Override
    protected String getPageId() {
        return VideoPageIdConfig.TREASULEPAGE;
    }
}
