/*
 * Connects NewHomePageActivity's fields to views found by id and routes taps on twelve views to
 * the activity's single onClick. Each view that has both a field and a click binding is found
 * once, cast, kept in a private field and given a debouncing listener. Views with only a field are
 * just looked up and cast. unbind reverses all of this: it nulls every activity field, then
 * detaches each stored listener and drops the stored views. The constructors run on the UI thread
 * against an already inflated layout, and unbind may be called only once.
 */
package com.ixvatro.video.shopping.module.newhomepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.VerticalSwitchTextView;
import com.youth.banner.Banner;

/**
 * Holds the activity only between construction and unbind; target is null afterwards.
 */
public class NewHomePageActivity_ViewBinding implements Unbinder {
  private NewHomePageActivity target;

  /**
   * Each of the twelve private View fields keeps one view that received a click listener, so
   * unbind can remove that listener without looking the view up again.
   */
  private View view7f090506;

  private View view7f0905a2;

  private View view7f090548;

  private View view7f0905d1;

  private View view7f0905f4;

  private View view7f09054b;

  private View view7f0905e9;

  private View view7f0905c6;

  private View view7f0904e9;

  private View view7f0905d0;

  private View view7f09054a;

  private View view7f09030d;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the
   * activity's whole view tree; the activity's content must already be set.
   */
  @UiThread
  public NewHomePageActivity_ViewBinding(NewHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the actual binding from the given root view; all lookups go through source, never through
   * the activity directly.
   */
  @UiThread
  public NewHomePageActivity_ViewBinding(final NewHomePageActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that is both stored and click-bound.
    View view;
    // Lookup and cast happen in one step for views that only need a field.
    target.newhomeBanner = Utils.findRequiredViewAsType(source, R.id.newhome_banner, "field 'newhomeBanner'", Banner.class);
    // Click-bound views are found and cast in two steps because the untyped view is also needed
    // for the listener and the stored field; the description names both the field and onClick, so
    // a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ll_flzx, "field 'llFlzx' and method 'onClick'");
    target.llFlzx = Utils.castView(view, R.id.ll_flzx, "field 'llFlzx'", LinearLayout.class);
    view7f090506 = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // posted re-enable runs on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click-bound view calls this same method and passes the tapped view as its
        // argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sbzq, "field 'llSbzq' and method 'onClick'");
    target.llSbzq = Utils.castView(view, R.id.ll_sbzq, "field 'llSbzq'", LinearLayout.class);
    view7f0905a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jcfx, "field 'llJcfx' and method 'onClick'");
    target.llJcfx = Utils.castView(view, R.id.ll_jcfx, "field 'llJcfx'", LinearLayout.class);
    view7f090548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tjdr, "field 'llTjdr' and method 'onClick'");
    target.llTjdr = Utils.castView(view, R.id.ll_tjdr, "field 'llTjdr'", LinearLayout.class);
    view7f0905d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zdsc, "field 'llZdsc' and method 'onClick'");
    target.llZdsc = Utils.castView(view, R.id.ll_zdsc, "field 'llZdsc'", LinearLayout.class);
    view7f0905f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jlzq, "field 'llJlzq' and method 'onClick'");
    target.llJlzq = Utils.castView(view, R.id.ll_jlzq, "field 'llJlzq'", LinearLayout.class);
    view7f09054b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Image fields placed between the click bindings are plain lookups; taps on them get no
    // listener here.
    target.imgXrzqtree = Utils.findRequiredViewAsType(source, R.id.img_xrzqtree, "field 'imgXrzqtree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xrzq, "field 'llXrzq' and method 'onClick'");
    // llXrzq, llSlzq, llTczq and llJkzq are cast to RelativeLayout while the other click-bound
    // containers are LinearLayout, so the layout must use those exact types or the cast fails.
    target.llXrzq = Utils.castView(view, R.id.ll_xrzq, "field 'llXrzq'", RelativeLayout.class);
    view7f0905e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgXrzqfour = Utils.findRequiredViewAsType(source, R.id.img_xrzqfour, "field 'imgXrzqfour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_slzq, "field 'llSlzq' and method 'onClick'");
    target.llSlzq = Utils.castView(view, R.id.ll_slzq, "field 'llSlzq'", RelativeLayout.class);
    view7f0905c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_crzq, "field 'llCrzq' and method 'onClick'");
    target.llCrzq = Utils.castView(view, R.id.ll_crzq, "field 'llCrzq'", LinearLayout.class);
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgXrzqone = Utils.findRequiredViewAsType(source, R.id.img_xrzqone, "field 'imgXrzqone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tczq, "field 'llTczq' and method 'onClick'");
    target.llTczq = Utils.castView(view, R.id.ll_tczq, "field 'llTczq'", RelativeLayout.class);
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgXrzqtwo = Utils.findRequiredViewAsType(source, R.id.img_xrzqtwo, "field 'imgXrzqtwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_jkzq, "field 'llJkzq' and method 'onClick'");
    target.llJkzq = Utils.castView(view, R.id.ll_jkzq, "field 'llJkzq'", RelativeLayout.class);
    view7f09054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A custom view type from the app's own package, looked up like any other field.
    target.marqueeViews = Utils.findRequiredViewAsType(source, R.id.marqueeViews, "field 'marqueeViews'", VerticalSwitchTextView.class);
    target.ll_tz_message = Utils.findRequiredViewAsType(source, R.id.ll_tz_message, "field 'll_tz_message'", LinearLayout.class);
    target.tvJlzq = Utils.findRequiredViewAsType(source, R.id.tv_jlzq, "field 'tvJlzq'", TextView.class);
    target.tvJlzqDec = Utils.findRequiredViewAsType(source, R.id.tv_jlzq_dec, "field 'tvJlzqDec'", TextView.class);
    target.tvJlzqImg = Utils.findRequiredViewAsType(source, R.id.tv_jlzq_img, "field 'tvJlzqImg'", ImageView.class);
    target.tvXrzq = Utils.findRequiredViewAsType(source, R.id.tv_xrzq, "field 'tvXrzq'", TextView.class);
    target.tvXrzqDes = Utils.findRequiredViewAsType(source, R.id.tv_xrzq_des, "field 'tvXrzqDes'", TextView.class);
    target.tvSlzq = Utils.findRequiredViewAsType(source, R.id.tv_slzq, "field 'tvSlzq'", TextView.class);
    target.tvSlzqDes = Utils.findRequiredViewAsType(source, R.id.tv_slzq_des, "field 'tvSlzqDes'", TextView.class);
    target.tvCrzq = Utils.findRequiredViewAsType(source, R.id.tv_crzq, "field 'tvCrzq'", TextView.class);
    target.tvCrzqDes = Utils.findRequiredViewAsType(source, R.id.tv_crzq_des, "field 'tvCrzqDes'", TextView.class);
    target.imgCrzqPic = Utils.findRequiredViewAsType(source, R.id.img_crzq_pic, "field 'imgCrzqPic'", ImageView.class);
    target.tvTczq = Utils.findRequiredViewAsType(source, R.id.tv_tczq, "field 'tvTczq'", TextView.class);
    target.tvTczqDes = Utils.findRequiredViewAsType(source, R.id.tv_tczq_des, "field 'tvTczqDes'", TextView.class);
    target.tvJkzq = Utils.findRequiredViewAsType(source, R.id.tv_jkzq, "field 'tvJkzq'", TextView.class);
    target.tvJkzqDes = Utils.findRequiredViewAsType(source, R.id.tv_jkzq_des, "field 'tvJkzqDes'", TextView.class);
    // Fields with underscore names are bound the same way; the quoted name is used only in the
    // error message when the lookup fails.
    target.rv_bottom_list = Utils.findRequiredViewAsType(source, R.id.rv_bottom_list, "field 'rv_bottom_list'", RecyclerView.class);
    target.netsted_home_list = Utils.findRequiredViewAsType(source, R.id.netsted_home_list, "field 'netsted_home_list'", NestedScrollView.class);
    target.tv_xs_load = Utils.findRequiredViewAsType(source, R.id.tv_xs_load, "field 'tv_xs_load'", TextView.class);
    // img_zd has no field in the activity and is bound only for clicks, which is why the
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.img_zd, "method 'onClick'");
    // Stored anyway so that unbind can clear its listener.
    view7f09030d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomePageActivity target = this.target;
    // Guards against a second call: target is nulled on the next line, so repeating unbind throws
    // instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first and listeners second; the stored View fields keep the click-bound
    // views reachable until their listeners are removed.
    target.newhomeBanner = null;
    target.llFlzx = null;
    target.llSbzq = null;
    target.llJcfx = null;
    target.llTjdr = null;
    target.llZdsc = null;
    target.llJlzq = null;
    target.imgXrzqtree = null;
    target.llXrzq = null;
    target.imgXrzqfour = null;
    target.llSlzq = null;
    target.llCrzq = null;
    target.imgXrzqone = null;
    target.llTczq = null;
    target.imgXrzqtwo = null;
    target.llJkzq = null;
    target.marqueeViews = null;
    target.ll_tz_message = null;
    target.tvJlzq = null;
    target.tvJlzqDec = null;
    target.tvJlzqImg = null;
    target.tvXrzq = null;
    target.tvXrzqDes = null;
    target.tvSlzq = null;
    target.tvSlzqDes = null;
    target.tvCrzq = null;
    target.tvCrzqDes = null;
    target.imgCrzqPic = null;
    target.tvTczq = null;
    target.tvTczqDes = null;
    target.tvJkzq = null;
    target.tvJkzqDes = null;
    target.rv_bottom_list = null;
    target.netsted_home_list = null;
    target.tv_xs_load = null;

    // Removing the listener drops the anonymous class that holds the final target reference, so
    // the view no longer keeps the activity alive through it.
    view7f090506.setOnClickListener(null);
    view7f090506 = null;
    view7f0905a2.setOnClickListener(null);
    view7f0905a2 = null;
    view7f090548.setOnClickListener(null);
    view7f090548 = null;
    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;
    view7f0905f4.setOnClickListener(null);
    view7f0905f4 = null;
    view7f09054b.setOnClickListener(null);
    view7f09054b = null;
    view7f0905e9.setOnClickListener(null);
    view7f0905e9 = null;
    view7f0905c6.setOnClickListener(null);
    view7f0905c6 = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
    view7f09054a.setOnClickListener(null);
    view7f09054a = null;
    // The click-only image is cleared last in the same way, which leaves no reference from this
    // binding to the activity or its views.
    view7f09030d.setOnClickListener(null);
    view7f09030d = null;
  }
}
