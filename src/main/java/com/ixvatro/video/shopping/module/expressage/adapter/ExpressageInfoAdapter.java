/*
 * Renders one shipment card per ExpressageResultInfo: waybill number, carrier name and carrier
 * image, plus a nested vertical list of tracking events. Each convert call builds a new
 * ExpressageAdapter over a copy of the item's event list and sets it on the row's
 * rv_logistics_dynamic. The inner list is therefore rebuilt every time the row is bound.
 */
package com.ixvatro.video.shopping.module.expressage.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.expressage.bean.ExpressageData;
import com.ixvatro.video.shopping.module.expressage.bean.ExpressageResultInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExpressageInfoAdapter extends BaseQuickAdapter<ExpressageResultInfo, BaseViewHolder> {

    private Context mContext;

    private ExpressageAdapter expressageAdapter;

    private List<ExpressageData> expressageDataList;

    /**
     * Package-private and reassigned on each bind, so it refers to the nested list of the row
     * bound last.
     */
    CustomRecyclerView rvLogisticsDynamic;


    public ExpressageInfoAdapter(Context context, int layoutResId, @Nullable List<ExpressageResultInfo> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressageResultInfo item) {

        rvLogisticsDynamic = helper.getView(R.id.rv_logistics_dynamic);

        // Both text fields show nothing for an empty value or the literal string "null". For
        // example, an invoice_no of "null" shows "运单编码：" with no number after it.
        helper.setText(R.id.tv_expressage_details, "运单编码：" + (TextUtils.isEmpty(item.getInvoice_no()) || "null".equals(item.getInvoice_no()) ? "" : item.getInvoice_no()) + "");
        helper.setText(R.id.tv_expressage_title, (TextUtils.isEmpty(item.getShipping_name()) || "null".equals(item.getShipping_name()) ? "" : item.getShipping_name()) + "");

        // Appending an empty string passes a null image url on as the text "null".
        GlideUtils.loadSmallRoundExpressageCircleImage(mContext, item.getShipping_img() + "",
                helper.getView(R.id.iv_order_status));

        expressageDataList = new ArrayList<>();
        // getData must return a non-null list here, because ArrayList.addAll throws
        // NullPointerException on a null collection.
        expressageDataList.addAll(item.getData());
        expressageAdapter = new ExpressageAdapter(mContext, R.layout.item_logistics_dynamic, expressageDataList);
        rvLogisticsDynamic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvLogisticsDynamic.setAdapter(expressageAdapter);

    }
}
