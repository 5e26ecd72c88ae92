// Stand-in for com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer (SmartRefreshLayout 1.x).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
