/*
 * Binds HeartShopListsBean items as small product cards. Each bind resizes the card to 70dp square
 * and a spacer view to 7x1dp, both passed through ScreenAdaptationUtils scaling. The spacer is
 * hidden after the last item, and the row shows the price with a ¥ sign and a Glide-loaded product
 * image. The constructor takes no list, so data must be supplied later through the base adapter.
 */
package com.ixvatro.video.shopping.module.physicalStore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class LivePortShoppingAdapter extends BaseQuickAdapter<HeartShopListsBean, BaseViewHolder> {

    private Context mContext;
    public LivePortShoppingAdapter(Context context,int layoutResID) {
        super(layoutResID);
        mContext = context;

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HeartShopListsBean item) {
        // Sizes are set on every bind so that each recycled holder gets the scaled dimensions, not
        // just the inflated ones.
        View relativeLayoutProduct = helper.getView(R.id.cv_live_port_product);
        ViewGroup.LayoutParams productParams = relativeLayoutProduct.getLayoutParams();
        //修改控件宽
        productParams.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 70));
        //修改控件高
        productParams.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 70));
        // Setting the params again makes the view request a new layout with the changed size.
        helper.getView(R.id.cv_live_port_product).setLayoutParams(productParams);

        View  viewZw = helper.getView(R.id.view_zw_live_shopping);
        ViewGroup.LayoutParams viewZwPwm = viewZw.getLayoutParams();
        //修改控件宽
        viewZwPwm.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 7));
        //修改控件高
        viewZwPwm.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 1));
        helper.getView(R.id.view_zw_live_shopping).setLayoutParams(viewZwPwm);


        // Hides the spacer only on the last row, so no trailing gap follows it; with 5 items,
        // position 4 equals 5 - 1 and is gone, while positions 0 to 3 keep it.
        helper.setGone(R.id.view_zw_live_shopping, helper.getAdapterPosition() == getData().size() - 1);


        // The price is prefixed with the ¥ sign.
        helper.setText(R.id.tv_live_port_product, "¥" + item.getSalePrice());
        GlideUtils.loadSizesImage(mContext, item.getProductImage(), ((ImageView) helper.getView(R.id.iv_live_port_product)));
    }
}
