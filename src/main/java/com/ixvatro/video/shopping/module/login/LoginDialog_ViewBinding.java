/*
 * Connects a LoginDialog to its layout. The constructor finds each view by resource id and stores
 * it in a dialog field. Clicks on six of those views are routed to the dialog's single onClick,
 * and the same six views are kept here so unbind can detach their listeners. unbind clears the
 * dialog's fields and those listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.ixvatro.video.shopping.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.VerificationCodeView;

public class LoginDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private LoginDialog target;

    /**
     * Clickable views kept only so unbind can remove their click listeners. Each is set in the
     * constructor next to the matching dialog field.
     */
    private View view7f0900be;
    private View view7f090104;
    private View view7f090743;
    private View view7f090802;
    private View view7f090e6f;
    private View view7f090ac1;

    @UiThread
    public LoginDialog_ViewBinding(LoginDialog target) {
        // Searches the dialog window's decor view, so every id below must exist somewhere in the
        // dialog's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginDialog_ViewBinding(final LoginDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException naming the field when the id is absent or
        // the view has another type. A layout change therefore fails at bind time rather than
        // showing up later as a null field.
        target.login_name = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'login_name'", EditText.class);
        // A view that both fills a field and takes clicks is found once as a plain View and then
        // cast. The same instance is then stored both in the dialog and in the matching field
        // here, for removing its listener later.
        view = Utils.findRequiredView(source, R.id.btn_login_next, "field 'submit_btn' and method 'onClick'");
        target.submit_btn = Utils.castView(view, R.id.btn_login_next, "field 'submit_btn'", Button.class);
        view7f0900be = view;
        // The debouncing listener filters a rapid repeat click, so a double tap does not submit
        // twice. Every listener forwards to the same onClick, which must tell views apart by their
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_close_login_window, "field 'login_finnish_rel' and method 'onClick'");
        target.login_finnish_rel = Utils.castView(view, R.id.rl_close_login_window, "field 'login_finnish_rel'", RelativeLayout.class);
        view7f090743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_edit_name, "field 'clear_edit_name' and method 'onClick'");
        target.clear_edit_name = Utils.castView(view, R.id.clear_edit_name, "field 'clear_edit_name'", RelativeLayout.class);
        view7f090104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // vf_change and the other views bound with findRequiredViewAsType get no listener, so
        // unbind only nulls their fields.
        target.vf_change = Utils.findRequiredViewAsType(source, R.id.vf_change, "field 'vf_change'", ViewFlipper.class);
        view = Utils.findRequiredView(source, R.id.rl_login_back, "field 'rl_login_back' and method 'onClick'");
        target.rl_login_back = Utils.castView(view, R.id.rl_login_back, "field 'rl_login_back'", RelativeLayout.class);
        view7f090802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onClick'");
        target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        view7f090e6f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_second_argee_phone = Utils.findRequiredViewAsType(source, R.id.tv_second_argee_phone, "field 'tv_second_argee_phone'", TextView.class);
        target.login_verification_code = Utils.findRequiredViewAsType(source, R.id.login_verification_code, "field 'login_verification_code'", VerificationCodeView.class);
        view = Utils.findRequiredView(source, R.id.tv_agree_time, "field 'tv_agree_time' and method 'onClick'");
        target.tv_agree_time = Utils.castView(view, R.id.tv_agree_time, "field 'tv_agree_time'", TextView.class);
        view7f090ac1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ck_login = Utils.findRequiredViewAsType(source, R.id.ck_login, "field 'ck_login'", CheckBox.class);
        target.tv_login_name = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tv_login_name'", TextView.class);
        target.ll_check_agreement = Utils.findRequiredViewAsType(source, R.id.ll_check_agreement, "field 'll_check_agreement'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginDialog target = this.target;
        // target is nulled just below, so a repeat call throws here instead of touching fields
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point LoginDialog code must not use these fields; they stay null until a new
        // binding is made.
        target.login_name = null;
        target.submit_btn = null;
        target.login_finnish_rel = null;
        target.clear_edit_name = null;
        target.vf_change = null;
        target.rl_login_back = null;
        target.tvUserAgreement = null;
        target.tv_second_argee_phone = null;
        target.login_verification_code = null;
        target.tv_agree_time = null;
        target.ck_login = null;
        target.tv_login_name = null;
        target.ll_check_agreement = null;

        // Each listener holds the dialog, so removing them stops the views from keeping the dialog
        // reachable.
        view7f0900be.setOnClickListener(null);
        view7f0900be = null;
        view7f090743.setOnClickListener(null);
        view7f090743 = null;
        view7f090104.setOnClickListener(null);
        view7f090104 = null;
        view7f090802.setOnClickListener(null);
        view7f090802 = null;
        view7f090e6f.setOnClickListener(null);
        view7f090e6f = null;
        view7f090ac1.setOnClickListener(null);
        view7f090ac1 = null;
    }
}
