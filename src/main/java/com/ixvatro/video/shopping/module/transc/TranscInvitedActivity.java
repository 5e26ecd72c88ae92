/*
 * Hosts the invitation dialog for the serialized "inviteFriendsBean" extra and sends the user to
 * the invited shop's live screen when they accept. Closing the invite dialog in any way finishes
 * the activity. On a click, the shop id held by ShopLiveController picks one of three paths. With
 * no shop id, the invited shop opens directly. With the same shop, a "LineUp2003" event is posted
 * and ShopLiveActivity is brought up. With a different shop, a yes/no prompt appears, and "yes"
 * posts "ShopLiveFinnish2004" before the new shop opens after a delay.
 */
package com.ixvatro.video.shopping.module.transc;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.module.inviteFriendDialog.InviteFriendsDialog;
import com.ixvatro.video.shopping.module.inviteFriendDialog.OnDialogClickListener;
import com.ixvatro.video.shopping.module.live.entity.InviteFriendsBean;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;

import org.greenrobot.eventbus.EventBus;

public class TranscInvitedActivity extends BaseTransultAcitivity {

    private InviteFriendsDialog inviteFriendsDialog;
    private IosAlertDialog myDialog;

    private InviteFriendsBean inviteFriendsBean;

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
    @Override
    protected void initView() {
        // Built before the bean check so the different-shop branch can reuse it; it is shown only
        // on that branch.
        myDialog = new IosAlertDialog(this).builder();

        inviteFriendsBean = (InviteFriendsBean) getIntent().getSerializableExtra("inviteFriendsBean");
        // Without the bean there is nothing to show or route to, so the activity closes and
        // inviteFriendsDialog stays null, which is why onDestroy checks for null.
        if (inviteFriendsBean == null) {
            finish();
            return;
        }
        inviteFriendsDialog = new InviteFriendsDialog(TranscInvitedActivity.this, inviteFriendsBean);


        // The dismiss calls in both confirm buttons also reach this listener, so every path that
        // closes the invite dialog finishes this activity.
        inviteFriendsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });

        inviteFriendsDialog.invite();
        inviteFriendsDialog.setDialogClickListene(new OnDialogClickListener() {
            @Override
            public void onClick(InviteFriendsBean inviteFriendsBean) {
                // TextUtils.isEmpty treats null like "", so a missing or empty current shop id
                // means the invited shop opens directly with its id and mark.
                if (TextUtils.isEmpty(ShopLiveController.getInstance().getShopId())) {
                    startShopLiveActivity(inviteFriendsBean);
                } else {
                    // Declared final so the yes-button callback can reuse this same object,
                    // retyping it at the post below.
                    final EventBusValue eventBusValue = new EventBusValue();
                    // The controller's shop id is known non-empty here; a match means the user is
                    // already in the invited shop, so only the event carries supplier id and mark.
                    if (ShopLiveController.getInstance().getShopId().equals(inviteFriendsBean.getSupplier_id())) {
                        eventBusValue.setType("LineUp2003");
                        eventBusValue.setValue(inviteFriendsBean.getSupplier_id());
                        eventBusValue.setMark(inviteFriendsBean.getMark());
                        EventBus.getDefault().post(eventBusValue);

                        // Unlike startShopLiveActivity, this intent carries no shop extras; the
                        // event posted just before holds them.
                        Intent intent = new Intent(TranscInvitedActivity.this, ShopLiveActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // Different shop: the prompt asks whether to leave the current shop and
                        // enter the new one; "no" closes both dialogs and the activity.
                        myDialog.setGone()
                                .setMsg("是否离开店铺，并进入新的店铺？")
                                .setNegativeButton("否",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                myDialog.dismiss();
                                                inviteFriendsDialog.dismiss();
                                                finish();
                                            }
                                        }).setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                                inviteFriendsDialog.dismiss();

                                // On this branch only the type is set, since the value and mark
                                // setters run only on the same-shop branch.
                                eventBusValue.setType("ShopLiveFinnish2004");
                                EventBus.getDefault().post(eventBusValue);

                                // The new shop screen starts about 1000 ms after the finish event
                                // is posted rather than immediately.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        startShopLiveActivity(inviteFriendsBean);
                                    }
                                }, 1000);

                            }
                        }).show();
                    }

                }

            }
        });
    }

    /**
     * Passes the supplier id as "shop_intent_Tag" and the mark as "shop_mark", then finishes this
     * activity so it does not stay in the back stack.
     */
    private void startShopLiveActivity(InviteFriendsBean inviteFriendsBean) {
        Intent intent = new Intent(TranscInvitedActivity.this, ShopLiveActivity.class);
        Log.e("startShopLiveActivity", "startShopLiveActivity: " + inviteFriendsBean.getSupplier_id() + "/" + inviteFriendsBean.getMark());

        intent.putExtra("shop_intent_Tag", inviteFriendsBean.getSupplier_id());
        intent.putExtra("shop_mark", inviteFriendsBean.getMark());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check needed because initView returns early when the bean extra is missing.
        if (inviteFriendsDialog != null && inviteFriendsDialog.isShowing()) {
            inviteFriendsDialog.dismiss();
        }
    }
}
