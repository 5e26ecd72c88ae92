/*
 * Binds each AwardListBean into a challenge cell. The product image is loaded through
 * GlideUtils.loadSizeImage, the image height and the row container's width are set from 100dp, and
 * the product name goes into the view with id img_daily_name.
 */
package com.ixvatro.video.shopping.module.welfare.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.welfare.entity.AwardListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DailyChallAdapter extends BaseQuickAdapter<AwardListBean, BaseViewHolder> {
    private Context mContext;

    public DailyChallAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AwardListBean item) {
        setViewHeight(helper, item);
        helper.setText(R.id.img_daily_name, item.getProductName());
    }

    /**
     * Changes only one dimension of each view. The image gets its height and the row gets its
     * width, each from dp2px(100) passed through ScreenAdaptationUtils.setValue. The other
     * dimensions keep the values from the layout, and both params objects are edited in place.
     */
    private void setViewHeight(BaseViewHolder helper, AwardListBean item) {

        ImageView img_daily_logo = helper.getView(R.id.img_daily_logo);
        LinearLayout rl_daily = helper.getView(R.id.rl_daily);

        GlideUtils.loadSizeImage(mContext, item.getProductImage(), img_daily_logo);
        ViewGroup.LayoutParams logoParams =
                img_daily_logo.getLayoutParams();
        logoParams.height = ScreenAdaptationUtils.getInstance().
                setValue(mContext, ScreenUtils.dp2px(mContext, 100));

        ViewGroup.LayoutParams rowParams =
                rl_daily.getLayoutParams();
        rowParams.width = ScreenAdaptationUtils.getInstance().
                setValue(mContext, ScreenUtils.dp2px(mContext, 100));

    }
}
