/*
 * Presenter contract for reverse geocoding a position, loading a bike's status, and binding a bike
 * by pkid or scanned URL.
 */
package com.rentefen.tcp.mobile.client.module.main.contract;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

public interface BikeBindView extends Presenter {

    void reverseGeocode(double latitude, double longitude);

    void loadBikeStatus(long bikePkid);

    void bindBike(long bikePkid, long bikeModelPkid);

    void bindBikeByCode(String url, long bikeModelPkid);
}
