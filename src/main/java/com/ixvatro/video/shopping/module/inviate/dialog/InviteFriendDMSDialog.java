/*
 * Centred dialog that shows a QR code for a given link, with a logo drawn in its middle. The
 * constructor only stores the context and the link. onCreate inflates the layout, binds the image
 * view, sizes the dialog from the screen, and then starts the logo download; the download callback
 * builds the code and shows it. When the link is empty, the image view keeps whatever the layout
 * gave it.
 */
package com.ixvatro.video.shopping.module.inviate.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.QRCodeUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * desc   : 我的推广-推广
 */
public class InviteFriendDMSDialog extends Dialog {

    private Context mContext;
    private View rootview;

    @BindView(R.id.iv_dms_ewm)
    ImageView ivDmsEwm;

    /**
     * Text encoded into the QR code; a null or empty value skips building the code.
     */
    private String mCodeUrl;

    public InviteFriendDMSDialog(Context context,String codeUrl) {
        super(context,R.style.LoginDialogCentre);
        mContext = context;
        mCodeUrl = codeUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.dialog_invite_dms, null);//引用弹窗布局
        ButterKnife.bind(this, rootview);

        // The width comes from the Activity's display, so the layout is attached with a computed
        // size only for an Activity context. For example, a 1080 px wide portrait screen gives 864
        // px, and a 1920 px wide landscape screen gives 768 px.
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

        if (TextUtils.isEmpty(mCodeUrl)) return;

        // The logo is fetched as a bitmap first because the QR helper draws it into the code. The
        // 210 dp square code is built only in the ready callback.
        Glide.with(getContext())
                .asBitmap()
                .load(TransfUtil.getHeadImg())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        ivDmsEwm.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(mCodeUrl, ScreenUtils.dp2px(getContext(), 210), resource));
                    }

                });
    }
}
