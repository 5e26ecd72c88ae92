/*
 * Adapts refund orders to an expandable list, with each order as a group and each of its goods as
 * a child. Group rows reuse a ViewHolder kept in the view's tag. Child rows are inflated fresh on
 * every call and get their own ViewHolder1. A child's details button shows a toast with the child
 * position and, when the context is RefundActivity, opens refund details for that goods entry's
 * back id.
 */
package com.ixvatro.video.shopping.module.refund.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.refund.RefundActivity;
import com.ixvatro.video.shopping.module.refund.entity.OrdersList;
import com.ixvatro.video.shopping.module.refundDetails.RefundDetailsActivity;

import java.util.List;

public class RefundAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<OrdersList> list;

    public RefundAdapter(Context context, List<OrdersList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups; otherwise the count is the list's size.
        return list != null ? (list.size() > 0 ? list.size() : 0) : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // groupPosition indexes list directly, so it must be below getGroupCount. The child count
        // is the size of that order's goods_list.
        return list != null ? (list.size() > 0 ? list.get(groupPosition).getGoods_list().size() : 0) : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getGoods_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so rows cannot be matched by id
        // across data changes.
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled group view carries its ViewHolder in its tag, so views are looked up by id
        // only when a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_refund_group, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Shows the order's shipping name and refund status text.
        viewHolder.item_group_shopname.setText(list.get(groupPosition).getShipping_name());
        viewHolder.item_group_shopstatus.setText(list.get(groupPosition).getStatus_refund_desc());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             final ViewGroup parent) {
        // convertView is ignored and a new view is inflated every time. Because of this, the
        // bottom background below only has to be set for the last child and never reset on others.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_refund, null);
        ViewHolder1 viewHolder1 = new ViewHolder1(convertView, groupPosition, childPosition);
        // The last child gets the bg_shopping_cart_bottom background. For a group with three
        // goods, that is child index 2.
        if (childPosition == list.get(groupPosition).getGoods_list().size() - 1) {
            viewHolder1.id_order_front.setBackgroundResource(R.drawable.bg_shopping_cart_bottom);
        }
        GlideUtils.loadRoundCircleImage(context, list.get(groupPosition).getGoods_list().get(childPosition).getGoods_thumb(), viewHolder1.item_child_goodsimg);
        viewHolder1.item_child_goodsname.setText(list.get(groupPosition).getGoods_list().get(childPosition).getGoods_name());
        viewHolder1.item_child_orderid.setText(list.get(groupPosition).getGoods_list().get(childPosition).getGoods_id());
        viewHolder1.item_child_ordermoney.setText("¥" + list.get(groupPosition).getGoods_list().get(childPosition).getBack_goods_price());
        // The listener captures groupPosition and childPosition from this call, and since the view
        // is rebuilt on each call they always match this row.
        viewHolder1.tv_see_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(context, "" + childPosition);
                // Navigation happens only when the adapter was built with a RefundActivity
                // context; any other context gets just the toast.
                if (context instanceof RefundActivity) {
                    ((RefundActivity) context).setRefundClass(RefundDetailsActivity.class, list.get(groupPosition).getGoods_list().get(childPosition).getBack_id());
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so a tap reaches only the details button's own listener.
        return false;
    }

    /**
     * Caches the group row's three views so that recycled group rows skip the lookups.
     */
    class ViewHolder {
        private TextView item_group_shopstatus;
        private TextView item_group_shopname;
        private ImageView item_group_shopimg;

        public ViewHolder(View itemView) {
            item_group_shopimg = itemView.findViewById(R.id.item_group_shopimg);
            item_group_shopname = itemView.findViewById(R.id.item_group_shopname);
            item_group_shopstatus = itemView.findViewById(R.id.item_group_shopstatus);
        }
    }

    /**
     * Holds one child row's views along with the group and child positions it was built for.
     */
    class ViewHolder1 implements View.OnClickListener {

        private ImageView item_child_goodsimg;
        private TextView item_child_goodsname;
        private TextView item_child_orderid;
        private TextView item_child_ordermoney;
        /**
         * Found by the id id_refund_front; it receives the last-child background.
         */
        private View id_order_front;
        private TextView tv_see_details;
        private int position;
        private int groupPosition;

        public ViewHolder1(View itemView, int groupPosition, int position) {
            this.groupPosition = groupPosition;
            this.position = position;
            id_order_front = itemView.findViewById(R.id.id_refund_front);
            tv_see_details = itemView.findViewById(R.id.tv_see_details);
            item_child_goodsimg = itemView.findViewById(R.id.item_child_goodsimg);
            item_child_goodsname = itemView.findViewById(R.id.item_child_goodsname);
            item_child_orderid = itemView.findViewById(R.id.item_child_orderid);
            item_child_ordermoney = itemView.findViewById(R.id.item_child_ordermoney);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_see_details:

                    break;
            }
        }
    }

}
