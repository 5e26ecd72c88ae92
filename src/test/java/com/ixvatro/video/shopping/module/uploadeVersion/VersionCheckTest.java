/*
 * Drives the app's version check at start-up and from settings against the stub backend, whose
 * version row each test rewrites by reflection. A test first seeds the row with serverVersion,
 * then runs initApp, which waits until the app has stored a dictionary version locally. Only then
 * does it build RootActivity or SettingActivity and look for a showing UpdateVersionDialog. The
 * @After step drains the main looper and resets the row to version 0, so one test's version never
 * reaches the next.
 */
package com.ixvatro.video.shopping.module.uploadeVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;
import com.google.gson.JsonObject;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.setting.SettingActivity;
import com.ixvatro.video.shopping.stubserver.Store;
import com.ixvatro.video.shopping.stubserver.StubServer;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: the version check at start: the backend's android version newer than the app's versionCode (1) asks to update. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
        SoLoader.setInTestMode();
    }

    @After
    public void restoreServerVersion() throws Exception {
        // ButterKnife blocks clicks app-wide until its re-enable runs on the main looper
        shadowOf(Looper.getMainLooper()).idle();
        // Version 0 makes serverVersion store an empty extend_info, so every test starts from a
        // server offering no update, whatever order the tests run in.
        serverVersion("0", false);
    }

    @Test
    public void newerServerVersionShowsUpdateDialogOnStart() throws Exception {
        // Version 2 is above the app's versionCode of 1, so the start-up check must offer an
        // update.
        serverVersion("2", false);
        initApp();
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        // Advances the main looper by 200 ms, so work scheduled on it within that time runs before
        // the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        UpdateVersionDialog update = shownUpdateDialog();
        assertTrue(update.isShowing());
        // Both texts come from extend_info: dicVersion "2" gives V2, and size "21" gives 21M.
        assertEquals("版本号：V2", ((TextView) update.findViewById(R.id.tv_update_version_number)).getText().toString());
        assertEquals("最新版本大小：21M", ((TextView) update.findViewById(R.id.tv_update_version_cache)).getText().toString());
        // With isForce false, the dialog stays cancelable.
        assertTrue(shadowOf(update).isCancelable());
    }

    @Test
    public void loggedOutUpdateCheckInSettingsShowsNothing() throws Exception {
        initApp();
        // Clearing the user after initApp leaves nobody logged in when settings opens.
        DaoHelper.getInstance().clearLoginUser();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_settingupdate).performClick();
        assertEquals(null, shownUpdateDialog());
    }

    @Test
    public void equalVersionShowsNothingAndSettingsSaysUpToDateForcedUpdateCannotBeDismissed() throws Exception {
        // Version 1 equals the versionCode, so neither start-up nor settings may offer an update.
        serverVersion("1", false);
        initApp();
        Robolectric.buildActivity(RootActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(null, shownUpdateDialog());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Logs in first, because with nobody logged in the entry shows nothing at all, neither
        // dialog nor toast.
        Backend.login(host, "13813130002");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_settingupdate).performClick();
        assertEquals(null, shownUpdateDialog());
        assertEquals("已是最新版本!", ShadowToast.getTextOfLatestToast());

        // a forced update from the settings entry cannot be dismissed
        serverVersion("3", true);
        // Without this, initApp's await would pass at once on the version already stored from the
        // earlier fetch, before version 3 arrived.
        DaoHelper.getInstance().clearAndroidDicver();
        initApp();
        shadowOf(Looper.getMainLooper()).idle();
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_settingupdate).performClick();
        UpdateVersionDialog update = shownUpdateDialog();
        assertEquals("版本号：V3", ((TextView) update.findViewById(R.id.tv_update_version_number)).getText().toString());
        assertFalse(shadowOf(update).isCancelable());
    }

    /**
     * Returns only once loadAndroidDicver yields a value, so the version fetched from the server
     * is in the local store before any screen is built.
     */
    private static void initApp() throws Exception {
        Backend.initApp();
        Backend.await(() -> DaoHelper.getInstance().loadAndroidDicver() != null);
    }

    /**
     * getShownDialogs can still hold dialogs that were shown earlier and since dismissed, hence
     * the isShowing check; returns the first showing update dialog, or null.
     */
    private static UpdateVersionDialog shownUpdateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateVersionDialog && dialog.isShowing()) {
                return (UpdateVersionDialog) dialog;
            }
        }
        return null;
    }

    /** Sets the android version row of the backend's version table (seed "appVersion"). */
    private static void serverVersion(String dicVersion, boolean force) throws Exception {
        // Reads Store's private seed field by reflection and edits its appVersion JsonObject in
        // place rather than replacing it.
        Field seed = Store.class.getDeclaredField("seed");
        seed.setAccessible(true);
        JsonObject row = ((JsonObject) seed.get(StubServer.store())).getAsJsonObject("appVersion");
        row.addProperty("dic_version", dicVersion);
        // Version 0 is the reset case: only an empty extend_info is stored, without update
        // details.
        if ("0".equals(dicVersion)) {
            row.addProperty("extend_info", "");
            return;
        }
        // extend_info is stored as a JSON string, not a nested object, which is why info is
        // serialized with toString.
        JsonObject info = new JsonObject();
        info.addProperty("downloadUrl", StubServer.baseUrl() + "/webpage/app/shopping.apk");
        info.addProperty("dicVersion", dicVersion);
        info.addProperty("size", "21");
        info.addProperty("updateDesc", "修复已知问题");
        info.addProperty("isForce", force);
        row.addProperty("extend_info", info.toString());
    }
}
