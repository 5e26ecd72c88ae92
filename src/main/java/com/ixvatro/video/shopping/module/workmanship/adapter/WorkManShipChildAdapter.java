/*
 * Shows each image URL string as a small rounded picture through GlideUtils. It registers
 * img_pic_work so taps reach the item-child listener that WorkManShipAdapter sets.
 */
package com.ixvatro.video.shopping.module.workmanship.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WorkManShipChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public WorkManShipChildAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        addChildClickViewIds(new int[]{R.id.img_pic_work});
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        // Uses the Context passed in by the parent adapter.
        GlideUtils.loadSmallRoundCircleImage(mContext, item, (ImageView) baseViewHolder.getView(R.id.img_pic_work));
    }
}
