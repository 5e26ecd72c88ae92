/*
 * Shows a bottom popup that lists report reasons fetched from the server and passes the user's
 * choice back to the caller. liveJueBaoDia inflates and binds a fresh layout, sets up the adapter
 * over the shared list field, and starts the asynchronous load; the load later fills that list and
 * appends a trailing "其他" (Other) row. Tapping a server row sends its id and name to the
 * OnCommitListener, while tapping the trailing row hands off to LiveActivity with JuBaoActivity.
 * Dismissing clears both lists, so the next show starts empty; the listener must be set before any
 * reason row is tapped.
 */
package com.ixvatro.video.shopping.module.live.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.jubao.JuBaoActivity;
import com.ixvatro.video.shopping.module.jubao.entity.JuBaoReasonListBean;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.adapter.JuBaoAdapter;
import com.ixvatro.video.shopping.module.live.entity.JuBaoReasonResult;
import com.ixvatro.video.shopping.module.live.interfaces.OnCommitListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class LiveJueBaoPopupWindow {
    @BindView(R.id.rv_jubao)
    RecyclerView rvJubao;
    @BindView(R.id.ll_jubao_cancel)
    LinearLayout llJubaoCancel;
    @BindView(R.id.rl_jubao_bottom)
    RelativeLayout rlJubaoBottom;


    /**
     * Stays null until setOnCommitListener is called; commitJuBao dereferences it without a check.
     */
    private OnCommitListener onCommitListener = null;
    /**
     * Replaced on every show that passes the guard; the old instance is kept only to test whether
     * a popup is still visible.
     */
    private PopupWindow popupWindow;


    public void setOnCommitListener(OnCommitListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }

    /**
     * The activity must be a LiveActivity, because tapping the trailing row casts it to one.
     */
    public void liveJueBaoDia(Activity activity, View view) {
        // Ignores a repeated call while the popup is on screen, so taps cannot stack duplicate
        // popups or reasons.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // A new root view is inflated and rebound on each show, so the bound fields always point
        // at the current popup's views.
        RelativeLayout root_view = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_jubao_reason, null);
        ButterKnife.bind(this, root_view);
        initJuBaoReason(activity);


        popupWindow = new PopupWindow(
                root_view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(activity, 450));


        // This replaces the 450dp passed to the constructor, so the popup ends up 460dp tall.
        popupWindow.setHeight(ScreenUtils.dp2px(activity, 460));
        popupWindow.setAnimationStyle(R.style.PickerAnim);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable combined with outside-touchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        int[] location = new int[2];
        view.getLocationOnScreen(location);


        // The y offset is the negation of the anchor's top on screen; an anchor at y 1200 gives an
        // offset of -1200.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing here lets a later load fill an empty list. history_list is the list
                // object returned by the server bean, so that list is emptied as well.
                list.clear();
                if (history_list != null) {
                    history_list.clear();
                }
            }
        });

    }

    /**
     * Bound to the cancel row; dismissing also runs the clearing listener above.
     */
    @OnClick({R.id.ll_jubao_cancel})
    public void onViewClicked() {
        popupWindow.dismiss();
    }


    /**
     * This list backs the adapter: server reasons plus the trailing Other entry. The adapter holds
     * this exact instance, so it is mutated in place and never reassigned.
     */
    private List<JuBaoReasonListBean> list;
    /**
     * Holds the raw server list from the last successful load.
     */
    private List<JuBaoReasonListBean> history_list;
    private JuBaoAdapter juBaoAdapter;


    private void initJuBaoReason(final Activity activity) {

        list = new ArrayList<>();
        history_list = new ArrayList<>();


        juBaoAdapter = new JuBaoAdapter(R.layout.item_jubao_reason, list);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManagerUtils(activity, LinearLayoutManager.VERTICAL, false);
        rvJubao.setLayoutManager(mLinearLayoutManager);
        rvJubao.setAdapter(juBaoAdapter);

        juBaoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The last row is the appended Other entry, which has no id, so it is routed to
                // the activity instead of reaching parseInt.
                if (position == list.size() - 1) {
                    ((LiveActivity) activity).setIntentClass(JuBaoActivity.class);
                    popupWindow.dismiss();
                } else {

                    // Ids arrive as strings; a non-numeric id throws NumberFormatException here.
                    commitJuBao(Integer.parseInt(list.get(position).getId()), list.get(position).getCategory_name());
                }

            }
        });
        loadJuBaoReason();
    }

    /**
     * Notifies the listener first, then dismisses, which clears the lists.
     */
    private void commitJuBao(int reason_id, String reason_name) {
        onCommitListener.OnCommitClick(reason_id, reason_name);
        popupWindow.dismiss();
    }

    /**
     * Each success appends to list, so a second call before a dismiss duplicates every row and
     * adds a second Other entry. An empty or null server list leaves the popup empty, and errors
     * are ignored.
     */
    public void loadJuBaoReason() {

        RequestManager.getJuBaoReasonlist(new CommonCallback<JuBaoReasonResult>() {
            @Override
            public void onSuccess(JuBaoReasonResult bean) {
                if (bean != null) {
                    history_list = bean.getList();


                    if (history_list != null) {
                        if (history_list != null && history_list.size() > 0) {
                            list.addAll(history_list);
                            JuBaoReasonListBean jubao = new JuBaoReasonListBean();
                            jubao.setCategory_name("其他");
                            list.add(jubao);
                        }
                        // Runs even when the server list is empty, so the adapter redraws whatever
                        // list now holds.
                        juBaoAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }


}
