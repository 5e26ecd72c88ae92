/*
 * Shows a centred dialog in which the user edits a remark for another member and sends it to the
 * server. The constructor keeps the host activity and a ShowDialogBean that supplies that member's
 * id and list position. onCreate inflates the layout, binds the EditText and the two clicks, then
 * sizes the window. The tv_update_tj click sends the EditText text through
 * RequestManager.setMemberUserMark, and on success a PartnerListActivity host is told to update
 * the row at the bean's position before the dialog closes; tv_update_qx just dismisses.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.newhomepage.bean.LunboResult;
import com.ixvatro.video.shopping.module.partnerlist.PartnerListActivity;
import com.ixvatro.video.shopping.module.partnerlist.model.ShowDialogBean;

public class UpdateUserMarkDialog extends Dialog {

    public static String TAG = "UpdateUserMarkDialog";

    private View rootview;
    private Activity context;
    /**
     * Gives getUserId() as the member whose remark changes and getPosition() as the list row to
     * refresh; updateMark reads it without a null check, so it must be set before submit is
     * pressed.
     */
    private ShowDialogBean mShowDialogBean;
    @BindView(R.id.et_update_name)
    EditText mEditText;


    public UpdateUserMarkDialog(@NonNull Activity context,ShowDialogBean dialogBean) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        mShowDialogBean = dialogBean;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the layout's root size parameters are dropped; the
        // window attributes set below decide the size.
        rootview = this.getLayoutInflater().inflate(R.layout.dialog_upadte_partner, null);
        // Binding has to happen before anything reads mEditText, and it is also what routes both
        // clicks to onViewClicked.
        ButterKnife.bind(this, rootview);
        this.setContentView(rootview);
        Display d = context.getWindowManager().getDefaultDisplay();
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the display width in pixels, truncated by the cast: a 1080 px wide
        // display gives 864 px.
        lp.width = (int) (d.getWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
    /**
     * Shows only if not already showing, and returns this so the call can be chained after the
     * constructor.
     */
    public UpdateUserMarkDialog showDialog(){
        if (!this.isShowing()) {
            this.show();
        }
        return this;
    }

    /**
     * The text is read once for the request and read again inside onSuccess for the list update,
     * rather than reusing the first value.
     */
    private void updateMark(){
        RequestManager.setMemberUserMark(TransfUtil.getUserId(), mShowDialogBean.getUserId(), mEditText.getText().toString(), new CommonCallback<LunboResult>() {
            @Override
            public void onSuccess(LunboResult result) {
                ToastUtils.showToast(context,"修改成功");
                // Only a PartnerListActivity host gets its row updated and the dialog dismissed;
                // with any other host the dialog stays open after the success toast.
                if (context instanceof PartnerListActivity){
                    ((PartnerListActivity) context).updateMark(mShowDialogBean.getPosition(),mEditText.getText().toString());
                    dismiss();
                }

            }

            @Override
            public void onError(int errorCode, String message) {
                // Shows the server's message and keeps the dialog open, so the typed text remains
                // for another try.
                ToastUtils.showToast(context,message);
            }
        });
    }

    @OnClick({R.id.tv_update_qx, R.id.tv_update_tj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update_qx:
                dismiss();
                break;
            case R.id.tv_update_tj:
                updateMark();
                break;
        }
    }

}
