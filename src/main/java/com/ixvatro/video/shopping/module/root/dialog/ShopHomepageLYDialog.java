/*
 * Shows a message dialog for a shop. The user types text, and submitting sends it Base64-encoded,
 * together with the shop ID and the current user ID, through RequestManager.heartShopLeavingMsg.
 * onCreate inflates and binds the layout and sizes it to the screen. Clicks on the dismiss and
 * submit buttons reach onClick, which rejects empty text before calling submit. The dialog closes
 * only after a successful reply, so after an error the typed text stays for another try.
 */
package com.ixvatro.video.shopping.module.root.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.gangup.entity.MyHptzListResult;

public class ShopHomepageLYDialog extends Dialog implements View.OnClickListener {
    public static String TAG = "ShopScoreDialog";
    @BindView(R.id.et_comment)
    EditText editText;
    private Context context;
    private String mShopId;

    private View rootview;

    public ShopHomepageLYDialog(Context context, String shopId) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        this.mShopId = shopId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.dialog_shop_ly, null);
        ButterKnife.bind(this, rootview);
        // Content is set only when context is an Activity, because the width comes from that
        // Activity's display; with any other context no content view is set here.
        if (context instanceof Activity) {
            //获取屏幕的宽、高
            Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
            int useW;
            // Portrait or square screens get 80% of the display width and landscape screens get
            // 40%. For example, a 1080-pixel portrait width gives 864, and a 2340-pixel landscape
            // width gives 936, with any fraction cut off by the int cast.
            if (ScreenUtils.getScreenWidth(context) <= ScreenUtils.getScreenHeight(context)){
                useW = (int) (d.getWidth() * 0.8);
            }else {
                useW = (int) (d.getWidth() * 0.4);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(useW, LinearLayout.LayoutParams.WRAP_CONTENT);
            setContentView(rootview, layoutParams);
        }
    }

    @OnClick({R.id.btn_dismiss, R.id.btn_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dismiss:
                dismiss();
                break;
            case R.id.btn_submit:
                // TextUtils.isEmpty tests only for zero length, so input made only of spaces still
                // goes to submit.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    submit();
                } else {
                    ToastUtils.getInstanc(context).showToast("请填写留言内容");
                }
                break;
        }
    }

    private void submit() {
        // getBytes uses the platform default charset, which is UTF-8 on Android, and NO_WRAP keeps
        // the encoded string on a single line.
        String base64Str = Base64.encodeToString(editText.getText().toString().getBytes(),
                Base64.NO_WRAP);
        RequestManager.heartShopLeavingMsg(mShopId,
                TransfUtil.getUserId(),
                base64Str, new CommonCallback<MyHptzListResult>() {
                    @Override
                    public void onSuccess(MyHptzListResult result) {
                        ToastUtils.getInstanc(context).showToast("提交成功");
                        dismiss();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // The server's errorMsg is shown as it is, and the dialog stays open.
                        ToastUtils.getInstanc(context).showToast(errorMsg);
                    }
                });
    }
}
