/*
 * Renders FriendListBean users as rows with an avatar, a name and an online marker, in one of two
 * modes chosen by the type string given at construction. With type "FriendDialog", each row hides
 * its status button and instead hosts a horizontal nested list of partner suppliers. Tapping a
 * supplier asks the server for that shop's member levels, then either opens UpdatePartnerDialog or
 * sends an invite. In any other mode, the row shows a status button whose icon and label follow
 * the intimacy value. That part can be refreshed alone through a partial update carrying
 * ITEM_0_PAYLOAD.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.adapter.YqListAdapter;
import com.ixvatro.video.shopping.manager.dialog.UpdatePartnerDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.MemberLeaveResult;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.my.entity.MyResult;
import com.ixvatro.video.shopping.module.partnerlist.model.ShowDialogBean;
import com.ixvatro.video.shopping.module.shopLive.entity.FriendListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShoppingListAdapter extends BaseQuickAdapter<FriendListBean, BaseViewHolder> {

    private Context mContext;
    private String mType;
    /**
     * Payload key for partial rebinding: notifying an item change with this value makes the
     * payload overload of convert run only setImageStatus, instead of rebinding the whole row.
     */
    public static final int ITEM_0_PAYLOAD = 0b1110000101;
    public ShoppingListAdapter(Context context, int layoutResId, @Nullable List<FriendListBean> data, String type) {
        super(layoutResId, data);
        mContext = context;
        mType = type;
        addChildClickViewIds(R.id.img_shopping_status);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, FriendListBean item) {

        GlideUtils.loadCircleImage(mContext, item.getHeadImg(), (ImageView) holder.getView(R.id
                .img_queue_user_logo));
        holder.setText(R.id.tv_shopping_name, item.getUserName());
        holder.setGone(R.id.img_is_online, item.getIsOnline() == 0);
        // The mode is compared by exact string value, so any other type, including one differing
        // only in case, takes the status-button branch.
        if (mType.equals("FriendDialog")) {
            holder.setGone(R.id.img_shopping_status, true);
            RecyclerView rv_shoplogo_yq = holder.getView(R.id.rv_shoplogo_yq);
            rv_shoplogo_yq.setNestedScrollingEnabled(false);
            rv_shoplogo_yq.setVisibility(View.VISIBLE);
            // A fresh inner adapter and layout manager are created on each bind, so the nested
            // list never keeps suppliers from the row previously bound to this holder.
            YqListAdapter yqListAdapter = new YqListAdapter(mContext, R.layout.item_shop_yq);
            rv_shoplogo_yq.setLayoutManager(new LinearLayoutManagerUtils(mContext, RecyclerView.HORIZONTAL,
                    false));
            rv_shoplogo_yq.setAdapter(yqListAdapter);
            if (item.getPartnerSupplierList() != null && item.getPartnerSupplierList().size() > 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_shoplogo_yq
                        .getLayoutParams();
                // More than three suppliers cap the strip at 130dp converted to pixels, so it
                // scrolls horizontally; three or fewer let it wrap its content. With a null or
                // empty list the width is not touched at all.
                layoutParams.width = item.getPartnerSupplierList().size() > 3 ? ScreenUtils.dp2px(mContext,
                        130.0F) : RelativeLayout.LayoutParams.WRAP_CONTENT;
                rv_shoplogo_yq.setLayoutParams(layoutParams);
            }
            yqListAdapter.setNewData(item.getPartnerSupplierList());
            yqListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int
                        position) {
                    // The click position indexes the same supplier list passed to setNewData
                    // above, so it selects the supplier that was tapped.
                    getMemberlevellist(item,position);
                }
            });
        } else {
            // In this mode the bean's isFollowBtnVis flag decides whether the status button shows
            // at all.
            holder.setGone(R.id.img_shopping_status, !item.isFollowBtnVis());
            setImageStatus(holder,item);
        }

    }

    /**
     * Looks up the member levels of the tapped supplier's shop. A non-empty level list opens
     * UpdatePartnerDialog for this user and shop with an empty level id, but only when the stored
     * context is an Activity. An empty list falls through to inviteMember. A null result or an
     * error response does nothing.
     */
    private void getMemberlevellist(FriendListBean item, int position) {
        RequestManager.getMemberLevelList(item.getPartnerSupplierList().get(position).getShopId(), new
                CommonCallback<MemberLeaveResult>() {
                    @Override
                    public void onSuccess(MemberLeaveResult data) {
                        if (data != null) {
                            if (data.getList().size() > 0){
                                if(mContext instanceof Activity){
                                    Activity activity= (Activity) mContext;
                                    ShowDialogBean bean=new ShowDialogBean();
                                    bean.setUserId(item.getUserId());
                                    bean.setShopId(item.getPartnerSupplierList().get(position).getShopId());
                                    bean.setLevelId("");
                                    bean.setUserName(item.getUserName());
                                    new UpdatePartnerDialog(activity, "0", bean).showDialog();
                                }
                            }else {
                                inviteMember(item,position);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * 邀请加入合伙人
     */
    private void inviteMember(FriendListBean item, int position) {
        // Sends a partner invite for the supplier's shop from the current user, read via
        // TransfUtil.getUserId, to this row's user. Success shows a fixed toast; failure shows the
        // server's message.
        RequestManager.inviteMember(item.getPartnerSupplierList().get(position).getShopId(), "", TransfUtil
                .getUserId(),item.getUserId(), new
                CommonCallback<MyResult>() {
                    @Override
                    public void onSuccess(MyResult data) {
                        ToastUtils.showToast(mContext, "邀请成功");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull FriendListBean item, @NotNull List<?> payloads) {
        // Each payload is unboxed to int, so only Integer payloads are expected here. Values other
        // than ITEM_0_PAYLOAD are ignored and leave the row unchanged.
        for (Object p : payloads) {
            switch ((int) p) {
                case ITEM_0_PAYLOAD:
                    setImageStatus(holder,item);
                    break;
            }
        }
    }

    private void setImageStatus(BaseViewHolder holder,FriendListBean item) {
        ImageView img_shopping_status = holder.getView(R.id.img_shopping_status);
        // Intimacy values 0 to 3 each select an icon and a label. Any other value leaves both as
        // they were, so a recycled row keeps whatever it showed before.
        switch (item.getIntimacy()) {
            case 0:
                img_shopping_status.setImageResource(R.mipmap.img_shopping_gz);
                holder.setText(R.id.tv_shopping_status, "关注");
                break;
            case 1:
                img_shopping_status.setImageResource(R.mipmap.img_shopping_hg);
                holder.setText(R.id.tv_shopping_status, "回关");
                break;
            case 2:
                img_shopping_status.setImageResource(R.mipmap.img_shopping_ygz);
                holder.setText(R.id.tv_shopping_status, "已关注");
                break;
            case 3:
                img_shopping_status.setImageResource(R.mipmap.img_shopping_fqth);
                holder.setText(R.id.tv_shopping_status, "发起通话");
                break;
        }
    }

}
