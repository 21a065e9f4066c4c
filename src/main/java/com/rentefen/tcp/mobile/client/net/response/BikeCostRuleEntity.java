/*
 * Holds one cost rule made of a deposit, basic delivery and repair travel fees, per-km rates with
 * free-km allowances, a daily overdue fee, a traffic description and a list of lease periods. No
 * charge is computed here; the class only carries these inputs for other code to combine.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * Every amount is a primitive, so an unset fee reads 0.0 and an unset free-km count reads 0, which
 * cannot be told apart from a real zero.
 */
public class BikeCostRuleEntity implements Serializable{
    private long pkid;
    private double basicDeliveryExpense;
    private double basicRepairTravelExpense;
    private double bikeDeposit;
    private List<BikeLeasePeroidEntity> bikeLeasePeroidList;
    private double deliveryCostPerKm;
    /**
     * The free distances are whole ints while the per-km rates are doubles, so any arithmetic
     * mixing them widens the int to double.
     */
    private int deliveryFreeKm;
    private double overdueFeeDaily;
    private double repairTravelCostPerKm;
    private int repairTravelFreeDeliveryKm;
    private String trafficDesc;
    public double getBasicDeliveryExpense() {
        return basicDeliveryExpense;
    }
    public double getBasicRepairTravelExpense() {
        return basicRepairTravelExpense;
    }
    public double getBikeDeposit() {
        return bikeDeposit;
    }
    /**
     * Returns the stored list itself, so edits by a caller change this rule's list; it is null
     * until set, and its order is whatever order the setter received.
     */
    public List<BikeLeasePeroidEntity> getBikeLeasePeroidList() {
        return bikeLeasePeroidList;
    }
    public double getDeliveryCostPerKm() {
        return deliveryCostPerKm;
    }
    public int getDeliveryFreeKm() {
        return deliveryFreeKm;
    }
    public double getOverdueFeeDaily() {
        return overdueFeeDaily;
    }
    public long getPkid() {
        return pkid;
    }
    public double getRepairTravelCostPerKm() {
        return repairTravelCostPerKm;
    }
    public int getRepairTravelFreeDeliveryKm() {
        return repairTravelFreeDeliveryKm;
    }
    public String getTrafficDesc() {
        return trafficDesc;
    }
    public void setBasicDeliveryExpense(double basicDeliveryExpense) {
        this.basicDeliveryExpense = basicDeliveryExpense;
    }
    public void setBasicRepairTravelExpense(double basicRepairTravelExpense) {
        this.basicRepairTravelExpense = basicRepairTravelExpense;
    }
    public void setBikeDeposit(double bikeDeposit) {
        this.bikeDeposit = bikeDeposit;
    }
    public void setBikeLeasePeroidList(List<BikeLeasePeroidEntity> bikeLeasePeroidList) {
        this.bikeLeasePeroidList = bikeLeasePeroidList;
    }
    public void setDeliveryCostPerKm(double deliveryCostPerKm) {
        this.deliveryCostPerKm = deliveryCostPerKm;
    }
    public void setDeliveryFreeKm(int deliveryFreeKm) {
        this.deliveryFreeKm = deliveryFreeKm;
    }
    public void setOverdueFeeDaily(double overdueFeeDaily) {
        this.overdueFeeDaily = overdueFeeDaily;
    }
    public void setPkid(long pkid) {
        this.pkid = pkid;
    }
    public void setRepairTravelCostPerKm(double repairTravelCostPerKm) {
        this.repairTravelCostPerKm = repairTravelCostPerKm;
    }
    public void setRepairTravelFreeDeliveryKm(int repairTravelFreeDeliveryKm) {
        this.repairTravelFreeDeliveryKm = repairTravelFreeDeliveryKm;
    }
    public void setTrafficDesc(String trafficDesc) {
        this.trafficDesc = trafficDesc;
    }
}
