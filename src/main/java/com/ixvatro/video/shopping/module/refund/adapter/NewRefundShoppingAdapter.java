/*
 * Renders the goods of one refund order as rows, each with a small rounded thumbnail and the goods
 * name, for the nested list inside a NewRefundAdapter row.
 */
package com.ixvatro.video.shopping.module.refund.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.GoodsList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NewRefundShoppingAdapter extends BaseQuickAdapter<GoodsList, BaseViewHolder> {

    private Context mContext;

    public NewRefundShoppingAdapter(Context context, int layoutResId, @Nullable List<GoodsList> data) {
        // The goods list is handed over at construction, so the rows show exactly that order's
        // goods with no later loading.
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsList item) {
        GlideUtils.loadSmallRoundCircleImage(mContext, "" + item.getGoods_thumb(), (ImageView) helper.getView(R.id.item_child_goodsimg));
        helper.setText(R.id.item_child_goodsname, "" + item.getGoods_name());
    }
}
