/*
 * Lists UserLineUpInfoResult entries, each with a shop name, a line-up count and a circular shop
 * logo. The constructor registers the shop area and the exit icon as child clicks. Taps on either
 * are handled by the host's child-click listener, not by the adapter itself.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpInfoResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserLineUpAdapter extends BaseQuickAdapter<UserLineUpInfoResult, BaseViewHolder> {

    private Context mContext;

    public UserLineUpAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
        addChildClickViewIds(R.id.rl_skip_line_up_shop,R.id.img_exit);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserLineUpInfoResult item) {
        holder.setText(R.id.img_line_name,item.getShopName());
        holder.setText(R.id.img_line_number,item.getLineUpPerson());
        GlideUtils.loadCircleImage(mContext,item.getShopLogo(),(ImageView)holder.getView(R.id.img_line_logo));
    }
}
