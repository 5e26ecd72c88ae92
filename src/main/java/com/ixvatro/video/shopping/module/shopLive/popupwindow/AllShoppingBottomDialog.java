/*
 * Shows a full-screen bottom sheet on the live-shop screen that lists the shop's goods in a
 * two-column grid, filtered by a row of category tabs and a horizontal row of sub-tags, with more
 * pages loaded as the list scrolls. initPopupWindowAllShopping must run before setParam, because
 * setParam calls loadData, which writes to views that only exist once the layout is inflated. The
 * fields catId, realCatId, page_index and isEnd hold the current filter and page, and they are
 * shared by tab selection, sub-tag clicks and the goods request callbacks. Header buttons and item
 * clicks hand off to ShopLiveActivity methods for detail pages, sharing, following and going live.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.RecyclerViewItemDecoration;
import com.ixvatro.video.shopping.manager.utils.RecyclerViewUtil;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.adapter.AllShoppingAdapter;
import com.ixvatro.video.shopping.module.shopLive.adapter.CatTagAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingCatTagResult;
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

public class AllShoppingBottomDialog {

    private ShopLiveActivity mContext;
    private CommonTabLayout xtabLayout;
    private ImageView ImageView_all_shop, iv_info_yy_lm;
    private RelativeLayout allshopping_back, rl_btn_share_shop;
    private LinearLayout ll_address, ll_follow_shop;
    private RelativeLayout rl_iv_shop_logo, rl_new_shop_living, all_popup_root;
    private View view_living_point;
    private TextView tv_shop_title, tv_shop_new_living;
    private RecyclerView rv_cat_tag, rvAllShop;
    private CatTagAdapter mCatTagAdapter;
    private RelativeLayout rl_cat_tag;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab names built from the category result in the same order as its list, so a tab position
     * can also index mShoppingTagResult.
     */
    private String[] contents;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Stays null until the category request succeeds; resetTag reads it, and tabs only exist after
     * it is set.
     */
    private AllShoppingTagResult mShoppingTagResult;
    private Window window;
    private BottomSheetBehavior<View> mDialogBehavior;
    private String shopId, deviceSerial,shopName,shopPlayUrl,goodsId;
    private AllShoppingAdapter allShoppingAdapter;
    /**
     * Zero-based page of the goods list: 0 replaces the adapter data and anything higher appends
     * to it.
     */
    private int page_index = 0;
    /**
     * Copied from the last successful response; load-more asks for another page only while it is
     * false.
     */
    private boolean isEnd = false;
    /**
     * catId is the id of the selected tab, where 0 is the only case that shows the sub-tag row and
     * sends goodsId; realCatId is the sub-tag filter and is cleared to 0 on every tab change.
     */
    private int catId = 0,realCatId=0;
    private LoadingDialogManager mLoadingDialogManager;
    private RecyclerViewUtil mRecyclerViewUtil;
    /**
     * RecyclerView keeps every decoration added, so this flag limits the spacing decoration to the
     * first time loadAllTagShopping runs.
     */
    private boolean isFirstPopup = true;

    public AllShoppingBottomDialog(ShopLiveActivity context) {
        mContext = context;
        // The cancel override is empty, so cancelling the loading dialog does not stop a request
        // or change any state.
        mLoadingDialogManager = new LoadingDialogManager(mContext) {
            @Override
            public void cancle() {
            }
        };
    }

    /**
     * Overwrites all five shop fields, then reloads the header, tabs and goods through loadData.
     */
    public void setParam(String shopId, String deviceSerial,String shopName,String shopPlayUrl,String goodsId) {
        this.shopId = shopId;
        this.deviceSerial = deviceSerial;
        this.shopName = shopName;
        this.shopPlayUrl = shopPlayUrl;
        this.goodsId = goodsId;
        loadData();
    }

    public String getDeviceSerial() {
        // Returns an empty string instead of null.
        return deviceSerial == null ? "" : deviceSerial;
    }

    /**
     * Restarts on the first page with catId 0 but keeps realCatId and the tab row as they are, so
     * a sub-tag chosen earlier still filters the new request.
     */
    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
        catId = 0;
        page_index = 0;
        loadAllShopping();
    }

    public void initPopupWindowAllShopping() {
        View layout = View.inflate(mContext, R.layout.layout_all_shopping, null);

        xtabLayout = layout.findViewById(R.id.xtab_layout);
        rv_cat_tag = layout.findViewById(R.id.rv_cat_tag);
        rv_cat_tag.setNestedScrollingEnabled(false);
        rl_cat_tag = layout.findViewById(R.id.rl_cat_tag);
        rvAllShop = layout.findViewById(R.id.rv_all_shop);
        ImageView_all_shop = layout.findViewById(R.id.ImageView_all_shop);
        iv_info_yy_lm = layout.findViewById(R.id.iv_info_yy_lm);
        allshopping_back = layout.findViewById(R.id.allshopping_back);
        rl_iv_shop_logo = layout.findViewById(R.id.rl_iv_shop_logo);
        ll_address = layout.findViewById(R.id.ll_address);

        rl_new_shop_living = layout.findViewById(R.id.rl_new_shop_living);
        ll_follow_shop = layout.findViewById(R.id.ll_follow_shop);

        rl_btn_share_shop = layout.findViewById(R.id.rl_btn_share_shop);

        tv_shop_title = layout.findViewById(R.id.tv_shop_title);

        all_popup_root = layout.findViewById(R.id.all_popup_root);

        view_living_point=layout.findViewById(R.id.view_living_point);
        tv_shop_new_living=layout.findViewById(R.id.tv_shop_new_living);

        // Every view reference above is read by the listeners and loaders below, so this method
        // has to run before any of them.
        bottomSheetDialog = new BottomSheetDialog(mContext, R.style.bottomDialog);
        bottomSheetDialog.setContentView(layout);
        window = bottomSheetDialog.getWindow();
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        //去状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //全屏
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //动画效果
        window.setWindowAnimations(R.style.PickerAnim);
        //添加BottomSheetBehavior
        mDialogBehavior = BottomSheetBehavior.from((View) layout.getParent());
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        // The peek height is the screen height plus the status bar height, for example 1920 + 60 =
        // 1980 px, so the collapsed sheet already fills the whole screen.
        mDialogBehavior.setPeekHeight(screenHeight + BaseFragment.getStatusBarHeight(mContext));
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                //当dialog完全隐藏的时候，关闭dialog并恢复折叠状态
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    closeAllShopping();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // This icon is only visible while the goods list has items (see onSuccess in
        // loadAllShopping); it closes the sheet before handing control to the activity.
        ImageView_all_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAllShopping();
                mContext.call();
            }
        });

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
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
                closeAllShopping();
            }
        });
        rl_btn_share_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAllShopping();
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
        ll_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.mapIntent();
            }
        });
        iv_info_yy_lm.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                mContext.openYyllDialog();
            }


        });

        // Selecting a tab and re-tapping the current tab both go through resetTag, so a re-tap
        // also clears the sub-tag choice and reloads page 0.
        xtabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                resetTag(position);

            }

            @Override
            public void onTabReselect(int position) {

                resetTag(position);


            }
        });
    }

    /**
     * An empty shopName shows a blank title; the alliance icon and the live-status views follow
     * the activity's current shop state.
     */
    public void loadData() {
        tv_shop_title.setText(!TextUtils.isEmpty(shopName)?shopName:"");
        iv_info_yy_lm.setVisibility(mContext.publicShopLiveResult.isHasAlliance()?View.VISIBLE:View.GONE);
        mContext.setLiveStauts(rl_new_shop_living,view_living_point,tv_shop_new_living);
        loadAllTagShopping();
    }

    public void popuWindowAllShopping() {
        // Only shows a dialog that has been built and is not already showing, so repeated calls do
        // nothing.
        if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    public void closeAllShopping() {
        // Only dismisses a showing dialog; several listeners call this and then call the activity.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * The tag request runs asynchronously, so the first goods request is sent alongside it rather
     * than after it, using whatever catId is set at that moment.
     */
    public void loadAllTagShopping() {
        loadAllShoppingTag();
        // A new adapter is made on every call, which drops the old data and its click listeners;
        // both listeners are attached again below.
        allShoppingAdapter = new AllShoppingAdapter(mContext, R.layout.item_all_shopping);
        rvAllShop.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvAllShop.setAdapter(allShoppingAdapter);
        if(isFirstPopup)
        {
            rvAllShop.addItemDecoration(new RecyclerViewItemDecoration(15));
            isFirstPopup=false;
        }
        loadAllShopping();
        allShoppingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A presetIndex other than -1 first tells the activity to show that product (false
                // here), and the detail page opens in either case.
                if(allShoppingAdapter.getData().get(position).getPresetIndex()!=-1){
                    mContext.loadProductShowIndex(allShoppingAdapter.getData().get(position).getProductId(),false,mContext.presetErrorMsg);
                }
                skipPage(allShoppingAdapter.getData().get(position).getProductId(),allShoppingAdapter.getData().get(position).getType(),allShoppingAdapter.getData().get(position).getPresetIndex());
            }
        });
        allShoppingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the child view with id item_all_shopping that has a preset calls the
                // activity with true and closes the sheet; no detail page opens from this path.
                if(view.getId()==R.id.item_all_shopping&&allShoppingAdapter.getData().get(position).getPresetIndex()!=-1)
                {
                    mContext.loadProductShowIndex(allShoppingAdapter.getData().get(position).getProductId(),true,mContext.presetErrorMsg);
                    bottomSheetDialog.dismiss();
                }
            }
        });
    }

    /**
     * pos must index mShoppingTagResult's list, which holds because the tabs are built from that
     * same list.
     */
    public void resetTag(int pos)
    {
        // For example, picking a tab whose category id is 15 sets catId to 15, hides the sub-tag
        // row, clears every sub-tag selection and requests page 0 with realCatId 0.
        catId = mShoppingTagResult.getList().get(pos).getId();
        realCatId = 0;
        // The sub-tag row is shown only when the category id is 0 and the sub-tag adapter exists
        // and holds items.
        rl_cat_tag.setVisibility(catId==0&&mCatTagAdapter!=null&&mCatTagAdapter.getData().size()>0?View.VISIBLE:View.GONE);
        if(mCatTagAdapter!=null)
        {
            for(int j = 0;j<mCatTagAdapter.getData().size();j++)
            {
                mCatTagAdapter.getData().get(j).setSelect(false);
            }
            mCatTagAdapter.notifyDataSetChanged();
        }
        page_index = 0;
        loadAllShopping();
    }

    public void loadAllShopping() {
        // The loading dialog is shown for every page and dismissed in both callbacks.
        mLoadingDialogManager.show();
        Log.e("loadAllShopping", "loadAllShopping: "+page_index+"/"+shopId+"/"+deviceSerial+"/"+catId+"/"+goodsId);
        // The stored goodsId is sent only when catId is 0; any other category sends an empty
        // string, and realCatId narrows the request further.
        RequestManager.goodsList(page_index, shopId, catId, deviceSerial,catId==0&&!TextUtils.isEmpty(goodsId)?goodsId:"",realCatId, new CommonCallback<AllShoppingResult>() {
            @Override
            public void onSuccess(AllShoppingResult data) {
                if (data != null) {
                    isEnd = data.isEnd();
                    // Page 0 replaces the list and scrolls to the top, so a filter change starts
                    // at the first item; later pages are appended.
                    if (page_index == 0) {
                        allShoppingAdapter.setNewData(data.getList());
                        rvAllShop.scrollToPosition(0);
                    } else {
                        allShoppingAdapter.addData(data.getList());
                    }
                    // The header icon that closes the sheet and calls the activity is shown only
                    // while the list has items.
                    ImageView_all_shop.setVisibility(allShoppingAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                }
                mLoadingDialogManager.dismiss();
                // A new RecyclerViewUtil and load-more listener are created after every successful
                // load. For example, if page 0 returns isEnd false, scrolling to the end raises
                // page_index to 1 and requests it; once a response has isEnd true, further scrolls
                // do nothing.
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
            }

            @Override
            public void onError(int code, String msg) {
                // The loading dialog is also closed on error, and the list is left as it was. A
                // failed later page is stepped back so the next load-more asks for it again.
                if (page_index > 0) {
                    page_index--;
                }
                mLoadingDialogManager.dismiss();
            }
        });
    }

    public void loadAllShoppingTag() {
        // On error the previous tabs and sub-tags are left unchanged.
        RequestManager.shopGoodscat( new CommonCallback<AllShoppingTagResult>() {
            @Override
            public void onSuccess(AllShoppingTagResult data) {

                mShoppingTagResult = data;
                contents = new String[data.getList().size()];
                for (int i = 0; i < data.getList().size(); i++) {
                    contents[i] = data.getList().get(i).getName();
                }
                // The tab entities are cleared before refilling so a reload does not repeat tabs.
                mTabEntities.clear();
                for (int i = 0; i < contents.length; i++) {
                    mTabEntities.add(new TabEntity(contents[i]));
                }
                xtabLayout.setTabData(mTabEntities);
                // Sub-tags are requested only after the tabs are set, using the catId current at
                // that moment.
                loadAllShoppingCatTag();
            }
            @Override
            public void onError(int code, String msg) {
            }
        });

    }

    private void loadAllShoppingCatTag()
    {
        // Each success replaces the sub-tag adapter and its click listener; errors leave the old
        // row in place.
        RequestManager.catlistTag(catId,shopId, new CommonCallback<AllShoppingCatTagResult>() {
            @Override
            public void onSuccess(AllShoppingCatTagResult data) {
                mCatTagAdapter = new CatTagAdapter(mContext, R.layout.item_cat_tag,data.getList());
                rv_cat_tag.setLayoutManager(new LinearLayoutManagerUtils(mContext,LinearLayoutManagerUtils.HORIZONTAL, false));
                rv_cat_tag.setAdapter(mCatTagAdapter);
                mCatTagAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Single selection: every sub-tag is unmarked and only the clicked one is
                        // marked, then page 0 is loaded with the clicked sub-tag's real category
                        // id while catId stays unchanged.
                        realCatId = mCatTagAdapter.getData().get(position).getRealCatId();
                        for(int j = 0;j<mCatTagAdapter.getData().size();j++)
                        {
                            mCatTagAdapter.getData().get(j).setSelect(false);
                        }
                        mCatTagAdapter.getData().get(position).setSelect(true);
                        mCatTagAdapter.notifyDataSetChanged();
                        page_index = 0;
                        loadAllShopping();
                    }
                });
                // On a fresh load the row's visibility depends only on whether any sub-tags came
                // back, unlike resetTag, which also requires catId 0.
                rl_cat_tag.setVisibility(data.getList().size()>0?View.VISIBLE:View.GONE);
            }
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Types 1 and 2 open the shopping detail page and type 4 opens the seckill page; both send a
     * ShopSkipResult with the product id, the current activity's class name, the play URL, the
     * shop id and the preset index. Type 3 opens the treasure page with only the product id, and
     * any other type does nothing.
     */
    private void skipPage(String productId,int type,int presetIndex) {
        switch (type) {
            case 1:
            case 2:
                ShopSkipResult shopSkipResult = new ShopSkipResult();
                shopSkipResult.setProductId(productId);
                shopSkipResult.setSkipClassName(mContext.getIntent().getComponent().getClassName());
                shopSkipResult.setPlayUrl(shopPlayUrl);
                shopSkipResult.setShopId(shopId);
                shopSkipResult.setPresetIndex(presetIndex);
                mContext.setIntentDetailsForResultClass(ShoppingDetailsActivity.class,shopSkipResult);
                break;
            case 3:
                //镇店之宝
                mContext.setIntentClass(TreasureDetailsActivity.class, productId);
                break;
            case 4:
                //秒杀
                ShopSkipResult shopSkipResult3 = new ShopSkipResult();
                shopSkipResult3.setProductId(productId);
                shopSkipResult3.setSkipClassName(mContext.getIntent().getComponent().getClassName());
                shopSkipResult3.setPlayUrl(shopPlayUrl);
                shopSkipResult3.setShopId(shopId);
                shopSkipResult3.setPresetIndex(presetIndex);
                mContext.setIntentDetailsForResultClass(SeckillDetailsActivity.class,shopSkipResult3);
                break;
            default:
                break;
        }
    }

    /**
     * Returns null until initPopupWindowAllShopping has built the dialog.
     */
    public BottomSheetDialog getBottomSheetDialog() {
        return bottomSheetDialog;
    }
}
