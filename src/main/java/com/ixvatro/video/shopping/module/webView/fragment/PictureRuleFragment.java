/*
 * Shows one rule page in a WebView: initView configures the view once, and lazyLoad, called later
 * by BaseFragment, starts the load. The two remaining overrides answer BaseFragment's questions
 * about a title and a toolbar.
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
 * The "图片规则" page of the goods-posting rules: the rule page RequestConstant.SHOPPUSHRULE in a
 * WebView, loaded the first time the page is shown. Links open in the same WebView.
 */
public class PictureRuleFragment extends BaseFragment {

    @BindView(R.id.wv_pic_rule)
    WebView wvPicRule;

    @Override
    protected int getContentView() {
        return R.layout.fragment_picture_rule;
    }

    @Override
    protected void initView(View view) {
        WebSettings settings = wvPicRule.getSettings();
        // JavaScript is on, and a wide viewport together with overview mode scales a page laid out
        // for a wider screen down to the view's width.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        wvPicRule.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void lazyLoad() {
        wvPicRule.loadUrl(RequestConstant.SHOPPUSHRULE);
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
