/*
 * Shows the goods of one order for an after-sales request and lets the user pick one of two
 * service types. initView registers this screen on EventBus, reads the order id from the intent
 * and sends the return request. When the request succeeds, initBackRequestInfo takes the order id
 * from the response and fills the recycler with the returned goods. Either option row calls
 * setIntentCommitBackOrderClass with RefundSalesActivity, the current order id and a type code. A
 * "closeRefundSales" message on the bus closes the screen, and onDestroy removes the registration.
 */
package com.ixvatro.video.shopping.module.salesReturn;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.salesReturn.adapter.SalesReturnAdapter;
import com.ixvatro.video.shopping.module.salesReturn.entity.BackRequestResult;
import com.ixvatro.video.shopping.module.salesReturn.entity.GoodsListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc：选择服务类型
 */
public class SalesReturnActivity extends BaseActivity {


    @BindView(R.id.rv_sales_return)
    CustomRecyclerView rvSalesReturn;
    @BindView(R.id.iv_sales_return_first)
    ImageView ivSalesReturnFirst;
    @BindView(R.id.rl_sales_return_first)
    RelativeLayout rlSalesReturnFirst;
    @BindView(R.id.tv_sales_return_second)
    TextView tvSalesReturnSecond;
    @BindView(R.id.rl_sales_return_second)
    RelativeLayout rlSalesReturnSecond;

    SalesReturnAdapter salesReturnAdapter;
    List<GoodsListBean> list;
    /**
     * Holds the intent extra after initView, then the server's order id after a successful
     * response, so a tap before the response arrives uses the extra's value.
     */
    private String orderId = "";


    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sales_return;
    }

    @Override
    protected void initView() {

        setTitle("服务类型");
        // Registering here, before any later screen can post "closeRefundSales", lets onGetMessage
        // receive that message; onDestroy undoes it.
        EventBus.getDefault().register(this);

        //订单id
        orderId = getIntent().getStringExtra("activity_intent_Tag");
        // The list stays empty until onSuccess runs.
        commitBackRequest(TransfUtil.getUserId(), orderId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @OnClick({R.id.rl_sales_return_first, R.id.rl_sales_return_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sales_return_first:
                // Both options pass the same orderId; only the type code differs, "1" for the
                // first row and "2" for the second.
                setIntentCommitBackOrderClass(RefundSalesActivity.class, orderId, "1");
                break;

            case R.id.rl_sales_return_second:
                setIntentCommitBackOrderClass(RefundSalesActivity.class, orderId, "2");
                break;

        }
    }

    /**
     * 退货申请
     *
     * @param userId
     * @param orderId
     */
    private void commitBackRequest(String userId, String orderId) {
        RequestManager.backRequest(userId, orderId, new CommonCallback<BackRequestResult>() {
            @Override
            public void onError(int errCode, String errorMsg) {

            }

            @Override
            public void onSuccess(BackRequestResult response) {
                initBackRequestInfo(response);
            }


        });
    }

    private void initBackRequestInfo(BackRequestResult backRequestResult) {
        // Concatenating with an empty string turns the returned id into text, for example 1024
        // becomes "1024".
        orderId = backRequestResult.getOrderId() + "";
        // Copies the goods into a new list that the adapter holds.
        list = new ArrayList<>();
        list.addAll(backRequestResult.getGoodsList());
        rvSalesReturn.setNestedScrollingEnabled(false);
        salesReturnAdapter = new SalesReturnAdapter(SalesReturnActivity.this, R.layout.item_sales_return, list);

        rvSalesReturn.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvSalesReturn.setAdapter(salesReturnAdapter);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        // Only this exact string closes the screen; any other String posted on the bus is ignored.
        if ("closeRefundSales".equals(message)) {
            closeActivity();
        }
    }
}
