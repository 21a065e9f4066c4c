/*
 * Base class for presenters. It holds the attached view and the shared Api from ApiClient, which
 * subclasses use to send requests.
 */
package com.rentefen.tcp.mobile.client.mvp.presenter.impl;

import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.BaseBottomDialogFragment;
import com.rentefen.tcp.mobile.client.base.BaseDialogFragment;
import com.rentefen.tcp.mobile.client.base.BaseFragment;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.net.Api;
import com.rentefen.tcp.mobile.client.net.ApiClient;

public class BasePresenter<V extends BaseView> implements Presenter {

    protected V view;

    protected final Api api = ApiClient.getApi();

    /**
     * The view is stored before the checks, so a rejected view still stays in the field. It must
     * be non-null and one of the four base screen classes, or a RuntimeException is thrown.
     */
    public void attachView(V view) {
        this.view = view;
        if (this.view==null) {
            throw new RuntimeException("mView cant be null");
        }
        if (!(this.view instanceof BaseActivity) && !(this.view instanceof BaseFragment)
                 && !(this.view instanceof BaseDialogFragment)
                 && !(this.view instanceof BaseBottomDialogFragment)) {
            throw new RuntimeException("mView must be extends BaseActivity or BaseFragment or BaseDialogFragment");
        }
    }
}
