/*
 * Serializable request carrying a recharge amount; the only constructor requires it, and neither
 * the constructor nor the setter checks its sign or zero.
 */
package com.rentefen.tcp.mobile.client.net.request;

import java.io.Serializable;

public class DoRechargeOrderRequestArgs implements Serializable {

  public double getChangeMoney() {
    return changeMoney;
  }

  public void setChangeMoney(double changeMoney) {
    this.changeMoney = changeMoney;
  }

  public DoRechargeOrderRequestArgs(double changeMoney) {
    this.changeMoney = changeMoney;
  }

  private double changeMoney;
}
