/*
 * Keeps the login session in two stores: account, password and token in a preference file named by
 * PREFS_NAME, and the user profile as UserInfoBean records in the object database. Login state
 * depends only on whether the stored token is non-empty. Logging out blanks the token and deletes
 * the stored profiles.
 */
package app.prefs;

import android.text.TextUtils;

import com.solvaro.zhangerbao.app.AppApplication;
import com.solvaro.zhangerbao.objectbox.ObjectBoxHelper;
import com.solvaro.zhangerbao.objectbox.bean.UserInfoBean;

import preferences.PreferenceStore;

public class UserSession {
    public static UserSession getInstance() {return SingletonHolder.getInstance();}

    public static final String PREFS_NAME = "sp_userinfo";
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_TOKEN = "token";

    /**
     * Writes an empty token instead of removing the key, which isLoggedIn treats the same as
     * having no token; account and password stay stored.
     */
    public void clear() {
        setToken("");
        clearUserBox();
    }

    public void clearUserBox() {
        ObjectBoxHelper.getInstance().box(UserInfoBean.class).removeAll();
    }

    public String getAccount() {return getPrefs().getString(KEY_ACCOUNT);}

    public String getPassword() {return getPrefs().getString(KEY_PASSWORD);}

    public String getToken() {return getPrefs().getString(KEY_TOKEN);}

    public UserInfoBean getUserInfo() {
        return ObjectBoxHelper.getInstance().query(UserInfoBean.class).findFirst();
    }

    public boolean isLoggedIn() {return !TextUtils.isEmpty(getToken());}

    public PreferenceStore getPrefs() {return PreferenceStore.getInstance(AppApplication.instance, PREFS_NAME); }

    /**
     * Deletes all existing profile records before the put, so findFirst in getUserInfo returns
     * this profile rather than an older one.
     */
    public void saveUserInfo(UserInfoBean userInfo) {
        // 数据库保存
        ObjectBoxHelper.getInstance().box(UserInfoBean.class).removeAll();
        ObjectBoxHelper.getInstance().box(UserInfoBean.class).put(userInfo);
    }

    public void setAccount(String value) {getPrefs().putString(KEY_ACCOUNT, value);}

    public void setPassword(String value) {getPrefs().putString(KEY_PASSWORD, value);}

    public void setToken(String value) {getPrefs().putString(KEY_TOKEN, value);}

    public static class SingletonHolder {
        public static final UserSession INSTANCE = new UserSession();

        public static UserSession getInstance() {return UserSession.SingletonHolder.INSTANCE;}
    }
}
