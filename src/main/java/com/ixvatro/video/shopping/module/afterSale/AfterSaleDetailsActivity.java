/*
 * Shows one after-sale request in detail. The order object passed in the launching intent supplies
 * the order id. A request fetches the after-sale record, and its callback fills the text views,
 * the goods list and a picture grid. Tapping the shop row opens the shop screen for the order's
 * supplier. Tapping the call button asks for confirmation, then checks the call permission before
 * dialing. Tapping a picture opens a preview of the whole picture list at that position.
 */
package com.ixvatro.video.shopping.module.afterSale;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.afterSale.adapter.AfterSaleShoppingAdapter;
import com.ixvatro.video.shopping.module.afterSale.entity.AfterSaleDetailsResult;
import com.ixvatro.video.shopping.module.evaluate.entity.EvaluateListBean;
import com.ixvatro.video.shopping.module.find.adapter.NewNineGridViewAdapter;
import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.newPreviewVideo.entity.NewPreViewVideoResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 申请售后-详情
 */
public class AfterSaleDetailsActivity extends BaseActivity {
    List<String> afterSaleShoppingList;
    /**
     * Picture entries built from the record's image URLs. They are rebuilt on each load and handed
     * whole to the preview when a picture is tapped.
     */
    List<PhotoDetailResult> afterSaleList;
    @BindView(R.id.tv_order_number_after_sale)
    TextView tvOrderNumberAfterSale;
    @BindView(R.id.iv_order_details_shoppic)
    ImageView ivOrderDetailsShoppic;
    @BindView(R.id.tv_order_details_shopname)
    TextView tvOrderDetailsShopname;
    @BindView(R.id.ll_order_details_skip_shop)
    LinearLayout llOrderDetailsSkipShop;
    @BindView(R.id.rv_order_details_shopping)
    CustomRecyclerView rvOrderDetailsShopping;
    @BindView(R.id.tv_sq_status)
    TextView tvSqStatus;
    @BindView(R.id.tv_after_sale_price)
    TextView tvAfterSalePrice;
    @BindView(R.id.tv_after_sale_descrition)
    TextView tvAfterSaleDescrition;
    @BindView(R.id.rv_after_sale_pic)
    RecyclerView rvAfterSalePic;
    @BindView(R.id.tv_after_sale_sj_cl_descrition)
    TextView tvAfterSaleSjClDescrition;
    @BindView(R.id.tv_after_sale_sj_cl_return_price)
    TextView tvAfterSaleSjClReturnPrice;
    @BindView(R.id.tv_after_sale_sj_cl_time)
    TextView tvAfterSaleSjClTime;
    @BindView(R.id.tv_after_sale_pt_cl_content)
    TextView tvAfterSalePtClContent;
    @BindView(R.id.tv_after_sale_pt_cl_time)
    TextView tvAfterSalePtClTime;
    @BindView(R.id.tv_after_sale_call)
    TextView tvAfterSaleCall;
    @BindView(R.id.ll_refund_price_after_sale)
    LinearLayout ll_refund_price_after_sale;
    @BindView(R.id.tv_after_sale_add_time)
    TextView tvAfterSaleAddTime;

    /**
     * Built once in initView and reused for every tap on the call button, so each tap sets its
     * message and buttons again before showing it.
     */
    private IosAlertDialog myDialog;
    private AfterSaleShoppingAdapter afterSaleShoppingAdapter;
    /**
     * Order read from the intent extra under the key fragment_intent_Tag. It supplies the order id
     * for the request and the supplier id for the shop link.
     */
    EvaluateListBean evaluateListBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_after_sale_details;
    }

    @Override
    protected void initView() {
        setTitle("售后申请");
        iosAlertDialog();
        // getAfterSaleDetails and the shop-row click both read this object, so it must be set
        // before either runs.
        evaluateListBean = (EvaluateListBean) getIntent().getSerializableExtra("fragment_intent_Tag");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Nesting is turned off on both lists so neither handles scrolling on its own; their
        // contents arrive later from the request below.
        rvOrderDetailsShopping.setNestedScrollingEnabled(false);
        rvAfterSalePic.setNestedScrollingEnabled(false);
        getAfterSaleDetails();
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @OnClick({R.id.ll_order_details_skip_shop, R.id.tv_after_sale_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_order_details_skip_shop:
                // Opens the shop screen with the supplier id of the order taken from the intent.
                setIntentShopClass(ShopLiveActivity.class, evaluateListBean.getSupplier_id());
                break;
            case R.id.tv_after_sale_call:
                // setGone is called on the reused dialog before the message is set. The message
                // shows, with hyphens, the same digits that CallPhone dials.
                myDialog.setGone()
                        .setMsg("400-1234-567")
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                            }
                        })
                        .setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dials at once if the call permission is already held. Otherwise
                                // this tap only asks for the permission and does not dial.
                                checkPermission();
                                myDialog.dismiss();
                            }
                        })
                        .setCancelable(true)
                        .show();
                break;
        }
    }

    /**
     * Uses EasyPermissions to test CALL_PHONE. When it is missing, it passes a rationale text and
     * request code 0 to the permission request.
     */
    private void checkPermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(AfterSaleDetailsActivity.this, perms)) {
            CallPhone();
        } else {
            EasyPermissions.requestPermissions(AfterSaleDetailsActivity.this, "拨打客服电话,请授权!", 0, perms);
        }
    }

    /**
     * ACTION_CALL places the call without a further user step and needs CALL_PHONE at run time.
     * The check below returns silently when that permission is not granted, so no call is started.
     */
    private void CallPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4001234567"));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    private void iosAlertDialog() {
        myDialog = new IosAlertDialog(this).builder();
    }

    /**
     * Fetches the record for the current user and the intent's order id. A null result is ignored,
     * leaving the views as laid out, and an error shows the server's message as a toast.
     */
    private void getAfterSaleDetails() {
        RequestManager.getAfterSalesDetails(TransfUtil.getUserId(), evaluateListBean.getOrder_id(), new CommonCallback<AfterSaleDetailsResult>() {
            @Override
            public void onSuccess(AfterSaleDetailsResult data) {
                if (data != null) {
                    initAfterSaleDetails(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(AfterSaleDetailsActivity.this).showToast(msg);
            }
        });
    }

    /**
     * Fills the views from one record. The order info, goods list and image list are read without
     * null checks, so the record must carry all three.
     */
    private void initAfterSaleDetails(AfterSaleDetailsResult afterSaleDetailsResult) {
        tvOrderNumberAfterSale.setText("订单编号：" + afterSaleDetailsResult.getOrderInfo().getOrderSn());

        tvOrderDetailsShopname.setText(afterSaleDetailsResult.getOrderInfo().getShopName());
        GlideUtils.loadCircleImage(this, afterSaleDetailsResult.getOrderInfo().getShopLogo(), ivOrderDetailsShoppic);
        tvSqStatus.setText(afterSaleDetailsResult.getStatus_back_desc());
        tvAfterSaleDescrition.setText("描述：" + afterSaleDetailsResult.getBack_reason());
        tvAfterSaleAddTime.setText("提交时间：" + afterSaleDetailsResult.getAdd_time());/*申请时间*/
        tvAfterSaleSjClDescrition.setText("商家处理描述：" + afterSaleDetailsResult.getSupplier_audit_opinion());
        tvAfterSaleSjClTime.setText("处理时间：" + afterSaleDetailsResult.getAudit_time());
        tvAfterSalePtClContent.setText("平台处理描述：" + afterSaleDetailsResult.getAdmin_audit_opinion());
        tvAfterSalePtClTime.setText("平台处理时间：" + afterSaleDetailsResult.getAdmin_audit_time());
        // Both refund-amount views use the same field and the same rule. They are shown only when
        // the amount is neither null nor empty, and are GONE otherwise; the text is set either
        // way.
        tvAfterSalePrice.setVisibility(!TextUtils.isEmpty(afterSaleDetailsResult.getRefund_money_2()) ? View.VISIBLE : View.GONE);
        tvAfterSalePrice.setText(afterSaleDetailsResult.getRefund_money_2());
        tvAfterSaleSjClReturnPrice.setVisibility(!TextUtils.isEmpty(afterSaleDetailsResult.getRefund_money_2()) ? View.VISIBLE : View.GONE);
        tvAfterSaleSjClReturnPrice.setText(afterSaleDetailsResult.getRefund_money_2());

        // A new adapter and layout manager are built on each load, so a second call replaces the
        // goods list rather than appending to it.
        afterSaleShoppingAdapter = new AfterSaleShoppingAdapter(this, R.layout.item_order_details_shopping);
        rvOrderDetailsShopping.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        rvOrderDetailsShopping.setAdapter(afterSaleShoppingAdapter);
        afterSaleShoppingAdapter.setNewData(afterSaleDetailsResult.getOrderInfo().getGoodsList());
        afterSaleShoppingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the goods using the tapped row's goods id, read from the adapter's data at
                // that position, with an empty first string argument.
                JumpShopLiveUtils.intentActivity(AfterSaleDetailsActivity.this, "",
                        afterSaleShoppingAdapter.getData().get(position).getGoods_id());
            }
        });

        // Recreated before addData fills it, so a reload does not keep the previous pictures.
        afterSaleList = new ArrayList<>();
        addData(afterSaleDetailsResult.getImages());
        List<String> picList = new ArrayList<>();
        // photoList is the same list object as afterSaleList, so the ids set below land on the
        // entries that the preview receives.
        List<PhotoDetailResult> photoList = afterSaleList;
        // Each picture's id becomes its position; for example, three pictures get ids 0, 1 and 2.
        for (int i = 0; i < photoList.size(); i++) {
            photoList.get(i).setId(i);
        }
        NewNineGridViewAdapter mAdapter = new NewNineGridViewAdapter(this, R.layout.item_find_nine_grid, photoList);
        rvAfterSalePic.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewPreViewVideoResult newPreViewVideoResult = new NewPreViewVideoResult();
                newPreViewVideoResult.setShopId("");
                // The preview gets the whole list and the tapped position, with the after-sale
                // flag set and an empty shop id.
                newPreViewVideoResult.setPhotoDetail(afterSaleList);
                newPreViewVideoResult.setAfterSale(true);
                setIntentNewPreViewClass(newPreViewVideoResult, position);
            }
        });
    }

    /**
     * Turns each image URL into a picture entry of type 1, sized 400 by 400 with no jump link, and
     * appends it to afterSaleList. It then picks the grid layout from the total count.
     */
    private void addData(List<String> images) {
        RecyclerView.LayoutManager layoutManager;
        for (int index = 0; index < images.size(); index++) {
            PhotoDetailResult photoDetails = new PhotoDetailResult();
            photoDetails.setType("1");
            photoDetails.setWidth("400");
            photoDetails.setHeight("400");
            photoDetails.setJumpUrl("");
            photoDetails.setPicUrl(images.get(index));
            afterSaleList.add(photoDetails);
        }
        // Column count depends on how many pictures there are
        switch (afterSaleList.size()) {
            // With one picture the layout is a single vertical list. Two to four pictures use two
            // columns, so four give a 2x2 grid. Five to nine use three columns, so seven fill rows
            // of 3, 3 and 1.
            case 1:
                layoutManager = new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false);
                rvAfterSalePic.setLayoutManager(layoutManager);
                break;
            case 2:
            case 3:
            case 4:
                rvAfterSalePic.setLayoutManager(new GridLayoutManager(this, 2));
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                rvAfterSalePic.setLayoutManager(new GridLayoutManager(this, 3));
                break;
            // With zero pictures or more than nine, no layout manager is set here.
            default:
                break;
        }
    }
}
