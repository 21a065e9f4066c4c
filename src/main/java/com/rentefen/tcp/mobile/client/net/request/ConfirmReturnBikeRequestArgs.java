/*
 * Serializable bean carrying one pkid for a bike return confirmation, 0 until set.
 */
package com.rentefen.tcp.mobile.client.net.request;

import java.io.Serializable;

public class ConfirmReturnBikeRequestArgs implements Serializable {
    private long pkid;

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public long getPkid() {
        return pkid;
    }
}
