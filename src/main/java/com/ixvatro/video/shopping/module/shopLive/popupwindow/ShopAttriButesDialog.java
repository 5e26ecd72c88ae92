/*
 * Shows a panel for picking a product's specs and quantity over the live shopping screen, then
 * sends the choice as a buy-now or add-to-cart request. LandAttributesDia records whether the
 * host's product info view should reappear on dismiss, then fetches product details. On success
 * the host's landscape button dialog is dismissed, and initShoppingDetails resets the quantity to
 * 1, preselects each spec group's first value and wires the plus, minus, buy, cart and dismiss
 * handlers. The buy and cart buttons both copy attrsId, number and parent into the shared
 * attributesJsonResult and send it as JSON. The view fields are bound in onCreate, so setWindow
 * and the loading path need onCreate to have run first.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * A Dialog-based spec and quantity picker for ShopLiveActivity; its layout depends on screen
 * orientation and its content is rebuilt from each product-details response.
 */
public class ShopAttriButesDialog extends Dialog {


    /**
     * The host activity; callbacks cast it to ShopLiveActivity to reach that activity's views and
     * navigation methods.
     */
    private Activity mContext;
    private Window dialogWindow;
    private View llLandShoppingInfo;

    /**
     * One "name:label" entry per spec group, indexed like the adapter's positions. Selection
     * callbacks overwrite entries by position, and the dismiss listener clears the list.
     */
    private List<String> attrs;

    private AttributesAdapter attributesAdapter;
    /**
     * Captured when the panel is opened; the dismiss listener uses it to show or hide the host's
     * llLandShoppingInfo.
     */
    private boolean isVisBle;
    /**
     * Only the selected label of each spec group, kept parallel to attrs.
     */
    private List<String> selectAttrs;
    /**
     * The selected value id of each spec group. It is sent as the spec field of the buy or cart
     * JSON and comma-joined for buyShopping.
     */
    private List<String> attrsId;
    /**
     * The quantity as a string, changed together with etTaskCount by the plus and minus handlers;
     * each details load resets it to "1".
     */
    public String number = "1";
    /**
     * Public and never assigned inside this class; its value goes unchanged into the JSON parent
     * field.
     */
    public String parent = "";
    /**
     * A fresh instance is made on each details load; buy and cart both write into this same object
     * before serializing it.
     */
    private AttributesJsonResult attributesJsonResult;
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
    @BindView(R.id.rl_attribute_shoplive)
    RelativeLayout rl_attribute_shoplive;
    @BindView(R.id.view_land_attributes)
    View viewLandAttributes;
    @BindView(R.id.rl_land_attributes)
    RelativeLayout rlLandAttributes;

    public ShopAttriButesDialog(@NonNull Activity context) {
        super(context, R.style.lbAnimation);
        this.mContext = context;

    }

    private View mRootview;

    /**
     * Binds fields with ButterKnife before anything reads them, then sets up the window as a
     * transparent fullscreen application panel anchored top-right with the right-slide animation.
     * lp is the window's own attributes object, so the WRAP_CONTENT width and MATCH_PARENT height
     * assigned after setLayout replace the fill values once setAttributes applies them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootview = getLayoutInflater().inflate(R.layout.layout_land_attributes, null);
        ButterKnife.bind(this, mRootview);
        setContentView(mRootview);
        dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);//设置arrt的type，
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);//设置为全屏窗口
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置背景透明
        dialogWindow.setGravity(Gravity.TOP | Gravity.RIGHT);
        dialogWindow.setWindowAnimations(R.style.animation_right); // 添加动画
        dialogWindow.setAttributes(lp);


        int heightPixels = mContext.getResources().getDisplayMetrics().heightPixels;
        // This cast holds only while the panel's parent gives it FrameLayout.LayoutParams; any
        // other parent type throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rl_attribute_shoplive.getLayoutParams();
        layoutParams.width = ScreenUtils.dp2px(mContext, 250);
        // heightPixels is already an int, so Math.round leaves the value unchanged. The panel is
        // 250dp wide and as tall as the display.
        layoutParams.height = Math.round(heightPixels);
        rl_attribute_shoplive.setLayoutParams(layoutParams);


    }

    /**
     * 横屏竖屏切换改变dialog加载样式
     */
    public void setWindow() {
        // Landscape means width strictly greater than height, so a square display takes the
        // portrait branch.
        if (ScreenUtils.getScreenWidth(mContext) > ScreenUtils.getSceenHeight(mContext)) {
            //横屏

            dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setGravity(Gravity.TOP | Gravity.RIGHT);
            dialogWindow.setWindowAnimations(R.style.animation_right); // 添加动画


            // Same sizing as in onCreate: 250dp wide and the full display height.
            int heightPixels = mContext.getResources().getDisplayMetrics().heightPixels;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rl_attribute_shoplive.getLayoutParams();
            layoutParams.width = ScreenUtils.dp2px(mContext, 250);
            layoutParams.height = Math.round(heightPixels);
            rl_attribute_shoplive.setLayoutParams(layoutParams);


        } else {

            // Portrait puts the panel at the bottom with the ShopCartDialog animation.
            dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.ShopCartDialog); // 添加动画

            //竖屏
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rl_attribute_shoplive.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(mContext);
            // Half the screen height: on a 1080x2340 screen the panel is 1080 wide and 1170 tall.
            layoutParams.height = ScreenUtils.getScreenHeight(mContext) / 2;
            rl_attribute_shoplive.setLayoutParams(layoutParams);
        }

    }


    /**
     * 打开规格dialog
     */
    public void LandAttributesDia(String productId, boolean vis) {
        isVisBle = vis;
        getShoppingDetails("" + productId,
                "" + TransfUtil.getUserId());
    }

    /**
     * 关闭规格dialog
     */
    public void closeShoppingDialog() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }


    /**
     * Public holder for the most recent successful quick-buy response.
     */
    public QuicklyBuyResult quicklyBuyResults;

    /**
     * 获取商品详情
     *
     * @param id
     * @param uid
     */
    private void getShoppingDetails(String id, String uid) {
        Log.e("ldj: ", id + " / " + uid);
        RequestManager.getShoppingDetilas(mContext,
                id, uid, "", "", "", "", "", new CommonCallback<ShoppingDetailsResult>() {

                    @Override
                    public void onSuccess(ShoppingDetailsResult model) {
                        // The host's landscape button dialog is dismissed before the panel is
                        // filled, and only when the host is a ShopLiveActivity.
                        if (mContext instanceof ShopLiveActivity) {
                            ((ShopLiveActivity) mContext).publicLiveInfoLand.dismissLandBtnDialog();
                        }

                        initShoppingDetails(model);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                    }
                });
    }

    private String couponId = "";

    /**
     * Recreates the count, lists and JSON holder on every load so a previous product's selections
     * do not carry over. The click and dismiss listeners are replaced each time and capture this
     * model. The spec branch needs getProductProperty().getSpe() to be non-null.
     */
    private void initShoppingDetails(ShoppingDetailsResult model) {
        number = "1";
        etTaskCount.setText("1");
        attrs = new ArrayList<>();
        selectAttrs = new ArrayList<>();
        attrsId = new ArrayList<>();
        attributesJsonResult = new AttributesJsonResult();
        if (model.getProductProperty().getSpe().getList() != null && model.getProductProperty().getSpe().getList().size() > 0) {
            initData(mContext, model);
        } else {
            initDatas(mContext, model);
        }

        // An empty or null coupon id from the response is stored as "", which quicklyBuy then
        // sends as is.
        if (!TextUtils.isEmpty(model.getCouponId())) {
            couponId = model.getCouponId();
        } else {
            couponId = "";
        }

        // Both branches read the limit from defaultX's goods_attr_number, so the cap is the
        // default spec's stock whatever values are selected.
        tvPricePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.getProductProperty().getSpe().getList() != null && model.getProductProperty().getSpe().getList().size() > 0) {
                    // The upper limit is reached when the shown count equals or exceeds the default
                    // spec's goods_attr_number. With stock 3 and count 3, the toast appears and
                    // nothing changes. The text must parse as an int, otherwise parseInt throws
                    // NumberFormatException.
                    if (Integer.parseInt(etTaskCount.getText().toString()) >= model.getProductProperty().getSpe().getDefaultX().getInfo()
                            .getGoods_attr_number()) {
                        ToastUtils.showToast(mContext, "购物数量不能超过库存数量");
                    } else {
                        etTaskCount.setText("" + (Integer.parseInt(etTaskCount.getText().toString()) + 1));
                        // number is incremented on its own rather than read back from the text;
                        // both start at "1", so they stay equal while only these handlers change
                        // them.
                        number = "" + (Integer.parseInt(number) + 1);
                    }
                } else {
                    if (Integer.parseInt(etTaskCount.getText().toString()) >= model.getProductProperty().getSpe().getDefaultX().getInfo()
                            .getGoods_attr_number()) {
                        ToastUtils.showToast(mContext, "购物数量不能超过库存数量");
                    } else {
                        etTaskCount.setText("" + (Integer.parseInt(etTaskCount.getText().toString()) + 1));
                        number = "" + (Integer.parseInt(number) + 1);
                    }
                }

            }
        });
        // The floor is 1: with count 2 a tap gives 1, and at 1 the toast appears and nothing
        // changes. The text must parse as an int.
        tvPriceReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.getProductProperty().getSpe().getList() != null && model.getProductProperty().getSpe().getList().size() > 0) {
                    if (Integer.parseInt(etTaskCount.getText().toString()) <= 1) {
                        ToastUtils.showToast(mContext, "宝贝数量不能再减少了");
                    } else {
                        etTaskCount.setText("" + (Integer.parseInt(etTaskCount.getText().toString()) - 1));
                        number = "" + (Integer.parseInt(number) - 1);
                    }
                } else {
                    if (Integer.parseInt(etTaskCount.getText().toString()) <= 1) {
                        ToastUtils.showToast(mContext, "宝贝数量不能再减少了");
                    } else {
                        etTaskCount.setText("" + (Integer.parseInt(etTaskCount.getText().toString()) - 1));
                        number = "" + (Integer.parseInt(number) - 1);
                    }
                }
            }
        });

        // Buy-now sends the product id with the current number, parent and user id; coupon
        // handling happens later in quicklyBuy.
        tvLandGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                quicklyBuyMethd(model.getProduct().getProductId(),
                        number, parent, TransfUtil.getUserId(), mContext);
            }
        });

        // Add-to-cart sends the same fields as buy-now but no coupon.
        tvLandJoinShopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addToCartMethod(model.getProduct().getProductId(),
                        number, parent, TransfUtil.getUserId(), mContext);
            }
        });
        // On dismiss, attrs is cleared and every value in the model is unchecked, so the next
        // render of this model starts with no checks. The host's info view is then shown or hidden
        // according to isVisBle.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                attrs.clear();
                if (model.getProductProperty().getSpe().getList() != null) {
                    for (int i = 0; i < model.getProductProperty().getSpe().getList().size(); i++) {
                        for (int j = 0; j < model.getProductProperty().getSpe().getList().get(i).getValues().size(); j++) {
                            model.getProductProperty().getSpe().getList().get(i).getValues().get(j).setCheck(false);
                        }
                    }
                }

                if (mContext instanceof ShopLiveActivity) {
                    ((ShopLiveActivity) mContext).llLandShoppingInfo.setVisibility(isVisBle? View.VISIBLE:View.GONE);
                }


            }
        });
    }

    /**
     * 有规格
     *
     * @param model
     */
    private void initData(Activity context, ShoppingDetailsResult model) {
        for (int i = 0; i < model.getProductProperty().getSpe().getList().size(); i++) {
            attrs.add(model.getProductProperty().getSpe().getList().get(i).getName() + ":" + model.getProductProperty().getSpe().getList().get(i).getValues().get(0).getLabel());
            selectAttrs.add(model.getProductProperty().getSpe().getList().get(i).getValues().get(0).getLabel());
            attrsId.add(model.getProductProperty().getSpe().getList().get(i).getValues().get(0).getId());
        }
        // Sets the check flag on each group's first value so the model agrees with the defaults
        // just put into the lists.
        for (int i = 0; i < model.getProductProperty().getSpe().getList().size(); i++) {
            for (int j = 0; j < model.getProductProperty().getSpe().getList().get(i).getValues().size(); j++) {
                model.getProductProperty().getSpe().getList().get(i).getValues().get(0).setCheck(true);
            }
        }
        attributesAdapter = new AttributesAdapter(context, R.layout.item_attributes, model.getProductProperty().getSpe().getList());
        rvAttributes.setLayoutManager(new LinearLayoutManagerUtils(context, LinearLayoutManager.VERTICAL, false));
        rvAttributes.setAdapter(attributesAdapter);
        // position indexes all three parallel lists, so it must be below the number of spec
        // groups. After an update the display text is joined with " | ", for example "Color:Red |
        // Size:M", and the ids with commas, for example ["12", "34"] becomes "12,34".
        attributesAdapter.setOnModifiedItemClickListenter(new OnAttributesClickListenter() {
            @Override
            public void onAttributesSelect(int position, String selectName, String selectValue, String selectID) {
                attrs.set(position, selectName + ":" + selectValue);
                selectAttrs.set(position, selectValue);
                attrsId.set(position, selectID);
                String strId = "";
                String returnStr = "";
                for (int m = 0; m < attrs.size(); m++) {
                    if (m == attrs.size() - 1) {
                        returnStr += attrs.get(m);
                    } else {
                        returnStr += attrs.get(m) + " | ";
                    }

                }
                for (int n = 0; n < attrsId.size(); n++) {
                    if (n == attrsId.size() - 1) {
                        strId += attrsId.get(n);
                    } else {
                        strId += attrsId.get(n) + ",";
                    }
                }

                // Sends the product id, the comma-joined ids and the quantity shown on screen; the
                // number field is not used here.
                buyShopping(context, model.getProduct().getProductId(), strId, etTaskCount.getText().toString());
            }

            @Override
            public void onAttributesSelectDz(String attrName, String sttrs) {

            }
        });
    }

    /**
     * 没有规格
     *
     * @param context
     */
    private void initDatas(Activity context, ShoppingDetailsResult model) {
        rvAttributes.setVisibility(View.GONE);
    }


    /**
     * On success the response is stored and the host opens OrderActivity with it. Error code 31001
     * sends the user to SelectAddressActivity with a ShopSkipResult holding the host activity's
     * class name. Any other error shows the server message. Host navigation only happens when
     * context is a ShopLiveActivity.
     */
    private void quicklyBuy(String goodsJson, String uid, Context context) {
        RequestManager.quicklyBuy(uid,
                goodsJson, couponId, "", "", "", "", new CommonCallback<QuicklyBuyResult>() {
                    @Override
                    public void onSuccess(QuicklyBuyResult model) {
                        quicklyBuyResults = model;

                        if (context instanceof ShopLiveActivity) {
                            ((ShopLiveActivity) context).setAttributesIntentClass(OrderActivity.class, "ShoppingDetailsActivity", model);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        if (code == 31001) {

                            if (context instanceof ShopLiveActivity) {
                                ShopSkipResult shopSkipResult = new ShopSkipResult();
                                shopSkipResult.setSkipClassName(((ShopLiveActivity) context).getIntent().getComponent().getClassName());
                                ((ShopLiveActivity) context).setIntentClass(SelectAddressActivity.class, shopSkipResult);
                            }


                        } else {
                            ToastUtils.getInstanc(context).showToast(errorMsg);
                        }
                    }
                });
    }


    /**
     * Reports the newly selected spec combination. A successful response is ignored, and errors
     * are shown as a toast.
     */
    private void buyShopping(Activity activity, String productId, String sttrs, String qty) {
        Log.e("buyShopping: ", "" + sttrs);
        RequestManager.buyShopping(productId,
                sttrs, qty, "", "", new CommonCallback<BuyShoppingResult>() {
                    @Override
                    public void onSuccess(BuyShoppingResult model) {
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        ToastUtils.getInstanc(activity).showToast(errorMsg);
                    }
                });
    }


    /**
     * 直接购买
     *
     * @param goodsId
     * @param number
     * @param parent
     */
    private void quicklyBuyMethd(String goodsId, String number, String parent, String uid, Activity context) {

        attributesJsonResult.setSpec(attrsId);
        attributesJsonResult.setGoodsId(goodsId + "");
        attributesJsonResult.setNumber(number + "");
        attributesJsonResult.setParent(parent + "");


        String json;
        // The serialized JSON is passed as the goodsJson argument. couponId is added separately
        // by quicklyBuy.
        json = GsonBuild.getInstance().buildGson().toJson(attributesJsonResult);
        Log.e("ldj", "quicklyBuyMethd:   " + json);
        quicklyBuy(json, uid, context);

    }

    /**
     * Fills the same shared object as quicklyBuyMethd, then posts it without a coupon.
     */
    private void addToCartMethod(String goodsId, String number, String parent, String uid, Activity context) {
        attributesJsonResult.setSpec(attrsId);
        attributesJsonResult.setGoodsId(goodsId + "");
        attributesJsonResult.setNumber(number + "");
        attributesJsonResult.setParent(parent + "");
        String json;
        json = GsonBuild.getInstance().buildGson().toJson(attributesJsonResult);
        addToCart(uid, json, context);
    }

    /**
     * The server message is shown as a toast on both success and error, so the user sees the
     * backend's wording either way.
     */
    private void addToCart(String uid, String goodsJson, Activity activity) {
        RequestManager.addToCart(uid,
                goodsJson, new ErrorResponseCallbackAbstract() {
                    @Override
                    public void onSuccessWithResponse(int code, String msg, Object obj) {
                        ToastUtils.getInstanc(activity).showToast(msg);
                    }

                    @Override
                    public void onErrorWithResponse(int code, String errorMsg, Object obj) {
                        ToastUtils.getInstanc(activity).showToast(errorMsg);
                    }
                });
    }

}
