/*
 * Shows a paged, pull-to-refresh list of physical shops: all shops, or only the followed ones when
 * the "stauts" argument is -1. One row at a time is marked as the playing one. initView builds the
 * adapter and listeners, and the first lazyLoad sends the first request; later visits only re-mark
 * the remembered row. Every load goes through loadData to loadOrder, which replaces the rows on
 * page 0, appends them otherwise, and then stops the refresh and load-more spinners. Opening a
 * shop and following or unfollowing need login via shoppingDetailsSkip, while the location tap
 * opens the map directly.
 */
package com.ixvatro.video.shopping.module.livebuy.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseViewPagerFragment;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.manager.weight.interfaces.OnAutoRecyclerListener;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.livebuy.adapter.LiveBuyAdapter;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.root.entity.HeartShopListResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LiveBuyFragment extends BaseViewPagerFragment {
    private static final String TAG = "LiveBuyFragment";
    @BindView(R.id.livebuy_rv)
    AutoPlayerRecyclerView recyclerView;
    @BindView(R.id.livebuy_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.empty_liveBuy)
    RelativeLayout empty_liveBuy;
    @BindView(R.id.img_liveBuy_empty)
    ImageView img_liveBuy_empty;
    @BindView(R.id.tv_liveBuy_empty)
    TextView tv_liveBuy_empty;
    private LiveBuyAdapter liveBuyAdapter;
    /**
     * Zero-based page asked for next. Refresh, resetData and a fresh login reset it to 0;
     * load-more raises it.
     */
    private int page_index = 0;
    /**
     * Read from the fragment arguments and sent to the server as a string. -1 selects followed
     * shops, blocks lazyLoad when there is no user id, and picks the followed-shops empty image
     * and text.
     */
    private int stauts;
    /**
     * Copied from the last response's end flag; while it is true, load-more sends no request.
     */
    private boolean isEnd = false;
    /**
     * Becomes true after the first response, whether success or error; until then resetData does
     * nothing.
     */
    private boolean isFrist = false;
    /**
     * Adapter index last reported by the recycler's scroll listener; reused to re-mark that row
     * when the page is shown again.
     */
    private int positionPlayer = 0;
    /**
     * True until the first lazyLoad, which loads data instead of re-marking a row.
     */
    private boolean isVideoPlayer = true;
    @Override
    protected void initView() {
        // initData must run first: it reads the arguments and sets the adapter, which the scroll
        // listener below and the load callbacks dereference.
        initData();
        initListenter();
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setAutoRecyclerListener(new OnAutoRecyclerListener() {

            @Override
            public void recyclerIdel(int position) {
                // Guards the empty list, where get(position) would throw.
                if (liveBuyAdapter.getData().size() > 0) {
                    positionPlayer = position;
                    // Every row is cleared, then only the settled row is set, so exactly one row
                    // is marked. Only that row is redrawn, with the playback payload.
                    for (int i = 0; i < liveBuyAdapter.getData().size(); i++) {
                        liveBuyAdapter.getData().get(i).setState(false);
                    }
                    liveBuyAdapter.getData().get(positionPlayer).setState(true);
                    liveBuyAdapter.notifyItemChanged(positionPlayer,LiveBuyAdapter.ITEM_0_PAYLOAD);
                }
            }

            @Override
            public void recyclerUpSlide(int position) {
                // On a scroll the reported row is unmarked without a redraw; the next idle
                // callback marks the new row.
                if (liveBuyAdapter.getData().size() > 0) {
                    positionPlayer = position;
                    liveBuyAdapter.getData().get(positionPlayer).setState(false);
                }
            }

            @Override
            public void recyclerDownSlide(int position) {
                // Same handling as an upward slide.
                if (liveBuyAdapter.getData().size() > 0) {
                    positionPlayer = position;
                    liveBuyAdapter.getData().get(positionPlayer).setState(false);
                }
            }
        });

    }

    @Override
    protected void lazyLoad() {
        // On the followed-shops page with no logged-in user, nothing is loaded or marked.
        if(stauts==-1&&TextUtils.isEmpty(TransfUtil.getUserId())){
            return;
        }
        // The first visible call loads from the server; later calls mark the remembered row again
        // and redraw it.
        if (isVideoPlayer) {
            isVideoPlayer = false;
            loadData();
        } else {
            startVideo(positionPlayer);
            liveBuyAdapter.notifyItemChanged(positionPlayer,LiveBuyAdapter.ITEM_0_PAYLOAD);
        }
    }

    @Override
    protected void stopLoads() {

    }

    private void initData() {
        // getArguments() must be non-null; a missing "stauts" key reads as 0.
        stauts = getArguments().getInt("stauts");//-1:已关注实体店
        liveBuyAdapter = new LiveBuyAdapter(getActivity(), R.layout.item_physical_store);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(liveBuyAdapter);

        liveBuyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The card and both follow buttons go through the login check. The location button
                // skips it and copies the row's coordinates, name and address into an AddressInfo
                // extra for the map.
                switch (view.getId()) {
                    case R.id.cv_item_physical_store://点击全屏 进入直播界面
                        shoppingDetailsSkip(R.id.cv_item_physical_store, position);
                        break;
                    case R.id.tv_physical_store_follow:
                        shoppingDetailsSkip(R.id.tv_physical_store_follow, position);
                        break;
                    case R.id.tv_physical_store_followed:
                        shoppingDetailsSkip(R.id.tv_physical_store_followed, position);
                        break;
                    case R.id.tv_shop_location:
                        AddressInfo info=new AddressInfo();
                        info.setLatitude(liveBuyAdapter.getData().get(position).getLatitude());
                        info.setLongitude(liveBuyAdapter.getData().get(position).getLongitude());
                        info.setShopName(liveBuyAdapter.getData().get(position).getShopName());
                        info.setShopAddress(liveBuyAdapter.getData().get(position).getAddress());
                        Intent intent = new Intent(getActivity(), MapActivity.class);
                        intent.putExtra("activity_intent_Tag", info);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Every item action requires login. A fresh login runs the action at once on the rows shown,
     * then reloads the list from page 0 for the new user id. A declined or failed login does
     * nothing.
     */
    private void shoppingDetailsSkip(final int id, final int position) {
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                skipMethod(id, position);
                page_index = 0;
                loadData();
            }

            @Override
            public void onLoggedIn() {
                skipMethod(id, position);
            }

            @Override
            public void notLoggedIn() {
            }

            @Override
            public void onLoginError(int code, String message) {
            }
        });
    }

    /**
     * Dispatches on the tapped view id. The card opens a web page for rows where isSynthese is
     * true and the native shop page otherwise; the two follow buttons call follow or unfollow.
     */
    private void skipMethod(int id, int position) {
        switch (id) {
            case R.id.cv_item_physical_store://点击全屏 进入直播界面
                if (liveBuyAdapter.getData().get(position).isSynthese()) {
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

    public void loadOrder() {
        // The user id may be empty for a guest. page_index is read here, so callers set it before
        // calling.
        RequestManager.liveBuy(getContext(), "" + stauts, page_index, TransfUtil.getUserId(), new CommonCallback<HeartShopListResult>() {
            @Override
            public void onSuccess(HeartShopListResult result) {
                if (result != null) {
                    isEnd = result.isEnd();
                    // Page 0 replaces the rows, so refresh and login show fresh data; any other
                    // page appends. For example, after load-more raises page_index to 2, the
                    // returned rows follow the earlier ones.
                    if(page_index==0){
                        liveBuyAdapter.setNewData(result.getHeartShopList());
                    }else{
                        liveBuyAdapter.addData(result.getHeartShopList());
                    }

                    // When there are rows, the remembered row is marked playing and the empty view
                    // is hidden. When there are none, the empty view appears with the
                    // followed-shops or all-shops image and text.
                    if(liveBuyAdapter.getData().size()>0){
                        startVideo(positionPlayer);
                        empty_liveBuy.setVisibility(View.GONE);
                    }else{
                        empty_liveBuy.setVisibility(View.VISIBLE);
                        if(stauts==-1){
                            setEmpty(R.mipmap.bg_base_no_follow, "暂无关注");//暂无关注
                        }else{
                            setEmpty(R.mipmap.bg_empty_brand_sale, "暂无实体店~");//暂无实体店~
                        }
                    }
                } else {
                    // A null result keeps the rows and the empty view's visibility as they were
                    // and only resets its image and text.
                    if(stauts==-1){
                        setEmpty(R.mipmap.bg_base_no_follow, "暂无关注");//暂无关注
                    }else{
                        setEmpty(R.mipmap.bg_empty_brand_sale, "暂无实体店~");//暂无实体店~
                    }
                }
                // Called on success and on error, so the spinners stop after every response.
                finishRL();
            }

            @Override
            public void onError(int code, String message) {
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });
    }

    private void initListenter() {
        // Whatever initRecyclerview returns gets both listeners: pull-down goes back to page 0,
        // and pull-up asks for the next page.
        Initrecyclerview.initRecyclerview(getActivity(), smartRefreshLayout).
                setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        loadData();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After a response flagged as the end, no request is sent and the footer shows
                // that there is no more data.
                if (isEnd) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.resetNoMoreData();
                    // The index advances before the request; a failed request steps it back, so
                    // the next pull asks for the same page again.
                    page_index++;
                    loadData();
                }
            }
        });
    }

    /**
     * Sets only the image and text; callers decide whether the container is visible.
     */
    private void setEmpty(int img, String text) {
        img_liveBuy_empty.setImageResource(img);
        tv_liveBuy_empty.setText(text);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_livebuy;
    }

    private void finishRL() {
        // Records that a response has arrived, which enables resetData.
        isFrist = true;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    public void resetData() {
        // Ignored until a first response has arrived. After that it clears the end flag and the
        // footer's no-more-data state and reloads from page 0.
        if (!isFrist) return;
        page_index = 0;
        isEnd = false;
        smartRefreshLayout.resetNoMoreData();
        loadData();
    }


    /**
     * On success only the local row's follow flag changes, and the row is redrawn with the follow
     * payload; errors show the server message. The callback uses the index captured at tap time.
     */
    private void followShops(final int position) {//关注店铺
        RequestManager.followShop(TransfUtil.getUserId(), liveBuyAdapter.getData().get(position).getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops result) {
                liveBuyAdapter.getData().get(position).setFollow(true);//关注
                liveBuyAdapter.notifyItemChanged(position,LiveBuyAdapter.ITEM_0_FLLOW);
                ToastUtils.getInstanc(getActivity()).showToast("关注成功");
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.getInstanc(getActivity()).showToast(message);
            }
        });
    }

    /**
     * Works like followShops but clears the follow flag.
     */
    private void nofollowShops(final int position) {//取消关注店铺
        RequestManager.noFollowShop(TransfUtil.getUserId(), liveBuyAdapter.getData().get(position).getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops result) {
                liveBuyAdapter.getData().get(position).setFollow(false);//取消关注
                liveBuyAdapter.notifyItemChanged(position,LiveBuyAdapter.ITEM_0_FLLOW);
                ToastUtils.getInstanc(getActivity()).showToast("已取消关注");
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.getInstanc(getActivity()).showToast(message);
            }
        });
    }
    /**
     * Marks the row as playing without notifying the adapter; callers that need a redraw notify it
     * themselves. An index outside the list throws inside the try and is dropped.
     */
    private void startVideo(int positionPlayer) {
        Log.e(TAG, "startVideo: "+positionPlayer );
        try{
            liveBuyAdapter.getData().get(positionPlayer).setState(true);
        }catch (Exception e){

        }

    }
    /**
     * Single entry for every load; every path reaches loadOrder with the current page_index.
     */
    public void loadData() {
        loadOrder();
    }

    private void skipShopPage(int position) {//进入原生店铺
        Intent intent = new Intent(getActivity(), ShopLiveActivity.class);
        intent.putExtra("shop_intent_Tag", liveBuyAdapter.getData().get(position).getShopId());
        startActivity(intent);
    }

    /**
     * 跳转H5页面
     */
    private void skipH5Page(int position) {
        // Opens the row's panorama URL in the web view, wrapped in a HomeModularListBean; an empty
        // or null URL shows a toast instead.
        if (!TextUtils.isEmpty(liveBuyAdapter.getData().get(position).getPanoramaUrl())) {
            HomeModularListBean bean = new HomeModularListBean();
            bean.setUrl(liveBuyAdapter.getData().get(position).getPanoramaUrl());
            Intent intent = new Intent(getActivity(), HomeWebViewActivity.class);
            intent.putExtra("activity_intent_Tag", bean);
            startActivity(intent);
        } else {
            ToastUtils.getInstanc(getContext()).showToast("缺少必要参数");
        }
    }
}
