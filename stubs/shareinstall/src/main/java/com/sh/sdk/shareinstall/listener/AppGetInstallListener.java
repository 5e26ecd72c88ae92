// Stand-in for ShareInstall's com.sh.sdk.shareinstall.listener.AppGetInstallListener: install parameters
// as a JSON string ("" when there are none).
package com.sh.sdk.shareinstall.listener;

public interface AppGetInstallListener {
    void onGetInstallFinish(String info);
}
