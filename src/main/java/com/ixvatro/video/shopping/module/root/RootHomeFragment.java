/*
 * Runs the home screen. It hosts two child pages in a tabbed ViewPager, a top bar, a bottom
 * navigation row, cart and message badges, and a promo-gift banner. Every onResume fires
 * independent requests that refresh the badges and the banner. The banner's visibility comes from
 * shared-preference flags written by the zhData responses. Buttons that need a logged-in user
 * store their view id in clickId, then clickStatus runs the login check and setClickListener acts
 * on that stored id. EventBus carries page-switch and refresh events both ways; registration
 * happens in initView and ends in onDestroy.
 */
package com.ixvatro.video.shopping.module.root;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.fragment.BaseViewPagerFragment;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.GiftDialog;
import com.ixvatro.video.shopping.manager.dialog.YQMDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.classify.ClassifyChannelActivity;
import com.ixvatro.video.shopping.module.livebuy.LiveBuyActivity;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.message.MessageActivity;
import com.ixvatro.video.shopping.module.message.entity.NoticeMessage;
import com.ixvatro.video.shopping.module.my.MineActivity;
import com.ixvatro.video.shopping.module.newhomepage.NewHomePageActivity;
import com.ixvatro.video.shopping.module.physicalStore.LiveBuyFragmentActivity;
import com.ixvatro.video.shopping.module.root.adapter.RootHomeFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.root.controller.HeartFragmentController;
import com.ixvatro.video.shopping.module.root.entity.ZhResult;
import com.ixvatro.video.shopping.module.root.popupwindow.FriendsListDialog;
import com.ixvatro.video.shopping.module.search.SearchActivity;
import com.ixvatro.video.shopping.module.shopCart.entity.ShopCartNumResult;
import com.ixvatro.video.shopping.module.welfare.WelfareActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RootHomeFragment extends BaseViewPagerFragment {
    @BindView(R.id.ll_icon_btn)
    LinearLayout llIconBtn;
    @BindView(R.id.img_friend)
    ImageView imgFriend;
    @BindView(R.id.img_welfare)
    ImageView imgWelfare;
    @BindView(R.id.tv_go_zhiwang)
    RelativeLayout tvGoZhiwang;
    @BindView(R.id.tv_heartshop_find)
    TextView tvHeartshopFind;
    @BindView(R.id.tv_heartshop_live)
    RelativeLayout tvHeartshopLive;
    @BindView(R.id.tv_heartshop_my)
    RelativeLayout tvHeartshopMy;
    @BindView(R.id.tv_shopcart_num)
    TextView tvShopcartNum;
    @BindView(R.id.tv_heartshop_shopcart)
    RelativeLayout tvHeartshopShopcart;
    @BindView(R.id.ll_heart_shop_main_bottom_control)
    LinearLayout llHeartShopMainBottomControl;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.ll_heart_top)
    RelativeLayout llHeartTop;
    @BindView(R.id.all_heart_sliding)
    SlidingTabLayout allHeartSliding;
    @BindView(R.id.heart_vp)
    ViewPager heartVp;
    @BindView(R.id.heart_root)
    RelativeLayout heartRoot;
    @BindView(R.id.fl_brige)
    TextView fl_brige;
    @BindView(R.id.tv_heartshop_tj)
    RelativeLayout tvHeartshopTj;
    @BindView(R.id.tv_search_btn)
    ImageView tvSearchBtn;
    @BindView(R.id.img_lb_gb)
    ImageView img_lb_gb;
    @BindView(R.id.ll_ll_lqdlb)
    LinearLayout ll_ll_lqdlb;

    /**
     * Kept as a field so onGetMessage can hand a jump id to it after switching to tab index 1.
     */
    private HeartShopFragment mHeartShopFragment;
    /**
     * Kept as a field so onGetMessage can hand a jump id to it after switching to tab index 0.
     */
    private GoodProductFragment mGoodProductFragment;
    /**
     * Stays null when the host activity is not a BaseActivity; every navigation call below goes
     * through it.
     */
    private BaseActivity mBaseActivity;
    private List<Fragment> fragments;
    /**
     * Tab titles, matched by index to the fragments list: index 0 titles the GoodProductFragment
     * page and index 1 the HeartShopFragment page.
     */
    private String[] contents = {"好 物","好 店"};
    private RootHomeFragmentPagerAdapter adapter;
    /**
     * Holds the id of the last login-gated view clicked. setClickListener reads it only after the
     * login check calls back, which may be later than the click.
     */
    private int clickId;
    private FragmentManager fm;

    @Override
    protected int setContentView() {
        return R.layout.fragment_root_heart_shop;
    }

    @Override
    protected void initView() {
        // The instanceof check leaves mBaseActivity null rather than failing with a cast error.
        if(getActivity() instanceof BaseActivity){
            mBaseActivity = (BaseActivity)getActivity();
        }
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Pushes the top bar down by the status-bar height so the bar sits below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llHeartTop.getLayoutParams();
        layoutParams.topMargin = BaseFragment.getStatusBarHeight(getContext());
        llHeartTop.setLayoutParams(layoutParams);

        fragments = new ArrayList<>();

        // The child manager ties the two pages to this fragment's lifecycle rather than the
        // activity's.
        fm=getChildFragmentManager();

        mGoodProductFragment = new GoodProductFragment();
        mHeartShopFragment = new HeartShopFragment();

        fragments.add(mGoodProductFragment);
        fragments.add(mHeartShopFragment);

        adapter = new RootHomeFragmentPagerAdapter(fm, fragments, contents);
        heartVp.setAdapter(adapter);
        allHeartSliding.setViewPager(heartVp);
        // Opens on index 1, the second tab, rather than the first.
        heartVp.setCurrentItem(1);
        heartVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Sets the banner's visibility from the stored flags as soon as the first response
        // arrives; the response body itself is not read here.
        getDataBrigeFlDlb();
    }

    /**
     * Handles all clickable views; only the five ids grouped in the middle case go through the
     * login check.
     */
    @OnClick({R.id.img_friend, R.id.img_welfare, R.id.tv_go_zhiwang, R.id.tv_search_btn, R.id
            .tv_heartshop_live, R.id.tv_heartshop_find, R.id.tv_heartshop_my, R.id.tv_heartshop_shopcart, R.id.tv_heartshop_tj,R.id.img_lb_gb,R.id.ll_ll_lqdlb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_lb_gb:
                ll_ll_lqdlb.setVisibility(View.GONE);
                break;
            case R.id.ll_ll_lqdlb:
                // If the stored flag is true, a promo code is needed. Setting isYqmVis to true
                // makes later banner refreshes keep the banner hidden. Otherwise the gift is
                // requested directly.
                boolean needPromoCode = (boolean) SPUtils.get( getContext(), "needPromoCode", false);
                if (needPromoCode){
                    SPUtils.put( getContext(), "isYqmVis", true);
                    new YQMDialog(getActivity()).initDialog();
                }else {
                    getReveicePromogift();
                }
                break;
            case R.id.img_friend:
            case R.id.img_welfare:
            case R.id.tv_go_zhiwang:
            case R.id.tv_heartshop_my:
            case R.id.tv_heartshop_shopcart:
                // The id must be stored before clickStatus, because the login callback reads
                // clickId rather than the view.
                clickId = view.getId();
                clickStatus();
                break;
            case R.id.tv_heartshop_tj:
                // Posts one refresh event to whichever page refreshData picks, without changing
                // tabs.
                refreshData();
                break;
            case R.id.tv_search_btn:
                startSerachActivity();
                break;
            case R.id.tv_heartshop_live:
                mBaseActivity.setIntentClass(NewHomePageActivity.class);
                break;
        }
    }

    /**
     * Claims the promo gift for the current user id. A non-null result first hides the banner and
     * clears the stored flag, then shows the gift dialog. On an error, the server message is shown
     * as a toast and the banner is left as it was.
     */
    private void getReveicePromogift(){
        RequestManager.getReveicePromogift(TransfUtil.getUserId(), new CommonCallback<OldUserRegressionResult>() {
            @Override
            public void onSuccess(OldUserRegressionResult result) {
                if(result != null){
                    lqch();
                    new GiftDialog(getActivity()).initDialog(result);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(getContext(), msg);
            }
        });
    }

    /**
     * 领取成功后刷新红包和弹框
     */
    private void lqch() {
        // Storing false means later calls to getDataBrigeFl or getDataBrigeFlDlb keep the banner
        // hidden until a response sets the flag again.
        SPUtils.put(getContext(), "canReceivePackage", false);
        ll_ll_lqdlb.setVisibility(View.GONE);
    }

    /**
     * Called from onResume. A non-null result stores both promo flags and sets the unclaimed-beans
     * badge. For example, 3 shows "3" and 0 hides the badge. A null result or an error hides the
     * badge.
     */
    private void getDataBrigeFl(){
        RequestManager.zhData( TransfUtil.getUserId(), new CommonCallback<ZhResult>() {
            @Override
            public void onSuccess(ZhResult result) {
                if (result!=null){
                    SPUtils.put(getContext(), "needPromoCode",result.getPromoPackage().isNeedPromoCode());
                    SPUtils.put(getContext(), "canReceivePackage",result.getPromoPackage().isCanReceivePackage());
                    fl_brige.setText(result.getUnclaimedBeansNum()+"");
                    fl_brige.setVisibility(result.getUnclaimedBeansNum()>0?View.VISIBLE:View.GONE);
                }else {
                    fl_brige.setVisibility(View.GONE);
                }
                // Runs even when the result is null, so the banner then follows whatever flag
                // values were stored earlier. isYqmVis takes priority over canReceivePackage.
                boolean isYqmVis = (boolean) SPUtils.get( getContext(), "isYqmVis", false);
                if (isYqmVis){
                    ll_ll_lqdlb.setVisibility(View.GONE);
                }else {
                    ll_ll_lqdlb.setVisibility((boolean)SPUtils.get( getContext(), "canReceivePackage", false)?View.VISIBLE:View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                fl_brige.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Sends the same request as getDataBrigeFl but only re-reads the stored flags on success. It
     * writes no flags and leaves the badge alone, and an error changes nothing.
     */
    private void getDataBrigeFlDlb(){
        RequestManager.zhData( TransfUtil.getUserId(), new CommonCallback<ZhResult>() {
            @Override
            public void onSuccess(ZhResult result) {
                boolean isYqmVis = (boolean) SPUtils.get( getContext(), "isYqmVis", false);
                if (isYqmVis){
                    ll_ll_lqdlb.setVisibility(View.GONE);
                }else {
                    ll_ll_lqdlb.setVisibility((boolean)SPUtils.get( getContext(), "canReceivePackage", false)?View.VISIBLE:View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Starts video playback under this page's id in the shared controller; stopLoads stops the
        // same id.
        ZwVideoController.getInstance().start(VideoPageIdConfig.HEARTSHOPPAGE);
    }

    @Override
    protected void stopLoads() {
        ZwVideoController.getInstance().stop(VideoPageIdConfig.HEARTSHOPPAGE);
    }


    /**
     * On a fresh login, tag-refresh events are posted before acting on the click. When the user
     * was already logged in, the click is acted on straight away. A login error or the
     * not-logged-in case drops the click.
     */
    public void clickStatus() {
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                refreshDataTag();
                setClickListener();
            }

            @Override
            public void onLoginError(int code, String msg) {
            }

            @Override
            public void onLoggedIn() {
                setClickListener();
            }

            @Override
            public void notLoggedIn() {
            }
        });
    }

    /**
     * Posts "refreshDataTag" only when HeartFragmentController reports it is visible, and always
     * posts "refreshDataTagHw".
     */
    private void refreshDataTag() {
        if (HeartFragmentController.getInstance().isVisBle()) {
            EventBusValue value = new EventBusValue();
            value.setType("refreshDataTag");
            EventBus.getDefault().post(value);
        }

        EventBusValue value = new EventBusValue();
        value.setType("refreshDataTagHw");
        EventBus.getDefault().post(value);
    }
    /**
     * Posts exactly one event, chosen by the same visibility check: "refreshData" if visible,
     * otherwise "refreshDataGood".
     */
    private void refreshData() {
        if (HeartFragmentController.getInstance().isVisBle()) {
            EventBusValue value = new EventBusValue();
            value.setType("refreshData");
            EventBus.getDefault().post(value);
        }else{
            EventBusValue value = new EventBusValue();
            value.setType("refreshDataGood");
            EventBus.getDefault().post(value);
        }
    }
    /**
     * Acts on the id stored by onViewClicked. img_friend fetches fresh data before opening its
     * dialog, and the cart button posts an event instead of starting an activity.
     */
    private void setClickListener() {
        switch (clickId) {
            case R.id.img_welfare:
                startWelfareActivity();
                break;
            case R.id.tv_go_zhiwang:
                startMessageActivity();
                break;
            case R.id.tv_heartshop_my:
                startMyActivity();
                break;
            case R.id.tv_heartshop_shopcart:
                EventBusValue value =new EventBusValue();
                value.setType("goto_shopcat");
                EventBus.getDefault().post(value);
                break;
            case R.id.img_friend:
                getDataBrigeFlDialog();
                break;
        }
    }

    /**
     * Writes both promo flags before the friends dialog opens. A null result or an error shows no
     * dialog.
     */
    private void getDataBrigeFlDialog() {
        RequestManager.zhData( TransfUtil.getUserId(), new CommonCallback<ZhResult>() {
            @Override
            public void onSuccess(ZhResult result) {
                if(result!=null){
                    SPUtils.put(getContext(), "needPromoCode",result.getPromoPackage().isNeedPromoCode());
                    SPUtils.put(getContext(), "canReceivePackage",result.getPromoPackage().isCanReceivePackage());
                    // Shown with this fragment's child manager, so the dialog is tied to this
                    // fragment.
                    new FriendsListDialog(getActivity())
                            .show(getChildFragmentManager(), "FriendDialog");
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void startMyActivity() {
        mBaseActivity.setIntentClass(MineActivity.class);
    }

    private void startCollectionActivity() {
        mBaseActivity.setIntentClass(LiveBuyActivity.class);
    }

    private void startSerachActivity() {
        mBaseActivity.setIntentClass(SearchActivity.class);
    }

    private void startSerachProductActvity() {
        mBaseActivity.setIntentClass(ClassifyChannelActivity.class);
    }

    private void startMessageActivity() {
        mBaseActivity.setIntentClass(MessageActivity.class);
    }

    private void startWelfareActivity() {
        mBaseActivity.setIntentClass(WelfareActivity.class);
    }
    private void startLiveBuyActivity() {
        mBaseActivity.setIntentClass(LiveBuyFragmentActivity.class);
    }
    /**
     * Runs each time the fragment resumes, so both badges and the banner are refetched after
     * returning from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getShopCartNumber();
        getDataBrigeFl();
        getUnReadNum();
    }


    /**
     * Caps the badge text at "99": 150 unread shows "99", 5 shows "5", and 0 hides the badge. An
     * error leaves the badge unchanged.
     */
    public void getUnReadNum() {
        RequestManager.getUnreadNum(TransfUtil.getUserId(),new CommonCallback<NoticeMessage>() {
            @Override
            public void onSuccess(NoticeMessage noticeMessage) {
                tvMsgNum.setText(noticeMessage.getUnreadNum()>99?"99":noticeMessage.getUnreadNum()+"");
                tvMsgNum.setVisibility(noticeMessage.getUnreadNum()>0?View.VISIBLE:View.GONE);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    public void getShopCartNumber() {
        // With no logged-in user the cart badge is hidden and no request is sent.
        if (LoginUserController.getLoginUser() == null) {
            tvShopcartNum.setVisibility(View.GONE);
            return;
        }
        // The third argument is passed as an empty string.
        RequestManager.getShopCartNumber(getContext(),TransfUtil.getUserId(), "", new CommonCallback<ShopCartNumResult>() {

            @Override
            public void onSuccess(ShopCartNumResult data) {
                if (data != null) {

                    // Uses the same cap as the message badge: 120 items show "99" and 7 show "7".
                    // A count of 0, a null result or an error hides the badge.
                    tvShopcartNum.setText(data.getCartNum() > 99 ? "99" : data.getCartNum()+"");

                    tvShopcartNum.setVisibility(data.getCartNum() > 0 ? View.VISIBLE :View.GONE);
                } else {
                    tvShopcartNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                tvShopcartNum.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Delivered on the main thread, so each case can change views and switch pages directly.
     * Events with a null value or an empty type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue value) {
        if (value==null|| TextUtils.isEmpty(value.getType())){
            return;
        }
        switch (value.getType()) {
            case "refreshShopCarNumber":
            case "refresh":
                getShopCartNumber();
                break;
            // Switches to index 1, then passes the event's jump id to HeartShopFragment.
            case"jumpH":
                heartVp.setCurrentItem(1);
                Log.e("onGetMessage", "onGetMessage: "+value.getJumpId() );
                mHeartShopFragment.setCreen(value.getJumpId());
                break;
            // Switches to index 0, then passes the jump id to GoodProductFragment.
            case"jumpT":
                heartVp.setCurrentItem(0);
                mGoodProductFragment.setCurrent(value.getJumpId());
                break;
            case"qiehuan":
                heartVp.setCurrentItem(1);
                break;
            case"qiehuanHw":
                heartVp.setCurrentItem(0);
                break;
            // Only hides the banner. The stored flags stay unchanged until the next zhData
            // response overwrites them.
            case "exitUser":
                ll_ll_lqdlb.setVisibility(View.GONE);
                break;
            // Switches to index 1, then posts a new "updateShop" event carrying the incoming
            // event's value.
            case "setCurrentItem":
                heartVp.setCurrentItem(1);
                EventBusValue value1=new EventBusValue();
                value1.setType("updateShop");
                value1.setValue(value.getValue());
                EventBus.getDefault().post(value1);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering events after
        // destruction.
        EventBus.getDefault().unregister(this);
    }
}
