/*
 * Shows the details of one sale activity, whose id comes from the launching intent's
 * "fragment_intent_Tag" extra. initView reads the id and requests the activity data. On success,
 * initBxsData fills the shop and product header and the top-three royalty list. It then loads a
 * royalty-details page into one WebView and the rule HTML into another. When the rule page
 * finishes loading, a script reports its height back through the "App" bridge so the WebView can
 * be resized. Taps on the shop or the product header are ignored until the data has arrived, and
 * they navigate only when the supplier status is "1". A request error shows the message and closes
 * the screen.
 */
package com.ixvatro.video.shopping.module.myTreasureSaleDetails;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.utils.WebViewUtils;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.manager.weight.IdeaScrollView;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.myTreasureSaleDetails.adapter.RoyaltyAdapter;
import com.ixvatro.video.shopping.module.myTreasureSaleDetails.entity.MyTreasureDetailsResult;
import com.ixvatro.video.shopping.module.myTreasureSaleDetails.entity.RoyaltyResult;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description:我的宝销售详情
 **/
public class MyTreasureSaleDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_treasure_shop_logo)
    ImageView ivTreasureShopLogo;
    @BindView(R.id.tv_treasure_shop_name)
    TextView tvTreasureShopName;
    @BindView(R.id.rl_my_treasure_shop)
    RelativeLayout rlMyTreasureShop;
    @BindView(R.id.iv_my_treasure_sale_details_pic)
    ImageView ivMyTreasureSaleDetailsPic;
    @BindView(R.id.tv_my_treasure_details_shopping_name)
    TextView tvMyTreasureDetailsShoppingName;
    @BindView(R.id.tv_my_treasure_sale_shopping_details)
    TextView tvMyTreasureSaleShoppingDetails;
    @BindView(R.id.tv_my_treasure_details_commission)
    TextView tvMyTreasureDetailsCommission;
    @BindView(R.id.tv_my_treasure_details_real_pay)
    TextView tvMyTreasureDetailsRealPay;
    @BindView(R.id.tv_my_treasure_real_pay)
    TextView tvMyTreasureRealPay;
    @BindView(R.id.rl_my_treasure_sale_details_real_pay)
    RelativeLayout rlMyTreasureSaleDetailsRealPay;
    @BindView(R.id.ll_my_treasure_sale_top)
    LinearLayout llMyTreasureSaleTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.tv_royalty)
    TextView tvRoyalty;
    @BindView(R.id.crv_royalty)
    CustomRecyclerView crvRoyalty;
    @BindView(R.id.tv_royalty_details)
    TextView tvRoyaltyDetails;
    @BindView(R.id.wv_royalty_details)
    WebView wvRoyaltyDetails;
    @BindView(R.id.wv_royalty_rule)
    WebView wvRoyaltyRule;
    @BindView(R.id.tv_royalty_rule)
    TextView tvRoyaltyRule;
    private RoyaltyAdapter royaltyAdapter;

    /**
     * Set in initView before the request and read later by loadingDetails to build the
     * royalty-details URL.
     */
    private String actId="";



    /**
     * Null until the request succeeds. onViewClicked uses this to ignore taps that come before the
     * data.
     */
    MyTreasureDetailsResult treasureDetailsResult;
    List<RoyaltyResult> royaltyResultList;
    WebSettings webSettings;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_treasure_sale_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isTitle() {
        return true;
    }
    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        setTitle("活动详情");
        // When isLogin() returns true the method stops here. No request is made and
        // treasureDetailsResult stays null, so header taps are ignored.
        if (LoginUserController.isLogin()) {
            return;
        }
        // Both gestures are turned off, so the refresh layout only wraps the content.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // getStringExtra returns null when the extra is absent. The URL built later would then
        // contain the text "null".
        actId=getIntent().getStringExtra("fragment_intent_Tag");
        bxsActDetail(TransfUtil.getUserId(),actId);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void bxsActDetail(String userId, String actId) {
        RequestManager.bxsActDetail(userId, actId, new CommonCallback<MyTreasureDetailsResult>() {
            @Override
            public void onSuccess(MyTreasureDetailsResult result) {
                initBxsData(result);
            }

            @Override
            public void onError(int code, String message) {
                // The "" prefix turns a null message into the text "null". The screen then closes.
                ToastUtils.showToast(MyTreasureSaleDetailsActivity.this, ""+message);
                closeActivity();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initBxsData(MyTreasureDetailsResult treasureDetailsResult) {
        this.treasureDetailsResult=treasureDetailsResult;
        // With nested scrolling off, the list and the rule WebView leave scrolling to the
        // enclosing scroll view.
        crvRoyalty.setNestedScrollingEnabled(false);
        wvRoyaltyRule.setNestedScrollingEnabled(false);

        // A fresh list is built for each result and handed to a new RoyaltyAdapter below.
        royaltyResultList=new ArrayList<>();
        tvTreasureShopName.setText(""+treasureDetailsResult.getBxsInfo().getSupplier_name());
        GlideUtils.loadSmallRoundCircleImage(this,""+treasureDetailsResult.getBxsInfo().getGoodsInfo().getProductImage(),ivMyTreasureSaleDetailsPic);
        GlideUtils.loadCircleImage(this, ""+treasureDetailsResult.getBxsInfo().getShoplogo(), ivTreasureShopLogo);
        tvMyTreasureDetailsShoppingName.setText(""+treasureDetailsResult.getBxsInfo().getGoodsInfo().getProductName());
        tvMyTreasureSaleShoppingDetails.setText(""+treasureDetailsResult.getBxsInfo().getGoodsInfo().getProductDes());
        tvMyTreasureDetailsCommission.setText("个人提成织贝："+treasureDetailsResult.getBxsInfo().getBuyComm()+"枚");
        // The price is shown as returned, placed between a fixed currency sign and a fixed unit.
        tvMyTreasureRealPay.setText("¥ "+treasureDetailsResult.getBxsInfo().getGoodsInfo().getSalePrice()+"元");

        royaltyResultList.addAll(treasureDetailsResult.getTop3());

        royaltyAdapter=new RoyaltyAdapter(this,R.layout.item_royalty_list,royaltyResultList);
        crvRoyalty.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        crvRoyalty.setAdapter(royaltyAdapter);

        // Runs only after the detail request succeeds, and relies on actId having been set in
        // initView.
        loadingDetails();

        WebViewUtils.initWebView(wvRoyaltyRule,""+treasureDetailsResult.getBxsRule());
        wvRoyaltyRule.setWebViewClient(new MWebViewClient());
        // The bridge name "App" must match the App.resize call in MWebViewClient's script.
        wvRoyaltyRule.addJavascriptInterface(this, "App");
    }

    private class MWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView mWebView, String s) {
            // Measures the page body height in CSS pixels and passes it to resize through the
            // "App" bridge.
            wvRoyaltyRule.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
            super.onPageFinished(mWebView, s);
        }
    }
    // 页面JS回调，按内容高度调整规则WebView的高度
    @JavascriptInterface
    public void resize(final float height) {
        // Bridge methods are called off the main thread, so the layout change is posted to the UI
        // thread. For example, a height of 300 at density 2.75 gives 825 pixels, at full screen
        // width.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                wvRoyaltyRule.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                        (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }

    @OnClick({R.id.ll_my_treasure_sale_top, R.id.rl_my_treasure_shop})
    public void onViewClicked(View view) {
        // Both taps need the fetched supplier and goods data.
        if (treasureDetailsResult == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_my_treasure_shop://店铺
                if (!TextUtils.isEmpty(treasureDetailsResult.getBxsInfo().getSupplier_status())&&treasureDetailsResult.getBxsInfo().getSupplier_status().equals("1")) {
                    setIntentShopClass(ShopLiveActivity.class,treasureDetailsResult.getBxsInfo().getSupplier_id());
                } else {
                    ToastUtils.getInstanc(this).showToast("该店铺已下架或已关闭");
                }
                break;
            case R.id.ll_my_treasure_sale_top://商品详情
                if (!TextUtils.isEmpty(treasureDetailsResult.getBxsInfo().getSupplier_status())&&treasureDetailsResult.getBxsInfo().getSupplier_status().equals("1")) {
                    // The goods type from the result decides which detail screen opens in
                    // skipPage.
                    skipPage(treasureDetailsResult.getBxsInfo().getGoods_id(), treasureDetailsResult.getBxsInfo().getGoodsInfo().getType());
                } else {
                    ToastUtils.getInstanc(this).showToast("该店铺已下架或已关闭");
                }

                break;
        }
    }


    private void loadingDetails() {
        // The URL is the base address from RequestConstant with a fixed path, and the user id and
        // actId as query parameters.
        wvRoyaltyDetails.loadUrl(RequestConstant.ZWGX_TEST+"/mobile/baoxiaoshou.php?act=bxsRoyaltyInfo&userId="+TransfUtil.getUserId()+"&actId="+actId);

        webSettings = wvRoyaltyDetails.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        /**
         * 用于设置webview放大
         */

        webSettings.setSupportZoom(false);                  //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(false);           //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);          //隐藏原生的缩放控件


        // The page is always fetched from the network, never from the WebView cache.
        wvRoyaltyDetails.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        /**
         * 用于设置webview访问文件
         */

        webSettings.setAllowFileAccess(true);
        /**
         * 允许js自动打开窗口
         */
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        /**
         * 设置webview自动加载图片
         */
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        wvRoyaltyDetails.setWebViewClient(new WebViewClient() {    //通过这个对象，去监听当前的webview
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link followed inside the page opens in this same WebView.
                view.loadUrl(url);
                return true;
                //返回true的时候，会在本类进行操作，而不会跳转到系统自带浏览器操作
            }
        });

        wvRoyaltyDetails.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    // 页面JS回调，按内容高度调整提成详情WebView的高度
    @JavascriptInterface
    public void details(final float height) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same scaling as resize: the height in CSS pixels times the display
                // density, at full screen width.
                wvRoyaltyDetails.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                        (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }

    /**
     * @param productId 商品id
     * @param type      商品类型 1礼券商品,2,快兑商品,3,拍卖商品,4取货券商品,
     */
    private void skipPage(String productId, int type) {
        // Types 1 and 2 both open ShoppingDetailsActivity with a ShopSkipResult. Type 3 opens
        // TreasureDetailsActivity with the plain product id. Type 4 opens SeckillDetailsActivity.
        // Any other type does nothing.
        switch (type){
            case 1://礼券商品
                ShopSkipResult shopSkipResult=new ShopSkipResult();
                shopSkipResult.setProductId(productId);
                // Records the class name of this activity's launching intent alongside the product
                // id.
                shopSkipResult.setSkipClassName(getIntent().getComponent().getClassName());
                setIntentDetailsClass(ShoppingDetailsActivity.class,shopSkipResult);
                break;
            case 2://快兑商品
                ShopSkipResult shopSkipResult0=new ShopSkipResult();
                shopSkipResult0.setProductId(productId);
                shopSkipResult0.setSkipClassName(getIntent().getComponent().getClassName());
                setIntentDetailsClass(ShoppingDetailsActivity.class,shopSkipResult0);
                break;
            case 3://拍卖类商品
                setIntentClass(TreasureDetailsActivity.class,productId);
                break;
            case 4://取货券商品
                ShopSkipResult shopSkipResult2=new ShopSkipResult();
                shopSkipResult2.setProductId(productId);
                shopSkipResult2.setSkipClassName(getIntent().getComponent().getClassName());
                setIntentDetailsClass(SeckillDetailsActivity.class,shopSkipResult2);
                break;
        }
    }
}
