/*
 * Shows a refund request form for one order and submits it to the server. initView reads the order
 * id from the launching intent, loads a cached reason record from the local database, and asks the
 * server for the order's refund info. initBackRequestInfo then fills in the goods list, the
 * amount, the refund type and the pay mode, and keeps backType and backPay for submission. Tapping
 * the reason row opens a popup listing the reasons whose back_type matches the order's refund
 * type, taken from the cache or fetched from the server, and the chosen id goes into
 * backReasonStr. Picked images collect in selectList; on submit they are uploaded first, their
 * URLs are sent with the form, an EventBus event is posted, and the screen closes.
 */
package com.ixvatro.video.shopping.module.salesReturn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.BackReason;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.RefundGoodsDescPopupWindow;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnRefundDescItemClickListenter;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.utils.UploadFile;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.gradeShopping.adapter.GradeShoppingImageAdapter;
import com.ixvatro.video.shopping.module.newRedEnveLope.entity.BounNum;
import com.ixvatro.video.shopping.module.salesReturn.adapter.SalesReturnAdapter;
import com.ixvatro.video.shopping.module.salesReturn.entity.BackInfoBean;
import com.ixvatro.video.shopping.module.salesReturn.entity.BackRequestResult;
import com.ixvatro.video.shopping.module.salesReturn.entity.GoodsListBean;
import com.ixvatro.video.shopping.module.salesReturn.interfaces.OnUploadFileStatusListenter;
import com.ixvatro.video.shopping.module.shoppingPush.util.GlideEngine;
import com.ixvatro.video.shopping.module.splash.entity.BackResonResult;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 售后
 */
public class RefundSalesActivity extends BaseActivity {

    /**
     * The view fields below are package-private so RefundSalesActivity_ViewBinding can assign
     * them; they are null before binding and again after unbind.
     */
    @BindView(R.id.rv_refund)
    CustomRecyclerView rvRefund;
    @BindView(R.id.tv_refund_first)
    TextView tvRefundFirst;
    @BindView(R.id.rl_refund_first)
    RelativeLayout rlRefundFirst;
    @BindView(R.id.tv_refund_second)
    TextView tvRefundSecond;
    @BindView(R.id.rl_refund_second)
    RelativeLayout rlRefundSecond;
    @BindView(R.id.ll_refund_top)
    LinearLayout llRefundTop;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.tv_refund_price_later)
    TextView tvRefundPriceLater;
    @BindView(R.id.tv_refund_des)
    TextView tvRefundDes;
    @BindView(R.id.et_refund_price_desc)
    EditText etRefundPriceDesc;
    @BindView(R.id.ll_refund_price)
    LinearLayout llRefundPrice;
    @BindView(R.id.tv_upfile)
    TextView tvUpfile;
    @BindView(R.id.fl_upfile)
    RecyclerView flUpfile;
    @BindView(R.id.ll_upfile)
    LinearLayout llUpfile;
    @BindView(R.id.tv_save_upfile)
    TextView tvSaveUpfile;
    /**
     * Goods rows shown in rvRefund; each time the order's refund info arrives, this is replaced
     * with a new list.
     */
    List<GoodsListBean> list;
    SalesReturnAdapter salesReturnAdapter;
    /**
     * Every image picked so far, in pick order. The thumbnail adapter and the full-screen preview
     * share this list, and its compressed paths are what gets uploaded on submit.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Rebuilt from selectList on each submit that has images.
     */
    private List<String> imgList;
    /**
     * Number of picks the next gallery opening allows. It starts at 4, and onActivityResult sets
     * it to 4 minus the number of images already held.
     */
    public int maxSelectNum = 4;
    GradeShoppingImageAdapter gradeShoppingImageAdapter;
    @BindView(R.id.tv_refund_goods_status)
    TextView tvRefundGoodsStatus;
    @BindView(R.id.tv_refund_goods_desc)
    TextView tvRefundGoodsDesc;
    @BindView(R.id.tv_refund_back_reason)
    TextView tvRefundBackReason;
    /**
     * Full reason list before it is filtered by refund type; it is reset on every tap of the
     * reason row.
     */
    private List<BackResonResult.ListBean> allBackReasons;
    /**
     * orderId comes from the intent; the next four fields are the form values sent by
     * commitCancelOrder, and all of them start empty.
     */
    private String orderId = "";
    private String backType = "";
    private String backPay = "";
    private String backReasonStr = "";
    private String images = "";
    /**
     * Index of the last chosen reason within the filtered list; it is passed to the popup each
     * time the popup opens.
     */
    private int selectedPosition = 0;
    /**
     * Reason record cached in the local database; when it is null, the reasons are fetched from
     * the server instead.
     */
    BackReason backReason;
    /**
     * Refund info from the server. It stays null until commitBackRequest succeeds, and until then
     * taps on the reason row are ignored.
     */
    BackInfoBean backInfoBean;

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_refund;
    }

    @Override
    protected void initView() {
        setTitle("申请退款");
        // The order id must be read before commitBackRequest, because it is sent with that
        // request.
        orderId = getIntent().getStringExtra("activity_intent_Tag");
        backReason = DaoHelper.getInstance().loadBackReason();
        commitBackRequest(TransfUtil.getUserId(), orderId);
    }

    @Override
    protected void initData(Bundle bundle) {
        initSelectPic();
    }

    /**
     * Handles the two clickable views: the reason row opens the reason popup, and the submit
     * button validates the form and sends it.
     */
    @OnClick({R.id.ll_refund_back_reason, R.id.tv_save_upfile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_refund_back_reason:
                // Reasons are filtered by the order's refund type, so the popup cannot be built
                // until the refund info has loaded.
                if (backInfoBean == null) {
                    return;
                }
                allBackReasons = new ArrayList<>();
                // With no cached record, the reason list is fetched from the server and the popup
                // is shown from that callback.
                if (backReason == null) {
                    getBackReason(this, view);
                } else {
                    // An empty cached string leaves nothing to parse, so no popup is shown.
                    if (TextUtils.isEmpty(backReason.getBackReason())) {
                        return;
                    }
                    // The cached value is a JSON array of reasons, parsed with the shared Gson
                    // instance.
                    allBackReasons = GsonBuild.getInstance().buildGson().fromJson(backReason.getBackReason(), new TypeToken<List<BackResonResult.ListBean>>() {
                    }.getType());
                    List<BackResonResult.ListBean> list = new ArrayList<>();
                    // Keeps only the reasons whose back_type string, parsed as an int, equals the
                    // order's refund type. For example, with type 2, entries with back_type "2"
                    // stay and entries with "1" are dropped.
                    for (int i = 0; i < allBackReasons.size(); i++) {
                        if (backInfoBean.getBackType() == Integer.parseInt(allBackReasons.get(i).getBack_type())) {
                            list.add(allBackReasons.get(i));
                        }
                    }
                    RefundGoodsDescPopupWindow refundGoodsDescPopupWindow = new RefundGoodsDescPopupWindow();
                    refundGoodsDescPopupWindow.refundDescDia(this, view, list, selectedPosition);
                    // Choosing a reason updates the label, remembers its index for the next
                    // opening, and stores the reason id that is submitted.
                    refundGoodsDescPopupWindow.setOnRefundDescItemClickListenter(new OnRefundDescItemClickListenter() {
                        @Override
                        public void onRefundDescItemClick(BackResonResult.ListBean listBean, int selPosition) {
                            tvRefundBackReason.setText(listBean.getReason_desc() + "");
                            selectedPosition = selPosition;
                            backReasonStr = listBean.getId();
                        }
                    });
                }
                break;
            case R.id.tv_save_upfile:
                // A reason id is required; without one a toast is shown and nothing is sent.
                if (TextUtils.isEmpty(backReasonStr)) {
                    ToastUtils.showToast(this, "退货原因不能为空");
                    return;
                }
                imgList = new ArrayList<>();
                // When images are selected, submission waits for the upload and runs from the
                // listener once the URLs come back. With no images, the form is sent at once with
                // the current images value, which is empty unless an earlier upload set it.
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        Log.e("onViewClicked", "onViewClicked: " + selectList.get(i).getCompressPath());
                        // The compressed path is what gets uploaded, not the original file path.
                        imgList.add(selectList.get(i).getCompressPath());
                    }
                    UploadFile uploadFile = new UploadFile();
                    uploadFile.uploadMultiFile(this, imgList);
                    uploadFile.setOnUploadFileStatusListenter(new OnUploadFileStatusListenter() {
                        @Override
                        public void onUploadFileStatusListenter(String imagerUrls) {
                            // The URL string is stored as received and also passed straight into
                            // the submit call.
                            images = imagerUrls;
                            Log.e("ldj请求回来", "headImage:" + imagerUrls);
                            commitCancelOrder(TransfUtil.getUserId(), orderId, backType, backPay, backReasonStr + "", etRefundPriceDesc.getText().toString() + "", images + "");
                        }
                    });
                } else {
                    commitCancelOrder(TransfUtil.getUserId(), orderId, backType, backPay, backReasonStr + "", etRefundPriceDesc.getText().toString() + "", images + "");
                }
                break;
        }
    }

    /**
     * Opens the gallery for picking several images, up to maxSelectNum, with a camera button and
     * compression at quality 80. The result comes back in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void addPicture() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_QQ_style)// xml设置主题
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isChangeStatusBarFontColor(false)
                .setStatusBarColorPrimaryDark(R.color.color_submit)
                .setTitleBarBackgroundColor(R.color.color_submit)
                .setUpArrowDrawable(R.drawable.arrow_up)
                .setDownArrowDrawable(R.drawable.arrow_down)
                .isOpenStyleCheckNumMode(true)
                .isZoomAnim(true)
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(400)// 小于400kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(false)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    /**
     * Fetches the refund info for this user and order. On success the form is filled in; on error
     * the server message is shown as a toast and backInfoBean stays null.
     */
    private void commitBackRequest(String userId, String orderId) {
        RequestManager.backRequest(userId, orderId, new CommonCallback<BackRequestResult>() {

            @Override
            public void onSuccess(BackRequestResult result) {
                //将信息显示到界面
                initBackRequestInfo(result);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showToast(RefundSalesActivity.this, message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for this screen's picker request code are handled.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            Log.e("onActivityResult", "onActivityResult: " + PictureSelector.obtainMultipleResult(data).size());
            // New picks are added to earlier ones instead of replacing them. For example, 1 image
            // held plus 2 picked gives 3 thumbnails, and maxSelectNum becomes 4 - 3 = 1 for the
            // next opening.
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            gradeShoppingImageAdapter.setList(selectList);
            gradeShoppingImageAdapter.notifyDataSetChanged();
            maxSelectNum = 4 - selectList.size();
        }
    }

    /**
     * Sets up the horizontal thumbnail strip. The adapter shares selectList, its add cell opens
     * the gallery through onAddPicClickListener, and tapping a thumbnail opens a full-screen
     * preview starting at that image.
     */
    private void initSelectPic() {
        flUpfile.setLayoutManager(new LinearLayoutManagerUtils(RefundSalesActivity.this, RecyclerView.HORIZONTAL, false));
        gradeShoppingImageAdapter = new GradeShoppingImageAdapter(this, onAddPicClickListener);
        gradeShoppingImageAdapter.setList(selectList);
        gradeShoppingImageAdapter.setSelectMax(maxSelectNum);
        flUpfile.setAdapter(gradeShoppingImageAdapter);
        gradeShoppingImageAdapter.setOnItemLongClickListener(new GradeShoppingImageAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(int position, GradeShoppingImageAdapter.ViewHolder holder) {
                if (selectList.size() > 0) {
                }
            }
        });
        gradeShoppingImageAdapter.setOnItemClickListener((position, v) -> {
            PictureSelector.create(RefundSalesActivity.this)
                    .themeStyle(R.style.picture_QQ_style)// xml设置主题
                    .setStatusBarColorPrimaryDark(R.color.color_submit)
                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .openExternalPreview(position, selectList);
        });
    }

    /**
     * Invoked by the adapter's add-picture cell.
     */
    private GradeShoppingImageAdapter.onAddPicClickListener onAddPicClickListener = new GradeShoppingImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            addPicture();
        }
    };

    /**
     * Stores the refund info, shows the order amount with a ¥ prefix, and fills the goods list.
     * Nested scrolling is turned off on the list.
     */
    private void initBackRequestInfo(BackRequestResult result) {
        backInfoBean = result.getBackInfo();
        tvRefundPriceLater.setText("¥" + result.getOrderAmount());
        list = new ArrayList<>();
        list.addAll(result.getGoodsList());
        rvRefund.setNestedScrollingEnabled(false);
        salesReturnAdapter = new SalesReturnAdapter(this, R.layout.item_sales_return, list);
        rvRefund.setLayoutManager(new LinearLayoutManagerUtils(RefundSalesActivity.this,
                RecyclerView.VERTICAL, false));
        rvRefund.setAdapter(salesReturnAdapter);
        tvRefundGoodsStatus.setText(result.getBackInfo().getBackTypeText() + "");
        // The int codes are turned into strings by concatenation, because backCommit takes only
        // strings.
        backType = result.getBackInfo().getBackType() + "";
        tvRefundGoodsDesc.setText(result.getBackInfo().getBackPayText() + "");
        backPay = result.getBackInfo().getBackPay() + "";
    }

    /**
     * Sends the refund request. On success it shows a toast, posts an EventBusValue of type
     * closeRefundSales to the default bus, then closes this screen. On error the message is shown
     * as a toast and the form stays open, so the user can submit again.
     */
    private void commitCancelOrder(String userId, String orderId, String backType, String backPay, String backReasonStr, String descreption, String images) {
        RequestManager.backCommit(userId, orderId, backType, backPay, backReasonStr, descreption, images, new CommonCallback<BounNum>() {
            @Override
            public void onSuccess(BounNum bounNum) {
                ToastUtils.showToast(RefundSalesActivity.this, "提交成功");
                EventBusValue eventBusValue = new EventBusValue();
                eventBusValue.setType("closeRefundSales");
                EventBus.getDefault().post(eventBusValue);
                closeActivity();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showToast(RefundSalesActivity.this, message + "");
            }
        });
    }

    /**
     * Fetches the reason list from the server and shows the same filtered popup as the cached
     * path, anchored to the tapped view. The fetched list is kept only in allBackReasons, and an
     * error shows nothing.
     */
    private void getBackReason(Activity activity, View view) {
        RequestManager.backreason(new CommonCallback<BackResonResult>() {
            @Override
            public void onSuccess(BackResonResult result) {
                allBackReasons = result.getList();

                List<BackResonResult.ListBean> list = new ArrayList<>();
                for (int i = 0; i < allBackReasons.size(); i++) {
                    if (backInfoBean.getBackType() == Integer.parseInt(allBackReasons.get(i).getBack_type())) {
                        list.add(allBackReasons.get(i));
                    }
                }
                RefundGoodsDescPopupWindow refundGoodsDescPopupWindow = new RefundGoodsDescPopupWindow();
                refundGoodsDescPopupWindow.refundDescDia(activity, view, list, selectedPosition);
                refundGoodsDescPopupWindow.setOnRefundDescItemClickListenter(new OnRefundDescItemClickListenter() {
                    @Override
                    public void onRefundDescItemClick(BackResonResult.ListBean listBean, int selPosition) {
                        tvRefundBackReason.setText(listBean.getReason_desc() + "");
                        selectedPosition = selPosition;
                        backReasonStr = listBean.getId();
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                return;
            }
        });
    }
}
