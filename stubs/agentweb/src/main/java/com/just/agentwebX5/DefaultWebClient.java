// Stand-in for AgentWebX5's com.just.agentwebX5.DefaultWebClient: only its choice of how links that
// leave the app are opened, which the builder records.
package com.just.agentwebX5;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT,
        ASK,
        DISALLOW
    }
}
