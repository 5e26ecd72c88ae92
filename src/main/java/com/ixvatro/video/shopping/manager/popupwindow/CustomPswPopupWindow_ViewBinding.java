/*
 * Connects the password popup's views to fields of CustomPswPopupWindow and sends their clicks to
 * it, using ButterKnife. The constructor finds each view by id inside the given source view, casts
 * it to the field's type and stores it on the target. Fourteen of those views also get a
 * debouncing click listener, and every one of those listeners forwards to the target's single
 * onViewClicked(View), so that handler receives the clicked view and must tell the keys apart by
 * its id. The clicked views are also kept here so that unbind can detach their listeners after it
 * has nulled the target's fields. unbind may run only once per binding.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.VerificationCodeView;

public class CustomPswPopupWindow_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings were already
     * released, and unbind treats that as an error.
     */
    private CustomPswPopupWindow target;

    /**
     * Each ...Click field holds a view that was given a listener. unbind needs these fields
     * because it nulls the target's own fields before it detaches the listeners.
     */
    private View rlCloseWindowClick;
    private View tvForgetPswClick;
    private View btn1Click;
    private View btn2Click;
    private View btn3Click;
    private View btn4Click;
    private View btn5Click;
    private View btn6Click;
    private View btn7Click;
    private View btn8Click;
    private View btn9Click;
    private View btnTClick;
    private View btn0Click;
    private View btnDClick;

    /**
     * Must run on the UI thread with a source view that contains every id below. findRequiredView
     * and findRequiredViewAsType throw IllegalStateException naming the field when an id is
     * missing, and castView throws when the view has another class. A layout change that drops or
     * retypes one of these views therefore fails here, at bind time.
     */
    @UiThread
    public CustomPswPopupWindow_ViewBinding(CustomPswPopupWindow target, View source) {
        this.target = target;

        // One local is reused for each clickable view, so the same instance is both cast into the
        // target field and given the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_close_window, "field 'rlCloseWindow' and method 'onViewClicked'");
        target.rlCloseWindow = Utils.castView(view, R.id.rl_close_window, "field 'rlCloseWindow'", RelativeLayout.class);
        rlCloseWindowClick = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is
        // still pending. The flag it uses is shared by every such listener, including those on the
        // keypad keys, so two very fast taps on different keys can lose the second.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which finds and casts in one
        // step. No ...Click field is kept for them, so unbind only nulls their target fields.
        target.llCheckPsw = Utils.findRequiredViewAsType(source, R.id.ll_check_psw, "field 'llCheckPsw'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_forget_psw, "field 'tvForgetPsw' and method 'onViewClicked'");
        target.tvForgetPsw = Utils.castView(view, R.id.tv_forget_psw, "field 'tvForgetPsw'", TextView.class);
        tvForgetPswClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The twelve keypad keys follow. Each is bound and wired the same way, and each passes its
        // own view to onViewClicked. Adding a key means adding a block here, a ...Click field and
        // a matching release in unbind.
        view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
        target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", Button.class);
        btn1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
        target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", Button.class);
        btn2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onViewClicked'");
        target.btn3 = Utils.castView(view, R.id.btn_3, "field 'btn3'", Button.class);
        btn3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4, "field 'btn4' and method 'onViewClicked'");
        target.btn4 = Utils.castView(view, R.id.btn_4, "field 'btn4'", Button.class);
        btn4Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_5, "field 'btn5' and method 'onViewClicked'");
        target.btn5 = Utils.castView(view, R.id.btn_5, "field 'btn5'", Button.class);
        btn5Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_6, "field 'btn6' and method 'onViewClicked'");
        target.btn6 = Utils.castView(view, R.id.btn_6, "field 'btn6'", Button.class);
        btn6Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_7, "field 'btn7' and method 'onViewClicked'");
        target.btn7 = Utils.castView(view, R.id.btn_7, "field 'btn7'", Button.class);
        btn7Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_8, "field 'btn8' and method 'onViewClicked'");
        target.btn8 = Utils.castView(view, R.id.btn_8, "field 'btn8'", Button.class);
        btn8Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_9, "field 'btn9' and method 'onViewClicked'");
        target.btn9 = Utils.castView(view, R.id.btn_9, "field 'btn9'", Button.class);
        btn9Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_t, "field 'btnT' and method 'onViewClicked'");
        target.btnT = Utils.castView(view, R.id.btn_t, "field 'btnT'", Button.class);
        btnTClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_0, "field 'btn0' and method 'onViewClicked'");
        target.btn0 = Utils.castView(view, R.id.btn_0, "field 'btn0'", Button.class);
        btn0Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_d, "field 'btnD' and method 'onViewClicked'");
        // btnD is the only key cast to ImageButton while the others are Button, so the layout must
        // declare each key with the matching widget class or castView throws.
        target.btnD = Utils.castView(view, R.id.btn_d, "field 'btnD'", ImageButton.class);
        btnDClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views from here on are plain references for the target. The six word EditTexts,
        // vcvCheckPsw, the two layouts and hideEdit get no listeners in this class.
        target.tableNum = Utils.findRequiredViewAsType(source, R.id.table_num, "field 'tableNum'", LinearLayout.class);
        target.vcvCheckPsw = Utils.findRequiredViewAsType(source, R.id.vcv_check_psw, "field 'vcvCheckPsw'", VerificationCodeView.class);
        target.word1 = Utils.findRequiredViewAsType(source, R.id.word1, "field 'word1'", EditText.class);
        target.word2 = Utils.findRequiredViewAsType(source, R.id.word2, "field 'word2'", EditText.class);
        target.word3 = Utils.findRequiredViewAsType(source, R.id.word3, "field 'word3'", EditText.class);
        target.word4 = Utils.findRequiredViewAsType(source, R.id.word4, "field 'word4'", EditText.class);
        target.word5 = Utils.findRequiredViewAsType(source, R.id.word5, "field 'word5'", EditText.class);
        target.word6 = Utils.findRequiredViewAsType(source, R.id.word6, "field 'word6'", EditText.class);
        target.llCheckPswCode = Utils.findRequiredViewAsType(source, R.id.ll_check_psw_code, "field 'llCheckPswCode'", LinearLayout.class);
        target.hideEdit = Utils.findRequiredViewAsType(source, R.id.hideEdit, "field 'hideEdit'", EditText.class);
    }

    /**
     * Call once, on the UI thread, when the popup's views are discarded. A second call throws
     * because target was set to null by the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and clears the field before anything else, so a repeated call
        // fails before it touches any view.
        CustomPswPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the target from holding on to the view tree. The target
        // must not read these fields after unbinding.
        target.rlCloseWindow = null;
        target.llCheckPsw = null;
        target.tvForgetPsw = null;
        target.btn1 = null;
        target.btn2 = null;
        target.btn3 = null;
        target.btn4 = null;
        target.btn5 = null;
        target.btn6 = null;
        target.btn7 = null;
        target.btn8 = null;
        target.btn9 = null;
        target.btnT = null;
        target.btn0 = null;
        target.btnD = null;
        target.tableNum = null;
        target.vcvCheckPsw = null;
        target.word1 = null;
        target.word2 = null;
        target.word3 = null;
        target.word4 = null;
        target.word5 = null;
        target.word6 = null;
        target.llCheckPswCode = null;
        target.hideEdit = null;

        // Removing each listener drops the view's reference back to the target, which the
        // anonymous listener captured. The ...Click fields are used here because the target's
        // fields are already null at this point.
        rlCloseWindowClick.setOnClickListener(null);
        rlCloseWindowClick = null;
        tvForgetPswClick.setOnClickListener(null);
        tvForgetPswClick = null;
        btn1Click.setOnClickListener(null);
        btn1Click = null;
        btn2Click.setOnClickListener(null);
        btn2Click = null;
        btn3Click.setOnClickListener(null);
        btn3Click = null;
        btn4Click.setOnClickListener(null);
        btn4Click = null;
        btn5Click.setOnClickListener(null);
        btn5Click = null;
        btn6Click.setOnClickListener(null);
        btn6Click = null;
        btn7Click.setOnClickListener(null);
        btn7Click = null;
        btn8Click.setOnClickListener(null);
        btn8Click = null;
        btn9Click.setOnClickListener(null);
        btn9Click = null;
        btnTClick.setOnClickListener(null);
        btnTClick = null;
        btn0Click.setOnClickListener(null);
        btn0Click = null;
        btnDClick.setOnClickListener(null);
        btnDClick = null;
    }
}
