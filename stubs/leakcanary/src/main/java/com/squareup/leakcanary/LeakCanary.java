// Stand-in for LeakCanary 1.6's com.squareup.leakcanary.LeakCanary (the served 1.6.3 needs
// support-core-utils 26.0.0, which isn't served): install gives a watcher that watches nothing, and no
// process is the analyzer process.
package com.squareup.leakcanary;

import android.app.Application;
import android.content.Context;

public final class LeakCanary {
    private LeakCanary() {
    }

    public static RefWatcher install(Application application) {
        return RefWatcher.DISABLED;
    }

    public static boolean isInAnalyzerProcess(Context context) {
        return false;
    }
}
