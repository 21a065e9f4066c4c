/*
 * Bean for a password reset carrying the mobile number, the regisCode and the new password, all
 * Strings that start null and are stored unchecked; the password is held as plain text in the
 * object.
 */
package com.rentefen.tcp.mobile.client.net.request;

public class ForgetPasswordRequestArgs {
    private String userMobile,regisCode,newPassword;

    public String getNewPassword() {
        return newPassword;
    }

    public String getRegisCode() {
        return regisCode;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setRegisCode(String regisCode) {
        this.regisCode = regisCode;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
