/*
 * Lists the shops that match a search keyword inside the search screen, with pull-to-refresh and
 * paged load-more. When lazyLoad runs, the keyword is read from the host activity's search box,
 * the adapter is built and page 0 is requested. Later keywords arrive as EventBus "updateSearch"
 * events, which reset the filters and reload. Every reload goes through loadData, and they all
 * share page_index and isEnd: page 0 replaces the adapter data and later pages append to it. Item
 * child clicks open product details, the shop intro, a map or a shop page, and two of those
 * targets first pass a login check.
 */
package com.ixvatro.video.shopping.module.search.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.country.CountryActivity;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.search.SearchActivity;
import com.ixvatro.video.shopping.module.search.adapter.SearchStoreAdapter;
import com.ixvatro.video.shopping.module.search.entity.SearchShopResult;
import com.ixvatro.video.shopping.module.selectAddress.bean.SearchEventBus;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shopbrief.ShopBriefActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchStoreFragment extends BaseFragment {

    @BindView(R.id.rg_search_select)
    RadioGroup rgSearchSelect;
    @BindView(R.id.rv_search_select)
    RecyclerView rvSearchSelect;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SearchStoreAdapter searchStoreAdapter;
    /**
     * Becomes true in finishRL after the first response, whether it succeeded or failed; until
     * then resetData does nothing.
     */
    private boolean isFrist = false;
    private String keywords = "";
    private String category = "";
    /**
     * All five filter values are sent with each request; an update event clears category, sort and
     * tagId but leaves order as "desc".
     */
    private String order = "desc";
    private String sort = "";
    private int tagId = 0;

    /**
     * Zero-based page sent to the server; 0 makes the response replace the list, any higher value
     * makes it append.
     */
    private int page_index = 0;
    /**
     * Copied from the most recent response; load-more consults it before asking for the next page.
     */
    private boolean isEnd = false;

    private EditText editText;

    @Override
    protected int getContentView() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView(View view) {
        // Registration here is paired with unregister in onDestroy: initView runs once per instance.
        EventBus.getDefault().register(this);
        // The shared fragment_search layout has a radio group that this fragment does not use.
        rgSearchSelect.setVisibility(View.GONE);
        initListenter();
    }

    @Override
    protected void lazyLoad() {
        showData();
    }

    private void showData() {
        keywords = getArguments().getString("searchContent");
        editText = getActivity().findViewById(R.id.et_search_btn);
        // This overwrites the "searchContent" argument read just above, so the text in the
        // activity's et_search_btn box is the keyword used; the host activity must contain that
        // view.
        keywords = editText.getText().toString();
        // The adapter exists only from here on; onGetMessage checks for null to detect whether
        // showData has run yet.
        searchStoreAdapter = new SearchStoreAdapter(getActivity(), R.layout.item_classify_shop);
        rvSearchSelect.setLayoutManager(new LinearLayoutManagerUtils(getContext(), RecyclerView.VERTICAL, false));
        rvSearchSelect.setAdapter(searchStoreAdapter);
        loadData();

        searchStoreAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_classify_shop_first:
                    case R.id.rl_classify_shop_second:
                    case R.id.rl_classify_shop_third:
                        skipPage(view.getId(), position);
                        break;
                    case R.id.cv_item_physical_store:
                    case R.id.iv_classify_shop_real_in_store:
                        login(view.getId(), position);
                        break;
                    case R.id.tv_shop_location://地图
                        AddressInfo info = new AddressInfo();
                        // position indexes the adapter's current data list, the same list that the
                        // location view belongs to.
                        info.setLatitude(searchStoreAdapter.getData().get(position).getLatitude());
                        info.setLongitude(searchStoreAdapter.getData().get(position).getLongitude());
                        info.setShopName(searchStoreAdapter.getData().get(position).getShopName());
                        info.setShopAddress(searchStoreAdapter.getData().get(position).getAddress());
                        setActivityIntentClass(getActivity(), MapActivity.class, info);
                        break;
                }
            }
        });
    }

    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                // A refresh from the status page stops the spinner at once and reloads page 0;
                // isEnd is left for the response to set.
                refreshLayout.finishRefresh();
                page_index = 0;
                loadData();
            }

            @Override
            public void onNetClick() {

            }

            @Override
            public void onErrorClick() {
                loadData();
            }
        });
        Initrecyclerview.initRecyclerview(getActivity(), refreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the page is reset here; the next response overwrites isEnd.
                page_index = 0;
                loadData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // isEnd comes from the previous response, so the footer shows no-more-data without
                // another request.
                if (isEnd){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    refreshLayout.resetNoMoreData();
                    // The page is advanced before the request, so loadSearchStore sends the next
                    // page number and appends the result.
                    page_index++;
                    loadData();
                }
            }
        });
    }



    /**
     * Called at the end of both the success and error paths, so both spinners stop whatever the
     * outcome.
     */
    private void finishRL(){
        isFrist = true;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Public hook that reloads page 0 with the current keyword and filters, ignored until a first
     * response has arrived.
     */
    public void resetData(){
        if (!isFrist){
            return;
        }
        page_index = 0;
        isEnd = false;
        refreshLayout.resetNoMoreData();
        loadData();
    }

    /***
     * 搜索店铺数据请求
     */
    private void loadSearchStore() {
        RequestManager.getSearchStroeList(TransfUtil.getUserId(), keywords, category, order, sort, tagId, page_index, new CommonCallback<SearchShopResult>() {
            @Override
            public void onSuccess(SearchShopResult result) {
                if (result != null) {
                    // isEnd is taken before the filtering below, so it reflects the server page
                    // and not how many items survive.
                    isEnd = result.isEnd();
                    // Drops every item flagged synthese. Worked case: with [A synthese, B
                    // synthese, C], i=0 removes A and the i-- keeps i at 0, B is then removed at
                    // index 0, and C remains as the only item.
                    for (int i=0;i<result.getList().size();i++){
                        if (result.getList().get(i).isSynthese()){
                            result.getList().remove(i);
                            // stay on this index, the next item has shifted into it
                            i--;
                        }
                    }
                    // The page number still holds the value that was sent, which decides whether
                    // the list is replaced or extended.
                    if (page_index == 0){
                        searchStoreAdapter.setNewData(result.getList());
                    }else {
                        searchStoreAdapter.addData(result.getList());
                    }

                    // The whole accumulated list is checked, so a later page that is empty after
                    // filtering keeps the earlier results on screen.
                    if (searchStoreAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_search, "抱歉，没找到相关店铺~");
                    }
                }else {
                    // A null result shows the empty state and leaves isEnd and the adapter data as
                    // they were.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_search, "抱歉，没找到相关店铺~");
                }
                finishRL();
            }

            @Override
            public void onError(int code, String message) {
                finishRL();
                ToastUtils.showToast(getContext(), message+"");
                // The error page's retry calls loadData with page_index unchanged.
                baseError(R.layout.status_error);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SearchEventBus eventBus) {
        Log.e("dev:onGetMessage: ", "搜索店铺");
        // Events of any other type are ignored.
        if ("updateSearch".equals(eventBus.getType())) {
            category = "";
            sort = "";
            tagId = 0;
            page_index = 0;
            isEnd = false;
            // Adding "" turns the content into a String; a null content becomes the text "null".
            keywords = eventBus.getContent()+"";
            // Before showData has run, only the reset state is kept; showData later reads the
            // keyword from the search box again.
            if (searchStoreAdapter == null) {
                return;
            }
            refreshLayout.resetNoMoreData();
            loadData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /***
     * 点击商品跳转登录判断
     *
     * @param Id
     * @param position
     */
    private void login(int Id, int position) {
        // skipPage runs only when the user is already logged in or the login succeeds; the error
        // and not-logged-in callbacks do nothing.
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult result) {
                skipPage(Id, position);
            }

            @Override
            public void onLoginError(int code, String message) {

            }

            @Override
            public void onLoggedIn() {
                skipPage(Id, position);
            }

            @Override
            public void notLoggedIn() {

            }
        });
    }

    /***
     * @param position
     *
     * 商品跳转详情
     */
    private void skipPage(int Id, int position) {
        // The cast requires the host to be SearchActivity; its helper methods open the shop pages
        // below.
        SearchActivity mSearchActivity = (SearchActivity) getActivity();
        switch (Id) {
            case R.id.rl_classify_shop_first:
                ShopSkipResult first = new ShopSkipResult();
                // The first, second and third product views map to goodsList indexes 0, 1 and 2,
                // so the shop must have at least that many goods.
                first.setProductId(searchStoreAdapter.getData().get(position).getGoodsList().get(0).getProductId());
                // The host activity's class name is passed along with the product id.
                first.setSkipClassName(getActivity().getIntent().getComponent().getClassName());
                setIntentDetailsClass(getActivity(), ShoppingDetailsActivity.class, first);
                break;
            case R.id.rl_classify_shop_second:
                ShopSkipResult second = new ShopSkipResult();
                second.setProductId(searchStoreAdapter.getData().get(position).getGoodsList().get(1).getProductId());
                second.setSkipClassName(getActivity().getIntent().getComponent().getClassName());
                setIntentDetailsClass(getActivity(), ShoppingDetailsActivity.class, second);
                break;
            case R.id.rl_classify_shop_third:
                ShopSkipResult third = new ShopSkipResult();
                third.setProductId(searchStoreAdapter.getData().get(position).getGoodsList().get(2).getProductId());
                third.setSkipClassName(getActivity().getIntent().getComponent().getClassName());
                setIntentDetailsClass(getActivity(), ShoppingDetailsActivity.class, third);
                break;
            case R.id.cv_item_physical_store://点击进入商铺简介
                mSearchActivity.setIntentClass(ShopBriefActivity.class, searchStoreAdapter.getData().get(position).getShopId());
                break;
            case R.id.iv_classify_shop_real_in_store:
                intentShop(mSearchActivity, position);
                break;
        }
    }

    private void intentShop(SearchActivity mSearchActivity, int position) {
        // Three routes: synthese shops open their panorama URL in a web view, agricultural shops
        // open CountryActivity, and all others open ShopLiveActivity in one of two modes.
        if (searchStoreAdapter.getData().get(position).isSynthese()) {
            //综合
            if (!TextUtils.isEmpty(searchStoreAdapter.getData().get(position).getPanoramaUrl())) {
                HomeModularListBean bean = new HomeModularListBean();
                bean.setUrl(searchStoreAdapter.getData().get(position).getPanoramaUrl());
                setActivityIntentClass(getActivity(), HomeWebViewActivity.class, bean);
            } else {
                ToastUtils.getInstanc(getContext()).showToast("缺少全景链接");
            }
        } else {
            //农产品
            if (searchStoreAdapter.getData().get(position).isAgricultural()) {
                mSearchActivity.setIntentLiveClass(CountryActivity.class, searchStoreAdapter.getData().get(position).getShopId(), "");
            } else {//视频购物
                // Server-adjusted time in milliseconds. The shop opening and closing times are
                // multiplied by 1000 to compare, e.g. an opening value of 3600 becomes 3,600,000.
                long nowTime = TimeUtils.getServerAndLocalTime();
                // The shop counts as open only when it has no pause time, is working, and now
                // falls within its opening window. The negation sends a shop that fails any of
                // these to the open-product entry; a shop that passes all of them goes to
                // setIntentShopClass.
                if (!(TextUtils.isEmpty(searchStoreAdapter.getData().get(position).getVideoShoppingPauseTime())
                        && searchStoreAdapter.getData().get(position).isWorking() && nowTime >= 1000L * searchStoreAdapter.getData().get(position).getShopOpeningTime()
                        && nowTime <= 1000L * searchStoreAdapter.getData().get(position).getShopClosingTime())) {
                    mSearchActivity.setIntentShopOpenProductClass(ShopLiveActivity.class, searchStoreAdapter.getData().get(position).getShopId());
                } else {
                    mSearchActivity.setIntentShopClass(ShopLiveActivity.class, searchStoreAdapter.getData().get(position).getShopId());
                }
            }
        }
    }

    @Override
    protected boolean isTitle() {
        // The fragment reports that it has no title bar.
        return false;
    }

    @Override
    protected View setToolBarHeight() {
        // No view is returned for toolbar height adjustment.
        return null;
    }

    /**
     * Single entry point used by refresh, load-more, retry, resetData and the update event, so all
     * of them send the same request with the current fields.
     */
    private void loadData() {
        loadSearchStore();
    }
}
