// Stand-in for okhttplib's com.okhttplib.OkHttpUtil: runs the HttpInfo requests for real on the served
// okhttp3 client (GET, form POST, DELETE, multipart upload, download to a file) and hands results and
// progress to the callbacks on the main thread.
package com.okhttplib;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.okhttplib.callback.BaseCallback;
import com.okhttplib.callback.Callback;
import com.okhttplib.callback.ProgressCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class OkHttpUtil {
    private static final String TAG = "OkHttpUtil";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient sDefaultClient;

    private final OkHttpClient mClient;
    private final String mDownloadDir;
    private final Object mRequestTag;

    private OkHttpUtil(OkHttpClient client, String downloadDir, Object requestTag) {
        mClient = client;
        mDownloadDir = downloadDir;
        mRequestTag = requestTag;
    }

    /**
     * This always uses 30-second timeouts and the default folder, while okhttplib's getDefault
     * uses the settings given once through its init call, which this stub does not have.
     */
    public static synchronized OkHttpUtil getDefault(Object requestTag) {
        if (sDefaultClient == null) {
            sDefaultClient = new Builder().newClient();
        }
        return new OkHttpUtil(sDefaultClient, Builder.defaultDownloadDir(), requestTag);
    }

    public static Builder Builder() {
        return new Builder();
    }

    public void doGetAsync(HttpInfo info, BaseCallback callback) {
        enqueueForText(info, new Request.Builder().url(urlWithParams(info)).get(), callback);
    }

    public void doDeleteAsync(HttpInfo info, BaseCallback callback) {
        enqueueForText(info, new Request.Builder().url(urlWithParams(info)).delete(), callback);
    }

    public void doPostAsync(HttpInfo info, BaseCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : info.getParams().entrySet()) {
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        enqueueForText(info, new Request.Builder().url(info.getUrl()).post(form.build()), callback);
    }

    public void doUploadFileAsync(final HttpInfo info, final ProgressCallback callback) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : info.getParams().entrySet()) {
            multipart.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        String firstPath = "";
        for (String[] upload : info.getUploadFiles()) {
            File file = new File(upload[1]);
            if (firstPath.length() == 0) {
                firstPath = upload[1];
            }
            multipart.addFormDataPart(upload[0], file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        final String filePath = firstPath;
        RequestBody body = new ProgressRequestBody(multipart.build(), callback);
        Request.Builder request = new Request.Builder().url(info.getUrl()).post(body);
        enqueue(info, request, new ResultListener() {
            @Override
            public void onResult(Response response) throws IOException {
                finishWithText(info, response);
            }

            @Override
            public void onDone() {
                if (callback != null) {
                    callback.onResponseMain(filePath, info);
                }
            }
        });
    }

    /**
     * Each download starts from the first byte and overwrites the file, whereas okhttplib can
     * resume an unfinished download.
     */
    public void doDownloadFileAsync(final HttpInfo info) {
        for (final HttpInfo.DownloadFile download : info.getDownloadFiles()) {
            final File target = new File(mDownloadDir, download.saveFileName);
            Request.Builder request = new Request.Builder().url(download.url).get();
            enqueue(info, request, new ResultListener() {
                @Override
                public void onResult(Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        info.setResult(HttpInfo.SERVER_ERROR, response.code(), "HTTP " + response.code());
                        return;
                    }
                    saveBody(response.body(), target, download.callback);
                    info.setResult(HttpInfo.SUCCESS, response.code(), target.getAbsolutePath());
                }

                @Override
                public void onDone() {
                    if (download.callback != null) {
                        download.callback.onResponseMain(info.isSuccessful() ? target.getAbsolutePath() : "", info);
                    }
                }
            });
        }
    }

    private interface ResultListener {
        /** On the network thread: read the response and set the result on the HttpInfo. */
        void onResult(Response response) throws IOException;

        /** On the main thread, once the result is set. */
        void onDone();
    }

    private void enqueueForText(final HttpInfo info, Request.Builder request, final BaseCallback callback) {
        enqueue(info, request, new ResultListener() {
            @Override
            public void onResult(Response response) throws IOException {
                finishWithText(info, response);
            }

            @Override
            public void onDone() {
                if (!(callback instanceof Callback)) {
                    return;
                }
                try {
                    if (info.isSuccessful()) {
                        ((Callback) callback).onSuccess(info);
                    } else {
                        ((Callback) callback).onFailure(info);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "callback failed", e);
                }
            }
        });
    }

    private void enqueue(final HttpInfo info, Request.Builder request, final ResultListener listener) {
        for (Map.Entry<String, String> head : info.getHeads().entrySet()) {
            request.addHeader(head.getKey(), head.getValue());
        }
        final Runnable done = new Runnable() {
            @Override
            public void run() {
                listener.onDone();
            }
        };
        Request built;
        try {
            // The tag is only attached to the okhttp3 request; unlike okhttplib, nothing here
            // cancels the calls when the tagged Activity or Fragment ends.
            built = request.tag(mRequestTag).build();
        } catch (IllegalArgumentException e) {
            info.setResult(HttpInfo.CONNECTION_FAILED, 0, "bad url: " + e.getMessage());
            MAIN.post(done);
            return;
        }
        mClient.newCall(built).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                info.setResult(HttpInfo.CONNECTION_FAILED, 0, e.toString());
                MAIN.post(done);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    listener.onResult(response);
                } catch (IOException e) {
                    info.setResult(HttpInfo.CONNECTION_FAILED, response.code(), e.toString());
                } finally {
                    response.close();
                }
                MAIN.post(done);
            }
        });
    }

    private static void finishWithText(HttpInfo info, Response response) throws IOException {
        String body = response.body() == null ? "" : response.body().string();
        info.setResult(response.isSuccessful() ? HttpInfo.SUCCESS : HttpInfo.SERVER_ERROR, response.code(), body);
    }

    private static String urlWithParams(HttpInfo info) {
        HttpUrl url = HttpUrl.parse(info.getUrl());
        if (url == null || info.getParams().isEmpty()) {
            return info.getUrl();
        }
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> param : info.getParams().entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }

    private static void saveBody(ResponseBody body, File target, ProgressCallback callback) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
        long total = body.contentLength();
        long written = 0;
        int lastPercent = -1;
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                lastPercent = postProgress(callback, written, total, false, lastPercent);
            }
        } finally {
            out.close();
            in.close();
        }
        postProgress(callback, written, total, true, -1);
    }

    private static int postProgress(final ProgressCallback callback, final long done, final long total,
                                    final boolean finished, int lastPercent) {
        final int percent = total > 0 ? (int) (done * 100 / total) : (finished ? 100 : 0);
        if (callback == null || (percent == lastPercent && !finished)) {
            return lastPercent;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onProgressMain(percent, done, total, finished);
            }
        });
        return percent;
    }

    /** Counts the bytes of a request body as they are written and reports upload progress. */
    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody mDelegate;
        private final ProgressCallback mCallback;

        ProgressRequestBody(RequestBody delegate, ProgressCallback callback) {
            mDelegate = delegate;
            mCallback = callback;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long mWritten;
                private int mLastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    mLastPercent = postProgress(mCallback, mWritten, total, mWritten == total, mLastPercent);
                }
            });
            mDelegate.writeTo(counting);
            counting.flush();
        }
    }

    /**
     * Unlike okhttplib's builder, this one sets only the three timeouts and the download folder
     * and has no cache type or HTTP log settings.
     */
    public static final class Builder {
        private int mConnectTimeout = 30;
        private int mReadTimeout = 30;
        private int mWriteTimeout = 30;
        private String mDownloadDir = defaultDownloadDir();

        static String defaultDownloadDir() {
            return new File(Environment.getExternalStorageDirectory(), "okHttp_download").getAbsolutePath();
        }

        /** Seconds. */
        public Builder setConnectTimeout(int seconds) {
            mConnectTimeout = seconds;
            return this;
        }

        /** Seconds. */
        public Builder setReadTimeout(int seconds) {
            mReadTimeout = seconds;
            return this;
        }

        /** Seconds. */
        public Builder setWriteTimeout(int seconds) {
            mWriteTimeout = seconds;
            return this;
        }

        public Builder setDownloadFileDir(String dir) {
            mDownloadDir = dir;
            return this;
        }

        OkHttpClient newClient() {
            return new OkHttpClient.Builder()
                    .connectTimeout(mConnectTimeout, TimeUnit.SECONDS)
                    .readTimeout(mReadTimeout, TimeUnit.SECONDS)
                    .writeTimeout(mWriteTimeout, TimeUnit.SECONDS)
                    .build();
        }

        public OkHttpUtil build(Object requestTag) {
            return new OkHttpUtil(newClient(), mDownloadDir, requestTag);
        }
    }
}
