/*
 * Loads the seckill screen in a fixed chain: it requests the time slots, picks one and stores its
 * period and activity ids, then requests the categories, fills the tab bar and stores the first
 * category id, and only then requests the product list. Tapping a slot or a tab, pulling to
 * refresh or loading more rereads periodId, catId, actId and page_index and requests the list
 * again. Each list response replaces or extends the adapter data depending on page_index and
 * switches between the list and the empty placeholder. Tapping a product opens either the seckill
 * details or the normal product details.
 */
package com.ixvatro.video.shopping.module.seckillList;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.seckill.adapter.SeckillListAdapter;
import com.ixvatro.video.shopping.module.seckill.adapter.TimeSlotAdapter;
import com.ixvatro.video.shopping.module.seckill.entity.SeckillTimeSlotResult;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.seckillList.entity.SeckillListResult;
import com.ixvatro.video.shopping.module.seckillList.entity.SeckillTypeResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.TabEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SeckillListActivity extends BaseActivity {

    @BindView(R.id.rv_time_slot)
    CustomRecyclerView rvTimeSlot;
    @BindView(R.id.xtab_layout)
    CommonTabLayout xtabLayout;
    @BindView(R.id.rv_seckill_prefecture)
    RecyclerView rvSeckillPrefecture;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_ref_layout)
    RelativeLayout statusRefLayout;

    /**
     * Created only when the time-slot response arrives, so it is null before that.
     */
    private  TimeSlotAdapter timeSlotAdapter;
    /**
     * 秒杀分类标签
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Category names from the last category response, one per tab in the same order.
     */
    private String[] contents;
    /**
     * Copied from each list response; load more stops requesting pages while it is true.
     */
    private boolean isEnd = false;
    private SeckillListAdapter seckillListAdapter;

    private static final String TAG = "SeckillListActivity";

    /**
     * Zero-based page sent with each list request; reset to 0 on refresh, slot tap and tab tap,
     * incremented on load more and rolled back on a failed request.
     */
    private int page_index = 0;
    /**
     * Current period id, category id and activity id, sent with every list request; until the slot
     * and category responses set them they keep their initial values.
     */
    private int periodId;
    private int catId;
    private String actId = "";
    /**
     * One score per time slot, in slot order, used to pick the slot to highlight.
     */
    private List<Long> list;

    @Override
    protected int getContentView() {
        return R.layout.activity_seckill_list;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("限时秒杀");
        initSeckillTimeSlot();
        initListener();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        seckillListAdapter = new SeckillListAdapter(this, R.layout.item_seckill_list);
        rvSeckillPrefecture.setLayoutManager(new LinearLayoutManagerUtils(this , LinearLayoutManager.VERTICAL, false));
        rvSeckillPrefecture.setAdapter(seckillListAdapter);
        seckillListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the cv_seckill child view open a product; taps on other child views
                // do nothing.
                if (view.getId() == R.id.cv_seckill) {
                    // 判断是否是秒杀商品
                    if (seckillListAdapter.getData().get(position).isSeckilling() ){
                        //判断是否设置了秒杀库存
                        if (!TextUtils.isEmpty(seckillListAdapter.getData().get(position).getSecKillInfo().getInit_goods_num())) {
                            //判断是否已售完
                            if (Integer.parseInt(seckillListAdapter.getData().get(position).getSecKillInfo().getSale_num()) == Integer.parseInt(seckillListAdapter.getData().get(position).getSecKillInfo().getInit_goods_num())) {
                                // Reached only for an item whose isSeckilling() is true and whose
                                // init_goods_num is nonempty, when sale_num equals it after
                                // parsing both as ints, for example 50 sold of 50; 49 of 50 opens
                                // the seckill details instead. A non-numeric count throws
                                // NumberFormatException.
                                ToastUtils.showToast(SeckillListActivity.this, "该商品已售完");
                            } else {
                                skipSeckillDetails(seckillListAdapter.getData().get(position).getProductId());
                            }
                        }else {
                            // A seckill item without a stock figure opens as a normal product, the
                            // same as an item that isn't in seckill.
                            skipNormalShoppingDetails(seckillListAdapter.getData().get(position).getProductId());
                        }
                    }else {
                        skipNormalShoppingDetails(seckillListAdapter.getData().get(position).getProductId());
                    }
                }
            }
        });
    }

    /**
     * 跳转秒杀商品详情
     */
    private void skipSeckillDetails(String productId) {
        new ShopSkipResult();
        ShopSkipResult shopSkipResult = new ShopSkipResult();
        shopSkipResult.setProductId(productId);
        // Records this activity's class name as the skip source; unlike skipNormalShoppingDetails,
        // no actId is passed.
        shopSkipResult.setSkipClassName(getIntent().getComponent().getClassName());
        setIntentDetailsClass(SeckillDetailsActivity.class, shopSkipResult);
    }

    /**
     * 获取秒杀二级分类顶部
     */
    private void getSeckillType() {
        RequestManager.seckillCateList(new CommonCallback<SeckillTypeResult>() {
            @Override
            public void onSuccess(SeckillTypeResult seckillTypeResult) {
                initSeckillType(seckillTypeResult);
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }


    /**
     * 初始化秒杀二级分类顶部
     */
    private void initSeckillType(SeckillTypeResult seckillTypeResult) {
        // Titles and the first category id come from the same response list; an empty list throws
        // at get(0), and each category value must parse as an int.
        contents = new String[seckillTypeResult.getList().size()];
        for (int i = 0; i < seckillTypeResult.getList().size(); i++) {
            contents[i] = seckillTypeResult.getList().get(i).getCateName();
        }
        catId = Integer.parseInt(seckillTypeResult.getList().get(0).getValue());
        mTabEntities.clear();
        for (int i = 0; i < contents.length; i++) {
            mTabEntities.add(new TabEntity(contents[i]));
        }
        xtabLayout.setTabData(mTabEntities);
        xtabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab switches the category and reloads from page 0; periodId and
                // actId stay at the last slot choice.
                catId = Integer.parseInt(seckillTypeResult.getList().get(position).getValue());
                page_index = 0;
                initSeckillList();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The first list request runs with the first category and the slot chosen in initTimeSlot.
        initSeckillList();
    }

    /**
     * 获取秒杀时间轴
     */
    private void initSeckillTimeSlot() {
        RequestManager.timeSlot(new CommonCallback<SeckillTimeSlotResult>() {
            @Override
            public void onSuccess(SeckillTimeSlotResult seckillTimeSlotResult) {
                initTimeSlot(seckillTimeSlotResult);
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * 初始化时间轴
     */
    private void initTimeSlot(SeckillTimeSlotResult seckillTimeSlotResult) {
        // The first slot seeds periodId and actId, and the checked slot replaces them before
        // getSeckillType runs, because its callback loads the list with them. An empty slot list
        // throws here.
        periodId = Integer.parseInt(seckillTimeSlotResult.getList().get(0).getPeriod_id());
        actId = seckillTimeSlotResult.getList().get(0).getAct_id();
        timeSlotAdapter = new TimeSlotAdapter(this, R.layout.item_seckill_title, seckillTimeSlotResult.getList());
        rvTimeSlot.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.HORIZONTAL, false));
        rvTimeSlot.setAdapter(timeSlotAdapter);
        // 计算正在秒杀的场次已开始多久
        list = new ArrayList<>();
        // Running slots get their elapsed seconds and are unchecked; the others get the score
        // 100000000 so they never beat a running slot. For example, at now = 1000 with running
        // slots started at 400 and 900, the scores are 600 and 100, and the slot started at 900,
        // the one that began most recently, wins.
        for (int i = 0; i < seckillTimeSlotResult.getList().size(); i++) {
            if (seckillTimeSlotResult.getList().get(i).isSecKilling()) {
                seckillTimeSlotResult.getList().get(i).setCheck(false);
                list.add(System.currentTimeMillis() / 1000 - seckillTimeSlotResult.getList().get(i).getPeriod_startTime());
            } else {
                list.add(Long.parseLong("100000000"));
            }
        }
        // 取出秒杀里的最小值
        if (list.size() > 0) {
            int chosenIndex = indexOfSmallestElement(list);
            Log.e("initTimeSlot", "initTimeSlot: " + chosenIndex);
            seckillTimeSlotResult.getList().get(chosenIndex).setCheck(true);
            periodId = Integer.parseInt(seckillTimeSlotResult.getList().get(chosenIndex).getPeriod_id());
            actId = seckillTimeSlotResult.getList().get(chosenIndex).getAct_id();
            timeSlotAdapter.notifyDataSetChanged();
        }
        getSeckillType();
        // A slot tap changes only periodId and actId and restarts at page 0; catId keeps the
        // current tab's value.
        timeSlotAdapter.setOnItemClickLitener(new TimeSlotAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, int position, SeckillTimeSlotResult.ListBean listBean) {
                periodId = Integer.parseInt(listBean.getPeriod_id());
                actId = listBean.getAct_id();
                page_index = 0;
                initSeckillList();
            }
        });
    }


    /**
     * Returns the index of the first value below 100000000 that is the smallest; ties keep the
     * earlier index. With no value below 100000000, or an empty list, it returns 0.
     */
    public static int indexOfSmallestElement(List<Long> array){

        double smallest = 100000000 ;
        int smallestindex = 0 ;

        for(int i=0; i<array.size(); i++){

            if ( smallest > array.get(i) ) {
                smallest = array.get(i);
                smallestindex = i;
            }
        }
        return smallestindex ;
    }

    /**
     * 获取秒杀列表数据
     */
    private void initSeckillList() {
        // Sends the current period, category, page and activity id; each success goes through
        // initSeckillListData and each failure ends the refresh indicators.
        RequestManager.seckillList(periodId , catId , page_index , actId, new CommonCallback<SeckillListResult>() {
            @Override
            public void onSuccess(SeckillListResult seckillListResult) {
                initSeckillListData(seckillListResult);
            }

            @Override
            public void onError(int code, String error) {
                // Undoes the increment from load more so the same page is asked for next time;
                // page 0 stays at 0.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });
    }

    /**
     * 处理数据
     */
    private void initSeckillListData(SeckillListResult seckillListResult) {
        // A null result leaves the data and isEnd unchanged but still stops the refresh
        // indicators.
        if (seckillListResult!=null) {
            isEnd = seckillListResult.isEnd();
            // Page 0 replaces the data, as after a refresh, slot tap or tab tap; later pages are
            // appended.
            if (page_index==0) {
                seckillListAdapter.setNewData(seckillListResult.getList());
            }else{
                seckillListAdapter.addData(seckillListResult.getList());
            }
            // The empty placeholder follows the size of the adapter's data.
            if (seckillListAdapter.getData().size()>0){
                rvSeckillPrefecture.setVisibility(View.VISIBLE);
                statusRefLayout.setVisibility(View.GONE);
            }else{
                rvSeckillPrefecture.setVisibility(View.GONE);
                statusRefLayout.setVisibility(View.VISIBLE);
            }
        }
        finishRL();
    }

    /**
     * 结束刷新加载
     */
    private void finishRL() {
        // Both are called because this one method ends either a pull-to-refresh or a load-more,
        // whichever was running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    private void initListener() {
        // Pull-to-refresh restarts at page 0; load more either marks no more data when the last
        // response said the list ended, or clears that mark and asks for the next page.
        Initrecyclerview.initRecyclerview(this, refreshLayout)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        initSeckillList();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                if (isEnd) {
                    refresh.finishLoadMoreWithNoMoreData();
                } else {
                    refresh.resetNoMoreData();
                    page_index++;
                    initSeckillList();
                }
            }
        });
    }

    /**
     * 查看普通商品
     */
    private void skipNormalShoppingDetails(String productId) {
        ShopSkipResult shopSkipResult = new ShopSkipResult();
        shopSkipResult.setProductId(productId);
        // Also passes the current actId, the one from the selected slot, along with this
        // activity's class name.
        shopSkipResult.setSkipClassName(getIntent().getComponent().getClassName());
        shopSkipResult.setActId(actId);
        setIntentDetailsClass(ShoppingDetailsActivity.class, shopSkipResult);

    }
}
