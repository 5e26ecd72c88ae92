/*
 * Shows a landscape side panel that slides in from the right, lists a shop's products page by page
 * and sends taps to the ShopLiveActivity's detail screens. initAttributes must run before
 * showAllProduct: it inflates the layout, binds the list through ButterKnife, creates the
 * PopupWindow and wires the click and load-more listeners. showAllProduct resets to page 0, stores
 * the device, play URL and shop id, shows the panel and calls loadAllShopping. The first page
 * replaces the list and later pages are appended. Load-more requests continue until the server
 * reports the end.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callback.ErrorResponseCallbackAbstract;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.RecyclerViewUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.adapter.LandAllShoppingAdapter;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 横屏全部商品
 */
public class LandAllProductPopup {

    private ShopLiveActivity mContext;
    private View view;
    private PopupWindow landPopupWindow;
    private LandAllShoppingAdapter landAllShoppingAdapter;
    /**
     * Set only when the add-to-cart button closes the panel, so the dismiss listener can tell the
     * activity which way it closed.
     */
    private boolean isAttriButes = false;
    /**
     * Passed unchanged to every product list request.
     */
    private String devices;
    @BindView(R.id.ry_all_product)
    RecyclerView ry_all_product;
    private RecyclerViewUtil mRecyclerViewUtil;
    /**
     * Zero-based page index of the product list; at 0 the next response replaces the list instead
     * of adding to it.
     */
    private int page = 0;
    /**
     * Copied from the last successful response; while true, scrolling to the bottom requests
     * nothing more.
     */
    private boolean isEnd = false;
    private String shopPlayUrl,shopId;
    /**
     * Sent with every product list request along with the page number and devices.
     */
    private String  goodsId;


    public LandAllProductPopup(ShopLiveActivity mContext, String goodsId) {
        this.mContext = mContext;
        this.goodsId = goodsId;
    }

    public void initAttributes() {
        RelativeLayout parent = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_land_allproduct, null);
        ButterKnife.bind(this, parent);
        // The WRAP_CONTENT width is replaced by a fixed 250 dp just below, while the height fills
        // the screen.
        landPopupWindow = new PopupWindow(parent, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        landPopupWindow.setFocusable(true);
        landPopupWindow.setWidth(ScreenUtils.dp2px(mContext, 250));
        landPopupWindow.setAnimationStyle(R.style.animation_right);
        landPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The flag is reported first and then cleared, so a later dismissal by an outside
                // tap or the back key reports false.
                mContext.isPopupwindow(isAttriButes);
                isAttriButes = false;
            }
        });
        landAllShoppingAdapter = new LandAllShoppingAdapter(mContext, R.layout.item_land_shoppingall);
        ry_all_product.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.VERTICAL, false));
        ry_all_product.setAdapter(landAllShoppingAdapter);
        landAllShoppingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A preset index of -1 skips the activity's preset-index loading, but the detail
                // page opens in either case.
                if (landAllShoppingAdapter.getData().get(position).getPresetIndex() != -1) {
                    mContext.loadProductShowIndex(landAllShoppingAdapter.getData().get(position).getProductId(), false, mContext.presetErrorMsg);
                }
                skipPage(landAllShoppingAdapter.getData().get(position).getProductId(), landAllShoppingAdapter.getData().get(position).getType(),landAllShoppingAdapter.getData().get(position).getPresetIndex());
            }
        });
        landAllShoppingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.join_shopcart:
                        // The flag must be set before dismiss, because dismissing runs the
                        // listener that reads it; the panel then closes while the activity handles
                        // the product.
                        isAttriButes = true;
                        mContext.commodityInformation(landAllShoppingAdapter.getData().get(position).getProductId(), false);
                        landPopupWindow.dismiss();
                        break;
                }
            }
        });

        mRecyclerViewUtil = new RecyclerViewUtil(ry_all_product);
        mRecyclerViewUtil.setRecyclerViewLoadMoreListener(new RecyclerViewUtil.RecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Once isEnd is true the page counter stops growing; showAllProduct resets only
                // the page, and isEnd is refreshed by the next successful response.
                if (!isEnd) {
                    page++;
                    loadAllShopping();
                }
            }
        });
    }

    private void addCart(String goodsId) {
        RequestManager.addToCart(TransfUtil.getUserId(), goodsId, new ErrorResponseCallbackAbstract() {
            @Override
            public void onErrorWithResponse(int errorCode, String message, Object responseData) {
                ToastUtils.getInstanc(mContext).showToast(message);
            }

            @Override
            public void onSuccessWithResponse(int code, String msg, Object data) {
                ToastUtils.getInstanc(mContext).showToast(msg);
            }
        });
    }

    /**
     * Maps the product type to a screen: 1 and 2 open ShoppingDetailsActivity, 3 opens
     * TreasureDetailsActivity with only the product id, 4 opens SeckillDetailsActivity, and any
     * other value does nothing. For example, an item of type 4 with preset index 2 sends its
     * product id, this activity's class name, the play URL, the shop id and 2 to the seckill
     * screen.
     */
    private void skipPage(final String productId, int type,int presetIndex) {
        switch (type) {
            case 1:  //商品详情
            case 2://拍卖详情  3 寻宝详情  4 秒杀详情
                ShopSkipResult shopSkipResult = new ShopSkipResult();
                shopSkipResult.setProductId(productId);
                // The skip result carries the launching activity's class name along with the
                // product, playback and preset details.
                shopSkipResult.setSkipClassName(mContext.getIntent().getComponent().getClassName());
                shopSkipResult.setPlayUrl(shopPlayUrl);
                shopSkipResult.setShopId(shopId);
                shopSkipResult.setPresetIndex(presetIndex);

                mContext.setIntentDetailsForResultClass(ShoppingDetailsActivity.class, shopSkipResult);

                break;
            case 3:
                mContext.setIntentClass(TreasureDetailsActivity.class, productId);
                break;
            case 4:
                ShopSkipResult shopSkipResults = new ShopSkipResult();
                shopSkipResults.setProductId(productId);
                shopSkipResults.setSkipClassName(mContext.getIntent().getComponent().getClassName());
                shopSkipResults.setPlayUrl(shopPlayUrl);
                shopSkipResults.setShopId(shopId);
                shopSkipResults.setPresetIndex(presetIndex);

                mContext.setIntentDetailsForResultClass(SeckillDetailsActivity.class, shopSkipResults);
                break;
        }


    }

    /**
     * Must follow initAttributes, which creates the window this method shows.
     */
    public void showAllProduct(String devices, String playUrl,String shopId) {
        page = 0;
        this.devices = devices;
        this.shopPlayUrl = playUrl;
        this.shopId = shopId;
        // A bare View is created once and reused as the anchor for every show; its on-screen y
        // position is negated and used as the vertical offset.
        if (view == null) {
            view = new View(mContext);
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        landPopupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, -location[1]);
        // The page was reset above, so this first request replaces any list left from an earlier
        // show.
        loadAllShopping();
    }

    public void closeShoppingPopup() {
        if (landPopupWindow != null) {
            landPopupWindow.dismiss();
        }
    }

    public void loadAllShopping() {
        // The shop id comes from ShopLiveController, not from the shopId field set in
        // showAllProduct.
        RequestManager.goodsList(page, ShopLiveController.getInstance().getShopId(), 0, devices,goodsId,0, new CommonCallback<AllShoppingResult>() {
            @Override
            public void onSuccess(AllShoppingResult allShoppingResult) {
                // A null result or an error leaves the list and isEnd unchanged; a page number
                // already advanced by load-more is not rolled back.
                if (allShoppingResult != null) {
                    isEnd = allShoppingResult.isEnd();
                    if (page == 0) {
                        landAllShoppingAdapter.setNewData(allShoppingResult.getList());
                    } else {
                        landAllShoppingAdapter.addData(allShoppingResult.getList());
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * Returns null until initAttributes has run.
     */
    public PopupWindow getLandPopupWindow() {
        return landPopupWindow;
    }
}
