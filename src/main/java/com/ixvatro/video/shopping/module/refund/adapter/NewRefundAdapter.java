/*
 * Binds each refund order to a row showing the shop logo, shop name, refund status, order number
 * and payable refund amount, with a nested vertical list of the order's goods. Clicks on the four
 * registered child views go to the listener that the owning screen sets.
 */
package com.ixvatro.video.shopping.module.refund.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.refund.entity.OrdersList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NewRefundAdapter extends BaseQuickAdapter<OrdersList, BaseViewHolder> {

    private Context mContext;
    /**
     * These two fields are overwritten on every bind, so they refer only to the row bound most
     * recently.
     */
    private RecyclerView recyclerView;
    private NewRefundShoppingAdapter newRefundShoppingAdapter;

    public NewRefundAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
        // Only the views listed here fire the item child click listener; other views in the row do
        // not.
        addChildClickViewIds(R.id.tv_cancel_refund, R.id.tv_see_details, R.id.rl_refund_top,
                R.id.cv_refund_item);
    }

    // Each position gets its own view type, so item views are not recycled between orders
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersList item) {
        recyclerView = helper.getView(R.id.rv_refund_item);
        GlideUtils.loadCircleImage(mContext, "" + item.getShop_logo(), (ImageView) helper.getView(R.id.item_group_shopimg));
        helper.setText(R.id.item_group_shopname, "" + item.getShop_name());
        helper.setText(R.id.item_group_shopstatus, "" + item.getStatus_back_desc());
        helper.setText(R.id.item_child_orderid, "" + item.getOrder_sn());
        // The amount is prefixed with ¥; for example, 12.5 shows as ¥12.5.
        helper.setText(R.id.item_child_ordermoney, "¥" + item.getRefund_money_payable());
        // Each bind builds a new goods adapter and layout manager for the inner list from the
        // order's goods_list as it is at bind time.
        newRefundShoppingAdapter = new NewRefundShoppingAdapter(mContext, R.layout.item_refund, item.getGoods_list());
        recyclerView.setLayoutManager(new LinearLayoutManagerUtils(mContext, RecyclerView.VERTICAL,
                false));
        recyclerView.setAdapter(newRefundShoppingAdapter);
    }
}
