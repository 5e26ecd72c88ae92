/*
 * Shows store tags in a list, one tag name per row. A selected tag is drawn in white and any other
 * tag in grey. Clicks on tv_bq_name go to the adapter's child-click listener.
 */
package com.ixvatro.video.shopping.module.root.adapter;

import android.content.Context;
import android.graphics.Color;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.livebuy.entity.PhysicalStoreTagListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsBqAdapter extends BaseQuickAdapter<PhysicalStoreTagListBean, BaseViewHolder> {
    private Context mContext;

    public GoodsBqAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.addChildClickViewIds(R.id.tv_bq_name);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalStoreTagListBean item) {
        helper.setText(R.id.tv_bq_name, item.getTag_name());
        // Only the exact string "1" counts as selected; any other value gets the grey colour.
        if (item.getSelected().equals("1")){
            helper.setTextColor(R.id.tv_bq_name,Color.parseColor("#FFFFFF"));
        }else{
            helper.setTextColor(R.id.tv_bq_name,Color.parseColor("#B5B5B5"));
        }
    }
}
