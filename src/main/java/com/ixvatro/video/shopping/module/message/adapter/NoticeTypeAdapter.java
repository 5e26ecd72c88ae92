/*
 * Binds NoticeListInfoData categories to rows: the name, the latest title or a placeholder, and an
 * unread badge. showUnRead turns the count text into a number and decides the badge, and both the
 * full bind and the UPDATE_READ payload bind call it. This lets a screen refresh only the badge
 * after changing unReadNum.
 */
package com.ixvatro.video.shopping.module.message.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.message.entity.NoticeListInfoData;

import java.util.List;

/**
 * The message categories of the message centre: the category's name, its latest title and its
 * unread count (hidden at 0, "99+" above 99). UPDATE_READ redraws only the count.
 */
public class NoticeTypeAdapter extends BaseQuickAdapter<NoticeListInfoData, BaseViewHolder> {

    public static final int UPDATE_READ = 901;

    private final Context mContext;

    public NoticeTypeAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NoticeListInfoData item) {
        holder.setText(R.id.tv_notice_type_name, item.getName());
        // A null or empty recommendTitle shows "暂无新消息" instead of a blank line.
        holder.setText(R.id.tv_notice_type_title, TextUtils.isEmpty(item.getRecommendTitle()) ? "暂无新消息" : item.getRecommendTitle());
        showUnRead(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NoticeListInfoData item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer && (Integer) payload == UPDATE_READ) {
                showUnRead(holder, item);
            }
        }
    }

    private void showUnRead(BaseViewHolder holder, NoticeListInfoData item) {
        int count = 0;
        try {
            // unReadNum arrives as text; null, empty or non-numeric text makes parseInt throw
            // NumberFormatException, and that counts as 0.
            count = Integer.parseInt(item.getUnReadNum());
        } catch (NumberFormatException e) {
            count = 0;
        }
        // For example, "5" shows 5, "120" shows 99+, and "0", "-3" or "abc" hide the badge; the
        // text is still set while it is hidden.
        holder.setGone(R.id.tv_notice_unread, count <= 0);
        holder.setText(R.id.tv_notice_unread, count > 99 ? "99+" : String.valueOf(count));
    }
}
