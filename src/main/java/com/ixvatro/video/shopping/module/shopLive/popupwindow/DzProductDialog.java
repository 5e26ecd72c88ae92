/*
 * Builds and drives a full-screen bottom sheet that lists a shop's products in a two-column grid,
 * loaded page by page from the server. Callers construct it with a context and a shop id, then
 * call initPopupWindowAllShopping once to build the sheet and request page 0. After that they call
 * popuWindowAllShopping and closeAllShopping to show or hide it. loadAllShopping shares page_index
 * and isEnd with a scroll load-more listener, which requests further pages until the server
 * reports the end. A tapped product opens a detail screen chosen by its type, or goes through a
 * shop-live jump helper, depending on the kind of activity the context is.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.RecyclerViewItemDecoration;
import com.ixvatro.video.shopping.manager.utils.RecyclerViewUtil;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.adapter.AllShoppingAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingListBean;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DzProductDialog {
    private Context mContext;
    private BottomSheetDialog bottomSheetDialog;
    private RecyclerView rvAllShop;
    private AllShoppingAdapter allShoppingAdapter;
    private String shopId;
    /**
     * Zero-based page number of the latest request. Page 0 replaces the grid's data and higher
     * pages append to it.
     */
    private int page_index = 0;
    /**
     * Taken from each successful response. While it is true, load-more stops asking for further
     * pages.
     */
    private boolean isEnd = false;
    private RecyclerViewUtil mRecyclerViewUtil;
    private LoadingDialogManager mLoadingDialogManager;
    private Window window;
    /**
     * Copied into the ShopSkipResult for product types 1, 2 and 4. getShopPlayUrl turns null into
     * an empty string.
     */
    private String shopPlayUrl;
    private BottomSheetBehavior<View> mDialogBehavior;

    public String getShopPlayUrl() {
        return shopPlayUrl == null ? "" : shopPlayUrl;
    }

    public void setShopPlayUrl(String shopPlayUrl) {
        this.shopPlayUrl = shopPlayUrl;
    }

    /**
     * Only stores the context and shop id and creates the loading dialog, whose cancle override
     * does nothing. No views exist until initPopupWindowAllShopping runs.
     */
    public DzProductDialog(Context context, String shopId) {
        this.mContext = context;
        this.shopId = shopId;
        mLoadingDialogManager = new LoadingDialogManager(mContext) {
            @Override
            public void cancle() {

            }
        };
    }

    /**
     * Must run before popuWindowAllShopping, which does nothing while bottomSheetDialog is still
     * null. Calling it again builds a new sheet and a new adapter, then loads again.
     */
    public void initPopupWindowAllShopping() {
        View contentView = View.inflate(mContext, R.layout.layout_dz_product, null);
        rvAllShop = contentView.findViewById(R.id.rv_all_shop);
        /* 产品列表*/
        bottomSheetDialog = new BottomSheetDialog(mContext, R.style.bottomDialog);
        bottomSheetDialog.setContentView(contentView);
        window = bottomSheetDialog.getWindow();
        // The window is made a full-screen panel filling the whole display, with the PickerAnim
        // style for its enter and exit animations.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.PickerAnim);

        // contentView has a parent only after setContentView, because BottomSheetDialog places it
        // inside its sheet container. The behavior is taken from that container.
        mDialogBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        int statusBarHeight = BaseFragment.getStatusBarHeight(mContext);
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        // Peek height is the screen height plus the status bar height. For example, 1920 + 60
        // gives 1980 px, so even the collapsed sheet covers the whole screen.
        mDialogBehavior.setPeekHeight(screenHeight + statusBarHeight);

        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A swipe down to hidden dismisses the dialog. The state is then put back to
                // collapsed so that the next show does not start hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    closeAllShopping();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        initAllShopping();
    }

    public void initAllShopping() {
        allShoppingAdapter = new AllShoppingAdapter(mContext, R.layout.item_all_shopping);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rvAllShop.setLayoutManager(gridLayoutManager);
        rvAllShop.setAdapter(allShoppingAdapter);
        rvAllShop.addItemDecoration(new RecyclerViewItemDecoration(20));
        /* 加载数据*/
        loadAllShopping();
        allShoppingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // In a ShopLiveActivity, a product whose preset index is not -1 is first passed to
                // loadProductShowIndex, and every product is then opened by type through skipPage.
                // In any other BaseActivity, JumpShopLiveUtils receives the product's shop and
                // product ids.
                if (mContext instanceof ShopLiveActivity) {
                    ShopLiveActivity  shopLiveActivity= (ShopLiveActivity) mContext;
                    if(allShoppingAdapter.getData().get(position).getPresetIndex()!=-1){
                        shopLiveActivity.loadProductShowIndex(allShoppingAdapter.getData().get(position).getProductId(),false,shopLiveActivity.presetErrorMsg);
                    }
                    skipPage(allShoppingAdapter.getData().get(position).getProductId(), allShoppingAdapter.getData().get(position).getType(), allShoppingAdapter.getData().get(position).getPresetIndex());
                } else if (mContext instanceof BaseActivity) {
                    JumpShopLiveUtils.intentActivity((BaseActivity) mContext, allShoppingAdapter.getData().get(position).getShopId(), allShoppingAdapter.getData().get(position).getProductId());
                }
                // Inside RootActivity the sheet stays open after a tap. In every other context it
                // closes.
                if (mContext instanceof RootActivity) {
                    return;
                }
                closeAllShopping();
            }
        });
        allShoppingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a child view with id item_all_shopping reacts. It jumps to the product
                // preset with that item's shop and product ids, then closes the sheet.
                if (view.getId() == R.id.item_all_shopping) {
                    JumpShopLiveUtils.jumpHomeShopLiveProductPerset(mContext, allShoppingAdapter.getData().get(position).getShopId(), allShoppingAdapter.getData().get(position).getProductId());
                    closeAllShopping();
                }

            }
        });
    }

    /**
     * Casts mContext to BaseActivity, so it relies on an activity context. Types 1 and 2 open
     * ShoppingDetailsActivity for a result, and type 4 opens SeckillDetailsActivity for a result.
     * Each carries a ShopSkipResult with the product id, the caller's class name, the play url,
     * the shop id and the preset index. Type 3 opens TreasureDetailsActivity with only the product
     * id. Any other type does nothing.
     */
    private void skipPage(String productId, int type, int skipPresetIndex) {
        BaseActivity baseActivity = (BaseActivity) mContext;
        switch (type) {
            case 1:
            case 2:
                ShopSkipResult shopSkipResult = new ShopSkipResult();
                shopSkipResult.setProductId(productId);
                // The caller's class name comes from the component of the intent that launched the
                // current activity.
                shopSkipResult.setSkipClassName(((BaseActivity) mContext).getIntent().getComponent().getClassName());
                shopSkipResult.setPlayUrl(shopPlayUrl);
                shopSkipResult.setShopId(shopId);
                shopSkipResult.setPresetIndex(skipPresetIndex);
                baseActivity.setIntentDetailsForResultClass(ShoppingDetailsActivity.class, shopSkipResult);
                break;
            case 3:
                baseActivity.setIntentClass(TreasureDetailsActivity.class, productId);
                break;
            case 4:
                ShopSkipResult shopSkipResult1 = new ShopSkipResult();
                shopSkipResult1.setProductId(productId);
                shopSkipResult1.setSkipClassName(((BaseActivity) mContext).getIntent().getComponent().getClassName());
                shopSkipResult1.setPlayUrl(shopPlayUrl);
                shopSkipResult1.setShopId(shopId);
                shopSkipResult1.setPresetIndex(skipPresetIndex);
                baseActivity.setIntentDetailsForResultClass(SeckillDetailsActivity.class, shopSkipResult1);
                break;
        }
    }

    /**
     * Shows the loading dialog and requests page page_index for shopId. Example: with page_index 0
     * the grid is filled. When the user scrolls to the end and isEnd is false, page_index becomes
     * 1 and this method runs again, appending the new items.
     */
    public void loadAllShopping() {
        mLoadingDialogManager.show();
        RequestManager.getCustGoods(shopId, page_index, new CommonCallback<AllShoppingResult>() {
            @Override
            public void onSuccess(AllShoppingResult result) {
                // isEnd is stored before the data is applied, so the load-more listener sees the
                // latest end flag.
                isEnd = result.isEnd();
                if (page_index == 0) {
                    allShoppingAdapter.setNewData(result.getList());
                } else {
                    allShoppingAdapter.addData(result.getList());
                }
                // A new RecyclerViewUtil and load-more listener are created after each successful
                // page. The listener reads page_index and isEnd when it fires, not when it is
                // created.
                mRecyclerViewUtil = new RecyclerViewUtil(rvAllShop);
                mRecyclerViewUtil.setRecyclerViewLoadMoreListener(new RecyclerViewUtil.RecyclerViewLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        if (!isEnd) {
                            page_index++;
                            loadAllShopping();
                        }
                    }
                });
                mLoadingDialogManager.dismiss();
            }

            @Override
            public void onError(int errorCode, String msg) {
                // On error the loading dialog is hidden and a failed later page is stepped back so
                // the next load-more asks for it again. The list and isEnd keep their values.
                if (page_index > 0) {
                    page_index--;
                }
                mLoadingDialogManager.dismiss();
            }
        });
    }

    /*产品列表*/
    public void popuWindowAllShopping() {
        // Shows the sheet only if it has been built and is not already showing, so repeated calls
        // do nothing extra.
        if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /*关闭产品列表*/
    public void closeAllShopping() {
        // Also reached from the STATE_HIDDEN callback and after item taps. The isShowing check
        // skips the dismiss when the sheet is already gone.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    public BottomSheetDialog getBottomSheetDialog() {
        return bottomSheetDialog;
    }
}
