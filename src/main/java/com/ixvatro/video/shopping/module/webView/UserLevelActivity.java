/*
 * Shows a web page whose address arrives in the launching intent, inside a full-screen layout with
 * its own back button and title row. initView reads the address and builds the loading dialog, and
 * initData shows that dialog, starts the load and configures the WebView, its settings, JavaScript
 * bridge, long-press handling and link routing. The dialog is dismissed here only by
 * setUserLevelTitle, which also sets the title text from any thread. The lifecycle callbacks
 * resume, pause and destroy the WebView in step with the activity.
 */
package com.ixvatro.video.shopping.module.webView;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.utils.JSInterfaceUtils;
import com.ixvatro.video.shopping.manager.utils.SavePictureUtils;

public class UserLevelActivity extends BaseActivity {

    @BindView(R.id.wb_webview)
    WebView wbWebview;
    WebSettings webSettings;
    private String mUserRankDetailUrl;
    @BindView(R.id.ll_user_level_back)
    LinearLayout llUserLevelBack;
    @BindView(R.id.tv_user_level_name)
    TextView tvUserLevelName;
    @BindView(R.id.rl_user_level_title)
    RelativeLayout rlUserLevelTitle;
    private LoadingDialogManager mLoadingDialogManager;

    @Override
    protected int getContentView() {
        return R.layout.activity_user_level;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        // The address is read once and kept, both for the first load and as the reference host
        // when links are routed.
        mUserRankDetailUrl = getIntent().getStringExtra("activity_intent_Tag");
        // Top padding equal to the status bar height keeps the custom title row, used because
        // isTitle returns false, from sitting under the status bar.
        rlUserLevelTitle.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
        mLoadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mLoadingDialogManager.show();
        wbWebview.loadUrl(mUserRankDetailUrl);
        webSettings = wbWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);//是否可以缩放，默认true
        webSettings.setBuiltInZoomControls(false);//是否显示缩放按钮，只在setSupportZoom=true下有效
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setAllowFileAccess(true);  //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);        //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // This replaces the whole default user agent string rather than appending to it.
        webSettings.setUserAgentString("app_android");
        wbWebview.addJavascriptInterface(new JSInterfaceUtils(this), "android");
        wbWebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true below consumes the long press so the WebView's default handling
                // does not run; other hit types return false and keep it.
                hitTestResult = wbWebview.getHitTestResult();
                //如果是图片类型或者是链接类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                    try {
                        SavePictureUtils.getInstance().initClass(wbWebview.getHitTestResult(), UserLevelActivity.this).showBottomDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("webViewOnLongClick: ", e.getMessage().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        wbWebview.setWebViewClient(new WebViewClient() {
            // A url on the start page's host loads in this webview, which carries the "android"
            // bridge; the system opens urls on other hosts.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // TextUtils.equals treats two nulls as equal, so a link with no host is loaded
                // here only when the start address also has none.
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mUserRankDetailUrl).getHost())) {
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                // Both branches return true, so the WebView never follows a link on its own;
                // same-host links are reloaded explicitly.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {           //页面加载完成
                super.onPageFinished(view, url);
            }
        });
        wbWebview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        });
    }
    WebView.HitTestResult hitTestResult;

    @OnClick(R.id.ll_user_level_back)
    public void onViewClicked() {
        closeActivity();
    }

    public void setUserLevelTitle(final String  title) {
        Log.e("ZWGXNavigation: ", title);
        // Views and the dialog may only be touched on the UI thread, so the work is posted there
        // and callers on other threads are covered.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLoadingDialogManager.dismiss();
                tvUserLevelName.setText(title);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // webSettings is null until initData has run, so the bridge and user agent are reapplied
        // only after setup.
        if (webSettings != null) {
            webSettings.setUserAgentString("app_android");
            wbWebview.addJavascriptInterface(new JSInterfaceUtils(this), "android");
            wbWebview.onResume();
        }
        // resumeTimers and pauseTimers act on the timers of every WebView in the process, not just
        // this one.
        wbWebview.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wbWebview.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the WebView releases its resources; it must not be used after this call.
        wbWebview.destroy();
    }
}
