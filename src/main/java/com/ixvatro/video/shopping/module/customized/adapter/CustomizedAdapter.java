/*
 * Renders each Values item as a grid cell showing a rounded thumbnail, its label, its price
 * prefixed with "¥" and a fixed badge image, and keeps the rl_costomizd container square. The
 * width is measured once, from the first cell laid out, and cached in rlWidth, which every cell
 * then shares as its height.
 */
package com.ixvatro.video.shopping.module.customized.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Values;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * @ClassName: CustomizedAdapter
 */
public class CustomizedAdapter extends BaseQuickAdapter<Values, BaseViewHolder> {

    private Context mContext;

    public CustomizedAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    /**
     * Zero means no cell has been measured yet; once it is set, every later bind reuses the value
     * without waiting for layout.
     */
    private int rlWidth=0;
    @Override
    protected void convert(BaseViewHolder helper, Values item) {
        GlideUtils.loadSmallRoundCircleImage(mContext,item.getThumb_url(), (ImageView) helper.getView(R.id.iv_costomizd_pic));  //规格图片
        helper.setText(R.id.iv_costomizd_name,item.getLabel());  //规格名称
        helper.setText(R.id.iv_costomizd_price,"¥"+item.getPrice());  //规格价格
        helper.setImageResource(R.id.iv_costomizd_type,R.mipmap.img_shop_jp);

        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.rl_costomizd);

        // 高度与宽度相同，宽度未测量时等布局完成后再设置
        if(rlWidth>0){
            setRlHEight(relativeLayout);
        }else {
            relativeLayout.post(new Runnable() {
                @Override
                public void run() {
                    // Example: a cell measured at 360 px sets rlWidth to 360 and its height to
                    // 360; a measured width of 0 leaves the cache empty and later cells keep
                    // posting.
                    rlWidth =relativeLayout.getMeasuredWidth();
                    setRlHEight(relativeLayout);
                }
            });
        }
    }

    /**
     * Assigns the cached width rather than this view's own width, so every cell gets the same
     * height.
     */
    private void setRlHEight(RelativeLayout view){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height=rlWidth;
        view.setLayoutParams(layoutParams);
    }
}
