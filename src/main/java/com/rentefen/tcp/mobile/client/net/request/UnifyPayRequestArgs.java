/*
 * Pairs a payment method string with the pkid the payment targets; an unset pkid reads 0, the same
 * as a real zero.
 */
package com.rentefen.tcp.mobile.client.net.request;

import java.io.Serializable;

public class UnifyPayRequestArgs implements Serializable {
    private String payWay;
    private long   pkid;

    public String getPayWay() {
        return payWay;
    }

    public long getPkid() {
        return pkid;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

}
