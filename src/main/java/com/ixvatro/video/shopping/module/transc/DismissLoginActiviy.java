/*
 * Transparent host that shows DismissLoginDialog as soon as the view is initialised. It finishes
 * itself when the dialog is dismissed, so closing the dialog also removes the otherwise empty
 * activity. getContentView returns 0 rather than a layout id.
 */
package com.ixvatro.video.shopping.module.transc;

import android.content.DialogInterface;
import android.os.Bundle;

import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.manager.dialog.DismissLoginDialog;

public class DismissLoginActiviy extends BaseTransultAcitivity {
    DismissLoginDialog dismissLoginDialog;

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initView() {
         // The activity is the dialog's context, which ties the dialog's window to this activity.
         dismissLoginDialog = new DismissLoginDialog(this);

        dismissLoginDialog.show();

        dismissLoginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });

    }
}
