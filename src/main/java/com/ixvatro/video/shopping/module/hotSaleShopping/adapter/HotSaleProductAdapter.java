/*
 * Binds each GoodsBqList item into a product row: loads its image with rounded corners, shows its
 * name, its original price struck through and its sale price, and hides two views depending on the
 * item's fields. The constructor registers two child view ids, so taps on those views go to the
 * adapter's child-click listener instead of the row click.
 */
package com.ixvatro.video.shopping.module.hotSaleShopping.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.root.entity.GoodsBqList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HotSaleProductAdapter extends BaseQuickAdapter<GoodsBqList, BaseViewHolder> {


    private final Context context;

    public HotSaleProductAdapter(Context context,int layoutID) {
        super(layoutID);
        this.context=context;
        addChildClickViewIds(R.id.ll_click_prodcut_skip, R.id.item_product_zhida);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsBqList item) {
        TextView tv_price=helper.getView(R.id.tv_price);
        // The strike-through flag is applied on every bind because rows are recycled and the same
        // TextView is reused for each item.
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //中划线
         GlideUtils.loadRoundCircleImage(context,item.getProductImage(),(ImageView) helper.getView(R.id.item_best_img));

        helper.setText(R.id.item_productname_tv,item.getProductName());

        tv_price.setText("¥" +item.getPrice());

        helper.setText(R.id.tv_salePrice,"¥" +item.getSalePrice());

        // A preset index of -1 hides the item_product_zhida view, which is also one of the
        // registered click targets.
        helper.setGone(R.id.item_product_zhida,item.getPresetIndex()==-1);
        // Equal prices hide the struck-through price, so price 99 with sale price 99 shows only
        // "¥99" as the sale price.
        helper.setGone(R.id.tv_price,item.getSalePrice()==item.getPrice());

    }
}
