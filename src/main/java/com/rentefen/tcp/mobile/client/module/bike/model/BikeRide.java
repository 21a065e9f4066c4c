/*
 * Holds a lease's place, period, prices and order ids as a Serializable bean with plain getters
 * and setters. No value is derived: totalPrice is stored as set and is not computed from the lease
 * price, delivery cost and deposit. No setter checks its input.
 */
package com.rentefen.tcp.mobile.client.module.bike.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 骑行信息
 */
public class BikeRide implements Serializable {
    private String branchName;
    /**
     * The lease days are stored separately from the dates and are not checked against them.
     */
    private int leaseDays;
    private String address;

    /**
     * Start and end are Date objects, while orderPkid and leaseOrderPkid are longs; keep the two
     * kinds apart when converting.
     */
    private Date startTime;
    /**
     * The setters keep the given Date object itself and the getters return it. A caller that later
     * changes that Date therefore changes this ride too.
     */
    private Date endTime;

    /**
     * Prices are doubles, so sums built from them can carry binary rounding; for example, 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double leasePrice;
    private double deliveryCost;
    private double bikeDeposit;
    private double totalPrice;
    /**
     * Both ids are primitive longs and stay 0 until they are set.
     */
    private long orderPkid;
    private long leaseOrderPkid;
    /**
     * takeWay is kept as a plain int, and this class attaches no meaning to its values.
     */
    private int takeWay;

    public int getTakeWay() {
        return takeWay;
    }

    public void setLeasePrice(double leasePrice) {
        this.leasePrice = leasePrice;
    }

    public void setTakeWay(int takeWay) {
        this.takeWay = takeWay;
    }

    public void setOrderPkid(long orderPkid) {
        this.orderPkid = orderPkid;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeliveryCost(double deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setLeaseDays(int leaseDays) {
        this.leaseDays = leaseDays;
    }

    public void setLeaseOrderPkid(long leaseOrderPkid) {
        this.leaseOrderPkid = leaseOrderPkid;
    }

    public String getAddress() {
        return address;
    }

    public void setBikeDeposit(double bikeDeposit) {
        this.bikeDeposit = bikeDeposit;
    }

    public int getLeaseDays() {
        return leaseDays;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public double getLeasePrice() {
        return leasePrice;
    }

    public double getDeliveryCost() {
        return deliveryCost;
    }

    public double getBikeDeposit() {
        return bikeDeposit;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public long getOrderPkid() {
        return orderPkid;
    }

    public long getLeaseOrderPkid() {
        return leaseOrderPkid;
    }
}
