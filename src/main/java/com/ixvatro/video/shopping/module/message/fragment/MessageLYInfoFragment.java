/*
 * Shows a paged list of message replies inside MsgInfoActivity, with pull-to-refresh and
 * load-more. initView records the host activity and installs the refresh listeners. lazyLoad
 * builds the adapter, makes taps on a row's shop logo or name open that shop, and requests the
 * first page. page_index and isEnd are shared between the listeners and the request callback:
 * refresh goes back to page 0, load-more moves one page forward unless the last response marked
 * the end, and a failed load-more moves the index back. Every response, successful or not, stops
 * both the refresh and load-more indicators.
 */
package com.ixvatro.video.shopping.module.message.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.message.MsgInfoActivity;
import com.ixvatro.video.shopping.module.message.adapter.NoticeMessageAdapter;
import com.ixvatro.video.shopping.module.message.entity.LogisticsListResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MessageLYInfoFragment extends BaseFragment {

    /**
     * Zero-based page sent with each request. Page 0 replaces the list and any higher page appends
     * to it.
     */
    private int page_index = 0;
    private NoticeMessageAdapter mNoticeMessageAdapter;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.message_list_refresh)
    SmartRefreshLayout messageListRefresh;
    /**
     * Copied from the latest non-null response. While it is true, load-more sends no request.
     */
    private boolean isEnd = false;
    /**
     * Set only when the fragment is attached to a MsgInfoActivity. It is used to open the shop
     * screen.
     */
    private MsgInfoActivity mActivity;

    @Override
    protected int getContentView() {
        return R.layout.fragment_msg_yh;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView(View view) {
        if (getContext() instanceof MsgInfoActivity) {
            mActivity = (MsgInfoActivity) getContext();
        }
        // The refresh and load-more listeners lead to the request callback, which uses the adapter
        // created in lazyLoad, so lazyLoad is expected to run before either gesture.
        initListener();
    }

    @Override
    protected void lazyLoad() {
        mNoticeMessageAdapter = new NoticeMessageAdapter(getContext(), R.layout.item_msg_ly_list);
        rvMessage.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMessage.setAdapter(mNoticeMessageAdapter);
        mNoticeMessageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the shop logo and shop name react to taps. The tapped row's shop id chooses
                // which shop opens.
                switch (view.getId()) {
                    case R.id.iv_xx_shop_logo:
                    case R.id.tv_xx_shop_name:
                        mActivity.setIntentShopClass(ShopLiveActivity.class, mNoticeMessageAdapter.getData().get(position).getShopInfo().getShopId());
                        break;
                }
            }
        });
        // This request uses the current page_index, which is 0 on first load.
        getNotifyMessageReplay();
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }


    private void initListener() {
        Initrecyclerview.initRecyclerview(getActivity(), messageListRefresh).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 0 makes the response replace the list instead of appending to
                // it.
                page_index = 0;
                getNotifyMessageReplay();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    // This clears an earlier no-more-data state before moving forward, for example
                    // from page 2 to page 3.
                    refreshLayout.resetNoMoreData();
                    page_index = page_index + 1;
                    getNotifyMessageReplay();
                }
            }
        });
    }

    //获取消息回复列表
    private void getNotifyMessageReplay() {
        RequestManager.getNotifyMessageReplay(getContext(), TransfUtil.getUserId(), page_index, new CommonCallback<LogisticsListResult>() {
            @Override
            public void onSuccess(LogisticsListResult logisticsListResult) {
                // A null result is handled like an empty list, so the empty state is shown.
                if (logisticsListResult != null) {
                    isEnd = logisticsListResult.isEnd();
                    // For example, a page-0 response of 10 items replaces the list, and a
                    // following page-1 response of 10 items appends to it, giving 20 rows.
                    if (page_index == 0) {
                        mNoticeMessageAdapter.setNewData(logisticsListResult.getList());
                    } else {
                        mNoticeMessageAdapter.addData(logisticsListResult.getList());
                    }
                    // The check uses the adapter's total, not the latest page, so an empty later
                    // page keeps the earlier rows on screen.
                    if (mNoticeMessageAdapter.getData().size() <= 0) {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wxxhf, "暂时没有消息回复哦~");
                    } else {
                        baseContent();
                    }
                } else {
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wxxhf, "暂时没有消息回复哦~");
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // This undoes the forward step of a failed load-more, so the next try asks for the
                // same page. For example, 3 goes back to 2, while page 0 stays at 0.
                if (page_index > 0) {
                    page_index = page_index - 1;
                }
                finishRL();
            }
        });
    }

    /**
     * The same callback serves both refresh and load-more, so both indicators are stopped
     * whichever one started the request.
     */
    private void finishRL() {
        messageListRefresh.finishRefresh();
        messageListRefresh.finishLoadMore();
    }
}
