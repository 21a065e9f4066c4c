/*
 * Bean carrying the pkid of the repair order to cancel; unset, it stays 0.
 */
package com.rentefen.tcp.mobile.client.net.request;

public class CancelRepairRequestArgs {
    public long getRepairOrderPkid() {
        return repairOrderPkid;
    }

    public void setRepairOrderPkid(long repairOrderPkid) {
        this.repairOrderPkid = repairOrderPkid;
    }

    private long repairOrderPkid;
}
