/*
 * Feeds an ExpandableListView with cart data: each CartList is a shop group, and each item of its
 * ProductList is a product child row. Group rows show the shop name, a cross-border badge and a
 * check image. Child rows show the product's name, price, count, spec text, seven-day label and
 * thumbnail. isStatus picks between two modes: one where items that cannot be sold are dimmed and
 * disabled, and one where every row is drawn as sellable. Clicks are not handled here. They are
 * passed to listeners set through the setters, with the positions and the wanted new check state,
 * or, for the plus and minus buttons, an action code and the current count. Each listener must be
 * set before its row is clicked, because the handlers call it directly.
 */
package com.ixvatro.video.shopping.module.shopCart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopCart.interfaces.OnClickAddCloseListenter;
import com.ixvatro.video.shopping.module.shopCart.interfaces.OnClickDeleteListenter;
import com.ixvatro.video.shopping.module.shopCart.interfaces.OnClickListenterModel;
import com.ixvatro.video.shopping.module.shopCart.interfaces.OnUpdateDesListenter;
import com.ixvatro.video.shopping.module.shopCart.interfaces.OnViewItemClickListener;
import com.ixvatro.video.shopping.module.shopCart.newentity.CartList;
import com.ixvatro.video.shopping.module.shopCart.newentity.ProductList;

import java.util.List;

public class CartExpandAdapter extends BaseExpandableListAdapter {


    /**
     * These constants are used only by getItemViewType below.
     */
    private final int TYPE_1 = 0;
    private final int TYPE_2 = 1;
    private final int EMPTY = 2;
    /**
     * The constructor keeps the caller's list itself, not a copy, so the caller's later edits show
     * up when the list refreshes.
     */
    private List<CartList> list;
    private Context context;
    /**
     * When true, groups and products that cannot be sold are drawn disabled. When false, every row
     * is drawn as sellable.
     */
    public boolean isStatus = true;

  public boolean isStatus() {
    return isStatus;
  }

  public void setStatus(boolean status) {
    isStatus = status;
  }

  private OnViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnViewItemClickListener listener) {
        this.mOnItemClickListener = listener;

    }

    private OnClickListenterModel onClickListenterModel = null;

    public void setOnClickListenterModel(OnClickListenterModel listener) {
        this.onClickListenterModel = listener;
    }

    private OnClickDeleteListenter onClickDeleteListenter = null;

    public void setOnClickDeleteListenter(OnClickDeleteListenter listener) {
        this.onClickDeleteListenter = listener;
    }

    private OnUpdateDesListenter onUpdateDesListenter = null;

    public void setOnUpdateDesListenter(OnUpdateDesListenter listener) {
        this.onUpdateDesListenter = listener;
    }

    private OnClickAddCloseListenter onClickAddCloseListenter = null;

    public void setOnClickAddCloseListenter(OnClickAddCloseListenter listener) {
        this.onClickAddCloseListenter = listener;
    }

    public CartExpandAdapter(Context context, List<CartList> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getGroupCount() {
        // Returns 0 for a null or empty list and the list's size otherwise.
        return list == null?0: list != null && list.size() > 0 ? list.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The guard covers only the outer list. A group's product list is read directly.
        return list != null && list.size() > 0 ? list.get(groupPosition).getProductList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getProductList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids come from the base class's combining helpers applied to positions, so they change
        // when rows move. This is why hasStableIds reports false.
        return getCombinedGroupId(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getCombinedChildId(groupPosition,childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        GroupViewHolder gholder = null;
        View v;
        // Recycled group rows reuse the holder stored in their tag instead of looking up the views
        // again.
        if (convertView == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_group_sp_cart, null);
            gholder = new GroupViewHolder(v);
            v.setTag(gholder);
        } else {
            v = convertView;
            gholder = (GroupViewHolder) v.getTag();
        }
        final CartList dataBean = (CartList) getGroup(groupPosition);

        // Concatenating with "" makes a null shop name appear as the text "null".
        gholder.textView.setText(dataBean.getShoppingCartShop().getShopName()+"");

        gholder.img_kjsj.setVisibility(dataBean.getShoppingCartShop().isCrossBorder() ? View.VISIBLE : View.GONE);

        // The group's canSale flag is checked only in status mode. Otherwise the group is always
        // drawn enabled.
        if (isStatus()){
          if (dataBean.getShoppingCartShop().isCanSale()){
            shopCanSaleTrue(gholder, dataBean);
          }else {
            shopCanFlase(gholder, dataBean);
          }
        }else {
          shopCanSaleTrue(gholder, dataBean);
        }

        gholder.ll_cb_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The listener receives the opposite of the current state: a checked shop asks to
              // become false, an unchecked one to become true.
              if ((dataBean.getShoppingCartShop().isState())) {
                mOnItemClickListener.onItemClick(false,v, groupPosition);
              } else {
                mOnItemClickListener.onItemClick(true,v, groupPosition);
              }
            }
        });
        return v;
    }

    @Override
    public View getChildView(final int groupPosition, final int position, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder cholder = null;
        View v;
        // Child rows are always inflated fresh and convertView is ignored. ChildViewHolder
        // captures the positions when it is built, so a reused view would report the wrong
        // product.
        v = LayoutInflater.from(context).inflate(R.layout.item_sp_cart, null);
        cholder = new ChildViewHolder(v, groupPosition, position);
        cholder.tv_child_procname.setText(list.get(groupPosition).getProductList().get(position).getProductName());
        cholder.tvMoney.setText("¥ "+ list.get(groupPosition).getProductList().get(position).getSalePrice());
        // Concatenating with "" turns the int count into text. onClick later parses that text back
        // as the current count.
        cholder.btnNum.setText(""+list.get(groupPosition).getProductList().get(position).getCount());
        if (TextUtils.isEmpty(list.get(groupPosition).getProductList().get(position).getSpecAttr())) {
            cholder.ll_product_des.setVisibility(View.GONE);
        } else {
            cholder.ll_product_des.setVisibility(View.VISIBLE);
            cholder.item_product_des.setText(list.get(groupPosition).getProductList().get(position).getSpecAttr());
        }
        // The seven-day label appears whenever the field is non-empty, whatever its value is.
        if (TextUtils.isEmpty(list.get(groupPosition).getProductList().get(position).getIsSupportSevenDaysWithoutReason())) {
            cholder.noReason.setVisibility(View.GONE);
        } else {
            cholder.noReason.setVisibility(View.VISIBLE);
        }
        GlideUtils.loadRoundCircleImage(context, list.get(groupPosition).getProductList().get(position).getThumb(), cholder.item_chlid_image);
        int lastItem = list.get(groupPosition).getProductList().size() - 1;
        // Only the last product of a group gets the rounded bottom background. The others keep the
        // layout's default, because the views are never reused.
        if (position == lastItem) {
            cholder.id_front.setBackgroundResource(R.drawable.bg_shopping_cart_bottom);
        }
        if (isStatus()) {
            if (list.get(groupPosition).getProductList().get(position).isCanSale()) {
                canSaleTrue(cholder, groupPosition, position);
            } else {
                canSaleFlase(cholder, groupPosition, position);
            }
        } else {
            canSaleTrue(cholder, groupPosition, position);
        }

      cholder.rl_cb_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with groups, the listener is asked for the opposite of the product's current
                // check state.
                if ((list.get(groupPosition).getProductList().get(position).isCheck())) {
                    onClickListenterModel.onItemClick(false,v, groupPosition, position);
                } else {
                    onClickListenterModel.onItemClick(true,v, groupPosition, position);
                }
            }
        });
        return v;
    }

    /**
     * Enables the check area and shows the active image only when the product is checked, at full
     * opacity with the invalid label hidden.
     */
    private void canSaleTrue(ChildViewHolder cholder, int groupPosition, int position) {
        cholder.rl_cb_child.setEnabled(true);
        if (list.get(groupPosition).getProductList().get(position).isCheck()) {
            cholder.cb_child.setBackgroundResource(R.drawable.round_check_active);
        } else {
            cholder.cb_child.setBackgroundResource(R.drawable.round_check_selected);
        }
        cholder.id_front.setAlpha(1f);
        cholder.item_chlid_invalid_tv.setVisibility(View.GONE);
    }

    /**
     * Disables the check area and always shows the unchecked image, even if isCheck is true. The
     * row is drawn at half opacity with the invalid label shown.
     */
    private void canSaleFlase(ChildViewHolder cholder, int groupPosition, int position) {
        cholder.rl_cb_child.setEnabled(false);
        cholder.cb_child.setBackgroundResource(R.drawable.round_check_selected);
        cholder.id_front.setAlpha(0.5f);
        cholder.item_chlid_invalid_tv.setVisibility(View.VISIBLE);
    }

    /**
     * The group version of canSaleTrue: the check row is enabled, and the image follows the shop's
     * state flag.
     */
    private void shopCanSaleTrue(GroupViewHolder gholder,  CartList dataBean){
      gholder.ll_cb_group.setEnabled(true);
      if ((dataBean.getShoppingCartShop().isState())) {
        gholder.checkBox.setBackgroundResource(R.drawable.round_check_active);
      }else {
        gholder.checkBox.setBackgroundResource(R.drawable.round_check_selected);
      }
      gholder.ll_group.setAlpha(1f);
    }

    /**
     * The group version of canSaleFlase: the check row is disabled and shown unchecked at half
     * opacity. Groups have no invalid label to show.
     */
    private void shopCanFlase(GroupViewHolder gholder,  CartList dataBean){
      gholder.ll_cb_group.setEnabled(false);
      gholder.checkBox.setBackgroundResource(R.drawable.round_check_selected);
      gholder.ll_group.setAlpha(0.5f);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself as selectable.
        return true;
    }


    /**
     * Maps 0 to TYPE_1 and 1 to TYPE_2. Any other value maps to EMPTY; for example, 5 gives 2.
     */
    public int getItemViewType(int itemType) {
        if (itemType == 0) {
            return TYPE_1;
        }else if (itemType==1){
            return TYPE_2;
        }
        else {
            return EMPTY;
        }
    }

  /**
   * Holds the group row's views, looked up once when the row is inflated and then kept in the
   * view's tag.
   */
  class GroupViewHolder {
    TextView textView;
    ImageView checkBox,item_group_image_logo;
    LinearLayout ll_cb_group;
    TextView group_activity;
    RelativeLayout ll_group;
    ImageView img_kjsj;

    public GroupViewHolder(View convertView) {
      textView = (TextView) convertView.findViewById(R.id.tv_group);
      checkBox = (ImageView) convertView.findViewById(R.id.cb_group);
      item_group_image_logo= (ImageView) convertView.findViewById(R.id.item_group_image_logo);
      ll_cb_group = (LinearLayout) convertView.findViewById(R.id.ll_cb_group);
      group_activity = (TextView) convertView.findViewById(R.id.group_activity);
      ll_group = (RelativeLayout) convertView.findViewById(R.id.ll_group);
      img_kjsj= (ImageView) convertView.findViewById(R.id.img_kjsj);
    }
  }

  /**
   * Holds one child row's views along with the group and child positions it was built for. It
   * serves as the click handler for the plus, minus and spec controls.
   */
  class ChildViewHolder implements View.OnClickListener {
    private int groupPosition;
    private int position;
    private TextView tv_child_procname;
    private ImageView cb_child;
    private TextView tvMoney;
    private TextView btnAdd;
    private TextView btnNum;
    private TextView btnClose;

    public ChildViewHolder(View convertView, int groupPosition, int position) {
      this.groupPosition = groupPosition;
      this.position = position;
      tv_child_procname = (TextView) convertView.findViewById(R.id.tv_child_procname);
      cb_child = (ImageView) convertView.findViewById(R.id.cb_child);
      tvMoney = (TextView) convertView.findViewById(R.id.item_chlid_money);
      btnAdd = (TextView) convertView.findViewById(R.id.item_chlid_add);
      btnAdd.setOnClickListener(this);
      btnNum = (TextView) convertView.findViewById(R.id.item_chlid_num);
      btnClose = (TextView) convertView.findViewById(R.id.item_chlid_close);
      btnClose.setOnClickListener(this);
      id_front = convertView.findViewById(R.id.id_front);
      item_chlid_image= (ImageView) convertView.findViewById(R.id.item_chlid_image);
      item_product_des = (TextView) convertView.findViewById(R.id.item_product_des);
      rl_cb_child = (RelativeLayout) convertView.findViewById(R.id.rl_cb_child);
      item_chlid_invalid_tv = (TextView) convertView.findViewById(R.id.item_chlid_invalid_tv);
      noReason = (TextView) convertView.findViewById(R.id.noReason);

      ll_product_des = (LinearLayout) convertView.findViewById(R.id.ll_product_des);
      ll_product_des.setOnClickListener(this);
    }

    /**
     * These fields are declared after the constructor but are assigned inside it.
     */
    private View id_front;
    private ImageView item_chlid_image;
    private TextView item_product_des;
    private RelativeLayout rl_cb_child;
    private TextView item_chlid_invalid_tv;
    private TextView noReason;
    private LinearLayout ll_product_des;

    @Override
    public void onClick(View v) {
      int viewId = v.getId();
      if (viewId == R.id.item_chlid_add) {
        // Code 2 means add and code 1 means close. The current count is parsed from the number
        // label; for example, a label of "3" sends 3.
        onClickAddCloseListenter.onItemClick(v,2,groupPosition, position,Integer.valueOf(btnNum.getText().toString()));


      } else if (viewId == R.id.item_chlid_close) {
        onClickAddCloseListenter.onItemClick(v,1,groupPosition, position,Integer.valueOf(btnNum.getText().toString()));


      } else if (viewId == R.id.ll_product_des) {
        // A click on the spec row sends only the positions, so the listener can change that
        // product's spec.
        onUpdateDesListenter.onUpdateDes(v,groupPosition, position);


      }
    }
  }

}
