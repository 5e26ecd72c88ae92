/*
 * Binds each string item as an image URL into the row's img_dl view through GlideUtils, using the
 * context passed to the constructor.
 */
package com.ixvatro.video.shopping.module.mydl.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    public DlAdapter(Context context ,int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Every bind reloads the image. The row layout given to the constructor must contain
        // img_dl as an ImageView, or the cast fails.
        GlideUtils.loadSizeImage(mContext, item, (ImageView) helper.getView(R.id.img_dl));
    }
}
