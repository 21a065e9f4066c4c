/*
 * A callback with no arguments, invoked when an action succeeds.
 */
package com.rentefen.tcp.mobile.client.module.other.callback;

import java.io.Serializable;

/**
 * @MEMO 无参数操作回调
 **/
public interface ActionCallback extends Serializable{

    void onSuccess();
}
