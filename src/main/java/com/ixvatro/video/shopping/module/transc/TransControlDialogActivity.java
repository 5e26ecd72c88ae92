/*
 * Transparent host for ControlLineUpDialog, which is built from the "suppId" and "suppName" string
 * extras and shown in initView. Dismissing the dialog finishes the activity. A "clickFloatWindow"
 * String on the default EventBus also finishes it. onDestroy dismisses a dialog that is still
 * showing and unregisters from the bus.
 */
package com.ixvatro.video.shopping.module.transc;

import android.content.DialogInterface;
import android.os.Bundle;

import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.manager.dialog.ControlLineUpDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransControlDialogActivity extends BaseTransultAcitivity {
    private ControlLineUpDialog controlLineUpDialog;

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // getStringExtra returns null for a missing extra, and that null is passed to the dialog
        // unchanged.
        controlLineUpDialog = new ControlLineUpDialog(TransControlDialogActivity.this, getIntent().getStringExtra("suppId"),getIntent().getStringExtra("suppName"));
        controlLineUpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });

        controlLineUpDialog.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String str) {
        // Every String posted on the default bus reaches this method; any value other than this
        // one is ignored.
        if (str.equals("clickFloatWindow")) {
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps it from outliving the activity whose
        // window it uses.
        if(controlLineUpDialog.isShowing()){
            controlLineUpDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }
}
