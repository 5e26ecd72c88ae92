/*
 * Runs a lucky-draw screen tied to an order id passed in the intent, and offers share actions.
 * initView sizes the LuckyDrawView wheel and registers its start and stop listeners, then initData
 * requests the prize list, counts and share info from the server. A successful load fills the two
 * prize lists, stores shareInfoBean and sets isStart; these gate the draw button and the share
 * buttons. A draw asks the server for a result, spins the wheel, stops it two seconds later at the
 * returned sort value, and the stop listener shows the result text saved in `text`.
 */
package com.ixvatro.video.shopping.module.payedReturn;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.share.ShareUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.ld.LuckyDrawView;
import com.ixvatro.video.shopping.module.inviate.dialog.InviteFriendDMSDialog;
import com.ixvatro.video.shopping.module.luckdraw.entity.LuckStartResult;
import com.ixvatro.video.shopping.module.payedReturn.entity.FissionRegisShareInfoBean;
import com.ixvatro.video.shopping.module.payedReturn.entity.PayedReturnZBResult;
import com.ixvatro.video.shopping.module.root.dialog.InviteFriendShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class PayedReturnZBActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.toolbar_name)
    TextView toolbarName;
    @BindView(R.id.toolbar_rela)
    RelativeLayout toolbarRela;
    private static final String TAG = "PayedReturnZBActivity";
    @BindView(R.id.tv_zb_count_mei)
    TextView tvZbCountMei;
    @BindView(R.id.ll_song_zb)
    LinearLayout llSongZb;
    @BindView(R.id.iv_zwfl_left)
    ImageView ivZwflLeft;
    @BindView(R.id.iv_zwfl_right)
    ImageView ivZwflRight;
    @BindView(R.id.luck_draw)
    LuckyDrawView luckyDrawView;
    @BindView(R.id.tv_lottery_num)
    TextView tvLotteryNum;
    @BindView(R.id.view_vip_fgx)
    View view_vip_fgx;
    /**
     * Parallel lists: index i of mLuckyPrizes and mLuckyText both come from the same luckydrawInfo
     * entry, so the wheel pairs each image with its name by position.
     */
    private List<String> mLuckyPrizes;
    private List<String> mLuckyText;
    private String orderId = "";
    private FissionRegisShareInfoBean shareInfoBean;
    /**
     * True only after the prize info request succeeds; set back to false on a failed request. The
     * wheel's start button checks it before any draw request.
     */
    private boolean isStart = false;
    /**
     * Result message of the latest draw, written in startLuck before the stop is scheduled, so it
     * is set by the time the stop listener reads it.
     */
    private String text;

    @Override
    protected int getContentView() {
        return R.layout.activity_payed_return_zb;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        mLuckyPrizes = new ArrayList<>();
        mLuckyText = new ArrayList<>();
        // getStringExtra gives null if the extra is absent; the value is sent as the order id in
        // the prize info request.
        orderId = getIntent().getStringExtra("activity_intent_Tag");
        // With isTitle returning false, the toolbar is pushed down by the status bar height so its
        // content is not drawn under the status bar.
        toolbarRela.setPadding(0,BaseFragment.getStatusBarHeight(this),0,0);
        ViewGroup.LayoutParams layoutParams = luckyDrawView.getLayoutParams();
        // Wheel height is the screen width minus 100dp, e.g. 1080px wide at density 3 gives 1080 -
        // 300 = 780px.
        layoutParams.height = ScreenUtils.getScreenWidth(this)-ScreenUtils.dp2px(this, 100.0F);
        luckyDrawView.setLayoutParams(layoutParams);
        start();
    }

    private void start(){
        luckyDrawView.setOnStartButtonListener(new LuckyDrawView.OnStartButton() {
            @Override
            public void start() {
                // Until prize info has loaded, a tap only shows a retry toast and no draw is
                // requested.
                if(!isStart){
                    ToastUtils.showToast(PayedReturnZBActivity.this,"未获取到奖品信息，请重试！");
                }else{
                    startLuck();
                }

            }
        });
        luckyDrawView.setOnLuckyDrawListener(new LuckyDrawView.OnLuckyDrawListener() {
            @Override
            public void start() {

            }

            @Override
            public void stop() {
                ToastUtils.showToast(PayedReturnZBActivity.this, text);

            }
        });
    }
    private void startLuck(){
        RequestManager.luckdrawStart(TransfUtil.getUserId(), new CommonCallback<LuckStartResult>() {
            @Override
            public void onSuccess(LuckStartResult luckStartResult) {
                if(luckStartResult != null){
                    // The wheel starts spinning as soon as the server answers; the stop is posted
                    // 2000 ms later with the server's sort value, so the server picks where it
                    // lands.
                    luckyDrawView.start();
                    text = luckStartResult.getText();
                    // Shows the remaining draw count from the response, replacing the count set
                    // when prize info loaded.
                    tvLotteryNum.setText(luckStartResult.getLottery_num()+"次");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            luckyDrawView.stop(luckStartResult.getSort());
                        }
                    }, 2000);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils. showToast(PayedReturnZBActivity.this, msg);

            }
        });
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        loadPayedReturnZB();
    }

    private void setBasticData(PayedReturnZBResult payedReturnZBResult) {
        // Must run after the lists are filled in onSuccess, since the wheel takes the lists as
        // they stand here.
        isStart = true;
        shareInfoBean = payedReturnZBResult.getShareInfo();
        luckyDrawView.setPrizeText(mLuckyText);
        luckyDrawView.setPrizeBitmaps(mLuckyPrizes);
        // Coin count is shown with a leading space and the 枚 suffix.
        tvZbCountMei.setText(" "+payedReturnZBResult.getZhibiNum()+"枚");
        tvLotteryNum.setText(payedReturnZBResult.getLottery_num()+"次");
    }

    private void loadPayedReturnZB() {
        RequestManager.zhibiLuckyDrawInfo(TransfUtil.getUserId(), orderId, new CommonCallback<PayedReturnZBResult>() {
            @Override
            public void onSuccess(PayedReturnZBResult payedReturnZBResult) {
                if (payedReturnZBResult != null) {
                    for (int i = 0; i < payedReturnZBResult.getLuckydrawInfo().size(); i++) {
                        // String concatenation turns each image and name into a String; a null
                        // value becomes the text "null".
                        mLuckyPrizes.add(""+payedReturnZBResult.getLuckydrawInfo().get(i).getImage());
                        mLuckyText.add(""+payedReturnZBResult.getLuckydrawInfo().get(i).getPrize_name());
                    }
                    setBasticData(payedReturnZBResult);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // A failed load leaves the draw button and the share buttons blocked, since
                // isStart stays false and shareInfoBean stays unset.
                isStart = false;
                ToastUtils.showToast(PayedReturnZBActivity.this, msg);
            }
        });
    }


    @OnClick({  R.id.iv_ljyq, R.id.rl_schb, R.id.rl_qtfx, R.id.rl_dms,R.id.toolbar_back})
    public void onViewClicked(View view) {
        // Every button except back reads shareInfoBean, which only a successful prize info load
        // sets, so those clicks stop here until then.
        if (view.getId() != R.id.toolbar_back && shareInfoBean == null) {
            ToastUtils.showToast(this, "未获取到奖品信息，请重试！");
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_back:
                closeActivity();
                break;
            case R.id.rl_qtfx:
                ShareDialog qtfxdialog = new ShareDialog(this);
                qtfxdialog.showdiloag( shareInfoBean.getShareTitle(),  shareInfoBean.getContent(),  shareInfoBean.getPicture(),  shareInfoBean.getUrl());
                break;
            case R.id.iv_ljyq:
                // The immediate invite button shares to WeChat directly; shareListener reports the
                // outcome.
                ShareUtils.shareWeChat(this, shareInfoBean.getUrl(), shareInfoBean.getShareTitle(), shareInfoBean.getPicture(), shareInfoBean.getContent(), shareListener);
                break;
            case R.id.rl_schb:
                InviteFriendShareDialog schbdialog = new InviteFriendShareDialog(this, shareInfoBean.getUrl());
                schbdialog.show();
                break;
            case R.id.rl_dms:
                InviteFriendDMSDialog dmsdialog = new InviteFriendDMSDialog(this, shareInfoBean.getUrl());
                dmsdialog.show();
                break;
        }
    }
    /**
     * Callback for the WeChat share: each outcome is logged and shown as a toast; onStart does
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("tag", "分享成功");
            ToastUtils.showToast(PayedReturnZBActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.d("tag", "分享失败");
            ToastUtils.showToast(PayedReturnZBActivity.this, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.d("tag", "分享取消");
            ToastUtils.showToast(PayedReturnZBActivity.this, "分享取消");
        }
    };


}
