/*
 * Shows a bottom sheet listing refund reasons, lets the user pick one, and reports the pick to a
 * listener when Done is tapped. refundDescDia builds a fresh PopupWindow on each call made while
 * none is showing, dims the activity window, and fills a list view from a copy of the supplied
 * items. Item taps only record the chosen position and item in fields. The Done handler dismisses
 * the popup, then passes either the originally selected item or the last tapped one to the
 * listener, which must be set beforehand.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnRefundDescItemClickListenter;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.salesReturn.adapter.RefundDescAdapter;
import com.ixvatro.video.shopping.module.splash.entity.BackResonResult;

import java.util.ArrayList;
import java.util.List;

public class RefundGoodsDescPopupWindow {
    @BindView(R.id.rv_select_goods_desc)
    CustomRecyclerView rvSelectGoodsDesc;
    @BindView(R.id.ll_goods_desc)
    LinearLayout llGoodsDesc;
    @BindView(R.id.tv_goods_desc_done)
    TextView tvGoodsDescDone;
    private PopupWindow popupWindow;
    /**
     * Item from the most recent tap. It keeps its earlier value until an item is tapped in the
     * current popup.
     */
    private BackResonResult.ListBean listBean;
    private String goodsStatus = "";
    /**
     * Position of the last tap, seeded from the selectedPosition argument each time the popup
     * opens.
     */
    private int selectPosition=0;
    private List<BackResonResult.ListBean> listRefundDesc;
    private RefundDescAdapter refundDescAdapter;
    /**
     * Must be set before Done is tapped, because the Done handler calls it without a null check.
     */
    private OnRefundDescItemClickListenter onRefundDescItemClickListenter = null;

    public void setOnRefundDescItemClickListenter(OnRefundDescItemClickListenter onRefundDescItemClickListenter) {
        this.onRefundDescItemClickListenter = onRefundDescItemClickListenter;
    }

    public void refundDescDia(final Activity context, View view,List<BackResonResult.ListBean> list, final int selectedPosition) {
        // A call made while the popup is visible is ignored, so that call's list and position are
        // dropped.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        } else {
            this.selectPosition=selectedPosition;
            // 加载popupWindow的布局文件
            RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(context).inflate(
                    R.layout.layout_goods_desc, null);
            // Rebinds the annotated fields to the newly inflated views, so they always point at
            // the current popup's layout.
            ButterKnife.bind(this, contentView);
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Replaces the WRAP_CONTENT height passed to the constructor with the value
            // ScreenUtils.dp2px returns for 400.
            popupWindow.setHeight(ScreenUtils.dp2px(context,400));
            popupWindow.setFocusable(true); // 取得焦点
            // 注意 要是点击外部空白处弹框消息
            // 那么必须给弹框设置一个背景色 不然是不起作用的
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置弹框消失的动画
            popupWindow.setAnimationStyle(R.style.PickerAnim);
            // Alpha applies to the whole activity window; the popup is a separate window and keeps
            // full opacity.
            final android.view.WindowManager.LayoutParams params = context.getWindow().getAttributes();
            // 当弹出Popupwindow时，背景变半透明
            params.alpha = 0.4f;
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            context.getWindow().setAttributes(params);
            listRefundDesc = new ArrayList<>();
            // The adapter and the Done lookup both work on this copy, so clearing the caller's
            // list on dismiss does not empty the rows.
            listRefundDesc.addAll(list);
            refundDescAdapter=new RefundDescAdapter(context,R.layout.item_goods_status,listRefundDesc,selectedPosition);
            rvSelectGoodsDesc.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rvSelectGoodsDesc.setAdapter(refundDescAdapter);
            refundDescAdapter.setOnItemClickLitener(new RefundDescAdapter.OnItemClickLitener() {
                @Override
                public void OnItemClick(BackResonResult.ListBean backResonResult,int position) {
                    // Records the tap only; nothing is reported until Done is pressed.
                    selectPosition=position;
                    listBean=backResonResult;
                }
            });
            //注意  要是点击外部空白处弹框消息  要设置下面两个属性  同时必须给弹框设置一个背景色
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
            int[] location = new int[2];
            // location[1] is the anchor's top edge on screen. For example, an anchor at y = 300
            // gives a y offset of -300 against the bottom-left gravity.
            view.getLocationOnScreen(location);
            popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT,0,-location[1]);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    final android.view.WindowManager.LayoutParams params = context.getWindow().getAttributes();
                    // 弹框消失时，恢复背景透明度
                    params.alpha = 1.0f;
                    context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    context.getWindow().setAttributes(params);
                    // Clears the list object the caller passed in, not listRefundDesc.
                    list.clear();
                }
            });
            tvGoodsDescDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The lookup below reads listRefundDesc, which the dismiss listener never
                    // clears.
                    popupWindow.dismiss();
                    // An unchanged position reports the item at that index in the copy. Example:
                    // opened at 2, the user taps 4 and then 2, so selectPosition is 2 and item 2
                    // is reported with index 2. If the user opened at 2 and tapped only 4,
                    // listBean from that tap is reported with 4.
                    if(selectedPosition == selectPosition){
                        onRefundDescItemClickListenter.onRefundDescItemClick(listRefundDesc.get(selectPosition),selectedPosition);
                    }else {
                        onRefundDescItemClickListenter.onRefundDescItemClick(listBean,selectPosition);
                    }
                }
            });
        }
    }
}
