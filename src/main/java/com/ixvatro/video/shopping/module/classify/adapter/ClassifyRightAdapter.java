/*
 * Lists second-level categories, each with a heading and a nested three-column grid of its
 * third-level categories driven by ClassfiyChannelAdapter. Every bind rebuilds the grid's backing
 * list and adapter from the bound item. When the context is a ClassifyActivity, a tap on a grid
 * cell passes that cell's name and id, plus the middle category's parent id, to
 * setClassifiyIntentClass so it opens ClassifyChannelActivity.
 */
package com.ixvatro.video.shopping.module.classify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.classify.ClassifyActivity;
import com.ixvatro.video.shopping.module.classify.ClassifyChannelActivity;
import com.ixvatro.video.shopping.module.classify.entity.MiddleCategoryListBean;
import com.ixvatro.video.shopping.module.classify.entity.ThreeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClassifyRightAdapter extends BaseQuickAdapter<MiddleCategoryListBean, BaseViewHolder> {

    private Context mContext;

    /**
     * These fields refer to the row currently being bound. initView overwrites them on every
     * convert, so they only hold for the duration of that call.
     */
    private TextView tvClassfiyChannel;
    private CustomRecyclerView rvItemClassfiyChannel;

    private ClassfiyChannelAdapter classfiyChannelAdapter;

    private List<ThreeListBean> listClassifyChannel;

    public ClassifyRightAdapter(Context context, int layoutResId, @Nullable List<MiddleCategoryListBean> data) {
        super(layoutResId, data);
        mContext=context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MiddleCategoryListBean item) {

        // initView must run first. It supplies a fresh empty list, so children from an item bound
        // earlier do not pile into this row's grid.
        initView(helper);
        tvClassfiyChannel.setText(""+item.getMiddle().getCat_name());
        // With nested scrolling off, the inner grid does not scroll on its own and the outer list
        // does the scrolling.
        rvItemClassfiyChannel.setNestedScrollingEnabled(false);
        listClassifyChannel.addAll(item.getMiddle().getThreeList());

        classfiyChannelAdapter=new ClassfiyChannelAdapter(mContext,R.layout.item_classfiy_channel,listClassifyChannel);
        rvItemClassfiyChannel.setLayoutManager(new GridLayoutManager(mContext,3));
        rvItemClassfiyChannel.setAdapter(classfiyChannelAdapter);

        classfiyChannelAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the item's own threeList directly. This lines up because
                // the grid's list holds that same list in the same order.
                if (mContext instanceof ClassifyActivity){
                    ((ClassifyActivity)mContext).setClassifiyIntentClass(ClassifyChannelActivity.class,
                            item.getMiddle().getThreeList().get(position).getCat_name(),
                            item.getMiddle().getThreeList().get(position).getCat_id(),
                            item.getMiddle().getParent_id());
                }
            }
        });
    }

    private void initView(@NonNull BaseViewHolder helper) {
        listClassifyChannel = new ArrayList<ThreeListBean>();
        tvClassfiyChannel = helper.getView(R.id.tv_classfiy_channel);
        rvItemClassfiyChannel = helper.getView(R.id.rv_item_classfiy_channel);

    }

}
