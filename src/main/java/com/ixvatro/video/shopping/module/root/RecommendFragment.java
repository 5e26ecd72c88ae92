/*
 * Shows one paged product list in a RecyclerView, filtered by the "stauts" argument the fragment
 * is created with. initView wires the adapter, the row and child-view click listeners and the
 * pull-to-refresh/load-more layout, then requests page 0. loadData is the one path that fetches a
 * page: page 0 replaces the adapter's data, later pages are appended, and it then switches between
 * the list and the empty view. pageIndex and isEnd are shared by the refresh, load-more and
 * response callbacks, so each request uses whatever page those callbacks set just before it.
 * Child-view taps pass a login check first and are then dispatched on the id of the tapped view.
 */
package com.ixvatro.video.shopping.module.root;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseViewPagerFragment;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupDzWindow;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupWindow;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.live.dialog.ProductShareDialog;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.root.adapter.RecommendAdapter;
import com.ixvatro.video.shopping.module.root.entity.GoodsBqListResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShareProductBean;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Implements the custom-goods popup's commit callback so attributeDzPop can register this fragment
 * through setOnItemClickLitener.
 */
public class RecommendFragment extends BaseViewPagerFragment implements AttributesPopupDzWindow.OnCommitClickLitener {

    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.ref_recommend_layout)
    SmartRefreshLayout ref_recommend_layout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty_content)
    TextView tv_empty_content;

    private RecommendAdapter mRecommendAdapter;
    /**
     * Zero-based page for the next loadData call; 0 makes the response replace the list, and any
     * higher value makes it append.
     */
    private int pageIndex = 0;
    /**
     * Copied from each non-null successful response; while true, load-more shows the no-more-data
     * footer instead of sending a request.
     */
    private boolean isEnd = false;
    /**
     * Filter value read from the arguments and passed unchanged to every list request.
     */
    private String stauts;
    /**
     * Id of the last tapped child view, saved before the login check so setClickListener can
     * dispatch on it once the callback arrives.
     */
    private int clickId;

    @Override
    protected void lazyLoad() {
        
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void stopLoads() {

    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // Requires the fragment to be created with arguments holding "stauts" and "stautsContent".
        stauts = arguments.getString("stauts");
        // The empty-state text embeds the "stautsContent" argument.
        tv_empty_content.setText("暂时还没有"+arguments.getString("stautsContent")+"哦~");
        mRecommendAdapter = new RecommendAdapter(getContext(), R.layout.item_recommend);
        rv_recommend.setLayoutManager(new LinearLayoutManagerUtils(getContext(),RecyclerView.VERTICAL,false));
        rv_recommend.setAdapter(mRecommendAdapter);

        mRecommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Stored before clickStatus because the login check calls back later and
                // setClickListener reads the id from this field.
                clickId = view.getId();
                clickStatus(position);

            }
        });

        mRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A whole-row tap opens the item's shop and product through JumpShopLiveUtils,
                // with no login check.
                JumpShopLiveUtils.intentActivity((BaseActivity) getActivity(),mRecommendAdapter.getData().get(position).getShop().getShopId(),mRecommendAdapter.getData().get(position).getProductId());
            }
        });
        // initRecyclerview returns the configured refresh layout, so the refresh and load-more
        // listeners can be chained onto it.
        Initrecyclerview.initRecyclerview(getContext(), ref_recommend_layout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 0 so the response replaces the list rather than
                // appending to it.
                pageIndex = 0;
                loadData();


            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, once a response arrives with isEnd true, the next pull-up shows the
                // no-more-data footer and sends no request.
                if (isEnd) {
                    ref_recommend_layout.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears any no-more-data state before asking for the next page.
                    ref_recommend_layout.resetNoMoreData();
                    pageIndex++;
                    loadData();
                }

            }
        });
        // First load, with pageIndex still 0.
        loadData();
    }

    /**
     * Runs the pending child-view action only when the user ends up logged in: both a fresh login
     * and an existing session call setClickListener with the same position, while a login error or
     * not-logged-in result drops the tap.
     */
    public void clickStatus(int position) {
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult result) {
                setClickListener(position);
            }

            @Override
            public void onLoginError(int code, String message) {
            }

            @Override
            public void onLoggedIn() {
                setClickListener(position);
            }

            @Override
            public void notLoggedIn() {

            }
        });
    }

    private void setClickListener(int position) {
        // Ids not listed here do nothing.
        switch (clickId) {
            case R.id.ll_jump_shop:
                JumpShopLiveUtils.jumpShopLive(getContext(),mRecommendAdapter.getData().get(position).getShop().getShopId());
                break;
            case R.id.rl_yqje:
                // Builds the share data from the item's shop name and logo, price, name, image,
                // ids, member level and deduction price, plus its web share info, then shows
                // ProductShareDialog in "normalProduct" mode.
                ShareProductBean bean = new ShareProductBean();
                bean.setShopName(mRecommendAdapter.getData().get(position).getShop().getShopName());
                bean.setShopLogo(mRecommendAdapter.getData().get(position).getShop().getShopLogo());
                bean.setPrice(mRecommendAdapter.getData().get(position).getSalePriceOne());
                bean.setProductDesc(mRecommendAdapter.getData().get(position).getProductName());
                bean.setProductBg(mRecommendAdapter.getData().get(position).getProductImage());
                bean.setShopId(mRecommendAdapter.getData().get(position).getShop().getShopId());
                bean.setProductId(mRecommendAdapter.getData().get(position).getProductId());
                bean.setMemberLevelName(mRecommendAdapter.getData().get(position).getMemberLevelName());
                bean.setZBDeductionPrice(mRecommendAdapter.getData().get(position).getZBDeductionPriceTwo());
                com.ixvatro.video.shopping.module.luckdraw.entity.ShareInfo shareInfo = new com.ixvatro.video.shopping.module.luckdraw.entity.ShareInfo();
                shareInfo.setShareTitle(mRecommendAdapter.getData().get(position).getWebShareInfo().getShareTitle());
                shareInfo.setUrl(mRecommendAdapter.getData().get(position).getWebShareInfo().getUrl());
                shareInfo.setContent(mRecommendAdapter.getData().get(position).getWebShareInfo().getContent());
                shareInfo.setPicture(mRecommendAdapter.getData().get(position).getWebShareInfo().getPicture());
                bean.setShareInfo(shareInfo);
                ProductShareDialog dialog = new ProductShareDialog(getActivity(), bean, "normalProduct");
                dialog.show();
                break;
            case R.id.img_gwc://加入购物车
                // Product details are fetched first because the attribute popup needs them.
                getTreasureDetails(mRecommendAdapter.getData().get(position).getProductId());
                break;
            case R.id.img_yzd:
                // ShopLiveActivity opens only when the host context is a BaseActivity; otherwise
                // the tap does nothing.
                if (getContext() instanceof BaseActivity) {
                    ((BaseActivity) getContext()).setIntentShopAndProductIdClass(ShopLiveActivity.class,mRecommendAdapter.getData().get(position).getShop().getShopId(),mRecommendAdapter.getData().get(position).getProductId());
                }
                break;
        }
    }

    //获取商品详情
    private void getTreasureDetails(String goodId) {
        // Requests the product's details with the current user id, leaving the five remaining
        // string arguments empty.
        RequestManager.getShoppingDetilas(getContext(), goodId, TransfUtil.getUserId(), "", "", "", "", "",
                new CommonCallback<ShoppingDetailsResult>() {

                    @Override
                    public void onSuccess(ShoppingDetailsResult result) {
                        // Custom goods get the custom attribute popup with this fragment as its
                        // commit listener; other goods get the standard popup. Errors leave the
                        // screen unchanged.
                        if (result.getProduct().isCustomGoods()) {
                            attributeDzPop(result);
                        } else {
                            attributePop(result);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    /**
     * 定制，选择弹出框
     */
    private void attributeDzPop(ShoppingDetailsResult result) {
        // A null result shows a try-again toast instead of a popup; otherwise the popup gets a new
        // View built on the activity.
        if (result != null) {
            AttributesPopupDzWindow attributesDialog = new AttributesPopupDzWindow();
            attributesDialog.attributesDia(getActivity(), new View(getActivity()), result, "shopdetails");
            attributesDialog.setOnItemClickLitener(this);
        } else {
            ToastUtils.getInstanc(getActivity()).showToast("请稍后再试");
        }
    }

    private void attributePop(ShoppingDetailsResult result) {
        // The standard popup is also given a new View and gets no commit listener.
        AttributesPopupWindow attributesPopup = new AttributesPopupWindow();
        attributesPopup.attributesDia(getActivity(), new View(getActivity()), result, "shopdetails");
    }

    @Override
    public void OnItemClick(String addCartNumber) {

    }

    private void loadData() {
        RequestManager.goodsProductBqList(stauts,pageIndex, new CommonCallback<GoodsBqListResult>() {
            @Override
            public void onSuccess(GoodsBqListResult result) {
                // A null result leaves the list as it is but still ends the refresh or load-more
                // animation below.
                if (result != null) {
                    isEnd = result.isEnd();
                    // Page 0 replaces the data through setNewData; later pages append through
                    // addData.
                    if (pageIndex == 0) {
                        mRecommendAdapter.setNewData(result.getList());
                    } else {
                        mRecommendAdapter.addData(result.getList());
                    }

                    // The empty view depends on the adapter's total size, not this page: an empty
                    // page 1 after a non-empty page 0 keeps the list visible.
                    if (mRecommendAdapter.getData().size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        rv_recommend.setVisibility(View.VISIBLE);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                        rv_recommend.setVisibility(View.GONE);
                    }
                }
                finishRL();
            }

            @Override
            public void onError(int code, String message) {
                // Rolls the page back so the next load-more asks for the failed page again: a
                // failure at page 3 sets it to 2, and the next pull-up requests 3 again. Page 0
                // stays 0.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                finishRL();
                // Any error, including one on a later page, hides the list and shows the empty
                // view.
                ll_empty.setVisibility(View.VISIBLE);
                rv_recommend.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Stops both indicators, since either a refresh or a load-more may have started the request.
     */
    private void finishRL() {
        ref_recommend_layout.finishRefresh();
        ref_recommend_layout.finishLoadMore();
    }

    /**
     * Lets the host reload the list: autoRefresh fires the refresh listener, which sets page 0
     * again and calls loadData.
     */
    public void refresh() {
        pageIndex = 0;
        ref_recommend_layout.autoRefresh();
    }

    /**
     * Scrolls the list back to its first item.
     */
    public void smotthScorlloOne(){
        rv_recommend.smoothScrollToPosition(0);
    }
}
