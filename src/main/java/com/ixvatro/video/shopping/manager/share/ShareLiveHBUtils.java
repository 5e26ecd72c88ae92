/*
 * Shares a given Bitmap as an image to WeChat chat, WeChat Moments or QQ using the share SDK's
 * ShareAction. Each method passes the bitmap through Glide into a 90×90 target. When Glide
 * delivers the result, the method wraps it in a UMImage, uses another UMImage of the same bitmap
 * as the thumbnail, and starts the share. The caller's UMShareListener receives the outcome. The
 * three methods differ only in the SHARE_MEDIA platform.
 */
package com.ixvatro.video.shopping.manager.share;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareLiveHBUtils {

    //分享到微信
    public static void shareWeChat(final Activity activity , Bitmap bitmap,
                                   UMShareListener listener){

        // Glide.with(activity) ties the load to the activity's lifecycle, so the callback does not
        // run once the activity is destroyed.
        Glide.with(activity).asBitmap()
                .load(bitmap)
                .into(new SimpleTarget<Bitmap>(90,90) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The share starts only here, after Glide delivers; if the load fails this
                        // method is never called, so nothing is shared and the listener hears
                        // nothing.
                        UMImage image =  new UMImage(activity, resource);
                        //分享图片
                        image.setThumb(new  UMImage(activity, resource));
                        // The listener is attached before share() so it receives the start,
                        // result, error and cancel callbacks.
                        new ShareAction(activity)
                                .withMedia(image)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(listener)
                                .share();
                    }
                });
    }

    //分享到微信圈
    public static void shareWeChatCircle(final Activity activity, Bitmap bitmap,
                                         UMShareListener listener){

        // Same flow as shareWeChat, sent to WEIXIN_CIRCLE.
        Glide.with(activity).asBitmap()
                .load(bitmap)
                .into(new SimpleTarget<Bitmap>(90,90) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        UMImage image =  new UMImage(activity, resource);
                        //分享图片
                        image.setThumb(new  UMImage(activity, resource));
                        new ShareAction(activity)
                                .withMedia(image)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(listener)
                                .share();
                    }
                });
    }

    //分享到QQ
    public static void shareQQ(final Activity activity, Bitmap bitmap,
                               UMShareListener listener){
        // Same flow as shareWeChat, sent to QQ.
        Glide.with(activity).asBitmap()
                .load(bitmap)
                .into(new SimpleTarget<Bitmap>(90,90) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        UMImage image =  new UMImage(activity, resource);
                        //分享图片
                        image.setThumb(new  UMImage(activity, resource));
                        new ShareAction(activity)
                                .withMedia(image)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .setCallback(listener)
                                .share();
                    }
                });
    }


}
