/*
 * Plain bean for rating a repair report: the report pkid, the staff member's pkid, an int
 * responseFlag and an int stars value. Setters store what they receive without checks, and unset
 * fields keep the Java default of zero, so an unset id cannot be told apart from an id of zero.
 */
package com.rentefen.tcp.mobile.client.net.request;

public class BikeRepairStarRequestArgs {
    private long repairReportPkid;
    private long repairReportStaffPkid;
    private int responseFlag;
    private int stars;

    public long getRepairReportPkid() {
        return repairReportPkid;
    }

    public long getRepairReportStaffPkid() {
        return repairReportStaffPkid;
    }

    public int getResponseFlag() {
        return responseFlag;
    }

    public int getStars() {
        return stars;
    }

    public void setRepairReportPkid(long repairReportPkid) {
        this.repairReportPkid = repairReportPkid;
    }

    public void setRepairReportStaffPkid(long repairReportStaffPkid) {
        this.repairReportStaffPkid = repairReportStaffPkid;
    }

    public void setResponseFlag(int responseFlag) {
        this.responseFlag = responseFlag;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }
}
