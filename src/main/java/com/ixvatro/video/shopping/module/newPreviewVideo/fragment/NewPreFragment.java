/*
 * Renders one page of the preview pager: either a zoomable photo inside a tag layout or a sized
 * frame for a video player. initView reads the PhotoDetailResult the adapter put under
 * "preViewResult". For items whose type is 2 it sizes the video frame to the screen width. For
 * every other type it builds a ChooserModel, then a PictureTagFrameLayout and a PhotoTagDraweeView
 * from that model, and nests them into the photo container. lazyLoad starts the video through the
 * shared ZwVideoController and stopLoads releases it, both keyed by the host activity's page id.
 */
package com.ixvatro.video.shopping.module.newPreviewVideo.fragment;

import android.net.Uri;
import android.os.Bundle;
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
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.SaveDoubleUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.newPreviewVideo.NewPreViewVideoActivity;
import com.ixvatro.video.shopping.module.pictureTag.UIUtils.UIUtils;
import com.ixvatro.video.shopping.module.pictureTag.bean.ChooserModel;
import com.ixvatro.video.shopping.module.pictureTag.bean.IChooserModel;
import com.ixvatro.video.shopping.module.pictureTag.bean.ITagBean;
import com.ixvatro.video.shopping.module.pictureTag.view.PictureTagFrameLayout;
import com.ixvatro.video.shopping.module.pictureTag.view.photodraweeview.OnPhotoTapListener;
import com.ixvatro.video.shopping.module.pictureTag.view.photodraweeview.PhotoTagDraweeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewPreFragment extends BaseViewPagerFragment implements PictureTagFrameLayout.ITagLayoutCallBack {
    public static final String TAG = "NewPreFragment";
    @BindView(R.id.pv_videoView)
    PLVideoView pvVideoView;
    @BindView(R.id.iv_coverView)
    ImageView ivCoverView;
    @BindView(R.id.ll_loadingView)
    LinearLayout llLoadingView;
    @BindView(R.id.fl_video_preview)
    FrameLayout flVideoPreview;
    @BindView(R.id.fl_pic_preview)
    FrameLayout flPicPreviews;

    private PhotoDetailResult photoDetailResult;

    /**
     * Host activity, set at the end of initView when the context is a NewPreViewVideoActivity;
     * stopLoads, lazyLoad and the photo tap handler all call through it.
     */
    private NewPreViewVideoActivity activity;
    private PictureTagFrameLayout flPicPreview;
    private PhotoTagDraweeView ivPreImage;
    /**
     * Photo model built by update(); handleFrameLayout and handlePhotoDraweeView read it, so
     * update must run before them.
     */
    private IChooserModel mediaModel;
    /**
     * Tag lists per photo id, recreated on every initView.
     */
    private Map<Integer, List<ITagBean>> mTagBeansMap;

    @Override
    protected int setContentView() {
        return R.layout.fragment_preview_image;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        mTagBeansMap = new HashMap<>();
        photoDetailResult = (PhotoDetailResult) bundle.getSerializable("preViewResult");
        // Without a result there is nothing to show, and the containers keep their layout
        // visibility.
        if (photoDetailResult == null) return;
        // Type 2 shows the video frame and hides the photo frame; any other type does the
        // opposite.
        flPicPreviews.setVisibility(photoDetailResult.getType() == 2 ? View.GONE : View.VISIBLE);
        flVideoPreview.setVisibility(photoDetailResult.getType() == 2 ? View.VISIBLE : View.GONE);

        // The build order matters: update fills mediaModel, handleBgView adds the image into the
        // tag layout, and only then is the finished layout added to the page.
        if (photoDetailResult.getType() != 2) {
            update();
            flPicPreview = handleFrameLayout();
            ivPreImage = handlePhotoDraweeView();
            handleBgView(ivPreImage, flPicPreview);
            flPicPreviews.addView(flPicPreview);
        } else {
            double videoHeight = photoDetailResult.getHeight();
            double videoWidth = photoDetailResult.getWidth();
            double screenWidth = (double) ScreenUtils.getScreenWidth(getContext());
            // Height keeps the video's aspect ratio at full screen width, and dividing as doubles
            // keeps the ratio's fraction. For example, a video 720 wide and 1280 high on a
            // 1080-pixel screen gives 1080 × 1280 / 720 = 1920. The result then passes through
            // SaveDoubleUtils.saveOneBitTwo, and intValue drops any fraction.
            double height = screenWidth * (videoHeight / videoWidth);
            double doubleValue = SaveDoubleUtils.saveOneBitTwo(height);
            int valueHeight = new Double(doubleValue).intValue();

            ViewGroup.LayoutParams layoutParams = flVideoPreview.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(getContext());
            layoutParams.height = valueHeight;

            flVideoPreview.setLayoutParams(layoutParams);
        }

        if (getContext() instanceof NewPreViewVideoActivity) {
            activity = (NewPreViewVideoActivity) getContext();
        }
    }

    @Override
    protected void stopLoads() {
        // Releases whatever player ZwVideoController holds for this screen's page id.
        ZwVideoController.getInstance().release(activity.getPageId());

    }


    @Override
    protected void lazyLoad() {
        // Only video items load anything here; photo pages are fully built in initView.
        if (photoDetailResult.getType() == 2) {
            GlideUtils.loadSizeImage(getContext(), photoDetailResult.getPicUrl(), ivCoverView);

            // The player is configured with the page id, the item's jump url as the stream, and
            // the loading and cover views passed to it.
            QnPlayerHttpParam qnPlayerHttpParam = new QnPlayerHttpParam();
            qnPlayerHttpParam.setPageId(activity.getPageId());
            qnPlayerHttpParam.setUrl(photoDetailResult.getJumpUrl());
            qnPlayerHttpParam.setLoadingImg(llLoadingView);
            qnPlayerHttpParam.setCoverView(ivCoverView);
            QnVideoPlayerMp4 qnVideoPlayerMp4 = new QnVideoPlayerMp4(getActivity(), pvVideoView, qnPlayerHttpParam, null);
            qnVideoPlayerMp4.setOnVideoListener(new OnVideoListener() {
                @Override
                public void onVideoWidthOrHeight(int width, int height) {

                }
            });
            qnVideoPlayerMp4.setOnVideoMp4VisOrGoneListener(new VideoMp4VisOrGoneListener() {
                @Override
                public void onVis() {

                }

                @Override
                public void onGone() {

                }
            });

            // The shared controller takes this player, initialises it and starts playback;
            // stopLoads releases it by the same page id.
            ZwVideoController.getInstance()
                    .setVideoPlayer(qnVideoPlayerMp4)
                    .initVideoPlayer()
                    .start();
        }

    }


    @Override
    public void onTagClick(ITagBean tagBean) {

    }

    @Override
    public void onTagViewMoving() {

    }

    @Override
    public void onTagViewStopMoving() {

    }


    private void update() {
        ChooserModel updateCreateModel = new ChooserModel();
        updateCreateModel.setId(photoDetailResult.getId());
        updateCreateModel.setUrl(photoDetailResult.getPicUrl());
        // Both dimensions must be positive; otherwise a 400 × 400 square is used, so later
        // width-to-height ratios never divide by zero.
        if (photoDetailResult.getHeight() > 0 && photoDetailResult.getWidth() > 0) {
            updateCreateModel.setHeight(photoDetailResult.getHeight());
            updateCreateModel.setWidth(photoDetailResult.getWidth());
        } else {
            updateCreateModel.setHeight(400);
            updateCreateModel.setWidth(400);
        }
        mediaModel = updateCreateModel;
    }

    /**
     * Makes the image zoomable, closes the whole preview on a single tap, and fills the tag layout
     * with it; nothing happens if either view is null.
     */
    private void handleBgView(PhotoTagDraweeView ivPreImage, PictureTagFrameLayout flPicPreview) {
        if (ivPreImage != null && flPicPreview != null) {
            ivPreImage.setEnabled(true);
            ivPreImage.setEnableScale(true);
            ivPreImage.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    activity.closeActivity();
                }
            });
            flPicPreview.addView(ivPreImage, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private PictureTagFrameLayout handleFrameLayout() {
        PictureTagFrameLayout pictureTagFrameLayout = new PictureTagFrameLayout(getActivity());
        // 20 dp of bottom padding, converted to pixels for this screen.
        pictureTagFrameLayout.setPadding(0, 0, 0, (int) UIUtils.dip2Px(getActivity(), 20));
        pictureTagFrameLayout.setTagLayoutCallBack(this);

        if (mediaModel != null) {
            // The map was just recreated in initView, so this lookup finds nothing and an empty
            // list is stored for the photo id.
            List<ITagBean> tagBeans = mTagBeansMap.get(mediaModel.getId());
            if (tagBeans == null) {
                tagBeans = new ArrayList<>();
                mTagBeansMap.put(mediaModel.getId(), tagBeans);
            }
            float width = mediaModel.getWidth();
            float height = mediaModel.getHeight();
            if (height > 0) {
                // Tags are placed against the photo's width-to-height ratio, computed in float:
                // 800 × 600 gives about 1.33.
                pictureTagFrameLayout.updateTagViews(tagBeans, width*1.0f/height);
            }
        }
        return pictureTagFrameLayout;
    }

    private PhotoTagDraweeView handlePhotoDraweeView() {
        PhotoTagDraweeView photoTagDraweeView = new PhotoTagDraweeView(getContext());
        photoTagDraweeView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int width = mediaModel.getWidth();
        int height = mediaModel.getHeight();

        DraweeController controller =
                Fresco.newDraweeControllerBuilder()
                        .build();
        photoTagDraweeView.setController(controller);
        // Loads the photo from the model's url and hands the view the model's size, which is 400 ×
        // 400 when the item gave none.
        photoTagDraweeView.setImageURI(Uri.parse(mediaModel.getUrl()));
        photoTagDraweeView.update(width, height);
        return photoTagDraweeView;
    }

}
