/*
 * Shows discovery notices as a paged pull-to-refresh list, using the same layout as the promotion
 * list. Paging follows the same scheme: page_index 0 replaces the rows, higher pages append, a
 * failed page steps the index back, and isEnd from the last response stops load-more. Tapping a
 * card sends a mark-read request and opens the shop home page built from that row's shop info.
 * Tapping the shop name or logo opens the shop's live page.
 */
package com.ixvatro.video.shopping.module.message.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.find.entity.FindShopInfo;
import com.ixvatro.video.shopping.module.findHomePage.FindShopHomePageActivity;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.message.MsgInfoActivity;
import com.ixvatro.video.shopping.module.message.adapter.MessageJCFXAdapter;
import com.ixvatro.video.shopping.module.message.entity.LogisticsListResult;
import com.ixvatro.video.shopping.module.message.entity.LogisticsNotice;
import com.ixvatro.video.shopping.module.message.entity.NoticeMessage;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class MessageJCFXInfoFragment extends BaseFragment {

    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.message_list_refresh)
    SmartRefreshLayout messageListRefresh;
    private MessageJCFXAdapter mMessageJCFXAdapter;
    private MsgInfoActivity mActivity;
    /**
     * Zero-based page for the next discovery request. A value of 0 replaces the rows, and any
     * higher value appends.
     */
    private int page_index = 0;
    /**
     * Set from each successful response and checked by load-more before it requests another page.
     */
    private boolean isEnd = false;

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    protected int getContentView() {
        // Reuses the promotion-list layout, which provides the rv_message and message_list_refresh
        // ids bound above.
        return R.layout.fragment_msg_yh;
    }


    @Override
    protected void initView(View rootView) {
        if (getContext() instanceof MsgInfoActivity) {
            // The host is kept for its intent helpers only when it is a MsgInfoActivity.
            mActivity = (MsgInfoActivity) getContext();
        }
        initListener();
    }

    @Override
    protected void lazyLoad() {
        // The adapter exists only after lazyLoad, so setUnReadChangeRead depends on lazyLoad
        // having run first.
        mMessageJCFXAdapter = new MessageJCFXAdapter(getContext(), R.layout.item_msg_yh_list);
        rvMessage.setLayoutManager(new LinearLayoutManagerUtils(getContext(), RecyclerView.VERTICAL, false));
        rvMessage.setAdapter(mMessageJCFXAdapter);

        mMessageJCFXAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    case R.id.cv_item_msg:
                        // The read request is asynchronous, and opening the shop page does not
                        // wait for it.
                        singleChangeNotify(position);
                        HeartShopListBean shopInfo = mMessageJCFXAdapter.getData().get(position).getShopInfo();
                        openFindNormal(shopInfo);
                        break;
                    case R.id.tv_xx_shop_name:
                    case R.id.iv_xx_shop_logo:
                        // Both the shop name and the logo open ShopLiveActivity with that row's
                        // shop id.
                        mActivity.setIntentShopClass(ShopLiveActivity.class, mMessageJCFXAdapter.getData().get(position).getShopInfo().getShopId());
                        break;
                }

            }
        });
        getNotifyDiscovery();
    }

    /**
     * Copies the shop fields the discovery home page needs into a new FindShopInfo and passes it
     * to FindShopHomePageActivity through the base fragment's intent helper.
     */
    private void openFindNormal(HeartShopListBean shopInfo) {
        FindShopInfo mFindShopInfo = new FindShopInfo();
        mFindShopInfo.setShopId(shopInfo.getShopId());
        mFindShopInfo.setShopLogo(shopInfo.getShopLogo());
        mFindShopInfo.setShopName(shopInfo.getShopName());
        mFindShopInfo.setFollow(shopInfo.isFollow());
        mFindShopInfo.setLatitude(shopInfo.getLatitude());
        mFindShopInfo.setLongitude(shopInfo.getLongitude());
        mFindShopInfo.setAddress(shopInfo.getAddress());
        setActivityIntentClass(getActivity(), FindShopHomePageActivity.class, mFindShopInfo);
    }

    /**
     * Requests discovery notices for page page_index. The callback replaces the rows for page 0
     * and appends for any later page.
     */
    private void getNotifyDiscovery() {
        RequestManager.getNotifyDiscovery(getContext(), TransfUtil.getUserId(), page_index, new CommonCallback<LogisticsListResult>() {
            @Override
            public void onSuccess(LogisticsListResult data) {
                if (data != null) {
                    isEnd = data.isEnd();
                    if (page_index == 0) {
                        mMessageJCFXAdapter.setNewData(data.getList());
                    } else {
                        mMessageJCFXAdapter.addData(data.getList());
                    }
                    // The empty state depends on the total loaded data, so an empty later page
                    // leaves earlier rows visible.
                    if (mMessageJCFXAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wjcfx, "暂时没有内容哦~");
                    }
                } else {
                    // A null response shows the empty state without clearing the adapter or
                    // changing isEnd.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wjcfx, "暂时没有内容哦~");
                }
                finishRL();
            }

            @Override
            public void onError(int i, String error) {
                // A failed later page steps page_index back so load-more asks for it again.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(getActivity(), messageListRefresh).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes the next success replace the rows.
                page_index = 0;
                getNotifyDiscovery();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isEnd) {
                    // When the last response reported the end, the footer shows no-more and no
                    // request is sent.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.resetNoMoreData();
                    // Raised before the request goes out. onError undoes this on failure.
                    page_index++;
                    getNotifyDiscovery();
                }
            }
        });
    }

    private void finishRL() {
        messageListRefresh.finishRefresh();
        messageListRefresh.finishLoadMore();
    }

    /**
     * Marks every loaded row as read in memory only and redraws the list, without any server call.
     */
    public void setUnReadChangeRead() {
        for (int i = 0; i < mMessageJCFXAdapter.getData().size(); i++) {
            mMessageJCFXAdapter.getData().get(i).setHasReaded(true);
        }
        mMessageJCFXAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the discovery mark-read action for the row's notify id. On success it posts
     * refreshMsgList with value "4", where the promotion list sends "0".
     */
    private void singleChangeNotify(int position) {
        RequestManager.changeUnRead(getContext(), "setnofitydiscoveryread",
                TransfUtil.getUserId(), mMessageJCFXAdapter.getData().get(position).getNotifyId(), new CommonCallback<NoticeMessage>() {
                    @Override
                    public void onSuccess(NoticeMessage data) {
                        EventBusValue eventBusValue = new EventBusValue();
                        eventBusValue.setType("refreshMsgList");
                        eventBusValue.setValue("4");
                        EventBus.getDefault().post(eventBusValue);
                        mMessageJCFXAdapter.getData().get(position).setHasReaded(true);
                        // The payload lets the adapter rebind only the read state of this row.
                        mMessageJCFXAdapter.notifyItemChanged(position, MessageJCFXAdapter.UPDATE_READ);
                    }

                    @Override
                    public void onError(int i, String error) {

                    }
                });
    }
}
