// Stand-in for AgentWebX5's com.just.agentwebX5.JsInterfaceHolder: adds Java objects a page's script calls.
package com.just.agentwebX5;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object javaObject);
}
