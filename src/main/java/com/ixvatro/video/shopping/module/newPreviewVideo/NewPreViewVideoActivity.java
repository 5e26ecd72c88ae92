/*
 * Shows a swipeable full-screen preview of the photos and videos passed in through the intent,
 * with a position counter, a back button and a shop button. initView unpacks the
 * NewPreViewVideoResult extra and the start index. initData reads what initView stored to build
 * one NewPreFragment per item, hand the lists to NewPreViewVpAdapter and jump to that index, so
 * initView has to run first. The shop button goes through a login check and then opens either
 * CountryActivity or the shop live page, depending on the isSuYuan flag.
 */
package com.ixvatro.video.shopping.module.newPreviewVideo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.module.country.CountryActivity;
import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.newPreviewVideo.adapter.NewPreViewVpAdapter;
import com.ixvatro.video.shopping.module.newPreviewVideo.entity.NewPreViewVideoResult;
import com.ixvatro.video.shopping.module.newPreviewVideo.fragment.NewPreFragment;
import com.ixvatro.video.shopping.module.pictureTag.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class NewPreViewVideoActivity extends VideoBaseActivity {

    /**
     * Pre-built fragments, one per entry of imageList at the same index; the adapter's page count
     * comes from this list's size.
     */
    private List<NewPreFragment> preImageFragments;
    private List<PhotoDetailResult> imageList;
    private NewPreViewVpAdapter newPreViewVpAdapter;
    private FragmentManager fm;
    @BindView(R.id.vp_preview_picture)
    MyViewPager vpPreviewPicture;
    @BindView(R.id.rl_click_back)
    RelativeLayout rlClickBack;
    @BindView(R.id.tv_find_preview_position)
    TextView tvFindPreviewPosition;
    @BindView(R.id.rl_intent_shop)
    RelativeLayout rlIntentShop;
    @BindView(R.id.iv_select_skip_url)
    ImageView ivSelectSkipUrl;
    /**
     * Index of the page shown first, read from the "selectList" extra; defaults to 0.
     */
    private int currentPosition = 0;

    NewPreViewVideoResult newPreViewVideoResult;

    /**
     * Shop id passed on by the shop button; stays non-null and is empty when the extra carries
     * none.
     */
    private String shopId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_new_pre_view_video;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }



    @Override
    protected void initView() {
        imageList = new ArrayList<>();
        preImageFragments = new ArrayList<>();
        newPreViewVideoResult = (NewPreViewVideoResult) getIntent().getSerializableExtra("previewSelectList");
        imageList = newPreViewVideoResult.getPhotoDetail();

        // A null or empty shop id is normalised to "", so later navigation gets an empty string
        // rather than null.
        shopId = !TextUtils.isEmpty(newPreViewVideoResult.getShopId()) ? newPreViewVideoResult.getShopId() : "";

        currentPosition = getIntent().getIntExtra("selectList", 0);
        // After-sale items hide the shop button entirely; otherwise its icon is chosen by
        // isSuYuan, matching the branch skipShop takes.
        rlIntentShop.setVisibility(newPreViewVideoResult.isAfterSale() ? View.GONE : View.VISIBLE);
        ivSelectSkipUrl.setImageResource(newPreViewVideoResult.isSuYuan() ? R.mipmap.icon_qsy :  R.mipmap.icon_intent_shop);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        fm = getSupportFragmentManager();
        for (int i = 0; i < imageList.size(); i++) {
            NewPreFragment preViewImageFragment = new NewPreFragment();
            preImageFragments.add(preViewImageFragment);
        }
        newPreViewVpAdapter = new NewPreViewVpAdapter(fm, preImageFragments, imageList);
        vpPreviewPicture.setAdapter(newPreViewVpAdapter);
        // Must follow setAdapter, since the pager has no pages to select before then.
        vpPreviewPicture.setCurrentItem(currentPosition);
        vpPreviewPicture.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter is 1-based: position + 1 is added as ints before the string join, so
                // page 0 of 5 reads "1/5". It is refreshed from scroll callbacks rather than from
                // onPageSelected.
                tvFindPreviewPosition.setText(position + 1 + "/" + imageList.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public String getPageId() {
        // Page id that NewPreFragment uses as the key when registering and releasing its player
        // with ZwVideoController.
        return VideoPageIdConfig.NEWPREVIDEOVIDEOPAGE;
    }

    @OnClick({R.id.rl_click_back, R.id.rl_intent_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_click_back:
                closeActivity();
                break;
            case R.id.rl_intent_shop:
                skipShop();
                break;
        }
    }

    private void skipShop() {
        // The already-logged-in path and a successful fresh login lead to the same destination;
        // the not-logged-in and error callbacks leave the user on this screen.
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoggedIn() {
                if (newPreViewVideoResult.isSuYuan()) {
                    setIntentClass(CountryActivity.class, shopId);
                } else {
                    JumpShopLiveUtils.jumpShopLive(NewPreViewVideoActivity.this, shopId);
                }
            }

            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                if (newPreViewVideoResult.isSuYuan()) {
                    setIntentClass(CountryActivity.class, shopId);
                } else {
                    JumpShopLiveUtils.jumpShopLive(NewPreViewVideoActivity.this, shopId);
                }
            }

            @Override
            public void onLoginError(int errorCode, String errorMsg) {

            }
        });
    }
}
