/*
 * Binds each SearchGoodsListBean to a goods card. The card shows the name (decorated via
 * TextImageUtils for cross-border shops), a rounded image, a "¥" price, a block shown unless
 * presetIndex is -1, and a badge picked from the watermark string. The image is sized to half the
 * screen width minus 48 px, with height following the picture's aspect ratio. Taps on the card and
 * on rl_realgo are registered as child clicks.
 */
package com.ixvatro.video.shopping.module.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TextImageUtils;
import com.ixvatro.video.shopping.module.search.entity.SearchGoodsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchShoppingAdapter extends BaseQuickAdapter<SearchGoodsListBean, BaseViewHolder> {

    private List<SearchGoodsListBean> list;
    private LayoutInflater inflater;
    private Context mContext;

    public SearchShoppingAdapter(Context context,int item) {
        super(item);
        mContext = context;
        // Registers these ids so taps on them reach the adapter's child click listener.
        addChildClickViewIds(R.id.cv_item_hotshow,R.id.rl_realgo);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SearchGoodsListBean item) {
        TextView tv_shopname = (TextView) holder.getView(R.id.tv_shopname);
        tv_shopname.setText(item.getProductName());
        if (item.getShop().isCrossBorder()){
            TextImageUtils.setProductName(mContext,tv_shopname);
        }

        //根据屏幕宽适配图片宽高
        ViewGroup.LayoutParams params = holder.getView(R.id.iv_shop_pic).getLayoutParams();
        // Example: a 1080 px screen gives 1032, so width is 516. A 800x1200 picture gives scale
        // 0.645 and height 774. A picWidth of 0 makes scale infinite in float math, and the int
        // cast then yields Integer.MAX_VALUE for a positive picHeight.
        int screenWith = ScreenUtils.getScreenWidth(mContext) - 48;
        params.width = screenWith / 2;
        float scale = ((float) params.width + (float) 0) / (float)item.getPicWidth();
        params.height = (int) ((float)item.getPicHeight() * scale);
        holder.getView(R.id.iv_shop_pic).setLayoutParams(params);
        GlideUtils.loadCustRoundCircleImage(mContext, item.getProductImage(), (ImageView)holder.getView(R.id.iv_shop_pic),
                ScreenUtils.dp2px(mContext,5f));
        holder.setText(R.id.tv_shopprice,"¥" + item.getSalePrice());
        // setGone(id, true) hides the view, so a presetIndex of -1 hides rl_realgo and any other
        // value shows it.
        if (item.getPresetIndex() == -1) {
            holder.setGone(R.id.rl_realgo, true);
        } else {
            holder.setGone(R.id.rl_realgo, false);
        }
        // Switching on a String throws NullPointerException if getWatermarkImg returns null.
        // watermark_best and watermark_hot share one icon. The default clears the image with
        // resource 0, so no badge is left over from a previous bind.
        switch (item.getWatermarkImg()) {
            case "watermark_seckill":
                //秒杀
                holder.setImageResource(R.id.iv_shopping_type, R.mipmap.icon_shopping_seckill);
                break;
            case "watermark_promote":
                //促销
                holder.setImageResource(R.id.iv_shopping_type, R.mipmap.icon_shopping_promote);
                break;
            case "watermark_new":
                //新品
                holder.setImageResource(R.id.iv_shopping_type, R.mipmap.icon_shopping_new);
                break;
            case "watermark_best":
                //特惠
                holder.setImageResource(R.id.iv_shopping_type, R.mipmap.icon_shopping_specialsale);
                break;
            case "watermark_hot":
                //热销
                holder.setImageResource(R.id.iv_shopping_type, R.mipmap.icon_shopping_specialsale);
                break;
            case "watermark_boutique":
                //精品
                holder.setImageResource(R.id.iv_shopping_type, R.mipmap.icon_shopping_jp);
                break;
            default:
                holder.setImageResource(R.id.iv_shopping_type, 0);
                break;
        }
    }
    /**
     * Returning the position makes every row its own view type, so holders are never reused
     * between different positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
