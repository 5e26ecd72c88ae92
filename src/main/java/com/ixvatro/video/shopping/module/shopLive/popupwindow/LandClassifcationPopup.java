/*
 * Shows a landscape side panel that slides in from the right and lists shopping categories. Unlike
 * the product panel, the constructor builds everything at once, so showAllProduct works on a fresh
 * instance. The category list is fixed at construction and displayed once. Each dismissal reports
 * isAttriButes to the ShopLiveActivity.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.adapter.ClassifcationAreaAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.ShoppingArea;

import java.util.List;

/**
 * 横屏商品分类
 */
public class LandClassifcationPopup {

    private ShopLiveActivity mContext;
    private View view;
    private PopupWindow landPopupWindow;
    /**
     * Read only by the dismiss listener, and this class never changes it from its initial false.
     */
    private boolean isAttriButes = false;

    @BindView(R.id.rv_hs_shop_classification)
    RecyclerView rv_hs_shop_classification;
    @BindView(R.id.rl_hs_shop_pl_top)
    RelativeLayout rlHsShopPlTop;
    @BindView(R.id.tv_ha_shop_fb_classification)
    TextView tvHaShopFbClassification;


    private List<ShoppingArea> mAreaLists;


    public LandClassifcationPopup(ShopLiveActivity mContext, List<ShoppingArea> mAreaLists) {
        this.mContext = mContext;
        this.mAreaLists = mAreaLists;

        // Building here means each new instance inflates its own layout and window; calling the
        // public initAttributes again replaces both.
        initAttributes();

    }

    public void initAttributes() {
        RelativeLayout parent = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_classificationl, null);
        ButterKnife.bind(this, parent);
        // The width is replaced by 250 dp just below, while the height fills the screen.
        landPopupWindow = new PopupWindow(parent, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        landPopupWindow.setFocusable(true);
        landPopupWindow.setWidth(ScreenUtils.dp2px(mContext, 250));
        landPopupWindow.setAnimationStyle(R.style.animation_right);
        landPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mContext.isPopupwindow(isAttriButes);
            }
        });

        ClassifcationAreaAdapter classifcationAreaAdapter = new ClassifcationAreaAdapter(mContext,
                R.layout.item_classification_area, 1);
        rv_hs_shop_classification.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rv_hs_shop_classification.setAdapter(classifcationAreaAdapter);

        // A null or empty list shows the empty-state text instead of the list, and the adapter is
        // then left without data.
        if (mAreaLists != null && mAreaLists.size() > 0) {
            rv_hs_shop_classification.setVisibility(View.VISIBLE);
            tvHaShopFbClassification.setVisibility(View.GONE);

            classifcationAreaAdapter.setNewData(mAreaLists);
        } else {
            rv_hs_shop_classification.setVisibility(View.GONE);
            tvHaShopFbClassification.setVisibility(View.VISIBLE);
        }
    }

    public void showAllProduct() {
        if (view == null) {
            // The anchor is created once, and its negated on-screen y position becomes the
            // vertical offset of the panel.
            view = new View(mContext);
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        landPopupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, -location[1]);
    }

    public void closeShoppingPopup() {
        if (landPopupWindow != null) {
            landPopupWindow.dismiss();
        }
    }


    public PopupWindow getLandPopupWindow() {
        return landPopupWindow;
    }
}
