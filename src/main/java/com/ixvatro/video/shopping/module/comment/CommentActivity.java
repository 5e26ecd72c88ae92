/*
 * Shows the paged comment list for one product, with a bottom bar to collect the product, open the
 * cart, buy, or jump to the shop. initView reads a ShoppingDetailsResult from the launching
 * Intent, takes productId from it, sets the collect button from its collection flag and requests
 * the first comment page. Pages come from RequestManager.getGoodsComments keyed by page_index:
 * refresh and the error view reset it to 0, load-more raises it, and the callback replaces or
 * appends the adapter data to match. The collect and uncollect requests change isCollection and
 * the button only on success, and then post refresShoppingStatus on the default EventBus.
 */
package com.ixvatro.video.shopping.module.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupWindow;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.comment.adapter.CommentAdapter;
import com.ixvatro.video.shopping.module.comment.entity.CommentResult;
import com.ixvatro.video.shopping.module.shopCart.ShopCarActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论详情
 */
public class CommentActivity extends BaseActivity {


    @BindView(R.id.rv_shopping_comment)
    RecyclerView rvShoppingComment;
    @BindView(R.id.shopping_comment_refresh)
    SmartRefreshLayout shoppingCommentRefresh;
    @BindView(R.id.iv_shop_follow)
    ImageView ivShopFollow;
    @BindView(R.id.tv_shop_follow)
    TextView tvShopFollow;
    @BindView(R.id.rl_follow)
    RelativeLayout rlFollow;
    @BindView(R.id.rl_go_car)
    RelativeLayout rlGoCar;
    @BindView(R.id.tv_join_car)
    TextView tvJoinCar;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.isdb_details_bottom)
    LinearLayout isdbDetailsBottom;
    @BindView(R.id.tv_real_buy)
    TextView tvRealBuy;
    @BindView(R.id.isdb_treasule_bottom)
    LinearLayout isdbTreasuleBottom;

    private CommentAdapter commentAdapter;
    /**
     * Mirrors the product's collected state. onViewClicked reads it to choose between uncollect
     * and collect, and after initDatas only the success callbacks change it.
     */
    private boolean isCollection = false;
    /**
     * Filled in initDatas and passed to both collect requests; initComment fetches the user id
     * again instead of reading this field.
     */
    private String userId = "";
    private String productId = "";
    /**
     * Zero-based page sent with each comment request; 0 makes the response replace the list, and
     * any higher value makes it append.
     */
    private int page_index = 0;
    /**
     * Copied from the latest successful comment response; while true, load-more ends without
     * sending a request.
     */
    private boolean isEnd = false;
    private LoadingDialogManager loadingDialogManager;
    private AttributesPopupWindow attributesPopupWindow;
    private Intent intent;
    /**
     * Product details supplied by the caller; productId, the collect state, the choice of bottom
     * bar, the popup and the shop jump all read from it.
     */
    private ShoppingDetailsResult detailsResult;


    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        setTitle("全部评论");
        attributesPopupWindow = new AttributesPopupWindow();
        intent = getIntent();
        // Precondition: the launching Intent must carry a ShoppingDetailsResult with a product
        // under this key, because the next line reads its product id directly.
        detailsResult = (ShoppingDetailsResult) intent.getSerializableExtra("shop_coment_intent_Tag");
        // Appending an empty string converts the product id to the String form that the comment
        // and collect requests take.
        productId = detailsResult.getProduct().getProductId() + "";
        initDatas(detailsResult);
        commentAdapter = new CommentAdapter(this, R.layout.item_comment);
        rvShoppingComment.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayout.VERTICAL, false));
        rvShoppingComment.setAdapter(commentAdapter);
        // Requests page 0 before the refresh listeners are attached; its callback replaces the
        // adapter data.
        initComment();

        // Product type 3 shows the bar with only the real-buy button, which opens the popup tagged
        // treasule; every other type shows the cart and buy bar.
        if (detailsResult.getProduct().getType() == 3) {
            isdbTreasuleBottom.setVisibility(View.VISIBLE);
            isdbDetailsBottom.setVisibility(View.GONE);
        } else {
            isdbTreasuleBottom.setVisibility(View.GONE);
            isdbDetailsBottom.setVisibility(View.VISIBLE);
        }
        initListenter();

        // finishRL dismisses this dialog after every comment response; the cancle override does
        // nothing.
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
    }

    /**
     * Handles every bottom-bar click: the collect toggle, the cart, join-cart and buy (both open
     * the attribute popup with no tag), real-buy (tag treasule), and the shop entry, which uses
     * the shop id from detailsResult.
     */
    @OnClick({R.id.rl_follow, R.id.rl_go_car, R.id.tv_join_car, R.id.tv_buy, R.id.tv_real_buy, R.id.rl_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_follow:
                // isCollection changes only in the success callbacks, so taps made before a
                // response arrives send the same request again.
                if (isCollection) {
                    removeFollow(userId, productId);
                } else {
                    shopFollow(userId, productId);
                }
                break;
            case R.id.rl_go_car:
                setIntentClass(ShopCarActivity.class);
                break;
            case R.id.tv_join_car:
            case R.id.tv_buy:
                attributePop("");
                break;
            case R.id.tv_real_buy:
                attributePop("treasule");
                break;
            case R.id.rl_shop:
               JumpShopLiveUtils.jumpCartShopLive(this,detailsResult.getShop().getShopId());
                break;
        }
    }

    /**
     * Opens a new AttributesPopupWindow anchored to a new View, passing the product details and
     * the tag. Without details it only shows a toast.
     */
    private void attributePop(String typeTag) {
        if (detailsResult != null) {
            new AttributesPopupWindow().attributesDia(this, new View(this), detailsResult, typeTag);
        } else {
            ToastUtils.getInstanc(this).showToast("请稍后再试");
        }
    }

    //初始化数据
    private void initDatas(ShoppingDetailsResult detailsResult) {
        userId = TransfUtil.getUserId();
        // The starting collect state, icon and label come from the product's own flag in the
        // details passed in.
        if (detailsResult.getProduct().isProductCollection()) {
            isCollection = true;
            ivShopFollow.setImageResource(R.mipmap.icon_shop_followed);
            tvShopFollow.setText("已收藏");
        } else {
            isCollection = false;
            ivShopFollow.setImageResource(R.mipmap.icon_shopping_collection);
            tvShopFollow.setText("收藏");

        }
    }

    /**
     * Sends the collect request. onSuccess sets isCollection, switches the icon and label to the
     * collected state, shows a toast and posts the string refresShoppingStatus to the default
     * EventBus for any subscriber. onError leaves everything unchanged.
     */
    private void shopFollow(String userId, String productId) {
        RequestManager.followGoods(userId, productId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                isCollection = true;
                ivShopFollow.setImageResource(R.mipmap.icon_shop_followed);
                tvShopFollow.setText("已收藏");
                ToastUtils.showToast(CommentActivity.this, "收藏成功");
                EventBus.getDefault().post("refresShoppingStatus");
            }

            @Override
            public void onError(int errCode, String errMsg) {
            }
        });
    }

    /**
     * Counterpart of shopFollow for the uncollect request: success resets the state to not
     * collected and posts the same refresShoppingStatus event, and failure changes nothing.
     */
    private void removeFollow(String userId, String productId) {
        RequestManager.noFollowGoods(userId, productId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                isCollection = false;
                ivShopFollow.setImageResource(R.mipmap.icon_shopping_collection);
                tvShopFollow.setText("收藏");
                ToastUtils.showToast(CommentActivity.this, "取消收藏成功");

                EventBus.getDefault().post("refresShoppingStatus");

            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });
    }


    /**
     * Fetches page page_index for productId with the current user id. On success it stores the end
     * flag; page 0 replaces the adapter data and later pages append. A null result keeps the
     * existing data, and both outcomes end with finishRL.
     */
    private void initComment() {
        RequestManager.getGoodsComments(productId, TransfUtil.getUserId(), page_index, new CommonCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult commentResult) {
                if (commentResult != null) {
                    isEnd = commentResult.isEnd();
                    if (page_index == 0) {
                        commentAdapter.setNewData(commentResult.getList());
                    } else {
                        commentAdapter.addData(commentResult.getList());
                    }
                }
                finishRL();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // The check keeps page_index from going below 0, so a failed first-page or refresh
                // request leaves it at 0.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });
    }


    /**
     * Sets up two refresh paths that both restart from page 0: the base activity's status listener
     * (its refresh layout and error view) and the SmartRefreshLayout around the list, which also
     * handles load-more.
     */
    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
                // The base layout's refresh indicator closes at once instead of waiting for the
                // response, whereas finishRL closes the list's indicators.
                smartRefreshLayout.finishRefresh();
                page_index = 0;
                initComment();
            }

            @Override
            public void onErrorClick() {
                page_index = 0;
                initComment();
            }

            @Override
            public void onNetClick() {

            }
        });
        Initrecyclerview.initRecyclerview(this, shoppingCommentRefresh).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_index = 0;
                initComment();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With isEnd set, load-more ends by showing the no-more-data state and sends no
                // request.
                if (isEnd) {
                    shoppingCommentRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears any earlier no-more-data state before the next page is requested.
                    shoppingCommentRefresh.resetNoMoreData();
                    // page_index is advanced before the request and stepped back on error, so the
                    // next load-more asks for the failed page again.
                    page_index++;
                    initComment();
                }
            }
        });
    }

    /**
     * Both comment callbacks call this, so the loading dialog and the refresh and load-more
     * indicators close on success and on error alike.
     */
    private void finishRL() {
        loadingDialogManager.dismiss();
        shoppingCommentRefresh.finishRefresh();
        shoppingCommentRefresh.finishLoadMore();
    }
}
