/*
 * Shows the user's collected goods as a paged list with pull-to-refresh and load-more, and offers
 * an edit mode where rows can be checked and deleted. initView builds the dialog, registers for
 * EventBus events and wires the refresh, load-more and status-view listeners. lazyLoad then
 * creates the adapter and runs the first showData, so the adapter exists before any response
 * handler uses it. showData fetches one page by page_index and pageSize, replacing the list for
 * page 0 and appending otherwise, then shows the content, empty or error view. editVis and
 * editGone are public switches for edit mode; a confirmed delete sends the checked product ids
 * and, on success, leaves edit mode and reloads from page 0.
 */
package com.ixvatro.video.shopping.module.myCollection.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ClickUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.myCollection.MyCollectionActivity;
import com.ixvatro.video.shopping.module.myCollection.adapter.CollectionGoodsAdapter;
import com.ixvatro.video.shopping.module.myCollection.entity.BabyCollectionList;
import com.ixvatro.video.shopping.module.myCollection.entity.BabyCollectionResult;
import com.ixvatro.video.shopping.module.myCollection.entity.RemoveGoodsColloection;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BabyCollectionFragment extends BaseFragment {

    @BindView(R.id.rv_conllection_baby)
    RecyclerView baby_recyclerView;
    @BindView(R.id.sr_conllection_baby)
    SmartRefreshLayout baby_smartRefreshLayout;

    @BindView(R.id.rl_collection_store_edit)
    RelativeLayout rl_collection_store_edit;
    @BindView(R.id.ll_cbx_quanx_check)
    LinearLayout llCbxQuanxCheck;
    @BindView(R.id.cart_shopp_moular)
    Button cartShoppMoular;
    @BindView(R.id.iv_quanxuan_select)
    CheckBox ivQuanxuanSelect;
    @BindView(R.id.conllec_root)
    LinearLayout conllec_root;
    private IosAlertDialog myDialog;
    /**
     * Both are rebuilt from scratch on each getStringGoodIds call, so they hold only the last
     * joined id string.
     */
    private StringBuilder sb;
    private String goodIds;
    /**
     * Zero-based page sent to the server; 0 means the response replaces the list, any higher value
     * means it is appended.
     */
    private int page_index = 0;
    private int pageSize = 10;
    private CollectionGoodsAdapter collectionGoodsAdapter;
    /**
     * End flag from the most recent response, read by load-more to decide whether another request
     * is sent.
     */
    private boolean isEnd = false;


    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_conllection_baby;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    protected void initView(View view) {
        myDialog = new IosAlertDialog(getContext()).builder();
        // Registered here and unregistered in onDestroy; onGetMessage receives the String events.
        EventBus.getDefault().register(this);
        initListener();
    }


    @Override
    protected void lazyLoad() {
        // The adapter is created here, not in initView, and showData's callbacks dereference it,
        // so no page may load before this point.
        collectionGoodsAdapter = new CollectionGoodsAdapter(getContext(), R.layout.item_collection_baby);
        baby_recyclerView.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        baby_recyclerView.setAdapter(collectionGoodsAdapter);
        collectionGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // In edit mode a tap toggles the row's check; outside edit mode it opens the goods
                // details.
                if (collectionGoodsAdapter.getData().get(position).isVisble()) {
                    collectionGoodsAdapter.getData().get(position).setCheck(!collectionGoodsAdapter.getData().get(position).isCheck());
                    // The payload lets the adapter redraw just the changed part of the row instead
                    // of a full rebind.
                    collectionGoodsAdapter.notifyItemChanged(position, CollectionGoodsAdapter.ITEM_0_PAYLOAD);
                    // Keeps the select-all box in step: with 3 rows and 2 checked, checking the
                    // third makes isSelectAll true and ticks the box.
                    ivQuanxuanSelect.setChecked(isSelectAll());
                } else {
                    // Navigation happens only when ClickUtils.isFastClick() returns true.
                    if (ClickUtils.isFastClick()) {
                        if (getContext() instanceof MyCollectionActivity) {
                            MyCollectionActivity context = (MyCollectionActivity) getContext();
                            ShopSkipResult result = new ShopSkipResult();
                            result.setProductId(collectionGoodsAdapter.getData().get(position).getProductId());
                            // The current activity's class name travels in the result as the skip
                            // class name, next to the product id.
                            result.setSkipClassName(context.getIntent().getComponent().getClassName());
                            context.setIntentDetailsClass(ShoppingDetailsActivity.class, result);

                        }
                    }

                }
            }
        });
        showData();
    }

    /**
     * Returns false at the first unchecked row; an empty list has no such row and so returns true.
     */
    private boolean isSelectAll() {
        for (int i = 0; i < collectionGoodsAdapter.getData().size(); i++) {
            if (!collectionGoodsAdapter.getData().get(i).isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gate for the delete button: true as soon as any row is checked, false for an empty list.
     */
    private boolean hasCheckedRow() {
        for (int i = 0; i < collectionGoodsAdapter.getData().size(); i++) {
            if (collectionGoodsAdapter.getData().get(i).isCheck()) {
                return true;
            }
        }
        return false;
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(getActivity(), baby_smartRefreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 0 makes the response replace the list rather than append to
                // it.
                page_index = 0;
                showData();

            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last page reported its end, only the no-more footer is shown and no
                // request is sent; otherwise the footer is reset and the next page is requested.
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.resetNoMoreData();
                    page_index++;
                    showData();
                }
            }
        });
        // Callbacks from the base status views: pull-to-refresh restarts at page 0, while the
        // error and no-network retries reload the current page_index.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                page_index = 0;
                showData();
            }

            @Override
            public void onErrorClick() {
                showData();
            }

            @Override
            public void onNetClick() {
                showData();

            }
        });
    }

    private void showData() {
        if (LoginUserController.isLogin()) {
            return;
        }
        RequestManager.getBabyList(TransfUtil.getUserId(), page_index, pageSize, new CommonCallback<BabyCollectionResult>() {
            @Override
            public void onSuccess(BabyCollectionResult body) {
                if (body != null) {
                    // Stored before the list changes so the next load-more checks this page's
                    // flag.
                    isEnd = body.isEnd();
                    // Example: a refresh loads 10 rows at page 0; one load-more raises page_index
                    // to 1 and appends the next 10 rows.
                    if (page_index == 0) {
                        collectionGoodsAdapter.setNewData(body.getGoodsList());
                    } else {
                        collectionGoodsAdapter.addData(body.getGoodsList());
                    }
                    // Counts the whole adapter list, so an empty later page still shows the
                    // content view when earlier rows exist.
                    if (collectionGoodsAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_my_collection_empty, "心真累了吗？去逛逛街吧");
                    }
                } else {
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_my_collection_empty, "心真累了吗？去逛逛街吧");
                }
                // Called on every success path so the refresh and load-more indicators always
                // stop.
                finishRL();
            }

            @Override
            public void onError(int code, String errorMsg) {
                finishRL();
                // 99 means no network
                if (code == 99) {
                    baseNoNet(R.layout.status_no_network);
                } else {
                    baseError(R.layout.status_error);
                }
            }
        });
    }

    private void finishRL() {
        baby_smartRefreshLayout.finishRefresh();
        baby_smartRefreshLayout.finishLoadMore();
    }

    /**
     * Shows each row's checkbox and the edit bar, and turns off refresh and load-more so no reload
     * replaces the rows while they are being selected.
     */
    public void editVis() {
        for (int i = 0; i < collectionGoodsAdapter.getData().size(); i++) {
            collectionGoodsAdapter.getData().get(i).setVisble(true);
            collectionGoodsAdapter.notifyDataSetChanged();
        }
        rl_collection_store_edit.setVisibility(View.VISIBLE);
        baby_smartRefreshLayout.setEnableLoadMore(false);
        baby_smartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * Leaves edit mode: restores the right-hand title text, hides and unchecks every row, clears
     * select-all and re-enables refresh and load-more.
     */
    public void editGone() {
        if (getActivity() instanceof MyCollectionActivity) {
            ((MyCollectionActivity) getActivity()).setRight("编辑");
        }
        for (int i = 0; i < collectionGoodsAdapter.getData().size(); i++) {
            collectionGoodsAdapter.getData().get(i).setVisble(false);
            collectionGoodsAdapter.getData().get(i).setCheck(false);
            collectionGoodsAdapter.notifyDataSetChanged();
        }
        ivQuanxuanSelect.setChecked(false);
        rl_collection_store_edit.setVisibility(View.GONE);
        baby_smartRefreshLayout.setEnableLoadMore(true);
        baby_smartRefreshLayout.setEnableRefresh(true);
    }

    @OnClick({R.id.ll_cbx_quanx_check, R.id.cart_shopp_moular})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cbx_quanx_check:
                // Every row takes the opposite of the box's current state: with the box unchecked
                // and 4 rows, all 4 become checked, then isSelectAll sets the box; a second tap
                // clears them.
                for (int i = 0; i < collectionGoodsAdapter.getData().size(); i++) {
                    collectionGoodsAdapter.getData().get(i).setCheck(!ivQuanxuanSelect.isChecked());
                }
                collectionGoodsAdapter.notifyDataSetChanged();
                ivQuanxuanSelect.setChecked(isSelectAll());
                break;
            case R.id.cart_shopp_moular:
                if (!hasCheckedRow()) {
                    ToastUtils.showToast(getContext(), "请先选择商品");
                    return;
                } else {
                    // When every row is checked the prompt asks to delete all goods, otherwise a
                    // single-item prompt is shown.
                    myDialog.setGone().setMsg(isSelectAll() ? "是否删除全部宝贝?" : "是否删除该宝贝?").setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myDialog.dismiss();
                        }
                    }).setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Ids are collected when the user confirms, so they reflect the rows
                            // checked at that moment.
                            removeCollectGoodsByGoodsId(TransfUtil.getUserId(), getStringGoodIds());
                        }
                    }).show();
                }
                break;
        }
    }

    /**
     * Joins the checked product ids with commas, e.g. checked ids 12 and 34 build "12,34," and
     * return "12,34".
     */
    private String getStringGoodIds() {
        sb = new StringBuilder();
        for (int i = 0; i < collectionGoodsAdapter.getData().size(); i++) {
            if (collectionGoodsAdapter.getData().get(i).isCheck()) {
                sb.append(collectionGoodsAdapter.getData().get(i).getProductId() + ",");
            }
        }
        goodIds = sb.toString();
        // Drops the trailing comma; this relies on at least one checked row, which the
        // hasCheckedRow check before the dialog provides.
        goodIds = goodIds.substring(0, goodIds.length() - 1);
        return goodIds;
    }

    /**
     * On success edit mode is left first, then the list reloads from page 0 so deleted rows
     * disappear; on failure the server message is toasted.
     */
    private void removeCollectGoodsByGoodsId(String userId, String goodsIds) {
        RequestManager.removeCollectGoodsByGoodsId(userId, goodsIds, new CommonCallback<RemoveGoodsColloection>() {
            @Override
            public void onSuccess(RemoveGoodsColloection body) {
                editGone();
                page_index = 0;
                showData();
            }

            @Override
            public void onError(int code, String errorMsg) {
                ToastUtils.showToast(getContext(), "" + errorMsg);
            }
        });
    }

    /**
     * Runs on the main thread and reacts only to this one string, and only after lazyLoad has
     * created the adapter; it clears the no-more footer and reloads from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String str) {
        if ("refresCollectionShoppingStatus".equals(str) && collectionGoodsAdapter != null) {
            page_index = 0;
            isEnd = true;
            baby_smartRefreshLayout.resetNoMoreData();
            showData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
