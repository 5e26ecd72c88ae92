/*
 * Bottom-sheet dialog that lists the shopping areas it was built with, or shows a text view
 * instead when there are none. It overrides the view, data and peek-height hooks of
 * BaseBottomSheetDialog: it inflates its own layout, binds an area adapter to a vertical list and
 * sizes its peek height by orientation.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseBottomSheetDialog;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shopLive.adapter.ClassifcationAreaAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.ShoppingArea;

import java.util.List;

public class ClassificationDialog extends BaseBottomSheetDialog {
    @BindView(R.id.rv_hs_shop_classification)
    RecyclerView rv_hs_shop_classification;
    @BindView(R.id.tv_ha_shop_fb_classification)
    TextView tvHaShopFbClassification;
    @BindView(R.id.rl_hs_shop_pl_top)
    RelativeLayout rlHsShopPlTop;

    private Activity mContext;

    private List<ShoppingArea> mAreaLists;

    /**
     * Stores the activity and area list for initData; the list is shown as given, in its original
     * order.
     */
    public ClassificationDialog(Activity context, List<ShoppingArea> areaList) {
        mContext = context;
        mAreaLists = areaList;
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated with a null parent; the sheet's size comes from getPeekHeight.
        return getLayoutInflater().inflate(R.layout.dialog_classificationl, null);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The list always gets its adapter and layout manager, even when it ends up hidden.
        ClassifcationAreaAdapter classifcationAreaAdapter = new ClassifcationAreaAdapter(getContext(), R.layout.item_classification_area, 0);
        rv_hs_shop_classification.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_hs_shop_classification.setAdapter(classifcationAreaAdapter);
        // A null or empty list hides the RecyclerView and shows the other text view, so an empty
        // list is never displayed.
        if (mAreaLists != null && mAreaLists.size() > 0) {
            rv_hs_shop_classification.setVisibility(View.VISIBLE);
            tvHaShopFbClassification.setVisibility(View.GONE);
            classifcationAreaAdapter.setNewData(mAreaLists);
        } else {
            rv_hs_shop_classification.setVisibility(View.GONE);
            tvHaShopFbClassification.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getPeekHeight() {
        // In landscape (width greater than height) this is two thirds of the display height: 1080
        // - 1080/3 = 720. In portrait it is half minus 150 px: 2340 - 1170 - 150 = 1020. Integer
        // division rounds the subtracted part down.
        int windowHeight = getResources().getDisplayMetrics().heightPixels;
        if (ScreenUtils.getScreenWidth(getContext()) > ScreenUtils.getScreenHeight(getContext())){
            return (windowHeight - windowHeight / 3);
        }else {
            return (windowHeight - windowHeight / 2) -150;
        }
    }
}
