/*
 * Adds no behaviour of its own. The constructor passes the context straight to the salesReturn
 * TagAdapter, and every method and listener type comes from that class.
 */
package com.ixvatro.video.shopping.module.gradeShopping.adapter;

import android.content.Context;

/**
 * The picture slots of the grading and after-sale pages: the same adapter as
 * module.salesReturn.adapter.TagAdapter, whose OnclickListener (set, status and delete taps) the
 * pages implement as TagAdapter.OnclickListener.
 */
public class TagAdapter<T> extends com.ixvatro.video.shopping.module.salesReturn.adapter.TagAdapter<T> {

    public TagAdapter(Context context) {
        super(context);
    }
}
