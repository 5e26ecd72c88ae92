/*
 * Supplies the POST body for OkHttpRequest: params become a form-encoded body in map order, and
 * buildRequest attaches it with post().
 */
package com.ixvatro.video.shopping.manager.http.request;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.Map;

/**
 * application/x-www-form-urlencoded POST. Each param value is sent as String.valueOf(value), the
 * same text RequestManager signs.
 */
public class PostFormRequest extends OkHttpRequest {

    public PostFormRequest(String url, Object tag, Map<String, Object> params, Map<String, String> headers) {
        super(url, tag, params, headers);
    }

    @Override
    protected RequestBody buildRequestBody() {
        if (params == null || params.isEmpty()) {
            // With no params a zero-length body with no media type is sent, so post() still gets a
            // non-null body.
            return RequestBody.create(null, new byte[0], 0, 0);
        }
        FormEncodingBuilder builder = new FormEncodingBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Example: params a=1 and b=null are sent as a=1&b=null, since String.valueOf of a
            // null value gives the text null.
            builder.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }

    @Override
    protected Request buildRequest(Request.Builder builder, RequestBody requestBody) {
        return builder.post(requestBody).build();
    }
}
