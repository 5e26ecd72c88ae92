// Stand-in for ShareInstall's com.sh.sdk.shareinstall.listener.AppGetWakeUpListener: the parameters of the
// link that woke the app, as a JSON string.
package com.sh.sdk.shareinstall.listener;

public interface AppGetWakeUpListener {
    void onGetWakeUpFinish(String info);
}
