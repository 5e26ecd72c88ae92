/*
 * Binds each AllShoppingListBean to a product row showing its picture, name, a price line and a
 * fixed type icon. The tv_ljdz button and the picture are registered as child-click targets, so
 * the list's child-click listener receives taps on them. The rl_costomizd container is made
 * square: its width is measured once after the first layout, cached in rlWidth, and reused as the
 * height for every later row.
 */
package com.ixvatro.video.shopping.manager.selectdzsp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectProductDzAdapter extends BaseQuickAdapter<AllShoppingListBean, BaseViewHolder> {


    private Context mContext;
    /**
     * Cached width of rl_costomizd; 0 means not yet measured, so convert postpones sizing until
     * layout has run.
     */
    private  int rlWidth=0;

    public SelectProductDzAdapter(Context mContext, int layoutId) {
        super(layoutId);
        this.mContext = mContext;
        addChildClickViewIds(R.id.tv_ljdz,R.id.iv_costomizd_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllShoppingListBean item) {

        // Passing false makes the button visible, which also resets it on a reused row view.
        helper.setGone(R.id.tv_ljdz,false);

        GlideUtils.loadSmallRoundCircleImage(this.mContext, item.getProductImage(), (ImageView) helper.getView(R.id.iv_costomizd_pic));

        helper.setText(R.id.iv_costomizd_name, item.getProductName());

        // The attribute name, ":¥" and the price are joined, e.g. "Red" and 99 give "Red:¥99".
        helper.setText(R.id.iv_costomizd_price, item.getDefaultAttrName()+":¥"+item.getPrice());

        helper.setImageResource( R.id.iv_costomizd_type, R.mipmap.img_shop_jp);

        RelativeLayout relativeLayout=helper.getView(R.id.rl_costomizd);
        // Once a width is cached, later rows are sized at once without waiting for their own
        // layout pass.
        if(rlWidth>0){
            setRlHEight(relativeLayout);
        }
        else{
            //布局完成后读取宽度，使控件（RelativeLayout）高度等于宽度。
            relativeLayout.post(new Runnable() {
                @Override
                public void run() {
                    rlWidth=  relativeLayout.getMeasuredWidth();
                    setRlHEight(relativeLayout);
                }
            });
        }

    }

    /**
     * Writes the cached width into the height and reapplies the params so the container lays out
     * again as a square.
     */
    private void  setRlHEight(RelativeLayout relativeLayout){
        ViewGroup.LayoutParams lp1 = relativeLayout.getLayoutParams();
        lp1.height = rlWidth;
        relativeLayout.setLayoutParams(lp1);
    }
}
