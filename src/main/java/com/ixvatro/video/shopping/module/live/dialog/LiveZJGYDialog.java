/*
 * Shows a panel at the top with a winner's name and a vertical list of string options, and reports
 * one chosen option to a listener when ib_qd_zjgy is tapped. The caller passes the name and list
 * to the constructor and sets the listener with setDialogClickListene, and onCreate sizes the
 * window and fills the list. A tap in the list only records the choice in selectGY. The button
 * sends that choice, or the first list item if none was recorded, and then closes the dialog.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.live.adapter.LiveZJGYAdapter;

import java.util.List;

public class LiveZJGYDialog extends Dialog {
    private Activity context;
    /**
     * Options shown in the list, passed to the adapter as its data.
     */
    private List<String> listZJGY = null;
    private LiveZJGYAdapter liveZJGYAdapter = null;
    /**
     * Last option tapped; it is empty until a tap and is read only by the button handler.
     */
    private String selectGY = "";
    private String client_name = "";
    /**
     * Must be set before ib_qd_zjgy is tapped, because onViewClicked calls it without a null
     * check.
     */
    private OnGoUserClickListener onGoUserClickListener = null;
    private View rootview;
    @BindView(R.id.tv_zjz_name)
    TextView tvZjzName;
    @BindView(R.id.tv_zj_gy)
    TextView tvZjGy;
    @BindView(R.id.rv_zj_gy)
    RecyclerView rvZjGy;
    @BindView(R.id.ib_qd_zjgy)
    ImageButton ibQdZjgy;
    @BindView(R.id.iv_top_gxzj)
    ImageView ivTopGxzj;

    public LiveZJGYDialog(Activity context, String client_name, List<String> listZJGY) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        this.listZJGY = listZJGY;
        this.client_name = client_name;
    }


    //供接口的设置接口的方法
    public void setDialogClickListene(OnGoUserClickListener onGoUserClickListener) {
        this.onGoUserClickListener = onGoUserClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.layout_live_zjgy, null);
        ButterKnife.bind(this, rootview);
        setContentView(rootview);
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The width is 83% of the default display width, truncated. For example, a 1080 px display
        // gives (int) 896.4 = 896 px, and the height wraps the list.
        layoutParams.width = (int) (display.getWidth() * 0.83); // 宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setGravity(Gravity.TOP);//显示在顶部
        dialogWindow.setWindowAnimations(R.style.zjgyAnimation);
        dialogWindow.setAttributes(layoutParams);
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);//作为 Activity 的子窗口显示
        // The fullscreen flag hides the status bar while this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initData();
    }


    private void initData() {

        // The name is shown after a fixed label prefix.
        tvZjzName.setText("中奖者-" + client_name);
        liveZJGYAdapter = new LiveZJGYAdapter(R.layout.item_live_zjgy, listZJGY, 0);
        rvZjGy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvZjGy.setAdapter(liveZJGYAdapter);
        // Each tap overwrites selectGY, so the last tapped item wins, and nothing is sent until
        // the button is tapped.
        liveZJGYAdapter.setOnItemClickLitener(new LiveZJGYAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(int position, String item) {
                selectGY = item;
            }
        });
    }


    @OnClick(R.id.ib_qd_zjgy)
    public void onViewClicked() {
        // An empty string counts as no choice, whether it was never set or was tapped as an item,
        // and falls back to the first adapter item, which needs a non-empty list. For example,
        // options ["A","B"] with no tap send "A".
        if (!TextUtils.isEmpty(selectGY)) {
            onGoUserClickListener.onClick(selectGY);
        } else {
            onGoUserClickListener.onClick(liveZJGYAdapter.getData().get(0));
        }
        // Closes after the listener returns, whichever item was sent.
        dismiss();
    }

    public interface OnGoUserClickListener {
        void onClick(String item);
    }
}
