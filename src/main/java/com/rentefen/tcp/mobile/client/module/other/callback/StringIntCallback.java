/*
 * A callback that receives a string label with an int value.
 */
package com.rentefen.tcp.mobile.client.module.other.callback;

import java.io.Serializable;

/**
 * @MEMO 字符串键-整型值回调
 **/
public interface StringIntCallback extends Serializable {

    void onValueChanged(String info, int value);

}
