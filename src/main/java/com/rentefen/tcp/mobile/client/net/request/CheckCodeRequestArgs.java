/*
 * Bean pairing a mobile number with a regisCode; both Strings start null and are stored as given,
 * without checks.
 */
package com.rentefen.tcp.mobile.client.net.request;

public class CheckCodeRequestArgs {
    private String userMobile;

    public String getRegisCode() {
        return regisCode;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setRegisCode(String regisCode) {
        this.regisCode = regisCode;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    private String regisCode;
}
