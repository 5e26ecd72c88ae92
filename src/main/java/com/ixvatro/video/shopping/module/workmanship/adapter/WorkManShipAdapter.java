/*
 * Renders each option row with its label, its price after a fixed prefix, and a horizontal strip
 * of thumbnails from a nested WorkManShipChildAdapter. Tapping a thumbnail builds a PhotoBean list
 * from every URL in that strip and opens PhotoGalleryActivity at the tapped position. Taps on the
 * row's select image are only registered here; the activity's listener handles them.
 */
package com.ixvatro.video.shopping.module.workmanship.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.historyvideo.PhotoGalleryActivity;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoBean;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoGalleryData;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Values;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 工艺
 */
public class WorkManShipAdapter extends BaseQuickAdapter<Values, BaseViewHolder> {

    private Context mContext;

    public WorkManShipAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        addChildClickViewIds(new int[]{R.id.img_select_workchild});
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Values item) {
        baseViewHolder.setText(R.id.tv_gy_name, item.getLabel());
        baseViewHolder.setText(R.id.tv_gy_price, "综合服务费 " + item.getAttr_price());
        RecyclerView rv_workman_child = (RecyclerView) baseViewHolder.findView(R.id.rv_workman_child);
        // A fresh child adapter and layout manager are made on every bind, including when a
        // recycled row is rebound, so each strip shows only its current item's images.
        WorkManShipChildAdapter workManShipChildAdapter = new WorkManShipChildAdapter(mContext, R.layout.item_workman_child_img);
        rv_workman_child.setLayoutManager(new LinearLayoutManagerUtils(mContext, RecyclerView.HORIZONTAL, false));
        rv_workman_child.setAdapter(workManShipChildAdapter);
        workManShipChildAdapter.setNewData(item.getThumb_urllist());
        // The listener captures this row's child adapter, so a tap reads the URLs of the strip
        // that was touched.
        workManShipChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.img_pic_work) {
                    List<PhotoBean> mPhotoBeanList = new ArrayList<>();
                    // Each URL becomes one PhotoBean in the same order, so the strip position
                    // equals the gallery index. For example, tapping the second of three images
                    // opens index 1 of a three-photo list.
                    for (int i = 0; i < workManShipChildAdapter.getData().size(); i++) {
                        PhotoBean mPhotoBean = new PhotoBean();
                        mPhotoBean.setUrl(workManShipChildAdapter.getData().get(i));
                        mPhotoBeanList.add(mPhotoBean);
                    }
                    mContext.startActivity(new Intent(mContext, PhotoGalleryActivity.class).putExtra("PhotoData", new PhotoGalleryData(position, mPhotoBeanList)));
                    // overridePendingTransition is an Activity method, hence the type check; any
                    // other Context gets the default transition.
                    if (mContext instanceof BaseActivity) {
                        ((BaseActivity) mContext).overridePendingTransition(R.anim.a5, 0);
                    }
                }
            }
        });
    }
}
