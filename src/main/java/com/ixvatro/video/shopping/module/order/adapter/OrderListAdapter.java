/*
 * Renders one checkout card per shop from a quick-buy result: a shop header, a nested goods list,
 * a card-balance checkbox, coupon text, a remark field and a segmented tab of shipping methods.
 * Several controls write back into the shop bean (balance flag, remarks, shipping id, pick-up
 * point and coupon fields), so the bean carries the user's choices for that shop. The balance
 * checkbox asks the hosting OrderActivity to recalculate settlement, and a shipping tab change
 * notifies the registered status listener. The full convert rebuilds the card, while the payload
 * convert updates only the coupon text or the shipping section. setLableList builds the tabs,
 * setLabelData picks which shipping entry applies, and setExpressData writes that entry to the
 * views and the bean.
 */
package com.ixvatro.video.shopping.module.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnShipingStatuslistenter;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderListAdapter extends BaseQuickAdapter<QuicklyBuyResult.ShopListBean, BaseViewHolder> {
    /**
     * Payload codes handled by the three-argument convert when an item is refreshed with them: 901
     * rewrites only the coupon amount and name, and 902 re-applies the shipping data.
     */
    public static final int ITEM_0_PAYLOAD = 901;
    public static final int ITEM_0_PICK = 902;

    /**
     * Shared by every shop card and read only when orderType is 1, for the bonus text and the shop
     * preference amount, so it must be set before items bind in that mode.
     */
    private QuicklyBuyResult quicklyBuyResult;
    private int orderType;
    /**
     * Index into a shop's bonus list, used when that shop's BounSselected is "1"; the same index
     * applies to every shop card.
     */
    private int redPacketPosition = 0;
    private OnShipingStatuslistenter onShipingStatuslistenter = null;


    private String[] mTitles;
    private Context mContext;

    public OrderListAdapter(Context mContext, int layoutResId, @Nullable List<QuicklyBuyResult.ShopListBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
        addChildClickViewIds(R.id.tv_edit_modified, R.id.rl_redpacket_select);

    }

    public QuicklyBuyResult getQuicklyBuyResult() {
        return quicklyBuyResult;
    }

    public void setQuicklyBuyResult(QuicklyBuyResult quicklyBuyResult) {
        this.quicklyBuyResult = quicklyBuyResult;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getRedPacketPosition() {
        return redPacketPosition;
    }

    public void setRedPacketPosition(int redPacketPosition) {
        this.redPacketPosition = redPacketPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuicklyBuyResult.ShopListBean shopListBean) {
        // A fresh list is made on every bind, so the nested adapter never shares a list object
        // with another card.
        List<QuicklyBuyResult.ShopListBean.GoodsListBean> mList = new ArrayList<>();
        //商品
        CustomRecyclerView rvOrderShopping = holder.getView(R.id.rv_order_shopping);

        EditText et_comment = holder.getView(R.id.et_comment);


        holder.setText(R.id.tv_order_shopname, shopListBean.getShopInfo().getShopName());
        GlideUtils.loadCircleImage(mContext,shopListBean.getShopInfo().getShopLogo(),(ImageView) holder.getView(R.id.tv_order_shoppic));

        rvOrderShopping.setVisibility(View.VISIBLE);
        // Nested scrolling is off so the inner goods list lays out fully inside the outer list
        // instead of scrolling on its own.
        rvOrderShopping.setNestedScrollingEnabled(false);
        mList.addAll(shopListBean.getGoodsList());
        OrderShoppingAdapter orderShoppingAdapter = new OrderShoppingAdapter(mContext, R.layout.item_order_shopping, mList);
        rvOrderShopping.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.VERTICAL, false));
        rvOrderShopping.setAdapter(orderShoppingAdapter);
        // The ship-date line is hidden when the start time is empty, but its text is still set on
        // the next line.
        holder.setGone(R.id.tv_order_date_fh, TextUtils.isEmpty(shopListBean.getShopInfo().getVideoShoppingStartTime()));
        holder.setText(R.id.tv_order_date_fh,
                "订单在" + shopListBean.getShopInfo().getVideoShoppingStartTime() + "后发货");
        // The balance row is hidden only when the maximum balance is exactly 0.
        holder.setGone(R.id.rl_ye_q, shopListBean.getMaxRechargeBalance() == 0);
        holder.setText(R.id.tv_comment_ye, "可用本店卡余额支付" + shopListBean.getMaxRechargeBalance() + "元");
        CheckBox checkBoxSelect = holder.findView(R.id.check_ye);
        //如果卡余额大于零才可以选择
        checkBoxSelect.setOnCheckedChangeListener(null);
        // The check shows only when there is balance to use; for example, a balance of 0 with
        // isCheck true shows unchecked, while the bean's flag is left as it was.
        checkBoxSelect.setChecked(shopListBean.getMaxRechargeBalance() > 0 ? shopListBean.isCheck() : false);
        checkBoxSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                shopListBean.setCheck(isChecked);
                // Rebinds every card, then recalculates the order totals, but only when the
                // adapter's context is the OrderActivity.
                notifyDataSetChanged();
                if (mContext instanceof OrderActivity) {
                    ((OrderActivity) mContext).commitOrderSettlement();
                }
            }
        });
        //使用优惠券 类型
        if (getOrderType() == 1) {
            //红包类型
            holder.setText(R.id.tv_guide_red_packet, !(TextUtils.isEmpty(getQuicklyBuyResult().getBonusInfo()))
                    ? getQuicklyBuyResult().getBonusInfo() : "不使用优惠券");
            // In order type 1 the guide text shows the result-level bonus info, or the no-coupon
            // text, and this shop's selected-coupon label and arrow are hidden.
            holder.setGone(R.id.tv_guide_red_packet, false);
            holder.setGone(R.id.tv_selected_red_packet, true);
            holder.setGone(R.id.iv_more_yhq, true);
            //店铺优惠
            holder.setGone(R.id.ll_shop_yh, TextUtils.isEmpty(getQuicklyBuyResult().getShopPreferences())
                    ? true : !(Double.parseDouble(getQuicklyBuyResult().getShopPreferences()) > 0));
            // Shop preference rows are shown only when the string parses to a value above 0; for
            // example "5" shows "¥ 5", while "0" or an empty string hides the rows and sets the
            // text to "¥ 0".
            holder.setGone(R.id.rl_shop_yh, TextUtils.isEmpty(getQuicklyBuyResult().getShopPreferences())
                    ? true : !(Double.parseDouble(getQuicklyBuyResult().getShopPreferences()) > 0));
            holder.setText(R.id.tv_shop_yh, TextUtils.isEmpty(getQuicklyBuyResult().getShopPreferences())
                    ? "¥ 0" : Double.parseDouble(getQuicklyBuyResult().getShopPreferences()) > 0
                    ? "¥ " + getQuicklyBuyResult().getShopPreferences() : "¥ 0");
        }
        // setLableList reads the shop through getData() at the holder's layout position, not
        // through shopListBean.
        setLableList(holder);
        //没有选中优惠券且没有优惠券可选的时候
        if (shopListBean.getBonusList() != null && shopListBean.getBonusList().size() > 0) {
            // When a coupon is chosen, the bonus at redPacketPosition is copied into the bean's
            // name, money and id. Any exception is only logged, so views set before the failure
            // keep their new text and the rest keep their old values.
            if (shopListBean.getBounSselected().equals("1")) {
                try {
                    holder.setText(R.id.tv_yhq_jm_price, "- ¥" + shopListBean.getBonusList().get(redPacketPosition).getType_money());
                    holder.setText(R.id.tv_selected_red_packet, shopListBean.getBonusList().get(redPacketPosition).getType_name());
                    shopListBean.setBonusName(shopListBean.getBonusList().get(redPacketPosition).getType_name());
                    shopListBean.setBonusMoney(shopListBean.getBonusList().get(redPacketPosition).getType_money() + "");
                    shopListBean.setBonusId(shopListBean.getBonusList().get(redPacketPosition).getBonus_id());
                } catch (Exception e) {
                    Log.d("convert", "convert: 没有数据");
                }

            } else {
                // When no coupon is chosen, the amount is cleared and the bean's coupon fields are
                // reset to the no-coupon name with an empty money and id.
                holder.setText(R.id.tv_yhq_jm_price, "");
                holder.setText(R.id.tv_selected_red_packet, "不使用优惠券");
                shopListBean.setBonusName("不使用优惠券");
                shopListBean.setBonusMoney("");
                shopListBean.setBonusId("");
            }
        } else {
            // With no bonuses offered, a bonus name already stored on the bean is still displayed;
            // otherwise the prompt text is shown.
            holder.setText(R.id.tv_yhq_jm_price, "");
            holder.setText(R.id.tv_selected_red_packet, !TextUtils.isEmpty(shopListBean.getBonusName()) ? shopListBean.getBonusName() : "请选择优惠券");

        }

        // The watcher from the previous bind is kept as a view tag keyed by this EditText's id. It
        // is removed before setText so the recycled field doesn't write this shop's remark into
        // another shop's bean.
        Object oldCommentWatcher = et_comment.getTag(R.id.et_comment);
        if (oldCommentWatcher instanceof TextWatcher) {
            et_comment.removeTextChangedListener((TextWatcher) oldCommentWatcher);
        }
        holder.setText(R.id.et_comment, !TextUtils.isEmpty(shopListBean.getOrderRemarks()) ? shopListBean.getOrderRemarks() : "");
        TextWatcher commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change copies the whole current text into the bean, so the remark is
                // always up to date without waiting for focus loss.
                shopListBean.setOrderRemarks("" + charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        et_comment.addTextChangedListener(commentWatcher);
        et_comment.setTag(R.id.et_comment, commentWatcher);

    }

    @Override
    protected void convert(BaseViewHolder holder, QuicklyBuyResult.ShopListBean shopListBean, @NotNull List<?> payloads) {
        //局部刷新 实现添加优惠券 计算交易实时显示
        for (Integer payload : (List<Integer>) payloads) {
            // Payloads are applied in order. 901 shows the money string exactly as stored, without
            // the "- ¥" prefix the full bind adds, and unknown codes are ignored.
            if (payload == ITEM_0_PAYLOAD) {
                holder.setText(R.id.tv_yhq_jm_price, shopListBean.getBonusMoney());
                holder.setText(R.id.tv_selected_red_packet, shopListBean.getBonusName());
            } else {
                if (payload == ITEM_0_PICK) {
                    // Only the shipping values are re-applied; the tab titles and their select
                    // listener are not rebuilt.
                    setLabelData(holder);
                }
            }
        }

    }

    /**
     * Must be set before any shipping tab is tapped, since pups and normal call it directly.
     */
    public void setOnShipingStatuslistenter(OnShipingStatuslistenter onShipingStatuslistenter) {
        this.onShipingStatuslistenter = onShipingStatuslistenter;
    }

    /**
     * 动态添加标签数量，运费列表存在多种时，添加几种
     */
    private void setLableList(BaseViewHolder helper) {
        int layoutPosition = helper.getLayoutPosition();
        // If the shop has no shipping options, the method returns early and the tab control keeps
        // whatever the previous bind gave it.
        if (getData().get(layoutPosition).getShippingList().size() == 0) return;
        mTitles = new String[getData().get(layoutPosition).getShippingList().size()];
        for (int i = 0; i < getData().get(layoutPosition).getShippingList().size(); i++) {
            // Each title depends only on whether the code is "pups"; for example, codes pups plus
            // one other code give the titles "门店自提" and "普通快递" in list order.
            mTitles[i] = getData().get(layoutPosition).getShippingList().get(i).getShipping_code().equals("pups")
                    ? "门店自提" : "普通快递";
        }
        SegmentTabLayout stl_label_method = helper.getView(R.id.stl_label_method);
        // The indicator animation is turned on only when there is a single tab.
        stl_label_method.setIndicatorAnimEnable(mTitles.length == 1 ? true : false);
        stl_label_method.setTabData(mTitles);

        stl_label_method.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Dispatch goes by the tab's title text, so these cases must match the literals
                // written into mTitles above.
                String type = stl_label_method.getTitleView(position).getText().toString();
                switch (type) {
                    case "门店自提":
                        // The layout position is read again at tap time because the card may have
                        // moved since it was bound.
                        pups(position, helper.getLayoutPosition());
                        break;
                    case "普通快递":
                        normal(position, helper.getLayoutPosition());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        setLabelData(helper);
    }

    private void setLabelData(BaseViewHolder holder) {
        int layoutPosition = holder.getLayoutPosition();
        //设置店铺运费的优惠
        holder.setGone(R.id.ll_shop_orderbt, TextUtils.isEmpty(getData().get(layoutPosition).getPreferentialFee())
                ? true : !(Double.parseDouble(getData().get(layoutPosition).getPreferentialFee()) > 0));
        // Shipping-fee preference rows are shown only when the fee parses above 0; the text is
        // "-¥" plus the raw fee when it is non-empty, and "0" when it is empty.
        holder.setGone(R.id.rl_shop_bt, TextUtils.isEmpty(getData().get(layoutPosition).getPreferentialFee())
                ? true : !(Double.parseDouble(getData().get(layoutPosition).getPreferentialFee()) > 0));
        holder.setText(R.id.tv_shop_order_bt, TextUtils.isEmpty(getData().get(layoutPosition).getPreferentialFee())
                ? "" + "0" : "-¥" + getData().get(layoutPosition).getPreferentialFee());

        // A single option is always applied. With several options each selected one is applied, so
        // if none is selected nothing is written, and if more than one is, the last one wins.
        for (int i = 0; i < getData().get(layoutPosition).getShippingList().size(); i++) {
            if (getData().get(layoutPosition).getShippingList().size() == 1) {
                setExpressData(holder, layoutPosition, i);
            } else {
                if (getData().get(layoutPosition).getShippingList().get(i).isSelected()) {
                    setExpressData(holder, layoutPosition, i);
                }
            }
        }


    }

    private void setExpressData(BaseViewHolder holder, int layoutPosition, int shippingIndex) {
        SegmentTabLayout stl_label_method = holder.getView(R.id.stl_label_method);
        stl_label_method.setCurrentTab(shippingIndex);
        // For a "pups" entry the bean gets the pick-up flag and the id of the pick point at that
        // entry's pickPosition; for any other entry it gets false and an empty id.
        getData().get(layoutPosition).setPickUpPoint(getData().get(layoutPosition).getShippingList().get(shippingIndex).getShipping_code().equals("pups"));
        getData().get(layoutPosition).setPickupPoint(getData().get(layoutPosition).getShippingList().get(shippingIndex).getShipping_code().equals("pups")
                ? getData().get(layoutPosition).getShippingList().get(shippingIndex).getPickPointInfo().get(getData().get(layoutPosition).getShippingList().get(shippingIndex).getPickPosition()).getId() : "");
        getData().get(layoutPosition).setShippingId(getData().get(layoutPosition).getShippingList().get(shippingIndex).getShipping_id());
        // The pick-point row is visible only for the "pups" method.
        holder.setGone(R.id.ll_modified_point, !getData().get(layoutPosition).getShippingList().get(shippingIndex).getShipping_code().equals("pups"));
        holder.setText(R.id.tv_expressage_mothd, getData().get(layoutPosition).getShippingList().get(shippingIndex).getShipping_code().equals("pups")
                ? "门店自提" : getData().get(layoutPosition).getShippingList().get(shippingIndex).getShipping_name());

        holder.setText(R.id.tv_mode_of_distribution, getData().get(layoutPosition).getShippingList().get(shippingIndex).getShipping_desc());
        holder.setText(R.id.tv_expressage_price, "¥" + getData().get(layoutPosition).getShippingList().get(shippingIndex).getFormat_shipping_fee() + "元");
        // The pick point's name is shown only when the entry has pick points, and is read at the
        // entry's pickPosition.
        holder.setText(R.id.tv_modified, getData().get(layoutPosition).getShippingList().get(shippingIndex).getPickPointInfo().size() > 0
                ? getData().get(layoutPosition).getShippingList().get(shippingIndex).getPickPointInfo().get(getData().get(layoutPosition).getShippingList().get(shippingIndex).getPickPosition()).getShop_name() : "");
    }


    /**
     * 门店自提
     */
    private void pups(int position, int layoutPosition) {
        // Stores the pick point at the current pickPosition and the shipping id, then makes this
        // entry the only selected one so setLabelData applies it on the next bind.
        getData().get(layoutPosition).setPickUpPoint(true);
        getData().get(layoutPosition).setPickupPoint(getData().get(layoutPosition).getShippingList().get(position).getPickPointInfo().get(getData().get(layoutPosition).getShippingList().get(position).getPickPosition()).getId());
        getData().get(layoutPosition).setShippingId(getData().get(layoutPosition).getShippingList().get(position).getShipping_id());

        for (int j = 0; j < getData().get(layoutPosition).getShippingList().size(); j++) {
            getData().get(layoutPosition).getShippingList().get(j).setSelected(false);
        }
        getData().get(layoutPosition).getShippingList().get(position).setSelected(true);

        // After rebinding all cards, reports "pups", the card position and false to the registered
        // listener.
        notifyDataSetChanged();
        onShipingStatuslistenter.onShipingStatuslistenter("pups", layoutPosition, false);
    }

    /**
     * 普通快递
     */
    private void normal(int position, int layoutPosition) {
        // Switching to express clears the pick-up flag and the pick point id, so no stale pick
        // point stays on the shop.
        getData().get(layoutPosition).setPickUpPoint(false);
        getData().get(layoutPosition).setPickupPoint("");
        Log.e("normal1", "normal: " + position + "/" + layoutPosition + "/" + getData().get(layoutPosition).getShippingList().get(position).getShipping_id());
        getData().get(layoutPosition).setShippingId(getData().get(layoutPosition).getShippingList().get(position).getShipping_id());

        // All entries are deselected before the chosen one is marked, so later binds apply exactly
        // one option.
        for (int j = 0; j < getData().get(layoutPosition).getShippingList().size(); j++) {
            getData().get(layoutPosition).getShippingList().get(j).setSelected(false);
        }
        getData().get(layoutPosition).getShippingList().get(position).setSelected(true);

        notifyDataSetChanged();
        // Reports "normal" with the card position and false after the rebind.
        onShipingStatuslistenter.onShipingStatuslistenter("normal", layoutPosition, false);
    }


}
