/*
 * Copies a map search result's title, snippet and coordinates into a Serializable value. The
 * second constructor sets only the title and snippet, leaving both coordinates at 0.0 until the
 * setters are called.
 */
package com.rentefen.tcp.mobile.client.module.bike.model;

import com.amap.api.services.core.PoiItem;

import java.io.Serializable;

public class PoiAddress implements Serializable{

    private String title;
    private String snippet;
    private double latitude;

    private double longitude;

    public PoiAddress(PoiItem item){
        this.title=item.getTitle();
        this.snippet=item.getSnippet();
        // The point is read from the PoiItem, so an item that returns no point fails with
        // NullPointerException here.
        this.latitude=item.getLatLonPoint().getLatitude();
        this.longitude=item.getLatLonPoint().getLongitude();
    }

    public PoiAddress(String title,String snippet){
        this.title=title;
        this.snippet=snippet;
    }

    public String getTitle(){
        return title;
    }

    public String getSnippet(){
        return snippet;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
