/*
 * Gives every screen the same start-up order and the shared BaseView behaviour: toasts, one reused
 * loading dialog, a confirm dialog, and runtime permissions as an RxJava Observable. onCreate
 * binds the layout, builds the presenter and attaches this view to it, and only then calls
 * initViews and initData, so both can use binding and presenter. A permission request stores a
 * PublishSubject that onRequestPermissionsResult later feeds.
 */
package com.rentefen.tcp.mobile.client.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.mvp.view.BaseView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Base screen: binds the layout of getLayoutId(), creates and attaches the presenter, then runs
 * initViews() and initData().
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends Presenter> extends AppCompatActivity implements BaseView {

  /**
   * Request code that marks results coming from requestPermissions; results with other codes are
   * ignored.
   */
  private static final int PERMISSION_REQUEST = 1;

  protected B binding;

  protected P presenter;

  private ProgressDialog loadingDialog;

  /**
   * Set by requestPermissions only when the system dialog is needed, and read in
   * onRequestPermissionsResult.
   */
  private PublishSubject<Boolean> permissionResult;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    // Null unless a subclass overrides createPresenter; instanceof is false for null, so nothing
    // is attached then.
    presenter = createPresenter();
    if (presenter instanceof BasePresenter) {
      ((BasePresenter) presenter).attachView(this);
    }
    initViews();
    initData();
  }

  protected abstract int getLayoutId();

  protected abstract void initViews();

  protected abstract void initData();

  protected P createPresenter() {
    return null;
  }

  public void exitActivity() {
    finish();
  }

  @Override
  public void showToast(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  public void showToast(int resId) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
  }

  /**
   * Called from the request threads too (RxUtils.loadingTransformer), so it runs on the UI thread.
   */
  @Override
  public void showLoading(String msg) {
    runOnUiThread(() -> {
      // The dialog is made once and reused, so later calls only change its message.
      if (loadingDialog == null) {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
      }
      loadingDialog.setMessage(msg);
      // show() is skipped while the activity is finishing.
      if (!isFinishing()) {
        loadingDialog.show();
      }
    });
  }

  @Override
  public void hideLoading() {
    runOnUiThread(() -> {
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
    });
  }

  @Override
  public BaseActivity getHostActivity() {
    return this;
  }

  public void showConfirmDialog(String msg, DialogInterface.OnClickListener onConfirm) {
    new AlertDialog.Builder(this)
        .setMessage(msg)
        .setPositiveButton(android.R.string.ok, onConfirm)
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  /**
   * Emits true once every permission is granted, false when one is refused.
   */
  public Observable<Boolean> requestPermissions(String... permissions) {
    boolean granted = true;
    for (String permission : permissions) {
      // &= keeps false once any permission is missing; an empty list leaves true and returns at
      // once.
      granted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }
    if (granted) {
      return Observable.just(true);
    }
    // A PublishSubject replays nothing, so subscribe to the returned Observable straight away;
    // take(1) completes it after the first answer.
    permissionResult = PublishSubject.create();
    ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
    return permissionResult.take(1);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode != PERMISSION_REQUEST || permissionResult == null) {
      return;
    }
    // An empty result array, as when the request is interrupted, counts as refused; {GRANTED,
    // DENIED} also gives false.
    boolean granted = grantResults.length > 0;
    for (int result : grantResults) {
      granted &= result == PackageManager.PERMISSION_GRANTED;
    }
    permissionResult.onNext(granted);
  }

  @Override
  protected void onDestroy() {
    // runOnUiThread runs at once on the UI thread, so the dialog is dismissed before the activity
    // is torn down.
    hideLoading();
    super.onDestroy();
  }
}
