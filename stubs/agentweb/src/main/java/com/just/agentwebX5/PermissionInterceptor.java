// Stand-in for AgentWebX5's com.just.agentwebX5.PermissionInterceptor: true stops a page's permission request.
package com.just.agentwebX5;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
