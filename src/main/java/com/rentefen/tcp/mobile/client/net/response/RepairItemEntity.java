/*
 * Holds one repair line: an item name, its price and quantity, an int free flag, and pkids linking
 * it to a repair item and a repair report. Only getters and setters; no total is computed here.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class RepairItemEntity implements Serializable {

    private long damageReportPkid;
    /**
     * An int, so any value can be stored; this class attaches no meaning to it.
     */
    private int freeFlag;
    private long pkid;
    private String repairItem;
    private long repairItemPkid;
    /**
     * Price and quantity are kept apart; a line total such as 12.5 times 2 = 25.0 has to be
     * computed by the caller.
     */
    private double repairItemPrice;
    private long repairReportPkid;
    private int repaireItemQty;

    public int getFreeFlag() {
        return freeFlag;
    }

    public long getPkid() {
        return pkid;
    }

    public String getRepairItem() {
        return repairItem;
    }

    public long getRepairItemPkid() {
        return repairItemPkid;
    }

    public double getRepairItemPrice() {
        return repairItemPrice;
    }

    public long getRepairReportPkid() {
        return repairReportPkid;
    }

    public int getRepaireItemQty() {
        return repaireItemQty;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public void setRepairItem(String repairItem) {
        this.repairItem = repairItem;
    }

    public void setRepairItemPkid(long repairItemPkid) {
        this.repairItemPkid = repairItemPkid;
    }

    public void setRepairItemPrice(double repairItemPrice) {
        this.repairItemPrice = repairItemPrice;
    }

    public void setRepairReportPkid(long repairReportPkid) {
        this.repairReportPkid = repairReportPkid;
    }

    public void setRepaireItemQty(int repaireItemQty) {
        this.repaireItemQty = repaireItemQty;
    }
}
