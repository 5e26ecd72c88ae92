/*
 * Shows a paged list of a shop's activities in a popup anchored to a button, with pull-to-refresh
 * and load-more, and opens the shop live page for a tapped entry. initPopupWindowMeny must run
 * first: it builds the inner popup in mCirclePop, binds the list and adapter and installs the
 * refresh listeners. loadDatas, popuWindowEject, popudismiss and the refresh callbacks all use
 * those fields. loadDatas seeds the shop id, page, end flag and first page from the caller, then
 * toggles the popup. Refresh and load-more adjust page_index and call loadData, which requests
 * that page and then replaces or appends to the adapter's data.
 */
package com.ixvatro.video.shopping.module.root.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.root.adapter.SynthesActivityAdapter;
import com.ixvatro.video.shopping.module.root.entity.SyntheseActivityResult;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnCirclePopListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

public class ZHTActivityPupup extends EasyPopup {

    private  SynthesActivityAdapter synthesActivityAdapter;
    /**
     * Zero-based page last requested; drops back by one after a failed load-more.
     */
    private  int page_index=0;
    /**
     * Set once the server reports no further pages, after which load-more stops without making a
     * request.
     */
    private  boolean isEnd=false;
    /**
     * Shop whose activities are requested; empty until loadDatas supplies one.
     */
    private  String mShopId="";
    private  OnCirclePopListener onCirclePopListener=null;
    private Context mContext;
    /**
     * Inner popup holding the list layout; showing, hiding and item taps all go through it.
     */
    private EasyPopup mCirclePop;
    RecyclerView rv_activity_list;
    SmartRefreshLayout all_smart_refresh;
    public ZHTActivityPupup(Context context) {
        this.mContext = context;
    }
    public void  setCirclePopListener(OnCirclePopListener onCirclePopListener){
        this.onCirclePopListener=onCirclePopListener;
    }

    @Override
    public void showAsDropDown(View anchorView) {
        // Only on API 24 is the height first set to the space between the anchor's visible bottom
        // and the screen bottom, e.g. a 1920px display with the anchor ending at 600 gives 1320px;
        // other versions keep the configured height.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            //获取anchorView的可视位置坐标rect
            anchorView.getGlobalVisibleRect(rect);
            //获取屏幕的可视高度
            int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
            //设置弹窗距离底部的距离
            int dy = screenHeight - rect.bottom;
            //设置弹窗高度
            setHeight(dy);
        }
        super.showAsDropDown(anchorView);
    }

    public void initPopupWindowMeny() {
        // The width (178dp) and height (283dp) are converted to pixels and passed through the
        // screen adaptation helper; the Y offset of 100 is passed unchanged.
        mCirclePop = EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_zht_activity)
                .setAnimationStyle(R.style.AlertDialogStyle)
                .setFocusAndOutsideEnable(true)  //是否允许点击弹窗外让其消失
                .setWidth(ScreenAdaptationUtils.getInstance().setValue( mContext ,ScreenUtils.dp2px(mContext, 178)))
                .setHeight(ScreenAdaptationUtils.getInstance().setValue( mContext, ScreenUtils.dp2px(mContext, 283)))
                .setOffsetY(100)
                .apply();
        // The views are looked up after apply() so they come from the inflated dialog_zht_activity
        // layout.
        all_smart_refresh = (SmartRefreshLayout) mCirclePop.findViewById(R.id.all_smart_refresh);
        rv_activity_list = (RecyclerView) mCirclePop.findViewById(R.id.rv_activity_list);
        synthesActivityAdapter = new SynthesActivityAdapter(mContext, R.layout.item_synthes_ctivity);
        rv_activity_list.setLayoutManager(new LinearLayoutManagerUtils(mContext, RecyclerView.VERTICAL, false));
        rv_activity_list.setAdapter(synthesActivityAdapter);
        //点击事件
        synthesActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the tapped item's shop id, not mShopId, and then closes the popup.
                JumpShopLiveUtils.jumpShopLive(mContext, synthesActivityAdapter.getData().get(position).getShopId());
                mCirclePop.dismiss();
            }
        });
        // Runs after all_smart_refresh has been found, because initListenter uses it.
        initListenter();
    }
    /**
     * Takes the paging state from the caller so a later load-more continues from it; e.g.
     * page_index 0 with isEnd false means the next load-more requests page 1. The data is replaced
     * before the toggle, so a call while the popup is open updates the list but also closes the
     * popup.
     */
    public  void loadDatas(String mShopId, boolean isEnd, int page_index, View selectBtn, List<HeartShopListBean> item){
        this.mShopId=mShopId;
        this.isEnd=isEnd;
        this.page_index=page_index;
        synthesActivityAdapter.setNewData(item);
        popuWindowEject(selectBtn);
    }
    /**
     * Works as a toggle: a visible popup is closed and a hidden one is shown against selectBtn.
     */
    public  void popuWindowEject(View selectBtn){
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        } else {
            mCirclePop.showAtAnchorView(selectBtn, 2, 4, 0, 0);
        }
    }

    /**
     * Unlike popuWindowEject, this never opens the popup, and it does nothing when the popup is
     * already hidden.
     */
    public void popudismiss(){
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        }
    }
    private void initListenter() {
        Initrecyclerview.initRecyclerview(mContext, all_smart_refresh)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // A refresh always restarts at page 0, which makes loadData replace the
                        // list rather than append to it.
                        page_index=0;
                        loadData();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once the end flag is set, no request is made and the footer shows no-more-data;
                // otherwise the footer is reset and the next page is requested, e.g. page 2
                // becomes 3.
                if (isEnd) {
                    all_smart_refresh.finishLoadMoreWithNoMoreData();
                } else {
                    all_smart_refresh.resetNoMoreData();
                    page_index++;
                    loadData();
                }
            }
        });
    }

    private  void  loadData(){
        // The callback reads page_index when the response arrives, and that value decides between
        // replacing and appending.
        RequestManager.getSidiarytActivity(mShopId, page_index, new CommonCallback<SyntheseActivityResult>() {
            @Override
            public void onSuccess(SyntheseActivityResult syntheseActivityResult) {
                // A null result leaves the list and the end flag unchanged but still stops the
                // refresh and load indicators.
                if(syntheseActivityResult!=null){
                    isEnd=syntheseActivityResult.isEnd();
                    if(page_index==0){
                        synthesActivityAdapter.setNewData(syntheseActivityResult.getList());
                    }else{
                        synthesActivityAdapter.addData(syntheseActivityResult.getList());
                    }
                }
                finishRL();
            }
            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.getInstanc(mContext).showToast(msg);
                // A failed load-more moves the page back so the next attempt asks for the same
                // page again, e.g. page 3 fails and the index returns to 2; page 0 never goes
                // below zero.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });
    }
    /**
     * Stops both indicators whichever one was active, so the success and error paths can share it.
     */
    private void finishRL() {
        all_smart_refresh.finishRefresh();
        all_smart_refresh.finishLoadMore();
    }
}
