/*
 * Transparent host for ShopLiveLineUpDialog. The dialog is shown in initView, and its dismissal
 * finishes the activity. onPause also finishes it, so the pair closes as soon as anything covers
 * the screen. onDestroy dismisses the dialog if it is still showing.
 */
package com.ixvatro.video.shopping.module.transc;

import android.content.DialogInterface;
import android.os.Bundle;

import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.manager.dialog.ShopLiveLineUpDialog;

public class TranscActivity extends BaseTransultAcitivity {
    private ShopLiveLineUpDialog shopLiveLineUpDialog;
    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initView() {

        shopLiveLineUpDialog = new ShopLiveLineUpDialog(TranscActivity.this);
        shopLiveLineUpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        shopLiveLineUpDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means the activity and its dialog close whenever another screen comes
        // to the front or the app goes to the background.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needed because onPause can finish the activity while the dialog is still up.
        if(shopLiveLineUpDialog.isShowing()){
            shopLiveLineUpDialog.dismiss();
        }
    }
}
