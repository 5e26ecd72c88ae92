/*
 * Two static lookups that read the stored login user from DaoHelper on every call. isLogin passes
 * that user to TransfUtil.isLogin, so it holds no cached state of its own.
 */
package com.ixvatro.video.shopping.module.login;

import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;

/**
 * 描述：用户类
 */
public class LoginUserController {

    public static LoginUser getLoginUser() {
        return DaoHelper.getInstance().loadLoginUser();
    }

    public static boolean isLogin() {
        LoginUser user =DaoHelper.getInstance().loadLoginUser();
        return TransfUtil.isLogin(user);
    }


}
