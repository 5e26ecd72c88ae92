/*
 * Shows one shop's home page for the FindShopInfo passed in the launching intent. The header holds
 * the logo, name, address and a follow toggle, and sits above a two-tab ViewPager. initView reads
 * the shop and builds the pager, and initShopInfo (called from initData) and the click handlers
 * all read that same findShopInfo. Tapping the address opens MapActivity. Tapping the follow area
 * or the title first goes through a login check, after which clickType either sends a follow or
 * unfollow request through RequestManager or opens the shop's live page. A successful follow
 * change updates the label and the cached flag, and posts a string event on EventBus.
 */
package com.ixvatro.video.shopping.module.findHomePage;

import android.os.Bundle;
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
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.find.entity.FindShopInfo;
import com.ixvatro.video.shopping.module.findHomePage.adapter.FindHomePagerAdapter;
import com.ixvatro.video.shopping.module.findHomePage.fragment.ShopPushFragment;
import com.ixvatro.video.shopping.module.findHomePage.fragment.UserCommentFragment;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FindShopHomePageActivity extends BaseActivity {

    @BindView(R.id.rl_click_back)
    RelativeLayout rlClickBack;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.rl_iv_shop_logo)
    RelativeLayout rlIvShopLogo;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_shop_location)
    TextView tvShopLocation;
    @BindView(R.id.rl_shop_info_title)
    RelativeLayout rlShopInfoTitle;
    @BindView(R.id.img_follow_shop)
    ImageView imgFollowShop;
    @BindView(R.id.tv_btn_fllowshop)
    TextView tvBtnFllowshop;
    @BindView(R.id.ll_follow_shop)
    LinearLayout llFollowShop;
    @BindView(R.id.multi_title)
    RelativeLayout multiTitle;
    @BindView(R.id.find_sliding)
    SlidingTabLayout findSliding;
    @BindView(R.id.vp_find_homepage)
    ViewPager vpFindHomepage;

    private FragmentManager fm;
    private List<Fragment> find_homepage_list;
    ShopPushFragment shopPushFragment;
    UserCommentFragment userComment;
    FindHomePagerAdapter findHomePagerAdapter;
    /**
     * Shop read from the intent extra "activity_intent_Tag". Its isFollow flag is the page's local
     * follow state: clickType reads it to pick a request, and the follow callbacks flip it on
     * success.
     */
    public FindShopInfo findShopInfo;
    //定义页卡标题
    private String[] contents = {"店铺动态", "织友评价"};
    /**
     * Passed to the adapter in the same positional order as contents and find_homepage_list, so
     * position 0 pairs the first title with ShopPushFragment and value 0, and position 1 pairs the
     * second title with UserCommentFragment and value 1.
     */
    private Integer[] stauts = {0, 1};

    @Override
    protected int getContentView() {
        return R.layout.activity_find_shop_home_page;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {

        //沉浸式布局
        multiTitle.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
        // Has to be set here because initShopInfo, onViewClicked and clickType all read this field
        // later.
        findShopInfo = (FindShopInfo) getIntent().getSerializableExtra("activity_intent_Tag");
        find_homepage_list = new ArrayList<>();
        fm = getSupportFragmentManager();
        shopPushFragment = new ShopPushFragment();
        userComment = new UserCommentFragment();
        // The order of these adds fixes the tab order, so it must match the order of contents and
        // stauts.
        find_homepage_list.add(shopPushFragment);
        find_homepage_list.add(userComment);
        findHomePagerAdapter = new FindHomePagerAdapter(fm, find_homepage_list, contents, stauts);
        vpFindHomepage.setAdapter(findHomePagerAdapter);
        // SlidingTabLayout.setViewPager needs the pager's adapter already attached to build its
        // tabs, so this call has to follow setAdapter.
        findSliding.setViewPager(vpFindHomepage);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initShopInfo();
    }

    @OnClick({R.id.rl_click_back, R.id.tv_shop_location, R.id.ll_follow_shop, R.id.rl_shop_info_title})
    public void onViewClicked(View view) {

        // Back closes the page, and the location opens the map only when a shop is loaded. The
        // follow and title taps go through clickStatus, so they act only for a logged-in user.
        switch (view.getId()) {
            case R.id.rl_click_back:
                closeActivity();
                break;
            case R.id.tv_shop_location:
                if (findShopInfo != null) {
                    AddressInfo info = new AddressInfo();
                    info.setLatitude(findShopInfo.getLatitude());
                    info.setLongitude(findShopInfo.getLongitude());
                    info.setShopName(findShopInfo.getShopName());
                    info.setShopAddress(findShopInfo.getAddress());
                    // The map screen receives the shop's latitude, longitude, name and address
                    // packed into one AddressInfo.
                    setIntentClass(MapActivity.class, info);
                }
                break;
            case R.id.ll_follow_shop:
                clickStatus(R.id.ll_follow_shop);
                break;
            case R.id.rl_shop_info_title:
                clickStatus(R.id.rl_shop_info_title);
                break;
        }
    }

    private void initShopInfo() {
        // Sets the follow button from the cached flag: when already followed the icon is hidden
        // and the text shows the followed label, otherwise the icon is shown with the follow
        // label.
        if (findShopInfo.isFollow()) {
            tvBtnFllowshop.setText("已关注");
            imgFollowShop.setVisibility(View.GONE);
        } else {
            imgFollowShop.setVisibility(View.VISIBLE);
            tvBtnFllowshop.setText("关注");
            imgFollowShop.setBackgroundResource(R.mipmap.icon_shop_follow);
        }
        GlideUtils.loadCircleImage(this, findShopInfo.getShopLogo(), ivShopLogo);
        tvShopTitle.setText(findShopInfo.getShopName());
        tvShopLocation.setText(findShopInfo.getAddress());

    }

    private void followShops(String shopId) {
        // The UI and findShopInfo change only inside onSuccess, so a failed request leaves the
        // page in its previous follow state; "fllow_shop" is broadcast for any EventBus
        // subscribers.
        RequestManager.followShop(TransfUtil.getUserId(), shopId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops result) {
                EventBus.getDefault().post("fllow_shop");
                tvBtnFllowshop.setText("已关注");
                findShopInfo.setFollow(true);
                ToastUtils.getInstanc(FindShopHomePageActivity.this).showToast("关注成功");
            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }

    private void nofollowShops(String shopId) {
        // Mirror of followShops: only a successful request resets the label and flag to
        // not-followed and posts "unfllow_shop".
        RequestManager.noFollowShop(TransfUtil.getUserId(), shopId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops result) {
                EventBus.getDefault().post("unfllow_shop");
                tvBtnFllowshop.setText("关注");
                findShopInfo.setFollow(false);
                ToastUtils.getInstanc(FindShopHomePageActivity.this).showToast("已取消关注");
            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }

    private void clickStatus(int id) {
        // clickType runs only from onLoggedIn, that is when the user is already logged in; the
        // other callbacks are empty, so a tap made while logged out is not carried out after a
        // later login.
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoggedIn() {
                clickType(id);
            }

            @Override
            public void onLoginSuccess(LoginResult loginResult) {

            }

            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginError(int errCode, String msg) {

            }
        });
    }

    private void clickType(int id) {
        switch (id) {
            case R.id.ll_follow_shop:
                // The request follows the cached flag: with isFollow false, followShops runs and
                // its success sets the flag true, so the next tap calls nofollowShops instead.
                if (findShopInfo.isFollow()) {
                    nofollowShops(findShopInfo.getShopId());
                } else {
                    followShops(findShopInfo.getShopId());
                }
                break;
            case R.id.rl_shop_info_title:
                // Opens the shop's live page by shop id.
                JumpShopLiveUtils.jumpShopLive(this, findShopInfo.getShopId());
                break;
        }
    }
}
