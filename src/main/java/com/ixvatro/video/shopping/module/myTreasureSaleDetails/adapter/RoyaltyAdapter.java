/*
 * Renders RoyaltyResult rows. Each row shows the user name and the sum fee followed by a fixed
 * unit label. Leading positions also get a ranking icon loaded through GlideUtils. Which icon a
 * row gets depends on both the list size from getData and the row's layout position.
 */
package com.ixvatro.video.shopping.module.myTreasureSaleDetails.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.myTreasureSaleDetails.entity.RoyaltyResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RoyaltyAdapter extends BaseQuickAdapter<RoyaltyResult, BaseViewHolder> {
    /**
     * Context handed to GlideUtils each time an icon is loaded.
     */
    private Context mContext;

    public RoyaltyAdapter(Context mContext, int layoutResId, @Nullable List<RoyaltyResult> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoyaltyResult royaltyResult) {
        // Row i of the first three rows gets icon i+1. Every other row has its icon cleared,
        // so a recycled view does not keep an icon from earlier data.
        holder.setImageDrawable(R.id.iv_royalty_list, null);
        // Each size branch only covers positions that can exist for that size. A list of one
        // checks position 0, a list of two checks 0 and 1, and a list of three or more checks 0 to
        // 2. An empty list reaches no branch.
        if (getData().size() == 1) {
            if (holder.getLayoutPosition() == 0) {
                GlideUtils.loadImage(mContext, R.mipmap.icon_royalty_first, (ImageView) holder.getView(R.id.iv_royalty_list));
            }
        } else if (getData().size() == 2) {
            switch (holder.getLayoutPosition()) {
                case 0:
                    GlideUtils.loadImage(mContext, R.mipmap.icon_royalty_first, (ImageView) holder.getView(R.id.iv_royalty_list));
                    break;
                case 1:
                    GlideUtils.loadImage(mContext, R.mipmap.icon_royalty_second, (ImageView) holder.getView(R.id.iv_royalty_list));
                    break;
            }
        } else if (getData().size() >= 3) {
            switch (holder.getLayoutPosition()) {
                case 0:
                    GlideUtils.loadImage(mContext, R.mipmap.icon_royalty_first, (ImageView) holder.getView(R.id.iv_royalty_list));
                    break;
                case 1:
                    GlideUtils.loadImage(mContext, R.mipmap.icon_royalty_second, (ImageView) holder.getView(R.id.iv_royalty_list));
                    break;
                case 2:
                    GlideUtils.loadImage(mContext, R.mipmap.icon_royalty_third, (ImageView) holder.getView(R.id.iv_royalty_list));
                    break;
            }
        }
        // Appending an empty string turns a null user name into the text "null" rather than
        // passing null to setText.
        holder.setText(R.id.tv_royalty_list_name, royaltyResult.getUser_name() + "");
        // Whatever getSum_fee returns is printed in its string form, unrounded, then a space and
        // the unit label.
        holder.setText(R.id.tv_royalty_list_price, royaltyResult.getSum_fee() + " 织贝");
    }
}
