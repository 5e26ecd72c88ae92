/*
 * Shows a bottom popup listing the goods of one shop's live session and lets the user open a
 * product or add it to the cart. liveShoppingDia stores the ids, builds a loading dialog, inflates
 * and binds the layout, starts the goods request and then shows the popup. On success, the header
 * count and a new adapter are filled from the result. The cart icon fetches product details and
 * opens an AttributesPopupWindow, while the details row forwards the product to the
 * OnCommitListener. The loading dialog is shown for the request and dismissed in both callbacks.
 */
package com.ixvatro.video.shopping.module.live.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupWindow;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.live.adapter.LiveShoppingAdapter;
import com.ixvatro.video.shopping.module.live.entity.LiveShoppingResult;
import com.ixvatro.video.shopping.module.live.interfaces.OnCommitListener;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class LiveShoppingPopupWindow {
    @BindView(R.id.iv_live_shopping)
    ImageView ivLiveShopping;
    @BindView(R.id.tv_live_shopping_count)
    TextView tvLiveShoppingCount;
    @BindView(R.id.rl_close_live_shopping)
    RelativeLayout rlCloseLiveShopping;
    @BindView(R.id.rl_live_shopping_bottom)
    RelativeLayout rlLiveShoppingBottom;
    @BindView(R.id.rv_live_shopping)
    RecyclerView rvLiveShopping;
    private LiveShoppingAdapter liveShoppingAdapter;
    private LoadingDialogManager loadingDialogManager;
    /**
     * Set on each show to the passed activity and used for every request and adapter.
     */
    private Context mContext;
    /**
     * Assigned only when the activity is a BaseActivity; otherwise it keeps its earlier value,
     * which is null on first use, and attributePop passes that along.
     */
    private BaseActivity mActivity;

    /**
     * Must be set before a details row is tapped, because that path calls it without a null check.
     */
    private OnCommitListener onCommitListener = null;
    private PopupWindow popupWindow;


    public void setOnCommitListener(OnCommitListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }

    /**
     * Both ids are overwritten before the showing guard, so a repeated call while visible still
     * changes what a later loadLiveShopping requests.
     */
    private String shopId = "";
    private String liveId = "";
    public void liveShoppingDia(Activity activity, View view, String shopId, String liveId) {
        mContext = activity;
        this.shopId = shopId;
        this.liveId = liveId;
        if (mContext instanceof BaseActivity) {
            mActivity = (BaseActivity) mContext;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        // The cancel hook is empty, so cancelling the loading dialog does not stop the request.
        loadingDialogManager = new LoadingDialogManager(activity) {
            @Override
            public void cancle() {


            }
        };
        RelativeLayout root_view = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_live_shopping, null);
        ButterKnife.bind(this, root_view);
        // The request is asynchronous, so its callback runs after the popup below has been
        // created.
        initLiveShopping();


        popupWindow = new PopupWindow(
                root_view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(activity, 450));


        // Overrides the constructor's 450dp; the effective height is 460dp.
        popupWindow.setHeight(ScreenUtils.dp2px(activity, 460));
        popupWindow.setAnimationStyle(R.style.PickerAnim);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        int[] location = new int[2];
        view.getLocationOnScreen(location);


        // The vertical offset is minus the anchor's screen top; an anchor at y 800 yields -800.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);


        // Nothing is cleared on dismiss; the next show rebuilds the view and adapter.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }


    private void initLiveShopping() {
        loadLiveShopping();
    }

    /**
     * Public, so it can be called again to refresh; each success replaces the adapter with one
     * built from the new goods list.
     */
    public void loadLiveShopping() {
        loadingDialogManager.show();
        RequestManager.getLiveShopping(mContext, shopId, liveId, new CommonCallback<LiveShoppingResult>() {
            @Override
            public void onSuccess(LiveShoppingResult result) {
                loadingDialogManager.dismiss();
                // The count comes from the result rather than the list size; a count of 5 reads
                // "商品（5）".
                tvLiveShoppingCount.setText("商品（" + result.getCount() + "）");
                liveShoppingAdapter = new LiveShoppingAdapter(mContext, R.layout.item_live_shopping, result.getGoodsList());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManagerUtils(mContext, LinearLayoutManager.VERTICAL, false);
                rvLiveShopping.setLayoutManager(linearLayoutManager);
                rvLiveShopping.setAdapter(liveShoppingAdapter);

                liveShoppingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Dispatches on the clicked child's id; child views the adapter reports
                        // with any other id do nothing.
                        switch (view.getId()) {
                            case R.id.iv_join_shopCar:    //加入购物车
                                // position indexes the adapter's current data, which is the goods
                                // list from the latest load.
                                getTreasureDetails(liveShoppingAdapter.getData().get(position).getProductId());
                                break;
                            case R.id.rl_skip_live_item_shoppingdetails:    //商品详情
                                // Forwards the product id, the fixed action tag
                                // "skipShoppingDetails" and the item's type, leaving navigation to
                                // the listener.
                                onCommitListener.OnProductClick(liveShoppingAdapter.getData().get(position).getProductId(), "skipShoppingDetails", liveShoppingAdapter.getData().get(position).getType());
                                break;
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                loadingDialogManager.dismiss();
                ToastUtils.getInstanc(mContext).showToast(msg);
            }
        });
    }



    /**
     * Requests details for one product with the current user id and five empty filter arguments.
     * On failure nothing is shown.
     */
    private void getTreasureDetails(String treasureId) {

        RequestManager.getShoppingDetilas(mContext, treasureId, TransfUtil.getUserId(), "", "","", "", "",
                new CommonCallback<ShoppingDetailsResult>() {
                    @Override
                    public void onSuccess(ShoppingDetailsResult bean) {
                        attributePop(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Created lazily and reused across cart taps.
     */
    private AttributesPopupWindow attributesPopupWindow;

    private void attributePop(ShoppingDetailsResult bean) {
        if (attributesPopupWindow == null) {
            attributesPopupWindow = new AttributesPopupWindow();
        }
        // A new detached View stands in for the anchor, and "shopdetails" is passed as the mode.
        attributesPopupWindow.attributesDia(mActivity, new View(mContext), bean, "shopdetails");

    }

    /**
     * Only the close button is bound, so the switch has one case.
     */
    @OnClick({R.id.rl_close_live_shopping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close_live_shopping:
                popupWindow.dismiss();
                break;
        }
    }
}
