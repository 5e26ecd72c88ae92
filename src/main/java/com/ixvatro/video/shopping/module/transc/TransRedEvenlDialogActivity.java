/*
 * Transparent host for RedEnvelopesedDialog. It passes the "content_intent_Tag" string extra to
 * the dialog, shows it, and finishes when the dialog is dismissed. onDestroy dismisses the dialog
 * if it is still showing, so the dialog never outlives its host window.
 */
package com.ixvatro.video.shopping.module.transc;

import android.content.DialogInterface;
import android.os.Bundle;

import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.manager.dialog.RedEnvelopesedDialog;

public class TransRedEvenlDialogActivity extends BaseTransultAcitivity {
    private RedEnvelopesedDialog redEnvelopesedDialog;

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initView() {
        // A missing extra is passed on as null, because getStringExtra returns null when the key
        // is absent.
        redEnvelopesedDialog = new RedEnvelopesedDialog(TransRedEvenlDialogActivity.this, getIntent().getStringExtra("content_intent_Tag"));
        // Ties the activity's lifetime to the dialog: any dismissal ends the host.
        redEnvelopesedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });

        redEnvelopesedDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(redEnvelopesedDialog.isShowing()){
            redEnvelopesedDialog.dismiss();
        }
    }

}
