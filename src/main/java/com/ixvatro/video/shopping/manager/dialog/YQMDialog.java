/*
 * Shows a dialog where the user types a code into et_centent and submits it with
 * RequestManager.setParentUser for the current user. onCreate inflates yqm_layout, binds the field
 * and the clicks, and sets the content at 80% of the display width. initDialog shows it;
 * tv_dissmiss closes it and tv_submit sends the request. On a non-null result two EventBus events
 * are posted, a GiftDialog is opened with that result and this dialog closes; on error only the
 * message is shown.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;

import org.greenrobot.eventbus.EventBus;

public class YQMDialog extends Dialog {

    public static String TAG = "YQMDialog";
    @BindView(R.id.et_centent)
    EditText et_centent;
    private View rootview;
    private Activity context;

    public YQMDialog(@NonNull Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = this.getLayoutInflater().inflate(R.layout.yqm_layout, null);
        ButterKnife.bind(this, rootview);
        Display d = context.getWindowManager().getDefaultDisplay();
        // A 720 px wide display gives 576 px; the height wraps the content.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams((int) (d.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(rootview, layout);
    }

    /**
     * Does nothing when the dialog is already showing, so repeated calls do not stack.
     */
    public void initDialog() {
        if (!this.isShowing()) {
            this.show();
        }
    }

    @OnClick({R.id.tv_dissmiss, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dissmiss:
                dismiss();
                break;
            case R.id.tv_submit:
                getReveicePromogift();
                break;
        }
    }

    private void getReveicePromogift(){
        // The typed text is sent as it is, an empty field included, with no check before the
        // request.
        RequestManager.setParentUser(context, TransfUtil.getUserId(), "", et_centent.getText().toString(), new CommonCallback<OldUserRegressionResult>() {
            @Override
            public void onSuccess(OldUserRegressionResult result) {
                // A null result leaves the dialog open and shows nothing.
                if (result != null) {
                    EventBusValue eventBusValue = new EventBusValue();
                    // Two separate event objects are posted to the default bus, one per type
                    // string, before the gift dialog is created and this one is dismissed.
                    eventBusValue.setType("lqcg");
                    EventBus.getDefault().post(eventBusValue);
                    EventBusValue eventBusValue1 = new EventBusValue();
                    eventBusValue1.setType("refreshDataTagHw");
                    EventBus.getDefault().post(eventBusValue1);
                    // The gift dialog receives the same host activity and the result object;
                    // dismiss runs only after its initDialog call returns.
                    new GiftDialog(context).initDialog(result);
                    dismiss();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                ToastUtils.showToast(context, message);
            }
        });
    }
}
