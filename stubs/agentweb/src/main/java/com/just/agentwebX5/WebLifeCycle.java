// Stand-in for AgentWebX5's com.just.agentwebX5.WebLifeCycle: passes the host's lifecycle to the WebView.
package com.just.agentwebX5;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
