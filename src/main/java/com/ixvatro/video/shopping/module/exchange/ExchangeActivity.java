/*
 * Shows a paged exchange list inside a SmartRefreshLayout, where each row of the outer list is a
 * section (ExchangeData) that holds a whole list of items. loadData fetches the page held in
 * pageIndex for the current user. The first page rebuilds the list as a type-2 section followed by
 * a type-1 section, and each later page appends one more type-1 section. Each response also
 * updates the bean balance shown at the top and the balance the adapter checks against. onResume,
 * pull-to-refresh and the base status refresh all restart at page 0, while load-more advances
 * pageIndex until the server reports the end.
 */
package com.ixvatro.video.shopping.module.exchange;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.exchange.adapter.ExchangeAdapter;
import com.ixvatro.video.shopping.module.exchange.entity.ExchangeData;
import com.ixvatro.video.shopping.module.exchange.entity.ExchangeResult;
import com.ixvatro.video.shopping.module.my.dialog.GeneralNoticeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * 织豆兑换商城
 */
public class ExchangeActivity extends BaseActivity {
    @BindView(R.id.sr_exchange)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_exchange)
    RecyclerView rv_exchange;
    @BindView(R.id.tv_exchange_dounum)
    TextView tv_exchange_dounum;
    /**
     * Zero-based, so 0 is the first page; it is public because ExchangeAdapter resets it to 0
     * before calling loadData after a successful exchange.
     */
    public int pageIndex = 0;
    /**
     * Section rows for the adapter; a first-page response replaces it with a new list.
     */
    private List<ExchangeData> mExchangeDataList;
    private ExchangeAdapter mExchangeAdapter;
    /**
     * Copied from every non-null response; while true, load-more sends no request and only shows
     * the no-more-data state.
     */
    private boolean isEnd = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_exchange;
    }

    @Override
    protected void initView() {
        setTitle("织豆兑换商城");
        // The right toolbar icon opens a dialog listing the exchange rules.
        setRightViewVisBle();
        setRightViewResource(R.mipmap.img_my_sm);

        setbtn_leftRes(R.mipmap.icon_black_back);
        setTitleColor(Color.parseColor("#333333"));
        setToolbarBg(Color.parseColor("#ffffff"));

        getIv_right_view().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new GeneralNoticeDialog(ExchangeActivity.this, "1、商城的每一种礼品一个用户只允许兑换一次；\n" +
                        "2、已上架的每个礼品数量有限，先兑先得；\n" +
                        "3、礼品不定期会更新调整，敬请关注；\n" +
                        "4、兑换礼品后，织豆就不能退回，商家发货后，不能退换货；").show();
            }
        });
        initListener();

        mExchangeDataList = new ArrayList<>();
        mExchangeAdapter = new ExchangeAdapter(this, mExchangeDataList);
        rv_exchange.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_exchange.setAdapter(mExchangeAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    /**
     * Wraps one list from the response in a section tagged with the given view type: type 1 takes
     * getList and type 2 takes getBeansExchangeList, while any other type adds a section with no
     * list set.
     */
    private void addList(ExchangeResult result, int type) {
        ExchangeData tabData = new ExchangeData();
        tabData.setItemType(type);
        switch (type) {
            case 1:
                tabData.setT(result.getList());
                break;
            case 2:
                tabData.setT(result.getBeansExchangeList());
                break;
        }
        mExchangeDataList.add(tabData);
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(this, mSmartRefreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always goes back to the first page, so onSuccess rebuilds the
                // list instead of appending to it.
                pageIndex = 0;
                loadData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isEnd) {
                    // Ends the load-more gesture without a request because the last response said
                    // there are no more pages.
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears any earlier no-more-data state before the next page is requested.
                    mSmartRefreshLayout.resetNoMoreData();
                    pageIndex++;
                    loadData();
                }
            }
        });

        // The base screen's status refresh ends its own layout's refresh, then reloads from page
        // 0.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout mSmartRefreshLayout) {
                mSmartRefreshLayout.finishRefresh();
                pageIndex = 0;
                loadData();
            }

            @Override
            public void onNetClick() {

            }

            @Override
            public void onErrorClick() {

            }
        });
    }

    public void loadData() {
        RequestManager.getBeansGoodsList(this, pageIndex, TransfUtil.getUserId(), new CommonCallback<ExchangeResult>() {
            @Override
            public void onSuccess(ExchangeResult result) {
                // A null result only stops the indicators, leaving the list, isEnd and the page
                // number unchanged.
                if (result == null) {
                    finishRL();
                    return;
                }
                isEnd = result.isEnd();
                // The balance is shown with a unit suffix, so a balance of "120" appears as
                // "120个".
                tv_exchange_dounum.setText(result.getUserInfo().getUserBeansNum() + "个");
                if (pageIndex == 0) {
                    mExchangeDataList = new ArrayList<>();
                    // The type-2 section is added first so it sits above the type-1 product
                    // section.
                    addList(result, 2);
                    addList(result, 1);
                    // The balance is set before setNewData so the child adapters built during
                    // binding compare against the new value.
                    mExchangeAdapter.setMyBenas(result.getUserInfo().getUserBeansNum());
                    mExchangeAdapter.setNewData(mExchangeDataList);
                } else {
                    // Each later page becomes its own type-1 section, so after pages 0, 1 and 2
                    // the list holds type-2, type-1, type-1, type-1.
                    ExchangeData ExchangeData = new ExchangeData();
                    ExchangeData.setItemType(1);
                    ExchangeData.setT(result.getList());
                    mExchangeDataList.add(ExchangeData);
                    mExchangeAdapter.setMyBenas(result.getUserInfo().getUserBeansNum());
                    // Rebinds every section, so every section picks up the updated balance, not
                    // just the new one.
                    mExchangeAdapter.notifyDataSetChanged();
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // Failures also end both indicators before the message is shown. The list stays,
                // so a failed later page is stepped back for the next load-more.
                finishRL();
                if (pageIndex > 0) {
                    pageIndex--;
                }
                ToastUtils.showToast(ExchangeActivity.this, msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen, starting from the first page.
        pageIndex = 0;
        loadData();
    }

    /**
     * Ends both the refresh and the load-more indicators, so one call works whichever gesture
     * started the load.
     */
    private void finishRL() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

}
