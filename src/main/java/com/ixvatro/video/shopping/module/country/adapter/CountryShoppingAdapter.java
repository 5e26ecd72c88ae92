/*
 * Binds each product entry into one list row: its name, its description, a price with a yuan sign,
 * a rounded image, a preset button and a corner badge chosen by the entry's watermark key. Clicks
 * on the info area and the preset button go to whatever child-click listener the owner sets.
 */
package com.ixvatro.video.shopping.module.country.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CountryShoppingAdapter extends BaseQuickAdapter<AllShoppingListBean, BaseViewHolder> {

    Activity mContext;

    public CountryShoppingAdapter(Activity context, int layoutId) {
        super(layoutId);
        mContext = context;
        // Registering these ids is what routes their taps to the owner's child-click listener.
        // Without it, taps on them are not reported.
        addChildClickViewIds(R.id.ll_shopping_info, R.id.tv_item_one_preset);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AllShoppingListBean item) {
        helper.setText(R.id.tv_item_one_name, item.getProductName());//商品名称
        helper.setText(R.id.tv_item_one_introduce, item.getProductDes()); //商品描述
        helper.setText(R.id.tv_item_one_price, "¥ " + item.getSalePrice());
        int presetIndex = item.getPresetIndex();
        // A presetIndex of -1 hides the preset button. Any other value, such as 0 or 3, shows it.
        helper.setGone(R.id.tv_item_one_preset, presetIndex == -1);
        ImageView imgLogo = helper.getView(R.id.img_item_one_logo);
        GlideUtils.loadRoundCircleImage(mContext, item.getProductImage(), imgLogo);

        // Each known key maps to its own badge image. A missing or unknown key is handled by the
        // default case.
        switch (item.getWatermarkImg()) {
            case "watermark_hot":
                // 热卖
                helper.setImageResource(R.id.img_item_hot, R.mipmap.img_tm);
                break;
            case "watermark_new":
                // 新品
                helper.setImageResource(R.id.img_item_hot, R.mipmap.img_xp);
                break;
            case "watermark_best":
                helper.setImageResource(R.id.img_item_hot, R.mipmap.img_jp);
                break;
            default:
                // Resource 0 clears the badge so a recycled row does not keep the badge of the
                // entry it showed before.
                helper.setImageResource(R.id.img_item_hot, 0);
                break;
        }
    }

}
