/*
 * Abstract base for http result handlers: OkHttpUtils calls parseNetworkResponse to turn the
 * Response into T, then delivers onResponse or onError, each followed by onAfter; only the three
 * abstract methods need bodies.
 */
package com.ixvatro.video.shopping.manager.http.callback;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

/**
 * Base of the http callbacks. parseNetworkResponse runs on the okhttp worker thread; onBefore,
 * onAfter, onError, onResponse and inProgress are delivered on the main thread by OkHttpUtils.
 */
public abstract class Callback<T> {

    /**
     * Called on the main thread right before the request is sent.
     */
    public void onBefore(Request request) {
    }

    /**
     * Called on the main thread after onResponse or onError.
     */
    public void onAfter() {
    }

    /**
     * Upload progress, 0..1, on the main thread.
     */
    public void inProgress(float progress) {
    }

    /**
     * Turns the raw response into T. Runs on the worker thread.
     */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    /**
     * Gets the okhttp IOException, an IOException built from the status code and body of a 400–599
     * reply, or whatever parseNetworkResponse threw.
     */
    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(T response, Headers headers);

    /**
     * Used when execute is given no callback: the result is read and dropped.
     */
    public static Callback CALLBACK_DEFAULT = new Callback() {

        @Override
        public Object parseNetworkResponse(Response response) throws Exception {
            // Closing the unread body lets okhttp release the connection.
            response.body().close();
            return null;
        }

        @Override
        public void onError(Request request, Exception e) {
        }

        @Override
        public void onResponse(Object response, Headers headers) {
        }
    };
}
