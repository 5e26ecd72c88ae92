/*
 * Static helpers that start Glide image loads into ImageViews. Each method builds its own
 * RequestOptions (placeholder and error drawables, cache policy, decode format, size and
 * transformations), then chains Glide.with(...).load(...).apply(options).into(...), so the load
 * runs asynchronously and the view updates when Glide delivers. The only state the helpers share
 * is the six drawable constants. Loads whose manager comes from the passed context follow that
 * context's lifecycle, while those built on App.getApplication() follow the application's
 * lifecycle. stopGlideLoading pauses requests on a context's manager, and downloadImage fetches a
 * file on its own thread.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.application.App;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Every helper except downloadImage is static; downloadImage is an instance method, so it needs a
 * GlideUtils object.
 */
public class GlideUtils {


    /**
     * Placeholder and error drawables come in pairs, and each pair points at the same resource, so
     * an image that is still loading looks the same as one that failed.
     */
    public static final int ViperrorSoWhite = R.drawable.cj_icon_zb;
    public static final int VipplaceholderSoWhite = R.drawable.cj_icon_zb;
    public static final int rederrorSoWhite = R.drawable.redbg_default_placeholder;
    public static final int redplaceholderSoWhite = R.drawable.redbg_default_placeholder;
    public static final int errorSoWhite = R.drawable.bg_default_placeholder;
    public static final int placeholderSoWhite = R.drawable.bg_default_placeholder;

    /**
     * Loads a drawable resource id at its full size, centre-cropped into the view. A null context
     * skips the load silently.
     */
    public static void loadImage(Context context, Integer imgUrl, ImageView imageView) {
        if (context != null) {
            // SIZE_ORIGINAL on both axes decodes at the source dimensions rather than the view's.
            // ARGB_8888 keeps the alpha channel and full colour depth.
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(errorSoWhite)
                    .error(errorSoWhite)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_ARGB_8888);
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Cancels any pending load for the view through the context's request manager and frees its
     * resource. A null context is ignored.
     */
    public static void clearImage(Context context, ImageView imageView) {
        if (context != null) {
            Glide.with(context).clear(imageView);
        }
    }

    /**
     * This overload takes a resource id and has no null check, so the context goes straight to
     * Glide.with.
     */
    public static void loadImageSize(Context context, Integer imgUrl, ImageView imageView, int with, int height) {
        // override(with, height) decodes to exactly those pixel sizes, for example 100 by 100 for
        // a thumbnail. disallowHardwareConfig keeps the frames as ordinary software bitmaps.
        RequestOptions options = new RequestOptions()
                .placeholder(errorSoWhite)
                .error(errorSoWhite)
                .override(with, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)
                .disallowHardwareConfig();

        // asGif forces GIF decoding. A resource that is not an animated GIF cannot be decoded this
        // way, so the error drawable appears instead.
        Glide.with(context)
                .asGif()
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * Shows a URL or path as a circle with the plain placeholder, at original size, without a
     * fade-in.
     */
    public static void loadCircleImage(Context context, String imgUrl, ImageView imageView) {
        if (context != null) {
            // circleCrop comes after centerCrop in the chain, so the circular crop is the
            // transformation applied last.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .disallowHardwareConfig();

            // asBitmap decodes a single still bitmap, so an animated source shows only its first
            // frame.
            Glide.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }


    /**
     * Same settings as loadCircleImage but without any crop, so the bitmap keeps its own shape and
     * full resolution.
     */
    public static void loadSizeImage(Context context, String imgUrl, ImageView imageView) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .disallowHardwareConfig();

            Glide.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Pauses every in-flight request of this context's request manager. Those loads stay paused
     * until resumed elsewhere, and the call has no null guard.
     */
    public static void stopGlideLoading(Context context) {
        Glide.with(context).pauseRequests();
    }

    /**
     * Delivers the drawable through a custom target instead of binding the request to the view, so
     * the ImageView is only touched in the callback.
     */
    public static void loadSizeDisDaskImage(Context context, String imgUrl, ImageView imageView) {
        // A final copy of the view so the anonymous target can reach it.
        final ImageView con = imageView;
        // RESOURCE caches only the decoded result on disk, not the original download.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(placeholderSoWhite)
                .error(placeholderSoWhite)
                .dontAnimate();
        // A SimpleTarget is not sized from the ImageView, so Glide does not wait for the view to
        // be laid out.
        Glide.with(context).load(imgUrl).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                // The guard keeps a null resource from clearing whatever the view already shows.
                if (resource != null) {
                    con.setImageDrawable(resource);
                }
            }
        });
    }

    /**
     * Loads a still bitmap with Glide's default sizing (the view's measured size) and full disk
     * caching, with no crop, format or animation settings.
     */
    public static void loadSizeFullImage(Context context, String imgUrl, ImageView imageView) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Loads a local resource id in RGB_565, which drops alpha and uses half the memory of
     * ARGB_8888.
     */
    public static void loadLocalImage(Context context, int imgUrl, ImageView imageView) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565);

            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Same as loadLocalImage but with Glide's default decode format, so transparent areas of the
     * resource keep their alpha.
     */
    public static void loadLocalTranscImage(Context context, int imgUrl, ImageView imageView) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }


    /**
     * Uses the VIP placeholder and error pair at original size, with no crossfade.
     */
    public static void loadVipImage(Context context, String imgUrl, ImageView imageView) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(VipplaceholderSoWhite)
                    .error(ViperrorSoWhite)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Centre-cropped RGB_565 load with no null check on the context.
     */
    public static void loadSizeCenterImage(Context context, String imgUrl, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderSoWhite)
                .error(placeholderSoWhite)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .format(DecodeFormat.PREFER_RGB_565);

        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * String overload of loadImageSize: a null context is skipped here, and the image is
     * centre-cropped to the given pixel size as a static drawable rather than forced to a GIF.
     */
    public static void loadImageSize(Context context, String imgUrl, ImageView imageView, int with, int height) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .override(with, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565);
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * skipMemoryCache(true) bypasses the in-memory cache, so every call decodes again from the
     * disk cache or the source, while ALL still stores results on disk.
     */
    public static void loadImageSizekipMemoryCache(Context context, String imgUrl, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderSoWhite)
                .error(placeholderSoWhite)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565);
        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }

    /**
     * Plays an animated GIF resource with Glide's default options, so no placeholder or error
     * drawable is shown.
     */
    public static void loadGifImage(Context context, int imgUrl, ImageView imageView) {
        if (context != null) {
            Glide.with(context)
                    .asGif()
                    .load(imgUrl)
                    .into(imageView);
        }
    }

    /**
     * GIF load resized to w by h pixels. RESOURCE disk caching stores the resized result, not the
     * original file, and the context has no null check.
     */
    public static void loadGifWithAndHeightImage(Context context, Integer imgUrl, ImageView imageView, int w, int h) {
        RequestOptions options = new RequestOptions()
                .placeholder(errorSoWhite)
                .error(errorSoWhite)
                .override(w, h)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .asGif()
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same as loadGifWithAndHeightImage but decoded at the GIF's original dimensions.
     */
    public static void loadGiftImage(Context context, Integer imgUrl, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(errorSoWhite)
                .error(errorSoWhite)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .asGif()
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * Centre-cropped full-size bitmap load with no crossfade.
     */
    public static void loadSizesImage(Context context, String imgUrl, ImageView imageView) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
            Glide.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Circular still bitmap using the red placeholder pair.
     */
    public static void loadRedCircleImage(Context context, String imgUrl, ImageView imageView) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(redplaceholderSoWhite)
                    .error(redplaceholderSoWhite)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();

            Glide.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * The context is checked for null, but the request itself runs on the application-wide
     * manager.
     */
    public static void loadLocalCircleImage(Context context, int imgUrl, ImageView imageView) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565);

            // Binding to the application means the load is not cancelled when an Activity or
            // Fragment stops.
            Glide.with(App.getApplication())
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Fetches the URL into Glide's caches without a target, at original size, so a later load of
     * the same URL can be served from cache.
     */
    public static void preloadImage(Context context, String resourceUrl) {
        Glide.with(context)
                .load(resourceUrl)
                .preload();
    }

    /**
     * Rounds all four corners with a 10-pixel radius and a 0 margin.
     */
    public static void loadRoundCircleImage(Context context, String imgUrl, ImageView imageView) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .transform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565);
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Radius 5 on the top corners only (CornerType.TOP rounds both top corners, not just the right
     * one).
     */
    public static void loadRoundTopRightCircleImage(Context context, String imgUrl, ImageView imageView) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .transform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.TOP))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565);
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Same as loadRoundCircleImage but with a 6-pixel radius on all corners.
     */
    public static void loadLandShoppingRoundCircleImage(Context context, String imgUrl, ImageView imageView) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .transform(new RoundedCornersTransformation(6, 0, RoundedCornersTransformation.CornerType.ALL))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565);
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * The string is treated as a local file path: new File(imgUrl) becomes a file URI, so a null
     * path throws NullPointerException before Glide is reached.
     */
    public static void loadRoundCircleSltImage(Context context, String imgUrl, ImageView imageView) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .transform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565);
            Glide.with(context)
                    .load(Uri.fromFile(new File(imgUrl)))
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Local-file variant with a 5-pixel radius on all corners.
     */
    public static void loadRoundShopPushCircleSltImage(Context context, String imgUrl, ImageView imageView) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .transform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565);
            Glide.with(context)
                    .load(Uri.fromFile(new File(imgUrl)))
                    .apply(options)
                    .into(imageView);
        }
    }

    public static void loadSmallRoundCircleImage(Context context, String imgUrl, ImageView imageView) {
        if (context != null) {
            // The corner radius is computed by ScreenUtils.dp2px from 6.0f and the context, while
            // the neighbouring methods pass fixed pixel counts.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .transform(new RoundedCornersTransformation(ScreenUtils.dp2px(context, 6.0f), 0, RoundedCornersTransformation.CornerType.ALL))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565);
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    public static void loadSmallRoundCircleCropCenterImage(Context context, String imgUrl, ImageView imageView) {
        if (context != null) {
            // MultiTransformation runs CenterCrop first and then rounds the corners of the cropped
            // bitmap, so the rounding lands on the visible edges.
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565);
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * The caller supplies the corner radius in pixels. The two-argument constructor gives a 0
     * margin and rounds every corner.
     */
    public static void loadCustRoundCircleImage(Context context, String imgUrl, ImageView imageView, int with) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderSoWhite)
                    .error(placeholderSoWhite)
                    .transform(new RoundedCornersTransformation(with, 0))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565);
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Blurs with the caller's radius, where a larger value gives a stronger blur. The passed
     * context is never checked for null because the load uses the application manager.
     */
    public static void loadBlurImage(Context context, String imgUrl, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderSoWhite)
                .error(placeholderSoWhite)
                .transform(new BlurTransformation(radius))     //高斯模糊效果
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565);

        Glide.with(App.getApplication())
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * Renders the image in grayscale. With no format set, Glide's default decode format applies.
     */
    public static void loadBlackImage(Context context, String imgUrl, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderSoWhite)
                .error(placeholderSoWhite)
                .transform(new GrayscaleTransformation())     //灰度化
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(App.getApplication())
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * Plain load through the application manager with a listener attached.
     */
    public static void loadGif(Context context, String imgUrl, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderSoWhite)
                .error(placeholderSoWhite);
        Glide.with(App.getApplication())
                .load(imgUrl)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide handle the failure itself, so the error drawable
                    // is still set on the view.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    // Returning false lets Glide set the loaded drawable on the view as usual.
                    // Returning true would leave the view untouched.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Downloads the URL into Glide's disk cache as a File and logs its path.
     */
    public void downloadImage(final Context context, final String url) {
        // submit().get() blocks until the download finishes, so it runs on a new thread instead of
        // the caller's.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // asFile returns the cached source file. Its path is only logged and not
                    // handed back to the caller.
                    final File file = Glide.with(context).asFile().load(url).submit().get();
                    Log.d("logcat", "下载好的图片文件路径=" + file.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    /**
     * Uses its own empty-state mipmap as placeholder and error image, rounds all corners by 5
     * pixels, and loads through the application manager once the context passes the null check.
     */
    public static void loadSmallRoundExpressageCircleImage(Context context, String imgUrl, ImageView imageView) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.icon_expressage_empty)
                    .error(R.mipmap.icon_expressage_empty)
                    .transform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565);

            Glide.with(App.getApplication())
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }
}
