/*
 * Shows the installed version name in a text view and a fixed web page in a WebView. BaseActivity
 * drives it through getContentView for the layout and isTitle for the title bar. initView sets up
 * the WebView's settings and client, and the page load in initData relies on them, so that setup
 * has to come first. onDestroy releases the WebView.
 */
package com.ixvatro.video.shopping.module.aboutus;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.utils.SystemUtil;

/**
 * "关于我们" from the settings page: the app's version and the company page
 * (RequestConstant.ABOUTUS_TEST) in a WebView.
 */
public class AboutUsActivity extends BaseActivity {

    /**
     * Filled by AboutUsActivity_ViewBinding from tv_about_version and set back to null on unbind.
     */
    @BindView(R.id.tv_about_version)
    TextView tvAboutVersion;
    @BindView(R.id.wv_about_us)
    WebView wvAboutUs;

    @Override
    protected int getContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("关于我们");
        WebSettings settings = wvAboutUs.getSettings();
        // Scripts on the page run only because this is turned on.
        settings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales the page to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Without a client of its own, a tapped link could be handed to another app; this client
        // keeps navigation inside this WebView.
        wvAboutUs.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the new address in the same view, and returning true marks the navigation
                // as handled here.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A version name of 1.2.0, for example, shows as 当前版本 V1.2.0.
        tvAboutVersion.setText("当前版本 V" + SystemUtil.getVersionName(this));
        wvAboutUs.loadUrl(RequestConstant.ABOUTUS_TEST);
    }

    @Override
    protected void onDestroy() {
        if (wvAboutUs != null) {
            // The null check covers the case where binding never filled the field; the WebView is
            // destroyed before the base class tears down.
            wvAboutUs.destroy();
        }
        super.onDestroy();
    }
}
