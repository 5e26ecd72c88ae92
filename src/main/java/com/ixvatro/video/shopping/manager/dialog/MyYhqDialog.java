/*
 * Shows a centered dialog that lists the coupon entries passed to the constructor and offers one
 * action button whose behavior depends on the type string. onCreate inflates the layout, binds the
 * views through ButterKnife and then calls initData, which sizes and fills the RecyclerView and
 * sets the button up. When type is "UpDateUser", the button asks the server to grant a gift to the
 * current user and, on success, posts an EventBusValue of type "completeLQ" and closes. For any
 * other type, the button opens UpdateUserActivity and closes.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.DensityUtil;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.gangup.entity.StartPartnerTasksResult;
import com.ixvatro.video.shopping.module.shopLive.entity.RedEnvelList;
import com.ixvatro.video.shopping.module.updateUser.UpdateUserActivity;
import com.ixvatro.video.shopping.module.updateUser.adapter.FDCouponAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyYhqDialog extends Dialog implements View.OnClickListener {
    public static String TAG = "RedEnvelopesDialog";

    @BindView(R.id.rv_redenvel)
    RecyclerView rv_redenvel;
    @BindView(R.id.rl_ads)
    RelativeLayout rl_ads;
    @BindView(R.id.img_redenvel_top)
    ImageView imgRedenvelTop;
    @BindView(R.id.ll_redenvel)
    LinearLayout llRedenvel;
    @BindView(R.id.tv_quikly_ws)
    TextView tvQuiklyWs;
    @BindView(R.id.tv_perfect)
    TextView tvPerfect;
    @BindView(R.id.rl_popup)
    RelativeLayout rlPopup;
    @BindView(R.id.img_dismiss)
    ImageView imgDismiss;
    private View rootview;
    /**
     * Kept as an Activity rather than a plain Context because onCreate needs its WindowManager and
     * onClick starts an activity from it.
     */
    private Activity context;
    /**
     * Must be non-null: resize reads its size and the adapter is built on the same list.
     */
    private List<RedEnvelList> list;
    FDCouponAdapter fdCouponAdapter;
    /**
     * "UpDateUser" selects gift-receive mode, and any other value selects profile-completion mode;
     * a null value would throw in initData and onClick, where equals is called on it.
     */
    private String type = "";

    /**
     * Only stores the arguments; no views exist until onCreate binds them.
     */
    public MyYhqDialog(Activity context, List<RedEnvelList> list, String type) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rootview = getLayoutInflater().inflate(R.layout.dialog_my_yhq, null);
        // Must run before initData, because it fills the @BindView fields that initData touches.
        ButterKnife.bind(this, this.rootview);
        // Width is 90% of the display width, e.g. 1080 px gives 972 px. The height is MATCH_PARENT.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.9), ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(this.rootview, mParams);
        initData();
    }

    private void initData() {
        resize();
        // The close image is hidden in both modes.
        imgDismiss.setVisibility(View.GONE);
        // In "UpDateUser" mode tv_quikly_ws is hidden and tv_perfect gets the first label;
        // otherwise tv_quikly_ws is shown and the second label is used.
        tvQuiklyWs.setVisibility(type.equals("UpDateUser") ? View.GONE: View.VISIBLE);
        tvPerfect.setText(type.equals("UpDateUser") ? "\u4e00\u952e\u9886\u53d6" : "\u7acb\u5373\u5b8c\u5584");
        // resize has already measured this list, so items added later are not reflected in the
        // height.
        fdCouponAdapter = new FDCouponAdapter(R.layout.item_discount_coupon, list);
        rv_redenvel.setLayoutManager(new LinearLayoutManagerUtils(context, LinearLayoutManager.VERTICAL, false));
        rv_redenvel.setAdapter(fdCouponAdapter);
    }

    /**
     * 根据条目数调整RecyclerView高度
     */
    private void resize() {
        ViewGroup.LayoutParams layoutParams = rv_redenvel.getLayoutParams();
        // For example, 2 items give dip2px(160), 3 give dip2px(240), and 4 or more stay at
        // dip2px(280) with the rest scrolled; an empty list gives a height of 0.
        if (list.size() > 3) {//超过3条时固定高度
            layoutParams.height = DensityUtil.dip2px(context, 280);
        } else {
            layoutParams.height = DensityUtil.dip2px(context, 80 * list.size());
        }
        rv_redenvel.setLayoutParams(layoutParams);
    }


    /**
     * The click arrives through the generated binding's debouncing listener on tv_perfect.
     */
    @OnClick({R.id.tv_perfect})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_perfect:
                // In gift mode the dialog stays open until the request succeeds.
                if(type.equals("UpDateUser")){
                    getReceiveImproveDataGift();
                }else{
                    Intent intent = new Intent(context, UpdateUserActivity.class);
                    context.startActivity(intent);
                    // Profile-completion mode closes at once after launching the activity, without
                    // waiting for any result.
                    dismiss();
                }
                break;
        }
    }

    /**
     * 领取完善资料礼包
     */
    private void getReceiveImproveDataGift() {
        RequestManager.getReceiveImproveDataGift(TransfUtil.getUserId(), new CommonCallback<StartPartnerTasksResult>() {
            @Override
            public void onSuccess(StartPartnerTasksResult data) {
                ToastUtils.getInstanc(context).showToast("\u5df2\u9886\u53d6");
                EventBusValue eventBusValue = new EventBusValue();
                // Posted on the default EventBus so subscribers elsewhere can react to the gift
                // being received.
                eventBusValue.setType("completeLQ");
                EventBus.getDefault().post(eventBusValue);
                dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(context).showToast(msg);
            }
        });
    }
}
