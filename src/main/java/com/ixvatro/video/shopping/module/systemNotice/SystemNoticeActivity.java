/*
 * Full-screen view of one system notice. The notice object arrives as a serializable intent extra
 * under "SystemNoticeInfo", is read once in initView, and its content text is shown; the back row
 * closes the screen. The base class takes the layout from getContentView and skips its title bar
 * because isTitle returns false. initView writes to tvNotieInfo, so the annotated views must
 * already be bound when it runs.
 */
package com.ixvatro.video.shopping.module.systemNotice;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.module.systemNotice.entity.SystemNoticeResult;

public class SystemNoticeActivity extends BaseActivity {
    @BindView(R.id.ll_homewebview_back)
    LinearLayout llHomewebviewBack;
    @BindView(R.id.rl_notice_top)
    RelativeLayout rlNoticeTop;
    @BindView(R.id.tv_zw_user)
    TextView tvZwUser;
    @BindView(R.id.tv_notie_info)
    TextView tvNotieInfo;
    private   SystemNoticeResult systemNoticeResult;

    @Override
    protected int getContentView() {
        return R.layout.activity_system_notice;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initView() {
        // SystemNoticeDialog.onViewClicked puts the notice under this same key, so the two strings
        // must match. If the extra is absent, the cast yields null, and the next line needs a
        // non-null notice.
        systemNoticeResult= (SystemNoticeResult) getIntent().getSerializableExtra("SystemNoticeInfo");
        // Shows getContent of the notice, whereas SystemNoticeDialog shows getDescription of the
        // same object.
        tvNotieInfo.setText(systemNoticeResult.getContent());
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @OnClick({ R.id.ll_homewebview_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_homewebview_back:
                // closeActivity is inherited from BaseActivity.
                closeActivity();
                break;
        }
    }
}
