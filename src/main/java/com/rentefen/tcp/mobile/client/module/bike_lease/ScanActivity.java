/*
 * Runs a camera barcode scanner and returns the decoded text to the caller as an activity result.
 * The camera opens only once a preview surface exists and, on first creation, camera permission is
 * granted. If the surface survived a pause, onResume opens it directly; otherwise surfaceCreated
 * first requests permission. initCamera opens the shared CameraManager driver and creates the
 * CaptureHandler, which is handed this activity; onPause tears both down, and hasSurface carries
 * the surface state between these callbacks.
 */
package com.rentefen.tcp.mobile.client.module.bike_lease;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.databinding.ScannerBaseBinding;
import com.rentefen.tcp.mobile.client.ui.zxing.camera.CameraManager;
import com.rentefen.tcp.mobile.client.ui.zxing.decoding.CaptureHandler;
import com.rentefen.tcp.mobile.client.ui.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

public class ScanActivity extends BaseActivity<ScannerBaseBinding, Presenter> implements  SurfaceHolder.Callback{

  private Vector<BarcodeFormat> decodeFormats;
  private String characterSet;

  /**
   * Set in surfaceCreated and cleared in surfaceDestroyed; onResume reads it to choose between
   * opening the camera at once and waiting for the surface.
   */
  boolean hasSurface = false;
  boolean flashOn = false;
  /**
   * Null while paused or before the camera opens; initCamera creates it only when null, so at most
   * one handler exists per resume.
   */
  CaptureHandler handler;
  @Override protected int getLayoutId() {
    return R.layout.activity_scan;
  }

  @Override protected void initViews() {
    binding.titleBinding.titleText.setText("扫码");
    // Must run before CameraManager.get() is used in onResume and onPause.
    CameraManager.init(getApplication());
    binding.titleBinding.leftButton.setOnClickListener(this::onBackClick);
    // The flash toggle is shown only on devices that report a camera flash.
    if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
      binding.flashToggleView.setVisibility(View.VISIBLE);
    } else {
      binding.flashToggleView.setVisibility(View.GONE);
    }
  }

  @Override protected void initData() {


  }

  @Override protected void onPause() {
    super.onPause();
    if (handler != null) {
      // Stopping the handler and nulling it lets the next initCamera build a fresh one after the
      // driver is reopened.
      handler.quitSynchronously();
      handler = null;
    }
    CameraManager.get().closeDriver();
  }

  @Override protected void onResume() {
    super.onResume();

    SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.scanner_view)).getHolder();
    if (hasSurface) {
      // The activity was paused but not stopped, so the surface still exists. Therefore
      // surfaceCreated() won't be called, so init the camera here.
      initCamera(surfaceHolder);
    } else {
      // Install the callback and wait for surfaceCreated() to init the camera.
      surfaceHolder.addCallback(this);
      // The push-buffer type is needed for camera preview on older Android versions; newer ones
      // set it automatically.
      surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }
    // These are passed to CaptureHandler whenever initCamera next creates one.
    decodeFormats = null;
    characterSet = null;
  }

  @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  @Override public void surfaceCreated(SurfaceHolder holder) {
    // The guard keeps a repeated surfaceCreated from issuing a second permission request.
    if (!hasSurface) {
      hasSurface = true;
      // The camera is opened only once the camera permission has been granted.
      requestPermissions(new String[]{Manifest.permission.CAMERA}).subscribe(granted -> onPermissionResult(holder, granted));
    }
  }

  @Override public void surfaceDestroyed(SurfaceHolder holder) {
    hasSurface = false;
  }

  public void drawViewfinder() {
    binding.viewfinderView.drawViewfinder();
  }


  public ViewfinderView getViewfinderView() {
    return binding.viewfinderView;
  }

  public Handler getHandler() {
    return handler;
  }


  /**
   * If opening fails, no handler is created: a message is shown and the screen closes.
   */
  private void initCamera(SurfaceHolder surfaceHolder) {

    try {
      CameraManager.get().openDriver(surfaceHolder);
    } catch (IOException ioe) {
      showToast("相机打开失败");
      finish();
      return;
    } catch (RuntimeException e) {
      showToast("相机打开失败");
      finish();
      return;
    }
    // Reached only if the driver opened; an existing handler is kept rather than replaced.
    if (handler == null) {
      handler = new CaptureHandler(this, decodeFormats, characterSet);
    }
  }

  private void onPermissionResult(SurfaceHolder holder, Boolean granted) throws Exception {
    // A denied permission closes the screen without setting a result.
    if (granted) {
      initCamera(holder);
    } else {
      finish();
    }
  }

  private void onBackClick(View view) {
    exitActivity();
  }

  public void onResult(Result rawResult, Bitmap barcode) {

    String result = rawResult.getText();

    Log.e("kke", "scan result = " + result);

    // Empty content shows a message and leaves the screen open with no result set.
    if (TextUtils.isEmpty(result)) {
      showToast("二维码内容为空");
      return;
    }
    // The caller reads the scanned text from the "data" extra.
    Intent returnIntent = new Intent();
    returnIntent.putExtra("data", result);
    setResult(RESULT_OK, returnIntent);
    finish();
  }
}
