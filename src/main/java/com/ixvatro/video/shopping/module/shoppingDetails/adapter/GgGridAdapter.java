/*
 * Binds product attribute values to grid chips in one of two styles, chosen by whether the value
 * has a thumbnail URL. Without one, the chip is text only, with a fixed 55dp label box and a
 * gradient background. With one, it is an image card with a rounded thumbnail above a full-width
 * label. The full bind sets layout, image, visibility and check colors, while the ITEM_0_PAYLOAD
 * bind refreshes only visibility and check colors, so a selection change does not reload the
 * image.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Values;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GgGridAdapter extends BaseQuickAdapter<Values, BaseViewHolder> {

    /**
     * Payload that callers pass with an item change notification to run the lighter payload bind
     * below; any other Integer payload is ignored there.
     */
    public static int ITEM_0_PAYLOAD = 901;
    private Context mContext;

    public GgGridAdapter(Context context, int layoutResId, @Nullable List<Values> data) {
        super(layoutResId, data);
        mContext = context;

        // Registers img_ff_gg so taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.img_ff_gg);
    }

    @Override
    protected void convert(BaseViewHolder helper, Values item) {

        ((LinearLayout) helper.getView(R.id.ll_check_attrbute)).setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_product_lable, item.getLabel());


        // An empty or null thumb URL selects the text-only chip; the same test also hides
        // rl_attribute and picks the styling branch below, so all three checks must agree.
        if (TextUtils.isEmpty(item.getThumb_url())) {
            // Text-only chips get a fixed 55dp width and full height, so every such chip in the
            // grid has the same width.
            LinearLayout.LayoutParams labelBoxParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(mContext, 55), LinearLayout.LayoutParams.MATCH_PARENT);
            helper.getView(R.id.ll_product_lable).setLayoutParams(labelBoxParams);

            // Reuses the label's existing params and sets 5dp vertical and 11dp horizontal
            // margins; both branches set the same values, so a recycled holder ends with them
            // whichever style it had before.
            LinearLayout.LayoutParams labelTextParams = (LinearLayout.LayoutParams) helper.getView(R.id.tv_product_lable).getLayoutParams();
            labelTextParams.topMargin = ScreenUtils.dp2px(mContext, 5);
            labelTextParams.bottomMargin = ScreenUtils.dp2px(mContext, 5);
            labelTextParams.leftMargin = ScreenUtils.dp2px(mContext, 11);
            labelTextParams.rightMargin = ScreenUtils.dp2px(mContext, 11);
            helper.getView(R.id.tv_product_lable).setLayoutParams(labelTextParams);

        } else {
            // With a thumbnail, the label box stretches across the whole cell under the image.
            LinearLayout.LayoutParams labelBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            helper.getView(R.id.ll_product_lable).setLayoutParams(labelBoxParams);

            LinearLayout.LayoutParams labelTextParams = (LinearLayout.LayoutParams) helper.getView(R.id.tv_product_lable).getLayoutParams();
            labelTextParams.topMargin = ScreenUtils.dp2px(mContext, 5);
            labelTextParams.bottomMargin = ScreenUtils.dp2px(mContext, 5);
            labelTextParams.leftMargin = ScreenUtils.dp2px(mContext, 11);
            labelTextParams.rightMargin = ScreenUtils.dp2px(mContext, 11);
            helper.getView(R.id.tv_product_lable).setLayoutParams(labelTextParams);
        }

        ViewGroup.LayoutParams layoutParams = ((RelativeLayout) helper.getView(R.id.rl_attribute)).getLayoutParams();
        // 105dp is converted to pixels and then passed through the screen adaptation scaling to
        // give the image area's height.
        layoutParams.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 105));
        helper.setGone(R.id.rl_attribute, TextUtils.isEmpty(item.getThumb_url()));

        // Runs for every item, including those with an empty URL whose image area the line above
        // hides; 3 is the corner rounding passed to the loader.
        GlideUtils.loadCustRoundCircleImage(mContext, item.getThumb_url(), (ImageView) helper.getView(R.id.tv_product_img), 3);

        if (TextUtils.isEmpty(item.getThumb_url())) {
            // Clearing the frame background stops a recycled holder from keeping the image card's
            // border drawable.
            helper.setBackgroundResource(R.id.ll_check_attrbute, 0);
            // Checked text-only chips show white text on the checked gradient, and unchecked ones
            // show grey text on the unchecked gradient.
            helper.setTextColor(R.id.tv_product_lable, Color.parseColor(item.isCheck() ? "#FFFFFF" : "#666666"));
            helper.setBackgroundResource(R.id.ll_product_lable, item.isCheck() ? R.drawable.bg_gradient_shopping_checkcountry : R.drawable.bg_gradient_shopping_uncountry);
        } else {
            // Checked image cards use red text, a pale red label background and the checked frame
            // drawable.
            helper.setTextColor(R.id.tv_product_lable, Color.parseColor(item.isCheck() ? "#D81E06" : "#666666"));
            helper.setBackgroundColor(R.id.ll_product_lable, Color.parseColor(item.isCheck() ? "#FAECEB" : "#E0E0E0"));
            helper.setBackgroundResource(R.id.ll_check_attrbute, (item.isCheck() ? R.drawable.attrbute_check_bg : R.drawable.attrbute_bg));
        }
    }

    /**
     * Runs for partial updates and touches only visibility and check colors, leaving layout params
     * and the loaded image as the full bind set them.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull Values item, @NotNull List<?> payloads) {


        // Payloads are read as Integers, so callers must notify with Integer payloads.
        for (Integer payload : (List<Integer>) payloads) {
            if (payload == ITEM_0_PAYLOAD) {
                helper.setGone(R.id.ll_check_attrbute, !item.isVisible());
                if (TextUtils.isEmpty(item.getThumb_url())) {
                    helper.setTextColor(R.id.tv_product_lable, Color.parseColor(item.isCheck() ? "#FFFFFF" : "#666666"));
                    helper.setBackgroundResource(R.id.ll_product_lable, item.isCheck() ? R.drawable.bg_gradient_shopping_checkcountry : R.drawable.bg_gradient_shopping_uncountry);
                } else {
                    helper.setTextColor(R.id.tv_product_lable, Color.parseColor(item.isCheck() ? "#D81E06" : "#666666"));
                    helper.setBackgroundColor(R.id.ll_product_lable, Color.parseColor(item.isCheck() ? "#FAECEB" : "#C5C3C3"));
                    helper.setBackgroundResource(R.id.ll_check_attrbute, (item.isCheck() ? R.drawable.attrbute_check_bg : R.drawable.attrbute_bg));
                }
            }
        }
    }

}
