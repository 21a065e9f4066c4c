/*
 * Runs the set-up of BaseActivity for a fragment: onCreateView inflates and binds the layout, then
 * onViewCreated builds and attaches the presenter and calls initView and initData. Toasts, loading
 * and exit go to the host activity, which must be a BaseActivity because getHostActivity casts to
 * it.
 */
package com.rentefen.tcp.mobile.client.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

/**
 * Base fragment: binds the layout of getLayoutId(), creates and attaches the presenter, then runs
 * initView() and initData(). Messages and loading go through the host activity.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends Presenter> extends Fragment implements BaseView {

  protected B binding;

  protected P presenter;

  /**
   * Set by a host that draws the status bar itself for this fragment.
   */
  public boolean immersionBarDisabled;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the FragmentManager adds the returned root to the container
    // itself.
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs each time the view is made, for example on return from the back stack, so a new
    // presenter replaces the old one.
    presenter = createPresenter();
    if (presenter instanceof BasePresenter) {
      ((BasePresenter) presenter).attachView(this);
    }
    initView();
    initData();
  }

  protected abstract int getLayoutId();

  protected abstract void initView();

  protected abstract void initData();

  protected P createPresenter() {
    return null;
  }

  @Override
  public void showToast(String msg) {
    getHostActivity().showToast(msg);
  }

  public void showToast(int resId) {
    getHostActivity().showToast(resId);
  }

  @Override
  public void showLoading(String msg) {
    getHostActivity().showLoading(msg);
  }

  @Override
  public void hideLoading() {
    // getActivity is null once the fragment is detached, so a late hide request does nothing.
    if (getActivity() != null) {
      getHostActivity().hideLoading();
    }
  }

  @Override
  public BaseActivity getHostActivity() {
    // Throws ClassCastException when the host is not a BaseActivity.
    return (BaseActivity) getActivity();
  }

  public void exitActivity() {
    getHostActivity().exitActivity();
  }
}
