/*
 * Binds the rows of a multi-type RecyclerView list that shows an order's paid amount with a
 * lucky-draw wheel, a channel banner, a live store with a muted video stream, and a store card
 * with goods, tags and follow buttons. convert dispatches each row by view type; a second convert
 * handles Integer payloads so a store row can update only its follow buttons. The wheel row shares
 * luckyDrawView, the prize lists, isStart and text between two network callbacks and the wheel's
 * listeners. The live row must run initVideoPlayer before startVideoPlayer, because the first
 * picks the views the second hands to the shared ZwVideoController. stopVideoPlayer and
 * reStartVideoPlayer act on that controller by page id.
 */
package com.ixvatro.video.shopping.module.orderTj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoTexturePlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.ld.LuckyDrawView;
import com.ixvatro.video.shopping.module.homepage.entity.HomeShopListBean;
import com.ixvatro.video.shopping.module.luckdraw.entity.LuckResult;
import com.ixvatro.video.shopping.module.luckdraw.entity.LuckStartResult;
import com.ixvatro.video.shopping.module.nfcp.adapter.NfcpShopInfoAdapter;
import com.ixvatro.video.shopping.module.orderTj.entity.OrderTJData;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveShopListBean;
import com.ixvatro.video.shopping.module.physicalStore.utils.TextureVideoViewOutlineProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Views and flags kept in fields come from the most recently bound row of their type, so a later
 * bind of the same type replaces them.
 */
public class OrderTJAdapter extends BaseMultiItemQuickAdapter<OrderTJData, BaseViewHolder> {
    /**
     * Overwritten on every type-4 bind, so it holds the last bound store, not a per-row value.
     */
    private HomeShopListBean homeShopList;

    /**
     * Payload value that makes a type-4 row refresh only its follow and followed buttons instead
     * of rebinding the whole card.
     */
    public static final int ITEM_0_PAYLOAD = 901;

    /**
     * Assigned in iniLucktData and written to later by both request callbacks and the start button
     * listener.
     */
    LuckyDrawView luckyDrawView;
    private List<String> mLuckyPrizes;
    private List<String> mLuckyText;
    /**
     * True only after a prize fetch succeeds, and set back to false when a fetch fails; the start
     * button checks it before asking the server to draw.
     */
    private boolean isStart = false;
    /**
     * Draw count from the prize fetch; text is the result message from the last draw request,
     * shown when the wheel stops.
     */
    private String num;
    private String text;

    /**
     * These three are set by initVideoPlayer for the current orientation and then read by
     * startVideoPlayer.
     */
    private ImageView defalutImgView;
    private PLVideoTextureView plVideoView;
    private ImageView loadingImg;

    private Context context;

    /**
     * Each addItemType pairs a view type with its layout. Type 0 has a layout but no case in
     * convert, so its rows show the layout as inflated.
     */
    public OrderTJAdapter(Context context) {

        this.context = context;
        addItemType(1, R.layout.item_order_tj_pay_status);
        addItemType(2, R.layout.item_shop_list_info);
        addItemType(3, R.layout.item_order_tj_live_shop);
        addItemType(4, R.layout.item_order_tj_shop);
        addItemType(0, R.layout.include_hm_null);


        // Clicks on these ids go to the host's child click listener; an id absent from a row's
        // layout simply never fires for that row.
        addChildClickViewIds(R.id.tv_show_order,
                R.id.tv_liveshop_location,
                R.id.cv_click_skip_live,
                R.id.rl_baby_sale_group1,
                R.id.rl_hot_sale_group1,
                R.id.rl_boutique_sale_group1,
                R.id.tv_shop_location2,
                R.id.sv_shopping_second,
                R.id.tv_homeshop_find_follow,
                R.id.tv_homeshop_find_followed,
                R.id.iv_shop_logo,
                R.id.tv_shop_name,
                R.id.cv_hm_shopping_second,
                R.id.rl_bg_shop_list,
                R.id.tv_homeshop_go_shop
        );
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderTJData item) {
        // Types not listed here, including 0, get no binding.
        switch (helper.getItemViewType()) {
            case 1:
                orderPayStatus(helper, item);
                // iniLucktData must come before start, since start registers listeners on the
                // luckyDrawView that iniLucktData assigns; every bind of this row also sends a new
                // prize request.
                iniLucktData(helper);
                start();
                break;
            case 2:
                orderPayShop(helper, item);
                break;
            case 3:
                orderPayLive(helper, item);
                break;
            case 4:
                orderPayShopping(helper, item);
                break;
        }
    }

    /**
     * Only type 4 reacts to payloads; other row types leave their views unchanged on a payload
     * refresh.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull OrderTJData item, @NotNull List<?> payloads) {
        //局部刷新
        if (helper.getItemViewType() == 4) {
            // Every payload must be an Integer; any other object fails this cast as the loop reads
            // it.
            for (Integer type : (List<Integer>) payloads) {
                switch (type) {
                    case ITEM_0_PAYLOAD:
                        // setGone(id, true) hides a view, so exactly one of the pair is visible:
                        // "followed" when the store is followed, "follow" when not.
                        if (item.getHomeShopListBean().isFollow()) {
                            helper.setGone(R.id.tv_homeshop_find_follow, true);
                            helper.setGone(R.id.tv_homeshop_find_followed, false);
                        } else {
                            helper.setGone(R.id.tv_homeshop_find_follow, false);
                            helper.setGone(R.id.tv_homeshop_find_followed, true);
                        }
                        break;
                    default:
                        break;

                }
            }
        }
    }

    /**
     * The wheel's height is screen width minus 100dp; if dp2px turns 100 into 300 on a 1080px-wide
     * screen, the height becomes 780px.
     */
    private void iniLucktData(@NotNull BaseViewHolder helper) {
        luckyDrawView = helper.getView(R.id.luck_draw);
        ViewGroup.LayoutParams lp1 = luckyDrawView.getLayoutParams();
        lp1.height = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 100);
        luckyDrawView.setLayoutParams(lp1);

        // The prize list arrives asynchronously, so the wheel stays unconfigured and isStart keeps
        // its old value until this returns.
        RequestManager.luckdrawXQ(TransfUtil.getUserId(), new CommonCallback<LuckResult>() {
            @Override
            public void onSuccess(LuckResult result) {
                // The lists are replaced before the null check, so a null result leaves them empty
                // and skips setBasticData, and isStart keeps its previous value.
                mLuckyPrizes = new ArrayList<>();
                mLuckyText = new ArrayList<>();
                if (result == null) {
                    return;
                } else {
                    // Images and names are filled at the same index, so position i in both lists
                    // describes the same prize.
                    for (int i = 0; i < result.getLuckydrawInfo().size(); i++) {
                        mLuckyPrizes.add(result.getLuckydrawInfo().get(i).getImage());
                        mLuckyText.add(result.getLuckydrawInfo().get(i).getPrize_name());
                    }

                    // Stored before setBasticData, which shows it on the wheel.
                    num = result.getLottery_num();
                    setBasticData();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // With isStart false the start button shows a retry toast instead of requesting a
                // draw.
                isStart = false;
                ToastUtils.showToast(context, message);
            }
        });
    }

    /**
     * Enables drawing and pushes the fetched prizes, start button image and draw count into the
     * wheel; String.valueOf turns a null num into the text "null".
     */
    private void setBasticData() {
        isStart = true;
        luckyDrawView.setPrizeText(mLuckyText);
        luckyDrawView.setPrizeBitmaps(mLuckyPrizes);
        //设置抽奖奖品
        luckyDrawView.setPrizeText(mLuckyText);
        //设置抽奖转盘图片
        luckyDrawView.setPrizeBitmaps(mLuckyPrizes);
        //设置开始按钮背景
        luckyDrawView.setStartResource(R.drawable.lucky_draw_dh_btn_selector);
        //设置开始抽奖次数
        luckyDrawView.setTvNumCs(String.valueOf(num));
        luckyDrawView.setLvis(true);
    }

    /**
     * Registers the start button and animation listeners on the current wheel; each bind replaces
     * the previous listeners.
     */
    private void start() {
        //开始按钮点击事件
        luckyDrawView.setOnStartButtonListener(new LuckyDrawView.OnStartButton() {
            @Override
            public void start() {

                // Blocks a draw until prize data has loaded; otherwise it shows "未获取到奖品信息，请重试！"
                // (prize information not received, please retry).
                if (isStart) {

                    startLuck();
                } else {
                    ToastUtils.showToast(context, "未获取到奖品信息，请重试！");
                }

            }
        });
        //抽奖动画监听
        luckyDrawView.setOnLuckyDrawListener(new LuckyDrawView.OnLuckyDrawListener() {
            @Override
            public void start() {

            }

            @Override
            public void stop() {
                // Shows the message from the last draw response, which startLuck stores before the
                // wheel is stopped.
                ToastUtils.showToast(context, text);
            }
        });


    }

    /**
     * The server picks the outcome: on a non-null response the wheel spins at once, the new draw
     * count is shown, and after 2000 ms the wheel stops at the returned position. A null response
     * does nothing, and an error shows the server's message.
     */
    private void startLuck() {
        RequestManager.luckdrawStart(TransfUtil.getUserId(), new CommonCallback<LuckStartResult>() {
            @Override
            public void onSuccess(LuckStartResult luckStartResult) {
                if (luckStartResult != null) {
                    luckyDrawView.start();
                    text = luckStartResult.getText();
                    luckyDrawView.setTvNumCs(luckStartResult.getLottery_num());
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The response object is captured by the delayed runnable, so the stop
                            // position is read when the two seconds have passed.
                            luckyDrawView.stop(luckStartResult.getSort());
                        }
                    }, 2000);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                ToastUtils.showToast(context, message);
            }
        });
    }


    private void orderPayStatus(BaseViewHolder helper, OrderTJData item) {
        // The amount is joined to a "¥" prefix, so a null amount shows as "¥null".
        helper.setText(R.id.tv_order_money, "¥" + item.getOrderDetailsResult().getPayedAmount());
    }

    private void orderPayShop(BaseViewHolder helper, OrderTJData item) {
        RelativeLayout rl_bg_shop_list = helper.getView(R.id.rl_bg_shop_list);
        // The background goes through a SimpleTarget because a RelativeLayout cannot be a Glide
        // ImageView target; the drawable is set once loading finishes.
        Glide.with(context).load(item.getChannelBean().getImageBg()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                rl_bg_shop_list.setBackground(resource);
            }
        });
        GlideUtils.loadSizeImage(context, item.getChannelBean().getImageEnter(), helper.getView(R.id.iv_method_shop));
    }

    /**
     * Sizes the containers, fills the store header, fixes the status views, then chooses video
     * views by orientation and starts the stream.
     */
    private void orderPayLive(BaseViewHolder helper, OrderTJData item) {
        defalutImgView = helper.getView(R.id.defalutImgView);

        setLiveVideoViewHeight(helper);

        GlideUtils.loadCircleImage(context, item.getLiveBuyListResult().getShopLogo(), helper.getView(R.id.iv_liveshop_logo));
        // A non-empty schedule theme is shown with the "主题：" (theme) prefix; otherwise the store
        // name is shown.
        if (TextUtils.isEmpty(item.getLiveBuyListResult().getLiveScheduleTheme())) {
            helper.setText(R.id.tv_liveshop_name, item.getLiveBuyListResult().getShopName());
        } else {
            helper.setText(R.id.tv_liveshop_name, "主题：" + item.getLiveBuyListResult().getLiveScheduleTheme());
        }

        helper.setText(R.id.tv_liveshop_location, item.getLiveBuyListResult().getAddress());

        GlideUtils.loadSizeImage(context, item.getLiveBuyListResult().getDefaultImage(), defalutImgView);


        // Hides the portrait card first; initVideoPlayer shows it again when the stream is not
        // landscape.
        goneVideoPlayer(helper);

        // This row always hides the open-time, countdown and playback icons and shows the live
        // status view.
        helper.setGone(R.id.rl_open_time, true);
        helper.setGone(R.id.rl_liveshop_status, false);
        helper.setGone(R.id.ll_daojishi_live_buy, true);
        helper.setGone(R.id.iv_live_play_back_status, true);

        // Order matters: startVideoPlayer reads plVideoView, defalutImgView and loadingImg, which
        // initVideoPlayer has just assigned.
        initVideoPlayer(helper, item.getLiveBuyListResult());
        startVideoPlayer(item.getLiveBuyListResult());


    }

    private void goneVideoPlayer(BaseViewHolder helper) {
        helper.setGone(R.id.cv_port_liveshop, true);
    }

    @SuppressLint("NewApi")
    private void initVideoPlayer(BaseViewHolder helper, final LiveShopListBean liveShopListBean) {
        // Orientation "0" uses the landscape views; an empty, null or other value uses the
        // portrait card with its own placeholder and loading images.
        if (TextUtils.isEmpty(liveShopListBean.getLive().getOrientation()) == false && liveShopListBean.getLive().getOrientation().equals("0")) {
            helper.setGone(R.id.cv_port_liveshop, true);
            defalutImgView = helper.getView(R.id.defalutImgView);
            loadingImg = helper.getView(R.id.item_defalult_loading);
            plVideoView = helper.getView(R.id.sv_liveshop);
            GlideUtils.loadImage(context, R.mipmap.video_loading, loadingImg);
        } else {
            helper.setGone(R.id.cv_port_liveshop, false);
            defalutImgView = helper.getView(R.id.defalutImgView_port);
            loadingImg = helper.getView(R.id.item_defalult_loading_port);
            plVideoView = helper.getView(R.id.sv_port_liveshop);


            // Clips the portrait video to a rounded outline with a 6dp radius.
            plVideoView.setOutlineProvider(new TextureVideoViewOutlineProvider(ScreenUtils.dp2px(context, 6)));
            plVideoView.setClipToOutline(true);

            GlideUtils.loadSizeImage(context, liveShopListBean.getDefaultImage(), defalutImgView);
            GlideUtils.loadImage(context, R.mipmap.port_video_loading, loadingImg);
        }
    }

    /**
     * Builds a muted player for this page id and gives it to the shared controller together with
     * the placeholder and loading views to manage while the stream starts.
     */
    private void startVideoPlayer(final LiveShopListBean liveShopListBean) {
        QnPlayerParam qnPlayerParam = new QnPlayerParam();
        qnPlayerParam.setPageId(VideoPageIdConfig.ORDERTJPAGE);
        qnPlayerParam.setUrl(liveShopListBean.getRTMPVideoUrl());
        qnPlayerParam.setDeviceserial(liveShopListBean.getDeviceSerial());
        qnPlayerParam.setMute(true);
        // Uses the same "0" test as initVideoPlayer, so the player's orientation always matches
        // the views that were chosen.
        qnPlayerParam.setOrientation(TextUtils.isEmpty(liveShopListBean.getLive().getOrientation()) == false && liveShopListBean.getLive().getOrientation().equals("0") ? "0" : "1");

        QnVideoTexturePlayer videoPlayer = new QnVideoTexturePlayer(context, plVideoView, qnPlayerParam, null);

        videoPlayer.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int width, int height) {

            }
        });

        // The controller is a singleton, so this player is reached later through
        // VideoPageIdConfig.ORDERTJPAGE in stopVideoPlayer and reStartVideoPlayer.
        ZwVideoController.getInstance()
                .setVideoPlayer(videoPlayer)
                .initVideoPlayer()
                .setDefaultImage(defalutImgView)
                .setDefaultLoading(loadingImg)
                .start();
    }

    /**
     * Stops, and below restarts, the player the shared controller holds for this page id; neither
     * touches the row views.
     */
    public void stopVideoPlayer() {
        ZwVideoController.getInstance().stop(VideoPageIdConfig.ORDERTJPAGE);
    }

    public void reStartVideoPlayer() {
        ZwVideoController.getInstance().start(VideoPageIdConfig.ORDERTJPAGE);
    }

    /**
     * Fills the store card. The + "" joins turn a null name, address or logo into the text "null".
     */
    private void orderPayShopping(BaseViewHolder helper, OrderTJData item) {
        homeShopList = item.getHomeShopListBean();
        helper.setText(R.id.tv_shop_name, homeShopList.getShopName() + "");
        helper.setText(R.id.tv_shop_location2, homeShopList.getShopAddress() + "");

        GlideUtils.loadCircleImage(context, homeShopList.getShopLogo() + "", helper.getView(R.id.iv_shop_logo));
        GlideUtils.loadSizeImage(context, homeShopList.getDefaultImage(), helper.getView(R.id.sv_default_second));

        // The goods summary is only bound when goods exist; otherwise the goods views keep the
        // visibility from the layout or from an earlier bind of a recycled row.
        if (homeShopList.getGoodsList() != null && homeShopList.getGoodsList().size() > 0) {
            initHomeShop(helper, homeShopList);
        }
        if (homeShopList.isHdpLiving()) {
            helper.setGone(R.id.rl_new_shop_living, false);
        } else {
            helper.setGone(R.id.rl_new_shop_living, true);
        }

        setViewHeight(helper);

        if (homeShopList.isShowing()) {
            helper.setGone(R.id.rl_hm_shop_video, false);
        } else {
            helper.setGone(R.id.rl_hm_shop_video, true);
        }

        // A full bind hides both follow buttons and shows "go shop"; only the payload path shows
        // one of the follow buttons.
        helper.setGone(R.id.tv_homeshop_find_follow, true);
        helper.setGone(R.id.tv_homeshop_find_followed, true);
        helper.setGone(R.id.tv_homeshop_go_shop, false);

        // A non-empty pause time shows the "暂停营业" (business paused) title with that time;
        // otherwise the "店铺营业时间" (store hours) title with the working time. The open-time block is
        // hidden in both cases.
        if (!TextUtils.isEmpty(homeShopList.getVideoShoppingPauseTime())) {

            helper.setText(R.id.tv_living_title, "暂停营业");
            helper.setGone(R.id.rl_open_time, true);
            helper.setText(R.id.tv_open_time, homeShopList.getVideoShoppingPauseTime() + "");
            helper.getView(R.id.sv_default_second).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.tv_living_title, "店铺营业时间");
            helper.setText(R.id.tv_open_time, homeShopList.getWorkingTime() + "");
            helper.setGone(R.id.rl_open_time, true);
        }

        if (homeShopList.isHasCounpon()) {
            helper.setGone(R.id.iv_hongbao, false);
        } else {
            helper.setGone(R.id.iv_hongbao, true);
        }
        RecyclerView rv_shop_js = helper.getView(R.id.rv_shop_info);

        rv_shop_js.setNestedScrollingEnabled(false);

        List<String> shopJsList = new ArrayList<>();
        // At most five marks are shown: with seven marks the loop copies indices 0 to 4 and breaks
        // at 5.
        if (homeShopList.getShopMark() != null && homeShopList.getShopMark().size() > 0) {
            for (int i = 0; i < homeShopList.getShopMark().size(); i++) {

                if (i == 5) {
                    break;
                }

                shopJsList.add(homeShopList.getShopMark().get(i));
            }


            helper.setGone(R.id.rv_shop_info, false);
            // A new tag adapter and horizontal layout manager are attached on every bind.
            NfcpShopInfoAdapter nfcpShopInfoAdapter = new NfcpShopInfoAdapter(R.layout.item_nfcp_shop_js, shopJsList);
            rv_shop_js.setLayoutManager(new LinearLayoutManagerUtils(context, LinearLayoutManager.HORIZONTAL, false));
            rv_shop_js.setAdapter(nfcpShopInfoAdapter);

        } else {
            helper.setGone(R.id.rv_shop_info, true);
        }

    }

    /**
     * If the first item has type 3, only the promotion group is shown, with that item's
     * commissions and description. Otherwise one item fills the hot slot, and two or three items
     * fill the hot and boutique slots with the first two. Four or more leave both slots as they
     * were.
     */
    private void initHomeShop(BaseViewHolder helper, HomeShopListBean item) {
        if (item.getGoodsList() != null && item.getGoodsList().size() > 0) {
            if (item.getGoodsList().get(0).getType() == 3) {
                helper.setGone(R.id.ll_home_shop_shop_info1, true);
                helper.setGone(R.id.rl_baby_sale_group1, false);
                GlideUtils.loadSmallRoundCircleImage(context, item.getGoodsList().get(0).getProductImage() + "", helper.getView(R.id.iv_baby_sale));
                helper.setText(R.id.tv_buy_return_price, "¥" + item.getGoodsList().get(0).getBxsInfo().getBuyComm());
                helper.setText(R.id.tv_share_price, "¥" + item.getGoodsList().get(0).getBxsInfo().getShareComm());
                helper.setText(R.id.tv_bxs_activity, item.getGoodsList().get(0).getBxsInfo().getHuodongjieshao());


            } else {

                helper.setGone(R.id.ll_home_shop_shop_info1, false);
                helper.setGone(R.id.rl_baby_sale_group1, true);
                // With three items only the first two are shown; the third has no slot.
                if (item.getGoodsList().size() == 2 || item.getGoodsList().size() == 3) {
                    helper.setGone(R.id.rl_hot_sale_group1, false);
                    helper.setGone(R.id.rl_boutique_sale_group1, false);
                    GlideUtils.loadSmallRoundCircleImage(context, item.getGoodsList().get(0).getProductImage() + "", helper.getView(R.id.iv_hot_sale));
                    helper.setText(R.id.tv_tag_hot_sale1, "¥" + item.getGoodsList().get(0).getSalePrice());

                    GlideUtils.loadSmallRoundCircleImage(context, item.getGoodsList().get(1).getProductImage() + "", helper.getView(R.id.iv_boutique_sale));
                    helper.setText(R.id.tv_tag_boutique_sale1, "¥" + item.getGoodsList().get(1).getSalePrice());
                } else if (item.getGoodsList().size() == 1) {

                    helper.setGone(R.id.rl_hot_sale_group1, false);
                    helper.setGone(R.id.rl_boutique_sale_group1, true);
                    GlideUtils.loadSmallRoundCircleImage(context, item.getGoodsList().get(0).getProductImage() + "", helper.getView(R.id.iv_hot_sale));
                    helper.setText(R.id.tv_tag_hot_sale1, "¥" + item.getGoodsList().get(0).getSalePrice());

                }

            }


        }

    }

    /**
     * lp and lp1 are the same LayoutParams object, so both assignments change one object: 355dp
     * wide and 200dp high, scaled by ScreenAdaptationUtils.
     */
    private void setViewHeight(BaseViewHolder helper) {
        CardView view = helper.getView(R.id.cv_home_video);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = ScreenAdaptationUtils.getInstance().setValue(context, ScreenUtils.dp2px(context, 355));
        ViewGroup.LayoutParams lp1 = view.getLayoutParams();
        lp1.height = ScreenAdaptationUtils.getInstance().setValue(context, ScreenUtils.dp2px(context, 200));
    }

    private void setLiveVideoViewHeight(BaseViewHolder helper) {
        RelativeLayout view = helper.getView(R.id.rl_live_tj_shop);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = ScreenAdaptationUtils.getInstance().setValue(context, ScreenUtils.dp2px(context, 355));
        ViewGroup.LayoutParams lp1 = view.getLayoutParams();
        lp1.height = ScreenAdaptationUtils.getInstance().setValue(context, ScreenUtils.dp2px(context, 200));

        // The portrait card gets its own 140dp by 184dp size, scaled the same way as the outer
        // container above.
        RelativeLayout view1 = helper.getView(R.id.cv_port_liveshop);
        ViewGroup.LayoutParams lp2 = view1.getLayoutParams();
        lp2.width = ScreenAdaptationUtils.getInstance().setValue(context, ScreenUtils.dp2px(context, 140));
        ViewGroup.LayoutParams lp3 = view1.getLayoutParams();
        lp3.height = ScreenAdaptationUtils.getInstance().setValue(context, ScreenUtils.dp2px(context, 184));
    }

}
