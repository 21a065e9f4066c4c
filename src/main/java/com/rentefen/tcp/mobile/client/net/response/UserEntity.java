/*
 * Serializable bean for a user's profile, identity-card details and login token; each getter
 * returns its field as stored and each setter replaces it without checks. The nested TokenEntity
 * carries the authorization string and is reached only through getToken, which returns null until
 * setToken is called. Times here are kept as Strings, unlike the long times in the repair order
 * beans, so no parsing happens in this class.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class UserEntity implements Serializable {

    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set.
     */
    private Boolean isFirstLogin;
    private TokenEntity token;
    private String userHeadPhotoUrl;
    /**
     * Primitive int, so an unset id reads as 0.
     */
    private int userId;
    private String userIdCardBackUrl;
    private String userIdCardFrontUrl;
    private String userIdCardNo;
    private String userIdCardPassTime;
    private String userIdCardSubmitTime;
    private String userLogin;
    private String userMobile;
    private String userName;
    private String userPwd;
    private String userRealAuthResult;
    private String userRegisterTime;
    private String userUuid;

    public TokenEntity getToken() {
        return token;
    }

    public String getUserHeadPhotoUrl() {
        return userHeadPhotoUrl;
    }

    public int getUserId() {
        return userId;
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

    public String getUserIdCardPassTime() {
        return userIdCardPassTime;
    }

    public String getUserIdCardSubmitTime() {
        return userIdCardSubmitTime;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public String getUserRealAuthResult() {
        return userRealAuthResult;
    }

    public String getUserRegisterTime() {
        return userRegisterTime;
    }

    public String getUserUuid() {
        return userUuid;
    }

    /**
     * Returns the wrapper as is; using it directly in an if unboxes it and throws
     * NullPointerException when it is null, so compare with Boolean.TRUE.equals(...) if it may be
     * unset.
     */
    public Boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setFirstLogin(Boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    public void setToken(TokenEntity token) {
        this.token = token;
    }

    public void setUserHeadPhotoUrl(String userHeadPhotoUrl) {
        this.userHeadPhotoUrl = userHeadPhotoUrl;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public void setUserIdCardPassTime(String userIdCardPassTime) {
        this.userIdCardPassTime = userIdCardPassTime;
    }

    public void setUserIdCardSubmitTime(String userIdCardSubmitTime) {
        this.userIdCardSubmitTime = userIdCardSubmitTime;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setUserRealAuthResult(String userRealAuthResult) {
        this.userRealAuthResult = userRealAuthResult;
    }

    public void setUserRegisterTime(String userRegisterTime) {
        this.userRegisterTime = userRegisterTime;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    /**
     * Static nested, so it holds no reference to an enclosing UserEntity; it must be Serializable
     * itself, because serializing a UserEntity writes its token field too.
     */
    public static class TokenEntity implements Serializable {

        /**
         * The field name starts with a capital letter and is used as it stands; getAuthorization
         * and setAuthorization read and write it.
         */
        private String Authorization;

        public String getAuthorization() {
            return Authorization;
        }

        public void setAuthorization(String Authorization) {
            this.Authorization = Authorization;
        }
    }
}
