/*
 * Shows a 400dp bottom sheet listing a shop's coupons followed by a no-coupon entry, and reports
 * the choice through OnRedPacketItemClickListenter. redPacketDia builds the list, marks its
 * entries, dims the Activity and shows the sheet. Tapping an item only moves the highlight and
 * stores its index in shopListBean. Tapping the done text reads that index back, calls clickRed
 * and then dismisses. The listener is called without a null check, so it has to be set before done
 * is tapped.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnRedPacketItemClickListenter;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.order.adapter.RedPacketAdapter;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RedPacketPopupWindow {
    @BindView(R.id.tv_redpacket_done)
    TextView tvRedpacketDone;
    private Activity mActivity;
    private PopupWindow popupWindow;
    @BindView(R.id.ll_redpacket)
    LinearLayout llRedpacket;
    @BindView(R.id.rv_select_red_packet)
    CustomRecyclerView rvSelectRedPacket;
    private RedPacketAdapter redPacketAdapter;
    /**
     * This is the adapter's working copy: the caller's bonusList entries followed by the no-coupon
     * entry. It is emptied on every dismissal.
     */
    private List<QuicklyBuyResult.ShopListBean.BonusListBean> list;

    private OnRedPacketItemClickListenter onRedPacketItemListenter = null;

    public void setOnRedPacketItemListenter(OnRedPacketItemClickListenter onRedPacketItemListenter) {
        this.onRedPacketItemListenter = onRedPacketItemListenter;
    }


    public void redPacketDia(Context context, View view, List<QuicklyBuyResult.ShopListBean.BonusListBean> bonusList,
                             QuicklyBuyResult.ShopListBean shopListBean,int position) {
        // mActivity keeps its old value when context is not an Activity, and it is used for
        // inflating and dimming, so the first call must pass an Activity.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        if (popupWindow != null && popupWindow.isShowing()) return;
        RelativeLayout mLayoutPop = (RelativeLayout) LayoutInflater.from(mActivity).inflate
                (R.layout.layout_red_packet, null);
        ButterKnife.bind(this, mLayoutPop);
        popupWindow = new PopupWindow(mLayoutPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ScreenUtils.dp2px(mActivity,400));
        //点击外部消失
        popupWindow.setFocusable(true);
        //设置可以点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //进入退出的动画
        popupWindow.setAnimationStyle(R.style.PickerAnim);
        WindowManager.LayoutParams mLayoutParams = mActivity.getWindow().getAttributes();
        mLayoutParams.alpha = 0.4f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(mLayoutParams);
        list = new ArrayList<>();
        // list.addAll shares these objects with the caller, so this resets setChecked on the
        // caller's own entries before one is set again by position.
        for (int i = 0; i < bonusList.size(); i++) {
            bonusList.get(i).setChecked(false);
        }

        // Appended last, so list.size() is bonusList.size() + 1. Its index, equal to
        // bonusList.size(), means no coupon.
        QuicklyBuyResult.ShopListBean.BonusListBean bonusListBean = new QuicklyBuyResult.ShopListBean.BonusListBean();
        bonusListBean.setType_name("不使用优惠劵");

        list.addAll(bonusList);
        list.add(bonusListBean);

        // position must lie in 0..bonusList.size(), or this throws.
        list.get(position).setChecked(true);

        // setCheck is a separate flag from setChecked. setChecked marks the entry at position,
        // while setCheck tracks the highlighted row; it is reset for every row here and then set
        // from the index saved in shopListBean.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheck(false);
        }

        // A saved index past the end, such as 5 when list has 3 entries, leaves no row highlighted
        // instead of throwing.
        if (shopListBean.getSelectPosition()<list.size()){
            list.get(shopListBean.getSelectPosition()).setCheck(true);
        }
        redPacketAdapter = new RedPacketAdapter(mActivity, R.layout.item_red_packet, list);
        rvSelectRedPacket.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvSelectRedPacket.setAdapter(redPacketAdapter);

        redPacketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Here position is the tapped row, which shadows the method parameter. The saved
                // index changes right away, but nothing is reported until done is tapped, so a
                // dismissal by outside touch keeps the new index and sends no callback.
                for (int i = 0; i < redPacketAdapter.getData().size(); i++) {
                    redPacketAdapter.getData().get(i).setCheck(false);
                }
                redPacketAdapter.getData().get(position).setCheck(true);
                //记录 在显示的时候知道选中哪一个
                shopListBean.setSelectPosition(position);
                redPacketAdapter.notifyDataSetChanged();
            }
        });

        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置外部可点击
        popupWindow.setOutsideTouchable(true);
        // 刷新状态
        popupWindow.update();
        // 获取控件在屏幕上的坐标
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The y offset is minus the anchor's top on screen, for example -400 for an anchor whose
        // top is at y=400.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams mLayoutParams = mActivity.getWindow().getAttributes();
                mLayoutParams.alpha = 1f;
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(mLayoutParams);
                // On the done path this runs after clickRed has already read its entry, because
                // dismiss() is called last.
                list.clear();
            }
        });
        tvRedpacketDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //position:记录点击时选中的哪一个
                //shopListBean.getSelectPosition():记录点击后选中的哪一个
                if (shopListBean.getSelectPosition() < list.size()) {
                    clickRed(position,shopListBean.getSelectPosition(),list.get(shopListBean.getSelectPosition()));
                }
                popupWindow.dismiss();
            }
        });


    }

    /**
     * In both branches the listener receives the highlighted entry and selectPosition, since in
     * the first branch position equals selectPosition. For example, opening at 1 and tapping row 2
     * sends list entry 2 with index 2. Tapping the last row sends the no-coupon entry with its
     * index, bonusList.size().
     */
    private void clickRed(int position,int selectPosition,QuicklyBuyResult.ShopListBean.BonusListBean bonusListBean){

        if(position == selectPosition){
            //刷新数据
            onRedPacketItemListenter.onRedItemClick(bonusListBean,position);

        }else{
            QuicklyBuyResult.ShopListBean.BonusListBean bonusLists = new QuicklyBuyResult.ShopListBean.BonusListBean();
            bonusLists.setType_name("不使用优惠劵");
            bonusLists.setType_money(0);

            //刷新数据
            onRedPacketItemListenter.onRedItemClick(bonusListBean,selectPosition);

        }
    }

}
