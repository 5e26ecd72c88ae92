/*
 * Shows a two-column grid of goods for one category, with a keyword box, sort buttons and a filter
 * popup that change the query. Each query reads its settings from the activity's fields:
 * page_index, category, sort, order, brand id and price bounds. It sends them with the current
 * search text through RequestManager.getSearchList, and the reply fills the list the adapter
 * draws. A new query resets page_index to 0, clears the list and requests again. Pull-to-refresh
 * and load-more reuse the same request. finishRL closes every indicator after each reply.
 */
package com.ixvatro.video.shopping.module.classify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.FiltratePopupwindow;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnFiltrateClickListenter;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.KeyBoardUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.StaggeredGridItemDecoration;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.classify.adapter.ClassifyShoppingAdapter;
import com.ixvatro.video.shopping.module.classify.entity.FiltrateResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.search.entity.SearchGoodsListBean;
import com.ixvatro.video.shopping.module.search.entity.SearchGoodsResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ClassifyChannelActivity extends BaseActivity {
    @BindView(R.id.tv_classify_price)
    RadioButton tvClassifyPrice;
    @BindView(R.id.iv_classify_price)
    ImageView ivClassifyPrice;
    @BindView(R.id.rb_classify_price)
    RelativeLayout rbClassifyPrice;
    @BindView(R.id.rb_classify_filtrate)
    TextView rbClassifyFiltrate;
    @BindView(R.id.rb_classify_new)
    RadioButton rbClassifyNew;
    @BindView(R.id.rb_classify_new_sales)
    RadioButton rbClassifyNewSales;
    @BindView(R.id.rg_classify_select)
    RadioGroup rgClassifySelect;
    @BindView(R.id.status_ref_layout)
    SmartRefreshLayout statusRefLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_classify_select)
    RecyclerView rvClassifySelect;
    @BindView(R.id.et_search_btn)
    EditText et_search_btn;
    @BindView(R.id.rl_serach)
    RelativeLayout rl_serach;
    private FiltratePopupwindow filtratePopupwindow;

    /**
     * Zero-based page number sent with each request; every new query sets it back to 0 and
     * load-more adds one.
     */
    private int page_index = 0;
    /**
     * Taken from the last successful reply, and read by load-more to stop asking for further
     * pages.
     */
    private boolean isEnd = false;
    /**
     * Category id from the launching intent; a keyword search sets it to "" so results are no
     * longer tied to the category.
     */
    private String category = "";
    /**
     * Sort direction as sent to the server; it starts as "DESC", while the buttons set the
     * lower-case "desc" or "asc".
     */
    private String order = "DESC";
    /**
     * Sort field: "last_update" for newest, "salenum" for sales and "final_price" for price.
     */
    private String sort = "last_update";
    private String brand = "";
    /**
     * Brand id sent to the server; it is only filled from the filter popup and cleared by a
     * keyword search.
     */
    private String selectBrandId = "";
    /**
     * Price bounds passed through unchanged from the filter popup; they hold "" until a filter is
     * applied.
     */
    private String priceMin = "";
    private String priceMax = "";
    private String keywords = "";
    private boolean isRefreshAndLoadMore = false;
    /**
     * Backing list shared with the adapter; it is cleared and appended to in place, then the
     * adapter is notified.
     */
    private List<SearchGoodsListBean> classifyShopping_list;
    /**
     * Holds only the items of the most recent reply before they are appended to the shared list.
     */
    private List<SearchGoodsListBean> classifyShopping_history_list;
    private ClassifyShoppingAdapter classifyShoppingAdapter;
    private LoadingDialogManager loadingDialogManager;
    private String parentId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_classify_channel;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        // Pads the search bar down by the status-bar height so it is not drawn under the status
        // bar.
        rl_serach.setPadding(0, getStatusBarHeight(this), 0, 0);
        showSoftInputFromWindow();
        setTitle("" + getIntent().getStringExtra("classifiy_name_intent_Tag"));
        // Category and parent ids come from the launching intent; parentId is used only to set up
        // the filter popup.
        category = getIntent().getStringExtra("classifiy_id_intent_Tag");
        parentId = getIntent().getStringExtra("classifiy_top_id_intent_Tag");
        classifyShopping_list = new ArrayList<>();
        classifyShopping_history_list = new ArrayList<>();
        // Both calls need the views already bound, and initFiltratePopup reads category, so it
        // must run after category is set from the intent.
        initListenter();
        initFiltratePopup();
        et_search_btn.setHint("搜索商品");
        et_search_btn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search; returning true consumes it,
                // and other actions fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    serchProduct();
                    return true;
                }
                return false;
            }
        });

        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
    }

    /**
     * 获取焦点并唤起软键盘
     */
    public void showSoftInputFromWindow() {
        // Restores focusability first, because serchProduct makes the field unfocusable, and
        // showSoftInput would then have no focused target.
        etFoucs(true);
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(et_search_btn, 0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Two columns laid out vertically; items of different heights are staggered rather than
        // aligned in rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvClassifySelect.setLayoutManager(layoutManager);
        rvClassifySelect.addItemDecoration(new StaggeredGridItemDecoration(10, 2));
        // The adapter gets the same list object this activity later clears and fills, so
        // notifyDataSetChanged alone refreshes the grid.
        classifyShoppingAdapter = new ClassifyShoppingAdapter(this, R.layout.item_guess_like_you, classifyShopping_list);
        rvClassifySelect.setItemAnimator(new DefaultItemAnimator());
        rvClassifySelect.setAdapter(classifyShoppingAdapter);
        classifyShoppingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks on an item are routed by view id: the card opens the product, the
                // go-live area opens the shop's live page.
                switch (view.getId()) {
                    case R.id.cv_item_hotshow:
                        // Each of the four types 1 to 4 opens the product through
                        // JumpShopLiveUtils with an empty first argument; other type values do
                        // nothing.
                        if (classifyShopping_list.get(position).getType() == 1) {
                            JumpShopLiveUtils.intentActivity(ClassifyChannelActivity.this, "", classifyShopping_list.get(position).getProductId());
                        } else if (classifyShopping_list.get(position).getType() == 2) {
                            JumpShopLiveUtils.intentActivity(ClassifyChannelActivity.this, "", classifyShopping_list.get(position).getProductId());
                        } else if (classifyShopping_list.get(position).getType() == 3) {
                            JumpShopLiveUtils.intentActivity(ClassifyChannelActivity.this, "", classifyShopping_list.get(position).getProductId());
                        } else if (classifyShopping_list.get(position).getType() == 4) {
                            JumpShopLiveUtils.intentActivity(ClassifyChannelActivity.this, "", classifyShopping_list.get(position).getProductId());
                        }
                        break;
                    case R.id.rl_realgo:
                        // A non-empty pause time means the shop is closed; the toast shows its
                        // start time and no page is opened.
                        if (!TextUtils.isEmpty(classifyShopping_list.get(position).getShop().getVideoShoppingPauseTime())) {
                            ToastUtils.getInstanc(ClassifyChannelActivity.this).showToast("该店铺暂停营业，" + classifyShopping_list.get(position).getShop().getVideoShoppingStartTime() + "开业");
                        } else {
                            // The live page opens when the user is already logged in or right
                            // after a successful login; failure or no login leaves the screen
                            // unchanged.
                            LoginUtil.checkLogin(ClassifyChannelActivity.this, new LoginUtil.LoginCallback() {
                                @Override
                                public void onLoggedIn() {
                                    setIntentShopAndProductIdClass(ShopLiveActivity.class, classifyShoppingAdapter.getData().get(position).getShopId(), classifyShoppingAdapter.getData().get(position).getProductId() + "");
                                }

                                @Override
                                public void notLoggedIn() {
                                }

                                @Override
                                public void onLoginSuccess(LoginResult loginResult) {
                                    setIntentShopAndProductIdClass(ShopLiveActivity.class, classifyShoppingAdapter.getData().get(position).getShopId(), classifyShoppingAdapter.getData().get(position).getProductId() + "");
                                }

                                @Override
                                public void onLoginError(int errorCode, String errorMessage) {
                                }
                            });
                        }
                        break;
                }
            }
        });
        // First load runs after the adapter is attached, using the intent's category, sort
        // "last_update" and order "DESC".
        requestClassifiyGoods();
        rbClassifyNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The listener also fires when the button is unchecked; only the checked case
                // starts a query, so switching tabs sends one request.
                if (isChecked) {
                    tvClassifyPrice.setChecked(false);
                    page_index = 0;
                    sort = "last_update";
                    order = "desc";
                    // Clearing before the request empties the grid at once, so old results do not
                    // stay visible while the new sort loads.
                    classifyShopping_list.clear();
                    classifyShoppingAdapter.notifyDataSetChanged();
                    classifyShopping_history_list.clear();
                    requestClassifiyGoods();
                }
            }
        });
        rbClassifyNewSales.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    tvClassifyPrice.setChecked(false);
                    page_index = 0;
                    sort = "salenum";
                    order = "desc";
                    classifyShopping_list.clear();
                    classifyShoppingAdapter.notifyDataSetChanged();
                    classifyShopping_history_list.clear();
                    requestClassifiyGoods();
                }
            }
        });
    }

    /**
     * 请求商品
     */
    private void requestClassifiyGoods() {
        loadingDialogManager.show();
        // The keyword is read from the search box at request time, so a refresh or load-more keeps
        // whatever text is currently typed.
        RequestManager.getSearchList(et_search_btn.getText().toString(), category, order, sort, selectBrandId, priceMin, priceMax, page_index, new CommonCallback<SearchGoodsResult>() {
            @Override
            public void onSuccess(SearchGoodsResult response) {
                if (response != null) {
                    isEnd = response.isEnd();
                    // A missing list in the reply is treated as an empty page, so the checks below
                    // never see null.
                    classifyShopping_history_list = response.getList() != null ? response.getList() : new ArrayList<SearchGoodsListBean>();
                    // Page 0 replaces the results while later pages append. For example, a refresh
                    // after three pages clears all three before adding the new first page.
                    if (page_index == 0) {
                        classifyShopping_list.clear();
                    }
                    if (classifyShopping_history_list != null && classifyShopping_history_list.size() > 0) {
                        classifyShopping_list.addAll(classifyShopping_history_list);
                        classifyShoppingAdapter.notifyDataSetChanged();
                        refreshLayout.setVisibility(View.VISIBLE);
                        statusRefLayout.setVisibility(View.GONE);
                        // Only a fresh first page scrolls back to the top; appended pages keep the
                        // current scroll position.
                        if (page_index == 0) {
                            rvClassifySelect.scrollToPosition(0);
                        }
                    }
                    // The empty-state layout replaces the grid only when nothing at all is shown.
                    // An empty later page keeps the grid as it is.
                    if (classifyShopping_list.size() < 1) {
                        refreshLayout.setVisibility(View.GONE);
                        statusRefLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A null reply shows the empty state but keeps the list and page number
                    // unchanged.
                    finishRL();
                    refreshLayout.setVisibility(View.GONE);
                    statusRefLayout.setVisibility(View.VISIBLE);

                }
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // The current list is kept on error; only the indicators are closed, a failed later
                // page is stepped back so the next load-more asks for it again, and the server
                // message is shown.
                finishRL();
                if (page_index > 0) {
                    page_index--;
                }
                ToastUtils.showToast(getApplicationContext(), "" + msg);
            }
        });
    }

    /**
     * Applies a keyword search by resetting every other setting to its default. Category, brand
     * and price bounds are emptied, and sort returns to newest with "DESC".
     */
    private void serchProduct() {
        // Makes the box unfocusable and hides the keyboard; tapping the box again goes through its
        // click handler, which restores focus.
        etFoucs(false);
        KeyBoardUtils.hideSoftInput(this);
        page_index = 0;
        priceMin = "";
        priceMax = "";
        category = "";
        sort = "last_update";
        selectBrandId = "";
        order = "DESC";
        // The button states are set to match the reset sort, so the newest tab shows as selected.
        rbClassifyNew.setChecked(true);
        tvClassifyPrice.setChecked(false);
        rbClassifyNewSales.setChecked(false);
        classifyShopping_list.clear();
        classifyShoppingAdapter.notifyDataSetChanged();
        classifyShopping_history_list.clear();
        requestClassifiyGoods();
    }

    /**
     * Handles the back button, the search box and search button, the sort tabs, the price toggle
     * and the filter button.
     */
    @OnClick({R.id.rl_search_back, R.id.tv_search, R.id.et_search_btn, R.id.rb_search_new, R.id.rb_search_new_sales, R.id.rb_classify_price, R.id.rb_classify_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_back:
                closeActivity();
                break;
            case R.id.et_search_btn:
                showSoftInputFromWindow();
                break;
            case R.id.tv_search:
                serchProduct();
                break;
            case R.id.rb_search_new:
                page_index = 0;
                sort = "last_update";
                order = "desc";
                // Leaving price sort puts the arrow back to its "open" image so it matches the
                // "desc" order set here.
                ivClassifyPrice.setImageResource(R.mipmap.icon_classify_price_open);
                tvClassifyPrice.setChecked(false);
                rbClassifyNew.setChecked(true);
                rbClassifyNewSales.setChecked(false);
                classifyShopping_list.clear();
                classifyShoppingAdapter.notifyDataSetChanged();
                classifyShopping_history_list.clear();
                requestClassifiyGoods();
                break;
            case R.id.rb_search_new_sales:
                page_index = 0;
                sort = "salenum";
                order = "desc";
                ivClassifyPrice.setImageResource(R.mipmap.icon_classify_price_open);
                tvClassifyPrice.setChecked(false);
                rbClassifyNew.setChecked(false);
                rbClassifyNewSales.setChecked(true);
                classifyShopping_list.clear();
                classifyShoppingAdapter.notifyDataSetChanged();
                classifyShopping_history_list.clear();
                requestClassifiyGoods();
                break;
            // Each tap on price re-sorts by price and flips the direction, starting again from
            // page 0.
            case R.id.rb_classify_price:
                page_index = 0;
                sort = "final_price";
                // The compare is case-sensitive. Starting from the initial "DESC", the first tap
                // sets "desc" with the open icon, and the next tap sets "asc" with the closed
                // icon.
                if ("desc".equals(order)) {
                    order = "asc";
                    ivClassifyPrice.setImageResource(R.mipmap.icon_classify_price_close);
                } else {
                    order = "desc";
                    ivClassifyPrice.setImageResource(R.mipmap.icon_classify_price_open);
                }
                tvClassifyPrice.setChecked(true);
                rbClassifyNew.setChecked(false);
                rbClassifyNewSales.setChecked(false);
                classifyShopping_list.clear();
                classifyShoppingAdapter.notifyDataSetChanged();
                classifyShopping_history_list.clear();
                requestClassifiyGoods();
                break;
            case R.id.rb_classify_filtrate:
                filtratePopupwindow.filtrateDia(view);
                // A reset from the popup runs a full keyword-style reset; any other choice applies
                // price and brand on top of the current query.
                filtratePopupwindow.setFiltrateListenter(new OnFiltrateClickListenter() {
                    @Override
                    public void onFiltrateItemClick(FiltrateResult filtrateResult) {
                        if (filtrateResult.isReset()) {
                            isReset(filtrateResult);
                        } else {
                            isNoReset(filtrateResult);
                        }
                    }
                });
                break;
        }
    }

    /**
     * requestFocus only takes effect when focusable is true; with false the field simply cannot
     * take focus.
     */
    private void etFoucs(boolean focusable) {
        et_search_btn.setFocusable(focusable);
        et_search_btn.setFocusableInTouchMode(focusable);
        et_search_btn.requestFocus();
    }

    private void initFiltratePopup() {
        filtratePopupwindow = new FiltratePopupwindow();
        // The popup is set up once, with the category, parent id and brand id as they are when the
        // screen starts; brand id is still "" at that point.
        filtratePopupwindow.initFiltrateDia(this, category, parentId, selectBrandId);
    }

    /**
     * 完成刷新
     */
    private void finishRL() {
        // Called at the end of every request, whether it succeeds, gets a null reply or fails, so
        // the loading dialog and both pull indicators always close.
        isRefreshAndLoadMore = false;
        loadingDialogManager.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 刷新监听及加载监听
     */
    private void initListenter() {
        // Refresh restarts at page 0, and the reply then replaces the list; load-more asks for the
        // next page.
        Initrecyclerview.initRecyclerview(this, refreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_index = 0;
                isRefreshAndLoadMore = true;
                requestClassifiyGoods();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last reply said there are no more pages, the footer shows no-more-data
                // and no request is sent.
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears a previous no-more-data state before loading again. If the request
                    // fails, onError steps page_index back.
                    refreshLayout.resetNoMoreData();
                    page_index++;
                    isRefreshAndLoadMore = true;
                    requestClassifiyGoods();
                }
            }
        });
    }

    /**
     * 重置
     */
    private void isReset(FiltrateResult filtrateResult) {
        // Takes the popup's price values and clears the keyword box before the full reset runs in
        // serchProduct.
        this.priceMin = filtrateResult.getMinPrice();
        this.priceMax = filtrateResult.getMaxPrice();
        et_search_btn.setText("");
        serchProduct();
    }

    /**
     * 不重置
     */
    private void isNoReset(FiltrateResult filtrateResult) {
        // Keeps the keyword, category and sort; it only updates price bounds, plus the brand and
        // title when the popup gives non-empty values.
        this.priceMin = filtrateResult.getMinPrice();
        this.priceMax = filtrateResult.getMaxPrice();
        // An empty brand id leaves the earlier brand in place, so clearing a brand in the popup
        // does not remove it from the query here.
        if (!TextUtils.isEmpty(filtrateResult.getBrandId())) {
            this.selectBrandId = filtrateResult.getBrandId();
            this.brand = filtrateResult.getBrandId();
        }
        if (!TextUtils.isEmpty(filtrateResult.getTitle())) {
            setTitle(filtrateResult.getTitle());
        }
        // The list is not cleared first; because page_index is 0, the reply replaces it when it
        // arrives.
        page_index = 0;
        requestClassifiyGoods();
    }
}
