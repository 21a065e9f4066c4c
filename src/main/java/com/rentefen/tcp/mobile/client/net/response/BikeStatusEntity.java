/*
 * Carries one snapshot of a bike's live state, covering motion, battery, mileage, position, four
 * on/off flags and a box code. Values are kept exactly as set, with no conversion to or from the
 * units noted beside each field.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class BikeStatusEntity implements Serializable{
    private long bikePkid;
    /**
     * Because no scaling happens here, a speed stored as 125 means 12.5 km/h only if the sender
     * follows the 0.1 km/h unit noted; the class itself cannot tell.
     */
    private double speed ; //当前行驶速度(0.1km/h)
    private double voltage; //当前电压((0.1V)
    private double dcrl;//当前电池剩余容量(0.01)
    private double mileage;//当前里程(0.1km)
    /**
     * The coordinates are plain doubles; under the 0.000001 step noted, 116397000 would be 116.397
     * degrees, and that division is not done in this class.
     */
    private double longitude;//当前经度(0.000001)
    private double latitude;//当前纬度(0.000001)
    private boolean accState;//ACC(点火信号状态)(true:运行中,false:停车)
    private boolean lockState; //锁状态(true:开锁,false:关锁)
    private boolean batteryState;//电池状态(true:在位,false:空缺)
    private boolean tripState;//电池交易状态(true:交易,false:未交易)
    private String boxCode;
    
    /**
     * Each boolean flag reads false when never set, which looks the same as the false case noted
     * for that field.
     */
    public boolean getAccState() {
        return accState;
    }
    public boolean getBatteryState() {
        return batteryState;
    }
    public long getBikePkid() {
        return bikePkid;
    }
    public String getBoxCode() {
        return boxCode;
    }
    public double getDcrl() {
        return dcrl;
    }
    public double getLatitude() {
        return latitude;
    }
    public boolean getLockState() {
        return lockState;
    }
    public double getLongitude() {
        return longitude;
    }
    public double getMileage() {
        return mileage;
    }
    public double getSpeed() {
        return speed;
    }
    public boolean getTripState() {
        return tripState;
    }
    public double getVoltage() {
        return voltage;
    }
    public void setAccState(boolean accState) {
        this.accState = accState;
    }
    public void setBatteryState(boolean batteryState) {
        this.batteryState = batteryState;
    }
    public void setBikePkid(long bikePkid) {
        this.bikePkid = bikePkid;
    }
    public void setBoxCode(String boxCode) {
        this.boxCode = boxCode;
    }
    public void setDcrl(double dcrl) {
        this.dcrl = dcrl;
    }
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    public void setLockState(boolean lockState) {
        this.lockState = lockState;
    }
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    public void setMileage(double mileage) {
        this.mileage = mileage;
    }
    public void setSpeed(double speed) {
        this.speed = speed;
    }
    public void setTripState(boolean tripState) {
        this.tripState = tripState;
    }
    public void setVoltage(double voltage) {
        this.voltage = voltage;
    }

    
}
