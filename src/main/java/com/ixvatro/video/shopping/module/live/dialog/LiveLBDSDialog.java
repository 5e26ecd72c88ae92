/*
 * Centred 242 by 324 dp dialog that pages horizontally through the strings passed in as
 * listMatchSales, one LiveDSAdapter item per page, with left and right arrows and a close area.
 * initData installs the adapter and a page listener that records the current page in
 * selectPosition and hides whichever arrow points past an end. The arrow taps move selectPosition
 * by one and smooth-scroll there. setBasic stores a live id and reruns initData, which needs the
 * views bound in onCreate, so it must be called after the dialog has been created.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.live.adapter.LiveDSAdapter;
import com.ixvatro.video.shopping.module.live.interfaces.LiveLBMoreInterfaces;
import com.ixvatro.video.shopping.module.root.weight.VpRecyView;

import java.util.List;

public class LiveLBDSDialog extends Dialog {
    @BindView(R.id.rv_live_ds)
    VpRecyView rvLiveDs;
    @BindView(R.id.rl_lv_live_more_click)
    RelativeLayout rlLvLiveMoreClick;

    @BindView(R.id.iv_ds_live_left)
    ImageView ivDsLiveLeft;
    @BindView(R.id.iv_ds_live_right)
    ImageView ivDsLiveRight;

    private Activity mContext;
    private String mLiveId;

    private View mRootview;

    private List<String> liveMoreLBResultList;
    private LiveLBMoreInterfaces mLiveLBMoreInterfaces;

    private List<String> mListMatchSales;

    public void setLiveLBMoreClickListener(LiveLBMoreInterfaces liveLBMoreInterfaces) {
        mLiveLBMoreInterfaces = liveLBMoreInterfaces;
    }

    /**
     * listMatchSales is held by reference and handed to the adapter on each initData; lbAnimation
     * is the dialog theme.
     */
    public LiveLBDSDialog(@NonNull Activity context, List<String> listMatchSales) {
        super(context, R.style.lbAnimation);
        mContext = context;
        mListMatchSales = listMatchSales;
    }

    public void setBasic(String liveId) {
        mLiveId = liveId;
        initData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootview = this.getLayoutInflater().inflate(R.layout.layout_live_lb_ds, null);
        ButterKnife.bind(this, mRootview);
        setContentView(mRootview);
        mContext.getWindowManager().getDefaultDisplay();
        int widthPx = ScreenUtils.dp2px(mContext, 242);
        int heightPx = ScreenUtils.dp2px(mContext, 324);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = widthPx;
        lp.height = heightPx;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        // The window animation comes from the LoginDialogCentre style, separate from the
        // lbAnimation theme set in the constructor.
        window.setWindowAnimations(R.style.LoginDialogCentre);
        window.setAttributes(lp);
        initData();
    }

    private void initData() {
        // Each call builds a new adapter and page listener, replacing the previous ones and
        // resetting the list to mListMatchSales.
        liveDSAdapter = new LiveDSAdapter(getContext(), R.layout.item_live_ds_pic);
        rvLiveDs.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvLiveDs.setAdapter(liveDSAdapter);
        liveDSAdapter.setNewData(mListMatchSales);
        rvLiveDs.setOnPagerChageListener(new VpRecyView.onPagerChageListener() {
            @Override
            public void onPagerChange(int position) {
                // Example with three pages: position 0 hides the left arrow, position 2 hides the
                // right one, and position 1 shows both.
                selectPosition = position;
                ivDsLiveLeft.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                ivDsLiveRight.setVisibility(position == liveDSAdapter.getData().size() - 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPagerDyIncrease(int dy) {

            }

            @Override
            public void onPagerDyReduce(int dy) {

            }

            @Override
            public void onPagerLoadChange() {

            }

            @Override
            public void onContinue(int dy, int position) {

            }
        });

    }


    /**
     * LiveLBDSDialog_ViewBinding routes all three views here, and they are told apart by id.
     */
    @OnClick({R.id.rl_lv_live_more_click, R.id.iv_ds_live_right, R.id.iv_ds_live_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_lv_live_more_click:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.iv_ds_live_left:
                // Each arrow moves one page and does nothing at its own end, so taps keep
                // selectPosition between 0 and the last index.
                if (selectPosition != 0) {
                    selectPosition -= 1;
                    rvLiveDs.smoothScrollToPosition(selectPosition);
                }

                break;
            case R.id.iv_ds_live_right:
                if (selectPosition != liveDSAdapter.getData().size() - 1) {
                    selectPosition += 1;
                    rvLiveDs.smoothScrollToPosition(selectPosition);
                }
                break;
        }
    }

    /**
     * Starts at 0, the first page, and changes on page changes and arrow taps.
     */
    private int selectPosition;
    private LiveDSAdapter liveDSAdapter;

}
