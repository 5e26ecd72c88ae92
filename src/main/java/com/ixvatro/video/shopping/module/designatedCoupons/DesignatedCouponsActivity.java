/*
 * Shows a coupon's details and a paged list of the shops where it can be used, fetched with the
 * coupon id from the intent, the user id and page_index. list is the same object the adapter
 * holds, so loads change it in place and then notify the adapter. A refresh sets page_index to 0,
 * which clears the list and rewrites the coupon header, while load-more advances it and a failed
 * request steps it back. When scrolling stops, the auto-play listener sets the state flag on the
 * settled item only; the listener reads list, which exists only after initData, so it relies on
 * initData having run before any scroll callback.
 */
package com.ixvatro.video.shopping.module.designatedCoupons;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.manager.weight.interfaces.OnAutoRecyclerListener;
import com.ixvatro.video.shopping.module.designatedCoupons.adapter.DesignatedCouponsAdapter;
import com.ixvatro.video.shopping.module.designatedCoupons.entity.SupplierListByCouponResult;
import com.ixvatro.video.shopping.module.homepage.entity.HomeShopListBean;
import com.ixvatro.video.shopping.module.payedReturn.entity.CouponBean;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: DesignatedCouponsActivity
 */
public class DesignatedCouponsActivity extends VideoBaseActivity {


    @BindView(R.id.tv_discount_coupon_price)
    TextView tvDiscountCouponPrice;
    @BindView(R.id.tv_money_counts)
    TextView tvMoneyCounts;
    @BindView(R.id.tv_couponName)
    TextView tvCouponName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_usedate)
    TextView tvUsedate;
    @BindView(R.id.ll_same)
    LinearLayout llSame;
    @BindView(R.id.ll_envehope_left)
    LinearLayout llEnvehopeLeft;
    @BindView(R.id.rv_designnated_coupons)
    AutoPlayerRecyclerView rvDesignnatedCoupons;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Index last reported by the scroll listener; startVideo marks it again after each page is
     * appended.
     */
    private int positionPlayer = 0;
    /**
     * Zero-based page sent to the server; only page 0 clears the list and refreshes the coupon
     * header.
     */
    private int page_index = 0;

    DesignatedCouponsAdapter designatedCouponsAdapter;

    /**
     * Copied from each successful response; once true, load-more stops requesting and shows the
     * no-more-data footer.
     */
    private boolean isEnd = false;
    private boolean isRefreshAndLoadMore = false;
    private LoadingDialogManager loadingDialogManager;

    private String couponId = "";

    List<HomeShopListBean> list;
    /**
     * Holds only the most recent page from the server, not the accumulated list.
     */
    List<HomeShopListBean> history_list;


    @Override
    protected void initView() {
        setTitle("以下店铺可使用该优惠券");
        // Coupon id is taken from the "activity_intent_Tag" extra and sent with every page
        // request.
        couponId = getIntent().getStringExtra("activity_intent_Tag");
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };

        initListenter();

        rvDesignnatedCoupons.setAutoRecyclerListener(new OnAutoRecyclerListener() {
            @Override
            public void recyclerIdel(int position) {
                // The guard avoids indexing an empty list before the first page arrives.
                if (list.size() > 0) {
                    positionPlayer = position;

                    // Example: with five items and the scroll settling on 2, all five flags are
                    // cleared and then only item 2 is set, before the adapter redraws.
                    for (int m = 0; m < list.size(); m++) {
                        list.get(m).setState(false);
                    }

                    list.get(positionPlayer).setState(true);
                    designatedCouponsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void recyclerUpSlide(int position) {
                // Sliding in either direction only clears the item at the reported position; no
                // redraw is requested here.
                if (list.size() > 0) {
                    positionPlayer = position;
                    list.get(positionPlayer).setState(false);
                }
            }

            @Override
            public void recyclerDownSlide(int position) {
                if (list.size() > 0) {
                    positionPlayer = position;
                    list.get(positionPlayer).setState(false);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle jumpBundle) {
        rvDesignnatedCoupons.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        history_list = new ArrayList<>();
        // The adapter receives this exact list, so it must never be replaced by a new instance,
        // only cleared and refilled.
        designatedCouponsAdapter = new DesignatedCouponsAdapter(this, R.layout.item_designated_coupons, list);
        rvDesignnatedCoupons.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvDesignnatedCoupons.setAdapter(designatedCouponsAdapter);
        designatedCouponsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()){
                    case R.id.cv_item_designated_coupons:
                        // Opens the shop of the tapped card, looked up through the adapter's data
                        // so the position matches what is shown.
                        setIntentShopClass(ShopLiveActivity.class,designatedCouponsAdapter.getData().get(position).getShopId());
                        break;
                }
            }
        });

        loadData();
    }

    /**
     * Swallows any exception, such as positionPlayer lying past the end of a shorter list after a
     * refresh, leaving all flags as they are.
     */
    private void startVideo(int position) {
        try {
            list.get(position).setState(true);
        } catch (Exception e) {
            return;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_designated_coupons;
    }

    @Override
    protected String getPageId() {
        return VideoPageIdConfig.DESIGNATEDPAGE;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    private void initListenter() {
        // An error-screen retry reloads the current page_index, while the base refresh resets to
        // the first page.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onNetClick() {
            }

            @Override
            public void onErrorClick() {
                loadData();
            }

            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page_index = 0;
                loadData();
            }
        });

        Initrecyclerview.initRecyclerview(getApplicationContext()
                , refreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from page 0, which clears the list inside
                // loadData.
                page_index = 0;
                isRefreshAndLoadMore = true;

                loadData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (isEnd) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshlayout.resetNoMoreData();
                    // Advanced before the request; if it fails, onError steps it back, e.g. a
                    // failed page 3 returns page_index to 2 so the next pull asks for 3 again.
                    page_index++;
                    isRefreshAndLoadMore = true;
                    loadData();
                }
            }
        });
    }

    private void loadData() {
        // Shown on every request and dismissed in finishRL on both the success and the error path.
        loadingDialogManager.show();
        RequestManager.getSupplierListByCoupon(couponId, TransfUtil.getUserId(), page_index, new CommonCallback<SupplierListByCouponResult>() {
            @Override
            public void onSuccess(SupplierListByCouponResult obj) {
                if (obj != null) {
                    isEnd = obj.isEnd();
                    history_list = obj.getShopList();
                    if (history_list != null) {

                        // Clearing happens only after a non-null shop list arrives, so a failed or
                        // empty refresh keeps the old rows on screen.
                        if (page_index == 0) {
                            list.clear();
                            loadDataInfo(obj.getCoupon());
                        }

                        // New rows are appended after existing ones; an empty page adds nothing
                        // but still triggers the redraw below.
                        if (history_list != null && history_list.size() > 0) {
                            list.addAll(history_list);
                            startVideo(positionPlayer);  //自动播放当前项
                        }

                        designatedCouponsAdapter.notifyDataSetChanged();
                    }
                }

                // Runs even when the response is null, so the indicators never stay spinning.
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // Page 0 is never decremented, so a failed refresh retries page 0.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });
    }

    /**
     * 设置优惠劵信息
     */
    private void loadDataInfo(CouponBean couponBean) {
        // Appending an empty string turns the amount into text for setText.
        tvDiscountCouponPrice.setText(couponBean.getMoney() + "");
        tvCouponName.setText(couponBean.getCouponName());
        tvDescription.setText(couponBean.getDescription());
        tvUsedate.setText(couponBean.getUseDate()); //有效期
    }

    /**
     * Ends both the refresh and the load-more indicators, since the same request can come from
     * either gesture.
     */
    private void finishRL() {
        isRefreshAndLoadMore = false;
        loadingDialogManager.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
