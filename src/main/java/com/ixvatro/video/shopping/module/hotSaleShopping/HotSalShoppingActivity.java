/*
 * Shows a paged vertical product list for the category named by the intent extra
 * activity_intent_Tag, and picks the title, banner and promo images by whether that tag is "4".
 * initView attaches the refresh and load-more listeners and creates the loading dialog. initData
 * sets up the adapter and row clicks, then calls loadData, which fetches page page_index and
 * either replaces or appends rows. Both request outcomes end in finishRL, and page_index and isEnd
 * hold the paging state shared by the listeners and the callback.
 */
package com.ixvatro.video.shopping.module.hotSaleShopping;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.selectdzsp.SelectProductDzActivity;
import com.ixvatro.video.shopping.manager.utils.ClickUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.hotSaleShopping.adapter.HotSaleProductAdapter;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.root.entity.GoodsBqListResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HotSalShoppingActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.text_toolbar_name)
    TextView toolbarName;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.iv_shop_identity_switch)
    ImageView ivShopIdentitySwitch;
    @BindView(R.id.toolbar_rela)
    RelativeLayout toolbarRela;
    @BindView(R.id.img_best_line)
    ImageView imgBestLine;
    @BindView(R.id.img_best_top)
    ImageView imgBestTop;
    @BindView(R.id.rl_seller_top)
    RelativeLayout rlSellerTop;
    @BindView(R.id.rv_best_seller_ver)
    RecyclerView rvBestSellerVer;
    @BindView(R.id.sl_best_seller_ver)
    SmartRefreshLayout slBestSellerVer;
    @BindView(R.id.img_base_empty)
    ImageView imgBaseEmpty;
    @BindView(R.id.tv_base_empty)
    TextView tvBaseEmpty;
    @BindView(R.id.rl_empty_hotsale_product)
    RelativeLayout rlEmptyHotsaleProduct;
    @BindView(R.id.img_type)
    ImageView img_type;
    @BindView(R.id.img_fl_yh)
    ImageView img_fl_yh;
    @BindView(R.id.rl_tp_top)
    RelativeLayout rl_tp_top;
    @BindView(R.id.view_zhegai)
    View view_zhegai;

    /**
     * Owns the rows on screen: onSuccess replaces its data for page 0 and appends for later pages,
     * and the click handlers read rows from it by position.
     */
    HotSaleProductAdapter hotSaleProductAdapter;
    private LoadingDialogManager loadingDialogManager;
    private int page_index = 0;
    /**
     * Set from each non-null response; once it is true, load-more stops requesting pages until a
     * later response sets it back to false.
     */
    private boolean isEnd = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_hot_sal_shopping;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {

        // The listeners attached here call loadData, which uses loadingDialogManager, so the
        // manager must exist before any refresh or load-more fires.
        initListenter();
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
        // The launching intent must carry activity_intent_Tag, because each of these four lines
        // calls equals on it directly. Tag "4" picks the 新人专区 title and its images and shows
        // view_zhegai; any other tag picks the 送礼必选 set and hides it.
        toolbarName.setText(getIntent().getStringExtra("activity_intent_Tag").equals("4") ? "新人专区" : "送礼必选");
        imgBestTop.setImageResource(getIntent().getStringExtra("activity_intent_Tag").equals("4") ? R.mipmap.img_cffl : R.mipmap.img_slbx);
        img_fl_yh.setImageResource(getIntent().getStringExtra("activity_intent_Tag").equals("4") ? R.mipmap.img_yh : R.mipmap.img_yh_slbx);
        view_zhegai.setVisibility(getIntent().getStringExtra("activity_intent_Tag").equals("4") ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        hotSaleProductAdapter = new HotSaleProductAdapter(this, R.layout.item_best_seller_ver);
        rvBestSellerVer.setLayoutManager(new LinearLayoutManagerUtils(HotSalShoppingActivity.this, OrientationHelper.VERTICAL, false));
        rvBestSellerVer.setAdapter(hotSaleProductAdapter);
        // position is final so the login callback, which may run later, reads the row at that same
        // index from the adapter's current data.
        hotSaleProductAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                switch (view.getId()) {
                    case R.id.ll_click_prodcut_skip:
                        // The product page opens only when ClickUtils.isFastClick() returns true;
                        // any other tap on this view is dropped.
                        if (ClickUtils.isFastClick()) {
                            JumpShopLiveUtils.intentActivity(HotSalShoppingActivity.this, "", hotSaleProductAdapter.getData().get(position).getProductId());
                        }
                        break;
                    case R.id.item_product_zhida:
                        // Opening the shop's live page requires login. onLoginSuccess and
                        // onLoggedIn both navigate with the row's shop id and product id, while
                        // notLoggedIn and onLoginError do nothing. The row's getShop() must be
                        // non-null on either path.
                        LoginUtil.checkLogin(HotSalShoppingActivity.this, new LoginUtil.LoginCallback() {
                            @Override
                            public void onLoginSuccess(LoginResult loginResult) {
                                setIntentShopAndProductIdClass(ShopLiveActivity.class, hotSaleProductAdapter.getData().get(position).getShop().getShopId(), hotSaleProductAdapter.getData().get(position).getProductId());

                            }

                            @Override
                            public void onLoggedIn() {
                                setIntentShopAndProductIdClass(ShopLiveActivity.class, hotSaleProductAdapter.getData().get(position).getShop().getShopId(), hotSaleProductAdapter.getData().get(position).getProductId());

                            }

                            @Override
                            public void notLoggedIn() {
                            }

                            @Override
                            public void onLoginError(int errorCode, String errorMessage) {
                            }
                        });
                        break;
                }
            }
        });
        loadData();
    }

    /**
     * Ends the dialog and both refresh states together, whatever started the request, so no
     * spinner is left running after either callback.
     */
    private void finishRL() {
        loadingDialogManager.dismiss();
        slBestSellerVer.finishRefresh();
        slBestSellerVer.finishLoadMore();
    }

    @OnClick({R.id.toolbar_back, R.id.img_fl_yh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                closeActivity();
                break;
            case R.id.img_fl_yh:
                // The promo image opens SelectProductDzActivity only for tags other than "4"; with
                // tag "4" the tap does nothing.
                if (!getIntent().getStringExtra("activity_intent_Tag").equals("4"))
                    setIntentClass(SelectProductDzActivity.class);

                break;
        }
    }

    private void initListenter() {
        Initrecyclerview.initRecyclerview(HotSalShoppingActivity.this, slBestSellerVer).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes onSuccess replace rather than append. For example, after
                // pages 0, 1 and 2 are shown, a pull-to-refresh requests page 0 and the list
                // shrinks back to that page's rows.
                page_index = 0;
                loadData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // finishLoadMoreWithNoMoreData shows the end state; resetNoMoreData in the else
                // branch clears it once a refresh has set isEnd back to false.
                if (isEnd) slBestSellerVer.finishLoadMoreWithNoMoreData();
                else {
                    slBestSellerVer.resetNoMoreData();
                    // The page number advances before the request and is reverted in onError, so
                    // a failed load-more asks for the same page on the next attempt.
                    page_index++;
                    loadData();
                }
            }
        });
    }


    private void loadData() {
        loadingDialogManager.show();
        RequestManager.goodsProductBqList(getIntent().getStringExtra("activity_intent_Tag"), page_index, new CommonCallback<GoodsBqListResult>() {
            @Override
            public void onSuccess(GoodsBqListResult goodsBqListResult) {
                // A null result leaves the list, isEnd and the empty view unchanged, but finishRL
                // still runs.
                if (goodsBqListResult != null) {
                    isEnd = goodsBqListResult.isEnd();
                    if (page_index == 0) hotSaleProductAdapter.setNewData(goodsBqListResult.getList());
                    else hotSaleProductAdapter.addData(goodsBqListResult.getList());
                    // Visibility depends on the adapter's total row count, not on this page's, so
                    // an empty later page leaves the existing list on screen; only an empty first
                    // page shows rl_empty_hotsale_product.
                    if (hotSaleProductAdapter.getData().size() > 0) {
                        Log.e("onSuccessHotSale: ", hotSaleProductAdapter.getData().size() + "");
                        rlEmptyHotsaleProduct.setVisibility(View.GONE);
                        rvBestSellerVer.setVisibility(View.VISIBLE);
                    } else {
                        Log.e("onSuccessHotSale1: ", hotSaleProductAdapter.getData().size() + "");
                        rlEmptyHotsaleProduct.setVisibility(View.VISIBLE);
                        rvBestSellerVer.setVisibility(View.GONE);
                    }
                }
                finishRL();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Page 0 is never decremented, so a failed first load or refresh retries page 0.
                // The error message is then shown as a toast.
                if (page_index > 0) page_index--;
                finishRL();
                ToastUtils.getInstanc(HotSalShoppingActivity.this).showToast(errorMessage);
            }
        });
    }

}
