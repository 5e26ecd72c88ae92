/*
 * Runs the welfare screen: a prize wheel, a winners marquee, and lists of daily challenges,
 * promotions, treasure boxes, newcomer tasks and top-selling goods, all filled from RequestManager
 * calls. initView binds the adapters and click routing and registers for EventBus events, initData
 * loads the wheel prizes, and onResume reloads the welfare data and task status. A spin runs from
 * the start button through startLuck to luckyDrawView.start(), then stop at the server's sort
 * index 500 ms later, then the stop listener's reward dialog. For prize type "4" the stop listener
 * claims the prize through reviceHb. An error code of 53100 from that claim asks the WeChat SDK
 * for platform info, and a later "updateUser" event uploads the user and retries the claim.
 */
package com.ixvatro.video.shopping.module.welfare;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.utils.ActivityRunNameUtils;
import com.ixvatro.video.shopping.manager.utils.ClickUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.ld.LuckyDrawView;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.exchange.ExchangeActivity;
import com.ixvatro.video.shopping.module.find.SyntheseFindActivity;
import com.ixvatro.video.shopping.module.inviate.InviateFriendActivity;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.luckdraw.entity.LuckResult;
import com.ixvatro.video.shopping.module.luckdraw.entity.LuckStartResult;
import com.ixvatro.video.shopping.module.my.dialog.GeneralNoticeDialog;
import com.ixvatro.video.shopping.module.my.entity.MyResult;
import com.ixvatro.video.shopping.module.myTasks.MyTasksActivity;
import com.ixvatro.video.shopping.module.shopCart.ShopCarActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.entity.RankGameResult;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandNewGameRankDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandRewardDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandRuleDialog;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.ixvatro.video.shopping.module.welfare.adapter.BkspAdapter;
import com.ixvatro.video.shopping.module.welfare.adapter.DailyChallAdapter;
import com.ixvatro.video.shopping.module.welfare.adapter.PromotionAdapter;
import com.ixvatro.video.shopping.module.welfare.adapter.WeTasksAdapter;
import com.ixvatro.video.shopping.module.welfare.adapter.WelfraeTreasuleAdapter;
import com.ixvatro.video.shopping.module.welfare.entity.PlayGameResult;
import com.ixvatro.video.shopping.module.welfare.entity.WelfareResult;
import com.ixvatro.video.shopping.module.welfare.entity.getTaskResult;
import com.ixvatro.video.shopping.module.winprize.WinPrizeActivity;
import com.ixvatro.video.shopping.wxapi.WxUserInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelfareActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Newcomer-task entry; initView hides it once TransfUtil.getHasCompetetask() is true, and a
     * click opens MyTasksActivity.
     */
    @BindView(R.id.img_xrrw)
    ImageView img_xrrw;//新人任务
    @BindView(R.id.ll_baokuan_shop)
    LinearLayout ll_baokuan_shop;//爆款
    @BindView(R.id.rv_daily_challenge)
    RecyclerView rv_daily_challenge;
    @BindView(R.id.rv_promotion)
    RecyclerView rv_promotion;//促销
    @BindView(R.id.rv_bxs)
    RecyclerView rv_bxs;//宝箱
    @BindView(R.id.ll_welfare_shop)
    LinearLayout ll_welfare_shop;
    @BindView(R.id.ll_welfare_bxs)
    LinearLayout ll_welfare_bxs;//宝箱
    @BindView(R.id.rv_rw)
    RecyclerView rv_rw;//新人赚豆任务
    @BindView(R.id.rv_bksp)
    RecyclerView rv_bksp;//爆款商品

    @BindView(R.id.tv_useable_game_times)
    TextView tv_useable_game_times;
    @BindView(R.id.tv_useable_game_dec)
    TextView tv_useable_game_dec;
    /**
     * Wheel container, shown only when the draw request returns at least one prize and hidden on a
     * null result or an error.
     */
    @BindView(R.id.ll_zdzp)
    LinearLayout ll_zdzp;
    @BindView(R.id.ll_zd)
    LinearLayout ll_zd;
    @BindView(R.id.toolbar_ll_pad)
    LinearLayout toolbar_ll;

    /**
     * Prize wheel; its start button and its stop callback are wired in start(), and its content in
     * setBasticData().
     */
    @BindView(R.id.luck_draw)
    LuckyDrawView luckyDrawView;
    @BindView(R.id.tv_fl_sm)
    TextView tv_fl_sm;

    @BindView(R.id.marqueeViews)
    MarqueeView marqueeView;
    /**
     * Adapters for the five lists; loadData fills four of them and getMyTasksStatus fills the task
     * list.
     */
    private DailyChallAdapter mDailyChallAdapter;
    private BkspAdapter mBkspAdapter;
    private PromotionAdapter mPromotionAdapter;
    private WelfraeTreasuleAdapter mWelfraeTreasuleAdapter;
    private WeTasksAdapter myTasksAdapter;
    /**
     * mLuckyPrizes, mLuckyText and mRemark are parallel lists built in one loop, one entry per
     * prize in server order. The stop callback indexes the first two with the server's sort value,
     * so the order must not change between loading and spinning.
     */
    private List<String> mLuckyPrizes;
    private List<String> mLuckyText;
    private List<String> mRemark;
    /**
     * Message from the latest spin result, toasted when the wheel stops.
     */
    private String text;
    private LoadingDialogManager loadingDialogManager;
    private boolean isUsablePlayGame = false;
    /**
     * Draw count from the wheel data, shown on the wheel through setTvNum.
     */
    private String num;
    /**
     * True only after setBasticData has applied prize data. While false, the start button shows a
     * retry toast and no request is sent, so a spin can never index empty prize lists.
     */
    private boolean isStart = false;
    /**
     * Record id of the latest spin. Both the stop callback and the retry after the WeChat user
     * upload pass it to reviceHb.
     */
    private int recordId;
    /**
     * Rules text from the welfare data. It stays null until loadData succeeds, and the rules
     * dialog receives whatever value it holds.
     */
    private String rule;
    /**
     * Set by loadData to whether any game plays remain today. The ll_save_ptz click uses it to
     * choose between playing and inviting friends.
     */
    private boolean isReaminingTimes;

    @BindView(R.id.tv_userbeansnum)
    TextView tv_userbeansnum;
    @BindView(R.id.tv_lottery_num)
    TextView tv_lottery_num;
    /**
     * Latest spin result. The stop callback reads its sort and prize type, so it must be assigned
     * before luckyDrawView.start() runs, as startLuck does.
     */
    private LuckStartResult mluckStartResult;

    @Override
    protected int getContentView() {
        return R.layout.activity_welfare;
    }


    @Override
    protected void initView() {
        // Registration lets onGetMessage receive the "updateUser" event; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Top padding equal to the status bar height keeps the custom toolbar below the status
        // bar, since isTitle() turns off the base title.
        toolbar_ll.setPadding(0, getStatusBarHeight(this), 0, 0);
        tv_useable_game_dec.setText("去挑战赢织豆");
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
        // The task entry stays visible until the competed-task flag is set.
        img_xrrw.setVisibility(TransfUtil.getHasCompetetask() ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams marqueeParams = marqueeView.getLayoutParams();
        // For example, a 1080 px wide screen gives (int)(0.58 × 1080) = 626 px for the marquee.
        marqueeParams.width = (int) (0.58 * ScreenUtils.getScreenWidth(this));//控制跑马灯的宽度
        ViewGroup.LayoutParams wheelParams = luckyDrawView.getLayoutParams();
        // The wheel height follows the screen width less 100 dp. If dp2px turns 100 dp into 300
        // px, a 1080 px screen gives 780 px.
        wheelParams.height = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 100);//控制转盘的高
        luckyDrawView.setLayoutParams(wheelParams);
        // The lists must exist before iniLucktData appends to them, and iniLucktData adds without
        // clearing.
        mLuckyPrizes = new ArrayList<>();
        mLuckyText = new ArrayList<>();
        mRemark = new ArrayList<>();

        // With nested scrolling off, these lists do not take part in nested scrolls, so the
        // scrolling parent moves them with the rest of the page.
        rv_daily_challenge.setNestedScrollingEnabled(false);
        rv_promotion.setNestedScrollingEnabled(false);
        rv_bxs.setNestedScrollingEnabled(false);
        rv_rw.setNestedScrollingEnabled(false);
        rv_bksp.setNestedScrollingEnabled(false);
        mDailyChallAdapter = new DailyChallAdapter(this, R.layout.item_daily_challenge);
        rv_daily_challenge.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_daily_challenge.setAdapter(mDailyChallAdapter);
        mBkspAdapter = new BkspAdapter(this, R.layout.item_bksp);
        rv_bksp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_bksp.setAdapter(mBkspAdapter);
        // Opens the shop live page for the tapped top-selling item, passing its shop id and
        // product id.
        mBkspAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                JumpShopLiveUtils.intentActivity(WelfareActivity.this, mBkspAdapter.getData().get(position).getShop().getShopId(), mBkspAdapter.getData().get(position).getProductId());
            }
        });
        mWelfraeTreasuleAdapter = new WelfraeTreasuleAdapter(this, R.layout.item_fl_bxs);
        rv_bxs.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rv_bxs.setAdapter(mWelfraeTreasuleAdapter);
        myTasksAdapter = new WeTasksAdapter(R.layout.item_we_task);
        rv_rw.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rv_rw.setAdapter(myTasksAdapter);
        myTasksAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Only the task button reacts. A positive bean count means a reward is waiting to
                // be claimed.
                if (view.getId() == R.id.tv_click_task) {
                    if (myTasksAdapter.getData().get(position).getBeansNum() > 0) {//领取
                        lqBeans(myTasksAdapter.getData().get(position).getBeansNum(), myTasksAdapter.getData().get(position).getType());
                    } else {
                        // When done equals the task target and nothing is left to claim, the tap
                        // does nothing.
                        if (myTasksAdapter.getData().get(position).getDone() == myTasksAdapter.getData().get(position).getTask()) {

                        } else {//去完成
                            // Unclaimed, unfinished tasks route by type. For "302" and "305" the
                            // code opens RootActivity and posts "qiehuan" or "qiehuanHw" for
                            // receivers elsewhere. Type "303" opens the cart, "304" opens the find
                            // screen, and any other type does nothing.
                            if (myTasksAdapter.getData().get(position).getType().equals("302")) {

                                setIntentClass(RootActivity.class);
                                EventBusValue eventBusValue = new EventBusValue();
                                eventBusValue.setType("qiehuan");
                                EventBus.getDefault().post(eventBusValue);
                            } else if (myTasksAdapter.getData().get(position).getType().equals("303")) {
                                setIntentClass(ShopCarActivity.class);
                            } else if (myTasksAdapter.getData().get(position).getType().equals("304")) {
                                setIntentClass(SyntheseFindActivity.class);
                            } else if (myTasksAdapter.getData().get(position).getType().equals("305")) {
                                setIntentClass(RootActivity.class);
                                EventBusValue eventBusValue = new EventBusValue();
                                eventBusValue.setType("qiehuanHw");
                                EventBus.getDefault().post(eventBusValue);
                            }

                        }
                    }
                }
            }
        });
        mDailyChallAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Daily challenges carry only a product id, so the shop id passed is empty.
                JumpShopLiveUtils.intentActivity(WelfareActivity.this, "", mDailyChallAdapter.getData().get(position).getProductId());
            }
        });
        mWelfraeTreasuleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //跳转详情页
                if (ClickUtils.isFastClick()) {
                    // A box that is full and not already joined only shows a toast. Every other
                    // box opens its detail page by goods id.
                    if (mWelfraeTreasuleAdapter.getData().get(position).getIsFull().equals("1") && !mWelfraeTreasuleAdapter.getData().get(position).getHasJoined().equals("1")) {
                        ToastUtils.showToast(WelfareActivity.this, "一级推广者名额已满，看看其它活动吧！");
                    } else {
                        setIntentClass(TreasureDetailsActivity.class, mWelfraeTreasuleAdapter.getData().get(position).getGoods_id());
                    }
                }

            }
        });
        mPromotionAdapter = new PromotionAdapter(this, R.layout.item_promotion);
        rv_promotion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_promotion.setAdapter(mPromotionAdapter);
        mPromotionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The description button opens a notice dialog with the active description; the
                // shop button jumps by shop id.
                switch (view.getId()) {
                    case R.id.tv_promotion_dec:
                        GeneralNoticeDialog generalNoticeDialog = new GeneralNoticeDialog(WelfareActivity.this, mPromotionAdapter.getData().get(position).getActiveDesc());
                        generalNoticeDialog.show();

                        break;
                    case R.id.ll_goto_shop:
                        JumpShopLiveUtils.jumpCartShopLive(WelfareActivity.this, mPromotionAdapter.getData().get(position).getShopId());

                        break;
                }
            }
        });
        // Attaches the wheel's button and stop listeners once; the prize data arrives later
        // through iniLucktData.
        start();
    }

    /**
     * Claims the bean reward for one task type. The beans value only feeds the reward dialog,
     * since the request sends just the user id and the type. On success the task list is queried
     * again so the claimed item shows its new state. On failure the server message is toasted.
     */
    private void lqBeans(final double beans, String type) {
        RequestManager.receivedayBeans(TransfUtil.getUserId(), type, new CommonCallback<MyResult>() {
            @Override
            public void onSuccess(MyResult myResult) {

                RankGameResult rankGameResult = new RankGameResult();

                rankGameResult.setGetBeansNum(beans);

                new LandRewardDialog(WelfareActivity.this)
                        .setType("3")
                        .showDialog(rankGameResult);

                getMyTasksStatus();

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(WelfareActivity.this, msg);
            }
        });
    }

    /**
     * Requests the wheel prizes and the recent win records; initData calls it once.
     */
    private void iniLucktData() {
        //获取大转盘数据 和中奖纪录
        RequestManager.luckdrawZD(TransfUtil.getUserId(), new CommonCallback<LuckResult>() {
            @Override
            public void onSuccess(LuckResult result) {

                if (result != null) {
                    if (result.getLuckydrawInfo().size() > 0) {
                        ll_zdzp.setVisibility(View.VISIBLE);
                        // Each prize adds its image, name and remark at the same index. num is
                        // reassigned on every pass, so the value from the result applies.
                        for (int i = 0; i < result.getLuckydrawInfo().size(); i++) {
                            mLuckyPrizes.add(result.getLuckydrawInfo().get(i).getImage());
                            mLuckyText.add(result.getLuckydrawInfo().get(i).getPrize_name());
                            mRemark.add(result.getLuckydrawInfo().get(i).getRemark());
                            num = result.getNum();
                        }
                        // Applied only after the loop, so the wheel gets the complete lists.
                        setBasticData();

                    } else {
                        ll_zdzp.setVisibility(View.GONE);
                    }


                    // Each win record becomes one marquee line: the user name, then "抽中", then the
                    // prize name. With no records the marquee is hidden.
                    if (result.getRecomWinngingRecord().size() > 0) {//中奖纪录
                        List messages = new ArrayList<>();
                        for (int i = 0; i < result.getRecomWinngingRecord().size(); i++) {
                            messages.add(Html.fromHtml("<font color='#FED37C'>" + result.getRecomWinngingRecord().get(i).getUserName() + "  </font>") + "抽中" + result.getRecomWinngingRecord().get(i).getPrizeName());
                        }
                        marqueeView.setContent(messages);
                        marqueeView.setVisibility(View.VISIBLE);
                    } else {//暂无中奖纪录
                        marqueeView.setVisibility(View.GONE);
                    }

                } else {
                    ll_zdzp.setVisibility(View.GONE);
                }

            }


            @Override
            public void onError(int code, String msg) {
                // Clearing isStart makes the start button show the retry toast instead of
                // spinning.
                isStart = false;
                ll_zdzp.setVisibility(View.GONE);
                ToastUtils.showToast(WelfareActivity.this, msg);
            }
        });
    }

    /**
     * Pushes the prize names, images and remarks, the start-button drawable and the draw count
     * into the wheel, and sets isStart so spins are allowed.
     */
    private void setBasticData() {
        ll_zdzp.setVisibility(View.VISIBLE);
        isStart = true;

        luckyDrawView.setPrizeText(mLuckyText);
        luckyDrawView.setPrizeBitmaps(mLuckyPrizes);
        luckyDrawView.setVisDh(mRemark, true);
        luckyDrawView.setStartResource(R.drawable.lucky_draw_dh_btn_selector);
        luckyDrawView.setTvNum(String.valueOf(num));
        luckyDrawView.setLvis(true);
    }

    private void start() {
        luckyDrawView.setOnStartButtonListener(new LuckyDrawView.OnStartButton() {
            @Override
            public void start() {
                // isStart guards against spinning before prize data has loaded or after the load
                // failed.
                if (isStart) {
                    startLuck();
                } else {
                    ToastUtils.showToast(WelfareActivity.this, "未获取到奖品信息，请重试！");
                }
            }
        });

        luckyDrawView.setOnLuckyDrawListener(new LuckyDrawView.OnLuckyDrawListener() {
            @Override
            public void start() {
            }

            // Runs when the wheel finishes. It toasts the spin text and shows the reward dialog
            // with the name and image at the server's sort index. For example, sort 2 shows the
            // third prize loaded. Prize type "4" also triggers a claim with the stored recordId.
            @Override
            public void stop() {
                Toast.makeText(WelfareActivity.this, text, Toast.LENGTH_SHORT).show();
                RankGameResult rankGameResult = new RankGameResult();
                rankGameResult.setTuretext(mLuckyText.get(mluckStartResult.getSort()));
                rankGameResult.setImgTupian(mLuckyPrizes.get(mluckStartResult.getSort()));
                new LandRewardDialog(WelfareActivity.this)
                        .setType("3")
                        .showDialog(rankGameResult);

                if (mluckStartResult.getPrizeType().equals("4")) {
                    reviceHb(recordId);
                }
            }
        });
    }

    /**
     * Asks the server for a spin outcome. On a non-null result it stores the result and record id,
     * starts the wheel and updates both bean counters. The stop at the server's sort is scheduled
     * for 500 ms later, so the landing position always comes from the server. A null result leaves
     * the wheel still. An error only shows a toast.
     */
    private void startLuck() {
        RequestManager.luckdrawZDStart(TransfUtil.getUserId(), new CommonCallback<LuckStartResult>() {
            @Override
            public void onSuccess(final LuckStartResult result) {
                if (result != null) {
                    mluckStartResult = result;
                    luckyDrawView.start();
                    text = result.getText();
                    tv_lottery_num.setText("" + result.getBeansNum());
                    tv_userbeansnum.setText(result.getBeansNum());
                    recordId = result.getRecordId();//记录id
                    // Handler() is created on the callback thread, and the delay gives the wheel
                    // half a second of spinning before stop is requested.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            luckyDrawView.stop(result.getSort());
                        }
                    }, 500);

                }

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(WelfareActivity.this, msg);
            }
        });


    }

    /**
     * Claims the prize of the given spin record. Success shows "领取成功"; any failure toasts the
     * server message.
     */
    private void reviceHb(int recordId) {
        RequestManager.receivebeansluck(TransfUtil.getUserId(), recordId, new CommonCallback<OldUserRegressionResult>() {
            @Override
            public void onSuccess(OldUserRegressionResult oldUserRegressionResult) {

                ToastUtils.showToast(WelfareActivity.this, "领取成功");
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(WelfareActivity.this, msg);

                // Only code 53100 leads on to the WeChat steps; every other code ends with the
                // toast.
                if (code == 53100) {//去授权获取领取权限


                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(WelfareActivity.this, "WX_APP_ID_PLACEHOLDER");
                    // Without the WeChat client installed the flow stops after a toast; otherwise
                    // Umeng requests the WeChat platform info and reports to authListener.
                    if (!iwxapi.isWXAppInstalled()) {
                        ToastUtils.showToast(WelfareActivity.this, "未安装微信客户端!");
                        return;
                    } else {
                        UMShareAPI.get(WelfareActivity.this).getPlatformInfo(WelfareActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                    }

                }
            }
        });
    }


    /**
     * Umeng auth callbacks; each one only logs, and onComplete logs the returned unionid.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("UMAuthListener", "onStart: ");

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.e("UMAuthListener", "onComplete: " + map.get("unionid"));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.e("UMAuthListener", "onError: " + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.e("UMAuthListener", "onCancel: 取消了");
        }
    };


    /**
     * Replaces the task list with the server's current list. Errors are ignored, so the list keeps
     * its previous data.
     */
    private void getMyTasksStatus() {
        //查询任务
        RequestManager.getReceiveBeans(TransfUtil.getUserId(), new CommonCallback<getTaskResult>() {
            @Override
            public void onSuccess(getTaskResult tasksResult) {
                myTasksAdapter.setNewData(tasksResult.getList());
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }


    /**
     * Runs on every return to the screen, so counts, lists and task states stay current after the
     * user finishes a task or plays elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
        getMyTasksStatus();//查询新人任务
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        iniLucktData();

    }

    /**
     * Fetches the welfare page data. On a non-null result it sets the rules, the bean counts, the
     * notice, the remaining plays and the lists. Errors only show a toast.
     */
    private void loadData() {

        RequestManager.welfare(this, TransfUtil.getUserId(), new CommonCallback<WelfareResult>() {
            @Override
            public void onSuccess(WelfareResult data) {
                if (data != null) {
                    rule = data.getRule();//玩法规则
                    isUsablePlayGame = data.getUserInfo().isUsablePlayGame();//是否可以玩游戏
                    tv_userbeansnum.setText(data.getUserInfo().getUserBeansNum());//当前账户赢织豆数
                    tv_lottery_num.setText(data.getUserInfo().getUserBeansNum());

                    ll_zd.setVisibility(View.VISIBLE);
                    tv_fl_sm.setText(data.getNotice());
                    // The notice line is hidden when the notice is null or empty.
                    tv_fl_sm.setVisibility(TextUtils.isEmpty(data.getNotice()) ? View.GONE : View.VISIBLE);
                    // For example, 3 remaining plays set the flag to true with "去挑战赢织豆" and
                    // "今日还有3次机会". With 0 plays the flag is false, the text becomes "邀好友增加次数", and
                    // the line reads "今日还有0次机会".
                    if (data.getUserInfo().getUseableGameTimes() > 0) {
                        isReaminingTimes = true;
                        tv_useable_game_dec.setText("去挑战赢织豆");
                    } else {
                        isReaminingTimes = false;
                        tv_useable_game_dec.setText("邀好友增加次数");
                    }
                    tv_useable_game_times.setText("今日还有" + data.getUserInfo().getUseableGameTimes() + "次机会");


                    // The award, supplier and box lists are replaced only when non-empty, so an
                    // empty response leaves their old items in place.
                    if (data.getAwardList().size() > 0) {
                        mDailyChallAdapter.setNewData(data.getAwardList());
                    }
                    if (data.getSupplierList().size() > 0) {
                        ll_welfare_shop.setVisibility(View.GONE);
                        mPromotionAdapter.setNewData(data.getSupplierList());
                    } else {
                        ll_welfare_shop.setVisibility(View.GONE);

                    }
                    if (data.getBxsList().getList().size() > 0) {
                        ll_welfare_bxs.setVisibility(View.GONE);
                        mWelfraeTreasuleAdapter.setNewData(data.getBxsList().getList());
                    } else {
                        ll_welfare_bxs.setVisibility(View.GONE);
                    }
                    // The top-selling section is shown and filled only when the list has items;
                    // otherwise it is hidden.
                    if (data.getTopSellingGoodsList().size() > 0) {//爆款商品list
                        ll_baokuan_shop.setVisibility(View.VISIBLE);
                        mBkspAdapter.setNewData(data.getTopSellingGoodsList());
                    } else {
                        ll_baokuan_shop.setVisibility(View.GONE);
                    }


                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(WelfareActivity.this, msg);
            }
        });
    }

    /**
     * Routes the ButterKnife-bound toolbar, task, draw-record, rules, exchange, play and ranking
     * clicks.
     */
    @OnClick({R.id.toolbar_back, R.id.img_goto_exchange, R.id.img_xrrw, R.id.tv_cjjl, R.id.tv_welfree_guize, R.id.ll_save_ptz, R.id.img_welfare_phb})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                closeActivity();
                break;
            case R.id.img_xrrw:
                setIntentClass(MyTasksActivity.class);
                break;
            case R.id.tv_cjjl:
                setIntentClass(WinPrizeActivity.class);
                break;
            case R.id.tv_welfree_guize:
                new LandRuleDialog(WelfareActivity.this).showRuleDialog(rule);
                break;
            case R.id.img_goto_exchange:
                intentExchange();
                break;
            // With plays left, the game request decides which shop to enter; with none, the invite
            // screen opens.
            case R.id.ll_save_ptz:
                if (isReaminingTime()) {
                    intentShopPlayGame();
                } else {
                    setIntentClass(InviateFriendActivity.class);
                }
                break;
            case R.id.img_welfare_phb:
                // Opens the game ranking dialog through the support fragment manager.
                new LandNewGameRankDialog(this).showDialog(getSupportFragmentManager());
                break;

        }
    }

    private boolean isReaminingTime() {
        return isReaminingTimes;
    }

    /***
     * 判断是否可以进入店铺玩游戏
     */
    private void intentShopPlayGame() {
        // Asks the server for the shop to play in and opens ShopLiveActivity with its supplier id.
        // A null result opens nothing, and an error only shows a toast.
        RequestManager.playGameWelfare(this, new CommonCallback<PlayGameResult>() {
            @Override
            public void onSuccess(PlayGameResult result) {
                if (result != null) {
                    // When a shop live page is already open, this posts "ShopLiveFinnish2004" for
                    // it to close and finishes this screen before starting the new page.
                    if (!TextUtils.isEmpty(ShopLiveController.getInstance().getShopId())) {
                        //关闭已打开的店铺直播页
                        EventBusValue eventBusValue = new EventBusValue();
                        eventBusValue.setType("ShopLiveFinnish2004");
                        EventBus.getDefault().post(eventBusValue);
                        finish();
                    }
                    setIntentShopPlayGameClass(ShopLiveActivity.class, result.getSupplier_id(), true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(WelfareActivity.this, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sends the WeChat profile fields to the server. On a non-null result it replaces the stored
     * login user through DaoHelper, clearing it first and then saving. It then retries the prize
     * claim with the stored recordId, but only while this activity is the running one.
     */
    private void uploadUser(String nickname, String openid, String headimgurl, String unionid) {
        //上传微信用户信息
        RequestManager.wxLoginUser(this, TransfUtil.getUserId(), nickname, openid, headimgurl, unionid, new CommonCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (loginResult != null) {
                    DaoHelper.getInstance().clearLoginUser();
                    LoginUser user = TransfUtil.transf(loginResult);
                    DaoHelper.getInstance().saveLoginUser(user);
                    // The class-name check keeps the retry from firing when the user has left this
                    // screen.
                    if (ActivityRunNameUtils.getRunningActivityName(WelfareActivity.this).equals("com.ixvatro.video.shopping.module.welfare.WelfareActivity")) {
                        reviceHb(recordId);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(WelfareActivity.this, msg);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue eventBusValue) {
        switch (eventBusValue.getType()) {
            case "updateUser":
                WxUserInfoBean wxUserInfoBean = eventBusValue.getWxUserInfoBean();
                uploadUser(wxUserInfoBean.getNickname(), wxUserInfoBean.getOpenid(), wxUserInfoBean.getHeadimgurl(), wxUserInfoBean.getUnionid());

                break;

        }
    }

    /***
     * 跳转兑换页
     */

    private void intentExchange() {
        // Opens the exchange screen, used by the exchange image click.
        setIntentClass(ExchangeActivity.class);
    }
}
