/*
 * Turns each LogisticsNotice into a row for BaseQuickAdapter, taking the shop from getShopInfo and
 * the message from getNotifyBody. The full bind fills everything and ends with showRead. The
 * payload bind calls only showRead, so a screen that marks a notice read can redraw the dot
 * without reloading images. MessageJCFXAdapter inherits all of this unchanged, so edits here
 * change both lists.
 */
package com.ixvatro.video.shopping.module.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.message.entity.LogisticsNotice;
import com.ixvatro.video.shopping.module.message.entity.NotifyBodyResult;

import java.util.List;

/**
 * Rows of the shop-activity notices: the shop's logo and name (tappable), the time, the notice's
 * title, text and picture, and a red dot while unread. Notifying a row with UPDATE_READ redraws
 * only the dot.
 */
public class MessageYHNoticeAdapter extends BaseQuickAdapter<LogisticsNotice, BaseViewHolder> {

    public static final int UPDATE_READ = 901;

    /**
     * Protected so subclasses load images with the same context.
     */
    protected final Context mContext;

    public MessageYHNoticeAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        // Taps on the card, the shop name and the logo go to the child-click listener; the owning
        // screen decides what each one does.
        addChildClickViewIds(R.id.cv_item_msg, R.id.tv_xx_shop_name, R.id.iv_xx_shop_logo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LogisticsNotice item) {
        HeartShopListBean shopInfo = item.getShopInfo();
        // The shop name and logo are bound only when the notice carries a shop.
        if (shopInfo != null) {
            holder.setText(R.id.tv_xx_shop_name, shopInfo.getShopName());
            GlideUtils.loadCircleImage(mContext, shopInfo.getShopLogo(), (ImageView) holder.getView(R.id.iv_xx_shop_logo));
        }
        holder.setText(R.id.tv_msg_time, item.getPushTime());
        NotifyBodyResult body = item.getNotifyBody();
        String picture = null;
        if (body != null) {
            holder.setText(R.id.tv_msg_title, body.getName());
            // Uses desc when content is null or empty.
            holder.setText(R.id.tv_msg_content, TextUtils.isEmpty(body.getContent()) ? body.getDesc() : body.getContent());
            picture = body.getImage();
        }
        // A null or empty picture hides the view, and nothing is loaded.
        holder.setGone(R.id.iv_msg_picture, TextUtils.isEmpty(picture));
        if (!TextUtils.isEmpty(picture)) {
            GlideUtils.loadRoundCircleImage(mContext, picture, (ImageView) holder.getView(R.id.iv_msg_picture));
        }
        showRead(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LogisticsNotice item, @NonNull List<?> payloads) {
        // Any payload other than the Integer UPDATE_READ is ignored.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (Integer) payload == UPDATE_READ) {
                showRead(holder, item);
            }
        }
    }

    /**
     * Protected so a subclass can reuse it; the dot stays visible while isHasReaded is false.
     */
    protected void showRead(BaseViewHolder holder, LogisticsNotice item) {
        holder.getView(R.id.view_msg_unread).setVisibility(item.isHasReaded() ? View.GONE : View.VISIBLE);
    }
}
