/*
 * Runs a fixed onCreate order for see-through activities. It inflates and binds the subclass
 * layout only when getContentView returns a non-zero value, then calls initView and initData in
 * that order, and registers the activity with ActivityManager. finish unregisters the activity and
 * cancels the OkHttp requests tagged with it.
 */
package com.ixvatro.video.shopping.manager.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.utils.OkHttpUtils;

/**
 * Base of the translucent activities (module.transc, LoginUtil): no toolbar and no status views
 * as in BaseActivity, the window stays see-through (TranslucentTheme in the manifest) and the
 * subclass usually only shows a dialog. getContentView may return 0 for no layout.
 */
public abstract class BaseTransultAcitivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getContentView();
        if (layout != 0) {
            setContentView(layout);
            // Binding happens only when a layout was set, since there are no views to bind
            // otherwise.
            ButterKnife.bind(this);
        }
        initView();
        initData(savedInstanceState);
        // The activity is registered after both init steps.
        ActivityManager.getInstance().addActivity(this);
    }

    /**
     * Layout resource of the activity, or 0 when it has none.
     */
    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData(Bundle savedInstanceState);

    /*关闭时取消当前页面的网络请求*/
    @Override
    public void finish() {
        super.finish();
        ActivityManager.getInstance().removeActivity(this);
        // Requests are cancelled by the tag that RequestManager derives from this activity.
        OkHttpUtils.getInstance().cancelTag(RequestManager.getActivityByContext(this));
    }
}
