/*
 * Hosts the five bottom tabs as child fragments inside one frame and switches between them by
 * hiding all of them, then showing or lazily adding the chosen one. Tab taps go through
 * isLoginIntent, which opens the first three tabs at once and sends the cart and profile tabs
 * through a login check first. The cart and discover badges are refreshed on resume, after login
 * and on EventBus messages. EventBus registration in initView is paired with unregistration in
 * onDestroy.
 */
package com.ixvatro.video.shopping.module.root;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.PageIdController;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.find.NewFindFragment;
import com.ixvatro.video.shopping.module.find.controller.FindController;
import com.ixvatro.video.shopping.module.find.entity.UnReadCommentNumResult;
import com.ixvatro.video.shopping.module.homepage.HomesPageFragment;
import com.ixvatro.video.shopping.module.live.entity.LiveMsg;
import com.ixvatro.video.shopping.module.login.LineUpUtils;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.my.MyFragment;
import com.ixvatro.video.shopping.module.physicalStore.fragment.LiveBuyFragment;
import com.ixvatro.video.shopping.module.shopCart.ShoppingCartFragment;
import com.ixvatro.video.shopping.module.shopCart.entity.ShopCartNumResult;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment {
    private static final String TAG = "MainFragment";
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.pager_bottom_tab)
    PageBottomTabLayout pagerBottomTab;
    @BindView(R.id.main_root)
    RelativeLayout main_root;

    /**
     * Child fragment manager, so the tab fragments live and die with this fragment; it is set in
     * initView before any showFragment call.
     */
    private FragmentManager fm;
    /**
     * Each tab fragment stays null until its tab is first shown, and is then reused for the life
     * of this fragment.
     */
    private NewFindFragment newFindFragment;
    private LiveBuyFragment liveBuyFragment;
    private ShoppingCartFragment shoppingCartFragment;
    private MyFragment myFragment;
    private HomesPageFragment homesPageFragment;
    private NavigationController navigationController;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // Registered here and released in onDestroy; onGetMessage receives posts only in between.
        EventBus.getDefault().register(this);
        fm = getChildFragmentManager();
        // Runs before initBottomTab, so the first showFragment(0) finds navigationController still
        // null and skips the tab highlight.
        initFragment();
        initBottomTab();
        // 是否定位到实播页面
        if ((boolean) SharedPreferencesUtil.getData("LiveIsSynthese", false)) {
            showFragment(1);
        }
        // 是否定位到发现页面
        if ((boolean) SharedPreferencesUtil.getData("SupplierIsSynthese", false)) {
            // Checked after the live-tab flag, so when both flags are true the discover tab wins;
            // neither flag is cleared here.
            showFragment(2);
        }
        // 定位到我的页面
        String switchType = (String) SharedPreferencesUtil.getData("switchType", "");
        if ("ZWGXInviteFriendForPrizeKey".equals(switchType)) {
            // The key is cleared before the jump, so the profile tab is opened once per stored
            // value rather than on every rebuild.
            SharedPreferencesUtil.putData("switchType", "");
            showFragment(4);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops whatever page id is current, but showing again forces the home page id
        // before restarting playback.
        if (hidden) {
            //fragment 隐藏，暂停视频播放
            ZwVideoController.getInstance().stop(PageIdController.getInstance().getPageId());
        } else {
            //fragment恢复显示，恢复视频播放
            PageIdController.getInstance().setPageId(VideoPageIdConfig.HOMEPAGE);
            ZwVideoController.getInstance().start(PageIdController.getInstance().getPageId());
        }
    }

    @Override
    protected void lazyLoad() {

    }

    private void initFragment() {
        showFragment(0);
    }

    private void initBottomTab() {
        // Item order fixes the indexes used everywhere else: 0 home, 1 live, 2 discover, 3 cart, 4
        // mine. setMessageNumber(3, …) and setMessageNumber(2, …) therefore target the cart and
        // discover badges.
        navigationController = pagerBottomTab.material()
                .addItem(R.mipmap.btn_hm_homepage_normal, "首页", ContextCompat.getColor(getContext(), R.color.home_selected_red))
                .addItem(R.mipmap.btn_hm_live, "实播", ContextCompat.getColor(getContext(), R.color.home_selected_red))
                .addItem(R.mipmap.btn_hm_discover_normal, "发现", ContextCompat.getColor(getContext(), R.color.home_selected_red))
                .addItem(R.mipmap.btn_hm_shopcar_normal, "购物车", ContextCompat.getColor(getContext(), R.color.home_selected_red))
                .addItem(R.mipmap.btn_hm_mine_normal, "我的", ContextCompat.getColor(getContext(), R.color.home_selected_red))
                .setDefaultColor(ContextCompat.getColor(getContext(), R.color.home_normal_gray))
                .setMessageNumberColor(ContextCompat.getColor(getContext(), R.color.viewLineColor))
                .setMessageBackgroundColor(ContextCompat.getColor(getContext(), R.color.home_selected_red))
                .build();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {

            @Override
            public void onRepeat(int index) {

            }

            @Override
            public void onSelected(int index, int old) {
                isLoginIntent(index);
            }
        });

    }

    /**
     * Routes a tab index: 0 to 2 are shown directly, 3 and 4 need a login first, and any other
     * index does nothing.
     */
    private void isLoginIntent(final int index) {
        switch (index) {
            case 0:
            case 1:
            case 2:
                showFragment(index);
                break;
            case 3:
            case 4:
                login(index);
                break;
        }
    }

    /**
     * Shows the requested tab when the user is already logged in or has just logged in. A fresh
     * login also refreshes both badges, since they depend on the user.
     */
    private void login(final int index) {
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
            @Override
            public void onLoginError(int code, String message) {

            }

            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                showFragment(index);
                getShopCartNumber();
                getUnReadCommentNum();
            }

            @Override
            public void onLoggedIn() {
                showFragment(index);
            }

            @Override
            public void notLoggedIn() {
                // Without a login the strip goes back to the home tab, so the cart or profile tab
                // does not stay highlighted.
                navigationController.setSelect(0);
            }
        });
    }

    /**
     * Hides only fragments already created; null ones were never added through this manager.
     */
    public void hideFragments(FragmentTransaction transaction) {
        if (homesPageFragment != null) {
            transaction.hide(homesPageFragment);
        }
        if (liveBuyFragment != null) {
            transaction.hide(liveBuyFragment);
        }
        if (newFindFragment != null) {
            transaction.hide(newFindFragment);
        }
        if (shoppingCartFragment != null) {
            transaction.hide(shoppingCartFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    /**
     * Everything happens in one transaction: hide all, highlight the tab, then show the existing
     * fragment or create it and add it to frameLayout. Example: the first call with 3 adds a new
     * ShoppingCartFragment, and a later call with 3 only shows it. An index outside 0 to 4 leaves
     * every tab hidden.
     */
    public void showFragment(int index) {
        FragmentTransaction tran = fm.beginTransaction();
        hideFragments(tran);
        // navigationController is still null during the first call, which comes from initView.
        if (navigationController != null) {
            navigationController.setSelect(index);
        }
        switch (index) {
            case 0:
                if (homesPageFragment != null) {
                    tran.show(homesPageFragment);
                } else {
                    homesPageFragment = new HomesPageFragment();
                    tran.add(R.id.frameLayout, homesPageFragment);
                }
                break;

            case 1:
                if (liveBuyFragment != null) {
                    tran.show(liveBuyFragment);
                } else {
                    liveBuyFragment = new LiveBuyFragment();
                    tran.add(R.id.frameLayout, liveBuyFragment);
                }
                break;
            case 2:
                if (newFindFragment != null) {
                    tran.show(newFindFragment);
                } else {
                    newFindFragment = new NewFindFragment();
                    tran.add(R.id.frameLayout, newFindFragment);
                }
                break;
            case 3:
                if (shoppingCartFragment != null) {
                    tran.show(shoppingCartFragment);
                } else {
                    shoppingCartFragment = new ShoppingCartFragment();
                    tran.add(R.id.frameLayout, shoppingCartFragment);
                }
                break;
            case 4:
                if (myFragment != null) {
                    tran.show(myFragment);
                } else {
                    myFragment = new MyFragment();
                    tran.add(R.id.frameLayout, myFragment);
                }
                break;

        }
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved,
        // at the cost that this switch may be lost if state is restored.
        tran.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked regardless of requestCode, so any child started for a result that returns 10001
        // sends the user home and zeroes the cart badge.
        if (resultCode == 10001) {
            showFragment(0);
            navigationController.setMessageNumber(3, 0);
        }

    }

    /**
     * Sets the cart badge (tab 3) from the server count. No logged-in user, a null result and an
     * error all show 0, so a failed request leaves no stale count.
     */
    public void getShopCartNumber() {
        if (LoginUserController.getLoginUser() == null) {
            navigationController.setMessageNumber(3, 0);
            return;
        }
        RequestManager.getShopCartNumber(getContext(), TransfUtil.getUserId(), "", new CommonCallback<ShopCartNumResult>() {
            @Override
            public void onSuccess(ShopCartNumResult result) {
                if (result != null) {
                    navigationController.setMessageNumber(3, result.getCartNum());
                } else {
                    navigationController.setMessageNumber(3, 0);
                }
            }

            @Override
            public void onError(int code, String message) {
                navigationController.setMessageNumber(3, 0);
            }
        });
    }

    /**
     * Sets the discover badge (tab 2). When isLogin returns true the badge is zeroed without a
     * request; otherwise a request is made only when the supplier flag is 1. An error or null
     * result leaves the badge as it was, and a count of 0 or less shows 0.
     */
    public void getUnReadCommentNum() {
        if (LoginUserController.isLogin()) {
            navigationController.setMessageNumber(2, 0);
            return;
        }
        if (TransfUtil.getIsSupplier() == 1) {
            RequestManager.unReadCommentNum(TransfUtil.getUserId(), new CommonCallback<UnReadCommentNumResult>() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onSuccess(UnReadCommentNumResult result) {
                    if (result != null) {
                        if (result.getUnreadCommentNum() > 0) {
                            navigationController.setMessageNumber(2, result.getUnreadCommentNum());
                        } else {
                            navigationController.setMessageNumber(2, 0);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("Root：onResume: ", "MainFragment 重现");
        getShopCartNumber();
        // The unread count is fetched only while FindController's supplier status is false.
        if (!FindController.getInstance().getSupplierStatus()) {
            getUnReadCommentNum();
        }
        // The home fragment's handler is resumed here and closed in onPause, so it runs only while
        // this fragment is resumed.
        if (homesPageFragment != null) {
            homesPageFragment.getUnReadNum();
            homesPageFragment.resumeHandler();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (homesPageFragment != null)
            homesPageFragment.closeHandler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("Root：onCreate: ", "MainFragment 创建");
    }

    /**
     * 接收其他界面消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue event) {
        if (event == null) return;
        // Several types share one action, and types not listed are ignored.
        switch (event.getType()) {
            case "ShopCart2006":
            case "Close2004":
            case "CloseControlDialog":
                LineUpUtils.getInstance().loadUserLineUp(getContext(), false);
                break;
            case "socket":
                dispatchMsg(event.getLiveMsg());
                break;
            case "LiveIsSynthese":
            case "taskCheckOutLiveBuy":
                showFragment(1);
                break;
            case "SupplierIsSynthese":
            case "moreFindMsg":
                showFragment(2);
                break;
            case "loginSuccessGoMy":
                isLoginIntent(4);
                break;
            case "getUnReadCommentNum":
                //更新角标
                int num = Integer.parseInt(event.getValue());
                navigationController.setMessageNumber(2, num);
                break;
            case "supplier_sj":
                navigationController.setMessageNumber(2, 0);
                break;
            case "refresh":
                getShopCartNumber();//更新购物车数量
                getUnReadCommentNum();
                break;
            case "refreshShopCarNumber":
                getShopCartNumber(); //刷新购物车数量
                break;
        }
    }

    private void dispatchMsg(LiveMsg liveMsg) {
        // A message with no type is dropped here, because a switch on a null String throws
        // NullPointerException.
        if (liveMsg.getType() == null) {
            return;
        }
        switch (liveMsg.getType()) {
            //socket，type=shop_delAuthority，重新加载排队状态
            case "shop_delAuthority":
                LineUpUtils.getInstance().loadUserLineUp(getContext(), false);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("Root：onDestroy: ", "MainFragment 销毁");
        // Pairs with the register call in initView; without it EventBus would keep delivering to
        // this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
