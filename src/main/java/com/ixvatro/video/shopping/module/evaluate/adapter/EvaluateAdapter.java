/*
 * Binds each EvaluateListBean to one order row: shop, goods, price, count, trade date and images
 * come straight from the bean, then the comment and after-sale controls are set up from its
 * comment state. Clicks on five child views are passed on to whatever item-child listener the host
 * screen sets.
 */
package com.ixvatro.video.shopping.module.evaluate.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.evaluate.entity.EvaluateListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateListBean, BaseViewHolder> {

    private Context mContext;

    public EvaluateAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        // These ids must exist in the layout passed as layoutResId, or their clicks never reach
        // the listener that EvaluateFragment.click() installs.
        addChildClickViewIds(R.id.tv_evaluate_order_real_comment, R.id.tv_evaluate_order_real_comment_before, R.id.rl_evaluate_order_shop, R.id.ll_evaluate_order_top, R.id.tv_evaluate_order_sh);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateListBean item) {
        helper.setText(R.id.tv_treasure_shop_name, item.getShopname());
        helper.setText(R.id.tv_evaluate_order_details_name, item.getGoods_name());
        helper.setText(R.id.tv_evaluate_order_details_pirce, "¥ " + item.getGoods_price());
        helper.setText(R.id.tv_evaluate_order_details_count, "x " + item.getGoods_number());
        helper.setText(R.id.tv_evaluate_order_shopping_details, item.getGoods_attr());
        helper.setText(R.id.tv_evaluate_order_details_agree_time, "成交时间：" + TimeUtils.getSecondDateToString(item.getShipping_time_end(), "yyyy - MM - dd"));
        // The paid line below shows goods_price just like the unit price line, while this line
        // only shows goods_number, e.g. 3 gives "共3件商品".
        helper.setText(R.id.tv_evaluate_order_real_shop_count,"共" + item.getGoods_number() + "件商品");
        helper.setText(R.id.tv_evaluate_order_real_pay, "¥ " + item.getGoods_price());

        GlideUtils.loadSmallRoundCircleImage(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_order_details_pic));
        GlideUtils.loadSizeImage(mContext, item.getShop_logo(), (ImageView) helper.getView(R.id.iv_treasure_shop_logo));
        // Three states: an already commented row shows the comment button with the reviewed label;
        // an uncommented, expired row shows the separate expired view instead; otherwise the
        // comment button shows the bean's own prompt text.
        if(item.isHasComment()){
            helper.setText(R.id.tv_evaluate_order_real_comment,"已评价");
            helper.setGone(R.id.tv_evaluate_order_real_comment,false);
        } else {
            if(item.isExpire()){
                helper.setGone(R.id.tv_evaluate_order_real_comment_before,false);
            } else {
                helper.setText(R.id.tv_evaluate_order_real_comment,item.getCommentListZDdesc());
                helper.setGone(R.id.tv_evaluate_order_real_comment, false);
            }
        }
        // The after-sale view is made visible on every row and labelled with the bean's after-sale
        // text.
        helper.setGone(R.id.tv_evaluate_order_sh, false);
        helper.setText(R.id.tv_evaluate_order_sh, item.getAfterSales());
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder for that same position.
        return position;
    }

}
