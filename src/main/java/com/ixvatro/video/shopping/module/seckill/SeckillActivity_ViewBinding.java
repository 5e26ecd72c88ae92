/*
 * Looks up each view SeckillActivity needs from its layout and stores it in the activity's fields.
 * It also routes clicks on the prefecture "more" text to the activity's onViewClicked. The
 * constructor does all the lookups in one pass, and unbind undoes them: it clears every field it
 * set and detaches the one click listener it installed. An instance serves a single activity;
 * after unbind it holds no target, and a second unbind throws.
 */
package com.ixvatro.video.shopping.module.seckill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeckillActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SeckillActivity target;

  /**
   * Kept only so unbind can remove the click listener from the prefecture "more" view.
   */
  private View view7f090da7;

  @UiThread
  public SeckillActivity_ViewBinding(SeckillActivity target) {
    // Searches from the window's decor view, so this form only works once the activity's content
    // view is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeckillActivity_ViewBinding(final SeckillActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.rvSeckillTimeSort = Utils.findRequiredViewAsType(source, R.id.rv_seckill_time_sort, "field 'rvSeckillTimeSort'", CustomRecyclerView.class);
    target.tvSeckillTips = Utils.findRequiredViewAsType(source, R.id.tv_seckill_tips, "field 'tvSeckillTips'", TextView.class);
    target.tvSeckillTipsCountDown = Utils.findRequiredViewAsType(source, R.id.tv_seckill_tips_count_down, "field 'tvSeckillTipsCountDown'", TextView.class);
    target.tvSpikeHour = Utils.findRequiredViewAsType(source, R.id.tv_spike_hour, "field 'tvSpikeHour'", TextView.class);
    target.tvSpikeMinute = Utils.findRequiredViewAsType(source, R.id.tv_spike_minute, "field 'tvSpikeMinute'", TextView.class);
    target.tvSpikeSecond = Utils.findRequiredViewAsType(source, R.id.tv_spike_second, "field 'tvSpikeSecond'", TextView.class);
    target.rlSeckillTips = Utils.findRequiredViewAsType(source, R.id.rl_seckill_tips, "field 'rlSeckillTips'", RelativeLayout.class);
    // This view is fetched untyped first because it serves both the field and the click handler;
    // the cast below then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_seckill_prefecture_more, "field 'tvSeckillPrefectureMore' and method 'onViewClicked'");
    target.tvSeckillPrefectureMore = Utils.castView(view, R.id.tv_seckill_prefecture_more, "field 'tvSeckillPrefectureMore'", TextView.class);
    view7f090da7 = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSeckillPrefecture = Utils.findRequiredViewAsType(source, R.id.ll_seckill_prefecture, "field 'llSeckillPrefecture'", RelativeLayout.class);
    target.rvZhuanqu = Utils.findRequiredViewAsType(source, R.id.rv_zhuanqu, "field 'rvZhuanqu'", CustomRecyclerView.class);
    target.rvSeckill = Utils.findRequiredViewAsType(source, R.id.rv_seckill, "field 'rvSeckill'", CustomRecyclerView.class);
    target.srlSeckill = Utils.findRequiredViewAsType(source, R.id.srl_seckill, "field 'srlSeckill'", SmartRefreshLayout.class);
    target.imgBaseEmpty = Utils.findRequiredViewAsType(source, R.id.img_base_empty, "field 'imgBaseEmpty'", ImageView.class);
    target.tvBaseEmpty = Utils.findRequiredViewAsType(source, R.id.tv_base_empty, "field 'tvBaseEmpty'", TextView.class);
    target.statusRefLayout = Utils.findRequiredViewAsType(source, R.id.status_ref_layout, "field 'statusRefLayout'", RelativeLayout.class);
    target.includeSeckillPrefecture = Utils.findRequiredViewAsType(source, R.id.include_seckill_prefecture, "field 'includeSeckillPrefecture'", RelativeLayout.class);
    target.tvSpikeDay = Utils.findRequiredViewAsType(source, R.id.tv_spike_day, "field 'tvSpikeDay'", TextView.class);
    target.llSpikeGroup = Utils.findRequiredViewAsType(source, R.id.ll_spike_group, "field 'llSpikeGroup'", LinearLayout.class);
    target.rlDaojishiLayout = Utils.findRequiredViewAsType(source, R.id.rl_daojishi_layout, "field 'rlDaojishiLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillActivity target = this.target;
    // Reading into a local and nulling the field first means any later unbind call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to its views, so none of them are used
    // through the fields after unbinding.
    target.rvSeckillTimeSort = null;
    target.tvSeckillTips = null;
    target.tvSeckillTipsCountDown = null;
    target.tvSpikeHour = null;
    target.tvSpikeMinute = null;
    target.tvSpikeSecond = null;
    target.rlSeckillTips = null;
    target.tvSeckillPrefectureMore = null;
    target.llSeckillPrefecture = null;
    target.rvZhuanqu = null;
    target.rvSeckill = null;
    target.srlSeckill = null;
    target.imgBaseEmpty = null;
    target.tvBaseEmpty = null;
    target.statusRefLayout = null;
    target.includeSeckillPrefecture = null;
    target.tvSpikeDay = null;
    target.llSpikeGroup = null;
    target.rlDaojishiLayout = null;

    // Removing the listener also releases the anonymous handler, which holds the activity.
    view7f090da7.setOnClickListener(null);
    view7f090da7 = null;
  }
}
