/*
 * Shows a transparent panel in the top-right corner that lists more live entries for one live id,
 * fetched from the server and put into a RecyclerView through LiveLBMoreUtils. The caller shows
 * the dialog, which inflates and binds its views in onCreate, and then calls setBasic with the
 * live id to start the request. The response handler uses the bound RecyclerView, so binding must
 * have happened before the response arrives. An item tap goes from LiveLBMoreUtils through this
 * dialog to the listener set with setLiveLBMoreClickListener, and a tap on rl_lv_live_more_click
 * closes the dialog.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.live.entity.LiveMoreEntity;
import com.ixvatro.video.shopping.module.live.entity.LiveMoreLBResult;
import com.ixvatro.video.shopping.module.live.interfaces.LiveLBMoreInterfaces;
import com.ixvatro.video.shopping.module.live.liveUtils.LiveLBMoreUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveLBMoreDialog extends Dialog {

    @BindView(R.id.rv_live_shibo_more)
    RecyclerView rv_live_shibo_more;
    @BindView(R.id.rl_lv_live_more_click)
    RelativeLayout rlLvLiveMoreClick;


    private Activity mContext;
    private View mRootview;
    private String mLiveId;

    /**
     * Holds the most recent non-empty list returned by the server, and stays null until such a
     * response arrives.
     */
    private List<LiveMoreEntity> liveMoreLBResultList;
    /**
     * Receives the tapped item and must be set before any item is tapped, because the inner
     * callback forwards to it without a null check.
     */
    private LiveLBMoreInterfaces mLiveLBMoreInterfaces;

    public void setLiveLBMoreClickListener(LiveLBMoreInterfaces liveLBMoreInterfaces) {
        mLiveLBMoreInterfaces = liveLBMoreInterfaces;
    }

    /**
     * Keeps the activity for dp conversion, toasts and the list helper.
     */
    public LiveLBMoreDialog(@NonNull Activity context) {
        super(context, R.style.lbAnimation);
        this.mContext = context;
    }

    /**
     * Stores the live id and fires the request at once; a second call issues a new request and
     * rebuilds the list from the new response.
     */
    public void setBasic(String liveId) {
        this.mLiveId = liveId;
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs against the freshly inflated root before setContentView, so views are
        // looked up in that root rather than in the window.
        mRootview = getLayoutInflater().inflate(R.layout.layout_live_lb_more, null);
        ButterKnife.bind(this, mRootview);
        setContentView(mRootview);
        Window dialogWindow = this.getWindow();
        // The window wraps its content, has a transparent background so only the layout draws, and
        // is pinned top-right with its own enter and exit animation; these attributes take effect
        // only once written back through setAttributes.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setGravity(Gravity.RIGHT | Gravity.TOP);
        dialogWindow.setWindowAnimations(R.style.lbInAndOutAnimation);

        dialogWindow.setAttributes(lp);

        // The cast needs the RecyclerView's parent in layout_live_lb_more to be a RelativeLayout.
        // The margins are left 0, top 125, right 15 and bottom 55 dp, each turned into pixels for
        // this activity by ScreenUtils.dp2px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rv_live_shibo_more.getLayoutParams();
        params.setMargins(0, ScreenUtils.dp2px(mContext, 125), ScreenUtils.dp2px(mContext, 15), ScreenUtils.dp2px(mContext, 55));
        rv_live_shibo_more.setLayoutParams(params);


    }

    private void initData() {
        getLiveLBList();
    }


    /**
     * The isShowing check makes a tap while the dialog is already hidden do nothing.
     */
    @OnClick(R.id.rl_lv_live_more_click)
    public void onViewClicked() {
        if (isShowing() == true) {
            dismiss();
        }
    }

    /**
     * Requests the list for mLiveId, and the callback decides what the dialog shows.
     */
    private void getLiveLBList() {
        RequestManager.getLiveLBList(mLiveId, new CommonCallback<LiveMoreLBResult>() {
            @Override
            public void onSuccess(LiveMoreLBResult response) {
                // A null response is ignored and the dialog stays as it was. A null or empty list
                // closes the dialog and shows a fixed toast instead.
                if (response != null) {
                    if (response.getList() != null && response.getList().size() > 0) {
                        liveMoreLBResultList = new ArrayList<>();
                        liveMoreLBResultList = response.getList();
                        // A new LiveLBMoreUtils binds the list to rv_live_shibo_more, and its item
                        // clicks are relayed to mLiveLBMoreInterfaces.
                        LiveLBMoreUtils liveLBMoreUtils = new LiveLBMoreUtils(mContext, rv_live_shibo_more, liveMoreLBResultList);
                        liveLBMoreUtils.initRecyclerView().setLiveLBMoreClickListener(new LiveLBMoreInterfaces() {
                            @Override
                            public void liveLbClickAction(LiveMoreEntity liveMoreEntity) {
                                mLiveLBMoreInterfaces.liveLbClickAction(liveMoreEntity);
                            }
                        });
                    } else {
                        dismiss();
                        ToastUtils.getInstanc(mContext).showToast("暂无更多联播");
                    }
                }
            }

            @Override
            public void onError(int errCode, String errmsg) {
                // On failure the server's message is shown as a toast and the dialog stays open.
                ToastUtils.getInstanc(mContext).showToast(errmsg);
            }
        });
    }
}
