/*
 * Binds each flash-sale product row. initView first caches the row's price, name and progress
 * views in shared fields. convert then strikes through the original price, picks one of three
 * states (running, sold out, not started) and fills in the image, name and prices. The sold-out
 * and not-started states overwrite the overlay texts and the progress drawable. The running state
 * restores the drawable, and the sold-out state restores the texts, from the values saved off the
 * first bound row.
 */
package com.ixvatro.video.shopping.module.seckill.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.seckillList.entity.SeckillListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 秒杀列表适配器
 */
public class SeckillListAdapter extends BaseQuickAdapter<SeckillListBean, BaseViewHolder> {

  private Context mContext;
  /**
   * Overwritten on every convert via initView, so they only refer to the row being bound at that
   * moment.
   */
  private TextView tvSeckillAfterPrice, tvSeckillPrice, tv_item_one_name;
  private ProgressBar progressBar;
  // Layout defaults, taken from the first freshly inflated row before convert changes them.
  private boolean mDefaultsSaved;
  private CharSequence mDoneText, mNoSnapUpText;
  private Drawable.ConstantState mProgressState;

  public SeckillListAdapter(Context mContext, int layoutResId) {
    super(layoutResId);
    this.mContext = mContext;
    addChildClickViewIds(R.id.cv_seckill);
  }

  @Override
  protected void convert(BaseViewHolder helper, SeckillListBean item) {
    initView(helper);
    // setFlags replaces all paint flags with strike-through alone, so anti-aliasing is turned back
    // on right after.
    tvSeckillAfterPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 加删除线
    tvSeckillAfterPrice.getPaint().setAntiAlias(true);// 去锯齿

    if (item.isSeckilling()) {
      // 秒杀中
      if (!TextUtils.isEmpty(item.getSecKillInfo().getInit_goods_num())) {
        // Both counts must be numeric here, or parseInt throws. For example, an initial count of
        // 50 with 30 sold gives a bar at 30 of 50 and the buying state, while 50 sold gives the
        // sold-out state. If the initial count is empty, this block is skipped and the row keeps
        // whatever its holder last showed.
        progressBar.setMax(Integer.parseInt(item.getSecKillInfo().getInit_goods_num()));
        progressBar.setProgress(Integer.parseInt(item.getSecKillInfo().getSale_num()));

        if (Integer.parseInt(item.getSecKillInfo().getSale_num()) == Integer.parseInt(item.getSecKillInfo().getInit_goods_num())) {
          // 售完
          helper.setGone(R.id.tv_seckill_done, false);
          helper.setGone(R.id.iv_seckill_done, false);
          // The not-started branch writes its own texts into these views, so the saved layout
          // texts are put back here.
          helper.setText(R.id.tv_seckill_done, mDoneText);
          helper.setText(R.id.tv_no_snap_up, mNoSnapUpText);

          progressBar.setVisibility(View.GONE);
          helper.setGone(R.id.progress_tv, false);
          helper.setGone(R.id.tv_no_snap_up, false);
          // setGone with true hides the view and false shows it.
          helper.setGone(R.id.tv_quickly_snap_up, true);
          tvSeckillPrice.setTextColor(mContext.getResources().getColor(R.color.home_more_color));
          tv_item_one_name.setTextColor(mContext.getResources().getColor(R.color.home_more_color));
          progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_done_detail));
        } else {
          progressBar.setVisibility(View.VISIBLE);
          helper.setGone(R.id.progress_tv, true);
          helper.setGone(R.id.tv_seckill_done, true);
          helper.setGone(R.id.iv_seckill_done, true);
          helper.setGone(R.id.tv_quickly_snap_up, false);
          helper.setGone(R.id.tv_no_snap_up, true);
          tvSeckillPrice.setTextColor(mContext.getResources().getColor(R.color.home_bolid_color));
          tv_item_one_name.setTextColor(mContext.getResources().getColor(R.color.home_bolid_color));
          if (mProgressState != null) {
            // Builds a fresh copy of the layout's original progress drawable, replacing the gray
            // one the other states set; with nothing saved, the bar keeps its current drawable.
            progressBar.setProgressDrawable(mProgressState.newDrawable(mContext.getResources()));
          }
        }
      }
    } else {
      // 未开始
      progressBar.setMax(100);
      progressBar.setProgress(0);
      helper.setGone(R.id.tv_seckill_done, false);
      helper.setGone(R.id.iv_seckill_done, false);
      helper.setGone(R.id.tv_no_snap_up, false);
      helper.setGone(R.id.tv_quickly_snap_up, true);
      helper.setText(R.id.tv_seckill_done, "未开始");
      helper.setText(R.id.tv_no_snap_up, "立即抢购");
      tvSeckillPrice.setTextColor(mContext.getResources().getColor(R.color.home_more_color));
      tv_item_one_name.setTextColor(mContext.getResources().getColor(R.color.home_more_color));
      progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_done_detail));
    }

    // Concatenating with "" turns a null image or name into the text "null" rather than passing
    // null on.
    GlideUtils.loadSmallRoundCircleImage(mContext, "" + item.getProductImage(), (ImageView) helper.getView(R.id.img_item_seckill_logo));
    helper.setText(R.id.tv_item_one_name, "" + item.getProductName());
    helper.setText(R.id.tv_seckill_before_price, "¥" + item.getSalePrice());
    tvSeckillAfterPrice.setText("¥" + item.getPrice());
  }

  /**
   * convert must call this before touching the cached view fields.
   */
  private void initView(BaseViewHolder helper) {
    tvSeckillAfterPrice = (TextView) helper.getView(R.id.tv_seckill_after_price);
    tvSeckillPrice = (TextView) helper.getView(R.id.tv_seckill_before_price);
    progressBar = (ProgressBar) helper.getView(R.id.progressBar);
    tv_item_one_name = (TextView) helper.getView(R.id.tv_item_one_name);
    if (!mDefaultsSaved) {
      mDefaultsSaved = true;
      mDoneText = ((TextView) helper.getView(R.id.tv_seckill_done)).getText();
      mNoSnapUpText = ((TextView) helper.getView(R.id.tv_no_snap_up)).getText();
      Drawable progressDrawable = progressBar.getProgressDrawable();
      // A constant state lets independent copies be made later; a missing drawable leaves nothing
      // to restore.
      mProgressState = progressDrawable == null ? null : progressDrawable.getConstantState();
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Returning the position gives every row its own view type, so a recycled holder is only
    // reused for the same position.
    return position;
  }
}
