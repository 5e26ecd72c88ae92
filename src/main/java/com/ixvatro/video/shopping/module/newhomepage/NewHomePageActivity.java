/*
 * Builds a shopping home screen: one carousel request fills a rounded ad banner, a vertical notice
 * ticker and up to three goods-tag and three shop-tag tiles, while a two-column staggered product
 * list loads page by page as the outer scroll view reaches its bottom. The scroll listener and
 * loadSearchShopping share page_index and isEnd: page 0 replaces the list, and later pages are
 * appended. Tile taps go through onClick, which stores the view id in clickId and starts a login
 * check. Only a successful or existing login reaches setClickListener, which opens the matching
 * screen or posts a "jumpH" event and closes. Banner taps branch on each ad's act string to goods,
 * shop, web page, live room or partner-task routes.
 */
package com.ixvatro.video.shopping.module.newhomepage;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.BannerGlideImageLoader;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.StaggeredGridItemDecoration;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.VerticalSwitchTextView;
import com.ixvatro.video.shopping.module.exchange.ExchangeActivity;
import com.ixvatro.video.shopping.module.find.SyntheseFindActivity;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.hotSaleShopping.HotSalShoppingActivity;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.JoinLiveResult;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.newhomepage.bean.LunboResult;
import com.ixvatro.video.shopping.module.physicalStore.LiveBuyFragmentActivity;
import com.ixvatro.video.shopping.module.search.adapter.SearchShoppingAdapter;
import com.ixvatro.video.shopping.module.search.entity.SearchGoodsResult;
import com.ixvatro.video.shopping.module.seckill.SeckillActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.systemNotice.SystemNoticeActivity;
import com.ixvatro.video.shopping.module.systemNotice.entity.SystemNoticeResult;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.ixvatro.video.shopping.module.welfare.WelfareActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewHomePageActivity extends BaseActivity  implements View.OnClickListener{
    @BindView(R.id.marqueeViews)
    VerticalSwitchTextView marqueeViews;
    @BindView(R.id.ll_tz_message)
    LinearLayout ll_tz_message;
    @BindView(R.id.newhome_banner)
    Banner newhomeBanner;
    @BindView(R.id.img_crzq_pic)
    ImageView imgCrzqPic;
    @BindView(R.id.ll_crzq)
    LinearLayout llCrzq;
    @BindView(R.id.img_xrzqtree)
    ImageView imgXrzqtree;
    @BindView(R.id.ll_xrzq)
    RelativeLayout llXrzq;
    @BindView(R.id.img_xrzqfour)
    ImageView imgXrzqfour;
    @BindView(R.id.ll_slzq)
    RelativeLayout llSlzq;
    @BindView(R.id.img_xrzqone)
    ImageView imgXrzqone;
    @BindView(R.id.ll_tczq)
    RelativeLayout llTczq;
    @BindView(R.id.img_xrzqtwo)
    ImageView imgXrzqtwo;
    @BindView(R.id.ll_jkzq)
    RelativeLayout llJkzq;
    @BindView(R.id.rv_bottom_list)
    RecyclerView rv_bottom_list;
    /**
     * Created in initData before the first page request, because every success callback and both
     * child-click handlers index into its data list by adapter position.
     */
    private SearchShoppingAdapter searchShoppingAdapter;
    @BindView(R.id.netsted_home_list)
    NestedScrollView netsted_home_list;
    @BindView(R.id.tv_jlzq_img)
    ImageView tvJlzqImg;
    @BindView(R.id.tv_jlzq_dec)
    TextView tvJlzqDec;
    @BindView(R.id.tv_jlzq)
    TextView tvJlzq;
    @BindView(R.id.ll_jlzq)
    LinearLayout llJlzq;
    @BindView(R.id.tv_xrzq)
    TextView tvXrzq;
    @BindView(R.id.tv_xrzq_des)
    TextView tvXrzqDes;
    @BindView(R.id.tv_slzq)
    TextView tvSlzq;
    @BindView(R.id.tv_slzq_des)
    TextView tvSlzqDes;
    @BindView(R.id.tv_crzq)
    TextView tvCrzq;
    @BindView(R.id.tv_crzq_des)
    TextView tvCrzqDes;
    @BindView(R.id.tv_tczq)
    TextView tvTczq;
    @BindView(R.id.tv_tczq_des)
    TextView tvTczqDes;
    @BindView(R.id.tv_jkzq)
    TextView tvJkzq;
    @BindView(R.id.tv_jkzq_des)
    TextView tvJkzqDes;
    @BindView(R.id.ll_sbzq)
    LinearLayout llSbzq;
    @BindView(R.id.ll_zdsc)
    LinearLayout llZdsc;
    @BindView(R.id.ll_flzx)
    LinearLayout llFlzx;
    @BindView(R.id.ll_jcfx)
    LinearLayout llJcfx;
    @BindView(R.id.ll_tjdr)
    LinearLayout llTjdr;
    @BindView(R.id.tv_xs_load)
    TextView tv_xs_load;

    /**
     * Page number sent to getshoppinglist; it starts at 0 as the int default. Only the scroll
     * listener increments it. The callback compares it with 0 to choose between replacing and
     * appending the list.
     */
    private int page_index;
    /**
     * Copied from every non-null page response. While true, reaching the bottom shows a toast
     * instead of requesting another page.
     */
    private boolean isEnd;
    private String order = "desc";
    private String sort = "last_update";

    @Override
    protected int getContentView() {
        return R.layout.activity_new_home_page;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("示例购物广场");
        // The bottom test is exact equality between scrollY and the child's height minus the
        // viewport height. For example, with 3000 px of content in a 1800 px viewport, it fires
        // only at scrollY 1200. If the content is shorter than the viewport, the difference is
        // negative and the test never matches.
        netsted_home_list.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reached the bottom: load the next page unless the list is complete
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (isEnd) {
                        ToastUtils.showToast(NewHomePageActivity.this, "暂无更多商品");
                    } else {
                        // The increment happens before the request, so the callback sees a
                        // non-zero page_index and appends rather than replaces.
                        ++page_index;
                        loadSearchShopping();
                    }
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Carousel and product-list requests run independently; neither callback depends on the
        // other's result.
        getLunBo();
        // Turning off the RecyclerView's own nested scrolling lets the enclosing NestedScrollView
        // do all scrolling, which is what makes its bottom-detection listener see the end of the
        // product list.
        rv_bottom_list.setNestedScrollingEnabled(false);
        searchShoppingAdapter = new SearchShoppingAdapter(this, R.layout.item_guess_like_you);
        // Two spans in a vertical staggered grid lets items of different heights pack into two
        // independent columns.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_bottom_list.setLayoutManager(manager);
        rv_bottom_list.addItemDecoration(new StaggeredGridItemDecoration(10, 2));
        rv_bottom_list.setAdapter(searchShoppingAdapter);
        // Both branches read the tapped item from the adapter's current data at the given
        // position: the card opens the product through JumpShopLiveUtils with an empty first
        // argument, and the shop row is routed through skipShopHome.
        searchShoppingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_item_hotshow:
                        JumpShopLiveUtils.intentActivity(NewHomePageActivity.this, "", searchShoppingAdapter.getData().get(position).getProductId());
                        break;
                    case R.id.rl_realgo:
                        skipShopHome(position);
                        break;
                }
            }
        });
        // Loads page_index 0 after the adapter is attached, so the first response replaces the
        // empty list through setNewData.
        loadSearchShopping();
    }

    /**
     * A non-empty pause time marks the shop as paused, so a toast that includes its start time is
     * shown instead of navigating. Otherwise ShopLiveActivity opens with the item's shop id and
     * its product id turned into a string by concatenation. This happens only when the login check
     * reports a fresh success or an existing login. Not-logged-in and error outcomes do nothing.
     */
    private void skipShopHome(int position) {
        if (!TextUtils.isEmpty(searchShoppingAdapter.getData().get(position).getShop().getVideoShoppingPauseTime())) {
            ToastUtils.getInstanc(this).showToast("该店铺暂停营业，" + searchShoppingAdapter.getData().get(position).getShop().getVideoShoppingStartTime() + "开业");
        } else {
            LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
                @Override
                public void onLoginSuccess(LoginResult loginResult) {
                    setIntentShopAndProductIdClass(ShopLiveActivity.class, searchShoppingAdapter.getData().get(position).getShopId(), "" + searchShoppingAdapter.getData().get(position).getProductId());
                }

                @Override
                public void onLoggedIn() {
                    setIntentShopAndProductIdClass(ShopLiveActivity.class, searchShoppingAdapter.getData().get(position).getShopId(), "" + searchShoppingAdapter.getData().get(position).getProductId());
                }

                @Override
                public void notLoggedIn() {

                }

                @Override
                public void onLoginError(int i, String s) {

                }
            });
        }
    }

    /**
     * Each section of the response is handled under its own size check, so an empty banner, notice
     * or tag list leaves only that section untouched. A failed request is ignored entirely, and
     * nothing here is made visible.
     */
    private void getLunBo() {
        RequestManager.getLunPicture(new CommonCallback<LunboResult>() {
            // The outline provider and setClipToOutline used below need API 21, which is what this
            // annotation declares for the callback.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onSuccess(LunboResult lunboResult) {
                if (lunboResult.getAdBanner().size() > 0) {
                    // The listener maps a clicked position back into getAdBanner(). That works
                    // because listImg below is built from the same list in the same order, so
                    // banner index and ad index match.
                    OnBannerListener listener = new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Any act value other than the five cases below falls through with no
                            // action.
                            switch (lunboResult.getAdBanner().get(position).getAct()) {
                                case "goods":
                                    JumpShopLiveUtils.intentContextActivity(NewHomePageActivity.this, "", lunboResult.getAdBanner().get(position).getValue());
                                    break;
                                case "shop":
                                    // Shop ads open ShopLiveActivity with the ad value under
                                    // "shop_intent_Tag", and only after the login check passes.
                                    // Goods and h5 ads need no login.
                                    LoginUtil.checkLogin(NewHomePageActivity.this, new LoginUtil.LoginCallback() {
                                        @Override
                                        public void onLoginSuccess(LoginResult loginResult) {
                                            Intent intent = new Intent(NewHomePageActivity.this, ShopLiveActivity.class);
                                            intent.putExtra("shop_intent_Tag", lunboResult.getAdBanner().get(position).getValue());
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onLoggedIn() {
                                            Intent intent = new Intent(NewHomePageActivity.this, ShopLiveActivity.class);
                                            intent.putExtra("shop_intent_Tag", lunboResult.getAdBanner().get(position).getValue());
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void notLoggedIn() {

                                        }

                                        @Override
                                        public void onLoginError(int i, String s) {

                                        }
                                    });
                                    break;
                                case "h5":
                                    // The ad value is wrapped as the URL of a HomeModularListBean
                                    // because HomeWebViewActivity is handed that bean under
                                    // "activity_intent_Tag" rather than a bare string.
                                    HomeModularListBean listBean = new HomeModularListBean();
                                    listBean.setUrl(lunboResult.getAdBanner().get(position).getValue());
                                    Intent intent = new Intent(NewHomePageActivity.this, HomeWebViewActivity.class);
                                    intent.putExtra("activity_intent_Tag", listBean);
                                    startActivity(intent);
                                    break;
                                case "live":
                                    // An empty live value shows a toast and skips the join
                                    // request, which would otherwise be sent with an empty shop
                                    // id.
                                    if (!TextUtils.isEmpty(lunboResult.getAdBanner().get(position).getValue())) {
                                        getLiveRtmpUrl(lunboResult.getAdBanner().get(position).getValue());
                                    } else {
                                        ToastUtils.getInstanc(NewHomePageActivity.this)
                                                .showToast("店铺为空");
                                    }
                                    break;
                                case "partnerTasks":
                                    getPartnerTask(lunboResult.getAdBanner().get(position).getValue());
                                    break;
                            }
                        }
                    };
                    // Image URLs are collected in ad order so positions reported by the banner
                    // line up with the listener's lookups.
                    List<String> listImg = new ArrayList<>();
                    for (int i = 0; i < lunboResult.getAdBanner().size(); i++) {
                        listImg.add(lunboResult.getAdBanner().get(i).getImgurl());
                    }
                    // The image list, loader and click listener are all set on the builder chain
                    // before start(), which begins display with that configuration.
                    newhomeBanner.setImages(listImg).setImageLoader(new BannerGlideImageLoader()).setOnBannerListener(listener).start();
                    // The 30-pixel corner radius is applied to the view's current width and height
                    // each time the outline is requested. setClipToOutline is what makes the
                    // banner content actually clip to it.
                    newhomeBanner.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30f);
                        }
                    });
                    newhomeBanner.setClipToOutline(true);
                    newhomeBanner.setVisibility(View.VISIBLE);
                }

                // Only descriptions go to the ticker. The full notice entries stay in lunboResult
                // so a click can rebuild the detail by position.
                if (lunboResult.getNoticeList().size() > 0) {
                    List<String> noticeTexts = new ArrayList<>();
                    for (int i = 0; i < lunboResult.getNoticeList().size(); i++) {
                        noticeTexts.add(lunboResult.getNoticeList().get(i).getDescription());
                    }
                    marqueeViews.setCbInterface(new VerticalSwitchTextView.VerticalSwitchTextViewCbInterface() {
                        @Override
                        public void showNext(int currentPosition) {

                        }

                        @Override
                        public void onItemClick(int position) {
                            // Copies id, description, content and versions from the clicked notice
                            // into a fresh SystemNoticeResult, which SystemNoticeActivity receives
                            // under "SystemNoticeInfo".
                            SystemNoticeResult result = new SystemNoticeResult();
                            result.setId(lunboResult.getNoticeList().get(position).getId());
                            result.setDescription(lunboResult.getNoticeList().get(position).getDescription());
                            result.setContent(lunboResult.getNoticeList().get(position).getContent());
                            result.setNoticeVersions(lunboResult.getNoticeList().get(position).getNoticeVersions());
                            Intent intent = new Intent(NewHomePageActivity.this, SystemNoticeActivity.class);
                            intent.putExtra("SystemNoticeInfo", result);
                            startActivity(intent);
                        }
                    });
                    marqueeViews.setTextContent(noticeTexts);
                    ll_tz_message.setVisibility(View.VISIBLE);
                }

                // Goods tags fill at most three tiles in order: entry 0 the jlzq tile, entry 1
                // xrzq, entry 2 slzq. Entries past index 2 are ignored. With two entries, for
                // example, the slzq tile keeps its layout defaults and id2 stays null.
                if (lunboResult.getGoodsTagList().size() > 0) {
                    id = lunboResult.getGoodsTagList().get(0).getParam();
                    tvJlzq.setText(lunboResult.getGoodsTagList().get(0).getTitle());
                    tvJlzqDec.setText(lunboResult.getGoodsTagList().get(0).getDesc());
                    GlideUtils.loadSizeImage(NewHomePageActivity.this, lunboResult.getGoodsTagList().get(0).getPicUrl(), tvJlzqImg);

                    if (lunboResult.getGoodsTagList().size() > 1) {
                        id1 = lunboResult.getGoodsTagList().get(1).getParam();
                        tvXrzq.setText(lunboResult.getGoodsTagList().get(1).getTitle());
                        tvXrzqDes.setText(lunboResult.getGoodsTagList().get(1).getDesc());
                        GlideUtils.loadSizeImage(NewHomePageActivity.this, lunboResult.getGoodsTagList().get(1).getPicUrl(), imgXrzqtree);
                    }

                    if (lunboResult.getGoodsTagList().size() > 2) {
                        id2 = lunboResult.getGoodsTagList().get(2).getParam();
                        tvSlzq.setText(lunboResult.getGoodsTagList().get(2).getTitle());
                        tvSlzqDes.setText(lunboResult.getGoodsTagList().get(2).getDesc());
                        GlideUtils.loadSizeImage(NewHomePageActivity.this, lunboResult.getGoodsTagList().get(2).getPicUrl(), imgXrzqfour);
                    }
                }

                // Shop tags fill the crzq, tczq and jkzq tiles from entries 0, 1 and 2, storing
                // their params in id3, id4 and id5. setClickListener later posts these as jump
                // ids, so a tile with no matching entry keeps a null id.
                if (lunboResult.getShopTagList().size() > 0) {
                    id3 = lunboResult.getShopTagList().get(0).getParam();
                    tvCrzq.setText(lunboResult.getShopTagList().get(0).getTitle());
                    tvCrzqDes.setText(lunboResult.getShopTagList().get(0).getDesc());
                    GlideUtils.loadSizeImage(NewHomePageActivity.this, lunboResult.getShopTagList().get(0).getPicUrl(), imgCrzqPic);

                    if (lunboResult.getShopTagList().size() > 1) {
                        id4 = lunboResult.getShopTagList().get(1).getParam();
                        tvTczq.setText(lunboResult.getShopTagList().get(1).getTitle());
                        tvTczqDes.setText(lunboResult.getShopTagList().get(1).getDesc());
                        GlideUtils.loadSizeImage(NewHomePageActivity.this, lunboResult.getShopTagList().get(1).getPicUrl(), imgXrzqone);
                    }

                    if (lunboResult.getShopTagList().size() > 2) {
                        id5 = lunboResult.getShopTagList().get(2).getParam();
                        tvJkzq.setText(lunboResult.getShopTagList().get(2).getTitle());
                        tvJkzqDes.setText(lunboResult.getShopTagList().get(2).getDesc());
                        GlideUtils.loadSizeImage(NewHomePageActivity.this, lunboResult.getShopTagList().get(2).getPicUrl(), imgXrzqtwo);
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Requests the page named by page_index. A null result changes nothing, which leaves isEnd and
     * the list as they were. The "load more" label stays visible only while the server reports
     * more pages.
     */
    private void loadSearchShopping() {
        RequestManager.getshoppinglist(page_index, new CommonCallback<SearchGoodsResult>() {
            @Override
            public void onSuccess(SearchGoodsResult result) {
                if (result != null) {
                    // isEnd is updated before the data is applied, so the next bottom-of-scroll
                    // event already knows whether this was the last page.
                    isEnd = result.isEnd();
                    if (page_index == 0) {
                        searchShoppingAdapter.setNewData(result.getList());
                    } else {
                        searchShoppingAdapter.addData(result.getList());
                    }
                    tv_xs_load.setVisibility(isEnd ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Looks up the partner product by the ad value. When there is no best partner task, or its
     * user task id is empty, the product opens through the overload taking false. Otherwise that
     * task id is passed along. Request failures are ignored.
     */
    private void getPartnerTask(String value) {
        RequestManager.getPartnerInfo(value, new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult shoppingDetailsResult) {
                if (shoppingDetailsResult.getBestOnePartnerTasks() == null || TextUtils.isEmpty(shoppingDetailsResult.getBestOnePartnerTasks().getUserPartnerTasksId())) {
                    JumpShopLiveUtils.intentActivity(NewHomePageActivity.this, "", shoppingDetailsResult.getProductId(), false);
                } else {
                    JumpShopLiveUtils.intentActivity(NewHomePageActivity.this, "", shoppingDetailsResult.getProductId(), shoppingDetailsResult.getBestOnePartnerTasks().getUserPartnerTasksId());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Joins the live room for the current user and the shop id in value. A room that is currently
     * live opens LiveActivity. Otherwise PlayBackListActivity opens with the shop id and the
     * returned live id. A failure shows the server message as a toast.
     */
    private void getLiveRtmpUrl(String value) {
        RequestManager.joinLiveRoom(this, TransfUtil.getUserId(), value, new CommonCallback<JoinLiveResult>() {
                    @Override
                    public void onSuccess(JoinLiveResult joinLiveResult) {
                        if (joinLiveResult.getLive().isLiving()) {
                            LiveSkipResult result = new LiveSkipResult();
                            result.setShopId(value);
                            // Records this screen's component class name from its launching intent
                            // as the skip name carried to LiveActivity.
                            result.setSkipName(getIntent().getComponent().getClassName());
                            setIntentClass(LiveActivity.class, result);
                        } else {
                            setIntentLiveClass(PlayBackListActivity.class,value, joinLiveResult.getLiveId());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showToast(NewHomePageActivity.this, "" + msg);
                    }
                });
    }


    /**
     * Carries the tapped tile's view id across the login check, because clickStatus's callbacks
     * only receive login data. If a second tap arrives before a pending check finishes, it
     * overwrites this value.
     */
    int clickId;

    /**
     * Both a fresh login success and an already-logged-in state continue to setClickListener. A
     * user who stays logged out, or a login error, ends the tap with no navigation.
     */
    public void clickStatus() {
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                setClickListener();
            }

            @Override
            public void onLoggedIn() {
                setClickListener();
            }

            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginError(int i, String s) {

            }
        });
    }

    /**
     * Dispatches on the stored clickId, so it must be set by onClick first. Five tiles open a
     * screen directly, two of them open HotSalShoppingActivity with different string arguments,
     * and the three shop tiles hand off through EventBus.
     */
    private void setClickListener() {
        switch (clickId) {
            case R.id.ll_sbzq:
                setIntentClass(LiveBuyFragmentActivity.class);
                break;
            case R.id.ll_zdsc:
                setIntentClass(ExchangeActivity.class);
                break;
            case R.id.ll_flzx:
                setIntentClass(WelfareActivity.class);
                break;
            case R.id.ll_jcfx:
                setIntentClass(SyntheseFindActivity.class);
                break;
            case R.id.ll_jlzq:
                setIntentClass(SeckillActivity.class);
                break;
            case R.id.ll_xrzq:
                setIntentClass(HotSalShoppingActivity.class, "4");
                break;
            case R.id.ll_slzq:
                setIntentClass(HotSalShoppingActivity.class, "6");
                break;
            case R.id.ll_crzq:
                // Each shop tile posts a "jumpH" EventBusValue carrying its shop-tag param on the
                // default bus, then closes this screen. The event is posted before closeActivity
                // runs.
                EventBusValue eventBusValue = new EventBusValue();
                eventBusValue.setType("jumpH");
                eventBusValue.setJumpId(id3);
                EventBus.getDefault().post(eventBusValue);
                closeActivity();
                break;
            case R.id.ll_tczq:
                EventBusValue ventBusValue = new EventBusValue();
                ventBusValue.setType("jumpH");
                ventBusValue.setJumpId(id4);
                EventBus.getDefault().post(ventBusValue);
                closeActivity();
                break;
            case R.id.ll_jkzq:
                EventBusValue ventBusValue1 = new EventBusValue();
                ventBusValue1.setType("jumpH");
                ventBusValue1.setJumpId(id5);
                EventBus.getDefault().post(ventBusValue1);
                closeActivity();
                break;
        }
    }

    /**
     * Tag params captured in getLunBo: id to id2 come from goods tags 0 to 2, and id3 to id5 from
     * shop tags 0 to 2.
     */
    private String id;
    private String id1;
    private String id2;
    private String id3;
    private String id4;
    private String id5;

    /**
     * Binds twelve view ids to this one handler. The scroll-to-top button and the tjdr tile act at
     * once without a login check. The other ten tiles store their id and go through the login gate
     * in clickStatus.
     */
    @OnClick({R.id.img_zd, R.id.ll_sbzq, R.id.ll_zdsc, R.id.ll_flzx, R.id.ll_jcfx, R.id.ll_jlzq, R.id.ll_xrzq, R.id.ll_slzq, R.id.ll_crzq, R.id.ll_tjdr, R.id.ll_tczq, R.id.ll_jkzq})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_zd:
                // Scrolling back to the top never matches the bottom test in the scroll listener
                // unless the content height equals the viewport height, so it does not request
                // another page.
                netsted_home_list.smoothScrollTo(0, 0);
                break;
            case R.id.ll_tjdr:
                HomeModularListBean modularListBean = new HomeModularListBean();
                modularListBean.setUrl("https://mall.example/webpage/daren/daren.html");
                // Opens the web screen with a HomeModularListBean holding the fixed page URL plus
                // an extra string argument, and skips the login check the other tiles require.
                setIntentClass(HomeWebViewActivity.class, modularListBean, "test");
                break;
            case R.id.ll_crzq:
            case R.id.ll_flzx:
            case R.id.ll_jcfx:
            case R.id.ll_jkzq:
            case R.id.ll_jlzq:
            case R.id.ll_sbzq:
            case R.id.ll_slzq:
            case R.id.ll_tczq:
            case R.id.ll_xrzq:
            case R.id.ll_zdsc:
                clickId = view.getId();
                clickStatus();
                break;
            default:
                break;
        }
    }
}
