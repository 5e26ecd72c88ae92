/*
 * Post-payment page that lists the paid order and recommendations under it. initView reads the
 * order number saved under "orderSn" and builds the loading dialog. initData wires the
 * RecyclerView, adapter and click routing, then makes the first getOrderRecommend call, which uses
 * both, so initView must run first. On success initHomeData flattens the response into typed rows
 * (1 order, 2 channel, 3 live shop, 4 per shop) through addList, and the adapter gets the fresh
 * list. Taps go straight to a page or through clickStatus, which runs skipPage only once the user
 * is logged in.
 */
package com.ixvatro.video.shopping.module.orderTj;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.ixvatro.video.shopping.manager.weight.interfaces.OnAutoRecyclerListener;
import com.ixvatro.video.shopping.module.artzone.ArtZoneListActivity;
import com.ixvatro.video.shopping.module.homepage.entity.HomeShopListBean;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.livebuy.LiveBuyActivity;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.nfcp.NfcpActivity;
import com.ixvatro.video.shopping.module.orderDetails.OrderDetailsActivity;
import com.ixvatro.video.shopping.module.orderTj.adapter.OrderTJAdapter;
import com.ixvatro.video.shopping.module.orderTj.entity.OrderRecommentResult;
import com.ixvatro.video.shopping.module.orderTj.entity.OrderTJData;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveShopListBean;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.shopLivePlayBack.LivePlayBackActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.SkipLivePlayBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderTJActivity extends VideoBaseActivity {
    @BindView(R.id.rv_order_pay)
    AutoPlayerRecyclerView rvOrderPay;
    private OrderTJAdapter orderTJAdapter;
    /**
     * Stays empty until initView reads it. It is sent with every recommend request and passed to
     * the order details page.
     */
    private String orderId = "";
    /**
     * Holds rows of item types 1 to 4 as tagged by addList.
     */
    private List<OrderTJData> list;
    private LoadingDialogManager loadingDialogManager;

    @Override
    protected void initView() {
        setTitle("订单支付");
        initListenter();
        // The cast assumes the value stored under "orderSn" is a String. With nothing stored, the
        // default "" is sent with the request.
        orderId =(String) SharedPreferencesUtil.getData("orderSn","");
        // cancle adds no action of its own, so nothing here cancels the running request.
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The row list is created before the first request; initHomeData replaces it on each load.
        list = new ArrayList<>();
        orderTJAdapter = new OrderTJAdapter(this);
        LinearLayoutManagerUtils linearLayoutManager = new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false);
        rvOrderPay.setLayoutManager(linearLayoutManager);
        rvOrderPay.setAdapter(orderTJAdapter);
        orderTJAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data at the tapped position, so each
                // branch acts on the row bound there.
                OrderTJData orderTJData = (OrderTJData) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_show_order:
                        // When the intent extra seePosition_Tag equals OrderDetailsActivity's
                        // class name, the page just closes; otherwise a details page opens for
                        // orderId. The isEmpty check keeps a missing extra from reaching equals on
                        // null.
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("seePosition_Tag")) && getIntent().getStringExtra("seePosition_Tag").equals(OrderDetailsActivity.class.getName())) {
                            closeActivity();
                        } else {
                            setIntentOrderDetailsClass(OrderDetailsActivity.class,orderId);
                        }
                        break;
                    case R.id.iv_shop_logo:
                        clickStatus(orderTJData, position, R.id.iv_shop_logo);
                        break;
                    case R.id.cv_click_skip_live:
                        // Schedule status "1" opens without a login check. Any other status goes
                        // through LoginUtil first and reaches skipLivePage on login success or
                        // when already logged in. notLoggedIn and onLoginError do nothing, so the
                        // tap is dropped.
                        if (orderTJData.getLiveBuyListResult().getSchedule_status().equals("1")) {
                            skipLivePage(orderTJData.getLiveBuyListResult());
                        } else {
                            LoginUtil.checkLogin(OrderTJActivity.this, new LoginUtil.LoginCallback() {
                                @Override
                                public void notLoggedIn() {
                                }

                                @Override
                                public void onLoginError(int code, String message) {

                                }

                                @Override
                                public void onLoginSuccess(LoginResult loginResult) {
                                    skipLivePage(orderTJData.getLiveBuyListResult());
                                }

                                @Override
                                public void onLoggedIn() {
                                    skipLivePage(orderTJData.getLiveBuyListResult());
                                }
                            });
                        }
                        break;
                    case R.id.tv_homeshop_find_follow:
                        clickStatus(orderTJData, position, R.id.tv_homeshop_find_follow);
                        break;
                    case R.id.rl_bg_shop_list:
                        skipPage(orderTJData, position, R.id.rl_bg_shop_list);
                        break;
                    case R.id.tv_homeshop_go_shop:
                        clickStatus(orderTJData, position, R.id.tv_homeshop_go_shop);

                        break;
                    case R.id.tv_shop_name:
                        clickStatus(orderTJData, position, R.id.tv_shop_name);
                        break;
                    case R.id.tv_liveshop_location:
                        // Unlike tv_shop_location2, which goes through skipPage with the home shop
                        // bean, this uses the live shop row's coordinates and starts MapActivity
                        // directly with the extra "activity_intent_Tag".
                        AddressInfo addressInfo = new AddressInfo();
                        addressInfo.setLatitude(orderTJData.getLiveBuyListResult().getLatitude());
                        addressInfo.setLongitude(orderTJData.getLiveBuyListResult().getLongitude());
                        addressInfo.setShopName(orderTJData.getLiveBuyListResult().getShopName());
                        addressInfo.setShopAddress(orderTJData.getLiveBuyListResult().getAddress());
                        Intent intent = new Intent(OrderTJActivity.this, MapActivity.class);
                        intent.putExtra("activity_intent_Tag", addressInfo);
                        startActivity(intent);
                        break;
                    case R.id.tv_shop_location2:
                        skipPage(orderTJData, position, R.id.tv_shop_location2);
                        break;
                    case R.id.tv_homeshop_find_followed:
                        clickStatus(orderTJData, position, R.id.tv_homeshop_find_followed);
                        break;
                    case R.id.cv_hm_shopping_second:
                        clickStatus(orderTJData, position, R.id.cv_hm_shopping_second);
                        break;
                    case R.id.sv_shopping_second:
                        clickStatus(orderTJData, position, R.id.sv_shopping_second);
                        break;
                    // Both group rows open goods entry 0 and the boutique row opens entry 1.
                    // goodsList needs at least two entries for the boutique case, or get(1) throws
                    // IndexOutOfBoundsException.
                    case R.id.rl_baby_sale_group1:
                    case R.id.rl_hot_sale_group1:
                        JumpShopLiveUtils.intentActivity(OrderTJActivity.this, "", orderTJData.getHomeShopListBean().getGoodsList().get(0).getProductId());
                        break;
                    case R.id.rl_boutique_sale_group1:
                        JumpShopLiveUtils.intentActivity(OrderTJActivity.this, "", orderTJData.getHomeShopListBean().getGoodsList().get(1).getProductId());
                        break;
                }
            }
        });

        // Only the idle callback acts, and it just logs the position; the slide callbacks are
        // empty.
        rvOrderPay.setAutoRecyclerListener(new OnAutoRecyclerListener() {
            @Override
            public void recyclerIdel(int position) {
                Log.e("recyclerIdel", "recyclerIdel: " + position);
            }

            @Override
            public void recyclerDownSlide(int position) {
            }

            @Override
            public void recyclerUpSlide(int position) {
            }
        });

        // First load; later loads come from the status callbacks set in initListenter.
        getOrderRecommend();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_t_j;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected String getPageId() {
        return VideoPageIdConfig.ORDERTJPAGE;
    }

    /**
     * 猜你喜欢
     */
    private void getOrderRecommend() {
        // Shown before each request and dismissed in both callbacks, including when the result is
        // null.
        loadingDialogManager.show();
        RequestManager.getOrderRecommend(TransfUtil.getUserId(), orderId, new CommonCallback<OrderRecommentResult>() {
            @Override
            public void onSuccess(OrderRecommentResult orderRecommentResult) {
                // A null result leaves the previous rows and page status as they were.
                if (orderRecommentResult != null) {
                    initHomeData(orderRecommentResult);
                    // The list built just above replaces the adapter's data, and the view returns
                    // to the top where the type 1 order row sits.
                    orderTJAdapter.setNewData(list);
                    rvOrderPay.scrollToPosition(0);
                    baseContent();
                }
                loadingDialogManager.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the server message is toasted and the no-network layout is shown; its
                // retry comes back here through initListenter.
                loadingDialogManager.dismiss();
                ToastUtils.getInstanc(OrderTJActivity.this).showToast(msg);
                baseNoNet(R.layout.status_no_network);
            }
        });
    }

    private void initListenter() {
        // Error retry, network retry and pull-to-refresh all call getOrderRecommend, which
        // rebuilds the whole list, so repeated refreshes don't stack rows.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onErrorClick() {
                getOrderRecommend();
            }

            @Override
            public void onNetClick() {
                getOrderRecommend();
            }

            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                getOrderRecommend();
            }
        });
    }

    /**
     * 将推荐结果转换为列表数据
     */
    private void initHomeData(OrderRecommentResult orderRecommentResult) {
        // A new list per call keeps a reload from appending to the rows of an earlier response.
        list = new ArrayList<>();
        // One carrier object holds each section in turn, and addList copies only the field that
        // matches the item type into a fresh row. Overwriting the carrier later therefore leaves
        // rows already added unchanged. Example: a channel with a type, a live shop with a shopId
        // and three shops give rows of types 1, 2, 3, 4, 4, 4.
        OrderTJData<OrderRecommentResult, Void> data = new OrderTJData<>();
        data.setOrderDetailsResult(orderRecommentResult.getOrderInfo());
        // The type 1 order row is always first. getOrderInfo and getRecommend must be non-null for
        // the checks below.
        addList(data, null, 1);
        // A channel row is added only when the channel exists and its type is non-empty, which
        // lets skipPage switch on that type.
        if (orderRecommentResult.getRecommend().getChannel() != null && !TextUtils.isEmpty(orderRecommentResult.getRecommend().getChannel().getType())) {
            data.setChannelBean(orderRecommentResult.getRecommend().getChannel());
            addList(data, null, 2);
        }

        // A live shop row is added only when it has a non-empty shopId.
        if (orderRecommentResult.getRecommend().getLiveShop() != null && !TextUtils.isEmpty(orderRecommentResult.getRecommend().getLiveShop().getShopId())) {
            data.setLiveBuyListResult(orderRecommentResult.getRecommend().getLiveShop());
            addList(data, null, 3);
        }

        if (isList(orderRecommentResult.getRecommend().getShopList())) {
            for (int i = 0; i < orderRecommentResult.getRecommend().getShopList().size(); i++) {
                // Only the first shop is flagged as showing, and the flag is written onto the
                // response beans themselves. Every shop gets its own type 4 row.
                if (i == 0) {
                    orderRecommentResult.getRecommend().getShopList().get(i).setShowing(true);
                } else {
                    orderRecommentResult.getRecommend().getShopList().get(i).setShowing(false);
                }
                data.setHomeShopListBean(orderRecommentResult.getRecommend().getShopList().get(i));
                addList(data, null, 4);
            }
        }

        // When shopAbInfo.show is true, the page opens order details and closes itself. The rows
        // are still handed back to onSuccess, which sets them on the adapter. getShopAbInfo must
        // be non-null here.
        if (orderRecommentResult.getOrderInfo().getShopAbInfo().isShow()) {
            setIntentOrderDetailsClass(OrderDetailsActivity.class, orderId);
            closeActivity();
        }
    }

    /**
     * 判断是否是非空集合
     */
    private boolean isList(List list) {
        // True only for a non-null list with at least one element, so an empty shop list adds no
        // type 4 rows.
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

    private boolean isObject(Object o) {
        if (o != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates a new row object per call, tagged with itemType. Types 2 and 3 are marked non-video,
     * type 4 is marked video and playable, and type 1 sets neither flag. Every caller here passes
     * null for mList, so a type 2 row stores null through setT.
     */
    private void addList(OrderTJData<OrderRecommentResult, Void> data, List<Void> mList, int itemType) {
        OrderTJData<List<Void>, Void> baseIndexData = new OrderTJData<>();
        baseIndexData.setItemType(itemType);
        switch (itemType) {
            case 1:
                baseIndexData.setOrderDetailsResult(data.getOrderDetailsResult());
                break;
            case 2:
                baseIndexData.setVideo(false);
                baseIndexData.setT(mList);
                baseIndexData.setChannelBean(data.getChannelBean());
                break;
            case 3:
                baseIndexData.setVideo(false);
                baseIndexData.setLiveBuyListResult(data.getLiveBuyListResult());
                break;
            case 4:
                baseIndexData.setVideo(true);
                baseIndexData.setVideoPlay(true);
                baseIndexData.setHomeShopListBean(data.getHomeShopListBean());
                break;
        }
        // Appends to the list field, so initHomeData must have created it first.
        list.add(baseIndexData);
    }

    private void skipLivePage(LiveShopListBean liveShopListBean) {
        // Status "1" opens the playback list, "2" the live page and "5" a single replay, while "3"
        // shows a toast that the live has ended. Any other value does nothing. The status must be
        // non-null, because a String switch on null throws NullPointerException.
        switch (liveShopListBean.getSchedule_status()) {
            case "1": {
                setIntentLiveClass(PlayBackListActivity.class, liveShopListBean.getShopId(), liveShopListBean.getLiveId());
            }
            break;
            case "2": {
                LiveSkipResult liveSkipResult = new LiveSkipResult();
                liveSkipResult.setShopId(liveShopListBean.getShopId());
                // Records this activity's class name as skipName for the live page.
                liveSkipResult.setSkipName(getIntent().getComponent().getClassName());
                setIntentClass(LiveActivity.class, liveSkipResult);
            }
            break;
            case "3":
                ToastUtils.getInstanc(this).showToast("实播已结束");
                break;
            case "5": {
                SkipLivePlayBack skipLivePlayBack = new SkipLivePlayBack();
                skipLivePlayBack.setSuppId(liveShopListBean.getShopId());
                skipLivePlayBack.setLiveId(liveShopListBean.getLiveId());
                skipLivePlayBack.setPackageName(getIntent().getComponent().getClassName());
                setIntentClass(LivePlayBackActivity.class, skipLivePlayBack);
            }
            break;
        }
    }

    /**
     * Runs skipPage for the tapped view only on login success or when already logged in;
     * notLoggedIn and onLoginError do nothing. The anonymous callback captures the arguments, so
     * skipPage sees the row and position of the original tap.
     */
    private void clickStatus(OrderTJData orderTJData, int position, int id) {
        LoginUtil.checkLogin(OrderTJActivity.this, new LoginUtil.LoginCallback() {
            @Override
            public void notLoggedIn() {
            }

            @Override
            public void onLoginError(int code, String message) {

            }

            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                skipPage(orderTJData, position, id);
            }

            @Override
            public void onLoggedIn() {
                skipPage(orderTJData, position, id);
            }
        });
    }

    /**
     * Maps a view id to its action. rl_bg_shop_list and tv_shop_location2 arrive here straight
     * from the click handler without a login check, and the other ids come through clickStatus.
     */
    private void skipPage(OrderTJData orderTJData, int position, int id) {
        switch (id) {
            case R.id.tv_homeshop_find_follow:
                followShops(orderTJData.getHomeShopListBean(), position);
                break;
            case R.id.tv_shop_location2:
                AddressInfo addressInfo = new AddressInfo();
                addressInfo.setLatitude(orderTJData.getHomeShopListBean().getLatitude());
                addressInfo.setLongitude(orderTJData.getHomeShopListBean().getLongitude());
                addressInfo.setShopName(orderTJData.getHomeShopListBean().getShopName());
                addressInfo.setShopAddress(orderTJData.getHomeShopListBean().getAddress());
                setIntentClass(MapActivity.class, addressInfo);
                break;
            case R.id.tv_homeshop_go_shop:
            case R.id.sv_shopping_second:
            case R.id.tv_shop_name:
            case R.id.cv_hm_shopping_second:
            // Each of these ids opens the shop's live page for the row's shopId.
            case R.id.iv_shop_logo:
                //进入门店直播
                setIntentShopClass(ShopLiveActivity.class, orderTJData.getHomeShopListBean().getShopId());
                break;
            case R.id.rl_bg_shop_list:
                // Only type 2 rows carry a channel bean, and initHomeData adds them only with a
                // non-empty type, so this switch gets no null from that path. Unmatched types do
                // nothing.
                String type = orderTJData.getChannelBean().getType();
                switch (type) {
                    case "shop_maestro":
                        setIntentClass(ArtZoneListActivity.class);
                        break;
                    case "agricultrual":
                        // 选择顶级频道: 农产品频道
                        setIntentClass(NfcpActivity.class);
                        break;
                    case "shop_street":
                        setIntentClass(LiveBuyActivity.class, 0);
                        break;
                }
                break;
            case R.id.tv_homeshop_find_followed:
                nofollowShops(orderTJData.getHomeShopListBean(), position);
                break;

        }
    }

    private void followShops(HomeShopListBean homeShopListBean, int position) {
        // On success the local bean is marked as followed, and only this row is refreshed with
        // ITEM_0_PAYLOAD as a partial update. Errors are ignored, so the flag stays as it was.
        RequestManager.followShop(TransfUtil.getUserId(), homeShopListBean.getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                homeShopListBean.setFollow(true);
                orderTJAdapter.notifyItemChanged(position, OrderTJAdapter.ITEM_0_PAYLOAD);
                ToastUtils.getInstanc(OrderTJActivity.this).showToast("关注成功");
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void nofollowShops(HomeShopListBean homeShopListBean, int position) {
        // Mirrors followShops: it clears the follow flag and refreshes the same row with the same
        // payload. Errors are ignored.
        RequestManager.noFollowShop(TransfUtil.getUserId(), homeShopListBean.getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                homeShopListBean.setFollow(false);
                orderTJAdapter.notifyItemChanged(position, OrderTJAdapter.ITEM_0_PAYLOAD);
                ToastUtils.getInstanc(OrderTJActivity.this).showToast("已取消关注");
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }
}
