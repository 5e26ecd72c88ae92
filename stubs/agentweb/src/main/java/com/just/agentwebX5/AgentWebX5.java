// Stand-in for AgentWebX5's com.just.agentwebX5.AgentWebX5 and its builder chain: a page container over
// the served X5 WebView (com.tencent.smtt.sdk.WebView). It adds the WebView to the given parent, applies
// the settings and clients the app gives, asks the permission interceptor before a page gets the
// location, reports page titles to the title callback, adds the app's JS objects, loads the URL, and
// passes back-key, lifecycle and file-chooser results to the WebView.
package com.just.agentwebX5;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class AgentWebX5 {
    /** Request code of the file chooser a page opens. */
    public static final int FILE_CHOOSER_REQUEST_CODE = 0x254;

    public enum SecurityType {
        default_check,
        strict
    }

    private final Activity mActivity;
    private final WebView mWebView;
    private final WebSettings mWebSettings;
    private ValueCallback<Uri[]> mFilePathCallback;

    private AgentWebX5(final CommonAgentBuilder builder) {
        mActivity = builder.mActivity;
        mWebView = new WebView(mActivity);
        builder.mParent.addView(mWebView, builder.mLayoutParams);
        mWebSettings = (builder.mWebSettings != null ? builder.mWebSettings : WebDefaultSettingsManager.getInstance())
                .toSetting(mWebView);
        mWebView.setWebViewClient(builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (builder.mWebChromeClient != null) {
                    builder.mWebChromeClient.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (builder.mWebChromeClient != null) {
                    builder.mWebChromeClient.onReceivedTitle(view, title);
                }
                if (builder.mReceivedTitleCallback != null) {
                    builder.mReceivedTitleCallback.onReceivedTitle(view, title);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                boolean intercepted = builder.mPermissionInterceptor != null && builder.mPermissionInterceptor.intercept(
                        mWebView.getUrl(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, "location");
                callback.invoke(origin, !intercepted, false);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams params) {
                mFilePathCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                mActivity.startActivityForResult(Intent.createChooser(intent, null), FILE_CHOOSER_REQUEST_CODE);
                return true;
            }
        });
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebSettings getWebSettings() {
        return mWebSettings;
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView get() {
                return mWebView;
            }
        };
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object javaObject) {
                mWebView.addJavascriptInterface(javaObject, name);
                return this;
            }
        };
    }

    public IUrlLoader getLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                mWebView.loadUrl(url);
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
            }

            @Override
            public void onDestroy() {
                if (mWebView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                }
                mWebView.destroy();
            }
        };
    }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    /** Hands the file picked for a page's file chooser back to the page. */
    public void uploadFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || mFilePathCallback == null) {
            return;
        }
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            result = new Uri[]{data.getData()};
        }
        mFilePathCallback.onReceiveValue(result);
        mFilePathCallback = null;
    }

    public static class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public CommonAgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new CommonAgentBuilder(mActivity, parent, layoutParams);
        }
    }

    public static class CommonAgentBuilder {
        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;
        private ChromeClientCallbackManager.ReceivedTitleCallback mReceivedTitleCallback;
        private WebChromeClient mWebChromeClient;
        private WebViewClient mWebViewClient;
        private WebSettings mWebSettings;
        private PermissionInterceptor mPermissionInterceptor;
        private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private SecurityType mSecurityType = SecurityType.default_check;
        private boolean mInterceptUnknownScheme;

        CommonAgentBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mActivity = activity;
            mParent = parent;
            mLayoutParams = layoutParams;
        }

        /** No progress bar is drawn over the page. */
        public CommonAgentBuilder closeProgressBar() {
            return this;
        }

        public CommonAgentBuilder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            mReceivedTitleCallback = callback;
            return this;
        }

        public CommonAgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        public CommonAgentBuilder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        public CommonAgentBuilder setWebSettings(WebSettings webSettings) {
            mWebSettings = webSettings;
            return this;
        }

        public CommonAgentBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            mPermissionInterceptor = permissionInterceptor;
            return this;
        }

        /**
         * This setter, interceptUnkownScheme and setSecutityType only store a value that nothing
         * in this stub reads. In AgentWeb they change how links to other apps, unknown URL schemes
         * and added JS objects are handled.
         */
        public CommonAgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            mOpenOtherPageWays = openOtherPageWays;
            return this;
        }

        public CommonAgentBuilder interceptUnkownScheme() {
            mInterceptUnknownScheme = true;
            return this;
        }

        public CommonAgentBuilder setSecutityType(SecurityType securityType) {
            mSecurityType = securityType;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWebX5(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWebX5 mAgentWeb;

        PreAgentWeb(AgentWebX5 agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * Returns itself and does nothing, because the constructor already set everything up. In
         * AgentWeb, ready() applies the settings, adds the JS objects and runs the security check,
         * and go() calls it when it has not run yet.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWebX5 go(String url) {
            if (url != null && url.length() > 0) {
                mAgentWeb.getLoader().loadUrl(url);
            }
            return mAgentWeb;
        }
    }
}
