/*
 * Reuses MessageYHNoticeAdapter without changes: the same row binding, the same clickable children
 * and the same partial redraw.
 */
package com.ixvatro.video.shopping.module.message.adapter;

import android.content.Context;

/**
 * Rows of the find (discovery) notices: a shop's new post, drawn like the shop-activity notices
 * (logo and name, time, title, text, picture, unread dot; UPDATE_READ redraws the dot).
 */
public class MessageJCFXAdapter extends MessageYHNoticeAdapter {

    /**
     * Equal to the parent's 901, so either constant works as the same payload.
     */
    public static final int UPDATE_READ = MessageYHNoticeAdapter.UPDATE_READ;

    public MessageJCFXAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }
}
