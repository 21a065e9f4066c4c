/*
 * Holds one banner entry, a bike model pkid and a slideshow URL, with a readable toString.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class BikeBannerEntity implements Serializable{
    private long bikeModelPkid;
    private String slideshowUrl;
    public long getBikeModelPkid() {
        return bikeModelPkid;
    }
    public String getSlideshowUrl() {
        return slideshowUrl;
    }
    public void setBikeModelPkid(long bikeModelPkid) {
        this.bikeModelPkid = bikeModelPkid;
    }
    public void setSlideshowUrl(String slideshowUrl) {
        this.slideshowUrl = slideshowUrl;
    }
    @Override
    public String toString() {
        // A null URL still prints inside the quotes, so pkid 7 with no URL gives
        // BikeBannerEntity{bikeModelPkid=7, slideshowUrl='null'}.
        return "BikeBannerEntity{bikeModelPkid=" + bikeModelPkid + ", slideshowUrl='" + slideshowUrl + "'}";
    }
}
