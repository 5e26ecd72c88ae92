/*
 * Shows one status-filtered list of red envelopes, one page at a time. lazyLoad reads the status
 * from the arguments, builds the adapter and requests page 0. Later reloads all go back through
 * loadOrder: pull-to-refresh, load-more, status-view retries, resetData and a "refreshBonus"
 * event. page_index, isEnd and isFrist are shared by these paths: page 0 replaces the adapter
 * contents while higher pages append, isEnd gates load-more, and isFrist lets resetData act only
 * after a response has come back. Item taps either open a share dialog or move to a coupon or shop
 * screen.
 */
package com.ixvatro.video.shopping.module.newRedEnveLope.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.ShareRedEnveLopeDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.designatedCoupons.DesignatedCouponsActivity;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.newRedEnveLope.adapter.RedenveLopeAdapter;
import com.ixvatro.video.shopping.module.newRedEnveLope.entity.RedenveLopeResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewRedEnveLopeFragment extends BaseFragment {

    /**
     * Zero-based page requested next; 0 means the response replaces the list, anything higher
     * appends to it.
     */
    private int page_index = 0;
    /**
     * Set from each successful response; while it is true, load-more stops without sending a
     * request.
     */
    private boolean isEnd = false;
    /**
     * Status filter read from the "stauts" argument in initData; it is sent with every request,
     * given to the adapter and checked by onGetMessage.
     */
    private int stauts;
    /**
     * Becomes true in finishRL once any request has finished, whether it succeeded or failed;
     * resetData does nothing before that.
     */
    private boolean isFrist;

    @BindView(R.id.rv_redenve_used)
    RecyclerView rvRedenveUsed;
    @BindView(R.id.sr_redenve_used)
    SmartRefreshLayout srRedenveUsed;
    @BindView(R.id.tv_live_money)
    TextView tvLiveMoney;
    /**
     * Container passed to the share dialog; it is made visible before the dialog is shown.
     */
    @BindView(R.id.iv_live_yhj)
    RelativeLayout ivLiveYhj;
    private RedenveLopeAdapter redenveLopeAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_redenvel_used;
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

        initListenter();

        // Registered here and unregistered in onDestroyView, so onGetMessage is delivered only
        // between those two points.
        EventBus.getDefault().register(this);
    }

    /**
     * Requests page page_index of the current status and, on success, replaces or extends the
     * adapter list and picks the content or empty state; every outcome ends with finishRL so the
     * refresh and load-more spinners both stop.
     */
    public void loadOrder(boolean showDialog) {

        if (LoginUserController.isLogin()) return;

        RequestManager.getBonusList(TransfUtil.getUserId(), page_index, stauts,new CommonCallback<RedenveLopeResult>() {
            @Override
            public void onSuccess(RedenveLopeResult redenveLopeResult) {
                if (redenveLopeResult != null) {
                    isEnd = redenveLopeResult.isEnd();

                    // Example: pull-to-refresh sets page_index to 0, so setNewData replaces the
                    // list; two load-mores then request pages 1 and 2, and addData appends each to
                    // the end.
                    if (page_index == 0)
                        redenveLopeAdapter.setNewData(redenveLopeResult.getList());
                    else
                        redenveLopeAdapter.addData(redenveLopeResult.getList());
                    // The content state is shown first and then replaced by the empty state if the
                    // merged list has no items, which also covers an empty page 0.
                    baseContent();

                    if (redenveLopeAdapter.getData().size() == 0)
                        baseEmpty(R.layout.status_refresh_empty,R.mipmap.base_red_packge_empty,"还没红包哦~");

                }else {
                    // A null result is handled the same way as an empty list.
                    baseEmpty(R.layout.status_refresh_empty,R.mipmap.base_red_packge_empty,"还没红包哦~");
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {

                // The spinners are stopped before the state view is chosen, so a failed refresh or
                // load-more does not stay pending.
                finishRL();

                // 99: no network
                if(code == 99){
                    baseNoNet(R.layout.status_no_network);

                }else {
                    baseError(R.layout.status_error);
                }
            }

        });
    }

    /**
     * initData must run before the first request because the loadOrder callback writes into the
     * adapter that initData creates.
     */
    @Override
    protected void lazyLoad() {
        initData();
        loadOrder(true);
    }

    private void initData() {
        // Read before the adapter is built because the adapter and every request are tied to this
        // status.
        stauts= getArguments().getInt("stauts");
        redenveLopeAdapter = new RedenveLopeAdapter(getActivity(), R.layout.item_redenve_lope,stauts);
        rvRedenveUsed.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvRedenveUsed.setAdapter(redenveLopeAdapter);
        redenveLopeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the adapter's current data, so each entry read below is the row
                // that was tapped.
                switch (view.getId()){
                    case R.id.img_transfer_red: //分享红包
                        // The container is shown with the row's amount before the dialog opens,
                        // and the dialog gets that same container along with the row's share
                        // title, content and link.
                        ivLiveYhj.setVisibility(View.VISIBLE);
                        tvLiveMoney.setText(redenveLopeAdapter.getData().get(position).getType_money());
                        new ShareRedEnveLopeDialog(getContext()).showdiloag(redenveLopeAdapter.getData().get(position).getShareinfo().getShareTitle(),
                                redenveLopeAdapter.getData().get(position).getShareinfo().getContent(),redenveLopeAdapter.getData().get(position).getShareinfo().getUrl(),ivLiveYhj);
                        break;
                    case R.id.img_my_setting: //使用红包
                        // Only rows whose status equals this literal lead anywhere; with any other
                        // status the tap does nothing.
                        if (redenveLopeAdapter.getData().get(position).getStatus().equals("未使用")){
                            // An is_platform of "1" opens the coupon screen with the row's coupon
                            // id; an empty, null or any other value opens the shop screen with its
                            // supplier id.
                            if (!TextUtils.isEmpty(redenveLopeAdapter.getData().get(position).getIs_platform()) && redenveLopeAdapter.getData().get(position).getIs_platform().equals("1")){
                                setActivityIntentClass(getActivity(), DesignatedCouponsActivity.class,redenveLopeAdapter.getData().get(position).getCouponId());
                            }else {
                                setIntentShopClass(getActivity(), ShopLiveActivity.class,redenveLopeAdapter.getData().get(position).getSupplier_id());
                            }

                        }

                        break;
                }
            }
        });
    }

    /**
     * Wires the base status view's refresh and retry callbacks, and the SmartRefreshLayout's
     * pull-to-refresh and load-more listeners, all to loadOrder.
     */
    private void initListenter() {

        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {

                // This path ends the refresh animation at once instead of waiting for finishRL,
                // then starts again from page 0.
                refreshLayout.finishRefresh();
                page_index = 0;
                loadOrder(true);

            }

            @Override
            public void onErrorClick() {
                // Retries reload whatever page page_index currently holds, not page 0.
                loadOrder(true);
            }

            @Override
            public void onNetClick() {
                loadOrder(true);
            }
        });

        Initrecyclerview.initRecyclerview(getActivity(), srRedenveUsed)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        loadOrder(true);
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after a response with isEnd true, the next swipe shows the no-more-data
                // footer and sends nothing; otherwise the footer is reset, page_index goes up by
                // one and that page is requested.
                if (isEnd) {
                    srRedenveUsed.finishLoadMoreWithNoMoreData();
                } else {
                    srRedenveUsed.resetNoMoreData();
                    page_index++;
                    loadOrder(true);
                }
            }
        });
    }

    /**
     * Called at the end of both callbacks; it records that a request has completed at least once
     * and closes both the refresh and load-more indicators.
     */
    private void finishRL() {
        isFrist=true;
        srRedenveUsed.finishRefresh();
        srRedenveUsed.finishLoadMore();
    }

    //如果之前请求过数据了 那么就去刷新数据
    public void resetData() {

        // Before the first response there is nothing to refresh, so the call is ignored.
        if (!isFrist) return;

        // Clears the paging state and the no-more-data footer so load-more works again after the
        // reload.
        page_index=0;
        isEnd = false;
        srRedenveUsed.resetNoMoreData();
        loadOrder(true);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView; without it this fragment would stay subscribed
        // after its views are gone.
        EventBus.getDefault().unregister(this);

    }

    /**
     * The adapter null check skips events that arrive before lazyLoad has built the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String event) {
        // Reloads only the status-0 list, starting again from page 0.
        if ("refreshBonus".equals(event)&&stauts==0&&redenveLopeAdapter!=null) {
            page_index = 0;
            loadOrder(false);
        }
    }
}
