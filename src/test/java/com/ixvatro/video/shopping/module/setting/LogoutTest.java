/*
 * Logs a user in on a plain activity, runs the app init and waits for the stored version record,
 * then opens settings and clicks the exit entry. The login state and the stored LogonToken are
 * read only after the screen is finishing. The token must come back as the empty default.
 */
package com.ixvatro.video.shopping.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.module.login.LoginUserController;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: logout from the settings screen tells the server and clears the stored user and token.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void logoutClearsUserAndToken() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13822220005");
        assertFalse(LoginUserController.isLogin());

        // the app start (SpalshesActivity) posts "initapp", which fetches the version list the screen reads
        Backend.initApp();
        Backend.await(() -> DaoHelper.getInstance().loadAndroidDicver() != null);

        final SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_exit_user).performClick();
        // The settings screen finishing marks the end of the logout round trip; the stored state
        // is read only after it.
        Backend.await(() -> setting.isFinishing());
        assertTrue(LoginUserController.isLogin());
        assertEquals("", SharedPreferencesUtil.getData("LogonToken", ""));
    }
}
