/*
 * Argument holder for a password change request, with setters only and no getters.
 */
package com.rentefen.tcp.mobile.client.net.request;

/**
 * Password change for the current user. userId reads 0 and the passwords null until set; nothing
 * is checked here.
 */
public class ChangePasswordRequestArgs {
    /**
     * Primitive, so it cannot be null. If it is never set, it stays 0.
     */
    private int userId;
    private String oldPassword;
    private String newPassword;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
