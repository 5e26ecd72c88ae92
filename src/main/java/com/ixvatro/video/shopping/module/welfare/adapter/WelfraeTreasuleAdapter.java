/*
 * Binds each TreasuleListBean into a card with the product image, the sale price, the original
 * price struck through, the highest possible earning in red, promotion and store text, and a
 * progress bar with a matching count. Taps on the card view reach the adapter's child-click
 * listener.
 */
package com.ixvatro.video.shopping.module.welfare.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.treasule.bean.TreasuleListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WelfraeTreasuleAdapter extends BaseQuickAdapter<TreasuleListBean, BaseViewHolder> {
    private Context mContext;

    public WelfraeTreasuleAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
        addChildClickViewIds(R.id.cv_item_treasule);

    }

    @Override
    protected void convert(BaseViewHolder helper, TreasuleListBean item) {

        ProgressBar pb_treasure_progress = helper.getView(R.id.pb_treasure_progress);

        TextView tv_original_price = helper.getView(R.id.tv_original_price);

        // setFlags replaces every paint flag with strike-through alone, which is why anti-aliasing
        // is turned back on in the next line.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_original_price.getPaint().setAntiAlias(true);//抗锯齿
        GlideUtils.loadSizeImage(mContext, item.getGoodsInfo().getProductImage(),
                (ImageView) helper.getView(R.id.img_bxs_product));

        helper.setText(R.id.tv_treasule_price, "宝销售价格：¥" + item.getGoodsInfo().getSalePrice());
        helper.setText(R.id.tv_original_price, "原价：¥" + item.getGoodsInfo().getPrice());
        // Html.fromHtml renders only the amount in red, while the label before it keeps the
        // default color.
        helper.setText(R.id.tv_buy, Html.fromHtml("最高可赚：" + "<font color=\"#D81E06\">¥" + item.getBuyComm() + "</font>"));
        helper.setText(R.id.tv_promotion, item.getHuodongjieshao() + "");
        helper.setText(R.id.tv_physical_store_details, item.getActivity() + "");


        // max first, otherwise progress is clamped to the previous max
        pb_treasure_progress.setMax(Integer.parseInt(item.getLevellimit()));
        // Both counts must be decimal integer strings, or parseInt throws NumberFormatException.
        // For example, onelevelCount 3 with levellimit 10 fills three tenths of the bar and shows
        // 3/10.
        pb_treasure_progress.setProgress(Integer.parseInt(item.getOnelevelCount()));

        helper.setText(R.id.tv_treasule_progress, item.getOnelevelCount() + "/" + item.getLevellimit());

    }

    /**
     * Returning the position gives every row its own view type, so the recycler never reuses one
     * position's holder for another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
