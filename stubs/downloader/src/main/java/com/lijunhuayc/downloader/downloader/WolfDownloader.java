// Stand-in for WolfDownloader's com.lijunhuayc.downloader.downloader.WolfDownloader: downloads the file
// for real over the served okhttp3 client into the save directory, in one stream (the thread count is
// not used). An unfinished download is kept as "<name>.download" and resumed with a Range request; the
// finished file gets its name from the URL's last path segment. Progress and the outcome reach the
// listener on the main thread.
package com.lijunhuayc.downloader.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WolfDownloader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final DownloaderConfig mConfig;
    private final File mTarget;
    private final File mPartial;
    private volatile Call mCall;
    private volatile boolean mStopped;

    WolfDownloader(Context context, DownloaderConfig config) {
        mConfig = config;
        HttpUrl url = config.downloadUrl == null ? null : HttpUrl.parse(config.downloadUrl);
        String name = url == null ? "" : url.pathSegments().get(url.pathSize() - 1);
        if (name.length() == 0) {
            name = "download";
        }
        File dir = config.saveDir != null ? config.saveDir : context.getExternalFilesDir(null);
        mTarget = new File(dir, name);
        mPartial = new File(dir, name + ".download");
    }

    /** Reports the bytes an earlier, unfinished download left (total unknown until it restarts). */
    public void readHistory(final HistoryCallback callback) {
        final int downloaded = (int) (mPartial.exists() ? mPartial.length() : 0);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onReadHistory(0, downloaded);
            }
        });
    }

    public void startDownload() {
        HttpUrl url = mConfig.downloadUrl == null ? null : HttpUrl.parse(mConfig.downloadUrl);
        if (url == null) {
            failed();
            return;
        }
        mStopped = false;
        final long offset = mPartial.exists() ? mPartial.length() : 0;
        Request.Builder request = new Request.Builder().url(url).get();
        if (offset > 0) {
            request.header("Range", "bytes=" + offset + "-");
        }
        mCall = CLIENT.newCall(request.build());
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (mStopped) {
                    return;
                }
                failed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    save(response, offset);
                } catch (IOException e) {
                    if (!mStopped) {
                        failed();
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Stops the download and keeps what was saved, to resume later. */
    public void stopDownload() {
        mStopped = true;
        if (mCall != null) {
            mCall.cancel();
        }
        final DownloadProgressListener listener = mConfig.downloadListener;
        if (listener != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStopDownload();
                }
            });
        }
    }

    private void save(Response response, long offset) throws IOException {
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code());
        }
        boolean resumed = response.code() == 206;
        long start = resumed ? offset : 0;
        long length = response.body().contentLength();
        final long total = length < 0 ? -1 : start + length;
        final DownloadProgressListener listener = mConfig.downloadListener;
        if (listener != null && total >= 0) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadTotalSize((int) total);
                }
            });
        }
        File dir = mPartial.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(mPartial, resumed);
        long written = start;
        long startedAt = SystemClock.uptimeMillis();
        long lastReport = 0;
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                long now = SystemClock.uptimeMillis();
                if (now - lastReport >= 200) {
                    lastReport = now;
                    progress(written, total, written - start, now - startedAt);
                }
            }
        } finally {
            out.close();
            in.close();
        }
        progress(written, total, written - start, SystemClock.uptimeMillis() - startedAt);
        if (mTarget.exists() && !mTarget.delete()) {
            throw new IOException("can't replace " + mTarget);
        }
        if (!mPartial.renameTo(mTarget)) {
            throw new IOException("can't rename " + mPartial);
        }
        if (listener != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadSuccess(mTarget.getAbsolutePath());
                }
            });
        }
    }

    private void progress(final long written, final long total, long bytesThisRun, long millis) {
        final DownloadProgressListener listener = mConfig.downloadListener;
        if (listener == null) {
            return;
        }
        final float percent = total > 0 ? written * 100f / total : 0f;
        final float speed = millis > 0 ? bytesThisRun / 1024f / (millis / 1000f) : 0f;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.updateDownloadProgress((int) written, percent, speed);
            }
        });
    }

    private void failed() {
        final DownloadProgressListener listener = mConfig.downloadListener;
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }
}
