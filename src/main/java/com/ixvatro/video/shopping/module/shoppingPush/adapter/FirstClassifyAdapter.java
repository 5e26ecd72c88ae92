/*
 * Lists top-level category names and colors each one red (#D81E06) when its status flag is set and
 * gray (#444444) otherwise, so the flagged category stands out.
 */
package com.ixvatro.video.shopping.module.shoppingPush.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.classify.entity.ClassifySubResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FirstClassifyAdapter extends BaseQuickAdapter<ClassifySubResult, BaseViewHolder> {

  public FirstClassifyAdapter(int layoutResId, @Nullable List<ClassifySubResult> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ClassifySubResult item) {
    // getTopLevel must be non-null. Both the text and the color are read again on every bind, so
    // after toggling status the row must be rebound to change color.
    helper.setText(R.id.textview, item.getTopLevel().getCat_name());
    helper.setTextColor(
        R.id.textview,
        Color.parseColor(item.getTopLevel().isStatus() ? "#D81E06" : "#444444"));
  }
}
