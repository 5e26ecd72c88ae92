/*
 * Builds and drives the home feed: one vertical list whose rows are HomeData items, each tagged
 * with a numeric item type. lazyLoad wires the adapter, click routing and the auto-play scroll
 * listener. It then either reuses a home-page result already held by SplashOpenHeartShopController
 * or requests page 0 through initHomePage. initHomeData rebuilds home_history_list through
 * addList, and at page 0 that list is handed to the adapter; load-more then appends shop rows to
 * the same list through getIndexShops. Row clicks pass through clickStatus, which gates on login,
 * or go straight to skipPage. Visibility changes, EventBus string messages and seckill countdown
 * callbacks pause or resume playback, reload the feed, or refresh or remove the spike row.
 */
package com.ixvatro.video.shopping.module.homepage;

import android.Manifest;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.PageIdController;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.manager.weight.interfaces.OnAutoRecyclerListener;
import com.ixvatro.video.shopping.manager.window.FloatWindowController;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.allBrand.AllBrandDialog;
import com.ixvatro.video.shopping.module.artzone.ArtZoneListActivity;
import com.ixvatro.video.shopping.module.classify.ClassifyActivity;
import com.ixvatro.video.shopping.module.country.CountryActivity;
import com.ixvatro.video.shopping.module.homepage.adapter.NewHomesPageAdpter;
import com.ixvatro.video.shopping.module.homepage.entity.GroupHmObjectResult;
import com.ixvatro.video.shopping.module.homepage.entity.HomeData;
import com.ixvatro.video.shopping.module.homepage.entity.HomeDataObject;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.homepage.entity.HomePageResult;
import com.ixvatro.video.shopping.module.homepage.entity.HomeShopListBean;
import com.ixvatro.video.shopping.module.homepage.entity.HomeShopPagesResult;
import com.ixvatro.video.shopping.module.homepage.entity.HomeSpikeListBean;
import com.ixvatro.video.shopping.module.homepage.interfacees.OnSeckillEndlistenter;
import com.ixvatro.video.shopping.module.hotSaleShopping.HotSalShoppingActivity;
import com.ixvatro.video.shopping.module.livebuy.LiveBuyActivity;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.message.MessageActivity;
import com.ixvatro.video.shopping.module.message.entity.NoticeMessage;
import com.ixvatro.video.shopping.module.nfcp.NfcpActivity;
import com.ixvatro.video.shopping.module.search.SearchActivity;
import com.ixvatro.video.shopping.module.seckill.SeckillActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.splash.controller.SplashOpenHeartShopController;
import com.ixvatro.video.shopping.module.treasule.TreasuleActivity;
import com.ixvatro.video.shopping.module.vipAssemble.VipAssembleActivity;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.ixvatro.video.shopping.module.zbar.ZbarsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Fragment for the home tab; it also receives seckill countdown events from its adapter and
 * EasyPermissions results for the scan-code camera request.
 */
public class HomesPageFragment extends BaseFragment implements OnSeckillEndlistenter, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.home_tool_root)
    RelativeLayout home_tool_root;
    @BindView(R.id.iv_back_head)
    ImageView ivBackHead;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.rv_home)
    AutoPlayerRecyclerView rvHome;
    /**
     * Page number sent to both feed requests. Refresh and the reload messages reset it to 0,
     * load-more increments it, and a failed load-more steps it back.
     */
    private int page_index = 0;
    /**
     * Set from the isEnd flag of the last shop-page response; while true, load-more stops with no
     * more data. Every full reload clears it.
     */
    private boolean isEnd = false;
    private NewHomesPageAdpter homesPageAdpter;
    @BindView(R.id.sr_home)
    SmartRefreshLayout srHome;

    private LoadingDialogManager loadingDialogManager;
    @BindView(R.id.tv_system_notice_bridge)
    TextView tvSystemNoticeBridge;
    /**
     * Rows built by initHomeData and addList; getIndexShops appends to this same list, and the
     * spike removal deletes from it by index.
     */
    private List<HomeData> home_history_list;
    /**
     * Ensures the spike row is removed at most once per load; onRefresh clears it so a fresh feed
     * can lose its spike row again.
     */
    private boolean isRemoveSpike = false;
    @BindView(R.id.iv_ic_zwgx)
    ImageView iv_ic_zwgx;
    @BindView(R.id.rl_ydy_xddp)
    RelativeLayout rl_ydy_xddp;
    @BindView(R.id.rl_home_hd_show)
    RelativeLayout rl_home_hd_show;
    @BindView(R.id.iv_home_hd_show)
    ImageView ivHomeHdShow;
    @BindView(R.id.iv_home_heart_store)
    ImageView ivHomeHeartStore;
    /**
     * Last full home-page result, kept so a tap on the activity image can open its web page after
     * the list is built.
     */
    private HomePageResult homePageResultList;
    private LinearLayoutManagerUtils manager;
    /**
     * Adapter index of the row last reported by the auto-play listener; row 0 hides the
     * back-to-top button.
     */
    private int positionPlayer = 0;
    /**
     * Whether this tab is showing; passed to HomePageController whenever the list is reset or the
     * hidden state flips.
     */
    private boolean isVis = true;

    @Override
    protected View setToolBarHeight() {
        return home_tool_root;
    }

    @Override
    protected void initView(View rootView) {
        // Marks the home page as the active video page before any row can start playback.
        PageIdController.getInstance().setPageId(VideoPageIdConfig.HOMEPAGE);
        // Subscribes onGetMessage to EventBus string messages for the life of this fragment.
        EventBus.getDefault().register(this);
        // The loading dialog's cancel hook is left empty, so cancelling it does not stop a request
        // in progress.
        loadingDialogManager = new LoadingDialogManager(getActivity()) {
            @Override
            public void cancle() {
            }
        };
        initListenter();
        // The guide overlay shows only on the first open: the flag is written at once, so later
        // launches skip it even if the overlay is never tapped.
        if (!(boolean) SharedPreferencesUtil.getData("isFirstOpenZW", false)) {
            SharedPreferencesUtil.putData("isFirstOpenZW", true);
            rl_ydy_xddp.setVisibility(View.VISIBLE);
        }
        // The heart-store shortcut is shown only to users who are not logged in; initHomePage and
        // the exitUser message update it again.
        ivHomeHeartStore.setVisibility(LoginUserController.isLogin() ? View.GONE : View.VISIBLE);
    }


    /**
     * Applies a home-page result that was fetched before this fragment loaded, going through the
     * same steps as initHomePage's success path but without a network call or finishRL.
     */
    private void initShopData(HomePageResult indexPageResult) {
        if (null != indexPageResult) {
            this.homePageResultList = indexPageResult;
            initHomeData(indexPageResult);
            // Only page 0 replaces the adapter data and scrolls to the top; otherwise the rebuilt
            // list is not handed to the adapter here.
            if (page_index == 0) {
                homesPageAdpter.isHeartShopExist = false;
                HomePageController.getInstance().setVis(isVis);
                homesPageAdpter.setNewData(home_history_list);
                HomeRefeshController.getInstance().setExit(false);
                rvHome.smoothScrollToPosition(0);
            }
            homesPageAdpter.setIsSeckill(true);
        }
    }

    /**
     * Pauses the adapter layout manager's handler and stops this page's video when the tab is
     * hidden. When the tab is shown again, it restores the page id and restarts playback. The page
     * id must be cleared or set before the video controller is called with the same id.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isVis = false;
            // Both null checks are needed because the adapter and its layout manager only exist
            // after lazyLoad has run.
            if (homesPageAdpter != null && homesPageAdpter.layoutManager != null) {
                homesPageAdpter.layoutManager.closeHandler();
            }
            PageIdController.getInstance().setPageId(null);
            ZwVideoController.getInstance().stop(getPageId());
        } else {
            isVis = true;
            if (homesPageAdpter != null && homesPageAdpter.layoutManager != null) {
                homesPageAdpter.layoutManager.resumeHandler();
            }
            PageIdController.getInstance().setPageId(getPageId());
            ZwVideoController.getInstance().start(getPageId());
        }
        HomePageController.getInstance().setVis(isVis);
    }

    /**
     * Public hooks, presumably for the host activity, to resume or stop the adapter layout
     * manager's handler without changing the hidden state.
     */
    public void resumeHandler() {
        if (homesPageAdpter != null && homesPageAdpter.layoutManager != null) {
            homesPageAdpter.layoutManager.resumeHandler();
        }
    }

    public void closeHandler() {
        if (homesPageAdpter != null && homesPageAdpter.layoutManager != null) {
            homesPageAdpter.layoutManager.closeHandler();
        }
    }

    /**
     * Runs once when the tab is first loaded. It creates the adapter and layout manager, registers
     * the click and auto-play listeners, and then fills the list.
     */
    @Override
    protected void lazyLoad() {
        homesPageAdpter = new NewHomesPageAdpter(getActivity());
        manager = new LinearLayoutManagerUtils(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHome.setLayoutManager(manager);
        rvHome.setAdapter(homesPageAdpter);
        // Turning off change animations keeps rows from flashing when notifyItemChanged rebinds
        // them, for example with the follow payload or a play-flag change.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvHome.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);//设置局部刷新不闪动

        // The adapter calls onSeckillEndlistenter when a countdown in the spike row reaches its
        // start or end.
        homesPageAdpter.setOnSeckillEndlistenter(this);
        // Routes taps on views inside rows. Ids that need a logged-in user go through clickStatus,
        // and the rest go straight to skipPage or open a product.
        homesPageAdpter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RootActivity rootActivity = (RootActivity) getContext();
                switch (view.getId()) {
                    // Both of these group tiles open the first goods of the row's shop list, at
                    // index 0, while the boutique tile opens the second, at index 1.
                    case R.id.rl_baby_sale_group1:
                    case R.id.rl_hot_sale_group1:
                        JumpShopLiveUtils.intentActivity(rootActivity, "", homesPageAdpter.getData().get(position).getHomeShopListBean().getGoodsList().get(0).getProductId());
                        break;
                    case R.id.rl_boutique_sale_group1:
                        JumpShopLiveUtils.intentActivity(rootActivity, "", homesPageAdpter.getData().get(position).getHomeShopListBean().getGoodsList().get(1).getProductId());
                        break;
                    // Shop entry points and follow buttons need a logged-in user, so they go
                    // through clickStatus, which calls skipPage only after login succeeds.
                    case R.id.sv_shopping_second:
                        clickStatus(homesPageAdpter, position, R.id.sv_shopping_second);
                        break;
                    case R.id.tv_see_brand_more:
                        new AllBrandDialog(getActivity()).allBrand();//查看全部品牌
                        break;
                    case R.id.banner_nfcp:
                        skipPage(homesPageAdpter, position, R.id.banner_nfcp);
                        break;
                    case R.id.cv_hm_shopping_second:
                        clickStatus(homesPageAdpter, position, R.id.cv_hm_shopping_second);
                        break;
                    case R.id.iv_shop_logo:
                        clickStatus(homesPageAdpter, position, R.id.iv_shop_logo);
                        break;
                    case R.id.tv_shop_name:
                        clickStatus(homesPageAdpter, position, R.id.tv_shop_name);
                        break;
                    case R.id.tv_see_more_shopping:
                        skipPage(homesPageAdpter, position, R.id.tv_see_more_shopping);
                        break;
                    case R.id.tv_shop_location2:
                        skipPage(homesPageAdpter, position, R.id.tv_shop_location2);
                        break;
                    case R.id.ll_hm_new_one:
                        skipPage(homesPageAdpter, position, R.id.ll_hm_new_one);
                        break;
                    case R.id.ll_hm_new_two:
                        skipPage(homesPageAdpter, position, R.id.ll_hm_new_two);
                        break;
                    case R.id.ll_hm_new_three:
                        skipPage(homesPageAdpter, position, R.id.ll_hm_new_three);
                        break;

                    case R.id.ll_hm_new_four:
                        skipPage(homesPageAdpter, position, R.id.ll_hm_new_four);
                        break;

                    case R.id.rl_sysx:
                        skipPage(homesPageAdpter, position, R.id.rl_sysx);

                        break;

                    case R.id.banner_hm_new_dpj:

                        skipPage(homesPageAdpter, position, R.id.banner_hm_new_dpj);
                        break;

                    case R.id.tv_homeshop_find_follow:
                        clickStatus(homesPageAdpter, position, R.id.tv_homeshop_find_follow);

                        break;
                    case R.id.tv_homeshop_go_shop:
                        clickStatus(homesPageAdpter, position, R.id.tv_homeshop_go_shop);
                        break;
                    case R.id.tv_homeshop_find_followed:
                        clickStatus(homesPageAdpter, position, R.id.tv_homeshop_find_followed);

                        break;
                    case R.id.banner_home_art_zone:
                        skipPage(homesPageAdpter, position, R.id.banner_home_art_zone);
                        break;
                    default:
                        break;
                }
            }
        });
        // Keeps the list from taking focus, so it does not grab focus or jump to a focused child
        // while rows change.
        rvHome.setFocusable(false);
        rvHome.setFocusableInTouchMode(false);
        // Receives the row index that the auto-play list settles on or slides away from. A
        // negative index means there is no row to act on and is ignored.
        rvHome.setAutoRecyclerListener(new OnAutoRecyclerListener() {
            @Override
            public void recyclerIdel(int indexCounter) {
                if (indexCounter < 0) {
                    return;
                }
                Log.e("recyclerIdel: ", indexCounter + "");
                if (homesPageAdpter.getData().size() > 0) {
                    positionPlayer = indexCounter;
                    // Clears every play flag and then sets the settled row's, so the data marks
                    // only one row as playing. Only that row is rebound.
                    for (int i = 0; i < homesPageAdpter.getData().size(); i++) {
                        homesPageAdpter.getData().get(i).setPlay(false);
                    }
                    homesPageAdpter.getData().get(positionPlayer).setPlay(true);
                    homesPageAdpter.notifyItemChanged(positionPlayer);
                }
                // Example: settling on row 3 shows the back-to-top button; settling on row 0 hides
                // it.
                ivBackHead.setVisibility(positionPlayer == 0 ? View.GONE : View.VISIBLE);

            }

            @Override
            public void recyclerUpSlide(int indexCounter) {
                if (indexCounter < 0) {
                    return;
                }
                if (homesPageAdpter.getData().size() > 0) {
                    positionPlayer = indexCounter;
                    homesPageAdpter.getData().get(positionPlayer).setPlay(false);
                }
            }

            @Override
            public void recyclerDownSlide(int indexCounter) {
                if (indexCounter < 0) {
                    return;
                }
                if (homesPageAdpter.getData().size() > 0) {
                    positionPlayer = indexCounter;
                    homesPageAdpter.getData().get(positionPlayer).setPlay(false);
                }
            }
        });
        // If the splash flow already fetched the home page, that result is used directly. Clearing
        // it afterwards means later loads always go to the network.
        if (SplashOpenHeartShopController.getInstance().isHeartShopListResult()) {
            initShopData(SplashOpenHeartShopController.getInstance().getIndexPageResult());
            SplashOpenHeartShopController.getInstance().setHeartShopListResult(null);
        } else {
            initHomePage(true);
        }
        // Tells the splash controller that the heart-shop list is now live on the home page.
        SplashOpenHeartShopController.getInstance().setHeartShopIsActive(true);

    }

    /**
     * Requests the home page for the current page_index, which callers set to 0 first. isShow
     * decides whether the blocking loading dialog appears, as on refresh, or the reload is silent,
     * as for updateInitMulti.
     */
    private void initHomePage(boolean isShow) {
        if (isShow) {
            loadingDialogManager.show();
        }
        // A new feed load starts a fresh paging sequence, so the end flag and the refresh layout's
        // no-more-data state are both reset.
        isEnd = false;
        srHome.resetNoMoreData();
        RequestManager.getHomePage(page_index, TransfUtil.getUserId(), new CommonCallback<HomePageResult>() {
            @Override
            public void onSuccess(HomePageResult indexPageResult) {
                if (null != indexPageResult) {
                    homePageResultList = indexPageResult;
                    initHomeData(indexPageResult);
                    if (page_index == 0) {
                        homesPageAdpter.isHeartShopExist = false;
                        HomeRefeshController.getInstance().setExit(false);
                        HomePageController.getInstance().setVis(isVis);
                        // setNewData hands home_history_list itself to the adapter, and later
                        // appends from getIndexShops go into the same list.
                        homesPageAdpter.setNewData(home_history_list);
                        rvHome.smoothScrollToPosition(0);
                    }
                    homesPageAdpter.setIsSeckill(true);

                }
                // Login state may have changed while the request was in flight, so the heart-store
                // shortcut is updated again.
                ivHomeHeartStore.setVisibility(LoginUserController.isLogin() ? View.GONE : View.VISIBLE);
                finishRL();
            }

            // A failed load leaves the list empty rather than showing stale rows, and the error
            // text is shown as a toast.
            @Override
            public void onError(int code, String msg) {
                homesPageAdpter.getData().clear();
                homesPageAdpter.notifyDataSetChanged();
                HomeRefeshController.getInstance().setExit(false);
                finishRL();
                ToastUtils.showToast(App.getApplication(), "" + msg);
            }
        });
    }

    /**
     * Rebuilds home_history_list in a fixed row order: heart shops (type 8), channel menu (1), the
     * grouped hot, bxs, group-buy and spike block (12), the modular list (4), panorama (13), and
     * then one row per shop (3). Example: a response with a heart list, a channel advert, hot
     * goods and two shops, and no modular or panorama lists, gives types [8, 1, 12, 3, 3], with
     * only the first shop marked as showing.
     */
    private void initHomeData(HomePageResult indexPageResult) {
        home_history_list = new ArrayList<>();
        //心店铺
        HomeDataObject heartShopObject = new HomeDataObject();
        // The heart-shop row is always added first, even when the list is null or empty; the
        // adapter decides how to render it.
        addList(null, null, null, indexPageResult.getHeartShopList(), 8);
        //首页菜单栏
        if (isObject(indexPageResult.getChannelAdvert())) {
            heartShopObject.setChannelAdvert(indexPageResult.getChannelAdvert());
            addList(heartShopObject, null, null, null, 1);//首页菜单栏
        }
        //系统快讯栏+分分秒秒时钟+热销爆品列表
        GroupHmObjectResult groupObjectResult = new GroupHmObjectResult();
        if (isObject(indexPageResult.getHotGoodsList()) && isList(indexPageResult.getHotGoodsList().getList())) {
            groupObjectResult.setHotGoodsList(indexPageResult.getHotGoodsList());
        }
        if (isObject(indexPageResult.getBxsList()) && isList(indexPageResult.getBxsList().getList())) {
            groupObjectResult.setBxsList(indexPageResult.getBxsList());
        }
        if (isObject(indexPageResult.getGroupPurchase()) && isList(indexPageResult.getGroupPurchase().getList())) {
            groupObjectResult.setGroupPurchase(indexPageResult.getGroupPurchase());
        }
        if (isObject(indexPageResult.getHomeSpikeList()) && isList(indexPageResult.getHomeSpikeList().getGoodsList())) {
            groupObjectResult.setHomeSpikeList(indexPageResult.getHomeSpikeList());
        }
        addList(heartShopObject, null, groupObjectResult, null, 12);
        //动态服务
        if (indexPageResult.getHomeModularActivity() != null && !TextUtils.isEmpty(indexPageResult.getHomeModularActivity().getImgurl())) {
            if (null != getContext()) {
                ivHomeHdShow.setMaxHeight(ScreenUtils.dp2px(getContext(), Integer.parseInt(indexPageResult.getHomeModularActivity().getHeight())));
                ivHomeHdShow.setMaxWidth(ScreenUtils.dp2px(getContext(), Integer.parseInt(indexPageResult.getHomeModularActivity().getWeight())));
            }
            GlideUtils.loadSizeImage(getContext(), indexPageResult.getHomeModularActivity().getImgurl(), ivHomeHdShow);
            ivHomeHdShow.setVisibility(View.VISIBLE);
        } else {
            ivHomeHdShow.setVisibility(View.GONE);
        }

        //动态微服务
        if (isList(indexPageResult.getHomeModularList())) {
            addList(null, null, null, indexPageResult.getHomeModularList(), 4);
        }
        //动态Panorama组件
        if (isList(indexPageResult.getPanorama())) {
            addList(null, null, null, indexPageResult.getPanorama(), 13);
        }

        //首页商品信息
        if (indexPageResult.getHomeShopList() != null) {
            for (int i = 0; i < indexPageResult.getHomeShopList().size(); i++) {
                indexPageResult.getHomeShopList().get(i).setShowing(i == 0);
                addList(heartShopObject, indexPageResult.getHomeShopList().get(i), null, null, 3);
            }
        }
    }

    /**
     * True only for a non-null list with at least one element.
     */
    private boolean isList(List list) {
        return null != list && list.size() > 0;
    }


    /**
     * Wraps one section into a HomeData of the given item type. It attaches only the argument that
     * type uses and ignores the rest, then appends the row to home_history_list, which
     * initHomeData must have created first. Types 5, 6, 9, 10 and 11 are handled here but are not
     * produced by this fragment.
     */
    private void addList(HomeDataObject homeDataObject, HomeShopListBean homeShopListBean, GroupHmObjectResult groupObjectResult, List list, int type) {
        HomeData homeData = new HomeData();
        homeData.setItemType(type);
        switch (type) {
            // Shop rows are video rows but start with play off; the auto-play listener turns play
            // on when the list settles on one.
            case 3:
                homeData.setVideoPlay(true);
                homeData.setHomeShopListBean(homeShopListBean);
                break;
            case 12:
                homeData.setGroupObjectResult(groupObjectResult);
                break;
            case 4:
            case 6:
                homeData.setT(list);
                break;
            // The heart-shop row is the only row that starts playing, and it gets the child
            // fragment manager, presumably to host fragments inside the row.
            case 8:
                homeData.setVideoPlay(true);
                homeData.setPlay(true);
                homeData.setT(list);
                homeData.setFragmentManager(getChildFragmentManager());
                break;
            case 1:
            case 5:
            case 9:
            case 10:
            case 11:
                homeData.setHomeDataObject(homeDataObject);
                break;
            case 13:
                homeData.setT(list);
                break;
            default:
                break;
        }
        home_history_list.add(homeData);
    }

    /**
     * Runs skipPage only when the user is already logged in or finishes logging in. If the user
     * declines or login fails, the tap is dropped silently.
     */
    private void clickStatus(NewHomesPageAdpter homesPageAdpter, int positions, int id) {
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                skipPage(homesPageAdpter, positions, id);
            }

            @Override
            public void onLoggedIn() {
                skipPage(homesPageAdpter, positions, id);
            }

            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginError(int code, String msg) {

            }
        });
    }

    /**
     * Despite its name, the last parameter is the tapped view id that selects the destination. The
     * adapter and position are read only by the shop-address, shop-entry and follow branches.
     */
    private void skipPage(NewHomesPageAdpter homesPageAdpter, int positions, int tvSeeMoreShopping) {
        RootActivity rootContext = ((RootActivity) getContext());
        switch (tvSeeMoreShopping) {
            case R.id.tv_see_more_shopping://人气直播好物
                setIntentClass(getActivity(), LiveBuyActivity.class, 0);
                break;
            case R.id.tv_shop_location2://店铺地址
                // Copies the row's shop coordinates, name and address into an AddressInfo for the
                // map screen.
                AddressInfo addressInfo = new AddressInfo();
                addressInfo.setLatitude(homesPageAdpter.getData().get(positions).getHomeShopListBean().getLatitude());
                addressInfo.setLongitude(homesPageAdpter.getData().get(positions).getHomeShopListBean().getLongitude());
                addressInfo.setShopName(homesPageAdpter.getData().get(positions).getHomeShopListBean().getShopName());
                addressInfo.setShopAddress(homesPageAdpter.getData().get(positions).getHomeShopListBean().getAddress());
                rootContext.setIntentClass(MapActivity.class, addressInfo);
                break;
            case R.id.tv_shop_name://店铺名
            case R.id.tv_homeshop_go_shop:
            case R.id.cv_hm_shopping_second:
            case R.id.iv_shop_logo://logo
            case R.id.sv_shopping_second:
                // A shop flagged synthese opens its panorama URL in the web view, or shows a toast
                // if the URL is empty. An agricultural shop opens the country screen. Any other
                // shop opens the shop live screen.
                if (homesPageAdpter.getData().get(positions).getHomeShopListBean().isSynthese()) {
                    if (!TextUtils.isEmpty(homesPageAdpter.getData().get(positions).getHomeShopListBean().getPanoramaUrl())) {
                        HomeModularListBean homeModularListBean = new HomeModularListBean();
                        homeModularListBean.setUrl(homesPageAdpter.getData().get(positions).getHomeShopListBean().getPanoramaUrl());
                        setActivityIntentClass(getActivity(), HomeWebViewActivity.class, homeModularListBean);
                    } else {
                        ToastUtils.getInstanc(getContext()).showToast("缺少全景链接");
                    }
                } else if (homesPageAdpter.getData().get(positions).getHomeShopListBean().isAgricultural()) {
                    rootContext.setIntentLiveClass(CountryActivity.class, homesPageAdpter.getData().get(positions).getHomeShopListBean().getShopId(), "");
                } else {
                    rootContext.setIntentShopClass(ShopLiveActivity.class, homesPageAdpter.getData().get(positions).getHomeShopListBean().getShopId());
                }

                break;
            case R.id.ll_hm_new_one:
                setIntentClass(getActivity(), TreasuleActivity.class);
                break;
            case R.id.ll_hm_new_three://秒杀
                setIntentClass(getActivity(), SeckillActivity.class);
                break;
            case R.id.ll_hm_new_two:
                setIntentClass(getActivity(), HotSalShoppingActivity.class);
                break;
            case R.id.ll_hm_new_four:
                setIntentClass(getActivity(), VipAssembleActivity.class);
                break;
            case R.id.banner_nfcp:
            case R.id.rl_sysx:
                rootContext.setIntentClass(NfcpActivity.class);

                break;
            case R.id.banner_hm_new_dpj:
                rootContext.setIntentClass(LiveBuyActivity.class, 0);
                break;
            case R.id.banner_home_art_zone:
                rootContext.setIntentClass(ArtZoneListActivity.class);
                break;
            // Reached from onViewClicked with a null adapter and position 0; this branch reads
            // neither.
            case R.id.rl_system_notice:
                rootContext.setIntentClass(MessageActivity.class);
                break;
            case R.id.tv_see_brand_more:
                new AllBrandDialog(getActivity()).allBrand();//查看全部品牌
                break;

            // Follow and unfollow pass the row position so that only that row is rebound when the
            // request succeeds.
            case R.id.tv_homeshop_find_follow://关注
                followShops(homesPageAdpter.getData().get(positions).getHomeShopListBean(), positions);
                break;

            case R.id.tv_homeshop_find_followed://取消关注
                nofollowShops(homesPageAdpter.getData().get(positions).getHomeShopListBean(), positions);
                break;

            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }


    /**
     * Handles taps on the fixed header and overlay views outside the list, bound through
     * ButterKnife.
     */
    @OnClick({R.id.ll_btn_classify, R.id.rl_system_notice, R.id.tv_search_btn,
            R.id.iv_back_head, R.id.rl_ydy_xddp, R.id.iv_home_hd_show,R.id.iv_home_heart_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_classify:
                setIntentClass(getActivity(), ClassifyActivity.class);
                break;
            case R.id.rl_system_notice:
                // The notice button needs login, so it goes through clickStatus; no row is
                // involved, hence the null adapter and position 0.
                clickStatus(null, 0, view.getId());
                break;
            case R.id.tv_search_btn:
                setIntentClass(getActivity(), SearchActivity.class);
                break;
            case R.id.iv_back_head:
                ivBackHead.setVisibility(View.GONE);
                rvHome.smoothScrollToPosition(0);
                break;
            // Tapping the guide overlay dismisses it and writes the first-open flag again.
            case R.id.rl_ydy_xddp:
                SharedPreferencesUtil.putData("isFirstOpenZW", true);
                rl_ydy_xddp.setVisibility(View.GONE);
                break;
            case R.id.iv_home_hd_show:
                // Opens the activity page only if the last result carried a non-empty image URL,
                // the same condition under which initHomeData showed the image.
                if (homePageResultList != null && homePageResultList.getHomeModularActivity() != null && !TextUtils.isEmpty(homePageResultList.getHomeModularActivity().getImgurl())) {
                    ((RootActivity) getContext()).setIntentClass(HomeWebViewActivity.class, homePageResultList.getHomeModularActivity());
                }
                break;
            case R.id.iv_home_heart_store:
                // Posts a goHeartShop event for another subscriber to handle.
                EventBusValue eventBusValue=new EventBusValue();
                eventBusValue.setType("goHeartShop");
                EventBus.getDefault().post(eventBusValue);
                break;
            default:
                break;
        }
    }

    /**
     * Ends both the refresh and load-more indicators and closes the dialog. Every success and
     * error path of both feed requests calls it, so the indicators never stay spinning.
     */
    private void finishRL() {
        srHome.finishRefresh();
        srHome.finishLoadMore();
        loadingDialogManager.dismiss();
    }

    /**
     * Attaches pull-to-refresh and load-more to the refresh layout.
     */
    private void initListenter() {
        Initrecyclerview.initRecyclerview(getActivity(), srHome).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over at page 0 with the spike row eligible for removal again. The
                // layout manager's handler and the adapter's countdown are stopped before the new
                // data replaces the rows.
                isEnd = false;
                page_index = 0;
                isRemoveSpike = false;
                if (null != homesPageAdpter && null != homesPageAdpter.layoutManager) {
                    homesPageAdpter.layoutManager.closeHandler();
                }
                homesPageAdpter.closeCountDownUtil();
                initHomePage(true);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // isEnd comes from the last getIndexShops response. page_index is increased before
                // the request and stepped back if it fails, so the failed page is asked for again.
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.resetNoMoreData();
                    page_index++;
                    getIndexShops();
                    // Called just after the load-more request starts; initHomePage and
                    // initShopData set it back to true on a full load.
                    homesPageAdpter.setIsSeckill(false);
                }
            }
        });
    }

    /**
     * EventBus messages arrive on the main thread, so they can touch views. Any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        // On logout, the unread badge, heart-store shortcut and float window are hidden, and page
        // 0 is reloaded with the loading dialog.
        if ("exitUser".equals(message)) {
            tvSystemNoticeBridge.setText("");
            tvSystemNoticeBridge.setVisibility(View.GONE);
            ivHomeHeartStore.setVisibility(View.GONE);
            FloatWindowController.getInstance().setWindowGone();
            page_index = 0;
            initHomePage(true);
        } else if ("updateInitMulti".equals(message)) {
            page_index = 0;
            initHomePage(false);
        } else if ("refreshMsgList".equals(message)) {
            getUnReadNum();
        }
    }

    /**
     * Always the home-page id, used when starting and stopping video for this tab.
     */
    public String getPageId() {
        return VideoPageIdConfig.HOMEPAGE;
    }

    /**
     * Both countdown transitions trigger the same spike refresh one second later, which gives the
     * server time to change state; any other message is ignored.
     */
    @Override
    public void onSeckillEndlistenter(int postion, String message) {
        if (message.equals("readyEnd")) {
            // Handler() with no looper argument posts to the looper of the calling thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSeckillTimeLoat(postion);
                }
            }, 1000L);
        } else if (message.equals("readyStart")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSeckillTimeLoat(postion);
                }
            }, 1000L);
        }
    }

    /**
     * 更新秒杀列表
     */
    private void getSeckillTimeLoat(int postion) {
        // Fetches current discounts for the spike row at postion, the adapter index the countdown
        // callback reported. If goods come back, that row's spike list is replaced. If the result
        // is empty or null, the row is removed from home_history_list once. Errors are ignored.
        RequestManager.getDiscounts(new CommonCallback<HomeSpikeListBean>() {
            @Override
            public void onSuccess(HomeSpikeListBean homeSpikeListBean) {
                if (null != homeSpikeListBean) {
                    if (homeSpikeListBean.getGoodsList() != null && homeSpikeListBean.getGoodsList().size() > 0) {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("postionldj", "run: " + postion);
                                // postion must still point at the grouped row (type 12) in the
                                // adapter data; otherwise getGroupObjectResult has nothing to
                                // update.
                                homesPageAdpter.getData().get(postion).getGroupObjectResult().setHomeSpikeList(homeSpikeListBean);
                                homesPageAdpter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                //去除秒杀组件
                                if (!isRemoveSpike) {
                                    isRemoveSpike = true;
                                    home_history_list.remove(postion);
                                    homesPageAdpter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            //去除秒杀组件
                            if (!isRemoveSpike) {
                                isRemoveSpike = true;
                                home_history_list.remove(postion);
                                homesPageAdpter.notifyDataSetChanged();
                            }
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
     * Starts the scan-code screen directly when camera and storage access are already granted;
     * otherwise it asks for them with request code 0, which onPermissionsGranted matches.
     */
    private void checkPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码,请授权!",
                    0, perms);
        } else {
            setIntentClass(getActivity(), ZbarsActivity.class);
        }
    }

    /**
     * Forwards the system result to EasyPermissions so it can call onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Request code 0 is the scan permission from checkPermission and opens the scanner; code 1
     * only logs.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 0:
                setIntentClass(getActivity(), ZbarsActivity.class);
                Log.e("onPermissionsGranted: ", "獲取到");
                break;
            case 1:
                Log.e("onPermissionsGranted: ", "未獲取到");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * 首页关注店铺
     */
    private void followShops(HomeShopListBean homeShopListBean, int position) {
        // On success the shop bean is marked followed in place, and the row is rebound with the
        // ITEM_0_PAYLOAD partial update rather than a full bind. On failure nothing changes.
        RequestManager.followShop(TransfUtil.getUserId(), homeShopListBean.getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                homeShopListBean.setFollow(true);
                homesPageAdpter.notifyItemChanged(position, NewHomesPageAdpter.ITEM_0_PAYLOAD);
                ToastUtils.getInstanc(getContext()).showToast("关注成功");
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 首页取消关注店铺
     */
    private void nofollowShops(HomeShopListBean homeShopListBean, int position) {
        // Mirrors followShops: the shop is marked not followed and only that row is rebound
        // through the payload.
        RequestManager.noFollowShop(TransfUtil.getUserId(), homeShopListBean.getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                homeShopListBean.setFollow(false);
                homesPageAdpter.notifyItemChanged(position, NewHomesPageAdpter.ITEM_0_PAYLOAD);
                ToastUtils.getInstanc(getContext()).showToast("已取消关注");
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Requests page page_index of shops and appends each as a type-3 row to home_history_list
     * before notifying the adapter. isEnd is taken from the response.
     */
    private void getIndexShops() {
        RequestManager.getIndexShopPage(page_index, TransfUtil.getUserId(), new CommonCallback<HomeShopPagesResult>() {
            @Override
            public void onSuccess(HomeShopPagesResult homeShopPagesResult) {
                if (null != homeShopPagesResult) {
                    isEnd = homeShopPagesResult.isEnd();
                    for (int i = 0; i < homeShopPagesResult.getShopList().size(); i++) {
                        // Appended shop rows carry no HomeDataObject and no showing flag, unlike
                        // the shop rows built in initHomeData.
                        addList(null, homeShopPagesResult.getShopList().get(i), null, null, 3);
                    }
                    homesPageAdpter.notifyDataSetChanged();
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // Stepping back keeps page_index from drifting past the last page that loaded; it
                // never goes below 0.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });
    }

    /**
     * Fetches the unread message count for the notice badge. Example: a count of 3 shows "3"; a
     * count of 0 sets the text to "0" but hides the badge. Errors leave the badge as it was.
     */
    public void getUnReadNum() {
        RequestManager.getUnreadNum(TransfUtil.getUserId(), new CommonCallback<NoticeMessage>() {
            @Override
            public void onSuccess(NoticeMessage noticeMessage) {
                tvSystemNoticeBridge.setText("" + noticeMessage.getUnreadNum());
                tvSystemNoticeBridge.setVisibility(noticeMessage.getUnreadNum() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * True for any non-null reference; used to guard the nested sections of the home-page result.
     */
    private boolean isObject(Object object) {
        return null != object;
    }

}
