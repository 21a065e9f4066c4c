/*
 * Wraps one long identifier in a Serializable bean; it reads 0 until set.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class ApplyUnlockEntity implements Serializable {
  private long pkid;

  public long getPkid() {
    return pkid;
  }

  public void setPkid(long pkid) {
    this.pkid = pkid;
  }
}
