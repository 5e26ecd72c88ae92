/*
 * Binds each returned goods entry to a row with a rounded thumbnail and the goods name.
 */
package com.ixvatro.video.shopping.module.salesReturn.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.salesReturn.entity.GoodsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * desc：售后服务列表
 */

public class SalesReturnAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {
    private Context mContext;
    public SalesReturnAdapter(Context context, int layoutResId, @Nullable List<GoodsListBean> data) {
        super(layoutResId, data);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
        // Appending an empty string turns a null thumbnail or name into the text "null" instead of
        // passing null on.
        GlideUtils.loadSmallRoundCircleImage(mContext, item.getGoods_thumb()+"", (ImageView) helper.getView(R.id.iv_sales_return_shop_pic));
        helper.setText(R.id.tv_sales_return_shop_name, item.getGoods_name()+"");
    }
}
