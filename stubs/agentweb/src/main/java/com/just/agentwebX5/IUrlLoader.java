// Stand-in for AgentWebX5's com.just.agentwebX5.IUrlLoader.
package com.just.agentwebX5;

public interface IUrlLoader {
    void loadUrl(String url);
}
