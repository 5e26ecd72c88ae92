/*
 * Implements the picture library's ImageEngine by loading images with Glide into a given
 * ImageView. One shared instance is created lazily in createGlideEngine. Each load method builds
 * RequestOptions for size, cropping, disk caching and placeholder, then loads the URL as a bitmap
 * or a GIF. The thumbnail loader rounds corners by wrapping the decoded bitmap in a drawable,
 * rather than through a Glide transformation.
 */
package com.ixvatro.video.shopping.module.shoppingPush.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    /**
     * Private, so instances come only from createGlideEngine.
     */
    private GlideEngine() {
    }

    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }


    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Loads as a bitmap, so a GIF URL shows only a still frame.
        Glide.with(context).asBitmap().load(url).into(imageView);
    }

    @Override
    public void loadAsBitmapImage(@NonNull final Context context, @NonNull final String url, @NonNull final ImageView imageView, int placeholder) {
        // The override asks for 180x180 and sizeMultiplier 0.5 halves it, so the center-cropped
        // bitmap is about 90x90. ALL keeps both the source and the resized result on disk.
        RequestOptions requestOptions = new RequestOptions()
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Wraps the bitmap in a RoundedBitmapDrawable with an 8-pixel corner
                        // radius before setting it, instead of letting the target set the raw
                        // bitmap.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });


    }

    @Override
    public void loadAsBitmapImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int placeholder, int imageViewWidth, int imageViewHeight) {
        // Decodes at the caller's size with a placeholder; cropping and disk caching are left at
        // Glide's defaults.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholder)
                .override(imageViewWidth, imageViewHeight);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    public void loadAsBitmapImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int imageViewWidth, int imageViewHeight) {
        // Same as the overload above, but with no placeholder shown while loading.
        RequestOptions requestOptions = new RequestOptions()
                .override(imageViewWidth, imageViewHeight);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int imageViewWidth, int imageViewHeight) {
        // GIFs bypass the disk cache entirely and load at high priority, at the requested size.
        RequestOptions requestOptions = new RequestOptions()
                .override(imageViewWidth, imageViewHeight)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.HIGH);
        Glide.with(context)
                .asGif()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }


    @Override
    public void loadAsBitmapGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int placeholder) {
        // Grid cells use a fixed 200x200 center crop with full disk caching and, unlike the
        // thumbnail loader, no size multiplier.
        RequestOptions requestOptions = new RequestOptions()
                .override(200, 200)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }


}
