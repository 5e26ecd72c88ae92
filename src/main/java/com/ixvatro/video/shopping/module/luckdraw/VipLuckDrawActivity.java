/*
 * Runs a VIP lucky-draw screen. The data load fetches the prizes, the draw count, the running
 * total and a VIP end time. It then fills the draw view and the labels and starts a countdown.
 * Only after that load succeeds does the view's start button request a draw. A draw spins the
 * view, stops it on the returned slot two seconds later, and the stop callback shows the saved
 * result text and total. The share buttons use the ShareInfo from the same load, and onDestroy
 * releases the countdown.
 */
package com.ixvatro.video.shopping.module.luckdraw;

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
import com.ixvatro.video.shopping.manager.utils.CountDownUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.ld.LuckyDrawView;
import com.ixvatro.video.shopping.module.inviate.dialog.InviteFriendDMSDialog;
import com.ixvatro.video.shopping.module.livebuy.LiveBuyActivity;
import com.ixvatro.video.shopping.module.luckdraw.entity.LuckResult;
import com.ixvatro.video.shopping.module.luckdraw.entity.LuckStartResult;
import com.ixvatro.video.shopping.module.luckdraw.entity.ShareInfo;
import com.ixvatro.video.shopping.module.root.dialog.InviteFriendShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class VipLuckDrawActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "VipLuckDrawActivity";
    @BindView(R.id.luck_draw)
    LuckyDrawView luckyDrawView;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbar_back;
    @BindView(R.id.toolbar_rela)
    RelativeLayout toolbar_rela;
    @BindView(R.id.luck_day)
    TextView luck_day;
    @BindView(R.id.luck_hour)
    TextView luck_hour;
    @BindView(R.id.luck_second)
    TextView luck_second;
    @BindView(R.id.luck_minute)
    TextView luck_minute;
    @BindView(R.id.tv_LuckydrawAccount)
    TextView tv_LuckydrawAccount;
    @BindView(R.id.tv_WithdrawAccount)
    TextView tv_WithdrawAccount;
    @BindView(R.id.tv_lottery_num)
    TextView tv_lottery_num;
    @BindView(R.id.img_vip_over)
    ImageView img_vip_over;
    @BindView(R.id.ll_yanxu_time)
    LinearLayout ll_yanxu_time;
    @BindView(R.id.ll_vip_time)
    LinearLayout ll_vip_time;

    /**
     * Created by setCountDown after a successful detail load; released in onDestroy.
     */
    private CountDownUtil countDownUtil;
    /**
     * Filled by the detail load and null until then; every share button checks it before use.
     */
    private ShareInfo shareInfo;
    /**
     * True only after the prize details have loaded. The start button refuses to draw while this
     * is false, and a failed load sets it back to false.
     */
    private boolean isStart = false;
    /**
     * Result text of the latest draw. It is held until the spin stops so that it appears together
     * with the final slot.
     */
    private String text;
    /**
     * New running total from the latest draw. Like text, it is shown only in the stop callback.
     */
    private double luckydrawAccount;

    @Override
    protected void initView() {
        mLuckyPrizes = new ArrayList<>();
        mLuckyText = new ArrayList<>();
        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        toolbar_rela.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
        ViewGroup.LayoutParams params = luckyDrawView.getLayoutParams();
        // The height is the screen width minus the pixel value of 100 dp. For example, a screen
        // 1080 px wide with 300 px returned by dp2px gives a view 780 px tall.
        params.height = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 100);
        luckyDrawView.setLayoutParams(params);
        // The listeners are attached before any data exists; the isStart flag blocks draws until
        // the load finishes.
        start();
    }

    private void iniLucktData() {
        // The success code appends to mLuckyPrizes and mLuckyText, so initView must already have
        // created both lists.
        RequestManager.luckdrawXQ(TransfUtil.getUserId(), new CommonCallback<LuckResult>() {
            @Override
            public void onSuccess(LuckResult beans) {
                if (beans != null) {
                    // Both lists get one entry per prize in the same order, so index i in each
                    // list describes the same prize.
                    for (int i = 0; i < beans.getLuckydrawInfo().size(); i++) {
                        mLuckyPrizes.add(beans.getLuckydrawInfo().get(i).getImage());
                        mLuckyText.add(beans.getLuckydrawInfo().get(i).getPrize_name());
                    }
                    setBasticData(beans);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Keeps the start button blocked. shareInfo also stays null, so the share buttons
                // only show their no-info toast.
                isStart = false;
                ToastUtils.showToast(VipLuckDrawActivity.this, msg);
            }
        });
    }

    private void setBasticData(LuckResult beans) {
        // Drawing is allowed from this point; shareInfo is set on the next line.
        isStart = true;
        shareInfo = beans.getShareInfo();
        luckyDrawView.setPrizeText(mLuckyText);
        luckyDrawView.setPrizeBitmaps(mLuckyPrizes);
        tv_lottery_num.setText(beans.getLottery_num() + "次");
        tv_LuckydrawAccount.setText("累计抽取织贝：" + beans.getLuckydrawAccount() + "枚");
        // Starts the countdown before vipStatus chooses which time row to show.
        setCountDown(beans.getVip_end_date());
        vipStatus(beans);
    }

    private void vipStatus(LuckResult beans) {
        // An end date of 0 shows the extension row and the over image, and any other value shows
        // the VIP time row. The countdown's onFinish shows the same two views once the time runs
        // out.
        if (beans.getVip_end_date() == 0) {
            ll_yanxu_time.setVisibility(View.VISIBLE);
            img_vip_over.setVisibility(View.VISIBLE);
        } else {
            ll_vip_time.setVisibility(View.VISIBLE);
        }
    }

    private void setCountDown(long vip_end_date) {
        countDownUtil = new CountDownUtil();
        // The end date is multiplied by 1000, so it is taken in seconds and passed on in
        // milliseconds; for example 86400 becomes 86400000.
        countDownUtil.liveStart(vip_end_date * 1000, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int second) {
                //时间处理
                luck_day.setText((day < 10 ? "0" : "") + day);
                // Like the day value, each unit is padded to two digits: 7 becomes 07, and 12
                // stays 12.
                luck_hour.setText((hour < 10 ? "0" : "") + hour);
                luck_minute.setText((minute < 10 ? "0" : "") + minute);
                luck_second.setText((second < 10 ? "0" : "") + second);
            }

            @Override
            public void onFinish() {
                ll_yanxu_time.setVisibility(View.VISIBLE);
                img_vip_over.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 开始抽奖
     */
    private void start() {
        //设置开始抽奖按钮回调
        luckyDrawView.setOnStartButtonListener(new LuckyDrawView.OnStartButton() {
            @Override
            public void start() {
                // The draw request goes out only after the prize data has loaded; otherwise the
                // user is asked to retry.
                if (isStart) {
                    startLuck();
                } else {
                    ToastUtils.showToast(VipLuckDrawActivity.this, "未获取到奖品信息，请重试！");
                }
            }
        });
        // The stop callback shows the result that startLuck saved. Its start callback needs no
        // action because startLuck has already begun the spin.
        luckyDrawView.setOnLuckyDrawListener(new LuckyDrawView.OnLuckyDrawListener() {
            @Override
            public void start() {
            }

            @Override
            public void stop() {
                // luckydrawAccount is a double, so a total of 5 is printed here as 5.0.
                tv_LuckydrawAccount.setText("累计抽取织贝：" + luckydrawAccount + "枚");
                ToastUtils.showToast(VipLuckDrawActivity.this, text);
            }
        });
    }

    private void startLuck() {
        RequestManager.luckdrawStart(TransfUtil.getUserId(), new CommonCallback<LuckStartResult>() {
            @Override
            public void onSuccess(LuckStartResult bean) {
                // A null result does nothing: there is no spin and no toast.
                if (bean != null) {
                    // 开始旋转
                    luckyDrawView.start();
                    // The text and total are stored rather than shown, so they appear only when
                    // the spin stops. The draw count, by contrast, updates at once.
                    text = bean.getText();
                    tv_lottery_num.setText(bean.getLottery_num() + "次");
                    luckydrawAccount = bean.getLuckydrawAccount();
                    // After a fixed 2000 ms the view is told to stop on the slot from getSort. The
                    // result appears when the stop callback fires.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 停止抽奖 设置目标值
                            luckyDrawView.stop(bean.getSort());
                        }
                    }, 2000);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(VipLuckDrawActivity.this, msg);
            }
        });
    }

    /**
     * Prize images and prize names, filled in parallel by the detail load and passed to the
     * lucky-draw view.
     */
    private List<String> mLuckyPrizes;
    private List<String> mLuckyText;

    @Override
    protected int getContentView() {
        return R.layout.activity_vip_luck_draw;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sends the detail request; its success enables both drawing and sharing.
        iniLucktData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen closed before the details arrived, because the countdown
        // is only created after a successful load.
        if (countDownUtil != null) {
            countDownUtil.onDestroy();
            countDownUtil = null;
        }
    }

    /**
     * Every listed id reaches the switch below. The four share buttons depend on shareInfo and
     * fall back to a toast when the detail load has not supplied it.
     */
    @OnClick({R.id.toolbar_back, R.id.rl_qtfx, R.id.rl_schb, R.id.rl_dms, R.id.iv_ljyq, R.id.btn_yanxu_time})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yanxu_time:
                setIntentClass(LiveBuyActivity.class, 0);
                break;
            case R.id.iv_ljyq:
                if (shareInfo != null) {
                    // Sends the URL, title, picture and content to WeChat, and the outcome is
                    // reported through shareListener.
                    ShareUtils.shareWeChat(this, shareInfo.getUrl(), shareInfo.getShareTitle(),
                            shareInfo.getPicture(), shareInfo.getContent(), shareListener);
                } else {
                    ToastUtils.getInstanc(this).showToast("暂无分享信息！");
                }
                break;
            case R.id.rl_dms:
                if (shareInfo != null) {
                    // The DMS and poster dialogs receive only the share URL. ShareDialog receives
                    // the title, content, picture and URL.
                    new InviteFriendDMSDialog(this, shareInfo.getUrl()).show();
                } else {
                    ToastUtils.getInstanc(this).showToast("暂无分享信息！");
                }
                break;
            case R.id.rl_qtfx:
                if (shareInfo != null) {
                    new ShareDialog(this).showdiloag(shareInfo.getShareTitle(), shareInfo.getContent(),
                            shareInfo.getPicture(), shareInfo.getUrl());
                } else {
                    ToastUtils.getInstanc(this).showToast("暂无分享信息！");
                }
                break;
            case R.id.rl_schb:
                if (shareInfo != null) {
                    new InviteFriendShareDialog(this, shareInfo.getUrl()).show();
                } else {
                    ToastUtils.getInstanc(this).showToast("暂无分享信息！");
                }
                break;
            case R.id.toolbar_back:
                closeActivity();
                break;
        }
    }

    /**
     * Used only by the WeChat share button. Each outcome is logged and shown as a toast, and the
     * start event is ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("tag","分享成功");
            ToastUtils.showToast(VipLuckDrawActivity.this,"分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.d("tag","分享失败");
            ToastUtils.showToast(VipLuckDrawActivity.this,"分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.d("tag","分享取消");
            ToastUtils.showToast(VipLuckDrawActivity.this,"分享取消");
        }
    };

}
