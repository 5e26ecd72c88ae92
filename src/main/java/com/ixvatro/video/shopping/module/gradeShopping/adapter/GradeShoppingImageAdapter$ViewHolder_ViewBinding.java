/*
 * Connects a GradeShoppingImageAdapter.ViewHolder to the views of its item layout and later
 * releases them. The constructor looks up each id in the source view and assigns the view, cast to
 * the expected type, to the matching holder field. unbind clears the held target first and then
 * every field it set, so one binding serves one holder for one bind/unbind cycle.
 */
package com.ixvatro.video.shopping.module.gradeShopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class GradeShoppingImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradeShoppingImageAdapter.ViewHolder target;

  @UiThread
  public GradeShoppingImageAdapter$ViewHolder_ViewBinding(
      GradeShoppingImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or holds a different view
    // class, and the quoted field name goes into that error message.
    target.fiv = Utils.findRequiredViewAsType(source, R.id.fiv, "field 'fiv'", ImageView.class);
    target.ivAddPicture = Utils.findRequiredViewAsType(source, R.id.iv_add_picture, "field 'ivAddPicture'", ImageView.class);
    target.rlSelectAddPic = Utils.findRequiredViewAsType(source, R.id.rl_select_add_pic, "field 'rlSelectAddPic'", RelativeLayout.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.selectPicture = Utils.findRequiredViewAsType(source, R.id.selectPicture, "field 'selectPicture'", RelativeLayout.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.ivMainPic = Utils.findRequiredViewAsType(source, R.id.iv_main_pic, "field 'ivMainPic'", ImageView.class);
    target.rlMainPic = Utils.findRequiredViewAsType(source, R.id.rl_main_pic, "field 'rlMainPic'", RelativeLayout.class);
    // This field is declared as a plain View, so the lookup needs no cast.
    target.bg_view_guige = Utils.findRequiredView(source, R.id.bg_view_guige, "field 'bg_view_guige'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeShoppingImageAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here rather than clearing a holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fiv = null;
    target.ivAddPicture = null;
    target.rlSelectAddPic = null;
    target.ivDel = null;
    target.llDel = null;
    target.tvDuration = null;
    target.selectPicture = null;
    target.size = null;
    target.ivMainPic = null;
    target.rlMainPic = null;
    target.bg_view_guige = null;
  }
}
