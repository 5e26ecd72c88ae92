/*
 * Shows a bottom sheet that lists the shipping entries of an order and lets a tapped row open the
 * expressage screen. logisticsPopupDia returns early while a window is showing. Otherwise it
 * inflates and binds the layout, then builds and shows a focusable PopupWindow with the Activity
 * dimmed behind it. Finally it fills a vertical RecyclerView with one shipping name per entry. Row
 * taps go to the item-child listener, which forwards the order id only when the host is an
 * OrderDetailsActivity.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.expressage.ExpressageActivity;
import com.ixvatro.video.shopping.module.orderDetails.OrderDetailsActivity;
import com.ixvatro.video.shopping.module.orderDetails.adapter.ExpressageListAdapter;
import com.ixvatro.video.shopping.module.orderDetails.entity.OrderDetailsResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单查看物流
 */
public class LogisticsPopupWindow {
    private ExpressageListAdapter expressageAdapter;

    @BindView(R.id.rv_expressage)
    RecyclerView rvExpressage;

    private PopupWindow popupWindow;

    public void logisticsPopupDia(final Activity activity, View view, List<OrderDetailsResult.ShippingInfoBean> shippingInfoBeans, final String order_id) {
        // Stops a second sheet from opening while one is up; popupWindow is null before the first
        // call.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_see_expressage, null);
        ButterKnife.bind(this, contentView);
        popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);


        popupWindow.setFocusable(true);    //获取焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PickerAnim);

        // Dims the Activity window to 40% alpha; the dismiss listener below sets alpha back to 1.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The y offset is the negative of the anchor's screen top, e.g. -300 for an anchor at y =
        // 300.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });

        // Only shipping names are shown; the "" + concatenation turns a null name into the text
        // "null" instead of throwing.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < shippingInfoBeans.size(); i++) {
            list.add("" + shippingInfoBeans.get(i).getShipping_name());
        }

        expressageAdapter = new ExpressageListAdapter(activity, R.layout.item_order_deatails_expressage, list);
        LinearLayoutManagerUtils oderListManager = new LinearLayoutManagerUtils(activity, LinearLayoutManager.VERTICAL, false);
        rvExpressage.setLayoutManager(oderListManager);
        rvExpressage.setAdapter(expressageAdapter);
        // Only taps on the rl_item_expressage child are handled; position is unused, so every row
        // passes the same order_id.
        expressageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.rl_item_expressage:
                        // Other host activities get no navigation from a row tap.
                        if (activity instanceof OrderDetailsActivity) {
                            ((OrderDetailsActivity) activity).setIntentClass(ExpressageActivity.class, order_id);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
