/*
 * Runs the shopping-cart screen: it loads the user's cart from the server into an expandable list
 * of shops and their products, and pages in a recommended-products list underneath. Every select,
 * quantity or delete action sends a request through RequestManager, and the response patches
 * cartList in place before the adapter is refreshed and the totals are redrawn. cartList is the
 * single shared model. The adapter callbacks, the select-all box, the settle/delete button and the
 * recId builders all read it, and only the server responses write it. The same button either
 * settles or deletes, depending on a mode flag that the title bar's right button toggles. When the
 * fragment is created with arguments, it is limited to one shop.
 */
package com.ixvatro.video.shopping.module.shopCart;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callback.ErrorResponseCallbackAbstract;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupWindow;
import com.ixvatro.video.shopping.manager.utils.ClickUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.addAddress.AddAddressActivity;
import com.ixvatro.video.shopping.module.live.dialog.ProductShareDialog;
import com.ixvatro.video.shopping.module.luckdraw.entity.ShareInfo;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.root.adapter.RecommendAdapter;
import com.ixvatro.video.shopping.module.root.entity.GoodsBqListResult;
import com.ixvatro.video.shopping.module.shopCart.adapter.CartExpandAdapter;
import com.ixvatro.video.shopping.module.shopCart.interfaces.OnClickAddCloseListenter;
import com.ixvatro.video.shopping.module.shopCart.interfaces.OnClickListenterModel;
import com.ixvatro.video.shopping.module.shopCart.interfaces.OnUpdateDesListenter;
import com.ixvatro.video.shopping.module.shopCart.interfaces.OnViewItemClickListener;
import com.ixvatro.video.shopping.module.shopCart.newentity.CartList;
import com.ixvatro.video.shopping.module.shopCart.newentity.ShoppingCartResult;
import com.ixvatro.video.shopping.module.shopCart.newentity.Total;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShareProductBean;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosted either inside ShopCarActivity (created with arguments) or inside RootActivity (no
 * arguments), and several casts of getActivity() depend on which one it is.
 */
public class ShoppingCartFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "ShoppingCartFragment";
    @BindView(R.id.nest_loadData)
    NestedScrollView nest_loadData;
    @BindView(R.id.rv_nest_demo)
    NestedExpandableListView shopcartlistview;
    @BindView(R.id.cart_num)
    TextView cartNum;
    @BindView(R.id.cart_money)
    TextView cartMoney;
    @BindView(R.id.cart_shopp_moular)
    Button cartShoppMoular;
    @BindView(R.id.sr_ref_layout)
    SmartRefreshLayout sr_ref_layout;
    @BindView(R.id.cbx_quanx_check)
    ImageView tv_checkBox;
    @BindView(R.id.ll_cbx_quanx_check)
    LinearLayout ll_cbx_quanx_check;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.rv_bktj)
    RecyclerView rv_bktj;
    @BindView(R.id.ll_tjsp)
    LinearLayout ll_tjsp;
    @BindView(R.id.ll_cart_all_money)
    LinearLayout ll_cart_all_money;
    private CartExpandAdapter cartAdapter;
    /**
     * False while the screen is in settlement mode and true in delete mode; the right title button
     * uses it to decide which way to toggle.
     */
    private boolean isOrderOrDelete;
    /**
     * Cached result of isSelectAll(), refreshed by getCheckStatus(); the select-all click sends
     * "1" when this is false and "0" when it is true.
     */
    private boolean isCheckbox;
    private boolean isRefreshAndLoadMore;
    // 定义一个变量，表示购物车的状态
    private boolean isStatus;
    private String emptyText = "再忙,也要买点什么犒赏下自己和家人";// 空布局的文字
    private Bundle args;
    /**
     * Empty unless the arguments ask for a single shop; it is passed to the cart load and
     * quantity-update requests to limit them to that shop.
     */
    private String shopId = "";// 店铺id
    /**
     * Sent as 1 in single-shop mode and 0 otherwise with every delete, select and update request;
     * deleteAll() also uses it to choose between the two whole-cart delete forms.
     */
    private int designatedStore;// 是否指定店铺买
    private boolean isVisCheck;// 是否指定店铺（为true时隐藏全选）
    private IosAlertDialog myDialog;
    /**
     * Zero-based page of the recommendation list; page 0 replaces the adapter data and higher
     * pages append to it.
     */
    private int loadBxPage = 0;
    /**
     * Taken from each recommendation response; the bottom-of-scroll handler requests the next page
     * only while this is true.
     */
    private boolean isEnd = true;
    private RecommendAdapter mRecommendAdapter;

    /**
     * The list instance given to CartExpandAdapter in lazyLoad. It is only ever cleared, refilled
     * or edited in place, never reassigned, so that the adapter and this fragment see the same
     * groups.
     */
    private List<CartList> cartList;
    private List<CartList> cartHistoryList;
    private AdapterView.OnItemLongClickListener onItemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // The list view reports a flat row position, so it is converted to a packed
            // group/child position first; for a shop header row the child part comes back as -1.
            long packedPosition = shopcartlistview.getExpandableListPosition(position);
            final int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);
            final int childPosition = ExpandableListView.getPackedPositionChild(packedPosition);
            // Only product rows offer deletion; a long press on a shop header is still consumed by
            // returning true, but no dialog appears.
            if (childPosition != -1) {
                myDialog.setGone().setMsg("确定要删除这1种商品吗?").setNegativeButton("取消", null).
                        setPositiveButton("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletes a single product by its recId within its shop; passing
                                // real positions makes deleteShopCart patch the list locally
                                // instead of reloading the whole cart.
                                deleteShopCart(cartList.get(groupPosition).getProductList().get(childPosition).getRecId(), cartList.get(groupPosition).getShoppingCartShop().getShopId(), groupPosition, childPosition);
                            }
                        }).show();
            }
            return true;
        }

    };
    private LoadingDialogManager loadingDialogManager;
    /**
     * Tracks whether the fragment is visible (set in onHiddenChanged), so that onResume reloads
     * the cart only when the user can see it.
     */
    private boolean isVis = true;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView(View view) {
        setTitle("购物车");
        setRight("编辑");
        leftBtnClick();
        rightBtnClick();
        // Arguments decide the mode. With them, the fragment may be limited to one shop and the
        // back button is shown. Without them, the back button is hidden.
        args = getArguments();
        // Paired with the unregister in onDestroy; onHiddenChanged registers again only if this
        // registration is gone.
        EventBus.getDefault().register(this);
        if (args != null) {
            isVisCheck = args.getBoolean("isVisCheck");
            // Example: arguments with isVisCheck=true and shopId "s1" give shopId "s1",
            // designatedStore 1 and a hidden select-all box; isVisCheck=false gives shopId "",
            // designatedStore 0 and a visible box.
            shopId = isVisCheck ? args.getString("shopId") : "";
            ll_cbx_quanx_check.setVisibility(isVisCheck ? View.GONE : View.VISIBLE);
            designatedStore = isVisCheck ? 1 : 0;
            showbtn_left();
        } else {
            hidebtn_left();
        }
        // 初始化集合
        cartList = new ArrayList<>();
        cartHistoryList = new ArrayList<>();
        // 隐藏ExpandableListView自带的指示器
        shopcartlistview.setGroupIndicator(null);
        // Turned off because the list sits inside nest_loadData, which does the scrolling; that
        // scroll view's bottom detection drives recommendation paging.
        shopcartlistview.setNestedScrollingEnabled(false);// 禁用嵌套滚动
        // One dialog is built here and reused for every delete confirmation; each use resets its
        // message and buttons.
        myDialog = new IosAlertDialog(getContext()).builder();
        loadingDialogManager = new LoadingDialogManager(getContext()) {
            @Override
            public void cancle() {

            }
        };
        shopcartlistview.setOnItemLongClickListener(onItemLongClickListener);
        // Status-page callbacks: pull-to-refresh on a status layout reloads only the cart, while
        // the error and no-network retry buttons also restart recommendations from page 0.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                isRefreshAndLoadMore = true;
                loadShopCart();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onErrorClick() {
                loadShopCart();
                loadBxPage = 0;
                loadBkShopCart();
            }

            @Override
            public void onNetClick() {
                loadShopCart();
                loadBxPage = 0;
                loadBkShopCart();
            }
        });
        nest_loadData.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when the scroll offset equals the content height minus the
                // viewport height. Example: content 3000 and viewport 1800 trigger paging at
                // scrollY 1200. The check is exact equality.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (isEnd) {
                        loadBxPage += 1;
                        loadBkShopCart();
                    } else {
                        // Reached at the bottom when the last recommendation response set isEnd to
                        // false; the toast says there are no more products for now.
                        ToastUtils.showToast(getContext(), "暂无更多商品");
                    }
                }
            }
        });
    }

    /**
     * 商品详情
     *
     * @param item
     * @param productId
     */
    private void getTreasureDetails(final View item, final String productId) {//通过商品ID获取商品详情
        // Requests product details with the current user id and empty strings for the other
        // filters; on success the attributes popup opens anchored to the given view, and errors
        // are silently ignored.
        RequestManager.getShoppingDetilas(getContext(), productId, TransfUtil.getUserId(), "", "", "", "", "", new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                attributePop(item, result);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private AttributesPopupWindow attributesPopupWindow;

    /**
     * 属性弹窗
     *
     * @param buttonView
     * @param result
     */
    private void attributePop(View buttonView, ShoppingDetailsResult result) {
        // One popup is created lazily and reused for every later product.
        if (attributesPopupWindow == null) {
            attributesPopupWindow = new AttributesPopupWindow();
        }
        attributesPopupWindow.attributesDia(getActivity(), buttonView, result, "shopdetails");
    }

    /**
     * 点击返回退出
     */
    private void leftBtnClick() {
        getbtn_left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ShopCarActivity) getActivity()).closeActivity();
            }
        });
    }

    /**
     * 编辑显示提交还是删除
     */
    private void rightBtnClick() {
        getbtn_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the mode. From settlement the adapter gets status false and the screen
                // switches to delete; from delete the adapter gets status true and the screen
                // returns to settlement.
                if (!isOrderOrDelete) {
                    adapterStatus(false);
                    btnDelete();
                } else {
                    adapterStatus(true);
                    btnSettlement();
                }
            }
        });
    }


    @Override
    protected void lazyLoad() {
        // Wraps the shared cartList; initListener below must run after this line, because it
        // registers callbacks on cartAdapter.
        cartAdapter = new CartExpandAdapter(getActivity(), cartList);
        //绑定适配器
        shopcartlistview.setAdapter(cartAdapter);
        mRecommendAdapter = new RecommendAdapter(getContext(), R.layout.item_recommend, 1);
        rv_bktj.setNestedScrollingEnabled(false);
        rv_bktj.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_bktj.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.img_gwc:
                        // Add-to-cart on a recommendation first fetches the product details; a
                        // fresh, unattached View is used as the popup anchor.
                        getTreasureDetails(new View(getContext()), mRecommendAdapter.getData().get(position).getProductId());
                        break;
                    case R.id.img_yzd:
                        JumpShopLiveUtils.jumpShopLiveProductPerset(getContext(), mRecommendAdapter.getData().get(position).getShop().getShopId(), mRecommendAdapter.getData().get(position).getProductId());
                        break;
                    case R.id.rl_yqje:
                        // Builds the share card from the recommendation row: shop name, logo and
                        // id, price, name, image, member level, deduction price and the row's web
                        // share info.
                        ShareProductBean shareProductBean = new ShareProductBean();
                        shareProductBean.setShopName(mRecommendAdapter.getData().get(position).getShop().getShopName());
                        shareProductBean.setShopLogo(mRecommendAdapter.getData().get(position).getShop().getShopLogo());
                        shareProductBean.setPrice(mRecommendAdapter.getData().get(position).getSalePriceOne());
                        shareProductBean.setProductDesc(mRecommendAdapter.getData().get(position).getProductName());
                        shareProductBean.setProductBg(mRecommendAdapter.getData().get(position).getProductImage());
                        shareProductBean.setShopId(mRecommendAdapter.getData().get(position).getShop().getShopId());
                        shareProductBean.setProductId(mRecommendAdapter.getData().get(position).getProductId());
                        shareProductBean.setMemberLevelName(mRecommendAdapter.getData().get(position).getMemberLevelName());
                        shareProductBean.setZBDeductionPrice(mRecommendAdapter.getData().get(position).getZBDeductionPriceTwo());
                        ShareInfo shareInfo = new ShareInfo();
                        shareInfo.setShareTitle(mRecommendAdapter.getData().get(position).getWebShareInfo().getShareTitle());
                        shareInfo.setUrl(mRecommendAdapter.getData().get(position).getWebShareInfo().getUrl());
                        shareInfo.setContent(mRecommendAdapter.getData().get(position).getWebShareInfo().getContent());
                        shareInfo.setPicture(mRecommendAdapter.getData().get(position).getWebShareInfo().getPicture());
                        shareProductBean.setShareInfo(shareInfo);
                        // The "normalProduct" tag is passed through to ProductShareDialog
                        // unchanged.
                        ProductShareDialog dialog = new ProductShareDialog(getActivity(), shareProductBean,"normalProduct");
                        dialog.show();
                        break;
                    case R.id.ll_jump_shop:
                        JumpShopLiveUtils.jumpCartShopLive(getContext(), mRecommendAdapter.getData().get(position).getShop().getShopId());
                        break;
                }
            }
        });

        mRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the row itself opens the product page for that shop and product id, with
                // the host cast to BaseActivity.
                JumpShopLiveUtils.intentActivity((BaseActivity) getActivity(), mRecommendAdapter.getData().get(position).getShop().getShopId(), mRecommendAdapter.getData().get(position).getProductId());
            }
        });
        initListener();
        // Loads recommendation page 0, since loadBxPage starts at 0; the cart itself is loaded
        // from onResume or onHiddenChanged.
        loadBkShopCart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload while the fragment is hidden, so that a hidden tab makes no network
        // call.
        if (isVis) {
            loadShopCart();
        }
    }

    /**
     * 加载推荐商品
     */
    private void loadBkShopCart() {
        RequestManager.goodTj(TransfUtil.getUserId(), loadBxPage, new CommonCallback<GoodsBqListResult>() {
            @Override
            public void onSuccess(GoodsBqListResult result) {
                if (result != null) {
                    isEnd = result.isEnd();
                    // The recommendation section is shown only when this page has at least one
                    // item; an empty later page therefore hides the items that are already loaded.
                    ll_tjsp.setVisibility(result.getList().size() > 0 ? View.VISIBLE : View.GONE);
                    if (loadBxPage == 0) {
                        mRecommendAdapter.setNewData(result.getList());
                    } else {
                        mRecommendAdapter.addData(result.getList());
                    }
                } else {
                    ll_tjsp.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ll_tjsp.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadShopCart() {
        // The dialog opened here is closed on every success and error path, either directly or
        // through emptyLayout or showCommodityCalculation.
        loadingDialogManager.show();
        RequestManager.getShopCart(TransfUtil.getUserId(), shopId, new CommonCallback<ShoppingCartResult>() {
            @Override
            public void onSuccess(ShoppingCartResult cartResult) {
                if (cartResult != null) {
                    // The response list is kept in cartHistoryList, and its items are copied into
                    // cartList so that the adapter's list instance stays the same.
                    cartHistoryList = cartResult.getCartList();
                    if (cartHistoryList != null && cartHistoryList.size() > 0) {
                        cartList.clear();
                        cartList.addAll(cartHistoryList);
                        cartAdapter.notifyDataSetChanged();
                        //设置全部展开
                        for (int i = 0; i < cartList.size(); i++) {
                            shopcartlistview.expandGroup(i);
                        }
                        // Applies the server totals and also re-evaluates the select-all box from
                        // the new data.
                        showCommodityCalculation(cartResult.getTotal());
                        shopcartlistview.setVisibility(View.VISIBLE);
                        rl_empty.setVisibility(View.GONE);
                    } else {
                        emptyLayout();
                    }
                } else {
                    emptyLayout();
                }
                // Posted after every successful load, empty or not, so that other screens can
                // refresh their cart badge.
                EventBusValue eventBusValue = new EventBusValue();
                eventBusValue.setType("refreshShopCarNumber");
                EventBus.getDefault().post(eventBusValue);
                sr_ref_layout.finishRefresh();
                loadingDialogManager.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                isRefreshAndLoadMore = false;
                sr_ref_layout.finishRefresh();
                shopcartlistview.setVisibility(View.VISIBLE);
                rl_empty.setVisibility(View.GONE);
                loadingDialogManager.dismiss();
                // Code 99 swaps in the no-network status layout, and any other code the generic
                // error layout; in both cases the server message is also shown.
                if (code == 99) {
                    baseNoNet(R.layout.status_no_network);
                } else {
                    baseError(R.layout.status_error);
                }
                ToastUtils.getInstanc(getActivity()).showToast(msg);
            }
        });
    }

    /**
     * 空布局
     */
    private void emptyLayout() {
        // Clears both lists; cartHistoryList may be null here when the response carried no cart
        // list.
        cartList.clear();
        if (cartHistoryList != null) {
            cartHistoryList.clear();
        }
        shopcartlistview.setVisibility(View.GONE);
        rl_empty.setVisibility(View.VISIBLE);
        isRefreshAndLoadMore = false;
        loadingDialogManager.dismiss();
        // A freshly constructed Total supplies the amount and count shown for an empty cart;
        // btnSettlement then forces "共0件商品" and "¥0" and returns the screen to settlement mode.
        showCommodityCalculation(new Total());
        btnSettlement();
    }

    /**
     * 监听器
     */
    private void initListener() {
        // Pull-to-refresh reloads the cart and restarts recommendations at page 0, so the next
        // scroll to the bottom asks for page 1.
        Initrecyclerview.noLoad_Recyclerview(getActivity(), sr_ref_layout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshAndLoadMore = true;
                loadBxPage = 0;
                loadShopCart();
                loadBkShopCart();
            }
        });
        // 组的点击事件
        shopcartlistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // A click on a shop header opens that shop; returning true stops the list from
                // collapsing or expanding the group.
                JumpShopLiveUtils.jumpCartShopLive(getContext(), cartList.get(groupPosition).getShoppingCartShop().getShopId());
                //不展开组
                return true;
            }
        });
        // 子的点击事件
        shopcartlistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Unsellable products ignore taps; ClickUtils.isFastClick gates repeated taps
                // before skipPage opens the product.
                if (!cartList.get(groupPosition).getProductList().get(childPosition).isCanSale()) {
                    return true;
                }
                if (ClickUtils.isFastClick())
                    skipPage(cartList.get(groupPosition).getProductList().get(childPosition).getProductId());
                return true;
            }
        });
        // 每个店铺的选中与不选中
        cartAdapter.setOnItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(boolean isChecked, View convertView, int groupPosition) {
                // A shop checkbox sends all of that shop's recIds, joined with commas, plus the
                // shop id; childPosition -1 makes the response replace the whole group.
                if (isChecked) {
                    selectShopCart(getShopSelectAllRecid(groupPosition), cartList.get(groupPosition).getShoppingCartShop().getShopId(), "1", groupPosition, -1);
                } else {
                    selectShopCart(getShopSelectAllRecid(groupPosition), cartList.get(groupPosition).getShoppingCartShop().getShopId(), "0", groupPosition, -1);
                }
            }

            @Override
            public void onItemNameClick(View convertView, int groupPosition) {
            }
        });
        //更新购物车的描述
        cartAdapter.setOnUpdateDesListenter(new OnUpdateDesListenter() {
            @Override
            public void onUpdateDes(View v, int groupPosition, int childPosition) {
            }
        });
        // 每个商品的选中与不选中
        cartAdapter.setOnClickListenterModel(new OnClickListenterModel() {
            @Override
            public void onItemClick(boolean isChecked, View convertView, int groupPosition, int childPosition) {
                if (isChecked) {
                    // A product checkbox sends only that product's recId; the real child position
                    // makes the response patch that one row.
                    selectShopCart(cartList.get(groupPosition).getProductList().get(childPosition).getRecId(), cartList.get(groupPosition).getShoppingCartShop().getShopId(), "1", groupPosition, childPosition);
                } else {
                    selectShopCart(cartList.get(groupPosition).getProductList().get(childPosition).getRecId(), cartList.get(groupPosition).getShoppingCartShop().getShopId(), "0", groupPosition, childPosition);
                }
            }
        });
        // 每个商品的添加与减少数量
        cartAdapter.setOnClickAddCloseListenter(new OnClickAddCloseListenter() {
            @Override
            public void onItemClick(View convertView, int flag, int groupPosition, int childPosition, int count) {
                // Quantity changes on unsellable products are ignored without a request.
                if (!cartList.get(groupPosition).getProductList().get(childPosition).isCanSale()) {
                    return;
                }
                String recId = "";
                String suppId = "";
                String jsonStr = "";
                // Flag 1 is the minus button. A count of 1 cannot go lower, so a toast is shown
                // and no request is sent. Any other flag adds one.
                if (flag == 1) {
                    if (count == 1) {
                        ToastUtils.getInstanc(getActivity()).showToast("宝贝数量不能再减少了");
                        return;
                    }
                    recId = cartList.get(groupPosition).getProductList().get(childPosition).getRecId();
                    suppId = cartList.get(groupPosition).getShoppingCartShop().getShopId();
                    // Example: count 3 with flag 1 builds
                    // {"number":"2","recId":"r1","suppId":"s1"}, where suppId is the group's shop
                    // id; the JSON is built by string concatenation, so the ids are inserted as
                    // they are.
                    jsonStr = "{\"number\":\"" + (count -= 1) + "\",\"recId\":\"" + recId + "\",\"suppId\":\"" + suppId + "\"}";
                } else {
                    recId = cartList.get(groupPosition).getProductList().get(childPosition).getRecId();
                    suppId = cartList.get(groupPosition).getShoppingCartShop().getShopId();
                    jsonStr = "{\"number\":\"" + (count += 1) + "\",\"recId\":\"" + recId + "\",\"suppId\":\"" + suppId + "\"}";
                }
                updateShopCart(jsonStr, groupPosition, childPosition);
            }
        });

    }

    /**
     * 删除购物车内容
     *
     * @param recId
     * @param shopId
     */
    private void deleteShopCart(String recId, String shopId, final int groupPosition, final int childPosition) {
        loadingDialogManager.show();
        RequestManager.deleteShopCart(TransfUtil.getUserId(), recId, shopId, designatedStore, new CommonCallback<ShoppingCartResult>() {
            @Override
            public void onSuccess(ShoppingCartResult result) {
                // Positions -1/-1 mark a batch delete from the delete button, and the whole cart
                // is reloaded. A single long-press delete instead patches cartList locally.
                if (groupPosition == -1 && childPosition == -1) {
                    loadShopCart();
                } else {
                    // The badge-refresh event is posted here only when the fragment has no
                    // arguments.
                    if (args == null) {
                        EventBusValue eventBusValue = new EventBusValue();
                        eventBusValue.setType("refreshShopCarNumber");
                        EventBus.getDefault().post(eventBusValue);
                    }
                    deleteUpdateCart(result, groupPosition, childPosition);
                }
            }

            @Override
            public void onError(int code, String msg) {
                loadingDialogManager.dismiss();
                ToastUtils.getInstanc(getActivity()).showToast(msg);
            }
        });
    }

    /**
     * 购物车选中与不选中
     *
     * @param recId
     * @param shopId
     * @param selected
     */
    private void selectShopCart(String recId, String shopId, final String selected, final int groupPosition, final int childPosition) {
        loadingDialogManager.show();
        RequestManager.selectShopCart(TransfUtil.getUserId(), recId, shopId, selected, designatedStore, new CommonCallback<ShoppingCartResult>() {
            @Override
            public void onSuccess(ShoppingCartResult result) {
                if (result != null) {
                    // recId "0" with shopId "0" is the select-all request from onClick. Its
                    // response replaces the whole list, and the group/child positions passed with
                    // it are not used.
                    if (recId.equals("0") && shopId.equals("0")) {
                        selectedCart(result);
                    } else {
                        // childPosition -1 comes from a shop checkbox and refreshes the whole
                        // group; otherwise one product row is refreshed.
                        if (childPosition == -1) {
                            shopGroupUpdateCart(result, groupPosition);
                        } else {
                            shopGoodsUpdateCart(result, groupPosition, childPosition);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                loadingDialogManager.dismiss();
                ToastUtils.getInstanc(getActivity()).showToast(msg);
            }
        });
    }

    /**
     * 更新指定商品
     *
     * @param updateCart
     * @param groupPosition
     * @param childPosition
     */
    private void updateShopCart(String updateCart, final int groupPosition, final int childPosition) {
        loadingDialogManager.show();
        // Uses the error-aware callback so that a failed update still delivers a parsed result
        // body to onErrorWithResponse.
        RequestManager.updateShopCart(TransfUtil.getUserId(), updateCart, shopId, designatedStore, new ErrorResponseCallbackAbstract<ShoppingCartResult>() {
            @Override
            public void onSuccessWithResponse(int code, String msg, ShoppingCartResult result) {
                if (result != null) {
                    if (args == null) {
                        EventBusValue eventBusValue = new EventBusValue();
                        eventBusValue.setType("refreshShopCarNumber");
                        EventBus.getDefault().post(eventBusValue);
                    }
                    shopGoodsUpdateCart(result, groupPosition, childPosition);
                }
            }

            @Override
            public void onErrorWithResponse(int code, String msg, ShoppingCartResult result) {
                // On code 301 the result's info value is treated as a count adjustment and passed
                // to updateCartCount; the loading dialog and toast then run on every error code.
                if (code == 301) {
                    updateCartCount(result.getInfo(), groupPosition, childPosition);
                }
                loadingDialogManager.dismiss();
                ToastUtils.getInstanc(getActivity()).showToast(msg);
            }

        });
    }

    /**
     * 对于删除数据刷新购物车数据
     *
     * @param result
     */
    private void deleteUpdateCart(ShoppingCartResult result, int groupPosition, int childPosition) {
        // Removes the deleted product locally; if its shop has no products left, the whole shop
        // group is removed as well.
        if (cartList == null && cartList.size() <= 0) return;
        cartList.get(groupPosition).getProductList().remove(childPosition);
        if (cartList.get(groupPosition).getProductList().size() <= 0) {
            cartList.remove(groupPosition);
        } else {
            // For each shop, the state is rewritten once per product, so the value left is the
            // check of that shop's last product. The totals still come from the server response.
            for (int i = 0; i < cartList.size(); i++) {
                for (int j = 0; j < cartList.get(i).getProductList().size(); j++) {
                    if (cartList.get(i).getProductList().get(j).isCheck()) {
                        cartList.get(i).getShoppingCartShop().setState(true);
                    } else {
                        cartList.get(i).getShoppingCartShop().setState(false);
                    }
                }
            }
        }
        cartAdapter.notifyDataSetChanged();
        showCommodityCalculation(result.getTotal());
    }

    /**
     * 对于物品组群状态是否选中
     *
     * @param result
     */
    private void shopGroupUpdateCart(ShoppingCartResult result, int groupPosition) {
        // Writes each returned group into the tapped group's slot, so with a single-group response
        // that group is replaced by the server copy, including its checked state.
        for (int i = 0; i < result.getCartList().size(); i++) {
            for (int j = 0; j < result.getCartList().get(i).getProductList().size(); j++) {
                cartList.set(groupPosition, result.getCartList().get(i));
            }
        }
        cartAdapter.notifyDataSetChanged();
        showCommodityCalculation(result.getTotal());

    }

    /**
     * 对于商品选中刷新购物车数据
     *
     * @param result
     */
    private void shopGoodsUpdateCart(ShoppingCartResult result, int groupPosition, int childPosition) {
        for (int i = 0; i < result.getCartList().size(); i++) {
            for (int j = 0; j < result.getCartList().get(i).getProductList().size(); j++) {
                // Each returned product is written into the tapped row's slot, and the returned
                // shop header replaces the group's header; with a one-product response, only that
                // row and its shop's state change.
                cartList.get(groupPosition).getProductList().set(childPosition, result.getCartList().get(i).getProductList().get(j));
                cartList.get(groupPosition).setShoppingCartShop(result.getCartList().get(i).getShoppingCartShop());
            }
        }
        cartAdapter.notifyDataSetChanged();
        showCommodityCalculation(result.getTotal());
    }

    /**
     * 更新商品的数量
     *
     * @param count
     * @param groupPosition
     * @param childPosition
     */
    private void updateCartCount(int count, int groupPosition, int childPosition) {
        // Adds the adjustment to the stored count. Example: count 5 and adjustment -2 store 3;
        // because the adjustment is negative, 3 is then sent back to the server with the same
        // recId and shop id.
        int cartCount = cartList.get(groupPosition).getProductList().get(childPosition).getCount() + count;
        cartList.get(groupPosition).getProductList().get(childPosition).setCount(cartCount);
        cartAdapter.notifyDataSetChanged();
        if (count < 0) {
            String jsonStr = "{\"number\":\"" + cartCount + "\",\"recId\":\"" + cartList.get(groupPosition).getProductList().get(childPosition).getRecId() +
                    "\",\"suppId\":\"" + cartList.get(groupPosition).getShoppingCartShop().getShopId() + "\"}";
            updateShopCart(jsonStr, groupPosition, childPosition);
        }
    }

    /**
     * 购物车选中或者全部选中
     *
     * @param cartResult
     */
    private void selectedCart(ShoppingCartResult cartResult) {
        // The list is replaced only when it already holds groups; on an empty cart, the select-all
        // response is ignored apart from the totals.
        if (cartList.size() > 0) {
            cartList.clear();
            cartList.addAll(cartResult.getCartList());
        }
        cartAdapter.notifyDataSetChanged();
        showCommodityCalculation(cartResult.getTotal());
    }

    /**
     * 购物车状态
     *
     * @param status
     */
    private void adapterStatus(boolean status) {
        // Passes the mode to the adapter (true for settlement, false for delete) and redraws every
        // row.
        cartAdapter.setStatus(status);
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * 同步购物车状态(结算)
     */
    private void btnSettlement() {
        // 购物车为结算状态
        isStatus = true;
        // Zero placeholders are written only for an empty cart; otherwise the text set by the last
        // showCommodityCalculation stays.
        if (cartList.size() <= 0) {
            cartNum.setText("共0件商品");
            cartMoney.setText("¥0");
        }
        isOrderOrDelete = false;
        // The button text set here and in btnDelete is what submitOrdelete later reads to decide
        // whether to settle or delete.
        cartShoppMoular.setText("结算");
        cartShoppMoular.setTextColor(Color.parseColor("#ffffff"));
        cartShoppMoular.setBackgroundResource(R.drawable.bg_submit_order);
        setRight("编辑");
        cartNum.setVisibility(View.VISIBLE);
        ll_cart_all_money.setVisibility(View.VISIBLE);
    }

    /**
     * 同步购物车状态(删除)
     */
    private void btnDelete() {
        // 购物车为删除状态
        isStatus = false;
        // 如果状态被删除状态更换，怕全选框出现错误，所以重新设置
        getCheckStatus();
        isOrderOrDelete = true;
        cartShoppMoular.setText("删除");
        cartShoppMoular.setTextColor(Color.parseColor("#D81E06"));
        cartShoppMoular.setBackgroundResource(R.drawable.bg_shopcart_delete);
        setRight("完成");
        // INVISIBLE rather than GONE, so the bottom bar keeps its layout while the count and
        // amount are hidden.
        cartNum.setVisibility(View.INVISIBLE);
        ll_cart_all_money.setVisibility(View.INVISIBLE);
    }

    /**
     * 计算总金额和商品数量
     *
     * @param total
     */
    private void showCommodityCalculation(Total total) {
        // Most successful request paths end here, which is why this method closes the loading
        // dialog.
        loadingDialogManager.dismiss();
        isRefreshAndLoadMore = false;
        cartMoney.setText("¥" + total.getGoods_amount());
        cartNum.setText("共" + total.getGoods_number() + "件商品");
        // After a local delete removes the last group, this switches the screen to the empty
        // layout without another request.
        if (cartList.size() <= 0) {
            shopcartlistview.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        }
        getCheckStatus();
    }

    /**
     * 获取购物车的全选状态
     */
    private void getCheckStatus() {
        isCheckbox = isSelectAll();
        // round_check_active is shown when every counted product is selected, and
        // round_check_selected otherwise.
        tv_checkBox.setBackgroundResource(isCheckbox ? R.drawable.round_check_active : R.drawable.round_check_selected);
    }

    /**
     * 获取指定店铺的所有recid
     *
     * @param shopPositon
     * @return
     */
    private String getShopSelectAllRecid(int shopPositon) {
        String recIdStr = "";
        if (cartList.size() > 0) {
            StringBuilder recIdBuilder = new StringBuilder();
            // Joins the shop's recIds with commas and drops the trailing comma. Example: r1 and r2
            // give "r1,r2"; a shop with no products gives "".
            for (int i = 0; i < cartList.get(shopPositon).getProductList().size(); i++) {
                recIdBuilder.append(cartList.get(shopPositon).getProductList().get(i).getRecId() + ",");
                recIdStr = recIdBuilder.toString().substring(0, recIdBuilder.toString().length() - 1);
            }
        }
        return recIdStr;
    }

    /**
     * 获取选中商品的种类数
     *
     * @return
     */
    private int getProNumber() {
        // Counts checked product rows, not quantities. Example: two checked products with quantity
        // 3 each give 2, the number shown in the delete prompt.
        int cartNumber = 0;
        if (cartList.size() > 0) {
            for (int i = 0; i < cartList.size(); i++) {
                for (int j = 0; j < cartList.get(i).getProductList().size(); j++) {
                    if (cartList.get(i).getProductList().get(j).isCheck()) {
                        cartNumber += 1;
                    }
                }
            }
        }
        return cartNumber;
    }

    /**
     * 获取购物车中所有需要结算的商品id
     *
     * @return
     */
    private String getEditRecid() {
        String recIdStr = "";
        if (cartList.size() > 0) {
            StringBuilder recIdBuilder = new StringBuilder();
            for (int i = 0; i < cartList.size(); i++) {
                for (int j = 0; j < cartList.get(i).getProductList().size(); j++) {
                    // Only products that are both sellable and checked are sent to order
                    // confirmation; the result is "" when none qualify.
                    if (cartList.get(i).getProductList().get(j).isCanSale() && cartList.get(i).getProductList().get(j).isCheck()) {
                        recIdBuilder.append(cartList.get(i).getProductList().get(j).getRecId() + ",");
                        recIdStr = recIdBuilder.toString().substring(0, recIdBuilder.toString().length() - 1);
                    }
                }
            }
        }
        return recIdStr;
    }

    /**
     * 获取购物车中选中的商品id
     *
     * @return
     */
    private String getDeleteRecid() {
        String recIdStr = "";
        if (cartList.size() > 0) {
            StringBuilder recIdBuilder = new StringBuilder();
            for (int i = 0; i < cartList.size(); i++) {
                for (int j = 0; j < cartList.get(i).getProductList().size(); j++) {
                    // Unlike getEditRecid, this includes unsellable products, so off-sale items
                    // can still be deleted.
                    if (cartList.get(i).getProductList().get(j).isCheck()) {
                        recIdBuilder.append(cartList.get(i).getProductList().get(j).getRecId() + ",");
                        recIdStr = recIdBuilder.toString().substring(0, recIdBuilder.toString().length() - 1);
                    }
                }
            }
        }
        return recIdStr;
    }

    /**
     * 处理当点击删除的时候的所有数据
     * 当店铺以及店铺内的所有商品都选中了才去走全选接口
     *
     * @return
     */
    private boolean isDeleteAll() {
        // An empty cart returns true; otherwise every shop's state and every product's check must
        // be set.
        for (int i = 0; i < cartList.size(); i++) {
            for (int j = 0; j < cartList.get(i).getProductList().size(); j++) {
                if (!cartList.get(i).getShoppingCartShop().isState() || !cartList.get(i).getProductList().get(j).isCheck()) {
                    //店铺不勾选
                    //商品不勾选
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 全选状态
     *
     * @return
     */
    private boolean isSelectAll() {
        for (int i = 0; i < cartList.size(); i++) {
            for (int j = 0; j < cartList.get(i).getProductList().size(); j++) {
                if (isStatus) {
                    // 结算状态下全选状态需不包括已下架商品
                    if (cartList.get(i).getShoppingCartShop().isCanSale() || cartList.get(i).getProductList().get(j).isCanSale()) {
                        if (!cartList.get(i).getShoppingCartShop().isState() || !cartList.get(i).getProductList().get(j).isCheck()) {
                            //店铺不勾选
                            //商品不勾选
                            return false;
                        }
                    }
                } else {
                    if (!cartList.get(i).getShoppingCartShop().isState() || !cartList.get(i).getProductList().get(j).isCheck()) {
                        //店铺不勾选
                        //商品不勾选
                        return false;
                    }
                }
            }
        }
        // An empty cart also reaches this line, so the box is shown as fully selected when there
        // is nothing to select.
        return true;
    }

    /**
     * 获取需要删除的store—id
     *
     * @return
     */
    private String getShopDeleteId() {
        String shopId = "";
        if (cartList.size() > 0) {
            StringBuilder shopIdBuilder = new StringBuilder();
            for (int i = 0; i < cartList.size(); i++) {
                // Collects the ids of shops whose state is set, comma-joined like the recId
                // builders, for a partial batch delete.
                if (cartList.get(i).getShoppingCartShop().isState()) {
                    shopIdBuilder.append(cartList.get(i).getShoppingCartShop().getShopId() + ",");
                    shopId = shopIdBuilder.toString().substring(0, shopIdBuilder.toString().length() - 1);
                }
            }
        }
        return shopId;
    }

    /**
     * 判断提交还是删除
     */
    private void submitOrdelete() {
        // Dispatches on the button's current text, which btnSettlement and btnDelete keep in step
        // with the mode.
        if (cartShoppMoular.getText().toString().equals("结算")) {
            submitOrder();
        } else if (cartShoppMoular.getText().toString().equals("删除")) {
            // Confirmation is asked only when at least one product is checked; the prompt includes
            // the number of checked kinds from getProNumber.
            if (!TextUtils.isEmpty(getDeleteRecid())) {
                myDialog.setGone().setMsg("确定要删除这" + getProNumber() + "种商品吗?").setNegativeButton("取消", null).
                        setPositiveButton("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteAll();

                            }
                        }).show();
            } else {
                ToastUtils.getInstanc(getActivity()).showToast("请选择商品");
            }
        }
    }

    /**
     * 删除选中的商品
     * 当店铺以及店铺内的所有商品都选中了才去走全部删除，否则按选中的商品和店铺删除
     */
    private void deleteAll() {
        // A full selection uses the whole-cart form of the delete: the single-shop mode sends the
        // selected recIds with shop "0", and the normal mode sends "0" for both. A partial
        // selection sends the checked recIds and shop ids.
        if (isDeleteAll()) {
            if (designatedStore == 1) {
                deleteShopCart(getDeleteRecid(), "0", -1, -1);
            } else {
                deleteShopCart("0", "0", -1, -1);
            }
        } else {
            deleteShopCart(getDeleteRecid(), getShopDeleteId(), -1, -1);
        }
    }

    /**
     * 提交订单之前必须要设置地址
     */
    private void submitOrder() {
        // The recId string is built once for the emptiness check and again for the request.
        if (!TextUtils.isEmpty(getEditRecid())) {

            getConOrder(getEditRecid());
        } else {
            ToastUtils.getInstanc(getActivity()).showToast("请选择商品");
        }
    }

    private void getConOrder(String shopRecIds) {
        loadingDialogManager.show();
        // Asks the server to confirm an order for the given comma-joined recIds; on success the
        // result is handed to OrderActivity.
        RequestManager.getConFirmOrder(TransfUtil.getUserId(), shopRecIds, "0", new CommonCallback<QuicklyBuyResult>() {
            @Override
            public void onSuccess(QuicklyBuyResult result) {
                loadingDialogManager.dismiss();
                setOrderActivityIntentClass(getActivity(), OrderActivity.class, result);
            }

            @Override
            public void onError(int code, String msg) {
                loadingDialogManager.dismiss();
                // Code 31001 opens AddAddressActivity tagged "shopCar" instead of showing the
                // message; the "addConsigneeShopCar" event in onGetMessage then retries
                // submitOrder.
                if (code == 31001) {
                    setActivityIntentClass(getActivity(), AddAddressActivity.class, "shopCar");
                } else {
                    ToastUtils.showToast(getContext(), msg);
                }
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // hidden为false代表显示
        super.onHiddenChanged(hidden);
        // Hiding only clears the visibility flag. Showing the fragment again reloads the cart and
        // restores the EventBus registration if it is missing.
        if (hidden) {
            isVis = false;
        } else {
            isVis = true;
            loadShopCart();
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        }
    }


    private void skipPage(String productId) {
        // The host type follows the arguments: with them the fragment sits in ShopCarActivity, and
        // without them in RootActivity. In both cases the current shopId filter is passed along.
        if (args != null) {
            JumpShopLiveUtils.intentActivity((ShopCarActivity) getActivity(), shopId, productId);
        } else {
            JumpShopLiveUtils.intentActivity((RootActivity) getActivity(), shopId, productId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initView or onHiddenChanged, so that events stop reaching
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean isTitle() {
        // Tells the base fragment to show the title bar that initView fills with the title and the
        // edit button.
        return true;
    }

    /**
     * Runs on the main thread because both branches touch views. "addConsigneeShopCar" retries
     * settlement after an address is added, and "updateCart" reloads the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        if ("addConsigneeShopCar".equals(message)) {
            submitOrder();
        } else if ("updateCart".equals(message)) {
            loadShopCart();
        }
    }

    @Override
    protected View setToolBarHeight() {
        // No view is supplied for toolbar-height adjustment.
        return null;
    }

    @Override
    @OnClick({R.id.cart_shopp_moular, R.id.ll_cbx_quanx_check})
    public void onClick(View v) {
        // Bound by ButterKnife to the settle/delete button and the select-all row.
        switch (v.getId()) {
            case R.id.cart_shopp_moular:
                submitOrdelete();
                break;
            case R.id.ll_cbx_quanx_check:
                // Select-all sends recId "0" and shop "0", which selectShopCart routes to
                // selectedCart; the 0/0 positions are ignored on that path.
                if (!isCheckbox) {
                    selectShopCart("0", "0", "1", 0, 0);
                } else {
                    selectShopCart("0", "0", "0", 0, 0);
                }
                break;
        }
    }

    @Override
    protected int getContentView() {
        // Layout that holds every view bound by the @BindView fields above.
        return R.layout.fragment_tab_shopcart;
    }
}
