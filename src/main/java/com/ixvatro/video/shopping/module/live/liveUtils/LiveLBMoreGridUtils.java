/*
 * Binds a list of LiveMoreEntity items to a RecyclerView as a two-column grid and forwards item
 * taps to a LiveLBMoreInterfaces callback. Calls chain in order: construct, then initRecyclerView
 * to build the adapter and attach the data, then showRecyclerView to make the list visible.
 */
package com.ixvatro.video.shopping.module.live.liveUtils;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.live.adapter.LiveMoerGridLBAdapter;
import com.ixvatro.video.shopping.module.live.entity.LiveMoreEntity;
import com.ixvatro.video.shopping.module.live.interfaces.LiveLBMoreInterfaces;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class LiveLBMoreGridUtils {

    private Activity mContext;
    private RecyclerView mRecyclerView;
    private LiveMoerGridLBAdapter mLiveMoerGridLBAdapter;
    private List<LiveMoreEntity> mLiveMoreLBResultList;
    private LiveLBMoreInterfaces mLiveLBMoreInterfaces;

    /**
     * The callback is read only when an item is tapped, so it can be set before or after
     * initRecyclerView, but it must be set before the first tap.
     */
    public void setLiveLBMoreClickListener(LiveLBMoreInterfaces liveLBMoreInterfaces) {
        mLiveLBMoreInterfaces = liveLBMoreInterfaces;
    }

    public LiveLBMoreGridUtils(Activity mContext, RecyclerView rvMore, List<LiveMoreEntity> mLiveMoreLBResultList) {
        this.mContext = mContext;
        this.mRecyclerView = rvMore;
        this.mLiveMoreLBResultList = mLiveMoreLBResultList;
    }

    public LiveLBMoreGridUtils initRecyclerView(){
        mLiveMoerGridLBAdapter = new LiveMoerGridLBAdapter(mContext, R.layout.item_grid_lb_more);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(mLiveMoerGridLBAdapter);
        // The list given to the constructor is attached here; each call to initRecyclerView
        // creates a new adapter.
        mLiveMoerGridLBAdapter.setNewData(mLiveMoreLBResultList);
        mLiveMoerGridLBAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The entity comes from the adapter's own data at the tapped position, not from
                // the constructor's list.
                LiveMoreEntity data = mLiveMoerGridLBAdapter.getData().get(position);
                mLiveLBMoreInterfaces.liveLbClickAction(data);
            }
        });
        return this;
    }

    public LiveLBMoreGridUtils showRecyclerView() {
        // Only changes visibility; rows appear only after initRecyclerView has bound the data.
        mRecyclerView.setVisibility(View.VISIBLE);
        return this;
    }

}
