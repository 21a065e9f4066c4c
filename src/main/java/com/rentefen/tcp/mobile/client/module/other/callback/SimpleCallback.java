/*
 * A view-side callback that reports only that a task has succeeded.
 */
package com.rentefen.tcp.mobile.client.module.other.callback;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

/**
 * @MEMO 简单任务回调接口
 **/
public interface SimpleCallback extends BaseView {

    void onSuccess();

}
