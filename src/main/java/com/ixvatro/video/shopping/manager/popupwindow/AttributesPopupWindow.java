/*
 * Shows a product specification picker as a PopupWindow over an Activity, where the user picks
 * attribute values and a quantity and then buys, exchanges or adds to cart. attributesDia inflates
 * the layout, binds views through initView, shows the window, wires every click handler and fills
 * the content through initData. Each attribute or quantity change goes through changePrice, which
 * builds the spec id string and calls buyShopping; the response then refreshes price, stock and
 * image in buyShoppingResult. Purchase and cart actions serialize attrsId, product id, number and
 * parent into JSON through the shared attributesJsonResult and send it with RequestManager. On
 * success the window is dismissed and the result goes to the hosting BaseActivity or to the
 * registered listeners.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callback.ErrorResponseCallbackAbstract;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.addAddress.AddAddressActivity;
import com.ixvatro.video.shopping.module.historyvideo.PhotoGalleryActivity;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoBean;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoGalleryData;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.adapter.AttributesAdapter;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.AttributesJsonResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.BuyShoppingResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.module.shoppingDetails.interfaces.OnAttributesClickListenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance can be reused for several showings; each attributesDia call builds a new window and
 * view set and rebinds all listeners to the ShoppingDetailsResult passed in.
 */
public class AttributesPopupWindow {

    /**
     * Receives the serialized request JSON before each buy or exchange request is sent, whatever
     * the server later answers.
     */
    private OnCommitClickLitener mOnCommitClickLitener;
    /**
     * Both branches return the current field, so this yields null until attributesDia has shown a
     * window.
     */
    public PopupWindow getPopupWindow() {
        if (null != popupWindow) {
            return popupWindow;
        }
        return null;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * Replaced on every attributesDia call; request callbacks dismiss whichever window is current
     * when the response arrives.
     */
    private PopupWindow popupWindow;
    private Activity activity;
    private OnAddCartLitener mOnAddCartLitener;


    private ImageView ivAttributesPic;
    private TextView tvAttributesPirce;
    private TextView tvAttributesCounts;
    /**
     * Quantity as a decimal string, moved up and down together with etTaskCount by the plus and
     * minus handlers and put into the request JSON; attributesDia resets it to "1".
     */
    public String number = "1";
    /**
     * Written into the request JSON as the parent value; nothing in this class changes it, so it
     * stays as set from outside.
     */
    public String parent = "";
    private LinearLayout ll_treasure_buy; //宝贝购买
    private LinearLayout ll_treasure_ljdh; //立即兑换
    private LinearLayout ll_live_join_shopcar; //添加进小车
    private LinearLayout ll_normal;//正常购买
    private RelativeLayout rl_lq_buy_sale;//领券购买布局
    private TextView tvAttributes;
    /**
     * Holds the last successful quick buy or exchange response; the exchange path also attaches
     * the beans info to it.
     */
    public QuicklyBuyResult quicklyBuyResults;

    private TextView tvAttributesGoBuy;//立即购买
    private TextView tvAttributesJoinCar;//加入购物车


    private TextView etTaskCount; // 商品数量
    private TextView tvPricePlus; // 增加数量
    private TextView tvPriceReduce; // 减少数量
    private RecyclerView rvAttributes;

    private View view_attributes_top_split;
    private TextView tv_lq_buy_sale_price;
    private AttributesAdapter attributesAdapter;

    /**
     * attrs, selectAttrs and attrsId are parallel lists: index i belongs to spec group i and holds
     * "name:label", the label and the value id. initData seeds them from the first value of each
     * group.
     */
    private List<String> attrs;
    private List<String> selectAttrs;
    private List<String> attrsId;//规格所传参数

    /**
     * Created fresh in initView and then shared by the buy, exchange and cart methods, which each
     * overwrite its fields before serializing it.
     */
    private AttributesJsonResult attributesJsonResult;
    private String imgurl;

    /**
     * Stays false until the adapter reports a selection; while false, changePrice sends the
     * default attrs id rather than the joined attrsId list.
     */
    private boolean isSelect = false;

    /**
     * Last selection reported by the adapter; changePrice writes it into the three lists at index
     * sePosition.
     */
    private int sePosition;
    private String seName;
    private String seLabel;
    private String seId;

    /**
     * Visible only while goodsNumber is zero or below.
     */
    private ImageView iv_sq;

    /**
     * Stock of the currently chosen spec, first from the default info and then from each
     * buyShopping response; the plus and minus handlers refuse any change while it is zero or
     * less.
     */
    private int goodsNumber;
    /**
     * Empty unless the details carry a coupon; it is sent with each quick buy request.
     */
    private String couponId = "";//优惠券id
    private String groupPurchaseId = "";
    private String relationId = "";

    private String shareData = "";

    private String partnerTasksId = "";//会员任务商品id

    private String exchId = "";//兑换id

    private String beansNum = ""; //本次兑换所需金豆量

    private TextView tv_attributes_name;


    /**
     * attributesDia compares its type argument with these two values to decide which button row to
     * show.
     */
    private static String LIVESHOPPING = "liveShopping";
    private static String TREASULE = "treasule";


    /**
     * Implemented by the host to learn the JSON payload of a buy or exchange request.
     */
    public interface OnCommitClickLitener {
        void OnItemClick(String data);
    }

    public void setOnItemClickLitener(OnCommitClickLitener onCommitClickLitener) {
        this.mOnCommitClickLitener = onCommitClickLitener;
    }

    /**
     * Called after the server accepts an add-to-cart request.
     */
    public interface OnAddCartLitener {
        void OnOnAddCart();
    }

    public void setOnAddCartLitener(OnAddCartLitener onAddCartLitener) {
        this.mOnAddCartLitener = onAddCartLitener;
    }


    /**
     * Shows the picker for one product. initView must run first, because every listener below is
     * attached to views it binds. initData then fills the lists and adapter, and only after that
     * is goodsNumber read from the default spec info. For partner task goods initData already
     * fires an asynchronous price request before this method returns. The type argument and the
     * product flags decide which action row becomes visible.
     */
    public void attributesDia(final Activity activity, View dropView, final ShoppingDetailsResult shoppingDetailsResult, String type) {
        // Opening is refused while a window is still showing, so a second tap neither stacks two
        // windows nor rebinds views.
        if (popupWindow != null && popupWindow.isShowing()) return;
        this.activity = activity;
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_attributes, null);
        initView(layout);
        // Each showing starts from a quantity of one, whatever was chosen the last time.
        number = "1";
        // Width greater than height means landscape: a full-height panel on the right. Otherwise
        // the window is a half-height sheet at the bottom.
        if (ScreenUtils.getScreenWidth(activity) > ScreenUtils.getSceenHeight(activity)) {
            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setAnimationStyle(R.style.rightutils);  //设置动画
            popupWindow.setTouchable(true);  //设置touch
            popupWindow.setFocusable(true);  //设置获得焦点
            // Outside touches only dismiss a PopupWindow that has a background drawable, so an
            // empty BitmapDrawable is set even though nothing is drawn.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());  //设置背景
            popupWindow.setOutsideTouchable(true);  //设置可以外部点击消失
            popupWindow.update();   //刷新状态
            int[] location = new int[2];
            dropView.getLocationOnScreen(location);
            popupWindow.showAtLocation(dropView, Gravity.RIGHT, 0, -location[1]);
        } else {
            // Height is half the screen height cut to int, for example 1920 px tall gives 960 px.
            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getSceenHeight(activity) * 0.5));
            popupWindow.setAnimationStyle(R.style.PickerAnim);  //设置动画
            popupWindow.setTouchable(true);  //设置touch
            popupWindow.setFocusable(true);  //设置获得焦点
            popupWindow.setBackgroundDrawable(new BitmapDrawable());  //设置背景
            popupWindow.setOutsideTouchable(true);  //设置可以外部点击消失
            popupWindow.update();   //刷新状态
            int[] location = new int[2];
            dropView.getLocationOnScreen(location);
            popupWindow.showAtLocation(dropView, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        }

        //设置窗口透明度
        setBackgroundAlpha(0.5f, activity);

        // On any dismissal, whether from a button or an outside touch, alpha is restored and every
        // value's check flag in all spec groups is cleared, so the next showing starts with only
        // the defaults that initData marks.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, AttributesPopupWindow.this.activity);
                // Products without spec groups return here, after alpha has already been restored.
                if (shoppingDetailsResult.getProductProperty().getSpe().getList() == null) return;
                for (int i0 = 0; i0 < shoppingDetailsResult.getProductProperty().getSpe().getList().size(); i0++) {
                    for (int i = 0; i < shoppingDetailsResult.getProductProperty().getSpe().getList().get(i0).getValues().size(); i++) {
                        shoppingDetailsResult.getProductProperty().getSpe().getList().get(i0).getValues().get(i).setCheck(false);
                    }
                }
            }
        });
        //加
        tvPricePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoppingDetailsResult.isBeansNumberGoods()) {
                    ToastUtils.showToast(AttributesPopupWindow.this.activity, "只能兑换一个商品");
                    return;
                }
                if (goodsNumber <= 0) {
                    ToastUtils.showToast(AttributesPopupWindow.this.activity, "该商品暂时无货");
                    return;
                }
                // With spec groups the limit is reached at or above the displayed stock; without
                // groups the check below compares for equality only.
                if (shoppingDetailsResult.getProductProperty().getSpe().getList() != null && shoppingDetailsResult.getProductProperty().getSpe().getList().size() > 0) {
                    if (Integer.parseInt(etTaskCount.getText().toString()) >= Integer.parseInt(tvAttributesCounts.getText().toString())) {
                        ToastUtils.showToast(AttributesPopupWindow.this.activity, "购物数量不能超过库存数量");
                    } else {
                        // The text and the number field are raised separately and must stay equal,
                        // because changePrice reads the text while the request methods read
                        // number.
                        etTaskCount.setText("" + (Integer.parseInt(etTaskCount.getText().toString()) + 1));
                        number = "" + (Integer.parseInt(number) + 1);
                        changePrice(shoppingDetailsResult);
                    }

                } else {
                    if (Integer.parseInt(etTaskCount.getText().toString()) == Integer.parseInt(tvAttributesCounts.getText().toString())) {
                        ToastUtils.showToast(AttributesPopupWindow.this.activity, "购物数量不能超过库存数量");
                    } else {
                        etTaskCount.setText("" + (Integer.parseInt(etTaskCount.getText().toString()) + 1));
                        number = "" + (Integer.parseInt(number) + 1);
                        changePrice(shoppingDetailsResult);
                    }
                }

            }
        });
        //减
        tvPriceReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoppingDetailsResult.isBeansNumberGoods()) {
                    ToastUtils.showToast(AttributesPopupWindow.this.activity, "只能兑换一个商品");
                    return;
                }
                if (goodsNumber <= 0) {
                    ToastUtils.showToast(AttributesPopupWindow.this.activity, "该商品暂时无货");
                    return;
                }
                if (Integer.parseInt(etTaskCount.getText().toString()) <= 1) {
                    ToastUtils.showToast(AttributesPopupWindow.this.activity, "宝贝数量不能再减少了");
                } else {
                    etTaskCount.setText("" + (Integer.parseInt(etTaskCount.getText().toString()) - 1));
                    number = "" + (Integer.parseInt(number) - 1);
                    changePrice(shoppingDetailsResult);
                }

            }
        });

        // Opens the gallery on a one-photo list at index 0, using whatever imgurl the last default
        // or server response set.
        ivAttributesPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PhotoBean> list = new ArrayList<>();
                PhotoBean bean = new PhotoBean();
                bean.setUrl(imgurl);
                list.add(bean);
                Intent intent = new Intent(AttributesPopupWindow.this.activity, PhotoGalleryActivity.class).putExtra("PhotoData", new PhotoGalleryData(0, list));
                AttributesPopupWindow.this.activity.startActivity(intent);
            }
        });

        // Exchange path: the same payload as a buy plus the beans pay method taken from the
        // details.
        ll_treasure_ljdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quicklyLjdhMethd(shoppingDetailsResult.getProduct().getProductId(), number, parent, TransfUtil.getUserId(),
                        shoppingDetailsResult);
            }
        });


        //去购买
        tvAttributesGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quicklyBuyMethd(shoppingDetailsResult.getProduct().getProductId(), number, parent, TransfUtil.getUserId());

            }
        });

        //领劵购买
        rl_lq_buy_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quicklyBuyMethd(shoppingDetailsResult.getProduct().getProductId(), number, parent, TransfUtil.getUserId());
            }
        });
        //加入购物车
        tvAttributesJoinCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCartMethod(shoppingDetailsResult.getProduct().getProductId(), number, parent, TransfUtil.getUserId());
            }
        });


        ll_treasure_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quicklyBuyMethd(shoppingDetailsResult.getProduct().getProductId(), number, parent, TransfUtil.getUserId());
            }
        });

        ll_live_join_shopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCartMethod(shoppingDetailsResult.getProduct().getProductId(), number, parent, TransfUtil.getUserId());
            }
        });


        // goodsNumber is read only after initData, from the default spec info, so iv_sq starts out
        // matching the default stock.
        initData(shoppingDetailsResult);
        goodsNumber = shoppingDetailsResult.getProductProperty().getSpe().getDefaultX().getInfo().getGoods_attr_number();
        iv_sq.setVisibility(goodsNumber > 0 ? View.GONE : View.VISIBLE);

        // A blank coupon id is stored as "", which shows the plain buy button and hides the coupon
        // row; a non-blank id does the reverse.
        couponId = !TextUtils.isEmpty(shoppingDetailsResult.getCouponId()) ? shoppingDetailsResult.getCouponId() : "";

        tvAttributesGoBuy.setVisibility(TextUtils.isEmpty(shoppingDetailsResult.getCouponId()) ? View.VISIBLE : View.GONE);
        rl_lq_buy_sale.setVisibility(!TextUtils.isEmpty(shoppingDetailsResult.getCouponId()) ? View.VISIBLE : View.GONE);
        tv_attributes_name.setText(shoppingDetailsResult.getProduct().getProductName());
        // Without a coupon only the currency sign is shown; buyShoppingResult later overwrites
        // this with the server's preferential amount.
        tv_lq_buy_sale_price.setText(!TextUtils.isEmpty(shoppingDetailsResult.getCouponId()) ? "¥ " + shoppingDetailsResult.getPreferentialAmount() : "¥ ");
        // Only one action row is turned visible, checked in this order: beans exchange goods, then
        // the live shopping type, then treasure type or purchase, partner task or one-step goods,
        // and otherwise the normal row. For example, beans goods opened with type "liveShopping"
        // show only the exchange row.
        if (shoppingDetailsResult.isBeansNumberGoods()) {
            ll_treasure_ljdh.setVisibility(View.VISIBLE);
        } else if (type.equals(LIVESHOPPING)) {
            ll_live_join_shopcar.setVisibility(View.VISIBLE);
        } else if (type.equals(TREASULE) || shoppingDetailsResult.isPurchaseGoods() || shoppingDetailsResult.isPartnerTasksGoods() || shoppingDetailsResult.isOnlyOneStepSettlement()) {
            ll_treasure_buy.setVisibility(View.VISIBLE);
        } else {
            ll_normal.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Restores full window opacity and unregisters the activity from the default EventBus; the
     * popup itself is not dismissed here.
     */
    public void setDismiss() {
        setBackgroundAlpha(1f, activity);
        EventBus.getDefault().unregister(activity);
    }

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException. The alpha
     * is applied to the whole window's layout params with dimming behind enabled.
     */
    public static void setBackgroundAlpha(float alpha, Context context) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Also resets attributesJsonResult, so values from an earlier showing do not carry over into
     * new requests.
     */
    private void initView(View layout) {
        attributesJsonResult = new AttributesJsonResult();
        iv_sq = layout.findViewById(R.id.iv_sq);
        ivAttributesPic = layout.findViewById(R.id.iv_attributes_pic);
        tvAttributesPirce = layout.findViewById(R.id.tv_attributes_pirce);
        tvAttributesCounts = layout.findViewById(R.id.tv_attributes_counts);
        tvAttributes = layout.findViewById(R.id.tv_attributes);
        tvPriceReduce = layout.findViewById(R.id.tv_price_reduce);
        etTaskCount = layout.findViewById(R.id.et_task_count);
        tvPricePlus = layout.findViewById(R.id.tv_price_plus);
        tvAttributesGoBuy = layout.findViewById(R.id.tv_attributes_go_buy);
        tvAttributesJoinCar = layout.findViewById(R.id.tv_attributes_join_car);
        rvAttributes = layout.findViewById(R.id.rv_attributes);

        ll_treasure_buy = layout.findViewById(R.id.ll_treasure_buy);
        ll_treasure_ljdh = layout.findViewById(R.id.ll_treasure_ljdh);
        ll_live_join_shopcar = layout.findViewById(R.id.ll_live_join_shopcar);
        ll_normal = layout.findViewById(R.id.ll_normal);
        view_attributes_top_split = layout.findViewById(R.id.view_attributes_top_split);
        rl_lq_buy_sale = layout.findViewById(R.id.rl_lq_buy_sale);
        tv_lq_buy_sale_price = layout.findViewById(R.id.tv_lq_buy_sale_price);
        tv_attributes_name = layout.findViewById(R.id.tv_attributes_name);

    }

    /**
     * Seeds the parallel lists with the first value of each spec group; get(0) requires every
     * group to have at least one value. It then hands the same group list to the adapter, which
     * shares the check flags that the dismiss listener clears.
     */
    private void initData(ShoppingDetailsResult shoppingDetailsResult) {
        attrs = new ArrayList<>();
        selectAttrs = new ArrayList<>();
        attrsId = new ArrayList<>();
        if (shoppingDetailsResult.getProductProperty().getSpe().getList() != null && shoppingDetailsResult.getProductProperty().getSpe().getList().size() > 0) {
            for (int i = 0; i < shoppingDetailsResult.getProductProperty().getSpe().getList().size(); i++) {
                attrs.add(shoppingDetailsResult.getProductProperty().getSpe().getList().get(i).getName() + ":" + shoppingDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().get(0).getLabel());
                selectAttrs.add(shoppingDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().get(0).getLabel());
                attrsId.add(shoppingDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().get(0).getId());
            }
            rvAttributes.setNestedScrollingEnabled(false);
            isSelect = false;
            // Marks the first value of each group as checked, matching the defaults just placed in
            // the lists.
            for (int i = 0; i < shoppingDetailsResult.getProductProperty().getSpe().getList().size(); i++) {
                for (int i1 = 0; i1 < shoppingDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().size(); i1++) {
                    shoppingDetailsResult.getProductProperty().getSpe().getList().get(i).getValues().get(0).setCheck(true);
                }
            }
            attributesAdapter = new AttributesAdapter(activity, R.layout.item_attributes, shoppingDetailsResult.getProductProperty().getSpe().getList());
            rvAttributes.setLayoutManager(new LinearLayoutManagerUtils(activity,LinearLayoutManagerUtils.VERTICAL,false));
            rvAttributes.setAdapter(attributesAdapter);

            // Each adapter selection is stored in the se fields, isSelect is turned on and the
            // price is requested again for the new combination.
            attributesAdapter.setOnModifiedItemClickListenter(new OnAttributesClickListenter() {
                @Override
                public void onAttributesSelect(int position, String name, String label, String id) {
                    sePosition = position;
                    seName = name;
                    seLabel = label;
                    seId = id;
                    isSelect = true;
                    changePrice(shoppingDetailsResult);
                }

                @Override
                public void onAttributesSelectDz(String name, String label) {

                }
            });


        } else {
            // A product without spec groups and with a default stock of zero shows a quantity of
            // "0".
            if (shoppingDetailsResult.getProductProperty().getSpe().getDefaultX().getInfo().getGoods_attr_number() == 0) {
                etTaskCount.setText("0");
            }
            rvAttributes.setVisibility(View.GONE);
            view_attributes_top_split.setVisibility(View.GONE);
        }
        // Image, stock and attribute text come from the default spec info; buyShoppingResult
        // replaces them after each server response.
        imgurl = shoppingDetailsResult.getProductProperty().getSpe().getDefaultX().getInfo().getGoods_attr_thumb();
        tvAttributesCounts.setText(shoppingDetailsResult.getProductProperty().getSpe().getDefaultX().getInfo().getGoods_attr_number() + "");
        tvAttributes.setText(shoppingDetailsResult.getProductProperty().getSpe().getDefaultX().getInfo().getGoods_attr() + "");
        GlideUtils.loadImageSize(activity, imgurl, ivAttributesPic, ScreenUtils.dp2px(activity, 110), ScreenUtils.dp2px(activity, 110));

        if(shoppingDetailsResult.isBeansNumberGoods()){
            exchId = shoppingDetailsResult.getExchId();
            beansNum = shoppingDetailsResult.getProduct().getBeansNum();
            // Price text for beans goods: check type "0" shows beans only; otherwise, when
            // priceOne is positive, money plus beans is shown, for example price 5 and 200 beans
            // give "¥5+200豆"; otherwise it falls back to beans only.
            tvAttributesPirce.setText(shoppingDetailsResult.getCheckZdType().equals("0") ? beansNum+"豆": shoppingDetailsResult.getBeansBuyInfo().getPriceOne() > 0 ? "¥" + shoppingDetailsResult.getBeansBuyInfo().getPrice() + "+" +
                    shoppingDetailsResult.getBeansBuyInfo().getBeansNum() + "豆" :beansNum+"豆");
        }else {



            // For purchase goods the relation id is read from the JSON saved under "ShareInstall".
            // If the value does not parse or has no relationId key, the exception is only printed
            // and relationId keeps its earlier value.
            if (shoppingDetailsResult.isPurchaseGoods()) {
                //分享自动绑定上下级关系
                shareData = (String) SharedPreferencesUtil.getData("ShareInstall", "");
                try {
                    JSONObject object = new JSONObject(shareData);
                    relationId = !TextUtils.isEmpty(object.getString("relationId")) ? object.getString("relationId") : "";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                relationId = "";
            }
            // Group purchase id and price apply only to purchase goods; other goods send "" and
            // show the default spec result price.
            groupPurchaseId = shoppingDetailsResult.isPurchaseGoods() ? shoppingDetailsResult.getProduct().getGroupPurchaseId() : "";
            tvAttributesPirce.setText(shoppingDetailsResult.isPurchaseGoods() ? "¥" + shoppingDetailsResult.getProduct().getGroupPurchasePrice() : "¥" + shoppingDetailsResult.getProductProperty().getSpe().getDefaultX().getInfo().getResult());

            // Partner task goods request their price at once, so the server figure replaces the
            // default one even before the user touches anything.
            partnerTasksId = shoppingDetailsResult.isPartnerTasksGoods() ? shoppingDetailsResult.getProduct().getPartnerTasksId() : "";
            if (shoppingDetailsResult.isPartnerTasksGoods()) {
                changePrice(shoppingDetailsResult);
            }


        }


    }

    //更改属性后重新调用addShop接口
    private void changePrice(ShoppingDetailsResult shoppingDetailsResult) {
        // Starts from the default attrs id. After a selection, the chosen value is written into
        // the lists and the ids are joined with commas, for example ["11","22"] with group 1
        // changed to "25" gives "11,25". The quantity sent is the current etTaskCount text.
        String addId = shoppingDetailsResult.getProductProperty().getSpe().getDefaultX().getAttrs();
        if (isSelect && shoppingDetailsResult.getProductProperty().getSpe().getList() != null && shoppingDetailsResult.getProductProperty().getSpe().getList().size() > 0) {
            attrs.set(sePosition, seName + ":" + seLabel);
            selectAttrs.set(sePosition, seLabel);
            attrsId.set(sePosition, seId);
            String attr = "";
            for (int c = 0; c < attrs.size(); c++) {
                attr = attr + (c == attrs.size() - 1 ? attrs.get(c) : attrs.get(c) + " | ");
            }
            String attrIds = "";
            for (int i = 0; i < attrsId.size(); i++) {
                attrIds = attrIds + (i == attrsId.size() - 1 ? attrsId.get(i) : attrsId.get(i) + ",");
            }
            addId = attrIds;
        }
        buyShopping(shoppingDetailsResult, addId, etTaskCount.getText().toString());
    }

    /**
     * 立即购买
     */
    private void quicklyBuy(String param, String userId, Context context) {
        // The listener hears about the request before it is sent, so it is called even when the
        // request later fails.
        if (null != mOnCommitClickLitener) mOnCommitClickLitener.OnItemClick(param);



        RequestManager.quicklyBuy(userId, param, couponId, groupPurchaseId, relationId, partnerTasksId, exchId, new CommonCallback<QuicklyBuyResult>() {
            @Override
            public void onSuccess(QuicklyBuyResult data) {
                //立即购买成功，跳转去结算
                quicklyBuyResults = data;
                // The saved share data is cleared after a successful order, so a relation id binds
                // only one purchase.
                SharedPreferencesUtil.putData("ShareInstall", "");
                if (context instanceof BaseActivity)
                    ((BaseActivity) context).setAttributesIntentClass(OrderActivity.class, "ShoppingDetailsActivity", data);
                // Dismissing triggers the dismiss listener, which restores alpha and clears the
                // check flags.
                popupWindow.dismiss();
            }

            @Override
            public void onError(int code, String message) {
                // Error code 31001 sends the user to AddAddressActivity and closes the picker; any
                // other code only shows the server message.
                if (code == 31001) {
                    if (context instanceof BaseActivity)
                        ((BaseActivity) context).setIntentClass(AddAddressActivity.class, "details");
                    popupWindow.dismiss();
                } else
                    ToastUtils.showToast(context, message + "");
                Log.e("AttributesPopup: ", "立即购买请求错误 ");
            }
        });
    }

    /**
     * 立即兑换
     */
    private void quicklyLjdhBuy(String param, String userId,ShoppingDetailsResult shoppingDetailsResult, Context context) {

        // Works like quicklyBuy, but on success copies the beans buy info from the details onto
        // the result before it is handed to the order screen. data and quicklyBuyResults are the
        // same object, so the order screen gets that info.
        if (null != mOnCommitClickLitener) mOnCommitClickLitener.OnItemClick(param);
        RequestManager.quicklyBuy(userId, param, couponId, groupPurchaseId, relationId, partnerTasksId, exchId, new CommonCallback<QuicklyBuyResult>() {
            @Override
            public void onSuccess(QuicklyBuyResult data) {
                //立即兑换成功，跳转去结算
                quicklyBuyResults = data;
                Log.e("onSuccess123", "onSuccess: "+shoppingDetailsResult.getBeansBuyInfo().getPriceOne()+"/"+shoppingDetailsResult.getBeansBuyInfo().getBeansNum() );
                quicklyBuyResults.setBeansBuyInfo(shoppingDetailsResult.getBeansBuyInfo());
                SharedPreferencesUtil.putData("ShareInstall", "");
                if (context instanceof BaseActivity)
                    ((BaseActivity) context).setAttributesIntentClass(OrderActivity.class, "ShoppingDetailsActivity", data);
                popupWindow.dismiss();

            }

            @Override
            public void onError(int code, String message) {
                if (code == 31001) {
                    if (context instanceof BaseActivity)
                        ((BaseActivity) context).setIntentClass(AddAddressActivity.class, "details");
                    popupWindow.dismiss();
                } else
                    ToastUtils.showToast(context, message + "");
                Log.e("AttributesPopup: ", "立即购买请求错误 ");
            }
        });
    }

    /**
     * 属性选择后切换图片
     */
    private void buyShopping(ShoppingDetailsResult shoppingDetailsResult, String spec, String num) {
        // Sends product id, spec ids, quantity, partner task id and group purchase id. A success
        // refreshes the display through buyShoppingResult, and a failure only shows a toast.
        Log.e("buyShopping: ", "" + spec);
        RequestManager.buyShopping(shoppingDetailsResult.getProduct().getProductId(), spec, num,partnerTasksId,groupPurchaseId, new CommonCallback<BuyShoppingResult>() {
            @Override
            public void onSuccess(BuyShoppingResult s) {
                buyShoppingResult(shoppingDetailsResult, s);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showToast(activity, message + "");
            }
        });

    }

    /**
     * 立即购买
     */
    private void quicklyBuyMethd(String productId, String number, String parent, String userId) {
        // Passes the attrsId list itself, so the payload holds the current selection at the moment
        // of serialization.
        attributesJsonResult.setSpec(attrsId);
        attributesJsonResult.setGoodsId(productId + "");
        attributesJsonResult.setNumber(number + "");
        attributesJsonResult.setParent(parent + "");
        String param = GsonBuild.getInstance().buildGson().toJson(attributesJsonResult);
        Log.e("AttributesPopup", "quicklyBuyMethd:  " + " " + param);
        quicklyBuy(param, userId, activity);
    }


    /**
     * 立即兑换
     */
    private void quicklyLjdhMethd(String productId, String number, String parent, String userId,ShoppingDetailsResult shoppingDetailsResult) {
        attributesJsonResult.setSpec(attrsId);
        attributesJsonResult.setGoodsId(productId + "");
        attributesJsonResult.setNumber(number + "");
        attributesJsonResult.setParent(parent + "");
        // The only field the exchange path adds over a plain buy is the beans pay method taken
        // from the check type.
        attributesJsonResult.setBeansPayMethod(shoppingDetailsResult.getCheckZdType());
        String param = GsonBuild.getInstance().buildGson().toJson(attributesJsonResult);
        Log.e("AttributesPopup", "quicklyBuyMethd:  " + " " + param);
        quicklyLjdhBuy(param, userId,shoppingDetailsResult, activity);
    }

    /**
     * 加入购物车
     */
    private void addToCartMethod(String productId, String number, String parent, String userId) {
        // Builds the same payload fields as a buy, but posts it to the cart endpoint instead of
        // ordering.
        attributesJsonResult.setSpec(attrsId);
        attributesJsonResult.setGoodsId(productId + "");
        attributesJsonResult.setNumber(number + "");
        attributesJsonResult.setParent(parent + "");
        String param = GsonBuild.getInstance().buildGson().toJson(attributesJsonResult);
        Log.e("AttributesPopup", "quicklyBuyMethd:  " + " " + param);
        addToCart(userId, param);
    }

    /**
     * 选择成功后刷新现在价格
     */
    private void buyShoppingResult(ShoppingDetailsResult shoppingDetailsResult, BuyShoppingResult buyShoppingResult) {

        // Stock from the response updates goodsNumber and iv_sq, so the plus and minus checks use
        // the newly chosen spec.
        goodsNumber = buyShoppingResult.getGoods_attr_number();
        iv_sq.setVisibility(goodsNumber > 0 ? View.GONE : View.VISIBLE);

        // Beans exchange goods keep showing the beans amount stored in initData; all other goods
        // show the server's result price.
        tvAttributesPirce.setText(shoppingDetailsResult.isBeansNumberGoods()?beansNum+"豆":"¥" + buyShoppingResult.getResult());
        tvAttributesCounts.setText("" + buyShoppingResult.getGoods_attr_number());
        tv_lq_buy_sale_price.setText("¥ " + buyShoppingResult.getPreferentialAmount());
        tv_attributes_name.setText(shoppingDetailsResult.getProduct().getProductName());
        tvAttributes.setText(!TextUtils.isEmpty(buyShoppingResult.getGoods_attr()) ? buyShoppingResult.getGoods_attr() : "");
        imgurl = buyShoppingResult.getGoods_attr_thumb();
        GlideUtils.loadImageSize(activity, imgurl, ivAttributesPic, ScreenUtils.dp2px(activity, 110), ScreenUtils.dp2px(activity, 110));
    }


    /*加入购物车请求*/
    private void addToCart(String userId, String goods) {


        // On success the popup closes, the add-cart listener runs, the server message is shown and
        // an "updateCart" string event is posted on the default EventBus. On error only the
        // message is shown and the window stays open.
        RequestManager.addToCart(userId, goods, new ErrorResponseCallbackAbstract() {
            @Override
            public void onErrorWithResponse(int code, String message, Object dataList) {
                ToastUtils.showToast(activity, "" + message);
            }

            @Override
            public void onSuccessWithResponse(int code, String message, Object dataList) {
                popupWindow.dismiss();
                if (mOnAddCartLitener != null) {
                    mOnAddCartLitener.OnOnAddCart();
                }
                ToastUtils.showToast(activity, "" + message);
                EventBus.getDefault().post("updateCart");
            }
        });

    }

}
