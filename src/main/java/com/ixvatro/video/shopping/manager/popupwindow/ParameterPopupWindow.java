/*
 * Shows a bottom sheet with a product's parameters: name, number, brand, listing value, weight and
 * inventory. parameterDia inflates layout_parameter, binds the fields through
 * ParameterPopupWindow_ViewBinding and shows the popup. It then copies values from the
 * ShoppingDetailsResult into the text views. The brand and weight rows, each with its divider
 * view, are hidden when their value is missing. The done button only dismisses, and unlike the
 * other sheets in this package this one does not dim the activity.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;

public class ParameterPopupWindow {
    private PopupWindow popupWindow;

    @BindView(R.id.parameter_name)
    TextView parameterName;
    @BindView(R.id.parameter_number)
    TextView parameterNumber;
    @BindView(R.id.parameter_brand)
    TextView parameterBrand;
    @BindView(R.id.parameter_shelf_time)
    TextView parameterShelfTime;
    @BindView(R.id.parameter_commodity_weight)
    TextView parameterCommodityWeight;
    @BindView(R.id.tv_parameter_commodity_inventory)
    TextView tvParameterCommodityInventory;
    @BindView(R.id.ll_parameter)
    LinearLayout llParameter;
    @BindView(R.id.tv_commodity_done)
    TextView tvCommodityDone;
    @BindView(R.id.ll_brand_shopping)
    LinearLayout llBrandShopping;
    @BindView(R.id.view_brand_shopping)
    View view_brand_shopping;
    @BindView(R.id.ll_shopping_zl)
    LinearLayout ll_shopping_zl;
    @BindView(R.id.view_shopping_zl)
    View view_shopping_zl;

    public void parameterDia(Activity activity, View view, ShoppingDetailsResult shoppingDetailsData) {
        // While the sheet is visible, further calls return without rebuilding it.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        RelativeLayout parameterView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_parameter, null);

        ButterKnife.bind(this, parameterView);
        // Looks up eight of the same fields again by id after binding; the brand and weight row
        // containers and their dividers are set only by the binding.
        initView(parameterView);
        popupWindow = new PopupWindow(parameterView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.PickerAnim);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // With a background set, the focusable popup closes on outside touches and the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT,
                0, -location[1]);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // Appending "" turns each value into text, so a null value is shown as the word null.
        parameterBrand.setText(shoppingDetailsData.getProduct().getBrand().getBrandName() + "");
        parameterName.setText(shoppingDetailsData.getProduct().getProductName() + "");
        parameterShelfTime.setText(shoppingDetailsData.getProductSelling() + "");
        // Weight and unit are joined with no space between them; e.g. "1.50" and "kg" give
        // "1.50kg".
        parameterCommodityWeight.setText(shoppingDetailsData.getProductWeight() + shoppingDetailsData.getWeightUnit());
        parameterNumber.setText(shoppingDetailsData.getProductNumber() + "");
        // Inventory is read from the default specification's info inside the product property.
        tvParameterCommodityInventory.setText(shoppingDetailsData.getProductProperty().getSpe().getDefaultX().getInfo().getGoods_attr_number() + "");

        // The row and its divider share one test: both hide when the brand name is null or empty.
        llBrandShopping.setVisibility(TextUtils.isEmpty(shoppingDetailsData.getProduct().getBrand().getBrandName()) ? View.GONE : View.VISIBLE);
        view_brand_shopping.setVisibility(TextUtils.isEmpty(shoppingDetailsData.getProduct().getBrand().getBrandName()) ? View.GONE : View.VISIBLE);

        // Weight shows only when it is non-empty and not exactly the string "0.00". The test
        // compares text, so "1.50" shows and "0.00" hides, but "0" or "0.0" still shows. The next
        // line states the same condition in negated form for the divider.
        ll_shopping_zl.setVisibility(!TextUtils.isEmpty(shoppingDetailsData.getProductWeight()) && !"0.00".equals(shoppingDetailsData.getProductWeight()) ? View.VISIBLE : View.GONE);
        view_shopping_zl.setVisibility(TextUtils.isEmpty(shoppingDetailsData.getProductWeight()) || "0.00".equals(shoppingDetailsData.getProductWeight()) ? View.GONE : View.VISIBLE);
        // Done just closes the sheet; no data is returned.
        tvCommodityDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void initView(View parameterView) {
        parameterName = parameterView.findViewById(R.id.parameter_name);
        parameterNumber = parameterView.findViewById(R.id.parameter_number);
        parameterBrand = parameterView.findViewById(R.id.parameter_brand);
        parameterShelfTime = parameterView.findViewById(R.id.parameter_shelf_time);
        parameterCommodityWeight = parameterView.findViewById(R.id.parameter_commodity_weight);
        tvParameterCommodityInventory = parameterView.findViewById(R.id.tv_parameter_commodity_inventory);
        llParameter = parameterView.findViewById(R.id.ll_parameter);
        tvCommodityDone = parameterView.findViewById(R.id.tv_commodity_done);
    }

}
