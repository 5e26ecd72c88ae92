/*
 * A list adapter for collected goods rows. The full bind fills the image, the name, the
 * description, the price and the checkbox from the item. The payload bind refreshes only the
 * checkbox, so callers can change an item's check flag and redraw just that part without reloading
 * the image. The item's isVisble flag decides whether the selection area shows.
 */
package com.ixvatro.video.shopping.module.myCollection.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.myCollection.entity.BabyCollectionList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Describe:收藏宝贝适配器
 */
public class CollectionGoodsAdapter extends BaseQuickAdapter<BabyCollectionList, BaseViewHolder> {
    private Context mContext;
    /**
     * A payload code that asks for a checkbox-only refresh in the payload convert.
     */
    public static final int ITEM_0_PAYLOAD = 901;

    public CollectionGoodsAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BabyCollectionList item) {
        CheckBox checkView = helper.getView(R.id.item_baby_select_cb);
        // setGone hides the selection area when isVisble is false and shows it when it is true.
        helper.setGone(R.id.id_collection_check, !item.isVisble());
        GlideUtils.loadRoundCircleImage(mContext, item.getProductImage(), (ImageView) helper.getView(R.id.item_baby_image));
        //商品名称
        helper.setText(R.id.item_baby_name_tv, Html.fromHtml(item.getProductName()));
        helper.setText(R.id.item_baby_describe_tv, Html.fromHtml(item.getProductDes()));
        //销售价格
        helper.setText(R.id.item_baby_price_tv, "\u00A5" + item.getSalePrice());

        // The checkbox is set from the item on every bind, so a recycled row never keeps another
        // item's check state.
        checkView.setChecked(item.isCheck());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BabyCollectionList babyCollectionList, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            // Each payload must be an Integer or the cast fails. Values other than ITEM_0_PAYLOAD
            // are ignored, and an empty payload list does nothing.
            int intValue = (Integer) payload;
            if (intValue == ITEM_0_PAYLOAD) {
                CheckBox checkView = baseViewHolder.getView(R.id.item_baby_select_cb);
                checkView.setChecked(babyCollectionList.isCheck());
            }
        }

    }
}
