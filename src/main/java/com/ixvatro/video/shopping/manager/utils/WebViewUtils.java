/*
 * Sets up a WebView and loads an HTML fragment from the caller inside a generated page.
 * initWebView sets zoom, viewport and scrollbar options. getHtmlData wraps the fragment in a head
 * that fixes the viewport to the device width and stretches images to full width. Each call
 * reloads the page, replacing earlier content.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Shows an HTML fragment (a goods description, rules) in a WebView, with images fitted to the
 * width of the view.
 */
public class WebViewUtils {

    public static void initWebView(WebView webView, String html) {
        initWebView(webView.getContext(), webView, html);
    }

    public static void initWebView(Context context, WebView webView, String html) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // A wide viewport plus overview mode makes the page honour its meta viewport tag, so the
        // layout width equals the device width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // A null base URL loads the page as about:blank, so relative links and image paths in the
        // fragment have nothing to resolve against.
        webView.loadDataWithBaseURL(null, getHtmlData(html), "text/html", "utf-8", null);
    }

    private static String getHtmlData(String body) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + "<style>*{margin:0;padding:0;}img{max-width:100%;width:100%;height:auto;display:block;}p{margin:0;}</style>"
                + "</head>";
        // A null fragment gives an empty body instead of the text "null".
        return "<html>" + head + "<body>" + (body == null ? "" : body) + "</body></html>";
    }
}
