/*
 * Shows a fixed-size dialog that lists the users queued for the current shop's live session.
 * onCreate inflates and binds the layout and sizes the window. It then calls initData, which hands
 * an empty list to the RecyclerView adapter and starts the queue request. The request callback
 * copies the returned entries into that same list and switches between the list and the
 * empty-state text. When the server returns no queue, nullListClearFloat hides the floating
 * window, shows a toast and closes this dialog.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.window.FloatWindowController;
import com.ixvatro.video.shopping.module.shopLive.adapter.UserLineUpAdapter;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpInfoResult;
import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpListResult;

import java.util.ArrayList;
import java.util.List;

public class ShopLiveLineUpDialog extends Dialog {

    public static String TAG = "ShopLiveLineUpDialog";
    @BindView(R.id.rv_user_line_up_info)
    RecyclerView rvUserLineUpInfo;
    @BindView(R.id.tv_lineUp_empty)
    TextView tvLineUpEmpty;

    private UserLineUpAdapter userLineUpAdapter;

    private View rootview;
    private Activity context;

    /**
     * This is the list handed to the adapter in initData. The callback adds to this same instance
     * rather than assigning a new list.
     */
    private List<UserLineUpInfoResult> lineUpInfoResults;
    /**
     * Holds the raw list from the latest response. It is reassigned from the result, so it can be
     * null after a response.
     */
    private List<UserLineUpInfoResult> history_lineUpInfoResults;

    public ShopLiveLineUpDialog(Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(
                R.layout.layout_user_lineup_info, null);
        ButterKnife.bind(this, rootview);
        Display display = context.getWindowManager().getDefaultDisplay();
        // Width is 70% of the display width, truncated to an int; for example, 1080 px gives 756.
        // Height is a fixed 300 dp converted to pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (display.getWidth() * 0.7), ScreenUtils.dp2px(context, 300));
        setContentView(rootview, params);
        // Must run after binding, because initData uses the bound RecyclerView.
        initData();
    }

    private void initData() {
        lineUpInfoResults = new ArrayList<>();
        history_lineUpInfoResults = new ArrayList<>();
        userLineUpAdapter = new UserLineUpAdapter(context, R.layout.item_line_up);
        rvUserLineUpInfo.setLayoutManager(new LinearLayoutManagerUtils(context, LinearLayout.VERTICAL, false));
        rvUserLineUpInfo.setAdapter(userLineUpAdapter);
        userLineUpAdapter.setNewData(lineUpInfoResults);
        requestUserLineUpInfo();
    }

    //请求排队用户队列信息
    private void requestUserLineUpInfo() {
        // Sends the current user id and the shop id held by ShopLiveController. Results are
        // appended without clearing lineUpInfoResults, which initData creates fresh just before
        // this call.
        RequestManager.getSupplierqueueinfo(TransfUtil.getUserId(), ShopLiveController.getInstance().getShopId(),
                new CommonCallback<UserLineUpListResult>() {

                    @Override
                    public void onSuccess(UserLineUpListResult userLineUpListResult) {
                        if (userLineUpListResult != null) {
                            history_lineUpInfoResults = userLineUpListResult.getList();
                            if (history_lineUpInfoResults != null) {
                                if (history_lineUpInfoResults != null && history_lineUpInfoResults.size() > 0) {
                                    lineUpInfoResults.addAll(history_lineUpInfoResults);
                                }
                                // A non-null list shows the list view first. An empty list then
                                // reaches the check below, which switches back to the empty text.
                                // For example, 3 entries show 3 rows, while 0 entries end with the
                                // empty text and the dialog dismissed.
                                tvLineUpEmpty.setVisibility(View.GONE);
                                rvUserLineUpInfo.setVisibility(View.VISIBLE);
                                userLineUpAdapter.notifyDataSetChanged();
                            }
                            if(history_lineUpInfoResults == null || history_lineUpInfoResults.size() < 1){
                                nullListClearFloat();
                                tvLineUpEmpty.setVisibility(View.VISIBLE);
                                rvUserLineUpInfo.setVisibility(View.GONE);
                            }
                        } else {
                            // A null response is handled the same way as an empty queue.
                            nullListClearFloat();
                            tvLineUpEmpty.setVisibility(View.VISIBLE);
                            rvUserLineUpInfo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error only the empty text is shown. Unlike the empty case, the
                        // floating window and the dialog stay as they are.
                        tvLineUpEmpty.setVisibility(View.VISIBLE);
                        rvUserLineUpInfo.setVisibility(View.GONE);
                    }

                });
    }

    /**
     * Shared by both no-queue paths. It hides the floating window through FloatWindowController,
     * shows a no-queue toast, then closes this dialog.
     */
    private void nullListClearFloat() {
        FloatWindowController.getInstance().setWindowGone();
        ToastUtils.getInstanc(context).showToast("暂无排队");
        ShopLiveLineUpDialog.this.dismiss();
    }

}
