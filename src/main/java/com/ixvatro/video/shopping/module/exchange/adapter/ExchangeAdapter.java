/*
 * Multi-type adapter whose rows are sections, each holding a nested RecyclerView that gets a fresh
 * child adapter every time the row is bound. Type-1 sections list products through
 * ExchangeProductAdapter, and type-2 sections list bean-exchange items through ExchangeZDAdapter.
 * Taps on child views check the item against the balance string held here before opening a shop
 * screen or sending an exchange request. A successful exchange sends the host ExchangeActivity
 * back to page 0 and reloads it.
 */
package com.ixvatro.video.shopping.module.exchange.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.exchange.ExchangeActivity;
import com.ixvatro.video.shopping.module.exchange.entity.ExChangeToZbResult;
import com.ixvatro.video.shopping.module.exchange.entity.ExchangeData;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.RankGameResult;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandRewardDialog;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Description:
 * 兑换商城页面
 */
public class ExchangeAdapter extends BaseMultiItemQuickAdapter<ExchangeData, BaseViewHolder> {
    private Context mContext;
    /**
     * Balance string pushed in by ExchangeActivity before each data update; the getter returns an
     * empty string when none has been set.
     */
    private String MyBenas;

    public String getMyBenas() {
        return MyBenas == null ? "" : MyBenas;
    }

    public void setMyBenas(String myBenas) {
        MyBenas = myBenas;
    }

    public ExchangeAdapter(Context mContext, @Nullable List<ExchangeData> data) {
        super(data);
        this.mContext = mContext;
        // 兑换直播间商品
        addItemType(1, R.layout.item_exchange_product);
        //指定豆
        addItemType(2, R.layout.item_exchange_product);

        // Types 1 and 2 share one product layout, and type 0 uses a separate empty layout.
        addItemType(0, R.layout.include_hm_null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeData item) {
        // The child adapter and its listeners are recreated on every bind and capture the current
        // balance, so a new balance reaches the children only after the section is rebound.
        switch (helper.getItemViewType()) {
            case 1:
                RecyclerView rv_exchange_pro = helper.getView(R.id.rv_exchange_pro);
                ExchangeProductAdapter mExchangeAdapter = new ExchangeProductAdapter(mContext, R.layout.item_exchange, getMyBenas());
                rv_exchange_pro.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

                rv_exchange_pro.setAdapter(mExchangeAdapter);

                //设置数据
                mExchangeAdapter.setNewData(item.getT());
                // Tapping a whole product row opens the shop-live screen for that row's shop and
                // product ids.
                mExchangeAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        JumpShopLiveUtils.intentActivity((BaseActivity) mContext, mExchangeAdapter.getData().get(position).getShopId(),
                                mExchangeAdapter.getData().get(position).getProductId());
                    }
                });
                mExchangeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        switch (view.getId()) {
                            case R.id.img_excgafe_spzd:
                                //视频讲解更多
                                if (mContext instanceof BaseActivity)
                                    ((BaseActivity) mContext).setIntentShopAndProductIdClass(ShopLiveActivity.class,
                                            mExchangeAdapter.getData().get(position).getShopId(),
                                            mExchangeAdapter.getData().get(position).getProductId());
                                break;
                            case R.id.rl_img_ljdh:
                                //单品兑换
                                //判断织豆数量是否足够兑换
                                if (mExchangeAdapter.getData().get(position).getBeansNumInt() != 0 && (!(mExchangeAdapter.getData().get(position).getBeansNumInt() > Double.parseDouble(getMyBenas()))
                                        || (Double.parseDouble(mExchangeAdapter.getData().get(position).getBeansBuyInfo().getBeansNum()) != 0 && !(Double.parseDouble(mExchangeAdapter.getData().get(position).getBeansBuyInfo().getBeansNum()) > Double.parseDouble(getMyBenas()))))) {
                                    //判断该流水是否兑换过
                                    if (mExchangeAdapter.getData().get(position).isHasExchangeRecord()) {
                                        ToastUtils.showToast(mContext, "已兑换,请兑换其它商品");
                                    } else if (mExchangeAdapter.getData().get(position).getTotal() > 0) {
                                        if (mContext instanceof BaseActivity)
                                            JumpShopLiveUtils.intentExchIdActivity((BaseActivity) mContext, mExchangeAdapter.getData().get(position).getShopId(),
                                                    mExchangeAdapter.getData().get(position).getProductId(),
                                                    mExchangeAdapter.getData().get(position).getExchId(),
                                                    mExchangeAdapter.getData().get(position).getBeansBuyInfo(),
                                                    mExchangeAdapter.getData().get(position).getBeansNum());
                                    } else {
                                        ToastUtils.showToast(mContext, "已抢完,请兑换其它商品");
                                    }

                                } else {
                                    ToastUtils.showToast(mContext, "织豆数量不足");
                                }
                                break;
                        }
                    }
                });
                break;
            case 2://指定直播间
                // Type 2 reuses the same nested RecyclerView id because both types share one
                // layout.
                RecyclerView exchange_zd = helper.getView(R.id.rv_exchange_pro);
                ExchangeZDAdapter exchangeZDAdapter = new ExchangeZDAdapter(mContext, R.layout.item_exchange, getMyBenas());
                exchange_zd.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                exchange_zd.setAdapter(exchangeZDAdapter);
                //设置数据
                exchangeZDAdapter.setNewData(item.getT());
                exchangeZDAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        switch (view.getId()) {
                            case R.id.rl_img_ljdh:
                                //判断织豆数量是否足够兑换
                                if (Double.parseDouble(exchangeZDAdapter.getData().get(position).getBeansNum()) > Double.parseDouble(getMyBenas())) {
                                    ToastUtils.showToast(mContext, "织豆数量不足");
                                } else {
                                    // The request sends only the user id and nothing about the
                                    // tapped item.
                                    exToZb();
                                }
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     * Sends the exchange request, and on success shows a reward dialog with the returned amount
     * parsed as a double, then reloads the host list.
     */
    private void exToZb() {
        RequestManager.exChangeToZB(TransfUtil.getUserId(), new CommonCallback<ExChangeToZbResult>() {
            @Override
            public void onSuccess(ExChangeToZbResult result) {
                RankGameResult rankGameResult = new RankGameResult();
                rankGameResult.setGetBeansNum(Double.parseDouble(result.getZhibi()));
                new LandRewardDialog(mContext).setType("1").showDialog(rankGameResult);
                // The reload runs only when the context is ExchangeActivity; pageIndex is set to 0
                // first so loadData rebuilds the whole list instead of appending a page.
                if (mContext instanceof ExchangeActivity) {
                    ((ExchangeActivity) mContext).pageIndex = 0;
                    ((ExchangeActivity) mContext).loadData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(mContext, msg);
            }
        });
    }
}
