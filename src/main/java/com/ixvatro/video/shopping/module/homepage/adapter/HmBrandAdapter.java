/*
 * Shows each brand as a single image loaded from its brand_img value, and registers the brand tile
 * as a child click target.
 */
package com.ixvatro.video.shopping.module.homepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.homepage.entity.BrandListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HmBrandAdapter extends BaseQuickAdapter<BrandListBean ,BaseViewHolder>{
    private Context mContext;

    public HmBrandAdapter(Context mContext, int layoutResId, @Nullable List<BrandListBean> data) {
        super(layoutResId,data);
        this.mContext = mContext;
        // Registering rl_brand_sale here sends taps on that view to the host's item-child click
        // listener rather than the item click listener.
        addChildClickViewIds(R.id.rl_brand_sale);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandListBean item) {

       GlideUtils.loadSizeImage(mContext,item.getBrand_img()+"",(ImageView) helper.getView(R.id.iv_brand_sale));


    }
}
