/*
 * Holds one relet order as fifteen fields behind getters and setters with no logic: a link to a
 * lease order by bikeLeaseOrderPkid, the lease period by pkid, days and price, the payment amount,
 * status, time and way, and the relet order's own number, status, time, user and start and end
 * dates.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class OrderEntity implements Serializable {


    private long bikeLeaseOrderPkid;
    /**
     * Days is an int beside the long leasePeroidPkid; both read 0 until set.
     */
    private int leasePeroidDays;
    private long leasePeroidPkid;
    /**
     * leasePeroidPrice and payMoney are separate doubles; nothing here requires payMoney to equal
     * the price or derives one from the other.
     */
    private double leasePeroidPrice;
    private double payMoney;
    private String payStatus;
    private long payTime;
    private String payWay;
    /**
     * The only boxed id here: pkid is null until set, while every other long in this class reads 0
     * until set.
     */
    private Long pkid;
    /**
     * reletStartDate and reletEndDate are stored as given; no order between them is checked.
     */
    private long reletEndDate;
    private String reletOrderNo;
    private String reletOrderStatus;
    private long reletOrderTime;
    private long reletOrderUserPkid;
    private long reletStartDate;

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

    public String getPayStatus() {
        return payStatus;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayWay() {
        return payWay;
    }

    /**
     * May return null; assigning the result to a primitive long unboxes it and throws
     * NullPointerException when it is null.
     */
    public Long getPkid() {
        return pkid;
    }

    public long getReletEndDate() {
        return reletEndDate;
    }

    public String getReletOrderNo() {
        return reletOrderNo;
    }

    public String getReletOrderStatus() {
        return reletOrderStatus;
    }

    public long getReletOrderTime() {
        return reletOrderTime;
    }

    public long getReletOrderUserPkid() {
        return reletOrderUserPkid;
    }

    public long getReletStartDate() {
        return reletStartDate;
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

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public void setReletEndDate(long reletEndDate) {
        this.reletEndDate = reletEndDate;
    }

    public void setReletOrderNo(String reletOrderNo) {
        this.reletOrderNo = reletOrderNo;
    }

    public void setReletOrderStatus(String reletOrderStatus) {
        this.reletOrderStatus = reletOrderStatus;
    }

    public void setReletOrderTime(long reletOrderTime) {
        this.reletOrderTime = reletOrderTime;
    }

    public void setReletOrderUserPkid(long reletOrderUserPkid) {
        this.reletOrderUserPkid = reletOrderUserPkid;
    }

    public void setReletStartDate(long reletStartDate) {
        this.reletStartDate = reletStartDate;
    }
}
