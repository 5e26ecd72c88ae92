/*
 * Connects UpdateUserActivity's annotated fields to the views in its layout and sends clicks on
 * the save button and five rows to onViewClicked. The constructor looks up each required view
 * under the given root and casts it, and a lookup fails if the view is missing or has the wrong
 * type. Each clickable view is also kept in a field so that unbind can remove its listener. unbind
 * clears the activity's view fields and these listeners, and it may run only once.
 */
package com.ixvatro.video.shopping.module.updateUser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CircleImageView;

public class UpdateUserActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null after unbind, and that is how a second unbind is
     * detected.
     */
    private UpdateUserActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners. view7f0900c1 is the save
     * button; the rest are the head, WeChat, phone, name and age rows, as assigned in the
     * constructor.
     */
    private View view7f0900c1;
    private View view7f0908e4;
    private View view7f0908c4;
    private View view7f0908e5;
    private View view7f0908e6;
    private View view7f0908e3;

    @UiThread
    public UpdateUserActivity_ViewBinding(UpdateUserActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched for across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateUserActivity_ViewBinding(final UpdateUserActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is of another type; the
        // description string names the field in that error.
        target.et_update_user = Utils.findRequiredViewAsType(source, R.id.et_update_name, "field 'et_update_user'", EditText.class);
        target.img_update_user = Utils.findRequiredViewAsType(source, R.id.img_update_head, "field 'img_update_user'", CircleImageView.class);
        target.et_update_age = Utils.findRequiredViewAsType(source, R.id.et_update_age, "field 'et_update_age'", EditText.class);
        target.rbSelectMan = Utils.findRequiredViewAsType(source, R.id.rb_select_man, "field 'rbSelectMan'", RadioButton.class);
        target.rbSelectWoman = Utils.findRequiredViewAsType(source, R.id.rb_select_woman, "field 'rbSelectWoman'", RadioButton.class);
        target.rgSelectSex = Utils.findRequiredViewAsType(source, R.id.rg_select_sex, "field 'rgSelectSex'", RadioGroup.class);
        // The save button is both a field and a click target, so it is found once and then cast,
        // and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.btn_save_user_info, "field 'btnSaveUserInfo' and method 'onViewClicked'");
        target.btnSaveUserInfo = Utils.castView(view, R.id.btn_save_user_info, "field 'btnSaveUserInfo'", Button.class);
        view7f0900c1 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks. doClick passes the view on, and
        // onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTipsInfoWs = Utils.findRequiredViewAsType(source, R.id.tv_tips_info_ws, "field 'tvTipsInfoWs'", TextView.class);
        target.tv_update_phone = Utils.findRequiredViewAsType(source, R.id.tv_update_phone, "field 'tv_update_phone'", TextView.class);
        target.ll_edit_root = Utils.findRequiredViewAsType(source, R.id.ll_edit_root, "field 'll_edit_root'", LinearLayout.class);
        // These rows have no field in the activity; they are looked up only so that a click
        // listener can be attached.
        view = Utils.findRequiredView(source, R.id.rl_update_head, "method 'onViewClicked'");
        view7f0908e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tb_wx, "method 'onViewClicked'");
        view7f0908c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_update_phone, "method 'onViewClicked'");
        view7f0908e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_update_user, "method 'onViewClicked'");
        view7f0908e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_update_age, "method 'onViewClicked'");
        view7f0908e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateUserActivity target = this.target;
        // Throws on a second call, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so the view tree isn't kept reachable through them
        // after unbinding.
        target.et_update_user = null;
        target.img_update_user = null;
        target.et_update_age = null;
        target.rbSelectMan = null;
        target.rbSelectWoman = null;
        target.rgSelectSex = null;
        target.btnSaveUserInfo = null;
        target.tvTipsInfoWs = null;
        target.tv_update_phone = null;
        target.ll_edit_root = null;

        // Each listener holds the target, so it is removed before the view reference is dropped.
        view7f0900c1.setOnClickListener(null);
        view7f0900c1 = null;
        view7f0908e4.setOnClickListener(null);
        view7f0908e4 = null;
        view7f0908c4.setOnClickListener(null);
        view7f0908c4 = null;
        view7f0908e5.setOnClickListener(null);
        view7f0908e5 = null;
        view7f0908e6.setOnClickListener(null);
        view7f0908e6 = null;
        view7f0908e3.setOnClickListener(null);
        view7f0908e3 = null;
    }
}
