/*
 * Carries one release record: version number and name, a comment, a date value, an Android link
 * and two int flags for upgrade and forced upgrade. It only stores values; nothing here compares
 * verNo with an installed version or acts on the flags.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class NewVersionEntity implements Serializable {

    /**
     * The flags are ints, not booleans, so any value can be stored; this class gives no meaning to
     * 0, 1 or others, and both read 0 until set.
     */
    private int androidForceUpgradeFlag;
    private int androidUpgradeFlag;
    private String updateLinkAndroid;
    private String verComment;
    private long verDate;
    private String verName;
    private int verNo;

    public int getAndroidForceUpgradeFlag() {
        return androidForceUpgradeFlag;
    }

    public int getAndroidUpgradeFlag() {

        return androidUpgradeFlag;
    }

    public String getUpdateLinkAndroid() {
        return updateLinkAndroid;
    }

    public String getVerComment() {
        return verComment;
    }

    public long getVerDate() {
        return verDate;
    }

    public String getVerName() {
        return verName;
    }

    public int getVerNo() {
        return verNo;
    }

    public void setAndroidForceUpgradeFlag(int androidForceUpgradeFlag) {
        this.androidForceUpgradeFlag = androidForceUpgradeFlag;
    }

    public void setAndroidUpgradeFlag(int androidUpgradeFlag) {
        this.androidUpgradeFlag = androidUpgradeFlag;
    }

    public void setUpdateLinkAndroid(String updateLinkAndroid) {
        this.updateLinkAndroid = updateLinkAndroid;
    }

    public void setVerComment(String verComment) {
        this.verComment = verComment;
    }

    public void setVerDate(long verDate) {
        this.verDate = verDate;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public void setVerNo(int verNo) {
        this.verNo = verNo;
    }
}
