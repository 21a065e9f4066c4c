/*
 * Builds the request for placing a bike lease order. The static create method reads one lease
 * period, chosen by index from the cost rule's period list, and copies its days and price into
 * both the outer object and a nested BikeReletOrderSaveParam. It then adds the deposit, the bike
 * model and branch ids, the order pkid when one is given, and a take-way code, plus delivery
 * address and cost for any takeWayType other than 0. The setters let callers fill fields that
 * create leaves at their defaults, such as the lease dates and the nested pay way.
 */
package com.rentefen.tcp.mobile.client.net.request;

import com.rentefen.tcp.mobile.client.module.bike.model.PoiAddress;
import com.rentefen.tcp.mobile.client.net.response.BikeCostRuleEntity;
import com.rentefen.tcp.mobile.client.net.response.BikeLeasePeroidEntity;
import com.rentefen.tcp.mobile.client.net.response.BranchEntity;
import com.rentefen.tcp.mobile.client.net.response.LeaseBikeEntity;

import java.io.Serializable;

public class DoBikeLeaseOrderRequestArgs implements Serializable {
    private double bikeDeposit;

    private long bikeModelPkid;

    private long branchPkid;

    private String leaseEndDate;

    /**
     * create sets "10" when takeWayType is 0 and "20" for any other value; it stays null if the
     * object is built without create.
     */
    private String takeWay;

    public int getLeasePeroidDays() {
        return leasePeroidDays;
    }

    /**
     * Days of the selected period; create copies the same value into the nested param, so the two
     * start equal.
     */
    private int leasePeroidDays;

    /**
     * Price of the selected period; create also stores it as both price and payMoney of the nested
     * param.
     */
    private double leasePeroidMoney;

    /**
     * create never sets the start or end date, so both stay null unless a caller sets them.
     */
    private String leaseStartDate;

    private BikeReletOrderSaveParam bikeReletOrderSaveParam;


    /**
     * Boxed Long so it can stay null: create leaves it null when orderPkid is -1 and autoboxes any
     * other value, so 42 becomes Long 42.
     */
    private Long pkid;

    private String deliveryAddress;

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public double getDeliveryCost() {
        return deliveryCost;
    }

    /**
     * Only set when takeWay is "20"; for "10" it keeps 0.0, and deliveryAddress stays null.
     */
    private double deliveryCost;


    /**
     * Holds the period and payment fields; create fills days, period pkid, price and payMoney,
     * leaving bikeLeaseOrderPkid at 0 and payWay and both relet dates null.
     */
    public static class BikeReletOrderSaveParam {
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

        public String getPayWay() {
            return payWay;
        }

        public String getReletEndDate() {
            return reletEndDate;
        }

        public String getReletStartDate() {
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

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public void setReletEndDate(String reletEndDate) {
            this.reletEndDate = reletEndDate;
        }

        public void setReletStartDate(String reletStartDate) {
            this.reletStartDate = reletStartDate;
        }

        private long bikeLeaseOrderPkid;
        private int leasePeroidDays;
        private long leasePeroidPkid;
        private double leasePeroidPrice;
        private double payMoney;
        private String payWay;
        private String reletEndDate;
        private String reletStartDate;
    }

    /**
     * bikeCostRule, bikeModel and branch must be non-null and leasePeroidIndex must lie within the
     * period list; poiAddress is read only when takeWayType is not 0, so it may be null for 0.
     * Example: index 1 on a list whose second period is 30 days at 99.0 yields leasePeroidDays 30,
     * leasePeroidMoney 99.0 and a nested price and payMoney of 99.0.
     */
    public static DoBikeLeaseOrderRequestArgs create(long orderPkid, int takeWayType,LeaseBikeEntity bikeModel,
                                                     BranchEntity branch,
                                                     PoiAddress poiAddress,double deliveryCost,
                                                     BikeCostRuleEntity bikeCostRule,int leasePeroidIndex) {
        DoBikeLeaseOrderRequestArgs args = new DoBikeLeaseOrderRequestArgs();


        BikeReletOrderSaveParam bikeReletOrderSaveParam = new BikeReletOrderSaveParam();
        // Each of these lines re-reads the same list element; payMoney gets the period price
        // alone, with no deposit or delivery cost added.
        bikeReletOrderSaveParam.setLeasePeroidDays(bikeCostRule.getBikeLeasePeroidList().get(leasePeroidIndex).getLeasePeroidDays());
        bikeReletOrderSaveParam.setLeasePeroidPkid(bikeCostRule.getBikeLeasePeroidList().get(leasePeroidIndex).getPkid());
        bikeReletOrderSaveParam.setLeasePeroidPrice(bikeCostRule.getBikeLeasePeroidList().get(leasePeroidIndex).getLeasePeroidPrice());
        bikeReletOrderSaveParam.setPayMoney(bikeCostRule.getBikeLeasePeroidList().get(leasePeroidIndex).getLeasePeroidPrice());

        // -1 means no order pkid, so the field stays null instead of holding -1.
        if (orderPkid != -1) {
            args.setPkid(orderPkid);
        }
        args.setBikeDeposit(bikeCostRule.getBikeDeposit());
        args.setBikeModelPkid(bikeModel.getPkid());
        args.setBranchPkid(branch.getPkid());
        args.setLeasePeroidDays(bikeCostRule.getBikeLeasePeroidList().get(leasePeroidIndex).getLeasePeroidDays());
        args.setLeasePeroidMoney(bikeCostRule.getBikeLeasePeroidList().get(leasePeroidIndex).getLeasePeroidPrice());
        args.setBikeReletOrderSaveParam(bikeReletOrderSaveParam);

        // Only 0 selects "10"; any other value, negatives included, takes the delivery branch.
        if (takeWayType == 0) {
            args.setTakeWay("10");
        }else {
            args.setTakeWay("20");
            args.setDeliveryAddress(poiAddress.getSnippet());
            args.setDeliveryCost(deliveryCost);
        }

        return args;
    }




    public double getBikeDeposit() {
        return bikeDeposit;
    }

    public long getBikeModelPkid() {
        return bikeModelPkid;
    }

    public BikeReletOrderSaveParam getBikeReletOrderSaveParam() {
        return bikeReletOrderSaveParam;
    }

    public long getBranchPkid() {
        return branchPkid;
    }

    public String getLeaseEndDate() {
        return leaseEndDate;
    }

    public double getLeasePeroidMoney() {
        return leasePeroidMoney;
    }

    public String getLeaseStartDate() {
        return leaseStartDate;
    }

    public Long getPkid() {
        return pkid;
    }

    public String getTakeWay() {
        return takeWay;
    }

    public void setBikeDeposit(double bikeDeposit) {
        this.bikeDeposit = bikeDeposit;
    }

    public void setBikeModelPkid(long bikeModelPkid) {
        this.bikeModelPkid = bikeModelPkid;
    }

    public void setBikeReletOrderSaveParam(BikeReletOrderSaveParam bikeReletOrderSaveParam) {
        this.bikeReletOrderSaveParam = bikeReletOrderSaveParam;
    }

    public void setBranchPkid(long branchPkid) {
        this.branchPkid = branchPkid;
    }

    public void setLeaseEndDate(String leaseEndDate) {
        this.leaseEndDate = leaseEndDate;
    }

    public void setLeasePeroidMoney(double leasePeroidMoney) {
        this.leasePeroidMoney = leasePeroidMoney;
    }

    public void setLeaseStartDate(String leaseStartDate) {
        this.leaseStartDate = leaseStartDate;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public void setTakeWay(String takeWay) {
        this.takeWay = takeWay;
    }

    public void setLeasePeroidDays(int leasePeroidDays) {
        this.leasePeroidDays = leasePeroidDays;
    }


    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryCost(double deliveryCost) {
        this.deliveryCost = deliveryCost;
    }
}
