/*
 * Shows a right-edge popup for picking a product's spec values and quantity during a landscape
 * live stream, then sends a quick-buy or add-to-cart request. initAttributes must run first: it
 * inflates the layout, binds the views and creates the PopupWindow. LandAttributesDia then stores
 * the anchor view and a visibility flag and requests the product details. On success,
 * initShoppingDetails resets the quantity and selection, shows the popup, fills the spec list and
 * wires the buttons. The selection lives in three parallel lists indexed by spec row, plus the
 * number string; the buy and cart handlers serialize these through Gson into one
 * AttributesJsonResult.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callback.ErrorResponseCallbackAbstract;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.selectAddress.SelectAddressActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.adapter.AttributesAdapter;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.AttributesJsonResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.BuyShoppingResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.module.shoppingDetails.interfaces.OnAttributesClickListenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播时购物的属性弹出框
 */

public class AttriButesPopup {
    /**
     * Host activity. It is the context for inflation, requests and toasts, and callbacks cast it
     * to ShopLiveActivity to reach that screen's dialogs and navigation.
     */
    private Activity mActivity;
    @BindView(R.id.rv_attributes)
    CustomRecyclerView rvAttributes;
    @BindView(R.id.tv_price_reduce)
    TextView tvPriceReduce;
    @BindView(R.id.et_task_count)
    TextView etTaskCount;
    @BindView(R.id.tv_price_plus)
    TextView tvPricePlus;
    @BindView(R.id.ll_attributes)
    RelativeLayout llAttributes;
    @BindView(R.id.tv_land_join_shopcar)
    TextView tvLandJoinShopcar;
    @BindView(R.id.tv_land_go_buy)
    TextView tvLandGoBuy;
    @BindView(R.id.ll_land_controll)
    LinearLayout llLandControll;
    private View view;
    private AttributesAdapter attributesAdapter;

    //所有属性（属性名:属性值）
    private List<String> attrs;
    //选择的属性值
    private List<String> selectAttrs;
    //属性id
    private List<String> attrsId;
    //商品数量
    public String number = "1";
    /**
     * Sent unchanged as the parent value of both the quick-buy and the add-to-cart request bodies;
     * this class only reads it.
     */
    public String parent = "";

    /**
     * Holds the last quick-buy response, stored before the host activity is asked to open the
     * order screen.
     */
    public QuicklyBuyResult quicklyBuyResults;
    /**
     * Refreshed from the product details on each load and sent with every quick-buy request; it
     * falls back to "" when the server gives none.
     */
    private String couponId = "";
    /**
     * Request body shared by quick buy and add to cart, recreated on each load; both handlers
     * overwrite all four of its fields before serializing it.
     */
    private AttributesJsonResult attributesJsonResult;

    /**
     * Created once in initAttributes; the show check and close methods test it for null, so they
     * can be called earlier.
     */
    private PopupWindow landPopupWindow;

    /**
     * Visibility that llLandShoppingInfo gets back when the popup is dismissed.
     */
    private boolean isVisBle;

    private View llLandShoppingInfo;

    /**
     * Stores only the activity; call initAttributes before LandAttributesDia, or the popup and
     * bound views are still null when the details arrive.
     */
    public AttriButesPopup(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void initAttributes() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_land_attributes, null);
        ButterKnife.bind(this, view);
        landPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int heightPixels = mActivity.getResources().getDisplayMetrics().heightPixels;
        // Height is the full display height in pixels, so the popup covers the screen top to
        // bottom at a fixed 250dp width.
        landPopupWindow.setHeight(Math.round(heightPixels));
        landPopupWindow.setWidth(ScreenUtils.dp2px(mActivity, 250));
        landPopupWindow.setAnimationStyle(R.style.animation_right); //设置动画
    }

    /**
     * 横屏时属性配置
     *
     * @param view
     */
    public void LandAttributesDia(View view, LiveInfo liveInfo, String goodsId, boolean isVisBle) {
        // Kept for showAtLocation, which needs its window token and its on-screen position once
        // the details arrive.
        this.view = view;
        this.isVisBle = isVisBle;
        // The request is asynchronous, so the popup appears only after a successful response; the
        // anchor and flag must already be stored.
        getShoppingDetails(goodsId + "", TransfUtil.getUserId() + "");
    }

    /**
     * 购物属性是否是显示状态
     *
     * @return
     */
    public boolean shoppingPopupIsShow() {
        return landPopupWindow != null && landPopupWindow.isShowing();
    }

    /**
     * 关闭购物属性弹窗
     */
    public void closeShoppingPopup() {
        if (landPopupWindow != null) {
            landPopupWindow.dismiss();
        }
    }

    /**
     * 获取商品详情
     *
     * @param goodsId
     */
    private void getShoppingDetails(String goodsId, String userId) {
        Log.e("ldj: ", goodsId + " / " + userId);
        RequestManager.getShoppingDetilas(mActivity, goodsId, userId, "", "", "", "", "", new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onError(int code, String msg) {

            }

            // Only a success leads to the popup; onError is empty, so a failed load leaves it
            // hidden with no message.
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                if (mActivity instanceof ShopLiveActivity) {
                    ((ShopLiveActivity) mActivity).publicLiveInfoLand.dismissLandBtnDialog();
                }
                initShoppingDetails(result);
            }
        });
    }


    /**
     * Runs on each successful load, and its listeners capture this shoppingDetailsResult, so the
     * buttons always act on the most recently shown product.
     */
    private void initShoppingDetails(ShoppingDetailsResult shoppingDetailsResult) {
        // If the popup is already open, it is not shown again, its listeners are not rebound and
        // its quantity and selection are kept.
        if (landPopupWindow != null && landPopupWindow.isShowing()) {
            return;
        }
        // Quantity and selection state are reset on every load that shows the popup, so nothing
        // carries over from the previous product.
        number = "1";
        etTaskCount.setText("1");
        attrs = new ArrayList<>();
        selectAttrs = new ArrayList<>();
        attrsId = new ArrayList<>();
        attributesJsonResult = new AttributesJsonResult();

        // The popup is placed at the top-right with a y offset of minus the anchor's screen y; for
        // an anchor whose top is at 120 px, the offset is -120.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        landPopupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, -location[1]);
        // With spec rows, initData preselects the first value of each row. Without them, initDatas
        // only hides the list, so the three lists stay empty and an empty spec list is sent.
        if (shoppingDetailsResult.getProductProperty().getSpe().getList() != null && shoppingDetailsResult.getProductProperty().getSpe().getList().size() > 0) {
            initData(mActivity, shoppingDetailsResult);
        } else {
            initDatas(mActivity, shoppingDetailsResult);
        }
        if (!TextUtils.isEmpty(shoppingDetailsResult.getCouponId())) {
            couponId = shoppingDetailsResult.getCouponId();
        } else {
            couponId = "";
        }
        // The displayed text and the number field are incremented separately; they stay equal
        // because both are reset to "1" together on each show.
        tvPricePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shoppingDetailsResult.getProductProperty().getSpe().getList() != null && shoppingDetailsResult.getProductProperty().getSpe().getList().size() > 0) {
                    // Increments stop once the displayed count reaches the default spec's
                    // goods_attr_number.
                    if (Integer.parseInt(etTaskCount.getText().toString()) >= shoppingDetailsResult.getProductProperty().getSpe().getDefaultX().getInfo().getGoods_attr_number()) {
                        ToastUtils.showToast(mActivity, "购物数量不能超过库存数量");
                    } else {
                        etTaskCount.setText("" + (Integer.parseInt(etTaskCount.getText().toString()) + 1));
                        number = "" + (Integer.parseInt(number) + 1);
                    }
                } else {
                    if (Integer.parseInt(etTaskCount.getText().toString()) >= shoppingDetailsResult.getProductProperty().getSpe().getDefaultX().getInfo().getGoods_attr_number()) {
                        ToastUtils.showToast(mActivity, "购物数量不能超过库存数量");
                    } else {
                        etTaskCount.setText("" + (Integer.parseInt(etTaskCount.getText().toString()) + 1));
                        number = "" + (Integer.parseInt(number) + 1);
                    }

                }
            }
        });
        // The quantity floor is 1: from 2 one tap gives 1, and a further tap only shows a toast.
        tvPriceReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shoppingDetailsResult.getProductProperty().getSpe().getList() != null && shoppingDetailsResult.getProductProperty().getSpe().getList().size() > 0) {
                    if (Integer.parseInt(etTaskCount.getText().toString()) <= 1) {
                        ToastUtils.showToast(mActivity, "宝贝数量不能再减少了");
                    } else {
                        etTaskCount.setText("" + (Integer.parseInt(etTaskCount.getText().toString()) - 1));
                        number = "" + (Integer.parseInt(number) - 1);
                    }
                } else {
                    if (Integer.parseInt(etTaskCount.getText().toString()) <= 1) {
                        ToastUtils.showToast(mActivity, "宝贝数量不能再减少了");
                    } else {
                        etTaskCount.setText("" + (Integer.parseInt(etTaskCount.getText().toString()) - 1));
                        number = "" + (Integer.parseInt(number) - 1);
                    }

                }
            }
        });

        // Uses the current number and parent at tap time, and the attrsId list as last changed by
        // the spec adapter.
        tvLandGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quicklyBuyMethd(shoppingDetailsResult.getProduct().getProductId(), number, parent, TransfUtil.getUserId(), mActivity);
            }
        });

        tvLandJoinShopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToCartMethod(shoppingDetailsResult.getProduct().getProductId(), number, parent, TransfUtil.getUserId(), mActivity);
            }
        });

        //弹窗隐藏时监听
        landPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // On dismiss, attrs is emptied and every value's check flag is cleared, so the next
            // show starts unchecked. selectAttrs and attrsId are replaced on that next show
            // instead.
            @Override
            public void onDismiss() {
                attrs.clear();
                if (shoppingDetailsResult.getProductProperty().getSpe().getList() != null) {
                    for (int i = 0; i < shoppingDetailsResult.getProductProperty().getSpe().getList().size(); i++) {
                        for (int j = 0; j < shoppingDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().size(); j++) {
                            shoppingDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().get(j).setCheck(false);
                        }
                    }
                }
                if (llLandShoppingInfo != null) {
                    llLandShoppingInfo.setVisibility(isVisBle ? View.VISIBLE : View.GONE);
                }

            }
        });
    }

    /**
     * Precondition: every spec row has at least one value, since get(0) is read for each row. Each
     * row's first value is taken as the default selection.
     */
    private void initData(Activity activity, ShoppingDetailsResult shoppingDetailsResult) {
        for (int i = 0; i < shoppingDetailsResult.getProductProperty().getSpe().getList().size(); i++) {
            // The display entry has the form name:label; a row named Color whose first label is
            // Red gives "Color:Red".
            attrs.add(shoppingDetailsResult.getProductProperty().getSpe().getList().get(i).getName() + ":" + shoppingDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().get(0).getLabel());
            selectAttrs.add(shoppingDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().get(0).getLabel());
            attrsId.add(shoppingDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().get(0).getId());
        }
        // Marks the first value of each row checked, so the adapter shows the same defaults that
        // were just put into the three lists.
        for (int i = 0; i < shoppingDetailsResult.getProductProperty().getSpe().getList().size(); i++) {
            for (int j = 0; j < shoppingDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().size(); j++) {
                shoppingDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().get(0).setCheck(true);
            }
        }
        // The adapter works on the same spec list objects, so the check flags set here and cleared
        // on dismiss are the ones it draws.
        attributesAdapter = new AttributesAdapter(activity, R.layout.item_attributes, shoppingDetailsResult.getProductProperty().getSpe().getList());
        rvAttributes.setLayoutManager(new LinearLayoutManagerUtils(activity, LinearLayoutManager.VERTICAL, false));
        rvAttributes.setAdapter(attributesAdapter);
        // position is the spec row index, which matches the index in all three parallel lists
        // filled above.
        attributesAdapter.setOnModifiedItemClickListenter(new OnAttributesClickListenter() {
            @Override
            public void onAttributesSelect(int position, String key, String value, String id) {
                attrs.set(position, key + ":" + value);
                selectAttrs.set(position, value);
                attrsId.set(position, id);
                String attrText = "";
                for (int i = 0; i < attrs.size(); i++) {
                    if (i == attrs.size() - 1) {
                        attrText += attrs.get(i);
                    } else {
                        attrText += attrs.get(i) + " | ";
                    }
                }
                // Joins the ids with commas and no trailing comma; ids 5 and 9 give "5,9". This
                // string and the displayed count are sent to buyShopping on every spec change.
                String attrIdText = "";
                for (int i = 0; i < attrsId.size(); i++) {
                    if (i == attrsId.size() - 1) {
                        attrIdText += attrsId.get(i);
                    } else {
                        attrIdText += attrsId.get(i) + ",";
                    }
                }
                buyShopping(activity, shoppingDetailsResult.getProduct().getProductId(), attrIdText, etTaskCount.getText().toString());
            }

            @Override
            public void onAttributesSelectDz(String key, String value) {

            }
        });

    }

    /**
     * Without spec rows the selector list is simply hidden; quantity and the buy buttons still
     * work.
     */
    private void initDatas(Activity activity, ShoppingDetailsResult shoppingDetailsResult) {
        rvAttributes.setVisibility(View.GONE);
    }

    /**
     * Sends the serialized body with the userId and current couponId. Success hands the result to
     * the host activity; failures branch on the error code.
     */
    private void quicklyBuy(String json, String userId, Context context) {
        RequestManager.quicklyBuy(userId, json, couponId, "", "", "", "", new CommonCallback<QuicklyBuyResult>() {
            @Override
            public void onError(int code, String msg) {
                // For code 31001 inside ShopLiveActivity, it records the current activity's class
                // name in a ShopSkipResult and opens SelectAddressActivity with it. Any other code
                // shows the server message.
                if (code == 31001) {
                    if (context instanceof ShopLiveActivity) {
                        ShopLiveActivity shopLiveActivity = (ShopLiveActivity) context;
                        ShopSkipResult skipResult = new ShopSkipResult();
                        skipResult.setSkipClassName(shopLiveActivity.getIntent().getComponent().getClassName());
                        shopLiveActivity.setIntentClass(SelectAddressActivity.class, skipResult);
                    }
                } else {
                    ToastUtils.getInstanc(context).showToast(msg);
                }
            }

            @Override
            public void onSuccess(final QuicklyBuyResult quicklyBuyResults) {
                // Stored first, then passed to the host, which opens OrderActivity tagged
                // "ShoppingDetailsActivity".
                AttriButesPopup.this.quicklyBuyResults = quicklyBuyResults;
                if (context instanceof ShopLiveActivity) {
                    ((ShopLiveActivity) context).setAttributesIntentClass(OrderActivity.class, "ShoppingDetailsActivity", quicklyBuyResults);
                }
            }
        });
    }

    /**
     * Called on each spec change with the joined spec ids and displayed count; only a failure
     * shows anything, as a toast of the server message.
     */
    private void buyShopping(Activity activity, String goodsId, String spec, String number) {
        Log.e("buyShopping: ", "" + spec);
        RequestManager.buyShopping(goodsId, spec, number, "", "", new CommonCallback<BuyShoppingResult>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(activity).showToast(msg);
            }

            @Override
            public void onSuccess(BuyShoppingResult buyShoppingResult) {

            }
        });
    }

    /**
     * 快速购买
     */
    private void quicklyBuyMethd(String goodsId, String number, String parent, String userId, Activity activity) {
        //快速购买请求参数
        attributesJsonResult.setSpec(attrsId);
        // Fills the shared body with the spec id list, goods id, quantity and parent, then
        // serializes it with the app's Gson builder for the quick-buy request.
        attributesJsonResult.setGoodsId(goodsId + "");
        attributesJsonResult.setNumber(number + "");
        attributesJsonResult.setParent(parent + "");
        String toJson = GsonBuild.getInstance().buildGson().toJson(attributesJsonResult);
        Log.e("ldj", "quicklyBuyMethd:   " + toJson);
        quicklyBuy(toJson, userId, activity);

    }

    /**
     * 加入购物车
     */
    private void addToCartMethod(String goodsId, String number, String parent, String userId, Activity activity) {
        // Builds the same body as the quick-buy path; only the request sent differs.
        attributesJsonResult.setSpec(attrsId);
        attributesJsonResult.setGoodsId(goodsId + "");
        attributesJsonResult.setNumber(number + "");
        attributesJsonResult.setParent(parent + "");
        String toJson = GsonBuild.getInstance().buildGson().toJson(attributesJsonResult);
        addToCart(userId, toJson, activity);
    }

    /**
     * Both outcomes show the server's message as a toast, so the user sees the result either way.
     */
    private void addToCart(String userId, String json, Activity activity) {
        RequestManager.addToCart(userId, json, new ErrorResponseCallbackAbstract() {
            @Override
            public void onErrorWithResponse(int code, String msg, Object responseInfo) {
                ToastUtils.getInstanc(activity).showToast(msg);
            }

            @Override
            public void onSuccessWithResponse(int code, String msg, Object responseInfo) {
                ToastUtils.getInstanc(activity).showToast(msg);
            }
        });
    }
}
