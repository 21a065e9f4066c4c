// Stub: stands in for com.bilibili.boxing.model.entity.BaseMedia of Boxing
// (com.bilibili:boxing, not served here): one picked file, as Boxing.getResult returns it.
package com.bilibili.boxing.model.entity;

/**
 * Concrete here; Boxing's BaseMedia is abstract.
 */
public class BaseMedia {
  private final String path;

  public BaseMedia(String path) {
    this.path = path;
  }

  /** The absolute path of the picked file. */
  public String getPath() {
    return path;
  }
}
