/*
 * Immutable pair of a server message code and its text; only the code has a getter.
 */
package com.rentefen.tcp.mobile.client.net;

/**
 * A server message code with its message text, as declared in AppMsgCode. Callers compare
 * getCode() with BaseEntity.getMsgCode().
 */
public class BaseMsgCode {
    private final String code;
    private final String msg;

    public BaseMsgCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        // Codes are strings, so compare them with equals().
        return code;
    }
}
