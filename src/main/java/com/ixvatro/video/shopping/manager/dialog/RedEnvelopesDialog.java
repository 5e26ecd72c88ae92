/*
 * Displays a centred coupon dialog listing red-envelope entries that the user cannot close by back
 * press or an outside tap. onCreate inflates and binds the layout at 90% of the screen width.
 * Callers then pass a list to showDialog, which shows the dialog and runs initData. initData sizes
 * the list and ad areas from the entry count and attaches a coupon adapter in "shop" mode. Only
 * the dismiss image closes it.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.DensityUtil;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.RedEnvelList;
import com.ixvatro.video.shopping.module.shoppingPush.adapter.DiscountCouponAdapter;

import java.util.List;

public class RedEnvelopesDialog extends Dialog implements View.OnClickListener {
    public static String TAG = "RedEnvelopesDialog";
    private Activity context;
    private View rootview;
    private DiscountCouponAdapter discountCouponAdapter;
    @BindView(R.id.rv_redenvel)
    RecyclerView rv_redenvel;
    @BindView(R.id.rl_popup)
    RelativeLayout rl_popup;
    @BindView(R.id.img_radio)
    ImageView img_radio;
    @BindView(R.id.img_radio2)
    ImageView img_radio2;
    @BindView(R.id.rl_ads)
    RelativeLayout rl_ads;
    private List<RedEnvelList> list;

    public RedEnvelopesDialog(Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootview = getLayoutInflater().inflate(R.layout.redenvel_popou, null);

        ButterKnife.bind(this, rootview);
        // Back press and outside touches are ignored; img_dismiss is the only way out.
        setCancelable(false);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用

        // Width is 0.9 of the display width, e.g. 1080 px gives 972 px, with the height matching
        // the parent.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (d.getWidth() * 0.9), LinearLayout.LayoutParams.MATCH_PARENT);

        setContentView(rootview, lp);

    }

    /**
     * show() runs before initData so onCreate has already bound the views. Calling again while
     * open rebuilds the adapter with the new list. The list must be non-null because resize reads
     * its size.
     */
    public void showDialog(List<RedEnvelList> list) {
        this.list = list;
        if (!isShowing()) {
            show();
        }
        initData();
    }

    private void initData() {

        resize();

        // A fresh adapter on each call replaces any earlier one, so the view always reflects the
        // latest list.
        discountCouponAdapter = new DiscountCouponAdapter(R.layout.item_discount_coupon, list,"shop");

        rv_redenvel.setLayoutManager(new LinearLayoutManagerUtils(context, RecyclerView.VERTICAL, false));
        rv_redenvel.setAdapter(discountCouponAdapter);
    }

    @OnClick(R.id.img_dismiss)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_dismiss) {
            dismiss();
        }
    }

    private void resize(){
        ViewGroup.LayoutParams redenvel = rv_redenvel.getLayoutParams(); //取控件当前的布局参数
        ViewGroup.LayoutParams ads = rl_ads.getLayoutParams(); //取控件当前的布局参数

        // With more than three entries the list and ad area are fixed at 280dp and img_radio is
        // shown. Otherwise the list gets 80dp per entry (2 entries give 160dp, an empty list 0)
        // and img_radio2 is shown instead.
        if(list.size() > 3){
            img_radio.setVisibility(View.VISIBLE);
            img_radio2.setVisibility(View.GONE);
            redenvel.height = DensityUtil.dip2px(context,280);
            ads.height = DensityUtil.dip2px(context,280);
        }else {
            img_radio.setVisibility(View.GONE);
            img_radio2.setVisibility(View.VISIBLE);
            redenvel.height = DensityUtil.dip2px(context,list.size()*80);
        }

        rv_redenvel.setLayoutParams(redenvel); //使设置好的宽高布局参数应用到控件
        // In the three-or-fewer case the ad area's height is reapplied unchanged from its current
        // value.
        rl_ads.setLayoutParams(ads); //使设置好的宽高布局参数应用到控件
    }

}
