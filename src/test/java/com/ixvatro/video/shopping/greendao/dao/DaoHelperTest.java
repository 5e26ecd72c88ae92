package com.ixvatro.video.shopping.greendao.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
 * "users" table and read back; clearing it logs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoHelperTest {

    @Test
    public void savedLoginUserIsReloaded() {
        DaoHelper.getInstance().clearLoginUser();
        assertTrue(LoginUserController.isLogin());

        LoginResult loginResult = GsonBuild.getInstance().buildGson().fromJson(
                "{\"user_id\":\"42\",\"user_name\":\"小明\",\"headimgurl\":\"http://img/1.png\","
                        + "\"supplier_id\":\"7\",\"promo_code\":\"AB12\",\"surplus\":12.5,\"userBeansNum\":3.0,"
                        + "\"footprintNum\":4}", LoginResult.class);
        DaoHelper.getInstance().saveLoginUser(TransfUtil.transf(loginResult));

        LoginUser reloaded = DaoHelper.getInstance().loadLoginUser();
        assertNotNull(reloaded);
        assertNotNull(reloaded.getId());
        assertEquals("42", reloaded.getUser_id());
        assertEquals("小明", reloaded.getUser_name());
        assertEquals("http://img/1.png", reloaded.getHeadimg());
        assertEquals("7", reloaded.getSupplier_id());
        assertEquals(12.5f, reloaded.getSurplus(), 0f);
        assertEquals(3.0, reloaded.getUserBeansNum(), 0.0);
        assertEquals(4, reloaded.getFootprintNum());
        assertFalse(LoginUserController.isLogin());
        assertEquals("42", TransfUtil.getUserId());
        assertEquals("AB12", TransfUtil.getProcode());

        DaoHelper.getInstance().clearLoginUser();
        assertNull(DaoHelper.getInstance().loadLoginUser());
        assertEquals("", TransfUtil.getUserId());
    }
}
