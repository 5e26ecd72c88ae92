/*
 * Binds LogisticsNotice items to rows for BaseQuickAdapter. A full bind fills the text from the
 * notice body and shows or hides the picture. It then applies the read dot and the follow mark. A
 * bind that carries Integer payloads runs only the matching helper. A caller that changes one flag
 * can therefore notify a row without reloading its picture. Taps on the card and on the follow
 * mark are passed on as child clicks for the owning screen to handle.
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
import com.ixvatro.video.shopping.module.message.entity.LogisticsNotice;
import com.ixvatro.video.shopping.module.message.entity.NotifyBodyResult;

import java.util.List;

/**
 * Rows of the system notices: title, time, text, an optional picture and an unread dot. A notice
 * about a user (a new follower) also shows the follow mark while the two are not yet friends
 * (intimacy below 1). UPDATE_READ redraws the dot, UPDATE_FOLLOW the follow mark.
 */
public class MessageXTTZAdapter extends BaseQuickAdapter<LogisticsNotice, BaseViewHolder> {

    /**
     * These are the payloads to pass to notifyItemChanged; the partial bind ignores any other
     * value.
     */
    public static final int UPDATE_READ = 901;
    public static final int UPDATE_FOLLOW = 902;

    private final Context mContext;

    public MessageXTTZAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        // Registers the card and the follow mark so their taps reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.cv_item_msg, R.id.img_follow_msg);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LogisticsNotice item) {
        NotifyBodyResult body = item.getNotifyBody();
        // Starts as null, so a notice without a body hides the picture.
        String picture = null;
        if (body != null) {
            holder.setText(R.id.tv_msg_title, body.getName());
            // Uses desc when content is null or empty; for example, content "" and desc "x" shows
            // "x".
            holder.setText(R.id.tv_msg_content, TextUtils.isEmpty(body.getContent()) ? body.getDesc() : body.getContent());
            picture = body.getImage();
        }
        holder.setText(R.id.tv_msg_time, item.getPushTime());
        // Hiding the picture when it is empty also clears one left over from a recycled row.
        holder.setGone(R.id.iv_msg_picture, TextUtils.isEmpty(picture));
        if (!TextUtils.isEmpty(picture)) {
            GlideUtils.loadRoundCircleImage(mContext, picture, (ImageView) holder.getView(R.id.iv_msg_picture));
        }
        showRead(holder, item);
        showFollow(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LogisticsNotice item, @NonNull List<?> payloads) {
        // BaseQuickAdapter calls this instead of the full bind when payloads is non-empty; several
        // payloads each run their helper in turn.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (Integer) payload == UPDATE_READ) {
                showRead(holder, item);
            } else if (payload instanceof Integer && (Integer) payload == UPDATE_FOLLOW) {
                showFollow(holder, item);
            }
        }
    }

    private void showRead(BaseViewHolder holder, LogisticsNotice item) {
        holder.getView(R.id.view_msg_unread).setVisibility(item.isHasReaded() ? View.GONE : View.VISIBLE);
    }

    private void showFollow(BaseViewHolder holder, LogisticsNotice item) {
        // A non-empty extendId marks a notice about a user. With extendId set, intimacy 0 shows
        // the mark and intimacy 1 or more hides it. Without extendId the mark is always hidden.
        boolean aboutUser = !TextUtils.isEmpty(item.getExtendId());
        holder.setGone(R.id.img_follow_msg, !aboutUser || item.getIntimacy() >= 1);
    }
}
