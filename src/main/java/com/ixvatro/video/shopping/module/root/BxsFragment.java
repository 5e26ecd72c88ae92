/*
 * Shows a paged, pull-to-refresh list of items with video in one view-pager tab. initView reads
 * the empty-state text from the arguments, sets up listeners and the adapter, and loads page 0.
 * loadOrder replaces the data on page 0 and appends on later pages. Each response updates isEnd,
 * which decides whether load-more continues. positionPlayer marks the single item flagged with
 * setState(true), and scroll callbacks move or clear that flag. lazyLoad and stopLoads start and
 * stop the shared video controller for this page's id.
 */
package com.ixvatro.video.shopping.module.root;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseViewPagerFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ClickUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.manager.weight.interfaces.OnAutoRecyclerListener;
import com.ixvatro.video.shopping.module.root.adapter.HomeTreasuleAdapter;
import com.ixvatro.video.shopping.module.root.controller.HeartFragmentController;
import com.ixvatro.video.shopping.module.treasule.bean.TreasuleResult;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class BxsFragment extends BaseViewPagerFragment {
    private static final String TAG = BxsFragment.class.getSimpleName();
    @BindView(R.id.rv_treasule)
    AutoPlayerRecyclerView rvTreasule;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    private BaseActivity mBaseActivity;
    @BindView(R.id.tv_empty_content)
    TextView tv_empty_content;
    /**
     * Zero means the first page. It goes up before each load-more request and back down when that
     * request fails, so a retry asks for the same page: if page 2 fails it returns to 1, and the
     * next load-more asks for 2 again.
     */
    private int page_index = 0;
    private HomeTreasuleAdapter treasuleAdapter;
    /**
     * Copied from the last successful result; while true, load-more stops with the no-more-data
     * state instead of sending a request.
     */
    private boolean isEnd = false;
    /**
     * Index of the item whose state flag is set; it is reset to 0 whenever page 0 loads.
     */
    private int positionPlayer = 0;
    @Override
    protected void lazyLoad() {
        // Marks this tab as visible in the shared HeartFragmentController and starts video for
        // this page id; stopLoads reverses both.
        HeartFragmentController.getInstance().setVisBleBxs(true);
        ZwVideoController.getInstance().start(VideoPageIdConfig.HOMETREASULEPAGE);
    }

    @Override
    protected void initView() {
        if (getActivity() instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) getActivity();
        }
        Bundle bundleT=getArguments();
        // The arguments must include "stautsContent"; its value is placed inside the fixed
        // empty-state sentence.
        tv_empty_content.setText("暂时还没有" + bundleT.getString("stautsContent") + "商品哦~");
        // The listeners and the adapter must exist before loadOrder runs, because its callbacks
        // and the scroll callbacks read treasuleAdapter.
        initListenter();
        initDatas();
        rvTreasule.setFocusable(false);
        rvTreasule.setFocusableInTouchMode(false);
        rvTreasule.setAutoRecyclerListener(new OnAutoRecyclerListener() {
            @Override
            public void recyclerIdel(int position) {
                // When scrolling settles, every item's flag is cleared and only the item at the
                // reported position is set, so exactly one item is flagged before the whole list
                // is refreshed. An empty list skips all of this.
                if (treasuleAdapter.getData().size() > 0) {
                    positionPlayer = position;
                    for (int i = 0; i < treasuleAdapter.getData().size(); i++) {
                        treasuleAdapter.getData().get(i).setState(false);
                    }
                    treasuleAdapter.getData().get(positionPlayer).setState(true);
                    treasuleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void recyclerUpSlide(int position) {
                if (treasuleAdapter.getData().size() > 0) {
                    positionPlayer = position;
                    // Only the item at the reported position is cleared; other items keep their
                    // flags, and the adapter is not notified here.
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
        loadOrder();
    }


    public void loadOrder() {
        // The page number is sent as a decimal string, for example "0" for the first page.
        RequestManager.openBxsList(TransfUtil.getUserId(), page_index + "", new CommonCallback<TreasuleResult>() {

            @Override
            public void onSuccess(TreasuleResult result) {
                if (result != null) {
                    isEnd = result.isEnd();
                    // On page 0, positionPlayer is reset so startVideo flags the first item. Later
                    // pages keep the current index and only append their items.
                    if (page_index == 0) {
                        positionPlayer = 0;
                        treasuleAdapter.setNewData(result.getList());
                    } else {
                        treasuleAdapter.addData(result.getList());
                    }
                    if (treasuleAdapter.getData().size() > 0) {
                        startVideo();
                    }
                    // Chooses between the empty view and the list from the total data size after
                    // the merge. A null result leaves both visibilities unchanged but still ends
                    // the refresh and load-more animations.
                    if (treasuleAdapter.getData().size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        rvTreasule.setVisibility(View.VISIBLE);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                        rvTreasule.setVisibility(View.GONE);
                    }
                }
                finishRL();
            }

            @Override
            public void onError(int errorCode, String message) {
                // Rolls back only the page advance made for load-more; page 0 stays at 0. The
                // empty view is shown even if earlier pages had already loaded.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
                ll_empty.setVisibility(View.VISIBLE);
                rvTreasule.setVisibility(View.GONE);
            }
        });
    }

    private void initDatas() {
        treasuleAdapter = new HomeTreasuleAdapter(getContext(), R.layout.item_treasule);
        rvTreasule.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        rvTreasule.setAdapter(treasuleAdapter);
        treasuleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_item_treasule:
                        if (ClickUtils.isFastClick()) {
                            // Continues only when ClickUtils.isFastClick returns true. An item
                            // with isFull "1" and hasJoined other than "1" only shows a toast. If
                            // hasJoined is "1" or isFull is not "1", the details screen opens with
                            // goods_id.
                            if (treasuleAdapter.getData().get(position).getIsFull().equals("1") && !treasuleAdapter.getData().get(position).getHasJoined().equals("1")) {
                                ToastUtils.showToast(getContext(), "一级推广者名额已满，看看其它活动吧！");
                            } else {
                                mBaseActivity.setIntentClass(TreasureDetailsActivity.class, treasuleAdapter.getData().get(position).getGoods_id());
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * 回首页滑动到第一个
     */
    public void smotthScorlloOne() {
        // Scrolls the list back to its first item.
        rvTreasule.smoothScrollToPosition(0);
    }


    private void initListenter() {
        // In the base activity's status callbacks, refresh restarts from page 0, while the error
        // click reloads whatever page_index currently holds.
        mBaseActivity.setBaseStausClickListener(new OnBaseStausClickListener() {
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
        // Pull-to-refresh always restarts from page 0 before loading.
        Initrecyclerview.initRecyclerview(getContext(), refreshLayout).setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_index = 0;
                loadOrder();
            }

        }).setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears any earlier no-more-data state before asking for the next page.
                    refreshLayout.resetNoMoreData();
                    page_index++;
                    loadOrder();
                }
            }

        });
    }

    /**
     * 刷新
     */
    public void refresh() {
        page_index = 0;
        // autoRefresh starts the refresh animation and calls the refresh listener set above, which
        // loads page 0.
        refreshLayout.autoRefresh();
    }

    private void finishRL() {
        // Both are ended because the same loader serves pull-to-refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 播放视频
     */
    private void startVideo() {
        treasuleAdapter.getData().get(positionPlayer).setState(true);
    }

    @Override
    protected void stopLoads() {
        HeartFragmentController.getInstance().setVisBleBxs(false);
        ZwVideoController.getInstance().stop(VideoPageIdConfig.HOMETREASULEPAGE);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_treasule_bxs;
    }
}
