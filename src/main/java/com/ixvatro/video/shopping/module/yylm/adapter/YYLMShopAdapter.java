/*
 * Binds HeartShopListBean shops as rows with a name, a circular logo, a follow icon, and a ksb
 * view shown only while isHdpLiving is true. A full bind sets all of these. A bind carrying the
 * ITEM_0_FLLOW payload only refreshes the follow icon from the bean's follow flag.
 */
package com.ixvatro.video.shopping.module.yylm.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class YYLMShopAdapter extends BaseQuickAdapter<HeartShopListBean, BaseViewHolder> {
    Context mContext;

    /**
     * Payload key that YYLMInfoAdapter sends with notifyItemChanged to ask for the partial
     * follow-icon refresh.
     */
    public static final int ITEM_0_FLLOW = 901;

    /**
     * Registers the three child ids whose taps YYLMInfoAdapter handles through its item-child
     * listener.
     */
    public YYLMShopAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        //添加孩子的点击id
        addChildClickViewIds(R.id.iv_yy_follow_shop, R.id.rl_yylm_other_one_shop, R.id.iv_yylm_other_shop_ksb);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull HeartShopListBean item, @NotNull List<?> payloads) {

        // Runs when a change arrives with payloads. Each payload is read as an Integer, and values
        // other than ITEM_0_FLLOW do nothing, so the rest of the row keeps its current content.
        for (int payload : (List<Integer>) payloads) {
            if (payload == ITEM_0_FLLOW) {
                setFollow(baseViewHolder, item);
            }

        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, HeartShopListBean shopListBean) {

        baseViewHolder.setText(R.id.tv_yylm_other_shop_name, shopListBean.getShopName());
        GlideUtils.loadCircleImage(mContext, shopListBean.getShopLogo(), (ImageView) baseViewHolder.getView(R.id.iv_yylm_other_shop_logo));
        setFollow(baseViewHolder, shopListBean);
        baseViewHolder.setGone(R.id.iv_yylm_other_shop_ksb, !shopListBean.isHdpLiving());
        // The spacer is hidden on the last shop only; with five shops, that is position 4.
        baseViewHolder.setGone(R.id.view_yylm_zw, baseViewHolder.getAdapterPosition() == getData().size() - 1);

    }

    /**
     * Shared by the full and partial binds, so both pick the followed or not-followed icon by the
     * same rule.
     */
    private void setFollow(BaseViewHolder baseViewHolder, HeartShopListBean item) {
        baseViewHolder.setImageResource(R.id.iv_yy_follow_shop, item.isFollow() ? R.mipmap.img_yy_ygz : R.mipmap.img_yy_gz);
    }
}
