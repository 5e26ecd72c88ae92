/*
 * Shares a web link, with a title, a description and a thumbnail, to WeChat chat, WeChat Moments
 * or QQ. Each method first has Glide load the thumbnail from the image string into a 90×90 Bitmap
 * target. Only after the image arrives does it build a UMWeb from shareUrl, attach the texts and
 * thumbnail, and start a ShareAction whose result goes to the caller's UMShareListener. The three
 * methods are the same except for the SHARE_MEDIA platform.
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

public class ShareUtils {

    //分享到微信
    public static void shareWeChat(final Activity activity , String shareUrl,
                                   String shareTitle,String image,String shareInfo,
                                   UMShareListener listener){

        // The image string is what Glide loads, so the thumbnail comes from that URL or path;
        // loading runs asynchronously, and this method returns before any share starts.
        Glide.with(activity).asBitmap()
                .load(image)
                .into(new SimpleTarget<Bitmap>(90,90) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The local UMImage shadows the String parameter of the same name; from
                        // here on, image means the loaded thumbnail.
                        UMImage image =  new UMImage(activity, resource);
                        //分享网页
                        UMWeb  web = new UMWeb(shareUrl);
                        web.setTitle(shareTitle);
                        web.setThumb(image);
                        web.setDescription(shareInfo);
                        // If the thumbnail fails to load, this code never runs, so no share starts
                        // and the listener gets no callback.
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(listener)
                                .share();
                    }
                });
    }

    //分享到微信圈
    public static void shareWeChatCircle(final Activity activity,
                                         String shareUrl,
                                         String shareTitle,String image,String shareInfo,
                                         UMShareListener listener){

        // Same flow as shareWeChat, sent to WEIXIN_CIRCLE.
        Glide.with(activity).asBitmap()
                .load(image)
                .into(new SimpleTarget<Bitmap>(90,90) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        UMImage image =  new UMImage(activity, resource);
                        //分享网页
                        UMWeb  web = new UMWeb(shareUrl);
                        web.setTitle(shareTitle);
                        web.setThumb(image);
                        web.setDescription(shareInfo);
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web)
                                .setCallback(listener)
                                .share();
                    }
                });
    }

    //分享到QQ
    public static void shareQQ(final Activity activity,
                               String shareUrl,
                               String shareTitle,String image,String shareInfo,
                               UMShareListener listener){
        // Same flow as shareWeChat, sent to QQ.
        Glide.with(activity).asBitmap()
                .load(image)
                .into(new SimpleTarget<Bitmap>(90,90) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        UMImage image =  new UMImage(activity, resource);
                        //分享网页
                        UMWeb  web = new UMWeb(shareUrl);
                        web.setTitle(shareTitle);
                        web.setThumb(image);
                        web.setDescription(shareInfo);
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(web)
                                .setCallback(listener)
                                .share();
                    }
                });
    }


}
