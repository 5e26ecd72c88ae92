/*
 * Binds GoodsList products into rows of a BaseQuickAdapter list, filling the name, description,
 * price, logo and a watermark badge for each recycled row in convert. The constructor registers
 * the preset area and the whole item view as child clicks. The hosting screen therefore handles
 * taps through the adapter's child-click listener rather than here.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.GoodsList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShoppingAdapter extends BaseQuickAdapter<GoodsList, BaseViewHolder> {

    private Context mContext;

    public ShoppingAdapter(Context context, int layoutResId, @Nullable List<GoodsList> data) {
        super(layoutResId, data);
        mContext = context;
        addChildClickViewIds(R.id.rl_item_one_preset, R.id.view_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsList item) {
        holder.setText(R.id.tv_item_one_name, item.getProductName());
        holder.setText(R.id.tv_item_one_introduce, item.getProductDes());
        // Custom goods put their default attribute name before the price: attribute "Red" and
        // price 9.9 give "Red:¥9.9", while other goods show only "¥9.9".
        if (item.isCustomGoods())
            holder.setText(R.id.tv_item_one_price, item.getDefaultAttrName() + ":¥" + item.getSalePrice
                    ());
        else holder.setText(R.id.tv_item_one_price, "¥" + item.getSalePrice());
        // Recycled rows must get visibility reset, so set both states explicitly
        holder.setGone(R.id.v_item_one_shopping_split, getData().size() == holder.getLayoutPosition() + 1);
        // A preset index of -1 hides the preset area, and with it one of the child-click targets
        // registered in the constructor.
        holder.setGone(R.id.rl_item_one_preset, item.getPresetIndex() == -1);
        GlideUtils.loadRoundCircleImage(mContext, item.getProductImage(), (ImageView) holder.getView(R
                .id.img_item_one_logo));
        // An unknown watermark key sets resource 0, which clears any badge left over from an item
        // previously bound to this recycled view.
        switch (item.getWatermarkImg()) {
            case "watermark_new":
                holder.setImageResource(R.id.img_item_hot, R.mipmap.img_xp);
                break;
            case "watermark_best":
                holder.setImageResource(R.id.img_item_hot, R.mipmap.img_tm);
                break;
            case "watermark_hot":
                holder.setImageResource(R.id.img_item_hot, R.mipmap.img_tm);
                break;
            case "watermark_boutique":
                holder.setImageResource(R.id.img_item_hot, R.mipmap.img_jp);
                break;
            default:
                holder.setImageResource(R.id.img_item_hot, 0);
                break;
        }
    }
}
