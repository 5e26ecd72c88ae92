/*
 * Owns the shared OkHttpClient and a Handler on the main looper, and runs the async path: execute
 * posts onBefore, enqueues the RequestCall's Call, sorts the reply into failure or success, and
 * posts the matching callback plus onAfter through the Handler. Because onBefore is posted before
 * the Call is enqueued and every callback goes through the same Handler, onBefore always runs
 * before onResponse or onError.
 */
package com.ixvatro.video.shopping.manager.http.utils;

import android.os.Handler;
import android.os.Looper;

import com.ixvatro.video.shopping.manager.http.builder.PostFormBuilder;
import com.ixvatro.video.shopping.manager.http.callback.Callback;
import com.ixvatro.video.shopping.manager.http.request.RequestCall;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Holds the one OkHttpClient of the app. Requests run on okhttp's dispatcher threads; their
 * callbacks are delivered on the main thread through mDelivery.
 */
public class OkHttpUtils {

    public static final long DEFAULT_MILLISECONDS = 10000;

    private static volatile OkHttpUtils mInstance;

    private OkHttpClient mOkHttpClient;
    private Handler mDelivery;

    public OkHttpUtils(OkHttpClient okHttpClient) {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
            // These defaults apply only when no client is given, as getInstance does: 10000 ms,
            // that is 10 s, for connect, read and write.
            okHttpClient.setConnectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
            okHttpClient.setReadTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
            okHttpClient.setWriteTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        }
        mOkHttpClient = okHttpClient;
        mDelivery = new Handler(Looper.getMainLooper());
    }

    public static OkHttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils(null);
                }
            }
        }
        return mInstance;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public void execute(final RequestCall requestCall, Callback callback) {
        if (callback == null) {
            // A null callback is swapped for CALLBACK_DEFAULT, so the body is still closed and the
            // send methods never get null from here.
            callback = Callback.CALLBACK_DEFAULT;
        }
        final Callback finalCallback = callback;
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                finalCallback.onBefore(requestCall.getRequest());
            }
        });
        requestCall.getCall().enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                sendFailResultCallback(request, e, finalCallback);
            }

            @Override
            public void onResponse(Response response) {
                // Replies from 400 to 599 become failures; every other code, 3xx included, goes to
                // parseNetworkResponse.
                if (response.code() >= 400 && response.code() <= 599) {
                    String body = "";
                    try {
                        // Reading the body as text also closes it; if that read fails the body
                        // text stays empty.
                        body = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Example: a 404 whose body is nf reaches onError as an IOException with
                    // message http 404 nf.
                    sendFailResultCallback(requestCall.getRequest(), new IOException("http " + response.code() + " " + body), finalCallback);
                    return;
                }
                try {
                    // The body is not closed here, so reading or closing it is left to
                    // parseNetworkResponse; anything it throws becomes an onError with the
                    // response's request.
                    Object o = finalCallback.parseNetworkResponse(response);
                    sendSuccessResultCallback(o, response.headers(), finalCallback);
                } catch (Exception e) {
                    sendFailResultCallback(response.request(), e, finalCallback);
                }
            }
        });
    }

    public void sendFailResultCallback(final Request request, final Exception e, final Callback callback) {
        // Only direct callers can pass null; execute always hands over a callback.
        if (callback == null) {
            return;
        }
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                // onAfter runs in the same Runnable, right after onError, for every failure.
                callback.onError(request, e);
                callback.onAfter();
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void sendSuccessResultCallback(final Object object, final Headers headers, final Callback callback) {
        if (callback == null) {
            return;
        }
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(object, headers);
                callback.onAfter();
            }
        });
    }

    /**
     * Cancels every queued or running call whose tag equals the given one.
     */
    public void cancelTag(Object tag) {
        mOkHttpClient.cancel(tag);
    }
}
