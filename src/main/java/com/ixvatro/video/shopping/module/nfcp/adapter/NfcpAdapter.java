/*
 * Binds a list of NfcpData rows of several types into a RecyclerView: a banner carousel, a
 * horizontal hot-sale product strip, a trace-source section with category tabs over a tagged
 * picture, and shop cards that can play a live stream and a preview video. convert picks a binder
 * by view type, and the payload overload of convert starts shop-card playback through videoPlay
 * when it receives ITEM_1_PAYLOAD. Views from the most recently bound banner, hot-sale and
 * trace-source rows are kept in fields. The category tab strip is built only once, and later binds
 * rebuild the tagged picture and reselect the first tab only while setIsRefresh(true) is in
 * effect. Tab selections and tag clicks go to the OnNfcpShopListClassifyClickListener, and other
 * navigation goes through the hosting NfcpActivity.
 */
package com.ixvatro.video.shopping.module.nfcp.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.MeanwhileQnPlayerHttpParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.MeanwhileQnVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.domain.videoplayer.entity.VideoParamList;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.BannerGlideImageLoader;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.newPreviewVideo.entity.NewPreViewVideoResult;
import com.ixvatro.video.shopping.module.nfcp.NfcpActivity;
import com.ixvatro.video.shopping.module.nfcp.controller.OnNfcpShopListClassifyClickListener;
import com.ixvatro.video.shopping.module.nfcp.entity.NfcpData;
import com.ixvatro.video.shopping.module.nfcp.entity.NfcpDataObject;
import com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.UIUtils.UIUtils;
import com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.bean.ChooserModel;
import com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.bean.IChooserModel;
import com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.bean.ITagBean;
import com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.bean.TagBean;
import com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.view.PictureTagFrameLayout;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The adapter registers itself as the tag layout callback of each PictureTagFrameLayout it
 * creates, so tag clicks on the trace-source picture come back to onTagClick here.
 */
public class NfcpAdapter extends BaseMultiItemQuickAdapter<NfcpData, BaseViewHolder> implements PictureTagFrameLayout.ITagLayoutCallBack {
    /**
     * Payload codes read by the payload overload of convert for type-4 rows: ITEM_1_PAYLOAD starts
     * video playback, and ITEM_0_PAYLOAD is accepted and does nothing.
     */
    public static final int ITEM_0_PAYLOAD = 901;
    public static final int ITEM_1_PAYLOAD = 902;

    /**
     * Reassigned on every banner bind, so it points at the banner view of the latest bound banner
     * row.
     */
    Banner banner_nfcp;
    private List<String> list_nfcp;

    RecyclerView rv_nfcp_hotsale;
    NfcpHotSaleAdapter nfcpHotSaleAdapter;
    private TabLayout tl_nfcp_suyuan_classify;
    private FrameLayout fl_nfcp_suyuan;
    /**
     * While true, binding the trace-source row rebuilds the tagged picture and selects the first
     * tab. It keeps whatever value setIsRefresh last gave it.
     */
    private boolean isRefresh = false;
    /**
     * Stays null until the setter is called. The tab listener and onTagClick call it without a
     * check, so it must be set before the user can select a category tab or tap a tag.
     */
    private OnNfcpShopListClassifyClickListener onNfcpShopListClassifyClickListener = null;
    private Context mContext;
    private NfcpActivity activity;

    /**
     * A new list is made on every shop-card bind and handed to that card's own
     * NfcpShopInfoAdapter, so cards never share a list.
     */
    List<String> shopMarkList;

    /**
     * Registers one layout per item type, with type 0 as the empty placeholder. The context is
     * cast to NfcpActivity, so any other kind of context throws ClassCastException here.
     */
    public NfcpAdapter(Context context) {
        super();
        addItemType(1, R.layout.item_nfcp_banner);
        addItemType(2, R.layout.item_nfcp_hotsale);
        addItemType(3, R.layout.item_nfcp_suyuan);
        addItemType(4, R.layout.item_nfcp_suyuan_shop);
        addItemType(0, R.layout.include_hm_null);
        mContext = context;
        activity = (NfcpActivity) context;
        // Clicks on these ids are reported through the base adapter's child-click listener, not
        // handled in this class.
        addChildClickViewIds(
                R.id.rl_nfcp_hotsale_more,
                R.id.cv_nfcp_live,
                R.id.iv_nfcp_action,
                R.id.iv_shop_logo,
                R.id.tv_shop_name,
                R.id.tv_shop_location2,
                R.id.tv_nfcp_qsy);
    }

    public void setOnNfcpShopListClassifyClickListener(OnNfcpShopListClassifyClickListener onNfcpShopListClassifyClickListener) {
        this.onNfcpShopListClassifyClickListener = onNfcpShopListClassifyClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Item types 1 to 4 map to themselves, and any other value falls back to 0, the
        // include_hm_null placeholder. For example, an item of type 7 is shown with the empty
        // layout.
        if (getData().get(position).getItemType() == 1) { //轮播图
            return 1;
        } else if (getData().get(position).getItemType() == 2) { //热销榜
            return 2;
        }  else if (getData().get(position).getItemType() == 3) { //溯源
            return 3;
        }  else if (getData().get(position).getItemType() == 4) { //溯源溯源列表
            return 4;
        }
        return 0;
    }


    @Override
    protected void convert(BaseViewHolder holder, NfcpData item) {
        // Type 0 placeholder rows match no case and are left unbound.
        switch (holder.getItemViewType()) {
            case 1:
                itemNfcpBanner(holder, item);
                break;
            case 2:
                itemNfcpHotSale(holder, item);
                break;
            case 3:
                itemNfcpSuYuan(holder, item);
                break;
            case 4:
                // Shop cards carry video views that a player is attached to, so the holder is
                // marked not recyclable and is never reused for another row.
                holder.setIsRecyclable(false);
                itemNfcpSuYuanShop(holder, item);
                break;
        }
    }

    /**
     * Runs for partial updates that carry payloads; only shop cards react. Each payload is unboxed
     * as an Integer, so callers must pass Integer codes.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull NfcpData item, @NotNull List<?> payloads) {
        switch (holder.getItemViewType()) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                for (int payload : (List<Integer>) payloads) {
                    if (payload == ITEM_0_PAYLOAD) {
                        //nothing
                    } else if (payload == ITEM_1_PAYLOAD) {
                        videoPlay(holder, item);
                    }
                }
                break;
        }
    }

    /**
     * Fills the shop card's images, texts, mark list and preview click. It does not start video;
     * playback only begins through videoPlay on the payload path.
     */
    private void itemNfcpSuYuanShop(BaseViewHolder holder, NfcpData item) {
        RecyclerView rv_shop_info = holder.getView(R.id.rv_shop_info);
        rv_shop_info.setNestedScrollingEnabled(false);
        GlideUtils.loadImage(mContext, R.mipmap.video_loading, holder.getView(R.id.iv_nfcp_loading));
        GlideUtils.loadRoundCircleImage(mContext, item.getHomeShopListBean().getDefaultVideoImage(), holder.getView(R.id.iv_nfcp));
        GlideUtils.loadRoundCircleImage(mContext, item.getHomeShopListBean().getDefaultImage(), holder.getView(R.id.iv_nfcp_live));
        holder.setText(R.id.tv_shop_name, item.getHomeShopListBean().getShopName());
        holder.setText(R.id.tv_shop_location2, item.getHomeShopListBean().getShopAddress());
        shopMarkList = new ArrayList<>();
        if(item.getHomeShopListBean().isHdpLiving()){
            // setGone(false) shows the live badge only when the shop is live, and setGone(true)
            // hides it otherwise.
            holder.setGone(R.id.rl_new_shop_living,false);
        }else {
            holder.setGone(R.id.rl_new_shop_living,true);
        }
        setViewHeight(holder);
        if (item.getHomeShopListBean().getShopMark() != null && item.getHomeShopListBean().getShopMark().size() > 0) {
            // The i != 5 bound stops after indexes 0 to 4. For example, a shop with 8 marks shows
            // only its first 5.
            for (int i = 0; i < item.getHomeShopListBean().getShopMark().size() && i != 5; i++) {
                shopMarkList.add(item.getHomeShopListBean().getShopMark().get(i));
            }
            holder.setGone(R.id.rv_shop_info, false);
            NfcpShopInfoAdapter adapter = new NfcpShopInfoAdapter(R.layout.item_nfcp_shop_js, shopMarkList);
            rv_shop_info.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
            rv_shop_info.setAdapter(adapter);
        } else {
            holder.setGone(R.id.rv_shop_info, true);
        }

        GlideUtils.loadCircleImage(mContext, item.getHomeShopListBean().getShopLogo(), holder.getView(R.id.iv_shop_logo));
        GlideUtils.loadRoundCircleImage(mContext, item.getHomeShopListBean().getActivePhoto(), holder.getView(R.id.iv_nfcp_action));
        // A non-empty pause time replaces the opening hours: the card shows the paused label with
        // that time, and otherwise it shows the working time.
        if (!TextUtils.isEmpty(item.getHomeShopListBean().getVideoShoppingPauseTime())) {
            holder.setText(R.id.tv_living_title, "暂停营业");
            holder.setText(R.id.tv_open_time, "" + item.getHomeShopListBean().getVideoShoppingPauseTime());
        } else {
            holder.setText(R.id.tv_living_title, "店铺营业时间");
            holder.setText(R.id.tv_open_time, "" + item.getHomeShopListBean().getWorkingTime());
        }
        //视频预览
        holder.getView(R.id.cv_nfcp_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("nfcp:onClick: ", "农副产品处理");
                NfcpActivity nfcpActivity = (NfcpActivity) mContext;
                // Wraps the shop's default video in a single type "2" entry sized 400 by 400, with
                // the cover as picUrl. The entry is flagged as trace-source with the shop id and
                // opened at index 0 by the activity.
                NewPreViewVideoResult newPreViewVideoResult = new NewPreViewVideoResult();
                List<PhotoDetailResult> photoDetail = new ArrayList<>();
                PhotoDetailResult photoDetailResult = new PhotoDetailResult();
                photoDetailResult.setType("2");
                photoDetailResult.setWidth("400");
                photoDetailResult.setHeight("400");
                photoDetailResult.setJumpUrl(item.getHomeShopListBean().getDefaultVideo());
                photoDetailResult.setPicUrl(item.getHomeShopListBean().getDefaultImage());
                photoDetail.add(photoDetailResult);
                newPreViewVideoResult.setSuYuan(true);
                newPreViewVideoResult.setShopId(item.getHomeShopListBean().getShopId());
                newPreViewVideoResult.setPhotoDetail(photoDetail);
                nfcpActivity.setIntentNewPreViewClass(newPreViewVideoResult, 0);
            }
        });
    }


    //店铺状态的高度
    private void setViewHeight(BaseViewHolder holder) {
        //设置cardView高宽
        CardView cardView = holder.getView(R.id.cv_nfcp_video);
        // Both sides go from dp to px and then through the screen-adaptation scaling: 184 dp wide
        // and 168 dp tall before scaling.
        cardView.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 184));
        cardView.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 168));
    }

    /**
     * Builds two entries for one player: the live stream into sv_nfcp_live (type 1), which plays
     * only if the shop is open, and the default video into sv_nfcp (type 0), which is always
     * marked to play. The player is muted, tied to the activity's page id, and started through the
     * shared controller.
     */
    private void initVideoPlay(BaseViewHolder holder, NfcpData item) {
        List<VideoParamList> videoParamLists = new ArrayList<>();
        VideoParamList videoParamList = new VideoParamList();
        videoParamList.setUrl(item.getHomeShopListBean().getRTMPVideoUrl());//直播地址
        videoParamList.setVideoView(holder.getView(R.id.sv_nfcp_live));
        videoParamList.setVideoType(1);//直播还是推荐视频
        videoParamList.setVideoTime(holder.getView(R.id.rl_open_time));
        // Plays only when there is no pause time, the shop is working, and the server-adjusted
        // time in ms falls within opening to closing. Those times are multiplied by 1000, so an
        // opening time of 36000 is compared as 36,000,000 ms.
        videoParamList.setPlay(TextUtils.isEmpty(item.getHomeShopListBean().getVideoShoppingPauseTime())&&item.getHomeShopListBean().isWorking() && TimeUtils.getServerAndLocalTime() >= (item.getHomeShopListBean().getShopOpeningTime() * 1000L) && TimeUtils.getServerAndLocalTime() <= (item.getHomeShopListBean().getShopClosingTime() * 1000L));//判断是否播放，活动时间开始时间和商家营业时间
        videoParamList.setCoverImg(holder.getView(R.id.iv_nfcp_live));//视频封面
        videoParamList.setLoadingImg(holder.getView(R.id.iv_nfcp_loading));//视频加载图标
        videoParamLists.add(videoParamList);
        VideoParamList videoParamList2 = new VideoParamList();
        videoParamList2.setUrl(item.getHomeShopListBean().getDefaultVideo());//视频地址
        videoParamList2.setVideoView(holder.getView(R.id.sv_nfcp));
        videoParamList2.setVideoType(0);//直播还是推荐视频
        videoParamList2.setPlay(true);//判断是否播放
        videoParamList2.setPlayImg(holder.getView(R.id.iv_nfcp_play));
        videoParamList2.setCoverImg(holder.getView(R.id.iv_nfcp));//视频封面
        videoParamLists.add(videoParamList2);
        MeanwhileQnPlayerHttpParam param = new MeanwhileQnPlayerHttpParam();
        param.setPageId(activity.getPageId());
        param.setVideoParamLists(videoParamLists);
        param.setMute(true);
        MeanwhileQnVideoPlayer videoPlayer = new MeanwhileQnVideoPlayer(mContext, param, null);
        ZwVideoController.getInstance().setVideoPlayer(videoPlayer).initVideoPlayer().start();
    }


    //农副播放
    public void videoPlay(BaseViewHolder holder, NfcpData item) {
        // Rows whose isPlay flag is false ignore the play payload.
        if (!item.isPlay()) return;
        initVideoPlay(holder, item);
    }

    //轮播图
    private void itemNfcpBanner(BaseViewHolder holder, NfcpData item) {
        // Collects imgurl from each element of item.getT(), cast to HomeModularListBean. The click
        // index i is used to look up the same list, so images and click targets stay aligned.
        banner_nfcp = holder.getView(R.id.banner_nfcp);
        list_nfcp = new ArrayList<>();
        for (int i = 0; i < item.getT().size(); i++) {
            HomeModularListBean homeModularListBean = (HomeModularListBean) item.getT().get(i);
            list_nfcp.add(homeModularListBean.getImgurl());
        }
        banner_nfcp.setImages(list_nfcp).setImageLoader(new BannerGlideImageLoader()).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                HomeModularListBean homeModularListBean = (HomeModularListBean) item.getT().get(i);
                // act selects the target: goods opens the product, shop needs a login first, h5
                // copies value into url and opens the web view, and partnerTasks fetches the task
                // first. Any other act does nothing.
                switch (homeModularListBean.getAct()) {
                    case "goods": //商品
                        JumpShopLiveUtils.intentActivity(activity, "", homeModularListBean.getValue());
                        break;
                    case "shop": //店铺
                        //验证用户是否登录
                        LoginUtil.checkLogin(mContext, new LoginUtil.LoginCallback() {
                            @Override
                            public void onLoginSuccess(LoginResult loginResult) {//登录成功
                                // A fresh login and an already-logged-in user both open the shop
                                // page for value.
                                activity.setIntentShopClass(ShopLiveActivity.class, homeModularListBean.getValue());
                            }

                            @Override
                            public void onLoggedIn() {//已登录，与登录成功处理一致
                                activity.setIntentShopClass(ShopLiveActivity.class, homeModularListBean.getValue());
                            }

                            // If the user is not logged in or the login fails, the banner click
                            // has no effect.
                            @Override
                            public void notLoggedIn() {
                            }

                            @Override
                            public void onLoginError(int code, String e) {
                            }
                        });

                        break;
                    case "h5": //h5
                        homeModularListBean.setUrl(homeModularListBean.getValue());
                        activity.setIntentClass(HomeWebViewActivity.class, homeModularListBean);
                        break;
                    case "partnerTasks": //任务详情
                        getPartnerTask(activity, homeModularListBean.getValue());
                        break;
                }


            }
        }).start();

    }

    //热销榜
    private void itemNfcpHotSale(BaseViewHolder holder, NfcpData item) {
        // A new product adapter is made on every bind. The click reads productId from that
        // adapter's own data at the clicked position.
        rv_nfcp_hotsale = holder.getView(R.id.rv_nfcp_hotsale);
        nfcpHotSaleAdapter = new NfcpHotSaleAdapter(mContext, R.layout.item_nfcp_hotsale_product, item.getT());
        rv_nfcp_hotsale.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_nfcp_hotsale.setAdapter(nfcpHotSaleAdapter);
        nfcpHotSaleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpShopLiveUtils.intentActivity(activity, "", nfcpHotSaleAdapter.getData().get(position).getProductId());

            }
        });
    }

    //溯源
    private void itemNfcpSuYuan(BaseViewHolder holder, NfcpData item) {
        NfcpDataObject nfcpDataObject = item.getNfcpDataObject();
        // fl_nfcp_suyuan is only fetched on refresh binds, and addTagList adds into it, so the
        // picture is rebuilt only while isRefresh is true.
        if (isRefresh){
            fl_nfcp_suyuan = holder.getView(R.id.fl_nfcp_suyuan);
            addTagList(item);
        }
        // The tabs are built only while the field is null: one per shop category, then a trailing
        // "其他" tab. For example, 3 categories give 4 tabs, and index 3 is "其他".
        if (tl_nfcp_suyuan_classify == null) {
            tl_nfcp_suyuan_classify = holder.getView(R.id.tl_nfcp_suyuan_classify);
            tl_nfcp_suyuan_classify.setFocusable(false);//禁止获取焦点
            tl_nfcp_suyuan_classify.setFocusableInTouchMode(false);//禁止焦点转移
            for (int i = 0; i < nfcpDataObject.getShopCategory().size(); i++) {
                tl_nfcp_suyuan_classify.addTab(tl_nfcp_suyuan_classify.newTab());
                tl_nfcp_suyuan_classify.getTabAt(i).setText(nfcpDataObject.getShopCategory().get(i).getTypeName());
            }
            tl_nfcp_suyuan_classify.addTab(tl_nfcp_suyuan_classify.newTab());
            tl_nfcp_suyuan_classify.getTabAt(tl_nfcp_suyuan_classify.getTabCount() - 1).setText("其他");
            tl_nfcp_suyuan_classify.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab position p sends the typeId of category p. The trailing "其他" tab has no
                    // category and sends nothing, which onTagClick relies on when it selects that
                    // tab.
                    if (!TextUtils.isEmpty(tab.getText()) && !tab.getText().equals("其他")) {
                        onNfcpShopListClassifyClickListener.shopClassifyClick(nfcpDataObject.getShopCategory().get(tab.getPosition()).getTypeId());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        // Selecting tab 0 sends its category again. If tab 0 is already selected, TabLayout
        // reports a reselect instead, and that callback does nothing.
        if (isRefresh){
            tl_nfcp_suyuan_classify.getTabAt(0).select();
        }
    }

    public void setIsRefresh(boolean isRefresh){
        this.isRefresh=isRefresh;
    }



    /***********************************溯源*************************************************/


    private Map<Integer, List<ITagBean>> mTagBeansMap;
    /**
     * The tagged picture currently inside fl_nfcp_suyuan. It is replaced on every rebuild, and the
     * delayed tags are added to whichever layout is current when they run.
     */
    private PictureTagFrameLayout flPicPreview;
    private ImageView ivPreImage;
    private IChooserModel mediaModel;

    /**
     * Order matters: the map is reset, then update sets mediaModel, which handleFrameLayout and
     * handlePhotoDraweeView both read. The old layout is then detached, and the new image is
     * placed inside the new frame before the frame goes into the container. Tags are scheduled
     * last.
     */
    private void addTagList(NfcpData item) {
        mTagBeansMap = new HashMap<>();

        update(item);

        // The old layout is removed from its parent, so repeated refreshes do not stack pictures
        // in the container.
        if (flPicPreview != null && flPicPreview.getParent() instanceof ViewGroup) {
            ((ViewGroup) flPicPreview.getParent()).removeView(flPicPreview);
        }
        flPicPreview = handleFrameLayout();
        ivPreImage = handlePhotoDraweeView();
        handleBgView(ivPreImage, flPicPreview);
        fl_nfcp_suyuan.addView(flPicPreview);

        addTag(item);
    }

    /**
     * The background width and height are used only when both are positive, and otherwise fall
     * back to 400 by 400. For example, 750 by 0 becomes 400 by 400, an aspect ratio of 1.0.
     */
    private void update(NfcpData item) {
        ChooserModel model = new ChooserModel();
        model.setId(item.getNfcpDataObject().getTraceSource().getBg().getId());
        model.setUrl(item.getNfcpDataObject().getTraceSource().getBg().getImgUrl());
        if (item.getNfcpDataObject().getTraceSource().getBg().getHeight() > 0 && item.getNfcpDataObject().getTraceSource().getBg().getWidth() > 0) {
            model.setHeight(item.getNfcpDataObject().getTraceSource().getBg().getHeight());
            model.setWidth(item.getNfcpDataObject().getTraceSource().getBg().getWidth());
        } else {
            model.setHeight(400);
            model.setWidth(400);
        }
        mediaModel = model;
    }


    private void handleBgView(ImageView draweeView, PictureTagFrameLayout pictureTagFrameLayout) {
        if (draweeView == null || pictureTagFrameLayout == null) {
            return;
        }

        pictureTagFrameLayout.addView(draweeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    /**
     * Creates the tag layout with 20 dp of bottom padding and this adapter as its callback.
     * Because the map was just reset, the tag list found or created for the model id is empty
     * here. The ratio is width over height, so 750 by 500 gives 1.5.
     */
    private PictureTagFrameLayout handleFrameLayout() {
        PictureTagFrameLayout pictureTagFrameLayout = new PictureTagFrameLayout(mContext);
        pictureTagFrameLayout.setPadding(0, 0, 0, (int) UIUtils.dip2Px(mContext, 20));
        pictureTagFrameLayout.setTagLayoutCallBack(this);
        pictureTagFrameLayout.setFocusable(false);// 防止获取焦点

        if (mediaModel != null) {
            List<ITagBean> beans = mTagBeansMap.get(mediaModel.getId());
            if (beans == null) {
                beans = new ArrayList<>();
                mTagBeansMap.put(mediaModel.getId(), beans);
            }
            // The height check keeps the ratio from being a division by zero.
            if (mediaModel.getHeight() > 0) {
                pictureTagFrameLayout.updateTagViews(beans, mediaModel.getWidth() * 1.0f / mediaModel.getHeight() );
            }
        }
        return pictureTagFrameLayout;
    }


    /**
     * FIT_XY stretches the background over the full frame so that tag positions line up with the
     * picture. mediaModel must already be set, because its URL is read without a null check.
     */
    private ImageView handlePhotoDraweeView() {
        ImageView ivPhotoImage = new ImageView(mContext);
        ivPhotoImage.setScaleType(ImageView.ScaleType.FIT_XY);

        GlideUtils.loadSizeImage(mContext, mediaModel.getUrl(),ivPhotoImage);

        ivPhotoImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return ivPhotoImage;
    }


    //添加tag标签
    public void addTag(NfcpData item) {
        // The Handler is bound to the calling thread's looper, and the tags are added 700 ms
        // later. Each list entry becomes one TagBean: position "1" gives direction 0, and any
        // other position gives direction 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (item.getNfcpDataObject().getTraceSource().getList() == null) {
                    return;
                }
                for (int i = 0; i < item.getNfcpDataObject().getTraceSource().getList().size(); i++) {
                    int direction=0;
                    if (item.getNfcpDataObject().getTraceSource().getList().get(i).getPosition().equals("1")){
                        direction=0;
                    }else {
                        direction=1;
                    }
                    try {
                        // The coordinates are parsed as floats, so "0.35" becomes 0.35f. An entry
                        // whose parsing or tag creation throws is skipped, and the remaining
                        // entries are still added.
                        float sx = Float.parseFloat(item.getNfcpDataObject().getTraceSource().getList().get(i).getxPoint());
                        float sy = Float.parseFloat(item.getNfcpDataObject().getTraceSource().getList().get(i).getyPoint()) ;
                        TagBean tagBean = new TagBean(1, item.getNfcpDataObject().getTraceSource().getList().get(i).getFeatureName(),
                                "", direction, sx, sy,item.getNfcpDataObject().getTraceSource().getList().get(i).getFeatureId());
                        onTagSelected(tagBean);
                    } catch (Exception e) {
                    }
                }
            }
        }, 700);
    }


    /**
     * Hands the bean to the current flPicPreview, which draws it as a tag view.
     */
    public void onTagSelected(ITagBean model) {
        model.setSx(model.getSx());
        model.setSy(model.getSy());
        model.setAct(model.getAct());
        model.setGoodsId(model.getGoodsId());
        flPicPreview.addItem(model);
    }


    @Override
    public void onTagClick(ITagBean model) {
        Log.e("单击的tag标签", "onTagClick: " + model.getFeatureId() );
        if (TextUtils.isEmpty(model.getFeatureId())){
            return;
        }
        onNfcpShopListClassifyClickListener.shopMarkerClick(model.getFeatureId());
        tl_nfcp_suyuan_classify.getTabAt(tl_nfcp_suyuan_classify.getTabCount() - 1).select();
    }

    /**
     * Dragging tags needs no handling here, so both movement callbacks do nothing.
     */
    @Override
    public void onTagViewMoving() {

    }

    @Override
    public void onTagViewStopMoving() {

    }

    //获取任务详情
    private void getPartnerTask(NfcpActivity activity, String dataId) {
        RequestManager.getPartnerInfo(dataId, new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                if ((result.getBestOnePartnerTasks() == null) || (TextUtils.isEmpty(result.getBestOnePartnerTasks().getUserPartnerTasksId()))) {
                    JumpShopLiveUtils.intentActivity(activity, "", result.getProductId(), false);
                } else {
                    JumpShopLiveUtils.intentActivity(activity, "", result.getProductId(), result.getBestOnePartnerTasks().getUserPartnerTasksId());
                }
            }

            @Override
            public void onError(int code, String e) {

            }
        });
    }
}
