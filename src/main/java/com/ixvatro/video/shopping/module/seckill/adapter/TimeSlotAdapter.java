/*
 * Lists the flash-sale time slots, each showing its start time (with the day in front when
 * present) and a status word, with the selected slot in larger text. Selection lives in each
 * item's check flag. A tap clears every flag, sets the tapped one, redraws the whole list and then
 * calls the registered listener. The listener must be set before rows are bound, because convert
 * only attaches the click handler when one exists.
 */
package com.ixvatro.video.shopping.module.seckill.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.seckill.entity.SeckillTimeSlotResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TimeSlotAdapter
    extends BaseQuickAdapter<SeckillTimeSlotResult.ListBean, BaseViewHolder> {

  private Context mContext;
  private RelativeLayout rlTimeSlot;
  private TextView tv_time_first, tv_time_seckill_desc;

  public TimeSlotAdapter(Context mContext, int layoutResId, @Nullable List<SeckillTimeSlotResult.ListBean> data) {
    super(layoutResId, data);
    this.mContext = mContext;
  }

  private OnItemClickLitener mOnItemClickLitener;

  public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
    this.mOnItemClickLitener = mOnItemClickLitener;
  }


  @Override
  protected void convert(final BaseViewHolder helper, final SeckillTimeSlotResult.ListBean item) {
    rlTimeSlot = (RelativeLayout) helper.getView(R.id.rl_time_slot);
    tv_time_first = (TextView) helper.getView(R.id.tv_time_first);
    tv_time_seckill_desc = (TextView) helper.getView(R.id.tv_time_seckill_desc);
    if (!TextUtils.isEmpty(item.getDay())) {
      // Day and start time are joined with no separator.
      helper.setText(R.id.tv_time_first, item.getDay() + item.getStart_time());
    } else {
      helper.setText(R.id.tv_time_first, "" + item.getStart_time());
    }
    if (item.isSecKilling()) {
      // A running slot reads "抢购中" when selected and "已开抢" otherwise; a slot not yet running
      // always reads "即将开始".
      helper.setText(R.id.tv_time_seckill_desc, item.isCheck() ? "抢购中" : "已开抢");
    } else {
      helper.setText(R.id.tv_time_seckill_desc, "即将开始");
    }
    if (item.isCheck()) {
      //字体 选中：时间=16sp 描述=14sp
      tv_time_first.setTextSize(16);
      tv_time_seckill_desc.setTextSize(14);

    } else {
      //字体 未选中：时间=14sp 描述=12sp
      tv_time_first.setTextSize(14);
      tv_time_seckill_desc.setTextSize(12);

    }

    // 如果设置了回调，则设置点击事件
    if (mOnItemClickLitener != null) {
      rlTimeSlot.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The position is read at click time rather than captured at bind, so it matches the
          // row's current place in the list; with three slots and a tap on the last, only index 2
          // ends up checked.
          for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setCheck(false);
          }
          getData().get(helper.getLayoutPosition()).setCheck(true);
          notifyDataSetChanged();
          mOnItemClickLitener.OnItemClick(v, helper.getLayoutPosition(), item);
        }
      });
    }
  }

  public interface OnItemClickLitener {
    /**
     * 自定义监听
     *
     * @param v        监听view
     * @param position 位置
     * @param item     点击的时间段
     */
    void OnItemClick(View v, int position, SeckillTimeSlotResult.ListBean item);
  }
}
