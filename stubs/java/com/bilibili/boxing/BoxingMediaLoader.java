// Stub: stands in for com.bilibili.boxing.BoxingMediaLoader of Boxing (com.bilibili:boxing, not
// served here): holds the app's image loader, with which the picker shows its thumbnails.
package com.bilibili.boxing;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingMediaLoader;

public class BoxingMediaLoader {
  private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();
  private volatile IBoxingMediaLoader loader;

  private BoxingMediaLoader() {
  }

  public static BoxingMediaLoader getInstance() {
    return INSTANCE;
  }

  public void init(IBoxingMediaLoader loader) {
    this.loader = loader;
  }

  /** Shows the file at path in img through the app's loader (or as a sampled bitmap when none is set). */
  public void displayThumbnail(ImageView img, String path, int width, int height) {
    IBoxingMediaLoader current = loader;
    if (current != null) {
      current.displayThumbnail(img, path, width, height);
    } else {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, options);
      options.inSampleSize = Math.max(1, Math.min(options.outWidth / Math.max(1, width), options.outHeight / Math.max(1, height)));
      options.inJustDecodeBounds = false;
      img.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }
  }
}
