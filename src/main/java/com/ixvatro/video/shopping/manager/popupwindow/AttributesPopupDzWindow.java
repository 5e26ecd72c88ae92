/*
 * Shows a product attribute picker as a popup over an Activity, lets the user pick a spec, set a
 * quantity and start a quick purchase. attributesDia inflates the layout, binds the views, shows
 * the window and wires the buttons, then loads the product's attribute list from the server into a
 * SpeDataHandler. Each attribute pick or quantity change sends a buyShopping request, whose reply
 * refreshes the price, stock and image. Further attribute groups are picked through EventBus
 * messages handled in onGetMessage, which re-post update events for other screens. The click
 * handlers share speDataHandler, and it is null until the list request succeeds and again after
 * the window is dismissed.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.addAddress.AddAddressActivity;
import com.ixvatro.video.shopping.module.customized.CustomizedActivity;
import com.ixvatro.video.shopping.module.historyvideo.PhotoGalleryActivity;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoBean;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoGalleryData;
import com.ixvatro.video.shopping.module.mapadress.CitySelect.util.GsonUtil;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.adapter.AttributesDzAdapter;
import com.ixvatro.video.shopping.module.shoppingDetails.datahandle.SpeDataHandler;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.AttributesJsonResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.BuyShoppingResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Spe;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Values;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.module.shoppingDetails.interfaces.OnAttributesClickListenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds one popup at a time; calling attributesDia again while it is showing does nothing, so the
 * fields below always describe the popup currently on screen.
 */
public class AttributesPopupDzWindow {

    private TextView tvPriceReduce,tvAttributes,tvAttributesPirce,tvAttributesCounts;
    private ImageView ivAttributesPic;
    private TextView tvPricePlus,etTaskCount,tvAttributesGoBuy,tvAttributesJoinCar;
    private RecyclerView rvAttributes;
    private PopupWindow popupWindow;
    /**
     * Quantity sent with the quick-purchase request, kept as a string; the plus and minus buttons
     * step it together with the count shown in etTaskCount.
     */
    public String number = "1";
    /**
     * Passed unchanged into the purchase JSON and starts as an empty string; the shown code never
     * changes it, so any other value must be set from outside before the confirm button is
     * pressed.
     */
    public String parent="";
    private Activity activity;
    private ShoppingDetailsResult mDetailsResult;
    private AttributesDzAdapter attributesAdapter;
    private List<Spe.ListBean> mBeanList;
    private TextView attribute_ok;
    private ImageView img_dz_xyb;
    private ImageView iv_sq;
    private LinearLayout ll_kucun;
    private RelativeLayout rl_gmsl;
    /**
     * Attribute string that the adapter callback reports for the last pick; it is null until the
     * first pick, and that null is what the quantity buttons send.
     */
    private String mStrId;
    private String price,beansNum;
    private TextView tv_qxzbz;
    private String imgurl;
    private LinearLayout ll_sfdz;
    /**
     * Reply of the last successful quick purchase, kept public so callers can read it after the
     * order screen opens.
     */
    public QuicklyBuyResult quicklyBuyResults;
    /**
     * Stock of the selected attribute combination. It starts from the product's default info and
     * is replaced by each buyShoppingAttr reply; at zero or below, the quantity buttons refuse to
     * change the count.
     */
    private int goodsNumber;
    /**
     * Returns the current window, or null before the first attributesDia call.
     */
    public PopupWindow getPopupWindow() {
        if (popupWindow != null) {
            return popupWindow;
        }

        return null;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * Callback fired with the purchase JSON just before the quick-purchase request is sent.
     */
    public interface OnCommitClickLitener {
        void OnItemClick(String product);
    }

    // 设置监听方法，供外部调用
    public void setOnItemClickLitener(OnCommitClickLitener mOnCommitClickLitener) {
        this.mOnCommitClickLitener = mOnCommitClickLitener;
    }

    private OnCommitClickLitener mOnCommitClickLitener; // 点击事件接口

    /**
     * Builds and shows the popup. The order matters: the activity field is set before initView,
     * because initView creates the loading dialog from it. The listeners are set after the window
     * exists, because the dismiss listener needs it. initData runs last, so the views it fills are
     * already bound.
     */
    public void attributesDia(final Activity activity, View view, final ShoppingDetailsResult detailsResult, String whereFrom) {
        // Guard against stacking a second window over one already visible.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        this.activity = activity;
        this.mDetailsResult = detailsResult;
        RelativeLayout popupWindow_view = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_attributes, null);
        initView(popupWindow_view);
        // Landscape check: a screen wider than tall gets a full-height panel anchored to the right
        // edge, otherwise a panel half the screen height along the bottom.
        if (ScreenUtils.getScreenWidth(activity) > ScreenUtils.getSceenHeight(activity)) {
            popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置动画效果
            popupWindow.setAnimationStyle(R.style.rightutils);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // A non-null background together with outside-touchable lets a touch outside the panel
            // dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // The y offset is minus the anchor's top, so the panel's position does not depend on
            // where the anchor view sits.
            popupWindow.showAtLocation(view, Gravity.RIGHT, 0, -location[1]);
        } else {
            // On a 1920-pixel-tall portrait screen the panel is cast to int as 960 pixels high.
            popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getSceenHeight(activity) * 0.5));
            // 设置动画效果
            popupWindow.setAnimationStyle(R.style.PickerAnim);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        }

        // Dims the host window while the panel is up; onDismiss restores full opacity.
        setBackgroundAlpha(0.5f, activity);

        // Dismissal restores the window alpha and unregisters from EventBus. It also clears
        // speDataHandler so that every button handler returns at once until a new list request
        // succeeds.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, activity);
                EventBus.getDefault().unregister(AttributesPopupDzWindow.this);
                speDataHandler = null;
            }
        });
        tvPricePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null while the attribute list is still loading, after it failed, or after
                // dismissal; the tap is ignored.
                if (speDataHandler == null) {
                    return;
                }
                if (speDataHandler.isSelectedAll()) {
                    // Bean-priced goods are fixed at a quantity of one, so both quantity buttons
                    // stop here.
                    if (mDetailsResult.isBeansNumberGoods()){
                        ToastUtils.showToast(activity ,"只能兑换一个商品");
                        return;
                    }
                    if(goodsNumber<=0){
                        ToastUtils.showToast(activity ,"该商品暂时无货");
                        return;
                    }
                    // For products with spec groups the limit is reached when the count is at or
                    // above the shown stock. Without spec groups, only a count exactly equal to
                    // the stock is refused.
                    if (mDetailsResult.getProductProperty().getSpe().getList() != null && mDetailsResult.getProductProperty().getSpe().getList().size() > 0) {
                        // Raising the count is refused once it reaches the stock text shown in
                        // tvAttributesCounts. With stock 3 and count 3 the toast appears; with
                        // count 2 it becomes 3.
                        if (Integer.parseInt(etTaskCount.getText().toString()) >= Integer.parseInt(tvAttributesCounts.getText().toString())) {
                            ToastUtils.showToast(activity ,"购物数量不能超过库存数量");
                        } else {
                            // The displayed count and the number field are both raised by one.
                            // buyShopping then re-prices the selection for the new count, using
                            // the last attribute string from the adapter callback.
                            etTaskCount.setText(""+(Integer.parseInt(etTaskCount.getText().toString())+1));
                            number = "" + (Integer.parseInt(number)+1);
                            buyShopping(mStrId,etTaskCount.getText().toString());
                        }
                    } else {
                        if (Integer.parseInt(etTaskCount.getText().toString()) == Integer.parseInt(tvAttributesCounts.getText().toString())) {
                            ToastUtils.showToast(activity ,"购物数量不能超过库存数量");
                        } else {
                            etTaskCount.setText(""+(Integer.parseInt(etTaskCount.getText().toString())+1));
                            number = ""+(Integer.parseInt(number)+1);
                            buyShopping(mStrId,etTaskCount.getText().toString());
                        }

                    }

                } else {
                    // The handler supplies the message that names the attributes still unpicked.
                    ToastUtils.showToast(activity,speDataHandler.getUnSelectedAtrrHints());
                }
            }
        });
        tvPriceReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speDataHandler == null) {
                    return;
                }
                if (speDataHandler.isSelectedAll()) {
                    if (mDetailsResult.isBeansNumberGoods()){
                        ToastUtils.showToast(activity ,"只能兑换一个商品");
                        return;
                    }
                    if(goodsNumber<=0){
                        ToastUtils.showToast(activity ,"该商品暂时无货");
                        return;
                    }
                    // One is the minimum; at a count of 1 a toast appears and nothing changes, and
                    // at 3 the count drops to 2 and is re-priced.
                    if (Integer.parseInt(etTaskCount.getText().toString()) <= 1) {
                        ToastUtils.showToast(activity ,"宝贝数量不能再减少了");
                    } else {
                        etTaskCount.setText(""+(Integer.parseInt(etTaskCount.getText().toString())-1));
                        number = ""+(Integer.parseInt(number)-1);
                        buyShopping(mStrId,etTaskCount.getText().toString());
                    }
                } else {
                    ToastUtils.showToast(activity,speDataHandler.getUnSelectedAtrrHints());
                }
            }
        });
        attribute_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speDataHandler == null) {
                    return;
                }
                if (speDataHandler.isSelectedAll()) {
                    // Sends the product id, the current quantity, parent and the user id from
                    // TransfUtil, which quicklyBuyMethd serialises into the purchase JSON.
                    quicklyBuyMethd(mDetailsResult.getProduct().getProductId() , number , parent , TransfUtil.getUserId());
                } else {
                    ToastUtils.showToast(activity,speDataHandler.getUnSelectedAtrrHints());
                }
            }
        });
        img_dz_xyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speDataHandler == null) {
                    return;
                }
                // The customise screen needs at least one attribute picked, not all of them; the
                // toast otherwise asks for a weight to be chosen.
                if (speDataHandler.isSelectOne()) {
                    // Navigation goes through BaseActivity, so a host of any other type makes the
                    // tap do nothing.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).setIntentClass(CustomizedActivity.class ,speDataHandler.getBeanList() , detailsResult);
                    }
                } else {
                    ToastUtils.showToast(activity, "请选择茶叶重量");
                }
            }
        });
        ivAttributesPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery on a single-image list starting at index 0, using the image
                // URL last loaded into the thumbnail, which each buyShopping reply updates.
                List<PhotoBean> images = new ArrayList<>();
                PhotoBean photoBean = new PhotoBean();
                photoBean.setUrl(imgurl);
                images.add(photoBean);
                Intent intent = new Intent(activity, PhotoGalleryActivity.class);
                PhotoGalleryData photoGalleryData = new PhotoGalleryData(0, images);
                intent.putExtra("PhotoData", photoGalleryData);
                activity.startActivity(intent);
            }
        });
        tv_attributes_hj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the live-shop screen the product id goes straight to that activity and
                // the panel closes. Elsewhere JumpShopLiveUtils starts the live-shop flow with the
                // shop and product ids, and the panel stays open.
                if (activity instanceof ShopLiveActivity) {
                    ((ShopLiveActivity) activity).callsetpreat(mDetailsResult.getProduct().getProductId());
                    popupWindow.dismiss();
                } else {
                    JumpShopLiveUtils.jumpShopLiveCallZd(activity, mDetailsResult.getShop().getShopId(), detailsResult.getProduct().getProductId());
                }
            }
        });

        // Fills the default attributes and price, then starts the attribute list request; the
        // statements after it run before that reply arrives.
        initData();
        goodsNumber=detailsResult.getProductProperty().getSpe().getDefaultX().getInfo().getGoods_attr_number();
        iv_sq.setVisibility(View.GONE);
        // A non-empty coupon id switches the panel to coupon mode: the plain buy button is hidden,
        // and the coupon row shows the preferential amount. The coupon id is also sent with the
        // quick purchase.
        couponId = !TextUtils.isEmpty(detailsResult.getCouponId()) ? detailsResult.getCouponId() : "";
        tvAttributesGoBuy.setVisibility(TextUtils.isEmpty(detailsResult.getCouponId()) ? View.VISIBLE : View.GONE);
        rl_lq_buy_sale.setVisibility(TextUtils.isEmpty(detailsResult.getCouponId()) ? View.GONE : View.VISIBLE);
        tv_lq_buy_sale_price.setText(!TextUtils.isEmpty(detailsResult.getCouponId()) ? "¥ " + detailsResult.getPreferentialAmount() : "¥ ");
        if (detailsResult.getProduct().isCustomGoods()) {
            ll_sfdz.setVisibility(View.VISIBLE);
        }
        // The stock row and the quantity row are hidden whatever the product is, so the count
        // stays at its default unless those rows are shown by other code.
        ll_kucun.setVisibility(View.GONE);
        rl_gmsl.setVisibility(View.GONE);
    }

    /**
     * Registers for EventBus before the views exist, guarded by isRegistered so that showing the
     * popup again does not register twice. The matching unregister is in the dismiss listener and
     * setDismiss.
     */
    private void initView(View popupWindow_view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iv_sq = (ImageView) popupWindow_view.findViewById(R.id.iv_sq);
        tv_qxzbz = (TextView) popupWindow_view.findViewById(R.id.tv_qxzbz);
        ivAttributesPic = (ImageView) popupWindow_view.findViewById(R.id.iv_attributes_pic);
        tvAttributesPirce = (TextView) popupWindow_view.findViewById(R.id.tv_attributes_pirce);
        tvAttributesCounts = (TextView) popupWindow_view.findViewById(R.id.tv_attributes_counts);
        tvAttributes = (TextView) popupWindow_view.findViewById(R.id.tv_attributes);
        tvPriceReduce = (TextView) popupWindow_view.findViewById(R.id.tv_price_reduce);
        etTaskCount = (TextView) popupWindow_view.findViewById(R.id.et_task_count);
        tvPricePlus = (TextView) popupWindow_view.findViewById(R.id.tv_price_plus);
        tvAttributesGoBuy = (TextView) popupWindow_view.findViewById(R.id.tv_attributes_go_buy);
        tvAttributesJoinCar = (TextView) popupWindow_view.findViewById(R.id.tv_attributes_join_car);
        rvAttributes = (RecyclerView) popupWindow_view.findViewById(R.id.rv_attributes);
        ll_treasure_buy = (LinearLayout) popupWindow_view.findViewById(R.id.ll_treasure_buy);
        ll_treasure_ljdh = (LinearLayout) popupWindow_view.findViewById(R.id.ll_treasure_ljdh);
        ll_live_join_shopcar = (LinearLayout) popupWindow_view.findViewById(R.id.ll_live_join_shopcar);
        ll_normal = (LinearLayout) popupWindow_view.findViewById(R.id.ll_normal);
        view_attributes_top_split = popupWindow_view.findViewById(R.id.view_attributes_top_split);
        rl_lq_buy_sale = (RelativeLayout) popupWindow_view.findViewById(R.id.rl_lq_buy_sale);
        tv_lq_buy_sale_price = (TextView) popupWindow_view.findViewById(R.id.tv_lq_buy_sale_price);
        ll_sfdz = (LinearLayout) popupWindow_view.findViewById(R.id.ll_sfdz);
        ll_kucun = (LinearLayout) popupWindow_view.findViewById(R.id.ll_kucun);
        rl_gmsl = (RelativeLayout) popupWindow_view.findViewById(R.id.rl_gmsl);
        img_dz_xyb = (ImageView) popupWindow_view.findViewById(R.id.img_dz_xyb);
        attribute_ok = (TextView) popupWindow_view.findViewById(R.id.attribute_ok);
        tv_attributes_hj = (TextView) popupWindow_view.findViewById(R.id.tv_attributes_hj);
        tv_attributes_name = (TextView) popupWindow_view.findViewById(R.id.tv_attributes_name);
        // The loading dialog is built with the activity stored just before this call, and cancle
        // is left empty, so cancelling the dialog does not abort a pending request.
        mLoadingDialogManager = new LoadingDialogManager(activity, false) {
            @Override
            public void cancle() {

            }
        };
    }

    /**
     * Builds the default selection from the first value of each spec group. A group named Weight
     * whose first value is 250g adds "Weight:250g" to attrs, "250g" to selectAttrs and that
     * value's id to attrsId. Each group must have at least one value, or get(0) throws.
     */
    private void initData() {
        attrs = new ArrayList<>();
        selectAttrs = new ArrayList<>();
        attrsId = new ArrayList<>();
        attributesJsonResult = new AttributesJsonResult();
        if (mDetailsResult.getProductProperty().getSpe().getList() != null && mDetailsResult.getProductProperty().getSpe().getList().size() > 0) {
            for (int i = 0; i < mDetailsResult.getProductProperty().getSpe().getList().size(); i++) {
                // attrsId is the spec list quicklyBuyMethd falls back to when not every attribute
                // is selected.
                attrs.add(mDetailsResult.getProductProperty().getSpe().getList().get(i).getName() + ":" + mDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().get(0).getLabel());
                selectAttrs.add(mDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().get(0).getLabel());
                attrsId.add(mDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().get(0).getId());
            }
            // With spec groups the list sits inside the scrolling panel, so its own nested
            // scrolling is turned off.
            rvAttributes.setNestedScrollingEnabled(false);
        } else {
            if (mDetailsResult.getProductProperty().getSpe().getDefaultX().getInfo().getGoods_attr_number() == 0) {
                etTaskCount.setText("0");
            }
            // A product with no spec groups hides the attribute list and the divider above it.
            rvAttributes.setVisibility(View.GONE);
            view_attributes_top_split.setVisibility(View.GONE);
        }

        // resetProduct fills the name, price, stock and image from the product details before the
        // network list arrives.
        resetProduct();
        getProdcutList();

    }

    /**
     * Fetches the attribute groups for this product. Success is the only place speDataHandler is
     * created, and its creation is what enables the buttons. An error leaves it null, so the
     * buttons stay inert.
     */
    private void getProdcutList() {
        RequestManager.getProdcutList(mDetailsResult.getProduct().getProductId(), new CommonCallback<ProductAttrbutListResult>() {
            @Override
            public void onSuccess(ProductAttrbutListResult result) {
                speDataHandler = new SpeDataHandler(result);
                mBeanList = new ArrayList<>();
                // The adapter is given only the first attribute group; groups 1 and 2 are driven
                // by the SelectPack and SelectWorkmanShip events in onGetMessage.
                if (speDataHandler.getBeanList().size() > 0) {
                    mBeanList.add(speDataHandler.getBeanList().get(0));
                }
                attributesAdapter = new AttributesDzAdapter(activity, R.layout.item_attrbutes_dz, mBeanList, speDataHandler);
                rvAttributes.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                rvAttributes.setAdapter(attributesAdapter);

                // The selected-attribute text is HTML produced by the handler, so it is parsed
                // rather than set as plain text.
                tvAttributes.setText(Html.fromHtml(speDataHandler.getSelectedAttrText()));
                attributesAdapter.setOnModifiedItemClickListenter(new OnAttributesClickListenter() {
                    @Override
                    public void onAttributesSelect(int position, String attrId, String goodsId, String attrName) {

                    }

                    @Override
                    public void onAttributesSelectDz(String attrName, String attrId) {
                        mStrId = attrName;
                        buyShoppingAttr(mStrId,etTaskCount.getText().toString());
                        // The hint view is visible exactly when the handler reports at least one
                        // attribute picked.
                        tv_qxzbz.setVisibility(speDataHandler.isSelectOne() ? View.VISIBLE : View.GONE);
                        tvAttributes.setText(Html.fromHtml(speDataHandler.getSelectedAttrText()));
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Static helper that sets the window alpha of the context, which must be an Activity or the
     * cast throws. FLAG_DIM_BEHIND is added each time, so the alpha takes effect as a dim behind
     * the window.
     */
    public static void setBackgroundAlpha(float bgAlpha, Context context) {
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Puts the panel back to the product defaults: empty attribute text, and a count and number of
     * 1. Group-purchase goods show the group price, and all others show the first sale price.
     */
    private void resetProduct() {
        tvAttributes.setText("");
        etTaskCount.setText("1");
        number = "1";
        tv_attributes_name.setText(mDetailsResult.getProduct().getProductName());
        price = (mDetailsResult.isPurchaseGoods()) ? mDetailsResult.getProduct().getGroupPurchasePrice() : mDetailsResult.getProduct().getSalePriceOne();
        tvAttributesPirce.setText("¥ " + price);
        tvAttributesCounts.setText(mDetailsResult.getProductProperty().getSpe().getDefaultX().getInfo().getGoods_attr_number()+"");
        imgurl = mDetailsResult.getProductProperty().getSpe().getDefaultX().getInfo().getGoods_attr_thumb();
        GlideUtils.loadImageSize(activity, imgurl, ivAttributesPic
                , ScreenUtils.dp2px(activity, 110), ScreenUtils.dp2px(activity, 110));
    }

    /**
     * Tells the commit listener first, then sends the purchase with the coupon, group-purchase,
     * relation, partner-task and exchange ids held in the fields below.
     */
    private void quicklyBuy(String product, final String sess, final Context context) {
        if (mOnCommitClickLitener != null) {
            mOnCommitClickLitener.OnItemClick(product);
        }
        RequestManager.quicklyBuy(sess, product, couponId, groupPurchaseId, relationId, partnerTasksId,exchId, new CommonCallback<QuicklyBuyResult>() {
            @Override
            public void onSuccess(QuicklyBuyResult exchangeResult) {
                // On success the reply is kept, the ShareInstall preference is cleared to an empty
                // string, the order screen opens with the reply, and the panel closes.
                // AttrButesDzController is then notified through ondery.
                quicklyBuyResults=exchangeResult;
                SharedPreferencesUtil.putData("ShareInstall", "");
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).setAttributesIntentClass(OrderActivity.class, "ShoppingDetailsActivity", exchangeResult);
                }
                popupWindow.dismiss();
                AttrButesDzController.getInstance().ondery();

            }

            @Override
            public void onError(int code, String msg) {
                // Error 31001 routes the user to the add-address screen with the tag "details" and
                // closes the panel; any other error shows the server message as a toast.
                if (code == 31001) {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).setIntentClass(AddAddressActivity.class, "details");
                    }
                    popupWindow.dismiss();
                } else {
                    ToastUtils.showToast(context, "" + msg);
                }
                Log.e("ldj: ", "立即购买请求错误 ");
            }
        });
    }

    /**
     * Restores the host window alpha and unregisters from EventBus without dismissing the window
     * itself; speDataHandler is kept, unlike in the dismiss listener.
     */
    public void setDismiss() {
        setBackgroundAlpha(1f, activity);
        EventBus.getDefault().unregister(this);
    }

    private TextView tv_lq_buy_sale_price;
    private AttributesJsonResult attributesJsonResult;
    private List<String> attrs;
    private List<String> attrsId;
    private SpeDataHandler speDataHandler;
    private TextView tv_attributes_name;
    private LinearLayout ll_treasure_buy;
    private RelativeLayout rl_lq_buy_sale;
    private LinearLayout ll_treasure_ljdh;
    private LinearLayout ll_live_join_shopcar;
    private LinearLayout ll_normal;
    private TextView tv_attributes_hj;
    private View view_attributes_top_split;
    private List<String> selectAttrs;
    private LoadingDialogManager mLoadingDialogManager;
    /**
     * These ids go into every buyShopping and quickly-buy request and start as empty strings; in
     * this class only couponId receives a value, in attributesDia.
     */
    private String partnerTasksId = "";
    private String groupPurchaseId = "";
    private String couponId = "";
    private String relationId = "";
    private String exchId = "";

    /**
     * Re-prices the current attribute string at the given count. The loading dialog covers the
     * request and is closed on both success and error. An error leaves the displayed values
     * unchanged and shows the message.
     */
    private void buyShopping(String productAttr,String goodsNum) {
        Log.e("buyShopping: ",""+productAttr);
        mLoadingDialogManager.show();
        RequestManager.buyShopping(mDetailsResult.getProduct().getProductId(), productAttr, goodsNum, partnerTasksId, groupPurchaseId, new CommonCallback<BuyShoppingResult>() {
            @Override
            public void onSuccess(BuyShoppingResult result) {
                buyShoppingResult(result);
                mLoadingDialogManager.dismiss();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mLoadingDialogManager.dismiss();
                ToastUtils.showToast(activity, errorMsg);
            }
        });
    }

    /**
     * Same request as buyShopping but handled by buyShoppingAttrResult. That handler also
     * refreshes goodsNumber, and it leaves the attribute text to the adapter callback.
     */
    private void buyShoppingAttr(String productAttr,String goodsNum) {
        Log.e("buyShopping: ",""+productAttr);
        mLoadingDialogManager.show();
        RequestManager.buyShopping(mDetailsResult.getProduct().getProductId(), productAttr, goodsNum, partnerTasksId, groupPurchaseId, new CommonCallback<BuyShoppingResult>() {
            @Override
            public void onSuccess(BuyShoppingResult result) {
                buyShoppingAttrResult(result);
                mLoadingDialogManager.dismiss();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mLoadingDialogManager.dismiss();
                ToastUtils.showToast(activity, errorMsg);
            }
        });
    }

    /**
     * Builds the purchase JSON. When every group is selected, the id of each checked value in the
     * adapter's groups is collected in group order. Otherwise the default ids from initData are
     * used. Goods id, quantity and parent are stored as strings before Gson serialises the object.
     */
    private void quicklyBuyMethd(String goodsId, String number, String parent, String sess) {
        if (speDataHandler.isSelectedAll()) {
            List<String> attrs = new ArrayList<>();
            for (int i = 0; i < attributesAdapter.getData().size(); i++) {
                for (int j = 0; j < attributesAdapter.getData().get(i).getValues().size(); j++) {
                    if (attributesAdapter.getData().get(i).getValues().get(j).isCheck()) {
                        attrs.add(attributesAdapter.getData().get(i).getValues().get(j).getId());
                    }
                }
            }
            attributesJsonResult.setSpec(attrs);
        } else {
            attributesJsonResult.setSpec(attrsId);
        }
        attributesJsonResult.setGoodsId("" + goodsId);
        attributesJsonResult.setNumber("" + number);
        attributesJsonResult.setParent("" + parent);
        String product = GsonBuild.getInstance().buildGson().toJson(attributesJsonResult);
        Log.e("ldj", "quicklyBuyMethd: " + "  " + product);
        quicklyBuy(product, sess, activity);
    }

    /**
     * Applies a re-pricing reply. Bean-priced goods show the product's bean count with the bean
     * suffix and keep that count as price. Other goods show "¥" plus the server result, so a
     * result of 12.50 displays as ¥12.50. Stock, preferential amount, attribute text and thumbnail
     * all come from the reply.
     */
    private void buyShoppingResult(BuyShoppingResult result) {
        beansNum = mDetailsResult.getProduct().getBeansNum();
        price = (mDetailsResult.isBeansNumberGoods()) ? beansNum : result.getResult();
        tvAttributesPirce.setText((mDetailsResult.isBeansNumberGoods())?beansNum+"豆":"¥"+result.getResult());
        tvAttributesCounts.setText(""+result.getGoods_attr_number());
        tv_lq_buy_sale_price.setText("¥ " + result.getPreferentialAmount());
        tv_attributes_name.setText(mDetailsResult.getProduct().getProductName());
        tvAttributes.setText(!TextUtils.isEmpty(result.getGoods_attr()) ? result.getGoods_attr() : "");
        imgurl = result.getGoods_attr_thumb();
        GlideUtils.loadImageSize(activity, imgurl, ivAttributesPic
                , ScreenUtils.dp2px(activity, 110), ScreenUtils.dp2px(activity, 110));
    }

    /**
     * Attribute-pick variant of buyShoppingResult. It also stores the reply's stock in
     * goodsNumber, which the quantity buttons check, and leaves tvAttributes to the HTML text set
     * by the adapter callback.
     */
    private void buyShoppingAttrResult(BuyShoppingResult result) {
        goodsNumber=result.getGoods_attr_number();
        iv_sq.setVisibility(View.GONE);
        beansNum = mDetailsResult.getProduct().getBeansNum();
        price = (mDetailsResult.isBeansNumberGoods()) ? beansNum : result.getResult();
        tvAttributesPirce.setText((mDetailsResult.isBeansNumberGoods())?beansNum+"豆":"¥"+result.getResult());
        tvAttributesCounts.setText(""+result.getGoods_attr_number());
        tv_lq_buy_sale_price.setText("¥ " + result.getPreferentialAmount());
        tv_attributes_name.setText(mDetailsResult.getProduct().getProductName());
        imgurl = result.getGoods_attr_thumb();
        GlideUtils.loadImageSize(activity, imgurl, ivAttributesPic
                , ScreenUtils.dp2px(activity, 110), ScreenUtils.dp2px(activity, 110));
    }

    /**
     * Runs on the main thread because it touches views and the adapter. The window receives its
     * own posted update events too, but those types match no case and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue mEventBusHelpMsg) {
        switch (mEventBusHelpMsg.getType()) {
            // Applies a pick to the second attribute group, index 1. The value whose id equals the
            // goods id is checked and every other value is cleared, so with values A, B, C and id
            // B only B stays checked. The group must exist and speDataHandler must be non-null.
            case "SelectPack":
                speDataHandler.selectedSpe(mEventBusHelpMsg.getAttrId(), mEventBusHelpMsg.getGoodsId());
                for (int i = 0; i < speDataHandler.getBeanList().get(1).getValues().size(); i++) {
                    if (mEventBusHelpMsg.getGoodsId().equals(speDataHandler.getBeanList().get(1).getValues().get(i).getId())) {
                        speDataHandler.getBeanList().get(1).getValues().get(i).setCheck(true);
                    } else {
                        speDataHandler.getBeanList().get(1).getValues().get(i).setCheck(false);
                    }
                }
                // Broadcasts the updated group list with the product details so that other
                // subscribers can redraw their selection.
                EventBusValue mEventBusValue = new EventBusValue();
                mEventBusValue.setType("UpdateSelectPack");
                mEventBusValue.setDetailsResult(mDetailsResult);
                mEventBusValue.setBeanList(speDataHandler.getBeanList());
                EventBus.getDefault().post(mEventBusValue);
                break;
            // Same exclusive check for the third group, index 2. The full group list is then
            // handed to AttrButesDzController. The handler and the current price are also sent out
            // in an UpdateSelectWorkmanShip event.
            case "SelectWorkmanShip":
                speDataHandler.selectedSpe(mEventBusHelpMsg.getAttrId(), mEventBusHelpMsg.getGoodsId());
                for (int i = 0; i < speDataHandler.getBeanList().get(2).getValues().size(); i++) {
                    if (mEventBusHelpMsg.getGoodsId().equals(speDataHandler.getBeanList().get(2).getValues().get(i).getId())) {
                        speDataHandler.getBeanList().get(2).getValues().get(i).setCheck(true);
                    } else {
                        speDataHandler.getBeanList().get(2).getValues().get(i).setCheck(false);
                    }
                }
                AttrButesDzController.getInstance().setDetailsResult(mDetailsResult);
                AttrButesDzController.getInstance().cover(speDataHandler.getBeanList());
                EventBusValue workmanShip = new EventBusValue();
                workmanShip.setType("UpdateSelectWorkmanShip");
                workmanShip.setSpeDataHandler(speDataHandler);
                workmanShip.setPrice(price);
                workmanShip.setDetailsResult(mDetailsResult);
                EventBus.getDefault().post(workmanShip);
                Log.e("onGetMessage", "onGetMessage: " + GsonUtil.getString(speDataHandler.getBeanList()));


                break;
            // Redraws the adapter after another subscriber has changed the shared group list.
            case "UpdateNotify":
                attributesAdapter.notifyDataSetChanged();
                break;
        }
    }



}
