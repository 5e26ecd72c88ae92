/*
 * Shows spec groups in rows. Each row gets a hint text from the shared SpeDataHandler, and its
 * values are reordered so visible ones come first. A value tap updates the handler's selection for
 * that group and flips the check flags. It then reports the comma-joined ids of all checked values
 * across every row, plus the tapped value's price, to the listener. Thumbnail taps open the photo
 * gallery.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.historyvideo.PhotoGalleryActivity;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoBean;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoGalleryData;
import com.ixvatro.video.shopping.module.shoppingDetails.datahandle.SpeDataHandler;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Spe;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Values;
import com.ixvatro.video.shopping.module.shoppingDetails.interfaces.OnAttributesClickListenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AttributesDzAdapter extends BaseQuickAdapter<Spe.ListBean, BaseViewHolder> {

    /**
     * Null until setOnModifiedItemClickListenter is called; value taps call it unchecked, so it
     * must be set before a value can be tapped.
     */
    private OnAttributesClickListenter onAttributesClickListenter = null;
    private Context mContext;
    //记录已选中的ID
    private String recIds;
    private StringBuilder sb;
    /**
     * Supplied by the caller and keyed by attribute id: this adapter reads row hints from it and
     * writes each group's selection into it.
     */
    private SpeDataHandler mSpeDataHandler;

    public AttributesDzAdapter(Context context, int layoutResId, @Nullable List<Spe.ListBean> data, SpeDataHandler speDataHandler) {
        super(layoutResId, data);
        mContext = context;
        mSpeDataHandler=speDataHandler;

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder helper,Spe.ListBean item) {
        helper.setText(R.id.tv_attributes,item.getName());
        helper.setText(R.id.tv_attributes_rute,mSpeDataHandler.getSpeHintsById(item.getAttr_id()));
        comparatorList(helper, item);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void comparatorList(BaseViewHolder helper, Spe.ListBean item) {
        // Sorting a copy keeps item.getValues() in its order, yet the copy holds the same value
        // objects, so check flags set through the grid are seen by getId, which walks the original
        // lists.
        List<Values> list=new ArrayList<>();
        list.addAll(item.getValues());
        //注意需要api24可用
        list.sort((o1, o2) -> {
            boolean a = o1.isVisible();
            boolean b =  o2.isVisible();
            // XOR is true only when exactly one of the pair is visible, and then the visible one
            // sorts first. Equal pairs return 0, and the sort is stable, so [false, true, false,
            // true] becomes [true, true, false, false] with each group kept in its old relative
            // order.
            if(a^b){ //只有两个都是逻辑型组合才能用
                return o1.isVisible()?-1:1;
            }else{
                return 0;
            }
        });

        int spanCount;
        spanCount = 3;
        // Only the last value of the sorted list sets the column count: 5 with no thumbnail URL, 3
        // otherwise.
        for (int i = 0; i < list.size(); i++) {
            if(TextUtils.isEmpty(list.get(i).getThumb_url())){
                spanCount = 5;
            }else {
                spanCount = 3;
            }
        }

        RecyclerView recyclerView = helper.getView(R.id.rv_attributes);
        final GgGridAdapter valuesAdapter = new GgGridAdapter(mContext,
                R.layout.item_gg_attrbutes, list);
        GridLayoutManager manager = new GridLayoutManager(mContext,spanCount);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(valuesAdapter);
        valuesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The handler is updated from the state before the toggle: tapping a checked value
                // clears its group's selection, and tapping an unchecked one stores that value's
                // id for the group.
                if (valuesAdapter.getData().get(position).isCheck()) {
                    mSpeDataHandler.clearSelectedSpe(item.getAttr_id());
                } else {
                    mSpeDataHandler.selectedSpe(item.getAttr_id(), valuesAdapter.getData().get(position).getId());
                }
                for (int i = 0; i < valuesAdapter.getData().size(); i++) {
                    if(item.getAttr_id().equals(valuesAdapter.getData().get(position).getAttr_id())){
                        if(!valuesAdapter.getData().get(i).getId().equals(valuesAdapter.getData().get(position).getId())){
                            valuesAdapter.getData().get(i).setCheck(false);
                        }
                    }
                }
                valuesAdapter.getData().get(position).setCheck(!valuesAdapter.getData().get(position).isCheck());
                valuesAdapter.notifyDataSetChanged();
                // getId runs after the flags change, so its string already includes or omits the
                // tapped value; the price is sent whether that value became checked or unchecked.
                onAttributesClickListenter.onAttributesSelectDz(getId(),valuesAdapter.getData().get(position).getPrice());
            }
        });
        // The last row hides its item_views view.
        if(getData().size() == helper.getLayoutPosition()+1){
            helper.setGone(R.id.item_views,true);
        }
        valuesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(view.getId()== R.id.img_ff_gg){
                    List<PhotoBean> mPhotoBeans = new ArrayList<>();
                    // A value with an image list shows every image under its label; otherwise its
                    // single thumbnail becomes a one-item gallery, opened at index 0.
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
        // Collects the ids of checked values over all rows in list order and joins them with
        // commas, so checked ids 3 and 7 give "3,7". With nothing checked it returns an empty
        // string. The trailing comma is cut after each hit, so the result never ends with a comma.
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
