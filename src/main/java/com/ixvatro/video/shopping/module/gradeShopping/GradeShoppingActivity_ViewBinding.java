/*
 * Connects GradeShoppingActivity's annotated fields to views in its layout and routes taps on the
 * anonymity row and the save button to onViewClicked. The one-argument constructor searches the
 * window's decor view, so it must run after the layout is set; the two-argument constructor does
 * every lookup. unbind clears each bound field and both click listeners, and may run only once per
 * binding.
 */
package com.ixvatro.video.shopping.module.gradeShopping;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.manager.weight.StarBarView;

public class GradeShoppingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already released.
   */
  private GradeShoppingActivity target;

  /**
   * Anonymity row, kept so unbind can remove its click listener.
   */
  private View view7f0904b9;

  /**
   * Save button, kept so unbind can remove its click listener.
   */
  private View view7f090d8c;

  @UiThread
  public GradeShoppingActivity_ViewBinding(GradeShoppingActivity target) {
    // Uses the decor view as the search root, so every id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeShoppingActivity_ViewBinding(final GradeShoppingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error message.
    target.rvGrade = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'rvGrade'", CustomRecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.cbAnonymity = Utils.findRequiredViewAsType(source, R.id.cb_anonymity, "field 'cbAnonymity'", RadioButton.class);
    target.tvAnonymityName = Utils.findRequiredViewAsType(source, R.id.tv_anonymity_name, "field 'tvAnonymityName'", TextView.class);
    // The row is looked up once, then type-checked by castView, stored in the field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_anonymity, "field 'llAnonymity' and method 'onViewClicked'");
    target.llAnonymity = Utils.castView(view, R.id.ll_anonymity, "field 'llAnonymity'", LinearLayout.class);
    view7f0904b9 = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession, so a double tap on save
    // does not start two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.sbvDescribe = Utils.findRequiredViewAsType(source, R.id.sbv_describe, "field 'sbvDescribe'", StarBarView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.sbvService = Utils.findRequiredViewAsType(source, R.id.sbv_service, "field 'sbvService'", StarBarView.class);
    target.tvShipments = Utils.findRequiredViewAsType(source, R.id.tv_shipments, "field 'tvShipments'", TextView.class);
    target.sbvShipments = Utils.findRequiredViewAsType(source, R.id.sbv_shipments, "field 'sbvShipments'", StarBarView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.sbvLogistics = Utils.findRequiredViewAsType(source, R.id.sbv_logistics, "field 'sbvLogistics'", StarBarView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_grade, "field 'tvSaveGrade' and method 'onViewClicked'");
    target.tvSaveGrade = Utils.castView(view, R.id.tv_save_grade, "field 'tvSaveGrade'", TextView.class);
    view7f090d8c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_pj_miaoshu = Utils.findRequiredViewAsType(source, R.id.ll_pj_miaoshu, "field 'll_pj_miaoshu'", LinearLayout.class);
    // The field ll_pj_content receives the tv_pj_content TextView.
    target.ll_pj_content = Utils.findRequiredViewAsType(source, R.id.tv_pj_content, "field 'll_pj_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeShoppingActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references once bindings are released.
    target.rvGrade = null;
    target.etComment = null;
    target.rvComment = null;
    target.cbAnonymity = null;
    target.tvAnonymityName = null;
    target.llAnonymity = null;
    target.tvDescribe = null;
    target.sbvDescribe = null;
    target.tvService = null;
    target.sbvService = null;
    target.tvShipments = null;
    target.sbvShipments = null;
    target.tvLogistics = null;
    target.sbvLogistics = null;
    target.tvSaveGrade = null;
    target.ll_pj_miaoshu = null;
    target.ll_pj_content = null;

    // Removing both listeners stops these views from calling back into the activity.
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
    view7f090d8c.setOnClickListener(null);
    view7f090d8c = null;
  }
}
