/*
 * Shows the shop queue dialog as rows of three types: the shop currently live (logo and schedule
 * theme), a block holding a nested vertical list of queued shops, and a placeholder with nothing
 * bound. Tapping a queued shop's row in the nested list jumps to that shop's live page by its shop
 * id. Taps on the live shop's image are reported through this adapter's own item-child click
 * listener, which the caller sets.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.QueueShopList;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLinupData;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopLiveDialogAdapter extends BaseMultiItemQuickAdapter<ShopLinupData, BaseViewHolder> {
    private Context mContext;

    /**
     * No data is passed in. Rows arrive later through the library's data setters.
     */
    public ShopLiveDialogAdapter(Context mContext) {
        this.mContext = mContext;
        addItemType(1, R.layout.item_live_dialog_linup);//正在直播的店铺
        addItemType(2, R.layout.item_shoplive_linup);//其他店铺的排队
        addItemType(0, R.layout.include_hm_null);//暂没有排队店铺
        // Registers the live shop image so taps on it reach the outer item-child listener.
        addChildClickViewIds(R.id.img_line_live_dialog);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopLinupData item) {
        // Type 0 rows have no branch, so the placeholder layout is shown as inflated.
        switch (helper.getItemViewType()) {
            case 1:
                liveLinup(helper, item);
                break;
            case 2:
                shopLinup(helper, item);
                break;
        }

    }


    private void liveLinup(BaseViewHolder helper, ShopLinupData item) {
        // Type 1 rows must carry a non-null live shop, since its logo and theme are read directly.
        GlideUtils.loadCircleImage(mContext, item.getLiveShop().getShopLogo(), (ImageView) helper.getView(R.id.img_shop_logo_live));
        helper.setText(R.id.img_shop_name_live, item.getLiveShop().getLiveScheduleTheme());
    }

    private void shopLinup(BaseViewHolder helper, ShopLinupData item) {
        List<QueueShopList> queueShopLis = item.getT();
        // A null or empty queue skips setup, and the nested RecyclerView keeps whatever adapter
        // the recycled view had.
        if (queueShopLis != null && queueShopLis.size() > 0) {
            RecyclerView recyclerView = (RecyclerView) helper.findView(R.id.tv_shoplive_linup);
            // A new inner adapter is made per bind. Its constructor registers ll_line_up_dialog,
            // which the switch below handles.
            ShopLiveLinUpAdapter shopLiveLinUpAdapter = new ShopLiveLinUpAdapter(mContext, R.layout.item_dialog_linup);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(shopLiveLinUpAdapter);
            shopLiveLinUpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_line_up_dialog:
                            // position indexes the inner adapter's data, so the jump uses the shop
                            // id of the tapped queued shop.
                            JumpShopLiveUtils.jumpLinUpShopLive(mContext, shopLiveLinUpAdapter.getData().get(position).getShopId());
                            break;
                    }
                }
            });
            // The data is set after the listener is attached, so the rows are clickable as soon as
            // they appear.
            shopLiveLinUpAdapter.setNewData(queueShopLis);
        }
    }
}
