/*
 * Shows a dialog at 74% of the display width that lists gifts for a returning user in two
 * horizontal lists and four text views. onCreate inflates and binds the layout and attaches one
 * adapter to each list. initDialog shows the dialog if needed, then fills the texts and lists from
 * an OldUserRegressionResult. The close image dismisses the dialog.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.adapter.GiftOneAdapter;
import com.ixvatro.video.shopping.manager.adapter.GiftTwoAdapter;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;

public class GiftDialog extends Dialog implements View.OnClickListener {
    private Activity context;
    private View rootview;
    @BindView(R.id.rv_lpone)
    RecyclerView rv_lpone;
    @BindView(R.id.rv_lptwo)
    RecyclerView rv_lptwo;
    @BindView(R.id.tv_gift_one)
    TextView tvGiftOne;
    @BindView(R.id.tv_gift_two)
    TextView tvGiftTwo;
    @BindView(R.id.tv_gift_three)
    TextView tvGiftThree;
    @BindView(R.id.tv_zb)
    TextView tvZb;
    private GiftOneAdapter mGiftOneAdapter;
    private GiftTwoAdapter mGiftTwoAdapter;

    public static String TAG = "YQMDialog";

    public GiftDialog(Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.gift_layout, null);
        ButterKnife.bind(this, rootview);
        Display display = context.getWindowManager().getDefaultDisplay();
        // For example, a display 1080 pixels wide gives (int)(1080 * 0.74) = 799.
        int width = (int) (display.getWidth() * 0.74); //设置宽度  
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(rootview, params);
        mGiftOneAdapter = new GiftOneAdapter(context, R.layout.item_gift_one);
        // Both lists scroll horizontally in normal, non-reversed order.
        rv_lpone.setLayoutManager(new LinearLayoutManagerUtils(context, LinearLayoutManager.HORIZONTAL, false));
        rv_lpone.setAdapter(mGiftOneAdapter);
        mGiftTwoAdapter = new GiftTwoAdapter(context, R.layout.item_gift_two);
        rv_lptwo.setLayoutManager(new LinearLayoutManagerUtils(context, LinearLayoutManager.HORIZONTAL, false));
        rv_lptwo.setAdapter(mGiftTwoAdapter);
    }
    public void initDialog(OldUserRegressionResult result){
        // Showing first runs onCreate on the first show, so the bound views and adapters exist
        // before the lines below use them.
        if (!this.isShowing()) {
            this.show();
        }
        // result and its products, coupon and zhibi parts must all be non-null; a null one throws
        // NullPointerException here.
        tvGiftOne.setText(result.getProducts().getDesc());
        tvGiftTwo.setText(result.getCoupon().getDesc());
        tvGiftThree.setText(result.getZhibi().getDesc());
        tvZb.setText(result.getZhibi().getZhibiNum());
        mGiftOneAdapter.setNewData(result.getProducts().getList());
        mGiftTwoAdapter.setNewData(result.getCoupon().getList());
    }
    @OnClick(R.id.img_kxsx)
    @Override
    public void onClick(View v) {
        // Only img_kxsx is wired to this handler; other views passed in are ignored.
        if(v.getId()==R.id.img_kxsx){
            dismiss();
        }
    }
}
