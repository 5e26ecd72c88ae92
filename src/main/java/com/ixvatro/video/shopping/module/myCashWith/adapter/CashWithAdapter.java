/*
 * Drives an ExpandableListView of commission records grouped by month: each CommissList is a group
 * whose header shows its yearMouth text, and its RoyDetailList entries are the children. Group and
 * child views are inflated once and then reused through holder objects stored in the view tag. The
 * header's icon and background follow the expanded state, the last child of a group gets its own
 * bottom-corner background, and the status given to the constructor decides whether the issued
 * flag and issue time lines appear.
 */
package com.ixvatro.video.shopping.module.myCashWith.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.myCashWith.entity.CommissList;
import com.ixvatro.video.shopping.module.myCashWith.entity.RoyDetailList;

import java.util.List;

public class CashWithAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<CommissList> list;
    /**
     * Status of the tab this list belongs to; 0 hides the issued flag and issue time lines in
     * every child row, and any other value shows them.
     */
    private int status;

    public CashWithAdapter(Context context, List<CommissList> commissLists, int stauts) {
        this.mContext = context;
        this.list = commissLists;
        this.status = stauts;
    }

    @Override
    public int getGroupCount() {
        // A null or empty list gives zero groups, so nothing is drawn.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // The guard covers only the outer list; each group is expected to carry a non-null
        // royDetailArray.
        return list != null && list.size() > 0 ? list.get(groupPosition).getRoyDetailArray().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getRoyDetailArray().get(childPosition);

    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids come from BaseExpandableListAdapter combining positions, so they shift when the data
        // changes, which is why hasStableIds returns false.
        return getCombinedGroupId(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 设置分组的View
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder = null;
        // Inflates the group layout only when no recycled header is passed in and keeps its holder
        // in the view tag for later binds.
        if (convertView == null) {
            viewHolder = new GroupViewHolder();
            convertView = View.inflate(mContext, R.layout.activity_group_cashwith, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_cash_group);
            viewHolder.img_cash_group = (ImageView) convertView.findViewById(R.id.img_cash_group);
            viewHolder.ll_cash_group = (LinearLayout) convertView.findViewById(R.id.ll_cash_group);
            viewHolder.rl_cash_group = (RelativeLayout) convertView.findViewById(R.id.rl_cash_group);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        //获取item所对应的数据集
        viewHolder.name.setText(list.get(groupPosition).getYearMouth());
        // Runs on every bind, because a recycled header may last have shown the opposite expanded
        // state.
        isExpanded(isExpanded, viewHolder);
        return convertView;
    }

    /**
     * Expanded groups get icon_cash_bottom and bg_cash_top_corners; collapsed groups get
     * icon_cash_top and bg_my, so both branches reset both views.
     */
    private void isExpanded(boolean isExpanded, GroupViewHolder viewHolder) {
        if (isExpanded) {
            viewHolder.img_cash_group.setBackgroundResource(R.mipmap.icon_cash_bottom);
            viewHolder.rl_cash_group.setBackgroundResource(R.drawable.bg_cash_top_corners);
        } else {
            viewHolder.rl_cash_group.setBackgroundResource(R.drawable.bg_my);
            viewHolder.img_cash_group.setBackgroundResource(R.mipmap.icon_cash_top);
        }
    }


    /**
     * 设置孩子的View
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolderItemOne viewHolderItemOne = null;
        if (convertView == null) {
            viewHolderItemOne = new ChildViewHolderItemOne();
            convertView = View.inflate(mContext, R.layout.activity_child_cashwith, null);
            viewHolderItemOne.ll_cash_child = convertView.findViewById(R.id.ll_cash_child);
            // Saves the layout's own background right after inflating, before any bind changes it,
            // so non-last rows can be put back to it later.
            viewHolderItemOne.defaultBackground = viewHolderItemOne.ll_cash_child.getBackground();
            viewHolderItemOne.child_number = (TextView) convertView.findViewById(R.id.child_number);
            viewHolderItemOne.tv_child_money = (TextView) convertView.findViewById(R.id.tv_child_money);
            viewHolderItemOne.tv_child_isfafang = (TextView) convertView.findViewById(R.id.tv_child_isfafang);
            viewHolderItemOne.tv_child_date = (TextView) convertView.findViewById(R.id.tv_child_date);
            viewHolderItemOne.tv_child_start_date = (TextView) convertView.findViewById(R.id.tv_child_start_date);

            convertView.setTag(viewHolderItemOne);
        } else {
            viewHolderItemOne = (ChildViewHolderItemOne) convertView.getTag();
        }

        // Only the final child gets bg_cash_bottom_corners; with 3 children, position 2 gets it
        // and positions 0 and 1 get the saved default. The else branch is needed because a reused
        // row may have been a last child before.
        if (childPosition == (list.get(groupPosition).getRoyDetailArray().size() - 1)) {
            viewHolderItemOne.ll_cash_child.setBackgroundResource(R.drawable.bg_cash_bottom_corners);
        } else {
            viewHolderItemOne.ll_cash_child.setBackground(viewHolderItemOne.defaultBackground);
        }
        // Both lines use the same test, so the issued flag and issue time are hidden or shown
        // together.
        viewHolderItemOne.tv_child_isfafang.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        viewHolderItemOne.tv_child_start_date.setVisibility(status != 0 ? View.VISIBLE : View.GONE);
        viewHolderItemOne.child_number.setText(list.get(groupPosition).getRoyDetailArray().get(childPosition).getSerial());
        // Joins title, a full-width colon, the yuan sign and the money string as given; title A
        // with money 12.50 shows "A：¥ 12.50".
        viewHolderItemOne.tv_child_money.setText(list.get(groupPosition).getRoyDetailArray().get(childPosition).getTitle() + "：¥ " + list.get(groupPosition).getRoyDetailArray().get(childPosition).getMoney());
        viewHolderItemOne.tv_child_isfafang.setText("是否发放：" + list.get(groupPosition).getRoyDetailArray().get(childPosition).getOrSend());
        viewHolderItemOne.tv_child_date.setText("账号变动日期：" + list.get(groupPosition).getRoyDetailArray().get(childPosition).getAccChangeTime());
        viewHolderItemOne.tv_child_start_date.setText("发放时间：" + list.get(groupPosition).getRoyDetailArray().get(childPosition).getSendTime());
        return convertView;
    }

    /**
     * 指定位置上的孩子是否可以选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Detail rows are not selectable, so the list does not treat taps on them as child clicks.
        return false;
    }

    class GroupViewHolder {
        public ImageView img_cash_group;
        public LinearLayout ll_cash_group;
        public RelativeLayout rl_cash_group;
        public TextView name;
    }

    /**
     * Row holder for one detail entry; defaultBackground keeps the inflated background of
     * ll_cash_child for restoring non-last rows.
     */
    class ChildViewHolderItemOne extends ViewHolder {
        public TextView child_number;
        public TextView tv_child_money;
        public TextView tv_child_isfafang;
        public TextView tv_child_date;
        public TextView tv_child_start_date;

        public TextView child_name;
        public LinearLayout ll_cash_child;
        public Drawable defaultBackground;
    }

    class ViewHolder {

    }
}
