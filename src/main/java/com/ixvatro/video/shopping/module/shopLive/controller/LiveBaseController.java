/*
 * Base for view controllers that own one inflated layout; content and findViewById both work on
 * that single view tree.
 */
package com.ixvatro.video.shopping.module.shopLive.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public class LiveBaseController {

    Context mContext;

    View mContentView;

    public LiveBaseController(final Context mContext, @LayoutRes int layoutID) {

        this.mContext = mContext;

        // Inflated with no parent, so the caller must attach content() to a container itself.
        this.mContentView = LayoutInflater.from(this.mContext).inflate(layoutID, null);

    }

    public View content() {

        return mContentView;

    }

    public <T extends View> T findViewById(@IdRes int id) {

        return mContentView.findViewById(id);

    }
}
