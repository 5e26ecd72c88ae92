/*
 * Holds one OkHttpRequest and turns it into an okhttp Call on demand: the timeout setters only
 * record values, generateCall builds the Request and chooses which client creates the Call, and
 * the two execute methods run that Call, asynchronously through OkHttpUtils or blocking on the
 * caller's thread.
 */
package com.ixvatro.video.shopping.manager.http.request;

import com.ixvatro.video.shopping.manager.http.callback.Callback;
import com.ixvatro.video.shopping.manager.http.utils.OkHttpUtils;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * A built request ready to run: per-call timeouts, then execute (async, results on the main
 * thread) or execute() (blocking). getCall() is the okhttp Call once it has been generated.
 */
public class RequestCall {

    private OkHttpRequest okHttpRequest;
    private Request request;
    private Call call;

    /**
     * Milliseconds; 0, the default, keeps the shared client's timeout.
     */
    private long readTimeOut;
    private long writeTimeOut;
    private long connTimeOut;

    private OkHttpClient clone;

    public RequestCall(OkHttpRequest request) {
        this.okHttpRequest = request;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RequestCall writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public Call generateCall(Callback callback) {
        request = okHttpRequest.generateRequest(callback);
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // A client is cloned only when some timeout was set. Example: readTimeOut(30000) alone
        // gives a clone that reads for 30 s while connect and write keep the client's values,
        // 10000 ms for the default client.
        if (readTimeOut > 0 || writeTimeOut > 0 || connTimeOut > 0) {
            // The clone shares the dispatcher, so cancelTag still reaches this call.
            clone = client.clone();
            if (readTimeOut > 0) {
                clone.setReadTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            }
            if (writeTimeOut > 0) {
                clone.setWriteTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            }
            if (connTimeOut > 0) {
                clone.setConnectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            }
            call = clone.newCall(request);
        } else {
            call = client.newCall(request);
        }
        return call;
    }

    public void execute(Callback callback) {
        // The Call must exist before OkHttpUtils.execute runs, because that method enqueues
        // getCall().
        generateCall(callback);
        OkHttpUtils.getInstance().execute(this, callback);
    }

    /**
     * Runs the request on the calling thread.
     */
    public Response execute() throws IOException {
        // No callback is involved, so no onBefore, onResponse or onAfter runs; the caller gets the
        // Response or the IOException directly.
        generateCall(null);
        return call.execute();
    }

    public Call getCall() {
        return call;
    }

    public Request getRequest() {
        return request;
    }

    public OkHttpRequest getOkHttpRequest() {
        return okHttpRequest;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
