/*
 * Shows a red-envelope notice built from a push message string given to the constructor. onCreate
 * inflates and binds the layout at 90% of the screen width, then runs initData to parse the
 * message. The message is decoded in two steps: first as JPushExtras, then its value string as
 * RedEnvelResult. That gives the supplier name shown in the heading, the supplier id and the
 * coupon list. "Later" just dismisses; "go use" opens the shop live page for the stored supplier
 * id, then dismisses.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.broadcast.JPushExtras;
import com.ixvatro.video.shopping.manager.utils.DensityUtil;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.RedEnvelList;
import com.ixvatro.video.shopping.module.shopLive.entity.RedEnvelResult;
import com.ixvatro.video.shopping.module.shoppingPush.adapter.DiscountCouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class RedEnvelopesedDialog extends Dialog {
    public static String TAG = "RedEnvelopesedDialog";
    private Activity context;
    private View rootview;
    DiscountCouponAdapter discountCouponAdapter;
    @BindView(R.id.rv_envelopes_fl)
    RecyclerView rvEnvelopesFl;
    private List<RedEnvelList> list;
    /**
     * Raw push JSON; it must parse as JPushExtras whose value is itself a RedEnvelResult JSON
     * string.
     */
    private String contents = "";
    /**
     * Filled from the parsed message in initData and read when "go use" is tapped.
     */
    private String shopId = "";
    @BindView(R.id.iv_payed_red_envelopes)
    ImageView ivPayedRedEnvelopes;
    @BindView(R.id.tv_gxhd)
    TextView tvGxhd;
    @BindView(R.id.tv_envelopes_fl)
    TextView tvEnvelopesFl;
    @BindView(R.id.tv_later_say)
    TextView tvLaterSay;
    @BindView(R.id.tv_go_use)
    TextView tvGoUse;
    @BindView(R.id.ll_controller_bottom)
    LinearLayout llControllerBottom;
    @BindView(R.id.rl_envelopes_fl)
    LinearLayout rlEnvelopesFl;

    public RedEnvelopesedDialog(Activity context, String msg) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        this.contents = msg;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootview = getLayoutInflater().inflate(R.layout.layout_red_envehope_payed, null);

        ButterKnife.bind(this, rootview);

        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (d.getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);

        setContentView(rootview, lp);

        // Created empty just before initData appends, so it holds only this message's coupons.
        list = new ArrayList<>();

        initData();
    }


    private void initData() {
        // Nested parse: the outer object's value field is a second JSON document. Neither result
        // is null-checked, so both levels must parse to non-null objects or onCreate stops here.
        RedEnvelResult redEnvelResult = GsonBuild.getInstance().buildGson().fromJson(getJpushMsg(contents).getValue(), RedEnvelResult.class);
        tvGxhd.setText("- " + redEnvelResult.getSupplierName() + " -");
        shopId = redEnvelResult.getSuppId();
        list.addAll(redEnvelResult.getList());
        resize();
        Log.e(TAG, "initData: " + list.size());
        // The adapter receives the "pushShop" mode string, where RedEnvelopesDialog passes "shop".
        discountCouponAdapter = new DiscountCouponAdapter(R.layout.item_discount_coupon, list, "pushShop");

        rvEnvelopesFl.setLayoutManager(new LinearLayoutManagerUtils(context, RecyclerView.VERTICAL, false));
        rvEnvelopesFl.setAdapter(discountCouponAdapter);

    }

    private JPushExtras getJpushMsg(String content) {
        return GsonBuild.getInstance().buildGson().fromJson(content, JPushExtras.class);
    }

    @OnClick({R.id.tv_later_say, R.id.tv_go_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_later_say:
                dismiss();
                break;
            case R.id.tv_go_use:
                // The live page is opened from the owning Activity before the dialog closes.
                JumpShopLiveUtils.jumpShopLive(context, shopId);
                dismiss();
                break;
        }
    }

    private void resize() {
        ViewGroup.LayoutParams rv = rvEnvelopesFl.getLayoutParams(); //取控件当前的布局参数
        ViewGroup.LayoutParams rl = rlEnvelopesFl.getLayoutParams(); //取控件当前的布局参数

        // More than three coupons sets the list to 240dp and the container to 285dp. Otherwise the
        // list gets 80dp per coupon (3 coupons give 240dp) and the container keeps its current
        // height.
        if (list.size() > 3) {
            rv.height = DensityUtil.dip2px(context, 240);
            rl.height = DensityUtil.dip2px(context, 285);
        } else {
            rv.height = DensityUtil.dip2px(context, list.size() * 80);

        }
        rlEnvelopesFl.setLayoutParams(rl); //使设置好的宽高布局参数应用到控件
    }
}
