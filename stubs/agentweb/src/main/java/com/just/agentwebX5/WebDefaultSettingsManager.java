// Stand-in for AgentWebX5's com.just.agentwebX5.WebDefaultSettingsManager: the usual settings for a page
// container (JavaScript, DOM storage, file access, zoom off, wide view port).
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

/**
 * Sets only the options below; AgentWebX5's own class also sets more, such as a cache mode picked
 * by network state.
 */
public class WebDefaultSettingsManager implements WebSettings {
    private com.tencent.smtt.sdk.WebSettings mSettings;

    public static WebDefaultSettingsManager getInstance() {
        return new WebDefaultSettingsManager();
    }

    protected WebDefaultSettingsManager() {
    }

    @Override
    public WebSettings toSetting(WebView webView) {
        mSettings = webView.getSettings();
        mSettings.setJavaScriptEnabled(true);
        mSettings.setDomStorageEnabled(true);
        mSettings.setAllowFileAccess(true);
        mSettings.setSupportZoom(false);
        mSettings.setBuiltInZoomControls(false);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mSettings.setDefaultTextEncodingName("utf-8");
        return this;
    }

    @Override
    public com.tencent.smtt.sdk.WebSettings getWebSettings() {
        return mSettings;
    }
}
