// Stand-in for okhttplib's com.okhttplib.callback.ProgressCallback: upload/download progress and the
// final result, both on the main thread. For a download the file path is where the file was saved.
package com.okhttplib.callback;

import com.okhttplib.HttpInfo;

public abstract class ProgressCallback {
    public void onProgressMain(int percent, long bytesWritten, long contentLength, boolean done) {
    }

    public void onResponseMain(String filePath, HttpInfo info) {
    }
}
