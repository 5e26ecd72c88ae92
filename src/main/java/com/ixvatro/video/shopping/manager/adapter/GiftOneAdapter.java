/*
 * Shows one product image per row of a BaseQuickAdapter list. For each row, convert sizes the
 * image view to a square whose side is what ScreenAdaptationUtils returns for 60 dp converted to
 * pixels. It then hands the product's image to GlideUtils for loading into that view. The context
 * given at construction is used for both the size conversion and the image load.
 */
package com.ixvatro.video.shopping.manager.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shopCart.entity.Product;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Describe: 礼品适配器
 */
public class GiftOneAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {


    private Context mContext;
    public GiftOneAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Product item) {
        ImageView giftImage=holder.findView(R.id.img_gift_product);
        ViewGroup.LayoutParams lp = giftImage.getLayoutParams();
        // lp and layoutParams are the same params object read twice, so the height and the width
        // end up equal.
        lp.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 60));
        ViewGroup.LayoutParams layoutParams = giftImage.getLayoutParams();//取控件当前的布局参数
        layoutParams.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 60));// 控件的宽设成适配后的60dp

        GlideUtils.loadSizeImage(mContext, item.getProductImage(), giftImage);
    }

}
