/*
 * Centred dialog that shows a shop's name above a QR code for the shop's link, with the shop logo
 * drawn in the code's middle. It reuses the invitation QR layout, which must also contain the
 * title view. onCreate inflates and binds the views, sizes the dialog from the screen orientation,
 * and then fills in the title. It then starts the logo download, and the download callback renders
 * the code.
 */
package com.ixvatro.video.shopping.module.inviate.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.QRCodeUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.inviate.entity.InviteFriendResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 店铺名称与带店铺 logo 的二维码弹窗
 */
public class StorePushDMSDialog extends Dialog {

    private Context mContext;
    private View rootview;

    @BindView(R.id.iv_dms_ewm)
    ImageView ivDmsEwm;
    @BindView(R.id.tv_store_push_title)
    TextView tv_store_push_title;

    /**
     * Supplies the shop name, logo address and link. It must be non-null by the time the dialog is
     * created, because initData reads it without a check.
     */
    private InviteFriendResult mInviteShare;

    public StorePushDMSDialog(Context context, InviteFriendResult inviteShare) {
        super(context, R.style.LoginDialogCentre);
        mContext = context;
        mInviteShare = inviteShare;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.dialog_invite_dms, null);//引用弹窗布局
        ButterKnife.bind(this, rootview);

        // As in the other invite dialogs, a 1080 px wide portrait display gives an 864 px wide
        // dialog. With a context that is not an Activity, setContentView is never called here.
        if (mContext instanceof Activity) {
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            /*设置弹窗宽度*/
            int dlgwith = 0;
            if (ScreenUtils.getScreenWidth(mContext) > ScreenUtils.getScreenHeight(mContext)) {
                //横屏
                dlgwith = (int) (display.getWidth() * 0.4);
            } else {
                //竖屏
                dlgwith = (int) (display.getWidth() * 0.8);
            }

            /*添加上布局*/
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dlgwith,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            setContentView(rootview, layoutParams);
        }

        initData();


    }

    private void initData() {

        tv_store_push_title.setText(mInviteShare.getShopName());

        // The code is generated at 200 dp square, and only after the logo bitmap arrives, because
        // the QR helper needs that bitmap to draw the centre of the code.
        Glide.with(getContext())
                .asBitmap()
                .load(mInviteShare.getShopLogo())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ivDmsEwm.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(mInviteShare.getCodeUrl(), ScreenUtils.dp2px(getContext(), 200), resource));
                    }

                });
    }
}
