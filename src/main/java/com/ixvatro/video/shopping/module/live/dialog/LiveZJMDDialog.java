/*
 * Shows a centred dialog with lottery results for one live room: onCreate inflates the layout,
 * binds views through ButterKnife, sizes the window from the display, sets up two vertical lists,
 * and then sends the request. The response fills the upper list with unopened lottery entries and
 * the lower list with opened ones. When there are no unopened entries, the upper heading and its
 * divider line are hidden instead. The liveId passed to the constructor is the only request input,
 * and an error callback leaves both lists as they were.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.live.adapter.LiveZJCountAdapter;
import com.ixvatro.video.shopping.module.live.adapter.LiveZJMDWaitOpenAdapter;
import com.ixvatro.video.shopping.module.live.entity.LiveZJListResult;
import com.ixvatro.video.shopping.module.live.entity.LiveZJMDResult;

import java.util.ArrayList;
import java.util.List;

public class LiveZJMDDialog extends Dialog {
    @BindView(R.id.tv_wait_open_kj)
    TextView tvWaitOpenKj;
    @BindView(R.id.rv_wait_open_kj_info)
    RecyclerView rvWaitOpenKjInfo;
    @BindView(R.id.rv_wait_open_kj_zj_people)
    RecyclerView rvWaitOpenKjZjPeople;
    @BindView(R.id.view_kj_line)
    View viewKjLine;

    private View rootview;

    private Activity context;

    private LiveZJMDWaitOpenAdapter liveZJMDWaitOpenAdapter;

    private LiveZJCountAdapter liveZJCountAdapter;

    private List<LiveZJListResult> liveZJListResults;

    private String liveId;

    public LiveZJMDDialog(Activity context, String liveId) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        this.liveId = liveId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so the root's own size attributes are not applied
        // against a container; the window size set below decides the dialog's size.
        rootview = getLayoutInflater().inflate(R.layout.layout_zj_jp_list, null);
        // Binding runs against the inflated root rather than the window, so the views can be found
        // before setContentView attaches the root.
        ButterKnife.bind(this, rootview);
        setContentView(rootview);

        // The window takes fractions of the display size; on a 1080 by 1920 display the int casts
        // truncate 928.8 to 928 wide and 883.2 to 883 high.
        WindowManager manager = context.getWindowManager();
        Display display = manager.getDefaultDisplay();
        double width = display.getWidth();
        double height = display.getHeight();

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (width * 0.86);
        lp.height = (int) (height * 0.46);
        dialogWindow.setAttributes(lp);
        // The adapters must exist before the request starts, because the callback writes straight
        // into them.
        initData();
        getLuckdrawresult();
    }

    private void initData() {
        liveZJListResults = new ArrayList<>();
        rvWaitOpenKjInfo.setNestedScrollingEnabled(false);
        rvWaitOpenKjZjPeople.setNestedScrollingEnabled(false);
        liveZJMDWaitOpenAdapter = new LiveZJMDWaitOpenAdapter(R.layout.item_wait_open_jp);
        // Both lists scroll vertically inside the dialog and have nested scrolling turned off.
        rvWaitOpenKjInfo.setLayoutManager(new LinearLayoutManagerUtils(context, LinearLayoutManager.VERTICAL, false));
        rvWaitOpenKjInfo.setAdapter(liveZJMDWaitOpenAdapter);

        liveZJCountAdapter = new LiveZJCountAdapter(context, R.layout.item_zj_list_info);
        rvWaitOpenKjZjPeople.setLayoutManager(new LinearLayoutManagerUtils(context, LinearLayoutManager.VERTICAL, false));
        rvWaitOpenKjZjPeople.setAdapter(liveZJCountAdapter);
    }

    private void getLuckdrawresult() {
        RequestManager.getLuckDrawResult(liveId, new CommonCallback<LiveZJMDResult>() {
            @Override
            public void onSuccess(LiveZJMDResult data) {
                // A null or empty unopened list leaves the upper adapter with its initial empty
                // data and hides the heading and divider, so no empty section shows.
                if (data.getUnOpenLotteryList()!=null&&data.getUnOpenLotteryList().size()>0){
                    liveZJMDWaitOpenAdapter.setNewData(data.getUnOpenLotteryList());
                }else {
                    viewKjLine.setVisibility(View.GONE);
                    tvWaitOpenKj.setVisibility(View.GONE);
                }
                // The opened list goes to the lower adapter whether or not the upper section was
                // shown.
                liveZJCountAdapter.setNewData(data.getOpenLotteryList());
            }
            @Override
            public void onError(int error, String msg) {

            }
        });
    }

}
