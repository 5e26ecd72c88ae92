/*
 * Shows a paged, refreshable list of shops for one brand, whose id comes from the intent extra
 * "activity_intent_Tag". initView creates the lists, reads the id, registers the listeners and
 * builds the loading dialog. initData needs that setup, because it wraps classifyShop_list in the
 * adapter and starts the first load. Each load goes through loadBrandSale, which fetches page
 * page_index, replaces the list on page 0 and appends it on later pages, then shows the content,
 * empty or error status view. Pull-to-refresh, load-more and the retries on the status view set
 * page_index before they call it. Item clicks open a product directly, or open the shop page after
 * a login check.
 */
package com.ixvatro.video.shopping.module.classify;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.classify.adapter.ClassifyShopAdapter;
import com.ixvatro.video.shopping.module.classify.entity.BrandResult;
import com.ixvatro.video.shopping.module.classify.entity.BrandResultListBean;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ClassifyShopActivity extends BaseActivity {
    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_classify_shop;
    }

    @BindView(R.id.rv_classify_shop)
    RecyclerView rvClassifyShop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * The adapter is built on this exact list, so loads change it in place with clear and addAll
     * instead of assigning a new list.
     */
    private List<BrandResultListBean> classifyShop_list;
    /**
     * Holds only the most recent page returned by the server, overwritten on every successful
     * load.
     */
    private List<BrandResultListBean> classifyShop_history_list;
    private LoadingDialogManager loadingDialogManager;
    private ClassifyShopAdapter classifyShopAdapter;
    /**
     * Zero-based page number; 0 means the next result replaces the list rather than extending it.
     */
    private int page_index = 0;
    /**
     * Copied from the last successful response; when true, load-more ends without sending a
     * request.
     */
    private boolean isEnd = false;
    private boolean isFrist = false;
    /**
     * True while a load was started from refreshLayout, which shows its own indicator, so
     * loadBrandSale skips the dialog; finishRL resets it.
     */
    private boolean isRefreshAndLoadMore = false;

    private String brandId = "";
    private int stauts;

    @Override
    protected void initView() {
        setTitle("品牌特卖");
        classifyShop_list = new ArrayList<>();
        classifyShop_history_list = new ArrayList<>();
        // brandId is passed on unchanged to every request, even if the extra is absent.
        brandId = getIntent().getStringExtra("activity_intent_Tag");
        initListenter();

        // cancle is left empty, so cancelling the dialog does not stop or change the pending
        // request.
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        classifyShopAdapter = new ClassifyShopAdapter(this, R.layout.item_classify_shop, classifyShop_list);
        rvClassifyShop.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvClassifyShop.setAdapter(classifyShopAdapter);
        // First load: page_index is 0 and isRefreshAndLoadMore is false, so the dialog is shown.
        loadBrandSale(brandId);

        classifyShopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes classifyShop_list. The two store ids go through a login check
                // first, while the three product ids open that shop's goods at index 0, 1 or 2
                // with no check.
                switch (view.getId()) {
                    case R.id.cv_item_physical_store:
                        // 实体门店
                        login(R.id.cv_item_physical_store, position);
                        break;
                    case R.id.iv_classify_shop_real_in_store:
                        // 实体门店
                        login(R.id.iv_classify_shop_real_in_store, position);
                        break;
                    case R.id.rl_classify_shop_first:
                        // 第一个商品
                        JumpShopLiveUtils.intentActivity(ClassifyShopActivity.this, "", classifyShop_list.get(position).getGoodsList().get(0).getProductId());
                        break;
                    case R.id.rl_classify_shop_second:
                        // 第二个商品
                        JumpShopLiveUtils.intentActivity(ClassifyShopActivity.this, "", classifyShop_list.get(position).getGoodsList().get(1).getProductId());
                        break;
                    case R.id.rl_classify_shop_third:
                        // 第三个商品
                        JumpShopLiveUtils.intentActivity(ClassifyShopActivity.this, "", classifyShop_list.get(position).getGoodsList().get(2).getProductId());
                        break;

                }
            }
        });
    }

    /**
     * Called on both success and error, so the dialog and both refresh indicators end whichever
     * way the load was started.
     */
    private void finishRL() {
        isRefreshAndLoadMore = false;
        loadingDialogManager.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {

            @Override
            public void onRefresh(SmartRefreshLayout status_ref_layout) {
                // The status view's indicator is stopped at once and page 0 reloads with the
                // dialog, since this path leaves isRefreshAndLoadMore unchanged.
                status_ref_layout.finishRefresh();
                page_index = 0;
                loadBrandSale(brandId);
            }

            @Override
            public void onErrorClick() {
                // Retries at the current page_index without resetting it.
                loadBrandSale(brandId);
            }

            @Override
            public void onNetClick() {
            }
        });

        Initrecyclerview.initRecyclerview(this, refreshLayout)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        isRefreshAndLoadMore = true;
                        loadBrandSale(brandId);
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        if (isEnd) {
                            // The request is skipped, so page_index stays on the last loaded page.
                            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        } else {
                            // Clears a no-more-data state left by an earlier end, for example
                            // after a pull-to-refresh returned a page with isEnd false.
                            refreshLayout.resetNoMoreData();
                            // page_index advances before the request. For example, on page 2 a
                            // load-more asks for page 3, and an error with code 99 moves it back
                            // to 2 so the next load-more asks for 3 again.
                            page_index++;
                            isRefreshAndLoadMore = true;
                            loadBrandSale(brandId);
                        }

                    }
                });
    }

    /*
     * 品牌特卖 参数：品牌的Id 页码
     * */
    public void loadBrandSale(String brandId) {

        // Only loads not started from refreshLayout show the dialog.
        if (!isRefreshAndLoadMore) {
            loadingDialogManager.show();
        }
        RequestManager.brandShopList(TransfUtil.getUserId(), brandId, page_index, new CommonCallback<BrandResult>() {

            @Override
            public void onSuccess(BrandResult object) {

                if (object != null) {
                    // isEnd is updated even when the response carries no list.
                    isEnd = object.isEnd();
                    classifyShop_history_list = object.getList();
                    if (classifyShop_history_list != null) {
                        // Page 0 clears first. For example, page 0 with 10 shops gives 10, page 1
                        // with 10 more gives 20, and a refresh then brings the list back to 10.
                        if (0 == page_index) {
                            classifyShop_list.clear();
                        }
                        if (classifyShop_history_list != null && classifyShop_history_list.size() > 0) {
                            classifyShop_list.addAll(classifyShop_history_list);
                        }
                        classifyShopAdapter.notifyDataSetChanged();
                        baseContent();
                    }
                    // An empty list after merging means the brand has no shops to show, so the
                    // empty layout replaces the content view.
                    if (classifyShop_list.size()<1){
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_brand_sale, "该品牌没有店铺哦~");
                    }
                }else {
                    // A null response body is treated the same as an empty result.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_empty_brand_sale, "该品牌没有店铺哦~");
                }
                // Runs after the list and the status view are updated, on every success path.
                finishRL();
            }

            @Override
            public void onError(int code, String message) {
                finishRL();
                // Code 99 keeps the current content, rolls back the page step taken by load-more
                // and shows the server message in a toast. Any other code shows the error layout,
                // whose onErrorClick retries.
                if (code == 99) {
                    if (page_index > 0) {
                        page_index--;
                    }
                    ToastUtils.showToast(ClassifyShopActivity.this, "" + message);
                } else {
                    baseError(R.layout.status_error);
                }
            }
        });
    }

    private void login(int Id, int position) {
        // A fresh login and an existing session both continue to skipPage with the same id and
        // position; the other two outcomes leave the page as it is.
        LoginUtil.checkLogin(ClassifyShopActivity.this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult result) {
                skipPage(Id, position);
            }

            @Override
            public void onLoggedIn() {
                skipPage(Id, position);
            }

            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginError(int errorCode, String msg) {

            }
        });
    }

    private void skipPage(int Id, int position) {
        // Both store ids open ShopLiveActivity with the shop id of the item at position.
        switch (Id) {
            case R.id.cv_item_physical_store:
                // 实体门店
                String shopId = classifyShop_list.get(position).getShopId();
                setIntentShopClass(ShopLiveActivity.class, "" + shopId);
                break;
            case R.id.iv_classify_shop_real_in_store:
                // 实体门店
                String shopId1 = classifyShop_list.get(position).getShopId();
                setIntentShopClass(ShopLiveActivity.class, "" + shopId1);
                break;
        }
    }

}
