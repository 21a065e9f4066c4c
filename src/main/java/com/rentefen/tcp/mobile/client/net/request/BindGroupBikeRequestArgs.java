/*
 * Carries two identifiers as double values, each with a plain getter and setter; unset values read
 * 0.0.
 */
package com.rentefen.tcp.mobile.client.net.request;

import java.io.Serializable;

public class BindGroupBikeRequestArgs implements Serializable {
  /**
   * A double holds every whole number exactly only up to 2^53 (9007199254740992), so larger values
   * passed in are rounded.
   */
  private double bikePkid;
  private double groupClientOrderPkid;

  public double getBikePkid() {
    return bikePkid;
  }

  public double getGroupClientOrderPkid() {
    return groupClientOrderPkid;
  }

  public void setBikePkid(double bikePkid) {
    this.bikePkid = bikePkid;
  }

  public void setGroupClientOrderPkid(double groupClientOrderPkid) {
    this.groupClientOrderPkid = groupClientOrderPkid;
  }
}
