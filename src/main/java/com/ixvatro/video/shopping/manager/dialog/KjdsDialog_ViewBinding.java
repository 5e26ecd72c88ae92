/*
 * Connects KjdsDialog to its layout. The constructor looks up each required view in source by id,
 * casts it to the field's type and stores it on the dialog. For the four views handled by onClick,
 * it also keeps the view and installs a click listener that forwards to the dialog. unbind undoes
 * all of this once, nulling the dialog's fields and removing the listeners. A second call throws
 * IllegalStateException.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class KjdsDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private KjdsDialog target;

  /**
   * Kept so unbind can detach the click listeners from the four clickable views.
   */
  private View llZfrGbView;
  private View btnZfrUserView;
  private View llAddZfzView;
  private View llBackView;

  @UiThread
  public KjdsDialog_ViewBinding(KjdsDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source or the view has another type, so a layout change fails at bind time.
    target.tvZrfGb = Utils.findRequiredViewAsType(source, R.id.tv_zrf_gb, "field 'tvZrfGb'", ImageView.class);
    View view;
    // For a clickable view, the view is found first and then cast. The uncast reference is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_zfr_gb, "field 'llZfrGb' and method 'onClick'");
    target.llZfrGb = Utils.castView(view, R.id.ll_zfr_gb, "field 'llZfrGb'", LinearLayout.class);
    llZfrGbView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores rapid repeat clicks, to
    // KjdsDialog.onClick. onClick then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlKjdsTop = Utils.findRequiredViewAsType(source, R.id.rl_kjds_top, "field 'rlKjdsTop'", RelativeLayout.class);
    target.rvZfr = Utils.findRequiredViewAsType(source, R.id.rv_zfr, "field 'rvZfr'", RecyclerView.class);
    target.imgJr = Utils.findRequiredViewAsType(source, R.id.img_jr, "field 'imgJr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_zfr_user, "field 'btnZfrUser' and method 'onClick'");
    target.btnZfrUser = Utils.castView(view, R.id.btn_zfr_user, "field 'btnZfrUser'", Button.class);
    btnZfrUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_zfz, "field 'llAddZfz' and method 'onClick'");
    target.llAddZfz = Utils.castView(view, R.id.ll_add_zfz, "field 'llAddZfz'", LinearLayout.class);
    llAddZfzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llZfzList = Utils.findRequiredViewAsType(source, R.id.ll_zfz_list, "field 'llZfzList'", LinearLayout.class);
    target.llZfzAdd = Utils.findRequiredViewAsType(source, R.id.ll_zfz_add, "field 'llZfzAdd'", LinearLayout.class);
    target.rlRootZfz = Utils.findRequiredViewAsType(source, R.id.rl_root_zfz, "field 'rlRootZfz'", RelativeLayout.class);
    target.tv_zfz_title = Utils.findRequiredViewAsType(source, R.id.tv_zfz_title, "field 'tv_zfz_title'", TextView.class);
    target.etZfrName = Utils.findRequiredViewAsType(source, R.id.et_zfr_name, "field 'etZfrName'", EditText.class);
    target.etZfrCard = Utils.findRequiredViewAsType(source, R.id.et_zfr_card, "field 'etZfrCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KjdsDialog target = this.target;
    // Bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the dialog no longer refers to the views.
    target.tvZrfGb = null;
    target.llZfrGb = null;
    target.rlKjdsTop = null;
    target.rvZfr = null;
    target.imgJr = null;
    target.btnZfrUser = null;
    target.llAddZfz = null;
    target.llZfzList = null;
    target.llZfzAdd = null;
    target.rlRootZfz = null;
    target.tv_zfz_title = null;
    target.etZfrName = null;
    target.etZfrCard = null;
    target.ll_back = null;

    // Removing each listener drops the view's reference back to the dialog before the stored view
    // is released.
    llZfrGbView.setOnClickListener(null);
    llZfrGbView = null;
    btnZfrUserView.setOnClickListener(null);
    btnZfrUserView = null;
    llAddZfzView.setOnClickListener(null);
    llAddZfzView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
