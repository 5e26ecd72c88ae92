/*
 * Shows one page of the preview pager: either a video, or a picture with product and shop tags
 * laid over it, based on the PhotoDetailResult passed as the argument "preViewResult". initView
 * reads that argument and sets up the layout. For type 2 it sizes the video frame to the screen
 * width; for any other type it builds a tag layout holding a zoomable image and adds the tags
 * after a delay. lazyLoad starts video playback for type 2 through the shared ZwVideoController.
 * Tapping a tag opens a shop (after a login check) or a product page, and tapping the picture asks
 * the hosting NewPreViewPicActivity to close.
 */
package com.ixvatro.video.shopping.module.findPreViewPicture.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseViewPagerFragment;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.VideoMp4VisOrGoneListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerHttpParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayerMp4;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.SaveDoubleUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.findPreViewPicture.NewPreViewPicActivity;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.pictureTag.UIUtils.UIUtils;
import com.ixvatro.video.shopping.module.pictureTag.bean.ChooserModel;
import com.ixvatro.video.shopping.module.pictureTag.bean.IChooserModel;
import com.ixvatro.video.shopping.module.pictureTag.bean.ITagBean;
import com.ixvatro.video.shopping.module.pictureTag.bean.TagBean;
import com.ixvatro.video.shopping.module.pictureTag.view.PictureTagFrameLayout;
import com.ixvatro.video.shopping.module.pictureTag.view.photodraweeview.PhotoView;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreImageFragment extends BaseViewPagerFragment implements PictureTagFrameLayout.ITagLayoutCallBack {

    public static final String IMAGEPATH = "IMAGEPATH";

    @BindView(R.id.fl_pic_preview)
    FrameLayout flPicPreviews;

    @BindView(R.id.fl_video_preview)
    FrameLayout flVideoPreview;

    @BindView(R.id.pv_videoView)
    PLVideoView pvVideoView;

    @BindView(R.id.iv_coverView)
    ImageView ivCoverView;

    @BindView(R.id.ll_loadingView)
    LinearLayout llLoadingView;

    /**
     * Tag lists keyed by media id; the map is recreated in each initView, so it starts empty every
     * time the page is set up.
     */
    private Map<Integer, List<ITagBean>> mTagBeansMap;

    private PhotoDetailResult photoDetailResult;

    /**
     * Built in code for picture entries only and left null for videos; onTagSelected adds tags to
     * it.
     */
    private PictureTagFrameLayout flPicPreview;
    private PhotoView ivPreImage;

    /**
     * Filled by update from photoDetailResult and read when the tag layout and image are built, so
     * update must run before both.
     */
    private IChooserModel mediaModel;

    /**
     * Set only when the hosting context is NewPreViewPicActivity; the picture tap and product tag
     * jumps go through it.
     */
    private NewPreViewPicActivity activity;

    @Override
    protected int setContentView() {
        return R.layout.fragment_preview_image;
    }

    @Override
    protected void initView() {

        Bundle arguments = getArguments();

        mTagBeansMap = new HashMap<>();


        // PreViewImageVpAdapter.getItem sets this key; if it is missing, initView stops here and
        // the page keeps its layout as inflated.
        photoDetailResult = (PhotoDetailResult) arguments.getSerializable("preViewResult");

        if (photoDetailResult == null) return;

        if (getActivity() == null){
            return;
        }

        // Type 2 is handled as video: the picture container is hidden and the video frame shown;
        // every other type is treated as a picture.
        if (photoDetailResult.getType() == 2){

            flPicPreviews.setVisibility(View.GONE);
            flVideoPreview.setVisibility(View.VISIBLE);

            double height = photoDetailResult.getHeight();
            double width = photoDetailResult.getWidth();
            // Unknown dimensions keep the layout's own size.
            if (height > 0 && width > 0) {
                //获取视频高度
                double zoomRatio = height/width;
                // Height follows the screen width at the video's aspect ratio, e.g. 1280 wide by
                // 720 high gives 0.5625, and a 1080 pixel screen gives 607.5 before
                // SaveDoubleUtils.saveOneBitTwo, with intValue then dropping any fraction left.
                double screenWidth = ScreenUtils.getScreenWidth(getContext());
                screenWidth = screenWidth*zoomRatio;
                screenWidth = SaveDoubleUtils.saveOneBitTwo(screenWidth);
                double videoHeight = new Double(screenWidth).intValue();

                ViewGroup.LayoutParams layoutParams = flVideoPreview.getLayoutParams();
                // The frame spans the full screen width so that the scaled height keeps the
                // video's proportions.
                layoutParams.width = ScreenUtils.getScreenWidth(getContext());
                layoutParams.height = (int) videoHeight;
                flVideoPreview.setLayoutParams(layoutParams);
            }

        }else{

            flPicPreviews.setVisibility(View.VISIBLE);
            flVideoPreview.setVisibility(View.GONE);

            // Order matters: update fills mediaModel, which handleFrameLayout and
            // handlePhotoDraweeView both read.
            update();

            flPicPreview = handleFrameLayout();
            ivPreImage = handlePhotoDraweeView();

            // The image becomes a child of the tag layout before any tag is added, and the tag
            // layout then goes into the picture container.
            handleBgView(ivPreImage, flPicPreview);

            flPicPreviews.addView(flPicPreview);

            //添加产品标签
            addTag();


        }

        // Checked after the layout work, so a host of another type leaves activity null.
        if (getContext() instanceof NewPreViewPicActivity)
        {
            activity = (NewPreViewPicActivity) getContext();
        }

    }


    @Override
    protected void lazyLoad() {

        // Only video entries do work here, since picture entries are fully set up in initView;
        // this reads photoDetailResult and so relies on initView having set it.
        if (photoDetailResult.getType() == 2){

            flPicPreviews.setVisibility(View.GONE);
            flVideoPreview.setVisibility(View.VISIBLE);

            // The cover image is loaded before playback is set up.
            GlideUtils.loadSizeImage(getContext(),photoDetailResult.getPicUrl(),ivCoverView);

            // The player parameters carry the page id, the video address from getJumpUrl, and the
            // loading and cover views, with sound and the media controller switched on.
            QnPlayerHttpParam httpParam = new QnPlayerHttpParam();
            httpParam.setPageId(VideoPageIdConfig.NEWPREVIEWPICFRGMENT);
            httpParam.setUrl(photoDetailResult.getJumpUrl());
            httpParam.setLoadingImg(llLoadingView);
            httpParam.setCoverView(ivCoverView);
            httpParam.setPlayVolum(true);
            httpParam.setSetMediaController(true);

            QnVideoPlayerMp4 mp4 = new QnVideoPlayerMp4(getActivity(),pvVideoView,httpParam,null);

            //监听视频的宽高值
            mp4.setOnVideoListener(new OnVideoListener() {
                @Override
                public void onVideoWidthOrHeight(int width, int height) {

                }
            });

            //视频是否可见
            mp4.setOnVideoMp4VisOrGoneListener(new VideoMp4VisOrGoneListener() {
                @Override
                public void onVis() {

                }

                @Override
                public void onGone() {

                }
            });

            // The controller is a shared singleton; this player is set into it, initialised and
            // started, in that order.
            ZwVideoController.getInstance()
                    .setVideoPlayer(mp4)
                    .initVideoPlayer()
                    .start();
        }
    }

    @Override
    protected void stopLoads() {

    }

    private void update() {
        // Copies the id, picture URL and size; if either dimension is zero or less, both fall back
        // to 400 by 400, so the later width-to-height ratio is positive.
        ChooserModel chooserModel = new ChooserModel();
        chooserModel.setId(photoDetailResult.getId());
        chooserModel.setUrl(photoDetailResult.getPicUrl());

        if (photoDetailResult.getHeight()>0 && photoDetailResult.getWidth()>0){

            chooserModel.setHeight(photoDetailResult.getHeight());
            chooserModel.setWidth(photoDetailResult.getWidth());

        }else{

            //如果为0的话，默认为400，400；
            chooserModel.setHeight(400);
            chooserModel.setWidth(400);

        }


        mediaModel = chooserModel;
    }


    private void handleBgView( PhotoView imgView, PictureTagFrameLayout mTagContent) {

        if (imgView == null || mTagContent==null){
            return;
        }

        mTagContent.addView(imgView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

    }


    private PictureTagFrameLayout handleFrameLayout() {
        PictureTagFrameLayout mTagContent = new PictureTagFrameLayout(getActivity());
        // A 20 dp bottom padding is converted to pixels for the current display.
        mTagContent.setPadding(0, 0, 0, (int) UIUtils.dip2Px(getActivity(), 20.0f));
        // This fragment receives tag clicks and move events from the layout.
        mTagContent.setTagLayoutCallBack(this);

        if (mediaModel != null) {
            // An empty list is created and stored the first time an id is seen, so updateTagViews
            // never receives null.
            List<ITagBean> tagBeans = mTagBeansMap.get(mediaModel.getId());
            if (tagBeans == null) {
                tagBeans = new ArrayList<>();
                mTagBeansMap.put(mediaModel.getId(),tagBeans);
            }
            if (mediaModel.getHeight()>0)
            {
                // The ratio is width over height, e.g. 800 by 400 gives 2.0; the height check
                // keeps the division off zero.
                mTagContent.updateTagViews(tagBeans, (1.f * mediaModel.getWidth() / mediaModel.getHeight()));
            }
        }
        return mTagContent;
    }

    private PhotoView handlePhotoDraweeView() {
        final PhotoView imgView = new PhotoView(getContext());

        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the picture closes the hosting activity through the reference set at
                // the end of initView.
                activity.closeActivity();
            }
        });
        // Loads the URL held in mediaModel, so update must have run first.
        GlideUtils.loadSizeImage(getContext(),mediaModel.getUrl(),imgView);
        imgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imgView;
    }

    /**
     * 添加tag标签
     */
    public void addTag() {

        // The no-argument Handler uses the calling thread's looper, so the tags are added on that
        // thread 700 ms after addTag posts them.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (photoDetailResult.getList() == null){
                    return;
                }

                for (int i = 0; i < photoDetailResult.getList().size(); i++) {

                    // A position of "1" maps to alignment 0, and any other value to 1.
                    int align = 1;

                    if (photoDetailResult.getList().get(i).getPosition().equals("1")) {
                        align = 0;
                    }

                    // Any exception while building or adding one tag is ignored, so that tag is
                    // skipped and the loop goes on to the next.
                    try {

                        float getxPoint = photoDetailResult.getList().get(i).getxPoint();
                        float getyPoint = photoDetailResult.getList().get(i).getyPoint();

                        Log.e("BaseFragment", "run: "+getxPoint+"/"+getyPoint);

                        // The coordinates are passed as read from the result, with no scaling in
                        // this method.
                        TagBean tagBean = new TagBean(1,
                                photoDetailResult.getList().get(i).getMarkDesc(), "",
                                align, getxPoint, getyPoint, photoDetailResult.getList().get(i).getAct(),
                                photoDetailResult.getList().get(i).getGoodsId(),
                                photoDetailResult.getList().get(i).getSuppId());

                        onTagSelected(tagBean);

                    } catch (Exception ignored) {
                    }


                }
            }
        }, 700);


    }

    /**
     * Adds the tag to the tag layout; flPicPreview must exist, so this works only for picture
     * entries after initView.
     */
    public void onTagSelected(ITagBean tagBean) {

        tagBean.setSx(tagBean.getSx());
        tagBean.setSy(tagBean.getSy());
        tagBean.setAct(tagBean.getAct());
        tagBean.setGoodsId(tagBean.getGoodsId());

        flPicPreview.addItem(tagBean);

    }

    @Override
    public void onTagClick(ITagBean tagBean) {

        Log.e("单击的tag标签", "onTagClick: "+tagBean.getSuppId());

        // Tags with no action are ignored; only "shop" and "product" lead anywhere, and any other
        // value does nothing.
        if (TextUtils.isEmpty(tagBean.getAct())){
            return;
        }

        //店铺标签
        if (tagBean.getAct().equals("shop")){
            skipShop(tagBean.getSuppId());

        //产品标签
        }else if (tagBean.getAct().equals("product")){
            // Product tags open through the activity reference, with an empty first argument and
            // the tag's goods id.
            JumpShopLiveUtils.intentActivity(activity,"",tagBean.getGoodsId());
        }

    }

    private void skipShop(String suppId){
        // The shop opens when the user is already logged in or after a successful login; a login
        // error or a not-logged-in result leaves the user on this page.
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
            @Override
            public void onLoggedIn() {
                JumpShopLiveUtils.jumpShopLive(getContext(),suppId);
            }

            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                JumpShopLiveUtils.jumpShopLive(getContext(),suppId);
            }

            @Override
            public void onLoginError(int i, String str) {

            }
            @Override
            public void notLoggedIn() {

            }
        });
    }

    /**
     * Move callbacks from the tag layout get no handling here.
     */
    @Override
    public void onTagViewMoving() {

    }

    @Override
    public void onTagViewStopMoving() {

    }
}
