/*
 * Binds leave-message rows: each LeaveMessageResult carries a message and a reply, both stored as
 * Base64, and convert decodes each one into its own text view.
 */
package com.ixvatro.video.shopping.module.root.adapter;

import android.content.Context;
import android.util.Base64;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.root.entity.LeaveMessageResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HsShopDWAdapter extends BaseQuickAdapter<LeaveMessageResult, BaseViewHolder> {

    private Context mContext;

    public HsShopDWAdapter(Context context, int layoutID) {
        super(layoutID);
        mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, LeaveMessageResult leaveMessageResult) {
        // Both fields use default Base64 flags and the platform charset. A field that is not valid
        // Base64 throws before the reply is bound.
        byte[] bytes = Base64.decode(leaveMessageResult.getContent(), Base64.DEFAULT);
        baseViewHolder.setText(R.id.tv_hs_shop_ly_text, new String(bytes));
        byte[] bytes2 = Base64.decode(leaveMessageResult.getReplyContent(), Base64.DEFAULT);
        baseViewHolder.setText(R.id.tv_hs_shop_ly_text_da, new String(bytes2));
    }
}
