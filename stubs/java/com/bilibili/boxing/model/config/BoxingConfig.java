// Stub: stands in for com.bilibili.boxing.model.config.BoxingConfig of Boxing
// (com.bilibili:boxing, not served here): what the picker is asked for. The app asks for single
// images only.
package com.bilibili.boxing.model.config;

import java.io.Serializable;

public class BoxingConfig implements Serializable {
  private final Mode mode;
  private int cameraRes;

  public BoxingConfig(Mode mode) {
    this.mode = mode;
  }

  /** Asks for a camera cell with this icon (the stand-in picker has no camera to offer). */
  public BoxingConfig needCamera(int cameraRes) {
    this.cameraRes = cameraRes;
    return this;
  }

  /**
   * Boxing also has MULTI_IMG and VIDEO modes, absent here.
   */
  public enum Mode {
    SINGLE_IMG
  }
}
