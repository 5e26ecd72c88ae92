/*
 * Lets the user pick one local video, checks it against a 100 MB size limit and a 600-second
 * duration limit, uploads it to Qiniu storage, and then posts a text entry that carries the
 * uploaded video's details to the server. publishVideo drives every step and is re-entered: the
 * token callback and the upload completion each store their results in fields and call it again.
 * It picks the next step from curr_token, is_upload_succ and is_save_video. Every failure ends in
 * filedialog, whose buttons either reset that state (fileFail) or reset it and start over
 * (redistriBute). Both the hardware back key and the title-bar back button go through backSave, so
 * unsent input prompts the user before the page closes.
 */
package com.ixvatro.video.shopping.module.findPush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.dialog.CompletedDialog;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.FlieSizeUtils;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.NetWorkStatus;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.findPush.entity.PushVideoBean;
import com.ixvatro.video.shopping.module.findPush.entity.VideoBean;
import com.ixvatro.video.shopping.module.findPush.entity.VideoTokenResult;
import com.ixvatro.video.shopping.module.shoppingPush.util.GlideEngine;
import com.ixvatro.video.shopping.module.videPreview.VideoPreViewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.AsyncRun;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FindPushActivity extends VideoBaseActivity implements View.OnClickListener {

    @Override
    protected String getPageId() {
        return VideoPageIdConfig.FINDPUSHPAGE;
    }

    @BindView(R.id.rl_video_select)
    RelativeLayout rl_video_select;
    @BindView(R.id.video_select_success)
    RelativeLayout video_select_success;
    @BindView(R.id.img_video)
    ImageView img_video;
    @BindView(R.id.iv_del)
    ImageView iv_del;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_guanjian)
    EditText et_guanjian;
    @BindView(R.id.et_centent)
    EditText et_centent;

    private UploadOptions uploadOptions;
    private UploadManager uploadManager;
    /**
     * A null value means no upload token is held yet, so publishVideo fetches one first; both
     * reset methods set it back to null.
     */
    private String curr_token = null;//当前的token
    /**
     * Set only when the Qiniu upload reports OK; once true, publishVideo skips the upload and goes
     * straight to saving the entry.
     */
    private boolean is_upload_succ = false;
    /**
     * Set once addDiscovery succeeds, so publishVideo does not post the same entry a second time.
     */
    private boolean is_save_video = false;
    private String videoPath = null;

    /**
     * Object key from the token response, used as the storage key in uploadManager.put.
     */
    private String returnName = null;

    /**
     * Read through the UpCancellationSignal given to each upload; a true value asks Qiniu to stop
     * that upload.
     */
    private volatile boolean isCancelled = false;
    public  int   maxSelectNum   = 1;
    /**
     * JSON array with one PushVideoBean, built after a successful upload and sent to addDiscovery.
     */
    private String addGoodsInfo = null;
    private CompletedDialog completedDialog;
    /**
     * 0 when btn_submit is pressed, 1 for btn_submit_show. The submit button in the backSave
     * dialog does not set it, so that path uses the last value, which is 0 by default.
     */
    private int isSubmitOrVis;
    /**
     * jumpUrl and picUrl come from the token response and are copied into the PushVideoBean after
     * upload.
     */
    private String jumpUrl;
    private String picUrl;
    private String type = "";

    private IosAlertDialog myDialog;
    /**
     * Progress step in percent. A successful token sets 5, the upload maps 0..1 onto 5..95, and a
     * successful save adds 5 more, so the bar ends at 100.
     */
    private int minPro = 5;
    /**
     * Both limit flags are computed in onActivityResult and stay false until a video has been
     * picked.
     */
    private boolean isAccordWithTime = false;
    private boolean isAccordWithSize = false;

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_find_push;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        setTitle("发布店铺动态");


        myDialog = new IosAlertDialog(this).builder();
        completedDialog = new CompletedDialog(this);
        // getStringExtra returns null when the extra is absent, which replaces the "" default; the
        // value goes to addDiscovery unchanged.
        type = getIntent().getStringExtra("type");

        // The title-bar back button gets the same save prompt as the hardware back key.
        getbtn_left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backSave();
            }
        });

    }

    private void backSave() {
        // The page closes at once only when all three text fields and videoPath are empty.
        // Choosing "提交" in the dialog still runs every check in publishVideo.
        if (TextUtils.isEmpty(et_centent.getText()) && TextUtils.isEmpty(et_guanjian.getText()) && TextUtils.isEmpty(et_name.getText()) && TextUtils.isEmpty(videoPath)) {
            closeActivity();
        } else {
            myDialog.setGone().setMsg("您填写的内容还未提交，是否").setTxtVis("确认提交?").setNegativeButton("取消", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeActivity();
                }
            }).setPositiveButton("提交",
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            publishVideo();
                        }
                    }).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the default handling does not finish the activity; backSave
        // decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backSave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取图片返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker result is ignored, so the previous selection stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (list != null && list.size() > 0) {
                        // From Android Q on, the path from getAndroidQToPath is used, otherwise
                        // getPath. An empty path leaves the current selection untouched.
                        if (!TextUtils.isEmpty(SdkVersionUtils.checkedAndroid_Q() ? list.get(0).getAndroidQToPath() : list.get(0).getPath())) {
                            videoPath = SdkVersionUtils.checkedAndroid_Q() ? list.get(0).getAndroidQToPath() : list.get(0).getPath();
                            GlideUtils.loadRoundCircleSltImage(this, videoPath, img_video);
                            rl_video_select.setVisibility(View.GONE);
                            video_select_success.setVisibility(View.VISIBLE);
                            //视频文件太大处理方法

                            isAccordWithSize = (FlieSizeUtils.getFileOrFilesSize(SdkVersionUtils.checkedAndroid_Q() ? list.get(0).getAndroidQToPath() : list.get(0).getPath(), FlieSizeUtils.SIZETYPE_MB) > 100.0) ? false : true;

                            // The duration is in milliseconds, and integer division drops the
                            // remainder: 600999 ms gives 600 and passes, while 601000 ms gives 601
                            // and fails.
                            isAccordWithTime = FlieSizeUtils.getLocalVideoDuration(videoPath)/1000 > 600 ?false:true ;

                        }
                    }
                    break;
            }
        }
    }

    @Override
    @OnClick({R.id.rl_video_select, R.id.video_select_success, R.id.iv_del, R.id.btn_submit, R.id.btn_submit_show})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_video_select:
                addPicture();
                break;
            case R.id.video_select_success:
                // The preview screen receives the path plus the width and height read from the
                // local file.
                VideoBean bean = new VideoBean();
                bean.setPath(videoPath);
                bean.setWidth(FlieSizeUtils.getLocalVideoWidth(videoPath));
                bean.setHeight(FlieSizeUtils.getLocalVideoHeight(videoPath));
                setIntentClass(VideoPreViewActivity.class, bean);
                break;
            // Clearing videoPath makes publishVideo stop at the "请选择视频" check. The two limit flags
            // keep their values from the last pick.
            case R.id.iv_del:
                rl_video_select.setVisibility(View.VISIBLE);
                video_select_success.setVisibility(View.GONE);
                videoPath = null;
                break;
            case R.id.btn_submit:
                // isSubmitOrVis is set before publishVideo because updateAddGoods reads it later,
                // after the async steps.
                isSubmitOrVis = 0;
                publishVideo();
                break;
            case R.id.btn_submit_show:
                isSubmitOrVis = 1;
                publishVideo();
                break;
        }
    }

    /**
     * 视频选择，视频预览基于开源框架PictureSelector
     */
    private void addPicture() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                // 主题样式设置 具体参考 values/styles
                .theme(R.style.picture_QQ_style)// xml设置主题
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(false)// 单选模式下是否直接返回 PictureConfig.SINGLE模式下有效
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .videoQuality(100)// 视频录制质量 int
                .videoMinSecond(0)// 显示多少秒以内的视频or音频也可适用 int
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isChangeStatusBarFontColor(false)// 是否开启黑色状态栏字体 true or false
                .setStatusBarColorPrimaryDark(R.color.color_submit)
                .setTitleBarBackgroundColor(R.color.color_submit)
                .setUpArrowDrawable(R.drawable.arrow_up)
                .setDownArrowDrawable(R.drawable.arrow_down)
                .isOpenStyleCheckNumMode(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .cutOutQuality(90)// 裁剪输出质量 int
                .minimumCompressSize(400)// 小于400kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(false)// 裁剪是否可放大缩小图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 提交视频至服务器
     */
    public void publishVideo() {
        // The checks run in this order: network, content, video, duration, size. Only et_centent
        // is required; et_name and et_guanjian may be empty.
        if (!NetWorkStatus.isConnectIsNomarl()) {
            ToastUtils.getInstanc(this).showToast("断网了哦！请检查网络设置！");
            return;
        }
        if (TextUtils.isEmpty(et_centent.getText())) {
            ToastUtils.getInstanc(this).showToast("请输入内容");
            return;
        }
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.getInstanc(this).showToast("请选择视频");
            return;
        }
        if (!isAccordWithTime) {
            ToastUtils.getInstanc(this).showToast("视频时长不得大于600秒!");
            return;
        }
        if (!isAccordWithSize) {
            ToastUtils.getInstanc(this).showToast("视频大小不得大于100M!");
            return;
        }

        // The progress dialog is shown on every pass, including the re-entries from callbacks.
        completedDialog.showDialog();
        // The next step follows from the state: with no token, fetch one; with a token but no
        // upload, upload; after a successful upload, save the entry if it is not saved yet.
        if (curr_token == null) {
            getVideoToken();
        } else {
            if (!is_upload_succ) {
                uploadVideo(videoPath, returnName, curr_token);
            } else {
                if (!is_save_video) {
                    updateAddGoods();
                }
            }
        }
    }

    /**
     * 获取七牛云token
     */
    public void getVideoToken() {
        // On success the token, key, jump URL and picture URL are stored, then publishVideo is
        // re-entered, which now starts the upload. On error the retry dialog is shown.
        RequestManager.getVideoToken(new CommonCallback<VideoTokenResult>() {
            @Override
            public void onSuccess(VideoTokenResult result) {
                completedDialog.setProgress(minPro);
                if (result != null) {
                    curr_token = result.getToken();
                    returnName = result.getKey();
                    jumpUrl = result.getJumpUrl();
                    picUrl = result.getPicUrl();
                    publishVideo();
                }
            }

            @Override
            public void onError(int code, String message) {
                filedialog();
            }
        });
    }

    /**
     * 上传视频至七牛云
     *
     * @param path       本地视频路径
     * @param returnName 上传使用的key
     * @param curr_token 上传token
     */
    public void uploadVideo(String path, String returnName, String curr_token) {
        try {
            // The UploadManager is created once and reused across retries, while the options are
            // rebuilt on each call.
            if (uploadManager == null) {
                uploadManager = new UploadManager();
            }
            // No extra parameters, no MIME type, no CRC check; only progress reporting and the
            // cancellation signal are supplied.
            uploadOptions = new UploadOptions(null, null, false,
                    new UpProgressHandler() {
                        public void progress(String key, double percent) {
                            // Maps 0..1 onto 5..95; for example, percent 0.5 gives (int)45 + 5 =
                            // 50.
                            completedDialog.setProgress((int)(percent*90)+minPro);
                        }
                    }, new UpCancellationSignal() {
                public boolean isCancelled() {
                    return FindPushActivity.this.isCancelled;
                }
            });
            uploadManager.put(path, returnName, curr_token, new UpCompletionHandler() {
                @Override
                public void complete(String key, final ResponseInfo info, JSONObject res) {
                    // The result is handed to the main thread before the dialog and the fields are
                    // touched.
                    AsyncRun.runInMain(new Runnable() {
                        public void run() {
                            // On success the upload is marked done and a one-item list is built
                            // with type 2 and the dimensions read from the local file. The list is
                            // serialized into addGoodsInfo, and publishVideo then moves on to
                            // updateAddGoods.
                            if (info.isOK()) {
                                is_upload_succ = true;
                                PushVideoBean videoInfo = new PushVideoBean();
                                videoInfo.setPicUrl(picUrl);
                                videoInfo.setWidth(FlieSizeUtils.getLocalVideoWidth(videoPath));
                                videoInfo.setHeight(FlieSizeUtils.getLocalVideoHeight(videoPath));
                                videoInfo.setType(2);
                                videoInfo.setJumpUrl(jumpUrl);

                                List<PushVideoBean> videoBeanList = new ArrayList<>();
                                videoBeanList.add(videoInfo);
                                addGoodsInfo = GsonBuild.getInstance().buildGson().toJson(videoBeanList);
                                publishVideo();
                            } else {
                                filedialog();
                            }
                        }
                    });

                }
            }, uploadOptions);
        } catch (Exception e) {

        }
    }

    /**
     * 重置上传状态并重新上传
     */
    public void redistriBute() {
        // Clears all upload state, so the next publishVideo fetches a new token and uploads again
        // from the start, even if an earlier upload succeeded.
        myDialog.dismiss();
        curr_token = null;
        addGoodsInfo = null;
        is_upload_succ = false;
        is_save_video = false;
        isCancelled = false;
        publishVideo();
    }

    /**
     * 重置上传状态，不重新上传
     */
    public void fileFail() {
        // Same reset as redistriBute, without restarting; the next submit starts from token fetch.
        myDialog.dismiss();
        curr_token = null;
        addGoodsInfo = null;
        is_upload_succ = false;
        is_save_video = false;
        isCancelled = false;
    }

    /**
     * 更新视频信息至服务器
     */
    private void updateAddGoods() {

        // Sends the user id, type, the three text fields, the video JSON and isSubmitOrVis. On
        // success it marks the entry saved, adds 5 to the progress, shows a toast and closes the
        // page.
        RequestManager.addDiscovery(TransfUtil.getUserId(), type, et_name.getText().toString(), et_guanjian.getText().toString(),
                et_centent.getText().toString(), addGoodsInfo,isSubmitOrVis, new CommonCallback<VideoTokenResult>() {
                    @Override
                    public void onSuccess(VideoTokenResult result) {
                        is_save_video = true;
                        completedDialog.setProgress(completedDialog.getProgress() + minPro);
                        ToastUtils.getInstanc(FindPushActivity.this).showToast("上传成功!");
                        closeActivity();
                    }

                    @Override
                    public void onError(int code, String message) {
                        filedialog();
                    }
                });
    }

    /**
     * 上传失败提示
     */
    private void filedialog() {
        // Resets and hides the progress dialog before offering a retry. Token, upload and save
        // failures all end here.
        completedDialog.setProgress(0);
        completedDialog.disDialog();
        myDialog.setGone().setImgVis().setMsg("上传视频失败,是否重新上传").setNegativeButton("取消", new OnClickListener() {
            @Override
            public void onClick(View v) {
                fileFail();
            }
        }).setPositiveButton("重新上传", new OnClickListener() {
            @Override
            public void onClick(View v) {
                redistriBute();
            }
        }).show();
    }

}
