/*
 * Displays a web page whose address arrives in the "fragment_intent_Tag" extra, under a custom
 * header with back and share buttons. initView reads the URL and shop logo, initData loads the
 * page and configures the WebView, and header clicks go through onViewClicked. Links stay inside
 * this WebView, and the header shows the title of each page that finishes loading. A long press on
 * an image or link opens the save-picture dialog, and sharing reuses the URL and logo captured in
 * initView.
 */
package com.ixvatro.video.shopping.module.webView;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.utils.SavePictureUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;

public class SkipWebViewActivity extends BaseActivity {
    @BindView(R.id.tv_shop_push_title)
    TextView tvShopPushTitle;
    @BindView(R.id.wb_webview)
    WebView wbWebview;
    WebSettings webSettings;
    /**
     * Empty until initView overwrites it with the intent extra. Both the page load and the share
     * dialog read it.
     */
    private String loadingUrl = "";
    /**
     * Logo image handed to the share dialog.
     */
    private String shopLogo = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_skip_web_view;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        loadingUrl = getIntent().getStringExtra("fragment_intent_Tag");
        shopLogo = TransfUtil.getShopLogo();
        Log.e("返回的ShopLogo: ", "" + TransfUtil.getShopLogo());

    }

    /**
     * Last long-press hit. It is a field so the anonymous listener can assign it.
     */
    WebView.HitTestResult hitTestResult;

    @Override
    protected void initData(Bundle savedInstanceState) {
        wbWebview.loadUrl(loadingUrl);
        webSettings = wbWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);//是否可以缩放，默认true
        webSettings.setBuiltInZoomControls(false);//是否显示缩放按钮，只在setSupportZoom=true下有效
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setAllowFileAccess(true);  //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);        //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Returning true for images and links consumes the long press, so the WebView skips its
        // default handling. Other hits return false and fall through.
        wbWebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                hitTestResult = wbWebview.getHitTestResult();
                //如果是图片类型或者是链接类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                    try {
                        // The hit test is queried again here instead of reusing hitTestResult. Any
                        // failure in the dialog is only logged, and the press still counts as
                        // handled.
                        SavePictureUtils.getInstance().initClass(wbWebview.getHitTestResult(), SkipWebViewActivity.this).showBottomDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("webViewOnLongClick: ", e.getMessage().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        wbWebview.setWebViewClient(new WebViewClient() {
            // 在当前的webview中跳转到新的url
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation loads into this same view instead of leaving the app for a
                // browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {           //页面加载完成
                super.onPageFinished(view, url);
                // The header follows the title of whichever page finished last, including pages
                // reached through links.
                tvShopPushTitle.setText(view.getTitle());
            }
        });
    }


    /**
     * One handler serves both header buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.rl_click_back_shop_push, R.id.rl_btn_share_shop_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_click_back_shop_push:
                //关闭当前页
                closeActivity();
                break;
            case R.id.rl_btn_share_shop_push:
                //分享店铺
                new ShareDialog(this)
                        .showdiloag("店铺推广", "体验线上实时逛店，享受多重优惠福利", shopLogo, loadingUrl);
                break;
        }
    }
}
