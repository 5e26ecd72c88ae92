/*
 * Connects AccountActivity's layout to its code. Each @BindView view is found under the given root
 * and assigned to the activity's package-private field. Debounced click listeners forwarding to
 * onClick are attached to the back button, the toolbar entry and the help icon. The activity's
 * view fields stay null until this constructor runs. unbind nulls them again and detaches the
 * three listeners.
 */
package com.ixvatro.video.shopping.module.account;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings were already cleared.
     */
    private AccountActivity target;

    private View llMyFundBackView;
    private View tvMyToolbarTjView;
    private View imgZbYwView;

    @UiThread
    public AccountActivity_ViewBinding(AccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountActivity_ViewBinding(final AccountActivity target, View source) {
        this.target = target;

        target.rv_accout = Utils.findRequiredViewAsType(source, R.id.rv_accout, "field 'rv_accout'", RecyclerView.class);
        target.sr_accout = Utils.findRequiredViewAsType(source, R.id.sr_accout, "field 'sr_accout'", SmartRefreshLayout.class);
        View view;
        // A view that is both a field and a click target is looked up once, then type-checked with
        // castView. A wrong widget type fails here, and the description string names the field.
        view = Utils.findRequiredView(source, R.id.ll_my_fund_back, "field 'll_my_fund_back' and method 'onClick'");
        target.ll_my_fund_back = Utils.castView(view, R.id.ll_my_fund_back, "field 'll_my_fund_back'", LinearLayout.class);
        llMyFundBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_my_toolbar_name = Utils.findRequiredViewAsType(source, R.id.tv_my_toolbar_name, "field 'tv_my_toolbar_name'", TextView.class);
        target.rlAccoutDetails = Utils.findRequiredViewAsType(source, R.id.rl_accout_details, "field 'rlAccoutDetails'", RelativeLayout.class);
        target.multi_title = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multi_title'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_my_toolbar_tj, "field 'tv_my_toolbar_tj' and method 'onClick'");
        target.tv_my_toolbar_tj = Utils.castView(view, R.id.tv_my_toolbar_tj, "field 'tv_my_toolbar_tj'", TextView.class);
        tvMyToolbarTjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tv_shengyu'", TextView.class);
        target.tv_tixian = Utils.findRequiredViewAsType(source, R.id.tv_tixian, "field 'tv_tixian'", TextView.class);
        // img_zb_yw only has a click binding and no activity field, so this reference exists
        // solely for unbind.
        view = Utils.findRequiredView(source, R.id.img_zb_yw, "method 'onClick'");
        imgZbYwView = view;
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
        AccountActivity target = this.target;
        // A repeated unbind throws here rather than dereferencing the already-cleared listener
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so a request callback that arrives
        // later finds no views to update.
        target.rv_accout = null;
        target.sr_accout = null;
        target.ll_my_fund_back = null;
        target.tv_my_toolbar_name = null;
        target.rlAccoutDetails = null;
        target.multi_title = null;
        target.tv_my_toolbar_tj = null;
        target.tv_shengyu = null;
        target.tv_tixian = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous classes that capture the activity.
        llMyFundBackView.setOnClickListener(null);
        llMyFundBackView = null;
        tvMyToolbarTjView.setOnClickListener(null);
        tvMyToolbarTjView = null;
        imgZbYwView.setOnClickListener(null);
        imgZbYwView = null;
    }
}
