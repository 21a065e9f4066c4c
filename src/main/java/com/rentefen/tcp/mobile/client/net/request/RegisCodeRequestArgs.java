/*
 * Wraps the single mobile number that a code request needs, stored unchecked and null until set.
 */
package com.rentefen.tcp.mobile.client.net.request;

public class RegisCodeRequestArgs {
    private String userMobile;

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
