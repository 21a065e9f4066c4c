/*
 * Read-only, serializable response holding the signed fields a client needs to launch a WeChat
 * payment. Each getter returns its field unchanged.
 */
package com.rentefen.tcp.mobile.client.net.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server-signed WeChat pay order, copied field by field into a PayReq. The JSON key "package" is
 * a Java keyword, so its field is packageParam.
 */
public class WechatPayEntity implements Serializable {
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * A string, not a number, so no conversion happens between the JSON value and the getter.
     */
    private String timestamp;
    @SerializedName("package")
    private String packageParam;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageParam() {
        return packageParam;
    }

    public String getSign() {
        return sign;
    }
}
