/*
 * Base for fluent HTTP request builders: each setter returns the builder so calls chain, and build
 * turns the collected url, tag, headers and params into a RequestCall. The fields are protected so
 * subclasses can fill them.
 */
package com.ixvatro.video.shopping.manager.http.builder;

import com.ixvatro.video.shopping.manager.http.request.RequestCall;

import java.util.Map;

public abstract class OkHttpRequestBuilder
{
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, Object> params;

    public abstract OkHttpRequestBuilder url(String url);

    public abstract OkHttpRequestBuilder tag(Object tag);

    public abstract OkHttpRequestBuilder headers(Map<String, String> headers);

    public abstract OkHttpRequestBuilder addHeader(String key, String val);

    public abstract RequestCall build();

    public abstract OkHttpRequestBuilder params(Map<String, Object> params);

    public abstract OkHttpRequestBuilder addParams(String key, String val);
}
