package com.rentefen.tcp.mobile.client.module.bike_lease.model;

import java.io.Serializable;
import java.util.Date;

/**
 * This is Serializable, so it can be carried in a Bundle or Intent extra. Every Date stays null
 * until its setter is called.
 */
public class BikeLeaseInfo implements Serializable {
    /**
     * The amount is a double, so sums can pick up binary rounding error.
     */
    private double money;
    private int rentDays ;
    private Date startTime;
    private Date endTime;
    private Date returnTime;
    private Date payTime;
    /**
     * This is a plain int, and no setter checks its range.
     */
    private int overdueDays;

    public int getRentDays() {
        return rentDays;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setRentDays(int rentDays) {
        this.rentDays = rentDays;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public int getOverdueDays() {
        return overdueDays;
    }

    public void setOverdueDays(int overdueDays) {
        this.overdueDays = overdueDays;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public double getMoney() {
        return money;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Date getPayTime() {
        return payTime;
    }

    public Date getReturnTime() {
        return returnTime;
    }
}
