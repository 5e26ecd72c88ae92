/*
 * Binds a list of strings to cards whose only behaviour is a tap handler; the string itself is
 * never displayed.
 */
package com.ixvatro.video.shopping.module.physicalStore.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.physicalStore.PhysicalStoreActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PhysicalStoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    /**
     * Holds only the card of the last bound row.
     */
    private CardView cardView;

    public PhysicalStoreAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    /**
     * Sets a fresh click listener on every bind. A tap asks the host PhysicalStoreActivity to use
     * ShopLiveActivity as its intent target, and any other host context ignores the tap.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        cardView = helper.getView(R.id.cv_item_physical_store);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mContext instanceof PhysicalStoreActivity) {
                    ((PhysicalStoreActivity) mContext).setIntentClass(ShopLiveActivity.class);
                }
            }
        });
    }
}
