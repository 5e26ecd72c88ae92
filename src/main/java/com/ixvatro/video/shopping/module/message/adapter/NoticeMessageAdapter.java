/*
 * Binds each LogisticsNotice to a reply row in a single full bind; there is no payload path. The
 * shop comes from getShopInfo and the text from getNotifyBody, and each is skipped when null.
 */
package com.ixvatro.video.shopping.module.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.message.entity.LogisticsNotice;
import com.ixvatro.video.shopping.module.message.entity.NotifyBodyResult;

/**
 * Rows of the message replies: the replying shop's logo and name (tappable, they open the shop),
 * the time and the reply's text.
 */
public class NoticeMessageAdapter extends BaseQuickAdapter<LogisticsNotice, BaseViewHolder> {

    private final Context mContext;

    public NoticeMessageAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        // Logo and name report child clicks, and the owning screen opens the shop.
        addChildClickViewIds(R.id.iv_xx_shop_logo, R.id.tv_xx_shop_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LogisticsNotice item) {
        HeartShopListBean shopInfo = item.getShopInfo();
        if (shopInfo != null) {
            holder.setText(R.id.tv_xx_shop_name, shopInfo.getShopName());
            GlideUtils.loadCircleImage(mContext, shopInfo.getShopLogo(), (ImageView) holder.getView(R.id.iv_xx_shop_logo));
        }
        holder.setText(R.id.tv_msg_time, item.getPushTime());
        NotifyBodyResult body = item.getNotifyBody();
        if (body != null) {
            // Uses desc when content is null or empty; no title is shown in this row.
            holder.setText(R.id.tv_msg_content, TextUtils.isEmpty(body.getContent()) ? body.getDesc() : body.getContent());
        }
    }
}
