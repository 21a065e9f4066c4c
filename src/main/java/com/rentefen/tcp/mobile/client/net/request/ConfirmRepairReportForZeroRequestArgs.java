/*
 * Serializable bean carrying one repair report pkid, which stays 0 until setPkid is called.
 */
package com.rentefen.tcp.mobile.client.net.request;

import java.io.Serializable;

public class ConfirmRepairReportForZeroRequestArgs implements Serializable {
    private long pkid;

    public long getPkid() {
        return pkid;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }
}
