/*
 * Shows a paged list of art-zone entries in an auto-playing recycler view, fetched with
 * RequestManager.artZoneList and reloaded by pull-to-refresh, load-more, status-layout taps and a
 * string posted on EventBus. The listeners and the request callback share page_index, isEnd and
 * isFrist: loadData always asks for the current page_index, page 0 replaces the adapter data and
 * later pages append to it. Each item's state flag marks the row that should play, and scroll
 * callbacks move positionPlayer and flip those flags. Taps on the card or the follow buttons first
 * pass a login check and then open the shop page or call the follow APIs, while the location tap
 * opens the map directly.
 */
package com.ixvatro.video.shopping.module.artzone;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.manager.weight.interfaces.OnAutoRecyclerListener;
import com.ixvatro.video.shopping.module.artzone.adapter.LiveRoomAdapter;
import com.ixvatro.video.shopping.module.artzone.entity.ArtListResult;
import com.ixvatro.video.shopping.module.artzone.entity.ArtListResultList;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 艺空间列表
 */
public class ArtZoneListActivity extends VideoBaseActivity {
    /**
     * ButterKnife binds these views from the layout returned by getContentView, so the fields
     * cannot be private.
     */
    @BindView(R.id.xrv_liveroom_list)
    AutoPlayerRecyclerView xrvLiveroomList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initDatas; its data list is what every click and scroll handler indexes by
     * position.
     */
    private LiveRoomAdapter liveRoomAdapter;
    /**
     * Zero-based page to request next: refresh sets it to 0 and load-more increments it before
     * loading, so after pages 0 and 1 it holds 1, and a code-99 failure on page 2 puts it back to
     * 1.
     */
    private int page_index = 0;//页数
    /**
     * Copied from each successful response and checked by load-more to stop further requests.
     */
    private boolean isEnd = false;//是否到底
    /**
     * Becomes true once any list request has finished, successfully or not; until then resetData
     * does nothing.
     */
    private boolean isFrist = false;
    /**
     * Row currently flagged as playing; the scroll callbacks update it, and startVideo re-flags it
     * after a page-0 reload.
     */
    private int positionPlayer = 0;

    @Override
    protected void initView() {
        setTitle("艺空间");
        // Registering lets onGetMessage receive the follow-change string on the main thread.
        EventBus.getDefault().register(this);
        initListenter();
        // Keeping the recycler unfocusable stops it from taking focus inside the screen layout.
        xrvLiveroomList.setFocusable(false);
        xrvLiveroomList.setFocusableInTouchMode(false);
        xrvLiveroomList.setAutoRecyclerListener(new OnAutoRecyclerListener() {
            @Override
            public void recyclerIdel(int position) {
                // The empty check keeps get(position) from running before any data has arrived.
                if (liveRoomAdapter.getData().size() > 0) {
                    positionPlayer = position;
                    // All flags are cleared first, so after the list settles at row 3 only item 3
                    // is marked to play.
                    for (int i = 0; i < liveRoomAdapter.getData().size(); i++) {
                        liveRoomAdapter.getData().get(i).setState(false);
                    }
                    liveRoomAdapter.getData().get(positionPlayer).setState(true);
                    // The runnable reads positionPlayer when it fires, so if another scroll event
                    // changes it within the 500 ms, the newer row is the one redrawn; the rows
                    // cleared above are not redrawn here.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            liveRoomAdapter.notifyItemChanged(positionPlayer);
                        }
                    }, 500);
                }
            }

            @Override
            public void recyclerUpSlide(int position) {
                if (liveRoomAdapter.getData().size() > 0) {
                    positionPlayer = position;
                    // Sliding only clears the flag of the given row and does not notify the
                    // adapter.
                    liveRoomAdapter.getData().get(positionPlayer).setState(false);
                }
            }

            @Override
            public void recyclerDownSlide(int position) {
                if (liveRoomAdapter.getData().size() > 0) {
                    positionPlayer = position;
                    liveRoomAdapter.getData().get(positionPlayer).setState(false);
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_art_zone_list;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        initDatas();
        loadData();
    }

    /**
     * 加载列表数据
     */
    public void loadOrder(int page_index) {
        // The parameter shadows the field, so the callbacks compare it against
        // ArtZoneListActivity.this.page_index to tell which page a response belongs to.
        RequestManager.artZoneList(page_index,
                TransfUtil.getUserId(),
                new CommonCallback<ArtListResult>() {
                    @Override
                    public void onSuccess(ArtListResult result) {
                        if (result != null) {
                            isEnd = result.isEnd();
                            // Page 0 replaces the whole list and flags positionPlayer again; any
                            // other page is appended to the rows already shown.
                            if (page_index == 0) {
                                liveRoomAdapter.setNewData(result.getList());
                                startVideo();
                            } else {
                                liveRoomAdapter.addData(result.getList());
                            }
                            // The check runs on the merged list, so an empty later page still
                            // shows content when earlier rows exist.
                            if (liveRoomAdapter.getData().size() > 0) {
                                baseContent();
                            } else {
                                baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_brand_sale, "暂无艺空间~");
                            }
                        } else {
                            baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_brand_sale, "暂无艺空间~");
                        }
                        // Both the refresh and load-more indicators are closed whatever the
                        // response held.
                        finishRL();
                    }

                    @Override
                    public void onError(int code, String message) {
                        finishRL();
                        // Code 99 only shows a toast and keeps the current list on screen, so a
                        // failed later page steps the counter back; any other error swaps in the
                        // error layout, whose tap retries the same page.
                        if (code == 99) {
                            if (page_index > 0 && ArtZoneListActivity.this.page_index == page_index) {
                                ArtZoneListActivity.this.page_index = page_index - 1;
                            }
                            ToastUtils.showToast(getApplicationContext(), message + "");
                        } else {
                            baseError(R.layout.status_error);
                        }
                    }
                });
    }

    /*Adapter*/
    private void initDatas() {
        liveRoomAdapter = new LiveRoomAdapter(this, R.layout.live_item);
        xrvLiveroomList.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManagerUtils.VERTICAL, false));
        xrvLiveroomList.setAdapter(liveRoomAdapter);
        // The card and both follow buttons go through the login check; the location tap needs no
        // login.
        liveRoomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_item_artzone:
                    case R.id.tv_art_zone_follow:
                    case R.id.tv_art_zone_followed:
                        shoppingDetailsSkip(view.getId(), position);
                        break;
                    case R.id.tv_shop_location:
                        // Coordinates, shop name and address of the tapped row are handed to
                        // MapActivity.
                        AddressInfo addressInfo = new AddressInfo();
                        addressInfo.setLatitude(liveRoomAdapter.getData().get(position).getLatitude());
                        addressInfo.setLongitude(liveRoomAdapter.getData().get(position).getLongitude());
                        addressInfo.setShopName(liveRoomAdapter.getData().get(position).getShopName());
                        addressInfo.setShopAddress(liveRoomAdapter.getData().get(position).getAddress());
                        setIntentClass(MapActivity.class, addressInfo);
                        break;

                }
            }
        });
    }

    /*检查登录后处理点击*/
    private void shoppingDetailsSkip(final int viewId, final int position) {
        // A fresh login and an existing session both continue to skipMethod; not being logged in
        // or a login error leaves the tap without effect.
        LoginUtil.checkLogin(ArtZoneListActivity.this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                skipMethod(viewId, position);
            }

            @Override
            public void notLoggedIn() {
            }

            @Override
            public void onLoggedIn() {
                skipMethod(viewId, position);
            }

            @Override
            public void onLoginError(int errorCode, String errorMsg) {
            }
        });
    }

    private void skipMethod(int viewId, int position) {
        switch (viewId) {
            case R.id.cv_item_artzone:
                // Concatenating with an empty string passes the text "null" when the shop id is
                // null.
                String shopId = liveRoomAdapter.getData().get(position).getShopId();
                setIntentShopClass(ShopLiveActivity.class, shopId + "");
                break;
            case R.id.tv_art_zone_follow:
                followShops(liveRoomAdapter.getData().get(position).getShopId());
                break;
            case R.id.tv_art_zone_followed:
                nofollowShops(liveRoomAdapter.getData().get(position).getShopId());
                break;
        }
    }

    /*刷新与加载监听*/
    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
                // The status layout's own refresh indicator is closed at once, then the list
                // reloads from page 0.
                smartRefreshLayout.finishRefresh();
                page_index = 0;
                loadData();
            }

            @Override
            public void onNetClick() {
            }

            @Override
            public void onErrorClick() {
                // Retries whatever page_index currently holds, which is the page whose request
                // failed.
                loadData();
            }
        });

        Initrecyclerview.initRecyclerview(getApplicationContext(), refreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page_index = 0;
                loadData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // While isEnd holds, no request is sent and the footer shows the no-more-data
                // state.
                if (isEnd) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshlayout.resetNoMoreData();
                    // Incrementing before loading means that after page 0 the next load-more
                    // requests page 1.
                    page_index++;
                    loadData();
                }
            }
        });
    }

    /**
     * 完成刷新或加载
     */
    private void finishRL() {
        isFrist = true;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();//加载完成
    }

    @Override
    protected String getPageId() {
        return VideoPageIdConfig.LIVEROOMPAGE;
    }

    /**
     * 重置数据
     */
    public void resetData() {
        // Skips reloads triggered before the first request has finished.
        if (!isFrist) {
            return;
        }
        page_index = 0;
        // Clearing isEnd and the footer's no-more-data state lets load-more fetch again after the
        // reload.
        isEnd = false;
        refreshLayout.resetNoMoreData();
        loadData();
    }

    /**
     * 加载列表数据
     */
    private void loadData() {
        loadOrder(page_index);
    }

    /**
     * 开始播放视频
     */
    private void startVideo() {
        // After a reload the list can be shorter than positionPlayer, so the flag is only set when
        // that index exists.
        if (positionPlayer < liveRoomAdapter.getData().size()) {
            liveRoomAdapter.getData().get(positionPlayer).setState(true);
        }
    }

    //关注
    private void followShops(String shopId) {
        if (LoginUserController.isLogin()) {
            return;
        }
        if (TransfUtil.getUserId() == null || shopId == null) {
            return;
        }
        RequestManager.followShop(TransfUtil.getUserId(), shopId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                resetData();
                // Other subscribers that match this exact string reload their own data.
                EventBus.getDefault().post("findRefershCollect");
                ToastUtils.getInstanc(ArtZoneListActivity.this).showToast("关注成功");
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.getInstanc(ArtZoneListActivity.this).showToast(message);
            }
        });
    }

    //取关
    private void nofollowShops(String shopId) {
        if (LoginUserController.isLogin()) {
            return;
        }
        if (TransfUtil.getUserId() == null || shopId == null) {
            return;
        }
        RequestManager.noFollowShop(TransfUtil.getUserId(), shopId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                resetData();
                EventBus.getDefault().post("findRefershCollect");
                ToastUtils.getInstanc(ArtZoneListActivity.this).showToast("已取消关注");
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.getInstanc(ArtZoneListActivity.this).showToast(message);
            }
        });
    }

    /**
     * Every String event posted on the default bus reaches this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String msg) {
        // Only this exact string triggers a reload. It reloads from page 0 through resetData,
        // and it runs on the main thread, so touching the adapter is allowed.
        if ("findRefershCollect".equals(msg)) {
            resetData();
        }
    }
}
