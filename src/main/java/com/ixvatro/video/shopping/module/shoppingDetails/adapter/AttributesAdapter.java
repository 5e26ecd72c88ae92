/*
 * Lists a product's spec groups, one row per group showing the group name and a nested grid of
 * that group's values. Tapping a value makes it the only checked one in its group, or unchecks it
 * if it was already checked. The tap then reports the row position, group name, value label and
 * value id to the listener set through setOnModifiedItemClickListenter. Tapping a value's
 * thumbnail opens the photo gallery with that value's pictures.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.historyvideo.PhotoGalleryActivity;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoBean;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoGalleryData;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Spe;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Values;
import com.ixvatro.video.shopping.module.shoppingDetails.interfaces.OnAttributesClickListenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AttributesAdapter extends BaseQuickAdapter<Spe.ListBean, BaseViewHolder> {

    /**
     * Stays null until setOnModifiedItemClickListenter runs; the value click handler calls it
     * without a check, so it must be set before a value can be tapped.
     */
    private OnAttributesClickListenter onAttributesClickListenter = null;
    private Context mContext;
    //记录已选中的ID
    private String recIds;
    private StringBuilder sb;

    public AttributesAdapter(Context context,int layoutResId, @Nullable List<Spe.ListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,Spe.ListBean item) {
        helper.setText(R.id.tv_attributes,item.getName());
        // Only the last value decides the column count: 5 when it has no thumbnail URL, 3 when it
        // has one, so thumbnails [a, b, empty] give 5 columns.
        int spanCount = 3;
        for (int i = 0; i < item.getValues().size(); i++) {
            if(TextUtils.isEmpty(item.getValues().get(i).getThumb_url())){
                spanCount = 5;
            }else {
                spanCount = 3;
            }
        }
        RecyclerView recyclerView = helper.getView(R.id.rv_attributes);
        // A new grid adapter is built on every bind and wraps the group's own values list, so
        // check flags set in the grid are stored on those value objects.
        final GgGridAdapter valuesAdapter = new GgGridAdapter(mContext,
                R.layout.item_gg_attrbutes, item.getValues());
        GridLayoutManager manager = new GridLayoutManager(mContext,spanCount);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(valuesAdapter);
        valuesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Unchecks every other value in the group; values are compared by id, so an entry
                // sharing the tapped id keeps its state.
                for (int i = 0; i < valuesAdapter.getData().size(); i++) {
                    if(!valuesAdapter.getData().get(i).getId().equals(valuesAdapter.getData().get(position).getId())){
                        valuesAdapter.getData().get(i).setCheck(false);
                    }
                }
                // Toggling after the loop gives single choice with deselection: tapping the
                // checked value leaves nothing checked in the group.
                valuesAdapter.getData().get(position).setCheck(!valuesAdapter.getData().get(position).isCheck());
                valuesAdapter.notifyDataSetChanged();
                // getLayoutPosition is read at tap time, so it gives the row's current place in
                // the list rather than its place when bound.
                onAttributesClickListenter.onAttributesSelect(helper.getLayoutPosition(),item.getName(),valuesAdapter.getData().get(position).getLabel(),valuesAdapter.getData().get(position).getId());
            }
        });
        valuesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the thumbnail image open the gallery; taps on other child views do
                // nothing here.
                if(view.getId()== R.id.img_ff_gg){
                    List<PhotoBean> mPhotoBeans = new ArrayList<>();
                    // A value with an image list shows every image under the value's label;
                    // otherwise its single thumbnail URL becomes a one-item gallery.
                    if(valuesAdapter.getData().get(position).getThumb_urllist().size()>0 ){
                        for (int i = 0; i < valuesAdapter.getData().get(position).getThumb_urllist().size(); i++) {
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setName(valuesAdapter.getData().get(position).getLabel());
                            photoBean.setUrl(valuesAdapter.getData().get(position).getThumb_urllist().get(i));
                            mPhotoBeans.add(photoBean);
                        }
                    }else {
                        PhotoBean photoBean = new PhotoBean();
                        photoBean.setName(valuesAdapter.getData().get(position).getLabel());
                        photoBean.setUrl(valuesAdapter.getData().get(position).getThumb_url());
                        mPhotoBeans.add(photoBean);
                    }
                    Intent intent = new Intent(mContext, PhotoGalleryActivity.class)
                            .putExtra("PhotoData",
                                    new PhotoGalleryData(0, mPhotoBeans));
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * 判断获取选中的数据
     */
    private String getId() {
        recIds = "";
        sb = new StringBuilder();
        for (int i = 0; i < getData().size(); i++) {
            for (int j = 0; j < getData().get(i).getValues().size(); j++) {
                if(getData().get(i).getValues().get(j).isCheck()){
                    sb.append(getData().get(i).getValues().get(j).getId() + ",");
                    recIds = sb.toString();
                    recIds = recIds.substring(0, recIds.length() - 1);
                }
            }
        }
        return recIds;
    }

    public void setOnModifiedItemClickListenter(OnAttributesClickListenter onModifiedItemClickListenter)
    {
        onAttributesClickListenter = onModifiedItemClickListenter;
    }
}
