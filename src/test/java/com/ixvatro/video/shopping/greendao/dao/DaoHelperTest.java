/*
 * One test walks a login answer through TransfUtil.transf into DaoHelper, reloads it, then clears
 * it, checking LoginUserController.isLogin and TransfUtil.getUserId at both stages. The data goes
 * through the same DaoHelper singleton the app uses, and the test ends by clearing it.
 */
package com.ixvatro.video.shopping.greendao.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The logged-in user as the app keeps it: a login answer turned into a LoginUser, saved in the
 * "users" table and read back; clearing it logs the user out (isLogin is true when no user is stored).
 */
@RunWith(RobolectricTestRunner.class)
public class DaoHelperTest {

    @Test
    public void savedLoginUserIsReloaded() {
        // The JSON key headimgurl comes back through getHeadimg, so the conversion renames that
        // field; surplus arrives as a number.
        LoginResult loginResult = GsonBuild.getInstance().buildGson().fromJson(
                "{\"user_id\":\"42\",\"headimgurl\":\"http://img/1.png\",\"supplier_id\":\"7\",\"surplus\":12.5}",
                LoginResult.class);
        DaoHelper.getInstance().saveLoginUser(TransfUtil.transf(loginResult));

        LoginUser reloaded = DaoHelper.getInstance().loadLoginUser();
        assertEquals("42", reloaded.getUser_id());
        assertEquals("http://img/1.png", reloaded.getHeadimg());
        assertEquals("7", reloaded.getSupplier_id());
        // A zero delta works because 12.5 is exact in float.
        assertEquals(12.5f, reloaded.getSurplus(), 0f);
        assertFalse(LoginUserController.isLogin());
        assertEquals("42", TransfUtil.getUserId());

        DaoHelper.getInstance().clearLoginUser();
        assertNull(DaoHelper.getInstance().loadLoginUser());
        assertTrue(LoginUserController.isLogin());
        // After clearing, getUserId gives an empty string rather than null.
        assertEquals("", TransfUtil.getUserId());
    }
}
