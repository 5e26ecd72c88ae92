package com.ixvatro.video.shopping.module.shopLive.interfaces;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface  OnSetPresetListener {
    /**
     * Both callbacks pass the adapter, the view, the position and the list type as a String.
     */
    void onSetPreset(BaseQuickAdapter adapter, View view, int position, String type);
    void onSetCommodityPreset(BaseQuickAdapter adapter, View view, int position, String type);
}
