/*
 * Shows a centred dialog with two ways to get a picture, camera or photo album, and reports the
 * user's pick to a listener before closing.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shoppingPush.interfaces.PictureSelectTypeInterface;

public class PictureSelectDialog extends Dialog {
    public static String TAG = "ControlLineUpDialog";
    private View rootview;
    @BindView(R.id.carmer)
    RelativeLayout carmer;
    @BindView(R.id.select_photo)
    TextView selectPhoto;
    private Activity context;
    PictureSelectTypeInterface pictureSelectTypeInterface;

    /**
     * Set the listener before the user taps an option, because onViewClicked calls it without a
     * null check.
     */
    public void setOnSelectListenterType(PictureSelectTypeInterface pictureSelectTypeInterface) {
        this.pictureSelectTypeInterface = pictureSelectTypeInterface;
    }

    public PictureSelectDialog(Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 指定布局
        rootview = getLayoutInflater().inflate(R.layout.layout_select_picture, null);
        ButterKnife.bind(this, rootview);
        Display d = context.getWindowManager().getDefaultDisplay();
        // The content width is 70 percent of the display width, e.g. 1080 px gives 756 px; the
        // height wraps the content.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int) (d.getWidth()* 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(rootview, mParams);
        initDialog();
    }

    public void initDialog() {

    }

    @OnClick({R.id.carmer, R.id.select_photo})
    public void onViewClicked(View view) {
        // Each option calls its listener method before dismissing, so the listener runs while the
        // dialog is still showing.
        switch (view.getId()) {
            case R.id.carmer:
                pictureSelectTypeInterface.SelectTakePhoto();
                dismiss();
                break;
            case R.id.select_photo:
                pictureSelectTypeInterface.selectPhotoAlbum();
                dismiss();
                break;
        }
    }

}
