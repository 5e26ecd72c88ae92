/*
 * Shares a web link to WeChat chat, WeChat Moments or QQ, with a caller-supplied Bitmap as the
 * thumbnail. Each method hands the bitmap to Glide with a 90×90 target. When Glide delivers it,
 * the method builds a UMWeb from shareUrl, sets the title, description and thumbnail, and starts a
 * ShareAction that reports to the caller's UMShareListener. Only the SHARE_MEDIA platform differs
 * between the three methods.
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
import com.umeng.socialize.media.UMWeb;

public class ShareYHQUtils {


    //分享到微信
    public static void shareWeChat(final Activity activity , String shareUrl,
                                   String shareTitle,String shareInfo,
                                   Bitmap bitmap,
                                   UMShareListener listener){

        // Glide.with(activity) binds the request to the activity's lifecycle; the share runs later
        // in the callback, not before this method returns.
        Glide.with(activity).asBitmap()
                .load(bitmap)
                .into(new SimpleTarget<Bitmap>(90,90) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The thumbnail is built from the bitmap Glide delivers, not from the
                        // argument directly.
                        UMImage image =  new UMImage(activity, resource);
                        //分享网页
                        UMWeb  web = new UMWeb(shareUrl);
                        web.setTitle(shareTitle);
                        web.setDescription(shareInfo);
                        // The setter order has no effect, since all fields are set before share()
                        // sends them.
                        web.setThumb(image);

                        // If Glide never delivers the bitmap, this share is never started and the
                        // listener is not called.
                        new ShareAction(activity)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(listener)
                                .share();
                    }
                });
    }

    //分享到微信圈
    public static void shareWeChatCircle(final Activity activity,
                                         String shareUrl,
                                         String shareTitle,String shareInfo,
                                         Bitmap bitmap,
                                         UMShareListener listener){

        // Same flow as shareWeChat, sent to WEIXIN_CIRCLE.
        Glide.with(activity).asBitmap()
                .load(bitmap)
                .into(new SimpleTarget<Bitmap>(90,90) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        UMImage image =  new UMImage(activity, resource);
                        //分享网页
                        UMWeb  web = new UMWeb(shareUrl);
                        web.setTitle(shareTitle);
                        web.setDescription(shareInfo);
                        web.setThumb(image);

                        new ShareAction(activity)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(listener)
                                .share();
                    }
                });
    }

    //分享到QQ
    public static void shareQQ(final Activity activity,
                               String shareUrl,
                               String shareTitle,String shareInfo,
                               Bitmap bitmap,
                               UMShareListener listener){
        // Same flow as shareWeChat, sent to QQ.
        Glide.with(activity).asBitmap()
                .load(bitmap)
                .into(new SimpleTarget<Bitmap>(90,90) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        UMImage image =  new UMImage(activity, resource);
                        //分享网页
                        UMWeb  web = new UMWeb(shareUrl);
                        web.setTitle(shareTitle);
                        web.setDescription( shareInfo);
                        web.setThumb(image);

                        new ShareAction(activity)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .setCallback(listener)
                                .share();
                    }
                });
    }


}
