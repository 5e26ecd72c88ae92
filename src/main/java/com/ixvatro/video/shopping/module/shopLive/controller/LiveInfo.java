/*
 * Keeps references to the live-shop screen's views and runs two landscape overlays: a full-width
 * bottom popup with product, area, camera-control and friend panels, and a right-aligned button
 * dialog. The constructor caches views from the controller's layout with findViewById. showPopup
 * inflates the popup once, binds the ButterKnife fields into it, wires click handlers that call
 * back into ShopLiveActivity, and shows it. showBtnPopup builds the dialog once, then on every
 * call refreshes four buttons' clickable and alpha state from activity data. The product and area
 * handlers swap the horizontal list strip (rlLandShop) with the bottom control row
 * (llLandBottomYuntai) and hide the button dialog while the strip is open. The null methods drop
 * the popup or dialog so the next show call builds it again.
 */
package com.ixvatro.video.shopping.module.shopLive.controller;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.weight.RockerView;
import com.ixvatro.video.shopping.manager.weight.ShopTasksCompletedView;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.adapter.LandAreaAdapter;
import com.ixvatro.video.shopping.module.shopLive.adapter.LandShoppingAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.GoodsList;
import com.ixvatro.video.shopping.module.shopLive.weight.LinnerlayoutOnTouch;
import com.ixvatro.video.shopping.module.shopLive.weight.RecyclerviewOnScrollow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.pili.pldroid.player.widget.PLVideoView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller over a layout supplied to LiveBaseController; almost every action is delegated to the
 * owning ShopLiveActivity.
 */
public class LiveInfo extends LiveBaseController  {
    /**
     * Kept as ShopLiveActivity rather than a plain Context so handlers can reach its public
     * helpers and state objects.
     */
    private ShopLiveActivity mContext;
    private static final String TAG = "newLiveInfo";
    /**
     * Null until the first showPopup and again after nullLandPopup; showPopup builds only while
     * this is null.
     */
    private PopupWindow mPopupWindow;
    /**
     * Null until the first showBtnPopup and again after nullLandDialog; the button fields below
     * are assigned only when it is built.
     */
    private Dialog mBtnDialog;
    public View mSwitch;
    public RecyclerviewOnScrollow mRvPortView;
    public RelativeLayout rl_land_video_up;

    /**
     * Fields carrying BindView may first get a view from the constructor's findViewById, but
     * ButterKnife.bind in showPopup reassigns all of them to views inside the popup layout, so
     * after that they refer to popup views. ButterKnife throws if a required bound id is missing
     * from that layout.
     */
    @BindView(R.id.roc_yun_tai)
    public RockerView rocYunTai;
    @BindView(R.id.img_shoplive_videotape)
    public ImageView img_shoplive_videotape;
    @BindView(R.id.btn_video_big)
    public ImageView btn_video_big ;
    @BindView(R.id.btn_video_small) public ImageView btn_video_small;
    @BindView(R.id.rl_shoplive_picture) public View rl_shoplive_picture;
    @BindView(R.id.rl_shoplive_videotape)  public View rl_shoplive_videotape;

    @BindView(R.id.rl_shoplive_voice)  public  View rl_shoplive_voice;
    @BindView(R.id.rl_shoplive_quality)  public  View rl_shoplive_quality;
    public Chronometer tv_timer;
    public RelativeLayout ll_include_yuntai;

    public ImageView img_shop_videotape;
    public RelativeLayout rl_anmation;
    public RelativeLayout rl_region;
    public TextView tv_region_name;
    public ImageView img_region;
    public TextView tv_shop_friends_bridge;

    public LinearLayout ll_internet_playing;
    public TextView tv_continue_playing;
    @BindView(R.id.img_showcase)  public  View img_showcase;
    @BindView(R.id.img_shoplive_quality)  public  ImageView img_shoplive_quality;
    public View ll_port_bottom;
    public FrameLayout notopen_shoplive_fl;
    public FrameLayout fl_land_first_open_shop;
    public ImageView img_shopcart;
    public TextView tv_working_time;
    public RelativeLayout rl_working_time;
    public FrameLayout surface_addview;
    public FrameLayout qn_fragment;
    public MarqueeView marqueeView;
    @BindView(R.id.img_mute) public ImageView img_mute;
    @BindView(R.id.rl_img_mute)  public RelativeLayout rl_img_mute;
    public RelativeLayout rl_marqueeTextView;
    public View shopcart_red;
    public ImageView img_shop_friends_bridge;
    public LinnerlayoutOnTouch linnerlayoutOnTouch;
    public RelativeLayout surface_addview_ll;
    public RelativeLayout live_players;
    public RelativeLayout prot_surface_small;
    public FrameLayout ll_prot_surface_small;
    public View land_video_view;
    public ImageView img_jst;
    @BindView(R.id.cir_control_talk) public ShopTasksCompletedView mCproress;
    @BindView(R.id.img_control_talk) public ImageView img_control_talk;
    public ImageView land_shop_logo;
    public TextView land_shop_name;
    public TextView land_shop_address;
    public TextView land_tv_btn_fllowshop;
    public LinearLayout ll_follow_shop;
    public RelativeLayout rl_shopLive_gd;
    public ImageView img_ycd;
    public RelativeLayout land_share;
    public ImageView img_activity_hd;
    public RelativeLayout rl_activity_dismiss;
    public LinearLayout ll_activity_hd;
    public LinearLayout rl_live_activity_hd;
    public RelativeLayout img_live_finish;
    public RelativeLayout rl_new_shop_living;
    public View view_living_point;
    public TextView tv_shop_new_living;
    public RelativeLayout img_shop_friends_hopping;
    public RelativeLayout img_fenlei;
    public RelativeLayout img_product;
    public TextView tv_shop_friends;
    public RelativeLayout rl_shop_live_lingqu;
    public FrameLayout ll_prot_surface_small_zd;
    public RelativeLayout rl_open_time;
    public TextView tv_living_title;
    public TextView tv_open_time;
    public ImageView img_cytz;
    public LinearLayout ll_follow_land;
    public LinearLayout ll_share_land;
    public FrameLayout fl_game_layout;
    public LinearLayout ll_save_ptz;
    public ImageView img_picture_hdtz;
    public ImageView img_picture_hdtz_fd;
    public RelativeLayout rl_save_fd;
    public ImageView img_hyh;
    public ImageView img_gz;
    public ImageView img_zjgz;
    public ImageView img_phb;
    public TextView tv_useable_game_times;
    public TextView tv_useable_game_dec;
    public RelativeLayout rl_operation_skill;
    public ImageView img_operation_skill_bg;
    public RelativeLayout rl_root_operation_skill;
    public LinearLayout ll_root_mute;
    public ImageView img_bm;
    public PLVideoView plv_caozuojiqiao;
    public RelativeLayout finnsh_video;
    public FrameLayout fl_fuceng;
    public ImageView img_bcdz_gb;
    public ImageView img_bcdz_clcik;
    public LinearLayout ll_bcdz;

    @BindView(R.id.ll_land_bottom_yuntai) public LinearLayout llLandBottomYuntai;

    /**
     * The layout must exist before the lookups, so super runs first. Each cast assumes the widget
     * type used in the layout; a different class under the same id throws ClassCastException.
     * Fields bound only by ButterKnife, such as rlLandShop and rvLand, stay null here.
     */
    public LiveInfo(ShopLiveActivity mContext, int layoutID) {
        super(mContext, layoutID);
        this.mContext = mContext;
        mSwitch = findViewById(R.id.live_menu_switch);
        mRvPortView = (RecyclerviewOnScrollow) findViewById(R.id.rv_live_info_port);
        rl_land_video_up = (RelativeLayout) findViewById(R.id.rl_land_video_up);
        rocYunTai = (RockerView) findViewById(R.id.roc_yun_tai);
        btn_video_big = (ImageView) findViewById(R.id.btn_video_big);
        btn_video_small = (ImageView) findViewById(R.id.btn_video_small);
        rl_shoplive_voice = findViewById(R.id.rl_shoplive_voice);
        rl_shoplive_quality =  findViewById(R.id.rl_shoplive_quality);
        tv_timer = (Chronometer) findViewById(R.id.tv_timer);
        ll_include_yuntai = (RelativeLayout) findViewById(R.id.ll_include_yuntai);

        img_shop_videotape = (ImageView) findViewById(R.id.img_shop_videotape);
        rl_anmation = (RelativeLayout) findViewById(R.id.rl_anmation);
        rl_region = (RelativeLayout) findViewById(R.id.rl_region);
        tv_region_name = (TextView) findViewById(R.id.tv_region_name);
        img_region = (ImageView) findViewById(R.id.img_region);
        tv_shop_friends_bridge = (TextView) findViewById(R.id.tv_shop_friends_bridge);

        ll_internet_playing = (LinearLayout) findViewById(R.id.ll_internet_playing);
        tv_continue_playing = (TextView) findViewById(R.id.tv_continue_playing);
        img_shoplive_quality = (ImageView) findViewById(R.id.img_shoplive_quality);
        ll_port_bottom = findViewById(R.id.ll_port_bottom);
        notopen_shoplive_fl =(FrameLayout) findViewById(R.id.notopen_shoplive_fl);
        fl_land_first_open_shop = (FrameLayout) findViewById(R.id.fl_land_first_open_shop);
        img_shopcart =(ImageView) findViewById(R.id.img_shopcart);
        tv_working_time = (TextView) findViewById(R.id.tv_working_time);
        rl_working_time = (RelativeLayout) findViewById(R.id.rl_working_time);
        surface_addview = (FrameLayout) findViewById(R.id.surface_addview);
        qn_fragment = (FrameLayout) findViewById(R.id.qn_fragment);
        marqueeView = (MarqueeView) findViewById(R.id.marqueeViews);
        img_mute = (ImageView) findViewById(R.id.img_mute);
        rl_img_mute = (RelativeLayout) findViewById(R.id.rl_img_mute);
        rl_marqueeTextView = (RelativeLayout) findViewById(R.id.rl_marqueeTextView);
        shopcart_red = findViewById(R.id.shopcart_red);
        img_shop_friends_bridge = (ImageView) findViewById(R.id.img_shop_friends_bridge);
        linnerlayoutOnTouch = (LinnerlayoutOnTouch) findViewById(R.id.LinnerlayoutOnTouch);
        surface_addview_ll = (RelativeLayout) findViewById(R.id.surface_addview_ll);
        live_players = (RelativeLayout) findViewById(R.id.live_players);
        prot_surface_small = (RelativeLayout) findViewById(R.id.prot_surface_small);
        ll_prot_surface_small = (FrameLayout) findViewById(R.id.ll_prot_surface_small);
        land_video_view =  findViewById(R.id.land_video_view);
        img_jst = (ImageView) findViewById(R.id.img_jst);

        mCproress = (ShopTasksCompletedView) findViewById(R.id.cir_control_talk);
        img_control_talk = (ImageView) findViewById(R.id.img_control_talk);
        land_shop_logo = (ImageView) findViewById(R.id.land_shop_logo);
        land_shop_name = (TextView) findViewById(R.id.land_shop_name);
        land_shop_address= (TextView) findViewById(R.id.land_shop_address);
        land_tv_btn_fllowshop= (TextView) findViewById(R.id.land_tv_btn_fllowshop);
        ll_follow_shop = (LinearLayout) findViewById(R.id.ll_follow_shop);
        rl_shopLive_gd = (RelativeLayout) findViewById(R.id.rl_shopLive_gd);
        img_ycd =(ImageView) findViewById(R.id.img_ycd);
        land_share = (RelativeLayout) findViewById(R.id.land_share);
        img_activity_hd = (ImageView) findViewById(R.id.img_activity_hd);
        rl_activity_dismiss = (RelativeLayout) findViewById(R.id.rl_activity_dismiss);
        ll_activity_hd = (LinearLayout) findViewById(R.id.ll_activity_hd);
        rl_live_activity_hd = (LinearLayout) findViewById(R.id.rl_live_activity_hd);
        img_live_finish =(RelativeLayout) findViewById(R.id.img_live_finish);
        rl_new_shop_living =(RelativeLayout) findViewById(R.id.rl_new_shop_living);
        view_living_point =  findViewById(R.id.view_living_point);
        tv_shop_new_living= (TextView) findViewById(R.id.tv_shop_new_living);
        img_shop_friends_hopping =(RelativeLayout) findViewById(R.id.img_shop_friends_hopping);
        img_fenlei = (RelativeLayout) findViewById(R.id.img_fenlei);
        img_product = (RelativeLayout) findViewById(R.id.img_product);
        tv_shop_friends = (TextView) findViewById(R.id.tv_shop_friends);
        rl_shop_live_lingqu = (RelativeLayout) findViewById(R.id.rl_shop_live_lingqu);
        ll_prot_surface_small_zd = (FrameLayout) findViewById(R.id.ll_prot_surface_small_zd);
        rl_open_time = (RelativeLayout) findViewById(R.id.rl_open_time);
        tv_living_title = (TextView) findViewById(R.id.tv_living_title);
        tv_open_time = (TextView) findViewById(R.id.tv_open_time);
        img_cytz = (ImageView) findViewById(R.id.img_cytz);
        ll_follow_land = (LinearLayout) findViewById(R.id.ll_follow_land);
        ll_share_land = (LinearLayout) findViewById(R.id.ll_share_land);
        fl_game_layout = (FrameLayout) findViewById(R.id.fl_game_layout);
        ll_save_ptz = (LinearLayout) findViewById(R.id.ll_save_ptz);
        img_picture_hdtz = (ImageView) findViewById(R.id.img_picture_hdtz);
        img_picture_hdtz_fd = (ImageView) findViewById(R.id.img_picture_hdtz_fd);
        rl_save_fd = (RelativeLayout) findViewById(R.id.rl_save_fd);
        img_hyh =(ImageView) findViewById(R.id.img_hyh);
        img_gz =(ImageView) findViewById(R.id.img_gz);
        img_zjgz =(ImageView) findViewById(R.id.img_zjgz);
        img_phb =(ImageView) findViewById(R.id.img_phb);
        tv_useable_game_times = (TextView) findViewById(R.id.tv_useable_game_times);
        tv_useable_game_dec = (TextView) findViewById(R.id.tv_useable_game_dec);
        rl_operation_skill = (RelativeLayout) findViewById(R.id.rl_operation_skill);
        img_operation_skill_bg = (ImageView) findViewById(R.id.img_operation_skill_bg);
        rl_root_operation_skill = (RelativeLayout) findViewById(R.id.rl_root_operation_skill);
        ll_root_mute = (LinearLayout) findViewById(R.id.ll_root_mute);
        img_bm =(ImageView) findViewById(R.id.img_bm);
        plv_caozuojiqiao = (PLVideoView) findViewById(R.id.plv_caozuojiqiao);
        finnsh_video = (RelativeLayout) findViewById(R.id.finnsh_video);
        fl_fuceng = (FrameLayout) findViewById(R.id.fl_fuceng);
        img_bcdz_gb = (ImageView) findViewById(R.id.img_bcdz_gb);
        img_bcdz_clcik =(ImageView) findViewById(R.id.img_bcdz_clcik);
        ll_bcdz =(LinearLayout) findViewById(R.id.ll_bcdz);

    }

    /**
     * These bindings are filled only by showPopup, so setProduct and the strip and control-row
     * code that use them need showPopup to have run first.
     */
    @BindView(R.id.rl_land_shopping) public RelativeLayout rlLandShopping;
    @BindView(R.id.rl_show_yuntai)   RelativeLayout land_showYuntai;
    @BindView(R.id.rl_land_area) public RelativeLayout rlLandArea;
    @BindView(R.id.rl_land_yuntai) public RelativeLayout rlLandYuntai;
    @BindView(R.id.iv_yuntai)  ImageView ivYuntai;
    @BindView(R.id.rl_land_friend) public RelativeLayout rl_land_friend;
    @BindView(R.id.rv_land) public RecyclerView rvLand;
    @BindView(R.id.land_see_more_shopping)   ImageView land_see_more_shopping;
    @BindView(R.id.land_dissmiss_shopping) ImageView land_dissmiss_shopping;
    @BindView(R.id.rl_land_shop) public RelativeLayout rlLandShop;
    @BindView(R.id.rl_land_fl) RelativeLayout rl_land_fl;
    @BindView(R.id.img_shop_pf_hopping) RelativeLayout img_shop_pf_hopping;
    @BindView(R.id.rl_land_briage)  public TextView rl_land_briage;
    /**
     * Replaced by a new adapter each time setProduct finds goods; earlier instances are simply
     * dropped.
     */
    public LandShoppingAdapter landShoppingAdapter;

    /**
     * Builds and shows the popup only on the first call, while mPopupWindow is null. Later calls
     * do nothing, not even re-show after dismissLandPopup; use showLandController for that.
     */
    @SuppressLint("InflateParams")
    public void showPopup() {
        if (mPopupWindow == null) {
            // Only used as the anchor view passed to showLandController.
            View diaLogView = new View(mContext);
            LinearLayout popupLayout = (LinearLayout) LayoutInflater.from(mContext)
                    .inflate(R.layout.live_land_camera_player, null);
            // Binds every BindView field of this object against popupLayout, including fields the
            // constructor already set.
            ButterKnife.bind(this, popupLayout);
            //新建悬浮控件
            mPopupWindow = new PopupWindow(popupLayout, ScreenUtils.getScreenWidth(mContext),
                    WindowManager.LayoutParams.WRAP_CONTENT);
            //不允许弹窗获取焦点
            mPopupWindow.setFocusable(false);
            mPopupWindow.setAnimationStyle(R.style.PickerAnim);
            // With clipping disabled the popup may extend past the screen edges, which the
            // negative offset in showLandController can need.
            mPopupWindow.setClippingEnabled(false);

            // Closes the strip and hands off to the activity's alertLandProduct; unlike the close
            // button it does not re-show the button dialog.
            land_see_more_shopping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlLandShop.setVisibility(View.GONE);
                    llLandBottomYuntai.setVisibility(View.VISIBLE);
                    mContext.alertLandProduct();
                }
            });
            // Closes the strip and brings back the button dialog that setProduct or the area
            // handler hid.
            land_dissmiss_shopping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlLandShop.setVisibility(View.GONE);
                    llLandBottomYuntai.setVisibility(View.VISIBLE);
                    showBtnLandController();
                }
            });
             // Toggles the camera-control panel after closing the activity's shopping dialog.
             land_showYuntai.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     mContext.publicShopAttriButesDialog.closeShoppingDialog();
                     // Only GONE counts as hidden: VISIBLE or INVISIBLE both become GONE.
                     rlLandYuntai.setVisibility(rlLandYuntai.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                     // The icon is read after the toggle, so GONE to VISIBLE gives the selected
                     // icon and VISIBLE to GONE gives the plain one.
                     ivYuntai.setImageResource(rlLandYuntai.getVisibility() == View.VISIBLE ? R.mipmap.icon_land_yuntai_control_selected : R.mipmap.icon_land_yuntai_control);
                 }
             });
            img_shop_pf_hopping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.shopPf();
                }
            });
            rl_land_fl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.openClassFicationDialog();
                }
            });

            // Hides the button dialog first, then opens the strip in area mode with the see-more
            // button hidden. A new LandAreaAdapter is built on each click.
            rlLandArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissLandBtnDialog();
                    // A null or empty area list falls through to the toast and leaves the control
                    // row as it was.
                    if (mContext.publicShopLiveResult.getShoppingArea() != null && mContext.publicShopLiveResult.getShoppingArea().size() > 0) {
                        land_see_more_shopping.setVisibility(View.GONE);
                        rlLandShop.setVisibility(View.VISIBLE);
                        llLandBottomYuntai.setVisibility(View.GONE);
                        mContext.publicShopAttriButesDialog.closeShoppingDialog();
                        LandAreaAdapter landAreaAdapter = new LandAreaAdapter(mContext, R.layout.layout_land_shopping, mContext.publicShopLiveResult.getShoppingArea());
                        rvLand.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
                        rvLand.setAdapter(landAreaAdapter);
                        landAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                                // Sends the tapped area's device serial, camera number and aid to
                                // the activity; the strip stays open.
                                mContext.setAreaItem(landAreaAdapter.getData().get(position).getDeviceSerial(), landAreaAdapter.getData().get(position).getCameraNo(), landAreaAdapter.getData().get(position).getAid());
                            }
                        });
                    } else {
                        // Shown when there are no areas to list.
                        ToastUtils.showToast(mContext, "暂无区域");
                    }
                }
            });
            rl_land_friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.showFriendsDialog();
                }
            });
            rlLandShopping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setProduct();
                }
            });

            // Tapping the control panel tells the activity isPopupwindow(false).
            rlLandYuntai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.isPopupwindow(false);
                }
            });
            // The first build shows the popup straight away.
            showLandController(diaLogView);
        }
    }

    /**
     * Fills the strip with goods from the first entry of the activity's list whose item type is 2.
     * It hides the button dialog first; with no goods it only shows a toast, and the control row
     * stays as it was. Needs showPopup to have run, since it uses the popup bindings.
     */
    public void setProduct() {
        dismissLandBtnDialog();
        List<GoodsList> mGoodsList = new ArrayList<>();
        // A null data holder or list leaves mGoodsList empty, which leads to the toast.
        if(mContext.publicDataResetUtils!=null && mContext.publicDataResetUtils.getList()!=null){
            for (int i = 0; i < mContext.publicDataResetUtils.getList().size(); i++) {//展示商品
                if (mContext.publicDataResetUtils.getList().get(i).getItemType() == 2) {
                    {
                        // The break keeps the first match: for item types 1, 2, 2 the goods come
                        // from the second entry and the third is never read.
                        mGoodsList= mContext.publicDataResetUtils.getList().get(i).getT();
                        break;
                    }

                }

            }
        }

        // Opens the strip in product mode, where see-more is visible, unlike area mode.
        if(mGoodsList.size()>0){
            rlLandShop.setVisibility(View.VISIBLE);
            llLandBottomYuntai.setVisibility(View.GONE);
            land_see_more_shopping.setVisibility(View.VISIBLE);

            mContext.publicShopAttriButesDialog.closeShoppingDialog();
            // A new adapter per call, so the strip always shows the current goods list.
            landShoppingAdapter = new LandShoppingAdapter(mContext, R.layout.layout_land_shopping, mGoodsList);
            rvLand.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvLand.setAdapter(landShoppingAdapter);
            landShoppingAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                    // Opens the product detail and loads its show index with the same productId,
                    // then closes the strip, restores the control row and re-shows the button
                    // dialog.
                    mContext.showSpxq(landShoppingAdapter.getData().get(position).getProductId(), true);
                    mContext.loadProductShowIndex(landShoppingAdapter.getData().get(position).getProductId(), true, mContext.presetErrorMsg);
                    llLandBottomYuntai.setVisibility(View.VISIBLE);
                    showBtnLandController();
                    rlLandShop.setVisibility(View.GONE);
                }
            });
        }else{
            // Shown when no goods were found.
            ToastUtils.showToast(mContext,"暂无商品");
        }
    }

    /**
     * Does nothing before showPopup or after nullLandPopup.
     */
    public void showLandController(View rootView) {
        if (mPopupWindow != null) {
            int[] location = new int[2];
            rootView.getLocationOnScreen(location);
            // With Gravity.BOTTOM the y offset counts upward from the bottom edge, so minus the
            // anchor's on-screen top moves the popup down by that many pixels; an anchor top of 0
            // leaves it flush with the bottom, one of 120 shifts it 120 px lower.
            mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, -location[1]);
        }
    }

    /**
     * Hides the popup but keeps it and its bindings, so showLandController can show it again.
     */
    public void dismissLandPopup() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * After this, the next showPopup inflates a new layout and rebinds every BindView field to it.
     */
    public void nullLandPopup() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * Returns null before showPopup and after nullLandPopup.
     */
    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    /**
     * Builds the right-side dialog only while mBtnDialog is null and shows it only then; later
     * calls just refresh the four buttons' state and do not re-show a hidden dialog.
     */
    @SuppressLint("InflateParams")
    public void showBtnPopup() {
        if (mBtnDialog == null) {
            mBtnDialog = new Dialog(mContext, R.style.rightutils);
            mBtnDialog.setContentView(R.layout.layout_land_button);
            //获取Dialog所在的窗体
            Window dialogWindow = mBtnDialog.getWindow();
            // Outside touches do not dismiss the dialog.
            mBtnDialog.setCanceledOnTouchOutside(false);
            // FLAG_NOT_FOCUSABLE keeps key focus off the dialog and lets touches outside it reach
            // the windows behind. FLAG_WATCH_OUTSIDE_TOUCH still reports those touches to it as
            // ACTION_OUTSIDE.
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            //设置Dialog靠窗体右侧显示
            dialogWindow.setGravity(Gravity.RIGHT);

            // These button fields are null until the first build, so calling setTvLandBtnJst
            // earlier throws. The cart button stays local because its state is never refreshed.
            tv_land_btn_yhq = (TextView) mBtnDialog.findViewById(R.id.tv_land_btn_yhq);
            tv_land_btn_jst = (TextView) mBtnDialog.findViewById(R.id.tv_land_btn_jst);
            TextView tv_land_btn_gwc = (TextView) mBtnDialog.findViewById(R.id.tv_land_btn_gwc);
            tv_land_btn_ycd = (TextView) mBtnDialog.findViewById(R.id.tv_land_btn_ycd);
            tv_land_btn_qtz  = (TextView) mBtnDialog.findViewById(R.id.tv_land_btn_qtz);

            // Only the first back press of a key sequence (repeat count 0) calls
            // switchPortLaund(0). Returning false lets the dialog's normal back handling run as
            // well.
            mBtnDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    //监听返回键
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                        mContext.switchPortLaund(0);
                    }
                    return false;
                }
            });
            tv_land_btn_yhq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.openLandCouponWindow();
                }
            });
            tv_land_btn_jst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order-callback flag is cleared before the newest-order request is made.
                    mContext.publicShopLiveParam.setOrderCallback(false);
                    mContext.getShopNewestOrder();
                }
            });
            tv_land_btn_gwc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.goCart();
                }
            });
            tv_land_btn_qtz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls switchPortLaund(0) before asking for game info.
                    mContext.switchPortLaund(0);
                    mContext.getGameInfo();
                }
            });
            tv_land_btn_ycd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.goCountry();
                }
            });
            // The first build shows the dialog straight away.
            showBtnLandController();
        }
        // These run after the listeners are set, which matters: setOnClickListener makes a view
        // clickable again, so a disabled state set earlier would be lost. They run on every call,
        // so state read from the activity is applied each time.
        setTvLandBtnJst();
        setTvYcdBtn();
        setTvYhqBtn();
        setTvQtzBtn();
    }

    public TextView tv_land_btn_jst;
    /**
     * Clickable and alpha follow one flag: true gives clickable at full opacity, false gives
     * unclickable at alpha 0.5. The flag is read twice, once for each setting.
     */
    public void setTvLandBtnJst() {
        tv_land_btn_jst.setClickable(mContext.publicViewTypeController.isJstGoneOrVis());
        tv_land_btn_jst.setAlpha(mContext.publicViewTypeController.isJstGoneOrVis()?1.0f:0.5f);
    }
    private TextView tv_land_btn_ycd;
    /**
     * Same rule as setTvLandBtnJst, using the Ycd flag.
     */
    private void setTvYcdBtn() {
        tv_land_btn_ycd.setClickable(mContext.publicViewTypeController.isYcdGoneOrVis());
        tv_land_btn_ycd.setAlpha(mContext.publicViewTypeController.isYcdGoneOrVis()?1.0f:0.5f);
    }
    public TextView tv_land_btn_yhq;
    /**
     * Same rule as setTvLandBtnJst, using the Yhq flag.
     */
    private void setTvYhqBtn() {
        tv_land_btn_yhq.setClickable(mContext.publicViewTypeController.isYhqGoneOrVis());
        tv_land_btn_yhq.setAlpha(mContext.publicViewTypeController.isYhqGoneOrVis()?1.0f:0.5f);
    }

    private TextView tv_land_btn_qtz;

    /**
     * Enabled only when game info exists and its id is non-empty; TextUtils.isEmpty treats null
     * and an empty id alike, so either gives unclickable at alpha 0.5.
     */
    private void setTvQtzBtn() {
        tv_land_btn_qtz.setClickable(mContext.mVideoResult.getGameInfo() != null && !TextUtils.isEmpty(mContext.mVideoResult.getGameInfo().getId()));
        tv_land_btn_qtz.setAlpha(mContext.mVideoResult.getGameInfo() != null && !TextUtils.isEmpty(mContext.mVideoResult.getGameInfo().getId())?1.0f:0.5f);
    }

    /**
     * Shows only a built, hidden dialog, so repeated calls from the handlers do not stack.
     */
    public void showBtnLandController() {
        if (mBtnDialog != null && !mBtnDialog.isShowing()) {
            mBtnDialog.show();
        }
    }

    /**
     * No-op when the dialog is not built or already hidden; the instance is kept so
     * showBtnLandController can show it again.
     */
    public void dismissLandBtnDialog() {
        if (mBtnDialog != null && mBtnDialog.isShowing()) {
            mBtnDialog.dismiss();
        }
    }

    /**
     * Dismisses and drops the dialog, so the next showBtnPopup rebuilds it and reassigns the
     * button fields.
     */
    public void nullLandDialog() {
        if (mBtnDialog != null) {
            mBtnDialog.dismiss();
            mBtnDialog = null;
        }
    }

    /**
     * Returns null before showBtnPopup and after nullLandDialog.
     */
    public Dialog getBtnDialog() {
        return mBtnDialog;
    }

}
