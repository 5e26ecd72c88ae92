/*
 * Shows the user's footprint shops as a paged list with pull-to-refresh and load-more. Each row
 * offers follow and unfollow, a map link and a link to the shop page, and a per-row state flag
 * follows the scroll position. Loads run from loadData to loadOrder and on to its callback, which
 * replaces the adapter list on page 0 or appends to it otherwise, switches the empty view, and
 * stops the refresh indicators. The refresh listeners and the request callbacks share page_index
 * and isEnd, while the scroll listener and startVideo share positionPlayer. Follow, unfollow and
 * opening a shop go through LoginUtil.checkLogin first, and continue through skipMethod only once
 * a login is confirmed.
 */
package com.ixvatro.video.shopping.module.myfootprint.fragment;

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
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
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
import com.ixvatro.video.shopping.module.livebuy.entity.LiveBuyResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FootPrintFragment extends BaseFragment {
    private static final String TAG = "FootPrintFragment";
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
    /**
     * Zero-based page that the next request asks for. Pull-to-refresh resets it to 0, load-more
     * increments it, and a failed load of a later page moves it back one.
     */
    private int page_index = 0;
    /**
     * Copied from the last non-null response. While true, load-more sends no request.
     */
    private boolean isEnd = false;
    private LiveBuyAdapter liveBuyAdapter;
    /**
     * Index of the row whose state flag was last set. The scroll callbacks update it, and
     * startVideo reads it after each successful load.
     */
    private int positionPlayer = 0;

    @Override
    protected int getContentView() {
        return R.layout.fragment_livebuy;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView(View view) {
        // initData must run first, because the scroll callbacks below read liveBuyAdapter.
        initData();
        initListenter();
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        //滑动播放控制
        recyclerView.setAutoRecyclerListener(new OnAutoRecyclerListener() {
            @Override
            public void recyclerIdel(int firstPosition) {
                // When scrolling stops, every row's flag is cleared and only the first visible
                // row's flag is set; that row is then rebound with the ITEM_0_PAYLOAD payload. For
                // example, with 5 rows and firstPosition 2, rows 0, 1, 3 and 4 end false and row 2
                // ends true.
                if (liveBuyAdapter.getData().size() > 0) {
                    positionPlayer = firstPosition;
                    for (int i = 0; i < liveBuyAdapter.getData().size(); i++) {
                        liveBuyAdapter.getData().get(i).setState(false);
                    }
                    liveBuyAdapter.getData().get(positionPlayer).setState(true);
                    liveBuyAdapter.notifyItemChanged(positionPlayer, LiveBuyAdapter.ITEM_0_PAYLOAD);
                }
            }

            @Override
            public void recyclerUpSlide(int positionPlayer) {
                // During an upward slide, only the given row's flag is cleared and no notify is
                // sent, so the adapter sees the change the next time that row binds.
                if (liveBuyAdapter.getData().size() > 0) {
                    FootPrintFragment.this.positionPlayer = positionPlayer;
                    liveBuyAdapter.getData().get(FootPrintFragment.this.positionPlayer).setState(false);
                }
            }

            @Override
            public void recyclerDownSlide(int positionPlayer) {
                // Same as the upward case: the index is recorded and that row's flag is cleared
                // without a notify.
                if (liveBuyAdapter.getData().size() > 0) {
                    FootPrintFragment.this.positionPlayer = positionPlayer;
                    liveBuyAdapter.getData().get(FootPrintFragment.this.positionPlayer).setState(false);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // initView never requests data, so the list is first filled from this call.
        loadData();
    }


    private void initData() {
        liveBuyAdapter = new LiveBuyAdapter(getActivity(), R.layout.item_physical_store);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(liveBuyAdapter);
        liveBuyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // All three store ids fall through to the same login-gated path. skipMethod later
                // switches on that same view id to pick the action.
                switch (view.getId()) {
                    case R.id.tv_physical_store_follow://关注
                    case R.id.tv_physical_store_followed://取消关注
                    case R.id.cv_item_physical_store://进入店铺

                        shoppingDetailsSkip(view.getId(), position);
                        break;
                    case R.id.tv_shop_location://定位 经纬度和地址拼成对象传过去
                        // Opening the map needs no login check. The row's coordinates, name and
                        // address go to MapActivity in an AddressInfo under "activity_intent_Tag".
                        AddressInfo info = new AddressInfo();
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

    private void shoppingDetailsSkip(int viewId, int position) {
        // onLoginError and notLoggedIn are empty, so the tap is dropped when login fails or is not
        // done.
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {//登录成功后刷新列表
                // loadData is asynchronous, so skipMethod runs right away against the current
                // list, without waiting for the reload. The reload uses the current page_index,
                // not page 0.
                loadData();
                skipMethod(viewId, position);
            }

            @Override
            public void onLoginError(int resultCode, String message) {

            }

            @Override
            public void onLoggedIn() {
                skipMethod(viewId, position);
            }

            @Override
            public void notLoggedIn() {

            }
        });
    }

    private void skipMethod(int viewId, int position) {
        switch (viewId) {
            case R.id.tv_physical_store_follow://关注
                followShops(position);
                break;
            case R.id.tv_physical_store_followed://取消关注
                nofollowShops(position);
                break;
            case R.id.cv_item_physical_store:
                // Rows flagged isSynthese open the panorama web page. All other rows open the
                // shop's live page.
                if (liveBuyAdapter.getData().get(position).isSynthese()) {
                    skipH5Page(position);
                } else {
                    skipShopPage(position);
                }
                break;

        }
    }

    /**
     * 加载数据
     */
    public void loadOrder() {
        // Records which page this request asked for, so onError can tell whether page_index has
        // moved since the call was made.
        final int requestPage = page_index;
        RequestManager.getFootPringShopList(getContext(), page_index, TransfUtil.getUserId(), new CommonCallback<LiveBuyResult>() {
            @Override
            public void onSuccess(LiveBuyResult liveBuyResult) {
                if (liveBuyResult != null) {
                    isEnd = liveBuyResult.isEnd();
                    // Page 0 replaces the whole list; any later page is appended.
                    if (page_index == 0) {
                        liveBuyAdapter.setNewData(liveBuyResult.getList());
                    } else {
                        liveBuyAdapter.addData(liveBuyResult.getList());
                    }
                    // With rows present, the row at positionPlayer gets its flag set and the empty
                    // view is hidden. An empty list shows the empty view with its image and text.
                    if (liveBuyAdapter.getData().size() > 0) {
                        startVideo(positionPlayer);
                        empty_liveBuy.setVisibility(View.GONE);
                    } else {
                        empty_liveBuy.setVisibility(View.VISIBLE);
                        setEmpty(R.mipmap.bg_empty_brand_sale, "暂无足迹~");
                    }
                } else {
                    // A null result only sets the empty image and text. It leaves the list and the
                    // empty view's visibility as they were.
                    setEmpty(R.mipmap.bg_empty_brand_sale, "暂无足迹~");
                }
                // Runs on every success path, so the refresh and load-more indicators stop
                // whatever the data was.
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // Only a failed later page is rolled back, and only if no other load has moved
                // page_index since. For example, load-more from 1 to 2 fails, page_index returns
                // to 1, and the next load-more asks for 2 again. A failed page 0 stays at 0.
                if (requestPage > 0 && page_index == requestPage) {
                    page_index = requestPage - 1;
                }
                finishRL();
            }
        });
    }

    private void initListenter() {
        Initrecyclerview.initRecyclerview(getActivity(), smartRefreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 下拉刷新
                page_index = 0;
                // page_index was reset just before this call, so loadOrder's callback replaces the
                // list instead of appending to it.
                loadData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载更多
                if (isEnd) {
                    // The last response reported the end, so the no-more-data footer is shown
                    // without a request.
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears any earlier no-more-data footer before the next page is requested.
                    smartRefreshLayout.resetNoMoreData();
                    ++page_index;
                    loadData();
                }
            }
        });
    }

    /**
     * 设置空布局的样式
     *
     * @param img  图片
     * @param text 文字
     */
    private void setEmpty(int img, String text) {
        img_liveBuy_empty.setImageResource(img);
        tv_liveBuy_empty.setText(text);
    }

    private void finishRL() {
        // Both indicators are stopped because the callbacks do not track which gesture started the
        // load.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * 关注店铺
     */
    private void followShops(int position) {
        // On success, only the local row's follow flag is set, and the row is rebound with the
        // ITEM_0_FLLOW payload. On error, the server message is shown in a toast and the row is
        // left unchanged.
        RequestManager.followShop(TransfUtil.getUserId(), liveBuyAdapter.getData().get(position).getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                liveBuyAdapter.getData().get(position).setFollow(true);
                liveBuyAdapter.notifyItemChanged(position, LiveBuyAdapter.ITEM_0_FLLOW);
                ToastUtils.getInstanc(getActivity()).showToast("关注成功");
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(getActivity()).showToast(msg);
            }
        });
    }

    /**
     * 取消关注店铺
     */
    private void nofollowShops(int position) {
        // Mirror of followShops: success clears the local follow flag and rebinds that row; an
        // error shows the message in a toast.
        RequestManager.noFollowShop(TransfUtil.getUserId(), liveBuyAdapter.getData().get(position).getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                liveBuyAdapter.getData().get(position).setFollow(false);
                liveBuyAdapter.notifyItemChanged(position, LiveBuyAdapter.ITEM_0_FLLOW);
                ToastUtils.getInstanc(getActivity()).showToast("已取消关注");
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(getActivity()).showToast(msg);
            }
        });
    }

    private void startVideo(int position) {
        Log.e(TAG, "startVideo: " + position);
        try {//只有当recyclerView有item是，解决崩溃问题
            // An index outside the list throws here and is caught, leaving every row's flag as it
            // was.
            liveBuyAdapter.getData().get(position).setState(true);
        } catch (Exception e) {
        }
    }

    public void loadData() {
        // Every load goes through here. It passes the current page_index, so callers set that
        // value first.
        loadOrder();
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }


    /**
     * 前往店铺页面
     */
    private void skipShopPage(int position) {
        Intent intent = new Intent(getActivity(), ShopLiveActivity.class);
        // Only the shop id is passed, under "shop_intent_Tag".
        intent.putExtra("shop_intent_Tag", liveBuyAdapter.getData().get(position).getShopId());
        startActivity(intent);
    }

    private void skipH5Page(int position) {
        // With no panorama URL, a toast is shown instead of a page being opened. The URL is
        // wrapped in a HomeModularListBean, which is the extra that HomeWebViewActivity receives.
        if (!TextUtils.isEmpty(liveBuyAdapter.getData().get(position).getPanoramaUrl())) {
            HomeModularListBean homeModularListBean = new HomeModularListBean();
            homeModularListBean.setUrl(liveBuyAdapter.getData().get(position).getPanoramaUrl());
            Intent intent = new Intent(getActivity(), HomeWebViewActivity.class);
            intent.putExtra("activity_intent_Tag", homeModularListBean);
            startActivity(intent);
        } else {
            ToastUtils.getInstanc(getContext()).showToast("缺少必要参数");
        }

    }
}
