/*
 * Shows shipment tracking for one order. initView sets the title, reads the order id from the
 * intent extra "activity_intent_Tag" and requests logistics info for the current user and that
 * order. If the response has at least one info entry, initExpressage shows the scroll view and
 * binds an ExpressageInfoAdapter over a copy of the entries. A null or empty info list shows the
 * empty-state layout instead, and an error only shows a toast.
 */
package com.ixvatro.video.shopping.module.expressage;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.expressage.adapter.ExpressageInfoAdapter;
import com.ixvatro.video.shopping.module.expressage.bean.ExpressageResult;
import com.ixvatro.video.shopping.module.expressage.bean.ExpressageResultInfo;

import java.util.ArrayList;
import java.util.List;

public class ExpressageActivity extends BaseActivity {


    @BindView(R.id.rv_expressage)
    CustomRecyclerView rvExpressage;
    @BindView(R.id.nsv_expressage)
    NestedScrollView nsvExpressage;
    @BindView(R.id.rl_no_expressage)
    RelativeLayout rlNoExpressage;

    /**
     * Overwritten in initView by the intent extra, which is null when the extra is absent.
     */
    private String orderId = "";
    private ExpressageResult result;

    private ExpressageInfoAdapter expressageInfoAdapter;
    private List<ExpressageResultInfo> list;

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_expressage;
    }

    /**
     * Empty; all setup, including reading the intent, happens in initView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        setTitle("物流详情");
        orderId = getIntent().getStringExtra("activity_intent_Tag");
        logisticsInfo();
    }

    private void logisticsInfo() {
        RequestManager.logisticsInfo(TransfUtil.getUserId(), orderId, new CommonCallback<ExpressageResult>() {
            @Override
            public void onSuccess(ExpressageResult data) {
                // The null check comes before size(), so a response without an info list takes the
                // empty branch instead of throwing.
                if (data.getInfo() != null && data.getInfo().size() > 0) {
                    initExpressage(data);
                } else {
                    // Hides the list area and shows the no-tracking layout in its place.
                    nsvExpressage.setVisibility(View.GONE);
                    rlNoExpressage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The empty-string prefix turns a null message into the text "null" instead of
                // passing null to the toast.
                ToastUtils.showToast(ExpressageActivity.this, "" + msg);
            }
        });
    }

    private void initExpressage(ExpressageResult data) {
        nsvExpressage.setVisibility(View.VISIBLE);
        rlNoExpressage.setVisibility(View.GONE);

        result = data;
        // The entries are copied into a new list, so the adapter holds its own list rather than
        // the response's.
        list = new ArrayList<>();
        list.addAll(data.getInfo());
        // Each info entry uses include_expressage_time_line, and the adapter builds a nested event
        // list for every entry.
        expressageInfoAdapter = new ExpressageInfoAdapter(this, R.layout.include_expressage_time_line, list);
        rvExpressage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvExpressage.setAdapter(expressageInfoAdapter);

    }
}
