/*
 * Shows a bottom sheet listing pickup points so the user can choose one, and dims the host
 * activity while it is open. modifiedDia copies the given points into list, inflates
 * layout_modified, binds its views through ModifiedPopupWindow_ViewBinding and shows the popup. It
 * then checks the point at the shipping entry's stored selectPosition. Tapping a row moves the
 * single check mark and writes that position back into the shipping entry, so reopening starts
 * from the last choice. The done button reports the checked point to the registered listener and
 * dismisses, and dismissing restores full opacity and empties list.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnModifiedItemClickListenter;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.order.adapter.ModifiedAdapter;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ModifiedPopupWindow {
    /**
     * Host activity, taken from the context on each call; the dismiss listener uses it to undo the
     * dimming.
     */
    private Activity mActivity;
    private PopupWindow popupWindow;
    @BindView(R.id.rv_select_modified)
    CustomRecyclerView rvSelectModified;
    @BindView(R.id.tv_modified_done)
    TextView tvModifiedDone;


    private ModifiedAdapter modifiedAdapter;

    /**
     * Receives the chosen point when done is pressed; set it through the setter before showing,
     * because the done handler calls it directly.
     */
    private OnModifiedItemClickListenter onModifiedItemClickListenter = null;

    public void setOnModifiedItemClickListenter(OnModifiedItemClickListenter onModifiedItemClickListenter) {
        this.onModifiedItemClickListenter = onModifiedItemClickListenter;
    }

    /**
     * Working copy of the points that backs the adapter; it is refilled on each call and cleared
     * on dismiss.
     */
    private List<QuicklyBuyResult.ShopListBean.ShippingListBean.PickPointInfoBean> list;

    public void modifiedDia(Context context, View view, List<QuicklyBuyResult.ShopListBean.ShippingListBean.PickPointInfoBean> quickBuyList, QuicklyBuyResult.ShopListBean.ShippingListBean shippingList) {
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        // A second call while the popup is still visible does nothing, so only one sheet is shown
        // at a time.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // addAll copies references, so the check flags set below also change the caller's
        // PickPointInfoBean objects; only the clear on dismiss leaves quickBuyList itself intact.
        list = new ArrayList<>();
        list.addAll(quickBuyList);

        LinearLayout contentView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_modified, null);

        // Must run before rvSelectModified and tvModifiedDone are used below, since binding is
        // what assigns those fields.
        ButterKnife.bind(this, contentView);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the wrap-content height with a fixed 400dp, converted to pixels for this
        // screen.
        popupWindow.setHeight(ScreenUtils.dp2px(mActivity, 400));
        popupWindow.setAnimationStyle(R.style.PickerAnim);
        // Lowering the window alpha to 0.4 fades the activity behind the sheet; the dismiss
        // listener sets it back to 1.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.4f;
        mActivity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(params);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // With a background drawable set, the focusable popup can be dismissed by outside touches
        // and the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The sheet is pinned to the bottom-left of the anchor's window at full width, with a
        // vertical offset of minus the anchor's top on screen.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT,
                0, -location[1]);


        // All rows are cleared, then the saved position is checked when it is below the list size;
        // e.g. selectPosition 2 with three points checks the third row, while 3 checks none.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheck(false);
        }
        if (shippingList.getSelectPosition() < list.size()) {
            list.get(shippingList.getSelectPosition()).setCheck(true);
        }
        modifiedAdapter = new ModifiedAdapter(mActivity, R.layout.item_modified_point, list);
        rvSelectModified.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvSelectModified.setAdapter(modifiedAdapter);

        modifiedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Uses the same single-selection rule as on opening: clear every row, check the
                // tapped one, and store its index so the next modifiedDia call restores it.
                for (int i = 0; i < modifiedAdapter.getData().size(); i++) {
                    modifiedAdapter.getData().get(i).setCheck(false);
                }

                modifiedAdapter.getData().get(position).setCheck(true);
                shippingList.setSelectPosition(position);
                // Needs a full refresh because both the old and the new checked rows change.
                modifiedAdapter.notifyDataSetChanged();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = mActivity.getWindow()
                        .getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(params);
                // Emptying the working copy leaves quickBuyList untouched.
                list.clear();
            }
        });

        tvModifiedDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the first checked row, taking the element from quickBuyList at the same
                // index; the indices match because list was copied from it in order. When no row
                // is checked, the listener is not called but the sheet still closes.
                for (int i = 0; i < modifiedAdapter.getData().size(); i++) {
                    if (modifiedAdapter.getData().get(i).isCheck()) {
                        onModifiedItemClickListenter.onModItemClick(quickBuyList.get(i), i);
                        break;
                    }
                }
                popupWindow.dismiss();
            }
        });

    }
}
