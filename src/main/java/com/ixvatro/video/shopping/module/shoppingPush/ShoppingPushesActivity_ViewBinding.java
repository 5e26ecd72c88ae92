/*
 * Binds the views of the shopping-push activity's layout to the activity's fields and routes
 * clicks on five of them to the activity's onViewClicked. The constructor looks up every id under
 * a root view, which is the window's decor view when only the activity is passed, and casts each
 * view to its field type. It keeps the five clickable views in its own fields. unbind later nulls
 * every activity field and detaches those listeners. Bind once after the layout is set, and call
 * unbind at most once, because a second call throws.
 */
package com.ixvatro.video.shopping.module.shoppingPush;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ShoppingPushesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared, and unbind checks it
   * before doing anything else.
   */
  private ShoppingPushesActivity target;

  /**
   * The clickable views are also kept here so unbind can still reach them to remove listeners
   * after the activity's own fields have been nulled.
   */
  private View rlShoppingPushAnswerView;

  private View llSelectClassifyView;

  private View rlSkipShoppingWeightView;

  private View tvCommitShopPushView;

  private View rlPushRuleView;

  @UiThread
  public ShoppingPushesActivity_ViewBinding(ShoppingPushesActivity target) {
    // Uses the activity window's decor view as the lookup root, so the content view must already
    // be set, otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingPushesActivity_ViewBinding(final ShoppingPushesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup finds the view by id and casts it to the given class, throwing if the
    // id is absent or the type differs; the quoted string only names the field in that error. A
    // changed id or widget type in the layout must therefore be matched here.
    target.etInputShoppingName = Utils.findRequiredViewAsType(source, R.id.et_input_shopping_name, "field 'etInputShoppingName'", EditText.class);
    target.rvSelectPic = Utils.findRequiredViewAsType(source, R.id.rv_select_pic, "field 'rvSelectPic'", RecyclerView.class);
    // For clickable views the lookup and the cast are separate steps, so the plain View can be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_shopping_push_answer, "field 'rlShoppingPushAnswer' and method 'onViewClicked'");
    target.rlShoppingPushAnswer = Utils.castView(view, R.id.rl_shopping_push_answer, "field 'rlShoppingPushAnswer'", RelativeLayout.class);
    rlShoppingPushAnswerView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a fast
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same handler with the clicked view, so onViewClicked
        // must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvShoppingClassify = Utils.findRequiredViewAsType(source, R.id.tv_shopping_classify, "field 'tvShoppingClassify'", TextView.class);
    target.llSkipClassify = Utils.findRequiredViewAsType(source, R.id.ll_skip_classify, "field 'llSkipClassify'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_classify, "field 'llSelectClassify' and method 'onViewClicked'");
    target.llSelectClassify = Utils.castView(view, R.id.ll_select_classify, "field 'llSelectClassify'", LinearLayout.class);
    llSelectClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputPlatformPrice = Utils.findRequiredViewAsType(source, R.id.et_input_platform_price, "field 'etInputPlatformPrice'", EditText.class);
    target.etInputBazaarPrice = Utils.findRequiredViewAsType(source, R.id.et_input_bazaar_price, "field 'etInputBazaarPrice'", EditText.class);
    target.etInputPlatformCount = Utils.findRequiredViewAsType(source, R.id.et_input_platform_count, "field 'etInputPlatformCount'", EditText.class);
    target.llPlatformPrice = Utils.findRequiredViewAsType(source, R.id.ll_platform_price, "field 'llPlatformPrice'", LinearLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.rbFreeFreight = Utils.findRequiredViewAsType(source, R.id.rb_free_freight, "field 'rbFreeFreight'", RadioButton.class);
    target.rbFreight = Utils.findRequiredViewAsType(source, R.id.rb_freight, "field 'rbFreight'", RadioButton.class);
    target.rgFreight = Utils.findRequiredViewAsType(source, R.id.rg_freight, "field 'rgFreight'", RadioGroup.class);
    target.tvShopWeight = Utils.findRequiredViewAsType(source, R.id.tv_shop_weight, "field 'tvShopWeight'", TextView.class);
    target.etShopWeight = Utils.findRequiredViewAsType(source, R.id.et_shop_weight, "field 'etShopWeight'", EditText.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.llSkipShoppingWeight = Utils.findRequiredViewAsType(source, R.id.ll_skip_shopping_weight, "field 'llSkipShoppingWeight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_skip_shopping_weight, "field 'rlSkipShoppingWeight' and method 'onViewClicked'");
    target.rlSkipShoppingWeight = Utils.castView(view, R.id.rl_skip_shopping_weight, "field 'rlSkipShoppingWeight'", RelativeLayout.class);
    rlSkipShoppingWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlShopWeight = Utils.findRequiredViewAsType(source, R.id.rl_shop_weight, "field 'rlShopWeight'", RelativeLayout.class);
    target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
    // The commit button is bound the same way as the other clickable views and shares the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_commit_shop_push, "field 'tvCommitShopPush' and method 'onViewClicked'");
    target.tvCommitShopPush = Utils.castView(view, R.id.tv_commit_shop_push, "field 'tvCommitShopPush'", TextView.class);
    tvCommitShopPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPushRule = Utils.findRequiredViewAsType(source, R.id.iv_push_rule, "field 'ivPushRule'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_push_rule, "field 'rlPushRule' and method 'onViewClicked'");
    target.rlPushRule = Utils.castView(view, R.id.rl_push_rule, "field 'rlPushRule'", RelativeLayout.class);
    rlPushRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The final binding keeps the field name exactly as the activity declares it; renaming either
    // side breaks the lookup or the assignment.
    target.et_input_shopping_descrition = Utils.findRequiredViewAsType(source, R.id.et_input_shopping_descrition, "field 'et_input_shopping_descrition'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other step, so a
    // repeated unbind hits the null check and throws instead of clearing twice.
    ShoppingPushesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity is null, so any activity code that runs
    // after unbind must not touch these views.
    target.etInputShoppingName = null;
    target.rvSelectPic = null;
    target.rlShoppingPushAnswer = null;
    target.llTop = null;
    target.tvClass = null;
    target.tvShoppingClassify = null;
    target.llSkipClassify = null;
    target.llSelectClassify = null;
    target.etInputPlatformPrice = null;
    target.etInputBazaarPrice = null;
    target.etInputPlatformCount = null;
    target.llPlatformPrice = null;
    target.tvFreight = null;
    target.rbFreeFreight = null;
    target.rbFreight = null;
    target.rgFreight = null;
    target.tvShopWeight = null;
    target.etShopWeight = null;
    target.tvWeightUnit = null;
    target.llSkipShoppingWeight = null;
    target.rlSkipShoppingWeight = null;
    target.rlShopWeight = null;
    target.llMoreInfo = null;
    target.tvCommitShopPush = null;
    target.ivPushRule = null;
    target.rlPushRule = null;
    target.et_input_shopping_descrition = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity once it is unbound.
    rlShoppingPushAnswerView.setOnClickListener(null);
    rlShoppingPushAnswerView = null;
    llSelectClassifyView.setOnClickListener(null);
    llSelectClassifyView = null;
    rlSkipShoppingWeightView.setOnClickListener(null);
    rlSkipShoppingWeightView = null;
    tvCommitShopPushView.setOnClickListener(null);
    tvCommitShopPushView = null;
    rlPushRuleView.setOnClickListener(null);
    rlPushRuleView = null;
  }
}
