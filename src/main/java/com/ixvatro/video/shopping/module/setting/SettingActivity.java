/*
 * Runs the settings screen, which shows the user's masked name, avatar, rank, app version and
 * cache size. Each row tap leads to another screen, a cache-clearing dialog, an update check or
 * logout. initView builds the shared dialogs and the push switch once. onResume refreshes the
 * labels and reparses the stored version list that the update check reads later. Clearing the
 * cache deletes a folder at once and puts off the rest by one second. Logout resets stored flags,
 * login data, the push alias and the socket only after the server replies.
 */
package com.ixvatro.video.shopping.module.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.AndroidDicver;
import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.DataCleanManager;
import com.ixvatro.video.shopping.manager.utils.DeleteSdFile;
import com.ixvatro.video.shopping.manager.utils.GlideCacheUtil;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.SetAliasUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.SystemUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.utils.ZhengzeUtils;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;
import com.ixvatro.video.shopping.manager.weight.CircleImageView;
import com.ixvatro.video.shopping.module.aboutus.AboutUsActivity;
import com.ixvatro.video.shopping.module.calcellation.CancelLationUserActivity;
import com.ixvatro.video.shopping.module.find.controller.FindController;
import com.ixvatro.video.shopping.module.homepage.HomeRefeshController;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.selectAddress.SelectAddressActivity;
import com.ixvatro.video.shopping.module.setting.entity.QuitLoginResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.splash.entity.AndroidDicverResult;
import com.ixvatro.video.shopping.module.updateUser.UpdateUserActivity;
import com.ixvatro.video.shopping.module.uploadeVersion.UpdateVersionDialog;
import com.ixvatro.video.shopping.module.userSafety.UserSafetyActivity;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.google.gson.reflect.TypeToken;
import com.just.agentwebX5.AgentWebX5Utils;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Row taps arrive through onClick, which SettingActivity_ViewBinding wires to the nine ids listed
 * in the OnClick annotation.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "SettingActivity";
    @BindView(R.id.ll_setting_edit)
    LinearLayout ll_setting_edit;

    @BindView(R.id.tv_setting_name)
    TextView tv_update_user;
    @BindView(R.id.img_setting_head)
    CircleImageView img_setting_head;
    @BindView(R.id.setting_exit_user)
    Button setting_exit_user;
    @BindView(R.id.cp_logged_in_head)
    LinearLayout cpLoggedInHead;
    @BindView(R.id.cp_logged_in_id)
    TextView cpLoggedInId;
    @BindView(R.id.img_my_setting)
    TextView imgMySetting;
    @BindView(R.id.rl_my_head)
    RelativeLayout rlMyHead;
    @BindView(R.id.rl_shipping_address)
    RelativeLayout rlShippingAddress;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.rl_clear_chaches)
    RelativeLayout rlClearChaches;
    @BindView(R.id.tv_update_version)
    TextView tvUpdateVersion;
    @BindView(R.id.rl_settingupdate)
    RelativeLayout rlSettingupdate;
    /**
     * Loaded in initView from DaoHelper. Its stored JSON is parsed into list on every onResume,
     * and it also gates the update check.
     */
    AndroidDicver androidDicver;
    private Intent intent;
    /**
     * Latest version entries. If this is null or empty, the update-check row does nothing; only
     * the first entry is compared.
     */
    private List<AndroidDicverResult.ListBean> list;
    @BindView(R.id.sb_switchbutton_push)
    SwitchButton sb_switchbutton_push;
    /**
     * Built once by iosAlertDialog and reused each time the clear-cache row is tapped.
     */
    private IosAlertDialog myDialog;


    /**
     * Shown while the cache is cleared or logout runs. It is dismissed by the delayed cache task
     * or by either logout callback.
     */
    private LoadingDialogManager loadingDialogManager;

    /**
     * Passed unchanged as the terminal argument of the logout request.
     */
    private String terminal = "2";

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        setTitle("设置");
        iosAlertDialog();
        intent = new Intent();
        androidDicver = DaoHelper.getInstance().loadAndroidDicver();
        // The cancle override is empty, so cancelling the loading dialog triggers no extra action
        // here.
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
        // This is set before the listener is attached, so showing the current push state does not
        // itself stop or resume push.
        sb_switchbutton_push.setChecked(!JPushInterface.isPushStopped(getApplicationContext()));

        sb_switchbutton_push.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    JPushInterface.stopPush(getApplicationContext());
                }
                // The alias is registered again after every toggle, in either direction, built
                // from SETALIAS followed by the user id.
                SetAliasUtils.getInstance(App.getApplication()).setAlias(RequestConstant.SETALIAS + TransfUtil.getUserId());
            }
        });

    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @OnClick({R.id.ll_setting_edit, R.id.rl_about_us, R.id.rl_calcellationuser, R.id.rl_user_ys_xy,
            R.id.rl_shipping_address, R.id.rl_clear_chaches, R.id.rl_settingupdate, R.id.rl_user_safety, R.id.setting_exit_user})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_setting_edit://跳转到编辑用户信息页
                setIntentClass(UpdateUserActivity.class);
                break;
            case R.id.rl_about_us://跳转到关于我们
                setIntentClass(AboutUsActivity.class);
                break;
            case R.id.rl_calcellationuser://跳转到注销账号
                setIntentClass(CancelLationUserActivity.class);
                break;
            case R.id.rl_user_ys_xy://查看用户隐私协议
                HomeModularListBean privacyAgreementBean = new HomeModularListBean();
                privacyAgreementBean.setUrl(RequestConstant.ZWGX_USER_YS_XIEYI);
                setIntentClass(HomeWebViewActivity.class,privacyAgreementBean);
                break;
            case R.id.rl_shipping_address://跳转到我的收货地址
                ShopSkipResult shopSkipResult =new ShopSkipResult();
                // The ShopSkipResult carries this activity's class name into
                // SelectAddressActivity.
                shopSkipResult.setSkipClassName(getIntent().getComponent().getClassName());
                setIntentClass(SelectAddressActivity.class,shopSkipResult);
                break;
            // The one shared dialog is given its message and both buttons again on every tap, just
            // before show.
            case R.id.rl_clear_chaches://清空缓存
                //清空缓存的时候需要告诉用户是否清空
                myDialog.setGone()
                        .setMsg("是否删除截图、录像及缓存？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                            }
                        })
                        .setPositiveButton("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The loading dialog opens first and is closed by the task that
                                // clearCache posts. The folder delete runs synchronously on this
                                // click, before that task.
                                loadingDialogManager.show();
                                DeleteSdFile.delete(Environment.getExternalStorageDirectory().getPath() + "/ZWGXVideo");
                                clearCache();
                                myDialog.dismiss();
                            }
                        }).setCancelable(true).show();
                break;

            case R.id.rl_settingupdate://检查APP 是否需要更新
                // When isAndroidDicver returns true or list is null or empty, the check stops
                // without showing any message.
                if (TransfUtil.isAndroidDicver(androidDicver) || list == null || list.isEmpty()) {
                    return;
                }
                Log.e("ldj: ", "最新版本：" + list.get(0).getDic_version() + "/当前版本：" + SystemUtil.getVersionCode(this));
                // The first entry's dic_version is parsed as an int and compared with the
                // installed version code. For 12 against 11, the update dialog opens with its
                // extend_info; for 11 against 11, a toast says the app is current. A non-numeric
                // dic_version throws NumberFormatException here.
                if (Integer.parseInt(list.get(0).getDic_version()) > SystemUtil.getVersionCode(this)) {
                    new UpdateVersionDialog(this).update(list.get(0).getExtend_info());
                } else if (Integer.parseInt(list.get(0).getDic_version()) <= SystemUtil.getVersionCode(this)) {
                    ToastUtils.showToast(this, "已是最新版本!");
                } else {
                    ToastUtils.showToast(this, "已是最新版本!");
                }
                break;
            case R.id.rl_user_safety://跳转到用户安全
                setIntentClass(UserSafetyActivity.class);
                break;
            case R.id.setting_exit_user://退出登录
                // Sends the version name, terminal and user id. All cleanup waits for the server's
                // reply in quitLogin.
                quitLogin(SystemUtil.getVersionName(this), terminal, TransfUtil.getUserId());
                break;
        }

    }

    /**
     * Posts the slower clearing work one second later on a Handler of the calling main thread. It
     * then refreshes the size label from the Glide and data cache sizes; if measuring fails, the
     * trace is printed and the label keeps its old text.
     */
    private void clearCache() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 清空订单号
                SharedPreferencesUtil.putData("orderSn","");
                AgentWebX5Utils.clearWebViewAllCache(SettingActivity.this);
                DataCleanManager.clearAllCache(SettingActivity.this);
                GlideCacheUtil.getInstance().clearImageAllCache(SettingActivity.this);
                loadingDialogManager.dismiss();
                try {
                    tvClearCache.setText(GlideCacheUtil.getFormatSize(GlideCacheUtil.getInstance().getCacheSize(SettingActivity.this) + DataCleanManager.getTotalCacheSize(SettingActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When isLogin() returns true, onResume stops here. The labels and list then keep whatever
        // an earlier resume set, and list stays null if no resume got past this point.
        if (LoginUserController.isLogin()) {
            return;
        }
        // The characters at indexes 3 to 6 are replaced, so 12345678901 becomes 123****8901. The
        // name must have at least seven characters for setCharAt to succeed.
        if (ZhengzeUtils.isMobile(TransfUtil.getUserName())) {
            // 手机号中间四位用*号隐藏
            StringBuffer stringBuffer = new StringBuffer(TransfUtil.getUserName());
            stringBuffer.setCharAt(3, '*');
            stringBuffer.setCharAt(4, '*');
            stringBuffer.setCharAt(5, '*');
            stringBuffer.setCharAt(6, '*');
            tv_update_user.setText(stringBuffer);
        } else {
            tv_update_user.setText("" + TransfUtil.getUserName());
        }
        GlideUtils.loadSizeImage(this, TransfUtil.getHeadImg(), img_setting_head);
        tvUpdateVersion.setText("当前版本" + SystemUtil.getVersionName(this));

        // An empty or null rank name falls back to the fixed default rank label.
        if (!TextUtils.isEmpty(TransfUtil.getRankName())) {
            cpLoggedInId.setText(TransfUtil.getRankName());
        } else {
            cpLoggedInId.setText("普通会员");
        }
        try {
            tvClearCache.setText(GlideCacheUtil.getFormatSize(GlideCacheUtil.getInstance().getCacheSize(this) + DataCleanManager.getTotalCacheSize(this)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The empty list is replaced at once by the parsed stored JSON. Gson returns null for a
        // null string, and the update check treats that like an empty list.
        list = new ArrayList<>();
        list = GsonBuild.getInstance().buildGson().fromJson(androidDicver.getAndroidDicverResult(), new TypeToken<List<AndroidDicverResult.ListBean>>() {
        }.getType());

    }

    private void quitLogin(String version, String terminal, String user_id) {
        loadingDialogManager.show();
        RequestManager.logOut(version, terminal, user_id, new CommonCallback<QuitLoginResult>() {
            @Override
            public void onSuccess(QuitLoginResult result) {
                loadingDialogManager.dismiss();
                HomeRefeshController.getInstance().setExit(true);
                setResult(10001,intent);//设置页面发送退出请求之后，处理退出effect
                SPUtils.put(SettingActivity.this, "LineUpShopStatus", false);
                SPUtils.put(SettingActivity.this, "LineUpShopList", false);
                SharedPreferencesUtil.putData("isFloatShowing", false);
                SharedPreferencesUtil.putData("LogonToken", "");
                FindController.getInstance().resetSupplierStatus();
                DaoHelper.getInstance().clearLoginUser();
                // An empty alias replaces the per-user alias that the push switch sets.
                SetAliasUtils.getInstance(SettingActivity.this).setAlias("");
                WsManager.getInstance().disconnect();
                // The exit is posted twice, as an EventBusValue of type exitUser and as the plain
                // String exitUser, so subscribers of either event type receive it.
                EventBusValue eventBusValue = new EventBusValue();
                eventBusValue.setType("exitUser");
                EventBus.getDefault().post(eventBusValue);
                EventBus.getDefault().post("exitUser");
                closeActivity();
            }

            @Override
            public void onError(int code, String msg) {
                loadingDialogManager.dismiss();
                ToastUtils.showToast(SettingActivity.this, msg + "");
            }
        });
    }

    /**
     * Called once from initView, before any tap can use myDialog.
     */
    private void iosAlertDialog() {
        myDialog = new IosAlertDialog(this).builder();
    }
}
