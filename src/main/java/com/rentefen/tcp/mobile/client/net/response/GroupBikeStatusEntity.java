/*
 * Extends BikeStatusEntity with order, contact, client, company and bike-model fields, each
 * exposed through a plain getter and setter that stores whatever it is given. By Java
 * serialization rules, fields inherited from BikeStatusEntity are written out only if that parent
 * is itself Serializable.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class GroupBikeStatusEntity extends BikeStatusEntity implements Serializable {
  /**
   * This and the other long fields read 0 until their setters run, so 0 cannot be told apart from
   * "never set".
   */
  private long groupClientOrderPkid;
  private String contactMobile;
  private String contactName;
  private String clientName;
  private long regionCompanyPkid;
  private long bikeModelPkid;
  /**
   * Each String field here, this one included, stays null until set, and no format check is made
   * on what is stored.
   */
  private String bikeModelMainPhotoUrl;
  private String bikeName;

  public String getBikeModelMainPhotoUrl() {
    return bikeModelMainPhotoUrl;
  }

  public long getBikeModelPkid() {
    return bikeModelPkid;
  }

  public String getBikeName() {
    return bikeName;
  }

  public String getClientName() {
    return clientName;
  }

  public String getContactMobile() {
    return contactMobile;
  }

  public String getContactName() {
    return contactName;
  }

  public long getGroupClientOrderPkid() {
    return groupClientOrderPkid;
  }

  public long getRegionCompanyPkid() {
    return regionCompanyPkid;
  }

  public void setBikeModelMainPhotoUrl(String bikeModelMainPhotoUrl) {
    this.bikeModelMainPhotoUrl = bikeModelMainPhotoUrl;
  }

  public void setBikeModelPkid(long bikeModelPkid) {
    this.bikeModelPkid = bikeModelPkid;
  }

  public void setBikeName(String bikeName) {
    this.bikeName = bikeName;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  public void setContactMobile(String contactMobile) {
    this.contactMobile = contactMobile;
  }

  public void setContactName(String contactName) {
    this.contactName = contactName;
  }

  public void setGroupClientOrderPkid(long groupClientOrderPkid) {
    this.groupClientOrderPkid = groupClientOrderPkid;
  }

  public void setRegionCompanyPkid(long regionCompanyPkid) {
    this.regionCompanyPkid = regionCompanyPkid;
  }
}
