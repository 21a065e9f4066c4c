/*
 * One-method callback that takes any Object, so the listener must know the real type.
 */
package com.rentefen.tcp.mobile.client.base;

/**
 * Hands a chosen item (or a result) back to the screen that listens.
 */
public interface ResultCallback {

  void onResult(Object obj);
}
