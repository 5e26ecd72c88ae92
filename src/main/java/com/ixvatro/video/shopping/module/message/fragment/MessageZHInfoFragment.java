/*
 * Shows a paged list of account notifications in a pull-to-refresh RecyclerView and fetches them
 * from the server one page at a time. initView wires the refresh and load-more listeners and
 * builds the coupon popup. lazyLoad then creates the adapter, sets the item click handler and asks
 * for the first page, so the adapter exists only after lazyLoad has run. page_index and isEnd are
 * shared between the listeners and the request callback: refresh goes back to page 0 and replaces
 * the data, load-more moves ahead and appends, and a failed request steps the page back. Tapping
 * an item's coupon area marks the item read on the server and opens that shop's coupon popup.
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
import com.ixvatro.video.shopping.module.afterSale.interfaces.LiveRedCoverInterface;
import com.ixvatro.video.shopping.module.findHomePage.popupwindow.DiscountCouponPopupwindow;
import com.ixvatro.video.shopping.module.message.adapter.MessageZHTZAdapter;
import com.ixvatro.video.shopping.module.message.entity.LogisticsListResult;
import com.ixvatro.video.shopping.module.message.entity.NoticeMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class MessageZHInfoFragment extends BaseFragment {

    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.message_list_refresh)
    SmartRefreshLayout messageListRefresh;
    /**
     * 账号通知Adapter
     */
    private MessageZHTZAdapter mMessageZHTZAdapter;
    /**
     * Zero-based page to request. At 0 the response replaces the list; above 0 it is appended. A
     * failed request moves it back by one so the same page is asked for again on the next
     * load-more.
     */
    private int page_index = 0;
    /**
     * End-of-list flag from the last successful response. While it is true, load-more stops
     * without sending a request.
     */
    private boolean isEnd = false;

    /**
     * 优惠券弹窗
     */
    private DiscountCouponPopupwindow mDiscountCouponPopupwindow;

    @Override
    protected void initView(View view) {

        initListener();

        initDiscountPopup();

    }

    @Override
    protected void lazyLoad() {

        // The adapter is created here, not in initView. The refresh listener and
        // setUnReadChangeRead both use mMessageZHTZAdapter, so they need lazyLoad to have run
        // first.
        mMessageZHTZAdapter = new MessageZHTZAdapter(getContext(), R.layout.item_msg_zhtz_list);
        rvMessage.setLayoutManager(new LinearLayoutManagerUtils(getContext(), RecyclerView.VERTICAL, false));
        rvMessage.setAdapter(mMessageZHTZAdapter);

        mMessageZHTZAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_zhtz_gxyhq:
                        // The popup opens at once, but the item's read flag changes only after the
                        // server call in singleChangeNotify succeeds.
                        singleChangeNotify(position);
                        openCouponWindow(mMessageZHTZAdapter.getData().get(position).getShopInfo().getShopId());
                        break;
                }
            }
        });

        // Asks for the page held in page_index, which is 0 on a first load, so the response
        // replaces the adapter data.
        getNotifyAccount();

    }

    /**
     * The popup is built once in initView and reused for every coupon tap. Its go-use callback
     * does nothing here.
     */
    private void initDiscountPopup() {
        mDiscountCouponPopupwindow = new DiscountCouponPopupwindow(getActivity());
        mDiscountCouponPopupwindow.initPopupWindowDiscountCoupon();
        mDiscountCouponPopupwindow.setLiveRedCoverInterface(new LiveRedCoverInterface() {
            @Override
            public void clickGoUse() {
                /*******
                 * 去使用红包
                 */

            }
        });
    }

    public void openCouponWindow(String shopId) {
        // A new View that is not attached to any layout is passed as the first argument. Only the
        // shop id changes from call to call.
        View v = new View(getContext());
        mDiscountCouponPopupwindow.discountCouponDia(v, shopId, "zhtz");
    }

    /**
     * 获取账号通知列表
     */
    private void getNotifyAccount() {

        // Sends whatever page_index refresh or load-more set just before this call, together with
        // the current user id.
        RequestManager.getNotifyAccount(getContext(), TransfUtil.getUserId(), page_index, new CommonCallback<LogisticsListResult>() {

            @Override
            public void onSuccess(LogisticsListResult result) {
                if (result != null) {
                    // isEnd is updated on every successful response, including page 0, so a
                    // refresh can turn load-more back on.
                    isEnd = result.isEnd();

                    // Example: a refresh sets page_index to 0, so setNewData replaces the list.
                    // After two load-mores page_index is 2, so addData appends.
                    if (page_index == 0) {
                        mMessageZHTZAdapter.setNewData(result.getList());
                    } else {
                        mMessageZHTZAdapter.addData(result.getList());
                    }

                    // The empty state depends on the adapter's total size, not on this page's
                    // size, so an empty later page leaves the items already loaded on screen.
                    if (mMessageZHTZAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wzhtz, "暂时没有账户通知哦~");
                    }

                } else {
                    // A null result shows the empty layout whatever page was requested.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_wzhtz, "暂时没有账户通知哦~");
                }
                // Both indicators are stopped on success and on error, because the callback does
                // not know whether a refresh or a load-more started the request.
                finishRL();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Undoes the increment made in onLoadMore so the same page is requested next time;
                // page 0 stays at 0. The list and the empty state are left as they were.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_msg_yh;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(getActivity(), messageListRefresh).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to the first page makes the response replace the list instead of
                // appending to it.
                page_index = 0;
                /**
                 * 获取账号通知列表
                 *
                 */
                getNotifyAccount();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last response reported the end, no request is sent and the footer
                // switches to its no-more-data state.
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.resetNoMoreData();//恢复没有更多数据的原始状态
                    // The page is incremented before the request is sent, and onError undoes it if
                    // the request fails.
                    page_index++;
                    getNotifyAccount();
                }
            }
        });
    }


    private void finishRL() {
        messageListRefresh.finishRefresh();
        messageListRefresh.finishLoadMore();
    }


    /**
     * 一键已读
     */
    public void setUnReadChangeRead() {
        // Marks every loaded item as read in local data only; no server request is made. Pages not
        // yet loaded are not affected. All rows are then redrawn.
        for (int i = 0; i < mMessageZHTZAdapter.getData().size(); i++) {
            mMessageZHTZAdapter.getData().get(i).setHasReaded(true);
        }

        mMessageZHTZAdapter.notifyDataSetChanged();

    }

    /**
     * 单独设置读取
     *
     * @param position
     */
    private void singleChangeNotify(int position) {

        // Sends a fixed action string and the tapped item's notification id. Local state changes
        // only in onSuccess.
        RequestManager.changeUnRead(getContext(), "setnofityaccountread", TransfUtil.getUserId(), mMessageZHTZAdapter.getData().get(position).getNotifyId(), new CommonCallback<NoticeMessage>() {
            @Override
            public void onSuccess(NoticeMessage result) {
                /***
                 * 通知消息页面更新
                 */
                EventBusValue mEventBusValue = new EventBusValue();
                // Posts a refreshMsgList event with value "2" on the default EventBus so
                // subscribers elsewhere can update. It is posted before the row changes.
                mEventBusValue.setType("refreshMsgList");
                mEventBusValue.setValue("2");
                EventBus.getDefault().post(mEventBusValue);

                mMessageZHTZAdapter.getData().get(position).setHasReaded(true);
                // Passing the UPDATE_READ payload to notifyItemChanged lets the adapter rebind
                // just this row with that payload instead of doing a full bind.
                mMessageZHTZAdapter.notifyItemChanged(position, MessageZHTZAdapter.UPDATE_READ);
            }

            // Errors are ignored: the item stays unread and no event is posted.
            @Override
            public void onError(int errCode, String errMsg) {

            }
        });

    }
}
