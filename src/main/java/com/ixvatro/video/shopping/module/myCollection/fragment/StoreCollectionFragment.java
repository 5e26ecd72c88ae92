/*
 * Lists the shops the user follows in a paged, pull-to-refresh list, and lets the user open a
 * shop's live page or unfollow it after a confirmation dialog. initView registers the fragment on
 * EventBus and wires the refresh, load-more and base status-view callbacks, and lazyLoad sets up
 * the adapter and item clicks. Every load path (first load, refresh, load-more, status retry and
 * the refresh event) goes through showData. showData uses page_index to choose between replacing
 * and appending rows, records isEnd, and switches between the content, empty, error and no-network
 * views. A "findRefershCollect" string event restarts from the first page, and onDestroy
 * unregisters the EventBus registration made in initView.
 */
package com.ixvatro.video.shopping.module.myCollection.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.myCollection.adapter.StoreCollectionAdapter;
import com.ixvatro.video.shopping.module.myCollection.entity.StoreCollectionResult;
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

public class StoreCollectionFragment extends BaseFragment {

    @BindView(R.id.rv_conllection_store)
    RecyclerView store_recyclerView;

    private StoreCollectionAdapter storeCollectionAdapter;

    @BindView(R.id.sr_conllection_store)
    SmartRefreshLayout store_smartRefreshLayout;

    @BindView(R.id.store_root)
    LinearLayout store_root;

    /**
     * Zero-based page number sent with a page size of 10. At 0 the response replaces the list;
     * above 0 it is appended. Pull-to-refresh, status refresh and the refresh event reset it to 0,
     * and load-more increments it.
     */
    private int page_index = 0;
    /**
     * Last end flag reported by the server. While it is true, load-more stops with the
     * no-more-data footer instead of requesting another page.
     */
    private boolean isEnd = false;


    /**
     * Built once in initView and reused for every unfollow confirmation. Each unfollow click sets
     * a new message and new button handlers before showing it.
     */
    private IosAlertDialog myDialog;

    public StoreCollectionFragment() {
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_conllection_store;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    protected void initView(View view) {
        myDialog = new IosAlertDialog(getContext()).builder();

        // Needed for onGetMessage to receive events, and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initListener();
    }

    @Override
    protected void lazyLoad() {
        showData();
        storeCollectionAdapter = new StoreCollectionAdapter(getContext(), R.layout.item_collection_store);

        store_recyclerView.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        store_recyclerView.setAdapter(storeCollectionAdapter);

        storeCollectionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The address text and the sign-in view both open the live page for that row's
                // shop id. The size check keeps getData().get(position) off an empty list.
                switch (view.getId()) {
                    case R.id.item_store_address_tv:
                    case R.id.cp_sign_in:
                        if (storeCollectionAdapter.getData().size() > 0) {
                            setIntentShopClass(getActivity(), ShopLiveActivity.class,
                                    storeCollectionAdapter.getData().get(position).getShopId());
                        }
                        break;
                    // Only the positive button sends the unfollow request; the negative button
                    // just dismisses the dialog.
                    case R.id.img_qxgx:
                        myDialog
                                .setGone()
                                .setMsg("是否取消关注?")
                                .setNegativeButton("否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        myDialog.dismiss();
                                    }
                                })
                                .setPositiveButton("是", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        nofollowShops(position, storeCollectionAdapter.getData().get(position).getShopId());
                                    }
                                })
                                .show();
                        break;
                    default:
                        break;
                }
            }
        });

        showData();
    }

    /**
     * Sends the unfollow request for shopId. On success it removes the row at position from the
     * adapter's list and redraws the whole list. On error it shows the server message and leaves
     * the list as it was.
     */
    private void nofollowShops(final int position, String shopId) {
        RequestManager.noFollowShop(TransfUtil.getUserId(), shopId,
                new CommonCallback<FollowShops>() {
                    @Override
                    public void onSuccess(FollowShops result) {
                        storeCollectionAdapter.getData().remove(position);
                        storeCollectionAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.getInstanc(getContext()).showToast(msg);
                    }
                });
    }

    private void initListener() {
        //下拉加载
        Initrecyclerview.initRecyclerview(getActivity(), store_smartRefreshLayout)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        showData();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Once the server has flagged the last page, no request is sent and the
                        // footer switches to its no-more-data state.
                        if (isEnd) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Clears any earlier no-more-data state before asking for the next
                            // page.
                            refreshLayout.resetNoMoreData();
                            page_index++;
                            showData();
                        }
                    }
                });

        // A refresh from the status layout restarts at page 0. Error and no-network retries
        // request the current page_index without resetting it.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page_index = 0;
                showData();
            }

            @Override
            public void onErrorClick() {
                showData();
            }

            @Override
            public void onNetClick() {
                showData();
            }
        });
    }


    /**
     * Requests page page_index of the followed shops, 10 per page. For example, with page_index 2
     * it asks for the third page and appends those rows. A null result or an empty accumulated
     * list shows the empty layout, error code 99 shows the no-network layout, and any other error
     * shows the error layout.
     */
    private void showData() {
        if(LoginUserController.isLogin()){
            return;
        }
        RequestManager.getShopList(TransfUtil.getUserId(), page_index, 10 ,new CommonCallback<StoreCollectionResult>() {
            @Override
            public void onSuccess(StoreCollectionResult result) {

                if (result != null) {
                    isEnd = result.isEnd();
                    // Replacing on page 0 drops stale rows after a refresh; later pages add to
                    // what is already shown.
                    if (page_index == 0) {
                        storeCollectionAdapter.setNewData(result.getShopList());
                    } else {
                        storeCollectionAdapter.addData(result.getShopList());
                    }

                    // This tests the accumulated row count, not the size of this page, so an empty
                    // later page still leaves the content view showing.
                    if (storeCollectionAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_my_collection_empty
                                , "心真累了吗？去逛逛街吧");
                    }
                } else {
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_my_collection_empty
                            , "心真累了吗？去逛逛街吧~");
                }

                // Stops the spinners on every success path, whichever branch ran above.
                finishRL();
            }

            @Override
            public void onError(int errorCode, String msg) {

                // Spinners are stopped before the status layout is swapped in.
                finishRL();

                if(errorCode == 99){
                    baseNoNet(R.layout.status_no_network);
                } else baseError(R.layout.status_error);
            }
        });
    }



    /**
     * Stops both the refresh and the load-more indicators, because the same request serves
     * pull-to-refresh and load-more.
     */
    private void finishRL(){
        store_smartRefreshLayout.finishRefresh();
        store_smartRefreshLayout.finishLoadMore();
    }

    // 通知刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String messageEvent) {
        // Restarts at the first page and clears the no-more-data footer before reloading. isEnd
        // stays true until the response replaces it, so a load-more fired before the reply
        // finishes with no-more-data instead of sending a request.
        if ("findRefershCollect".equals(messageEvent)) {
            page_index = 0;
            isEnd=true;
            store_smartRefreshLayout.resetNoMoreData();
            showData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the fragment stops receiving events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
