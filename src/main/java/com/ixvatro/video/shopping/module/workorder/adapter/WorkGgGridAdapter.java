/*
 * Binds a list of image URL strings to rounded thumbnails, one image per item. Each image is
 * marked as a clickable child view, so the owning adapter can react when it is tapped.
 */
package com.ixvatro.video.shopping.module.workorder.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class WorkGgGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;


    public WorkGgGridAdapter(Context mContext, int layoutResId, @Nullable List<String> data) {

        super(layoutResId, data);
        this.mContext = mContext;
        // Registering this id is what lets an item-child listener fire. WorkManOrderAdapter relies
        // on it to open the gallery.
        addChildClickViewIds(R.id.item_work_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadSmallRoundCircleImage(mContext, item, (ImageView) helper.getView(R.id.item_work_order));
    }


}
