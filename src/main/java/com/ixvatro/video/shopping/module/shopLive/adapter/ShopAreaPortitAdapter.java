/*
 * Lists shopping areas as rows with a region icon and name. The checked area is highlighted in
 * red, and the divider under the last row is hidden.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shopLive.entity.ShoppingArea;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopAreaPortitAdapter extends BaseQuickAdapter<ShoppingArea, BaseViewHolder> {
    private Context mContext;

    public ShopAreaPortitAdapter(Context mContext, int layoutResId, @Nullable List<ShoppingArea> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingArea item) {
        ImageView img = helper.getView(R.id.img_packet_area);

        // Checked areas get the red region icon and red text; unchecked ones get the plain icon
        // and white text.
        if(item.isCheck()){
            img.setImageResource(R.mipmap.img_region_red);
            helper.setTextColor(R.id.tv_packet_area, Color.parseColor("#F73F3F"));
        }else {
            img.setImageResource(R.mipmap.img_region_name);
            helper.setTextColor(R.id.tv_packet_area,Color.parseColor("#ffffff"));
        }
        // the last item has no divider line
        if (helper.getLayoutPosition() == this.getData().size()-1) {
            // Positions count from 0, so with 4 areas only position 3 hides its divider.
            helper.setGone(R.id.region_line, true);
        }
        helper.setText(R.id.tv_packet_area, item.getArea_name());
    }


}
