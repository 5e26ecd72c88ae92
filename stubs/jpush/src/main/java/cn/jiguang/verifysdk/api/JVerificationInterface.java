// Stand-in for JVerification's cn.jiguang.verifysdk.api.JVerificationInterface. One-tap login needs a
// carrier network, which there isn't here: loginAuth answers, on the main looper, that the network can't
// authenticate (2016), so the app falls back to its SMS-code login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    /** The network environment does not support carrier authentication. */
    public static final int CODE_NO_CARRIER_NETWORK = 2016;

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static JVerifyUIConfig sPortraitConfig;

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        sPortraitConfig = config;
    }

    /**
     * Always false in this stub, while JVerification checks whether the current network can do
     * carrier authentication.
     */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void loginAuth(Context context, final VerifyListener listener) {
        if (listener == null) {
            return;
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_NO_CARRIER_NETWORK, "network environment does not support authentication", "", null);
            }
        });
    }
}
