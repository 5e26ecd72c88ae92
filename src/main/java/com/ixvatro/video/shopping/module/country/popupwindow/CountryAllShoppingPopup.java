/*
 * Shows a full-screen bottom sheet listing one shop's products in a two-column grid, with category
 * tabs above it and buttons that hand their actions to the hosting CountryActivity.
 * initPopupWindowAllShopping must run first to inflate the layout and build the dialog;
 * popuWindowAllShopping then stores the shop, builds a fresh adapter, fires the tag and product
 * requests and shows the sheet. The paging state in page_index, catId and isEnd is shared by the
 * load-more listener, the tab listener, the dismiss listener and the request callbacks. Item
 * clicks either open the live page or go through skipPage to a detail activity chosen by the
 * product type.
 */
package com.ixvatro.video.shopping.module.country.popupwindow;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.RecyclerViewItemDecoration;
import com.ixvatro.video.shopping.manager.utils.RecyclerViewUtil;
import com.ixvatro.video.shopping.module.country.CountryActivity;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.adapter.AllShoppingAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingResult;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingTagResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.TabEntity;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class CountryAllShoppingPopup {

    /**
     * Host activity: every button and item click is forwarded to its methods, and it also supplies
     * resources and the launch intent read by skipPage.
     */
    private CountryActivity mContext;

    private BottomSheetDialog bottomSheetDialog;
    private Window window;
    private Display display;
    private RecyclerViewUtil mRecyclerViewUtil;
    /**
     * Only valid after initPopupWindowAllShopping, since it is looked up from the parent of the
     * inflated view.
     */
    private BottomSheetBehavior<View> mDialogBehavior;

    private CommonTabLayout xtabLayout;
    private RecyclerView rv_cat_tag;
    private RecyclerView rvAllShop;
    private ImageView ImageView_all_shop;
    private RelativeLayout allshopping_back;
    private TextView allshopping_title;
    private RelativeLayout rl_iv_shop_logo;
    private RelativeLayout rl_new_shop_living;
    private LinearLayout ll_follow_shop;
    private RelativeLayout rl_btn_share_shop;
    private TextView tv_shop_title;
    private RelativeLayout all_popup_root;

    private AllShoppingAdapter allShoppingAdapter;

    private String[] contents;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Zero-based page of the product list; at 0 the next response replaces the list, and any
     * higher value appends. Reset on tab change and on dismiss.
     */
    private int page_index = 0;
    /**
     * Set from each successful response; while true the load-more listener requests nothing.
     */
    private boolean isEnd = false;
    /**
     * Position of the selected category tab, sent as-is with the product request; starts at 0.
     */
    private int catId = 0;
    /**
     * Guards the item decoration, because the same RecyclerView is reused by every popup call and
     * each added decoration would add its spacing again.
     */
    private boolean isFirstPopup = true;
    /**
     * Shop and stream of the latest popup call, copied into the detail page request by skipPage.
     */
    private String shopId;
    private String shopPlayUrl;

    public CountryAllShoppingPopup(CountryActivity countryActivity) {
        mContext = countryActivity;
    }

    public void initPopupWindowAllShopping() {
        View view = View.inflate(mContext, R.layout.layout_all_shopping, null);
        xtabLayout = view.findViewById(R.id.xtab_layout);
        rv_cat_tag = view.findViewById(R.id.rv_cat_tag);
        rv_cat_tag.setNestedScrollingEnabled(false);
        rvAllShop = view.findViewById(R.id.rv_all_shop);
        ImageView_all_shop = view.findViewById(R.id.ImageView_all_shop);
        allshopping_back = view.findViewById(R.id.allshopping_back);
        allshopping_title = view.findViewById(R.id.tv_shop_location);
        rl_iv_shop_logo = view.findViewById(R.id.rl_iv_shop_logo);
        rl_new_shop_living = view.findViewById(R.id.rl_new_shop_living);
        ll_follow_shop = view.findViewById(R.id.ll_follow_shop);
        rl_btn_share_shop = view.findViewById(R.id.rl_btn_share_shop);
        tv_shop_title = view.findViewById(R.id.tv_shop_title);
        all_popup_root = view.findViewById(R.id.all_popup_root);

        bottomSheetDialog = new BottomSheetDialog(mContext, R.style.bottomDialog);
        bottomSheetDialog.setContentView(view);
        window = bottomSheetDialog.getWindow();
        // Makes the dialog window cover the whole screen without the status bar, matching the peek
        // height set in initAllShopping.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.PickerAnim);
        // Must follow setContentView: the behavior comes from the container the dialog wraps the
        // content in, and getParent is null before that.
        mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Swiping the sheet away hides it without closing the dialog, so the dialog is
                // dismissed here and the behavior set back to collapsed so it is not left hidden
                // for the next show.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only paging is reset for the next popup; isEnd and catId keep their last values.
                page_index = 0;
            }
        });
        rl_new_shop_living.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startLive();
            }
        });
        allshopping_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();

            }
        });
        rl_btn_share_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the sheet before handing off to the host's share action.
                bottomSheetDialog.dismiss();
                mContext.shareShop();
            }
        });
        ll_follow_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.followShopLive();
            }
        });

        rl_iv_shop_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.chengxinIntent();
            }
        });

        allshopping_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.mapIntent();
            }
        });
        tv_shop_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.skipShop();
            }
        });

    }

    /**
     * Must be called after initPopupWindowAllShopping. The listeners are attached after
     * initAllShopping because it replaces the adapter on every call.
     */
    public void popuWindowAllShopping(String shopTitle, String shopId, String deviceId, String shopPlayUrl) {
        this.shopPlayUrl = shopPlayUrl;
        this.shopId = shopId;

        initAllShopping(shopId, deviceId);

        // A null or empty title leaves the text the title view already showed.
        if (!TextUtils.isEmpty(shopTitle)) {
            tv_shop_title.setText(shopTitle);
        }

        allShoppingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the item_all_shopping child reacts: items whose preset index is not -1 open
                // the live page at that product, and the sheet closes either way.
                if (view.getId() == R.id.item_all_shopping) {
                    if (allShoppingAdapter.getData().get(position).getPresetIndex() != -1) {
                        mContext.setIntentShopAndProductIdClass(ShopLiveActivity.class, shopId, allShoppingAdapter.getData().get(position).getProductId());
                    }
                    bottomSheetDialog.dismiss();
                }
            }
        });

        allShoppingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Product id, type and preset index of the tapped row decide the destination in
                // skipPage.
                skipPage(allShoppingAdapter.getData().get(position).getProductId(), allShoppingAdapter.getData().get(position).getType(), allShoppingAdapter.getData().get(position).getPresetIndex());
            }
        });
    }

    private void initAllShopping(String shopId, String deviceId) {

        // Screen height plus status bar height, e.g. 1920 + 63 = 1983 px, so the peek height alone
        // reaches the top of the full-screen window.
        int peekHeight = mContext.getResources().getDisplayMetrics().heightPixels;

        //全部
        peekHeight += BaseFragment.getStatusBarHeight(mContext);
        mDialogBehavior.setPeekHeight(peekHeight);

        loadAllShoppingTag();

        // A new adapter per popup call drops the previous shop's items; the click listeners set in
        // popuWindowAllShopping bind to this instance.
        allShoppingAdapter = new AllShoppingAdapter(mContext, R.layout.item_all_shopping);

        rvAllShop.setLayoutManager(new GridLayoutManager(mContext, 2));

        if (isFirstPopup) {
            rvAllShop.addItemDecoration(new RecyclerViewItemDecoration(20));
            isFirstPopup = false;
        }

        rvAllShop.setAdapter(allShoppingAdapter);

        // Uses page_index as the dismiss listener left it, normally 0, so the response replaces
        // the list.
        loadAllShopping(shopId, deviceId);

        mRecyclerViewUtil = new RecyclerViewUtil(rvAllShop);

        mRecyclerViewUtil.setRecyclerViewLoadMoreListener(new RecyclerViewUtil.RecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only advances while the last response did not report the end; e.g.
                // after pages 0 and 1 loaded with isEnd false, the next scroll asks for page 2.
                if (!isEnd) {
                    page_index++;
                    loadAllShopping(shopId, deviceId);
                }

            }
        });

        xtabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position becomes the category sent with the request, and paging restarts
                // so the response replaces the list.
                catId = position;
                page_index = 0;
                loadAllShopping(shopId, deviceId);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Shown only after the requests are issued and listeners set; a repeated call while
        // already open just reloads.
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }

    }

    /**
     * Requests the page given by the current page_index and catId fields. An error only steps a
     * failed later page back, and the list keeps its previous contents.
     */
    public void loadAllShopping(String shopId, String deviceId) {
        Log.e("loadAllShopping", "loadAllShopping: " + page_index + "/" + shopId + "/" + deviceId + "/" + catId);
        RequestManager.goodsList(page_index, shopId, catId, deviceId, "", 0, new CommonCallback<AllShoppingResult>() {
            @Override
            public void onSuccess(AllShoppingResult object) {
                if (object != null) {
                    // isEnd follows each successful page, so a tab change whose response is not
                    // the end enables load-more again.
                    isEnd = object.isEnd();
                    // Page 0 replaces the list and later pages append; a null result changes
                    // nothing, isEnd included.
                    if (page_index == 0) {
                        allShoppingAdapter.setNewData(object.getList());
                    } else {
                        allShoppingAdapter.addData(object.getList());
                    }
                    // The image view is shown only while the merged list holds at least one item.
                    ImageView_all_shop.setVisibility(allShoppingAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);

                }
            }

            @Override
            public void onError(int code, String message) {
                // E.g. a failed page 3 sets page_index to 2, so the next load-more asks for page 3
                // again.
                if (page_index > 0) {
                    page_index--;
                }
            }
        });

    }

    public void loadAllShoppingTag() {
        RequestManager.shopGoodscat(new CommonCallback<AllShoppingTagResult>() {
            @Override
            public void onSuccess(AllShoppingTagResult object) {
                // Tab titles are the category names in response order, so the tab position used as
                // catId is an index into this order.
                contents = new String[object.getList().size()];
                for (int i = 0; i < object.getList().size(); i++) {
                    contents[i] = object.getList().get(i).getName();
                }

                // Cleared first so a repeated popup replaces the tabs rather than appending a
                // second set.
                mTabEntities.clear();
                for (int i = 0; i < contents.length; i++) {
                    mTabEntities.add(new TabEntity(contents[i]));
                }

                xtabLayout.setTabData(mTabEntities);
            }

            // On failure the tabs keep whatever data they already had.
            @Override
            public void onError(int code, String message) {
            }
        });


    }

    public void closeAllShopping() {
        // Dismissing also runs the dismiss listener, which resets page_index.
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    private void skipPage(String productId, int type, int presetIndex) {
        // Types 1 and 2 open the product details page and 4 the seckill page, both with a full
        // ShopSkipResult; 3 opens the treasure page with the product id alone; any other type does
        // nothing.
        switch (type) {
            case 1:
            case 2:
                ShopSkipResult shopSkipResult = new ShopSkipResult();
                shopSkipResult.setProductId(productId);
                // Records the host activity's class name from its launch intent, together with the
                // stream, shop and preset index of the latest popup.
                shopSkipResult.setSkipClassName(mContext.getIntent().getComponent().getClassName());
                shopSkipResult.setPlayUrl(this.shopPlayUrl);
                shopSkipResult.setShopId(this.shopId);
                shopSkipResult.setPresetIndex(presetIndex);
                mContext.setIntentDetailsForResultClass(ShoppingDetailsActivity.class, shopSkipResult);
                break;

            case 3:
                mContext.setIntentClass(TreasureDetailsActivity.class, productId);
                break;

            case 4:
                ShopSkipResult shopSkipRes = new ShopSkipResult();
                shopSkipRes.setProductId(productId);
                shopSkipRes.setSkipClassName(mContext.getIntent().getComponent().getClassName());
                shopSkipRes.setPlayUrl(this.shopPlayUrl);
                shopSkipRes.setShopId(this.shopId);
                shopSkipRes.setPresetIndex(presetIndex);

                mContext.setIntentDetailsForResultClass(SeckillDetailsActivity.class, shopSkipRes);
                break;
        }
    }
}
