/*
 * Shows a shop's introduction page as one page of the host's view pager, with two tabbed child
 * pages below a collapsible header. initView builds the child pages, tabs, header sizes and
 * dialogs once. After that, lazyLoad and stopLoads bracket each visit: lazyLoad reads the shop id
 * from RootActivity, refreshes the current child page and fetches the shop details, and stopLoads
 * clears them again. The fetched HonestShopResult is kept in mHonestShopResult, which the map,
 * share and call handlers read later. A call goes through three steps: the confirm dialog, then
 * the CALL_PHONE permission check, then the dial intent.
 */
package com.ixvatro.video.shopping.module.shopbrief;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseViewPagerFragment;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.utils.OkHttpUtils;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.historyvideo.PhotoGalleryActivity;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoBean;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoGalleryData;
import com.ixvatro.video.shopping.module.honestShop.entity.HonestShopResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.root.controller.HeartFragmentController;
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
 * Acts as its own click listener for the bound views and receives EasyPermissions results for the
 * phone-call request.
 */
public class ShopBriefViewpagerFragment extends BaseViewPagerFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.shop_brief_rv)//店铺证书的list
    RecyclerView shop_brief_rv ;
    @BindView(R.id.iv_shopbrief_jrdp)//进入店铺
    ImageView iv_shopbrief_jrdp ;
    @BindView(R.id.iv_shopbrief_lxsj) //联系商家
    ImageView ivShopbriefLxsj ;
    @BindView(R.id.shopbrief_vp)//TabLayout的VP
    ViewPager  shopbrief_vp ;
    @BindView(R.id.shopbrief_sliding)//TabLayout(店铺动态 + 织友评价)
    SlidingTabLayout shopbrief_sliding ;
    @BindView(R.id.appBar)//可折叠的标题+搜索栏
    AppBarLayout appBar ;

    @BindView(R.id.include_shop)//搜索框(悬停布局)
    View include_shop ;

    @BindView(R.id.include_shop_jj)//主页的+商家服务+商家实力+经营理念 布局
            View include_shop_jj ;
    @BindView(R.id.shop_logo_brie) //店铺logo
    ImageView shopLogoBrie ;

    @BindView(R.id.tv_shopbrie_name) //店铺名字
            TextView tvShopbrieName ;

    @BindView(R.id.ll_brief )//店铺信息的背景
            LinearLayout llBrief ;

    @BindView(R.id.rl_toolbar) //toolbar
            RelativeLayout rl_toolbar ;
    @BindView(R.id.img_back) //返回
    ImageView img_back ;
    @BindView(R.id.img_share) //分享
    ImageView img_share ;
    @BindView(R.id.rl_back)//返回布局
            RelativeLayout rl_back ;
    @BindView(R.id.header_img)//背景
            ImageView header_img ;
    @BindView(R.id.tv_shopbrie_desc) //店铺描述
            TextView tvShopbrieDesc;

    @BindView(R.id.rv_sb_shopmark)//店铺标签
    RecyclerView rvSbShopmark;
    @BindView(R.id.shop_xinxi)//店铺背景布局
            RelativeLayout shopXinxi;
    @BindView(R.id.tv_sb_shop_name)//店铺名字
            TextView tvSbShopName ;
    @BindView(R.id.tv_sb_shop_address)
    TextView tvSbShopAddress;

    @BindView(R.id.ll_shopmark)
    LinearLayout llShopmark;
    private FragmentManager fm ;

    /**
     * The number of titles sets how many child pages getFragments creates; stauts is passed to the
     * pager adapter as a parallel array, one entry per tab.
     */
    private String [] contents = {"店铺动态","织友评价"} ;//ViewPager的名字
    private Integer [] stauts = {0,1};
    private ShopBrieAdapter shopBrieAdapter ;//店铺证书list 适配器
    private ShopBrieMarkAdapter shopBrieMarkAdapter;//店铺标签list适配器
    private ShopBrieFragmentPagerAdapter adapter ;//店铺动态 & 织友评价的ShopBrieFragmentPagerAdapter adapter
    private IosAlertDialog mCallDialog;
    private ShareDialog mShareDialog; //分享
    /**
     * Created empty in initView so the click handlers have an object to read before any load
     * succeeds; replaced on each successful load and left unchanged by clearData.
     */
    private HonestShopResult mHonestShopResult ;
    /**
     * Stays empty until lazyLoad copies it from RootActivity; loadData and the enter-shop handler
     * both use it.
     */
    public String shopId ="";

    @Override
    protected void initView() {//店铺主页初始化
        // Placeholder result so the map, share and call handlers do not dereference null if tapped
        // before loadData returns.
        mHonestShopResult = new HonestShopResult();
        fm = getChildFragmentManager();
        // Uses the child fragment manager because the tab pages are nested inside this fragment.
        adapter = new ShopBrieFragmentPagerAdapter(fm,getFragments(),contents,stauts);
        shopbrief_vp.setAdapter(adapter);
        shopbrief_sliding.setViewPager(shopbrief_vp);
        // Selecting a different tab changes the page, which onPageSelected handles. Tapping the
        // already selected tab fires only onTabReselect, so the refresh is triggered here.
        shopbrief_sliding.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
                getOrderData();
            }
        });
        shopbrief_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every time the pager settles on a new page, that page is refreshed through
                // getOrderData.
                getOrderData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        gradientImage();

        // Pads the toolbar and the info layout by the status bar height so their content starts
        // below the status bar.
        rl_toolbar.setPadding(0 , BaseActivity.getStatusBarHeight(getContext()) ,0,0);
        include_shop_jj.setPadding(0 , BaseActivity.getStatusBarHeight(getContext()) ,0,0);

        // The header is 250dp and the info block 240dp, converted to pixels and then passed
        // through the screen adaptation helper. For example, at density 3 the 250dp becomes 750px
        // before adaptation.
        int headerHeight = ScreenAdaptationUtils.getInstance().setValue((this.getContext()), ScreenUtils.dp2px(getContext(), 250));
        int infoHeight=ScreenAdaptationUtils.getInstance().setValue((this.getContext()), ScreenUtils.dp2px(getContext(), 240));

        header_img.getLayoutParams().height=headerHeight ;
        include_shop_jj.getLayoutParams().height=infoHeight ;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) include_shop.getLayoutParams();
        // Sets the sticky search bar's top margin to the info block's height, so the bar starts
        // right where that block ends.
        layoutParams.topMargin = infoHeight ;
        include_shop.setLayoutParams(layoutParams);

        initShareDialog();
        iosAlertDialog();
    }

    /**
     * Creates one new ShopBrieFragment for each tab title, so there are two pages here.
     */
    private List getFragments() {
        List list = new ArrayList();
        for (int i = 0; i < contents.length; i++) {
            list.add(new ShopBrieFragment());
        }
        return list;
    }

    //设置Toolbar的图片颜色渐变
    private void gradientImage() {
        // Tints the share icon black as the header collapses, with alpha = absOffset /
        // totalScrollRange * 255. For a range of 600 and an offset of -300, that is 127.5, which
        // the cast truncates to 127. A range of 0 gives 0/0, a float NaN, which casts to 0.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int absOffset = Math.abs(verticalOffset);
                if (absOffset <= totalScrollRange) {
                    img_share.setColorFilter(Color.argb((int) ((float) absOffset / totalScrollRange * 255.0F), 0, 0, 0));
                }
            }
        });
    }
    /**
     * Fetches the shop details for shopId. On success it fills the header, the name and address,
     * the tag list and the certificate list; a null result or an error leaves the views unchanged.
     */
    private void loadData() {
       RequestManager.getHonestShopTag(shopId,new CommonCallback<HonestShopResult>() {
           @Override
           public void onSuccess(HonestShopResult dataResult) {
               if (dataResult != null) {
                   mHonestShopResult = dataResult;
                   tvShopbrieName.setText(dataResult.getShopName());
                   tvShopbrieDesc.setText(dataResult.getShopDesc());
                   // Shows the contact button only when the shop has a service phone.
                   ivShopbriefLxsj.setVisibility(TextUtils.isEmpty(dataResult.getServicePhone())?View.GONE:View.VISIBLE);
                   GlideUtils.loadCircleImage(getContext(), dataResult.getShopLogo(), shopLogoBrie);
                   GlideUtils.loadSizeImage(getContext(), dataResult.getShopHomePageHeader(), header_img);

                   tvSbShopName.setText(dataResult.getShopName());
                   tvSbShopAddress.setText(dataResult.getAddress());
                   // Both horizontal lists get new adapters on every load, which is why clearData
                   // checks the adapter fields for null.
                   shopBrieMarkAdapter = new ShopBrieMarkAdapter(getContext(), R.layout.item_shopmark_sb, dataResult.getShopMark());
                   rvSbShopmark.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                   rvSbShopmark.setAdapter(shopBrieMarkAdapter);
                   shopBrieAdapter = new ShopBrieAdapter(getContext(), R.layout.item_shopbrie, dataResult.getShopCertificates());
                   shop_brief_rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                   shop_brief_rv.setAdapter(shopBrieAdapter);
                   // Tapping a certificate opens the gallery at the tapped index, with every
                   // certificate URL wrapped in a PhotoBean.
                   shopBrieAdapter.setOnItemClickListener(new OnItemClickListener() {
                       @Override
                       public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                           List<PhotoBean> list = new ArrayList<>();
                           for (int i = 0; i < dataResult.getShopCertificates().size(); i++) {
                               PhotoBean photoBean = new PhotoBean();
                               photoBean.setUrl(dataResult.getShopCertificates().get(i));
                               list.add(photoBean);
                           }
                           startActivity(new Intent(getContext(), PhotoGalleryActivity.class).putExtra("PhotoData", new PhotoGalleryData(position, list)));
                       }
                   });
               }
           }

           @Override
           public void onError(int errCode, String errMessage) {
           }
       });
    }



    @Override
    protected void lazyLoad() {
        // Marks the shop page as visible in the shared controller; stopLoads sets the flag back to
        // false.
        HeartFragmentController.getInstance().setVisShopBrie(true);
        RootActivity activity = (RootActivity) getActivity();
        shopId = activity.getShopId();
        // Returns to the first tab before the refresh, so getOrderData reloads page 0 for the new
        // shop.
        shopbrief_vp.setCurrentItem(0);
        getOrderData();
        loadData();

    }

    @Override
    protected void stopLoads() {
        HeartFragmentController.getInstance().setVisShopBrie(false);
        clearData();

    }
    private void clearData() {//清除数据

        // Cancels the HTTP requests tagged "loadHones" so responses still in flight are dropped
        // when the page is left.
        OkHttpUtils.getInstance().cancelTag("loadHones");
        //获取当前页的Fragment
        ShopBrieFragment f = (ShopBrieFragment) getChildFragmentManager().findFragmentByTag("android:switcher:"+ shopbrief_vp.getId() + ":"+ shopbrief_vp.getCurrentItem());
        f.clearData();

        // Moves the app bar behaviour's offset back to 0, so the next shop opens with the header
        // fully expanded. This happens only when the behaviour is an AppBarLayout.Behavior and the
        // offset is not already 0.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        CoordinatorLayout.Behavior params_behavior = params.getBehavior();
        if (params_behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params_behavior;
            int topAndBottomOffset = behavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                behavior.setTopAndBottomOffset(0);
            }
        }

        // The adapters exist only after a successful load. Their data lists are cleared in place
        // and then notified, so the lists show empty.
        if (shopBrieMarkAdapter != null) {
            shopBrieMarkAdapter.getData().clear();
            shopBrieMarkAdapter.notifyDataSetChanged();
        }
        if (shopBrieAdapter != null) {
            shopBrieAdapter.getData().clear();
            shopBrieAdapter.notifyDataSetChanged();
        }
        tvShopbrieName.setText("");
        tvShopbrieDesc.setText("");
        ivShopbriefLxsj.setVisibility(View.GONE);
        GlideUtils.loadCircleImage(getContext(), "", shopLogoBrie);
        GlideUtils.loadSizeImage(getContext(), "", header_img);

        tvSbShopName.setText("");
        tvSbShopAddress.setText("");
    }

    /**
     * Refreshes whichever child page is currently selected, found by the same pager tag lookup as
     * in clearData.
     */
    private void getOrderData() {
        //刷新当前页的数据
        ShopBrieFragment f = (ShopBrieFragment) getChildFragmentManager().findFragmentByTag("android:switcher:"+shopbrief_vp.getId()+":"+shopbrief_vp.getCurrentItem());

        f.refreshData();
    }



    /**
     * One handler serves all the bound views and chooses an action by view id.
     */
    @OnClick({R.id.iv_shopbrief_jrdp , R.id.iv_shopbrief_lxsj ,R.id.rl_share,R.id.tv_sb_shop_address,R.id.rl_back,R.id.view_oneclick,R.id.view_twoclick})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_shopbrief_jrdp:
                //进入店铺
                JumpShopLiveUtils.JumpShopLiveJuris(getContext(),shopId);
                break ;
            case R.id.iv_shopbrief_lxsj:
                //拨打手机
                callNumber();
                break ;
            case R.id.rl_share:
                //分享
                clickStatus();
                break ;
            case R.id.rl_back:
                // Goes back by switching RootActivity's pager to index 0.
                RootActivity activity = (RootActivity) getActivity();
                activity.setViewPagerTwo(0);
                break ;
            case R.id.tv_sb_shop_address:
                //跳转到地图
                AddressInfo addressInfo = new AddressInfo();
                addressInfo.setLatitude(mHonestShopResult.getLatitude());
                addressInfo.setLongitude(mHonestShopResult.getLongitude());
                addressInfo.setShopName(mHonestShopResult.getShopName());
                addressInfo.setShopAddress(mHonestShopResult.getAddress());
                // Opens the map only when the host activity is a BaseActivity.
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).setIntentClass(MapActivity.class, addressInfo);
                }
                break ;
            case R.id.view_oneclick:
                // These views select tab 0 or 1. The page change that follows triggers
                // onPageSelected and refreshes that page.
                shopbrief_sliding.setCurrentTab(0);
                break ;
            case R.id.view_twoclick:
                shopbrief_sliding.setCurrentTab(1);
                break ;

        }
    }

    /**
     * Sharing requires a login. shareShop runs after a fresh login or when the user is already
     * logged in; the not-logged-in and error callbacks do nothing here.
     */
    private void clickStatus() {
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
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
            public void onLoginError(int errCode, String errMessage) {

            }
        });
    }

    private void initShareDialog() {
        mShareDialog = new ShareDialog(getContext());
    }
    /**
     * Opens the share dialog only when the loaded result has share info; otherwise it shows a
     * toast saying no share information is available.
     */
    public void shareShop() {
       if (mHonestShopResult.getShopIntroduceShareInfo()!=null){
           mShareDialog.showdiloag(""+  mHonestShopResult.getShopIntroduceShareInfo().getShareTitle()
                   , "" + mHonestShopResult.getShopIntroduceShareInfo().getContent()
                   ,  ""+mHonestShopResult.getShopIntroduceShareInfo().getPicture(),
                   mHonestShopResult.getShopIntroduceShareInfo().getUrl(),""
                   ,"shareShopBrief");
       }else {
           ToastUtils.getInstanc(getContext()).showToast("暂无分享信息");
       }

    }


    private void iosAlertDialog() {
        mCallDialog = new IosAlertDialog(getContext()).builder();
    }

    /**
     * 拨打电话
     */

    private void callNumber() {
        // The dialog shows the service phone. Cancel only dismisses it, while Call starts the
        // permission check and then dismisses.
        mCallDialog.setGone()
                .setMsg(mHonestShopResult.getServicePhone())
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallDialog.dismiss();
                    }
                })
                .setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkPermission();
                        mCallDialog.dismiss();
                    }
                })
                .setCancelable(true)
                .show();

    }

    /**
     * Requests CALL_PHONE with request code 0, the case onPermissionsGranted uses to place the
     * call once granted; if it is already granted, it dials at once.
     */
    private void checkPermission() {
        String[] Permission = {Manifest.permission.CALL_PHONE};
        if (!EasyPermissions.hasPermissions(getContext(), Permission)) {
            EasyPermissions.requestPermissions(this, "拨打店铺电话,请授权!", 0, Permission);
        } else {
            CallPhone();
        }
    }
    /**
     * ACTION_CALL dials directly. The permission is checked again, and if it has not been granted
     * the method returns without dialling.
     */
    private void CallPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mHonestShopResult.getServicePhone()));

        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * This class only requests code 0, which places the call; case 1 just logs.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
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
     * A denial does nothing, so the call is simply not made.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {

    }

    /**
     * Supplies the layout resource for this fragment.
     */
    @Override
    protected int setContentView() {
        return R.layout.activity_shop_brief;
    }
}
