/*
 * Describes one bike model as six string fields and one long, read and written only through
 * getters and setters, plus a toString that builds a one-line text form. No field is checked or
 * derived; whatever a setter receives, the matching getter returns.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class LeaseBikeEntity implements Serializable {

    private String bikeModelListPhotoUrl;
    private String bikeModelMainPhotoUrl;
    private String bikeModelName;
    private String bikeModelNo;
    private String bikeModelParameter;
    /**
     * Primitive, so an instance whose pkid was never set reports 0 rather than null.
     */
    private long pkid;
    private String trafficDesc;

    public String getBikeModelListPhotoUrl() {
        return bikeModelListPhotoUrl;
    }

    public String getBikeModelMainPhotoUrl() {
        return bikeModelMainPhotoUrl;
    }

    public String getBikeModelName() {
        return bikeModelName;
    }

    public String getBikeModelNo() {
        return bikeModelNo;
    }

    public String getBikeModelParameter() {
        return bikeModelParameter;
    }

    public long getPkid() {
        return pkid;
    }

    public String getTrafficDesc() {
        return trafficDesc;
    }

    public void setBikeModelListPhotoUrl(String bikeModelListPhotoUrl) {
        this.bikeModelListPhotoUrl = bikeModelListPhotoUrl;
    }

    public void setBikeModelMainPhotoUrl(String bikeModelMainPhotoUrl) {
        this.bikeModelMainPhotoUrl = bikeModelMainPhotoUrl;
    }

    public void setBikeModelName(String bikeModelName) {
        this.bikeModelName = bikeModelName;
    }

    public void setBikeModelNo(String bikeModelNo) {
        this.bikeModelNo = bikeModelNo;
    }

    public void setBikeModelParameter(String bikeModelParameter) {
        this.bikeModelParameter = bikeModelParameter;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public void setTrafficDesc(String trafficDesc) {
        this.trafficDesc = trafficDesc;
    }

    /**
     * Prints five of the seven fields; bikeModelParameter and trafficDesc are not included. A null
     * string field prints as the text null inside the quotes, e.g. bikeModelName='null', because
     * string concatenation turns null into that text.
     */
    @Override
    public String toString() {
        return "LeaseBikeEntity{" +
                "bikeModelListPhotoUrl='" + bikeModelListPhotoUrl + '\'' +
                ", bikeModelMainPhotoUrl='" + bikeModelMainPhotoUrl + '\'' +
                ", bikeModelName='" + bikeModelName + '\'' +
                ", bikeModelNo='" + bikeModelNo + '\'' +
                ", pkid=" + pkid +
                '}';
    }
}
