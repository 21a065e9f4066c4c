/*
 * A view-side callback that reports success or delivers one string key with its string value.
 */
package com.rentefen.tcp.mobile.client.module.other.callback;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

/**
 * @MEMO 字符串键值对回调
 **/
public interface StringPairCallback extends BaseView {

    void onSuccess();

    void onKeyValue(String key, String value);

}
