/*
 * Runs the scan loop on the main thread. The constructor configures the reader and requests the
 * first frame, and each DECODE message carries one frame to decode. CameraManager.init() must have
 * run before construction, since get() is dereferenced here. quitSynchronously() ends the loop by
 * clearing running, stopping the preview and dropping queued frames.
 */
package com.rentefen.tcp.mobile.client.ui.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.rentefen.tcp.mobile.client.module.bike_lease.ScanActivity;
import com.rentefen.tcp.mobile.client.ui.zxing.camera.CameraManager;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Starts the preview and asks the camera for one frame at a time. Each frame is decoded with
 * ZXing; a frame without a code asks for the next one, a decoded code goes to
 * ScanActivity.onResult and no further frames are asked for.
 */
public final class CaptureHandler extends Handler {

  private static final int DECODE = 1;

  private final ScanActivity activity;
  private final MultiFormatReader reader = new MultiFormatReader();
  private boolean running = true;

  public CaptureHandler(ScanActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
    super(Looper.getMainLooper());
    this.activity = activity;
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    // A null or empty format list falls back to QR codes only.
    hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats == null || decodeFormats.isEmpty()
        ? Collections.singletonList(BarcodeFormat.QR_CODE) : decodeFormats);
    if (characterSet != null) {
      hints.put(DecodeHintType.CHARACTER_SET, characterSet);
    }
    reader.setHints(hints);
    CameraManager.get().startPreview();
    CameraManager.get().requestPreviewFrame(this, DECODE);
    activity.drawViewfinder();
  }

  @Override public void handleMessage(Message message) {
    // running discards a frame that was already queued when a result was found or
    // quitSynchronously() ran.
    if (message.what != DECODE || !running) {
      return;
    }
    Result result = decode((byte[]) message.obj, message.arg1, message.arg2);
    if (result != null) {
      running = false;
      activity.onResult(result, null);
    } else {
      CameraManager.get().requestPreviewFrame(this, DECODE);
    }
  }

  private Result decode(byte[] data, int width, int height) {
    // The crop is the full frame: offsets 0,0 and the whole width and height. Only the luminance
    // plane is read.
    PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    try {
      return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
    } catch (NotFoundException e) {
      return null;
    } finally {
      // Clears the reader state that decodeWithState keeps, so each frame starts fresh.
      reader.reset();
    }
  }

  public void quitSynchronously() {
    running = false;
    CameraManager.get().stopPreview();
    // Removing queued DECODE messages after stopping means no frame delivered earlier is decoded
    // later.
    removeMessages(DECODE);
  }
}
