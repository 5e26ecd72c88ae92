/*
 * Shows a system notice dialog built from the "SystemNoticeInfo" serializable extra and finishes
 * the activity when that dialog is dismissed. onDestroy closes the dialog if it is still showing,
 * so the dialog window does not outlive its activity.
 */
package com.ixvatro.video.shopping.module.transc;

import android.content.DialogInterface;
import android.os.Bundle;

import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.module.systemNotice.dialog.SystemNoticeDialog;
import com.ixvatro.video.shopping.module.systemNotice.entity.SystemNoticeResult;

public class TranscSystemNoticeActivity extends BaseTransultAcitivity {
    private SystemNoticeDialog systemNoticeDialog;
    private SystemNoticeResult systemNoticeResult;

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

        // The cast result goes to the dialog as is; when the extra is absent it is null.
        systemNoticeResult = (SystemNoticeResult) getIntent().getSerializableExtra("SystemNoticeInfo");

        systemNoticeDialog = new SystemNoticeDialog(TranscSystemNoticeActivity.this, systemNoticeResult);


        systemNoticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();

            }
        });

        systemNoticeDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (systemNoticeDialog.isShowing()) {
            systemNoticeDialog.dismiss();
        }
    }
}
