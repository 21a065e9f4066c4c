// Stub: stands in for com.bilibili.boxing.loader.IBoxingMediaLoader of Boxing
// (com.bilibili:boxing, not served here): the image loader the app gives the picker
// (GlideImageLoader), which shows a file in an ImageView.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

public interface IBoxingMediaLoader {
  void displayThumbnail(ImageView img, String absPath, int width, int height);

  void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback);
}
