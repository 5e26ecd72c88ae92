/*
 * Shows a shop's profile screen. It reads the shop id from the launching Intent and fetches the
 * shop record once through RequestManager.getHonestShop, then fills the header, logo, name,
 * address, mark list and certificate list from it. Two ShopBrieFragment pages sit in a ViewPager
 * that is linked to a SlidingTabLayout, and reselecting a tab refreshes the page in view. The
 * fetched record is kept in mHonestShopResult, which the share, call and map actions all read.
 * Calling runs through a confirm dialog, then an EasyPermissions check for CALL_PHONE, then an
 * ACTION_CALL intent.
 */
package com.ixvatro.video.shopping.module.shopbrief;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.historyvideo.PhotoGalleryActivity;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoBean;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoGalleryData;
import com.ixvatro.video.shopping.module.honestShop.entity.HonestShopResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.shopbrief.adapter.ShopBrieAdapter;
import com.ixvatro.video.shopping.module.shopbrief.adapter.ShopBrieFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.shopbrief.adapter.ShopBrieMarkAdapter;
import com.ixvatro.video.shopping.module.shopbrief.fragment.ShopBrieFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so that EasyPermissions reports the result of the CALL_PHONE
 * request made in checkPermission back to this activity.
 */
public class ShopBriefActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.shopbrief_sliding)
    SlidingTabLayout shopbrief_sliding;
    @BindView(R.id.shopbrief_vp)
    ViewPager shopbrief_vp;

    @BindView(R.id.shop_brief_rv)
    RecyclerView shop_brief_rv;
    private FragmentManager fm;

    private ShopBrieFragmentPagerAdapter adapter;
    private List<Fragment> shopbrie_list;
    private ShopBrieFragment shopBrieFragment;

    @BindView(R.id.header_img)
    ImageView header_img;
    @BindView(R.id.shop_logo_brie)
    ImageView shopLogoBrie;
    @BindView(R.id.shop_xinxi)
    RelativeLayout shopXinxi;
    @BindView(R.id.tv_sb_shop_name)
    TextView tvSbShopName;
    @BindView(R.id.tv_sb_shop_address)
    TextView tvSbShopAddress;
    @BindView(R.id.rv_sb_shopmark)
    RecyclerView rvSbShopmark;
    @BindView(R.id.ll_brief)
    LinearLayout llBrief;
    @BindView(R.id.ll_shopmark)
    LinearLayout llShopmark;
    @BindView(R.id.tv_shopbrie_name)
    TextView tvShopbrieName;
    @BindView(R.id.tv_shopbrie_desc)
    TextView tvShopbrieDesc;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.include_shop)
    View include_shop;
    @BindView(R.id.include_shop_jj)
    View include_shop_jj;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;

    /**
     * Created once in initView and reused for every share.
     */
    private ShareDialog mShareDialog;
    /**
     * Set to an empty object in initView and replaced by the server result when loadData succeeds.
     * The share, call and map actions read its getters, and can do so before the fetch has
     * finished.
     */
    private HonestShopResult mHonestShopResult;
    @BindView(R.id.iv_shopbrief_lxsj)
    ImageView ivShopbriefLxsj;
    /**
     * Built once in initView and reconfigured on each callNumber call.
     */
    private IosAlertDialog mCallDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_brief;
    }


    /**
     * Tab titles. The array length also sets how many fragments initView creates, which here is
     * two.
     */
    private String[] contents = {"店铺动态", "织友评价"};

    /**
     * Passed to the pager adapter together with contents, pairing title 0 with 0 and title 1 with
     * 1.
     */
    private Integer[] stauts = {0, 1};


    @Override
    protected boolean isTitle() {
        return false;
    }

    /**
     * Shop id sent with the shop request and with the live jump. It is an empty string when the
     * Intent has no usable extra.
     */
    public String shopId = "";

    @Override
    protected void initView() {
        mHonestShopResult = new HonestShopResult();
        // Reads the extra twice, so a null or empty extra gives "" and never null.
        shopId = TextUtils.isEmpty(getIntent().getStringExtra("activity_intent_Tag")) ? "" : getIntent().getStringExtra("activity_intent_Tag");
        fm = getSupportFragmentManager();
        shopbrie_list = new ArrayList<>();
        // Creates one fragment per title. After the loop, shopBrieFragment points to the last
        // fragment created.
        for (int i = 0; i < contents.length; i++) {
            shopBrieFragment = new ShopBrieFragment();
            shopbrie_list.add(shopBrieFragment);
        }

        adapter = new ShopBrieFragmentPagerAdapter(fm, shopbrie_list, contents,stauts);

        shopbrief_vp.setAdapter(adapter);

        // Links the tab strip to the pager so that swipes and tab taps stay in step. It needs the
        // adapter set first.
        shopbrief_sliding.setViewPager(shopbrief_vp);

        // Only reselection does any work here. A first selection just switches the page through
        // the linked pager.
        shopbrief_sliding.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {

            }

            @Override
            public void onTabReselect(int i) {
                // 再次选中当前标签时，刷新数据
                getOrderData();
            }
        });

        gradientImage();
        // Padding equal to the status bar height keeps the toolbar and the intro block from
        // sitting under the status bar.
        rl_toolbar.setPadding(0, getStatusBarHeight(this), 0, 0);
        include_shop_jj.setPadding(0, getStatusBarHeight(this), 0, 0);
        // Heights are converted from dp to px and then passed through ScreenAdaptationUtils. The
        // content block gets a top margin computed from the same 240 dp as the intro block's
        // height, so it starts where that block ends.
        header_img.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(this, ScreenUtils.dp2px(this, 250));
        include_shop_jj.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(this, ScreenUtils.dp2px(this, 240));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) include_shop.getLayoutParams();
        params.topMargin = ScreenAdaptationUtils.getInstance().setValue(this, ScreenUtils.dp2px(this, 240));
        include_shop.setLayoutParams(params);
        // Both dialogs are built up front so that later clicks reuse them.
        initShareDialog();
        iosAlertDialog();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The shop request is sent once here, and nothing else in this class reloads it.
        loadData();
    }

    //渐变透明度
    private void gradientImage() {
        //给AppBar设置OnOffsetChangedListener监听事件
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //(appbar完全展开verticalOffset=0)
                int appBarHeight = appBarLayout.getTotalScrollRange();
                //取绝对值
                int absOffset = Math.abs(verticalOffset);
                // The ratio is the share of the scroll range used so far. With a range of 400 px
                // and an offset of -100, the ratio is 0.25 and the alpha is (int) 63.75, which is
                // 63. A full collapse gives 255. If the range is 0, 0/0 is NaN, which casts to
                // alpha 0.
                if (absOffset <= appBarHeight) {
                    float ratio = (float) absOffset / appBarHeight;
                    //滤镜颜色的不透明度随折叠比例递增，255表示完全不透明
                    img_share.setColorFilter(Color.argb((int) (255 * ratio), 0, 0, 0));
                }

            }
        });
    }


    private void loadData() {

        // On success with a non-null result, the views are filled. The error callback does
        // nothing, so the views keep their layout defaults and mHonestShopResult stays the empty
        // object.
        RequestManager.getHonestShop(this, shopId, new CommonCallback<HonestShopResult>() {
            @Override
            public void onSuccess(HonestShopResult honestShopResult) {

                if (honestShopResult != null) {
                    mHonestShopResult = honestShopResult;
                    tvShopbrieName.setText(honestShopResult.getShopName());
                    tvShopbrieDesc.setText(honestShopResult.getShopDesc());
                    // Hides the call icon when the service phone is null or empty.
                    ivShopbriefLxsj.setVisibility(TextUtils.isEmpty(honestShopResult.getServicePhone()) ? View.GONE : View.VISIBLE);
                    GlideUtils.loadCircleImage(ShopBriefActivity.this, honestShopResult.getShopLogo(), shopLogoBrie);
                    GlideUtils.loadSizeImage(ShopBriefActivity.this, honestShopResult.getShopHomePageHeader(), header_img);
                    tvSbShopName.setText(honestShopResult.getShopName());
                    tvSbShopAddress.setText(honestShopResult.getAddress());
                    // The mark and certificate lists each get a horizontal LinearLayoutManager.
                    // New adapters are created on every successful load.
                    ShopBrieMarkAdapter shopBrieMarkAdapter = new ShopBrieMarkAdapter(ShopBriefActivity.this, R.layout.item_shopmark_sb, honestShopResult.getShopMark());
                    rvSbShopmark.setLayoutManager(new LinearLayoutManager(ShopBriefActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    rvSbShopmark.setAdapter(shopBrieMarkAdapter);
                    ShopBrieAdapter shopBrieAdapter = new ShopBrieAdapter(ShopBriefActivity.this, R.layout.item_shopbrie, honestShopResult.getShopCertificates());
                    shop_brief_rv.setLayoutManager(new LinearLayoutManager(ShopBriefActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    shop_brief_rv.setAdapter(shopBrieAdapter);
                    shopBrieAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Converts every certificate URL into a PhotoBean and opens the
                            // gallery at the tapped position. For example, tapping the third of
                            // five certificates opens index 2 of a five-photo list.
                            List<PhotoBean> mPhotoList = new ArrayList<>();
                            for (int i = 0; i < honestShopResult.getShopCertificates().size(); i++) {
                                PhotoBean mPhotoBean = new PhotoBean();
                                mPhotoBean.setUrl(honestShopResult.getShopCertificates().get(i));
                                mPhotoList.add(mPhotoBean);
                            }
                            PhotoGalleryData mPhotoGalleryData = new PhotoGalleryData(position, mPhotoList);
                            startActivity(new Intent(ShopBriefActivity.this, PhotoGalleryActivity.class).putExtra("PhotoData", mPhotoGalleryData));
                        }
                    });
                }

            }

            @Override
            public void onError(int code, String msg) {

            }
        });

    }


    /**
     * 刷新数据
     */
    private void getOrderData() {
        // Finds the page in view by a tag built from the pager id and the current item, so on the
        // second tab the tag ends in ":1". The cast assumes that fragment is a ShopBrieFragment.
        ShopBrieFragment fragment = (ShopBrieFragment) getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.shopbrief_vp + ":" + shopbrief_vp.getCurrentItem()
        );
        fragment.refreshData();
    }


    @Override
    @OnClick({R.id.iv_shopbrief_lxsj, R.id.tv_sb_shop_address, R.id.rl_share, R.id.rl_back, R.id.view_twoclick, R.id.view_oneclick, R.id.iv_shopbrief_jrdp})
    public void onClick(View v) {
        // Handles every view wired through @OnClick, dispatching on the view id. The two overlay
        // views switch tabs directly.
        switch (v.getId()) {
            case R.id.view_oneclick:
                shopbrief_sliding.setCurrentTab(0);
                break;
            case R.id.view_twoclick:
                shopbrief_sliding.setCurrentTab(1);
                break;
            case R.id.iv_shopbrief_jrdp:
                JumpShopLiveUtils.JumpShopLiveJuris(this, shopId);
                break;
            case R.id.rl_back:
                closeActivity();
                break;
            case R.id.rl_share:
                clickStatus();
                break;

            case R.id.iv_shopbrief_lxsj:
                callNumber();
                break;
            case R.id.tv_sb_shop_address:
                // The map screen gets coordinates, name and address from the stored record. Before
                // loadData succeeds, these come from the empty object created in initView.
                AddressInfo info = new AddressInfo();
                info.setLatitude(mHonestShopResult.getLatitude());
                info.setLongitude(mHonestShopResult.getLongitude());
                info.setShopName(mHonestShopResult.getShopName());
                info.setShopAddress(mHonestShopResult.getAddress());
                setIntentClass(MapActivity.class, info);
                break;
        }
    }

    private void clickStatus() {
        // Sharing requires a logged-in user. Both the fresh-login and already-logged-in callbacks
        // share, while the not-logged-in and error callbacks do nothing.
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                shareShop();
            }

            @Override
            public void onLoggedIn() {
                shareShop();
            }

            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginError(int code, String msg) {

            }
        });
    }

    private void initShareDialog() {
        mShareDialog = new ShareDialog(this);
    }


    public void shareShop() {

        // Missing share info shows a toast instead of the dialog. Appending "" turns a null title,
        // content or picture into the text "null", while the URL is passed as it is.
        if (mHonestShopResult.getShopIntroduceShareInfo() != null) {
            mShareDialog.showdiloag(mHonestShopResult.getShopIntroduceShareInfo().getShareTitle() + "",
                    mHonestShopResult.getShopIntroduceShareInfo().getContent() + "", mHonestShopResult.getShopIntroduceShareInfo().getPicture() + "",
                    mHonestShopResult.getShopIntroduceShareInfo().getUrl(), "", "shareShopBrief");
        } else {
            ToastUtils.getInstanc(this).showToast("暂无分享信息");
        }
    }


    private void iosAlertDialog() {
        mCallDialog = new IosAlertDialog(this).builder();
    }

    private void callNumber() {
        // The dialog message is the service phone. The positive button runs the permission check
        // and then dismisses the dialog; the negative button only dismisses it.
        mCallDialog.setGone().setMsg(mHonestShopResult.getServicePhone()).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallDialog.dismiss();
            }
        }).setPositiveButton("呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
                mCallDialog.dismiss();
            }
        }).setCancelable(true).show();
    }

    private void checkPermission() {
        // Request code 0 is the code onPermissionsGranted matches in order to place the call.
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(ShopBriefActivity.this, perms)) {
            CallPhone();
        } else {
            EasyPermissions.requestPermissions(ShopBriefActivity.this, "拨打店铺电话,请授权!", 0, perms);

        }
    }

    private void CallPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mHonestShopResult.getServicePhone()));
        // Checks the permission again right before ACTION_CALL, which needs CALL_PHONE granted.
        // Without it, the method returns without dialing.
        if (ActivityCompat.checkSelfPermission(ShopBriefActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only code 0 is requested in this class. Code 1 just logs.
        switch (requestCode) {
            case 0:
                CallPhone();
                Log.e("onPermissionsGranted: ", "獲取到");
                break;
            case 1:
                Log.e("onPermissionsGranted: ", "未獲取到");
                break;
        }

    }

    /**
     * Denials are ignored, so a refused permission means no call is placed and nothing is shown.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
