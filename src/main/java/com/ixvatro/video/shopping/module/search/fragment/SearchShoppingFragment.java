/*
 * Shows goods search results in a two-column staggered grid, fetched a page at a time through
 * RequestManager.getSearchList using the keyword, category, order, sort, brand and price-range
 * fields as the shared query state. The sort buttons, filter popup, pull-to-refresh, load-more,
 * status-view retries and "updateSearch" EventBus messages all change that state and then call
 * loadSearchShopping. A response for page_index 0 replaces the list, and later pages append to it.
 * The list is built once, by lazyLoad or by the first event, whichever comes first. Item clicks
 * open a shop page after a pause and login check, or open a product directly.
 */
package com.ixvatro.video.shopping.module.search.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.FiltratePopupwindow;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnFiltrateClickListenter;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.StaggeredGridItemDecoration;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.classify.entity.FiltrateResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.search.SearchActivity;
import com.ixvatro.video.shopping.module.search.adapter.SearchShoppingAdapter;
import com.ixvatro.video.shopping.module.search.entity.SearchGoodsListBean;
import com.ixvatro.video.shopping.module.search.entity.SearchGoodsResult;
import com.ixvatro.video.shopping.module.selectAddress.bean.SearchEventBus;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchShoppingFragment extends BaseFragment {
    @BindView(R.id.tv_search_price)
    RadioButton tvSearchPrice;
    @BindView(R.id.tv_search_new)
    RadioButton tvSearchNew;
    @BindView(R.id.tv_search_new_sales)
    RadioButton tvSearchNewSales;
    @BindView(R.id.rb_search_price)
    RelativeLayout rbSearchPrice;
    @BindView(R.id.rb_search_filtrate)
    RelativeLayout rbSearchFiltrate;
    @BindView(R.id.rg_search_select)
    RadioGroup rgSearchSelect;
    @BindView(R.id.rv_search_select)
    RecyclerView rvSearchSelect;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set true by finishRL after the first response, whether it succeeded or failed; resetData
     * does nothing until then.
     */
    private boolean isFrist = false;
    private SearchActivity mSearchActivity;
    private FiltratePopupwindow filtratePopupwindow;

    //分类、筛选、价格、新品、销量
    private String keywords = "";
    private String category = "";
    /**
     * Defaults of desc with last_update match the "new" button, so the first load lists the newest
     * goods first.
     */
    private String order = "desc";
    private String sort = "last_update";
    private String brand = "";
    private String priceMin = "";
    private String priceMax = "";
    private EditText editText;
    /**
     * Zero means the first page: loadSearchShopping's callback replaces the adapter data only when
     * this is 0, otherwise it appends.
     */
    private int page_index = 0;
    @BindView(R.id.iv_search_price)
    ImageView ivSearchPrice;
    private SearchShoppingAdapter searchShoppingAdapter;
    /**
     * Copied from each successful response; when true, load-more shows the no-more-data footer
     * instead of requesting another page.
     */
    private boolean isEnd = false;
    /**
     * Becomes 1 once the user picks a sort or applies a filter; after that, onGetMessage keeps
     * those filters for a new keyword instead of clearing them.
     */
    private int firstIn = 0;

    @Override
    protected int getContentView() {
        return R.layout.fragment_search;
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
        // Left null when the host is another activity, and both item-click paths pass
        // mSearchActivity on.
        if (getActivity() instanceof SearchActivity) {
            mSearchActivity = (SearchActivity) getActivity();
        }
        // Registration lets onGetMessage receive keyword changes on the main thread.
        EventBus.getDefault().register(this);
        initListenter();
        initFiltratePopup();
    }

    @Override
    protected void lazyLoad() {
        // The null check makes showData run only once; onGetMessage uses the same check, so
        // whichever fires first builds the grid.
        if (searchShoppingAdapter == null) showData();
    }

    private void showData() {
        keywords = getArguments().getString("searchContent");
        // Needs the host activity's layout to contain et_search_btn; that field's text replaces
        // the argument value read just before.
        editText = getActivity().findViewById(R.id.et_search_btn);
        keywords = editText.getText().toString();
        searchShoppingAdapter = new SearchShoppingAdapter(getContext(), R.layout.item_guess_like_you);

        rvSearchSelect.setHasFixedSize(true);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvSearchSelect.setLayoutManager(layoutManager);
        // Spacing of 10 across 2 columns, matching the span count of the layout manager above.
        rvSearchSelect.addItemDecoration(new StaggeredGridItemDecoration(10, 2));
        rvSearchSelect.setAdapter(searchShoppingAdapter);

        // The first request is sent only after the adapter is attached, because the callback
        // writes straight into searchShoppingAdapter.
        loadSearchShopping();

        rvSearchSelect.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //解决瀑布流错位问题
                layoutManager.invalidateSpanAssignments();
            }
        });

        searchShoppingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // rl_realgo goes through skipShopHome's pause and login checks; cv_item_hotshow
                // opens the product directly with an empty first argument.
                switch (view.getId()) {
                    case R.id.rl_realgo:
                        skipShopHome(position);
                        break;
                    case R.id.cv_item_hotshow:
                        JumpShopLiveUtils.intentActivity(mSearchActivity,"", searchShoppingAdapter.getData().get(position).getProductId());
                        break;
                }
            }
        });
    }

    /**
     * Every branch except the filter popup sets page_index to 0 and firstIn to 1, then reloads, so
     * the list is replaced and later keyword events keep this choice.
     */
    @OnClick({R.id.rb_search_price, R.id.rb_search_filtrate, R.id.rb_search_new, R.id.rb_search_new_sales})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_search_price:/*价格*/
                page_index = 0;
                sort = "final_price";
                // Each tap flips the order. From the default "desc" the first tap gives "asc" with
                // the closed icon, and a second tap gives "desc" with the open icon.
                if ("desc".equals(order)) {
                    order = "asc";
                    ivSearchPrice.setImageResource(R.mipmap.icon_classify_price_close);
                } else {
                    order = "desc";
                    ivSearchPrice.setImageResource(R.mipmap.icon_classify_price_open);
                }
                // Checks price and unchecks the other two only on the first tap, so repeated price
                // taps just flip the order.
                if (!tvSearchPrice.isChecked()) {
                    tvSearchPrice.setChecked(true);
                    tvSearchNew.setChecked(false);
                    tvSearchNewSales.setChecked(false);
                }
                firstIn = 1;
                loadSearchShopping();
                break;
            case R.id.rb_search_filtrate:/*筛选*/
                filtratePopupwindow.filtrateDia(view);
                // The listener is attached after the popup opens. On confirm it overwrites brand,
                // price range and category while keeping sort and order, then reloads from page 0.
                filtratePopupwindow.setFiltrateListenter(new OnFiltrateClickListenter() {
                    @Override
                    public void onFiltrateItemClick(FiltrateResult filtrate) {
                        brand = filtrate.getBrandId();
                        priceMin = filtrate.getMinPrice();
                        priceMax = filtrate.getMaxPrice();
                        category = filtrate.getClassifyId();
                        page_index = 0;
                        firstIn = 1;
                        loadSearchShopping();
                    }
                });
                break;
            case R.id.rb_search_new:/*新品*/
                // Switching to newest also forces desc and restores the open price icon, so the
                // next price tap starts from asc.
                sort = "last_update";
                order = "desc";
                page_index = 0;
                ivSearchPrice.setImageResource(R.mipmap.icon_classify_price_open);
                tvSearchPrice.setChecked(false);
                tvSearchNew.setChecked(true);
                tvSearchNewSales.setChecked(false);
                firstIn = 1;
                loadSearchShopping();
                break;
            case R.id.rb_search_new_sales:/*销量*/
                sort = "salenum";
                order = "desc";
                page_index = 0;
                ivSearchPrice.setImageResource(R.mipmap.icon_classify_price_open);
                tvSearchPrice.setChecked(false);
                tvSearchNew.setChecked(false);
                tvSearchNewSales.setChecked(true);
                firstIn = 1;
                loadSearchShopping();
                break;
        }
    }

    /*筛选*/
    private void initFiltratePopup() {
        filtratePopupwindow = new FiltratePopupwindow();
        // Built once in initView, so every filter tap reuses this popup instance.
        filtratePopupwindow.initFiltrateDia(getActivity(), "", "", "");
    }

    private void initListenter() {
        // BaseFragment's status-view callbacks. A status-view refresh restarts at page 0, while an
        // error-view tap retries with page_index unchanged.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page_index = 0;
                loadSearchShopping();
            }

            @Override
            public void onErrorClick() {
                loadSearchShopping();
            }

            @Override
            public void onNetClick() {

            }
        });
        Initrecyclerview.initRecyclerview(getActivity(), refreshLayout)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        //刷新
                        page_index = 0;
                        loadSearchShopping();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        //加载更多
                        if (isEnd) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.resetNoMoreData();
                            page_index++;
                            loadSearchShopping();
                        }
                    }
                });
    }

    /**
     * Called after success and error alike, so both the refresh and the load-more spinners stop.
     * The null check covers a response arriving after the views are unbound.
     */
    private void finishRL() {
        isFrist = true;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Public entry for a full reload. It is ignored until a first response has arrived, then
     * clears isEnd and the footer before requesting page 0.
     */
    public void resetData() {
        if (!isFrist)
            return;
        page_index = 0;
        isEnd = false;
        refreshLayout.resetNoMoreData();
        loadSearchShopping();
    }

    /**
     * 搜索 列表 http
     */
    private void loadSearchShopping() {
        // Sends every current filter field. The callback reads page_index when the response
        // arrives, not when the request was made, to choose between replace and append.
        RequestManager.getSearchList(keywords, category, order, sort, brand, priceMin, priceMax, page_index, new CommonCallback<SearchGoodsResult>() {
            @Override
            public void onSuccess(SearchGoodsResult data) {
                //首次、刷新、切换，清楚页面
                if (data != null) {
                    isEnd = data.isEnd();
                    // Page 0 also clears a no-more-data footer left from an earlier query.
                    if (page_index == 0) {
                        if (refreshLayout != null) refreshLayout.resetNoMoreData();
                        searchShoppingAdapter.setNewData(data.getList());
                    } else {
                        searchShoppingAdapter.addData(data.getList());
                    }
                    // The empty state depends on the whole adapter list, so an empty later page
                    // leaves earlier items shown.
                    if (searchShoppingAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_search, "抱歉，没找到相关商品~");
                    }
                } else {
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_search, "抱歉，没找到相关商品~");
                }
                finishRL();
            }

            @Override
            public void onError(int code, String error) {
                // Stops the spinners, toasts the server message and shows the error layout, whose
                // retry calls onErrorClick.
                finishRL();
                ToastUtils.showToast(getContext(), "" + error);
                baseError(R.layout.status_error);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SearchEventBus eventBus) {
        // Other event types are ignored.
        if ("updateSearch".equals(eventBus.getType())) {
            // Until the user has sorted or filtered, a new keyword clears category, brand, price
            // range and sort. Once firstIn is 1 those filters carry over to the new keyword.
            if (firstIn == 0) {
                category = "";
                sort = "last_update";
                brand = "";
                priceMin = "";
                priceMax = "";
                page_index = 0;
            }
            keywords = "" + eventBus.getContent();
            page_index = 0;
            // Builds the grid on the first event if lazyLoad has not yet done so, and otherwise
            // just reloads from page 0 with the new keyword.
            if (searchShoppingAdapter == null) showData(); else loadSearchShopping();
        }
    }

    //跳转 店铺首页
    private void skipShopHome(int position) {
        // A non-empty pause time marks the shop as paused. It shows a toast with the reopening
        // time and does not navigate.
        if (!TextUtils.isEmpty(searchShoppingAdapter.getData().get(position).getShop().getVideoShoppingPauseTime())) {
            ToastUtils.getInstanc(getContext()).showToast("该店铺暂停营业，" + searchShoppingAdapter.getData().get(position).getShop().getVideoShoppingStartTime() + "开业");
        } else {
            // Both onLoginSuccess and onLoggedIn open ShopLiveActivity with the shop id and the
            // product id as a string. Not-logged-in and login-error results do nothing.
            LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
                @Override
                public void onLoginSuccess(LoginResult loginResult) {
                    mSearchActivity.setIntentShopAndProductIdClass(ShopLiveActivity.class,searchShoppingAdapter.getData().get(position).getShopId(), searchShoppingAdapter.getData().get(position).getProductId()+"");
                }

                @Override
                public void onLoggedIn() {
                    mSearchActivity.setIntentShopAndProductIdClass(ShopLiveActivity.class,searchShoppingAdapter.getData().get(position).getShopId(), searchShoppingAdapter.getData().get(position).getProductId()+"");
                }

                @Override
                public void notLoggedIn() {
                }

                @Override
                public void onLoginError(int code, String msg) {
                }
            });
        }
    }
}
