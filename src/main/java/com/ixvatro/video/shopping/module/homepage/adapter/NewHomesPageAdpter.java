/*
 * Adapts a list of HomeData items into a multi-type home feed: each item's type code picks a
 * layout, and convert hands the row to one bind method that builds banners, nested horizontal
 * lists, a stacked card carousel, a pager of video fragments or a shop card with live video. A
 * change that carries the ITEM_0_PAYVIDEOLOAD payload starts playback without a full rebind: type
 * 8 resumes the pager's current fragment and type 3 re-runs play. Most views, lists and inner
 * adapters sit in fields that each bind overwrites, so they refer to the last row of that type
 * that was bound. The head pager is built only once, guarded by isHeartShopExist, and one shared
 * CountDownUtil drives the seckill timer, which reports its end through onSeckillEndlistenter.
 * Both video paths hand their player to the ZwVideoController singleton under the
 * VideoPageIdConfig.HOMEPAGE page id.
 */
package com.ixvatro.video.shopping.module.homepage.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayerListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.VideoMp4VisOrGoneListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerHttpParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayerMp4;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.utils.BannerGlideImageLoader;
import com.ixvatro.video.shopping.manager.utils.CountDownUtil;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.classify.ClassifyShopActivity;
import com.ixvatro.video.shopping.module.homepage.entity.BrandListBean;
import com.ixvatro.video.shopping.module.homepage.entity.GoodsListBean;
import com.ixvatro.video.shopping.module.homepage.entity.GroupPurchaseResult;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.homepage.entity.HomeData;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.homepage.entity.HomeShopListBean;
import com.ixvatro.video.shopping.module.homepage.entity.HomeSpikeListBean;
import com.ixvatro.video.shopping.module.homepage.fragment.NewBannerVideoFragment;
import com.ixvatro.video.shopping.module.homepage.homemanager.Align;
import com.ixvatro.video.shopping.module.homepage.homemanager.Config;
import com.ixvatro.video.shopping.module.homepage.homemanager.StackLayoutManager;
import com.ixvatro.video.shopping.module.homepage.interfacees.OnSeckillEndlistenter;
import com.ixvatro.video.shopping.module.hotSaleShopping.HotSalShoppingActivity;
import com.ixvatro.video.shopping.module.nfcp.NfcpActivity;
import com.ixvatro.video.shopping.module.nfcp.adapter.NfcpShopInfoAdapter;
import com.ixvatro.video.shopping.module.search.entity.SearchGoodsListBean;
import com.ixvatro.video.shopping.module.seckill.SeckillActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Product;
import com.ixvatro.video.shopping.module.treasule.TreasuleActivity;
import com.ixvatro.video.shopping.module.treasule.bean.TreasuleListBean;
import com.ixvatro.video.shopping.module.vipAssemble.VipAssembleActivity;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pili.pldroid.player.widget.PLVideoView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Feed adapter keyed on HomeData item types. Every layout it binds must be registered in the
 * constructor, and navigation from any row goes through the RootActivity that the constructor
 * receives.
 */
public class NewHomesPageAdpter extends BaseMultiItemQuickAdapter<HomeData, BaseViewHolder> {
    /**
     * Not read by any bind method; callers read and write it only through isSetAdapter and
     * setSetAdapter.
     */
    private boolean isSetAdapter = true;
    public static final int ITEM_0_PAYLOAD = 901;
    /**
     * 首页视频
     */
    public static final int ITEM_0_PAYVIDEOLOAD = 902;
    private HomePageViewPagerAdapter adapter;
    private ViewPager viewPager;
    private ImageView imgLeft;
    private ImageView imgRight;
    /**
     * Holds one fragment per heart-shop entry that survives filtering; its size sets the last page
     * index used by the arrows and by the page-change listener.
     */
    private List<NewBannerVideoFragment> bannerlist;
    /**
     * Public handle to the StackLayoutManager of the most recently bound advert row (type 4); it
     * is replaced on every such bind.
     */
    public StackLayoutManager layoutManager;
    private RecyclerView rvBrand;
    private RecyclerView rvSeckill;
    private RecyclerView rv_hm_new_treasule;
    private RecyclerView rv_flzc;
    private HmSeckillAdapter hmSeckillAdapter;
    private HmBrandAdapter hmBrandAdapter;
    private HomeTreasulreAdapter homeTreasulreAdapter;
    private List<BrandListBean> brandResultList;
    private List<GoodsListBean> hmNewGoodsList;
    private List<Product> listHmNewProduct;
    private HomeSpikeListBean homeSpikeListBean;
    private HomeShopListBean homeShopList;
    private FragmentManager fm;
    /**
     * Once true, itemHeartShopTop reuses the existing pager, fragments and adapter. Callers must
     * set it back to false to rebuild the pager from new data.
     */
    public boolean isHeartShopExist = false;
    private NewBannerVideoFragment bannerVideoFragment;
    private List<HeartShopListBean> heartShopList;
    private List<SearchGoodsListBean> searchGoodsListBeans;
    /**
     * Gate checked by itemSeckill: the countdown starts only when the caller has set this to true.
     */
    private boolean isSeckill = false;

    Banner banner_action_one;

    TextView tv_new_hm_art;
    TextView tv_new_hm_treasure;
    TextView tv_new_hm_live;
    /**
     * Image URLs for the first banner of the type-1 row, rebuilt from the agricultural products on
     * each bind of that row.
     */
    private List<String> sysxList;

    public void setIsSeckill(boolean seckill) {
        isSeckill = seckill;
    }

    /**
     * 判断是否需要设置适配器
     *
     * @return
     */
    public boolean isSetAdapter() {
        return isSetAdapter;
    }

    /**
     * 设置是否需要设置适配器
     *
     * @param setAdapter
     */
    public void setSetAdapter(boolean setAdapter) {
        isSetAdapter = setAdapter;
    }

    /**
     * Index of the page shown in the head pager. The arrow buttons and onPageSelected keep it in
     * step, and it starts at 0 to match the hidden left arrow.
     */
    int page = 0;
    /**
     * A single timer shared by all seckill binds; openCountDownUtil stops it before restarting, so
     * at most one countdown runs through it.
     */
    private CountDownUtil countDownUtil = new CountDownUtil();
    /**
     * Countdown length in milliseconds, taken from the spike list's remaining seconds.
     */
    private long timeLine;
    private List<TreasuleListBean> hmNewTreasuleList;
    /**
     * Layout position of the last seckill row bound, passed to onSeckillEndlistenter when the
     * countdown ends.
     */
    private int position;
    /**
     * Receives the end-of-countdown event. onFinish calls it without a null check, so it must be
     * set before a countdown runs out.
     */
    private OnSeckillEndlistenter onSeckillEndlistenter = null;

    /**
     * Registers each type code with its layout so the base adapter can inflate the right view. The
     * context is cast to RootActivity, so passing any other Context throws ClassCastException
     * here.
     */
    public NewHomesPageAdpter(Context context) {
        addItemType(8, R.layout.item_home_viewpager_head); //心动上新
        addItemType(1, R.layout.item_heartshop); //首页
        addItemType(12, R.layout.item_new_hm_treasure); //达人家
        addItemType(4, R.layout.include_hm_advertisement); //广告栏
        addItemType(6, R.layout.include_hm_brand_sale); //品牌甩卖
        addItemType(13, R.layout.item_hm_new_xiushui);//休闲娱乐
        addItemType(3, R.layout.include_hm_shopping2);//逛街购物
        addItemType(0, R.layout.include_hm_null);

        mContext = context;
        activity = ((RootActivity) mContext);
        // Clicks on any of these view ids, in any row that contains them, go to the item child
        // click listener that the caller sets on this adapter.
        addChildClickViewIds(R.id.tv_see_brand_more, R.id.tv_see_more_shopping, R.id.cv_hm_shopping_second, R.id.sv_shopping_second,
                R.id.tv_homeshop_find_follow, R.id.tv_homeshop_find_followed, R.id.iv_shop_logo, R.id.tv_shop_name,
                R.id.rl_baby_sale_group1, R.id.rl_hot_sale_group1, R.id.rl_boutique_sale_group1, R.id.tv_shop_location2,
                R.id.banner_hm_new_dpj,   //达人家
                R.id.banner_nfcp, //滚动Banner
                R.id.banner_home_art_zone, R.id.ll_hm_new_one, R.id.ll_hm_new_two, R.id.ll_hm_new_three, R.id.ll_hm_new_four,
                R.id.rl_sysx, R.id.tv_homeshop_go_shop);

    }

    /**
     * 首页Item多种样式切换
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Passes the item's own type through when it is one of the seven registered codes, and
        // returns 0 (include_hm_null) for anything else. For example, an item of type 5 becomes 0
        // and binds nothing.
        if (getData().get(position).getItemType() == 8) {//心动上新
            return 8;
        } else if (getData().get(position).getItemType() == 1) {//首页
            return 1;

        } else if (getData().get(position).getItemType() == 12) {//达人家
            return 12;

        } else if (getData().get(position).getItemType() == 4) { //广告栏
            return 4;
        } else if (getData().get(position).getItemType() == 6) { //品牌甩卖
            return 6;
        } else if (getData().get(position).getItemType() == 13) { //休闲娱乐
            return 13;
        } else if (getData().get(position).getItemType() == 3) { //逛街购物
            return 3;
        }
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeData entity) {
        // Type 0, and any code not listed here, leaves the row as inflated with no binding.
        switch (holder.getItemViewType()) {
            case 8:
                itemHeartShopTop(holder, entity);
                break;
            case 1:
                itemHeartShop(holder, entity);
                break;
            case 3:
                // Shop rows are kept out of the recycler's reuse pool while bound, so the row that
                // holds a shop's video view is not rebound to another position.
                holder.setIsRecyclable(false);
                itemGoStreet(holder, entity);
                break;
            case 4:
                itemThree(holder, entity);
                break;
            case 6:
                itemBrandSale(holder, entity);
                break;
            case 12:
                itemNewHomeDock(holder, entity);
                break;
            case 13:
                itemNewStreetShop(holder, entity);
                break;
            default:
                break;
        }

    }

    /**
     * 局部刷新
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull HomeData entity, @NotNull List<?> payloads) {
        // Handles partial updates. Only types 8 and 3 act on the video payload, and for every
        // other type a payload change does nothing in this method.
        switch (holder.getItemViewType()) {
            case 8:
                for (Object payloadItem : payloads) {
                    // Each payload is unboxed as an int, so a payload that is not an Integer
                    // throws ClassCastException.
                    if (ITEM_0_PAYVIDEOLOAD == (int) payloadItem) {
                        startVideo(entity);
                    }
                }
                break;
            case 3:
                for (Object payloadItem : payloads) {
                    if (ITEM_0_PAYVIDEOLOAD == (int) payloadItem) {
                        // play sets the homeShopList field from this entity before reading it.
                        play(holder, entity);
                    }
                }
                break;
        }
    }

    /**
     * Fills the leisure banner from entity.getT(), which must hold HomeModularListBean entries. It
     * collects one image URL per entry, so the banner pages line up by index with the entries in
     * list.
     */
    private void itemNewStreetShop(BaseViewHolder holder, HomeData entity) {
        Banner banner_street_shop_pic = holder.getView(R.id.banner_street_shop_pic);
        setNewStreetShopViewHeight(banner_street_shop_pic);
        List<HomeModularListBean> list = new ArrayList<>();
        list.addAll((entity.getT()));
        // This local list hides the sysxList field and does not touch it.
        ArrayList<String> sysxList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            sysxList.add(list.get(i).getImgurl());
        }

        banner_street_shop_pic.setImages(sysxList).setImageLoader(new BannerGlideImageLoader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Copies the entry's value into its url before passing the bean, so the
                        // web page opens with that value as its address.
                        list.get(position).setUrl(list.get(position).getValue());
                        activity.setIntentClass(HomeWebViewActivity.class, list.get(position));

                    }
                }).start();

    }

    /**
     * Sets only the height, 168dp converted to pixels and scaled by ScreenAdaptationUtils; the
     * width stays as the layout defines it.
     */
    private void setNewStreetShopViewHeight(Banner banner_street_shop_pic) {
        ViewGroup.LayoutParams layoutParams = banner_street_shop_pic.getLayoutParams();
        layoutParams.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 168));
    }

    //达人家
    private void itemNewHomeDock(BaseViewHolder holder, HomeData entity) {
        // Shows the full dock only when the spike list and the group purchase both have at least
        // one item. If either is missing or empty, the card drops to 142dp and the strip that
        // holds seckill and VIP is hidden.
        if (entity.getGroupObjectResult().getHomeSpikeList() == null || //秒杀
                entity.getGroupObjectResult().getHomeSpikeList().getGoodsList() == null ||
                entity.getGroupObjectResult().getHomeSpikeList().getGoodsList().size() <= 0 ||
                entity.getGroupObjectResult().getGroupPurchase() == null || //vip聚集
                entity.getGroupObjectResult().getGroupPurchase().getList() == null ||
                entity.getGroupObjectResult().getGroupPurchase().getList().size() <= 0) {
            setNewTreasuleNoSPViewHeight(holder);
            holder.setGone(R.id.view_land_hm_treasule, true);
            holder.setGone(R.id.ll_bottom_new_dock, true);
        } else {
            holder.setGone(R.id.ll_bottom_new_dock, false);
            holder.setGone(R.id.view_land_hm_treasule, false);
            setNewTreasuleViewHeight(holder);
            //秒杀
            itemSeckill(holder, entity);
            //VIP集聚
            itemVipAssemble(holder, entity);
        }
        //百宝箱
        if (entity.getGroupObjectResult().getBxsList() == null ||
                entity.getGroupObjectResult().getBxsList().getList() == null ||
                entity.getGroupObjectResult().getBxsList().getList().size() <= 0) {
            // With no treasure-box items, the list still gets a fresh empty adapter, so a reused
            // row does not keep items from an earlier bind.
            hmNewTreasuleList = new ArrayList<>();
            rv_hm_new_treasule = holder.getView(R.id.rv_hm_new_treasule_sale);
            homeTreasulreAdapter = new HomeTreasulreAdapter(mContext, R.layout.item_hm_new_t_s);
            rv_hm_new_treasule.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
            rv_hm_new_treasule.setAdapter(homeTreasulreAdapter);
            homeTreasulreAdapter.setNewData(hmNewTreasuleList);
        } else {
            itemTreasulrHome(holder, entity);
        }
        if (entity.getGroupObjectResult().getHotGoodsList() == null
                || entity.getGroupObjectResult().getHotGoodsList().getList() == null
                || entity.getGroupObjectResult().getHotGoodsList().getList().size() <= 0) {
            // Same empty-adapter handling for the hot-sale list when it has no goods.
            rv_flzc = holder.getView(R.id.rv_hm_new_hot_sale);
            searchGoodsListBeans = new ArrayList<>();
            FuliZCAdapter fuliZCAdapter = new FuliZCAdapter(mContext, R.layout.item_hm_new_p_h);
            rv_flzc.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
            rv_flzc.setAdapter(fuliZCAdapter);
            fuliZCAdapter.setNewData(searchGoodsListBeans);
        } else {
            itemHotSale(holder, entity);
        }
    }

    /**
     * Compact height of 142dp, used when the seckill and VIP strip is hidden.
     */
    private void setNewTreasuleNoSPViewHeight(BaseViewHolder holder) {
        CardView cv_new_hm_treasule = holder.getView(R.id.cv_new_hm_treasule);
        ViewGroup.LayoutParams layoutParams = cv_new_hm_treasule.getLayoutParams();
        layoutParams.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 142));
    }

    /**
     * Full height of 265dp, leaving room for the seckill and VIP strip.
     */
    private void setNewTreasuleViewHeight(BaseViewHolder holder) {
        CardView cv_new_hm_treasule = holder.getView(R.id.cv_new_hm_treasule);
        ViewGroup.LayoutParams layoutParams = cv_new_hm_treasule.getLayoutParams();
        layoutParams.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 265));
    }

    //百宝箱
    private void itemTreasulrHome(BaseViewHolder holder, HomeData entity) {
        hmNewTreasuleList = new ArrayList<>();
        rv_hm_new_treasule = holder.getView(R.id.rv_hm_new_treasule_sale);
        homeTreasulreAdapter = new HomeTreasulreAdapter(mContext, R.layout.item_hm_new_t_s);
        rv_hm_new_treasule.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_hm_new_treasule.setAdapter(homeTreasulreAdapter);
        if (entity.getGroupObjectResult().getBxsList().getList().size() > 3) {
            for (int i = 0; i < 3; i++) {
                hmNewTreasuleList.add(entity.getGroupObjectResult().getBxsList().getList().get(i));
            }
        } else {
            for (int i = 0; i < entity.getGroupObjectResult().getBxsList().getList().size(); i++) {
                hmNewTreasuleList.add(entity.getGroupObjectResult().getBxsList().getList().get(i));
            }

        }
        homeTreasulreAdapter.setNewData(hmNewTreasuleList);
        homeTreasulreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every item, whatever its position, opens the same TreasuleActivity.
                activity.setIntentClass(TreasuleActivity.class);

            }
        });
    }

    //新提热销
    private void itemHotSale(BaseViewHolder holder, HomeData entity) {
        rv_flzc = holder.getView(R.id.rv_hm_new_hot_sale);
        searchGoodsListBeans = new ArrayList<>();
        if (entity.getGroupObjectResult().getHotGoodsList() != null && entity.getGroupObjectResult().getHotGoodsList().getList() != null) {
            if (entity.getGroupObjectResult().getHotGoodsList().getList().size() > 2) {
                for (int i = 0; i < 2; i++) {
                    searchGoodsListBeans.add(entity.getGroupObjectResult().getHotGoodsList().getList().get(i));
                }
            } else {
                for (int i = 0; i < entity.getGroupObjectResult().getHotGoodsList().getList().size(); i++) {
                    searchGoodsListBeans.add(entity.getGroupObjectResult().getHotGoodsList().getList().get(i));
                }
            }
        }

        FuliZCAdapter fuliZCAdapter = new FuliZCAdapter(mContext, R.layout.item_hm_new_p_h);
        rv_flzc.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_flzc.setAdapter(fuliZCAdapter);
        fuliZCAdapter.setNewData(searchGoodsListBeans);
        fuliZCAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any item opens HotSalShoppingActivity without passing the chosen good.
                activity.setIntentClass(HotSalShoppingActivity.class);
            }
        });

    }


    /* 心动上新*/
    private void itemHeartShopTop(BaseViewHolder holder, HomeData entity) {
        // The height is set on every bind, before the build guard, so a bind after the first still
        // gets the scaled 356dp height.
        setLandViewHeight(holder);
        if (!isHeartShopExist) {
            bannerlist = new ArrayList<>();
            heartShopList = new ArrayList<>();
            // The fragment manager comes from the item itself, so the first HomeData of this type
            // must carry one.
            fm = entity.getFragmentManager();
            viewPager = (ViewPager) holder.getView(R.id.home_head_pager);
            imgLeft = (ImageView) holder.getView(R.id.home_head_pager_left);
            imgRight = (ImageView) holder.getView(R.id.home_head_pager_right);
            // The pager opens on page 0, so there is nothing to the left yet.
            imgLeft.setVisibility(View.GONE);
            // Copies entity.getT(), which must hold HeartShopListBean entries, so that removing
            // entries does not change the item's own list.
            heartShopList.addAll((entity.getT()));
            for (int i = 0; i < heartShopList.size(); i++) {
                if (heartShopList.get(i).isSynthese()) {
                    // Removing shifts later entries down by one, so i-- checks the same index
                    // again. With [A synthese, B synthese, C], A is removed at 0, then B (now at
                    // 0) is removed, and only C stays.
                    heartShopList.remove(i);
                    i--;
                }
            }
            // One fragment per remaining shop. The pager adapter gets both lists and pairs them by
            // index.
            for (int i = 0; i < heartShopList.size(); i++) {
                bannerVideoFragment = new NewBannerVideoFragment();
                bannerlist.add(bannerVideoFragment);
            }
            adapter = new HomePageViewPagerAdapter(fm, bannerlist, heartShopList);
            viewPager.setAdapter(adapter);
            isHeartShopExist = true;
        }

        // Moves one page back and does nothing at page 0. setOnClickListener replaces the previous
        // listener, so rebinding does not add a second one.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (page <= 0) {
                    page = 0;
                } else {
                    page--;
                    viewPager.setCurrentItem(page);
                }
            }
        });

        // Moves one page forward and stops at the last fragment index.
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (page == bannerlist.size() - 1) {
                    page = bannerlist.size() - 1;
                } else {
                    page++;
                    viewPager.setCurrentItem(page);
                }
            }
        });

        // Keeps page and the arrow buttons in step with swipes as well as arrow taps. Each bind
        // adds a listener, because addOnPageChangeListener appends rather than replaces.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                page = position;
                viewPager.setCurrentItem(page);
                // With 3 pages, page 0 hides the left arrow, page 1 shows both and page 2 hides
                // the right. With a single page only the first branch runs: left hidden, right
                // shown.
                if (page == 0) {
                    imgLeft.setVisibility(View.GONE);
                    imgRight.setVisibility(View.VISIBLE);
                } else if (page > 0 && page < bannerlist.size() - 1) {
                    imgLeft.setVisibility(View.VISIBLE);
                    imgRight.setVisibility(View.VISIBLE);
                } else if (page == bannerlist.size() - 1) {
                    imgRight.setVisibility(View.GONE);
                    imgLeft.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts playback at the end of a full bind, as the type-8 payload does, and only when the
        // item is flagged to play.
        startVideo(entity);

    }

    private void setLandViewHeight(BaseViewHolder holder) {
        RelativeLayout rl_heart_shop_group = holder.getView(R.id.rl_heart_shop_group);
        ViewGroup.LayoutParams layoutParams = rl_heart_shop_group.getLayoutParams();
        // Uses the base adapter's getContext() rather than mContext; both are passed to the same
        // scaling call for 356dp.
        layoutParams.height = ScreenAdaptationUtils.getInstance().setValue(getContext(), ScreenUtils.dp2px(getContext(), 356));
    }


    /**
     * Called from both the full and the payload bind of type 8. It uses the viewPager field, so
     * itemHeartShopTop must have run at least once first.
     */
    public void startVideo(HomeData entity) {

        if (!entity.isPlay()) {
            return;
        }
        HomePageViewPagerAdapter homePageViewPagerAdapter = (HomePageViewPagerAdapter) viewPager.getAdapter();//获取viewPager的适配器

        // currentFragment is whatever HomePageViewPagerAdapter recorded as the page on show; while
        // it is null, no video is started.
        NewBannerVideoFragment currentFragment = (NewBannerVideoFragment) homePageViewPagerAdapter.currentFragment;

        if (currentFragment != null) {
            currentFragment.startVideoIsWorking();
        }
    }

    /**
     * 发现店铺
     *
     * @param holder
     * @param entity
     */
    private void itemHeartShop(BaseViewHolder holder, HomeData entity) {
        tv_new_hm_art = holder.getView(R.id.tv_new_hm_art);
        tv_new_hm_treasure = holder.getView(R.id.tv_new_hm_treasure);
        tv_new_hm_live = holder.getView(R.id.tv_new_hm_live);
        banner_action_one = holder.getView(R.id.banner_action_one);

        sysxList = new ArrayList<>();
        for (int i = 0; i < entity.getHomeDataObject().getChannelAdvert().getAgriculturalProducts().size(); i++) {
            sysxList.add(entity.getHomeDataObject().getChannelAdvert().getAgriculturalProducts().get(i).getImgurl());
        }

        // The same animated drawable is loaded into all three live-marker views.
        GlideUtils.loadGifImage(mContext, R.drawable.icon_real_time_action, (ImageView) holder.getView(R.id.iv_realtime_art_point));
        GlideUtils.loadGifImage(mContext, R.drawable.icon_real_time_action, (ImageView) holder.getView(R.id.iv_realtime_point));
        GlideUtils.loadGifImage(mContext, R.drawable.icon_real_time_action, (ImageView) holder.getView(R.id.iv_realtime_live_point));

        GlideUtils.loadSizeImage(mContext, entity.getHomeDataObject().getChannelAdvert().getShopStreet().get(0).getImgurl(), (ImageView) holder.getView(R.id.iv_action_two));
        GlideUtils.loadSizeImage(mContext, entity.getHomeDataObject().getChannelAdvert().getArtSpace().get(0).getImgurl(), (ImageView) holder.getView(R.id.iv_action_three));

        // The banner turns pages only by its 3000 ms timer, not by swipes, and any page opens
        // NfcpActivity without passing the chosen product.
        banner_action_one.setImages(sysxList).setImageLoader(new BannerGlideImageLoader()).setViewPagerIsScroll(false).setDelayTime(3000).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                activity.setIntentClass(NfcpActivity.class);

            }
        }).start();

        // The font is loaded from assets on every bind of this row and applied to the three
        // section titles.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/sanjicuyuan.ttf");
        tv_new_hm_art.setTypeface(typeface);
        tv_new_hm_treasure.setTypeface(typeface);
        tv_new_hm_live.setTypeface(typeface);

    }

    /**
     * 逛街购物
     *
     * @param holder
     * @param entity
     */
    private void itemGoStreet(BaseViewHolder holder, HomeData entity) {
        // Stores the shop in the shared field that play also sets; it always points to the last
        // shop bound.
        homeShopList = entity.getHomeShopListBean();
        holder.setText(R.id.tv_shop_name, "" + homeShopList.getShopName());
        holder.setText(R.id.tv_shop_location2, "" + homeShopList.getShopAddress());
        GlideUtils.loadCircleImage(mContext, "" + homeShopList.getShopLogo(), (ImageView) holder.getView(R.id.iv_shop_logo));


        GlideUtils.loadSizeImage(mContext, homeShopList.getDefaultImage(), (ImageView) holder.getView(R.id.sv_default_second));
        // The live badge shows only while isHdpLiving is true.
        holder.setGone(R.id.rl_new_shop_living, !homeShopList.isHdpLiving());

        if (homeShopList.getGoodsList() != null && homeShopList.getGoodsList().size() > 0) {
            initHomeShop(holder, homeShopList);
        }
        setViewHeight(holder);
        // The video area is hidden unless the shop's isShowing flag is true.
        holder.setGone(R.id.rl_hm_shop_video, !homeShopList.isShowing());
        // Both follow buttons are always hidden here and the go-to-shop button is always shown.
        holder.setGone(R.id.tv_homeshop_find_follow, true);
        holder.setGone(R.id.tv_homeshop_find_followed, true);
        holder.setGone(R.id.tv_homeshop_go_shop, false);

        // Agricultural shops get a different button image and label; all others get the plain
        // enter-shop style.
        holder.setImageResource(R.id.tv_homeshop_go_shop, homeShopList.isAgricultural() ? R.mipmap.btn_qsy : R.mipmap.btn_new_go_shop);
        holder.setText(R.id.tv_homeshop_go_shop_word, homeShopList.isAgricultural() ? "去溯源" : "进店");
        holder.setGone(R.id.iv_hongbao, !homeShopList.isHasCounpon());

        play(holder, entity);

        RecyclerView rvShopInfo = holder.getView(R.id.rv_shop_info);
        rvShopInfo.setNestedScrollingEnabled(false);
        List<String> list = new ArrayList<>();
        if (entity.getHomeShopListBean().getShopMark() != null && entity.getHomeShopListBean().getShopMark().size() > 0) {
            // The i != 5 test caps the tags at five. Seven marks give indexes 0 to 4, and three
            // marks give all three.
            for (int i = 0; i < entity.getHomeShopListBean().getShopMark().size() && i != 5; i++) {
                list.add(entity.getHomeShopListBean().getShopMark().get(i));
            }

            holder.setGone(R.id.rv_shop_info, false);
            NfcpShopInfoAdapter itemShopInfoAdapter = new NfcpShopInfoAdapter(R.layout.item_nfcp_shop_js, list);
            rvShopInfo.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvShopInfo.setAdapter(itemShopInfoAdapter);
        } else {
            holder.setGone(R.id.rv_shop_info, true);
        }
    }

    /**
     * First sets the opening-hours text, then plays video if the item is flagged. A non-empty
     * pause time switches both the title and the time text to pause mode.
     */
    public void play(BaseViewHolder holder, HomeData entity) {
        homeShopList = entity.getHomeShopListBean();
        long currentTime = TimeUtils.getServerAndLocalTime();
        holder.setText(R.id.tv_living_title,
                TextUtils.isEmpty(homeShopList.getVideoShoppingPauseTime()) ? "店铺营业时间" : "暂停营业");
        holder.setText(R.id.tv_open_time,
                TextUtils.isEmpty(homeShopList.getVideoShoppingPauseTime()) ?
                        homeShopList.getWorkingTime() : homeShopList.getVideoShoppingPauseTime());
        // The hours row is hidden only when there is no pause, the shop is working and now lies
        // within the opening-to-closing window. Those bounds are in seconds and become
        // milliseconds here: with opening 1000, closing 2000 and now 1 500 000 ms, the row is
        // hidden.
        holder.setGone(R.id.rl_open_time,
                TextUtils.isEmpty(homeShopList.getVideoShoppingPauseTime()) && homeShopList.isWorking()
                        && currentTime >= homeShopList.getShopOpeningTime() * 1000L
                        && currentTime <= homeShopList.getShopClosingTime() * 1000L);//营业时间内不显示

        //达到目标位置进行播放
        if (!entity.isPlay()) {
            return;
        }
        // A supplier video plays through the Qiniu MP4 player. Otherwise a synthese shop releases
        // the home page player, and any other shop plays its device stream.
        if (homeShopList.isPlaySupplierVideo()) {
            //供应商视频
            initPLPlayer(holder, entity);
        } else {
            //用户播放视频
            if (homeShopList.isSynthese()) {
                //综合页匹配不显示视频【都不显示】
                ZwVideoController.getInstance().release(VideoPageIdConfig.HOMEPAGE);
            } else {
                videoPlay(holder, entity);
            }
        }
    }

    /**
     * 设备视频播放
     */
    public void videoPlay(BaseViewHolder holder, HomeData entity) {
        PLVideoView videoView = (PLVideoView) holder.getView(R.id.sv_shopping_second);
        ImageView imageView = (ImageView) holder.getView(R.id.sv_default_second);
        ImageView defaultLoading = (ImageView) holder.getView(R.id.item_defalult_loading);
        // Puts the loading image into its view before playback starts.
        GlideUtils.loadImage(mContext, R.mipmap.video_loading, defaultLoading);
        EzPlayerParam itemParam = new EzPlayerParam();
        itemParam.setPageId(VideoPageIdConfig.HOMEPAGE);
        itemParam.setDeviceSerial(entity.getHomeShopListBean().getDeviceSerial());
        itemParam.setChannelNo(1);
        itemParam.setImageloading(defaultLoading);
        itemParam.setImageCover(imageView);

        EzVideoPlayer ezVideoPlayer = new EzVideoPlayer(mContext, videoView, itemParam);
        ezVideoPlayer.setEzVideoPlayerListener(new EzVideoPlayerListener() {
            @Override
            public void onGetVideoSize(int width, int height) {
            }

            @Override
            public void onEzVideoError() {
            }

            @Override
            public void onEzVideoSuccess() {
            }
        });
        ZwVideoController.getInstance()
                .setVideoPlayer(ezVideoPlayer)
                .initVideoPlayer()
                .start();
    }

    /**
     * 初始化七牛PLPlayer
     */
    public void initPLPlayer(BaseViewHolder holder, HomeData entity) {
        PLVideoView qnVideoView = (PLVideoView) holder.getView(R.id.sv_shopping_second);
        ImageView imageView = (ImageView) holder.getView(R.id.sv_default_second);
        ImageView defaultLoading = (ImageView) holder.getView(R.id.item_defalult_loading);
        GlideUtils.loadImage(mContext, R.mipmap.video_loading, defaultLoading);
        QnPlayerHttpParam qnPlayerHttpParam = new QnPlayerHttpParam();
        qnPlayerHttpParam.setPageId(VideoPageIdConfig.HOMEPAGE);
        qnPlayerHttpParam.setUrl(entity.getHomeShopListBean().getSupplierVideo());
        qnPlayerHttpParam.setLoadingImg(defaultLoading);
        qnPlayerHttpParam.setCoverView(imageView);
        qnPlayerHttpParam.setSetMediaController(false);
        QnVideoPlayerMp4 cnVideoPlayer = new QnVideoPlayerMp4(mContext, qnVideoView, qnPlayerHttpParam, null);
        cnVideoPlayer.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int width, int height) {

            }
        });
        cnVideoPlayer.setOnVideoMp4VisOrGoneListener(new VideoMp4VisOrGoneListener() {
            @Override
            public void onVis() {

            }

            @Override
            public void onGone() {

            }
        });
        ZwVideoController.getInstance()
                .setVideoPlayer(cnVideoPlayer)
                .initVideoPlayer()
                .start();
    }

    /**
     * Chooses the goods preview layout from the first good. Type 3 shows a single treasure-box
     * block with buy and share amounts and an activity note. Any other type shows the plain info
     * block and up to two goods.
     */
    private void initHomeShop(BaseViewHolder holder, HomeShopListBean homeShopData) {
        if (homeShopData.getGoodsList() == null || homeShopData.getGoodsList().size() <= 0) {
            return;
        }
        // Only the first good's type matters. A list that starts with a type-3 good shows that
        // good alone and returns early, so the two-goods layout below is never reached.
        if (homeShopData.getGoodsList().get(0).getType() == 3) {
            holder.setGone(R.id.ll_home_shop_shop_info1, true);
            holder.setGone(R.id.rl_baby_sale_group1, false);
            GlideUtils.loadSmallRoundCircleImage(mContext,
                    "" + homeShopData.getGoodsList().get(0).getProductImage(), (ImageView) holder.getView(R.id.iv_baby_sale));
            // Buy and share amounts come from the first good's bxsInfo, so a type-3 good must
            // carry that object.
            holder.setText(R.id.tv_buy_return_price, "¥" + homeShopData.getGoodsList().get(0).getBxsInfo().getBuyComm());
            holder.setText(R.id.tv_share_price, "¥" + homeShopData.getGoodsList().get(0).getBxsInfo().getShareComm());
            holder.setText(R.id.tv_bxs_activity, homeShopData.getGoodsList().get(0).getBxsInfo().getHuodongjieshao());
            return;
        } else {
            holder.setGone(R.id.ll_home_shop_shop_info1, false);
            holder.setGone(R.id.rl_baby_sale_group1, true);
        }
        // Two or more goods show only the first two. One good shows a single group.
        if (homeShopData.getGoodsList().size() >= 2) {
            holder.setGone(R.id.rl_hot_sale_group1, false);
            holder.setGone(R.id.rl_boutique_sale_group1, false);
            GlideUtils.loadSmallRoundCircleImage(mContext, "" + homeShopData.getGoodsList().get(0).getProductImage(), (ImageView) holder.getView(R.id.iv_hot_sale));

            holder.setText(R.id.tv_tag_hot_sale1, "¥" + homeShopData.getGoodsList().get(0).getSalePrice());

            GlideUtils.loadSmallRoundCircleImage(mContext, "" + homeShopData.getGoodsList().get(1).getProductImage(), (ImageView) holder.getView(R.id.iv_boutique_sale));
            holder.setText(R.id.tv_tag_boutique_sale1, "¥" + homeShopData.getGoodsList().get(1).getSalePrice());
        } else if (homeShopData.getGoodsList().size() == 1) {
            holder.setGone(R.id.rl_hot_sale_group1, false);
            holder.setGone(R.id.rl_boutique_sale_group1, true);
            GlideUtils.loadSmallRoundCircleImage(mContext, "" + homeShopData.getGoodsList().get(0).getProductImage(), (ImageView) holder.getView(R.id.iv_hot_sale));
            holder.setText(R.id.tv_tag_hot_sale1, "¥" + homeShopData.getGoodsList().get(0).getSalePrice());
        }

    }

    /**
     * Sets the video card to 355dp by 200dp, each converted and scaled. getLayoutParams returns
     * the same object both times, so both values land on one set of params.
     */
    private void setViewHeight(BaseViewHolder holder) {
        CardView cv_home_video = holder.getView(R.id.cv_home_video);
        ViewGroup.LayoutParams layoutParams = cv_home_video.getLayoutParams();
        layoutParams.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 355));//重新计算控件的值

        ViewGroup.LayoutParams layoutParams2 = cv_home_video.getLayoutParams();
        layoutParams2.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 200));//重新计算控件的值
    }

    /**
     * Shows the advert entries from entity.getT() as a stacked card list. It creates a new
     * StackLayoutManager with these Config values on every bind and stores it in the public
     * layoutManager field.
     */
    private void itemThree(BaseViewHolder holder, HomeData entity) {
        /**轮播卡牌*/
        List<HomeModularListBean> list = new ArrayList<>();
        list.addAll((entity.getT()));
        Config config = new Config();
        config.secondaryScale = 0.8f;
        config.scaleRatio = 0.4f;
        config.maxStackCount = 3;
        config.initialStackCount = 2;
        config.space = 25;
        config.align = Align.LEFT;
        RecyclerView rvCartshop = holder.getView(R.id.rv_cartshop);
        rvCartshop.setLayoutManager(layoutManager = new StackLayoutManager(config));
        rvCartshop.setAdapter(new CartAnimationAdapter(mContext, list));
    }

    /**
     * Must be set before any seckill countdown finishes, because onFinish calls the listener
     * directly.
     */
    public void setOnSeckillEndlistenter(OnSeckillEndlistenter onSeckillEndlistenter) {
        this.onSeckillEndlistenter = onSeckillEndlistenter;
    }

    //每日秒杀
    private void itemSeckill(BaseViewHolder holder, HomeData entity) {
        hmNewGoodsList = new ArrayList<>();
        homeSpikeListBean = entity.getGroupObjectResult().getHomeSpikeList();
        rvSeckill = holder.getView(R.id.rv_hm_new_seckill);
        // Saved so that the countdown's end event can name the row to refresh.
        position = holder.getLayoutPosition();
        // The countdown reads homeSpikeListBean, so that field is set before this call.
        if (isSeckill) {
            openCountDownUtil(holder);
        }
        hmSeckillAdapter = new HmSeckillAdapter(mContext, R.layout.item_hm_new_t_s);
        rvSeckill.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvSeckill.setAdapter(hmSeckillAdapter);
        if (homeSpikeListBean.getGoodsList().size() > 3) {
            for (int i = 0; i < 3; i++) {
                hmNewGoodsList.add(homeSpikeListBean.getGoodsList().get(i));
            }
        } else {
            for (int i = 0; i < homeSpikeListBean.getGoodsList().size(); i++) {
                hmNewGoodsList.add(homeSpikeListBean.getGoodsList().get(i));
            }
        }
        hmSeckillAdapter.setNewData(hmNewGoodsList);
        hmSeckillAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every seckill item opens the same SeckillActivity.
                activity.setIntentClass(SeckillActivity.class);

            }
        });
    }

    /**
     * Stops the shared timer; the adapter's owner can call this when the home page goes away.
     */
    public void closeCountDownUtil() {
        if (countDownUtil != null) {
            countDownUtil.onDestroy();
        }
    }

    /**
     * Stops any running countdown before starting one for this row. Styles the digits by
     * isCurrent: a current sale counts down to its end, reported as readyEnd, and a non-current
     * one counts down to its start, reported as readyStart.
     */
    public void openCountDownUtil(BaseViewHolder helper) {
        countDownUtil.onDestroy();
        if (!homeSpikeListBean.isCurrent()) {
            settingTextViewBackGround(R.drawable.gradient_hm_new_wei_seckill, (TextView) (helper.getView(R.id.tv_spike_day)),
                    (TextView) (helper.getView(R.id.tv_spike_hour)),
                    (TextView) (helper.getView(R.id.tv_spike_minute)),
                    (TextView) (helper.getView(R.id.tv_spike_second))
            );
            settingTextViewColor(mContext.getResources().getColor(R.color.new_spike_text_color),
                    (TextView) (helper.getView(R.id.tv_spike_circle1)),
                    (TextView) (helper.getView(R.id.tv_spike_circle2)),
                    (TextView) (helper.getView(R.id.tv_spike_circle3))
            );
            settingTextViewColor(mContext.getResources().getColor(R.color.new_spike_text_color),
                    (TextView) (helper.getView(R.id.tv_spike_day)),
                    (TextView) (helper.getView(R.id.tv_spike_hour)),
                    (TextView) (helper.getView(R.id.tv_spike_minute)),
                    (TextView) (helper.getView(R.id.tv_spike_second))
            );

        } else {
            settingTextViewBackGround(R.drawable.gradient_hm_new_seckill, (TextView) (helper.getView(R.id.tv_spike_day)),
                    (TextView) (helper.getView(R.id.tv_spike_hour)),
                    (TextView) (helper.getView(R.id.tv_spike_minute)),
                    (TextView) (helper.getView(R.id.tv_spike_second))
            );
            settingTextViewColor(mContext.getResources().getColor(R.color.btn_submit_order),
                    (TextView) (helper.getView(R.id.tv_spike_circle1)),
                    (TextView) (helper.getView(R.id.tv_spike_circle2)),
                    (TextView) (helper.getView(R.id.tv_spike_circle3))
            );
            settingTextViewColor(mContext.getResources().getColor(R.color.btn_submit_order),
                    (TextView) (helper.getView(R.id.tv_spike_day)),
                    (TextView) (helper.getView(R.id.tv_spike_hour)),
                    (TextView) (helper.getView(R.id.tv_spike_minute)),
                    (TextView) (helper.getView(R.id.tv_spike_second))
            );
        }
        // Remaining time arrives in seconds and the timer takes milliseconds, so 90 becomes 90000.
        timeLine = homeSpikeListBean.getRemainingTime() * 1000L;
        countDownUtil.start(timeLine, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int second) {
                // Pads each single-digit part with a leading zero, so 7 shows as 07 and 12 stays
                // 12; a day count above 99 keeps all its digits.
                String stringDay = String.valueOf(day);
                String stringHour = String.valueOf(hour);
                String stringMinute = String.valueOf(minute);
                String stringSecond = String.valueOf(second);
                if (stringDay.length() == 1) {
                    helper.setText(R.id.tv_spike_day, "0" + stringDay);
                } else {
                    helper.setText(R.id.tv_spike_day, stringDay);
                }
                if (stringHour.length() == 1) {
                    helper.setText(R.id.tv_spike_hour, "0" + stringHour);
                } else {
                    helper.setText(R.id.tv_spike_hour, stringHour);
                }
                if (stringMinute.length() == 1) {
                    helper.setText(R.id.tv_spike_minute, "0" + stringMinute);
                } else {
                    helper.setText(R.id.tv_spike_minute, stringMinute);
                }
                if (stringSecond.length() == 1) {
                    helper.setText(R.id.tv_spike_second, "0" + stringSecond);
                } else {
                    helper.setText(R.id.tv_spike_second, stringSecond);
                }
            }

            @Override
            public void onFinish() {
                // The end event names the saved row position and its phase. The timer is stopped
                // afterwards, so the listener decides whether to rebind and restart it.
                if (homeSpikeListBean.isCurrent()) {
                    Log.e("dev:run: ", "刷新位置+1");
                    onSeckillEndlistenter.onSeckillEndlistenter(
                            position, "readyEnd");
                } else {
                    onSeckillEndlistenter.onSeckillEndlistenter(
                            position, "readyStart");
                }
                closeCountDownUtil();
            }
        });
    }

    /**
     * Applies one background resource to every given view, in order.
     */
    private void settingTextViewBackGround(int background, TextView... textviews) {
        for (int i = 0; i < textviews.length; i++) {
            textviews[i].setBackgroundResource(background);
        }
    }

    /**
     * Applies one text colour to every given view, in order.
     */
    private void settingTextViewColor(int color, TextView... textviews) {
        for (int i = 0; i < textviews.length; i++) {
            textviews[i].setTextColor(color);
        }
    }

    /**
     * Binds the brand row from entity.getT(), which must hold BrandListBean entries. A tap on a
     * brand's rl_brand_sale view opens the classified shop page for that brand's id.
     */
    private void itemBrandSale(BaseViewHolder holder, HomeData entity) {
        /**品牌大促*/
        rvBrand = holder.getView(R.id.rv_brand_sale);
        brandResultList = new ArrayList<>();
        brandResultList.addAll((entity.getT()));
        hmBrandAdapter = new HmBrandAdapter(mContext, R.layout.item_hm_brand, brandResultList);
        rvBrand.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvBrand.setAdapter(hmBrandAdapter);
        hmBrandAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_brand_sale) {
                    // Reads the brand from the inner adapter's data at the tapped position, which
                    // is the same list passed in above.
                    activity.setIntentClass(ClassifyShopActivity.class, hmBrandAdapter.getData().get(position).getBrand_id());
                }
            }
        });
    }

    /**
     * Shows at most the first two group-purchase products; three products give indexes 0 and 1.
     * Any tap opens VipAssembleActivity.
     */
    private void itemVipAssemble(BaseViewHolder holder, HomeData entity) {
        /**vip集聚*/
        listHmNewProduct = new ArrayList<>();
        // Reached only from itemNewHomeDock after it has checked that the group purchase list is
        // non-null and non-empty.
        GroupPurchaseResult groupPurchase = entity.getGroupObjectResult().getGroupPurchase();
        VipAssembleAdapter vipAssembleAdapter = new VipAssembleAdapter(mContext, R.layout.item_hm_new_p_h);
        RecyclerView rv_hm_new_vipAssemble = holder.getView(R.id.rv_hm_new_vipAssemble);
        rv_hm_new_vipAssemble.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_hm_new_vipAssemble.setAdapter(vipAssembleAdapter);
        if (groupPurchase.getList().size() > 2) {
            for (int i = 0; i < 2; i++) {
                listHmNewProduct.add(groupPurchase.getList().get(i));
            }
        } else {
            for (int i = 0; i < groupPurchase.getList().size(); i++) {
                listHmNewProduct.add(groupPurchase.getList().get(i));
            }
        }
        vipAssembleAdapter.setNewData(listHmNewProduct);
        vipAssembleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                activity.setIntentClass(VipAssembleActivity.class);
            }
        });
    }

    /**
     * Context set in the constructor and used by most bind methods for images, fonts, resources
     * and scaling.
     */
    private Context mContext;
    /**
     * The same context cast to RootActivity; every click that leaves the feed goes through its
     * setIntentClass.
     */
    private RootActivity activity;
}
