/*
 * Shows a paged, pull-to-refresh list of store live streams, wraps each entry as a portrait or
 * landscape row, and marks one row as the playing one when scrolling settles. On its first call,
 * lazyLoad builds the adapter and calls loadData, which reads a stored flag to pick one of two
 * list requests. Both request callbacks convert the response with initLiveData, replace or append
 * the adapter data according to page_index, flag the row at positionPlayer and close the refresh
 * indicators. Pull refresh, load-more, resetData and EventBus messages all adjust page_index,
 * isEnd or positionPlayer before reloading. Row clicks open a map, or a live, replay-list or
 * replay screen chosen by schedule status.
 */
package com.ixvatro.video.shopping.module.physicalStore.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseViewPagerFragment;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.manager.weight.interfaces.OnAutoRecyclerListener;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.physicalStore.adapter.LiveStorePortAndLandAdapter;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveListData;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveShopListBean;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveShopResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.LivePlayBackActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.SkipLivePlayBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description :直播商铺
 */
public class AllPhysicalFragment extends BaseViewPagerFragment {

    /**
     * 直播商铺适配器
     */
    private LiveStorePortAndLandAdapter mLiveStorePortAndLandAdapter;

    @BindView(R.id.all_physical_rv)
    AutoPlayerRecyclerView recyclerView;

    @BindView(R.id.all_physical_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.empty_physical)
    RelativeLayout empty_physical;

    /**
     * Stays null when the host activity is not a BaseActivity, yet the adapter, intents and toasts
     * all use it.
     */
    private BaseActivity mActivity;
    /**
     * Read from the "status" argument and passed unchanged to both list requests.
     */
    private String status;
    /**
     * Zero-based page number: 0 makes a response replace the list, any other value makes it
     * append. Load-more raises it before the request and a failed request lowers it again.
     */
    private int page_index = 0;
    /**
     * True only until the first lazyLoad; later lazyLoad calls just re-flag and redraw instead of
     * reloading.
     */
    private boolean isVideoPlayer = true;
    /**
     * Copied from the last successful response; while true, load-more sends no request.
     */
    private boolean isEnd = false;

    /**
     * 直播落地页，整合的直播数据
     */
    private List<LiveListData> mLiveListData;

    /**
     * 获取播放器的位置，无缝滑动播放
     */
    private int positionPlayer = 0;


    @Override
    protected int setContentView() {
        return R.layout.fragment_physical_all;
    }

    @Override
    protected void initView() {
        if (getActivity() instanceof BaseActivity)
            this.mActivity = (BaseActivity) getActivity();
        // getArguments() returns null when no bundle was set, so the fragment must be created with
        // arguments holding "status".
        status = getArguments().getString("status");
        initListenter();
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // These callbacks read the adapter that initData creates in lazyLoad, so they depend on
        // lazyLoad having run before the list scrolls.
        recyclerView.setAutoRecyclerListener(new OnAutoRecyclerListener() {
            @Override
            public void recyclerIdel(int currentpostion) {
                Log.e("wthlive", "recyclerIdel: " + currentpostion);
                // When scrolling stops, every row's state is cleared and only the idle row is set,
                // so at most one row is flagged; only that row is rebound with the payload.
                // Example: 5 rows, idle at 2, rows 0 to 4 become false, row 2 true, then
                // notifyItemChanged(2, payload).
                if (0 < mLiveStorePortAndLandAdapter.getData().size()) {
                    positionPlayer = currentpostion;
                    for (int i = 0; i < mLiveStorePortAndLandAdapter.getData().size(); i++) {
                        mLiveStorePortAndLandAdapter.getData().get(i).getLiveShopListBean().setState(false);
                    }
                    mLiveStorePortAndLandAdapter.getData().get(positionPlayer).getLiveShopListBean().setState(true);
                    mLiveStorePortAndLandAdapter.notifyItemChanged(currentpostion, LiveStorePortAndLandAdapter.ITEM_0_PAYLOAD);
                }
            }

            @Override
            public void recyclerUpSlide(int getLastCompletelyVisibleItemPosition) {
                Log.e("wthlive", "recyclerUpSlide: " + getLastCompletelyVisibleItemPosition);
                // Scrolling up remembers the last completely visible row and clears its flag
                // without notifying the adapter, so the change shows at its next bind.
                if (0 < mLiveStorePortAndLandAdapter.getData().size()) {
                    positionPlayer = getLastCompletelyVisibleItemPosition;
                    mLiveStorePortAndLandAdapter.getData().get(positionPlayer).getLiveShopListBean().setState(false);
                }
            }

            @Override
            public void recyclerDownSlide(int getFirstCompletelyVisibleItemPosition) {
                Log.e("wthlive", "recyclerDownSlide: " + getFirstCompletelyVisibleItemPosition);
                // Scrolling down does the same with the first completely visible row.
                if (0 < mLiveStorePortAndLandAdapter.getData().size()) {
                    positionPlayer = getFirstCompletelyVisibleItemPosition;
                    mLiveStorePortAndLandAdapter.getData().get(positionPlayer).getLiveShopListBean().setState(false);
                }
            }
        });
    }

    /**
     * 不需要整合直播
     */
    public void loadOrder() {
        // Asks for page page_index of this status for the current user. A null body shows the
        // empty view on any page, while a non-null one updates isEnd before its rows are
        // converted.
        RequestManager.liveShop(status, page_index, TransfUtil.getUserId(), new CommonCallback<LiveShopResult>() {
            @Override
            public void onSuccess(LiveShopResult bean) {
                if (null != bean) {
                    isEnd = bean.isEnd();
                    initLiveData(bean);
                    if (page_index == 0) {
                        mLiveStorePortAndLandAdapter.setNewData(mLiveListData);
                        recyclerView.scrollToPosition(0);
                    } else {
                        mLiveStorePortAndLandAdapter.addData(mLiveListData);
                    }
                    if (mLiveStorePortAndLandAdapter.getData().size() > 0) {
                        // positionPlayer is reset to 0 only by resetData, so after a plain pull
                        // refresh the previously remembered row is flagged again.
                        startVideo(positionPlayer);
                        recyclerView.setVisibility(View.VISIBLE);
                        empty_physical.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        empty_physical.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    empty_physical.setVisibility(View.VISIBLE);
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // A failed first page shows the empty view; a failed later page undoes the
                // increment from onLoadMore, so the next load-more asks for the same page again
                // (page_index 2 fails and becomes 1).
                if (page_index == 0) {
                    recyclerView.setVisibility(View.GONE);
                    empty_physical.setVisibility(View.VISIBLE);
                } else {
                    page_index--;
                }
                finishRL();
            }
        });
    }

    /**
     * Follows the same flow as loadOrder but uses the other request, which also takes the shop id
     * stored under "SupplierFindShopId" (empty string when unset), and on the first page it
     * scrolls smoothly to the top instead of jumping.
     */
    public void loadOpenLiveSyntheseOrder() {
        String findShopId = (String) SharedPreferencesUtil.getData("SupplierFindShopId", "");
        RequestManager.getOpenLiveSynthessShopList(status, TransfUtil.getUserId(), findShopId, page_index, new CommonCallback<LiveShopResult>() {
            @Override
            public void onSuccess(LiveShopResult liveShopResult) {
                if (null != liveShopResult) {
                    initLiveData(liveShopResult);
                    AllPhysicalFragment.this.isEnd = liveShopResult.isEnd();
                    if (AllPhysicalFragment.this.page_index == 0) {
                        mLiveStorePortAndLandAdapter.setNewData(mLiveListData);
                        recyclerView.smoothScrollToPosition(0);
                    } else {
                        mLiveStorePortAndLandAdapter.addData(mLiveListData);
                    }
                    if (null != mLiveStorePortAndLandAdapter.getData() && mLiveStorePortAndLandAdapter.getData().size() > 0) {
                        startVideo(positionPlayer);
                        recyclerView.setVisibility(View.VISIBLE);
                        empty_physical.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        empty_physical.setVisibility(View.VISIBLE);
                    }

                } else {
                    recyclerView.setVisibility(View.GONE);
                    empty_physical.setVisibility(View.VISIBLE);
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                if (AllPhysicalFragment.this.page_index == 0) {
                    recyclerView.setVisibility(View.GONE);
                    empty_physical.setVisibility(View.VISIBLE);
                } else {
                    AllPhysicalFragment.this.page_index--;
                }
                finishRL();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // lazyLoad can run many times, so the fragment registers only once; onDestroy unregisters
        // it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The first call builds the adapter and loads page data; later calls only re-flag the
        // remembered row and redraw all rows with the existing adapter.
        if (isVideoPlayer) {
            isVideoPlayer = false;
            initData();
            loadData();
        } else {
            startVideo(positionPlayer);
            mLiveStorePortAndLandAdapter.notifyDataSetChanged();
        }
    }


    /***
     * 初始化适配器 OnItemChildClickListener
     */
    private void initData() {
        mLiveStorePortAndLandAdapter = new LiveStorePortAndLandAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mLiveStorePortAndLandAdapter);
        // For the live card, schedule status "1" opens directly; every other status goes through
        // the login check and opens only when login succeeds or the user is already logged in,
        // while a login error or not being logged in does nothing.
        mLiveStorePortAndLandAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_click_skip_live:
                        if ("1".equals(mLiveStorePortAndLandAdapter.getData().get(position).getLiveShopListBean().getSchedule_status())) {
                            skipLivePage(position);
                        } else {
                            LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
                                @Override
                                public void onLoginSuccess(LoginResult result) {
                                    skipLivePage(position);
                                }

                                @Override
                                public void onLoginError(int errorCode, String error) {

                                }

                                @Override
                                public void onLoggedIn() {
                                    skipLivePage(position);
                                }

                                @Override
                                public void notLoggedIn() {

                                }
                            });
                        }
                        break;
                    case R.id.tv_liveshop_location:

                        // Copies the row's coordinates, shop name and address into an AddressInfo
                        // and passes it to MapActivity under "activity_intent_Tag".
                        AddressInfo addressInfo = new AddressInfo();
                        addressInfo.setLatitude(mLiveStorePortAndLandAdapter.getData().get(position).getLiveShopListBean().getLatitude());
                        addressInfo.setLongitude(mLiveStorePortAndLandAdapter.getData().get(position).getLiveShopListBean().getLongitude());
                        addressInfo.setShopName(mLiveStorePortAndLandAdapter.getData().get(position).getLiveShopListBean().getShopName());
                        addressInfo.setShopAddress(mLiveStorePortAndLandAdapter.getData().get(position).getLiveShopListBean().getAddress());
                        Intent intent = new Intent(mActivity, MapActivity.class);
                        intent.putExtra("activity_intent_Tag", addressInfo);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Opens the product of goods entry goodsPos from the live data of row itemPos; both indexes
     * must be in range.
     */
    private void skipShopDetails(int itemPos, int goodsPos) {
        JumpShopLiveUtils.intentActivity(mActivity, "", mLiveStorePortAndLandAdapter.getData().get(itemPos).getLiveShopListBean().getLive().getGoodsList().get(goodsPos).getProductId());
    }

    private void initListenter() {
        // Pull refresh restarts at page 0 and clears isEnd but keeps positionPlayer.
        Initrecyclerview.initRecyclerview(mActivity, smartRefreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_index = 0;
                isEnd = false;
                loadData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once the last response reported the end, load-more only shows the no-more
                // footer.
                if (isEnd) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.resetNoMoreData();
                    // The page index is advanced before the request and rolled back if the
                    // request fails.
                    page_index++;
                    loadData();
                }
            }
        });
    }

    /**
     * Every response path calls both finishes, so whichever indicator started the load is stopped.
     */
    private void finishRL() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    /**
     * Only sets the row's flag and does not notify the adapter; any exception, such as position 3
     * on a two-row list, is caught and ignored.
     */
    private void startVideo(int position) {
        try {
            mLiveStorePortAndLandAdapter.getData().get(position).getLiveShopListBean().setState(true);
        } catch (Exception e) {
        }
    }

    private void loadData() {
        // The flag stored under "LiveIsSynthese" (false when unset) is read on every load, so a
        // change applies from the next refresh or page.
        boolean isSynthessLive = (boolean) SharedPreferencesUtil.getData("LiveIsSynthese", false);
        if (isSynthessLive) {
            loadOpenLiveSyntheseOrder();
        } else {
            loadOrder();
        }
    }

    /**
     * A full restart: first page, first row, no-more footer cleared, then a new request; the
     * EventBus handler calls it.
     */
    public void resetData() {
        page_index = 0;
        positionPlayer = 0;
        isEnd = false;
        smartRefreshLayout.resetNoMoreData();
        loadData();
    }

    private void skipLivePage(int position) {
        // Status "1" opens the replay list with shop and live id; "2" opens the live screen with
        // the shop id, the current activity's class name and jump type 1; "3" shows a toast; "5"
        // opens the replay screen with shop id, live id and class name. Other values, including
        // null read as "null", do nothing.
        switch (String.valueOf(mLiveStorePortAndLandAdapter.getData().get(position).getLiveShopListBean().getSchedule_status())) {
            case "1":
                mActivity.setIntentLiveClass(PlayBackListActivity.class, mLiveStorePortAndLandAdapter.getData().get(position).getLiveShopListBean().getShopId(), mLiveStorePortAndLandAdapter.getData().get(position).getLiveShopListBean().getLiveId());
                break;
            case "2":
                LiveSkipResult result = new LiveSkipResult();
                result.setShopId(mLiveStorePortAndLandAdapter.getData().get(position).getLiveShopListBean().getShopId());
                result.setSkipName(mActivity.getIntent().getComponent().getClassName());
                result.setJumpType(1);
                mActivity.setIntentClass(LiveActivity.class, result);
                break;
            case "3":
                ToastUtils.getInstanc(mActivity).showToast("实播已结束");
                break;
            case "5":
                SkipLivePlayBack back = new SkipLivePlayBack();
                back.setSuppId(mLiveStorePortAndLandAdapter.getData().get(position).getLiveShopListBean().getShopId());
                back.setLiveId(mLiveStorePortAndLandAdapter.getData().get(position).getLiveShopListBean().getLiveId());
                back.setPackageName(mActivity.getIntent().getComponent().getClassName());
                mActivity.setIntentClass(LivePlayBackActivity.class, back);
                break;
        }
    }

    private void initLiveData(LiveShopResult liveShopResult) {
        // A new list is built for each response, so mLiveListData holds only the latest page,
        // which the callers then set or append.
        mLiveListData = new ArrayList<>();
        if (isList(liveShopResult.getList())) {
            for (int i = 0; i < liveShopResult.getList().size(); i++) {
                // Orientation "0" gives item type 1 and every other value gives type 2;
                // orientations "0", "1" and null give types 1, 2, 2. Each entry must have a
                // non-null live object.
                if ("0".equals(liveShopResult.getList().get(i).getLive().getOrientation())){
                    addList(liveShopResult.getList().get(i), 1);
                }else {
                    addList(liveShopResult.getList().get(i), 2);
                }
            }
        }
    }

    /**
     * Null and empty lists both give false, so such a response adds no rows.
     */
    private boolean isList(List list) {
        return list != null && list.size() > 0;
    }

    /**
     * Both item types store the same bean; only the item type that the adapter reads differs.
     */
    private void addList(LiveShopListBean memberShopListBean, int type) {
        LiveListData data = new LiveListData();
        data.setItemType(type);
        switch (type) {
            case 1:
                data.setLiveShopListBean(memberShopListBean);
                break;
            case 2:
                data.setLiveShopListBean(memberShopListBean);
                break;
        }
        mLiveListData.add(data);
    }


    /**
     * Runs on the main thread; both "refershLive" and "LiveIsSynthese" restart loading from the
     * first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String type) {
        if ("refershLive".equals(type)) {
            resetData();
        } else if ("LiveIsSynthese".equals(type)) {
            resetData();
        }
    }

    @Override
    protected void stopLoads() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in lazyLoad.
        EventBus.getDefault().unregister(this);
    }
}
