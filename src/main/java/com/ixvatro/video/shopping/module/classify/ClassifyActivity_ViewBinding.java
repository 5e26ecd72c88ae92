/*
 * Connects ClassifyActivity to its views. The constructor finds both lists and the channel link in
 * the given root, assigns them to the activity's fields, and sends taps on the link to
 * onViewClicked. unbind clears those fields and the link's listener, and throws if it is called a
 * second time.
 */
package com.ixvatro.video.shopping.module.classify;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  private View tvSkipClassfiyChannelView;

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyActivity_ViewBinding(final ClassifyActivity target, View source) {
    this.target = target;
    target.rvClassifyLeft = Utils.findRequiredViewAsType(source, R.id.rv_classify_left, "field 'rvClassifyLeft'", RecyclerView.class);
    target.rvClassifyRight = Utils.findRequiredViewAsType(source, R.id.rv_classify_right, "field 'rvClassifyRight'", CustomRecyclerView.class);

    // Throws if the link is missing; castView then checks that it is a TextView before storing it.
    View viewSkip = Utils.findRequiredView(source, R.id.tv_skip_classfiy_channel, "field 'tvSkipClassfiyChannel' and method 'onViewClicked'");
    target.tvSkipClassfiyChannel = Utils.castView(viewSkip, R.id.tv_skip_classfiy_channel, "field 'tvSkipClassfiyChannel'", TextView.class);
    tvSkipClassfiyChannelView = viewSkip;
    // Debounced, so a quick double tap runs onViewClicked once.
    viewSkip.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassifyLeft = null;
    target.rvClassifyRight = null;
    target.tvSkipClassfiyChannel = null;

    // Removing the listener drops its hold on the captured activity.
    tvSkipClassfiyChannelView.setOnClickListener(null);
    tvSkipClassfiyChannelView = null;
  }
}
