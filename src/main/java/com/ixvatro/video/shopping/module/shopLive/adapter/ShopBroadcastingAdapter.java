/*
 * Shows a product carousel in which each row gets a rounded image and a split line, with the last
 * row handled on its own. The item's fields are not read during binding.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.OriginArea;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 商品轮播
 *
 */
public class ShopBroadcastingAdapter extends BaseQuickAdapter<OriginArea, BaseViewHolder> {
    private Context mContext;

    public ShopBroadcastingAdapter(Context mContext, int layoutResId, @Nullable List<OriginArea> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OriginArea item) {
        // Every row loads the same literal image address through the stored context, whatever the
        // item holds.
        GlideUtils.loadRoundCircleImage(mContext, "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1558072345640&di=15191ed768bf2ca215414ccc61a5f7cc&imgtype=0&src=http%3A%2F%2Fimg02.sogoucdn.com%2Fapp%2Fa%2F200678%2F14876495830888.gif", (ImageView) helper.getView(R.id.iv_shopping_live_pic));

        // Size equals position + 1 only for the last row, where setGone(…, false) makes the split
        // view visible; with 3 items that is position 2.
        if (getData().size() == helper.getLayoutPosition() + 1) {
            helper.setGone(R.id.v_shopping_split, false);
        }
    }

}
