/*
 * Binds each brand entry to a list row by loading its brand image into the row's image view. It
 * also registers the sale area as a child view, so taps on it reach the adapter's child-click
 * listener.
 */
package com.ixvatro.video.shopping.module.allBrand.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.allBrand.entity.MoreBrandListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 全部品牌适配器
 */
public class AllBrandAdapter extends BaseQuickAdapter<MoreBrandListBean, BaseViewHolder> {
    private Context mContext;

    public AllBrandAdapter(Context context, int layoutResId, @Nullable List<MoreBrandListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
        addChildClickViewIds(R.id.rl_brand_sale);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreBrandListBean item) {
        // Concatenating with "" turns a null image URL into the text "null" before it reaches the
        // loader.
        GlideUtils.loadSizeImage(mContext, "" + item.getBrand_img(), (ImageView) helper.getView(R.id.iv_brand_sale));
    }
}
