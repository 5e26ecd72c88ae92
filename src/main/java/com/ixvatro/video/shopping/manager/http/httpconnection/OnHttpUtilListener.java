/*
 * Receives results from HttpUrlConnectionUtil; ResponseCall invokes both methods on the main
 * thread.
 */
package com.ixvatro.video.shopping.manager.http.httpconnection;

public interface OnHttpUtilListener {
    public void onSuccess(String response);

    public void onError(Exception error);
}
