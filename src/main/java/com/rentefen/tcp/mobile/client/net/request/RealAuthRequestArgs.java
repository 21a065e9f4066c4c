/*
 * Carries only a name and an ID card number for a real-name check, stored as given with no format
 * check; unset values stay null.
 */
package com.rentefen.tcp.mobile.client.net.request;

public class RealAuthRequestArgs {
    private String userIdCardNo;
    private String userName;
    public String getUserIdCardNo() {
        return userIdCardNo;
    }
    public String getUserName() {
        return userName;
    }
    public void setUserIdCardNo(String userIdCardNo) {
        this.userIdCardNo = userIdCardNo;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }    
}
