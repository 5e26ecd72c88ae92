/*
 * Turns a request description into an okhttp Request in two phases: the constructor puts url, tag
 * and headers on a shared Request.Builder, and generateRequest later asks the subclass for a body
 * and for the finished Request built from that builder.
 */
package com.ixvatro.video.shopping.manager.http.request;

import com.ixvatro.video.shopping.manager.http.callback.Callback;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.Map;

/**
 * One request as the builders describe it: url, tag, params and headers, turned into an okhttp
 * Request by generateRequest.
 */
public abstract class OkHttpRequest {

    protected String url;
    protected Object tag;
    protected Map<String, Object> params;
    protected Map<String, String> headers;

    /**
     * Initialized before the constructor body runs, so appendHeaders can already use it from the
     * constructor.
     */
    protected Request.Builder builder = new Request.Builder();

    protected OkHttpRequest(String url, Object tag, Map<String, Object> params, Map<String, String> headers) {
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        // The fields are set first, but nothing reaches the builder when url is null.
        if (url == null) {
            throw new IllegalArgumentException("url can not be null.");
        }
        builder.url(url).tag(tag);
        appendHeaders();
    }

    protected abstract RequestBody buildRequestBody();

    protected abstract Request buildRequest(Request.Builder builder, RequestBody requestBody);

    public RequestCall build() {
        return new RequestCall(this);
    }

    public Request generateRequest(Callback callback) {
        RequestBody requestBody = buildRequestBody();
        return buildRequest(builder, requestBody);
    }

    protected void appendHeaders() {
        Headers.Builder headerBuilder = new Headers.Builder();
        // With no headers the builder is left with whatever headers it already has.
        if (headers == null || headers.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // String.valueOf turns a null header value into the text null.
            headerBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        builder.headers(headerBuilder.build());
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }
}
