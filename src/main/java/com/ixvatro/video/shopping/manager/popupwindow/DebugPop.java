/*
 * A dialog that switches the app between server environments while it runs. onCreate inflates the
 * layout, binds its four text views with ButterKnife and sizes the content to 70% of the screen
 * width. onViewClicked maps three of the views to an environment name and the fourth to dismissal.
 * setDebug stores the choice and rewrites the static request hosts in RequestConstant. It then
 * disconnects the WebSocket manager, resets its URL, clears the stored login, alias and cached
 * flags, and posts exit events on EventBus before closing.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.SetAliasUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;

import org.greenrobot.eventbus.EventBus;

public class DebugPop extends Dialog {
    public static String TAG = "DebugPop";
    private View rootview;

    /**
     * Used to read the display size, and as the context for preference writes and for clearing the
     * alias.
     */
    private Activity activity;
    @BindView(R.id.tv_formal_debug)
    TextView tvFormalDebug;
    @BindView(R.id.tv_test_debug)
    TextView tvTestDebug;
    @BindView(R.id.tv_show_debug)
    TextView tvShowDebug;
    @BindView(R.id.tv_dismiss_debug)
    TextView tvDismissDebug;

    public DebugPop(Activity activity) {
        super(activity, R.style.LoginDialogCentre);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and bound before setContentView, so ButterKnife searches
        // this view rather than the window, which has no content yet.
        rootview = getLayoutInflater().inflate(R.layout.debug_layout, null);
        ButterKnife.bind(this, rootview);
        // The width is 70% of the default display width, truncated to an int; a 1080-pixel display
        // gives 756. The height wraps the content.
        int width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.7);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(rootview, layoutParams);
    }

    @OnClick({R.id.tv_formal_debug, R.id.tv_test_debug, R.id.tv_show_debug, R.id.tv_dismiss_debug})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show_debug:
                setDebug("show");
                break;
            case R.id.tv_test_debug:
                setDebug("test");
                break;
            case R.id.tv_formal_debug:
                setDebug("www");
                break;
            case R.id.tv_dismiss_debug:
                this.dismiss();
                break;
        }
    }

    /**
     * When debug already equals RequestConstant.HEAD, the method only dismisses the dialog, so
     * choosing the current environment keeps the login.
     */
    private void setDebug(String debug) {
        if (!RequestConstant.HEAD.equals(debug)) {
            SPUtils.put(App.getApplication(), "debugType", debug);
            // HEAD is read back from preferences, with "test" as the fallback when no value is
            // found.
            RequestConstant.HEAD = (String) SPUtils.get(App.getApplication(), "debugType", "test");
            if (!debug.equals("www")) {
                RequestConstant.ZWGX_TEST = "http://" + RequestConstant.HEAD + ".staging-shop.example";
            } else {
                RequestConstant.ZWGX_TEST = "http://" + RequestConstant.HEAD + ".shop.example";
            }
            RequestConstant.SETALIAS = RequestConstant.HEAD;
            RequestConstant.DEBUG = RequestConstant.HEAD;
            // The socket is closed and setUrl is called only after HEAD and the other constants
            // are reassigned. Any address setUrl derives from them therefore reflects the new
            // environment.
            WsManager.getInstance().disconnect();
            WsManager.setUrl();
            // Queue and floating-window flags and the login token are cleared so that state tied
            // to the previous environment's server is not reused.
            SPUtils.put(activity, "LineUpShopStatus", false);
            SPUtils.put(activity, "LineUpShopList", false);
            SharedPreferencesUtil.putData("isFloatShowing", false);
            SharedPreferencesUtil.putData("LogonToken", "");
            //用户信息置空
            DaoHelper.getInstance().clearLoginUser();
            //置空别名信息
            SetAliasUtils.getInstance(activity).setAlias("");
            EventBusValue value = new EventBusValue();
            value.setType("exitUser");
            EventBus.getDefault().post(value);
            // Both an EventBusValue with type "exitUser" and the bare string are posted, so
            // subscribers to either event type are notified.
            EventBus.getDefault().post("exitUser");
        }
        // Runs whether or not the environment changed.
        this.dismiss();
    }
}
