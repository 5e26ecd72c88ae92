/*
 * Region picker popup for ShopLiveActivity. initPopupWindowMeny builds an inner EasyPopup from
 * dialog_region_layout and finds its RecyclerView. It must run before the other methods, because
 * mCirclePop and rv_region are null until then. setRegionData fills the list, popuWindowEject
 * toggles the popup above an anchor, and tapping a row passes its position to the activity and
 * closes the popup. Each dismissal restores the region icon in the activity's portrait info view.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.adapter.ShopAreaPortitAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.ShoppingArea;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnUtilsPopListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import java.util.List;

public class RegionPupup extends EasyPopup {

    private OnUtilsPopListener onUtilsPopListener = null;
    private ShopLiveActivity mContext;
    private EasyPopup mCirclePop;
    private RecyclerView rv_region;
    private ShopAreaPortitAdapter shopAreaPortitAdapter;

   public RegionPupup(ShopLiveActivity context) {
        this.mContext = context;
    }

    public void setUtilsPopListener(OnUtilsPopListener onUtilsPopListener) {
        this.onUtilsPopListener = onUtilsPopListener;
    }

    /**
     * Only on API 24 is the height set to the space between the anchor's visible bottom and the
     * screen bottom. For example, a 1920-pixel screen with rect.bottom 600 gives a height of 1320.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }


    /**
     * 初始化poPu
     */
    public void initPopupWindowMeny() {
        // Both focus and outside touches are enabled, so a tap outside closes the popup and fires
        // the dismiss listener below.
        mCirclePop = EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_region_layout)
                .setAnimationStyle(R.style.AlertDialogStyle)
                .setFocusAndOutsideEnable(true)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply();
        rv_region = mCirclePop.findViewById(R.id.rv_region);


        mCirclePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the region icon whenever the popup closes, whether by selection, toggle
                // or an outside tap.
                mContext.publicLiveInfoPort.img_region.setImageResource(R.mipmap.img_region_name);
            }
        });
    }


    /**
     * 弹出或者收起poPu
     */
    public void popuWindowEject(View popView) {
        // Acts as a toggle: a second tap on the same control closes the popup.
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        } else {
            // Placed above the anchor, horizontally centred, with no offset.
            mCirclePop.showAtAnchorView(popView, YGravity.ABOVE, XGravity.CENTER, 0, 0);
        }
    }

    public void popudismiss() {
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        }
    }

    /**
     * 获取展示区域adapter
     */
    public ShopAreaPortitAdapter getAdaper() {
        if (null != shopAreaPortitAdapter)
            return shopAreaPortitAdapter;
        return null;
    }

    /**
     * 展示区域数据
     *
     * @param shoppingArea //展示区域数据
     */
    public void setRegionData(List<ShoppingArea> shoppingArea) {
        // A null list leaves any previous adapter in place. Each non-null call builds a new
        // adapter and layout manager.
        if (null != shoppingArea) {
            shopAreaPortitAdapter = new ShopAreaPortitAdapter(mContext, R.layout.item_area_child, shoppingArea);
            LinearLayoutManagerUtils linearLayoutManagerUtils = new LinearLayoutManagerUtils(mContext, RecyclerView.VERTICAL, false);
            rv_region.setLayoutManager(linearLayoutManagerUtils);
            rv_region.setAdapter(shopAreaPortitAdapter);
            // Only when the first area is marked checked is the activity told to select index 0
            // and show its name, so the default region appears without a tap; a checked item at
            // another index triggers nothing here.
            if (shopAreaPortitAdapter.getData().size() > 0 && shopAreaPortitAdapter.getData().get(0).isCheck()) {
                mContext.setRegionData(0);
                mContext.setAreaName(shopAreaPortitAdapter.getData().get(0).getArea_name());
            }
            shopAreaPortitAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The popup closes after the activity handles the choice, so the dismiss
                    // listener runs after regionItemClick.
                    mContext.regionItemClick(position);
                    mCirclePop.dismiss();
                }
            });
        }
    }

}
