/*
 * Renders each Values entry as a card with its label, a ¥ price, a horizontal strip of thumbnails,
 * and an icon and caption chosen by its imglogotop code. Every bind builds a new WorkGgGridAdapter
 * for the nested RecyclerView from the entry's thumbnail URL list. Tapping a thumbnail copies all
 * URLs of that strip into PhotoBean objects. It then opens PhotoGalleryActivity at the tapped
 * index, with a custom enter animation when the context is a BaseActivity.
 */
package com.ixvatro.video.shopping.module.workorder.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class WorkManOrderAdapter extends BaseQuickAdapter<Values, BaseViewHolder> {

    private Context mContext;


    /**
     * The context is kept for three uses: loading images in the nested adapter, building its
     * layout manager, and starting the gallery activity.
     */
    public WorkManOrderAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Values item) {
        baseViewHolder.setText(R.id.tv_gy_name_work, item.getLabel());
        baseViewHolder.setText(R.id.tv_gy_price_price, "¥" + item.getPrice());
        RecyclerView rvGrid = baseViewHolder.findView(R.id.rv_workman_work);
        // Nested scrolling is turned off, so the inner strip does not take part in nested
        // scrolling with the enclosing scroll container.
        rvGrid.setNestedScrollingEnabled(false);
        //创建适配器,传入集合
        WorkGgGridAdapter thumbAdapter = new WorkGgGridAdapter(mContext, R.layout.item_work_order, item.getThumb_urllist());
//        设置布局管理器
        rvGrid.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));

//        设置适配器
        rvGrid.setAdapter(thumbAdapter);
        thumbAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.item_work_order) {
                    // The whole strip is rebuilt into PhotoBean objects so the gallery can page
                    // through every image, while position marks where it starts. For example,
                    // tapping the second of three URLs opens the gallery at index 1 with all three
                    // images.
                    List<PhotoBean> beans = new ArrayList<>();
                    for (int i = 0; i < thumbAdapter.getData().size(); i++) {
                        PhotoBean bean = new PhotoBean();
                        bean.setUrl(thumbAdapter.getData().get(i));
                        beans.add(bean);
                    }
                    Intent intent = new Intent(mContext, PhotoGalleryActivity.class)
                            .putExtra("PhotoData", new PhotoGalleryData(position, beans));
                    mContext.startActivity(intent);
                    // overridePendingTransition is an Activity call, so it is applied only when
                    // the context is a BaseActivity. Any other context gets the default
                    // transition.
                    if (mContext instanceof BaseActivity) {
                        ((BaseActivity) mContext).overridePendingTransition(R.anim.a5, 0);
                    }
                }
            }
        });
        // Only "1", "2" and "3" are handled. Case "2" sets the icon and clears the price text.
        switch (item.getImglogotop()) {
            // Code "1" shows the shux value as the caption under the label.
            case "1":
                baseViewHolder.setImageResource(R.id.img_gy_name_work, R.mipmap.img_product_cy);
                //属性
                baseViewHolder.setText(R.id.tv_gy_price_work, item.getShux());
                break;
            case "2":
                baseViewHolder.setImageResource(R.id.img_gy_name_work, R.mipmap.img_product_bz);
                baseViewHolder.setText(R.id.tv_gy_price_work, "");
                break;
            // Code "3" shows the attr_price value after a fixed label, and sets the third icon.
            case "3":
                baseViewHolder.setText(R.id.tv_gy_price_work, "综合服务费 " + item.getAttr_price());
                baseViewHolder.setImageResource(R.id.img_gy_name_work, R.mipmap.img_product_gy);
                //工艺
                break;
        }

    }
}
