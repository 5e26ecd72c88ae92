/*
 * Shows a web page from a given URL inside a full-width bottom sheet, in a WebView set up by
 * loadInfo. The URL is fixed at construction, and onCreate sizes the window before loadInfo starts
 * the load. Links open inside the same WebView, and a long press on an image offers to save it
 * through SavePictureUtils.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.SavePictureUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;

public class LiveRoleDialog extends Dialog {
    private Activity mContext;
    /**
     * Page address from the constructor, loaded when the dialog is first created.
     */
    private String mLiveRoleUrl;
    private View rootview;
    @BindView(R.id.wb_webview)
    WebView wbWebview;

    /**
     * Both are set from loadInfo, and hitTestResult is overwritten on every long press.
     */
    WebSettings webSettings;
    WebView.HitTestResult hitTestResult;

    public LiveRoleDialog(Activity context, String liveRoleUrl) {
        super(context, R.style.ShopCartDialog);
        mContext = context;
        mLiveRoleUrl = liveRoleUrl;
    }

    /**
     * Runs on the first show. The window sits at the bottom at full width, and its height is 450
     * dp converted by dp2px and then adjusted by ScreenAdaptationUtils for this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.layout_live_role, null);
        ButterKnife.bind(this, rootview);
        setContentView(rootview);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽高可设置具体大小
        lp.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 450));
        dialogWindow.setAttributes(lp);
        // A tap outside the sheet closes it.
        setCanceledOnTouchOutside(true);

        loadInfo();
    }

    private void loadInfo() {
        wbWebview.loadUrl(mLiveRoleUrl);
        wbWebview.setBackgroundColor(mContext.getResources().getColor(R.color.webviewBack));
        webSettings = wbWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);//打开js
        webSettings.setUseWideViewPort(true);//设置加载进来的页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);//设置WebView是否支持缩放
        webSettings.setBuiltInZoomControls(false);//设置是否使用内置的缩放机制，
        webSettings.setDisplayZoomControls(false);//设置是否显示缩放按钮，默认true
        webSettings.setCacheMode(webSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setAllowFileAccess(true);//设置允许访问文件数据
        //设置是否允许应用程序使用js打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);//设置自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");

        // On a long press, image hits go to SavePictureUtils and the press is consumed. Any other
        // hit returns false, so the WebView's default long-press handling still runs.
        wbWebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                hitTestResult = wbWebview.getHitTestResult();
                //如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 弹出保存图片的对话框
                    try {
                        // A fresh hit test is passed in. Any exception while building or showing
                        // the save dialog is logged, and the press still counts as handled.
                        SavePictureUtils.getInstance().initClass(wbWebview.getHitTestResult(), mContext).showBottomDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("webViewOnLongClick: ", String.valueOf(e.getMessage()));
                    }
                    return true;
                }
                return false;
            }
        });

        // Without a client, link taps would be handed to another app. Here each URL is loaded in
        // this WebView, and returning true marks the navigation as handled.
        wbWebview.setWebViewClient(new WebViewClient() {
            //对网页中超链接按钮的触发过程进行捕获
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //点击链接由当前WebView自己加载
                view.loadUrl(url);
                return true;
            }

            // Defers to the default behavior and does no extra work when a page finishes.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }
}
