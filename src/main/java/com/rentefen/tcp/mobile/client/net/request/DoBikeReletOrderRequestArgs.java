/*
 * Serializable request for a relet on an existing lease: the lease order pkid plus the chosen
 * period's days, pkid and price, and the amount to pay. The static create factory fills every
 * field from a BikeLeasePeroidEntity, while the setters allow building or adjusting one by hand.
 */
package com.rentefen.tcp.mobile.client.net.request;

import com.rentefen.tcp.mobile.client.net.response.BikeLeasePeroidEntity;

import java.io.Serializable;

public class DoBikeReletOrderRequestArgs implements Serializable {
    private long bikeLeaseOrderPkid;

    public long getBikeLeaseOrderPkid() {
        return bikeLeaseOrderPkid;
    }

    public int getLeasePeroidDays() {
        return leasePeroidDays;
    }

    public long getLeasePeroidPkid() {
        return leasePeroidPkid;
    }

    public double getLeasePeroidPrice() {
        return leasePeroidPrice;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setBikeLeaseOrderPkid(long bikeLeaseOrderPkid) {
        this.bikeLeaseOrderPkid = bikeLeaseOrderPkid;
    }

    public void setLeasePeroidDays(int leasePeroidDays) {
        this.leasePeroidDays = leasePeroidDays;
    }

    public void setLeasePeroidPkid(long leasePeroidPkid) {
        this.leasePeroidPkid = leasePeroidPkid;
    }

    public void setLeasePeroidPrice(double leasePeroidPrice) {
        this.leasePeroidPrice = leasePeroidPrice;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    private int leasePeroidDays;

    private long leasePeroidPkid;

    private double leasePeroidPrice;

    private double payMoney;

    /**
     * leasePeroid must be non-null, since every field but the order pkid is read from it. payMoney
     * is set to the period price itself, so a 7-day period priced 50.0 gives leasePeroidPrice 50.0
     * and payMoney 50.0, with nothing added.
     */
    public static DoBikeReletOrderRequestArgs create(long bikeLeaseOrderPkid, BikeLeasePeroidEntity leasePeroid) {
        DoBikeReletOrderRequestArgs args = new DoBikeReletOrderRequestArgs();
        args.setBikeLeaseOrderPkid(bikeLeaseOrderPkid);
        args.setLeasePeroidDays(leasePeroid.getLeasePeroidDays());
        args.setLeasePeroidPkid(leasePeroid.getPkid());
        args.setLeasePeroidPrice(leasePeroid.getLeasePeroidPrice());
        args.setPayMoney(leasePeroid.getLeasePeroidPrice());
        return args;
    }
}
