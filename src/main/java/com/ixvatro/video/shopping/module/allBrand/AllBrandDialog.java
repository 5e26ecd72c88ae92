/*
 * Shows a centred dialog listing brands in a three-column grid, loaded from the server page by
 * page with pull-to-refresh and load-more. onCreate inflates and binds the layout and sizes the
 * window. initView then wires the listeners, adapter and item clicks and fetches page 0.
 * requestAllBrand is the single loader: page_index and isEnd are shared state that refresh resets
 * and load-more advances, and each response either replaces or extends moreBrand_list, the list
 * the adapter shows. Tapping a brand asks a RootActivity host to open ClassifyShopActivity with
 * that brand's id, then closes the dialog.
 */
package com.ixvatro.video.shopping.module.allBrand;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.allBrand.adapter.AllBrandAdapter;
import com.ixvatro.video.shopping.module.allBrand.entity.MoreBrandListBean;
import com.ixvatro.video.shopping.module.allBrand.entity.MoreBrandResult;
import com.ixvatro.video.shopping.module.classify.ClassifyShopActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllBrandDialog extends Dialog {
    public static String TAG = "LoginDialog";
    private View rootview;
    @BindView(R.id.rv_all_brand)
    RecyclerView rvAllBrand;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Activity context;

    /**
     * Index of the page last requested. At 0, a successful response clears the list before adding
     * its results.
     */
    private int page_index = 0;
    /**
     * Taken from the last successful response. When true, load-more sends no request and shows the
     * no-more-data state instead.
     */
    private boolean isEnd = false;
    /**
     * moreBrand_list is the adapter's own data list, so it is changed in place rather than
     * reassigned. moreBrand_history_list only holds the last page received and is overwritten by
     * each response.
     */
    private List<MoreBrandListBean> moreBrand_list,moreBrand_history_list;
    AllBrandAdapter allBrandAdapter;
    /**
     * Lets the anonymous listeners reach the dialog, since "this" inside them means the listener.
     */
    private AllBrandDialog allBrandDialog;

    public AllBrandDialog(Activity activity) {
        super(activity, R.style.LoginDialogCentre);
        this.context = activity;
        this.allBrandDialog = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.layout_all_brand, null);
        ButterKnife.bind(this, rootview);
        Display mDisplay = context.getWindowManager().getDefaultDisplay();
        int deviceWidth = mDisplay.getWidth();
        int deviceHeight = mDisplay.getHeight();
        // The width leaves 30dp of total margin. For example, on a 1080px display where 30dp
        // converts to 90px, w is 990px. The height is always half the display height.
        int w = deviceWidth - ScreenUtils.dp2px(context, 30.0F);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, deviceHeight/2);
        setContentView(rootview, layoutParams);
        initView();
    }

    private void initView() {
        moreBrand_list = new ArrayList<>();
        moreBrand_history_list = new ArrayList<>();
        initListenter();
        allBrandAdapter = new AllBrandAdapter(context, R.layout.item_all_brand, moreBrand_list);
        rvAllBrand.setLayoutManager(new GridLayoutManager(context, 3));
        rvAllBrand.setAdapter(allBrandAdapter);
        allBrandAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_brand_sale:
                        // Only a RootActivity host can navigate. With any other host the tap does
                        // nothing and the dialog stays open.
                        if (context instanceof RootActivity){
                            RootActivity rootActivity = (RootActivity) context;
                            // position indexes moreBrand_list directly because that list is the
                            // adapter's data.
                            rootActivity.setIntentClass(ClassifyShopActivity.class, moreBrand_list.get(position).getBrand_id());
                            allBrandDialog.dismiss();
                        }
                        break;
                }
            }
        });
        // Must run after the adapter exists, because the success callback fills moreBrand_list and
        // notifies allBrandAdapter.
        requestAllBrand(page_index);
    }

    private void requestAllBrand(int page) {
        RequestManager.allBrand(page, new CommonCallback<MoreBrandResult>() {
            @Override
            public void onSuccess(MoreBrandResult data) {
                // isEnd is set before the null check, so even a response without a list can end
                // paging.
                isEnd = data.isEnd();
                moreBrand_history_list = data.getList();
                if (moreBrand_history_list != null) {
                    // Tests the current page_index, not the requested page. A response at index 0
                    // replaces the list, and later pages append. For example, after two load-mores
                    // page_index is 2, so the third page's brands are added after the first two
                    // pages.
                    if (page_index == 0) {
                        moreBrand_list.clear();
                    }
                    if (moreBrand_history_list != null && moreBrand_history_list.size() > 0) {
                        moreBrand_list.addAll(moreBrand_history_list);
                    }
                    // If the response list is null, nothing is cleared or redrawn, but the
                    // indicators are still finished below.
                    allBrandAdapter.notifyDataSetChanged();
                }
                finishRL();
            }

            @Override
            public void onError(int code, String message) {
                // Undoes the increment made by load-more so the same page is fetched again next
                // time. This happens only for a page above 0 that is still current: if page 3
                // fails while page_index is 3, page_index goes back to 2.
                if (page > 0 && page_index == page) {
                    page_index--;
                }
                finishRL();
                ToastUtils.showToast(context, "" + message);
            }
        });
    }

    /**
     * A showing dialog is dismissed and then shown again, and the method returns this same
     * instance.
     */
    public AllBrandDialog allBrand() {
        if(allBrandDialog.isShowing()){
            allBrandDialog.dismiss();
        }
        allBrandDialog.show();
        return allBrandDialog;
    }
    /**
     * Called after both success and error, so neither the refresh nor the load-more spinner is
     * left running.
     */
    private void finishRL() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    private void initListenter(){
        Initrecyclerview.initRecyclerview(context, refreshLayout)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        requestAllBrand(page_index);
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When isEnd is true, no request is made and page_index is not advanced.
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    // Clears any earlier no-more-data state before asking for the next page.
                    refreshLayout.resetNoMoreData();
                    page_index++;
                    requestAllBrand(page_index);
                }
            }
        });
    }
}
