/*
 * Connects NewPreViewVideoActivity's annotated fields and click handler to the views of its
 * layout, and undoes that in unbind. The constructor looks each view up by id, failing if one is
 * missing. It routes both clickable layouts to onViewClicked through a debouncing listener. The
 * click views are kept so unbind can detach their listeners.
 */
package com.ixvatro.video.shopping.module.newPreviewVideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.pictureTag.view.MyViewPager;

public class NewPreViewVideoActivity_ViewBinding implements Unbinder {
  private NewPreViewVideoActivity target;

  /**
   * Kept only so unbind can clear the click listener on the back layout.
   */
  private View rlClickBackView;

  private View rlIntentShopView;

  @UiThread
  public NewPreViewVideoActivity_ViewBinding(NewPreViewVideoActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPreViewVideoActivity_ViewBinding(final NewPreViewVideoActivity target, View source) {
    this.target = target;

    View view;
    target.vpPreviewPicture = Utils.findRequiredViewAsType(source, R.id.vp_preview_picture, "field 'vpPreviewPicture'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_click_back, "field 'rlClickBack' and method 'onViewClicked'");
    target.rlClickBack = Utils.castView(view, R.id.rl_click_back, "field 'rlClickBack'", RelativeLayout.class);
    rlClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFindPreviewPosition = Utils.findRequiredViewAsType(source, R.id.tv_find_preview_position, "field 'tvFindPreviewPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_intent_shop, "field 'rlIntentShop' and method 'onViewClicked'");
    target.rlIntentShop = Utils.castView(view, R.id.rl_intent_shop, "field 'rlIntentShop'", RelativeLayout.class);
    rlIntentShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectSkipUrl = Utils.findRequiredViewAsType(source, R.id.iv_select_skip_url, "field 'ivSelectSkipUrl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPreViewVideoActivity target = this.target;
    // unbind may run once: the target is cleared first, so a second call throws instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPreviewPicture = null;
    target.rlClickBack = null;
    target.tvFindPreviewPosition = null;
    target.rlIntentShop = null;
    target.ivSelectSkipUrl = null;

    // Detaching the listeners drops the references to the activity held by the anonymous click
    // listeners.
    rlClickBackView.setOnClickListener(null);
    rlClickBackView = null;
    rlIntentShopView.setOnClickListener(null);
    rlIntentShopView = null;
  }
}
