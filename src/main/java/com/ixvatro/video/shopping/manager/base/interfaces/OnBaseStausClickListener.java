/*
 * Declares three callbacks: two click handlers with no arguments, and a refresh handler given the
 * SmartRefreshLayout.
 */
package com.ixvatro.video.shopping.manager.base.interfaces;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnBaseStausClickListener {
    void onNetClick();

    void onErrorClick();

    void onRefresh(SmartRefreshLayout refreshLayout);
}
