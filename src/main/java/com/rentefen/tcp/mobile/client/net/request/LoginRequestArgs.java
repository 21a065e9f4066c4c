/*
 * Carries the strings of a password login request, userLogin, userPwd and jpushId, through plain
 * accessor pairs; nothing is validated or transformed, and unset fields stay null.
 */
package com.rentefen.tcp.mobile.client.net.request;

public class LoginRequestArgs {
    private String jpushId;
    private String userLogin;
    private String userPwd;
    public String getJpushId() {
        return jpushId;
    }
    public String getUserLogin() {
        return userLogin;
    }
    public String getUserPwd() {
        return userPwd;
    }
    public void setJpushId(String jpushId) {
        this.jpushId = jpushId;
    }
    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }
    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}
