// Stub: stands in for com.bilibili.boxing.Boxing of Boxing (com.bilibili:boxing, not served
// here): starts a picker activity for a result and reads the picked files from that result.
package com.bilibili.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

public class Boxing {
  /** Extra of the picker's start intent: the BoxingConfig. */
  public static final String EXTRA_CONFIG = "com.bilibili.boxing.config";
  /** Extra of the picker's result intent: the paths picked (an ArrayList of String). */
  public static final String EXTRA_RESULT = "com.bilibili.boxing.result";

  private final BoxingConfig config;
  private Intent intent;

  private Boxing(BoxingConfig config) {
    this.config = config;
  }

  public static Boxing of(BoxingConfig config) {
    return new Boxing(config);
  }

  public Boxing withIntent(Context context, Class<?> pickerClass) {
    intent = new Intent(context, pickerClass).putExtra(EXTRA_CONFIG, config);
    return this;
  }

  public void start(Activity activity, int requestCode) {
    activity.startActivityForResult(intent, requestCode);
  }

  /** The files picked, or null when data holds no result. */
  public static ArrayList<BaseMedia> getResult(Intent data) {
    ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT);
    if (paths == null) {
      return null;
    }
    ArrayList<BaseMedia> medias = new ArrayList<>();
    for (String path : paths) {
      medias.add(new BaseMedia(path));
    }
    return medias;
  }
}
