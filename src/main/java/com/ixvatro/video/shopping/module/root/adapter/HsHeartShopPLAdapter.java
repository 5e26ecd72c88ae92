/*
 * Binds comment rows: each PLListBean supplies the poster's avatar, which is loaded as a circle,
 * the user name, and a Base64 body that is decoded to text before display. getItemViewType gives
 * every row its own view type.
 */
package com.ixvatro.video.shopping.module.root.adapter;

import android.content.Context;
import android.util.Base64;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.root.entity.PLListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HsHeartShopPLAdapter extends BaseQuickAdapter<PLListBean, BaseViewHolder> {

    private Context mContext;

    public HsHeartShopPLAdapter(Context context, int layoutID) {
        super(layoutID);
        mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, PLListBean plListBean) {
        GlideUtils.loadCircleImage(mContext, plListBean.getUserInfo().getHeadImg(), (ImageView) baseViewHolder.getView(R.id.iv_pl_user_head));
        baseViewHolder.setText(R.id.tv_hs_pl_username, plListBean.getUserInfo().getUserName());
        // The content is decoded with default Base64 flags, and the bytes become a String in the
        // platform default charset. A payload that is not valid Base64 makes decode throw out of
        // convert.
        byte[] bytes = Base64.decode(plListBean.getContent(), Base64.DEFAULT);
        baseViewHolder.setText(R.id.tv_hs_pl_user_content, new String(bytes));
    }

    /**
     * Returning the position makes every row a distinct view type, so RecyclerView only reuses a
     * holder at the same position it was built for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
