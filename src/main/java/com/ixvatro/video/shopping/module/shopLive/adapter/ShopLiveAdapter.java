/*
 * Renders a multi-type shop page list in which each ShopData row's view type picks one of the
 * layouts registered in the constructors, and convert hands the row to a per-type binder. The
 * goods and art-work rows each build a nested vertical list. Their adapters are kept in fields so
 * that itemMove and itemZoneMove can later pull a product to the top of that inner list, which
 * only works after the matching row has been bound. Item and child clicks in those inner lists go
 * to the OnSetPresetListener, tagged "0" for goods and "1" for art works, so setPresetListener has
 * to be called before the user can tap. The live row runs a countdown that marks the schedule as
 * live and rebinds the row when it ends, and the profile row's banner opens a picture viewer
 * through the hosting ShopLiveActivity.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.BannerGlideImageLoader;
import com.ixvatro.video.shopping.manager.utils.CountDownUtil;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.country.CountryActivity;
import com.ixvatro.video.shopping.module.find.entity.ScheduleInfoResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.ArtWorkList;
import com.ixvatro.video.shopping.module.shopLive.entity.GoodsList;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopData;
import com.ixvatro.video.shopping.module.shopLive.entity.Treasule;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnSetPresetListener;
import com.ixvatro.video.shopping.module.shoppingDetails.SeePictureActivity;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ShopLiveAdapter extends BaseMultiItemQuickAdapter<ShopData, BaseViewHolder> implements OnBannerListener {
    private Context mContext;
    /**
     * Top margin of the empty placeholder row in pixels. It is recomputed at the start of every
     * convert from the screen width and top.
     */
    private int marginTop;
    /**
     * Extra offset in dp added below the 16:9-sized area. It is 180 unless the three-argument
     * constructor supplies another value.
     */
    private int top = 180;
    /**
     * Inner adapter of the goods row bound most recently. itemMove reorders only this one.
     */
    private ShoppingAdapter shoppingAdapter;
    /**
     * Inner adapter of the art-work row bound most recently. itemZoneMove reorders only this one.
     */
    private ArtWorkListAdapter artWorkListAdapter;
    /**
     * List of the treasure row bound most recently. Its click handler looks up goods ids from this
     * list by position.
     */
    private List<Treasule> treasuleList;
    /**
     * Countdown of the live row bound most recently. Each bind of a type 4 row replaces it.
     */
    private CountDownUtil countDownUtil;
    /**
     * Certificate image URLs of the profile row bound most recently. OnBannerClick passes them to
     * the picture viewer.
     */
    private List<String> bannerStr;
    /**
     * Caller-supplied total shown as the denominator of the goods header. It is not derived from
     * the row data.
     */
    private int allProductNum = 0;
    /**
     * Caller-supplied total shown as the denominator of the art-work header.
     */
    private int allArtProductNum = 0;
    private OnSetPresetListener onSetPresetListener = null;

    /**
     * Maps view types 0 to 6 to layouts. convert has no branch for type 1, so a type 1 row shows
     * its layout as inflated.
     */
    public ShopLiveAdapter(Context mContext, @Nullable List<ShopData> data, int top) {
        super(data);
        addItemType(0, R.layout.include_hm_null);//空
        addItemType(1, R.layout.item_youhuiquan);//优惠券
        addItemType(5, R.layout.item_art_zone_individual_resume);//艺术区个人简介
        addItemType(6, R.layout.item_art_zone_show_product);//艺术区商品展示
        addItemType(2, R.layout.item_shop_shopping);//购物车
        addItemType(3, R.layout.item_shop_treasure_sale);//秘宝闲置
        addItemType(4, R.layout.item_shop_live);//直播
        this.mContext = mContext;
        this.top = top;
        // Clicks on these child views are reported through this adapter's item-child click
        // listener, which the caller sets.
        addChildClickViewIds(R.id.ll_see_more, R.id.ll_shoplive_content2,R.id.ll_art_zone_see_more,
          R.id.ll_show_product_see_more,R.id.iv_art_zone_shopping,R.id.rl_shop_live_lingqu);
    }

    /**
     * Same registration as the other constructor, but keeps the default 180 dp offset.
     */
    public ShopLiveAdapter(Context mContext, @Nullable List<ShopData> data) {
        super(data);
        addItemType(0, R.layout.include_hm_null);//空
        addItemType(1, R.layout.item_youhuiquan);//优惠券
        addItemType(5, R.layout.item_art_zone_individual_resume);//艺术区个人简介
        addItemType(6, R.layout.item_art_zone_show_product);//艺术区商品展示
        addItemType(2, R.layout.item_shop_shopping);//购物车
        addItemType(3, R.layout.item_shop_treasure_sale);//秘宝闲置
        addItemType(4, R.layout.item_shop_live);//直播
        this.mContext = mContext;
        addChildClickViewIds(R.id.ll_see_more, R.id.ll_shoplive_content2,R.id.ll_art_zone_see_more,
          R.id.ll_show_product_see_more,R.id.iv_art_zone_shopping,R.id.rl_shop_live_lingqu);
    }

    public int getAllProductNum() {
        return allProductNum;
    }

    public void setAllProductNum(int allProductNum) {
        this.allProductNum = allProductNum;
    }

    /*>>>>>>start art zone*/
    public int getAllArtProductNum() {
        return allArtProductNum;
    }

    public void setAllArtProductNum(int allArtProductNum) {
        this.allArtProductNum = allArtProductNum;
    }
    /*>>>>>>end art zone*/

    @Override
    protected void convert(BaseViewHolder helper, ShopData item) {
        // Width times 1080/1920 gives a 16:9 height; multiplying before the integer division keeps
        // precision. For example, a 1080 px wide screen gives 1080*1080/1920 = 607 px, plus dp2px
        // of top.
        marginTop = ScreenUtils.getScreenWidth(mContext) * 1080 / 1920 + ScreenUtils.dp2px(mContext, top);
        // Type 0 is the spacer, 2 goods, 3 treasure sale, 4 live schedule, 5 art profile and 6 art
        // works. Any other type gets nothing bound.
        switch (helper.getItemViewType()) {
            case 0:
                itemEmpty(helper);
                break;
            case 2://购物车(商品)
                itemOne(helper, item);
                break;
            case 3:
                itemTwo(helper, item);
                break;
            case 4:
                itemThree(helper, item);
                break;
            case 5://艺术区个人简介
                itemFour(helper, item);
                break;
            case 6://艺术区商品展示
                itemFive(helper, item);
                break;
        }
    }

    /**
     * Pushes the placeholder down by marginTop, so the content after it starts that many pixels
     * from the top of the list.
     */
    private void itemEmpty(BaseViewHolder helper) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, marginTop, 0, 0);
        helper.getView(R.id.rl_empty_zw).setLayoutParams(layoutParams);
    }

    public void setPresetListener(OnSetPresetListener onSetPresetListener) {
        this.onSetPresetListener = onSetPresetListener;
    }

    /**
     * Copies the row's goods into a new list, so moves made by itemMove reorder this copy and not
     * the ShopData list.
     */
    private void itemOne(BaseViewHolder helper, ShopData item) {
        List<GoodsList> goodsLists = new ArrayList<>();
        RecyclerView recyclerView = helper.getView(R.id.crv_shopping);
        goodsLists.addAll(item.getT());
        // The spacer and the header are shown only when the row has at least one goods item.
        helper.setGone(R.id.view_zhanwei, goodsLists.size() > 0 ? false : true);
        helper.setGone(R.id.rl_shop_vis, goodsLists.size() > 0 ? false : true);
        // For example, 3 loaded goods out of a total of 10 reads "商品 (3/10)".
        helper.setText(R.id.tv_shopping_count, "商品 (" + goodsLists.size() + "/" + getAllProductNum() + ")");
        // A new adapter is made on every bind and replaces the field, so later moves act on the
        // latest bound row.
        shoppingAdapter = new ShoppingAdapter(mContext, R.layout.item_shopping_info, goodsLists);
        recyclerView.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(shoppingAdapter);
        shoppingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "0" tells the listener the tap came from the goods list, not the art list.
                onSetPresetListener.onSetCommodityPreset(adapter, view, position, "0");
            }
        });
        shoppingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onSetPresetListener.onSetPreset(adapter, view, position, "0");
            }
        });
    }


    /**
     * Finds the first goods entry whose product id equals goodsId and moves it to the top. If no
     * goods row has been bound or nothing matches, the list is left unchanged.
     */
    public void itemMove(String goodsId) {
        if(shoppingAdapter==null||shoppingAdapter!=null&&shoppingAdapter.getData()==null){
            return;
        }
        List<GoodsList> goodsLists = shoppingAdapter.getData();
        int itemRange = -1;
        for (int i = 0; i < goodsLists.size(); i++) {
            if (goodsId.equals(goodsLists.get(i).getProductId())) {
                itemRange = i;
                break;
            }
        }
        if (itemRange != -1) {
            itemMove(itemRange);
        }
    }

    /**
     * Removes the entry at index, reinserts it at position 0 and notifies a move so the
     * RecyclerView animates it. For example, index 3 in [a,b,c,d] gives [d,a,b,c]. index must lie
     * within the current data.
     */
    public void itemMove(int index) {
        shoppingAdapter.getData().add(0, shoppingAdapter.getData().remove(index));
        shoppingAdapter.notifyItemMoved(index, 0);
        shoppingAdapter.notifyItemRangeChanged(index, 0);
    }

    /*>>>>>>>>>>>>>>>>>>start轮播商品展示*/
    public void itemZoneMove(String goodsId) {
        if(artWorkListAdapter==null||artWorkListAdapter!=null&&artWorkListAdapter.getData()==null){
            return;
        }
        List<ArtWorkList> shopArtProData = artWorkListAdapter.getData();
        int itemRange = -1;
        for (int i = 0; i < shopArtProData.size(); i++) {
            if (goodsId.equals(shopArtProData.get(i).getProductId())) {
                itemRange = i;
                break;
            }
        }
        if (itemRange != -1) {
            itemZoneMove(itemRange);
        }
    }

    /**
     * Same reordering as itemMove(int), applied to the art-work adapter's data.
     */
    public void itemZoneMove(int index) {
        artWorkListAdapter.getData().add(0, artWorkListAdapter.getData().remove(index));
        artWorkListAdapter.notifyItemMoved(index, 0);
        artWorkListAdapter.notifyItemRangeChanged(index, 0);
    }
    /*>>>>>>>>>>>>>>>>>>end轮播商品展示*/

    private void itemTwo(BaseViewHolder helper, ShopData item) {
        // The list is kept in treasuleList because the click handler below resolves goods ids from
        // it by position.
        RecyclerView recyclerView = helper.getView(R.id.crv_treasuresale);
        treasuleList = item.getT();
        TreasureSaleAdapter saleAdapter = new TreasureSaleAdapter(mContext, R.layout.item_shopping_treasuresale, treasuleList);
        recyclerView.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(saleAdapter);
        saleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // What happens next depends on the host. ShopLiveActivity first stops the video
                // and saves before opening the details. CountryActivity opens the details
                // directly, and any other host ignores the tap.
                if (mContext instanceof ShopLiveActivity) {
                    ShopLiveActivity shopLiveActivity = (ShopLiveActivity) mContext;
                    shopLiveActivity.stopVideoAndSaveTape();
                    shopLiveActivity.setIntentClass(TreasureDetailsActivity.class, treasuleList.get(position).getGoods_id());
                } else if (mContext instanceof CountryActivity) {
                    ((CountryActivity) mContext).setIntentClass(TreasureDetailsActivity.class, treasuleList.get(position).getGoods_id());
                }
            }
        });
    }

    /**
     * A null live result leaves the row with whatever the recycled view last showed.
     */
    private void itemThree(BaseViewHolder helper, ShopData item) {
        // A fresh countdown object is made on each bind, replacing the field.
        countDownUtil = new CountDownUtil();
        ScheduleInfoResult liveResult = item.getLiveResult();
        if (liveResult != null) {
            // The live title is visible only when the schedule status is "2".
            helper.setGone(R.id.tv_living_title, liveResult.getSchedule_status().equals("2") ? false : true);
            helper.setText(R.id.tv_shopping_live_title, liveResult.getTheme());
            GlideUtils.loadSmallRoundCircleCropCenterImage(mContext, liveResult.getCover(), ((ImageView) helper.getView(R.id.iv_shopping_live_pic)));
            // Maestro shops always get the fixed label. Other shops get a label for status "1",
            // "2" or "5", and any other status keeps the view's existing text.
            if (item.isMaestroShop()) {
                helper.setText(R.id.tv_shopping_live_count, "制作空间");
            } else {
                switch (liveResult.getSchedule_status()) {
                    case "1":
                        helper.setText(R.id.tv_shopping_live_count, "实播预告 ");
                        break;
                    case "2":
                        helper.setText(R.id.tv_shopping_live_count, "实播(1) ");
                        break;
                    case "5":
                        helper.setText(R.id.tv_shopping_live_count, "实播回放 ");
                        break;
                }
            }
            // The same status also decides which time, title and playback views are visible.
            switch (liveResult.getSchedule_status()) {
                case "1":/*预告*/
                    helper.setGone(R.id.rl_open_time, false);
                    // If isBeginCountDown is true, a ticking hh:mm:ss is shown; otherwise the
                    // start time is shown as a fixed formatted date.
                    if (liveResult.isBeginCountDown()) {
                        helper.setGone(R.id.tv_live_yugao, true);
                        helper.setGone(R.id.ll_find_daojishi_live_buy, false);
                        startCountDown(helper, liveResult);
                    } else {
                        // The start time is in seconds, as startCountDown's scaling by 1000 to
                        // milliseconds shows.
                        helper.setText(R.id.tv_live_yugao, TimeUtils.getSecondDateToString(liveResult.getLiveStartTime(), "MM月dd日—HH:mm"));
                        helper.setGone(R.id.tv_live_yugao, false);
                        helper.setGone(R.id.ll_find_daojishi_live_buy, true);
                    }
                    break;
                case "2":/*直播中*/
                    helper.setGone(R.id.rl_open_time, true);
                    helper.setGone(R.id.tv_living_title, false);
                    helper.setGone(R.id.iv_live_play_back_status, true);
                    break;
                case "5":/*直播回放*/
                    helper.setGone(R.id.rl_open_time, true);
                    helper.setGone(R.id.tv_living_title, true);
                    helper.setGone(R.id.iv_live_play_back_status, false);
                    helper.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_live_playback_info);
                    break;
            }
        }
    }

    /**
     * Writes the remaining time into the row's hour, minute and second views on each tick and
     * switches the row to live when time runs out.
     */
    private void startCountDown(BaseViewHolder helper, ScheduleInfoResult item) {
        // Converts the second-based start time to milliseconds, so 5 seconds becomes 5000.
        countDownUtil.liveStart(item.getLiveStartTime() * 1000L, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int mDay, int mHour, int mMinute, int mSecond) {
                // Pads each field to two digits, so 7 becomes "07" and 12 stays "12". mDay is not
                // displayed.
                String h = mHour + "", minute = mMinute + "", sec = mSecond + "";
                h = h.length() == 1 ? "0" + h : h;
                minute = minute.length() == 1 ? "0" + minute : minute;
                sec = sec.length() == 1 ? "0" + sec : sec;
                helper.setText(R.id.tv_live_shop_hour, h);
                helper.setText(R.id.tv_live_shop_minute, minute);
                helper.setText(R.id.tv_live_shop_seconds, sec);
            }

            @Override
            public void onFinish() {
                // Stops the timer, marks the schedule as live ("2") and rebinds this row, so
                // itemThree redraws it in the live state. Status "2" starts no new countdown.
                countDownUtil.onDestroy();
                item.setSchedule_status("2");
                notifyItemChanged(helper.getLayoutPosition());
            }
        });
    }


    /*>>>>>>>>>>>>>>>>>>>>>>>>>>>start Art zone<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<*/
    //====== 艺术区个人简介
    private void itemFour(BaseViewHolder helper, ShopData item) {
        // A null or empty certificate list hides the banner. Otherwise the list is kept in
        // bannerStr for OnBannerClick.
        Banner banner = helper.getView(R.id.banner_individual_resume);
        helper.setText(R.id.tv_art_zone_individual_resume, item.getShopDesc());
        if (item.getMaestroSupplierCert() != null && item.getMaestroSupplierCert().size() > 0) {
            bannerStr = item.getMaestroSupplierCert();
            // This adapter is the banner's listener, so taps arrive in OnBannerClick with the
            // image index.
            banner.setImages(item.getMaestroSupplierCert()).setImageLoader(new BannerGlideImageLoader()).setOnBannerListener(this).start();
        } else {
            helper.setGone(R.id.banner_individual_resume, true);
        }
    }

    //====== 商品展示
    private void itemFive(BaseViewHolder helper, ShopData item) {
        // Starts with an empty list, so the header reads 0 when there are no works. When works
        // exist, the row's own list is handed to the adapter without a copy, unlike itemOne.
        List<ArtWorkList> artProList = new ArrayList<>();
        RecyclerView recyclerView = helper.getView(R.id.rv_art_product_show);
        // item.getT() must be non-null here, since size() is called on it directly.
        if (item.getT().size() > 0) {
            helper.setGone(R.id.view_zhanwei, false);
            helper.setGone(R.id.rl_art_product_show_top, false);
            artProList = item.getT();
        } else {
            helper.setGone(R.id.view_zhanwei, true);
            helper.setGone(R.id.rl_art_product_show_top, true);
        }
        // For example, 2 shown works out of a total of 5 reads "作品展示(2/5)".
        helper.setText(R.id.tv_art_product_show_count, "作品展示(" + artProList.size() + "/" + getAllArtProductNum() + ")");
        artWorkListAdapter = new ArtWorkListAdapter(mContext, R.layout.item_art_zone_product, artProList);
        recyclerView.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(artWorkListAdapter);
        artWorkListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "1" tells the listener the tap came from the art-work list.
                onSetPresetListener.onSetCommodityPreset(adapter, view, position,"1");
            }
        });

        artWorkListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onSetPresetListener.onSetPreset(adapter, view, position, "1");
            }
        });

    }
    /*>>>>>>>>>>>>>>>>>>>>>>>>>>>end Art zone<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<*/

    @Override
    public void OnBannerClick(int position) {
        // mContext is cast to ShopLiveActivity, and the picture viewer gets every certificate URL
        // along with the tapped position.
        ShopLiveActivity shopLiveActivity = (ShopLiveActivity) mContext;
        shopLiveActivity.setSeePictureIntentClass(SeePictureActivity.class, bannerStr,position);
    }
}
