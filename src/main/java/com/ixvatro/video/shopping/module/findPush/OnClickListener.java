package com.ixvatro.video.shopping.module.findPush;

import android.view.View;

/**
 * The click listener FindPushActivity names without importing View.OnClickListener: it is
 * View.OnClickListener under this package's name, so its dialogs' buttons take it as one.
 */
public interface OnClickListener extends View.OnClickListener {
}
