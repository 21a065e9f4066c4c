/*
 * Holds one balance-change record: the user pkid, the balance before and after, the amount
 * changed, a time value, a change type with its display name, payment status and way, and a
 * recharge number. Getters and setters are its only methods.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class RechargeOrderEntity implements Serializable {

    private long appUserPkid;
    /**
     * balanceBefore, changeMoney and balanceAfter are stored separately and not checked against
     * each other; for example a record with balanceBefore 50.0 and changeMoney 20.0 can hold any
     * balanceAfter, and whether a debit shows as a negative changeMoney is not decided here.
     */
    private double balanceAfter;
    private double balanceBefore;
    private double changeMoney;
    private long changeTime;
    private String changeType;
    /**
     * changeTypeName sits beside changeType as its own string; setting one does not update the
     * other.
     */
    private String changeTypeName;
    private String payStatus;
    private String payWay;
    private long pkid;
    private String rechargeNo;

    public long getAppUserPkid() {
        return appUserPkid;
    }

    public double getBalanceAfter() {
        return balanceAfter;
    }

    public double getBalanceBefore() {
        return balanceBefore;
    }

    public double getChangeMoney() {
        return changeMoney;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getChangeTypeName() {
        return changeTypeName;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayWay() {
        return payWay;
    }

    public long getPkid() {
        return pkid;
    }

    public String getRechargeNo() {
        return rechargeNo;
    }

    public void setAppUserPkid(long appUserPkid) {
        this.appUserPkid = appUserPkid;
    }

    public void setBalanceAfter(double balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    public void setBalanceBefore(double balanceBefore) {
        this.balanceBefore = balanceBefore;
    }

    public void setChangeMoney(double changeMoney) {
        this.changeMoney = changeMoney;
    }

    public void setChangeTime(long changeTime) {
        this.changeTime = changeTime;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setChangeTypeName(String changeTypeName) {
        this.changeTypeName = changeTypeName;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public void setRechargeNo(String rechargeNo) {
        this.rechargeNo = rechargeNo;
    }
}
