/*
 * Binds shop products into a grid of square cells, each showing name, price, thumbnail and a
 * promotion badge picked from the item's watermark key. The cell width is measured once, after the
 * first cell is laid out, and kept in rlWidth so that later binds can set the height without
 * waiting for layout. The preset index of an item decides whether its camera shortcut icon and
 * label appear. Each position gets its own view type, so a holder is only reused for the same row.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.TextImageUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AllShoppingAdapter extends BaseQuickAdapter<AllShoppingListBean, BaseViewHolder> {
    /**
     * Context used for image loading and for the cross-border name treatment.
     */
    private Context mContext;
    /**
     * Measured width of the cell container in pixels, shared by every cell; 0 means no cell has
     * been measured yet.
     */
    private int rlWidth=0;

    public AllShoppingAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        // Clicks on the camera shortcut icon reach the owner through the adapter's child click
        // listener.
        addChildClickViewIds(R.id.item_all_shopping);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllShoppingListBean item) {
        ImageView imageView=helper.getView(R.id.item_all_shopping);
        // A negative preset index hides both the icon and its label; the icon stays INVISIBLE so
        // it keeps its space. An index of zero or more shows both.
        imageView.setVisibility(item.getPresetIndex()<0?View.INVISIBLE:View.VISIBLE);
        helper.setVisible(R.id.tv_all_shopping, item.getPresetIndex()>=0);
        helper.setText(R.id.tv_shopname, item.getProductName());
        // Called after setText, so the cross-border treatment is applied to the name that was just
        // bound.
        if(item.getShop().isCrossBorder()){
            TextImageUtils.setProductName(mContext, helper.getView(R.id.tv_shopname));
        }
        // Custom goods put their default attribute name before the price, for example "Red:¥12.5";
        // other goods show only "¥12.5".
        if (item.isCustomGoods()) {
            helper.setText(R.id.tv_shopprice, item.getDefaultAttrName() + ":¥" + item.getSalePrice());
        } else {
            helper.setText(R.id.tv_shopprice, "¥" + item.getSalePrice());
        }
        final RelativeLayout relativeLayout=helper.getView(R.id.rl_show_shop);
        // The width is unknown until the view has been laid out, so the first bind posts the read
        // to run after layout. Every later bind reuses the cached width at once. If the measured
        // width is 360 px, every cell becomes 360 px tall, which makes it square.
        if(rlWidth>0){
            setRlHEight(relativeLayout);
        }else {
            relativeLayout.post(new Runnable() {
                @Override
                public void run() {
                    rlWidth=relativeLayout.getMeasuredWidth();
                    setRlHEight(relativeLayout);
                }
            });
        }
        GlideUtils.loadSmallRoundCircleImage(mContext, item.getProductImage(), helper.getView(R.id.iv_shop_pic));
        switch (item.getWatermarkImg()) {
            case "watermark_seckill":
                helper.setImageResource(R.id.iv_shopping_type, R.mipmap.icon_shopping_seckill);
                break;
            case "watermark_promote":
                helper.setImageResource(R.id.iv_shopping_type, R.mipmap.icon_shopping_promote);
                break;
            case "watermark_best":
                helper.setImageResource(R.id.iv_shopping_type, R.mipmap.icon_shopping_specialsale);
                break;
            case "watermark_new":
                helper.setImageResource(R.id.iv_shopping_type, R.mipmap.icon_shopping_new);
                break;
            case "watermark_boutique":
                helper.setImageResource(R.id.iv_shopping_type, R.mipmap.icon_shopping_jp);
                break;
            case "watermark_custom":
                helper.setImageResource(R.id.iv_shopping_type, R.mipmap.img_shop_jp);
                break;
            // Any unknown key clears the badge, so a recycled cell does not keep the badge of the
            // item it showed before.
            default:
                helper.setImageResource(R.id.iv_shopping_type, 0);
        }
    }
    /**
     * Sets the container height equal to the cached width.
     */
    private void setRlHEight(RelativeLayout relativeLayout){
        ViewGroup.LayoutParams params=relativeLayout.getLayoutParams();
        params.height=rlWidth;
        relativeLayout.setLayoutParams(params);
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
