/*
 * Serializable bean holding a bike pkid and another pkid as doubles, which represent whole ids
 * exactly only up to 2^53.
 */
package com.rentefen.tcp.mobile.client.net.request;

import java.io.Serializable;

public class BindBikeRequestArgs implements Serializable {
    private double bikePkid;

    public double getBikePkid() {
        return bikePkid;
    }

    public double getPkid() {
        return pkid;
    }

    public void setBikePkid(double bikePkid) {
        this.bikePkid = bikePkid;
    }

    public void setPkid(double pkid) {
        this.pkid = pkid;
    }

    private double pkid;
}
