/*
 * Three independent boolean flags: logged in, logged out, and whether the home tab shows. All
 * three default to false.
 */
package com.ixvevik.mybapp.bean.result.user;

public class LoginStatus {

    private boolean isLogin;
    private boolean isLogout;
    private boolean isShowHomeTab;

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isLogout() {
        return isLogout;
    }

    public boolean isShowHomeTab() {
        return isShowHomeTab;
    }

    /**
     * Setters drop the is prefix the fields keep. Nothing links the flags, so login and logout can
     * both be true at once.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setLogout(boolean logout) {
        isLogout = logout;
    }

    public void setShowHomeTab(boolean showHomeTab) {
        isShowHomeTab = showHomeTab;
    }
}
