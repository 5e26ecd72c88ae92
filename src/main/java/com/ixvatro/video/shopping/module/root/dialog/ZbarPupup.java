/*
 * Shows a small menu under an anchor view with two items: one opens InviteFriendDMSDialog with the
 * share URL of the last FriendListResult passed in, and the other checks the CAMERA permission
 * before passing ZbarsActivity to the host activity's setIntentClass. initPopupWindowMeny builds
 * the menu popup and the PrivacyMsgDialog. popuWindowEject then toggles the menu, and popudismiss
 * closes it. While the menu shows, the object is registered with the default EventBus, so
 * onGetMessage can close the explanation dialog once the string "onRequestPermissionsResult" is
 * posted.
 */
package com.ixvatro.video.shopping.module.root.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.PrivacyMsgDialog;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.inviate.dialog.InviteFriendDMSDialog;
import com.ixvatro.video.shopping.module.shopLive.entity.FriendListResult;
import com.ixvatro.video.shopping.module.zbar.ZbarsActivity;
import com.zyyoona7.popup.EasyPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 *  扫一扫
 */
public class ZbarPupup extends EasyPopup {
    private Context mContext;
    /**
     * Replaced on each popuWindowEject call and read only when the ll_shop_ewm item is clicked.
     */
    private FriendListResult mFriendListResult;
    private EasyPopup mCirclePop;
    private BaseActivity mBaseActivity;
    /**
     * Its showing state decides whether closing the menu also unregisters from EventBus.
     */
    private PrivacyMsgDialog privacyMsgDialog;
    public ZbarPupup(Context context) {
        this.mContext = context;
        if (this.mContext instanceof BaseActivity){
            mBaseActivity = (BaseActivity) this.mContext;
        }
    }
    @Override
    public void showAsDropDown(View anchor) {
        //7.0 特殊处理
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Height becomes the space below the anchor's visible bottom edge; for example, a
            // screen height of 1920 px and rect.bottom of 300 give 1620. This runs only on API
            // level 24.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
    /**
     * Builds mCirclePop, so it must run before popuWindowEject or popudismiss. Run it only once.
     */
    public void initPopupWindowMeny(){
        // Outside touch is enabled, so a tap outside closes the menu and fires its dismiss
        // listener; the width is 120 dp converted to pixels.
        mCirclePop = EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_zbar_popupmenu)
                .setAnimationStyle(R.style.AlertDialogStyle)
                .setFocusAndOutsideEnable(true)
                .setWidth(ScreenUtils.dp2px(mContext,120f))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply();

        LinearLayout linearLayout = mCirclePop.findViewById(R.id.ll_shop_ewm);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read at click time, from the argument of the latest popuWindowEject
                // call.
                new InviteFriendDMSDialog(mContext,mFriendListResult.getShareInfo().getUrl()).show();
            }
        });

        LinearLayout shoplive_sys = mCirclePop.findViewById(R.id.rl_shoplive_sys);
        shoplive_sys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkScanZbarPermission();
            }
        });

        // Registered while mCirclePop or the permission explanation is showing; whichever closes
        // last unregisters it.
        mCirclePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!privacyMsgDialog.isShowing()) {
                    EventBus.getDefault().unregister(ZbarPupup.this);
                }
            }
        });
        // Listener for this popup itself, not for mCirclePop; it unregisters without checking the
        // dialog.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.e("onDismiss", "onDismiss: ");
                EventBus.getDefault().unregister(ZbarPupup.this);
            }
        });

        privacyMsgDialog = new PrivacyMsgDialog(mBaseActivity);

    }

    public void popuWindowEject(View anchorView, FriendListResult friendListResult) {
        mFriendListResult = friendListResult;
        // Acts as a toggle: calling again while the menu is open closes it instead of reopening
        // it.
        if (mCirclePop.isShowing()){
            mCirclePop.dismiss();
        }else {
            // EventBus throws if one subscriber registers twice, so this check is needed when a
            // registration is still held from before.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            mCirclePop.showAtAnchorView(anchorView, 2, 0, -130, 35);
        }
    }

    private void checkScanZbarPermission() {
        String[] permission = new String[]{Manifest.permission.CAMERA};
        // With the permission granted, the class goes to the host activity at once; otherwise the
        // system request and the explanation dialog appear together.
        if (EasyPermissions.hasPermissions(mContext, permission)) {
            mBaseActivity.setIntentClass(ZbarsActivity.class);
        } else {
            EasyPermissions.requestPermissions(mBaseActivity, "扫描二维码，需要申请摄像头权限!", 0, permission);
            privacyMsgDialog.show();
            privacyMsgDialog.setText("相机权限使用说明","实现您扫码、拍摄、录视频等功能。");
        }
    }

    public void popudismiss(){
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        }
    }

    /**
     * 动态获取权限回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String msg) {
        // Other strings are ignored. If the menu is still open, the registration is kept, and the
        // menu's dismiss listener drops it later.
        if (msg.equals("onRequestPermissionsResult")){
            privacyMsgDialog.dismiss();
            if (!mCirclePop.isShowing()) {
                EventBus.getDefault().unregister(this);
            }
        }
    }
}
