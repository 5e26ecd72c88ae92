/*
 * Lets the user enter a title, keywords and body text, pick or shoot up to nine images, drag them
 * into order and crop them, and then publish them in two stages. The first stage sends the images'
 * compressed files as one multipart upload. The second sends the returned URLs and pixel sizes as
 * JSON through RequestManager.addDiscovery. publishPicture is the single entry point and calls
 * itself again after the image upload succeeds. The flags is_picture_succ and is_upload_succ
 * decide which stage runs, and filedialog either retries from scratch or resets. Both the
 * title-bar back button and the hardware back key go through backSave, which prompts the user
 * whenever there is unsent input.
 */
package com.ixvatro.video.shopping.module.findPush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.CompletedDialog;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.PictureSelectDialog;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.BitmapUtils;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.NetWorkStatus;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.findPush.entity.PictureBean;
import com.ixvatro.video.shopping.module.findPush.entity.VideoTokenResult;
import com.ixvatro.video.shopping.module.shoppingPush.adapter.GridImageAdapter;
import com.ixvatro.video.shopping.module.shoppingPush.interfaces.PictureSelectTypeInterface;
import com.ixvatro.video.shopping.module.shoppingPush.util.GlideEngine;
import com.ixvatro.video.shopping.module.shoppingPush.util.RecycItemTouchHelperCallback;
import com.ixvatro.video.shopping.module.shoppingPush.weight.FullyGridLayoutManager;
import com.ixvatro.video.shopping.module.updateUser.entity.UpFileResult;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.ProgressCallback;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

public class FindPushPictureActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_select_pic)
    RecyclerView rvSelectPic;

    @BindView(R.id.et_centent)
    EditText et_centent;
    @BindView(R.id.et_guanjian)
    EditText et_guanjian;

    @BindView(R.id.et_name)
    EditText et_name;

    /**
     * Images in grid order. Index i here is also the index of the i-th file uploaded and of the
     * i-th URL the server returns.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Cap passed to the picker. After each pick it is recomputed as 9 minus the number already
     * chosen, so 4 chosen leaves 5. The adapter's own limit is set only once, from the initial 9.
     */
    public int maxSelectNum = 9;
    /**
     * Index of the image sent to cropping, kept so that the crop result in onActivityResult
     * updates that same entry.
     */
    private int posi = 0;
    private GridImageAdapter adapter;
    private RecycItemTouchHelperCallback itemTouchHelperCallback;
    /**
     * Set once addDiscovery reports success.
     */
    private boolean is_upload_succ = false;
    /**
     * Set once the image upload returns code 200. Together with is_upload_succ it lets a repeated
     * publishPicture call skip any stage that has already finished.
     */
    private boolean is_picture_succ = false;

    /**
     * JSON array of PictureBean built from the upload response and sent to addDiscovery.
     */
    private String addGoodsInfo = null;

    private PictureSelectDialog pictureSelectDialog;
    private IosAlertDialog myDialog;
    private CompletedDialog completedDialog;
    private List<String> imgList;
    private List<PictureBean> list;
    // 0提交,1，页面可视
    private int isSubmitOrVis = 0;
    /**
     * Read from the launching intent's "type" extra and forwarded unchanged to addDiscovery. It
     * becomes null if the extra is absent.
     */
    private String type = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_find_push_picture;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("发布店铺动态");
        type = getIntent().getStringExtra("type");
        myDialog = new IosAlertDialog(this).builder();
        completedDialog = new CompletedDialog(this);
        initPictureSelectDialog();
        // The title bar's left button takes the same path as the hardware back key.
        getbtn_left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backSave();
            }
        });
    }

    /**
     * If any text field is filled or any image is chosen, asks whether to submit: "取消" closes and
     * discards everything, and "提交" runs publishPicture. With nothing entered, it closes straight
     * away.
     */
    private void backSave(){
        if (!TextUtils.isEmpty(et_centent.getText()) ||
                !TextUtils.isEmpty(et_guanjian.getText()) ||
                !TextUtils.isEmpty(et_name.getText()) ||
                selectList.size() > 0) {
            myDialog.setGone().setMsg("您填写的内容还未提交，是否")
                    .setTxtVis("确认提交?")
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            closeActivity();
                        }
                    }).setPositiveButton("提交", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    publishPicture();
                }
            }).show();
        }else {
            closeActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key by returning true stops the default finish, so backSave alone
        // decides whether the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backSave();
            return true;
        }else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Three-column vertical grid for the thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSelectPic.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener, true);
        itemTouchHelperCallback = new RecycItemTouchHelperCallback(this, adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(rvSelectPic);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rvSelectPic.setAdapter(adapter);
        adapter.setOnItemLongClickListener(new GridImageAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(int position, GridImageAdapter.ViewHolder holder) {
                //如果item不是最后一个，则执行拖拽
                if (position != selectList.size()) {
                    itemTouchHelperCallback.isLastPosition = true;
                    itemTouchHelper.startDrag(holder);
                }
            }
        });

        // Tapping an image sends its compressed file to UCrop. The position is stored first
        // because the result arrives later in onActivityResult.
        adapter.setOnItemClickListener((posi, view) -> {
            this.posi = posi;
            BitmapUtils.startUCrop(FindPushPictureActivity.this, selectList.get(posi).getCompressPath(), UCrop.REQUEST_CROP);
        });
    }

    /**
     * The add slot opens the album-or-camera dialog and re-registers the choice listener each time
     * it is shown.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            pictureSelectDialog.show();
            pictureSelectDialog.setOnSelectListenterType(new PictureSelectTypeInterface() {
                @Override
                public void selectPhotoAlbum() {
                    joinAlbum();
                }

                @Override
                public void SelectTakePhoto() {
                    takePhoto();
                }
            });
        }
    };

    private void initPictureSelectDialog() {
        pictureSelectDialog = new PictureSelectDialog(this);
    }

    /**
     * Gallery multi-select, with no cropping and compression at quality 80. The result returns
     * under CHOOSE_REQUEST.
     */
    private void joinAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_QQ_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(3)
                .cameraFileName("")//相机名称
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(false)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isChangeStatusBarFontColor(false)
                .setStatusBarColorPrimaryDark(R.color.color_submit)
                .setTitleBarBackgroundColor(R.color.color_submit)
                .setUpArrowDrawable(R.drawable.arrow_up)
                .setDownArrowDrawable(R.drawable.arrow_down)
                .isOpenStyleCheckNumMode(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(400)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Single camera capture with free-style cropping and quality 60. It uses the same
     * CHOOSE_REQUEST code, so its result is handled exactly like a gallery pick.
     */
    private void takePhoto() {
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .setStatusBarColorPrimaryDark(R.color.color_submit)
                .setTitleBarBackgroundColor(R.color.color_submit)
                .setUpArrowDrawable(R.drawable.arrow_up)
                .setDownArrowDrawable(R.drawable.arrow_down)
                .enableCrop(true)
                .compress(true)
                .compressQuality(60)
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .previewEggs(false)
                .cutOutQuality(90)
                .minimumCompressSize(400)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancelled crop, is ignored and leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://照片
                    Log.e("onActivityResult", "onActivityResult: " + PictureSelector.obtainMultipleResult(data).size());
                    // New picks are appended. The loop below then flags every entry, including
                    // earlier ones, with setHeGui(true).
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    for (LocalMedia localMedia : selectList) {
                        localMedia.setHeGui(true);
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    // Remaining quota for the next picker, for example 3 chosen gives 6.
                    maxSelectNum = 9 - selectList.size();
                    break;
                case UCrop.REQUEST_CROP:
                    Log.e("REQUEST_CROP", "onActivityResult: " + posi + "/" + BitmapUtils.getPhotoPathFromContentUri(FindPushPictureActivity.this, UCrop.getOutput(data)));
                    // Replaces the entry's compressed path with the cropped file's path, so the
                    // upload sends the cropped image.
                    selectList.get(posi).setCompressPath(BitmapUtils.getPhotoPathFromContentUri(FindPushPictureActivity.this, UCrop.getOutput(data)));
                    selectList.get(posi).setHeGui(true);
                    adapter.notifyDataSetChanged();
                    break;
                // On a crop error the entry keeps its previous path and the user is told to retry.
                case UCrop.RESULT_ERROR:
                    selectList.get(posi).setHeGui(true);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToast(this, "裁剪失败，请重试!");
                    UCrop.getError(data);
                    break;
            }
        }
    }

    @OnClick({R.id.btn_submit,R.id.btn_submit_show})
    @Override
    public void onClick(View v) {
        // Both buttons publish the same content. They differ only in isSubmitOrVis (0 or 1), which
        // is passed through to addDiscovery.
        switch (v.getId()) {
            case R.id.btn_submit:
                isSubmitOrVis = 0;
                publishPicture();
                break;
            case R.id.btn_submit_show:
                isSubmitOrVis = 1;
                publishPicture();
                break;
        }
    }

    /**
     * 提交数据
     */
    public void publishPicture() {
        // Checks run in this order: network, body text, then at least one image. The title and
        // keyword fields are optional.
        if (!NetWorkStatus.isConnectIsNomarl()) {
            ToastUtils.getInstanc(this).showToast("断网了哦！请检查网络设置！");
            return;
        }
        if (TextUtils.isEmpty(et_centent.getText())) {
            ToastUtils.getInstanc(this).showToast("请输入内容");
            return;
        }
        if (selectList.size() <= 0) {
            ToastUtils.getInstanc(this).showToast("请选择图片");
            return;
        }
        // The progress dialog is shown on every call, including the re-entry after the image
        // upload.
        completedDialog.showDialog();
        // On the first call, images are uploaded. uploadMultiFile then sets is_picture_succ and
        // calls back here, so the else branch runs updateAddGoods. If both flags are true, nothing
        // further is sent.
        if (!is_picture_succ) {
            imgList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                imgList.add(selectList.get(i).getCompressPath());
            }
            uploadMultiFile(imgList);
        } else if (!is_upload_succ) {
            updateAddGoods();
        }
    }

    /**
     * Retry path: clears all stage state so that the images are uploaded again before publishing.
     */
    public void redistriBute() {
        addGoodsInfo = null;
        is_upload_succ = false;
        is_picture_succ = false;
        publishPicture();
    }

    /**
     * Cancel path of the failure dialog. It resets the stage state so that the next submit starts
     * over, and it keeps the entered text and images.
     */
    public void fileFail() {
        myDialog.dismiss();
        addGoodsInfo = null;
        is_upload_succ = false;
        is_picture_succ = false;
    }

    /**
     * Shared failure prompt for both stages. It zeroes and hides the progress dialog before asking
     * whether to retry.
     */
    private void filedialog() {
        completedDialog.setProgress(0);
        completedDialog.disDialog();
        myDialog.setGone().setImgVis().setMsg("上传视频失败,是否重新上传")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fileFail();
                    }
                }).setPositiveButton("重新上传", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                redistriBute();
            }
        }).show();
    }

    public void uploadMultiFile(List<String> filePaths) {
        OkHttpUtil okHttpUtil = OkHttpUtil.getDefault(this);
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(RequestConstant.ZWGX_TEST + RequestConstant.UPLOADFILES + "?act=imagesupload");
        for (int i = 0; i < filePaths.size(); i++) {
            // Form fields are named images1 through imagesN in selectList order.
            builder.addUploadFile("images" + (i + 1), filePaths.get(i));
        }
        HttpInfo info = builder.build();
        okHttpUtil.doUploadFileAsync(info, new ProgressCallback() {
            @Override
            public void onProgressMain(int percent, long bytesWritten, long contentLength, boolean done) {
                // Upload progress is shown as percent minus 10, leaving the last 10 for
                // addDiscovery's success. A 100% upload shows 90, and success adds 10 to reach
                // 100.
                completedDialog.setProgress(percent - 10);
            }

            @Override
            public void onResponseMain(String filePath, HttpInfo info) {
                Gson gson = GsonBuild.getInstance().buildGson();
                UpFileResult upFileResult = null;
                // A response that does not parse is treated like a non-200 code and leads to the
                // failure prompt.
                try {
                    upFileResult = gson.fromJson(info.getRetDetail(), UpFileResult.class);
                } catch (Exception e) {
                    upFileResult = null;
                }
                if (upFileResult != null && upFileResult.getCode() == 200) {
                    is_picture_succ = true;
                    list = new ArrayList<>();
                    // The data field holds comma-separated URLs. The i-th URL is paired with
                    // selectList entry i, whose compressed file supplies its width and height.
                    String[] url = upFileResult.getData().split(",");
                    for (int i = 0; i < url.length; i++) {
                        PictureBean pictureBean = new PictureBean();
                        pictureBean.setPicUrl(url[i]);
                        pictureBean.setWidth(BitmapUtils.getImageWidthHeight(selectList.get(i).getCompressPath())[0]);
                        pictureBean.setHeight(BitmapUtils.getImageWidthHeight(selectList.get(i).getCompressPath())[1]);
                        pictureBean.setType(1);
                        list.add(pictureBean);
                    }
                    addGoodsInfo = GsonBuild.getInstance().buildGson().toJson(list);
                    // Re-entering publishPicture now finds is_picture_succ true and moves on to
                    // updateAddGoods.
                    publishPicture();
                } else {
                    filedialog();
                }
            }
        });
    }

    /**
     * Sends the user id, type, title, keywords, body, image JSON and isSubmitOrVis in a single
     * request.
     */
    private void updateAddGoods() {
        RequestManager.addDiscovery(TransfUtil.getUserId(), type, et_name.getText().toString(), et_guanjian.getText().toString(), et_centent.getText().toString(),
                addGoodsInfo, isSubmitOrVis ,new CommonCallback<VideoTokenResult>() {
                    @Override
                    public void onSuccess(VideoTokenResult baseResult) {
                        is_upload_succ = true;
                        // Completes the 10 points held back during the upload.
                        completedDialog.setProgress(completedDialog.getProgress() + 10);
                        completedDialog.disDialog();
                        ToastUtils.getInstanc(FindPushPictureActivity.this).showToast("上传成功!");
                        closeActivity();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failure here still offers a retry through redistriBute, which clears
                        // is_picture_succ and uploads the images again.
                        filedialog();
                    }
                });
    }
}
