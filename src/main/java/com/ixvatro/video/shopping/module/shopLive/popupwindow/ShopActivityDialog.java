/*
 * Shows a non-cancelable popup with an activity image and description taken from a ShopLiveResult.
 * onCreate inflates the layout, binds the views through ButterKnife and sizes the dialog by screen
 * orientation. Because the views only exist after onCreate, showDialog shows the dialog before
 * filling them. The close view dismisses the dialog and, when the host is ShopLiveActivity, also
 * calls its cancelHdTime.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;

public class ShopActivityDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.img_activePhoto)
    ImageView imgActivePhoto;
    @BindView(R.id.img_activeDes)
    TextView imgActiveDes;

    private View rootview;
    private Activity mContext;

    public ShopActivityDialog(Activity context) {
        super(context, R.style.LoginDialogCentre);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.dialog_activity_shop, null);
        ButterKnife.bind(this,rootview);
        Display display = mContext.getWindowManager().getDefaultDisplay();
        int dialogWidth = 0 ;
        // A wider-than-tall screen counts as landscape and gets 38% of the display width;
        // otherwise the dialog gets 78%. For example, a 1080 px portrait width gives (int)(1080 *
        // 0.78) = 842 px.
        if (ScreenUtils.getScreenWidth(mContext)>ScreenUtils.getScreenHeight(mContext)){
            dialogWidth = (int) (display.getWidth() * 0.38);
        }else {
            dialogWidth = (int) (display.getWidth() * 0.78);
        }

        // The back key cannot dismiss the dialog, so the close view is the only exit shown here,
        // and that path also calls cancelHdTime.
        setCancelable(false);
        LinearLayout.LayoutParams rootViewParams = new LinearLayout.LayoutParams(dialogWidth, ScreenUtils.dp2px(mContext,310));
        ViewGroup.LayoutParams  mViewParams = imgActivePhoto.getLayoutParams();
        // This edits the image's existing layout params in place, so the new height takes effect
        // when setContentView adds the root view below.
        mViewParams.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext,140));
        setContentView(rootview, rootViewParams);

    }

    public void showDialog(ShopLiveResult mShopLiveResult) {
        // On the first call, show() runs onCreate, which binds imgActivePhoto and imgActiveDes, so
        // they are non-null before the next lines use them. The check lets later calls refresh the
        // content without showing the dialog again.
        if (!isShowing()) {
            show();
        }
        GlideUtils.loadRoundTopRightCircleImage(mContext,mShopLiveResult.getActivePhoto(),imgActivePhoto);
        imgActiveDes.setText(mShopLiveResult.getActiveDesc());
    }


    @OnClick(R.id.img_gb)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_gb:
                dismiss();
                // The instanceof check lets the dialog work with any Activity; only
                // ShopLiveActivity gets the extra cancelHdTime call.
                if (mContext instanceof ShopLiveActivity){
                    ((ShopLiveActivity) mContext).cancelHdTime();
                }
                break;
        }
    }
}
