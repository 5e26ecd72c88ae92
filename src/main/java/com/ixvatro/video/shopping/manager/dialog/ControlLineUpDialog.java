/*
 * Shows a non-cancelable centred prompt that names a shop and offers two choices, leave or join.
 * onCreate inflates the layout, binds the name label and both buttons, sizes the content by screen
 * orientation, then fills in the shop name. Leaving sends an exit request for the current user and
 * shop, and on success posts a "CloseControlDialog" event on the default EventBus. Joining hands
 * the shop id to JumpShopLiveUtils. Either choice then finishes the host Activity.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.broadcast.JPushExtras;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.shopCart.entity.ShopCartNumResult;

import org.greenrobot.eventbus.EventBus;

public class ControlLineUpDialog extends Dialog {

    public static String TAG = ControlLineUpDialog.class.getSimpleName();
    @BindView(R.id.tv_lineUp_shopname)
    TextView tvLineUpShopname;
    @BindView(R.id.tv_lineUp_leave)
    TextView tvLineUpLeave;
    @BindView(R.id.tv_lineUp_join)
    TextView tvLineUpJoin;
    /**
     * Host Activity: supplies the display and window manager, shows error toasts, starts the shop
     * navigation and is finished after either button.
     */
    private Activity context;
    /**
     * Both strings are replaced by the constructor arguments; shopId feeds the exit request and
     * the jump, shopName only the label.
     */
    private String shopId = "";
    private String shopName = "";
    private View rootview;

    public ControlLineUpDialog(Activity context, String shopId, String shopName) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        this.shopId = shopId;
        this.shopName = shopName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the layout params handed to setContentView below decide the
        // content size.
        rootview = getLayoutInflater().inflate(R.layout.layout_control_lineup, null);
        ButterKnife.bind(this, rootview);
        Display display = context.getWindowManager().getDefaultDisplay();
        int width;
        // Landscape, where width exceeds height, gets 40% of the display width; portrait gets 70%.
        // For example, a portrait display 1080 pixels wide gives (int)(1080 * 0.7) = 756.
        if (ScreenUtils.getScreenWidth(context) > ScreenUtils.getSceenHeight(context)) {
            width = (int) (display.getWidth() * 0.4); //设置宽度  
        } else {
            width = (int) (display.getWidth() * 0.7); //设置宽度  
        }
        // Height is fixed at 105 dp, converted to pixels for the current density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ScreenUtils.dp2px(context, 105));//dp
        setContentView(rootview, params);
        // The back key and outside touches cannot close it, so only the two buttons end the
        // prompt.
        setCancelable(false);
        initDialog();
    }

    /**
     * 初始化dialog
     */
    public void initDialog() {
        // Needs the bound views, so it is called from onCreate after ButterKnife.bind.
        tvLineUpShopname.setText(shopName);
    }

    //退出排队
    private void exitLineUp(){
        // The request is asynchronous. The close event is posted only on success; on failure, the
        // message from the error callback is shown as a toast through the host context.
        RequestManager.exitShopLive(TransfUtil.getUserId(), shopId, new CommonCallback<ShopCartNumResult>() {
            @Override
            public void onSuccess(ShopCartNumResult result) {
                //退出排队  关闭弹窗
                EventBusValue eventBusValue = new EventBusValue();
                eventBusValue.setType("CloseControlDialog");
                EventBus.getDefault().post(eventBusValue);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(context).showToast(msg);
            }
        });
    }

    @OnClick({R.id.tv_lineUp_leave, R.id.tv_lineUp_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lineUp_leave:
                //退出排队 关闭弹窗
                exitLineUp();
                // finish runs right after the request is started, without waiting for its
                // callback.
                context.finish();
                break;
            case R.id.tv_lineUp_join:
                jumpShopLiveActivity();
                context.finish();
                break;
        }
    }
    private void jumpShopLiveActivity(){
        JumpShopLiveUtils.jumpShopLive(context, shopId);
    }

    /**
     * Parses a JSON string into JPushExtras with the shared Gson instance; malformed JSON makes
     * Gson throw a JsonSyntaxException.
     */
    private JPushExtras getJpushMsg(String data) {
        return GsonBuild.getInstance().buildGson().fromJson(data, JPushExtras.class);
    }
}
