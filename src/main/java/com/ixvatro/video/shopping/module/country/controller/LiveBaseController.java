/*
 * Inflates one layout resource at construction, with no parent, and serves it as the content view.
 * findViewById searches only inside that inflated view tree.
 */
package com.ixvatro.video.shopping.module.country.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class LiveBaseController {

    Context mContext;
    View mContentView;
    public LiveBaseController(Context context, int rid) {
        mContext = context;
        mContentView = LayoutInflater.from(mContext).inflate(rid, null);
    }

    public View content() { return mContentView; }

    public <T extends View> T findViewById(int rid) {
        return mContentView.findViewById(rid);
    };
}
