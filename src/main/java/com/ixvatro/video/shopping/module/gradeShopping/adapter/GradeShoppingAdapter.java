/*
 * Binds each EvaluateListBean row to a list item by loading its thumbnail into a small rounded
 * image and writing its goods name as the title text; the Context given to the constructor is kept
 * only for image loading.
 */
package com.ixvatro.video.shopping.module.gradeShopping.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.evaluate.entity.EvaluateListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GradeShoppingAdapter extends BaseQuickAdapter<EvaluateListBean, BaseViewHolder> {
    private Context mContext;


    public GradeShoppingAdapter(Context context, int layoutResId, @Nullable List<EvaluateListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, EvaluateListBean item) {
        // Concatenating with an empty string turns a null thumb or goods name into the text "null"
        // instead of passing null on.
        GlideUtils.loadSmallRoundCircleImage(mContext, "" + item.getThumb(), (ImageView) helper.getView(R.id.iv_order_status));
        helper.setText(R.id.tv_expressage_title, "" + item.getGoods_name());
    }
}
