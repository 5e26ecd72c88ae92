/*
 * Builds a form POST in steps: each setter stores its value on the inherited fields and returns
 * this for chaining, and build() passes url, tag, params and headers to a new PostFormRequest,
 * whose build() wraps it in a RequestCall.
 */
package com.ixvatro.video.shopping.manager.http.builder;

import com.ixvatro.video.shopping.manager.http.request.PostFormRequest;
import com.ixvatro.video.shopping.manager.http.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builder of a form-encoded POST, returned by OkHttpUtils.post().
 */
public class PostFormBuilder extends OkHttpRequestBuilder {

    @Override
    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    @Override
    public PostFormBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public PostFormBuilder headers(Map<String, String> headers) {
        // Keeps the caller's map itself and drops anything added earlier by addHeader; later
        // addHeader calls write into that same map.
        this.headers = headers;
        return this;
    }

    @Override
    public PostFormBuilder addHeader(String key, String val) {
        if (this.headers == null) {
            // Made lazily as a LinkedHashMap so headers keep the order they were added.
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return this;
    }

    @Override
    public RequestCall build() {
        // A null url throws IllegalArgumentException here, from the OkHttpRequest constructor, not
        // in url().
        return new PostFormRequest(url, tag, params, headers).build();
    }

    @Override
    public PostFormBuilder params(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, String val) {
        if (this.params == null) {
            // As with headers, a LinkedHashMap keeps form fields in insertion order; a later
            // params(map) replaces them all.
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}
