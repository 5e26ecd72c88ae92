// Stand-in for Umeng share's com.umeng.socialize.ShareAction. The platform app isn't installed here, so
// share() answers onStart then onError through the UMShareListener on the main looper, unless a test's
// own call (UMShareAPI.setShareResultForTest) makes it succeed.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private Object mMedia;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * share() never opens a platform app and never reads the activity or media, unlike Umeng's,
     * which hands the web page or image to the chosen platform's app.
     */
    public void share() {
        final UMShareListener listener = mListener;
        final SHARE_MEDIA platform = mPlatform;
        final boolean succeeds = UMShareAPI.sShareSucceedsForTest;
        if (listener == null) {
            return;
        }
        UMShareAPI.sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (succeeds) {
                    listener.onResult(platform);
                } else {
                    listener.onError(platform, new Throwable(UMShareAPI.notInstalled(platform)));
                }
            }
        });
    }
}
