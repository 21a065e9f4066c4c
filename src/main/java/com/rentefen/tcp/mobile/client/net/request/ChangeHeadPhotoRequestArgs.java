/*
 * Bean carrying the new head photo URL as a String; it stays null until set.
 */
package com.rentefen.tcp.mobile.client.net.request;

public class ChangeHeadPhotoRequestArgs {
    private String userHeadPhotoUrl;

    public String getUserHeadPhotoUrl() {
        return userHeadPhotoUrl;
    }

    public void setUserHeadPhotoUrl(String userHeadPhotoUrl) {
        this.userHeadPhotoUrl = userHeadPhotoUrl;
    }
}
