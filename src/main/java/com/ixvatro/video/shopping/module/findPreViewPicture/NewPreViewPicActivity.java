/*
 * Shows a full-screen, swipeable preview of a discovery post's photos, with the shop's logo, name,
 * address, follow state, like count and comment count. initView reads the FindDiscoevryListBean
 * and starting index from the launching Intent. initData builds one PreImageFragment per photo,
 * sets up the pager and fills the header through initShopInfo. Follow, like, comment and shop
 * clicks go through clickStatus, which runs a login check before clickType sends the request or
 * opens the screen. Server replies update the views and the shared bean and FindShopInfo, while
 * EventBus string messages carry follow and comment changes to and from other screens.
 */
package com.ixvatro.video.shopping.module.findPreViewPicture;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryListBean;
import com.ixvatro.video.shopping.module.find.entity.FindShopInfo;
import com.ixvatro.video.shopping.module.find.entity.LikeFindResult;
import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.findComment.FindCommentActivity;
import com.ixvatro.video.shopping.module.findPreViewPicture.adapter.PreViewImageVpAdapter;
import com.ixvatro.video.shopping.module.findPreViewPicture.fragment.PreImageFragment;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.pictureTag.view.MyViewPager;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现-商家预览图片
 */
public class NewPreViewPicActivity extends VideoBaseActivity {


    @BindView(R.id.img_follow_shop)
    ImageView imgFollowShop;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_shop_location)
    TextView tvShopLocation;
    @BindView(R.id.vp_preview_picture)
    MyViewPager vpPreviewPicture;
    @BindView(R.id.tv_find_preview_position)
    TextView tvFindPreviewPosition;
    @BindView(R.id.img_pre_shop_like)
    ImageView imgPreShopLike;
    @BindView(R.id.img_pre_shop_comment)
    ImageView imgPreShopComment;
    @BindView(R.id.tv_find_shop_like_count)
    TextView tvFindShopLikeCount;
    @BindView(R.id.rl_pre_shop_like)
    RelativeLayout rlPreShopLike;
    @BindView(R.id.tv_find_shop_like_comment)
    TextView tvFindShopLikeComment;
    @BindView(R.id.rl_pre_shop_comment)
    RelativeLayout rlPreShopComment;
    @BindView(R.id.tv_btn_fllowshop)
    TextView tvBtnFllowshop;
    @BindView(R.id.ll_follow_shop)
    LinearLayout llFollowShop;
    @BindView(R.id.tv_find_shopping_info)
    TextView tv_find_shopping_info;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    private FragmentManager fm;
    private PreViewImageVpAdapter preViewImageVpAdapter;
    /**
     * Holds one fragment per entry of imageList, in the same order; the adapter receives both
     * lists and pairs them by index.
     */
    private List<PreImageFragment> preImageFragments;
    private List<PhotoDetailResult> imageList;

    /**
     * Index of the photo to open first, read from the "selectList" extra; 0 when the extra is
     * absent.
     */
    private int currentPosition = 0;
    /**
     * The header shop; its follow flag decides in clickType whether a click follows or unfollows,
     * and both server replies and EventBus messages keep it current.
     */
    private FindShopInfo findShopInfo;
    @BindView(R.id.rl_intent_shop)
    RelativeLayout rl_intent_shop;
    @BindView(R.id.multi_title)
    RelativeLayout multi_title;
    @BindView(R.id.rl_shop_info_title)
    RelativeLayout rlShopInfoTitle;
    @BindView(R.id.rl_click_back)
    RelativeLayout rlClickBack;
    @BindView(R.id.rl_iv_shop_logo)
    RelativeLayout rlIvShopLogo;
    /**
     * Appended to the like and unlike event names posted in likeFind; it is empty when the bean
     * has no status, so the bare names are posted then.
     */
    private String status = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_pre_view_picture;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        // Registration here is paired with unregister in onDestroy, so onGetMessage only receives
        // events while the activity exists.
        EventBus.getDefault().register(this);
        // Pads the title bar down by the status bar height, because this screen draws no standard
        // title (isTitle returns false).
        multi_title.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
        imageList = new ArrayList<>();
        preImageFragments = new ArrayList<>();
        findShopInfo = new FindShopInfo();

        // The "previewSelectList" extra must hold the bean; if it is missing, the getPhotoDetail
        // call below throws a NullPointerException, and the empty list and shop object created
        // above are replaced anyway.
        findDiscoevryListBean = (FindDiscoevryListBean) getIntent().getSerializableExtra("previewSelectList");
        imageList = findDiscoevryListBean.getPhotoDetail();
        findShopInfo = findDiscoevryListBean.getShopInfo();
        status = !TextUtils.isEmpty(findDiscoevryListBean.getStatus()) ? findDiscoevryListBean.getStatus() : "";
        // For example, a value of 2 opens the third photo.
        currentPosition = getIntent().getIntExtra("selectList", 0);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        fm = getSupportFragmentManager();
        // The fragments are created empty; which photo each one shows comes from the adapter,
        // which is given imageList alongside them.
        for (int i = 0; i < imageList.size(); i++) {
            PreImageFragment preImageFragment = new PreImageFragment();
            preImageFragments.add(preImageFragment);
        }

        preViewImageVpAdapter = new PreViewImageVpAdapter(fm, preImageFragments, imageList);
        vpPreviewPicture.setAdapter(preViewImageVpAdapter);
        // The goods-detail button is shown only when the post carries a goodsId.
        tv_find_shopping_info.setVisibility(TextUtils.isEmpty(findDiscoevryListBean.getGoodsId()) ? View.GONE : View.VISIBLE);
        // Jumps to the tapped photo before the page listener is attached.
        vpPreviewPicture.setCurrentItem(currentPosition);
        vpPreviewPicture.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter is hidden for a single photo. Position is 0-based and the int
                // addition runs before string concatenation, so position 1 of 3 photos gives
                // "2/3".
                tvFindPreviewPosition.setVisibility(imageList.size() > 1 ? View.VISIBLE : View.GONE);
                tvFindPreviewPosition.setText(position + 1 + "/" + imageList.size());
                Log.e("onPageSelected", "onPageSelected: ");
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("onPageSelected1", "onPageSelected: ");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("onPageSelected2", "onPageSelected: ");
            }
        });

        initShopInfo();
    }


    /**
     * The back, location and goods-detail clicks act directly; every other id goes through
     * clickStatus, so it needs a login first.
     */
    @OnClick({R.id.rl_click_back, R.id.ll_follow_shop, R.id.rl_pre_shop_like, R.id.tv_shop_location, R.id.rl_pre_shop_comment, R.id.rl_intent_shop, R.id.rl_shop_info_title, R.id.tv_find_shopping_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_click_back:
                closeActivity();
                break;
            case R.id.ll_follow_shop:
                clickStatus(R.id.ll_follow_shop);
                break;
            case R.id.rl_pre_shop_like:
                clickStatus(R.id.rl_pre_shop_like);
                break;
            case R.id.tv_find_shopping_info://跳宝贝详情
                clickType(R.id.tv_find_shopping_info);
                break;
            case R.id.rl_pre_shop_comment:
                clickStatus(R.id.rl_pre_shop_comment);
                break;
            case R.id.tv_shop_location:
                // Opens the map with the shop's coordinates, name and address; the activity closes
                // afterwards even when findShopInfo is null.
                if (findShopInfo != null) {
                    AddressInfo addressInfo = new AddressInfo();
                    addressInfo.setLatitude(findShopInfo.getLatitude());
                    addressInfo.setLongitude(findShopInfo.getLongitude());
                    addressInfo.setShopName(findShopInfo.getShopName());
                    addressInfo.setShopAddress(findShopInfo.getAddress());
                    setIntentClass(MapActivity.class, addressInfo);
                }
                closeActivity();
                break;
            case R.id.rl_intent_shop://跳转店铺
                clickStatus(R.id.rl_intent_shop);
                break;
            case R.id.rl_shop_info_title://跳转店铺
                clickStatus(R.id.rl_shop_info_title);
                break;
        }
    }

    FindDiscoevryListBean findDiscoevryListBean;

    /**
     * Fills the header from findShopInfo and the bean; it runs once from initData, and later
     * changes are written straight to the views by the request callbacks and onGetMessage.
     */
    private void initShopInfo() {
        GlideUtils.loadCircleImage(this, findShopInfo.getShopLogo(), ivShopLogo);
        tvShopTitle.setText(findShopInfo.getShopName());
        tvShopLocation.setText(findShopInfo.getAddress());
        if (findShopInfo.isFollow()) {
            tvBtnFllowshop.setText("已关注");
            imgFollowShop.setVisibility(View.GONE);
        } else {
            imgFollowShop.setVisibility(View.VISIBLE);
            tvBtnFllowshop.setText("关注");
            imgFollowShop.setBackgroundResource(R.mipmap.icon_shop_follow);
        }
        // An empty or "0" praise count shows the "点赞" label in white whatever the praise flag
        // says. Otherwise the count is shown, highlighted when the user has liked the post, for
        // example "12" in btn_submit_order color.
        if (TextUtils.isEmpty(findDiscoevryListBean.getPraise_num()) || findDiscoevryListBean.getPraise_num().equals("0")) {
            imgPreShopLike.setImageResource(R.mipmap.icon_find_shop_unlike);
            tvFindShopLikeCount.setText("点赞");
            tvFindShopLikeCount.setTextColor(getResources().getColor(R.color.white));
        } else {
            if (findDiscoevryListBean.isDiscoveryPraise()) {
                imgPreShopLike.setImageResource(R.mipmap.icon_find_shop_like);
                tvFindShopLikeCount.setText(findDiscoevryListBean.getPraise_num());
                tvFindShopLikeCount.setTextColor(getResources().getColor(R.color.btn_submit_order));
            } else {
                imgPreShopLike.setImageResource(R.mipmap.icon_find_shop_unlike);
                tvFindShopLikeCount.setText(findDiscoevryListBean.getPraise_num());
                tvFindShopLikeCount.setTextColor(getResources().getColor(R.color.white));
            }
        }

        // The same rule applies to comments: an empty or "0" count shows the "评论" label instead of
        // a number.
        if (TextUtils.isEmpty(findDiscoevryListBean.getCommentNum()) || findDiscoevryListBean.getCommentNum().equals("0")) {
            tvFindShopLikeComment.setText("评论");
        } else {
            tvFindShopLikeComment.setText(findDiscoevryListBean.getCommentNum());
        }
    }


    /**
     * On success it hides the follow icon, posts "fllow_shop" for other screens and flips the
     * local flag so the next click unfollows. On error nothing changes, so the header keeps its
     * previous state.
     */
    private void followShops() {
        RequestManager.followShop(TransfUtil.getUserId(), findShopInfo.getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                imgFollowShop.setVisibility(View.GONE);
                ToastUtils.getInstanc(NewPreViewPicActivity.this).showToast("关注成功");
                tvBtnFllowshop.setText("已关注");
                EventBus.getDefault().post("fllow_shop");
                findShopInfo.setFollow(true);
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    /**
     * Mirrors followShops: on success it shows the icon again, posts "unfllow_shop" and clears the
     * flag so the next click follows.
     */
    private void nofollowShops() {
        RequestManager.noFollowShop(TransfUtil.getUserId(), findShopInfo.getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                imgFollowShop.setVisibility(View.VISIBLE);
                EventBus.getDefault().post("unfllow_shop");
                ToastUtils.getInstanc(NewPreViewPicActivity.this).showToast("已取消关注");
                tvBtnFllowshop.setText("关注");
                findShopInfo.setFollow(false);
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    /**
     * One request serves both like and unlike. The branch is chosen by the local praise flag as it
     * was before the reply, so the flag must match the server state for the icon to flip the right
     * way.
     */
    private void likeFind(String discoveryId) {
        RequestManager.likeFind(TransfUtil.getUserId(), discoveryId, new CommonCallback<LikeFindResult>() {
            @Override
            public void onSuccess(LikeFindResult likeFindResult) {
                if (findDiscoevryListBean.isDiscoveryPraise()) {
                    EventBus.getDefault().post("unlike_prise_shop"+status);
                    imgPreShopLike.setImageResource(R.mipmap.icon_find_shop_unlike);
                    // After an unlike, a returned count that is empty or "0" falls back to the
                    // "点赞" label, matching initShopInfo.
                    tvFindShopLikeCount.setText(TextUtils.isEmpty(likeFindResult.getPraiseNum()) || likeFindResult.getPraiseNum().equals("0") ? "点赞" : likeFindResult.getPraiseNum());
                    findDiscoevryListBean.setDiscoveryPraise(false);
                    tvFindShopLikeCount.setTextColor(getResources().getColor(R.color.white));
                } else {
                    EventBus.getDefault().post("like_prise_shop"+status);
                    findDiscoevryListBean.setDiscoveryPraise(true);
                    imgPreShopLike.setImageResource(R.mipmap.icon_find_shop_like);
                    tvFindShopLikeCount.setText(likeFindResult.getPraiseNum());
                    tvFindShopLikeCount.setTextColor(getResources().getColor(R.color.btn_submit_order));
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                ToastUtils.showToast(NewPreViewPicActivity.this, "" + errorMsg);
            }
        });
    }


    /**
     * Opens the shop page if the user has just logged in or is already logged in; when not logged
     * in, or on a login error, nothing happens.
     */
    private void skipShop() {
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                //跳转店铺
                JumpShopLiveUtils.jumpShopLive(NewPreViewPicActivity.this, findShopInfo.getShopId());
            }

            @Override
            public void notLoggedIn() {
            }

            @Override
            public void onLoggedIn() {
                //跳转店铺
                JumpShopLiveUtils.jumpShopLive(NewPreViewPicActivity.this, findShopInfo.getShopId());
            }

            @Override
            public void onLoginError(int code, String errorMsg) {

            }
        });
    }

    /**
     * Runs clickType only after a successful login or when the user is already logged in. The id
     * is captured by the callback, so the action named by the click runs after the login screen
     * returns.
     */
    private void clickStatus(int id) {
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                clickType(id);
            }

            @Override
            public void notLoggedIn() {
            }

            @Override
            public void onLoggedIn() {
                clickType(id);
            }

            @Override
            public void onLoginError(int code, String errorMsg) {

            }
        });
    }

    /**
     * Performs the action for a clicked view id. The goods-detail case is also reached directly
     * from onViewClicked, without the login check.
     */
    private void clickType(int id) {
        switch (id) {
            case R.id.ll_follow_shop:
                if (findShopInfo.isFollow()) {
                    nofollowShops();
                } else {
                    followShops();
                }
                break;
            case R.id.rl_pre_shop_like:
                likeFind(findDiscoevryListBean.getDiscovery_id());
                break;
            case R.id.tv_find_shopping_info://跳宝贝详情
                JumpShopLiveUtils.intentActivity(NewPreViewPicActivity.this, "", findDiscoevryListBean.getGoodsId());
                break;
            case R.id.rl_pre_shop_comment:
                setIntentClass(FindCommentActivity.class, findDiscoevryListBean.getDiscovery_id());
                break;
            case R.id.rl_intent_shop://跳转店铺
                skipShop();
                break;
            case R.id.rl_shop_info_title://跳转店铺
                skipShop();
                break;
        }
    }

    @Override
    protected String getPageId() {
        return VideoPageIdConfig.NEWPREVIEWPICFRGMENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it may touch views. The "_home" names come from other screens;
     * this activity posts the names without that suffix, so its own follow events do not come back
     * into these branches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String data) {
        if ("unfllow_shop_home".equals(data)) {
            imgFollowShop.setVisibility(View.VISIBLE);
            tvBtnFllowshop.setText("关注");
            findShopInfo.setFollow(false);
        } else if ("fllow_shop_home".equals(data)) {
            imgFollowShop.setVisibility(View.GONE);
            tvBtnFllowshop.setText("已关注");
            findShopInfo.setFollow(true);
        } else if ("refresh_comment".equals(data)) {
            // an empty comment count means no comments yet
            int comment = TextUtils.isEmpty(findDiscoevryListBean.getCommentNum()) ? 0 : Integer.parseInt(findDiscoevryListBean.getCommentNum());
            // For example, a stored count of "4" becomes 5 and is saved back as "5", so a later
            // refresh counts on from the new value.
            comment++;
            findDiscoevryListBean.setCommentNum(comment + "");
            tvFindShopLikeComment.setText(findDiscoevryListBean.getCommentNum());
        }
    }
}
