/*
 * Collects a new product listing and publishes it: name, category, prices, stock, shipping and
 * weight, up to nine media items, and an optional video. Chosen pictures must be square, and
 * non-square ones are fixed by cropping them to 1:1 before submitting. The submit button validates
 * the form, then takes one of two paths. Without a video, all image paths go up in one multipart
 * request. With a video, publishVideo re-enters itself step by step: fetch an upload token, upload
 * the video to Qiniu, then upload the images. The server's image data and the video's jump URL are
 * finally sent as one JSON product record, and the screen closes on success.
 */
package com.ixvatro.video.shopping.module.shoppingPush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ixvatro.video.shopping.manager.dialog.ShoppingClassifyPickerView;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.BitmapUtils;
import com.ixvatro.video.shopping.manager.utils.ClickUtils;
import com.ixvatro.video.shopping.manager.utils.FlieSizeUtils;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.MediaFile;
import com.ixvatro.video.shopping.manager.utils.NetWorkStatus;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.classify.entity.ClassifyResult;
import com.ixvatro.video.shopping.module.classify.entity.ClassifySubResult;
import com.ixvatro.video.shopping.module.findPush.entity.VideoBean;
import com.ixvatro.video.shopping.module.findPush.entity.VideoTokenResult;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.shoppingPush.adapter.GridImageAdapter;
import com.ixvatro.video.shopping.module.shoppingPush.entity.AddGoodsResult;
import com.ixvatro.video.shopping.module.shoppingPush.entity.PushShoppingInfo;
import com.ixvatro.video.shopping.module.shoppingPush.interfaces.OnWeightPopListener;
import com.ixvatro.video.shopping.module.shoppingPush.interfaces.PictureSelectTypeInterface;
import com.ixvatro.video.shopping.module.shoppingPush.popupwindow.WeightPupup;
import com.ixvatro.video.shopping.module.shoppingPush.util.GlideEngine;
import com.ixvatro.video.shopping.module.shoppingPush.util.RecycItemTouchHelperCallback;
import com.ixvatro.video.shopping.module.shoppingPush.weight.FullyGridLayoutManager;
import com.ixvatro.video.shopping.module.updateUser.entity.UpFileResult;
import com.ixvatro.video.shopping.module.videPreview.VideoPreViewActivity;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.ixvatro.video.shopping.module.webView.ShoppingPushWebViewActivity;
import com.google.gson.JsonParseException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.ProgressCallback;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.AsyncRun;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShoppingPushesActivity extends BaseActivity {
    @BindView(R.id.rv_select_pic)
    RecyclerView rvSelectPic;
    @BindView(R.id.ll_select_classify)
    LinearLayout llSelectClassify;
    @BindView(R.id.rl_shop_weight)
    RelativeLayout rlShopWeight;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.et_input_shopping_name)
    EditText etInputShoppingName;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_shopping_classify)
    TextView tvShoppingClassify;
    @BindView(R.id.ll_more_info)
    LinearLayout llMoreInfo;
    @BindView(R.id.et_input_platform_price)
    EditText etInputPlatformPrice;
    @BindView(R.id.et_input_bazaar_price)
    EditText etInputBazaarPrice;
    @BindView(R.id.et_input_platform_count)
    EditText etInputPlatformCount;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_commit_shop_push)
    TextView tvCommitShopPush;
    @BindView(R.id.rb_free_freight)
    RadioButton rbFreeFreight;
    @BindView(R.id.rb_freight)
    RadioButton rbFreight;
    @BindView(R.id.rl_skip_shopping_weight)
    RelativeLayout rlSkipShoppingWeight;
    @BindView(R.id.ll_skip_shopping_weight)
    ImageView llSkipShoppingWeight;
    @BindView(R.id.et_shop_weight)
    EditText etShopWeight;
    @BindView(R.id.tv_shop_weight)
    TextView tvShopWeight;
    @BindView(R.id.ll_skip_classify)
    ImageView llSkipClassify;
    @BindView(R.id.et_input_shopping_descrition)
    EditText et_input_shopping_descrition;
    @BindView(R.id.rg_freight)
    RadioGroup rgFreight;
    @BindView(R.id.ll_platform_price)
    LinearLayout llPlatformPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.rl_shopping_push_answer)
    RelativeLayout rlShoppingPushAnswer;
    @BindView(R.id.rl_push_rule)
    RelativeLayout rlPushRule;
    @BindView(R.id.iv_push_rule)
    ImageView ivPushRule;

    /**
     * Compressed paths of the non-video entries, rebuilt on each image upload attempt; their order
     * sets the images1, images2, … field names.
     */
    private List<String> imgList;

    private GridImageAdapter adapter;

    private WeightPupup weightPupup;

    /**
     * Media shown in the grid; after each pick, any video is moved to index 0, and each entry
     * carries its own square (HeGui) and video flags.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Number of items the next gallery or camera pick may return; starts at 9 and becomes 9 minus
     * the current list size after each pick.
     */
    public int maxSelectNum = 9;

    /**
     * Rebuilt on every video upload, while the UploadManager below is created once and reused.
     */
    private UploadOptions uploadOptions;
    private UploadManager uploadManager;

    private ShoppingClassifyPickerView shoppingClassifyPickerView;
    /**
     * Index of the image sent to UCrop, so the crop result in onActivityResult updates that same
     * entry.
     */
    private int posi = 0;

    private CompletedDialog completedDialog;

    private PictureSelectDialog pictureSelectDialog;

    private IosAlertDialog myDialog;

    /**
     * Category tree from the server; the picker's option indices point into it from its first
     * element.
     */
    private List<ClassifySubResult> classifySubResultList;
    private RecycItemTouchHelperCallback itemTouchHelperCallback;
    private String firstClassify = "";

    private String secondClassify = "";

    private String thirdClassify = "";

    private boolean isShipping = true;

    /**
     * Sent as the weight unit: "1" while the unit label shows KG and "0.001" while it shows G.
     */
    private String weight = "1";

    /**
     * Sent as is_shipping: "1" for free freight (the default), "0" when freight is charged, which
     * also makes the weight field required.
     */
    private String shipping = "1";

    /**
     * Deepest category id reported by the picker; it is the cat_id sent with the product.
     */
    private String selectLastCatId = "";

    /**
     * True only after a category fetch has succeeded; while false, opening the category picker
     * fetches the tree again.
     */
    private boolean isNetConnect = false;

    /**
     * Live id passed through from the launching intent; sent with addGoods, and an empty string
     * when absent.
     */
    private String liveId = "";

    public boolean isVideoSelect = false;// 是否已经选择了视频

    /**
     * Qiniu upload token; null means publishVideo must fetch one before uploading.
     */
    private String curr_token = null;

    /**
     * Set once the video upload reports OK, so the next publishVideo pass moves on to the images.
     */
    private boolean is_upload_succ = false;

    /**
     * Checked by publishVideo before committing the images; cleared by retry and by cancel.
     */
    private boolean is_save_video = false;

    /**
     * Local path of the chosen video, uploaded by uploadVideo.
     */
    private String goods_video = "";

    /**
     * Object key from the token response, used as the uploaded video's file name.
     */
    private String returnName = null;

    private boolean isAccordWithTime = false;// 是否符合时间

    private boolean isAccordWithSize = false;// 是否符合大小

    /**
     * Read by the Qiniu cancellation signal on the upload's threads, hence volatile.
     */
    private volatile boolean isCancelled = false;

    /**
     * Returned with the video token and sent as goods_video; stays null when no token was fetched.
     */
    private String jumpUrl;

    private String picUrl;

    /**
     * Progress shown once the token arrives; video upload progress is offset by it.
     */
    private int minPro = 1;
    /**
     * Last picker selection, handed back to the picker so it reopens on the same categories.
     */
    private int[] values;

    private static final String TAG = "ShoppingPushesActivity";

    @Override
    protected int getContentView() {
        return R.layout.activity_shopping_push;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        // Reads the extra once and falls back to "" so later calls never receive null.
        liveId = !TextUtils.isEmpty(getIntent().getStringExtra("liveFrom_intent_Tag")) ? getIntent().getStringExtra("liveFrom_intent_Tag") : "";

        myDialog = new IosAlertDialog(this).builder();

        completedDialog = new CompletedDialog(this);
        setTitle("发布商品");
        setRight("拍照指导");
        // The right title button opens the shooting guide page in the in-app web view.
        getbtn_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeModularListBean homeModularListBean = new HomeModularListBean();
                homeModularListBean.setUrl(RequestConstant.SHOPGUIZE);
                setIntentClass(HomeWebViewActivity.class, homeModularListBean);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classifySubResultList = new ArrayList<>();
        //图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // Three columns, vertical.
        rvSelectPic.setLayoutManager(manager);
        // The adapter calls onAddPicClickListener when the add tile is tapped.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The callback drives drag reordering of the grid; the ItemTouchHelper is attached to the
        // same RecyclerView.
        itemTouchHelperCallback = new RecycItemTouchHelperCallback(this, adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(rvSelectPic);

        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rvSelectPic.setAdapter(adapter);

        initPictureSelectDialog();

        initWeightPupup();
        adapter.setOnItemLongClickListener(new GridImageAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(int position, GridImageAdapter.ViewHolder v) {
                // A position equal to selectList.size() lies past the last media item, so a long
                // press there does nothing.
                if (position != selectList.size()) {

                    // Videos never start a drag, so the video stays at index 0 where the picker
                    // put it.
                    if (!selectList.get(position).isVideo()) {
                        itemTouchHelperCallback.isLastPosition = true;
                        itemTouchHelper.startDrag(v);
                    }
                }
            }
        });

        ShoppingPushesActivity activity = this;
        // Tapping an item has three outcomes: a video opens the preview screen, a square picture
        // opens the full-screen gallery, and a non-square picture is sent to UCrop.
        adapter.setOnItemClickListener((posi, view) -> {
            if (activity.selectList.get(posi).isVideo()) {
                VideoBean videoBean = new VideoBean();
                // On Android Q and later the path comes from getAndroidQToPath, otherwise from
                // getPath; width and height below are read from that same file.
                videoBean.setPath(SdkVersionUtils.checkedAndroid_Q() ? activity.selectList.get(posi).getAndroidQToPath() : activity.selectList.get(posi).getPath());
                videoBean.setWidth(FlieSizeUtils.getLocalVideoWidth(SdkVersionUtils.checkedAndroid_Q() ? activity.selectList.get(posi).getAndroidQToPath() : activity.selectList.get(posi).getPath()));
                videoBean.setHeight(FlieSizeUtils.getLocalVideoHeight(SdkVersionUtils.checkedAndroid_Q() ? activity.selectList.get(posi).getAndroidQToPath() : activity.selectList.get(posi).getPath()));
                activity.setIntentClass(VideoPreViewActivity.class, videoBean);
            } else {
                for (int i = 0; i < activity.selectList.size(); i++) {
                    Log.e("onCreate3", "initData: " + activity.selectList.get(i).isVideo());
                }
                // Only square pictures are previewed; any other picture goes straight to cropping.
                if (activity.selectList.get(posi).isHeGui()) {
                    PictureSelector.create(activity)
                            .themeStyle(R.style.picture_QQ_style)
                            .setStatusBarColorPrimaryDark(R.color.color_submit)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(posi, activity.selectList);
                } else {
                    // The lambda's posi parameter hides the field, so it is copied here for the
                    // crop result to find its entry.
                    activity.posi = posi;
                    // Crops the compressed file at a 1:1 ratio; the output comes back through
                    // onActivityResult with UCrop.REQUEST_CROP.
                    BitmapUtils.startUCrop(activity, activity.selectList.get(posi).getCompressPath(), UCrop.REQUEST_CROP, 1.0f, 1.0f);
                }

            }
        });
        // Keeps shipping in step with the selected radio button.
        rgFreight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_free_freight:
                        shipping = "1";
                        break;

                    case R.id.rb_freight:
                        shipping = "0";
                        break;
                }
            }
        });
        // Category loading starts as soon as the screen is set up; the picker exists only after
        // this request succeeds.
        getClassify();
    }

    private void initWeightPupup() {
        weightPupup = new WeightPupup(this);
        weightPupup.initPopupWindowMeny();
    }

    /**
     * A field initializer, so it is already set when initData passes it to the adapter.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            pictureSelectDialog.show();
            // The listener is set again on every tap; album picks open the gallery and camera
            // picks open the capture flow, and both return through CHOOSE_REQUEST.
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

    @OnClick({R.id.ll_select_classify, R.id.rl_shopping_push_answer, R.id.rl_push_rule, R.id.rl_skip_shopping_weight, R.id.tv_commit_shop_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_classify:
                // With the network up, the tree is fetched again if no fetch has succeeded yet.
                // That request is asynchronous, so the picker appears on this tap only when an
                // earlier fetch has already built it.
                if (NetWorkStatus.isConnectIsNomarl()) {
                    Log.e("netConnect", "onViewClicked: " + isNetConnect);
                    if (!isNetConnect) {
                        getClassify();
                    }
                    if (shoppingClassifyPickerView != null) {
                        shoppingClassifyPickerView.setSelect(values);
                        shoppingClassifyPickerView.show();
                    }
                } else {
                    // Losing the network clears isNetConnect, so the next tap with a connection
                    // fetches the tree again.
                    isNetConnect = false;
                    ToastUtils.getInstanc(this).showToast("断网了哦！请检查网络设置！");
                }

                break;
            case R.id.rl_shopping_push_answer:
                //页面跳转
                setIntentClass(ShoppingPushWebViewActivity.class, "0");
                break;
            case R.id.rl_push_rule:
                setIntentClass(ShoppingPushWebViewActivity.class, "1");
                break;
            case R.id.rl_skip_shopping_weight:
                // Passes 1 to the popup while the unit is KG and 2 otherwise.
                if (tvWeightUnit.getText().toString().equals("KG")) {
                    weightPupup.popuWindowWeight(view, 1);
                } else {
                    weightPupup.popuWindowWeight(view, 2);
                }

                // The listener updates both the label and the weight value sent with the product.
                weightPupup.setWeightPopListener(new OnWeightPopListener() {
                    @Override
                    public void onTextviewKG() {
                        tvWeightUnit.setText("KG");
                        weight = "1";
                    }

                    @Override
                    public void onTextviewG() {
                        tvWeightUnit.setText("G");
                        weight = "0.001";
                    }
                });

                break;
            case R.id.tv_commit_shop_push:
                // Submitting goes ahead only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    isHeGuiInfo();
                }
                break;
        }
    }

    private void isHeGuiInfo() {
        Log.e(TAG, "isHeGuiInfo: " + shipping);
        // Checks run in order, and only the first failing one shows a toast, so the user fixes one
        // field at a time.
        if (TextUtils.isEmpty(etInputShoppingName.getText().toString())) {
            ToastUtils.getInstanc(this).showToast("请填写商品名");
        } else if (tvShoppingClassify.getText().toString().equals("请选择商品分类")) {
            ToastUtils.getInstanc(this).showToast("请填写商品分类");
        } else if (TextUtils.isEmpty(etInputPlatformPrice.getText().toString())) {
            ToastUtils.getInstanc(this).showToast("请填写平台价格");
        } else if (parsePrice(etInputPlatformPrice.getText().toString()) <= 0) {
            ToastUtils.getInstanc(this).showToast("平台价格不能小于0");
        } else if (TextUtils.isEmpty(etInputBazaarPrice.getText().toString())) {
            ToastUtils.getInstanc(this).showToast("请填写市场价格");
        } else if (parsePrice(etInputBazaarPrice.getText().toString()) <= 0) {
            ToastUtils.getInstanc(this).showToast("市场价格不能小于0");
        } else if (TextUtils.isEmpty(etInputPlatformCount.getText().toString())) {
            ToastUtils.getInstanc(this).showToast("请填写库存数量");
        } else if (Integer.parseInt(etInputPlatformCount.getText().toString()) <= 0) {
            ToastUtils.getInstanc(this).showToast("库存数量不能小于0");
        } else if (shipping.equals("0") && TextUtils.isEmpty(etShopWeight.getText().toString())
        ) {
            ToastUtils.getInstanc(this).showToast("请填写商品重量");
        } else {

            // A single entry that is the video means no picture was chosen, and the product needs
            // at least one.
            if (selectList.size() == 1 && isVideoSelect) {
                ToastUtils.getInstanc(this).showToast("请上传商品主图！");

            } else {
                // 选中视频，上传视频
                if (isVideoSelect) {
                    // Video path: publishVideo uploads the video first and calls commitAddGoods
                    // for the images afterwards.
                    publishVideo();
                } else {
                    commitAddGoods();
                }


            }

        }

    }

    /**
     * Returns the parsed value, or 0 when the text is not a number; for example "12.5" gives 12.5
     * and "abc" gives 0.
     */
    private double parsePrice(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void commitAddGoods() {

        // An empty list stops here with the main-picture prompt.
        if (selectList.size() > 0) {
            // 图片地址
            imgList = new ArrayList<>();
            imgList.clear();
            // 检查图片是否全部合规
            if (selectList.size() > 0) {
                boolean isAllHeGui = false;
                // 开始循环
                int pos = 0;
                // Walks the list until the first non-square entry; because the list is non-empty
                // the loop runs at least once, so isAllHeGui ends true only when every entry is
                // marked square.
                while (pos < selectList.size()) {
                    if (selectList.get(pos).isHeGui()) {
                        isAllHeGui = true;
                        pos++;
                    } else {
                        isAllHeGui = false;
                        break;
                    }
                }
                // 全部合规才允许上传
                if (isAllHeGui) {
                    for (int i = 0; i < selectList.size(); i++) {
                        // Every image entry's compressPath is uploaded in list order, and that
                        // order decides the images1, images2, … field names.
                        if (!selectList.get(i).isVideo()) {
                            imgList.add(selectList.get(i).getCompressPath());
                        }
                    }
                    // The progress dialog is shown before the upload so the upload callbacks can
                    // update and dismiss it.
                    if (NetWorkStatus.isConnectIsNomarl()) {
                        completedDialog.showDialog();
                        uploadMultiFile(imgList);
                    } else {
                        ToastUtils.getInstanc(this).showToast("断网了哦！请检查网络设置！");
                    }

                } else {
                    // On the video path the dialog is already showing, so it is reset and closed
                    // before the toast.
                    if (completedDialog.isShowing()) {
                        completedDialog.setProgress(0);
                        completedDialog.disDialog();
                    }
                    ToastUtils.getInstanc(this).showToast("图片尺寸不符合规格，请调整后重新上传");
                }

            }


        } else {
            ToastUtils.getInstanc(this).showToast("请上传商品主图！");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Results other than RESULT_OK, such as a cancelled picker or crop, leave the list
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    Log.e("REQUEST_CROP", "onActivityResult: " + posi + "/" + BitmapUtils.getPhotoPathFromContentUri(this, UCrop.getOutput(result)));
                    // The cropped file replaces the compressed path at posi, and the entry counts
                    // as square from now on, so it is previewed instead of cropped on the next
                    // tap.
                    selectList.get(posi).setCompressPath(BitmapUtils.getPhotoPathFromContentUri(this, UCrop.getOutput(result)));
                    selectList.get(posi).setHeGui(true);
                    adapter.notifyDataSetChanged();
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // New picks are appended, and then every entry, old and new, is checked again.
                    selectList.addAll(PictureSelector.obtainMultipleResult(result));
                    for (LocalMedia localMedia : selectList) {
                        Log.e("REQUEST_SUCCESS1", "onActivityResult: " + localMedia.getPath());
                        Log.e("REQUEST_SUCCESS1", "onActivityResult: " + localMedia.getAndroidQToPath());
                        // An item counts as compliant (HeGui) only when its width equals its
                        // height, i.e. it is square. On Android Q and later the AndroidQToPath is
                        // measured; before that the compressPath is. Items already marked
                        // compliant, such as cropped ones, keep that mark; the others are checked.
                        if (localMedia.isHeGui() || BitmapUtils.getImageWidthHeight(SdkVersionUtils.checkedAndroid_Q() ? localMedia.getAndroidQToPath() : localMedia.getCompressPath())[0] == BitmapUtils.getImageWidthHeight(SdkVersionUtils.checkedAndroid_Q() ? localMedia.getAndroidQToPath() : localMedia.getCompressPath())[1]) {
                            localMedia.setHeGui(true);
                        } else {
                            localMedia.setHeGui(false);
                        }
                        // Any file the media check sees as a video sets isVideoSelect, after which
                        // the gallery offers only images.
                        if (MediaFile.isVideoFileType(SdkVersionUtils.checkedAndroid_Q() ? localMedia.getAndroidQToPath() : localMedia.getPath())) {
                            isVideoSelect = true;
                            localMedia.setVideo(true);
                            goods_video = SdkVersionUtils.checkedAndroid_Q() ? localMedia.getAndroidQToPath() : localMedia.getPath();
                            //判断视频大小
                            isAccordWithSize = !(FlieSizeUtils.getFileOrFilesSize(SdkVersionUtils.checkedAndroid_Q() ? localMedia.getAndroidQToPath() : localMedia.getPath(), FlieSizeUtils.SIZETYPE_MB) > 20);
                            // The duration is divided by 1000 and must come out at 30 or less;
                            // publishVideo rejects the video otherwise.
                            isAccordWithTime = (FlieSizeUtils.getLocalVideoDuration(goods_video) / 1000) <= 30;


                        } else {
                            localMedia.setVideo(false);
                        }
                    }
                    // Moves the first video found to index 0 and stops; if that video was at index
                    // 2, it goes to 0 and the items at 0 and 1 move to 1 and 2.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).isVideo()) {
                            LocalMedia localMedia = selectList.get(i);
                            selectList.remove(i);
                            selectList.add(0, localMedia);
                            break;
                        }
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    // For example, 3 items leave room for 6 more in the next picker call.
                    maxSelectNum = 9 - selectList.size();
                    break;
                case UCrop.RESULT_ERROR:
                    Log.e("REQUEST_ERROR", "onActivityResult:裁剪失败 ");
                    selectList.get(posi).setHeGui(false);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToast(this, "裁剪失败，请重试!");
                    final Throwable cropError = UCrop.getError(result);
                    Log.e(TAG, "getError: " + cropError);
                    break;
            }
        }
    }


    private void joinAlbum() {

        // When a video is already chosen only images are offered. Cropping is off here, so
        // non-square pictures come back unmarked and must be cropped by tapping them.
        PictureSelector.create(this)
                .openGallery(isVideoSelect ? PictureMimeType.ofImage() : PictureMimeType.ofAll())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_QQ_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .isVideoOneSelect(0)
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .cameraFileName("")
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isChangeStatusBarFontColor(false)// 是否开启黑色字体模式：相册禁用，状态栏字体为白色，true or false
                .setStatusBarColorPrimaryDark(R.color.color_submit)
                .setTitleBarBackgroundColor(R.color.color_submit)
                .setUpArrowDrawable(R.drawable.arrow_up)// 设置标题栏向上箭头
                .setDownArrowDrawable(R.drawable.arrow_down)// 设置标题栏下箭头
                .isOpenStyleCheckNumMode(true)// 是否开启数字选择模式，类似qq相册勾选数字 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(60)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(400)// 小于400kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)   // 裁剪是否可放大缩小图片 true or false
                .videoMaxSecond(30)// 显示多少秒以内的视频or音频也可适用
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void takePhoto() {
        // A single camera shot with 1:1 cropping enabled; it returns through CHOOSE_REQUEST, so
        // its size is checked like any gallery pick.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .setStatusBarColorPrimaryDark(R.color.color_submit)
                .setTitleBarBackgroundColor(R.color.color_submit)
                .setUpArrowDrawable(R.drawable.arrow_up)// 设置标题栏向上箭头
                .setDownArrowDrawable(R.drawable.arrow_down)// 设置标题栏下箭头
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(60)// 图片压缩后输出质量 0~ 100
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(400)// 小于400kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void getClassify() {

        // Asynchronous; isNetConnect records whether the tree has been loaded.
        RequestManager.getCategory(new CommonCallback<ClassifyResult>() {
            @Override
            public void onSuccess(ClassifyResult obj) {
                isNetConnect = true;
                selectShoppingClassify(obj);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                isNetConnect = false;
            }
        });
    }

    private void selectShoppingClassify(ClassifyResult classifyResult) {
        if (classifySubResultList == null) {
            classifySubResultList = new ArrayList<>();
        }
        // Each successful fetch appends the whole tree to classifySubResultList.
        classifySubResultList.addAll(classifyResult.getList());
        // A new picker is built from the fetched list, replacing any earlier one.
        shoppingClassifyPickerView = new ShoppingClassifyPickerView(ShoppingPushesActivity.this, R.style.Dialog, classifyResult.getList());
        shoppingClassifyPickerView.setAreaPickerViewCallback(new ShoppingClassifyPickerView.ShoppingClassifyPickerViewCallback() {
            @Override
            public void callback(int... options) {

                // Stored so the next opening of the picker starts from this selection.
                values = options;

                // The picker reports one to three indices, one for each level chosen. Ids are read
                // level by level and the label joins the names with ">", for example options {0,
                // 2} gives "top>middle".
                if (options.length == 3) {
                    firstClassify = classifySubResultList.get(options[0]).getTopLevel().getCat_id();
                    secondClassify = classifySubResultList.get(options[0]).getTopLevel().getMiddleCategoryList().get(options[1]).getMiddle().getCat_id();
                    thirdClassify = classifySubResultList.get(options[0]).getTopLevel().getMiddleCategoryList().get(options[1]).getMiddle().getThreeList().get(options[2]).getCat_id();
                    tvShoppingClassify.setText(classifySubResultList.get(options[0]).getTopLevel().getCat_name()
                            + ">" + classifySubResultList.get(options[0]).getTopLevel().getMiddleCategoryList().get(options[1]).getMiddle().getCat_name()
                            + ">" + classifySubResultList.get(options[0]).getTopLevel().getMiddleCategoryList().get(options[1]).getMiddle().getThreeList().get(options[2]).getCat_name());
                } else if (options.length == 2) {
                    firstClassify = classifySubResultList.get(options[0]).getTopLevel().getCat_id();
                    secondClassify = classifySubResultList.get(options[0]).getTopLevel().getMiddleCategoryList().get(options[1]).getMiddle().getCat_id();
                    tvShoppingClassify.setText(classifySubResultList.get(options[0]).getTopLevel().getCat_name()
                            + ">" + classifySubResultList.get(options[0]).getTopLevel().getMiddleCategoryList().get(options[1]).getMiddle().getCat_name());
                } else if (options.length == 1) {
                    firstClassify = classifySubResultList.get(options[0]).getTopLevel().getCat_id();
                    tvShoppingClassify.setText(classifySubResultList.get(options[0]).getTopLevel().getCat_name());
                }
            }

            @Override
            public void selectLastCatId(String catId) {
                // This id, not the first, second or third id above, is what addMethod sends as
                // cat_id.
                selectLastCatId = catId;
            }
        });
    }


    //发布视频
    public void publishVideo() {


        // Runs once for each step: first with no token it fetches one, then with a token it
        // uploads the video, then once uploaded it commits the images. Each step's success handler
        // calls this method again. The network, duration and size checks repeat on every pass.
        if (!NetWorkStatus.isConnectIsNomarl()) {
            ToastUtils.getInstanc(this).showToast("断网了哦！请检查网络设置！");
        } else {
            if (!isAccordWithTime) {
                ToastUtils.getInstanc(this).showToast("视频时长不得大于30秒!");
            } else if (!isAccordWithSize) {
                ToastUtils.getInstanc(this).showToast("视频大小不得大于20M!");
            } else {
                completedDialog.showDialog();
                if (curr_token == null) {
                    getVideoToken();
                } else if (!is_upload_succ) {
                    uploadVideo(goods_video, returnName, curr_token);
                } else if (!is_save_video) {
                    commitAddGoods();
                }

            }
        }

    }

    /**
     * 获取七牛视频token
     */
    public void getVideoToken() {
        // Success and error are handled in the callback; the progress dialog is already open from
        // publishVideo.
        RequestManager.getVideoToken(new CommonCallback<VideoTokenResult>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.e("onError上传: ", "" + errorMsg);
                filedialog();
            }

            @Override
            public void onSuccess(VideoTokenResult obj) {
                // Puts the bar at minPro so the user sees the token step finish.
                completedDialog.setProgress(minPro);
                if (obj != null) {
                    curr_token = obj.getToken();
                    returnName = obj.getKey();
                    jumpUrl = obj.getJumpUrl();
                    picUrl = obj.getPicUrl();
                    // Re-enters publishVideo, which now has a token and moves on to uploadVideo.
                    publishVideo();
                }
            }
        });
    }


    /**
     * Used for a failed token request or a failed upload: closes the progress dialog and offers
     * cancel or retry.
     */
    private void filedialog() {
        completedDialog.setProgress(0);
        completedDialog.disDialog();
        myDialog.setGone().setImgVis()
                .setMsg("上传视频失败,是否重新上传")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileFail();
                    }
                })
                .setPositiveButton("重新上传", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        redistriBute();
                    }

                }).show();

    }

    //重新上传
    public void redistriBute() {
        // Clears all video progress so publishVideo starts again from a new token.
        myDialog.dismiss();
        curr_token = null;
        is_upload_succ = false;
        is_save_video = false;
        isCancelled = false;
        publishVideo();
    }

    // 失败处理
    public void fileFail() {
        // Clears the same state as a retry but does not restart, so the next submit starts from a
        // new token.
        myDialog.dismiss();
        curr_token = null;
        is_upload_succ = false;
        is_save_video = false;
        isCancelled = false;
    }


    /**
     * 上传视频
     *
     * @param local_path  本地视频路径
     * @param return_name 上传后的文件名
     * @param curr_token  上传token
     */
    public void uploadVideo(String local_path, String return_name, final String curr_token) {
        try {
            // Created on first use and kept for later uploads.
            if (uploadManager == null)
                uploadManager = new UploadManager();
            // Passes isCancelled through the cancellation signal.
            uploadOptions = new UploadOptions(null, null, false,
                    new UpProgressHandler() {
                        public void progress(final String key, final double percent) {
                            Log.e("上传进度Progress: ", "" + percent);
                            // Maps Qiniu's 0..1 fraction onto the bar after the token step; for
                            // example 0.5 gives 45 + 1 = 46 and a full upload gives 91.
                            completedDialog.setProgress((int) (percent * 90) + minPro);

                        }
                    }, new UpCancellationSignal() {
                public boolean isCancelled() {
                    return isCancelled;
                }
            });
            // Uploads the local file under the key from the token response, using that token.
            uploadManager.put(local_path, return_name, curr_token, new UpCompletionHandler() {
                @Override
                public void complete(final String key, final ResponseInfo info, JSONObject res) {
                    // The completion handler's thread is not used directly; the result is posted
                    // to the main thread before dialogs or state are touched.
                    AsyncRun.runInMain(new Runnable() {
                        @Override
                        public void run() {
                            // OK marks the upload done and re-enters publishVideo, which then
                            // commits the images.
                            if (info.isOK()) {
                                is_upload_succ = true;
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


    // 发布图片
    public void uploadMultiFile(List<String> selectPath) {
        // Every path goes in one multipart request to the upload endpoint, with act=imagesupload
        // in the query.
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(RequestConstant.ZWGX_TEST + RequestConstant.UPLOADFILES + "?act=imagesupload");
        for (int i = 0; i < selectPath.size(); i++) {
            // Field names count from 1: three paths go up as images1, images2 and images3.
            builder.addUploadFile("images" + (i + 1), selectPath.get(i));
        }
        HttpInfo info = builder.build();
        OkHttpUtil.getDefault(this).doUploadFileAsync(info, new ProgressCallback() {
            @Override
            public void onProgressMain(int percent, long total, long currentTimeMillis, boolean done) {
                Log.e("ldj:", "上传进度1：" + percent);
                // Reports the request's own 0..100 percent, so after a video upload the bar moves
                // on from this upload's progress.
                completedDialog.setProgress(percent);
            }

            @Override
            public void onResponseMain(String filePath, HttpInfo info) {
                Log.e("ldj:", "上传结果：" + info.getRetDetail());
                UpFileResult upFileResult = null;
                try {
                    upFileResult = GsonBuild.getInstance().buildGson().fromJson(info.getRetDetail(), UpFileResult.class);
                } catch (JsonParseException e) {
                    // A failed upload's error text is not JSON; it is handled as a failed upload.
                }
                // Only code 200 goes on to create the product, using the data string the server
                // returned for the images.
                if (upFileResult != null && upFileResult.getCode() == 200) {
                    addMethod(upFileResult.getData());
                }
                // Closed after every response, successful or not.
                completedDialog.disDialog();
            }
        });

    }

    /**
     * 提交新商品给服务
     */
    private void addMethod(String data) {
        // Builds the product from the current form values and the server's image data string.
        PushShoppingInfo pushShoppingInfo = new PushShoppingInfo();
        pushShoppingInfo.setSupplier_id(TransfUtil.getSupplierId());
        pushShoppingInfo.setGoods_name(etInputShoppingName.getText().toString());
        pushShoppingInfo.setGoods_image(data);
        pushShoppingInfo.setCat_id(selectLastCatId);
        pushShoppingInfo.setShop_price(etInputPlatformPrice.getText().toString());
        pushShoppingInfo.setMarket_price(etInputBazaarPrice.getText().toString());
        pushShoppingInfo.setGoods_number(etInputPlatformCount.getText().toString());
        pushShoppingInfo.setIs_shipping(shipping);
        // Weight text is sent as typed, even when free freight made it optional.
        pushShoppingInfo.setGoods_weight(etShopWeight.getText().toString());
        pushShoppingInfo.setWeight_unit(weight);
        pushShoppingInfo.setGoods_brief(et_input_shopping_descrition.getText().toString());
        // "1" when the launching intent carries a non-empty activity_intent_Tag, otherwise "".
        pushShoppingInfo.setIs_shibo(TextUtils.isEmpty(getIntent().getStringExtra("activity_intent_Tag")) ? "" : "1");
        // Holds the jump URL from the video token step, or null when the product has no video.
        pushShoppingInfo.setGoods_video(jumpUrl);
        //调用发布商品
        updateAddGoods(GsonBuild.getInstance().buildGson().toJson(pushShoppingInfo));
    }

    private void updateAddGoods(String data) {
        // Sends the user id, the product JSON and liveId as separate arguments.
        RequestManager.addGoods(TransfUtil.getUserId(), data, liveId, new CommonCallback<AddGoodsResult>() {
            @Override
            public void onSuccess(AddGoodsResult obj) {
                ToastUtils.getInstanc(ShoppingPushesActivity.this).showToast("商品上传成功");


                // The screen closes only after the server accepts the product; on error the
                // message is shown and the form stays filled.
                closeActivity();


            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.getInstanc(ShoppingPushesActivity.this).showToast(errorMsg);
            }
        });

    }

}
