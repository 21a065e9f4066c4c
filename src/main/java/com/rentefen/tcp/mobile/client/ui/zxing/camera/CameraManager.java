/*
 * Process-wide singleton: init() creates it once, and get() returns it, or null before init().
 * Callers open the driver with a surface, start the preview, then request frames one at a time.
 * Each request installs a one-shot callback, so frames stop unless requested again. closeDriver()
 * stops the preview and releases the camera, leaving it ready to open again.
 */
package com.rentefen.tcp.mobile.client.ui.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Owns the back camera for the scanner: opens it onto a preview surface, starts and stops the
 * preview and hands single NV21 preview frames to a handler as (what, width, height, byte[]).
 */
public final class CameraManager {

  private static CameraManager cameraManager;

  private Camera camera;
  /**
   * Tracks preview state so start and stop can be repeated harmlessly and frame requests are
   * ignored while stopped.
   */
  private boolean previewing;

  private CameraManager() {
  }

  public static void init(Context context) {
    if (cameraManager == null) {
      cameraManager = new CameraManager();
    }
  }

  public static CameraManager get() {
    return cameraManager;
  }

  public void openDriver(SurfaceHolder holder) throws IOException {
    if (camera == null) {
      camera = Camera.open();
      if (camera == null) {
        throw new IOException("no back-facing camera");
      }
      try {
        camera.setPreviewDisplay(holder);
      } catch (IOException | RuntimeException e) {
        // Releases the camera so a failed open does not keep it held; the exception is then
        // rethrown.
        closeDriver();
        throw e;
      }
    }
  }

  public void closeDriver() {
    if (camera != null) {
      stopPreview();
      camera.release();
      camera = null;
    }
  }

  public void startPreview() {
    if (camera != null && !previewing) {
      camera.startPreview();
      previewing = true;
    }
  }

  public void stopPreview() {
    if (camera != null && previewing) {
      // Drops any pending frame request before stopping.
      camera.setOneShotPreviewCallback(null);
      camera.stopPreview();
      previewing = false;
    }
  }

  /** The next preview frame goes to handler as message what, arg1/arg2 the preview size. */
  public void requestPreviewFrame(final Handler handler, final int what) {
    if (camera != null && previewing) {
      camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
        @Override public void onPreviewFrame(byte[] data, Camera cam) {
          Camera.Size size = cam.getParameters().getPreviewSize();
          handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
        }
      });
    }
  }
}
