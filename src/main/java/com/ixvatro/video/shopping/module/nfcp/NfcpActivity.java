/*
 * Shows a vertical list of home-page rows with pull-to-refresh, paged shop lists and auto-playing
 * shop videos. initHomePage fetches the index page, and initHomeData turns it into typed rows in
 * nfcpDataList: banners (type 1), hot goods (2), a classify header (3) and shops (4). Category or
 * marker clicks in the header, pull-to-refresh and load-more all share the paging fields
 * page_index, isEnd, typeId, featureId and isTypeList. Page-0 shop responses replace the shop
 * rows, while later pages append to them. The auto-play recycler reports scroll positions so that
 * only the settled shop row is flagged to play. Most item clicks pass a login check before
 * skipPage opens another screen.
 */
package com.ixvatro.video.shopping.module.nfcp;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.manager.weight.interfaces.OnAutoRecyclerListener;
import com.ixvatro.video.shopping.module.bestsellers.BestSellersActivity;
import com.ixvatro.video.shopping.module.country.CountryActivity;
import com.ixvatro.video.shopping.module.homepage.entity.HomeShopListBean;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.nfcp.adapter.NfcpAdapter;
import com.ixvatro.video.shopping.module.nfcp.controller.OnNfcpShopListClassifyClickListener;
import com.ixvatro.video.shopping.module.nfcp.entity.NfcpData;
import com.ixvatro.video.shopping.module.nfcp.entity.NfcpDataObject;
import com.ixvatro.video.shopping.module.nfcp.entity.NfcpPageResult;
import com.ixvatro.video.shopping.module.nfcp.entity.NfcpShopClassifyResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the video base activity so that getPageId can scope ZwVideoController releases to this
 * screen.
 */
public class NfcpActivity extends VideoBaseActivity {
    @BindView(R.id.rv_nfcp)
    AutoPlayerRecyclerView rvNfcp;
    @BindView(R.id.sr_nfcp)
    SmartRefreshLayout srNfcp;
    private NfcpAdapter nfcpAdapter;
    private LoadingDialogManager loadingDialogManager;
    /**
     * Zero-based shop-list page. Page 0 means the response replaces the shop rows. Load-more
     * increments it before requesting, and a failed non-zero request rolls it back.
     */
    private int page_index = 0;
    /**
     * Category filter used while isTypeList is 1; it is reset to "0" on pull-to-refresh and when a
     * marker is chosen.
     */
    private String typeId = "0";
    /**
     * Feature filter used while isTypeList is 0; it is reset to "0" on pull-to-refresh and when a
     * category is chosen.
     */
    private String featureId = "0";
    /**
     * Taken from each successful shop-list response; while it is true, load-more shows
     * no-more-data instead of requesting.
     */
    private boolean isEnd = false;
    /**
     * Adapter position last reported by the recycler listener, or moved to posiPlay by
     * checkTabVideoPlay after a page-0 reload.
     */
    private int positionPlayer = 0;
    /**
     * Rows built by addList; initHomeData replaces it with a new list, and shop-list responses
     * append to it.
     */
    private List<NfcpData> nfcpDataList = new ArrayList<>();
    /**
     * 1 makes load-more request by typeId, 0 by featureId.
     */
    private int isTypeList=1;
    /**
     * Row that checkTabVideoPlay starts playing. With a banner row, a hot goods row and the header
     * at indexes 0, 1 and 2, the first shop sits at 3; without hot goods it is 2.
     */
    private int posiPlay = 0;

    @Override
    protected void initView() {
        rvNfcp.setNestedScrollingEnabled(false);
        setTitle("织网安心购—溯源生鲜");
        // The dialog is shown by initHomePage and dismissed by finishRL.
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {
            }
        };
        // Registers the refresh and load-more handlers on srNfcp.
        initListenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        nfcpAdapter = new NfcpAdapter(this);
        LinearLayoutManagerUtils linearLayoutManagerUtils = new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false);
        rvNfcp.setLayoutManager(linearLayoutManagerUtils);
        rvNfcp.setAdapter(nfcpAdapter);
        // The shop logo and name share one path. Taps on the action, live and qsy views go through
        // the login check, while the hot-sale more and location views open their pages directly.
        nfcpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_shop_logo:
                    case R.id.tv_shop_name:
                        clickStatus(nfcpAdapter,position,R.id.iv_shop_logo);
                        break;
                    case R.id.iv_nfcp_action:
                        clickStatus(nfcpAdapter,position,R.id.iv_nfcp_action);
                        break;
                    case R.id.cv_nfcp_live:
                        clickStatus(nfcpAdapter,position,R.id.cv_nfcp_live);
                        break;
                    case R.id.tv_nfcp_qsy:
                        clickStatus(nfcpAdapter,position,R.id.tv_nfcp_qsy);
                        break;
                    case R.id.rl_nfcp_hotsale_more:
                        skipPage(nfcpAdapter,position,R.id.rl_nfcp_hotsale_more);
                        break;
                    case R.id.tv_shop_location2:
                        skipPage(nfcpAdapter,position,R.id.tv_shop_location2);
                        break;
                }
            }
        });
        // Each handler resets to page 0, clears the other filter to "0", switches isTypeList and
        // re-enables load-more, so the response takes its page-0 branch and replaces the shop
        // rows.
        nfcpAdapter.setOnNfcpShopListClassifyClickListener(new OnNfcpShopListClassifyClickListener() {
            @Override
            public void shopClassifyClick(String typeIds) {
                page_index = 0;
                typeId = typeIds;
                featureId = "0";
                isTypeList = 1;
                isEnd = false;
                nfcpAdapter.setIsRefresh(false);
                srNfcp.resetNoMoreData();
                loadClassifyNfcpShop();
            }

            @Override
            public void shopMarkerClick(String featureIds) {
                page_index = 0;
                typeId = "0";
                featureId=featureIds;
                isTypeList = 0;
                isEnd = false;
                nfcpAdapter.setIsRefresh(false);
                srNfcp.resetNoMoreData();
                loadFeatureNfcpShop();
            }
        });

        // Runs only after the adapter exists, because the response calls setNewData on it.
        initHomePage();

        rvNfcp.setAutoRecyclerListener(new OnAutoRecyclerListener() {
            @Override
            public void recyclerIdel(int position) {
                Log.e("recyclerIdel", "recyclerIdel: " + position);
                // Guards against indexing an empty list while data is still loading.
                if(nfcpAdapter.getData().size()>0) {
                    positionPlayer = position;
                    // Clears every play flag first, so that at most one row is marked as playing.
                    for (int i = 0; i < nfcpAdapter.getData().size(); i++) {
                        nfcpAdapter.getData().get(i).setPlay(false);
                    }
                    // Banner, hot goods and header rows are not videos, so settling on one
                    // releases this page's player instead.
                    if (nfcpAdapter.getData().get(positionPlayer).isVideo()) {
                        nfcpAdapter.getData().get(positionPlayer).setPlay(true);
                        // Uses a payload notify, so the adapter receives a partial update for that
                        // row rather than a full rebind.
                        nfcpAdapter.notifyItemChanged(position, NfcpAdapter.ITEM_1_PAYLOAD);
                    } else {
                        ZwVideoController.getInstance().release(getPageId());
                    }
                }
            }

            @Override
            public void recyclerUpSlide(int position) {
                // A slide only clears the play flag of the reported row; it does not notify the
                // adapter.
                if(nfcpAdapter.getData().size()>0) {
                    positionPlayer = position;
                    nfcpAdapter.getData().get(positionPlayer).setPlay(false);
                }
            }

            @Override
            public void recyclerDownSlide(int position) {
                if(nfcpAdapter.getData().size()>0) {
                    positionPlayer = position;
                    nfcpAdapter.getData().get(positionPlayer).setPlay(false);
                }
            }
        });
    }

    private void initHomePage() {
        // The dialog and the refresh indicator are closed by finishRL on both the success and the
        // error path.
        loadingDialogManager.show();
        RequestManager.getNfcpIndex(this, TransfUtil.getUserId(), new CommonCallback<NfcpPageResult>() {
            @Override
            public void onSuccess(NfcpPageResult homePageResult) {
                if (isObject(homePageResult)) {
                    initHomeData(homePageResult);
                    // Skips replacing the adapter data if a load-more has moved page_index past 0
                    // before this response arrived.
                    if(page_index==0) {
                        nfcpAdapter.setNewData(nfcpDataList);
                    }
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                finishRL();
                ToastUtils.showToast(App.getApplication(), "" + msg);
            }
        });
    }

    private void initHomeData(NfcpPageResult homePageResult) {
        // A fresh list is built in a fixed order (banners, hot goods, classify header, then
        // shops), so row indexes line up with posiPlay.
        nfcpDataList = new ArrayList<>();
        nfcpAdapter.setIsRefresh(true);
        // 添加banner
        if(isList(homePageResult.getBanners())&&homePageResult.getBanners().size()>0){
            addList(null, null, homePageResult.getBanners(), 1);
        }

        //添加热销商品
        if (isList(homePageResult.getHotGoodsList())&&homePageResult.getHotGoodsList().size() > 0) {
            // Worked case: banner at 0, hot goods at 1 and header at 2 put the first shop at 3.
            posiPlay = 3;
            addList(null, null, homePageResult.getHotGoodsList(), 2);
        }else{
            posiPlay = 2;
        }

        //添加分类
        NfcpDataObject nfcpDataObject = new NfcpDataObject();
        nfcpDataObject.setShopCategory(homePageResult.getShopCategory());
        nfcpDataObject.setTraceSource(homePageResult.getTraceSource());
        nfcpDataObject.setTraceSource(homePageResult.getTraceSource());
        addList(nfcpDataObject, null, null, 3);

        if (homePageResult.getShopList() != null) {
            for (int i = 0; i < homePageResult.getShopList().size(); i++) {
                addList(null, homePageResult.getShopList().get(i),  null, 4);
            }
        }
    }

    private boolean isList(List list){
        // True only for a non-null, non-empty list.
        return list != null&&list.size()>0;
    }

    /**
     * Appends one NfcpData of type initType to nfcpDataList. Types 1 and 2 store the given list
     * through setT, type 3 stores the header object and type 4 stores a shop. Any other value adds
     * a row that carries only its type.
     */
    private void addList(NfcpDataObject nfcpDataObject, HomeShopListBean shoplistPage, List hotGoodsList, int initType) {
        NfcpData storeData = new NfcpData<>();
        storeData.setItemType(initType);
        switch (initType) {
            case 1:
            case 2:
                storeData.setVideo(false);
                storeData.setT(hotGoodsList);
                break;
            case 3:
                storeData.setVideo(false);
                storeData.setNfcpDataObject(nfcpDataObject);
                break;
            case 4:
                //处理是否有视频
                storeData.setVideo(true);
                //处理是否已播放
                storeData.setVideoPlay(true);
                storeData.setHomeShopListBean(shoplistPage);
                break;
        }
        nfcpDataList.add(storeData);
    }

    /**
     * Maps the clicked view id to a target screen. Every case except hot-sale more reads the row's
     * HomeShopListBean, so those cases only suit type 4 shop rows.
     */
    private void skipPage(NfcpAdapter nfcpAdapter, int position,int viewId) {
        switch (viewId){
            case R.id.iv_shop_logo:
            case R.id.tv_shop_name:
                setIntentShopClass(ShopLiveActivity.class, nfcpAdapter.getData().get(position).getHomeShopListBean().getShopId());
                break;
            case R.id.iv_nfcp_action:
            case R.id.cv_nfcp_live:
            case R.id.tv_nfcp_qsy:
                setIntentLiveClass(CountryActivity.class, nfcpAdapter.getData().get(position).getHomeShopListBean().getShopId(), "");
                break;
            case R.id.rl_nfcp_hotsale_more:
                setIntentClass(BestSellersActivity.class);
                break;
            case R.id.tv_shop_location2:
                // The map screen receives the shop's coordinates, name and address copied from the
                // row's bean.
                AddressInfo mAddressInfo = new AddressInfo();
                mAddressInfo.setLatitude(nfcpAdapter.getData().get(position).getHomeShopListBean().getLatitude());
                mAddressInfo.setLongitude(nfcpAdapter.getData().get(position).getHomeShopListBean().getLongitude());
                mAddressInfo.setShopName(nfcpAdapter.getData().get(position).getHomeShopListBean().getShopName());
                mAddressInfo.setShopAddress(nfcpAdapter.getData().get(position).getHomeShopListBean().getAddress());
                setIntentClass(MapActivity.class, mAddressInfo);
                break;
        }
    }


    @Override
    public String getPageId() {
        // Key passed to ZwVideoController.release so that only this page's player is released.
        return VideoPageIdConfig.NFCPPAGEPAGE;
    }

    private void initListenter() {
        Initrecyclerview.initRecyclerview(this, srNfcp)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Pull-to-refresh goes back to the unfiltered home page in type mode and
                        // re-enables load-more.
                        page_index = 0;
                        typeId = "0";
                        featureId = "0";
                        isTypeList = 1;
                        isEnd = false;
                        srNfcp.resetNoMoreData();
                        initHomePage();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // isEnd comes from the last successful response, so no request is sent
                        // once the server has reported the end.
                        if (isEnd) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.resetNoMoreData();
                            // Incremented before the request; the error callbacks roll it back so
                            // the same page is asked for again.
                            page_index++;
                            getIndexNfcp();
                        }
                    }
                });
    }

    private void getIndexNfcp() {
        // Marks the adapter as not refreshing, then continues in whichever filter mode was last
        // chosen.
        nfcpAdapter.setIsRefresh(false);
        if(isTypeList==1) {
            loadClassifyNfcpShop();
        }else{
            loadFeatureNfcpShop();
        }
    }

    /**
     * Every response path, success or error, ends here, so the refresh and load-more indicators
     * and the dialog are always closed.
     */
    private void finishRL() {
        srNfcp.finishRefresh();
        srNfcp.finishLoadMore();
        loadingDialogManager.dismiss();
    }

    private void loadClassifyNfcpShop() {
        RequestManager.getShopListByTypeId(NfcpActivity.this, TransfUtil.getUserId(), typeId,page_index, new CommonCallback<NfcpShopClassifyResult>() {
            // Captures the page at request time. The error handler rolls back only if no newer
            // request has changed page_index, and it never goes below 0. Example: load-more moves
            // 0 to 1 and the request fails; page_index equals requestPage (1), so it returns to 0
            // and the next load-more asks for page 1 again.
            private final int requestPage = page_index;
            @Override
            public void onSuccess(NfcpShopClassifyResult shopClassifyResult) {
                if (isObject(shopClassifyResult)) {
                    isEnd = shopClassifyResult.isEnd();
                    // On page 0, every video (shop) row is removed from the adapter data, keeping
                    // banners, hot goods and the header. The i-- re-checks the element that
                    // shifted into the removed slot.
                    if(page_index==0){
                        for(int i=0;i<nfcpAdapter.getData().size();i++){
                            if(nfcpAdapter.getData().get(i).isVideo()){
                                nfcpAdapter.getData().remove(i);
                                i--;
                            }
                        }
                        nfcpAdapter.notifyDataSetChanged();
                    }
                    if (shopClassifyResult.getList() != null) {
                        for (int i = 0; i < shopClassifyResult.getList().size(); i++) {
                            addList(null, shopClassifyResult.getList().get(i), null, 4);
                        }
                    }
                    // Page 0 picks the row to play and hands the list to the adapter; later pages
                    // only notify that rows were appended.
                    if(page_index==0){
                        checkTabVideoPlay();
                        nfcpAdapter.setNewData(nfcpDataList);
                    }else {
                        nfcpAdapter.notifyDataSetChanged();
                    }
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                if (requestPage > 0 && page_index == requestPage) {
                    page_index--;
                }
                ToastUtils.getInstanc(NfcpActivity.this).showToast(msg);
                finishRL();
            }
        });
    }

    private void loadFeatureNfcpShop() {
        RequestManager.getShopListByFeatureid(NfcpActivity.this, TransfUtil.getUserId(), featureId,page_index, new CommonCallback<NfcpShopClassifyResult>() {
            private final int requestPage = page_index;
            @Override
            public void onSuccess(NfcpShopClassifyResult shopClassifyResult) {
                if (isObject(shopClassifyResult)) {
                    // The feature path releases this page's player before applying results; the
                    // classify path does not.
                    ZwVideoController.getInstance().release(getPageId());
                    isEnd = shopClassifyResult.isEnd();
                    if(page_index==0){
                        for(int i=0;i<nfcpAdapter.getData().size();i++){
                            if(nfcpAdapter.getData().get(i).isVideo()){
                                nfcpAdapter.getData().remove(i);
                                i--;
                            }
                        }
                        nfcpAdapter.notifyDataSetChanged();
                    }
                    if (shopClassifyResult.getList() != null) {
                        for (int i = 0; i < shopClassifyResult.getList().size(); i++) {
                            addList(null, shopClassifyResult.getList().get(i), null, 4);
                        }
                    }
                    if(page_index==0){
                        checkTabVideoPlay();
                        nfcpAdapter.setNewData(nfcpDataList);
                    }else {
                        nfcpAdapter.notifyDataSetChanged();
                    }
                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                if (requestPage > 0 && page_index == requestPage) {
                    page_index--;
                }
                ToastUtils.getInstanc(NfcpActivity.this).showToast(msg);
                finishRL();
            }
        });
    }



    //切换分类
    private void checkTabVideoPlay() {
        // If positionPlayer is still in range and is a shop row, play moves to posiPlay; if it is
        // a non-video row, the player is released. Example: positionPlayer is 10 but only 6 rows
        // remain, so play moves to posiPlay 3, which exists and is flagged.
        if (nfcpAdapter.getData().size()-1 >= positionPlayer) {
            if (nfcpAdapter.getData().get(positionPlayer).isVideo()) {
                positionPlayer = posiPlay;
                if (nfcpAdapter.getData().size()-1 >= positionPlayer) {
                    nfcpAdapter.getData().get(positionPlayer).setPlay(true);
                }
            } else {
                ZwVideoController.getInstance().release(getPageId());
            }
        } else {
            positionPlayer = posiPlay;
            if (nfcpAdapter.getData().size()-1 >= positionPlayer) {
                nfcpAdapter.getData().get(positionPlayer).setPlay(true);
            }
        }
    }

    private void clickStatus(NfcpAdapter nfcpAdapter, int position,int viewId) {
        // skipPage runs only when the user is already logged in or after a successful login; the
        // not-logged-in and login-error callbacks do nothing.
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoggedIn() {
                skipPage(nfcpAdapter, position,viewId);
            }

            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                skipPage(nfcpAdapter, position,viewId);
            }

            @Override
            public void onLoginError(int errorCode, String msg) {

            }
        });
    }

    private boolean isObject(Object obj) {
        // Null check used to accept response objects.
        return obj != null;
    }

    @Override
    protected int getContentView() {
        // Layout that must contain rv_nfcp and sr_nfcp for the view binding.
        return R.layout.activity_nfcp;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

}
