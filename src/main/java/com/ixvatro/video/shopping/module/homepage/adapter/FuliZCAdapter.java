/*
 * Binds search-result goods into rows that show only a rounded product image, and hides the
 * divider under the last row.
 */
package com.ixvatro.video.shopping.module.homepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.search.entity.SearchGoodsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FuliZCAdapter extends BaseQuickAdapter<SearchGoodsListBean,BaseViewHolder>{
    private Context mContext;

    public FuliZCAdapter(Context mContext,int layoutResId ) {
        super(layoutResId);
        this.mContext = mContext;
    }



    @Override
    protected void convert(BaseViewHolder helper,  SearchGoodsListBean item) {

        GlideUtils.loadRoundCircleImage(mContext,item.getProductImage(),(ImageView) helper.getView(R.id.iv_hm_new_good_pic));

        // The divider is hidden only when this row's layout position is the last index of the
        // data; with 4 items, the row at position 3 has no line beneath it.
        helper.setGone(R.id.view_new_hm_line,helper.getLayoutPosition() == getData().size() - 1);



    }
}
