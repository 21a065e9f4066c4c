// Stub: stands in for com.bilibili.boxing.loader.IBoxingCallback of Boxing
// (com.bilibili:boxing, not served here): told whether an IBoxingMediaLoader.displayRaw worked.
package com.bilibili.boxing.loader;

public interface IBoxingCallback {
  void onSuccess();

  void onFail(Throwable t);
}
