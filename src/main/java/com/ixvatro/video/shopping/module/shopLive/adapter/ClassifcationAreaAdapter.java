/*
 * Binds shopping areas as rows, each with a title and a nested vertical list of sub-areas. Tapping
 * a sub-area tells the hosting ShopLiveActivity to move the camera. If the area is already
 * checked, the current camera goes to the sub-area's preset; otherwise the activity switches to
 * the area's device and camera at that preset. After that, either the portrait dialog or the
 * landscape popup is closed, depending on protOrland. When the context is not a ShopLiveActivity,
 * the click does nothing.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.ShoppingArea;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class ClassifcationAreaAdapter extends BaseQuickAdapter<ShoppingArea, BaseViewHolder> {
    private Context mContext;
    /**
     * 0 means the list sits in the portrait classification dialog; any other value means the
     * landscape popup. The value decides which one is closed after a click.
     */
    private int protOrland;

    public ClassifcationAreaAdapter(Context context, int layoutResId, int protOrland) {
        super(layoutResId);
        mContext = context;
        this.protOrland = protOrland;
    }

    @Override
    protected void convert(@NotNull final BaseViewHolder helper, final ShoppingArea item) {
        RecyclerView view = helper.findView(R.id.rv_fenlei);
        helper.setText(R.id.tv_areaname, item.getArea_name());
        // Disabling nested scrolling lets the outer list handle the scroll gestures instead of the
        // inner list.
        view.setNestedScrollingEnabled(false);
        // A new inner adapter is built on every bind, so the click handler below always reads this
        // row's own sub-area list.
        final ClassifcationAdapter mClassifcationAdapter = new ClassifcationAdapter(getContext(), R.layout.item_classification);
        view.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        view.setAdapter(mClassifcationAdapter);
        // An empty sub-area list leaves the new inner adapter without data, so the row shows only
        // its title.
        if (item != null && item.getAreaList().size() > 0) {
            mClassifcationAdapter.setNewData(item.getAreaList());
        }
        mClassifcationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(mContext instanceof ShopLiveActivity) {
                    ShopLiveActivity activity = (ShopLiveActivity) mContext;
                    // The landscape product info panel is hidden before the camera moves.
                    activity.llLandShoppingInfo.setVisibility(View.GONE);
                    // A checked area is already the one on screen, so only the preset changes.
                    // Otherwise the device serial and camera number of this area are passed along
                    // with the preset.
                    if (item.isCheck()) {
                        activity.setProckPreset(mClassifcationAdapter.getData().get(position).getPresetIndex());
                    } else {
                        activity.switchArea(item.getDeviceSerial(), item.getCameraNo(), mClassifcationAdapter.getData().get(position).getPresetIndex());
                    }
                    if(protOrland==0){
                        activity.mClassificationDialog.dismiss();
                    }else {
                        activity.mLandClassifcationPopup.closeShoppingPopup();
                    }
                }
            }
        });
    }
}
