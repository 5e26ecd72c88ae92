/*
 * Binds each goods line of an order into a row: the thumbnail through GlideUtils, the name, the
 * price text, the quantity as "x N", the seven-day tag's visibility and the return button. The
 * return button's text and visibility depend on state fixed at construction, the hasOrder flag and
 * the state of the whole OrderDetailsResult, so every row shows them the same way. Taps on
 * tv_return_shopping and ll_skip_details go to the host's child click listener.
 */
package com.ixvatro.video.shopping.module.orderDetails.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.orderDetails.entity.OrderDetailsResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderDetailsShoppingAdapter extends BaseQuickAdapter<OrderDetailsResult.GoodsListBean, BaseViewHolder> {

    private Context mContext;
    private OrderDetailsResult orderDetailsResult;
    private boolean hasBackOrder;

    public OrderDetailsShoppingAdapter(OrderDetailsResult orderDetailsResult, Context mContext, int layoutResId, @Nullable List<OrderDetailsResult.GoodsListBean> data, boolean hasOrder) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.orderDetailsResult = orderDetailsResult;
        hasBackOrder = hasOrder;
        addChildClickViewIds(R.id.tv_return_shopping, R.id.ll_skip_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsResult.GoodsListBean item) {
        GlideUtils.loadSizeImage(mContext, item.getGoods_thumb(), (ImageView) helper.getView(R.id.iv_order_details_pic));
        helper.setText(R.id.tv_order_details_name,item.getGoods_name());
        // Items with the beans_exchange code are priced in beans, and all others show "¥" plus the
        // preformatted price. Comparing the constant first sends a null extension code to the else
        // branch.
        if ("beans_exchange".equals(item.getExtension_code())){
            // 全豆
            if (item.getBeansPayMethod().equals("0")) {
                helper.setText(R.id.tv_order_details_pirce, item.getBeans_num() + "豆");
            } else { // 虚拟币+豆
                String goodsPriceStr = "";
                // The cash part is added only when getGoodsPriceOne() is above 0, but its text
                // comes from getGoodsPrice(). For example, price "10.00" and 200 beans give
                // "¥10.00+200豆", and a zero price one gives "200豆".
                if (item.getGoodsPriceOne() > 0) {
                    goodsPriceStr = "¥" +item.getGoodsPrice()+"+";
                }
                helper.setText(R.id.tv_order_details_pirce, goodsPriceStr+ item.getBeans_num() + "豆");
            }
        }else {
            helper.setText(R.id.tv_order_details_pirce, "¥"+item.getFormated_goods_price());
        }

        helper.setText(R.id.tv_order_details_count, "x "+item.getGoods_number());

        //隐藏7天无忧标签
        helper.setGone(R.id.noReason, TextUtils.isEmpty(item.getIsSupportSevenDaysWithoutReason()));

        // Only the text is set. When the flag is false the text is not reset, so the layout's own
        // text stays.
        if (hasBackOrder) {
            helper.setText(R.id.tv_return_shopping,"已退货");
        }

        // 按订单状态显示或隐藏退货按钮，其他状态保持不变
        switch (orderDetailsResult.getOrderState()) {
            // Row views are recycled and the order state is the same for every row, so for states
            // outside both groups the button keeps whatever visibility it last had.
            case 0:
            case 101:
            case 102:
            case 103:
            case 105:
                helper.setGone(R.id.tv_return_shopping,false);
                break;
            case 100:
            case 2:
            case 107:
                helper.setGone(R.id.tv_return_shopping,true);
                break;
        }

    }
}
