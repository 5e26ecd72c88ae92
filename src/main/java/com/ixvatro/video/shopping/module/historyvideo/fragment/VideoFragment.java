/*
 * Overrides two hooks. folder returns the directory that holds recordings, and openFile turns the
 * file from filePath(position) into a content URI with read access and starts an ACTION_VIEW
 * intent for video; a failure at either step shows a toast.
 */
package com.ixvatro.video.shopping.module.historyvideo.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ixvatro.video.shopping.manager.utils.BitmapUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;

import java.io.File;

/**
 * The "录像" page of the history: PictureFragment's list over the recordings (the folder
 * BitmapUtils.getVideoPath writes to); a tap hands the recording to a video player through the
 * app's file provider.
 */
public class VideoFragment extends PictureFragment {

    private static final String AUTHORITY = "com.ixvatro.video.shopping.fileprovider";

    @Override
    protected File folder() {
        // This is the directory that contains the path BitmapUtils.getVideoPath returns, not that
        // path itself.
        return new File(BitmapUtils.getVideoPath()).getParentFile();
    }

    @Override
    protected void openFile(int position) {
        File file = new File(filePath(position));
        try {
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths.
            Uri uri = FileProvider.getUriForFile(getContext(), AUTHORITY, file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "video/*");
            // Lets the receiving player read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            ToastUtils.showToast(getContext(), "无法播放该录像");
        }
    }
}
