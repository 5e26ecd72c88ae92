/*
 * Transparent host for the live-shop line-up dialog. initView registers with EventBus, builds
 * NewShopLiveLineUpDialog from the UserLineUpListResult in the "activity_intent_Tag" extra, and
 * shows it. Dismissing the dialog finishes the activity. While the activity is alive, EventBus
 * messages steer it: "ShopLiveLineUp" finishes it, "JumpLive" dismisses the dialog, and
 * "leaveQueue" refreshes the dialog's list in place. onDestroy unregisters, matching the
 * registration in initView, and dismisses a dialog that is still showing.
 */
package com.ixvatro.video.shopping.module.transc;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.module.lineup.dialog.NewShopLiveLineUpDialog;
import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpListResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewTranscLineUpActivity extends BaseTransultAcitivity {
    private NewShopLiveLineUpDialog shopLiveLineUpDialog;


    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle bundle) {


    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy. EventBus accepts this object only because it has a
        // public @Subscribe method.
        EventBus.getDefault().register(this);
        shopLiveLineUpDialog = new NewShopLiveLineUpDialog(NewTranscLineUpActivity.this, (UserLineUpListResult) getIntent().getSerializableExtra("activity_intent_Tag"));
        shopLiveLineUpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        shopLiveLineUpDialog.show();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (shopLiveLineUpDialog.isShowing()) {
            shopLiveLineUpDialog.dismiss();
        }
    }

    /**
     * MAIN delivery runs this on the UI thread, so the dialog can be touched directly even when
     * the event was posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue bus) {
        // Types not listed fall through the switch and are ignored.
        switch (bus.getType()) {
            case "ShopLiveLineUp":
                finish();
                break;
            case "JumpLive":
                if (shopLiveLineUpDialog != null) {
                    // Dismissing fires the OnDismissListener set in initView, which then finishes
                    // this activity too.
                    shopLiveLineUpDialog.dismiss();
                }

                break;
            case "leaveQueue":
                Log.e("setListResult1: ", "successLoginLeveQueue");
                // Keeps the dialog open and replaces its data with the list carried by the event.
                shopLiveLineUpDialog.resetData(bus.getUserLineUpListResult());

                break;

        }

    }
}
