// Stand-in for WebRTC's org.webrtc.Logging: error lines go to the Android log.
package org.webrtc;

import android.util.Log;

public class Logging {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
