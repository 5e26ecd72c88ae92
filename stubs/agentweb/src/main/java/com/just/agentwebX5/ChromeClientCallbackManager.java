// Stand-in for AgentWebX5's com.just.agentwebX5.ChromeClientCallbackManager: the page-title callback.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

public class ChromeClientCallbackManager {
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
