/*
 * Adds one free-text applyStatus to BikeStatusEntity; it stays null until setApplyStatus is
 * called.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class UnlockBikeStatusEntity extends BikeStatusEntity implements Serializable {
  private String applyStatus;

  public String getApplyStatus() {
    return applyStatus;
  }

  public void setApplyStatus(String applyStatus) {
    this.applyStatus = applyStatus;
  }
}
