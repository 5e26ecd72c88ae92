/*
 * Shows a payment-rebate dialog for the order number saved under "orderSn" in shared preferences,
 * but only when the server reports something to give. initView creates the dialog with a dismiss
 * listener that finishes the activity, then requests rebate info for the current user and order.
 * The callback either shows the dialog or finishes. onDestroy dismisses the dialog if it is still
 * up.
 */
package com.ixvatro.video.shopping.module.transc;

import android.content.DialogInterface;
import android.os.Bundle;

import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.manager.dialog.PayedReturnDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.payedReturn.entity.RebateInfoResult;

public class TranscPayedReturnActivity extends BaseTransultAcitivity {

    private PayedReturnDialog payedReturnDialog;

    private String orderId = "";


    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Falls back to "" when no order number is saved; that value goes unchanged to both the
        // dialog and the request.
        orderId = (String) SharedPreferencesUtil.getData("orderSn", "");

        // Created before the request so the callback can show it and onDestroy can call isShowing
        // without a null check.
        payedReturnDialog = new PayedReturnDialog(TranscPayedReturnActivity.this, orderId);

        payedReturnDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        // The result arrives asynchronously; until a callback runs, the activity stays open with
        // no dialog.
        RequestManager.getRebateInfo(TransfUtil.getUserId(), orderId, new CommonCallback<RebateInfoResult>() {
            @Override
            public void onSuccess(RebateInfoResult result) {
                if (result != null) {
                    // Zero zhibi and an empty coupon list mean nothing to show, so the activity
                    // finishes without the dialog. A null result or a request error finishes it
                    // too. An activity already finishing shows no dialog.
                    if (result.getZhibi() == 0 && result.getCouponList().size() <= 0) {
                        finish();
                    } else if (!isFinishing()) {
                        payedReturnDialog.showDilog();
                    }
                } else {
                    finish();
                }

            }

            @Override
            public void onError(int code, String error) {
                // Any error code ends the activity without showing anything.
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payedReturnDialog.isShowing()) {
            payedReturnDialog.dismiss();
        }
    }
}
