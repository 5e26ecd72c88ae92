/*
 * Binds the views of the live-room layout to fields on a LiveActivity and sends clicks from 25 of
 * those views to the activity's single onClick method; unbind undoes all of it. The constructor
 * looks up each view by resource id under a root view, casts it to the type the field needs and
 * stores it on the activity. Each view that gets a click listener is also kept in a field of this
 * object, so unbind can still reach it after the activity's fields are cleared. Construct once on
 * the UI thread after the layout is in place, and call unbind only once, because a second call
 * throws.
 */
package com.ixvatro.video.shopping.module.live;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.live.ui.UniteShopView;
import com.kaisengao.likeview.like.KsgLikeView;
import com.pili.pldroid.player.widget.PLVideoView;

import yellow5a5.clearscreenhelper.View.RelativeRootView;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which sets it to
   * null; unbind uses that null to detect a repeated call.
   */
  private LiveActivity target;

  /**
   * These 25 fields hold the raw views that carry click listeners. They stay separate from the
   * activity's fields so unbind can detach every listener, including the two views whose only
   * binding is a click listener.
   */
  private View rlClickBackView;
  private View imgShoplogoProtView;
  private View rlIvShopLogoView;
  private View tvIcZwgxView;
  private View tvShopLocationView;
  private View rlBtnJubaoLiveView;
  private View rlBtnShareShopView;
  private View contentView;
  private View rlShopliveShoppingView;
  private View rlShoplivePriseView;
  private View ivLiveYhjView;
  private View ivLiveYhjProtView;
  private View tvAddShoppingShopcarView;
  private View cvAddCjLiveShoppingView;
  private View ivLiveSeeHjmdView;
  private View ivLiveSeeHjmdProtView;
  private View ivImgLianboView;
  private View imgFollowShopProtView;
  private View llFollowShopView;
  private View ivLiveDsView;
  private View ivInfoYyLmView;
  private View tvZbHdroleView;
  private View imgHdgzProtView;
  private View imgTvProtView;
  private View imgQgdProtView;

  /**
   * Uses the window's decor view as the lookup root, so the whole window is searched. The
   * activity's content view must already be set, or the first required lookup finds nothing and
   * throws.
   */
  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order: look up by id, cast, assign, and for clickable views record the view
   * and attach a listener. A missing id or a type mismatch throws IllegalStateException partway
   * through. Fields bound before the failure stay assigned and the rest stay unset, so a layout
   * change can leave the activity half-bound.
   */
  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and its description string names
    // the field and method in that error. castView then checks the same view against
    // RelativeLayout before it is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.rl_click_back, "field 'rlClickBack' and method 'onClick'");
    target.rlClickBack = Utils.castView(view, R.id.rl_click_back, "field 'rlClickBack'", RelativeLayout.class);
    // The view is kept here as well as on the activity, because unbind nulls the activity's field
    // before it detaches the listener.
    rlClickBackView = view;
    // The debouncing listener ignores a quick repeat tap while an earlier click is still being
    // handled. The anonymous class captures the final target parameter, not this.target, so
    // nulling this.target in unbind does not stop it from calling the activity. That is why unbind
    // also removes each listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one entry point, and the clicked view is passed
        // through. The activity must tell the views apart by v: a tap on rl_click_back arrives as
        // onClick(v) with v.getId() equal to R.id.rl_click_back.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that are only bound and get no listener, so no extra reference is stored here.
    target.iv_shop_logo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'iv_shop_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_shoplogo_prot, "field 'img_shoplogo_prot' and method 'onClick'");
    target.img_shoplogo_prot = Utils.castView(view, R.id.img_shoplogo_prot, "field 'img_shoplogo_prot'", ImageView.class);
    imgShoplogoProtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_iv_shop_logo, "field 'rl_iv_shop_logo' and method 'onClick'");
    target.rl_iv_shop_logo = Utils.castView(view, R.id.rl_iv_shop_logo, "field 'rl_iv_shop_logo'", RelativeLayout.class);
    rlIvShopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_ic_zwgx is cast to TextView and also gets a listener, so this text view forwards its
    // clicks to onClick like the layout containers do.
    view = Utils.findRequiredView(source, R.id.tv_ic_zwgx, "field 'tvIcZwgx' and method 'onClick'");
    target.tvIcZwgx = Utils.castView(view, R.id.tv_ic_zwgx, "field 'tvIcZwgx'", TextView.class);
    tvIcZwgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_shopName_prot = Utils.findRequiredViewAsType(source, R.id.tv_shopName_prot, "field 'tv_shopName_prot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_location, "field 'tv_shop_location' and method 'onClick'");
    target.tv_shop_location = Utils.castView(view, R.id.tv_shop_location, "field 'tv_shop_location'", TextView.class);
    tvShopLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlShopInfoTitle = Utils.findRequiredViewAsType(source, R.id.rl_shop_info_title, "field 'rlShopInfoTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_btn_jubao_live, "field 'rlBtnJubaoLive' and method 'onClick'");
    target.rlBtnJubaoLive = Utils.castView(view, R.id.rl_btn_jubao_live, "field 'rlBtnJubaoLive'", RelativeLayout.class);
    rlBtnJubaoLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_share_shop, "field 'rlBtnShareShop' and method 'onClick'");
    target.rlBtnShareShop = Utils.castView(view, R.id.rl_btn_share_shop, "field 'rlBtnShareShop'", RelativeLayout.class);
    rlBtnShareShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The video surface is bound as PLVideoView from the player library. The layout must declare
    // that class or a subclass at this id, or castView throws.
    target.svCameraPlay = Utils.findRequiredViewAsType(source, R.id.sv_camera_play, "field 'svCameraPlay'", PLVideoView.class);
    target.ivLiveDefaultImg = Utils.findRequiredViewAsType(source, R.id.iv_live_default_img, "field 'ivLiveDefaultImg'", ImageView.class);
    target.rlCameraPlay = Utils.findRequiredViewAsType(source, R.id.rl_camera_play, "field 'rlCameraPlay'", RelativeLayout.class);
    target.tv_people_count = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tv_people_count'", TextView.class);
    target.tv_people_prot = Utils.findRequiredViewAsType(source, R.id.tv_people_prot, "field 'tv_people_prot'", TextView.class);
    target.rl_line_up = Utils.findRequiredViewAsType(source, R.id.rl_line_up, "field 'rl_line_up'", RelativeLayout.class);
    target.rlLiveBg = Utils.findRequiredViewAsType(source, R.id.rl_live_bg, "field 'rlLiveBg'", RelativeLayout.class);
    // Bound with findRequiredView alone and no cast, so any View type in the layout is accepted
    // here.
    target.viewLandBg = Utils.findRequiredView(source, R.id.view_land_bg, "field 'viewLandBg'");
    // Typed to KsgLikeView from the like-animation library; the same exact-type rule applies.
    target.liveView = Utils.findRequiredViewAsType(source, R.id.live_view, "field 'liveView'", KsgLikeView.class);
    // The view with id content must be a Button. Its click also goes to the shared onClick.
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'onClick'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", Button.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgShopliveShopping = Utils.findRequiredViewAsType(source, R.id.img_shoplive_shopping, "field 'imgShopliveShopping'", ImageView.class);
    target.tv_shoplive_shopping_bridge = Utils.findRequiredViewAsType(source, R.id.tv_shoplive_shopping_bridge, "field 'tv_shoplive_shopping_bridge'", TextView.class);
    // Both this container and, further down, rl_shoplive_prise are clickable, while the image and
    // badge text inside them are bound without listeners. Taps on those inner views therefore
    // reach onClick only if they pass through to the container.
    view = Utils.findRequiredView(source, R.id.rl_shoplive_shopping, "field 'rlShopliveShopping' and method 'onClick'");
    target.rlShopliveShopping = Utils.castView(view, R.id.rl_shoplive_shopping, "field 'rlShopliveShopping'", RelativeLayout.class);
    rlShopliveShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgShoplivePrise = Utils.findRequiredViewAsType(source, R.id.img_shoplive_prise, "field 'imgShoplivePrise'", ImageView.class);
    target.tvShoplivePriseBridge = Utils.findRequiredViewAsType(source, R.id.tv_shoplive_prise_bridge, "field 'tvShoplivePriseBridge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shoplive_prise, "field 'rlShoplivePrise' and method 'onClick'");
    target.rlShoplivePrise = Utils.castView(view, R.id.rl_shoplive_prise, "field 'rlShoplivePrise'", RelativeLayout.class);
    rlShoplivePriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSendIm = Utils.findRequiredViewAsType(source, R.id.ll_send_im, "field 'llSendIm'", LinearLayout.class);
    // Although its name starts like the LinearLayout fields, this id is bound as a RecyclerView,
    // so the layout must declare a RecyclerView here.
    target.llSendLmLv = Utils.findRequiredViewAsType(source, R.id.ll_send_lm_lv, "field 'llSendLmLv'", RecyclerView.class);
    target.rl_send_im = Utils.findRequiredViewAsType(source, R.id.rl_send_im, "field 'rl_send_im'", RelativeLayout.class);
    // Typed to RelativeRootView from the clear-screen helper library; the view at this id must be
    // that class.
    target.rrv_clear_live_screen = Utils.findRequiredViewAsType(source, R.id.rrv_clear_live_screen, "field 'rrv_clear_live_screen'", RelativeRootView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    // iv_live_yhj is cast to RelativeLayout, not ImageView. Changing the layout element's type
    // here needs a matching change to the activity's field type, or castView throws.
    view = Utils.findRequiredView(source, R.id.iv_live_yhj, "field 'iv_live_yhj' and method 'onClick'");
    target.iv_live_yhj = Utils.castView(view, R.id.iv_live_yhj, "field 'iv_live_yhj'", RelativeLayout.class);
    ivLiveYhjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The _prot views bound throughout this constructor are separate views from their unsuffixed
    // counterparts. Each one gets its own listener and its own stored reference, so onClick
    // receives distinct ids for the two.
    view = Utils.findRequiredView(source, R.id.iv_live_yhj_prot, "field 'iv_live_yhj_prot' and method 'onClick'");
    target.iv_live_yhj_prot = Utils.castView(view, R.id.iv_live_yhj_prot, "field 'iv_live_yhj_prot'", RelativeLayout.class);
    ivLiveYhjProtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAddShoppingPic = Utils.findRequiredViewAsType(source, R.id.iv_add_shopping_pic, "field 'ivAddShoppingPic'", ImageView.class);
    target.tvAddShoppingName = Utils.findRequiredViewAsType(source, R.id.tv_add_shopping_name, "field 'tvAddShoppingName'", TextView.class);
    target.tvAddShoppingPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_shopping_price, "field 'tvAddShoppingPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_shopping_shopcar, "field 'tvAddShoppingShopcar' and method 'onClick'");
    // tv_add_shopping_shopcar is required to be an ImageView, even though the neighbouring tv_ ids
    // are TextViews.
    target.tvAddShoppingShopcar = Utils.castView(view, R.id.tv_add_shopping_shopcar, "field 'tvAddShoppingShopcar'", ImageView.class);
    tvAddShoppingShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The CardView itself is clickable, so a tap anywhere on the card reaches onClick with the
    // card's id.
    view = Utils.findRequiredView(source, R.id.cv_add_cj_live_shopping, "field 'cvAddCjLiveShopping' and method 'onClick'");
    target.cvAddCjLiveShopping = Utils.castView(view, R.id.cv_add_cj_live_shopping, "field 'cvAddCjLiveShopping'", CardView.class);
    cvAddCjLiveShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv_cj_gd = Utils.findRequiredViewAsType(source, R.id.rv_cj_gd, "field 'rv_cj_gd'", RecyclerView.class);
    target.rl_live_zj = Utils.findRequiredViewAsType(source, R.id.rl_live_zj, "field 'rl_live_zj'", RelativeLayout.class);
    target.ivLiveCjStatus = Utils.findRequiredViewAsType(source, R.id.iv_live_cj_status, "field 'ivLiveCjStatus'", ImageView.class);
    target.addLineShoppingCj = Utils.findRequiredViewAsType(source, R.id.add_line_shopping_cj, "field 'addLineShoppingCj'", RelativeLayout.class);
    // The two hjmd views each get their own listener and their own stored reference. onClick sees
    // R.id.iv_live_see_hjmd and R.id.iv_live_see_hjmd_prot as separate ids.
    view = Utils.findRequiredView(source, R.id.iv_live_see_hjmd, "field 'ivLiveSeeHjmd' and method 'onClick'");
    target.ivLiveSeeHjmd = Utils.castView(view, R.id.iv_live_see_hjmd, "field 'ivLiveSeeHjmd'", ImageView.class);
    ivLiveSeeHjmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_see_hjmd_prot, "field 'ivLiveSeeHjmdProt' and method 'onClick'");
    target.ivLiveSeeHjmdProt = Utils.castView(view, R.id.iv_live_see_hjmd_prot, "field 'ivLiveSeeHjmdProt'", ImageView.class);
    ivLiveSeeHjmdProtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_live_money = Utils.findRequiredViewAsType(source, R.id.tv_live_money, "field 'tv_live_money'", TextView.class);
    target.tv_live_money_prot = Utils.findRequiredViewAsType(source, R.id.tv_live_money_prot, "field 'tv_live_money_prot'", TextView.class);
    target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'rl_task'", RelativeLayout.class);
    target.tv_zb_ygm = Utils.findRequiredViewAsType(source, R.id.tv_zb_ygm, "field 'tv_zb_ygm'", TextView.class);
    target.tv_zb_ygm_prot = Utils.findRequiredViewAsType(source, R.id.tv_zb_ygm_prot, "field 'tv_zb_ygm_prot'", TextView.class);
    target.rl_task_xj = Utils.findRequiredViewAsType(source, R.id.rl_task_xj, "field 'rl_task_xj'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_img_lianbo, "field 'iv_img_lianbo' and method 'onClick'");
    target.iv_img_lianbo = Utils.castView(view, R.id.iv_img_lianbo, "field 'iv_img_lianbo'", ImageView.class);
    ivImgLianboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_yhq_live_top = Utils.findRequiredViewAsType(source, R.id.ll_yhq_live_top, "field 'll_yhq_live_top'", LinearLayout.class);
    target.rl_going_buy_user = Utils.findRequiredViewAsType(source, R.id.rl_going_buy_user, "field 'rl_going_buy_user'", RelativeLayout.class);
    target.tv_going_buy_user = Utils.findRequiredViewAsType(source, R.id.tv_going_buy_user, "field 'tv_going_buy_user'", TextView.class);
    target.rl_lbqj_task = Utils.findRequiredViewAsType(source, R.id.rl_lbqj_task, "field 'rl_lbqj_task'", RelativeLayout.class);
    target.tv_lbqj_notice = Utils.findRequiredViewAsType(source, R.id.tv_lbqj_notice, "field 'tv_lbqj_notice'", TextView.class);
    // img_follow_shop is bound without a listener, while its _prot counterpart and the
    // ll_follow_shop container below are clickable. A follow tap is reported with the container's
    // id or the _prot id.
    target.imgFollowShop = Utils.findRequiredViewAsType(source, R.id.img_follow_shop, "field 'imgFollowShop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_follow_shop_prot, "field 'img_follow_shop_prot' and method 'onClick'");
    target.img_follow_shop_prot = Utils.castView(view, R.id.img_follow_shop_prot, "field 'img_follow_shop_prot'", ImageView.class);
    imgFollowShopProtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBtnFllowshop = Utils.findRequiredViewAsType(source, R.id.tv_btn_fllowshop, "field 'tvBtnFllowshop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow_shop, "field 'llFollowShop' and method 'onClick'");
    target.llFollowShop = Utils.castView(view, R.id.ll_follow_shop, "field 'llFollowShop'", LinearLayout.class);
    llFollowShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_ds, "field 'iv_live_ds' and method 'onClick'");
    target.iv_live_ds = Utils.castView(view, R.id.iv_live_ds, "field 'iv_live_ds'", ImageView.class);
    ivLiveDsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info_yy_lm, "field 'iv_info_yy_lm' and method 'onClick'");
    target.iv_info_yy_lm = Utils.castView(view, R.id.iv_info_yy_lm, "field 'iv_info_yy_lm'", ImageView.class);
    ivInfoYyLmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_info_yy = Utils.findRequiredViewAsType(source, R.id.ll_info_yy, "field 'll_info_yy'", LinearLayout.class);
    // Four UniteShopView instances are bound under separate ids, a to d; each must be declared in
    // the layout as that custom view.
    target.track_window_a = Utils.findRequiredViewAsType(source, R.id.track_window_a, "field 'track_window_a'", UniteShopView.class);
    target.track_window_b = Utils.findRequiredViewAsType(source, R.id.track_window_b, "field 'track_window_b'", UniteShopView.class);
    target.track_window_c = Utils.findRequiredViewAsType(source, R.id.track_window_c, "field 'track_window_c'", UniteShopView.class);
    target.track_window_d = Utils.findRequiredViewAsType(source, R.id.track_window_d, "field 'track_window_d'", UniteShopView.class);
    target.navigation_title = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigation_title'", RelativeLayout.class);
    // The root drawer is bound as an androidx DrawerLayout; the activity reaches the drawer
    // through this field.
    target.dl_layout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'dl_layout'", DrawerLayout.class);
    target.rv_live_shibo_more = Utils.findRequiredViewAsType(source, R.id.rv_live_shibo_more, "field 'rv_live_shibo_more'", RecyclerView.class);
    target.ivLiveLbTop = Utils.findRequiredViewAsType(source, R.id.iv_live_lb_top, "field 'ivLiveLbTop'", ImageView.class);
    target.ivLiveLbBottom = Utils.findRequiredViewAsType(source, R.id.iv_live_lb_bottom, "field 'ivLiveLbBottom'", ImageView.class);
    target.rl_lv_live_more = Utils.findRequiredViewAsType(source, R.id.rl_lv_live_more, "field 'rl_lv_live_more'", RelativeLayout.class);
    target.cvLiveLbTop = Utils.findRequiredViewAsType(source, R.id.cv_live_lb_top, "field 'cvLiveLbTop'", CardView.class);
    target.cvLiveLbBottom = Utils.findRequiredViewAsType(source, R.id.cv_live_lb_bottom, "field 'cvLiveLbBottom'", CardView.class);
    target.im_live_desc = Utils.findRequiredViewAsType(source, R.id.im_live_desc, "field 'im_live_desc'", TextView.class);
    // Both tv_zb_hdrole and img_hdgz_prot forward to onClick, which distinguishes them by id.
    view = Utils.findRequiredView(source, R.id.tv_zb_hdrole, "field 'tv_zb_hdrole' and method 'onClick'");
    target.tv_zb_hdrole = Utils.castView(view, R.id.tv_zb_hdrole, "field 'tv_zb_hdrole'", TextView.class);
    tvZbHdroleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hdgz_prot, "field 'img_hdgz_prot' and method 'onClick'");
    target.img_hdgz_prot = Utils.castView(view, R.id.img_hdgz_prot, "field 'img_hdgz_prot'", ImageView.class);
    imgHdgzProtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.item_defalult_loading = Utils.findRequiredViewAsType(source, R.id.item_defalult_loading, "field 'item_defalult_loading'", ImageView.class);
    target.rl_land_top = Utils.findRequiredViewAsType(source, R.id.rl_land_top, "field 'rl_land_top'", RelativeLayout.class);
    target.rl_prot_top = Utils.findRequiredViewAsType(source, R.id.rl_prot_top, "field 'rl_prot_top'", LinearLayout.class);
    // img_tv_prot has no field on the activity; only its listener is bound, and the description
    // says "method" only. It is still required, so a layout without this id throws here.
    view = Utils.findRequiredView(source, R.id.img_tv_prot, "method 'onClick'");
    imgTvProtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like img_tv_prot, img_qgd_prot is bound only for its click. unbind therefore only detaches
    // its listener and clears the stored reference.
    view = Utils.findRequiredView(source, R.id.img_qgd_prot, "method 'onClick'");
    imgQgdProtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the activity's fields and listeners stay
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so the rest of the method still
    // has the activity to clear. Nulling this.target first makes any later call fail at the check
    // instead of clearing twice.
    LiveActivity target = this.target;
    // A second unbind, or an unbind after the constructor failed to set target, throws
    // IllegalStateException with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset to null, so activity code running after
    // unbind sees null in these fields. Touching a view through them after unbind, for example in
    // a delayed callback, throws NullPointerException.
    target.rlClickBack = null;
    target.iv_shop_logo = null;
    target.img_shoplogo_prot = null;
    target.rl_iv_shop_logo = null;
    target.tvIcZwgx = null;
    target.tv_shopName_prot = null;
    target.tv_shop_location = null;
    target.rlShopInfoTitle = null;
    target.rlBtnJubaoLive = null;
    target.rlBtnShareShop = null;
    target.svCameraPlay = null;
    target.ivLiveDefaultImg = null;
    target.rlCameraPlay = null;
    target.tv_people_count = null;
    target.tv_people_prot = null;
    target.rl_line_up = null;
    target.rlLiveBg = null;
    target.viewLandBg = null;
    target.liveView = null;
    target.content = null;
    target.imgShopliveShopping = null;
    target.tv_shoplive_shopping_bridge = null;
    target.rlShopliveShopping = null;
    target.imgShoplivePrise = null;
    target.tvShoplivePriseBridge = null;
    target.rlShoplivePrise = null;
    target.llSendIm = null;
    target.llSendLmLv = null;
    target.rl_send_im = null;
    target.rrv_clear_live_screen = null;
    target.tv_notice = null;
    target.iv_live_yhj = null;
    target.iv_live_yhj_prot = null;
    target.ivAddShoppingPic = null;
    target.tvAddShoppingName = null;
    target.tvAddShoppingPrice = null;
    target.tvAddShoppingShopcar = null;
    target.cvAddCjLiveShopping = null;
    target.rv_cj_gd = null;
    target.rl_live_zj = null;
    target.ivLiveCjStatus = null;
    target.addLineShoppingCj = null;
    target.ivLiveSeeHjmd = null;
    target.ivLiveSeeHjmdProt = null;
    target.tv_live_money = null;
    target.tv_live_money_prot = null;
    target.rl_task = null;
    target.tv_zb_ygm = null;
    target.tv_zb_ygm_prot = null;
    target.rl_task_xj = null;
    target.iv_img_lianbo = null;
    target.ll_yhq_live_top = null;
    target.rl_going_buy_user = null;
    target.tv_going_buy_user = null;
    target.rl_lbqj_task = null;
    target.tv_lbqj_notice = null;
    target.imgFollowShop = null;
    target.img_follow_shop_prot = null;
    target.tvBtnFllowshop = null;
    target.llFollowShop = null;
    target.iv_live_ds = null;
    target.iv_info_yy_lm = null;
    target.ll_info_yy = null;
    target.track_window_a = null;
    target.track_window_b = null;
    target.track_window_c = null;
    target.track_window_d = null;
    target.navigation_title = null;
    target.dl_layout = null;
    target.rv_live_shibo_more = null;
    target.ivLiveLbTop = null;
    target.ivLiveLbBottom = null;
    target.rl_lv_live_more = null;
    target.cvLiveLbTop = null;
    target.cvLiveLbBottom = null;
    target.im_live_desc = null;
    target.tv_zb_hdrole = null;
    target.img_hdgz_prot = null;
    target.item_defalult_loading = null;
    target.rl_land_top = null;
    target.rl_prot_top = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // activity. The local reference is cleared too, so this object keeps no views after unbind.
    rlClickBackView.setOnClickListener(null);
    rlClickBackView = null;
    imgShoplogoProtView.setOnClickListener(null);
    imgShoplogoProtView = null;
    rlIvShopLogoView.setOnClickListener(null);
    rlIvShopLogoView = null;
    tvIcZwgxView.setOnClickListener(null);
    tvIcZwgxView = null;
    tvShopLocationView.setOnClickListener(null);
    tvShopLocationView = null;
    rlBtnJubaoLiveView.setOnClickListener(null);
    rlBtnJubaoLiveView = null;
    rlBtnShareShopView.setOnClickListener(null);
    rlBtnShareShopView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    rlShopliveShoppingView.setOnClickListener(null);
    rlShopliveShoppingView = null;
    rlShoplivePriseView.setOnClickListener(null);
    rlShoplivePriseView = null;
    ivLiveYhjView.setOnClickListener(null);
    ivLiveYhjView = null;
    ivLiveYhjProtView.setOnClickListener(null);
    ivLiveYhjProtView = null;
    tvAddShoppingShopcarView.setOnClickListener(null);
    tvAddShoppingShopcarView = null;
    cvAddCjLiveShoppingView.setOnClickListener(null);
    cvAddCjLiveShoppingView = null;
    ivLiveSeeHjmdView.setOnClickListener(null);
    ivLiveSeeHjmdView = null;
    ivLiveSeeHjmdProtView.setOnClickListener(null);
    ivLiveSeeHjmdProtView = null;
    ivImgLianboView.setOnClickListener(null);
    ivImgLianboView = null;
    imgFollowShopProtView.setOnClickListener(null);
    imgFollowShopProtView = null;
    llFollowShopView.setOnClickListener(null);
    llFollowShopView = null;
    ivLiveDsView.setOnClickListener(null);
    ivLiveDsView = null;
    ivInfoYyLmView.setOnClickListener(null);
    ivInfoYyLmView = null;
    tvZbHdroleView.setOnClickListener(null);
    tvZbHdroleView = null;
    imgHdgzProtView.setOnClickListener(null);
    imgHdgzProtView = null;
    // These last two views have no activity field to clear, so removing the listener and dropping
    // the stored view is all of their cleanup.
    imgTvProtView.setOnClickListener(null);
    imgTvProtView = null;
    imgQgdProtView.setOnClickListener(null);
    imgQgdProtView = null;
  }
}
