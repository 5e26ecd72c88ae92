// Stand-in for AgentWebX5's com.just.agentwebX5.WebCreator: gives the container's WebView.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

public interface WebCreator {
    WebView get();
}
