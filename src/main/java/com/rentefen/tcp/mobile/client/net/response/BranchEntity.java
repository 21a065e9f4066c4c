/*
 * Holds one branch record with identity and parent links, contact details, take and repair flags,
 * opening hours, start and end dates, status, bike counts and coordinates. It only stores these
 * values and renders all of them in toString; no field is parsed, checked or derived from another.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

/**
 * Most numbers are primitives that read 0 when unset, but the two bike counts are Integer and can
 * be null, so code must not assume a count was sent.
 */
public class BranchEntity implements Serializable{
    /**
     * 网点主键
     */
    private long pkid;
    /**
     *  区域运营公司主键
     */
    private long regionCompanyPkid;
    /**
     * 上级行政管理机构网点主键
     */
    private long branchPkid;
    /**
     * 网点编号
     */
    private String branchNo;
    /**
     *  网点名称
     */
    private String branchName;
    /**
     *  详细地址
     */
    private String detailAddress;
    /**
     * 联系人姓名
     */
    private String contactName;
    /**
     * 联系人电话
     */
    private String contactMobile;
    /**
     * 是否可以取车
     */
    private String takeBranch;
    /**
     * 是否可以还车
     */
    private String repairBranch;
    /**
     * 营业开始时间
     */
    private String businessStartTime;
    /**
     * 营业结束时间
     */
    private String businessEndTime;
    /**
     * 开办日期
     */
    private long startDate;
    /**
     * 停办日期
     */
    private long endDate;
    /**
     * 状态
     * NORMAL正常  STOP_BUSINESS停业 DEACTIVATE作废
     */
    private String status;
    /**
     * 总租车量
     */
    private Integer totalLeaseBike;
    /**
     * 可租用车量
     */
    private Integer rentableBikeCount;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 经度
     */
    private double longitude;
    public String getBranchName() {
        return branchName;
    }
    public String getBranchNo() {
        return branchNo;
    }
    public long getBranchPkid() {
        return branchPkid;
    }
    /**
     * The opening times are kept as raw strings with no format fixed here, so any comparison with
     * the current time needs parsing by the caller.
     */
    public String getBusinessEndTime() {
        return businessEndTime;
    }
    public String getBusinessStartTime() {
        return businessStartTime;
    }
    public String getContactMobile() {
        return contactMobile;
    }
    public String getContactName() {
        return contactName;
    }
    public String getDetailAddress() {
        return detailAddress;
    }
    /**
     * The start and end dates are longs whose unit is not fixed in this class; an unset end date
     * reads 0.
     */
    public long getEndDate() {
        return endDate;
    }
    public double getLatitude() {
        return latitude;
    }
    public double getLongitude() {
        return longitude;
    }
    public long getPkid() {
        return pkid;
    }
    public long getRegionCompanyPkid() {
        return regionCompanyPkid;
    }
    /**
     * Returns the boxed value, so assigning it to an int when it was never set throws
     * NullPointerException on unboxing.
     */
    public Integer getRentableBikeCount() {
        return rentableBikeCount;
    }
    /**
     * Take and repair availability are strings rather than booleans, so callers must compare them
     * against whatever values the sender uses.
     */
    public String getRepairBranch() {
        return repairBranch;
    }
    public long getStartDate() {
        return startDate;
    }
    /**
     * Status is a free string; the three values named in the field comment are not enforced, so an
     * unknown value or null is stored unchanged.
     */
    public String getStatus() {
        return status;
    }
    public String getTakeBranch() {
        return takeBranch;
    }
    /**
     * Like the rentable count this may be null, and nothing ensures it is at least the rentable
     * count.
     */
    public Integer getTotalLeaseBike() {
        return totalLeaseBike;
    }
    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
    public void setBranchNo(String branchNo) {
        this.branchNo = branchNo;
    }
    public void setBranchPkid(long branchPkid) {
        this.branchPkid = branchPkid;
    }
    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }
    public void setBusinessStartTime(String businessStartTime) {
        this.businessStartTime = businessStartTime;
    }
    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    public void setPkid(long pkid) {
        this.pkid = pkid;
    }
    public void setRegionCompanyPkid(long regionCompanyPkid) {
        this.regionCompanyPkid = regionCompanyPkid;
    }
    /**
     * Accepts null, which toString later prints as null.
     */
    public void setRentableBikeCount(Integer rentableBikeCount) {
        this.rentableBikeCount = rentableBikeCount;
    }
    public void setRepairBranch(String repairBranch) {
        this.repairBranch = repairBranch;
    }
    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setTakeBranch(String takeBranch) {
        this.takeBranch = takeBranch;
    }
    public void setTotalLeaseBike(Integer totalLeaseBike) {
        this.totalLeaseBike = totalLeaseBike;
    }
    @Override
    public String toString() {
        // Prints every field; strings are wrapped in single quotes, so a null name shows as
        // 'null', while null counts print as bare null, as in totalLeaseBike=null. Coordinates use
        // default double formatting, so an unset latitude prints as latitude=0.0.
        return "BranchEntity{pkid=" + pkid + ", regionCompanyPkid=" + regionCompanyPkid + ", branchPkid=" + branchPkid
                + ", branchNo='" + branchNo + "', branchName='" + branchName + "', detailAddress='" + detailAddress
                + "', contactName='" + contactName + "', contactMobile='" + contactMobile + "', takeBranch='"
                + takeBranch + "', repairBranch='" + repairBranch + "', businessStartTime='" + businessStartTime
                + "', businessEndTime='" + businessEndTime + "', startDate=" + startDate + ", endDate=" + endDate
                + ", status='" + status + "', totalLeaseBike=" + totalLeaseBike + ", rentableBikeCount="
                + rentableBikeCount + ", latitude=" + latitude + ", longitude=" + longitude + "}";
    }
    
}
