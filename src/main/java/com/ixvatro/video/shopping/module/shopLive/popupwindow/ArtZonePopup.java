/*
 * Shows a popup under an anchor view that lists a shop's art-zone products, loaded page by page
 * through RequestManager with pull-to-refresh and load-more. initPopupWindowArtZone must run first
 * to build the EasyPopup, then popuWindowArtZone shows it, binds the list views and requests page
 * 0. The refresh listeners and the request callback share page_index and isEnd: refresh resets to
 * page 0 and a page-0 success replaces the list, while load-more moves forward only until a
 * response reports the end. Item taps are handed to the hosting ShopLiveActivity.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.artzone.ArtProductActivity;
import com.ixvatro.video.shopping.module.artzone.entity.ArtZoneProductShowList;
import com.ixvatro.video.shopping.module.artzone.entity.ArtZoneProductShowResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.adapter.ArtProductShowAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import java.util.ArrayList;
import java.util.List;

public class ArtZonePopup {

    private Context mContext;

    private ShopLiveActivity liveActivity;

    /**
     * The adapter displays this list and later pages are appended to it. artZone_history_list
     * holds only the most recent response page.
     */
    private List<ArtZoneProductShowList> artZone_list;
    private List<ArtZoneProductShowList> artZone_history_list;
    private RecyclerView rvArtZone;
    private SmartRefreshLayout artZoneRefresh;
    private RelativeLayout tv_null_show_product;
    private ArtProductShowAdapter artProductShowAdapter;

    private EasyPopup mArtZone;
    /**
     * Current page. When it is 0, a successful response replaces the list instead of appending to
     * it.
     */
    private int page_index = 0;
    private Display display;
    /**
     * Taken from each successful response. When true, load-more shows "no more data" and sends no
     * request.
     */
    private boolean isEnd = false;
    private String shopPlayUrl;

    public ArtZonePopup(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Builds the popup at the full width of the default display. liveActivity and display are
     * assigned only when the context is a ShopLiveActivity, and the click handlers rely on
     * liveActivity. Call this before popuWindowArtZone or closeArtZone, both of which use
     * mArtZone.
     */
    public void initPopupWindowArtZone() {
        if (mContext instanceof ShopLiveActivity) {
            Log.e("initPopupWindowArtZone", "initPopupWindowArtZone: ");
            liveActivity = (ShopLiveActivity) mContext;
            display = liveActivity.getWindowManager().getDefaultDisplay();
        }
        mArtZone = EasyPopup.create()
                .setContentView(mContext, R.layout.layout_all_art_zone)
                .setAnimationStyle(R.style.PickerAnim)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                .setWidth(display.getWidth())
                .apply();
    }


    /**
     * Each call finds the views again, builds a new list and adapter, and rebinds the listeners to
     * this shopId. page_index is reset to 0 in initArtZone, so the first load starts from the
     * first page.
     */
    public void popuWindowArtZone(View view, String shopId,String shopPlayUrl) {
        this.shopPlayUrl=shopPlayUrl;
        mArtZone.showAtAnchorView(view, YGravity.BELOW, XGravity.CENTER, 0, 0);
        rvArtZone = mArtZone.findViewById(R.id.rv_art_zone);
        artZoneRefresh = mArtZone.findViewById(R.id.art_zone_refresh);
        tv_null_show_product = mArtZone.findViewById(R.id.rl_null_show_product);
        initArtZone(shopId);
        Initrecyclerview.initRecyclerview(mContext, artZoneRefresh)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Refresh always restarts from page 0, so the success callback clears the
                        // old items before adding the new page.
                        page_index = 0;
                        loadArtZone(shopId, page_index);
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isEnd)
                    artZoneRefresh.finishLoadMoreWithNoMoreData();
                else {
                    // Clears any earlier "no more data" state so the footer can load again.
                    artZoneRefresh.resetNoMoreData();
                    // For example, after page 0 loads with isEnd false, page_index becomes 1 and
                    // page 1 is requested. If that request fails, onError puts it back to 0.
                    page_index++;
                    loadArtZone(shopId, page_index);
                }
            }
        });
    }

    private void initArtZone(String shopId) {
        artZone_list = new ArrayList<>();
        artZone_history_list = new ArrayList<>();
        // The adapter wraps artZone_list itself, so the clear and addAll calls in loadArtZone
        // followed by notifyDataSetChanged are what update the rows.
        artProductShowAdapter = new ArtProductShowAdapter(mContext, R.layout.item_art_zone_product, artZone_list);
        rvArtZone.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManagerUtils.VERTICAL, false));
        rvArtZone.setAdapter(artProductShowAdapter);
        artProductShowAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_item_art_zone:
                        ShopSkipResult result = new ShopSkipResult();
                        // position indexes artZone_list, the same list the adapter shows.
                        result.setProductId(artZone_list.get(position).getProductId());
                        // The launching intent's component class name is passed along in the
                        // result.
                        result.setSkipClassName(liveActivity.getIntent().getComponent().getClassName());
                        result.setShopId(shopId);
                        // Only items whose presetIndex is not -1 get the shop play url. All others
                        // get an empty string.
                        if (artZone_list.get(position).getPresetIndex() != -1)
                            result.setPlayUrl(shopPlayUrl);
                        else result.setPlayUrl("");
                        liveActivity.setIntentDetailsForResultClass(ArtProductActivity.class, result);
                        break;
                    case R.id.tv_art_zone_product_realgo:
                        if (artZone_list.get(position).getPresetIndex() != -1) {
                            if (mContext instanceof ShopLiveActivity) {
                                ShopLiveActivity liveActivity = (ShopLiveActivity) mContext;
                                // This local variable shadows the field with a fresh cast of
                                // mContext.
                                liveActivity.loadProductShowIndex(artZone_list.get(position).getProductId(),true,liveActivity.presetErrorMsg);
                            }
                        }
                        // The popup is dismissed whether or not the product was shown.
                        mArtZone.dismiss();
                        break;
                }
            }
        });
        page_index = 0;
        loadArtZone(shopId, page_index);
    }

    /**
     * The callback decides whether to clear by checking the field page_index, not the pageIndex
     * argument. For example, after a refresh sets page_index to 0, the returned page replaces the
     * list, and on later pages it is appended.
     */
    public void loadArtZone(String shopId, int pageIndex) {
        RequestManager.getMaestroopuslist(shopId, "1", pageIndex, new CommonCallback<ArtZoneProductShowResult>() {
            @Override
            public void onSuccess(ArtZoneProductShowResult data) {
                if (data != null) {
                    // isEnd is updated even when the returned list is null.
                    isEnd = data.isEnd();
                    artZone_history_list = data.getList();
                    if (artZone_history_list != null) {
                        if (page_index == 0)
                            artZone_list.clear();
                        if (artZone_history_list!=null&&artZone_history_list.size() > 0) {
                            artZone_list.addAll(artZone_history_list);
                        }
                        artProductShowAdapter.notifyDataSetChanged();
                    }
                    // The list is shown first, then swapped for the empty view if nothing has been
                    // collected across all loaded pages.
                    tv_null_show_product.setVisibility(View.GONE);
                    rvArtZone.setVisibility(View.VISIBLE);
                    if (artZone_list.size() < 1) {
                        tv_null_show_product.setVisibility(View.VISIBLE);
                        rvArtZone.setVisibility(View.GONE);
                    }
                } else {
                    // A null response always shows the empty view, while the list itself is left
                    // unchanged.
                    tv_null_show_product.setVisibility(View.VISIBLE);
                    rvArtZone.setVisibility(View.GONE);
                }
                finishRL();
            }

            @Override
            public void onError(int code, String error) {
                // A failed later page is stepped back so the next load-more asks for it again.
                if (pageIndex > 0 && page_index == pageIndex) {
                    page_index--;
                }
                finishRL();
            }
        });
    }

    /**
     * Both indicators are stopped because the callback cannot tell whether a refresh or a
     * load-more started the request.
     */
    private void finishRL() {
        artZoneRefresh.finishRefresh();
        artZoneRefresh.finishLoadMore();

    }

    /**
     * Dismisses only if the popup is showing, so calling this on a hidden popup does nothing.
     */
    public void closeArtZone() {
        if (mArtZone.isShowing()) {
            mArtZone.dismiss();
        }
    }

}
