/*
 * Renders one tracking event per row of a vertical timeline. Each row takes its remark and time
 * from an ExpressageData, and its position decides the look. Row 0 keeps the layout's default
 * point image, size and text colours and hides view_time_line. Every later row gets the normal
 * point icon at 11 dp square and home_more_color text. The last row hides view_time_line_top.
 * Views are looked up again on every convert call.
 */
package com.ixvatro.video.shopping.module.expressage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.expressage.bean.ExpressageData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ExpressageAdapter extends BaseQuickAdapter<ExpressageData, BaseViewHolder> {

    private Context mContext;

    /**
     * These view fields are reassigned on every convert, so they refer only to the row bound most
     * recently.
     */
    private View viewTimeLine;

    private TextView tvShippingInformationTitle;
    private TextView tvShippingInformation;
    private TextView tvShippingInformationTime;

    private ImageView ivTimeLinePoint;

    private View viewTimeLineTop;

    public ExpressageAdapter(Context context, int layoutResId, @Nullable List<ExpressageData> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressageData item) {

        viewTimeLine = helper.getView(R.id.view_time_line);

        tvShippingInformationTitle = helper.getView(R.id.tv_shipping_information_title);
        tvShippingInformation = helper.getView(R.id.tv_shipping_information);
        tvShippingInformationTime = helper.getView(R.id.tv_shipping_information_time);

        ivTimeLinePoint = helper.getView(R.id.iv_time_line_point);

        viewTimeLineTop = helper.getView(R.id.view_time_line_top);

        // Joining with an empty string shows a null remark as the text "null".
        helper.setText(R.id.tv_shipping_info, "" + item.getRemark());
        tvShippingInformationTime.setText(item.getDatetime());

        if (helper.getLayoutPosition() != 0) {
            GlideUtils.loadLocalImage(mContext, R.mipmap.icon_time_line_normal, ivTimeLinePoint);
            ViewGroup.LayoutParams params = ivTimeLinePoint.getLayoutParams();
            // dp2px converts 11 dp to pixels for the screen density, so the dot keeps the same
            // physical size on every screen.
            params.height = ScreenUtils.dp2px(mContext, 11f);
            params.width = ScreenUtils.dp2px(mContext, 11f);
            ivTimeLinePoint.setLayoutParams(params);
            tvShippingInformationTitle.setTextColor(mContext.getResources().getColor(R.color.home_more_color));
            tvShippingInformation.setTextColor(mContext.getResources().getColor(R.color.home_more_color));
            tvShippingInformationTime.setTextColor(mContext.getResources().getColor(R.color.home_more_color));
        }

        // Only the first row hides view_time_line.
        if (helper.getLayoutPosition() == 0) {
            viewTimeLine.setVisibility(View.GONE);
        }

        // With a single item, position 0 is also the last position, so that row hides both
        // view_time_line and view_time_line_top.
        if (helper.getLayoutPosition() == (getData().size() - 1)) {
            viewTimeLineTop.setVisibility(View.GONE);
        }
    }
}
