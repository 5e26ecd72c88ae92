/*
 * Empty parameter type; AFloatWindow only stores it and returns it.
 */
package com.ixvatro.video.shopping.manager.window;

public interface IFloatWindowParam {

    }
