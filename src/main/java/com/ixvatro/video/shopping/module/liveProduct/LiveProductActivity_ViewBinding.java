/*
 * Links LiveProductActivity's annotated view fields to the views with the matching ids and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * and the two-argument one searches a given source view. Each lookup fails when the view is
 * missing or has the wrong type, and its message names the field.
 */
package com.ixvatro.video.shopping.module.liveProduct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveProductActivity_ViewBinding implements Unbinder {
  private LiveProductActivity target;

  @UiThread
  public LiveProductActivity_ViewBinding(LiveProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveProductActivity_ViewBinding(LiveProductActivity target, View source) {
    this.target = target;

    target.rvLivingLive = Utils.findRequiredViewAsType(source, R.id.rv_living_live, "field 'rvLivingLive'", CustomRecyclerView.class);
    target.cvLivingLive = Utils.findRequiredViewAsType(source, R.id.cv_living_live, "field 'cvLivingLive'", CardView.class);
    target.rvLiveSchdule = Utils.findRequiredViewAsType(source, R.id.rv_live_schdule, "field 'rvLiveSchdule'", CustomRecyclerView.class);
    target.cvLiveSchdule = Utils.findRequiredViewAsType(source, R.id.cv_live_schdule, "field 'cvLiveSchdule'", CardView.class);
    target.srlLiveLivingSchedule = Utils.findRequiredViewAsType(source, R.id.srl_live_living_schedule, "field 'srlLiveLivingSchedule'", SmartRefreshLayout.class);
    target.tvLivingEmpty = Utils.findRequiredViewAsType(source, R.id.tv_living_empty, "field 'tvLivingEmpty'", TextView.class);
    target.tvSchduleEmpty = Utils.findRequiredViewAsType(source, R.id.tv_schdule_empty, "field 'tvSchduleEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveProductActivity target = this.target;
    // unbind works only once: target is cleared before the fields are nulled, so a second call
    // finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after unbind.
    target.rvLivingLive = null;
    target.cvLivingLive = null;
    target.rvLiveSchdule = null;
    target.cvLiveSchdule = null;
    target.srlLiveLivingSchedule = null;
    target.tvLivingEmpty = null;
    target.tvSchduleEmpty = null;
  }
}
