/*
 * Holds two long identifiers and a box code string in a Serializable bean, each reached through a
 * plain getter and setter that neither checks nor converts values.
 */
package com.rentefen.tcp.mobile.client.net.request;

import java.io.Serializable;

public class ApplyUnlockRequestArgs implements Serializable {
  private long groupClientOrderPkid;
  private long bikePkid;
  /**
   * Stays null until setBoxCode is called; the long fields above read 0 until set.
   */
  private String boxCode;

  public long getBikePkid() {
    return bikePkid;
  }

  public String getBoxCode() {
    return boxCode;
  }

  public long getGroupClientOrderPkid() {
    return groupClientOrderPkid;
  }

  public void setBikePkid(long bikePkid) {
    this.bikePkid = bikePkid;
  }

  public void setBoxCode(String boxCode) {
    this.boxCode = boxCode;
  }

  public void setGroupClientOrderPkid(long groupClientOrderPkid) {
    this.groupClientOrderPkid = groupClientOrderPkid;
  }
}
