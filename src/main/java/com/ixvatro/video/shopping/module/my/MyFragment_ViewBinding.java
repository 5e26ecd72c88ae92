/*
 * Finds the views of a fragment's inflated layout by resource ID. It stores most of them in fields
 * of the given MyFragment and sends clicks on many of them to that fragment's single onClick(View)
 * method. The constructor does all binding in one pass over the source view, and it keeps each
 * view that got a listener in its own field, view through view47, so unbind() can reach it again.
 * unbind() clears the fragment's view fields and detaches those listeners. It works once only,
 * because target doubles as the "still bound" flag. Construction and unbinding both run on the
 * main thread, and unbind() needs a constructor call that completed.
 */
package com.ixvatro.video.shopping.module.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so a holder typed only as Unbinder can release these bindings
 * through unbind() without knowing the fragment class.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until the first
   * unbind(), which reads null here as proof that the bindings were already cleared.
   */
  private MyFragment target;

  /**
   * Each field from view through view47 holds one view that got a click listener, in the order the
   * constructor attaches them, so unbind() can call setOnClickListener(null) on exactly those
   * views. A view bound only to a fragment field, such as rl_head, has no entry here.
   */
  private View view;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  private View view12;

  private View view13;

  private View view14;

  private View view15;

  private View view16;

  private View view17;

  private View view18;

  private View view19;

  private View view20;

  private View view21;

  private View view22;

  private View view23;

  private View view24;

  private View view25;

  private View view26;

  private View view27;

  private View view28;

  private View view29;

  private View view30;

  /**
   * view30 through view47 hold views bound only for clicks, with no field on the fragment. These
   * fields are the only references to those views in this class.
   */
  private View view31;

  private View view32;

  private View view33;

  private View view34;

  private View view35;

  private View view36;

  private View view37;

  private View view38;

  private View view39;

  private View view40;

  private View view41;

  private View view42;

  private View view43;

  private View view44;

  private View view45;

  private View view46;

  private View view47;

  /**
   * source is the root whose subtree is searched, and every lookup is required. If the layout
   * lacks any of these IDs, or holds a view of another class at one, the constructor throws. By
   * then, target's earlier fields are set and their listeners attached, and no binding object
   * comes back to undo them.
   */
  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    // Stored before any lookup, so unbind() later clears the same fragment whose fields are filled
    // below.
    this.target = target;

    // This local shadows the field named view and is reused for every lookup. In the constructor,
    // the field is reachable only as this.view. In unbind(), where no local exists, bare view
    // means the field.
    View view;
    // findRequiredView throws IllegalStateException when source has no view with this ID, and the
    // message includes this description. The description names both a field and a method because
    // this one view fills both roles.
    view = Utils.findRequiredView(source, R.id.img_my_setting, "field 'img_setting' and method 'onClick'");
    // castView checks the found view against ImageView and throws IllegalStateException with the
    // field description if it is another class. A layout that swaps the widget type therefore
    // fails here, not at first use.
    target.img_setting = Utils.castView(view, R.id.img_my_setting, "field 'img_setting'", ImageView.class);
    // Kept so unbind() can detach the listener later. The fragment's img_setting cannot serve,
    // because unbind() nulls the fragment fields before it detaches listeners.
    this.view = view;
    // ButterKnife's DebouncingOnClickListener passes one click to doClick and then ignores more
    // clicks until a re-enable step posted to the main thread runs. The flag is shared by every
    // instance, so a quick tap on a second bound view in that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so while it stays attached the view keeps the
        // fragment reachable. Every listener in this class calls this same method, which gets the
        // clicked view and must tell the sources apart from v.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one call, for views that get a fragment
    // field but no listener. It throws the same exceptions on a missing ID or a wrong class.
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_my_head, "field 'rl_head'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_username, "field 'tv_my_username' and method 'onClick'");
    target.tv_my_username = Utils.castView(view, R.id.tv_my_username, "field 'tv_my_username'", TextView.class);
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onClick'");
    target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
    this.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cp_logged_in_id = Utils.findRequiredViewAsType(source, R.id.cp_logged_in_id, "field 'cp_logged_in_id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_member, "field 'rl_my_member' and method 'onClick'");
    target.rl_my_member = Utils.castView(view, R.id.rl_my_member, "field 'rl_my_member'", RelativeLayout.class);
    this.view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_user_member = Utils.findRequiredViewAsType(source, R.id.iv_user_member, "field 'iv_user_member'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_hhr_tgy, "field 'tv_hhr_tgy' and method 'onClick'");
    target.tv_hhr_tgy = Utils.castView(view, R.id.tv_hhr_tgy, "field 'tv_hhr_tgy'", TextView.class);
    this.view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three counters are bound as plain TextView fields with no listener. Only the
    // references are stored here; their text comes from the layout and from whatever the fragment
    // writes.
    target.tv_my_shop_num = Utils.findRequiredViewAsType(source, R.id.tv_my_shop_num, "field 'tv_my_shop_num'", TextView.class);
    target.tv_my_baby_num = Utils.findRequiredViewAsType(source, R.id.tv_my_baby_num, "field 'tv_my_baby_num'", TextView.class);
    target.tv_my_footprint_num = Utils.findRequiredViewAsType(source, R.id.tv_my_footprint_num, "field 'tv_my_footprint_num'", TextView.class);
    // The field name and the ID differ here: field ll_shop, ID ll_my_shop. The same holds for
    // ll_baby, ll_all, tv_payment, tv_deliver, tv_receiving, tv_evaluate, tv_refund and ll_assets,
    // so a search by field name will not find the layout ID.
    view = Utils.findRequiredView(source, R.id.ll_my_shop, "field 'll_shop' and method 'onClick'");
    target.ll_shop = Utils.castView(view, R.id.ll_my_shop, "field 'll_shop'", LinearLayout.class);
    this.view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_baby, "field 'll_baby' and method 'onClick'");
    target.ll_baby = Utils.castView(view, R.id.ll_my_baby, "field 'll_baby'", LinearLayout.class);
    this.view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_all, "field 'll_all' and method 'onClick'");
    target.ll_all = Utils.castView(view, R.id.ll_my_all, "field 'll_all'", LinearLayout.class);
    this.view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_payment, tv_deliver, tv_receiving, tv_evaluate and tv_refund each get both a field and a
    // listener, kept in view9 through view13 in that order.
    view = Utils.findRequiredView(source, R.id.tv_my_payment, "field 'tv_payment' and method 'onClick'");
    target.tv_payment = Utils.castView(view, R.id.tv_my_payment, "field 'tv_payment'", TextView.class);
    this.view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_deliver, "field 'tv_deliver' and method 'onClick'");
    target.tv_deliver = Utils.castView(view, R.id.tv_my_deliver, "field 'tv_deliver'", TextView.class);
    this.view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_receiving, "field 'tv_receiving' and method 'onClick'");
    target.tv_receiving = Utils.castView(view, R.id.tv_my_receiving, "field 'tv_receiving'", TextView.class);
    this.view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_evaluate, "field 'tv_evaluate' and method 'onClick'");
    target.tv_evaluate = Utils.castView(view, R.id.tv_my_evaluate, "field 'tv_evaluate'", TextView.class);
    this.view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_refund, "field 'tv_refund' and method 'onClick'");
    target.tv_refund = Utils.castView(view, R.id.tv_my_refund, "field 'tv_refund'", TextView.class);
    this.view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_assets is the last of the ll_my_* rows. Like the others, its clicks reach onClick with
    // this LinearLayout as v.
    view = Utils.findRequiredView(source, R.id.ll_my_assets, "field 'll_assets' and method 'onClick'");
    target.ll_assets = Utils.castView(view, R.id.ll_my_assets, "field 'll_assets'", LinearLayout.class);
    this.view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field uses camelCase, llShopPush, while the ID is ll_shop_push. Renaming the field here
    // means renaming it in unbind() too.
    view = Utils.findRequiredView(source, R.id.ll_shop_push, "field 'llShopPush' and method 'onClick'");
    target.llShopPush = Utils.castView(view, R.id.ll_shop_push, "field 'llShopPush'", LinearLayout.class);
    this.view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These *Bridge lookups read only source and do not depend on each other. Their order matters
    // only for which missing ID gets reported when several are absent, since the first failing
    // lookup throws.
    target.tvMyPaymentBridge = Utils.findRequiredViewAsType(source, R.id.tv_my_payment_bridge, "field 'tvMyPaymentBridge'", TextView.class);
    target.tvMyDeliverBridge = Utils.findRequiredViewAsType(source, R.id.tv_my_deliver_bridge, "field 'tvMyDeliverBridge'", TextView.class);
    target.img_my_szd_bridge = Utils.findRequiredViewAsType(source, R.id.img_my_szd_bridge, "field 'img_my_szd_bridge'", ImageView.class);
    target.tvMyReceivingBridge = Utils.findRequiredViewAsType(source, R.id.tv_my_receiving_bridge, "field 'tvMyReceivingBridge'", TextView.class);
    target.tvMyEvaluateBridge = Utils.findRequiredViewAsType(source, R.id.tv_my_evaluate_bridge, "field 'tvMyEvaluateBridge'", TextView.class);
    target.tvMyRefundBridge = Utils.findRequiredViewAsType(source, R.id.tv_my_refund_bridge, "field 'tvMyRefundBridge'", TextView.class);
    // rlShopPushShopping is clickable and kept in view16, while the similarly named
    // llShopPushShopping below gets a field only.
    view = Utils.findRequiredView(source, R.id.rl_shop_push_shopping, "field 'rlShopPushShopping' and method 'onClick'");
    target.rlShopPushShopping = Utils.castView(view, R.id.rl_shop_push_shopping, "field 'rlShopPushShopping'", RelativeLayout.class);
    this.view16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llShopPushShopping = Utils.findRequiredViewAsType(source, R.id.ll_shop_push_shopping, "field 'llShopPushShopping'", LinearLayout.class);
    // viewVipCj uses findRequiredView with no cast because the field is a plain View, so any
    // widget class at view_vip_cj is accepted.
    target.viewVipCj = Utils.findRequiredView(source, R.id.view_vip_cj, "field 'viewVipCj'");
    target.tvMyVipCountDay = Utils.findRequiredViewAsType(source, R.id.tv_my_vip_count_day, "field 'tvMyVipCountDay'", TextView.class);
    target.tvMyRedEnvelopesBridge = Utils.findRequiredViewAsType(source, R.id.tv_my_red_envelopes_bridge, "field 'tvMyRedEnvelopesBridge'", TextView.class);
    // tv_my_vip_sy_day is clickable, but tvMyVipCountDay just above is field-only. Taps on that
    // counter reach no listener bound here.
    view = Utils.findRequiredView(source, R.id.tv_my_vip_sy_day, "field 'tv_my_vip_sy_day' and method 'onClick'");
    target.tv_my_vip_sy_day = Utils.castView(view, R.id.tv_my_vip_sy_day, "field 'tv_my_vip_sy_day'", TextView.class);
    this.view17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hhr_sy, "field 'tv_hhr_sy' and method 'onClick'");
    target.tv_hhr_sy = Utils.castView(view, R.id.tv_hhr_sy, "field 'tv_hhr_sy'", TextView.class);
    this.view18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_zhidou_num = Utils.findRequiredViewAsType(source, R.id.tv_zhidou_num, "field 'tv_zhidou_num'", TextView.class);
    // rl_foot_print gets a listener, while the tv_my_footprint_num counter bound earlier does not.
    view = Utils.findRequiredView(source, R.id.rl_foot_print, "field 'rl_foot_print' and method 'onClick'");
    target.rl_foot_print = Utils.castView(view, R.id.rl_foot_print, "field 'rl_foot_print'", RelativeLayout.class);
    this.view19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The tv_receive lookup below sits between this cast and the view20 assignment. It searches
    // source, not the local view, so the placement does not change what view20 holds or which view
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.img_receive, "field 'img_receive' and method 'onClick'");
    target.img_receive = Utils.castView(view, R.id.img_receive, "field 'img_receive'", ImageView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    this.view20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_lq_fudai is field-only, while img_receive above is the clickable part with its listener
    // in view20.
    target.rl_lq_fudai = Utils.findRequiredViewAsType(source, R.id.rl_lq_fudai, "field 'rl_lq_fudai'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_cj, "field 'll_vip_cj' and method 'onClick'");
    target.ll_vip_cj = Utils.castView(view, R.id.ll_vip_cj, "field 'll_vip_cj'", LinearLayout.class);
    this.view21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_my_status_desc = Utils.findRequiredViewAsType(source, R.id.tv_my_status_desc, "field 'tv_my_status_desc'", TextView.class);
    target.tv_my_status_name = Utils.findRequiredViewAsType(source, R.id.tv_my_status_name, "field 'tv_my_status_name'", TextView.class);
    // Banner comes from the com.youth.banner library. The cast accepts Banner or a subclass at
    // my_banner and throws for any other class.
    target.my_banner = Utils.findRequiredViewAsType(source, R.id.my_banner, "field 'my_banner'", Banner.class);
    // tv_ws_tz is clickable and stored in view22; ll_my_root just after it is field-only.
    view = Utils.findRequiredView(source, R.id.tv_ws_tz, "field 'tv_ws_tz' and method 'onClick'");
    target.tv_ws_tz = Utils.castView(view, R.id.tv_ws_tz, "field 'tv_ws_tz'", TextView.class);
    this.view22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_my_root = Utils.findRequiredViewAsType(source, R.id.ll_my_root, "field 'll_my_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_hdp_yc, "field 'll_hdp_yc' and method 'onClick'");
    target.ll_hdp_yc = Utils.castView(view, R.id.ll_hdp_yc, "field 'll_hdp_yc'", LinearLayout.class);
    this.view23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_my_hhr_bridge = Utils.findRequiredViewAsType(source, R.id.tv_my_hhr_bridge, "field 'tv_my_hhr_bridge'", TextView.class);
    target.tv_my_huiyuan_brage = Utils.findRequiredViewAsType(source, R.id.tv_my_huiyuan_brage, "field 'tv_my_huiyuan_brage'", TextView.class);
    // ll_dl, ll_fxr, ll_fxr_mz, ll_fxr_rh, ll_fxr_bc and ll_hhr each get a field and a listener,
    // kept in view24 through view29. Their my_tv_fxr_* and rl_hhr neighbours are field-only.
    view = Utils.findRequiredView(source, R.id.ll_dl, "field 'll_dl' and method 'onClick'");
    target.ll_dl = Utils.castView(view, R.id.ll_dl, "field 'll_dl'", LinearLayout.class);
    this.view24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fxr, "field 'll_fxr' and method 'onClick'");
    target.ll_fxr = Utils.castView(view, R.id.ll_fxr, "field 'll_fxr'", LinearLayout.class);
    this.view25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fxr_mz, "field 'll_fxr_mz' and method 'onClick'");
    target.ll_fxr_mz = Utils.castView(view, R.id.ll_fxr_mz, "field 'll_fxr_mz'", LinearLayout.class);
    this.view26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fxr_rh, "field 'll_fxr_rh' and method 'onClick'");
    target.ll_fxr_rh = Utils.castView(view, R.id.ll_fxr_rh, "field 'll_fxr_rh'", LinearLayout.class);
    this.view27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.my_tv_fxr_mz = Utils.findRequiredViewAsType(source, R.id.my_tv_fxr_mz, "field 'my_tv_fxr_mz'", TextView.class);
    target.my_tv_fxr_jc = Utils.findRequiredViewAsType(source, R.id.my_tv_fxr_jc, "field 'my_tv_fxr_jc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fxr_bc, "field 'll_fxr_bc' and method 'onClick'");
    target.ll_fxr_bc = Utils.castView(view, R.id.ll_fxr_bc, "field 'll_fxr_bc'", LinearLayout.class);
    this.view28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.my_tv_fxr_bc = Utils.findRequiredViewAsType(source, R.id.my_tv_fxr_bc, "field 'my_tv_fxr_bc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hhr, "field 'll_hhr' and method 'onClick'");
    target.ll_hhr = Utils.castView(view, R.id.ll_hhr, "field 'll_hhr'", LinearLayout.class);
    this.view29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_hhr = Utils.findRequiredViewAsType(source, R.id.rl_hhr, "field 'rl_hhr'", RelativeLayout.class);
    target.tv_fxr = Utils.findRequiredViewAsType(source, R.id.tv_fxr, "field 'tv_fxr'", TextView.class);
    // et_update_user is bound as an EditText field only. btn_update_user, wired further down, is
    // the clickable control, and its listener forwards to the same onClick.
    target.et_update_user = Utils.findRequiredViewAsType(source, R.id.et_update_user, "field 'et_update_user'", EditText.class);
    target.rl_test_update_user = Utils.findRequiredViewAsType(source, R.id.rl_test_update_user, "field 'rl_test_update_user'", RelativeLayout.class);
    target.tv_czk_num = Utils.findRequiredViewAsType(source, R.id.tv_czk_num, "field 'tv_czk_num'", TextView.class);
    // From here to the end, every binding is listener-only. The description names just the method,
    // nothing is written to target, and the found view is used with no cast, so any View class at
    // these IDs is accepted.
    view = Utils.findRequiredView(source, R.id.ll_my_red_envelopes, "method 'onClick'");
    // view30 is the only reference to this view that this class keeps, and unbind() needs it to
    // detach the listener.
    this.view30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_treasure_sale, "method 'onClick'");
    this.view31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appointment, "method 'onClick'");
    this.view32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_my_sys and img_back are clickable here but have no field on the fragment. onClick can
    // reach them only through its v argument.
    view = Utils.findRequiredView(source, R.id.img_my_sys, "method 'onClick'");
    this.view33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_zixun_online, "method 'onClick'");
    this.view34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_push, "method 'onClick'");
    this.view35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tv_phone, "method 'onClick'");
    this.view36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    this.view37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_zb_sm, img_zhidou_sm, ll_zbmx and ll_zdmx follow the same listener-only pattern, in
    // view38 through view41.
    view = Utils.findRequiredView(source, R.id.img_zb_sm, "method 'onClick'");
    this.view38 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zhidou_sm, "method 'onClick'");
    this.view39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zbmx, "method 'onClick'");
    this.view40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zdmx, "method 'onClick'");
    this.view41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_hhr, "method 'onClick'");
    this.view42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_huiyuan, "method 'onClick'");
    this.view43 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_wx_kf and btn_update_user are listener-only like their neighbours, kept in view44 and
    // view45.
    view = Utils.findRequiredView(source, R.id.rl_wx_kf, "method 'onClick'");
    this.view44 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_user, "method 'onClick'");
    this.view45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_czk, "method 'onClick'");
    this.view46 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last binding. Adding a clickable view needs a new field, a lookup and assignment in this
    // constructor, and a matching detach in unbind().
    view = Utils.findRequiredView(source, R.id.ll_czk, "method 'onClick'");
    this.view47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper requires a subclass that overrides unbind() to call this version. Calling it a
   * second time throws instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled at once while the fragment's views are still
    // cleared through the copy.
    MyFragment target = this.target;
    // First call: target is set and the method goes on. Second call: target is already null, so
    // IllegalStateException is thrown and nothing else runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later step threw, a repeat call would still report
    // "Bindings already cleared" rather than run the clearing again.
    this.target = null;

    // Nulls each view field this constructor set on the fragment, so the fragment no longer holds
    // views from the old layout. Fragment code that reads these fields after unbind() gets null.
    target.img_setting = null;
    target.rl_head = null;
    target.tv_my_username = null;
    target.img_head = null;
    target.cp_logged_in_id = null;
    target.rl_my_member = null;
    target.iv_user_member = null;
    target.tv_hhr_tgy = null;
    target.tv_my_shop_num = null;
    target.tv_my_baby_num = null;
    target.tv_my_footprint_num = null;
    target.ll_shop = null;
    target.ll_baby = null;
    target.ll_all = null;
    target.tv_payment = null;
    target.tv_deliver = null;
    target.tv_receiving = null;
    target.tv_evaluate = null;
    target.tv_refund = null;
    target.ll_assets = null;
    target.llShopPush = null;
    target.tvMyPaymentBridge = null;
    target.tvMyDeliverBridge = null;
    target.img_my_szd_bridge = null;
    target.tvMyReceivingBridge = null;
    target.tvMyEvaluateBridge = null;
    target.tvMyRefundBridge = null;
    target.rlShopPushShopping = null;
    target.llShopPushShopping = null;
    target.viewVipCj = null;
    target.tvMyVipCountDay = null;
    target.tvMyRedEnvelopesBridge = null;
    target.tv_my_vip_sy_day = null;
    target.tv_hhr_sy = null;
    target.tv_zhidou_num = null;
    target.rl_foot_print = null;
    target.img_receive = null;
    target.tv_receive = null;
    target.rl_lq_fudai = null;
    target.ll_vip_cj = null;
    target.tv_my_status_desc = null;
    target.tv_my_status_name = null;
    target.my_banner = null;
    target.tv_ws_tz = null;
    target.ll_my_root = null;
    target.ll_hdp_yc = null;
    target.tv_my_hhr_bridge = null;
    target.tv_my_huiyuan_brage = null;
    target.ll_dl = null;
    target.ll_fxr = null;
    target.ll_fxr_mz = null;
    target.ll_fxr_rh = null;
    target.my_tv_fxr_mz = null;
    target.my_tv_fxr_jc = null;
    target.ll_fxr_bc = null;
    target.my_tv_fxr_bc = null;
    target.ll_hhr = null;
    target.rl_hhr = null;
    target.tv_fxr = null;
    target.et_update_user = null;
    target.rl_test_update_user = null;
    target.tv_czk_num = null;

    // Here view is the field, not a local. Setting the listener to null drops the anonymous
    // listener, and the fragment it captured, from a view that may outlive this binding. Nulling
    // the field means this object holds no views either.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    view16 = null;
    view17.setOnClickListener(null);
    view17 = null;
    view18.setOnClickListener(null);
    view18 = null;
    view19.setOnClickListener(null);
    view19 = null;
    view20.setOnClickListener(null);
    view20 = null;
    view21.setOnClickListener(null);
    view21 = null;
    view22.setOnClickListener(null);
    view22 = null;
    view23.setOnClickListener(null);
    view23 = null;
    view24.setOnClickListener(null);
    view24 = null;
    view25.setOnClickListener(null);
    view25 = null;
    view26.setOnClickListener(null);
    view26 = null;
    view27.setOnClickListener(null);
    view27 = null;
    view28.setOnClickListener(null);
    view28 = null;
    view29.setOnClickListener(null);
    view29 = null;
    // view30 through view47 come from the listener-only bindings. Their listeners capture the same
    // target, so detaching them matters as much as for the fielded views.
    view30.setOnClickListener(null);
    view30 = null;
    view31.setOnClickListener(null);
    view31 = null;
    view32.setOnClickListener(null);
    view32 = null;
    view33.setOnClickListener(null);
    view33 = null;
    view34.setOnClickListener(null);
    view34 = null;
    view35.setOnClickListener(null);
    view35 = null;
    view36.setOnClickListener(null);
    view36 = null;
    view37.setOnClickListener(null);
    view37 = null;
    view38.setOnClickListener(null);
    view38 = null;
    view39.setOnClickListener(null);
    view39 = null;
    view40.setOnClickListener(null);
    view40 = null;
    view41.setOnClickListener(null);
    view41 = null;
    view42.setOnClickListener(null);
    view42 = null;
    view43.setOnClickListener(null);
    view43 = null;
    view44.setOnClickListener(null);
    view44 = null;
    view45.setOnClickListener(null);
    view45 = null;
    view46.setOnClickListener(null);
    view46 = null;
    // The last detach. A view added to the constructor's listener bindings but left out of this
    // list would keep its listener, and through it the fragment.
    view47.setOnClickListener(null);
    view47 = null;
  }
}
