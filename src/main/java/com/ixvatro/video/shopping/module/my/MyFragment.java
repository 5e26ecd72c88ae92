/*
 * Builds and refreshes the personal-center tab: each time the fragment is resumed or shown again
 * while visible, it fetches the user's profile, replaces the locally stored login user with it,
 * and fills badges, counters, role-specific rows and a banner from the response. Values kept from
 * that load (shop id, rank URL, partner lists, VIP and live-goods flags, gift step) are read later
 * by the single click dispatcher to choose a destination or to block an action. initView must run
 * first because it registers the EventBus subscriber and builds the shared alert and privacy
 * dialogs that clicks and permission callbacks use. Phone calls and QR scanning share permission
 * request code 0, so a flag records which one to resume after a grant.
 */
package com.ixvatro.video.shopping.module.my;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.constant.FlagConstant;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.MyYhqDialog;
import com.ixvatro.video.shopping.manager.dialog.PrivacyMsgDialog;
import com.ixvatro.video.shopping.manager.dialog.PushDialog;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.SelectShoppingpushPop;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnSelectPushItemClickListenter;
import com.ixvatro.video.shopping.manager.utils.BannerGlideImageLoader;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.PriceUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.utils.ZhengzeUtils;
import com.ixvatro.video.shopping.module.account.AccountActivity;
import com.ixvatro.video.shopping.module.allOrder.AllOrderActivity;
import com.ixvatro.video.shopping.module.appointment.AppointmentActivity;
import com.ixvatro.video.shopping.module.evaluate.EvaluateActivity;
import com.ixvatro.video.shopping.module.fundManagement.FundManagementActivity;
import com.ixvatro.video.shopping.module.fxr.FxrActivity;
import com.ixvatro.video.shopping.module.gangup.HptzActivity;
import com.ixvatro.video.shopping.module.hdpYC.HdpYCActivity;
import com.ixvatro.video.shopping.module.hehuo.HehuorActivity;
import com.ixvatro.video.shopping.module.hhr.HhrActivity;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.inviate.InviateFriendActivity;
import com.ixvatro.video.shopping.module.liveProduct.LiveProductActivity;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.login.loginbean.PlatFormActivityList;
import com.ixvatro.video.shopping.module.luckdraw.VipLuckDrawActivity;
import com.ixvatro.video.shopping.module.my.dialog.GeneralNoticeDialog;
import com.ixvatro.video.shopping.module.my.entity.MyOrderInfo;
import com.ixvatro.video.shopping.module.my.entity.MyResult;
import com.ixvatro.video.shopping.module.myCashWith.MyCashWithActivity;
import com.ixvatro.video.shopping.module.myCollection.MyCollectionActivity;
import com.ixvatro.video.shopping.module.myTasks.MyTasksActivity;
import com.ixvatro.video.shopping.module.myTreasureSale.MyTreasureSaleActivity;
import com.ixvatro.video.shopping.module.mydl.MyDlActivity;
import com.ixvatro.video.shopping.module.myfootprint.FootPrintActivity;
import com.ixvatro.video.shopping.module.newRedEnveLope.NewRedenveLopeActivity;
import com.ixvatro.video.shopping.module.partner.PartnerActivity;
import com.ixvatro.video.shopping.module.promoter.PromoterActivity;
import com.ixvatro.video.shopping.module.refund.RefundActivity;
import com.ixvatro.video.shopping.module.setting.SettingActivity;
import com.ixvatro.video.shopping.module.shoppingPush.ShoppingPushesActivity;
import com.ixvatro.video.shopping.module.storepush.StorePushActivity;
import com.ixvatro.video.shopping.module.updateUser.UpdateUserActivity;
import com.ixvatro.video.shopping.module.updateUser.entity.UpDateUserResult;
import com.ixvatro.video.shopping.module.vipcard.VipCardActivity;
import com.ixvatro.video.shopping.module.weavingbeans.WeavingBeansActivity;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.ixvatro.video.shopping.module.webView.UserLevelActivity;
import com.ixvatro.video.shopping.module.welfare.WelfareActivity;
import com.ixvatro.video.shopping.module.zbar.ZbarsActivity;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description : 个人中心
 */

public class MyFragment extends BaseFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks, OnBannerListener {
    /**
     * One alert dialog built once in initView and reused by the phone prompt and the live-goods
     * warning; each use resets its message and buttons before show().
     */
    private IosAlertDialog myDialog;
    @BindView(R.id.ll_my_root)
    LinearLayout ll_my_root;
    @BindView(R.id.iv_user_member)
    ImageView iv_user_member;
    @BindView(R.id.rl_my_head)
    RelativeLayout rl_head;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.rl_my_member)
    RelativeLayout rl_my_member;
    @BindView(R.id.rl_lq_fudai)
    RelativeLayout rl_lq_fudai;
    @BindView(R.id.img_receive)
    ImageView img_receive;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.tv_my_status_name)
    TextView tv_my_status_name;
    @BindView(R.id.tv_my_status_desc)
    TextView tv_my_status_desc;
    @BindView(R.id.rl_foot_print)
    RelativeLayout rl_foot_print;
    @BindView(R.id.tv_my_refund_bridge)
    TextView tvMyRefundBridge;
    @BindView(R.id.tv_my_payment_bridge)
    TextView tvMyPaymentBridge;
    @BindView(R.id.tv_my_receiving_bridge)
    TextView tvMyReceivingBridge;
    @BindView(R.id.tv_my_deliver_bridge)
    TextView tvMyDeliverBridge;
    @BindView(R.id.tv_my_evaluate_bridge)
    TextView tvMyEvaluateBridge;
    @BindView(R.id.tv_my_username)
    TextView tv_my_username;
    @BindView(R.id.tv_my_footprint_num)
    TextView tv_my_footprint_num;
    @BindView(R.id.tv_my_shop_num)
    TextView tv_my_shop_num;
    @BindView(R.id.tv_my_baby_num)
    TextView tv_my_baby_num;
    @BindView(R.id.my_tv_fxr_mz)
    TextView my_tv_fxr_mz;
    @BindView(R.id.my_tv_fxr_jc)
    TextView my_tv_fxr_jc;
    @BindView(R.id.my_tv_fxr_bc)
    TextView my_tv_fxr_bc;
    @BindView(R.id.my_banner)
    Banner my_banner;

    @BindView(R.id.ll_my_shop)
    LinearLayout ll_shop;
    @BindView(R.id.ll_my_baby)
    LinearLayout ll_baby;
    @BindView(R.id.ll_my_all)
    LinearLayout ll_all;
    @BindView(R.id.view_vip_cj)
    View viewVipCj;
    @BindView(R.id.ll_vip_cj)
    LinearLayout ll_vip_cj;
    @BindView(R.id.ll_dl)
    LinearLayout ll_dl;
    @BindView(R.id.ll_hhr)
    LinearLayout ll_hhr;
    @BindView(R.id.rl_hhr)
    RelativeLayout rl_hhr;
    @BindView(R.id.ll_fxr)
    LinearLayout ll_fxr;//分销人
    @BindView(R.id.ll_fxr_mz)
    LinearLayout ll_fxr_mz;//分销人
    @BindView(R.id.ll_fxr_rh)
    LinearLayout ll_fxr_rh;//分销人
    @BindView(R.id.ll_fxr_bc)
    LinearLayout ll_fxr_bc;//代理商
    @BindView(R.id.tv_fxr)
    TextView tv_fxr;//分销人
    @BindView(R.id.img_my_szd_bridge)
    ImageView img_my_szd_bridge;
    @BindView(R.id.tv_hhr_tgy)
    TextView tv_hhr_tgy;
    @BindView(R.id.tv_my_vip_sy_day)
    TextView tv_my_vip_sy_day;
    @BindView(R.id.tv_ws_tz)
    TextView tv_ws_tz;
    @BindView(R.id.ll_hdp_yc)
    LinearLayout ll_hdp_yc;
    /**
     * Row with a text field and button for loading another user id's profile; initView shows it
     * only when RequestConstant.TEST is true.
     */
    @BindView(R.id.rl_test_update_user)
    RelativeLayout rl_test_update_user;
    /**
     * Both permission flows use request code 0, so this flag tells onPermissionsGranted what to
     * resume: true after checkPermission (place the call), false after checkScanZbarPermission
     * (open the scanner).
     */
    private boolean isCallPhone;
    @BindView(R.id.et_update_user)
    EditText et_update_user;
    @BindView(R.id.ll_my_assets)
    LinearLayout ll_assets;
    @BindView(R.id.tv_my_hhr_bridge)
    TextView tv_my_hhr_bridge;
    @BindView(R.id.tv_my_huiyuan_brage)
    TextView tv_my_huiyuan_brage;

    /**
     * Explains camera use while the system permission prompt is up; created in initView and
     * dismissed by the grant, deny and result callbacks.
     */
    private PrivacyMsgDialog privacyMsgDialog;
    /**
     * Tracks whether the tab is shown; onResume reloads only while it is true, and onHiddenChanged
     * keeps it current.
     */
    private boolean isVis = true;
    /**
     * Set from the last profile load, true only when vip_status is 1; the VIP days label opens the
     * lucky-draw screen only while it is true.
     */
    private boolean isVip = false;
    /**
     * Chooses what the gift button does: 0 claims the new-user gift, 1 opens the task list. Set by
     * setTaskInfo and reset to 0 by the "exitUser" event.
     */
    private int skipPage = 0;
    /**
     * shopId is the supplier id from the last profile load and goes to the store-promotion and
     * live-product screens; mUserRankDetailUrl is opened by the member-level row only when
     * non-empty.
     */
    private String shopId = "", mUserRankDetailUrl;

    @BindView(R.id.img_my_setting)
    ImageView img_setting;
    @BindView(R.id.tv_czk_num)
    TextView tv_czk_num;//储值卡
    @BindView(R.id.cp_logged_in_id)
    TextView cp_logged_in_id;//等级名称
    @BindView(R.id.ll_shop_push)
    LinearLayout llShopPush;
    @BindView(R.id.ll_shop_push_shopping)
    LinearLayout llShopPushShopping;
    @BindView(R.id.tv_zhidou_num)
    TextView tv_zhidou_num;//织豆
    @BindView(R.id.rl_shop_push_shopping)
    RelativeLayout rlShopPushShopping;
    @BindView(R.id.tv_my_vip_count_day)
    TextView tvMyVipCountDay;
    @BindView(R.id.tv_my_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.tv_my_receiving)
    TextView tv_receiving;
    @BindView(R.id.tv_my_refund)
    TextView tv_refund;
    @BindView(R.id.tv_my_deliver)
    TextView tv_deliver;
    @BindView(R.id.tv_my_payment)
    TextView tv_payment;
    @BindView(R.id.tv_hhr_sy)
    TextView tv_hhr_sy;
    @BindView(R.id.tv_my_red_envelopes_bridge)
    TextView tvMyRedEnvelopesBridge;//红包数量
    /**
     * True only when the profile's uploadLivegoods value is exactly "1"; empty or any other value
     * blocks the video-management entry.
     */
    private boolean uploadLivegoods = false;

    /**
     * These six lists are rebuilt from the server on every successful load and passed to the
     * agent, partner and distributor screens; they stay null until the first load succeeds.
     */
    private List<String> partnerList;//代理商名单
    private List<String> partnerOneList;//合伙人名单
    private List<String> partnerListTwo;//分销人
    private List<String> partnerListThree;
    private List<String> partnerListFour;
    private List<String> partnerListFive;

    @Override
    protected int getContentView() {
        return R.layout.fragment_tab_my;
    }


    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected View setToolBarHeight() {
        return ll_my_root;
    }

    /**
     * Registration is guarded because EventBus throws when the same subscriber is registered
     * twice, and initView can run again when the view is recreated.
     */
    @Override
    protected void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The shared alert dialog must exist before any click reaches the phone or live-goods
        // branches, which use myDialog without a null check.
        iosAlertDialog();
        privacyMsgDialog = new PrivacyMsgDialog(getActivity());
        rl_test_update_user.setVisibility(RequestConstant.TEST ? View.VISIBLE : View.GONE);
    }

    /**
     * Refreshes the page on every resume, but only while the tab is not hidden; hidden tabs reload
     * through onHiddenChanged when they reappear.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVis) {
            initData();
        }
    }

    /**
     * When LoginUserController.isLogin() returns true, the method only sets the name label to the
     * login prompt and sends no request; otherwise it loads the profile and fills the page in the
     * callback.
     */
    private void initData() {
        if (LoginUserController.isLogin()) {
            tv_my_username.setText("请登录");
            return;
        }
        // On error the callback does nothing, so the page keeps whatever the previous successful
        // load drew.
        RequestManager.myActivity(TransfUtil.getUserId(), new CommonCallback<MyResult>() {
            @Override
            public void onSuccess(MyResult myResult) {
                // The stored login user is cleared and replaced before any UI reads it, so
                // loginUser below and later TransfUtil lookups reflect this response.
                DaoHelper.getInstance().clearLoginUser();
                LoginUser loginUser = TransfUtil.transf(myResult.getUserInfo());
                DaoHelper.getInstance().saveLoginUser(loginUser);
                initBridge(myResult.getOrderInfo());
                setTaskInfo(myResult.getUserInfo());
                shopId = myResult.getUserInfo().getSupplier_id();
                mUserRankDetailUrl = myResult.getUserInfo().getUserRankDetailUrl();
                partnerList = new ArrayList<>();
                // Each role row is shown only when its list from the server is non-empty; a fresh
                // list is then filled so a later click passes this load's names and not an earlier
                // one's.
                ll_dl.setVisibility(myResult.getUserInfo().getPartnerList().size() > 0 ? View.VISIBLE : View.GONE);
                partnerList.addAll(myResult.getUserInfo().getPartnerList());

                partnerOneList = new ArrayList<>();
                ll_hhr.setVisibility(myResult.getUserInfo().getPartnerOneList().size() > 0 ? View.VISIBLE : View.GONE);
                partnerOneList.addAll(myResult.getUserInfo().getPartnerOneList());

                partnerListTwo = new ArrayList<>();
                ll_fxr.setVisibility(myResult.getUserInfo().getPartnerTwoList().size() > 0 ? View.VISIBLE : View.GONE);
                partnerListTwo.addAll(myResult.getUserInfo().getPartnerTwoList());
                // The labels of the distributor rows are fixed strings here, not values from the
                // response.
                tv_fxr.setText("分销人(Demo.国际好货保税店)");

                partnerListThree = new ArrayList<>();
                ll_fxr_mz.setVisibility(myResult.getUserInfo().getPartnerThreeList().size() > 0 ? View.VISIBLE : View.GONE);
                partnerListThree.addAll(myResult.getUserInfo().getPartnerThreeList());
                my_tv_fxr_mz.setText("分销人(韩国时尚美妆)");

                partnerListFour = new ArrayList<>();
                ll_fxr_rh.setVisibility(myResult.getUserInfo().getPartnerFourList().size() > 0 ? View.VISIBLE : View.GONE);
                partnerListFour.addAll(myResult.getUserInfo().getPartnerFourList());
                my_tv_fxr_jc.setText("分销人(韩国商品集成)");

                partnerListFive = new ArrayList<>();
                ll_fxr_bc.setVisibility(myResult.getUserInfo().getPartnerFiveList().size() > 0 ? View.VISIBLE : View.GONE);
                partnerListFive.addAll(myResult.getUserInfo().getPartnerFiveList());
                my_tv_fxr_bc.setText("白茶个性化定制代理");

                // A name that passes isMobile has the characters at indexes 3 to 6 replaced with
                // asterisks, so 12345678901 is shown as 123****8901; any other name is shown
                // unchanged.
                if (ZhengzeUtils.isMobile(loginUser.getUser_name())) {
                    StringBuffer buffer = new StringBuffer(loginUser.getUser_name());
                    buffer.setCharAt(3, '*');
                    buffer.setCharAt(4, '*');
                    buffer.setCharAt(5, '*');
                    buffer.setCharAt(6, '*');
                    tv_my_username.setText(buffer);
                } else {
                    tv_my_username.setText("" + loginUser.getUser_name());
                }
                GlideUtils.loadCircleImage(getContext(), loginUser.getHeadimg(), img_head);

                // The invite row is made visible on every successful load, whatever the user's
                // status.
                ll_vip_cj.setVisibility(View.VISIBLE);
                isVip = myResult.getUserInfo().getVip_status() == 1 ? true : false;
                tv_my_footprint_num.setText("" + loginUser.getFootprintNum());
                tv_zhidou_num.setText(PriceUtils.getPrice(loginUser.getUserBeansNum()));//织豆数量
                tvMyVipCountDay.setText(myResult.getUserInfo().getFormated_user_money());

                // Both store-promotion rows follow the same supplier flag, so suppliers see both
                // entries and other users see neither.
                llShopPush.setVisibility(loginUser.getIsSupplier() ? View.VISIBLE : View.GONE);
                llShopPushShopping.setVisibility(loginUser.getIsSupplier() ? View.VISIBLE : View.GONE);
                tv_hhr_sy.setVisibility(loginUser.getShowCommission() ? View.VISIBLE : View.GONE);
                // The promoter entry is hidden only when is_promoter is exactly "0"; any other
                // value shows it.
                tv_hhr_tgy.setVisibility(loginUser.getIs_promoter().equals("0") ? View.GONE : View.VISIBLE);
                tv_ws_tz.setVisibility(myResult.getUserInfo().isPartnertasksQualification() ? View.VISIBLE : View.GONE);
                // A VIP user with 30 surplus days sees "VIP30天"; any vip_status other than 1 shows
                // the ordinary-member text.
                tv_my_vip_sy_day.setText(myResult.getUserInfo().getVip_status() == 1 ? "VIP" + myResult.getUserInfo().getSurplus_day() + "天" : "普通会员");
                ll_hdp_yc.setVisibility(loginUser.getShowCommission() ? View.VISIBLE : View.GONE);

                // The member-level row is hidden for rank type "0" and shown for any other value.
                rl_my_member.setVisibility(myResult.getUserInfo().getRankType().equals("0") ? View.GONE : View.VISIBLE);
                cp_logged_in_id.setText(!TextUtils.isEmpty(myResult.getUserInfo().getRankName()) ? myResult.getUserInfo().getRankName() : "");
                // Picks the badge image from rank type: empty or "1" gives img_user_level_by, "2"
                // gives img_user_level_hj, and any other value falls back to img_user_level_by.
                iv_user_member.setImageResource(((!TextUtils.isEmpty(myResult.getUserInfo().getRankType()) && myResult.getUserInfo().getRankType().equals("1")) || TextUtils.isEmpty(myResult.getUserInfo().getRankType())) ? R.mipmap.img_user_level_by : ((!TextUtils.isEmpty(myResult.getUserInfo().getRankType()) && myResult.getUserInfo().getRankType().equals("2")) ? R.mipmap.img_user_level_hj : R.mipmap.img_user_level_by));

                tv_my_shop_num.setText(myResult.getCollectInfo().getShops());
                tv_my_baby_num.setText(myResult.getCollectInfo().getGoods());

                uploadLivegoods = TextUtils.isEmpty(myResult.getUserInfo().getUploadLivegoods()) ? false : myResult.getUserInfo().getUploadLivegoods().equals("1") ? true : false;

                // The gift banner is hidden only when both profile flags are "1" and the task is
                // complete; in every other case it is shown.
                rl_lq_fudai.setVisibility(isVisibleFD(myResult.getUserInfo()) && myResult.getUserInfo().isHas_complete_task() ? View.GONE : View.VISIBLE);
                // An empty unused count is shown as "0" so the red-envelope badge never shows a
                // blank.
                tvMyRedEnvelopesBridge.setText(!TextUtils.isEmpty(myResult.getUserInfo().getUnused()) ? myResult.getUserInfo().getUnused() : "0");

                tv_my_huiyuan_brage.setText("" + myResult.getUserInfo().getMemeberSupplierNum());
                tv_my_hhr_bridge.setText("" + myResult.getUserInfo().getPartnerSupplierNum());
                // The listener reads the tapped entry from the same response, so banner positions
                // match the image list built below in the same order. Param "101" opens welfare,
                // "102" opens the team-up screen, "103" opens a web page; any other param does
                // nothing.
                OnBannerListener listener = position -> {
                    PlatFormActivityList parameterTag = myResult.getUserInfo().getPlatformActivities().get(position);
                    switch (parameterTag.getParam()) {
                        case "101":
                            setIntentClass(getActivity(), WelfareActivity.class);
                            break;
                        case "102":
                            setIntentClass(getActivity(), HptzActivity.class);
                            break;
                        case "103":
                            HomeModularListBean bean = new HomeModularListBean();
                            bean.setUrl("https://shop.example/webpage/daren/daren.html");
                            setIntentClass(HomeWebViewActivity.class, bean, "test");
                            break;
                    }

                };
                //设置图片集合
                List<String> imgUrlList = new ArrayList<>();
                // Image URLs are collected in activity-list order so banner position i shows
                // activity i.
                for (int i = 0; i < myResult.getUserInfo().getPlatformActivities().size(); i++) {
                    imgUrlList.add(myResult.getUserInfo().getPlatformActivities().get(i).getPicUrl());
                }
                // The banner is set up again on every successful load; start() draws it with the
                // new images and listener.
                my_banner.setImages(imgUrlList)
                        .setImageLoader(new BannerGlideImageLoader())
                        .setOnBannerListener(listener)
                        .start();

                // Shows "0" when the stored-value card count is empty.
                tv_czk_num.setText(TextUtils.isEmpty(myResult.getUserInfo().getRechargeRecordNum()) ? "0" : myResult.getUserInfo().getRechargeRecordNum());
            }

            @Override
            public void onError(int resultCode, String message) {
            }
        });
    }

    /**
     * Starts cls with two extras, "activity_intent_Tag" and "EXCHID", and then plays the
     * slide-in-from-right animation. Both arguments are cast to Serializable, so a non-null value
     * of any other type throws ClassCastException before the activity starts.
     */
    public void setIntentClass(Class<?> cls, Object ActivityIntentTag, Object exchid) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        intent.putExtra("activity_intent_Tag", (Serializable) ActivityIntentTag);
        intent.putExtra("EXCHID", (Serializable) exchid);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    /**
     * Sets the gift banner to one of two states when isVisibleFD holds: task complete shows the
     * claim button and sets skipPage 0, task incomplete shows the go-do-it button and sets
     * skipPage 1. When isVisibleFD is false nothing is changed, so the banner keeps its previous
     * text and skipPage.
     */
    private void setTaskInfo(LoginResult loginResult) {
        if (isVisibleFD(loginResult) && loginResult.isHas_complete_task()) {
            tv_my_status_name.setText("小织送您的新人礼包");
            img_receive.setImageResource(R.mipmap.icon_lq);
            tv_receive.setText("领取");
            rl_lq_fudai.setVisibility(View.VISIBLE);
            skipPage = 0;
        } else if (isVisibleFD(loginResult) && !loginResult.isHas_complete_task()) {
            tv_my_status_name.setText("完成小织的任务送织贝");
            img_receive.setImageResource(R.mipmap.icon_go_work);
            tv_receive.setText("去完成");
            rl_lq_fudai.setVisibility(View.GONE);
            skipPage = 1;
        }
    }

    /**
     * True only when both has_improve_data and has_infomation_gift are non-empty and both equal
     * "1"; an empty value or any other value gives false.
     */
    private boolean isVisibleFD(LoginResult loginResult) {
        return TextUtils.isEmpty(loginResult.getHas_improve_data()) || TextUtils.isEmpty(loginResult.getHas_infomation_gift()) ? false :
                loginResult.getHas_improve_data().equals("1") && loginResult.getHas_infomation_gift().equals("1") ? true : false;
    }

    /**
     * Every id listed here is routed to onClick below, and each id needs a matching case there or
     * its click does nothing.
     */
    @OnClick({R.id.img_zb_sm, R.id.img_zhidou_sm, R.id.rl_tv_phone, R.id.rl_wx_kf, R.id.img_head, R.id.ll_my_shop,
            R.id.tv_my_username, R.id.btn_update_user, R.id.img_czk,
            R.id.tv_my_evaluate, R.id.tv_my_receiving, R.id.tv_my_refund, R.id.tv_my_deliver, R.id.tv_my_payment,
            R.id.ll_my_baby, R.id.rl_foot_print, R.id.ll_my_all, R.id.ll_shop_push, R.id.img_back,
            R.id.ll_hhr, R.id.rl_my_member, R.id.ll_dl, R.id.ll_my_huiyuan, R.id.img_my_setting, R.id.img_my_sys, R.id.ll_vip_cj,
            R.id.ll_fxr, R.id.ll_fxr_mz, R.id.ll_fxr_rh, R.id.ll_zbmx, R.id.tv_ws_tz, R.id.ll_fxr_bc, R.id.rl_appointment,
            R.id.tv_my_vip_sy_day, R.id.ll_hdp_yc, R.id.ll_zdmx, R.id.ll_my_assets, R.id.tv_hhr_sy, R.id.img_receive,
            R.id.ll_my_hhr, R.id.tv_hhr_tgy, R.id.ll_my_red_envelopes, R.id.rl_shop_push_shopping, R.id.ll_czk,
            R.id.ll_find_push, R.id.rl_my_treasure_sale, R.id.rl_my_zixun_online})
    @Override
    public void onClick(View v) {
        // Each case either opens a screen, shows a dialog or tip, or starts a permission check;
        // ids with no case fall through silently.
        switch (v.getId()) {
            case R.id.ll_czk://储值卡
                setIntentClass(getActivity(), VipCardActivity.class);
                break;
            case R.id.img_back:
                // The close action only applies when this fragment is hosted by MineActivity; in
                // any other host the back icon does nothing.
                if (getActivity() instanceof MineActivity) {
                    ((MineActivity) getActivity()).closeActivity();
                }
                break;
            // Loads the profile for the id typed in the test field and replaces the stored login
            // user with it; it shows a toast but does not redraw the page, which changes on the
            // next initData.
            case R.id.btn_update_user:
                RequestManager.myActivity(et_update_user.getText().toString(), new CommonCallback<MyResult>() {
                    @Override
                    public void onSuccess(MyResult myResult) {
                        ToastUtils.showToast(getActivity(), "修改成功!");
                        DaoHelper.getInstance().clearLoginUser();
                        LoginUser loginUser = TransfUtil.transf(myResult.getUserInfo());
                        DaoHelper.getInstance().saveLoginUser(loginUser);
                    }

                    @Override
                    public void onError(int resultCode, String message) {
                    }
                });
                break;
            case R.id.img_zhidou_sm:
                // Each tip branch assigns the text and shows it through showTips; the later
                // branches reuse this local variable because all the cases share one switch scope.
                String showTips = "1.\u00a0介绍：示例平台专属积分\n" +
                        "2.\u00a0用途：织豆商城兑换礼品、挑战“织豆转盘”抽大奖\n" +
                        "3.\u00a0获取方式：新人注册、邀请好友、“每日挑战”游戏、分享好物、逛店、购物、评价、点赞、抽奖等\n" +
                        "注：活动最终解释权归示例科技所有。";
                showTips(showTips);
                break;
            case R.id.img_zb_sm:
                showTips = "1.\u00a0介绍：示例平台专属奖励\n" +
                        "2.\u00a0用途：购物打九折\n" +
                        "3.\u00a0获取方式：新人注册、完成新人任务、幸运大抽奖、购物下单、成为推广人等\n" +
                        "注：活动最终解释权归示例科技所有。";
                showTips(showTips);
                break;
            case R.id.img_czk://储值卡说明
                showTips = "1.介绍：用于查询用户在各个商家实体门店储蓄充值的金额，包含充值记录、使用消费明细等\n" +
                        "2.用途：在相应的实体门店下单消费时可使用余额消费\n" +
                        "3.来源：实体门店的充值储蓄";
                showTips(showTips);
                break;
            // Opens the VIP lucky draw only for VIP users; for anyone else the tap does nothing.
            case R.id.tv_my_vip_sy_day://vip 数量
                if (isVip) {
                    setIntentClass(getActivity(), VipLuckDrawActivity.class);
                }
                break;
            // Scanning needs the camera, so the scanner opens only through the permission check.
            case R.id.img_my_sys://扫一扫
                checkScanZbarPermission();
                break;
            // The distributor and agent rows pass their matching list from the last load;
            // MyDlActivity is used for both ll_fxr_bc and ll_dl, each with its own list.
            case R.id.ll_fxr://分销人
                setIntentClass(getActivity(), FxrActivity.class, partnerListTwo);
                break;
            case R.id.ll_hhr:
                setIntentClass(getActivity(), HhrActivity.class, partnerOneList);//合伙人
                break;
            case R.id.ll_fxr_mz://分销人
                setIntentClass(getActivity(), FxrActivity.class, partnerListThree);
                break;
            case R.id.ll_fxr_rh://分销人
                setIntentClass(getActivity(), FxrActivity.class, partnerListFour);
                break;
            case R.id.ll_fxr_bc://分销人
                setIntentClass(getActivity(), MyDlActivity.class, partnerListFive);
                break;
            case R.id.tv_my_username:
            case R.id.img_head:
                setIntentClass(getActivity(), UpdateUserActivity.class);
                break;
            case R.id.tv_my_evaluate://待评价
                setIntentClass(getActivity(), EvaluateActivity.class);
                break;
            // Order tabs use the numbering in intentAllActivity's doc: payment 2, deliver 3,
            // receiving 4, and the all-orders row 1.
            case R.id.tv_my_deliver://待发货
                intentAllActivity(3);
                break;
            case R.id.tv_my_receiving://待收货
                intentAllActivity(4);
                break;
            case R.id.tv_my_refund://退款
                setIntentClass(getActivity(), RefundActivity.class);
                break;
            case R.id.tv_my_payment://待付款
                intentAllActivity(2);
                break;
            case R.id.rl_foot_print://我的足迹
                setIntentClass(getActivity(), FootPrintActivity.class);
                break;
            // Collection tab 1 shows saved goods and tab 0, from ll_my_shop below, shows followed
            // shops.
            case R.id.ll_my_baby://我的宝贝（收藏的商品）
                intentCollectionActivity(1);
                break;
            case R.id.ll_my_hhr://我的织贝
                setIntentClass(getActivity(), MyCashWithActivity.class);
                break;
            case R.id.ll_my_shop://我的店铺(关注的店铺)
                intentCollectionActivity(0);
                break;
            case R.id.ll_my_all:
                intentAllActivity(1);
                break;
            case R.id.ll_my_assets://我的资产
                setIntentClass(getActivity(), FundManagementActivity.class);
                break;
            case R.id.img_my_setting:
                setIntentForResultClass(getActivity(), SettingActivity.class);
                break;
            case R.id.tv_hhr_sy://我的织贝
                setIntentClass(getActivity(), HehuorActivity.class);
                break;
            case R.id.rl_my_member:
                // Without a rank-detail URL from the last load the row does nothing, so no web
                // screen opens on an empty address.
                if (!TextUtils.isEmpty(mUserRankDetailUrl)) {
                    setActivityIntentClass(getActivity(), UserLevelActivity.class, mUserRankDetailUrl);
                }
                break;
            case R.id.ll_shop_push:
                setActivityIntentClass(getActivity(), StorePushActivity.class, shopId);//实体店推广
                break;
            case R.id.ll_dl:
                setIntentClass(getActivity(), MyDlActivity.class, partnerList);//我的代理
                break;
            case R.id.ll_find_push:
                pushDialog();
                break;
            case R.id.ll_my_huiyuan:
                setIntentClass(getActivity(), PartnerActivity.class);//会员代理
                break;
            case R.id.rl_appointment:
                setIntentClass(getActivity(), AppointmentActivity.class);
                break;
            case R.id.ll_vip_cj:
                setIntentClass(getActivity(), InviateFriendActivity.class);
                break;
            case R.id.ll_hdp_yc:
                setIntentClass(getActivity(), HdpYCActivity.class);
                break;
            case R.id.ll_zbmx:
                setIntentClass(getActivity(), AccountActivity.class);
                break;
            case R.id.ll_zdmx:
                setIntentClass(getActivity(), WeavingBeansActivity.class);
                break;
            case R.id.tv_hhr_tgy:
                setIntentClass(getActivity(), PromoterActivity.class);
                break;
            case R.id.tv_ws_tz:
                setIntentClass(getActivity(), HptzActivity.class);
                break;
            // skipPage picks the action: 0 asks the server for the gift list, any other value
            // opens the task screen.
            case R.id.img_receive:
                if (skipPage == 0) {
                    getReceiveImproveDataGiftList();
                } else {
                    setIntentClass(getActivity(), MyTasksActivity.class);
                }
                break;
            case R.id.ll_my_red_envelopes://我的红包
                setIntentClass(getActivity(), NewRedenveLopeActivity.class);
                break;
            case R.id.rl_shop_push_shopping://选品中心
                clickPushShopping(v);
                break;
            case R.id.rl_tv_phone://联系电话
                // Reuses the shared dialog, so setGone, setMsg and both buttons are reset here
                // before show(); the call button starts the permission check and then closes the
                // dialog.
                myDialog.setGone()
                        .setMsg("400-1234-567")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                            }
                        })
                        .setPositiveButton("呼叫", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkPermission();//拨打电话方法
                                myDialog.dismiss();
                            }
                        }).setCancelable(true).show();
                break;
            case R.id.rl_wx_kf://我要入驻 （微信联系客服）
                // This API instance only checks whether the WeChat client is installed; jumpWxKf
                // creates its own with FlagConstant.WX_APP_ID to send the request.
                IWXAPI wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.showToast(getActivity(), "未安装微信客户端!");
                } else {
                    jumpWxKf();
                }
                break;
            case R.id.rl_my_treasure_sale://法拍
                setIntentClass(getActivity(), MyTreasureSaleActivity.class);
                break;
            case R.id.rl_my_zixun_online://在线咨询
                // The online-consult page opens in the in-app web view with the chat URL and title
                // carried in a HomeModularListBean.
                HomeModularListBean bean = new HomeModularListBean();
                bean.setUrl(RequestConstant.ZWGX_ONLINE_CHAT);
                bean.setText("在线咨询");
                setToActivityIntentClass(getActivity(), HomeWebViewActivity.class, bean);
                break;
        }
    }

    /**
     * 跳转微信客服
     */
    private void jumpWxKf() {
        // Opens a WeChat customer-service chat through the OpenSDK.
        String appId = FlagConstant.WX_APP_ID;
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), appId);
        // The request is sent only when the installed client reports a supported API level at or
        // above this threshold; below it the tap does nothing and shows no message.
        if (api.getWXAppSupportAPI() >= 0x2800073A) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID";
            api.sendReq(req);
        }
    }

    /**
     * Shows the given text in a new notice dialog each time.
     */
    private void showTips(String tips) {
        new GeneralNoticeDialog(getActivity(), tips).show();
    }


    /**
     * Asks the server for the new-user gift list and shows it in MyYhqDialog; on error the
     * server's message is shown as a toast.
     */
    private void getReceiveImproveDataGiftList() {
        RequestManager.getReceiveImproveDataGiftList(TransfUtil.getUserId(), new CommonCallback<UpDateUserResult>() {
            @Override
            public void onSuccess(UpDateUserResult updateUserResult) {
                MyYhqDialog myYhqDialog = new MyYhqDialog(getActivity(), updateUserResult.getList(),
                        TransfUtil.getHasImproveData().equals("1") ? "UpDateUser" : "myUserData");
                myYhqDialog.show();
                // Reloading on dismiss lets the page pick up the new gift and task state after the
                // user closes the gift dialog.
                myYhqDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        initData();
                    }
                });
            }

            @Override
            public void onError(int resultCode, String message) {
                ToastUtils.getInstanc(getContext()).showToast(message);
            }
        });
    }

    /**
     * Shows the product-selection popup anchored to the tapped view and handles its two entries.
     */
    private void clickPushShopping(View v) {
        SelectShoppingpushPop selectShoppingpushPop = new SelectShoppingpushPop();
        selectShoppingpushPop.selectShoppingDia(getActivity(), v);
        selectShoppingpushPop.setOnSelectShoppingpushItemListenter(new OnSelectPushItemClickListenter() {
            @Override
            public void onSelectItemClick(int position) {
                // Entry 0 always opens the pushed-products screen; entry 1 opens video management
                // with shopId only when uploadLivegoods is true, otherwise it shows the shared
                // alert. Other positions do nothing.
                switch (position) {
                    case 0://我的推品
                        setLiveIntentClass(getActivity(), ShoppingPushesActivity.class, "", "");
                        break;
                    case 1://视频管理
                        if (uploadLivegoods) {
                            setLiveIntentClass(getActivity(), LiveProductActivity.class, shopId, "");
                        } else {
                            myDialog.setGone()
                                    .setMsg("您的店铺不支持\n添加实播专属商品！")
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            myDialog.dismiss();
                                        }
                                    }).setCancelable(true).show();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Shows a new push dialog on each tap.
     */
    private void pushDialog() {
        new PushDialog(getActivity()).show();
    }


    /**
     * @param current_tab 1.全部 2.待付款 3.待发货 4.待收货
     */
    private void intentAllActivity(int current_tab) {
        // The tab number goes to setIntentClass, which passes it to AllOrderActivity as a
        // Serializable extra.
        setIntentClass(getActivity(), AllOrderActivity.class, current_tab);
    }

    /**
     * Callers pass 0 for followed shops and 1 for saved goods.
     */
    private void intentCollectionActivity(int tab) {
        setIntentClass(getActivity(), MyCollectionActivity.class, tab);
    }

    /**
     * Showing the tab again marks it visible and reloads at once; hiding it only clears isVis so
     * onResume skips the request while hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVis = true;
            initData();
        } else {
            isVis = false;
        }
    }

    /**
     * Four order states get numeric badges through setBride; the awaiting-review state only shows
     * or hides a dot image, with no count.
     */
    private void initBridge(MyOrderInfo orderInfo) {
        setBride(tvMyRefundBridge, orderInfo.getPayback().getNum());
        setBride(tvMyPaymentBridge, orderInfo.getAwait_pay().getNum());
        setBride(tvMyReceivingBridge, orderInfo.getAwait_receipt().getNum());
        setBride(tvMyDeliverBridge, orderInfo.getAwait_ship().getNum());
        img_my_szd_bridge.setVisibility(orderInfo.getAwait_comment().getNum() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A count of 0 or less hides the badge; 5 shows "5" and 150 shows "99+", so the badge never
     * needs more than three characters.
     */
    private void setBride(TextView textView, int count) {
        textView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        textView.setText(count > 99 ? "99+" : "" + count);

    }

    /**
     * Builds the one IosAlertDialog that later clicks share.
     */
    private void iosAlertDialog() {
        myDialog = new IosAlertDialog(getContext()).builder();
    }

    /**
     * Sets isCallPhone before asking, so a later grant through onPermissionsGranted places the
     * call and does not open the scanner.
     */
    private void checkPermission() {
        isCallPhone = true;
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            CallPhone();
        } else {
            EasyPermissions.requestPermissions(this, "拨打客服电话,需要申请拨打电话权限!", 0, perms);
        }
    }

    /**
     * Dials the fixed service number directly with ACTION_CALL, with no dialer screen in between.
     */
    private void CallPhone() {//免弹出框拨打电话
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4001234567"));
        // Starting ACTION_CALL without CALL_PHONE throws SecurityException, so the permission is
        // checked again here and the method returns quietly without it.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * Receives string events on the main thread so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String event) {
        // On "exitUser" the gift banner is reset to the claim state and skipPage to 0, so the next
        // tap on the gift button requests the gift list.
        if ("exitUser".equals(event)) {
            tv_my_status_name.setText("小织送您的新人礼包");
            tv_my_status_desc.setText("先到先得哦~");
            img_receive.setImageResource(R.mipmap.icon_lq);
            tv_receive.setText("领取");
            skipPage = 0;
        }
    }

    /**
     * 检测二维码
     */
    private void checkScanZbarPermission() {
        // Clearing isCallPhone makes a later grant open the scanner and not place a call.
        isCallPhone = false;
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            setIntentClass(getActivity(), ZbarsActivity.class);
        } else {
            EasyPermissions.requestPermissions(this, "扫描二维码，需要申请摄像头权限!", 0, perms);

            // The privacy explanation is shown beside the system prompt and closed again in
            // onPermissionsGranted or onPermissionsDenied.
            privacyMsgDialog.show();
            privacyMsgDialog.setText("相机权限使用说明", "实现您扫码、拍摄、录视频等功能。");
        }
    }


    /**
     * Results are forwarded to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied; separately, a result for code 100 whose first entry is not a grant
     * closes the privacy dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    privacyMsgDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Both permission flows use request code 0, so isCallPhone decides what to resume: the call,
     * or the scanner with the privacy dialog closed.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 0) {
            if (isCallPhone) {
                CallPhone();
            } else {
                setIntentClass(getActivity(), ZbarsActivity.class);
                privacyMsgDialog.dismiss();
            }
        }

    }

    /**
     * Any denial only closes the privacy explanation; neither the call nor the scan goes ahead.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        privacyMsgDialog.dismiss();
    }


    /**
     * Empty on purpose: banner taps are handled by the listener set on my_banner in initData.
     */
    @Override
    public void OnBannerClick(int position) {
    }

    /**
     * Empty because loading happens in onResume and onHiddenChanged, not in the base class's
     * lazy-load hook.
     */
    @Override
    protected void lazyLoad() {

    }
}
