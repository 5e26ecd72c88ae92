/*
 * Row adapter over HistoryPhotoData. For each row it binds that row's icon and time views into
 * this adapter's own fields, loads the item's file path as a rounded thumbnail through GlideUtils
 * and shows the item's date. A delete listener can be stored through setDeleteListener.
 */
package com.ixvatro.video.shopping.module.historyvideo.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.historyvideo.interfaces.IDeleteClick;
import com.ixvatro.video.shopping.module.shopLive.entity.HistoryPhotoData;

public class HistoryAdapter extends AdapterBase<HistoryPhotoData> {

    @BindView(R.id.iv_item_history)
    ImageView icon;
    @BindView(R.id.tv_item_history_time)
    TextView tvTime;

    private IDeleteClick onDeleteListener = null;


    public void setDeleteListener(IDeleteClick onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public HistoryAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void setItemData(View view, HistoryPhotoData data, int position) {
        // Binding on every call repoints icon and tvTime at the current row's views; these fields
        // are shared by all rows, so they only hold the row being filled now.
        ButterKnife.bind(this, view);
        Log.e("wthsad", "setItemData: file://" + data.filePath);
        GlideUtils.loadRoundCircleSltImage(mContext, data.getFilePath(), icon);
        tvTime.setText(data.getDate());
    }
}
