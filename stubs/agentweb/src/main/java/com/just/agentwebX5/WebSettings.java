// Stand-in for AgentWebX5's com.just.agentwebX5.WebSettings: what sets up a WebView's X5 settings.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

public interface WebSettings {
    WebSettings toSetting(WebView webView);

    com.tencent.smtt.sdk.WebSettings getWebSettings();
}
