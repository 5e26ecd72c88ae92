// Stand-in for MyHttpUtils' com.hdl.myhttputils.MyHttpUtils: a request builder that runs the request for
// real on the served okhttp3 client (onExecute: GET with the params as query; onExecuteByPost: form POST),
// parses the JSON answer into the java bean with Gson and calls back on the main thread. A failed
// connection, a non-2xx status or an unparsable body goes to onFailed.
package com.hdl.myhttputils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.hdl.myhttputils.bean.CommCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyHttpUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private String mUrl;
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private Class<?> mJavaBean = String.class;

    public static MyHttpUtils build() {
        return new MyHttpUtils();
    }

    public MyHttpUtils url(String url) {
        mUrl = url;
        return this;
    }

    public MyHttpUtils addParams(Map<String, ?> params) {
        mParams.putAll(params);
        return this;
    }

    public MyHttpUtils setJavaBean(Class<?> javaBean) {
        mJavaBean = javaBean;
        return this;
    }

    /** GET. */
    public <T> void onExecute(CommCallback<T> callback) {
        HttpUrl url = HttpUrl.parse(mUrl == null ? "" : mUrl);
        if (url == null) {
            fail(callback, new IllegalArgumentException("bad url: " + mUrl));
            return;
        }
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, Object> param : mParams.entrySet()) {
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        run(new Request.Builder().url(builder.build()).get().build(), callback);
    }

    /** Form POST. */
    public <T> void onExecuteByPost(CommCallback<T> callback) {
        if (mUrl == null || HttpUrl.parse(mUrl) == null) {
            fail(callback, new IllegalArgumentException("bad url: " + mUrl));
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : mParams.entrySet()) {
            form.add(param.getKey(), String.valueOf(param.getValue()));
        }
        run(new Request.Builder().url(mUrl).post(form.build()).build(), callback);
    }

    private <T> void run(Request request, final CommCallback<T> callback) {
        final Class<?> javaBean = mJavaBean;
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    String body = response.body() == null ? "" : response.body().string();
                    final T result = javaBean == String.class ? (T) body : (T) new Gson().fromJson(body, javaBean);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSucceed(result);
                        }
                    });
                } catch (final Exception e) {
                    fail(callback, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(final CommCallback<?> callback, final Throwable error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(error);
            }
        });
    }
}
