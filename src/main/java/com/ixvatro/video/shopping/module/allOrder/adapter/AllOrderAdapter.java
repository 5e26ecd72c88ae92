/*
 * Feeds an ExpandableListView with orders as groups and each order's goods as children. A group
 * row shows the shop logo, the shop name, the status text and a marker for guide orders. A child
 * row shows one goods item, and the last child of each order also shows the item count, the amount
 * line and the action views picked by the order state. Taps on those views go to the
 * OnStatusListener given to setStatusListener, together with the row's group position.
 */
package com.ixvatro.video.shopping.module.allOrder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TextSpannableUtils;
import com.ixvatro.video.shopping.module.allOrder.entity.OrderList;
import com.ixvatro.video.shopping.module.allOrder.interfaces.OnStatusListener;

import java.util.List;

/**
 * 全部订单适配器
 */
public class AllOrderAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Orders shown as groups. The list is held by reference, so changes made to it appear after
     * notifyDataSetChanged.
     */
    private List<OrderList> list;
    /**
     * Receives taps on the action views of child rows; stays null until setStatusListener is
     * called.
     */
    private OnStatusListener onStatusListener = null;

    /**
     * 构造方法
     */
    public AllOrderAdapter(Context context, List<OrderList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        // A null or empty list gives zero groups, so nothing is shown.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts the goods of one order; a null or empty order list, or a null goods list, gives
        // zero children.
        int childCount = 0;
        if (list != null && list.size() > 0) {
            if (list.get(groupPosition).getGoodsList() != null) {
                childCount = list.get(groupPosition).getGoodsList().size();
            } else {
                childCount = 0;
            }
        } else {
            childCount = 0;
        }
        return childCount;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the goods item, or the Integer 0 in its place when the order list is empty or
        // the order has no goods list.
        return list != null && list.size() > 0 ? list.get(groupPosition).getGoodsList() != null ? list.get(groupPosition).getGoodsList().get(childPosition) : 0 : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so an id does not stay with its order
        // when the list changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public void setStatusListener(OnStatusListener onStatusListener) {
        this.onStatusListener = onStatusListener;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Group rows are recycled: a row is inflated and its holder stored as the tag only when
        // convertView is null, otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_order, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null or empty list makes this return null instead of a row.
        if (list == null || list.size() < 1) return null;
        // Sets a 10 dp right margin on the status text on every bind, converted to pixels for this
        // screen.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.tv_item_order_stauts1.getLayoutParams();
        params.setMargins(0, 0, ScreenUtils.dp2px(context, 10), 0);
        viewHolder.tv_item_order_stauts1.setLayoutParams(params);
        final OrderList orderList = (OrderList) getGroup(groupPosition);
        // Both branches set the marker, so a recycled row never keeps the marker of an earlier
        // guide order.
        viewHolder.iv_shop_add.setVisibility(orderList.isGuideOrder() ? View.VISIBLE : View.GONE);
        GlideUtils.loadCircleImage(context, orderList.getShopLogo(), viewHolder.img_item_order_logo);
        viewHolder.tv_item_order_name.setText(orderList.getShopName());
        viewHolder.tv_item_order_stauts1.setText(orderList.getOrderStatusDesc());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder1 viewHolder1 = null;
        // A fresh child row is inflated on every call instead of reusing convertView, so each
        // visibility set below starts from the layout's own values.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_order, null);
        viewHolder1 = new ViewHolder1(convertView, groupPosition);
        // An order with a null or empty goods list gives null instead of a row.
        if (list.get(groupPosition).getGoodsList() == null || list.get(groupPosition).getGoodsList().size() < 1)
            return null;
        GlideUtils.loadRoundCircleImage(context, list.get(groupPosition).getGoodsList().get(childPosition).getGoods_thumb(), viewHolder1.img_item_chlid_logo);
        // 多规格商品是否有标签
        if (!TextUtils.isEmpty(list.get(groupPosition).getGoodsList().get(childPosition).getGoodsLabel())) {
            // With a label, the name gets a leading space and goes to TextSpannableUtils with the
            // label; without a label, the plain name is set.
            String name = " " + list.get(groupPosition).getGoodsList().get(childPosition).getGoods_name();
            String lablename = "" + list.get(groupPosition).getGoodsList().get(childPosition).getGoodsLabel();
            TextSpannableUtils.titleTipUtils(context, viewHolder1.tv_item_chlid_name, lablename, name, 10f, 14, 10);
        } else {
            viewHolder1.tv_item_chlid_name.setText(list.get(groupPosition).getGoodsList().get(childPosition).getGoods_name());
        }
        // Comparing the constant first lets a null extension code count as ordinary goods, shown
        // as ¥ and the price. For bean-exchange goods, pay method "0" shows beans only. Otherwise
        // a positive getGoodsPriceOne adds the price, so price 9.9 with 200 beans shows ¥9.9+200豆,
        // while zero shows 200豆.
        if ("beans_exchange".equals(list.get(groupPosition).getGoodsList().get(childPosition).getExtension_code())) {
            if (list.get(groupPosition).getGoodsList().get(childPosition).getBeansPayMethod().equals("0")) {
                viewHolder1.tv_item_chlid_price.setText(list.get(groupPosition).getGoodsList().get(childPosition).getBeans_num() + "豆");
            } else {
                viewHolder1.tv_item_chlid_price.setText(list.get(groupPosition).getGoodsList().get(childPosition).getGoodsPriceOne() > 0 ? "\u00A5" + list.get(groupPosition).getGoodsList().get(childPosition).getGoodsPrice() + "+" + list.get(groupPosition).getGoodsList().get(childPosition).getBeans_num() + "豆" : list.get(groupPosition).getGoodsList().get(childPosition).getBeans_num() + "豆");
            }
        } else {
            viewHolder1.tv_item_chlid_price.setText("\u00A5" + list.get(groupPosition).getGoodsList().get(childPosition).getGoodsPrice());
        }
        viewHolder1.tv_item_chlid_describe.setText(list.get(groupPosition).getGoodsList().get(childPosition).getGoods_attr());
        // INVISIBLE hides an empty description but keeps its space in the layout.
        if (TextUtils.isEmpty(list.get(groupPosition).getGoodsList().get(childPosition).getGoods_attr()))
            viewHolder1.tv_item_chlid_describe.setVisibility(View.INVISIBLE);
        // The quantity shows as x followed by the number, such as x3.
        viewHolder1.tv_item_chlid_details_count.setText("x" + list.get(groupPosition).getGoodsList().get(childPosition).getGoods_number());

        // Only the last goods row of an order carries the order summary: the bottom background,
        // the item count, the amount line and the action views.
        if (childPosition == list.get(groupPosition).getGoodsList().size() - 1) {//如果是最后一个  也就是在小计后面添加控件

            viewHolder1.id_order_front.setBackgroundResource(R.drawable.bg_shopping_cart_bottom);
            viewHolder1.rl_item_chlid_details_info.setVisibility(View.VISIBLE);
            viewHolder1.tv_item_chlid_details_shop_counts.setText("共" + list.get(groupPosition).getGoodsNum() + "件商品");
            String realPriceText;
            // State 100 shows the amount as due (待支付), state 2 shows 已取消 without an amount, and
            // any other state shows the amount as paid (实付).
            if (list.get(groupPosition).getOrderState() == 100) {
                realPriceText = "待支付：\u00A5" + list.get(groupPosition).getOrderAmount();
            } else if (list.get(groupPosition).getOrderState() == 2) {
                realPriceText = "已取消";
            } else {
                realPriceText = "实付：\u00A5" + list.get(groupPosition).getOrderAmount();
            }
            viewHolder1.tv_item_chlid_details_real_price.setText(realPriceText);

            // Without a back order, the state picks the visible status views: 2 and 3 for 100, 2
            // for 101, 1 for 102, 6 and 4 for 0 and 105, and 2 and 8 for 107; other states show
            // none. With a back order, only view 8 shows, with its text set to 退款中.
            if (!list.get(groupPosition).isHasBackOrder()) {
                switch (list.get(groupPosition).getOrderState()) {
                    case 100://待支付
                        //支付 取消
                        viewHolder1.tv_item_chlid_stauts2.setVisibility(View.VISIBLE);//支付
                        viewHolder1.tv_item_chlid_stauts3.setVisibility(View.VISIBLE);//取消
                        break;
                    case 101://待发货
                        if (list.get(groupPosition).isHasBackOrder()) {
                            viewHolder1.tv_item_chlid_stauts7.setVisibility(View.VISIBLE);// 退款中
                        } else {
                            viewHolder1.tv_item_chlid_stauts2.setVisibility(View.VISIBLE);//申请退款
                        }
                        break;
                    case 102://已完成
                        viewHolder1.tv_item_chlid_stauts1.setVisibility(View.VISIBLE);//申请售后
                        break;
                    case 0:
                    case 105://已发货
                        //退货 确认收货
                        viewHolder1.tv_item_chlid_stauts6.setVisibility(View.VISIBLE);//退货
                        viewHolder1.tv_item_chlid_stauts4.setVisibility(View.VISIBLE);//确认收货
                        break;
                    case 107: //退款中
                        viewHolder1.tv_item_chlid_stauts2.setVisibility(View.VISIBLE); //申请售后
                        viewHolder1.tv_item_chlid_stauts8.setVisibility(View.VISIBLE);//退款中
                        break;
                }
            } else {
                viewHolder1.tv_item_chlid_stauts8.setText("退款中");
                viewHolder1.tv_item_chlid_stauts8.setVisibility(View.VISIBLE);
            }

        }

        return convertView;
    }

    /**
     * Caches the group row's views, so a recycled row skips the id lookups.
     */
    class ViewHolder {
        private ImageView img_item_order_logo;
        private TextView tv_item_order_name;
        private TextView tv_item_order_stauts1;
        private View iv_shop_add;

        public ViewHolder(View convertView) {

            img_item_order_logo = (ImageView) convertView.findViewById(R.id.img_item_order_logo);
            tv_item_order_name = (TextView) convertView.findViewById(R.id.tv_item_order_name);
            tv_item_order_stauts1 = (TextView) convertView.findViewById(R.id.tv_item_order_stauts1);
            iv_shop_add = convertView.findViewById(R.id.iv_shop_add);

        }
    }

    /**
     * Holds one child row's views and the group position it was built for. Taps on status views 1
     * to 7 go to the adapter's listener with that position.
     */
    class ViewHolder1 implements View.OnClickListener {
        //商品信息
        private View id_order_front;
        private ImageView img_item_chlid_logo;
        private TextView tv_item_chlid_name;
        private TextView tv_item_chlid_price;
        private TextView tv_item_chlid_details_count;
        private TextView tv_item_chlid_describe;
        //小计
        private RelativeLayout rl_item_chlid_details_info;
        private TextView tv_item_chlid_details_shop_counts;
        private TextView tv_item_chlid_details_real_price;
        //状态
        private TextView tv_item_chlid_stauts1;
        private TextView tv_item_chlid_stauts2;
        private TextView tv_item_chlid_stauts3;
        private TextView tv_item_chlid_stauts4;
        private TextView tv_item_chlid_stauts5;
        private TextView tv_item_chlid_stauts6;
        private TextView tv_item_chlid_stauts7;
        private TextView tv_item_chlid_stauts8;

        /**
         * Order position of this row; each child row gets a new holder, so it matches the order
         * being bound.
         */
        private int grouppostion;

        public ViewHolder1(View v, int grouppostion) {
            this.grouppostion = grouppostion;
            id_order_front = v.findViewById(R.id.id_order_front);
            img_item_chlid_logo = (ImageView) v.findViewById(R.id.img_item_chlid_logo);
            tv_item_chlid_name = (TextView) v.findViewById(R.id.tv_item_chlid_name);
            tv_item_chlid_price = (TextView) v.findViewById(R.id.tv_item_chlid_price);
            tv_item_chlid_details_count = (TextView) v.findViewById(R.id.tv_item_chlid_details_count);
            tv_item_chlid_describe = (TextView) v.findViewById(R.id.tv_item_chlid_describe);
            rl_item_chlid_details_info = (RelativeLayout) v.findViewById(R.id.rl_item_chlid_details_info);
            tv_item_chlid_details_shop_counts = (TextView) v.findViewById(R.id.tv_item_chlid_details_shop_counts);
            tv_item_chlid_details_real_price = (TextView) v.findViewById(R.id.tv_item_chlid_details_real_price);
            tv_item_chlid_stauts1 = (TextView) v.findViewById(R.id.tv_item_chlid_stauts1);
            tv_item_chlid_stauts2 = (TextView) v.findViewById(R.id.tv_item_chlid_stauts2);
            tv_item_chlid_stauts3 = (TextView) v.findViewById(R.id.tv_item_chlid_stauts3);
            tv_item_chlid_stauts4 = (TextView) v.findViewById(R.id.tv_item_chlid_stauts4);
            tv_item_chlid_stauts5 = (TextView) v.findViewById(R.id.tv_item_chlid_stauts5);
            tv_item_chlid_stauts6 = (TextView) v.findViewById(R.id.tv_item_chlid_stauts6);
            tv_item_chlid_stauts7 = (TextView) v.findViewById(R.id.tv_item_chlid_stauts7);
            tv_item_chlid_stauts8 = (TextView) v.findViewById(R.id.tv_item_chlid_stauts8);

            tv_item_chlid_stauts1.setOnClickListener(this);
            tv_item_chlid_stauts2.setOnClickListener(this);
            tv_item_chlid_stauts3.setOnClickListener(this);
            tv_item_chlid_stauts4.setOnClickListener(this);
            tv_item_chlid_stauts5.setOnClickListener(this);
            tv_item_chlid_stauts6.setOnClickListener(this);
            tv_item_chlid_stauts7.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Each status view calls the listener method with its own number. There is no null
            // check, so onStatusListener must be set before any tap.
            switch (v.getId()) {
                case R.id.tv_item_chlid_stauts1://申请售后
                    onStatusListener.onStatus1(grouppostion);
                    break;
                case R.id.tv_item_chlid_stauts2://申请退款
                    onStatusListener.onStatus2(grouppostion);
                    break;
                case R.id.tv_item_chlid_stauts3://取消订单
                    onStatusListener.onStatus3(grouppostion);
                    break;
                case R.id.tv_item_chlid_stauts4://确认收货
                    onStatusListener.onStatus4(grouppostion);
                    break;
                case R.id.tv_item_chlid_stauts5://售后详情
                    onStatusListener.onStatus5(grouppostion);
                    break;
                case R.id.tv_item_chlid_stauts6://退货
                    onStatusListener.onStatus6(grouppostion);
                    break;
                case R.id.tv_item_chlid_stauts7://退款中
                    onStatusListener.onStatus7(grouppostion);
                    break;
            }
        }
    }
}
