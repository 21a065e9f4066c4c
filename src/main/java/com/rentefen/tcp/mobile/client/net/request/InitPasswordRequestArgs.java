/*
 * Setter-only argument holder for a first password. Unlike the change request, it carries no old
 * password.
 */
package com.rentefen.tcp.mobile.client.net.request;

/**
 * First password for the current user. userId reads 0 and newPassword null until set.
 */
public class InitPasswordRequestArgs {
    private int userId;
    private String newPassword;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
