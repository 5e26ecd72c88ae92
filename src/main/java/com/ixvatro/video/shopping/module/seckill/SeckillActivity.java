/*
 * Shows the flash-sale screen. It fetches the sale periods, preselects one, runs a countdown for
 * it, and loads two product lists for that period: a paged vertical list and a horizontal zone
 * strip. onResume and pull-to-refresh both start at initSeckillTimeSlot. On success it calls
 * initTimeSlot, which calls openStartCount, initSeckillList and initZhuanqu, and tapping another
 * period repeats that chain. The fields periodId, actId and page_index are shared state that each
 * list request reads when it is sent, so they are set before the requests fire. Item taps open
 * either a flash-sale detail page or a normal product page, and banner taps dispatch on each
 * banner's act value.
 */
package com.ixvatro.video.shopping.module.seckill;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.CountDownUtil;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.JoinLiveResult;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.seckill.adapter.SeckillListAdapter;
import com.ixvatro.video.shopping.module.seckill.adapter.SeckillZhuanquAdapter;
import com.ixvatro.video.shopping.module.seckill.adapter.TimeSlotAdapter;
import com.ixvatro.video.shopping.module.seckill.entity.SeckillHeadResult;
import com.ixvatro.video.shopping.module.seckill.entity.SeckillTimeSlotResult;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.seckillList.SeckillListActivity;
import com.ixvatro.video.shopping.module.seckillList.entity.SeckillListBean;
import com.ixvatro.video.shopping.module.seckillList.entity.SeckillListResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时抢购页
 */
public class SeckillActivity extends BaseActivity implements OnBannerListener {

    @BindView(R.id.srl_seckill)
    SmartRefreshLayout srlSeckill;
    @BindView(R.id.rl_seckill_tips)
    RelativeLayout rlSeckillTips;
    @BindView(R.id.tv_seckill_tips)
    TextView tvSeckillTips;
    @BindView(R.id.tv_seckill_tips_count_down)
    TextView tvSeckillTipsCountDown;
    @BindView(R.id.tv_spike_day)
    TextView tvSpikeDay;
    @BindView(R.id.tv_spike_hour)
    TextView tvSpikeHour;
    @BindView(R.id.tv_spike_minute)
    TextView tvSpikeMinute;
    @BindView(R.id.tv_spike_second)
    TextView tvSpikeSecond;
    @BindView(R.id.ll_spike_group)
    LinearLayout llSpikeGroup;
    @BindView(R.id.rl_daojishi_layout)
    RelativeLayout rlDaojishiLayout;
    @BindView(R.id.rv_seckill_time_sort)
    CustomRecyclerView rvSeckillTimeSort;
    @BindView(R.id.img_base_empty)
    ImageView imgBaseEmpty;
    @BindView(R.id.tv_base_empty)
    TextView tvBaseEmpty;
    @BindView(R.id.status_ref_layout)
    RelativeLayout statusRefLayout;
    @BindView(R.id.rv_seckill)
    CustomRecyclerView rvSeckill;
    @BindView(R.id.tv_seckill_prefecture_more)
    TextView tvSeckillPrefectureMore;
    @BindView(R.id.ll_seckill_prefecture)
    RelativeLayout llSeckillPrefecture;
    @BindView(R.id.rv_zhuanqu)
    CustomRecyclerView rvZhuanqu;
    @BindView(R.id.include_seckill_prefecture)
    RelativeLayout includeSeckillPrefecture;
    /**
     * Created anew on each successful period fetch, and its item listener is attached again to the
     * new instance.
     */
    private TimeSlotAdapter timeSlotAdapter;
    private SeckillListAdapter seckillListAdapter;
    private SeckillZhuanquAdapter seckillZhuanquAdapter;
    /**
     * Read by OnBannerClick at the tapped position: act picks the destination and value carries
     * the id or URL handed to it.
     */
    private List<HomeModularListBean> homeModularListBean;
    private LoadingDialogManager mLoadingDialogManager;
    /**
     * Zero-based page of the main list. Page 0 replaces the adapter data and any higher page
     * appends to it. It is reset to 0 on refresh and on period selection.
     */
    private int page_index = 0;
    /**
     * Parsed with Integer.parseInt from the selected period's period_id string, so a non-numeric
     * id throws instead of being stored.
     */
    private int periodId;
    /**
     * Copied from every main-list response; when true, load-more stops with the no-more-data state
     * instead of requesting a page.
     */
    private boolean isEnd = false;
    /**
     * Remaining time of the selected period in milliseconds, for example 90 remaining seconds give
     * 90000.
     */
    private long timeLine;
    /**
     * One helper is shared by every period. onDestroy is called on it before each start, on
     * refresh and when the activity is destroyed.
     */
    private CountDownUtil countDownUtil = new CountDownUtil();
    /**
     * Activity id of the selected period. Both list requests send it and normal detail pages
     * receive it; it stays empty until a period is chosen.
     */
    private String actId = "";
    /**
     * One score per period, at the same index as the period list, filled in initTimeSlot and read
     * by indexOfSmallestElement.
     */
    private List<Long> list;

    @Override
    protected int getContentView() {
        return R.layout.activity_seckill;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("捡漏专区");
        mLoadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
    }

    @Override
    protected void onResume() {
        // This runs on every return to the screen, not only the first, so the periods, countdown
        // and lists reload each time. initListener also registers the refresh listeners again on
        // each return.
        super.onResume();
        initSeckillTimeSlot();
        initBanner();
        initListener();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With nested scrolling off, the list does not dispatch nested scroll events to its
        // parent.
        rvSeckill.setNestedScrollingEnabled(false);
        seckillListAdapter = new SeckillListAdapter(this, R.layout.item_seckill_list);
        rvSeckill.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        rvSeckill.setAdapter(seckillListAdapter);
        seckillListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the cv_seckill child are handled. A product opens flash-sale
                // details only when it is in a sale and its init_goods_num is non-empty. For
                // example, isSeckilling true with an empty init_goods_num opens normal details.
                // getSecKillInfo is read only when isSeckilling is true.
                if (view.getId() == R.id.cv_seckill) {
                    if (seckillListAdapter.getData().get(position).isSeckilling()) {
                        if (!TextUtils.isEmpty(seckillListAdapter.getData().get(position).getSecKillInfo().getInit_goods_num())) {
                            skipSeckillDetails(seckillListAdapter.getData().get(position).getProductId());
                        } else {
                            skipNormalShoppingDetails(seckillListAdapter.getData().get(position).getProductId());
                        }
                    } else {
                        skipNormalShoppingDetails(seckillListAdapter.getData().get(position).getProductId());
                    }
                }
            }
        });

        // The zone strip scrolls horizontally and routes taps on rl_seckill_prefecture with the
        // same rule as the main list.
        seckillZhuanquAdapter = new SeckillZhuanquAdapter(this, R.layout.item_zhuanqu);
        rvZhuanqu.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.HORIZONTAL, false));
        rvZhuanqu.setAdapter(seckillZhuanquAdapter);
        seckillZhuanquAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rl_seckill_prefecture) {
                    if (seckillZhuanquAdapter.getData().get(position).isSeckilling()) {
                        if (!TextUtils.isEmpty(seckillZhuanquAdapter.getData().get(position).getSecKillInfo().getInit_goods_num())) {
                            skipSeckillDetails(seckillZhuanquAdapter.getData().get(position).getProductId());
                        } else {
                            skipNormalShoppingDetails(seckillZhuanquAdapter.getData().get(position).getProductId());
                        }
                    } else {
                        skipNormalShoppingDetails(seckillZhuanquAdapter.getData().get(position).getProductId());
                    }
                }
            }
        });
    }

    /**
     * Carries the product id and this screen's class name but not actId, unlike
     * skipNormalShoppingDetails.
     */
    private void skipSeckillDetails(String productId) {
        ShopSkipResult shopSkipResult = new ShopSkipResult();
        shopSkipResult.setProductId(productId);
        shopSkipResult.setSkipClassName(getIntent().getComponent().getClassName());
        setIntentDetailsClass(SeckillDetailsActivity.class, shopSkipResult);
    }

    /**
     * 跳转更多专区
     */
    @OnClick(R.id.tv_seckill_prefecture_more)
    public void onViewClicked(View view) {
        // Opens the list screen with 0 as the second argument to setIntentClass.
        if (view.getId() == R.id.tv_seckill_prefecture_more) { //更多专区
            setIntentClass(SeckillListActivity.class, 0);
        }
    }

    /**
     * 初始化秒杀时间段
     */
    private void initSeckillTimeSlot() {
        RequestManager.timeSlot(new CommonCallback<SeckillTimeSlotResult>() {
            @Override
            public void onSuccess(SeckillTimeSlotResult data) {
                // With an empty period list, the countdown, period bar, zone and product list are
                // hidden and the empty state is shown. Load-more is turned off but refresh stays
                // on, so the user can pull to try again.
                if (data.getList().size() > 0) {
                    initTimeSlot(data);
                } else {
                    statusRefLayout.setVisibility(View.VISIBLE);
                    rvSeckill.setVisibility(View.GONE);
                    includeSeckillPrefecture.setVisibility(View.GONE);
                    rvSeckillTimeSort.setVisibility(View.GONE);
                    rlDaojishiLayout.setVisibility(View.GONE);
                    srlSeckill.setEnableLoadMore(false);
                    srlSeckill.setEnableRefresh(true);
                    tvSeckillTips.setText("秒杀活动已结束");
                }
                // Reached on both branches and on error, so the refresh spinner stops even when no
                // list request follows.
                finishRL();
            }

            @Override
            public void onError(int code, String error) {
                finishRL();
            }
        });
    }

    /**
     * 初始化时间段
     */
    private void initTimeSlot(SeckillTimeSlotResult data) {
        timeSlotAdapter = new TimeSlotAdapter(SeckillActivity.this, R.layout.item_seckill_title, data.getList());
        rvSeckillTimeSort.setLayoutManager(new LinearLayoutManagerUtils(SeckillActivity.this, RecyclerView.HORIZONTAL, false));
        rvSeckillTimeSort.setAdapter(timeSlotAdapter);
        timeSlotAdapter.setOnItemClickLitener(new TimeSlotAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, int position, SeckillTimeSlotResult.ListBean listBean) {
                // Tapping a period resets paging and restarts the countdown and both lists for it.
                // actId is set before initSeckillList and initZhuanqu because both requests read
                // the field.
                periodId = Integer.parseInt(listBean.getPeriod_id());
                page_index = 0;
                countDownUtil.onDestroy();
                openStartCount(position, data);
                actId = listBean.getAct_id();
                initSeckillList();
                initZhuanqu(periodId);
            }
        });

        //找到最近的秒杀时间段
        list = new ArrayList<>();
        // Builds one score per slot. An active slot scores the seconds since its start: now 1000
        // and start 400 give 600. An inactive slot scores 100000000, which is never below the
        // 100000000 limit in indexOfSmallestElement. So the active slot that started most recently
        // wins. When no slot is active, slot 0 is chosen.
        for (int i = 0; i < data.getList().size(); i++) {
            // Only active slots have their check flag cleared here; the chosen slot is marked
            // checked after the loop.
            if (data.getList().get(i).isSecKilling()) {
                data.getList().get(i).setCheck(false);
                // Elapsed time is taken against epoch seconds, so the period start is treated as
                // seconds.
                long nowSeconds = System.currentTimeMillis() / 1000;
                long elapsedSeconds = nowSeconds - data.getList().get(i).getPeriod_startTime();
                list.add(elapsedSeconds);
            } else {
                list.add(Long.parseLong("100000000"));
            }
        }
        // Always true here, because initSeckillTimeSlot calls this only with a non-empty period
        // list and the loop adds one score per period.
        if (list.size() > 0) {
            int index = indexOfSmallestElement(list);
            Log.e("initTimeSlot", "initTimeSlot: " + index);
            // Marks the chosen slot and notifies the adapter so the period bar redraws with the
            // highlight.
            data.getList().get(index).setCheck(true);
            timeSlotAdapter.notifyDataSetChanged();
            periodId = Integer.parseInt(timeSlotAdapter.getData().get(index).getPeriod_id());
            page_index = 0;
            countDownUtil.onDestroy();
            // The default period gets the same reset sequence as a tap: page 0, countdown restart,
            // actId, then both list requests.
            openStartCount(index, data);
            actId = timeSlotAdapter.getData().get(index).getAct_id();
            initSeckillList();
            initZhuanqu(periodId);
        }
    }

    /**
     * Returns the index of the smallest value, but only values below 100000000 can be picked,
     * because min starts at 100000000. If no value is below 100000000, or the list is empty, it
     * returns 0. For example, [100000000, 600, 30] gives 2, and [100000000, 20000] gives 1.
     */
    public static int indexOfSmallestElement(List<Long> array) {
        double min = 100000000;
        int index = 0;
        for (int i = 0; i < array.size(); i++) {
            // The strict comparison keeps the earlier index on ties, for example [600, 600] gives
            // 0.
            if (min > array.get(i)) {
                min = array.get(i);
                index = i;
            }
        }
        return index;
    }

    /**
     * 专区列表
     */
    private void initZhuanqu(int periodId) {
        // Always asks for page 0 with -2 as the second argument, while the main list sends -1. On
        // error nothing changes, so the strip keeps its last data.
        RequestManager.seckillList(periodId, -2, 0, actId, new CommonCallback<SeckillListResult>() {
            @Override
            public void onSuccess(SeckillListResult data) {
                initZhuanquData(data);
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    /**
     * 专区数据处理
     */
    private void initZhuanquData(SeckillListResult data) {
        // Reads the shared page_index when the response arrives. initTimeSlot sets it to 0 before
        // the request, so the zone data normally replaces the strip.
        if (page_index == 0) {
            seckillZhuanquAdapter.setNewData(data.getList());
        } else {
            seckillZhuanquAdapter.addData(data.getList());
        }
        // The whole zone section is shown or hidden from this response's size alone.
        if (data.getList().size() > 0) {
            includeSeckillPrefecture.setVisibility(View.VISIBLE);
        } else {
            includeSeckillPrefecture.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化列表数据
     */
    private void initSeckillList() {
        // Sends the page_index and actId held at call time. Load-more increments page_index before
        // calling here, so the new page is requested.
        RequestManager.seckillList(periodId, -1, page_index, actId, new CommonCallback<SeckillListResult>() {
            @Override
            public void onSuccess(SeckillListResult data) {
                initSeckillListData(data);
            }

            @Override
            public void onError(int code, String error) {
                // Rolls the page back after a failed load-more so the next attempt asks for the
                // same page again. The check keeps it from going below 0.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });
    }

    private void initSeckillListData(SeckillListResult data) {
        // A null response only stops the refresh and load-more indicators; isEnd and the list stay
        // as they were.
        if (data != null) {
            isEnd = data.isEnd();
            if (page_index == 0) {
                seckillListAdapter.setNewData(data.getList());
            } else {
                seckillListAdapter.addData(data.getList());
            }
            // Visibility follows the total items in the adapter, not this page. An empty later
            // page therefore keeps the list shown.
            if (seckillListAdapter.getData().size() > 0) {
                rvSeckill.setVisibility(View.VISIBLE);
                statusRefLayout.setVisibility(View.GONE);
            } else {
                statusRefLayout.setVisibility(View.VISIBLE);
                rvSeckill.setVisibility(View.GONE);
            }
        }
        finishRL();
    }

    private void finishRL() {
        // Both are finished because either gesture may be running when a response ends.
        srlSeckill.finishRefresh();
        srlSeckill.finishLoadMore();
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(SeckillActivity.this, srlSeckill)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Refresh restarts the whole chain from the period fetch. initTimeSlot
                        // then picks the default period again, so a period the user tapped earlier
                        // is replaced.
                        page_index = 0;
                        countDownUtil.onDestroy();
                        initSeckillTimeSlot();
                        initBanner();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // resetNoMoreData clears an earlier no-more-data state. page_index is incremented
                // before initSeckillList, because that method reads the field.
                if (isEnd) {
                    srlSeckill.finishLoadMoreWithNoMoreData();
                } else {
                    srlSeckill.resetNoMoreData();
                    page_index++;
                    initSeckillList();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown helper gets the same onDestroy call that precedes each restart.
        countDownUtil.onDestroy();
    }


    /**
     * 是否处于秒杀中
     */
    private boolean isSeckilling(int position, SeckillTimeSlotResult data) {
        return data.getList().get(position).isSecKilling();
    }


    private void openStartCount(int position, SeckillTimeSlotResult data) {
        // For an active period the labels read "距结束" and "限时抢购|先到先得" with the spike_time_bg
        // background. Otherwise they read "距开始" and "优惠正在派发中~" with gradient_hm_seckill. The
        // seconds line negates the test but keeps the same mapping.
        tvSeckillTipsCountDown.setText(isSeckilling(position, data) ? "距结束" : "距开始");
        tvSeckillTips.setText(isSeckilling(position, data) ? "限时抢购|先到先得" : "优惠正在派发中~");
        tvSpikeDay.setBackgroundResource(isSeckilling(position, data) ? R.drawable.spike_time_bg : R.drawable.gradient_hm_seckill);
        tvSpikeHour.setBackgroundResource(isSeckilling(position, data) ? R.drawable.spike_time_bg : R.drawable.gradient_hm_seckill);
        tvSpikeMinute.setBackgroundResource(isSeckilling(position, data) ? R.drawable.spike_time_bg : R.drawable.gradient_hm_seckill);
        tvSpikeSecond.setBackgroundResource(!isSeckilling(position, data) ? R.drawable.gradient_hm_seckill : R.drawable.spike_time_bg);
        //开启倒计时
        timeLine = data.getList().get(position).getRemainingTime() * 1000L;
        countDownUtil.onDestroy();
        countDownUtil.start(timeLine, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int seconds) {
                // Each field is padded to two digits: 5 shows as "05", 12 as "12", and a
                // three-digit day count such as 123 is shown unchanged.
                String tempDay = day + "";
                String tempHour = hour + "";
                String tempMinute = minute + "";
                String tempSeconds = seconds + "";
                tvSpikeDay.setText(tempDay.length() == 1 ? "0" + tempDay : tempDay);
                tvSpikeHour.setText(tempHour.length() == 1 ? "0" + tempHour : tempHour);
                tvSpikeMinute.setText(tempMinute.length() == 1 ? "0" + tempMinute : tempMinute);
                tvSpikeSecond.setText(tempSeconds.length() == 1 ? "0" + tempSeconds : tempSeconds);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the period list is fetched again after a one-second
                // delay. initTimeSlot then picks the period that is now active and starts a fresh
                // countdown.
                countDownUtil.onDestroy();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initSeckillTimeSlot();
                    }
                }, 1000);
            }
        });

    }


    /**
     * 跳转普通商品详情
     */
    private void skipNormalShoppingDetails(String productId) {
        // Unlike skipSeckillDetails, this also passes the selected period's actId to the detail
        // page.
        ShopSkipResult shopSkipResult = new ShopSkipResult();
        shopSkipResult.setProductId(productId);
        shopSkipResult.setSkipClassName(getIntent().getComponent().getClassName());
        shopSkipResult.setActId(actId);
        setIntentDetailsClass(ShoppingDetailsActivity.class, shopSkipResult);
    }

    @Override
    public void OnBannerClick(int position) {
        // Dispatches on the banner's act string; any act value other than the five cases does
        // nothing.
        switch (homeModularListBean.get(position).getAct()) {
            case "partnerTasks":
                getPartnerTask(homeModularListBean.get(position).getValue());
                break;
            case "goods":
                JumpShopLiveUtils.intentActivity(this, "", homeModularListBean.get(position).getValue());
                break;
            case "shop":
                // A shop banner needs login. Both the just-logged-in and already-logged-in
                // callbacks open the shop, while a failed login or a not-logged-in result does
                // nothing.
                LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
                    @Override
                    public void notLoggedIn() {

                    }

                    @Override
                    public void onLoginSuccess(LoginResult loginResult) {
                        setIntentShopClass(ShopLiveActivity.class, homeModularListBean.get(position).getValue());
                    }

                    @Override
                    public void onLoggedIn() {
                        setIntentShopClass(ShopLiveActivity.class, homeModularListBean.get(position).getValue());
                    }

                    @Override
                    public void onLoginError(int loginStatus, String msg) {

                    }
                });
                break;
            case "h5":
                // The web view receives the whole banner bean, so its value is copied into url
                // first.
                homeModularListBean.get(position).setUrl(homeModularListBean.get(position).getValue());
                setIntentClass(HomeWebViewActivity.class, homeModularListBean.get(position));
                break;
            case "live":
                // An empty shop id shows a toast instead of making a request.
                if (!TextUtils.isEmpty(homeModularListBean.get(position).getValue())) {
                    getLiveRtmpUrl(homeModularListBean.get(position).getValue());
                } else {
                    ToastUtils.getInstanc(this).showToast("店铺为空");
                }

                break;
        }
    }

    private void getLiveRtmpUrl(String shopId) {
        // Joins the room as the current user. If the shop is live, it opens the live screen with
        // the shop id and this screen's class name. Otherwise it opens the playback list with the
        // shop id and the returned live id.
        RequestManager.joinLiveRoom(this, TransfUtil.getUserId(), shopId, new CommonCallback<JoinLiveResult>() {
            @Override
            public void onSuccess(JoinLiveResult joinLiveResult) {
                if (joinLiveResult.getLive().isLiving()) {
                    LiveSkipResult liveSkipResult = new LiveSkipResult();
                    liveSkipResult.setShopId(shopId);
                    liveSkipResult.setSkipName(getIntent().getComponent().getClassName());
                    setIntentClass(LiveActivity.class, liveSkipResult);
                } else {
                    setIntentLiveClass(PlayBackListActivity.class, shopId, joinLiveResult.getLiveId());
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.showToast(SeckillActivity.this, error + "");
            }
        });
    }

    private void getPartnerTask(String productId) {
        RequestManager.getPartnerInfo(productId, new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult shoppingDetailsResult) {
                // With no best partner task, or one with an empty id, the product opens with
                // false; otherwise the task id is passed along. Request errors are ignored.
                if (shoppingDetailsResult.getBestOnePartnerTasks() == null || TextUtils.isEmpty(shoppingDetailsResult.getBestOnePartnerTasks().getUserPartnerTasksId())) {
                    JumpShopLiveUtils.intentActivity(SeckillActivity.this, "", shoppingDetailsResult.getProductId(), false);
                } else {
                    JumpShopLiveUtils.intentActivity(SeckillActivity.this, "", shoppingDetailsResult.getProductId(), shoppingDetailsResult.getBestOnePartnerTasks().getUserPartnerTasksId());
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * 初始化banner数据
     */
    private void initBanner() {

    }

    /**
     * banner赋值
     */
    private void initBannerData(SeckillHeadResult data) {

    }

}
