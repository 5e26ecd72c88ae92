/*
 * Shows the queue-status dialog over a live room. The constructor stores the queue result.
 * onCreate inflates and sizes the content and binds the RecyclerView, then initData wires the row
 * callbacks and turns the result into adapter rows. Rows go into the list field as an optional
 * type-1 row with the queue list, followed by a type-2 row with the recommendation, so the adapter
 * gets one or two rows. resetData swaps in a new result and rebuilds the rows the same way.
 * Quitting a queue sends a request whose success result is handed to LineUpUtils rather than
 * applied here.
 */
package com.ixvatro.video.shopping.module.lineup.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.window.FloatWindowController;
import com.ixvatro.video.shopping.module.lineup.adapter.NewLineUpAdapter;
import com.ixvatro.video.shopping.module.lineup.entity.LineUpData;
import com.ixvatro.video.shopping.module.lineup.interfaces.NewLineUpClickInterfaces;
import com.ixvatro.video.shopping.module.live.liveUtils.JumpLive;
import com.ixvatro.video.shopping.module.login.LineUpUtils;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpListResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播间弹出来的排队弹窗
 **/
public class NewShopLiveLineUpDialog extends Dialog {

    public static String TAG = "NewShopLiveLineUpDialog";
    private Activity context;
    private View rootview;
    private NewLineUpAdapter newLineUpAdapter;
    /**
     * Result the rows are built from; resetData replaces it.
     */
    private UserLineUpListResult mUserLineUpListResult;
    /**
     * Null until onCreate runs initData, so resetData must only be called after the dialog has
     * been created, or its clear call throws a NullPointerException.
     */
    private List<LineUpData> list = null;

    @BindView(R.id.rv_new_user_line_up)
    RecyclerView rvNewUserLineUp;

    public NewShopLiveLineUpDialog(Activity context, UserLineUpListResult mUserLineUpListResult) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        this.mUserLineUpListResult = mUserLineUpListResult;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = this.getLayoutInflater().inflate(R.layout.layout_new_user_lineup_info, null);
        // Binds the @BindView fields against the inflated root, so rvNewUserLineUp is usable only
        // after this line.
        ButterKnife.bind(this, rootview);
        // Dialog width is 81.6% of the display width, truncated to an int: a 1080 px wide display
        // gives 881 px.
        int width = (int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.816);
        // Height is 280 dp converted to pixels, then passed through ScreenAdaptationUtils scaling.
        int height = ScreenAdaptationUtils.getInstance().setValue(context, ScreenUtils.dp2px(context, 280));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        this.setContentView(rootview,params);
        initData();
    }


    private void initData() {
        newLineUpAdapter = new NewLineUpAdapter(context);
        rvNewUserLineUp.setLayoutManager(new LinearLayoutManagerUtils(context, LinearLayoutManager.VERTICAL, false));
        rvNewUserLineUp.setAdapter(newLineUpAdapter);

        newLineUpAdapter.setNewLineUpClickInterfaces(new NewLineUpClickInterfaces() {
            @Override
            public void setNewLineUpClickQuitListener(int position, String lineUpId) {
                leaveQueue(lineUpId);
            }

            @Override
            public void setNewLineUpClickJumpLive(String liveId) {
                // Enters the live room with the voice setting held by ShopLiveController, passing
                // an empty string when liveId is null or empty, then closes the dialog.
                JumpLive.enterLive(context, ShopLiveController.getInstance().getVoice(), TextUtils.isEmpty(liveId) ? "" : liveId);
                dismiss();
            }

            @Override
            public void setNewLineUpClickJumpShop(String shopId) {
                EventBusValue eventBusValue = new EventBusValue();
                // Posts closeShopAllShopping before navigating, so subscribers receive it ahead of
                // the jump to the shop.
                eventBusValue.setType("closeShopAllShopping");
                EventBus.getDefault().post(eventBusValue);
                JumpShopLiveUtils.JumpShopLiveJuris(context, shopId);
                dismiss();
            }

            @Override
            public void setNewLineUpClickJumpLiveGoShopping() {
                EventBusValue eventBusValue = new EventBusValue();
                // Only posts lineUpShopping for subscribers and dismisses; no navigation happens
                // here.
                eventBusValue.setType("lineUpShopping");
                EventBus.getDefault().post(eventBusValue);
                dismiss();
            }
        });

        // Must run after the adapter is attached, because it pushes the built rows into it.
        requestUserLineUpInfo();
    }

    private void requestUserLineUpInfo() {
        initLineUpData();

        newLineUpAdapter.setNewData(list);
    }

    private void nullListClearFloat() {
        FloatWindowController.getInstance().setWindowGone();
        ToastUtils.getInstanc(context).showToast("暂无排队");
        dismiss();
    }

    /**
     * The recommendation is collected on a scratch LineUpData that is never added to the list
     * itself; addList copies it onto the type-2 row.
     */
    private void initLineUpData() {
        list = new ArrayList<>();
        LineUpData<List> mListLineUpData = new LineUpData<>();
        // The type-1 row is skipped when the queue list is null or empty, which leaves only the
        // recommendation row.
        if (isList(mUserLineUpListResult.getList())) {
            addList(mListLineUpData, mUserLineUpListResult.getList(), 1);
        }
        mListLineUpData.setRecommend(mUserLineUpListResult.getRecommend());
        addList(mListLineUpData, null, 2);

    }

    private boolean isList(List mlist) {
        return mlist != null && mlist.size() > 0;
    }

    /**
     * Adds one new row of the given type. Type 1 carries mlist, type 2 copies the recommendation
     * from mLineUpData, and any other type would add a row with only its type set.
     */
    private void addList(LineUpData mLineUpData, List mlist, int type) {
        LineUpData<List> mListLineUpData = new LineUpData<>();
        mListLineUpData.setItemType(type);
        switch (type) {
            case 1:
                mListLineUpData.setT(mlist);
                break;
            case 2:
                mListLineUpData.setRecommend(mLineUpData.getRecommend());
                break;
        }
        list.add(mListLineUpData);
    }


    /**
     * 数据刷新
     **/
    public void resetData(UserLineUpListResult mListResult) {
        this.mUserLineUpListResult = mListResult;
        list.clear();
        requestUserLineUpInfo();
    }


    /**
     * 退出排队
     */
    private void leaveQueue(String lineUpId) {
        // Sends the current user's id with the queue id. On success, the returned queue result
        // goes to LineUpUtils with false, and this dialog's rows are not rebuilt here. On failure,
        // the server message is shown as a toast.
        RequestManager.getLeaveQueue(TransfUtil.getUserId(), lineUpId, new CommonCallback<UserLineUpListResult>() {
            @Override
            public void onSuccess(UserLineUpListResult userLineUpListResult) {
                LineUpUtils.getInstance().setListResult(context, userLineUpListResult, false);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.getInstanc(context).showToast(message);
            }
        });
    }

}
