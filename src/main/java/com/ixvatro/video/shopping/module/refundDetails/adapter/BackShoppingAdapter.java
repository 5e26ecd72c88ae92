/*
 * Fills each refund goods row from a BackGoodsListBean: the goods thumbnail is loaded through
 * GlideUtils into the row's image view, and the goods name is set as text.
 */
package com.ixvatro.video.shopping.module.refundDetails.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.refundDetails.entity.BackGoodsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BackShoppingAdapter extends BaseQuickAdapter<BackGoodsListBean, BaseViewHolder> {
    /**
     * Kept only so the image loader has a Context.
     */
    private Context mContext;

    public BackShoppingAdapter(Context mContext, int layoutResId, @Nullable List<BackGoodsListBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BackGoodsListBean item) {
        // The "" prefix makes a null thumbnail or name become the string "null", so no null is
        // passed on.
        GlideUtils.loadSmallRoundCircleImage(mContext, "" + item.getGoods_thumb(), (ImageView) helper.getView(R.id.item_child_goodsimg));
        helper.setText(R.id.item_child_goodsname, "" + item.getGoods_name());
    }
}
