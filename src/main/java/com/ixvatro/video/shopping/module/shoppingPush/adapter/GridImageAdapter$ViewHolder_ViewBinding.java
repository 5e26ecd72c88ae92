/*
 * Binds each of the twelve view fields of a GridImageAdapter.ViewHolder to the view with the
 * matching id in the item layout, and clears those fields again on unbind. The constructor does
 * all lookups at once. Each lookup is a required one, so a layout that lacks any of these ids
 * fails in the constructor instead of leaving a field null. unbind() reverses the work and can run
 * only once per instance.
 */
package com.ixvatro.video.shopping.module.shoppingPush.adapter;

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

/**
 * GridImageAdapter的viewholder
 * ButterKnife 绑定
 */
public class GridImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It is set to null by unbind(), which is how a second unbind
     * is detected.
     */
    private GridImageAdapter.ViewHolder target;

    @UiThread
    public GridImageAdapter$ViewHolder_ViewBinding(GridImageAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each call finds the view by id under source and casts it to the field's type. The string
        // only names the field in the error raised when the id is missing or the type does not
        // match.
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
        // These two fields are declared as plain View, so the untyped lookup is used and no cast
        // is needed.
        target.bg_view_guige = Utils.findRequiredView(source, R.id.bg_view_guige, "field 'bg_view_guige'");
        target.view_right = Utils.findRequiredView(source, R.id.view_right, "field 'view_right'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GridImageAdapter.ViewHolder target = this.target;
        // A second unbind() finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here so the holder no longer references the
        // views.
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
        target.view_right =null;
    }
}
