package com.rentefen.tcp.mobile.client.module.bike.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 骑行信息
 */
public class BikeRide implements Serializable {
    /**
     * Ride record passed around as Serializable, so Date and primitive fields are the only types
     * used; new fields must also be serializable.
     */
    private String bikeNo;
    private int bikeCount;
    private String address;

    /**
     * Start and end are Date objects, while createTime and updateTime are longs; keep the two
     * kinds apart when converting.
     */
    private Date startTime;
    private Date endTime;

    private double startLat;
    private double startLng;
    private double endLat;
    private double endLng;
    private long createTime;
    private long updateTime;
    /**
     * Plain int with no range check here; the meaning of each value comes from whoever sets it.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public void setBikeCount(int bikeCount) {
        this.bikeCount = bikeCount;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getAddress() {
        return address;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public int getBikeCount() {
        return bikeCount;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
