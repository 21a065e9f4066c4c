/*
 * Describes one lease option: its length in days, its price, its own pkid, the pkid of a cost rule
 * and a sort value.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class BikeLeasePeroidEntity implements Serializable{
    private long bikeCostRulePkid;
    private int leasePeroidDays;
    private double leasePeroidPrice;
    private long pkid;
    /**
     * Only stored; nothing here orders by it or checks that it is unique, so any ordering by sort
     * is left to whoever reads the list.
     */
    private int sort;
    public long getBikeCostRulePkid() {
        return bikeCostRulePkid;
    }
    public int getLeasePeroidDays() {
        return leasePeroidDays;
    }
    public double getLeasePeroidPrice() {
        return leasePeroidPrice;
    }
    public long getPkid() {
        return pkid;
    }
    public int getSort() {
        return sort;
    }
    public void setBikeCostRulePkid(long bikeCostRulePkid) {
        this.bikeCostRulePkid = bikeCostRulePkid;
    }
    public void setLeasePeroidDays(int leasePeroidDays) {
        this.leasePeroidDays = leasePeroidDays;
    }
    public void setLeasePeroidPrice(double leasePeroidPrice) {
        this.leasePeroidPrice = leasePeroidPrice;
    }
    public void setPkid(long pkid) {
        this.pkid = pkid;
    }
    public void setSort(int sort) {
        this.sort = sort;
    }

}
