/*
 * Binds the sub-areas of a shopping area, showing each one's circular logo and name. This adapter
 * is created inside ClassifcationAreaAdapter rows, and item clicks are handled there. A separate
 * child click id is also registered for the img_flzd view.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.AreaList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class ClassifcationAdapter extends BaseQuickAdapter<AreaList, BaseViewHolder> {
    private Context mContext;

    public ClassifcationAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
        // Child clicks on img_flzd go to the child click listener, which is separate from the item
        // click handled by the parent row.
        addChildClickViewIds(R.id.img_flzd);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AreaList item) {
        // Uses the circular Glide loader for the area logo.
        GlideUtils.loadCircleImage(mContext, item.getArea_image(), (ImageView) helper.getView(R.id.img_area_logo));
        helper.setText(R.id.tv_area_name, item.getArea_name());
    }
}
