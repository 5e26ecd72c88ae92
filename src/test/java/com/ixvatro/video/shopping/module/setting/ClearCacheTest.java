/*
 * Before each test, the fixture logs in on a plain host activity, runs the app init and waits
 * until the local database holds the version record; only then does it open the settings screen.
 * cacheFile writes a 2048-byte file into the screen's cache directory and rebuilds the screen, so
 * the size label counts that file. The tests find the clear-cache dialog's buttons by their text.
 * They then check either the deleted file, the cleared order number and the zero label, or, on
 * cancel, the kept file and the about and privacy entries. After each test the main looper is
 * drained so clicks are not still blocked for the next one.
 */
package com.ixvatro.video.shopping.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.module.aboutus.AboutUsActivity;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job: clearing the cache from the settings screen (ask, delete, new size shown); the settings entries. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest {

    /**
     * cacheFile replaces this field with a freshly built screen, so tests must read views from it
     * only after calling cacheFile.
     */
    private SettingActivity setting;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
        SoLoader.setInTestMode();
    }

    @Before
    public void openSettings() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13813130001");
        Backend.initApp();
        // SettingActivity is built only after this record exists.
        Backend.await(() -> DaoHelper.getInstance().loadAndroidDicver() != null);
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** ButterKnife blocks clicks app-wide until its re-enable runs on the main looper: let it run before the next test. */
    @After
    public void letClicksThrough() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearCacheDeletesCachedFilesAndOrderNumber() throws Exception {
        File cached = cacheFile();
        // An order number is stored so the test can see that clearing the cache also removes it.
        SharedPreferencesUtil.putData("orderSn", "SN20261214");
        TextView size = setting.findViewById(R.id.tv_clear_cache);
        // The label must show a non-zero size before the clear, or the final 0.0B check would
        // prove nothing.
        assertFalse("0.0B".equals(size.getText().toString()));

        setting.findViewById(R.id.rl_clear_chaches).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        findByText(ask.getWindow().getDecorView(), "删除").performClick();
        assertFalse(ask.isShowing());
        // The dialog closes at once, but the file, the preference and the label are checked only
        // after a second of main-looper time has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertFalse(cached.exists());
        // With the key removed, getData falls back to the "" default that it is given, which is
        // what is compared.
        assertEquals("", SharedPreferencesUtil.getData("orderSn", ""));
        assertEquals("0.0B", size.getText().toString());
    }

    @Test
    public void cancelKeepsCacheAndEntriesOpenTheirScreens() throws Exception {
        // cacheFile must come first, because it replaces setting; the clicks below go to the
        // rebuilt screen.
        File cached = cacheFile();
        setting.findViewById(R.id.rl_clear_chaches).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        findByText(ask.getWindow().getDecorView(), "取消").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(ask.isShowing());
        assertTrue(cached.exists());

        setting.findViewById(R.id.rl_about_us).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
        // ButterKnife lets the next click through once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        setting.findViewById(R.id.rl_user_ys_xy).performClick();
        next = shadowOf(setting).getNextStartedActivity();
        assertEquals(HomeWebViewActivity.class.getName(), next.getComponent().getClassName());
        HomeModularListBean bean = (HomeModularListBean) next.getSerializableExtra("activity_intent_Tag");
        // Only the tail of the URL is pinned to RequestConstant.PRIVACYPOLICY.
        assertTrue(bean.getUrl().endsWith(RequestConstant.PRIVACYPOLICY));
    }

    private File cacheFile() throws Exception {
        File cached = new File(setting.getCacheDir(), "page.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 zero bytes give the size label something above 0.0B to show.
            out.write(new byte[2048]);
        }
        // the size label is filled in onResume
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        return cached;
    }

    /**
     * Searches the view tree depth-first for the first TextView whose text equals text exactly and
     * returns null if none matches, so a wrong label makes the caller's performClick throw a
     * NullPointerException.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
