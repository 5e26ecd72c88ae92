/*
 * Shows a list of image addresses, one per row. Each String item is passed with the stored context
 * to GlideUtils.loadSizeImage, which fills the row's img_pic_pack view in the layout given to the
 * constructor.
 */
package com.ixvatro.video.shopping.module.packdetail.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PackDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public PackDetailAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadSizeImage(mContext,item,(ImageView) helper.getView(R.id.img_pic_pack));
    }
}
