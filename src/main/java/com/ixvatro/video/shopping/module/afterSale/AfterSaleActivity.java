/*
 * Lets a user file an after-sale request for one order item: it shows the item passed in the
 * launching intent, collects a text description and some gallery or camera images, uploads the
 * images, and then submits the request. initView reads the EvaluateListBean extra, and initData
 * sets up a horizontal image strip whose adapter shares selectList with this class. Tapping the
 * add tile opens the picker, and onActivityResult appends the picked images to that shared list.
 * On submit the input is checked and uploadMultiFile posts the compressed files. Only a response
 * with non-empty data stores that value in image and calls commitAfterSale, which on success posts
 * a refresh event and closes the screen; the commit depends on the upload because it reads image.
 */
package com.ixvatro.video.shopping.module.afterSale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ClickUtils;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.afterSale.entity.CommitAfterSaleResult;
import com.ixvatro.video.shopping.module.evaluate.entity.EvaluateListBean;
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

/**
 * 功能：售后申请
 */
public class AfterSaleActivity extends BaseActivity implements TagAdapter.OnclickListener {
    @BindView(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.rl_top_goods)
    RelativeLayout rlTopGoods;
    @BindView(R.id.et_after_sale_content)
    EditText etAfterSaleContent;
    @BindView(R.id.cv_after_sale_content)
    CardView cvAfterSaleContent;
    @BindView(R.id.rv_after_sale_pic)
    RecyclerView rvAfterSalePic;
    @BindView(R.id.tv_commit_after_sale)
    TextView tvCommitAfterSale;
    /**
     * The adapter receives this same list through setList, so images appended in onActivityResult
     * appear after notifyDataSetChanged, and the preview opens from this list by position.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * This is the limit passed to the picker each time it opens. After each pick it becomes 5
     * minus the number of images held, e.g. 2 held leaves 3.
     */
    public int maxSelectNum = 5;
    GradeShoppingImageAdapter gradeShoppingImageAdapter;
    EvaluateListBean evaluateListBean;
    /**
     * Rebuilt on each submit with one compressed path per selected image, in the same order as
     * selectList.
     */
    private List<String> imgList;
    /**
     * Starts empty and is set only from the data field of a successful upload response;
     * commitAfterSale sends it as the request's image value.
     */
    private String image = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_after_sale;
    }

    @Override
    protected void initView() {
        setTitle("售后申请");
        // The caller must supply an EvaluateListBean under "fragment_intent_Tag". Its goods name,
        // thumb, goods id and order id are all read later, and the next line dereferences it
        // directly.
        evaluateListBean = (EvaluateListBean) getIntent().getSerializableExtra("fragment_intent_Tag");
        tvGoodsTitle.setText(evaluateListBean.getGoods_name());
        GlideUtils.loadSmallRoundCircleImage(this, evaluateListBean.getThumb(), ivGoodsPic);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        rvAfterSalePic.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.HORIZONTAL, false));
        // onAddPicClickListener is a field initializer, so it is already set when initData runs
        // and the add tile can call addPicture.
        gradeShoppingImageAdapter = new GradeShoppingImageAdapter(this, onAddPicClickListener);
        gradeShoppingImageAdapter.setList(selectList);
        // The adapter gets the starting limit of 5 only here. Later changes to maxSelectNum affect
        // only the picker.
        gradeShoppingImageAdapter.setSelectMax(maxSelectNum);
        rvAfterSalePic.setAdapter(gradeShoppingImageAdapter);
        gradeShoppingImageAdapter.setOnItemLongClickListener(new GradeShoppingImageAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(int i, GradeShoppingImageAdapter.ViewHolder viewHolder) {
            }
        });
        // Tapping a thumbnail previews the whole selection starting at that position, with
        // downloading turned off.
        gradeShoppingImageAdapter.setOnItemClickListener((position, v) -> {
            // 预览图片
            PictureSelector.create(AfterSaleActivity.this)
                    .themeStyle(R.style.picture_QQ_style)
                    .setStatusBarColorPrimaryDark(R.color.color_submit)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);
        });
    }

    /**
     * Opens the image-only gallery with a camera button, allowing between 1 and maxSelectNum
     * images. Compression is on at quality 80, and files under 400 KB are left as they are. The
     * picked list comes back through onActivityResult under CHOOSE_REQUEST.
     */
    private void addPicture() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_QQ_style)// 主题样式设置
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isChangeStatusBarFontColor(false)// 是否开启黑色字体
                .setStatusBarColorPrimaryDark(R.color.color_submit)
                .setTitleBarBackgroundColor(R.color.color_submit)
                .setUpArrowDrawable(R.drawable.arrow_up)
                .setDownArrowDrawable(R.drawable.arrow_down)
                .isOpenStyleCheckNumMode(true)// 是否显示数字对号编号选择风格
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪图片 true or false
                .compress(true)// 是否压缩图片 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)// 压缩图片开启同步 或异步 true or false
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .cutOutQuality(90)  // 裁剪输出质量
                .minimumCompressSize(400)// 小于400kb的图片不压缩
                .rotateEnabled(false)
                .scaleEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results are ignored, and the current selection stays unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    Log.e("onActivityResult", "onActivityResult: " + list.size());
                    // New picks are appended rather than replacing the list, so they accumulate;
                    // e.g. picking 3 and then 2 gives 5 images and leaves maxSelectNum at 0.
                    selectList.addAll(list);
                    gradeShoppingImageAdapter.setList(selectList);
                    gradeShoppingImageAdapter.notifyDataSetChanged();
                    maxSelectNum = 5 - selectList.size();
                    break;
            }
        }
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    public void onSetClickListener(int i) {

    }

    @Override
    public void onDeleteClickListener(int i) {

    }

    @Override
    public void onSetClickStatusListener(int i) {

    }

    @OnClick({R.id.rl_top_goods, R.id.tv_commit_after_sale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_top_goods:
                // Opens the goods page for this item, passing an empty first argument and the
                // item's goods id.
                JumpShopLiveUtils.intentActivity(this, "", evaluateListBean.getGoods_id());
                break;
            case R.id.tv_commit_after_sale:
                // The whole submit path runs only when ClickUtils.isFastClick() returns true,
                // which gates repeated taps.
                if (ClickUtils.isFastClick()) {
                    // The description is checked first and the image count second. Each failed
                    // check shows a toast and returns before any network call.
                    if (TextUtils.isEmpty(etAfterSaleContent.getText().toString())) {
                        ToastUtils.getInstanc(this).showToast("请输入售后描述");
                        return;
                    }
                    if (selectList.size() <= 0) {
                        ToastUtils.getInstanc(this).showToast("请选择图片");
                        return;
                    }
                    imgList = new ArrayList<>();
                    imgList.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        // The compressed path is used because the picker is set to compress(true).
                        imgList.add((selectList.get(i).getCompressPath()));
                    }
                    // Only the upload starts here. The commit runs later, from the upload
                    // callback, once the server returns a usable value.
                    uploadMultiFile(imgList);
                }
                break;
        }
    }

    //点击添加图片
    private GradeShoppingImageAdapter.onAddPicClickListener onAddPicClickListener = new GradeShoppingImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            addPicture();
        }
    };


    private void commitAfterSale() {
        // The description is read when the commit runs, after the upload has finished, so text
        // edited during the upload is the text that gets sent.
        RequestManager.getAfterSalesCommit(TransfUtil.getUserId(), evaluateListBean.getOrder_id(), etAfterSaleContent.getText().toString(), image, new CommonCallback<CommitAfterSaleResult>() {
            @Override
            public void onSuccess(CommitAfterSaleResult commitAfterSaleResult) {
                // Posts the plain string "refreshEvaluate" on the default EventBus so subscribers
                // can reload before this screen closes.
                EventBus.getDefault().post("refreshEvaluate");
                ToastUtils.getInstanc(AfterSaleActivity.this).showToast("提交成功");
                closeActivity();
            }

            @Override
            public void onError(int code, String error) {
                // The server's error text is shown and the screen stays open, so the user can
                // submit again.
                ToastUtils.getInstanc(AfterSaleActivity.this).showToast(error);
            }
        });
    }

    //图片上传
    public void uploadMultiFile(List<String> imgList) {
        // The upload URL is built from two RequestConstant values plus the query act=imagesupload.
        HttpInfo.Builder build = HttpInfo.Builder().setUrl(RequestConstant.ZWGX_TEST + RequestConstant.UPLOADFILES + "?act=imagesupload");
        for (int i = 0; i < imgList.size(); i++) {
            // Each file gets its own form field, images1, images2 and so on, following the list
            // order.
            build.addUploadFile("images" + (i + 1), imgList.get(i));
        }
        HttpInfo info = build.build();
        OkHttpUtil.getDefault(this).doUploadFileAsync(info, new ProgressCallback() {
            @Override
            public void onProgressMain(int percent, long total, long totalBytes, boolean isDone) {
                // Progress is only logged and is not shown to the user.
                Log.e("upl:", "上传进度1：" + percent);
            }

            @Override
            public void onResponseMain(String s, HttpInfo info) {
                Log.e("upl:", "上传结果：" + info.getRetDetail());
                // A failed request shows a toast and skips the commit, so image keeps whatever
                // value it held before.
                if (!info.isSuccessful()) {
                    ToastUtils.getInstanc(AfterSaleActivity.this).showToast("图片上传失败");
                    return;
                }
                // The body is parsed as UpFileResult, and a null result or empty data is treated
                // the same as a failed upload.
                UpFileResult upFileResult = GsonBuild.getInstance().buildGson().fromJson(info.getRetDetail(), UpFileResult.class);
                if (upFileResult == null || TextUtils.isEmpty(upFileResult.getData())) {
                    ToastUtils.getInstanc(AfterSaleActivity.this).showToast("图片上传失败");
                    return;
                }
                image = upFileResult.getData();
                commitAfterSale();
            }
        });
    }
}
