/*
 * Binds LogisticsNotice items to account-notice rows. The body's name, its text and the push time
 * are filled, then the read dot. Whether the coupon area shows depends only on getShopInfo being
 * non-null; none of the shop's fields are read here. Partial binds carrying UPDATE_READ redraw
 * only the dot.
 */
package com.ixvatro.video.shopping.module.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.message.entity.LogisticsNotice;
import com.ixvatro.video.shopping.module.message.entity.NotifyBodyResult;

import java.util.List;

/**
 * Rows of the account notices (coupons, balance): title, time, text, an unread dot, and a
 * "去使用" area for notices that come from a shop, which opens that shop's coupons. UPDATE_READ
 * redraws the dot.
 */
public class MessageZHTZAdapter extends BaseQuickAdapter<LogisticsNotice, BaseViewHolder> {

    public static final int UPDATE_READ = 901;

    private final Context mContext;

    public MessageZHTZAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        // Only the coupon area reports child clicks.
        addChildClickViewIds(R.id.rl_zhtz_gxyhq);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LogisticsNotice item) {
        NotifyBodyResult body = item.getNotifyBody();
        // With no body, the title and text are left unbound.
        if (body != null) {
            holder.setText(R.id.tv_msg_title, body.getName());
            // Uses desc when content is null or empty.
            holder.setText(R.id.tv_msg_content, TextUtils.isEmpty(body.getContent()) ? body.getDesc() : body.getContent());
        }
        holder.setText(R.id.tv_msg_time, item.getPushTime());
        // Shown for any non-null shop, even one whose fields are empty.
        holder.setGone(R.id.rl_zhtz_gxyhq, item.getShopInfo() == null);
        showRead(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LogisticsNotice item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer && (Integer) payload == UPDATE_READ) {
                showRead(holder, item);
            }
        }
    }

    private void showRead(BaseViewHolder holder, LogisticsNotice item) {
        holder.getView(R.id.view_msg_unread).setVisibility(item.isHasReaded() ? View.GONE : View.VISIBLE);
    }
}
