/*
 * Bundles the strings of a manual real-name check: a name, an ID card number, front and back card
 * image URLs and a free description text. Every field is a plain accessor pair that stores its
 * value as given.
 */
package com.rentefen.tcp.mobile.client.net.request;

public class ManMadeRealAuthRequestArgs {
    private String realAuthDes;
    /**
     * The front and back URLs are independent strings, so nothing here requires both sides or
     * checks that either is well formed; a side never set simply stays null.
     */
    private String userIdCardBackUrl;
    private String userIdCardFrontUrl;
    private String userIdCardNo;
    private String userName;
    public String getRealAuthDes() {
        return realAuthDes;
    }
    public String getUserIdCardBackUrl() {
        return userIdCardBackUrl;
    }
    public String getUserIdCardFrontUrl() {
        return userIdCardFrontUrl;
    }
    public String getUserIdCardNo() {
        return userIdCardNo;
    }
    public String getUserName() {
        return userName;
    }
    public void setRealAuthDes(String realAuthDes) {
        this.realAuthDes = realAuthDes;
    }
    public void setUserIdCardBackUrl(String userIdCardBackUrl) {
        this.userIdCardBackUrl = userIdCardBackUrl;
    }
    public void setUserIdCardFrontUrl(String userIdCardFrontUrl) {
        this.userIdCardFrontUrl = userIdCardFrontUrl;
    }
    public void setUserIdCardNo(String userIdCardNo) {
        this.userIdCardNo = userIdCardNo;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
}
