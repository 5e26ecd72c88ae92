/*
 * Shows a red-envelope dialog built from the "activity_intent_Tag" message and "id" extras, and
 * listens on EventBus for further "GiveRedEnvel" events while open. The subscriber is registered
 * in initView and unregistered in onDestroy. A click on the dialog goes through skipPage to a
 * coupon screen or a shop live page. Dismissing the dialog finishes the activity.
 */
package com.ixvatro.video.shopping.module.transc;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.NewRedEvenlDialog;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.module.designatedCoupons.DesignatedCouponsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TranscNewRedEvenlActivity extends BaseTransultAcitivity {
    private NewRedEvenlDialog newRedEvenlDialog;
    /**
     * The "" default is replaced in initView by the extra, which is null when the extra is absent.
     */
    private String notifyMessage = "";
    /**
     * Falls back to 0 when the intent has no "id" extra.
     */
    private int id;

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // EventBus rejects a second registration of the same subscriber, so the check prevents a
        // crash if initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        notifyMessage = getIntent().getStringExtra("activity_intent_Tag");
        id = getIntent().getIntExtra("id", 0);
        showDialog();
    }

    private void showDialog() {
        // Every call builds a fresh dialog and replaces the field, so onDestroy and onGetMessage
        // always see the most recent one.
        newRedEvenlDialog = new NewRedEvenlDialog(TranscNewRedEvenlActivity.this, notifyMessage, id);

        newRedEvenlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });

        newRedEvenlDialog.show();
        newRedEvenlDialog.setDialogClickListene(new NewRedEvenlDialog.OnGoUserClickListener() {
            @Override
            public void onClick(String tag, String shopTag, String tagType) {
                skipPage(tag, shopTag, tagType);

            }
        });

    }

    /**
     * Only tagType "1" opens DesignatedCouponsActivity with tag; any other value, including null
     * or empty, jumps to the shop live page for shopTag; both paths finish.
     */
    private void skipPage(String tag, String shopTag, String tagType) {
        if (!TextUtils.isEmpty(tagType) && tagType.equals("1")) {
            Intent shopIntent = new Intent(TranscNewRedEvenlActivity.this, DesignatedCouponsActivity.class);
            shopIntent.putExtra("activity_intent_Tag", tag);
            startActivity(shopIntent);
            finish();
        } else {
            JumpShopLiveUtils.jumpShopLive(TranscNewRedEvenlActivity.this, shopTag);
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (newRedEvenlDialog.isShowing()) {
            newRedEvenlDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue messageEvent) {
        // When the dialog is closed, it is rebuilt with the event's message and id; when it is
        // open, only the message is updated and the old id is kept.
        if (messageEvent.getType().equals("GiveRedEnvel")) {
            if (!newRedEvenlDialog.isShowing()) {
                notifyMessage = messageEvent.getValue();
                id = messageEvent.getId();
                showDialog();
            } else {
                newRedEvenlDialog.setNotifyMessage(messageEvent.getValue());
            }

        }
    }
}
