package com.ixvevik.mybapp.data.storage;

import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.greendao.gen.UserInfoDao;

import java.util.List;

/**
 * The logged-in user, kept as the one row of the greendao USER_INFO table.
 */
public class UserManager {

    private static UserInfoDao dao() {
        return BaseApp.getInstance().getDaoSession().getUserInfoDao();
    }

    /**
     * @return the saved user, or null when nobody is logged in
     */
    public static UserInfo getUserInfo() {
        List<UserInfo> users = dao().loadAll();
        return users.isEmpty() ? null : users.get(0);
    }

    /**
     * Replaces the saved user with this one.
     */
    public static void saveUserInfo(UserInfo userInfo) {
        dao().deleteAll();
        dao().insertOrReplace(userInfo);
    }

    public static void clearUserInfo() {
        dao().deleteAll();
    }
}
