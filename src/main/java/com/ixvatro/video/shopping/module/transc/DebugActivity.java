/*
 * Transparent host whose only job is to show DebugPop. initView creates and shows it, and
 * dismissing the pop finishes the activity. getContentView returns 0 instead of a layout id.
 * onDestroy dismisses the pop if it is still showing, so the pop does not outlive the activity
 * whose window it belongs to.
 */
package com.ixvatro.video.shopping.module.transc;

import android.content.DialogInterface;
import android.os.Bundle;

import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.manager.popupwindow.DebugPop;

public class DebugActivity extends BaseTransultAcitivity {
    private DebugPop debugPop;
    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initView() {
         debugPop = new DebugPop(DebugActivity.this);
        debugPop.show();


        // Dismissal by any route ends the activity, so the host never stays up without its pop.
        debugPop.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(debugPop.isShowing()){
            debugPop.dismiss();
        }
    }
}
