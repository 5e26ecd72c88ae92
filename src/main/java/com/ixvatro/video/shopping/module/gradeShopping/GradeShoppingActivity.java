/*
 * Lets a buyer rate one purchased order item and submit a written review with optional photos.
 * initView reads the item passed in the intent and shows it in a one-row list. initData wires the
 * horizontal thumbnail list, whose add tile opens the gallery picker; picked images come back
 * through onActivityResult into selectList. Tapping save reads the four star bars, then either
 * uploads the compressed images first and submits the review from the upload callback, or, with no
 * images, Base64-encodes the text and submits at once. A successful submit posts "refreshEvaluate"
 * on the default EventBus and closes the screen.
 */
package com.ixvatro.video.shopping.module.gradeShopping;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.manager.weight.StarBarView;
import com.ixvatro.video.shopping.module.comment.entity.CommentResult;
import com.ixvatro.video.shopping.module.evaluate.entity.EvaluateListBean;
import com.ixvatro.video.shopping.module.gradeShopping.adapter.GradeShoppingAdapter;
import com.ixvatro.video.shopping.module.gradeShopping.adapter.GradeShoppingImageAdapter;
import com.ixvatro.video.shopping.module.gradeShopping.adapter.TagAdapter;
import com.ixvatro.video.shopping.module.shoppingPush.util.GlideEngine;
import com.ixvatro.video.shopping.module.updateUser.entity.UpFileResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.ProgressCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GradeShoppingActivity extends BaseActivity  implements TagAdapter.OnclickListener {
    @BindView(R.id.rv_grade)
    CustomRecyclerView rvGrade;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.cb_anonymity)
    RadioButton cbAnonymity;
    @BindView(R.id.tv_anonymity_name)
    TextView tvAnonymityName;
    @BindView(R.id.ll_anonymity)
    LinearLayout llAnonymity;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.sbv_describe)
    StarBarView sbvDescribe;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.sbv_service)
    StarBarView sbvService;
    @BindView(R.id.tv_shipments)
    TextView tvShipments;
    @BindView(R.id.sbv_shipments)
    StarBarView sbvShipments;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.sbv_logistics)
    StarBarView sbvLogistics;
    @BindView(R.id.tv_save_grade)
    TextView tvSaveGrade;

    /**
     * Images chosen so far: onActivityResult appends to it, the preview opens it, and save reads
     * each entry's compressed path from it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Used as the picker's selection limit and given to the thumbnail adapter; after each pick it
     * becomes 4 minus the images already held, so with 3 held the next gallery session allows 1.
     */
    public int maxSelectNum = 4; //最大图片数
    /**
     * The four ranks stay 0 until save, when each is read from its star bar and cast to int, so
     * any fraction is dropped (3.5 stars becomes 3).
     */
    private int commentRank = 0;//商品描述评分
    private int serverRank = 0;//服务态度
    private int sendRank = 0;//	物流服务
    private int shippingRank = 0;//配送速度
    /**
     * Defaults to 1; each tap on the anonymity row recomputes it from the checkbox state rather
     * than toggling it, so the two agree after the first tap.
     */
    private int hideUsername = 1;//	是否匿名评论，1是/0否

    /**
     * recIds, goodId and orderId hold the reviewed item's ids as strings, filled once in initView.
     */
    private String recIds = "";
    private String images = "";//图片

    private String goodId = "";//商品id
    private String orderId = "";//订单id
    /**
     * One-element list holding only the reviewed item, so the top list shows a single row.
     */
    private List<EvaluateListBean> list;
    private GradeShoppingAdapter gradeShoppingAdapter;
    private EvaluateListBean evaluateListBean;
    /**
     * Box for the item's extra description, shown only when that text is non-empty.
     */
    @BindView(R.id.ll_pj_miaoshu)
    LinearLayout ll_pj_miaoshu;
    @BindView(R.id.tv_pj_content)
    TextView ll_pj_content;

    GradeShoppingImageAdapter gradeShoppingImageAdapter;
    /**
     * Rebuilt on every save from the compressed paths in selectList.
     */
    private List<String> imgList;


    @Override
    protected int getContentView() {
        return R.layout.activity_grade_shopping;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("宝贝评价");
        // The caller must put an EvaluateListBean under "fragment_intent_Tag"; without it this is
        // null and the next line throws a NullPointerException.
        evaluateListBean = (EvaluateListBean) getIntent().getSerializableExtra("fragment_intent_Tag");
        // Appending "" turns each id into a string whatever its numeric type.
        recIds = evaluateListBean.getRec_id() + "";
        goodId = evaluateListBean.getGoods_id() + "";
        orderId = evaluateListBean.getOrder_id() + "";
        list = new ArrayList<>();
        list.add(evaluateListBean);
        gradeShoppingAdapter = new GradeShoppingAdapter(this, R.layout.include_grade_top, list);
        rvGrade.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvGrade.setAdapter(gradeShoppingAdapter);
        // TextUtils.isEmpty treats null and "" alike, so the box is hidden in both cases.
        ll_pj_miaoshu.setVisibility(TextUtils.isEmpty(evaluateListBean.getCommentZDdesc()) ? View.GONE : View.VISIBLE);
        ll_pj_content.setText(evaluateListBean.getCommentZDdesc());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        rvComment.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.HORIZONTAL, false));
        // onAddPicClickListener is a field set while the activity is constructed, so it is already
        // non-null here.
        gradeShoppingImageAdapter = new GradeShoppingImageAdapter(this, onAddPicClickListener);
        gradeShoppingImageAdapter.setList(selectList);
        gradeShoppingImageAdapter.setSelectMax(maxSelectNum);
        rvComment.setAdapter(gradeShoppingImageAdapter);
        gradeShoppingImageAdapter.setOnItemLongClickListener(new GradeShoppingImageAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(int position, GradeShoppingImageAdapter.ViewHolder v) {
                if (selectList.size() > 0) {

                }
            }
        });
        /**
         * 点击事件：预览已选图片
         */
        gradeShoppingImageAdapter.setOnItemClickListener(new GradeShoppingImageAdapter.OnItemClickListener() {
            // Opens a full-screen preview of the picked images starting at the tapped position,
            // which indexes selectList.
            @Override
            public void onItemClick(int position, View v) {
                PictureSelector.create(GradeShoppingActivity.this)
                        .themeStyle(R.style.picture_QQ_style) // xml设置主题
                        .compress(true)
                        .minimumCompressSize(400)
                        .compressQuality(80)
                        .synOrAsy(true)
                        .setStatusBarColorPrimaryDark(R.color.color_submit)
                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .openExternalPreview(position, selectList);
            }
        });
    }


    /**
     * Run by the thumbnail adapter when its add tile is tapped; it opens the gallery through
     * addPicture.
     */
    private GradeShoppingImageAdapter.onAddPicClickListener onAddPicClickListener = new GradeShoppingImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            addPicture();
        }
    };

    /**
     * 选择图片
     */
    private void addPicture() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_QQ_style)// 主题样式设置
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isChangeStatusBarFontColor(false)// 是否开启黑色字体
                .setStatusBarColorPrimaryDark(R.color.color_submit)
                .setTitleBarBackgroundColor(R.color.color_submit)
                .setUpArrowDrawable(R.drawable.arrow_up)// 设置标题栏右侧箭头图片
                .setDownArrowDrawable(R.drawable.arrow_down)// 设置标题栏右侧箭头图片
                .isOpenStyleCheckNumMode(true)// 是否开启数字选择模式
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(400)// 小于400kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(false)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for CHOOSE_REQUEST is handled; a cancelled pick or any other request
        // leaves the selection unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 上传时取 LocalMedia 的压缩路径 media.getCompressPath()
                Log.e("onActivityResult", "onActivityResult: " + PictureSelector.obtainMultipleResult(data).size());
                // New picks are appended, not swapped in, so several gallery sessions build up one
                // selection; the adapter is then given the list again and redrawn.
                selectList.addAll(PictureSelector.obtainMultipleResult(data));
                gradeShoppingImageAdapter.setList(selectList);
                gradeShoppingImageAdapter.notifyDataSetChanged();
                // Limits the next gallery session, e.g. with 3 images held the picker then allows
                // 1 more.
                maxSelectNum = 4 - selectList.size();
            }
        }
    }

    /**
     * Callbacks required by TagAdapter.OnclickListener; this screen takes no action on them.
     */
    @Override
    public void onDeleteClickListener(int position) {

    }

    @Override
    public void onSetClickStatusListener(int position) {

    }

    @Override
    public void onSetClickListener(int position) {

    }

    /**
     * Handles taps on the anonymity row and the save button, both bound to this method by the view
     * binding.
     */
    @OnClick({R.id.ll_anonymity, R.id.tv_save_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_anonymity://匿名评论
                // Tapping anywhere in the row flips the radio button, since a RadioButton alone
                // cannot be unchecked by a tap.
                cbAnonymity.setChecked(!cbAnonymity.isChecked());
                hideUsername = cbAnonymity.isChecked() ? 1 : 0;//	是否匿名评论，1是/0否
                break;
            case R.id.tv_save_grade:

                // Ratings are read only at save time, so star changes made before tapping save are
                // what get sent.
                commentRank = (int) sbvDescribe.getStarRating();
                serverRank = (int) sbvService.getStarRating();
                sendRank = (int) sbvLogistics.getStarRating();
                shippingRank = (int) sbvShipments.getStarRating();

                // Only empty text blocks a submit; unrated bars are sent as 0.
                if (!TextUtils.isEmpty(etComment.getText().toString())) {
                    imgList = new ArrayList<>();
                    imgList.clear();
                    if (selectList.size() > 0) {
                        for (int i = 0; i < selectList.size(); i++) {
                            // Uses each image's compressed path, which the picker fills because
                            // both picker calls set compress(true).
                            imgList.add(selectList.get(i).getCompressPath()
                            );
                        }
                        // With images, submission waits for the upload; the review is sent from
                        // the upload callback, not here.
                        uploadMultiFile(imgList);
                    } else {
                        String encode = "";
                        // getBytes() uses the platform charset, UTF-8 on Android, and NO_WRAP
                        // keeps the Base64 on one line, e.g. "hi" encodes to "aGk=".
                        byte[] res = etComment.getText().toString().getBytes();
                        // Base64 编码评论内容
                        encode = Base64.encodeToString(res, Base64.NO_WRAP);
                        setCommentToGoods(goodId, TransfUtil.getUserId(), orderId, recIds, encode, hideUsername,
                                commentRank, serverRank, sendRank, shippingRank, "" + images);
                    }
                } else {
                    ToastUtils.showToast(GradeShoppingActivity.this, "评论内容不能为空");
                }
                break;
        }
    }

    /**
     * 对商品做出评论
     */
    private void setCommentToGoods(String goods_id, String userId, String order_id, String rec_ids, String comment, int hide_username, int comment_rank,// 商品描述评分
                                   int server_rank,// 服务态度评分
                                   int send_rank,// 物流服务评分
                                   int shipping_rank,// 配送速度评分
                                   String img) {
        // On success it toasts, posts "refreshEvaluate" so subscribers reload their lists, then
        // closes; on error it toasts the server message and posts the same event but keeps the
        // screen open so the user can try again.
        RequestManager.setCommentToGoods(goods_id, userId, order_id, rec_ids, comment, hide_username,
                comment_rank, server_rank, send_rank, shipping_rank, img, new CommonCallback<CommentResult>() {
                    @Override
                    public void onSuccess(CommentResult result) {
                        ToastUtils.showToast(GradeShoppingActivity.this, "提交成功");
                        EventBus.getDefault().post("refreshEvaluate");
                        closeActivity();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showToast(GradeShoppingActivity.this, "" + msg);
                        EventBus.getDefault().post("refreshEvaluate");
                    }
                });
    }

    /**
     * 上传多张图片，一次性上传完所有图片，拿到所有的图片地址后提交评论
     */
    public void uploadMultiFile(List<String> filePathList) {
        //HttpInfo.Builder创建一个基本的Post请求
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(RequestConstant.ZWGX_TEST + RequestConstant.UPLOADFILES + "?act=imagesupload");
        //添加上传文件的参数
        for (int i = 0; i < filePathList.size(); i++) {
            // File parts are named images1, images2 and so on in list order, so three paths give
            // images1 to images3.
            builder.addUploadFile("images" + (i + 1), filePathList.get(i));
        }
        //创建请求对象
        HttpInfo info = builder.build();
        //异步Post提交
        OkHttpUtil.getDefault(this).doUploadFileAsync(info, new ProgressCallback() {
            // Progress is only logged and not shown to the user.
            @Override
            public void onProgressMain(final int percent, final long total, final long rate, final boolean isDownload) {
                Log.e("ldj:", "上传进度1：" + percent);
            }

            @Override
            public void onResponseMain(String filePath, HttpInfo info) {
                Log.e("ldj:", "上传结果：" + info.getRetDetail());
                // A failed request toasts the raw result text and stops, so no review is
                // submitted.
                if (!info.isSuccessful()) {
                    ToastUtils.showToast(GradeShoppingActivity.this, "" + info.getRetDetail());
                    return;
                }
                // The body is parsed as UpFileResult JSON; a null parse, or null data after the
                // message toast, ends the flow without submitting.
                UpFileResult data = GsonBuild.getInstance().buildGson().fromJson(info.getRetDetail(), UpFileResult.class);
                if (data == null) {
                    return;
                }
                ToastUtils.showToast(GradeShoppingActivity.this, data.getMsg());
                if (data.getData() == null) {
                    return;
                }
                // The returned image data is turned into a string for the img argument, and
                // etComment is read again here, so any text edited during the upload is what gets
                // sent.
                setCommentToGoods(goodId, TransfUtil.getUserId(), orderId, recIds, etComment.getText().toString(), hideUsername,
                        commentRank, serverRank, sendRank, shippingRank, "" + data.getData());
            }
        });
    }
}
