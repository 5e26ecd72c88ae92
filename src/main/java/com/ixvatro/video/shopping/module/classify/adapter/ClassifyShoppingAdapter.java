/*
 * Binds product cards for a two-column list. Each image is sized to half the usable screen width,
 * and its height is scaled from the product's picture size to keep the aspect ratio; the image is
 * then loaded with rounded corners. The card shows the name and price, a "real go" region appears
 * unless presetIndex is -1, and a watermark key picks a badge icon. The card and that region are
 * registered for child clicks, and each position has its own view type.
 */
package com.ixvatro.video.shopping.module.classify.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.search.entity.SearchGoodsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ClassifyShoppingAdapter extends BaseQuickAdapter<SearchGoodsListBean, BaseViewHolder> {

    private Context mContext;

    public ClassifyShoppingAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<SearchGoodsListBean> data) {
        super(layoutResId, data);
        mContext=context;

        addChildClickViewIds(R.id.cv_item_hotshow,R.id.rl_realgo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchGoodsListBean item) {

        int width = 0;//定义控件的宽度
        int height = 0;//定义控件的高度
        int picWidth = 0,picHeight = 0;//图片的宽高



        ViewGroup.LayoutParams layoutParams= helper.getView(R.id.iv_shop_pic).getLayoutParams();
        // 48 pixels are taken off the screen width before it is split between the two columns.
        int screenWidth = ScreenUtils.getScreenWidth(mContext)-48;
        width=(screenWidth)/2;
        picWidth = item.getPicWidth();
        picHeight = item.getPicHeight();
        // The float cast keeps the fraction. For example, a 1080 px screen gives a width of
        // (1080-48)/2 = 516, and a 400 by 600 picture then gives a ratio of 1.29 and a height of
        // 774.
        float widthRatio = (float) width/picWidth;
        height = (int) (picHeight * widthRatio);
        layoutParams.width = width;
        layoutParams.height = height;
        helper.getView(R.id.iv_shop_pic).setLayoutParams(layoutParams);

        // The corner radius is 5 dp converted to pixels for the screen's density.
        GlideUtils.loadCustRoundCircleImage(mContext,""+item.getProductImage(),(ImageView) helper.getView(R.id.iv_shop_pic),ScreenUtils.dp2px(mContext,5));
        helper.setText(R.id.tv_shopname,""+item.getProductName());
        helper.setText(R.id.tv_shopprice,"¥ "+item.getSalePrice());

        // A presetIndex of -1 hides the region, and any other value shows it.
        if(item.getPresetIndex()==-1){
            helper.setGone(R.id.rl_realgo,true);
        }else {
            helper.setGone(R.id.rl_realgo,false);
        }


        // Unknown keys clear the icon with resource 0; "watermark_hot" and "watermark_best" share
        // one icon. A null key is treated like an unknown key.
        switch (item.getWatermarkImg() == null ? "" : item.getWatermarkImg()){
            case "watermark_new":
                //最新
                helper.setBackgroundResource(R.id.iv_shopping_type,R.mipmap.icon_shopping_new);
                break;
            case "watermark_boutique":
                //精品
                helper.setBackgroundResource(R.id.iv_shopping_type,R.mipmap.icon_shopping_jp);
                break;
            case "watermark_hot":
                //热卖
                helper.setBackgroundResource(R.id.iv_shopping_type,R.mipmap.icon_shopping_specialsale);
                break;
            case "watermark_promote":
                //推广
                helper.setBackgroundResource(R.id.iv_shopping_type,R.mipmap.icon_shopping_promote);
                break;
            case "watermark_best":
                //最优
                helper.setBackgroundResource(R.id.iv_shopping_type,R.mipmap.icon_shopping_specialsale);
                break;
            case "watermark_seckill":
                //秒杀
                helper.setBackgroundResource(R.id.iv_shopping_type,R.mipmap.icon_shopping_seckill);
                break;
            default:
                helper.setBackgroundResource(R.id.iv_shopping_type,0);
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only recycles a holder back into
        // the position it was created for.
        return position;
    }
}
