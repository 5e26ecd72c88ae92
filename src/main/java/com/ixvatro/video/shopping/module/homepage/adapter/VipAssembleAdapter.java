/*
 * Binds Product rows with only the product image, registers rl_home_seckill for child click
 * callbacks and hides the divider under the final row.
 */
package com.ixvatro.video.shopping.module.homepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Product;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VipAssembleAdapter extends BaseQuickAdapter<Product,BaseViewHolder>{
    private Context mContext;

    public VipAssembleAdapter(Context mContext, int layoutResId ) {
         super(layoutResId);
        this.mContext = mContext;
        addChildClickViewIds(R.id.rl_home_seckill);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {

        GlideUtils.loadSizeImage(mContext,item.getProductImage(),(ImageView) helper.getView(R.id.iv_hm_new_good_pic));
        // The divider is hidden when the layout position equals size - 1; with 2 products, only
        // the row at position 1 has no divider.
        helper.setGone(R.id.view_new_hm_line,helper.getLayoutPosition() == getData().size() - 1);


    }
}
