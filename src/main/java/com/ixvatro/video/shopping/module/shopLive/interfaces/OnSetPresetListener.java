package com.ixvatro.video.shopping.module.shopLive.interfaces;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface  OnSetPresetListener {
    /**
     * Both callbacks pass the adapter, the view, the position and the item as a String.
     */
    void onSetPreset(BaseQuickAdapter adapter, View view, int position, String item);
    void onSetCommodityPreset(BaseQuickAdapter adapter, View view, int position, String item);
}
