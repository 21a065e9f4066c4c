/*
 * Holds the three string values of a login-by-code request, each set and read through its own
 * accessor pair with no checks, so any field left unset stays null.
 */
package com.rentefen.tcp.mobile.client.net.request;

public class LoginByCodeRequestArgs {
    private String jpushId;
    private String regisCode;
    private String userMobile;
    public String getJpushId() {
        return jpushId;
    }
    public String getRegisCode() {
        return regisCode;
    }
    public String getUserMobile() {
        return userMobile;
    }
    public void setJpushId(String jpushId) {
        this.jpushId = jpushId;
    }
    public void setRegisCode(String regisCode) {
        this.regisCode = regisCode;
    }
    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
    
}
