/*
 * Transparent host that shows DismissOldLoginDialog during initView and finishes itself once that
 * dialog is dismissed, so the activity lives exactly as long as the dialog. getContentView returns
 * 0 instead of a layout id.
 */
package com.ixvatro.video.shopping.module.transc;

import android.content.DialogInterface;
import android.os.Bundle;

import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.manager.dialog.DismissOldLoginDialog;

public class DismissOldLoginActiviy extends BaseTransultAcitivity {
    private DismissOldLoginDialog mDismissOldLoginDialog;

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initView() {
        mDismissOldLoginDialog = new DismissOldLoginDialog(this);
        mDismissOldLoginDialog.show();
        // Finishing here means any way the dialog closes also removes the empty host from the back
        // stack.
        mDismissOldLoginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface ds) {
                finish();
            }
        });
    }
}
