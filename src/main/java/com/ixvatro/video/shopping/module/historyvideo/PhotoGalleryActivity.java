/*
 * Reads the gallery once in initData and keeps its pictures in photos. GalleryAdapter and
 * showIndex both read that one list, so the page number and the top text always refer to the same
 * entry. The start page is clamped into range, the pager moves to it without animation, and the
 * top text is redrawn on every page change.
 */
package com.ixvatro.video.shopping.module.historyvideo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoBean;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoGalleryData;
import com.ixvatro.video.shopping.module.pictureTag.view.MyViewPager;
import com.ixvatro.video.shopping.module.pictureTag.view.photodraweeview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer: the pictures of the PhotoGalleryData passed as "PhotoData", opened
 * at its position, swiped sideways and zoomed with two fingers. The top shows "3/8" and the
 * picture's name when it has one; a tap on a picture or the back mark closes the viewer.
 */
public class PhotoGalleryActivity extends BaseActivity {

    @BindView(R.id.vp_photo_gallery)
    MyViewPager vpPhotoGallery;
    @BindView(R.id.tv_photo_gallery_index)
    TextView tvPhotoGalleryIndex;
    @BindView(R.id.tv_photo_gallery_name)
    TextView tvPhotoGalleryName;
    @BindView(R.id.rl_photo_gallery_back)
    RelativeLayout rlPhotoGalleryBack;

    /**
     * Starts as an empty list so that the adapter and showIndex work when no data arrives. It is
     * replaced by the passed list when there is one.
     */
    private List<PhotoBean> photos = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_photo_gallery;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Null when the extra is missing, in which case photos stays empty and the viewer shows no
        // pages.
        PhotoGalleryData data = (PhotoGalleryData) getIntent().getSerializableExtra("PhotoData");
        int position = 0;
        if (data != null && data.getList() != null) {
            photos = data.getList();
            // Clamps the start page into range. Position 10 with 8 pictures gives min(10, 7) = 7,
            // the last page, and -2 gives 0. With an empty list, min gives -1 and max lifts it to
            // 0.
            position = Math.max(0, Math.min(data.getPosition(), photos.size() - 1));
        }
        vpPhotoGallery.setAdapter(new GalleryAdapter());
        // Registered before setCurrentItem, so a jump to another page also updates the top text.
        vpPhotoGallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        vpPhotoGallery.setCurrentItem(position, false);
        // setCurrentItem may report no page change when the pager is already on that page, as with
        // position 0, so the top text is drawn here directly.
        showIndex(position);
    }

    private void showIndex(int position) {
        // Covers the empty gallery, where photos.get(position) would throw.
        if (photos.isEmpty()) {
            tvPhotoGalleryIndex.setText("");
            tvPhotoGalleryName.setVisibility(View.GONE);
            return;
        }
        // position counts from 0, so the third of 8 pages shows "3/8".
        tvPhotoGalleryIndex.setText((position + 1) + "/" + photos.size());
        String name = photos.get(position).getName();
        tvPhotoGalleryName.setText(name);
        // A null or empty name hides the line entirely, so it takes no space.
        tvPhotoGalleryName.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.rl_photo_gallery_back)
    public void onViewClicked() {
        closeActivity();
    }

    /**
     * One zoomable picture per page.
     */
    private class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new PhotoView is made for each page. Pages the pager drops are removed in
            // destroyItem and built again when the user swipes back to them.
            PhotoView photoView = new PhotoView(PhotoGalleryActivity.this);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeActivity();
                }
            });
            Glide.with(PhotoGalleryActivity.this).load(photos.get(position).getUrl()).into(photoView);
            container.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
