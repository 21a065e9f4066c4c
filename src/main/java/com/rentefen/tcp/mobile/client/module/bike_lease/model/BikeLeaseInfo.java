/*
 * Holds the money, day counts and date ranges of a bike lease and its relet as plain fields with
 * no logic linking them: nothing derives the day counts from the dates or checks that an end
 * follows its start. Being Serializable lets an instance travel in an Intent or Bundle.
 */
package com.rentefen.tcp.mobile.client.module.bike_lease.model;

import java.io.Serializable;
import java.util.Date;

public class BikeLeaseInfo implements Serializable {
    private double money;
    private int rentDays ;
    /**
     * Each Date setter keeps the caller's object itself, so changing that Date later changes what
     * the getter returns; unset dates stay null and the numbers default to 0.
     */
    private Date startTime;
    private Date endTime;
    private Date reletEndTime;
    private Date reletStartTime;
    private int reletDays;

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

    public int getReletDays() {
        return reletDays;
    }

    public void setReletDays(int reletDays) {
        this.reletDays = reletDays;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public double getMoney() {
        return money;
    }

    public void setReletStartTime(Date reletStartTime) {
        this.reletStartTime = reletStartTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setReletEndTime(Date reletEndTime) {
        this.reletEndTime = reletEndTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Date getReletStartTime() {
        return reletStartTime;
    }

    public Date getReletEndTime() {
        return reletEndTime;
    }
}
