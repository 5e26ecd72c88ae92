/*
 * Collects a star rating and an optional text comment for the current shop and posts them to the
 * server. Cancelling by back press or by an outside touch is turned off, so the dialog closes
 * through the dismiss button or after a successful submit. Submitting with no stars only shows a
 * toast. A failed request leaves the dialog open and shows the server's message.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.ixvatro.video.shopping.manager.weight.StarBarView;
import com.ixvatro.video.shopping.module.gangup.entity.MyHptzListResult;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;

public class ShopScoreDialog extends Dialog implements View.OnClickListener {

    public static String TAG = "ShopScoreDialog";
    @BindView(R.id.sbv_describe)
    StarBarView sbv_describe;
    @BindView(R.id.et_comment)
    EditText editText;

    private View rootview;
    private Context context;

    public ShopScoreDialog(Context context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(
                R.layout.dialog_shop_score, null);
        ButterKnife.bind(this, rootview);
        setCancelable(false);
        // Sizing needs an Activity's window manager, so the content view with explicit layout
        // params is set only when the context is an Activity.
        if (context instanceof Activity) {
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            LinearLayout.LayoutParams params;
            // Landscape screens get 40% of the display width and portrait screens 80%. For
            // example, 1920 px in landscape gives 768, and 1080 px in portrait gives 864. Height
            // wraps the content.
            if (ScreenUtils.getScreenWidth(context) > ScreenUtils.getScreenHeight(context)) {
                params = new LinearLayout.LayoutParams((int) (display.getWidth() * 0.4), LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                params = new LinearLayout.LayoutParams((int) (display.getWidth() * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            setContentView(rootview, params);
        }
    }


    @OnClick({R.id.btn_dismiss, R.id.btn_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dismiss:
                //退出弹框
                dismiss();
                break;
            case R.id.btn_submit:
                //提交用户的评价信息
                if(sbv_describe.getStarRating() > 0){
                    submit();
                }else {
                    ToastUtils.getInstanc(context).showToast("请对逛店体验进行评分");
                }
                break;
        }
    }

    //提交评价结果
    private void submit() {
        // Sends the shop id from ShopLiveController, the user id, the rating and the comment text.
        // The comment may be empty.
        RequestManager.shopLeavingMsg(ShopLiveController.getInstance().getShopId(), TransfUtil.getUserId(), sbv_describe.getStarRating(), editText.getText().toString(),
                new CommonCallback<MyHptzListResult>() {

                    @Override
                    public void onSuccess(MyHptzListResult myHptzListResult) {
                        ToastUtils.getInstanc(context).showToast("提交成功");
                        ShopScoreDialog.this.dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The dialog stays open on error, so the same rating and text can be
                        // submitted again.
                        ToastUtils.getInstanc(context).showToast(msg);
                    }
                });
    }
}
