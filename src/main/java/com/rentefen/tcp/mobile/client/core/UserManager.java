/*
 * Keeps the logged-in user and a few app flags in SharedPreferences through one lazily created
 * instance. The user is cached in memory and stored under the key "user". getUser loads it on
 * first use, setters change the cached object and then call saveUser to rewrite it, and clearUser
 * drops both copies. The first-launch flag, the unread-message flag and the hotline go straight to
 * preferences, while the push alias lives only in memory.
 */
package com.rentefen.tcp.mobile.client.core;

import cn.jpush.android.api.JPushInterface;

import com.rentefen.tcp.mobile.client.App;
import com.rentefen.tcp.mobile.client.core.helper.SharedPreferencesUtils;
import com.rentefen.tcp.mobile.client.net.response.UserEntity;

/**
 * 登录用户信息管理
 */

public class UserManager {
    private UserEntity user;
    private static UserManager instance;
    private String pushAlias;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Rewrites the whole cached user, so any change to that object must be followed by this call
     * to survive a restart.
     */
    private void saveUser() {
        SharedPreferencesUtils.putObject(App.getAppContext(), "user", user);
    }

    public void setUser(UserEntity user) {
        this.user = user;
        saveUser();
    }

    /**
     * Requires a stored user, since it changes the object getUser returns; markRealAuthPassed has
     * the same requirement.
     */
    public void setHeadPhotoUrl(String url) {
        getUser().setUserHeadPhotoUrl(url);
        saveUser();
    }

    public void setFirstLaunch(boolean value) {
        SharedPreferencesUtils.putBoolean(App.getAppContext(), "isFirst", value);
    }

    public void clearUser() {
        user = null;
        SharedPreferencesUtils.remove(App.getAppContext(), "user");
    }

    /**
     * Copies only the auth result, head photo, name and mobile onto the stored user and keeps its
     * token. Does nothing when no user is stored.
     */
    public void updateUser(UserEntity entity) {
        UserEntity prefsUser = getUser();
        if (prefsUser != null) {
            prefsUser.setUserRealAuthResult(entity.getUserRealAuthResult());
            prefsUser.setUserHeadPhotoUrl(entity.getUserHeadPhotoUrl());
            prefsUser.setUserName(entity.getUserName());
            prefsUser.setUserMobile(entity.getUserMobile());
            saveUser();
        }
    }

    /**
     * Kept only in memory, so it is null again after the process restarts.
     */
    public void setPushAlias(String pushAlias) {
        this.pushAlias = pushAlias;
    }

    public void setHotline(String hotline) {
        SharedPreferencesUtils.putObject(App.getAppContext(), "hotline", hotline);
    }

    public void setHasUnreadMsg(boolean hasUnreadMsg) {
        SharedPreferencesUtils.putBoolean(App.getAppContext(), "has_unread_msg", hasUnreadMsg);
    }

    /**
     * Reads preferences only while the cache is null. After that, every caller shares the same
     * cached object.
     */
    public UserEntity getUser() {
        if (user == null) {
            user = (UserEntity) SharedPreferencesUtils.getObject(App.getAppContext(), "user");
        }
        return user;
    }

    /**
     * Null when no user is stored; otherwise taken from the user's token.
     */
    public String getAuthorization() {
        if (getUser() != null) {
            return getUser().getToken().getAuthorization();
        }
        return null;
    }

    public void markRealAuthPassed() {
        getUser().setUserRealAuthResult("OK");
        saveUser();
    }

    public String getRegistrationId() {
        return JPushInterface.getRegistrationID(App.getAppContext());
    }

    /**
     * This flag and the unread-message flag default to true when never written, so a fresh install
     * counts as a first launch with unread messages.
     */
    public boolean isFirstLaunch() {
        return SharedPreferencesUtils.getBoolean(App.getAppContext(), "isFirst", true);
    }

    public boolean hasUnreadMsg() {
        return SharedPreferencesUtils.getBoolean(App.getAppContext(), "has_unread_msg", true);
    }

    public String getHotline() {
        return (String) SharedPreferencesUtils.getObject(App.getAppContext(), "hotline");
    }

    public String getPushAlias() {
        return pushAlias;
    }
}
