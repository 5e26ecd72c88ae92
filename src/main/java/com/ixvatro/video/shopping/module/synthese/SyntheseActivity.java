/*
 * Shows a paged list of shops for the shop passed in through the intent, marks one row for
 * playback when scrolling settles, and routes row clicks to a shop page, a web view, a map, or
 * follow and unfollow calls. setLoadData is the single fetch path: pull-to-refresh resets
 * pageIndex to 0, load-more raises it unless the last response set isEnd, and each response either
 * replaces or appends the adapter's data. The scroll listener and the loader share positionPlayer,
 * and both set an item's state flag before sending a partial update with ITEM_0_PAYLOAD. Card and
 * follow clicks go through a login check first.
 */
package com.ixvatro.video.shopping.module.synthese;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.manager.weight.interfaces.OnAutoRecyclerListener;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.root.entity.SkipSyntheseResult;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.synthese.adapter.SyntheseAdapter;
import com.ixvatro.video.shopping.module.synthese.entity.SyntheseResult;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SyntheseActivity extends BaseActivity {
    /**
     * The layout must contain all_synthese_rv and all_synthese_smart_refresh, the two views bound
     * below.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_synthese;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    private SyntheseAdapter syntheseAdapter;
    @BindView(R.id.all_synthese_rv)
    AutoPlayerRecyclerView allSyntheseRv;
    @BindView(R.id.all_synthese_smart_refresh)
    SmartRefreshLayout allSyntheseSmartRefresh;
    private SkipSyntheseResult skipSyntheseResult;
    /**
     * Zero-based page sent with the next request. Load-more raises it and a failed load-more rolls
     * it back.
     */
    private int pageIndex=0;
    /**
     * Copied from each successful response; while it is true, load-more shows the no-more-data
     * state instead of requesting.
     */
    private boolean isEnd=false;
    /**
     * Row last reported by the scroll listener; the loader marks this same row again after every
     * load.
     */
    private int positionPlayer=0;

    @Override
    protected void initView() {
        // The launching screen must put a SkipSyntheseResult under this key, because the title
        // here and the shop id in every setLoadData request are both read from it.
        skipSyntheseResult= (SkipSyntheseResult) getIntent().getSerializableExtra("activity_intent_Tag");
        setTitle(skipSyntheseResult.getShopName()+"");
        initListenter();
        allSyntheseRv.setNestedScrollingEnabled(false);
        allSyntheseRv.setFocusable(false);
        allSyntheseRv.setFocusableInTouchMode(false);
        // The callbacks read syntheseAdapter, which is created in initData, so it must exist
        // before the recycler reports any scroll events.
        allSyntheseRv.setAutoRecyclerListener(new OnAutoRecyclerListener() {
            @Override
            public void recyclerIdel(int position) {
                // Skipped on an empty list so that get(position) cannot run against no data.
                if(syntheseAdapter.getData().size()>0) {
                    positionPlayer = position;
                    // Exactly one row is left with state true. Example: with 3 rows and the scroll
                    // settling on row 1, the states become false, true, false.
                    for (int i = 0; i < syntheseAdapter.getData().size(); i++) {
                        syntheseAdapter.getData().get(i).setState(false);
                    }
                    syntheseAdapter.getData().get(positionPlayer).setState(true);
                    // The runnable reads positionPlayer when it fires 500 ms later. If another
                    // callback changes it in between, the newer row is the one that gets notified.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            syntheseAdapter.notifyItemChanged(positionPlayer, SyntheseAdapter.ITEM_0_PAYLOAD);
                        }
                    }, 500);
                }
            }

            @Override
            public void recyclerUpSlide(int position) {
                if(syntheseAdapter.getData().size()>0) {
                    // A slide only clears the flag on the reported row and sends no update; the
                    // change becomes visible when a later idle callback or load notifies that row.
                    positionPlayer = position;
                    syntheseAdapter.getData().get(positionPlayer).setState(false);
                }
            }

            @Override
            public void recyclerDownSlide(int position) {
                if(syntheseAdapter.getData().size()>0) {
                    positionPlayer = position;
                    syntheseAdapter.getData().get(positionPlayer).setState(false);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every row uses the item_physical_store layout; the child views listed in the click
        // switch come from it.
        syntheseAdapter = new SyntheseAdapter(this, R.layout.item_physical_store);
        allSyntheseRv.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        allSyntheseRv.setAdapter(syntheseAdapter);
        syntheseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // These three ids share the login-gated path, and skipMethod tells them apart
                    // again by the same id.
                    case R.id.cv_item_physical_store:
                    case R.id.tv_physical_store_follow:
                    case R.id.tv_physical_store_followed:
                        shoppingDetailsSkip(view.getId(),position);
                        break;
                    case R.id.tv_shop_location:
                        // Opening the map needs no login. The row's coordinates, name and address
                        // are copied into an AddressInfo that is handed to MapActivity.
                        AddressInfo addressInfo=new AddressInfo();
                        addressInfo.setLatitude(syntheseAdapter.getData().get(position).getLatitude());
                        addressInfo.setLongitude(syntheseAdapter.getData().get(position).getLongitude());
                        addressInfo.setShopName(syntheseAdapter.getData().get(position).getShopName());
                        addressInfo.setShopAddress(syntheseAdapter.getData().get(position).getAddress());
                        setIntentClass(MapActivity.class,addressInfo);
                        break;
                    default:
                        break;
                }
            }
        });
        // Loads the first page, since pageIndex starts at 0.
        setLoadData();

    }

    private void setLoadData() {
        // Sends the shop id from the intent, the current pageIndex and the user id; the callback
        // decides by pageIndex whether to replace or append.
        RequestManager.getSyntheseshopList(skipSyntheseResult.getShopId(), pageIndex, TransfUtil.getUserId(), new CommonCallback<SyntheseResult>() {
            @Override
            public void onSuccess(SyntheseResult syntheseResult) {
                if (syntheseResult != null) {
                    isEnd=syntheseResult.isEnd();
                    Log.e("onSuccess: ", "isEnd:"+isEnd+"/"+syntheseResult.isEnd());
                    // Page 0, from the first load or a refresh, replaces the rows; any later page
                    // appends. Example: page 0 returns 10 rows and page 1 returns 5 more, giving
                    // 15.
                    if (pageIndex == 0) {
                        syntheseAdapter.setNewData(syntheseResult.getList());
                        baseContent();
                    } else {
                        syntheseAdapter.addData(syntheseResult.getList());
                        baseContent();
                    }
                    // After a refresh positionPlayer is not reset, so the row at the old index is
                    // marked again; if that index is past the new list's end, startVideo ignores
                    // it.
                    startVideo(positionPlayer);
                    syntheseAdapter.notifyItemChanged(positionPlayer, SyntheseAdapter.ITEM_0_PAYLOAD);
                    // Checked after the data is set, so an empty replacement on page 0 shows the
                    // empty layout.
                    if (syntheseAdapter.getData().size() <= 0) {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_brand_sale, "暂无店铺~");
                    }
                } else {
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_brand_sale, "暂无店铺~");
                }
                // Both indicators are stopped on every outcome, including a null result.
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the increment made by load-more so the same page is requested again.
                // Example: a failed request for page 2 sets pageIndex back to 1, and the next
                // load-more asks for 2 once more. At 0 it stays 0.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                finishRL();
                ToastUtils.getInstanc(SyntheseActivity.this).showToast(msg);
            }
        });
    }

    private void startVideo(int position) {
        // Any exception, such as an index past the end when the list is shorter than position, is
        // ignored so the load callback still finishes.
        try {
            syntheseAdapter.getData().get(position).setState(true);
        } catch (Exception e) {
        }
    }
    private void initListenter() {
        // Refresh always restarts at page 0. Load-more relies on isEnd from the last successful
        // response and clears the no-more-data state before asking for the next page.
        Initrecyclerview.initRecyclerview(getApplicationContext(), allSyntheseSmartRefresh)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        pageIndex = 0;
                        setLoadData();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.resetNoMoreData();
                    pageIndex++;
                    setLoadData();
                }
            }
        });
    }

    private void finishRL() {
        // Both calls are made whichever gesture started the load, since setLoadData does not
        // record which one it was.
        allSyntheseSmartRefresh.finishRefresh();
        allSyntheseSmartRefresh.finishLoadMore();
    }


    private void followShops(int position) {
        // position is captured from the click, and the row's flag changes only after the server
        // reports success.
        RequestManager.followShop(TransfUtil.getUserId(), syntheseAdapter.getData().get(position).getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                // The flag is changed locally and only that row is redrawn with the ITEM_0_FLLOW
                // payload; no list reload follows.
                syntheseAdapter.getData().get(position).setFollow(true);
                syntheseAdapter.notifyItemChanged(position, SyntheseAdapter.ITEM_0_FLLOW);
                ToastUtils.getInstanc(SyntheseActivity.this).showToast("关注成功");
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(SyntheseActivity.this).showToast(msg);
            }
        });
    }

    private void nofollowShops(int position) {
        RequestManager.noFollowShop(TransfUtil.getUserId(), syntheseAdapter.getData().get(position).getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                // Mirrors followShops: the local flag is cleared only after success, and an error
                // just shows the server message.
                syntheseAdapter.getData().get(position).setFollow(false);
                syntheseAdapter.notifyItemChanged(position, SyntheseAdapter.ITEM_0_FLLOW);
                ToastUtils.getInstanc(SyntheseActivity.this).showToast("已取消关注");
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(SyntheseActivity.this).showToast(msg);
            }
        });
    }



    private void shoppingDetailsSkip(int viewId,int position) {
        // skipMethod runs whether the user was already logged in or logs in now. When not logged
        // in or on a login error, the click does nothing.
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult data) {
                skipMethod(viewId, position);
            }

            @Override
            public void onLoggedIn() {
                skipMethod(viewId, position);
            }

            @Override
            public void notLoggedIn() {
            }

            @Override
            public void onLoginError(int code, String msg) {

            }
        });

    }

    /**
     * viewId holds the clicked view's id, not a View object.
     */
    private void skipMethod(int viewId,int position) {
        // A card click opens either the web page or the shop page depending on the row's
        // isSynthese flag, and the follow views call follow or unfollow. Any other id does
        // nothing.
        switch (viewId) {
            case R.id.cv_item_physical_store:
                if (syntheseAdapter.getData().get(position).isSynthese()) {
                    skipH5Page(position);
                } else {
                    skipShopPage(position);
                }
                break;
            case R.id.tv_physical_store_follow:
                followShops(position);
                break;
            case R.id.tv_physical_store_followed:
                nofollowShops(position);
                break;

        }
    }

    private void skipShopPage(int position) {
        JumpShopLiveUtils.jumpShopLive(SyntheseActivity.this, syntheseAdapter.getData().get(position).getShopId());
    }

    private void skipH5Page(int position) {
        // The web view opens only when the row has a panoramaUrl; that URL is passed as the url of
        // a HomeModularListBean, and without it a toast is shown instead.
        if (!TextUtils.isEmpty(syntheseAdapter.getData().get(position).getPanoramaUrl())) {
            HomeModularListBean homeModularListBean = new HomeModularListBean();
            homeModularListBean.setUrl(syntheseAdapter.getData().get(position).getPanoramaUrl());
            setIntentClass(HomeWebViewActivity.class, homeModularListBean);
        } else {
            ToastUtils.getInstanc(this).showToast("缺少必要参数");
        }
    }

}
