/*
 * Shows an order-confirmation screen. It reads a base price and the product details from the
 * launching Intent, turns the shared AttrButesDzController bean list into priced rows for two
 * RecyclerViews, and asks the server for the payable amount. conver must run before the price loop
 * in initData, because conver reads the type-1 prices before that loop replaces them with the base
 * price. The quantity is held twice: in item_chlid_num_work, which buyShoppingAttr sends, and in
 * number, which quick buy sends. The plus and minus handlers change both. Quick buy serializes the
 * bean ids into attributesJsonResult and opens OrderActivity when the request succeeds.
 */
package com.ixvatro.video.shopping.module.workorder;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttrButesDzController;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.addAddress.AddAddressActivity;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.AttributesJsonResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.BuyShoppingResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.module.workorder.adapter.WorkManOrderAdapter;
import com.ixvatro.video.shopping.module.workorder.adapter.WorkManOrderJsAdapter;
import com.ixvatro.video.shopping.module.workorder.bean.WorkOrderJsBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class WorkManOrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_work_order)
    RecyclerView rl_work_order;//详细参数
    @BindView(R.id.item_chlid_num_work)
    TextView item_chlid_num_work;//数量
    @BindView(R.id.tv_select_work_price) TextView tv_select_work_price;//应付款金额
    @BindView(R.id.tv_work_js) RecyclerView tv_work_js;//计算的值
    @BindView(R.id.tv_cpzg)
    TextView tv_cpzg;

    /**
     * Set in conver from the type-1 and type-2 beans' prices as they stand before initData
     * overwrites the type-1 prices with mPrice.
     */
    private String zlPrice;
    private String bzPrice;
    private String mPrice;
    /**
     * Comma-joined bean ids built by getId and sent with every buyShoppingAttr request.
     */
    private String mStrId;
    private String recIds;
    private StringBuilder sb;
    /**
     * Quantity sent by the quick-buy request; the plus and minus handlers keep it equal to the
     * number shown in item_chlid_num_work.
     */
    public String number="1";

    private ShoppingDetailsResult mDetailsResult;

    /**
     * Stays 0 until the first buyShoppingAttr response arrives, so plus and minus taps before then
     * get the out-of-stock toast.
     */
    private int goodsNumber;//商品库存数量
    private AttributesJsonResult attributesJsonResult;

    private LoadingDialogManager mLoadingDialogManager;
    private List<WorkOrderJsBean> mWorkOrderJsBeans;

    @Override
    protected void initView() {
        setTitle("确认订单");

        rl_work_order.setNestedScrollingEnabled(false);//禁止嵌套滑动

        // cancle is left empty, so cancelling the dialog runs no extra code of this class.
        mLoadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // mPrice must be a numeric string, because getResult parses it with Double.parseDouble,
        // which throws on null or non-numeric text.
        mPrice = getIntent().getStringExtra("UserName");
        mDetailsResult = (ShoppingDetailsResult) getIntent().getSerializableExtra("EXCHID");
        WorkManOrderAdapter workManOrderAdapter=new WorkManOrderAdapter(this,R.layout.item_workman_work);
        rl_work_order.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL,false));
        rl_work_order.setAdapter(workManOrderAdapter);
        // Runs before the loop below so that the calculation rows and zlPrice see the beans'
        // prices before type-1 beans get mPrice.
        conver();

        // Rewrites prices in the singleton list itself: type "1" takes the base price, type "3"
        // takes a percentage of it, and any other type keeps its price.
        for (int i = 0; i < AttrButesDzController.getInstance().getBeanList().size(); i++) {
            switch (AttrButesDzController.getInstance().getBeanList().get(i).getImglogotop()){
                case "1":
                    AttrButesDzController.getInstance().getBeanList().get(i).setPrice(mPrice);
                    break;
                case "3":
                    //如果img_type是3， 是百分比
                    AttrButesDzController.getInstance().getBeanList().get(i).setPrice(getResult(i));
                    break;
            }
        }

        // Receives the same list object that the loop above changed, so the detail rows show the
        // rewritten prices.
        workManOrderAdapter.setNewData(AttrButesDzController.getInstance().getBeanList());

        WorkManOrderJsAdapter workManOrderJsAdapter=new WorkManOrderJsAdapter(this,R.layout.activity_workman_js);
        tv_work_js.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL,false));
        tv_work_js.setAdapter(workManOrderJsAdapter);
        workManOrderJsAdapter.setNewData(mWorkOrderJsBeans);

        attributesJsonResult = new AttributesJsonResult();
        mStrId=getId();
        // loadType 0 also fills tv_cpzg, which therefore keeps the price from the first response;
        // later calls pass 1.
        buyShoppingAttr(0);
    }

    private void conver() {
        mWorkOrderJsBeans=new ArrayList<>();
        for (int i = 0; i < AttrButesDzController.getInstance().getBeanList().size(); i++) {
            WorkOrderJsBean workOrderJsBean=new WorkOrderJsBean();
            workOrderJsBean.setName(AttrButesDzController.getInstance().getBeanList().get(i).getLabel());
            workOrderJsBean.setType(AttrButesDzController.getInstance().getBeanList().get(i).getType());
            switch (AttrButesDzController.getInstance().getBeanList().get(i).getImglogotop()){
                case "1":
                    zlPrice=AttrButesDzController.getInstance().getBeanList().get(i).getPrice();
                    workOrderJsBean.setPrice(mPrice);
                    workOrderJsBean.setShux(AttrButesDzController.getInstance().getBeanList().get(i).getShux());
                    break;
                case "2":
                    bzPrice=AttrButesDzController.getInstance().getBeanList().get(i).getPrice();
                    workOrderJsBean.setPrice(AttrButesDzController.getInstance().getBeanList().get(i).getPrice());
                    break;
                case "3":
                    //如果img_type是3， 是百分比
                    workOrderJsBean.setGyprice(mPrice);
                    workOrderJsBean.setShux(AttrButesDzController.getInstance().getBeanList().get(i).getAttr_price());
                    workOrderJsBean.setPrice(getResult(i));
                    break;
            }

            mWorkOrderJsBeans.add(workOrderJsBean);
        }

    }

    public String getResult(int i) {
        // Takes the text before "%" (for example "15%" gives "15"; text without "%" is used whole)
        // and multiplies it, divided by 100, into mPrice. With mPrice "200" the result is 30.0,
        // returned as "30". With mPrice "99" it is 14.85, returned as "14.85".
        String shux = StringUtils.substringBefore(AttrButesDzController.getInstance().getBeanList().get(i).getAttr_price(), "%");
        BigDecimal base = new BigDecimal(Double.toString(Double.parseDouble(mPrice)));
        BigDecimal rate = new BigDecimal(Double.toString(Double.parseDouble(shux)/100));
        double amount = base.multiply(rate).doubleValue();
        // Whole results drop the ".0" that String.valueOf(double) would add, by printing them
        // through a long cast.
        if (amount % 1.0 == 0){
            return String.valueOf((long)amount);
        }
        return String.valueOf(amount);
    }

    //将所有的ID拼成一个字符串
    private String getId() {
        // Appends each id plus a comma and trims the last character on every pass, so ids "4" and
        // "7" give "4,7" and an empty list gives "".
        recIds="";
        sb = new StringBuilder();
        for (int i = 0; i <AttrButesDzController.getInstance().getBeanList().size() ; i++) {
            String id= AttrButesDzController.getInstance().getBeanList().get(i).getId();
            sb.append(id+",");
            recIds=sb.toString();
            recIds = recIds.substring(0, recIds.length() - 1);
        }
        return recIds;
    }

    private void buyShoppingAttr(int loadType) {
        Log.e("buyShopping: ",""+mStrId);
        // Sends the displayed quantity, not the number field; the two empty strings are passed
        // unchanged on every call.
        RequestManager.buyShopping(mDetailsResult.getProduct().getProductId(), mStrId,
                item_chlid_num_work.getText().toString(), "", "", new CommonCallback<BuyShoppingResult>() {
                    @Override
                    public void onSuccess(BuyShoppingResult buyShoppingResult) {
                        // The stock limit that the plus handler compares against is refreshed on
                        // every successful response.
                        goodsNumber=buyShoppingResult.getGoods_attr_number();

                        tv_select_work_price.setText("应付款金额 ¥"+buyShoppingResult.getResult());

                        if (loadType==0) tv_cpzg.setText("¥"+buyShoppingResult.getResult());

                    }
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showToast(WorkManOrderActivity.this,msg);
                    }
                });
    }

    @OnClick({R.id.img_work_man_cxxz, R.id.img_work_man_tj, R.id.item_chlid_close_work, R.id.item_chlid_add_work, R.id.item_chlid_num_work})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_work_man_cxxz:
                //重新选择
                EventBusValue eventBusValue = new EventBusValue();
                eventBusValue.setType("CloseWorkActivity");
                EventBus.getDefault().post(eventBusValue);
                closeActivity();
                break;
            case R.id.img_work_man_tj:
                //快速提交
                quicklyBuyMethd(mDetailsResult.getProduct().getProductId(), number, "", TransfUtil.getUserId());
                break;
            case R.id.item_chlid_close_work:
                //减
                if (goodsNumber<=0) {
                    ToastUtils.showToast(this, "该商品暂时无货");
                    return;
                }
                // The displayed count cannot go below 1. When it is above 1, the text and number
                // both drop by one and the price is re-requested with loadType 1.
                if (Integer.parseInt(item_chlid_num_work.getText().toString()) <= 1) {
                    ToastUtils.showToast(this, "宝贝数量不能再减少了");
                } else {
                    item_chlid_num_work.setText( Integer.parseInt(item_chlid_num_work.getText().toString()) - 1 +"");
                    number=( Integer.parseInt(number) - 1 +"");
                    buyShoppingAttr(1);
                }
                break;
            case R.id.item_chlid_add_work:
                //加
                if (goodsNumber<=0) {
                    ToastUtils.showToast(this, "该商品暂时无货");
                    return;
                }
                // Both branches below run the same check and increment, so whether the spec list
                // is empty does not change what a tap does.
                if (mDetailsResult.getProductProperty().getSpe().getList() == null ||
                        mDetailsResult.getProductProperty().getSpe().getList().size() <= 0) {
                    // The increment stops only when the displayed count equals goodsNumber. For
                    // example, with stock 3, taps move 1 to 2 to 3 and then toast.
                    if (Integer.parseInt(item_chlid_num_work.getText().toString()) == goodsNumber) {
                        ToastUtils.showToast(this, "购物数量不能超过库存数量");
                    } else {
                        item_chlid_num_work.setText( Integer.parseInt(item_chlid_num_work.getText().toString()) + 1 +"");
                        number=( Integer.parseInt(number) + 1 +"");
                        buyShoppingAttr(1);
                    }

                } else {
                    if (Integer.parseInt(item_chlid_num_work.getText().toString()) == goodsNumber) {
                        ToastUtils.showToast(this, "购物数量不能超过库存数量");
                    } else {
                        item_chlid_num_work.setText( Integer.parseInt(item_chlid_num_work.getText().toString()) + 1 +"");
                        number=( Integer.parseInt(number) + 1 +"");
                        buyShoppingAttr(1);
                    }
                }
                break;
        }
    }

    //快速购买方法
    private void quicklyBuyMethd(String productId, String itemChlidNum, String productColor, String operUserId) {
        // The spec list holds every bean id in list order, the same ids that getId joins with
        // commas.
        List<String> specIds=new ArrayList<>();
        for (int i = 0; i <AttrButesDzController.getInstance().getBeanList().size() ; i++) {
            specIds.add(AttrButesDzController.getInstance().getBeanList().get(i).getId());
        }
        attributesJsonResult.setSpec(specIds);
        // Concatenating with "" turns a null argument into the text "null" rather than a null
        // field.
        attributesJsonResult.setGoodsId(productId+"");
        attributesJsonResult.setNumber(itemChlidNum+"");
        attributesJsonResult.setParent(productColor + "");
        // attributesJsonResult is created in initData, so this method relies on initData having
        // run.
        String json = GsonBuild.getInstance().buildGson().toJson(attributesJsonResult);
        Log.e("WorkManOrder", "quicklyBuyMethd:   "+json);
        quicklyBuy(json, operUserId);
    }

    private void quicklyBuy(String json, String operUserId) {

        // The dialog is dismissed in both callbacks, so it never stays up after a response.
        mLoadingDialogManager.show();
        RequestManager.quicklyBuy(operUserId, json, "", "", "", "",
                "", new CommonCallback<QuicklyBuyResult>() {
                    @Override
                    public void onSuccess(QuicklyBuyResult quicklyBuyResult) {
                        mLoadingDialogManager.dismiss();
                        // The "ShareInstall" preference is emptied after a successful purchase,
                        // before OrderActivity opens with the result.
                        SharedPreferencesUtil.putData("ShareInstall", "");
                        setAttributesIntentClass(OrderActivity.class,"ShoppingDetailsActivity",quicklyBuyResult);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mLoadingDialogManager.dismiss();
                        // Error code 31001 opens AddAddressActivity with "details" instead of
                        // showing the server message.
                        if (code==31001){
                            setIntentClass(AddAddressActivity.class,"details");
                        }else {
                            ToastUtils.showToast(WorkManOrderActivity.this,""+msg);
                        }

                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_work_man_order;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

}
