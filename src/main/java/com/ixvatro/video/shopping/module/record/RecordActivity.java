/*
 * Shows the user's account log as a paged, pull-to-refresh list under a custom toolbar that also
 * shows the balance from TransfUtil.getSurplus. page_index, pageSize and isEnd are shared by the
 * refresh, load-more and status-retry listeners and by loadAccout. A refresh sets the page back to
 * 0, and load-more moves it forward unless the last reply was the end. The request callback either
 * replaces or appends the rows, switches between the list and the rlAccoutDetails empty view, and
 * stops both refresh spinners.
 */
package com.ixvatro.video.shopping.module.record;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.record.adapter.RecordAdapter;
import com.ixvatro.video.shopping.module.record.entity.RecordResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RecordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_record)
    RecyclerView rv_record;
    @BindView(R.id.sr_record)
    SmartRefreshLayout sr_record;
    @BindView(R.id.ll_my_fund_back)
    LinearLayout ll_my_fund_back;
    @BindView(R.id.tv_my_toolbar_name)
    TextView tv_my_toolbar_name;
    @BindView(R.id.tv_my_toolbar_money)
    TextView tv_my_toolbar_money;
    @BindView(R.id.tv_my_toolbar_integral)
    TextView tv_my_toolbar_integral;
    @BindView(R.id.ll_my_toolbar_integral)
    LinearLayout ll_my_toolbar_integral;
    @BindView(R.id.rl_accout_details)
    RelativeLayout rlAccoutDetails;
    @BindView(R.id.tv_dhjl)
    TextView tv_dhjl;
    @BindView(R.id.multi_title)
    LinearLayout multi_title;


    private RecordAdapter recordAdapter;
    /**
     * Zero-based page number, sent as a string; 0 also tells onSuccess to replace the rows instead
     * of appending.
     */
    private int page_index = 0;
    /**
     * Page size sent to the server as a string, as getAccountLog takes it.
     */
    private String pageSize="10";
    /**
     * Copied from the last successful response; load-more reads it to skip the request once the
     * server has reported the last page.
     */
    private boolean isEnd=false;

    @Override
    protected int getContentView() {
        return R.layout.activity_record;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        // Because isTitle returns false, the activity draws its own toolbar, multi_title.
        tv_dhjl.setVisibility(View.GONE);
        // Top padding equal to the status bar height keeps the custom toolbar clear of the status
        // bar.
        multi_title.setPadding(0,BaseFragment.getStatusBarHeight(this),0,0);
        initListener();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_my_toolbar_name.setText("兑换记录");
        // The balance comes from TransfUtil.getSurplus and gets a unit suffix.
        tv_my_toolbar_money.setText(TransfUtil.getSurplus() + " 枚");
        recordAdapter = new RecordAdapter(this, R.layout.item_record);
        rv_record.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rv_record.setAdapter(recordAdapter);
        // First request; page_index is still 0 here, so the response replaces the adapter's empty
        // data.
        loadAccout();
    }


    /**
     * Wired to the back view by the generated binding; other ids fall through the switch and do
     * nothing.
     */
    @Override
    @OnClick({R.id.ll_my_fund_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_fund_back:
                closeActivity();
                break;
        }
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(this, sr_record)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Going back to page 0 makes onSuccess replace the list rather than append
                        // to it.
                        page_index = 0;
                        loadAccout();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Finishes the footer in its no-more-data state without sending a request.
                        if (isEnd) {
                            sr_record.finishLoadMoreWithNoMoreData();
                        } else {
                            // Clears the no-more-data state before the page advances; onError
                            // steps page_index back if this request fails.
                            sr_record.resetNoMoreData();
                            page_index++;
                            loadAccout();
                        }
                    }
                });
        // Only onRefresh does anything: it stops the given layout's refresh and reloads from page
        // 0.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onNetClick() {

            }

            @Override
            public void onErrorClick() {

            }

            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page_index = 0;
                loadAccout();
            }
        });
    }

    private void loadAccout() {
        // The callback reads page_index when the reply arrives, not the value that was sent.
        RequestManager.getAccountLog(TransfUtil.getUserId(), page_index+"", pageSize, new CommonCallback<RecordResult>() {
            @Override
            public void onSuccess(RecordResult recordResult) {
                if (recordResult != null) {
                    isEnd = recordResult.isEnd();
                    // For example, a refresh loads 10 rows on page 0; a later load-more asks for
                    // page 1 and appends, giving 20 rows.
                    if (page_index == 0) {
                        recordAdapter.setNewData(recordResult.getList());
                    } else {
                        recordAdapter.addData(recordResult.getList());
                    }
                    // The empty check uses the adapter's total row count, not just this page, so
                    // an empty later page keeps the list visible.
                    if (recordAdapter.getData().size() > 0) {
                        rlAccoutDetails.setVisibility(View.GONE);
                        sr_record.setVisibility(View.VISIBLE);
                    } else {
                        rlAccoutDetails.setVisibility(View.VISIBLE);
                        sr_record.setVisibility(View.GONE);
                    }
                } else {
                    // A null result shows the empty view and hides the list.
                    rlAccoutDetails.setVisibility(View.VISIBLE);
                    sr_record.setVisibility(View.GONE);
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // Rolls back the load-more step: if loading page 2 fails, page_index returns to 1,
                // so the next load-more asks for page 2 again. Page 0 stays at 0.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });
    }
    /**
     * Stops both the refresh header and the load-more footer, whichever one started the request.
     */
    private void finishRL(){
        sr_record.finishRefresh();
        sr_record.finishLoadMore();
    }
}
