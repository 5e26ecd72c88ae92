/*
 * Centred popup that previews a system notice. The constructor stores the host activity and the
 * notice. onCreate inflates the layout, binds the two views, sizes the content to 300 by 430 dp
 * and fills in the notice's description. Tapping the "look" view opens SystemNoticeActivity with
 * the same notice under the "SystemNoticeInfo" extra, then dismisses the dialog.
 */
package com.ixvatro.video.shopping.module.systemNotice.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.systemNotice.SystemNoticeActivity;
import com.ixvatro.video.shopping.module.systemNotice.entity.SystemNoticeResult;

public class SystemNoticeDialog extends Dialog {
    @BindView(R.id.tv_notice_text)
    TextView tvNoticeText;
    @BindView(R.id.iv_look_notice_info)
    TextView ivLookNoticeInfo;
    private View rootview;

    private OnGoUserClickListener onGoUserClickListener = null;
    /**
     * Must be an Activity: onViewClicked starts the next screen from it, and the dp-to-pixel
     * conversion uses it.
     */
    private Activity context;
    SystemNoticeResult systemNoticeResult;


    public SystemNoticeDialog(Activity mContext, SystemNoticeResult mSystemNoticeResult) {
        super(mContext, R.style.LoginDialogCentre);
        this.context = mContext;
        this.systemNoticeResult=mSystemNoticeResult;
    }

    public void setDialogClickListene(OnGoUserClickListener cl) {
        this.onGoUserClickListener = cl;
    }


    public interface OnGoUserClickListener {
        void onClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootview = getLayoutInflater().inflate(R.layout.layout_system_notice, null);
        // Binding has to happen before initData, which writes to tvNoticeText.
        ButterKnife.bind(this, rootview);
        context.getWindowManager().getDefaultDisplay();
        // The layout was inflated with no parent, so its root's own width and height attributes
        // are dropped. These explicit params, passed to setContentView, supply the size instead.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(context, 300), ScreenUtils.dp2px(context,430));// 300dp x 430dp 转换为像素
        setContentView(rootview, p);
        initData();
    }

    private void initData() {
        // Only the description is shown here; the notice's content is left for
        // SystemNoticeActivity.
        tvNoticeText.setText(systemNoticeResult.getDescription());
    }


    @OnClick(R.id.iv_look_notice_info)
    public void onViewClicked() {
        Intent intent=new Intent(context,SystemNoticeActivity.class);
        // The key must match the one read in SystemNoticeActivity.initView.
        intent.putExtra("SystemNoticeInfo",systemNoticeResult);
        context.startActivity(intent);
        // Dismissed after starting the activity, so the popup is not left over the host when the
        // user comes back.
        dismiss();
    }
}
