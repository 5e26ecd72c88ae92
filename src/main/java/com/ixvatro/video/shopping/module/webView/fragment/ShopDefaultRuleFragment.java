/*
 * Displays the default goods rule in a WebView. The settings and the link handler are installed in
 * initView, before any load, and lazyLoad requests RequestConstant.SHOPPUSHDEFAULTRULE; isTitle
 * and setToolBarHeight tell BaseFragment that there is no title and no toolbar view.
 */
package com.ixvatro.video.shopping.module.webView.fragment;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.http.RequestConstant;

/**
 * The "商品默认规则" page of the goods-posting rules: the rule page RequestConstant.SHOPPUSHDEFAULTRULE in a
 * WebView, loaded the first time the page is shown. Links open in the same WebView.
 */
public class ShopDefaultRuleFragment extends BaseFragment {

    @BindView(R.id.wv_shop_default_rule)
    WebView wvShopDefaultRule;

    @Override
    protected int getContentView() {
        return R.layout.fragment_shop_default_rule;
    }

    @Override
    protected void initView(View view) {
        WebSettings settings = wvShopDefaultRule.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // This encoding is only the fallback for pages that do not declare one.
        settings.setDefaultTextEncodingName("utf-8");
        wvShopDefaultRule.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The link is loaded here and true is returned, so navigation never leaves this
                // view for a browser.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void lazyLoad() {
        wvShopDefaultRule.loadUrl(RequestConstant.SHOPPUSHDEFAULTRULE);
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }
}
