/*
 * Full-screen image viewer that reads a list of image URLs and a start index from the launching
 * intent. It pages through the images with one zoomable view per page and keeps a "current/total"
 * counter in step with the selected page. A single tap on any image closes the screen. Nothing is
 * set up unless both extras are present and the list is non-empty.
 */
package com.ixvatro.video.shopping.module.shoppingDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.weight.ZoomImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SeePictureActivity extends BaseActivity {

    @BindView(R.id.iamge_scale_pager)
    ViewPager iamge_scale_pager;

    @BindView(R.id.image_scale_text)
    TextView image_scale_text;

    private ArrayList<String> imageUrls;

    private int position;

    @Override
    protected void initView() {

        Intent intent = getIntent();

        imageUrls = intent.getStringArrayListExtra("seePicture_Tag");

        // -1 marks a missing index and is the value the guard below tests for.
        position = intent.getIntExtra("seePosition_Tag",-1);

        if (imageUrls != null && imageUrls.size() > 0 && position != -1) {

            // The counter is one-based: index 2 in a list of 5 shows "3/5".
            image_scale_text.setText(position + 1 + "/" + imageUrls.size());

            ImageScaleAdapter mAdapter = new ImageScaleAdapter();

            iamge_scale_pager.setAdapter(mAdapter);

            // Passing false jumps straight to the start page instead of animating through the
            // pages before it.
            iamge_scale_pager.setCurrentItem(position, false);

            iamge_scale_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // This position parameter shadows the field, so the counter shows the newly
                    // selected index while the field keeps the start index.
                    image_scale_text.setText(position + 1 + "/" + imageUrls.size());

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_see_picture;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    /**
     * viewPager适配器
     */
    private class  ImageScaleAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return imageUrls.size();
        }



        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh view is built for each page; destroyItem removes it again when the pager
            // drops the page.
            ZoomImageView mZoomImageView = new ZoomImageView(SeePictureActivity.this);

            mZoomImageView.setListener(new ZoomImageView.OnZoomImageViewSingleClickListener() {
                @Override
                public void onClick() {
                    // A tap closes the whole viewer, not just the current page.
                    finish();
                }
            });

            Glide.with(SeePictureActivity.this).load(imageUrls.get(position)).into(mZoomImageView);

            container.addView(mZoomImageView);

            return mZoomImageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as the page key, so an identity
            // comparison is enough.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
