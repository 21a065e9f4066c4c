/*
 * A view-side callback that receives the loaded list of help entries in a single call.
 */
package com.rentefen.tcp.mobile.client.module.other.callback;

import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.response.UsefulHelpEntity;

import java.util.List;

/**
 * @MEMO 常用帮助回调
 **/
public interface UsefulHelpCallback extends BaseView {

    void onUsefulHelpLoaded(List<UsefulHelpEntity> helpEntities);

}
